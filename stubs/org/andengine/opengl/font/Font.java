/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.font;

import java.awt.font.FontRenderContext;

/** La fuente TTF a su tamaño, medida con java.awt, que lee el mismo fichero. */
public class Font {
	private static final FontRenderContext CONTEXTO = new FontRenderContext(null, true, true);
	private final java.awt.Font mFont;

	Font(final java.awt.Font pFont) {
		this.mFont = pFont;
	}

	public void load() {
	}

	public float measureText(final CharSequence pText) {
		return (float) this.mFont.getStringBounds(pText.toString(), CONTEXTO).getWidth();
	}

	public float getLineHeight() {
		return this.mFont.getLineMetrics("Ay", CONTEXTO).getHeight();
	}
}

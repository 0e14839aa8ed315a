/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
	public static Font createFromAsset(final FontManager pFontManager, final BitmapTextureAtlas pTexture, final AssetManager pAssetManager,
			final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		try (InputStream entrada = pAssetManager.open(pAssetPath)) {
			return new Font(java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, entrada).deriveFont(pSize));
		} catch (final Exception e) {
			throw new IllegalArgumentException("No se pudo cargar la fuente " + pAssetPath, e);
		}
	}
}

/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.texture.region;

/** Un trozo de una textura; recuerda la imagen de la que sale. */
public class TextureRegion {
	private final String mSource;
	private float mTextureX;
	private float mTextureY;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final String pSource, final float pTextureX, final float pTextureY,
			final float pWidth, final float pHeight) {
		this.mSource = pSource;
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public String getSource() {
		return this.mSource;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setTexturePosition(final float pTextureX, final float pTextureY) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
	}
}

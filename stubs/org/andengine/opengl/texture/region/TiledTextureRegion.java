/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.texture.region;

/** Una imagen partida en columnas y filas iguales: una región por casilla. */
public class TiledTextureRegion {
	private final TextureRegion[] mTextureRegions;

	public TiledTextureRegion(final TextureRegion... pTextureRegions) {
		this.mTextureRegions = pTextureRegions;
	}

	public TextureRegion getTextureRegion(final int pTileIndex) {
		return this.mTextureRegions[pTileIndex];
	}
}

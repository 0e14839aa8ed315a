/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

/** Coloca las regiones en filas, de izquierda a derecha; si una no cabe, falla. */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing, final int pTextureAtlasSourcePadding) {
		this.mBorderSpacing = pTextureAtlasBorderSpacing;
		this.mSourceSpacing = pTextureAtlasSourceSpacing;
	}

	@Override
	public void build(final BitmapTextureAtlas pTextureAtlas, final List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
		float x = this.mBorderSpacing;
		float y = this.mBorderSpacing;
		float altoFila = 0;
		for (final TextureRegion region : pRegions) {
			if (x + region.getWidth() + this.mBorderSpacing > pTextureAtlas.getWidth()) {
				x = this.mBorderSpacing;
				y += altoFila + this.mSourceSpacing;
				altoFila = 0;
			}
			if (x + region.getWidth() + this.mBorderSpacing > pTextureAtlas.getWidth()
					|| y + region.getHeight() + this.mBorderSpacing > pTextureAtlas.getHeight()) {
				throw new TextureAtlasBuilderException("No cabe " + region.getSource() + " en " + pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight());
			}
			region.setTexturePosition(x, y);
			x += region.getWidth() + this.mSourceSpacing;
			altoFila = Math.max(altoFila, region.getHeight());
		}
	}
}

/*
 * Creates a bilinear-filtered texture atlas of a given size, loads it, and places one asset image
 * at its top-left corner, exposing the resulting region. The protected constructor builds and
 * loads only the atlas and leaves textureRegion for subclasses to set.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Una imagen de los assets en su propio atlas.
 */
public class GUtilsGraphicsBitmapTextures {
	protected final BitmapTextureAtlas atlas;
	/**
	 * Set by the public constructor or by a subclass. It stays null after the protected
	 * constructor alone.
	 */
	protected TextureRegion textureRegion;

	public GUtilsGraphicsBitmapTextures(BaseGameActivity activity, int width, int height, String path) {
		this(activity, width, height);
		// The image goes at (0,0), so it has to fit inside width x height.
		this.textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.atlas, activity, path, 0, 0);
	}

	protected GUtilsGraphicsBitmapTextures(BaseGameActivity activity, int width, int height) {
		this.atlas = new BitmapTextureAtlas(activity.getEngine().getTextureManager(), width, height, TextureOptions.BILINEAR);
		this.atlas.load();
	}

	public TextureRegion getTextureRegion() {
		return this.textureRegion;
	}
}

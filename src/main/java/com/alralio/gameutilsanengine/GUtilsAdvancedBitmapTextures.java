/*
 * Loads an asset image into the atlas built by the parent class and keeps one texture region for
 * it, either the whole image or, with the grid constructor, only the first frame of a sprite
 * sheet.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Añade la imagen partida en columnas y filas; su región es la primera casilla.
 */
public class GUtilsAdvancedBitmapTextures extends GUtilsGraphicsBitmapTextures {

	public GUtilsAdvancedBitmapTextures(BaseGameActivity activity, int width, int height, String path) {
		super(activity, width, height, path);
	}

	public GUtilsAdvancedBitmapTextures(BaseGameActivity activity, int width, int height, int frameColumns, int frameRows, String path) {
		super(activity, width, height);
		// The image is placed at (0,0) and cut into frameColumns by frameRows equal tiles, and
		// only tile 0 (the top-left one) is kept, so a 4x2 sheet yields a region one quarter as
		// wide and half as high as the image.
		this.textureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.atlas, activity, path, 0, 0, frameColumns, frameRows).getTextureRegion(0);
	}
}

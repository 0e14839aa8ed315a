/*
 * Builds a font from a TrueType asset on its own bilinear atlas, registered with the engine's font
 * manager, and loads it at once, so getFont returns a font ready for text.
 */
package com.alralio.gameutilsanengine;

import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Fuente TrueType de los assets, en su propia textura y ya cargada.
 */
public class GUtilsGraphicsTrueType {
	private final Font font;

	public GUtilsGraphicsTrueType(BaseGameActivity activity, String path, float size, int color) {
		// Glyphs share a 512x512 atlas unless the other constructor is used.
		this(activity, path, size, color, 512, 512);
	}

	public GUtilsGraphicsTrueType(BaseGameActivity activity, String path, float size, int color, int texWidth, int texHeight) {
		BitmapTextureAtlas textura = new BitmapTextureAtlas(activity.getEngine().getTextureManager(), texWidth, texHeight, TextureOptions.BILINEAR);
		// The true argument turns on antialiasing. color is a packed int colour applied to every
		// glyph.
		this.font = FontFactory.createFromAsset(activity.getEngine().getFontManager(), textura, activity.getAssets(), path, size, true, color);
		this.font.load();
	}

	public Font getFont() {
		return this.font;
	}
}

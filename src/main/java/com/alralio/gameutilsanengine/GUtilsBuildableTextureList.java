/*
 * Packs groups of asset images into buildable atlases, one atlas for each addTexture call, and
 * indexes every image's region by its bare file name in a single map shared by all calls. Regions
 * are registered first, and the atlas is packed and loaded only after that. getTexture and
 * getTiledTexture then read from the one map that spans every atlas added so far.
 */
package com.alralio.gameutilsanengine;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Texturas construidas: cada addTexture es un atlas con una región por imagen, que se busca por el
 * nombre del fichero sin carpeta ni extensión ("grf/menu/body/banderas/france.png" es "france").
 */
public class GUtilsBuildableTextureList {
	/**
	 * Shared by every addTexture call, so an image whose bare name matches an earlier one replaces
	 * that entry, since HashMap.put overwrites.
	 */
	private final Map<String, TiledTextureRegion> texturas = new HashMap<String, TiledTextureRegion>();

	public void addTexture(BaseGameActivity activity, String[] paths, int width, int height) {
		BuildableBitmapTextureAtlas atlas = new BuildableBitmapTextureAtlas(activity.getEngine().getTextureManager(), width, height, TextureOptions.BILINEAR);
		for (int i = 0; i < paths.length; i++) {
			// Keeps the text between the last '/' and the last '.', so "grf/a/b.png" gives "b". A
			// path with no '.' makes lastIndexOf return -1, and substring then throws.
			String nombre = paths[i].substring(paths[i].lastIndexOf('/') + 1, paths[i].lastIndexOf('.'));
			// A 1x1 tiled region, so the same entry serves both getTexture and getTiledTexture.
			// Its place in the atlas is set later by build.
			this.texturas.put(nombre, BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, activity, paths[i], 1, 1));
		}
		try {
			// Packs every region added above with the black-pawn algorithm, using zero border
			// spacing, zero source spacing and one pixel of source padding. The atlas is loaded
			// only after packing succeeds.
			atlas.build(new BlackPawnTextureAtlasBuilder<>(0, 0, 1));
			atlas.load();
		} catch (TextureAtlasBuilderException e) {
			// If the images don't fit in width x height, the failure is only logged. The regions
			// stay in the map, but this atlas is never loaded.
			Log.e("ERROR", "No caben las texturas en " + width + "x" + height, e);
		}
	}

	public TextureRegion getTexture(String nombre) {
		// For a name never added, get returns null and this call throws NullPointerException.
		return this.texturas.get(nombre).getTextureRegion(0);
	}

	public TiledTextureRegion getTiledTexture(String nombre) {
		return this.texturas.get(nombre);
	}
}

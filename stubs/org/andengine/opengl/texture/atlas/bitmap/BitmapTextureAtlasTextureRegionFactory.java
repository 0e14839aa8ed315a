/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Regiones con el tamaño real de la imagen del asset; si el asset falta, se avisa en el log y la
 * región queda vacía.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY) {
		return createTiledFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1).getTextureRegion(0);
	}

	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTextureX, final int pTextureY, final int pTileColumns, final int pTileRows) {
		final BitmapFactory.Options opciones = new BitmapFactory.Options();
		opciones.inJustDecodeBounds = true;
		try (InputStream entrada = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(entrada, null, opciones);
		} catch (final IOException e) {
			Log.e("AndEngine", "No se pudo leer el asset " + pAssetPath, e);
		}
		final float ancho = opciones.outWidth / (float) pTileColumns;
		final float alto = opciones.outHeight / (float) pTileRows;
		final TextureRegion[] casillas = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < casillas.length; i++) {
			casillas[i] = new TextureRegion(pAssetPath, pTextureX + (i % pTileColumns) * ancho, pTextureY + (i / pTileColumns) * alto, ancho, alto);
		}
		return new TiledTextureRegion(casillas);
	}

	/** Las casillas quedan en el atlas hasta que build les dé sitio. */
	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, final Context pContext,
			final String pAssetPath, final int pTileColumns, final int pTileRows) {
		final TiledTextureRegion tiled = createTiledFromAsset(pBuildableBitmapTextureAtlas, pContext, pAssetPath, 0, 0, pTileColumns, pTileRows);
		for (int i = 0; i < pTileColumns * pTileRows; i++) {
			pBuildableBitmapTextureAtlas.mRegiones.add(tiled.getTextureRegion(i));
		}
		return tiled;
	}
}

/*
 * Holds fixed settings shared by two apps built from the same code. It also picks each app's
 * screen size, asset folder, orientation and zoom from the app name in a UtilsPackage. Each getter
 * starts from the body-parts default and switches only when the app name is APPNAME_ENGLISH.
 * getRuta alone has a separate body branch and falls back to "/" for any other name.
 */
package com.draralia.anatomy4kids.constants;

import com.draralia.anatomy4kids.util.UtilsPackage;

import org.andengine.engine.options.ScreenOrientation;

public class ConstantsGeneric {
	
	public static final boolean DEBUG = false;
	
	public static final String MY_AD_UNIT_ID_ANATOMY4KIDS_INTERSTITIAL = "YOUR_AD_UNIT_ID_ANATOMY4KIDS_INTERSTITIAL";
	public static final String MY_AD_UNIT_ID_ANATOMY4KIDS = "YOUR_AD_UNIT_ID_ANATOMY4KIDS";

	public static final String MY_AD_UNIT_ID_ENGLISHCARDS_INTERSTITIAL = "YOUR_AD_UNIT_ID_ENGLISHCARDS_INTERSTITIAL";
	public static final String MY_AD_UNIT_ID_ENGLISHCARDS = "YOUR_AD_UNIT_ID_ENGLISHCARDS";

	public static final String APPNAME_BODY = "bodyparts";
	public static final String APPNAME_ENGLISH = "englishcards";	
	
	public static final int TOTAL_LEVELS = 3;
	public static final int FPS = 60;
	public static final int MAX_FREE_CARDS = 10;
	public static final int ID_APP_SCORES = 4;

	public static final String FONT_MENU = "grf/fonts/saucerbb.ttf";	
	public static final float ALPHA_CARDS = 0.2f;
	public static final float SCALE_CARDS = 0.5f;	
	public static final float SIZE_FONT_MESSAGES_GAME = 26f;
	public static final float SIZE_FONT_DEBUG = 40f;
	public static final float SIZE_FONT_MESSAGES = 30f;
	public static final float SIZE_FONT_BOTONES = 26f;
	public static final float SIZE_FONT_LIFES = 50f;
	public static final float SIZE_FONT_TITLE = 48f;
	public static final float SIZE_FONT_HI = 20f;
	public static final float SIZE_FONT_BOTON_START = 25f;
	
	/**
	 * Level numbers run from 1 to 3, so LEVEL_HARD equals TOTAL_LEVELS.
	 */
	public static final int LEVEL_EASY = 1;
	public static final int LEVEL_MEDIUM = 2;
	public static final int LEVEL_HARD = 3;
	


	
	/**
	 * Width and height swap between the apps: 480x800 by default and 800x480 for english cards.
	 * This matches the portrait or landscape orientation chosen in getScreenOrientation.
	 */
	public static int getWidth(UtilsPackage paquete){
		int width = 480;
		if (paquete.getAppName() == APPNAME_ENGLISH){
			width = 800;
			
		}	
		return width;
		
	}
	
	public static int getHeight(UtilsPackage paquete){
		int height = 800;
		if (paquete.getAppName() == APPNAME_ENGLISH){
			height = 480;
			
		}
		return height;
		
	}

	/**
	 * The folder has a slash at both ends so callers can splice it between two path parts, e.g.
	 * "grf/menu" + "/body/" + "pizarra.png".
	 */
	public static String getRuta(UtilsPackage paquete){
		String ruta = "/";
		if (paquete.getAppName() == APPNAME_BODY){
			ruta = "/body/";
		}else if (paquete.getAppName() == APPNAME_ENGLISH){
			ruta = "/english/";
		}
		return ruta;
	}	

	
	public static float getZoomFactor(UtilsPackage paquete) {
		float zoom = 0.7f;
		if (paquete.getAppName() == APPNAME_ENGLISH){
			zoom = 1f;
		}
		
		return zoom;
	}
		
	
	public static ScreenOrientation getScreenOrientation(UtilsPackage paquete) {
		ScreenOrientation orientation = ScreenOrientation.PORTRAIT_FIXED;
		if (paquete.getAppName() == APPNAME_ENGLISH){
			orientation = ScreenOrientation.LANDSCAPE_FIXED;
		}
				
		return orientation;
	}
	
	
	/**
	 * Both branches give 7, so every app gets the same maximum zoom. getMinZoomFactor likewise
	 * returns 0.4 for all apps.
	 */
	public static float getMaxZoomFactor(UtilsPackage paquete){
		float zoom = 7f;
		if (paquete.getAppName() == APPNAME_ENGLISH){
			zoom = 7f;
		}
		return zoom;
		
	}
	
	public static float getMinZoomFactor(UtilsPackage paquete){
		float zoom = 0.4f;
		if (paquete.getAppName() == APPNAME_ENGLISH){
			zoom = 0.4f;
		}
		return zoom;
		
	}
	

}

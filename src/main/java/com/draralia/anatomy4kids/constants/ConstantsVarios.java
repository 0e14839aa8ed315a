/*
 * Supplies per-app layout positions, menu button labels, menu background names and a visibility
 * flag. Each one is chosen from the app name in a UtilsPackage, and the english-cards app is the
 * only case that differs from the default. Several Y values are derived from
 * ConstantsGeneric.getHeight, so they follow each app's screen height.
 */
package com.draralia.anatomy4kids.constants;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.activities.ActivityGameMenuMain;
import com.draralia.anatomy4kids.util.UtilsPackage;

public class ConstantsVarios {

	
	/**
	 * Default is 800/2 - 50 = 350; for english cards it is 480 - 190 = 290.
	 */
	public static int getYBanderas(UtilsPackage paquete) {
		int y = ConstantsGeneric.getHeight(paquete)/2 - 50;
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			y = ConstantsGeneric.getHeight(paquete) - 190;
		}
		return y;
	}
	
	/**
	 * The english-cards menu gets three labels without hiscores, so callers should size loops by
	 * the array length rather than assume four.
	 */
	public static String[] getValoresBotones(ActivityGameMenuMain activity){
			String[] textos = new String[]{activity.getString(R.string.quiz),
					   activity.getString(R.string.learn),
					   activity.getString(R.string.facebook),
					   activity.getString(R.string.hiscores)};
			if (activity.getPaquete().getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
				textos = new String[]{activity.getString(R.string.quiz),
							   			  activity.getString(R.string.learn),
							   			  activity.getString(R.string.facebook)};
			}	

		return textos;
	}
	
	
	
	public static int getYBotones(UtilsPackage paquete) {
		int y = 420;
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			y = 180;
		}
		return y;
	}
	
	
	/**
	 * Default is 800/2 - 160 = 240; english cards use a fixed 50.
	 */
	public static int getYCards(UtilsPackage paquete) {
		int y = ConstantsGeneric.getHeight(paquete)/2 - 160;
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			y = 50;
		}
		return y;
	}	
	
	
	public static int getYBotonesMenu(UtilsPackage paquete) {
		int y = 110;
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			y = 80;
		}
		return y;
	}
		
	
	/**
	 * Both branches build the same string, so the result changes only through getRuta:
	 * "grf/menu/body/pizarra.png" or "grf/menu/english/pizarra.png".
	 */
	public static String getFondoMenu(UtilsPackage paquete) {
		String fondoMenu = "grf/menu" + ConstantsGeneric.getRuta(paquete) + "pizarra.png";
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			fondoMenu = "grf/menu" + ConstantsGeneric.getRuta(paquete) + "pizarra.png";
		}
		return fondoMenu;
	}
	
	
	/**
	 * Every app gets "pizarra", the base name of the file built by getFondoMenu.
	 */
	public static String getFondoMenuName(UtilsPackage paquete) {
		String fondoMenu = "pizarra";
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			fondoMenu = "pizarra";
		}
		return fondoMenu;
	}	
	
	
	
	public static boolean isCuadradoVisible(UtilsPackage paquete){		
		boolean visible = false;
		if (paquete.getAppName() == ConstantsGeneric.APPNAME_ENGLISH){
			visible = true;
		}
		return visible;
	}
	
}

/*
 * A touchable language flag for the language selection screen. Each instance carries a language
 * code and, on touch-down, hands that code to the activity's flag group. That group's amplia
 * method animates both flags and then loads cards for that language.
 */
package com.draralia.anatomy4kids.resources.menu;

import javax.microedition.khronos.opengles.GL10;

import com.draralia.anatomy4kids.activities.ActivityGameLangSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public class GraphicMenuBanderas extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameLangSelection activity;
	/**
	 * Language code passed back to amplia. The group only compares it against "es", so any other
	 * value is treated as English.
	 */
	private String lang;

	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public GraphicMenuBanderas(ActivityGameLangSelection activity, TextureRegion textura, String lang) {
		super(activity,textura);
		this.activity = activity;
		this.lang = lang;
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	
	//------------------------------------------------------
	// EVENTOS
	//------------------------------------------------------
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only touch-down starts the switch. Returning true consumes every touch on the
		// flag, including moves and releases.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			// The flag does not switch itself. The shared group animates both flags together so
			// their scale and alpha stay in step.
			activity.getBanderas().amplia(lang);
		}
		return true;
	}
}

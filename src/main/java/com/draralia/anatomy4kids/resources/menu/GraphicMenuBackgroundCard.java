/*
 * A sprite drawn from the activity's "cuadrado" texture with standard alpha blending. On
 * touch-down it asks the card selection activity to load whichever card that activity reports as
 * current, always at the hard level.
 */
package com.draralia.anatomy4kids.resources.menu;

import javax.microedition.khronos.opengles.GL10;

import com.draralia.anatomy4kids.activities.ActivityGameCardSelection;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicMenuBackgroundCard extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameCardSelection activity;

	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public GraphicMenuBackgroundCard(ActivityGameCardSelection activity, int indice) {
		// The texture is looked up by key in the activity before the super constructor runs, so
		// that key must already be loaded.
		super(activity,activity.getTexture("cuadrado"));
		this.activity = activity;
		// Source-alpha / one-minus-source-alpha blending lets the texture's transparent pixels
		// show whatever is behind the sprite.
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
	
	//------------------------------------------------------
	// EVENTOS
	//------------------------------------------------------
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			// Tapping the backdrop loads the current card at the hard level.
			activity.loadCard(activity.getActual(),ConstantsGeneric.LEVEL_HARD);
		}
		// Returning true marks every touch on this area as handled, including moves and releases
		// that do nothing here.
		return true;
	}
}

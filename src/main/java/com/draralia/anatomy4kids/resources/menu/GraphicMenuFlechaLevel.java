/*
 * One arrow of the card selection screen's level browser. It reuses a single arrow texture,
 * mirroring it for the left-hand arrow. On touch-down it tells the activity to move in its
 * direction and plays a slide sound.
 */
package com.draralia.anatomy4kids.resources.menu;

import com.draralia.anatomy4kids.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.input.touch.TouchEvent;

public class GraphicMenuFlechaLevel extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameCardSelection activity;
	private boolean right;
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public GraphicMenuFlechaLevel(ActivityGameCardSelection activity, boolean derecha) {
		super(activity,activity.getTexture("flecha"));
		this.activity = activity;
        if (derecha==false){
        	// The unflipped image serves the right arrow, so the left arrow is the same image
        	// flipped horizontally.
        	setFlippedHorizontal(true);
	    }
	    right = derecha;
	}
		
	//------------------------------------------------------
	// EVENTOS
	//------------------------------------------------------
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){	
			// Passes true for the right arrow and false for the left; what a move does is decided
			// by the activity's mover.
			activity.mover(right);
			activity.getSounds().play("slide_1");
		}
		return true;
	}
}

/*
 * Creates the left and right level arrows of the card selection screen and places them on either
 * side, a little above the vertical centre. doAttachs then adds both to the scene as touch areas.
 */
package com.draralia.anatomy4kids.resources.menu;

import com.draralia.anatomy4kids.activities.ActivityGameCardSelection;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;

public class ResourceMenuFlechasLevel {
	
	//------------------------------------------------------
	// PARAMETROS
	//------------------------------------------------------
	private ActivityGameCardSelection activity;
	private GraphicMenuFlechaLevel left;
	private GraphicMenuFlechaLevel right;
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public ResourceMenuFlechasLevel(ActivityGameCardSelection activity) {
		
		//Guardamos la actividad
		this.activity = activity;
		
		//Generamos las flechas
		left = new GraphicMenuFlechaLevel(activity,false);
		right = new GraphicMenuFlechaLevel(activity,true);
		
		//Situamos las flechas
		final float py = ConstantsGeneric.getHeight(activity.getPaquete())/2 - left.getHeight()/2 - 60;
		left.setPosition(20,py);
		// A 20 px margin from the right edge, matching the left arrow's 20 px from the left.
		right.setPosition(ConstantsGeneric.getWidth(activity.getPaquete()) - right.getWidth() - 20,py);
	}
	
	//------------------------------------------------------
	// METODOS
	//------------------------------------------------------
	public void doAttachs(){
		// Registration is what routes taps to each arrow's onAreaTouched; attaching alone only
		// draws them.
		activity.getScene().registerTouchArea(left);
		activity.getScene().registerTouchArea(right);
		activity.getScene().attachChild(left);
		activity.getScene().attachChild(right);
	}
}

/*
 * A plain, non-interactive card picture drawn with standard alpha blending, whose texture is
 * chosen by index under the key "card_" followed by the number; for example, index 3 uses the key
 * card_3.
 */
package com.draralia.anatomy4kids.resources.menu;

import javax.microedition.khronos.opengles.GL10;

import com.draralia.anatomy4kids.activities.ActivityGameCardSelection;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

public class GraphicMenuCard extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public GraphicMenuCard(ActivityGameCardSelection activity, int indice) {
		super(activity,activity.getTexture("card_" + indice));
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
}

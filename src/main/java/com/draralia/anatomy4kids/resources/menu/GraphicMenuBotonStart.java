/*
 * A start button for one difficulty level on the card selection screen, with a centred localized
 * label as a child text. The constructor positions it by difficulty so that several buttons stack
 * vertically. doAttach must then add it to the scene and register its touch area before it can be
 * seen or tapped. On touch-down it asks the activity to load the current card at the button's
 * stored difficulty.
 */
package com.draralia.anatomy4kids.resources.menu;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.activities.ActivityGameCardSelection;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class GraphicMenuBotonStart extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameCardSelection activity;
	private int dificult;
	private Text texto;
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public GraphicMenuBotonStart(ActivityGameCardSelection activity, int dificultad) {
		super(activity,activity.getTexture("boton"));
		this.activity = activity;
		// Centred horizontally, and each difficulty step moves it down one button height plus 15
		// px. For example, with a 60 px tall texture, a difficulty value of 2 sits 2 * (60 + 15) =
		// 150 px below the base Y.
		setPosition(ConstantsGeneric.getWidth(activity.getPaquete())/2 - getWidth()/2,ConstantsVarios.getYBotones(activity.getPaquete()) + dificultad*(getHeight()+15));
		// Scaling happens after positioning, so the spacing above uses the height read before the
		// scale is set.
		setScale(1.4f);
		dificult = dificultad;		
		
		// Stays empty if the difficulty matches none of the three level constants, giving an
		// unlabelled button.
		String cadena = "";
		if (dificultad==ConstantsGeneric.LEVEL_EASY){cadena = activity.getString(R.string.leveleasy);}
        else if (dificultad==ConstantsGeneric.LEVEL_MEDIUM){cadena = activity.getString(R.string.levelmedium);}
        else if (dificultad==ConstantsGeneric.LEVEL_HARD){cadena = activity.getString(R.string.levelhard);}
		
		//Cargamos el texto
		texto = new Text(0,0,activity.getFont().getFont(),cadena,10,activity.getVertexBufferObjectManager());
		// The label is a child, so these coordinates are relative to the button and centre the
		// text inside it.
		texto.setPosition(getWidth()/2 - texto.getWidth()/2,getHeight()/2 - texto.getHeight()/2);
	}
	
	//------------------------------------------------------
	// METODOS
	//------------------------------------------------------
	public void doAttach(){
		// Both registration and attachment are needed: attaching alone draws the button, but
		// without registration onAreaTouched would never be called.
		activity.getScene().registerTouchArea(this);
		activity.getScene().attachChild(this);
		this.attachChild(texto);
	}
	
	/**
	 * Replaces the label and re-centres it, since the new string's width generally differs from
	 * the old one.
	 */
	public void setText(String texto) {
		this.texto.setText(texto);
		this.texto.setPosition(getWidth()/2 - this.texto.getWidth()/2,getHeight()/2 - this.texto.getHeight()/2);
	}
	
	//------------------------------------------------------
	// EVENTOS
	//------------------------------------------------------
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
			// dificult is fixed at construction, so each button always starts its own level for
			// whatever card is current at tap time.
			activity.loadCard(activity.getActual(),dificult);
		}
		return true;
	}
}

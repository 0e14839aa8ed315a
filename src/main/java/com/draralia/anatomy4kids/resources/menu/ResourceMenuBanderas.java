/*
 * A pair of language flags on the language selection screen, one Spanish and one English, that
 * show the chosen language by scale and opacity. The chosen flag is enlarged to scaleF, and the
 * other stays at normal size and is faded to alphaF. The constructor sets the starting state from
 * the current language code, and doAttachs puts both flags on the scene as touch areas. A tap on a
 * flag calls amplia, which animates both flags from their present state toward the new one. When
 * the English flag's animation ends, it asks the activity to load cards for the chosen language.
 */
package com.draralia.anatomy4kids.resources.menu;

import com.draralia.anatomy4kids.activities.ActivityGameLangSelection;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsVarios;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ResourceMenuBanderas {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameLangSelection activity;
	/**
	 * Opacity of the unselected flag: 0.30 of full.
	 */
	private float alphaF = 0.30f;
	/**
	 * Scale of the selected flag: 1.2 times normal.
	 */
	private float scaleF = 1.2f;
	private GraphicMenuBanderas spanish;
	private GraphicMenuBanderas english;
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public ResourceMenuBanderas(ActivityGameLangSelection activity, String actual) {
		this.activity = activity;
		
		spanish = new GraphicMenuBanderas(activity,activity.getTexture("spanish"),"es");
		english = new GraphicMenuBanderas(activity,activity.getTexture("english"),"en");
		spanish.setPosition(60,ConstantsVarios.getYBanderas(activity.getPaquete()));
		// Any code other than "es" is treated as English.
		if (actual.equals("es")){
			spanish.setScale(scaleF);
			english.setAlpha(alphaF);
		}
		else {
			english.setScale(scaleF);
			spanish.setAlpha(alphaF);
		}
		// English is placed 60 px in from the right edge, mirroring Spanish's 60 px left margin,
		// at the same y.
		english.setPosition(ConstantsGeneric.getWidth(activity.getPaquete()) - 60 - english.getWidth(),ConstantsVarios.getYBanderas(activity.getPaquete()));
	}
	
	//------------------------------------------------------
	// METODOS
	//------------------------------------------------------
	public void doAttachs(){
		// Both flags need touch registration as well as attachment for their onAreaTouched to
		// fire.
		activity.getScene().registerTouchArea(spanish);
		activity.getScene().registerTouchArea(english);
		activity.getScene().attachChild(spanish);
		activity.getScene().attachChild(english);
	}
	
	public void amplia(String lang){
		// Start values are read from the flags' current state, so a tap during a running animation
		// continues from where it was instead of jumping.
		float scaleOrigenSpanish = spanish.getScaleX();
		float scaleOrigenEnglish = english.getScaleX();
		float alphaOrigenSpanish = spanish.getAlpha();
		float alphaOrigenEnglish = english.getAlpha();
		
		float scaleFinalSpanish;
		float scaleFinalEnglish;
		float alphaFinalSpanish;
		float alphaFinalEnglish;
		
		//Deducimos las siguientes escalas
		if (lang.equals("es")){
			scaleFinalSpanish = scaleF;
			scaleFinalEnglish = 1;
			
			alphaFinalSpanish = 1;
			alphaFinalEnglish = alphaF;
		}
		else {
			scaleFinalSpanish = 1;
			scaleFinalEnglish = scaleF;
			
			alphaFinalSpanish = alphaF;
			alphaFinalEnglish = 1;
		}
		
		//Reproducimos el sonido de deslizar
		activity.getSounds().play("slide");
		
		//Quitamos los modificadores de ambas banderas
		spanish.clearEntityModifiers();
		english.clearEntityModifiers();
		
		//Creamos las nuevas escalas
		AlphaModifier spanishAlpha = new AlphaModifier(0.6f,alphaOrigenSpanish,alphaFinalSpanish);
		AlphaModifier englishAlpha = new AlphaModifier(0.6f,alphaOrigenEnglish,alphaFinalEnglish);
		ScaleModifier spanishScale = new ScaleModifier(0.6f,scaleOrigenSpanish,scaleFinalSpanish,EaseBackInOut.getInstance());
		ScaleModifier englishScale = new ScaleModifier(0.6f,scaleOrigenEnglish,scaleFinalEnglish,EaseBackInOut.getInstance());
		ParallelEntityModifier paraleloSpanish = new ParallelEntityModifier(spanishAlpha,spanishScale);
		// Only the English modifier carries the callback. Both modifiers last 0.6 s, so it fires
		// once per tap, when the pair has finished.
		ParallelEntityModifier paraleloEnglish = new ParallelEntityModifier(englishAlpha,englishScale){
			@Override
			protected  void onModifierFinished(final IEntity pItem) {
				super.onModifierFinished(pItem);
				activity.loadCard(lang);
			}
		};
	
		spanish.registerEntityModifier(paraleloSpanish);
		english.registerEntityModifier(paraleloEnglish);
	}
	
}

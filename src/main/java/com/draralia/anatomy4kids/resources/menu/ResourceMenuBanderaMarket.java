/*
 * A main-menu flag that rocks back and forth without end and, when tapped, slides off to the right
 * and then opens a store listing. Its texture key also decides its side of the screen and its
 * link: "france" is placed on the left and "italy" on the right. The saliendo flag lets only the
 * first touch-down start the exit. initialize resets that flag and the position, so the menu can
 * show the flag again.
 */
package com.draralia.anatomy4kids.resources.menu;

import android.content.Intent;
import android.net.Uri;

import com.draralia.anatomy4kids.activities.ActivityGameMenuMain;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ResourceMenuBanderaMarket extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private ActivityGameMenuMain activity;
	private String textura;
	/**
	 * True once an exit has started, which blocks further taps until initialize clears it.
	 */
	private boolean saliendo;
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public ResourceMenuBanderaMarket(ActivityGameMenuMain activity, String text) {
		super(activity,activity.getTexture(text));
		this.activity = activity;
		this.textura = text;
		// Drawn at 70% of its texture size.
		setScale(0.7f);
		initialize();
		
		// Each swing takes 1 s, from -10 to 10 degrees and then back, and the loop repeats
		// indefinitely.
		RotationModifier derecha = new RotationModifier(1,-10,10);	
		RotationModifier izquierda = new RotationModifier(1,10,-10);	
		SequenceEntityModifier seq = new SequenceEntityModifier(derecha, izquierda);
		LoopEntityModifier loop = new LoopEntityModifier(seq);
		// The rocking is registered only here in the constructor, so calling initialize again does
		// not restart it.
		registerEntityModifier(loop);
	}
	
	//------------------------------------------------------
	// METODOS
	//------------------------------------------------------
	public void initialize(){
		// A fixed y of 260 px for both flags, unlike the screen-width-based x.
		final float py = 260;
		saliendo = false;
		if (textura.equals("france")){
			setPosition(10,py);
		}
		else if (textura.equals("italy")){
			// Placed 10 px in from the right edge, mirroring the left flag's 10 px margin.
			setPosition(ConstantsGeneric.getWidth(activity.getPaquete()) - getWidth() - 10,py);
		}
	}
	
	//------------------------------------------------------
	// EVENTOS
	//------------------------------------------------------
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The saliendo check drops repeated taps during the exit slide, so only one activity start
		// is queued.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && !saliendo){	
			saliendo = true;
			Intent myIntent = null;
			if (textura.equals("france")){
				myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.frenchapp"));
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			else if (textura.equals("italy")){
				myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.italianapp"));
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			
			//Creamos la animacion para ir hacia el siguiente juego
			final Intent intent = myIntent;
			// The same exit as the menu entries: a 1 s slide to the screen width, keeping y.
			MoveModifier sacar = new MoveModifier(1f,getX(),ConstantsGeneric.getWidth(activity.getPaquete()),getY(),getY(),EaseBackInOut.getInstance()){
				@Override
				protected  void onModifierFinished(final IEntity pItem) {
					super.onModifierFinished(pItem);
					// Launched from the application context, hence the FLAG_ACTIVITY_NEW_TASK on
					// each intent.
					activity.getApplicationContext().startActivity(intent);
				}
			};
			registerEntityModifier(sacar);
		}
		return true;
	}
}

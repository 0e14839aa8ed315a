/*
 * A main-menu entry: an arrow-shaped sprite with its label as a child text. It slides in from the
 * left to the screen centre and, when tapped, slides off to the right before opening the screen or
 * external page that matches its label. Its row index sets both its vertical slot and how long its
 * entrance takes, so lower rows arrive later. The touch area is registered only while the entry is
 * at rest: it is removed when a slide starts and added back only when the entrance finishes. The
 * action is chosen by comparing the stored label with localized strings, so the text passed in
 * must equal one of those strings exactly.
 */
package com.draralia.anatomy4kids.resources.menu;

import android.content.Intent;
import android.net.Uri;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.activities.ActivityGameMenuMain;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicMenuOpcionesMenu extends GUtilsGraphicsSpriteAndEngine {
	
	//------------------------------------------------------
	// PARAMETERS
	//------------------------------------------------------
	private Text texto;
	private ActivityGameMenuMain activity;
	/**
	 * Row index: rows are spaced one sprite height apart, and each row adds 0.2 s to the entrance.
	 */
	private int pos;
	/**
	 * Stored label used by onAreaTouched to pick the action.
	 */
	private String txt;
	
	//------------------------------------------------------
	// CONSTRUCTORS
	//------------------------------------------------------	
	public GraphicMenuOpcionesMenu(ActivityGameMenuMain activity, int indice, String text) {
		super(activity,activity.getTexture("flecha_menu"));
		this.activity = activity;
		this.pos = indice;
		this.txt = text;
		
		//Cargamos el texto
		texto = new Text(0,0,activity.getFont().getFont(),text,activity.getVertexBufferObjectManager());
		// Placed 20 px from the sprite's left edge and vertically centred in it.
		texto.setPosition(20,getHeight()/2 - texto.getHeight()/2);
		this.attachChild(texto);
	}
	
	//------------------------------------------------------
	// METODOS
	//------------------------------------------------------
	public void doAttachs(){
		activity.getScene().attachChild(this);
		// The entry is added to the scene but not registered for touch here; the entrance modifier
		// registers it when it finishes.
		startAnimation();
	}
	
	public void startAnimation(){
		// Captured so the anonymous modifier below can register and unregister this sprite.
		final GraphicMenuOpcionesMenu menu = this;
		
		//Creamos la animacion inicial
		setPosition(-getWidth() - 20,ConstantsVarios.getYBotonesMenu(activity.getPaquete()) + (getHeight() + 0)*pos);
		// Duration is 0.6 s plus 0.2 s per row, so row 0 takes 0.6 s and row 3 takes 1.2 s. Y is
		// unchanged, and X ends centred on the screen.
		MoveModifier entrar = new MoveModifier(0.6f + pos*0.2f,getX(),ConstantsGeneric.getWidth(activity.getPaquete())/2 - getWidth()/2,getY(),getY(),EaseBackInOut.getInstance()){
			@Override
			protected  void onModifierFinished(final IEntity pItem) {
				super.onModifierFinished(pItem);
				// Only now can the entry be tapped, so no tap arrives while it is still moving in.
				activity.getScene().registerTouchArea(menu);
			}
			@Override
			protected void onModifierStarted(IEntity pItem) {
				super.onModifierStarted(pItem);
				// Removes any earlier registration when the animation is replayed by another
				// startAnimation call.
				activity.getScene().unregisterTouchArea(menu);
			}
		};
		registerEntityModifier(entrar);
	}
	
	//------------------------------------------------------
	// EVENTOS
	//------------------------------------------------------
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){	
			// Fuera de los toques hasta que startAnimation la vuelva a traer.
			activity.getScene().unregisterTouchArea(this);
			Intent myIntent = null;
			// Labels are compared to strings from the activity's resources, so matching uses the
			// same locale that produced the labels.
			if (txt.equals(activity.getString(R.string.learn))){
				myIntent = new Intent();
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final String act = "ActivityGameLangSelection";
                // typeGame tells the language selection screen which mode to run; the learn and
                // quiz branches differ only in this extra.
                myIntent.putExtra("typeGame",ConstantsModoJuego.LEARN);
                // The target activity is named by a class string under the app's own package, so
                // renaming that class breaks this link without a compile error.
                myIntent.setClassName(activity.getApplicationContext().getPackageName(),activity.getApplicationContext().getPackageName() + ".activities." + act);
			}
			else if (txt.equals(activity.getString(R.string.quiz))){
				myIntent = new Intent();
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final String act = "ActivityGameLangSelection";
                myIntent.putExtra("typeGame",ConstantsModoJuego.QUIZ);
                myIntent.setClassName(activity.getApplicationContext().getPackageName(),activity.getApplicationContext().getPackageName() + ".activities." + act);
			}
			else if (txt.equals(activity.getString(R.string.facebook))){
				 // External pages open with ACTION_VIEW, leaving the choice of app to the system.
				 myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.facebook.com/SampleStudio"));
				 myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			else if(txt.equals(activity.getString(R.string.hiscores))){
				myIntent = new Intent();
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                final String act = "ActivityGameHiscores";
                myIntent.setClassName(activity.getApplicationContext().getPackageName(),activity.getApplicationContext().getPackageName() + ".activities." + act);
			}
			else if(txt.equals(activity.getString(R.string.premium))){
				myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.premiumapp"));
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			
			//Creamos la animacion para ir hacia el siguiente juego
			final Intent intent = myIntent;
			// The exit moves X to the screen width, just past the right edge, over 1 s.
			MoveModifier sacar = new MoveModifier(1f,getX(),ConstantsGeneric.getWidth(activity.getPaquete()),getY(),getY(),EaseBackInOut.getInstance()){
				@Override
				protected  void onModifierFinished(final IEntity pItem) {
					super.onModifierFinished(pItem);
					// The next screen starts only after the exit slide ends. It is launched from
					// the application context, which is why every intent here carries
					// FLAG_ACTIVITY_NEW_TASK.
					activity.getApplicationContext().startActivity(intent);
				}
			};
			registerEntityModifier(sacar);
		}
		return true;
	}
}

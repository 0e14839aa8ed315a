/*
 * Main menu screen, showing a centred background, the app-name title and the menu options from
 * ResourceMenuOpcionesMenu. Resources are built in onCreateResources and attached in
 * onCreateScene. The button font is kept in a field and exposed by getFont, while the title font
 * is local. The back key is intercepted to show an exit dialog.
 */
package com.draralia.anatomy4kids.activities;

import android.graphics.Color;
import android.view.KeyEvent;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.draralia.anatomy4kids.resources.menu.ResourceMenuOpcionesMenu;
import com.alralio.gameutilsanengine.GUtilsDialogs;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.text.Text;

public class ActivityGameMenuMain extends ActivityGameBasic{

	//Encapsulamos
	private GUtilsGraphicsSpriteAndEngine tapiz;
	/**
	 * Button-sized font, kept in a field so getFont can return it.
	 */
	private GUtilsGraphicsTrueType fuente;
	private Text logo;
	private ResourceMenuOpcionesMenu opcionesMenu;

	//Variables privadas
	private boolean backPressed = false;

	/****************************************************************************************
	 * Crea la clase
	 */
	public ActivityGameMenuMain(){
		super();
	}

	/**
	 * Carga los recursos de la escena
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		//Elementos de la clase superior
		super.onCreateResources(pOnCreateResourcesCallback);
		//Creamos las fuentes
		fuente = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_BOTONES, Color.rgb(255,242,226));

		final GUtilsGraphicsTrueType fuenteTitulo = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_TITLE, Color.rgb(255,242,226));

		opcionesMenu = new ResourceMenuOpcionesMenu(this);

		logo = new Text(0,0,fuenteTitulo.getFont(),getString(R.string.app_name),this.getVertexBufferObjectManager());
		// Centred horizontally at y=40; with a width of 480 and a title width of 300, x = 240 -
		// 150 = 90.
		logo.setPosition(ConstantsGeneric.getWidth(this.getPaquete())/2-logo.getWidth()/2, 40);

		tapiz = new GUtilsGraphicsSpriteAndEngine(this, getTexture(ConstantsVarios.getFondoMenuName(getPaquete())));
		// Centred on both axes: with a screen height of 800 and a texture height of 1024, y = 400
		// - 512 = -112, so a larger texture overflows equally top and bottom.
		tapiz.setPosition(ConstantsGeneric.getWidth(this.getPaquete())/2-tapiz.getWidth()/2, ConstantsGeneric.getHeight(this.getPaquete())/2-tapiz.getHeight()/2);

		// Runs before the resources callback is signalled.
		checkVersiones();

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	/**
	 * Crea la escena
	 */
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);

		mGameScene.attachChild(tapiz);
		mGameScene.attachChild(logo);
		// Options are attached after the background and title; sortChildren then orders by
		// z-index.
		opcionesMenu.doAttachs();

		//Ordenamos para ver las interfaces
		mGameScene.sortChildren();

		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	/**
	 * Crea el buildable del tamaño total de las texturas
	 */
	@Override
	protected void creaBuildableTextures() {
		//Crea las texturas
		//Tamaño textura
		this.setSize(1024, 1024);
		// All four images (the arrow, the background and two flags) share one 1024×1024 set.
		this.texturePaths = new String[]{
				"grf/menu" + ConstantsGeneric.getRuta(getPaquete()) + "flecha_menu.png",
				ConstantsVarios.getFondoMenu(getPaquete()),
				"grf/menu" + ConstantsGeneric.getRuta(getPaquete()) + "banderas/france.png",
				"grf/menu" + ConstantsGeneric.getRuta(getPaquete()) + "banderas/italy.png",
		};
		
		super.creaBuildableTextures();
	}

	public GUtilsGraphicsTrueType getFont(){
		return this.fuente;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Starts the menu animations after the parent's pause handling.
		opcionesMenu.startAnimations();
	}
	
	
	/**
	 * Presenta la pantalla de salida del juego
	 */
	@Override
	public boolean  onKeyDown(int keyCode, KeyEvent event) {
		boolean done = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// If backPressed is set, it is cleared and the default back handling runs.
			if (backPressed){
				backPressed = false;
				done = super.onKeyDown(keyCode, event);
			} else {
				// Otherwise the exit dialog is shown and true is returned, so the key is consumed
				// and the activity stays.
				GUtilsDialogs.doDialogExit(this);
				done = true;
			}
		} else {
			done = super.onKeyDown(keyCode, event);
		}

		return done;
	}
}

/*
 * Language-picking screen that loads the stored language, the game mode passed in the intent, a
 * flag menu, a slide sound and a title, then shows them over the menu background. The flags come
 * from ResourceMenuBanderas, built with the current language and exposed with the sounds through
 * getBanderas and getSounds. Choosing goes through loadCard, which stores the language, opens card
 * selection with the language and game mode, and closes this screen.
 */
package com.draralia.anatomy4kids.activities;

import android.content.Intent;
import android.graphics.Color;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.draralia.anatomy4kids.resources.ResourceSounds;
import com.draralia.anatomy4kids.resources.menu.ResourceMenuBanderas;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.text.Text;

public class ActivityGameLangSelection extends ActivityGameBasic{

	//Variables encapsuladas
	private GUtilsGraphicsSpriteAndEngine background;
	private Text logo;
	private ResourceMenuBanderas banderas;
	private ResourceSounds sonidos;
	private GUtilsGraphicsTrueType fuente;

	//Variables privadas
	private String lang = "es";
	/**
	 * Read from the intent and kept only to forward to card selection.
	 */
	private ConstantsModoJuego typeGame;

	/****************************************************************************************
	 * Crea la clase
	 */
	public ActivityGameLangSelection(){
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
		// A null or empty stored value keeps the default "es".
		if (shared.getVariable("lang") != null && !shared.getVariable("lang").equals("")){
			lang = shared.getVariable("lang");
		}

		// The starting intent must carry a "typeGame" extra.
		typeGame = (ConstantsModoJuego)getIntent().getExtras().get("typeGame");

		//Creamos las fuentes
		final GUtilsGraphicsTrueType fuenteTitulo = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_TITLE, Color.rgb(255,242,226));

		// Built after the language is resolved, so the flags get the stored choice.
		banderas = new ResourceMenuBanderas(this, lang);

		background = new GUtilsGraphicsSpriteAndEngine(this, getTexture(ConstantsVarios.getFondoMenuName(getPaquete())));

		sonidos = new ResourceSounds(this);
		sonidos.load("slide", 0.1f);

		logo = new Text(0,0,fuenteTitulo.getFont(),getString(R.string.idioma),this.getVertexBufferObjectManager());
		// Centred horizontally at y=40, the same way as the other screen titles.
		logo.setPosition(ConstantsGeneric.getWidth(this.getPaquete())/2-logo.getWidth()/2, 40);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	public ResourceSounds getSounds(){
		return this.sonidos;
	}

	/**
	 * Carga las categorias o la escena del juego
	 */
	public void loadCard(String lang){
		//Grabamos el idioma seleccionado
		shared.setVariable("lang", lang);

		// The language is stored first, so the next visit to this screen starts from the chosen
		// language.
		Intent myIntent = new Intent();
		// Targets card selection by class name, built from the package name plus a fixed suffix.
		myIntent.setClassName(getApplicationContext().getPackageName(), getApplicationContext().getPackageName() + ".activities.ActivityGameCardSelection");
		// Starting from the application context rather than an activity requires
		// FLAG_ACTIVITY_NEW_TASK.
		myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		myIntent.putExtra("lang", lang);
		myIntent.putExtra("typeGame", typeGame);
		getApplicationContext().startActivity(myIntent);
		// Finishing removes this screen, so going back from card selection does not return here.
		finish();	
	}

	/**
	 * Crea la escena
	 */
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);

		mGameScene.attachChild(background);
		mGameScene.attachChild(logo);
		// Flags are attached after the background and logo; sortChildren then orders everything by
		// z-index.
		banderas.doAttachs();

		//Ordenamos para ver las interfaces
		mGameScene.sortChildren();

		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	/**
	 * Crea la lista de texturas a cargar
	 */
	@Override
	protected void creaBuildableTextures() {
		//Tamaño total de las texturas
		this.setSize(512, 512);

		// The two flags share the 512×512 set built by the parent call.
		this.texturePaths = new String[]{
				"grf/menu" + ConstantsGeneric.getRuta(getPaquete()) + "banderas/spanish.png",
				"grf/menu" + ConstantsGeneric.getRuta(getPaquete()) + "banderas/english.png",
		};

		super.creaBuildableTextures();

		// The background is added after the parent call as its own 1024×1024 texture instead of
		// joining the 512×512 set.
		this.listaBuildable.addTexture(this, new String[]{
				ConstantsVarios.getFondoMenu(getPaquete()),
		},1024, 1024);
	}

	public ResourceMenuBanderas getBanderas(){
		return this.banderas;
	}

	public GUtilsGraphicsTrueType getFont(){
		return this.fuente;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}

/*
 * Shows a high-score table, with a background sprite in the scene and, on a camera HUD, a title
 * plus 13 rank-and-name rows and 13 matching score rows. onCreateResources builds every row empty
 * and puts a loading message in row 3, and onCreateScene adds the background. onPopulateScene then
 * calls loadHiscores, which registers a listener from a one-thread background task. When scores
 * arrive, the listener rewrites the shared texto and puntos arrays and makes the top row pulse.
 */
package com.draralia.anatomy4kids.activities;

import android.graphics.Color;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.hiscores.GUtilsHiscoresData;
import com.alralio.gameutilsanengine.hiscores.GUtilsHiscoresManagement;

import java.text.DecimalFormat;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;

public class ActivityGameHiscores extends ActivityGameBasic{

	//Encapsulamos
	private GUtilsGraphicsSpriteAndEngine tapiz;
	/**
	 * Title text, centred horizontally at y=40 on the HUD.
	 */
	private Text tHiscore;
	/**
	 * Left column of each row, holding a three-digit rank and a padded name, created with room for
	 * 30 characters.
	 */
	private Text[] texto;
	/**
	 * Right column of each row, 250 px right of its name text, with room for 10 characters; index
	 * i always pairs with texto[i].
	 */
	private Text[] puntos;
	/**
	 * Holds the title and all rows so they stay fixed to the camera and draw above the scene
	 * background.
	 */
	private HUD hud;

	/****************************************************************************************
	 * Crea la clase
	 */
	public ActivityGameHiscores(){
		super();
	}

	/**
	 * Carga los recursos de la escena
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		float y;
		float xOrig;

		//Elementos de la clase superior
		super.onCreateResources(pOnCreateResourcesCallback);

		//Cargamos los archivos
		shared = new GUtilsSharedVariables(this.getApplicationContext(), paquete.getAppName());

		//Creamos las fuentes
		final GUtilsGraphicsTrueType fuenteSmall = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_HI, Color.rgb(255,255,255), 1024, 128);
		final GUtilsGraphicsTrueType fuenteTitulo = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_TITLE, Color.rgb(255,242,226));

		this.tHiscore = new Text(0,0,fuenteTitulo.getFont(),this.getString(R.string.hiscores),this.getVertexBufferObjectManager());
		// Centres the title: with a screen width of 480 and a text width of 200, x = 240 - 100 =
		// 140.
		tHiscore.setPosition(ConstantsGeneric.getWidth(this.getPaquete())/2-tHiscore.getWidth()/2, 40);

		//Creamos los textos de Hiscores
		this.texto = new Text[13];
		// Both arrays need the same length, because the loops index puntos with texto's index.
		this.puntos = new Text[13];

		// Rows start at y=165 and each row moves down by the height of the row above, so spacing
		// follows the font size.
		y = 165f;
		xOrig = 80f;

		hud = new HUD();

		for (int i = 0; i < this.texto.length; i++){
			this.texto[i] = new Text(xOrig, y, fuenteSmall.getFont(), "", 30, this.getVertexBufferObjectManager());
			this.puntos[i] = new Text(xOrig + 250f, y, fuenteSmall.getFont(), "", 10, this.getVertexBufferObjectManager());
			// Standard alpha blending, so the alpha modifiers added later show as transparency.
			this.texto[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);	
			this.puntos[i].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			// Gives the score the same z-index as its name text so the pair sorts together.
			this.puntos[i].setZIndex(this.texto[i].getZIndex());
			y += texto[i].getHeight();
			hud.attachChild(texto[i]);
			hud.attachChild(puntos[i]);	
		}

		// Built here, but attached to the scene only in onCreateScene.
		tapiz = new GUtilsGraphicsSpriteAndEngine(this, getTexture(ConstantsVarios.getFondoMenuName(getPaquete())));
		tapiz.setPosition(ConstantsGeneric.getWidth(this.getPaquete())/2-tapiz.getWidth()/2, ConstantsGeneric.getHeight(this.getPaquete())/2-tapiz.getHeight()/2);

		hud.attachChild(tHiscore);

		// Placeholder in row 3 until the listener clears every row.
		this.texto[3].setText("   Loading........");

		//Cerramos
		mCamera.setHUD(hud);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	private void loadHiscores(){
		// Manager built from the shared variables and the app's scores id.
		final GUtilsHiscoresManagement hiscores = new GUtilsHiscoresManagement(this, shared, ConstantsGeneric.ID_APP_SCORES);
		// A single-thread scheduler runs the setup with zero delay; calling shutdown right after
		// scheduling still lets the queued task run and then ends the thread.
		ScheduledExecutorService worker = Executors.newScheduledThreadPool(1);
		worker.schedule(new Runnable() {

			@Override
			public void run() {

				try
				{
	        		// Only registers the listener; the rows change only when onHiscoreLoaded
	        		// fires.
	        		hiscores.setHiscoreListener(new GUtilsHiscoresManagement.HiscoreListener()
	        		{

						@Override
						public void onHiscoreLoaded() {
		        		String user; 
		        		GUtilsHiscoresData[] data = hiscores.getDataFinal();

		        		// Clears all 13 rows first, so rows past the returned data, including the
		        		// loading text, end up blank.
		        		for (int i = 0; i < texto.length; i++){
		        			texto[i].setText("");
		        			puntos[i].setText("");
		        		}

		        		// Entries fill rows from 0 upward, so data must hold at most 13 entries,
		        		// one per row.
		        		for (int i = 0; i < data.length; i++){
		        			user = data[i].getUser();
		        			// Names longer than 10 characters keep only their first 10.
		        			if (user.length() > 10) user = user.substring(0,10);
		            		// Example: ranking 7 and user "Ana" give "007  Ana" followed by 14
		            		// spaces, padding the name to 17 characters.
		            		texto[i].setText(new StringBuilder(new DecimalFormat("000").format(data[i].getRanking())).append("  ").append(String.format("%1$-17s", user)).toString());
		            		// Example: a score of 420 shows as "00420"; 123456 shows all six
		            		// digits.
		            		puntos[i].setText(new DecimalFormat("00000").format(data[i].getScore()));
		        		}

		        		texto[0].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		        		puntos[0].setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);			
		        		// Fades from 1.0 to 0.4 over 0.5 s and back, repeating forever in a 1 s
		        		// cycle.
		        		AlphaModifier alpha0 = new AlphaModifier(0.5f, 1.0f, 0.4f);
		        		AlphaModifier alpha1 = new AlphaModifier(0.5f, 0.4f, 1.0f);
		        		SequenceEntityModifier seq = new SequenceEntityModifier(alpha0, alpha1);
		        		LoopEntityModifier loop = new LoopEntityModifier(seq);
		        		texto[0].registerEntityModifier(loop);
		        		// deepCopy gives the score its own modifier, because one modifier instance
		        		// keeps its own elapsed time.
		        		puntos[0].registerEntityModifier(loop.deepCopy());
						}	
	        		});
				} catch (Exception e){}
        	}
        }, 0, TimeUnit.SECONDS);
		worker.shutdown();
	}

	/**
	 * Crea la escena
	 */
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);

		// Only the background goes into the scene; all texts live on the HUD.
		mGameScene.attachChild(tapiz);	

		//Ordenamos para ver las interfaces
		mGameScene.sortChildren();

		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	/**
	 * Popula la escena
	 */
	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Population finishes before loading starts, so the callback never waits for scores.
		pOnPopulateSceneCallback.onPopulateSceneFinished();

		this.loadHiscores();		
	}

	/**
	 * Crea la lista de las texturas a cargar
	 */
	@Override
	protected void creaBuildableTextures() {
		//Tamaño textura
		this.setSize(512, 1024);
		
		// Only the menu background is listed, in the 512×1024 size set just above; both are set
		// before the parent call.
		this.texturePaths = new String[]{
				ConstantsVarios.getFondoMenu(getPaquete()),
		};

		super.creaBuildableTextures();
	}
}

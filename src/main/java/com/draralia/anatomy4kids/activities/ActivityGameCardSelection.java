/*
 * Shows a horizontally sliding carousel of anatomy cards from which the player picks one and a
 * difficulty. creaBuildableTextures counts the cards and loads their textures. onCreateResources
 * caps that count for non-premium builds, restores the last selected index and builds a background
 * square plus card for each index, with one extra "soon" slot. onCreateScene hangs every square on
 * a zero-length guide Line, so moving the line scrolls the whole row. mover shifts the line by one
 * slot and restyles all cards, and loadCard opens the playing activity or the premium store page.
 * actual is the shared selected index, saved under "actual".
 */
package com.draralia.anatomy4kids.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.draralia.anatomy4kids.resources.ResourceSounds;
import com.draralia.anatomy4kids.resources.menu.GraphicMenuBackgroundCard;
import com.draralia.anatomy4kids.resources.menu.GraphicMenuBotonStart;
import com.draralia.anatomy4kids.resources.menu.GraphicMenuCard;
import com.draralia.anatomy4kids.resources.menu.ResourceMenuFlechasLevel;
import com.draralia.anatomy4kids.util.UtilsCards;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.text.Text;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ActivityGameCardSelection extends ActivityGameBasic {
	private GUtilsGraphicsTrueType fuente;
	private ArrayList<GUtilsGraphicsSpriteAndEngine> cuadrados;
	private ArrayList<Entity> cards;
	private GUtilsGraphicsSpriteAndEngine background;
	private GraphicMenuBotonStart boton_easy;
	private GraphicMenuBotonStart boton_medium;
	private GraphicMenuBotonStart boton_hard;
	private int actual = 0;
	private Line lineaGuia;
	private boolean moviendo = false;
	private ResourceSounds sonidos;
	private ResourceMenuFlechasLevel flechas;
	private ConstantsModoJuego typeGame;
	private int totalCards;
	
	@Override
	public void onCreateResources(org.andengine.ui.IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);
		// Requires the launching intent to carry a "typeGame" extra.
		this.typeGame = (ConstantsModoJuego)this.getIntent().getExtras().get("typeGame");
		
		// totalCards was already set by creaBuildableTextures, which super.onCreateResources ran,
		// so the cap applies to the real count.
		if (!this.getPaquete().isPremium() && this.totalCards > ConstantsGeneric.MAX_FREE_CARDS){
			this.totalCards = ConstantsGeneric.MAX_FREE_CARDS;
		}
		
		// Restores the card that was centred last time; mover stores it on every move.
		this.actual = this.shared.getVariableInt("actual");
		
		this.fuente = new GUtilsGraphicsTrueType(this, ConstantsGeneric.FONT_MENU, ConstantsGeneric.SIZE_FONT_BOTON_START, Color.rgb(255, 255, 255));
		
		this.cuadrados = new ArrayList<GUtilsGraphicsSpriteAndEngine>(this.totalCards);
		this.cards = new ArrayList<Entity>(this.totalCards);
		this.sonidos = new ResourceSounds(this);
		this.sonidos.load("slide", 0.1f);
		this.sonidos.load("slide_1", 0.1f);
		
		// The guide line starts at half the camera width minus 100 and has zero length; it serves
		// only as a movable parent for the row.
		float pLX = ConstantsGeneric.getWidth(this.getPaquete())/2 - 100;
		float pLY = ConstantsVarios.getYCards(this.getPaquete());

		this.lineaGuia = new Line(pLX, pLY, pLX, pLY, 1, this.getVertexBufferObjectManager());
		
		float pX = 0;
		for (int i = 0; i < this.totalCards; i++){
			GraphicMenuBackgroundCard cuadrado =  new GraphicMenuBackgroundCard(this, i);
			float scale = 1;
			float alpha = ConstantsGeneric.ALPHA_CARDS;
			
			if (i != this.actual){
				scale =  ConstantsGeneric.SCALE_CARDS;
			}
			
			// Both branches assign ALPHA_CARDS, so every card starts at that alpha; onGameCreated
			// later fades the current one to 1.
			if (i != this.actual){
				if (Math.abs(i - this.actual) > 1){
					alpha = ConstantsGeneric.ALPHA_CARDS;
				}else{
					alpha = ConstantsGeneric.ALPHA_CARDS;
				}
			}
			
			cuadrado.setPosition(pX, 0);
			// Slot pitch is square width plus 20. For example, a 300-wide square gives slots at 0,
			// 320 and 640, and mover and onGameCreated use the same pitch.
			pX += cuadrado.getWidth() + 20;
			
			final GraphicMenuCard card = new GraphicMenuCard(this, i);
			// Centres the card inside its square; coordinates are relative to the square because
			// the card is attached to it as a child.
			card.setPosition(cuadrado.getWidth()/2 - card.getWidth()/2, cuadrado.getHeight()/2 - card.getHeight()/2);
			card.setScale(scale);
			card.setAlpha(alpha);
			cuadrado.setAlpha(alpha);
			cuadrado.setScale(scale);
			card.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

			this.cards.add(card);
			this.cuadrados.add(cuadrado);
		}
		
		// Extra slot at index totalCards showing the "soon" text; loadCard treats this index as
		// the store link.
		final GraphicMenuBackgroundCard cuadrado =  new GraphicMenuBackgroundCard(this, this.totalCards);
		cuadrado.setAlpha(ConstantsGeneric.ALPHA_CARDS);
		cuadrado.setPosition(pX, 0);
		pX += cuadrado.getWidth() + 20;
		
		final Text card = new Text(0, 0, this.getFont().getFont(), this.getString(R.string.soon), this.getVertexBufferObjectManager());
		card.setPosition(cuadrado.getWidth()/2 - card.getWidth()/2, cuadrado.getHeight()/2 - card.getHeight()/2);
		card.setAlpha(ConstantsGeneric.ALPHA_CARDS);
		card.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		this.cards.add(card);
		this.cuadrados.add(cuadrado);	
		
		this.boton_easy = new GraphicMenuBotonStart(this, ConstantsGeneric.LEVEL_EASY);
		this.boton_medium = new GraphicMenuBotonStart(this, ConstantsGeneric.LEVEL_MEDIUM);
		this.boton_hard = new GraphicMenuBotonStart(this, ConstantsGeneric.LEVEL_HARD);
		
		// Learn mode needs no difficulty choice, so only the hard button stays, relabelled as
		// start.
		if (this.typeGame == ConstantsModoJuego.LEARN){
			this.boton_easy.setVisible(false);
			this.boton_medium.setVisible(false);
			
			this.boton_easy.setIgnoreUpdate(true);
			this.boton_medium.setIgnoreUpdate(true);
			
			this.boton_hard.setText(this.getString(R.string.start));
		}
		
		this.flechas = new ResourceMenuFlechasLevel(this);
		this.background =  new GUtilsGraphicsSpriteAndEngine(this, this.getTexture(ConstantsVarios.getFondoMenuName(this.getPaquete())));
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	
	
	/**
	 * Pulses the current square to scale 1.4 over 0.2s and back before acting. Any card index
	 * above totalCards does nothing.
	 */
	public void loadCard (final int card, final int dificult){
		final ScaleModifier ampliar = new ScaleModifier(0.2f, this.cards.get(this.actual).getScaleX(), 1.4f);
		final ScaleModifier reducir = new ScaleModifier(0.2f, 1.4f, this.cards.get(this.actual).getScaleX());

		if (card < this.totalCards){
			this.cuadrados.get(this.actual).registerEntityModifier(
					new SequenceEntityModifier(ampliar, reducir){
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					Intent myIntent = new Intent();

					// The target class name is built from the running package name. The card extra
					// sends actual, not the card argument.
					myIntent.setClassName(getApplicationContext().getPackageName(), getApplicationContext().getPackageName() + ".activities.ActivityGamePlaying");

					// A new-task flag is required because the activity is started from the
					// application context.
					myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					myIntent.putExtra("card", actual);
					myIntent.putExtra("lang", shared.getVariable("lang"));
					myIntent.putExtra("typeGame", typeGame);
					myIntent.putExtra("dificult", dificult);
					
					getApplicationContext().startActivity(myIntent);
					finish();
				}
			});
		}else if (card == this.totalCards){
			this.cuadrados.get(this.actual).registerEntityModifier(
				new SequenceEntityModifier(ampliar, reducir){
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						
						Intent myIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.draralia.anatomy4kidspremium"));

						myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						getApplicationContext().startActivity(myIntent);
				}
			});
		}
	}


	@Override
	public void onCreateScene(
			org.andengine.ui.IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
					throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);

		this.mGameScene.attachChild(this.background);
		this.mGameScene.attachChild(this.lineaGuia);
		// cards and cuadrados both hold totalCards + 1 entries, so the indices line up.
		for (int i =0; i < this.cards.size(); i++){
			this.cuadrados.get(i).attachChild(this.cards.get(i));
			this.lineaGuia.attachChild(this.cuadrados.get(i));
		}
		
		this.flechas.doAttachs();
		
		for (int i =0; i < this.cuadrados.size(); i++){
			this.getScene().registerTouchArea(this.cuadrados.get(i));
		}
		
		this.boton_easy.doAttach();
		this.boton_medium.doAttach();
		this.boton_hard.doAttach();
		
		// Reorders children by z-index after all attachments.
		this.mGameScene.sortChildren();
		
		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}
	
	/**
	 * moviendo lets only one slide run at a time. It is released when the move finishes, or at
	 * once when already at an edge. The edge case still saves actual and reapplies styles. For
	 * example, with actual 2, moving right and a 300-wide square, despl is -320: the row shifts
	 * left and actual becomes 3.
	 */
	public void mover(boolean right){
		boolean puedoMover = false;
		if (!this.moviendo){
			this.moviendo = true;
			float despl = this.cuadrados.get(0).getWidth() + 20;
			if (right && this.actual + 1 < this.cuadrados.size()){
				despl *= -1.0f; 
				this.actual ++;
				puedoMover = true;
			}else if (!right && this.actual > 0){
				this.actual--;
				puedoMover = true;
			}else{
				this.moviendo = false;
			}

			this.shared.setVariableInt("actual", this.actual);

			if (puedoMover){
				// Cancels any move still on the line, such as the initial slide from
				// onGameCreated, so the new move starts from the current x.
				this.lineaGuia.clearEntityModifiers();
				MoveModifier mover = new MoveModifier(0.5f, this.lineaGuia.getX1(), this.lineaGuia.getX1() + despl, this.lineaGuia.getY1(), this.lineaGuia.getY1(), EaseBackInOut.getInstance()){
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						moviendo = false;
					}
				};
				
				this.lineaGuia.registerEntityModifier(mover);
			}
			
			for (int i = 0; i < this.cuadrados.size(); i++){
				float valpha = 1;
				float vscale = 1;
				
				if (i != this.actual){
					valpha = ConstantsGeneric.ALPHA_CARDS;
					vscale =  ConstantsGeneric.SCALE_CARDS;
				}
				
				// The current card goes to full size and alpha 1. Its direct neighbours stay at
				// ALPHA_CARDS, and cards two or more slots away fade fully out.
				if (i != this.actual){
					if (Math.abs(i - this.actual) > 1){
						valpha = 0.0f;
					}
				}
				
				AlphaModifier alpha = new AlphaModifier(0.5f, this.cuadrados.get(i).getAlpha(), valpha);
				ScaleModifier scale =  new ScaleModifier(0.5f, this.cuadrados.get(i).getScaleX(), vscale);
				
				ParallelEntityModifier paralelo = new ParallelEntityModifier(alpha, scale);
	
				this.cuadrados.get(i).registerEntityModifier(paralelo);
				// A separate copy is needed because a modifier instance tracks its own progress
				// and cannot drive two entities.
				this.cards.get(i).registerEntityModifier(paralelo.deepCopy());
			}
		}
	}
	
	@Override
	protected void creaBuildableTextures(){
		UtilsCards utilCards = new UtilsCards();
		this.totalCards = utilCards.getNumCards(this);
		
		this.setSize(1024, 1024);
		
		this.texturePaths = new String[]{
				"grf/menu" + ConstantsGeneric.getRuta(this.getPaquete()) + "cuadrado.png",
				"grf/menu" + ConstantsGeneric.getRuta(this.getPaquete()) + "flecha.png", 
				"grf/menu" + ConstantsGeneric.getRuta(this.getPaquete()) + "boton.png",};
		
		super.creaBuildableTextures();
		this.listaBuildable.addTexture(this, new String[]{ConstantsVarios.getFondoMenu(this.getPaquete())}, 1024, 1024);
		
		for (int i = 0; i < this.totalCards; i++){
			this.listaBuildable.addTexture(this, new String[]{"grf/menu" + ConstantsGeneric.getRuta(this.getPaquete()) + "cards/card_" + i + ".png"}, 256, 256);			
		}
	}
	
	@Override
	public void onGameCreated() {
		super.onGameCreated();
		// Slides the row from slot 0 to the restored card, taking longer the farther it goes. For
		// example, actual 3 with 320 pitch gives desplX -960 and time 0.1 + 0.6 = 0.7s. The
		// centred card and its square then fade up to alpha 1 over the same time.
		float desplX = -this.actual * (this.cuadrados.get(0).getWidth() + 20);
		float x = this.lineaGuia.getX1();
		float y = this.lineaGuia.getY1();
		float time = 0.1f + this.actual * 0.2f;

		this.lineaGuia.registerEntityModifier(
				new MoveModifier(time, x, x + desplX, y, y, EaseBackInOut.getInstance()));
		
		this.cards.get(this.actual).registerEntityModifier(new AlphaModifier(time, this.cuadrados.get(this.actual).getAlpha(), 1));
		this.cuadrados.get(this.actual).registerEntityModifier(new AlphaModifier(time, this.cuadrados.get(this.actual).getAlpha(), 1));
	}

	public ArrayList<Entity> getCards (){
		return this.cards;
	}

	public int getActual() {
		return actual;
	}
	
	public GUtilsGraphicsTrueType getFont() {
		return this.fuente;
	}

	public ResourceSounds getSounds() {
		return this.sonidos;
	}
}

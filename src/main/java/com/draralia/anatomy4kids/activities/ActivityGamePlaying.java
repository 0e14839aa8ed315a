/*
 * An AndEngine activity shows one anatomy card image on a scene that can be scrolled and
 * pinch-zoomed, and reacts to taps on named regions of that image. Setup is spread over the engine
 * callbacks: onCreateEngineOptions reads the intent extras and loads the cards, onCreateResources
 * builds the sprites and texts, onCreateScene attaches them and picks the touch detectors, and
 * onCreateGame shows the first message. In quiz mode the player must tap the regions in the order
 * of getObjectListRandom; okko counts hits and misses, and actualCard advances on each hit until
 * the level-completed banner closes the activity. In learn mode a tap simply names and outlines
 * the region under the finger. Each touch first feeds the scroll and pinch detectors, then the tap
 * logic, and the moviendo flag keeps a drag from also counting as a tap.
 */
package com.draralia.anatomy4kids.activities;

import android.graphics.Color;

import com.draralia.anatomy4kids.R;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.constants.ConstantsModoJuego;
import com.draralia.anatomy4kids.constants.ConstantsVarios;
import com.draralia.anatomy4kids.resources.ResourceOKKO;
import com.draralia.anatomy4kids.util.UtilPoints;
import com.draralia.anatomy4kids.util.UtilsCards;
import com.draralia.anatomy4kids.util.UtilsPackage;
import com.alralio.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.hiscores.GUtilsHiscoresManagement;

import java.util.ArrayList;

import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.input.touch.controller.MultiTouchController;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.ui.IGameInterface;
import org.andengine.util.modifier.ease.EaseBackInOut;



public class ActivityGamePlaying
	extends ActivityGameBasic
	implements IOnSceneTouchListener, PinchZoomDetector.IPinchZoomDetectorListener, ScrollDetector.IScrollDetectorListener
{
	
	/**
	 * Holds the prompt texts, their band and the level-completed banner so they stay fixed on
	 * screen while the camera scrolls and zooms. It is set on the camera in onCreateScene and
	 * exposed through getHud.
	 */
	private HUD                   hud;
	
	// llevamos un puntero al ultima carta mostrada
	private int actualCard=0;
	
	/**
	 * Card number from the "card" intent extra. It selects the card texture path, the card sprite
	 * and the ResourceOKKO, so it must be read before textures and resources are built.
	 */
	private int fase=0;
	private int dificult=ConstantsGeneric.LEVEL_HARD;
	/**
	 * Read from the intent. Touch handling treats every value except LEARN as the quiz, and
	 * showText treats every value except QUIZ as the timed enter, pause and exit animation.
	 */
	private ConstantsModoJuego typeGame=ConstantsModoJuego.QUIZ;
	
	private GUtilsGraphicsSpriteAndEngine fondo_texto;
	
	private String lang;
			
	private String  trazaLineasDebug = "";
	private boolean trazasDebug      = false;
	private float   lastXDebug       = 0.0f;
	private float   lastYDebug       = 0.0f;
	private Text    debug,textoCabecera,textoLinea,levelCompleted;
	/**
	 * True once a move strays more than 30 px from the touch-down point on either axis. While it
	 * is true, a touch-up is not treated as a tap.
	 */
	private boolean moviendo         = false;
	private float   lastTouchX,lastTouchY;

    private   PinchZoomDetector mPinchZoomDetector;
    /**
     * Camera zoom at the moment a pinch begins. Each pinch factor multiplies this value, not the
     * current zoom, so repeated pinch events do not compound.
     */
    private   float             mPinchZoomStartedCameraZoomFactor;	
    private   ZoomCamera        mBoundChaseCamera;
    
    private   SurfaceScrollDetector mScrollDetector;
    
    private   GUtilsHiscoresManagement    hiscores;
    		
	private GUtilsGraphicsTrueType                fuentePuntos;

	private ArrayList<Line>     lineasDebug = new ArrayList<Line>();
	
	/**
	 * Region whose outline is currently drawn, so hidePolygon can remove it before another is
	 * drawn. It is null until the first match.
	 */
	private UtilPoints 		    lastUtilPoints;
	
	private GUtilsGraphicsSpriteAndEngine		card,pixel;
	
	
	private GUtilsGraphicsSpriteAndEngine	background;
	private Rectangle rectangulo;
	
	/**
	 * Hit and miss counter for the current card. Its getSharedPoints value is stored as a hiscore
	 * in onPause.
	 */
	private ResourceOKKO okko;
		
	
	

	/**
	 * getExtras() must be non-null and carry "card", "lang", "dificult" and a ConstantsModoJuego
	 * under "typeGame", or the reads below fail. Cards are loaded here so cards and numLevels
	 * exist before resources and the scene are built.
	 */
	@Override
	public EngineOptions onCreateEngineOptions()
	{

    	paquete=new UtilsPackage(getApplicationContext());

		shared = new GUtilsSharedVariables(getApplicationContext(),paquete.getAppName());
				
		fase     =  getIntent().getExtras().getInt("card");
		lang     =  getIntent().getExtras().getString("lang");
		dificult =  getIntent().getExtras().getInt("dificult"); 
		
		typeGame = (ConstantsModoJuego) getIntent().getExtras().get("typeGame"); 
    	
        // The camera covers the configured screen size and starts at the configured zoom. pinch
        // and scroll later move and rescale this same camera.
        mBoundChaseCamera =new ZoomCamera(0, 0, ConstantsGeneric.getWidth(getPaquete()), ConstantsGeneric.getHeight(getPaquete()));
        mBoundChaseCamera.setZoomFactor(ConstantsGeneric.getZoomFactor(getPaquete()));				
        
		EngineOptions engineOptions =new EngineOptions(true,ConstantsGeneric.getScreenOrientation(getPaquete()),new RatioResolutionPolicy(ConstantsGeneric.getWidth(getPaquete()),ConstantsGeneric.getHeight(getPaquete())),mBoundChaseCamera);		
		engineOptions.getAudioOptions().setNeedsSound(true);
		
		// load cards
		loadCards();

		
		return engineOptions;
	}

	
	private void loadCards() {		
		// load cards
		cards = new UtilsCards();
		// Loads the regions of card fase for the chosen language and difficulty. numLevels is then
		// taken from the loaded set.
		cards.loadScreen(this,lang,fase,dificult);
		numLevels=cards.getNumCards(this);		
	}


	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {				
		// The super call runs before the card texture is read from listaBuildable and before
		// getTexture is used below.
		super.onCreateResources(pOnCreateResourcesCallback);
		
		GUtilsGraphicsTrueType fuenteSmall       =new GUtilsGraphicsTrueType(this,ConstantsGeneric.FONT_MENU,ConstantsGeneric.SIZE_FONT_MESSAGES_GAME,Color.rgb(255, 0, 0),1024,256);
		hiscores=new GUtilsHiscoresManagement(this,getShared(),ConstantsGeneric.ID_APP_SCORES);
		
		fuentePuntos=new GUtilsGraphicsTrueType(this,ConstantsGeneric.FONT_MENU,ConstantsGeneric.SIZE_FONT_MESSAGES,Color.rgb(255, 255, 255),512,128);
			
    	// The last numeric argument is the character capacity of each Text: 40 for the debug and
    	// message lines, 20 for the header.
    	debug=new Text(10, 100, fuenteSmall.getFont(), "",40,this.getVertexBufferObjectManager());
    	textoLinea=new Text(10, 100, fuenteSmall.getFont(), "",40,this.getVertexBufferObjectManager());
    	textoCabecera=new Text(10, 100, fuenteSmall.getFont(), "",20,this.getVertexBufferObjectManager());


    	
    	pixel=new GUtilsGraphicsSpriteAndEngine(this, getTexture("pixel"));
    	    	
    	fondo_texto=new GUtilsGraphicsSpriteAndEngine(this, getTexture("fondo_texto"));
    	// The scale is the screen width over the texture width, times two. For example, an 800 px
    	// screen and a 400 px texture give a scale of 4.
    	fondo_texto.setScaleX(ConstantsGeneric.getWidth(getPaquete())/fondo_texto.getWidth()*2.0f);
    	// This places the band's top 70 px above the point where its unscaled height would touch
    	// the screen bottom. For example, a 480 px screen and a 100 px texture give y = 310.
    	fondo_texto.setPosition(0,ConstantsGeneric.getHeight(paquete)-fondo_texto.getHeight()-70);
           	
    	// creamos la imagen con todos los mapas de puntos (solo tenemos la imagen, no tenemos las zonas crticas)
    	card=new GUtilsGraphicsSpriteAndEngine(this, listaBuildable.getTexture("card_"+fase));    	
    	     	
    	okko=new ResourceOKKO(this,fase);
    	
    	
    	background=new GUtilsGraphicsSpriteAndEngine(this, getTexture(ConstantsVarios.getFondoMenuName(getPaquete())));
    	
    	    	
    	levelCompleted=new Text(0,0,fuentePuntos.getFont(),getString(R.string.completed),this.getVertexBufferObjectManager());	
    	// The banner stays hidden and skips updates until showLevelCompleted starts its animation.
    	levelCompleted.setIgnoreUpdate(true);
    	levelCompleted.setVisible(false);
    	
    	float margen=30.0f;
    	// The frame extends 30 px past the card on every side, measured from the card's position
    	// at this moment. For example, a 600x400 card at the origin gives a 660x460 frame at
    	// (-30,-30).
    	rectangulo=new Rectangle(card.getX()-margen, card.getY()-margen,card.getWidth()+margen*2.0f, card.getHeight()+margen*2.0f, getVertexBufferObjectManager());    	
    	

    	    	
    	pOnCreateResourcesCallback.onCreateResourcesFinished();		
	}
	
	
	@Override
	public void onCreateScene(
			org.andengine.ui.IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);    	
    	

		hud=new HUD();
		// HUD children draw in attach order, so the message texts and banner attached after
		// fondo_texto appear on top of that band.
		hud.attachChild(debug);
		hud.attachChild(fondo_texto);
		hud.attachChild(textoLinea);
		hud.attachChild(textoCabecera);
		hud.attachChild(levelCompleted);
		okko.doAttachs();
		  
		mBoundChaseCamera.setHUD(hud);  

		
		// The frame is attached before the card so it is drawn behind it.
		mGameScene.attachChild(rectangulo);
		
		mGameScene.attachChild(card);
		mGameScene.setBackground(new SpriteBackground(background));
		debug.setVisible(false);
		mGameScene.registerTouchArea(card);
		mGameScene.sortChildren();	
	
    	mGameScene.setOnSceneTouchListener(this);	
	        	        	    	    
        // When the configuration hides the square, the frame is also excluded from updates.
        if (ConstantsVarios.isCuadradoVisible(getPaquete())==false) {
        	rectangulo.setVisible(false);
        	rectangulo.setIgnoreUpdate(true);
        }
        
        
        try
        {
            // With multi-touch the scene gets both a scroll and a pinch detector plus a
            // MultiTouchController. Otherwise mPinchZoomDetector stays null, and onSceneTouchEvent
            // checks for that.
            if(MultiTouch.isSupported(this))
            {
                getEngine().getEngineOptions().getTouchOptions().setNeedsMultiTouch(true);

                this.mScrollDetector = new SurfaceScrollDetector(this);

                this.mPinchZoomDetector = new PinchZoomDetector(this);
                this.getEngine().setTouchController(new MultiTouchController());
            } else {
                // single-touch: solo desplazamiento
                this.mScrollDetector = new SurfaceScrollDetector(this);
                this.mPinchZoomDetector = null;                
            }
        } catch (final Exception e) {
            // Even if detector setup throws, a scroll detector must exist, because
            // onSceneTouchEvent calls it without a null check.
            if (this.mScrollDetector == null) {
                this.mScrollDetector = new SurfaceScrollDetector(this);
            }
            this.mPinchZoomDetector = null;        
        }	

		pOnCreateSceneCallback.onCreateSceneFinished(this.mGameScene);
	}

	
	/**
	 * The game ends once actualCard reaches the size of getObjectList. Otherwise the prompt names
	 * the entry at actualCard in getObjectListRandom.
	 */
	private void showNextItem() {
		
		if (actualCard>=cards.getObjectList().size()) {
			// finalizamos el juego
			showLevelCompleted();
		} else {
			UtilPoints tmp=cards.getObjectListRandom().get(actualCard);
			showText(getString(R.string.find),tmp.getName()); 
		}
	}

	
	/**
	 * The banner is centred, then slides in from just off the left edge for 1.5 s, holds for 2 s
	 * and slides off the right edge for 1.5 s. The final step calls finish(), about 5 s after the
	 * start. For example, an 800 px screen and a 200 px text give x = 300.
	 */
	private void showLevelCompleted() {
		levelCompleted.setIgnoreUpdate(false);
		levelCompleted.setVisible(true);
		
		final float x=ConstantsGeneric.getWidth(getPaquete())/2-levelCompleted.getWidth()/2;
		final float y=ConstantsGeneric.getHeight(getPaquete())/2-levelCompleted.getHeight()/2;
		final float tiempo=1.5f;
		
        MoveModifier entrar = new MoveModifier(tiempo, -levelCompleted.getWidth(), x, y,y);
        DelayModifier pause = new DelayModifier(2.0f);
        
        MoveModifier salir = new MoveModifier(tiempo,x, ConstantsGeneric.getWidth(getPaquete()), y, y){
        	@Override
        	protected void onModifierFinished(IEntity pItem) {
        		super.onModifierFinished(pItem);
        		// salimos
            	finish();
        	}
        		
        };

        levelCompleted.registerEntityModifier(new SequenceEntityModifier(entrar,pause,salir));
	}

	@Override 	
	protected void creaBuildableTextures() {
		// Sets a 1024x2048 atlas for the five game images. The card path embeds fase, so fase must
		// already hold the intent value.
		setSize(1024,2048);
		texturePaths=new String[]{"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"cards/card_"+fase+".png",
									"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"fondo_texto.jpg",
									"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"pixel.jpg",
									"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"ok.png",
									"grf/game"+ConstantsGeneric.getRuta(getPaquete())+"ko.png"};
		
		super.creaBuildableTextures();
		// The menu background is loaded into its own 1024x1024 atlas.
		listaBuildable.addTexture(this, new String[]{ConstantsVarios.getFondoMenu(getPaquete())},1024,1024);
	}

	
    // activamos el juego
    @Override
    protected void onCreateGame() {
    	super.onCreateGame();
    	    	
    	// A quiz starts by prompting for the first region. Every other mode only shows a hint to
    	// tap the screen.
    	if (typeGame==ConstantsModoJuego.QUIZ) {
			showNextItem();
		} else {
			showText("",getString(R.string.clickscreen));
		}
    }
    
	
	
    /**
     * Slides a message in from off the left edge to the horizontal centre, at the vertical middle
     * of fondo_texto, with an EaseBackInOut curve lasting 1.6 s. For example, an 800 px screen and
     * a 200 px line give dX = 300. In quiz mode the text stays put; otherwise it pauses 2 s,
     * leaves to the right and is hidden.
     */
    private void showText(String cabecera,String txt) {   
    	textoLinea.setText(txt.replace("_", " "));
    	textoLinea.setVisible(true);    	
    	textoLinea.setIgnoreUpdate(false);
    	final float oX=-textoLinea.getWidth();    	
    	final float oY=fondo_texto.getY()+fondo_texto.getHeight()/2;    	
    	final float dX=ConstantsGeneric.getWidth(getPaquete())/2-textoLinea.getWidth()/2;
    	float retardo=0.0f;
    	
    	final float velocidad=1.6f;
    	final float pause=2.0f;
    	float desplY=0;
    	
    	if (cabecera!="") {
    		retardo=0.3f;
    		desplY=30;
    		
    		// Clearing the old modifiers lets a new prompt cut off the previous animation instead
    		// of running alongside it.
    		textoCabecera.clearEntityModifiers();
    		textoCabecera.setText(cabecera);
    		textoCabecera.setVisible(true);
    		textoCabecera.setIgnoreUpdate(false);    		
	    	final float oXCabecera=-textoCabecera.getWidth();	    		    	
	        final float dXCabecera=ConstantsGeneric.getWidth(getPaquete())/2-textoCabecera.getWidth()/2;    	        
	    	textoCabecera.setPosition(oXCabecera, oY-desplY);        	    	
	    	
	    	
	        MoveModifier entrarCabecera = new MoveModifier(velocidad, oXCabecera, dXCabecera, oY-desplY,oY-desplY,EaseBackInOut.getInstance());
	        DelayModifier delayCabecera = new DelayModifier(pause);
	        MoveModifier salirCabecera = new MoveModifier(velocidad,dXCabecera, ConstantsGeneric.getWidth(getPaquete()), oY-desplY, oY-desplY,EaseBackInOut.getInstance());
	        
	    	  

	        SequenceEntityModifier secCabecera;
	        if (typeGame==ConstantsModoJuego.QUIZ) {
	        	secCabecera = new SequenceEntityModifier(entrarCabecera);
	        } else {
		        secCabecera = new SequenceEntityModifier(entrarCabecera,delayCabecera,salirCabecera){
		        	@Override
		        	protected void onModifierFinished(IEntity pItem) {
		        		super.onModifierFinished(pItem);
		        		textoCabecera.setVisible(false);
		        		textoCabecera.setIgnoreUpdate(true);
		        	}	        		
		        };
	        }

		
	        textoCabecera.registerEntityModifier(secCabecera);
    	} else
    		desplY=-textoLinea.getHeight()/2;    	
		
    	// Clearing first stops the previous line animation from competing with the new one for the
    	// text position.
    	textoLinea.clearEntityModifiers();
    	textoLinea.setPosition(oX, oY+desplY); 
    	 
	            
        DelayModifier delay   = new DelayModifier(retardo);
        MoveModifier  entrar  = new MoveModifier(velocidad, oX, dX, oY+desplY, oY+desplY,EaseBackInOut.getInstance());
        DelayModifier delay2  = new DelayModifier(pause);
        MoveModifier  salir   = new MoveModifier(velocidad,dX, ConstantsGeneric.getWidth(getPaquete()), oY+desplY, oY+desplY,EaseBackInOut.getInstance());
        
        
        SequenceEntityModifier sec;
        if (typeGame==ConstantsModoJuego.QUIZ) {
        	sec = new SequenceEntityModifier(delay,entrar);
        } else {
	        sec  = new SequenceEntityModifier(delay,entrar, delay2, salir){
	        	@Override
	        	protected void onModifierFinished(IEntity pItem) {
	        		super.onModifierFinished(pItem);
	        		textoLinea.setVisible(false);
	        		textoLinea.setIgnoreUpdate(true);
	        	}
	        		
	        };
        }
         
        textoLinea.registerEntityModifier(sec);
	}



	/**
	 * Always returns true, so every scene touch is consumed here. The pinch detector sees every
	 * event; while it is zooming, scrolling is disabled, and it is re-enabled only on the next
	 * touch-down.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {   	    			    		    	
		// obtengo la coordenada pulsada
		int x=(int)pSceneTouchEvent.getX();
		int y=(int)pSceneTouchEvent.getY();
		

		if(mPinchZoomDetector != null) {
            mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
                            
            if(mPinchZoomDetector.isZooming()) {
                        mScrollDetector.setEnabled(false);
            } else {                                       
                        if(pSceneTouchEvent.isActionDown()) {
                                    mScrollDetector.setEnabled(true);
                        }
                        mScrollDetector.onTouchEvent(pSceneTouchEvent);
            }
        } else {      
               
                   // single-touch
                   mScrollDetector.onTouchEvent(pSceneTouchEvent);
        }
		
		// check si solo estudiamos
		if (typeGame==ConstantsModoJuego.LEARN) {

			// si es un touch y no nos estamos moviendo
			if (pSceneTouchEvent.isActionUp() && !moviendo) {

				// Writes to the debug text, which onCreateScene hides.
				debug.setText(""+(x+100)+"x"+y);
				// In learn mode any region hit by a tap is named under the "clicked" header. Its
				// outline replaces the previous one.
				UtilPoints tmp=cards.getObjectInside(x, y);
				// si devuelve un objeto es xq hemos hecho match
				if (tmp!=null) {
					
					showText(getString(R.string.clicked),tmp.getName());
					hidePolygon();
					tmp.drawPolygon(this);
					
					lastUtilPoints=tmp;
				}

			}

		// si es el modo de juego
		} else {			
			// si es un touch y no nos estamos moviendo
			if (pSceneTouchEvent.isActionUp() && !moviendo) {			
			
				// comprobamos si es el siguiente objeto que hemos de buscar
				
				UtilPoints tmp=cards.getObjectInside(x, y);
				// si devuelve un objeto es xq hemos hecho match (y quedan objetos por buscar)
				if (tmp!=null && actualCard<cards.getObjectList().size()) {
	
					
					// Only a tap on the region named at actualCard counts as a hit: it scores OK,
					// moves the outline, advances actualCard and prompts for the next region. A
					// tap on any other region scores KO. A tap outside every region, or after all
					// regions are found, changes nothing.
					if (cards.getObjectListRandom().get(actualCard).getName().equals(tmp.getName())) {
					
						
						okko.addOK();						 
						hidePolygon();						
						tmp.drawPolygon(this);
						lastUtilPoints=tmp;
						actualCard++;
						showNextItem();
						
					} else {
						okko.addKo();
					}
					
				}				
			}
		}
			
		
        // Drag tracking runs after the tap handling, so the touch-up that ends a drag still sees
        // moviendo as true and is ignored. For example, a touch-down at (100,100) followed by a
        // move to (125,135) gives dy = 35, which marks a drag.
        if(pSceneTouchEvent.isActionMove())
        {                        
                if((Math.abs(lastTouchX-x)>30) || (Math.abs(lastTouchY-y)>30))                
                        moviendo=true;
        }
        else if(pSceneTouchEvent.isActionUp())
        {
                moviendo=false;
        }
        else if(pSceneTouchEvent.isActionDown())
        {
                lastTouchX=x;
                lastTouchY=y;
        }		
                 
		return true;
		
	}
		
	/**
	 * Safe to call before any region has matched, because lastUtilPoints starts as null.
	 */
	private void hidePolygon() {
		if (lastUtilPoints!=null) {
			lastUtilPoints.hidePolygon();
		}
	}

	/**
	 * Only raises the flag; limpiaLineasDebug lowers it again.
	 */
	public void activateTrazasDebug() {
		// activamos el modo debugging
		this.trazasDebug=true;
	}

	/**
	 * Walks the list from the end so each remove(i) leaves the remaining indices unchanged, and
	 * each removed line is detached from the scene. The trace and the flag are reset inside the
	 * loop, so with an empty list they keep their values.
	 */
	public void limpiaLineasDebug() {
		for(int i=lineasDebug.size()-1;i>=0;i--) {
			mGameScene.detachChild(lineasDebug.remove(i));
			trazaLineasDebug="";
			this.trazasDebug=false;
		}				
	}

	/**
	 * After zooming, a negative left bound is pushed back to zero. For example, boundsXMin = -40
	 * gives offsetCenter(40, 0).
	 */
	private void zoom(final float pZoomFactor) {
		this.mBoundChaseCamera.setZoomFactor(this.getNewZoomFactor(pZoomFactor));
		
		final float leftX = this.mBoundChaseCamera.getBoundsXMin();
		
		if(leftX < 0) {
			this.mBoundChaseCamera.offsetCenter(-leftX, 0);
		}
	}

	/**
	 * The start factor times the pinch factor, clamped to the configured minimum and maximum. For
	 * example, a start of 1.5 and a pinch of 2 give 3, unless the maximum is lower.
	 */
	private float getNewZoomFactor(final float pZoomFactor) {
		float newZoomFactor = this.mPinchZoomStartedCameraZoomFactor * pZoomFactor;
		 
		if(newZoomFactor < ConstantsGeneric.getMinZoomFactor(getPaquete())) {
			newZoomFactor = ConstantsGeneric.getMinZoomFactor(getPaquete());
		} else if(newZoomFactor > ConstantsGeneric.getMaxZoomFactor(getPaquete())) {
			newZoomFactor = ConstantsGeneric.getMaxZoomFactor(getPaquete());
		}

		return newZoomFactor;
	}


	/**
	 * The camera centre moves opposite the finger distance. Any move that would push the centre
	 * further below zero, or past the card's width or height, is zeroed on that axis, while moves
	 * back toward the range still pass. The range is measured from zero, whatever the card's
	 * position.
	 */
	@Override
	public void onScroll(ScrollDetector pScollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {

		if(this.mBoundChaseCamera.getCenterX()<0.0f && pDistanceX>0) {
			pDistanceX = 0;
		}
		
		else if(this.mBoundChaseCamera.getCenterX()>card.getWidth() && pDistanceX<0) {
			pDistanceX = 0;
		}

		if(this.mBoundChaseCamera.getCenterY()<0.0f && pDistanceY>0) {
			pDistanceY = 0;
		}
		
		else if(this.mBoundChaseCamera.getCenterY()>card.getHeight() && pDistanceY<0) {
			pDistanceY = 0;
		}

		
		
		this.mBoundChaseCamera.setCenter(this.mBoundChaseCamera.getCenterX() - pDistanceX, this.mBoundChaseCamera.getCenterY() - pDistanceY);
	}
	

	/**
	 * Exposes the loaded card regions to other code.
	 */
	public UtilsCards getUtilCards(){
		return cards;
	}

    @Override
    public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY) {}

	public GUtilsGraphicsTrueType getFuentePuntos() {
		return fuentePuntos;
	}
	
	public HUD getHud(){
		return hud;
	}


	/**
	 * Applies the zoom live during the pinch, relative to the factor saved in onPinchZoomStarted.
	 */
	@Override
	public void onPinchZoom(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent, float pZoomFactor) {
		this.zoom(pZoomFactor);

	}


	/**
	 * Applies the final factor the same way as onPinchZoom.
	 */
	@Override
	public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector, TouchEvent pTouchEvent,float pZoomFactor) {
		this.zoom(pZoomFactor);

	}


	@Override
	public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector, TouchEvent pSceneTouchEvent) {
		// Saves the base factor that getNewZoomFactor multiplies during this pinch.
		this.mPinchZoomStartedCameraZoomFactor         = mBoundChaseCamera.getZoomFactor();
	}
	
	@Override
	public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX,float pDistanceY) {}



	/**
	 * The points are saved on every pause, including the pause caused by finish() after the
	 * level-completed banner.
	 */
	@Override
	public void onPause() {
		super.onPause();

		hiscores.saveHiscore(okko.getSharedPoints());
		    	
	}	
	 
	
	
}

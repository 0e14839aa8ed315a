/*
 * Hosts an AndEngine game whose subclasses supply texturePaths and override hooks to build their
 * own menus or levels. The engine first calls onCreateEngineOptions, which creates paquete, shared
 * and a camera sized from ConstantsGeneric. onSetContentView then wraps the render surface in a
 * FrameLayout for the ad helper, and onCreateResources runs beforeAll before loading texturePaths
 * into listaBuildable. The base onCreateResources and onCreateScene never invoke their callbacks,
 * so an overriding subclass must call onCreateResourcesFinished and onCreateSceneFinished itself.
 * The texture getters only work once creaBuildableTextures has filled listaBuildable.
 */
package com.draralia.anatomy4kids.activities;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.util.UtilsCards;
import com.draralia.anatomy4kids.util.UtilsPackage;
import com.alralio.gameutilsanengine.GUtilsBuildableTextureList;
import com.alralio.gameutilsanengine.GUtilsDialogManagements;
import com.alralio.gameutilsanengine.GUtilsSharedVariables;
import com.alralio.gameutilsanengine.ads.GUtilsAdsAdmob;
import com.alralio.gameutilsanengine.ads.GUtilsAdsRemote;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class ActivityGameBasic extends BaseGameActivity  {	
	/**
	 * Default atlas size used by creaBuildableTextures; subclasses change it with setSize before
	 * calling super.creaBuildableTextures.
	 */
	protected int widthTexture = 512;
	protected int heightTexture = 1024;
	protected int sizeTexture = 50;
	protected float multiplicadorX;
	protected float multiplicadorY;
	protected String[] texturePaths;



	/**
	 * Null until onCreateScene runs; getScene and doDetach rely on it.
	 */
	protected Scene mGameScene;
	protected GUtilsBuildableTextureList listaBuildable;
	protected Camera mCamera;

	protected UtilsPackage paquete;

	protected GUtilsSharedVariables shared;

	protected UtilsCards cards;

	protected int numLevels;
	protected GUtilsAdsAdmob utilsAds;
	protected int banner_position = Gravity.BOTTOM;








	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);

		// The surface view's default layout params are copied into FrameLayout params; the cast is
		// needed for the MarginLayoutParams constructor.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) BaseGameActivity.createSurfaceViewLayoutParams());
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);


		// Relies on paquete already being set by onCreateEngineOptions. The layout is passed so
		// the ad helper can add its views next to the game surface.
		GUtilsAdsRemote adsRemote = new GUtilsAdsRemote(getApplicationContext(), this.getPackageName());
		adsRemote.checkPubli(this, frameLayout, this.getPaquete().getIdAd(), this.getPaquete().getIdAdInterstitial(), this.getPaquete().getBannerSize());

		this.setContentView(frameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}


	protected void setSize(int widthTexture, int heightTexture){
		this.widthTexture = widthTexture;
		this.heightTexture = heightTexture;

	}




	@Override
	public EngineOptions onCreateEngineOptions() {
		// Must be created first, because shared and the camera size both read from it.
		this.paquete = new UtilsPackage(getApplicationContext());

		this.shared = new GUtilsSharedVariables(getApplicationContext(), this.paquete.getAppName());





		this.mCamera = new Camera(0, 0, ConstantsGeneric.getWidth(this.getPaquete()), ConstantsGeneric.getHeight(this.getPaquete()));

		// true requests full screen; FillResolutionPolicy stretches the camera area over the whole
		// surface.
		final EngineOptions engineOptions = new EngineOptions(true, ConstantsGeneric.getScreenOrientation(this.getPaquete()), new FillResolutionPolicy(), this.mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);

		return engineOptions;
	}

	/**
	 * Runs the dialog checks once on a single background thread with no delay; any exception is
	 * silently dropped.
	 */
	protected void checkVersiones(){
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		final ActivityGameBasic basic = this;

		scheduler.schedule(new Runnable(){
			public void run(){
				try{
					GUtilsDialogManagements manejoVersiones = new GUtilsDialogManagements(getApplicationContext(), paquete.getAppName(), basic);
					manejoVersiones.doChecks();

				}catch(Exception e){
				}
			}
		}, 0, TimeUnit.SECONDS);
		// Shutdown still lets the already scheduled task run, after which the thread ends.
		scheduler.shutdown();
	}

	protected void loadSounds(){
		ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
		scheduler.schedule(new Runnable(){
			public void run(){
			}
		}, 0, TimeUnit.SECONDS);
		scheduler.shutdown();
	}
















	public Scene getScene(){
		return this.mGameScene;
	}

	/**
	 * The detach is queued on the update thread so the scene graph is not changed while the engine
	 * is walking it.
	 */
	public final void doDetach(final Sprite sp){
		runOnUpdateThread(new Runnable(){
			public void run(){
				mGameScene.detachChild(sp);
			}
		});
	}

	@Override
	public void onCreateResources(
			org.andengine.ui.IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
					throws Exception {
		// beforeAll runs before textures are built, so a subclass can prepare state that texture
		// loading needs.
		this.beforeAll();
		this.creaBuildableTextures();
	}

	protected void creaBuildableTextures(){
		this.listaBuildable = new GUtilsBuildableTextureList();
		this.listaBuildable.addTexture(this, this.texturePaths, this.widthTexture, this.heightTexture);
	}

	protected void beforeAll(){

	}

	protected void afterAll(){

	}

	protected void loadScene(){

	}

	@Override
	public void onCreateScene(
			org.andengine.ui.IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
					throws Exception {

		this.mGameScene = new Scene();
		// With this flag, the touch area that received ACTION_DOWN keeps getting the following
		// move and up events even if the finger leaves it.
		this.mGameScene.setTouchAreaBindingOnActionDownEnabled(true);
	}

	@Override
	public void onPopulateScene(
			org.andengine.entity.scene.Scene pScene,
			org.andengine.ui.IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
					throws Exception {


		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}






	public GUtilsBuildableTextureList getTextureList(){
		return this.listaBuildable;
	}

	/**
	 * Looks a region up by name in listaBuildable; this is null-dependent on creaBuildableTextures
	 * having run.
	 */
	public TextureRegion getTexture(String textura){
		return this.listaBuildable.getTexture(textura);
	}

	public TiledTextureRegion getTiledTexture(String textura){
		return this.listaBuildable.getTiledTexture(textura);
	}

	public UtilsPackage getPaquete() {
		return paquete;
	}

	public GUtilsSharedVariables getShared() {
		return shared;
	}
}

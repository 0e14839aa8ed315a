/*
 * Wraps an AndEngine sprite so it can carry an optional smaller hitbox sprite centred inside it,
 * and routes collision checks through that hitbox when one is set. setCollisionSprite builds the
 * hitbox from the sprite's current size, and doAttachs adds it as a child before attaching the
 * sprite to the scene. Call setCollisionSprite before doAttachs, or the hitbox is never attached.
 * setActivo switches drawing and updating together.
 */
package com.alralio.gameutilsanengine;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class GUtilsGraphicsSpriteAndEngine extends Sprite {
	/**
	 * Only the first constructor sets this, so doGarbage has something to drop only for sprites
	 * built from the bitmap texture wrapper.
	 */
	private GUtilsGraphicsBitmapTextures texture = null;
	private GUtilsGraphicsSpriteAndEngine collisionSprite = null;

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX,
			float pY, GUtilsGraphicsBitmapTextures texture) {
		super(pX, pY, texture.getTextureRegion(), activity.getVertexBufferObjectManager());
		
		this.texture = texture;
	}

	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX,
			float pY, TextureRegion texture) {
		super(pX, pY, texture, activity.getVertexBufferObjectManager());
	}
	
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, float pX, float pY, TextureRegion texture, int zIndex) {
		super(pX, pY, texture, activity.getVertexBufferObjectManager());
		this.setZIndex(zIndex);
	}
	
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity,
			TextureRegion texture) {
		this(activity, 0, 0, texture);
	}
	
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, TextureRegion texture, int zIndex) {
		this(activity, 0, 0, texture, zIndex);
	}
	
	public GUtilsGraphicsSpriteAndEngine(BaseGameActivity activity, TextureRegion texture, int zIndex, boolean activo) {
		this(activity, 0, 0, texture, zIndex);
		setActivo(activo);
	}
	
	public void setCollisionSprite(BaseGameActivity activity, TextureRegion collisionTexture, int ancho, int alto, boolean debug) {
		this.collisionSprite = new GUtilsGraphicsSpriteAndEngine (activity, collisionTexture);
		this.collisionSprite.setWidth(ancho);
		this.collisionSprite.setHeight(alto);
		// Centres the hitbox in this sprite's local space, because it is later attached as a
		// child: a 100x80 sprite with a 40x20 hitbox gives (50-20, 40-10) = (30, 30). The halves
		// use integer division, so an odd width of 41 gives 20.
		this.collisionSprite.setPosition(getMediumWidth()-ancho/2, getMediumHeight()-alto/2);
		
		// Without debug the hitbox is hidden; with debug it is drawn half transparent so its
		// bounds can be checked on screen.
		if (!debug)
			this.collisionSprite.setVisible(false);
		else {
			this.collisionSprite.setUseAlpha();
			this.collisionSprite.setAlpha(0.5f);
			
		}
	}

	public boolean collidesWith (IShape pOtherShape) {
		// With a hitbox set, only the hitbox's area counts for collisions and the full sprite is
		// ignored.
		return collisionSprite!=null?collisionSprite.collidesWith(pOtherShape):super.collidesWith(pOtherShape);
		
	}
	
	public void doAttachs(Scene scene, boolean tocable) {
		// Touch registration has to be requested here; the one-argument overload never registers a
		// touch area.
		if (tocable)
			scene.registerTouchArea(this);
		doAttachs(scene);
	}
	
	public void doAttachs(Scene scene) {
		if (collisionSprite!=null)
			attachChild(collisionSprite);
		scene.attachChild(this);
	}
	public GUtilsGraphicsSpriteAndEngine getCollisionSprite() {
		return collisionSprite;
	}
	
	public void doGarbage() {
		if(texture!=null)
			texture = null;
	}

	public float getMediumHeight() {
		return this.getHeight() / 2;
	}

	public float getMediumWidth() {
		return this.getWidth() / 2;
	}

	public void setActivo(boolean activo) {
		// An inactive sprite is both hidden and skipped by updates, so its modifiers and handlers
		// pause until it is reactivated.
		setVisible(activo);
		setIgnoreUpdate(!activo);
	}
	public void setUseAlpha () {
		// Standard alpha blending (source times alpha plus destination times one minus alpha), so
		// a value from setAlpha shows as translucency.
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}
}

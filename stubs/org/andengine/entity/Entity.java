/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.modifier.EntityModifier;

/**
 * Posición relativa al padre, escala y giro alrededor del centro de escala, alfa, color,
 * visibilidad, z-index, hijos y modificadores, que avanzan en onUpdate.
 */
public class Entity implements IEntity {
	protected float mX;
	protected float mY;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation = 0;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private boolean mIgnoreUpdate = false;
	private int mZIndex = 0;
	private Entity mParent;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<EntityModifier> mEntityModifiers = new CopyOnWriteArrayList<EntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	@Override
	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public void setScaleX(final float pScaleX) {
		this.mScaleX = pScaleX;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	/**
	 * Empty here, so color is never kept; AndEngine's Entity stores the three components.
	 */
	public void setColor(final float pRed, final float pGreen, final float pBlue) {
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean isIgnoreUpdate() {
		return this.mIgnoreUpdate;
	}

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) {
		this.mIgnoreUpdate = pIgnoreUpdate;
	}

	public int getZIndex() {
		return this.mZIndex;
	}

	public void setZIndex(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	/**
	 * Unlike AndEngine, which throws when pEntity already has a parent, this stub just reparents
	 * it, and the old parent still lists it.
	 */
	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final Entity pEntity) {
		pEntity.mParent = null;
		return this.mChildren.remove(pEntity);
	}

	public boolean detachSelf() {
		return this.mParent != null && this.mParent.detachChild(this);
	}

	public void sortChildren() {
		this.mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mIgnoreUpdate) {
			return;
		}
		for (final EntityModifier modificador : this.mEntityModifiers) {
			modificador.onUpdate(pSecondsElapsed, this);
			if (modificador.isFinished()) {
				this.mEntityModifiers.remove(modificador);
			}
		}
		for (final Entity hijo : this.mChildren) {
			hijo.onUpdate(pSecondsElapsed);
		}
	}

	/** Centro de escala y giro, en coordenadas locales. */
	protected float getScaleCenterX() {
		return 0;
	}

	protected float getScaleCenterY() {
		return 0;
	}

	/** De coordenadas locales a las de la escena, pasando por cada padre. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		float[] punto = {pX, pY};
		for (Entity e = this; e != null; e = e.mParent) {
			punto = e.aPadre(punto[0], punto[1]);
		}
		return punto;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] punto = this.mParent == null ? new float[]{pX, pY} : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		final double giro = Math.toRadians(-this.mRotation);
		final float dx = punto[0] - this.mX - this.getScaleCenterX();
		final float dy = punto[1] - this.mY - this.getScaleCenterY();
		return new float[]{
				(float) (dx * Math.cos(giro) - dy * Math.sin(giro)) / this.mScaleX + this.getScaleCenterX(),
				(float) (dx * Math.sin(giro) + dy * Math.cos(giro)) / this.mScaleY + this.getScaleCenterY()};
	}

	private float[] aPadre(final float pX, final float pY) {
		// Rotation turns about the scale center; AndEngine keeps a separate rotation center, so
		// both agree only while the two centers coincide.
		final double giro = Math.toRadians(this.mRotation);
		final float dx = (pX - this.getScaleCenterX()) * this.mScaleX;
		final float dy = (pY - this.getScaleCenterY()) * this.mScaleY;
		return new float[]{
				(float) (dx * Math.cos(giro) - dy * Math.sin(giro)) + this.getScaleCenterX() + this.mX,
				(float) (dx * Math.sin(giro) + dy * Math.cos(giro)) + this.getScaleCenterY() + this.mY};
	}
}

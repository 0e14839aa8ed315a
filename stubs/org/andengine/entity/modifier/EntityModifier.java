/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Cambio de una entidad en el tiempo del motor; avisa al empezar y al acabar.
 */
public abstract class EntityModifier implements Cloneable {
	private boolean mStarted = false;
	private boolean mFinished = false;

	/** Avanza como mucho pSecondsElapsed y devuelve el tiempo que ha usado. */
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		final float usado = this.avanza(pSecondsElapsed, pItem);
		if (this.mFinished) {
			this.onModifierFinished(pItem);
		}
		return usado;
	}

	protected abstract float avanza(float pSecondsElapsed, IEntity pItem);

	protected void terminado() {
		this.mFinished = true;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
	}

	/** Copia sin empezar; cada entidad necesita la suya, porque el modificador guarda su tiempo. */
	public EntityModifier deepCopy() {
		try {
			final EntityModifier copia = (EntityModifier) this.clone();
			copia.reset();
			return copia;
		} catch (final CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	static EntityModifier[] deepCopy(final EntityModifier[] pModifiers) {
		final EntityModifier[] copias = new EntityModifier[pModifiers.length];
		for (int i = 0; i < copias.length; i++) {
			copias[i] = pModifiers[i].deepCopy();
		}
		return copias;
	}

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}

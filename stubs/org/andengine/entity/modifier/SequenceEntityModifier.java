/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Uno tras otro; el tiempo que le sobra a uno pasa al siguiente. */
public class SequenceEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;
	private int mActual = 0;

	public SequenceEntityModifier(final EntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	protected float avanza(final float pSecondsElapsed, final IEntity pItem) {
		float usado = 0;
		while (this.mActual < this.mModifiers.length) {
			usado += this.mModifiers[this.mActual].onUpdate(pSecondsElapsed - usado, pItem);
			if (!this.mModifiers[this.mActual].isFinished()) {
				break;
			}
			this.mActual++;
		}
		if (this.mActual == this.mModifiers.length) {
			this.terminado();
		}
		return usado;
	}

	@Override
	public void reset() {
		super.reset();
		this.mActual = 0;
		for (final EntityModifier modificador : this.mModifiers) {
			modificador.reset();
		}
	}

	@Override
	public SequenceEntityModifier deepCopy() {
		return new SequenceEntityModifier(deepCopy(this.mModifiers));
	}
}

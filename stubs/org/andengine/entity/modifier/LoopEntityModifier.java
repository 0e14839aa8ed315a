/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repite su modificador para siempre. */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(final EntityModifier pModifier) {
		this.mModifier = pModifier;
	}

	@Override
	protected float avanza(final float pSecondsElapsed, final IEntity pItem) {
		float usado = 0;
		float paso;
		do {
			paso = this.mModifier.onUpdate(pSecondsElapsed - usado, pItem);
			usado += paso;
			if (this.mModifier.isFinished()) {
				this.mModifier.reset();
			}
		} while (usado < pSecondsElapsed && paso > 0);
		return usado;
	}

	@Override
	public LoopEntityModifier deepCopy() {
		return new LoopEntityModifier(this.mModifier.deepCopy());
	}
}

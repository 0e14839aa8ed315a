/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Todos a la vez; acaba cuando acaba el último. */
public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mModifiers;

	public ParallelEntityModifier(final EntityModifier... pModifiers) {
		this.mModifiers = pModifiers;
	}

	@Override
	protected float avanza(final float pSecondsElapsed, final IEntity pItem) {
		float usado = 0;
		boolean todos = true;
		for (final EntityModifier modificador : this.mModifiers) {
			usado = Math.max(usado, modificador.onUpdate(pSecondsElapsed, pItem));
			todos &= modificador.isFinished();
		}
		if (todos) {
			this.terminado();
		}
		return usado;
	}

	@Override
	public ParallelEntityModifier deepCopy() {
		return new ParallelEntityModifier(deepCopy(this.mModifiers));
	}
}

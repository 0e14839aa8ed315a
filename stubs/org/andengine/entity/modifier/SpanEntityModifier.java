/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Lleva unos valores de su origen a su destino en una duración; al acabar quedan en el destino exacto. */
public abstract class SpanEntityModifier extends EntityModifier {
	private final float mDuration;
	private final float[] mFrom;
	private final float[] mTo;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed = 0;

	protected SpanEntityModifier(final float pDuration, final float[] pFrom, final float[] pTo, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mFrom = pFrom;
		this.mTo = pTo;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected float avanza(final float pSecondsElapsed, final IEntity pItem) {
		final float usado = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += usado;
		final boolean fin = this.mSecondsElapsed >= this.mDuration;
		final float porcentaje = fin ? 1 : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		final float[] valores = new float[this.mFrom.length];
		for (int i = 0; i < valores.length; i++) {
			valores[i] = fin ? this.mTo[i] : this.mFrom[i] + (this.mTo[i] - this.mFrom[i]) * porcentaje;
		}
		this.onSetValues(pItem, valores);
		if (fin) {
			this.terminado();
		}
		return usado;
	}

	protected abstract void onSetValues(IEntity pItem, float[] pValues);

	@Override
	public void reset() {
		super.reset();
		this.mSecondsElapsed = 0;
	}
}

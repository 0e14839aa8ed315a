/* Stand-in de AndEngine (GLES2) para correr el juego sin GL bajo Robolectric: solo lo que el proyecto llama. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;

public class DelayModifier extends SpanEntityModifier {
	public DelayModifier(final float pDuration) {
		super(pDuration, new float[0], new float[0], EaseLinear.getInstance());
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
	}
}

/*
 * A text entity that slides a message down from above the screen to the centre and then back up,
 * drawn in one colour. Given several messages, it shows them one after another. Between messages
 * it stays hidden and skips updates. Its z-index of 1000 sorts it in front of siblings with lower
 * indexes.
 */
package com.draralia.anatomy4kids.graphics;

import android.graphics.Color;

import com.draralia.anatomy4kids.activities.ActivityGamePlaying;
import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.alralio.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class GraphicsScreenTexts extends Text {

	private ActivityGamePlaying activity;

	private float pX;

	private float pY;

	/**
	 * The font uses FONT_MENU at SIZE_FONT_MESSAGES, and the text is created with a capacity of 20
	 * characters, so each message must fit that length.
	 */
	public GraphicsScreenTexts(ActivityGamePlaying activity) {
		super(0, 0, new GUtilsGraphicsTrueType(activity,
				ConstantsGeneric.FONT_MENU,
				ConstantsGeneric.SIZE_FONT_MESSAGES, Color.WHITE, 512, 256)
				.getFont(), "", 20, activity.getVertexBufferObjectManager());
		setVisible(false);
		setIgnoreUpdate(true);
		//Lo pongo por delante de todo
		setZIndex(1000);
		this.activity = activity;
	}

	/**
	 * At least one string is required because text[0] is read. Only text[0] is shown now; when its
	 * sequence ends, the handler hides the entity and calls showText again with the rest. For
	 * example, showText(r,g,b,"A","B") shows A, then B, each taking 2 seconds (1 s in, 1 s out).
	 */
	public void showText(final float r, final float g, final float b,
			final String... text) {
		setText(text[0]);
		setVisible(true);
		setIgnoreUpdate(false);
		setColor(r, g, b);

		// Centres the text on the logical screen: a 200-wide text on the 480 width gives pX = 240
		// - 100 = 140.
		pX = (ConstantsGeneric.getWidth(this.activity.getPaquete()) / 2)
				- (getWidth() / 2);
		pY = (ConstantsGeneric.getHeight(this.activity.getPaquete()) / 2)
				- (getHeight() / 2);
		// Starting at -getHeight() puts the text just above the top edge, where the entering move
		// starts and the leaving move ends.
		setPosition(pX, -getHeight());
		MoveModifier entrar = new MoveModifier(1f, pX, pX, -getHeight(), pY,
				EaseBackInOut.getInstance());
		MoveModifier salir = new MoveModifier(1f, pX, pX, pY, -getHeight(),
				EaseBackInOut.getInstance());
		SequenceEntityModifier secuencia = new SequenceEntityModifier(entrar,
				salir) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
				super.onModifierFinished(pItem);
				setVisible(false);
				setIgnoreUpdate(true);

				// Si tiene más cosas a mostrar, se las muestro
				if (text.length > 1) {
					String[] tmp = Arrays.copyOfRange(text, 1, text.length);
					showText(r, g, b, tmp);
				}
			}

		};
		registerEntityModifier(secuencia);

	}

	/**
	 * Colour components are written as 0-255 values divided by 255 because setColor takes floats
	 * from 0 to 1; 164/255 is about 0.643.
	 */
	public void showTextGood(final String... text) {
		this.showText((float) 164 / 255, (float) 255 / 255, (float) 95 / 255, text);
	}
	
	public void showTextWhite(final String... text) {
		this.showText((float) 255 / 255, (float) 255 / 255, (float) 255 / 255, text);
	}	
	
	public void showTextBad(final String... text) {
		this.showText((float) 246 / 255, (float) 17 / 255, (float) 17 / 255, text);
	}
	
	public void showTextObject(final String... text) {
		this.showText((float) 26 / 255, (float) 185 / 255, (float) 252 / 255, text);
	}	
	

}

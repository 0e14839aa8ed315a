package com.draralia.anatomy4kids.util;

import com.draralia.anatomy4kids.activities.ActivityGameBasic;

import java.util.ArrayList;

import org.andengine.entity.primitive.Line;

/**
 * Una zona de la carta: su nombre (con _ por espacios) y su polígono, en píxeles de la imagen.
 */
public class UtilPoints {
	private final String name;
	private final float[] xs;
	private final float[] ys;
	private final ArrayList<Line> lineas = new ArrayList<Line>();

	public UtilPoints(String name, float[] xs, float[] ys) {
		this.name = name;
		this.xs = xs;
		this.ys = ys;
	}

	public String getName() {
		return name;
	}

	/**
	 * Punto dentro del polígono: cuenta los lados que cruza una semirrecta hacia la derecha.
	 */
	public boolean isInside(float x, float y) {
		boolean dentro = false;
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			if ((ys[i] > y) != (ys[j] > y) && x < xs[j] + (xs[i] - xs[j]) * (y - ys[j]) / (ys[i] - ys[j])) {
				dentro = !dentro;
			}
		}
		return dentro;
	}

	/**
	 * Dibuja el contorno cerrado de la zona sobre la escena.
	 */
	public void drawPolygon(ActivityGameBasic activity) {
		for (int i = 0; i < xs.length; i++) {
			int j = (i + 1) % xs.length;
			Line linea = new Line(xs[i], ys[i], xs[j], ys[j], 4, activity.getVertexBufferObjectManager());
			linea.setColor(1f, 1f, 0f);
			activity.getScene().attachChild(linea);
			lineas.add(linea);
		}
	}

	public void hidePolygon() {
		for (int i = 0; i < lineas.size(); i++) {
			lineas.get(i).detachSelf();
		}
		lineas.clear();
	}
}

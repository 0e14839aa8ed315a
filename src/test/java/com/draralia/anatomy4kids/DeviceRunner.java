/*
 * Drives the app under Robolectric from a text script. It launches the launcher activity at the
 * camera's size and keeps its own stack of activity controllers. It advances the engine and the
 * main looper frame by frame, injects touches, the back key and dialog button clicks, and prints a
 * text snapshot of the screen. After every frame, espera calls sigue. sigue opens activities of
 * this app started since the last frame on top of the stack, and tears down finishing ones,
 * resuming the one beneath. Remaining commands are skipped once the stack is empty.
 */
package com.draralia.anatomy4kids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draralia.anatomy4kids.constants.ConstantsGeneric;
import com.draralia.anatomy4kids.util.UtilsPackage;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.Shape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * El aparato del juego bajo Robolectric: abre la actividad lanzadora con una pantalla del tamaño
 * de la cámara, mueve el motor a 60 fotogramas por segundo y hace de dedo, de tecla atrás y de
 * sistema (sigue los intents de la app, vuelve atrás cuando una actividad termina).
 * Órdenes, una por línea o separadas por ";": wait S, tap X Y, drag X1 Y1 X2 Y2,
 * pinch X Y DESDE HASTA, back, press yes|no, show.
 * Se arranca con: mvn -q test -Dtest=DeviceRunner -Dscript="órdenes o fichero"
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRunner {
	/**
	 * One frame is 1000/60 = 16 ms of sleep (integer division) and 1000000000/60 = 16666666 ns of
	 * engine time.
	 */
	private static final int FPS = 60;
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Controllers in the order they were opened. The last one is the foreground activity.
	 */
	private final List<ActivityController<? extends Activity>> pila = new ArrayList<ActivityController<? extends Activity>>();
	/**
	 * Every intent the app started, in order. Intents for other packages are recorded but not
	 * opened.
	 */
	public final List<Intent> intents = new ArrayList<Intent>();

	@Test
	public void run() throws Exception {
		// The default script waits 2 seconds, then prints the screen. A value that names an
		// existing file is replaced by that file's contents.
		String script = System.getProperty("script", "wait 2; show");
		if (new File(script).isFile()) {
			script = Files.readString(new File(script).toPath());
		}
		this.launch();
		this.run(script);
	}

	public Activity launch() throws Exception {
		return this.launch(this.app.getPackageManager().getLaunchIntentForPackage(this.app.getPackageName()));
	}

	public Activity launch(final Intent intent) throws Exception {
		// Makes the package manager report multitouch support before the activity is created.
		shadowOf(this.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, true);
		final UtilsPackage paquete = new UtilsPackage(this.app);
		// Qualifiers in dp at mdpi, so one dp is one pixel. A width of 800 and a height of 480
		// give "w800dp-h480dp-mdpi".
		RuntimeEnvironment.setQualifiers("w" + ConstantsGeneric.getWidth(paquete) + "dp-h" + ConstantsGeneric.getHeight(paquete) + "dp-mdpi");
		this.abre(intent);
		// A zero-length wait idles the looper once and lets sigue handle any intents or finishes
		// raised during creation.
		this.espera(0);
		return this.current();
	}

	public void run(final String script) throws Exception {
		// Commands are split on ';' or newline, then on whitespace. Blank commands are skipped,
		// and so is everything left once the app has closed.
		for (final String orden : script.split("[;\n]")) {
			final String[] p = orden.trim().split("\\s+");
			if (this.pila.isEmpty() || p[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + orden.trim());
			switch (p[0]) {
				case "wait": this.espera(Float.parseFloat(p[1])); break;
				// A tap is a drag whose start and end are the same, so desliza sends only a down
				// and an up.
				case "tap": this.desliza(n(p[1]), n(p[2]), n(p[1]), n(p[2])); break;
				case "drag": this.desliza(n(p[1]), n(p[2]), n(p[3]), n(p[4])); break;
				case "pinch": this.pellizca(n(p[1]), n(p[2]), n(p[3]), n(p[4])); break;
				case "back": this.atras(); break;
				// Any word other than "yes" presses the negative button.
				case "press": this.pulsa(p[1].equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE); break;
				case "show": System.out.print(this.screen()); break;
				// An unknown command throws and ends the run. Missing arguments or non-numbers
				// also throw, from array indexing or parseFloat.
				default: throw new IllegalArgumentException("Orden desconocida: " + orden);
			}
		}
	}

	public Activity current() {
		// The top controller's activity, or null once every activity has finished.
		return this.pila.isEmpty() ? null : this.pila.get(this.pila.size() - 1).get();
	}

	/** Pasa el tiempo: el motor y el hilo principal avanzan fotograma a fotograma, en tiempo real. */
	public void espera(final float segundos) throws Exception {
		// Frames are rounded, so 0.5 s gives 30. The loop runs fotogramas + 1 times because pass 0
		// only flushes pending work, with no sleep, no engine tick and a 0 ms idle. It stops early
		// if the stack empties.
		final int fotogramas = Math.round(segundos * FPS);
		for (int i = 0; i <= fotogramas && !this.pila.isEmpty(); i++) {
			if (i > 0) {
				// A real sleep paired with an engine tick of one frame's nanoseconds, so the
				// engine sees 60 updates per second.
				Thread.sleep(1000 / FPS);
				((BaseGameActivity) this.current()).getEngine().onUpdate(1000000000L / FPS);
			}
			// Advances the main looper's clock by the same 16 ms, so delayed posts due within the
			// frame run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i > 0 ? 1000 / FPS : 0));
			// Runs after each frame, so the next frame and the next event go to whatever activity
			// is then on top.
			this.sigue();
		}
	}

	/** Un dedo de (x1, y1) a (x2, y2) en 10 pasos; si no se mueve, un toque. */
	private void desliza(final float x1, final float y1, final float x2, final float y2) throws Exception {
		// Every event sent through toca also waits one frame, so a drag takes 12 frames.
		this.toca(MotionEvent.ACTION_DOWN, 0, new float[][]{{x1, y1}});
		if (x1 != x2 || y1 != y2) {
			for (int i = 1; i <= 10; i++) {
				// Step i moves i tenths of the way. From (0,0) to (100,0), x goes 10, 20, … 100.
				this.toca(MotionEvent.ACTION_MOVE, 0, new float[][]{{x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10}});
			}
		}
		this.toca(MotionEvent.ACTION_UP, 0, new float[][]{{x2, y2}});
	}

	/** Dos dedos en horizontal alrededor de (x, y), que pasan de estar a desde a estar a hasta píxeles. */
	private void pellizca(final float x, final float y, final float desde, final float hasta) throws Exception {
		// The first finger goes down alone, on the left of the centre.
		this.toca(MotionEvent.ACTION_DOWN, 0, new float[][]{{x - desde / 2, y}});
		for (int i = 0; i <= 10; i++) {
			final float d = desde + (hasta - desde) * i / 10;
			// At i = 0 the second finger joins with POINTER_DOWN on pointer index 1. After that
			// both fingers move. With desde 100 and hasta 300 around x = 400, the gap widens by 20
			// px per step, from 350/450 to 250/550.
			this.toca(i == 0 ? MotionEvent.ACTION_POINTER_DOWN : MotionEvent.ACTION_MOVE, 1, new float[][]{{x - d / 2, y}, {x + d / 2, y}});
		}
		// The second finger lifts first, then the first finger, mirroring the order they went
		// down.
		this.toca(MotionEvent.ACTION_POINTER_UP, 1, new float[][]{{x - hasta / 2, y}, {x + hasta / 2, y}});
		this.toca(MotionEvent.ACTION_UP, 0, new float[][]{{x - hasta / 2, y}});
	}

	private void toca(final int accion, final int indice, final float[][] dedos) throws Exception {
		final MotionEvent.PointerProperties[] propiedades = new MotionEvent.PointerProperties[dedos.length];
		final MotionEvent.PointerCoords[] coordenadas = new MotionEvent.PointerCoords[dedos.length];
		for (int i = 0; i < dedos.length; i++) {
			propiedades[i] = new MotionEvent.PointerProperties();
			// The pointer id equals the array position, so finger 0 keeps id 0 in every event of a
			// gesture.
			propiedades[i].id = i;
			coordenadas[i] = new MotionEvent.PointerCoords();
			coordenadas[i].x = dedos[i][0];
			coordenadas[i].y = dedos[i][1];
		}
		final long ahora = SystemClock.uptimeMillis();
		// The pointer index is shifted into the action bits. Down time and event time are both
		// now, and the remaining arguments are meta state, button state, x/y precision, device id,
		// edge flags, source and flags.
		final MotionEvent evento = MotionEvent.obtain(ahora, ahora, accion | (indice << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				dedos.length, propiedades, coordenadas, 0, 0, 1, 1, 0, 0, 0, 0);
		// Dispatched to the top activity's decor view, so it travels down the view tree as a real
		// touch would. Coordinates are window pixels.
		this.current().getWindow().getDecorView().dispatchTouchEvent(evento);
		// Returns the event obtained above to MotionEvent's pool once dispatch is done.
		evento.recycle();
		this.espera(1f / FPS);
	}

	private void atras() throws Exception {
		// Both down and up are sent, as a real key press would. The zero wait then lets sigue pick
		// up a finish caused by the key.
		this.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		this.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		this.espera(0);
	}

	private void pulsa(final int boton) throws Exception {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(boton).performClick();
		this.espera(0);
	}

	private void abre(final Intent intent) throws Exception {
		// The activity class is loaded by the name in the intent's component, using the test's
		// class loader. setup takes it through create, start and resume to visible.
		this.pila.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName(), true,
				this.getClass().getClassLoader()).asSubclass(Activity.class), intent).setup());
	}

	/** Lo que el sistema haría con los intents lanzados y con las actividades que terminan. */
	private void sigue() throws Exception {
		Intent intent;
		// Drains every activity start the shadow has recorded. Only intents aimed at this package
		// are opened, after pausing the current top. Others, such as a market link, are just
		// logged.
		while ((intent = shadowOf(this.app).getNextStartedActivity()) != null) {
			this.intents.add(intent);
			System.out.println("intent " + describe(intent));
			if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(this.app.getPackageName())) {
				this.pila.get(this.pila.size() - 1).pause();
				this.abre(intent);
			}
		}
		// Scanned from the top down, so removing index i never shifts an index still to be
		// visited.
		for (int i = this.pila.size() - 1; i >= 0; i--) {
			final ActivityController<? extends Activity> controlador = this.pila.get(i);
			if (controlador.get().isFinishing()) {
				final boolean cima = i == this.pila.size() - 1;
				// Only the top activity is in the resumed state, so only it needs a pause before
				// stop and destroy. Lower ones were paused when they were covered.
				if (cima) {
					controlador.pause();
				}
				controlador.stop().destroy();
				this.pila.remove(i);
				// The activity now exposed is resumed only when the one that finished was on top.
				if (cima && !this.pila.isEmpty()) {
					this.pila.get(this.pila.size() - 1).resume();
				}
				System.out.println("termina " + controlador.get().getClass().getSimpleName() + (this.pila.isEmpty() ? ": la app se cierra" : ""));
			}
		}
	}

	private static String describe(final Intent intent) {
		final StringBuilder texto = new StringBuilder(intent.getComponent() != null
				? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData());
		final Bundle extras = intent.getExtras();
		if (extras != null) {
			for (final String clave : extras.keySet()) {
				// Each extra is appended as key=value using its toString.
				texto.append(' ').append(clave).append('=').append(extras.get(clave));
			}
		}
		return texto.toString();
	}

	/** La pantalla: actividad, entidades visibles de escena y HUD, vistas del frame y diálogo. */
	public String screen() {
		final Activity actividad = this.current();
		final StringBuilder texto = new StringBuilder("== " + actividad.getClass().getSimpleName() + "\n");
		// The top activity is cast to BaseGameActivity, so the snapshot throws for any other kind.
		final BaseGameActivity juego = (BaseGameActivity) actividad;
		final Camera camara = juego.getEngine().getCamera();
		// Centre and zoom are printed only for a ZoomCamera.
		if (camara instanceof ZoomCamera) {
			texto.append(String.format(Locale.ROOT, "camera centre (%.0f,%.0f) zoom %.2f%n", camara.getCenterX(), camara.getCenterY(), ((ZoomCamera) camara).getZoomFactor()));
		}
		final Scene escena = juego.getEngine().getScene();
		if (escena.getBackground() != null) {
			// The background is printed first, before the scene tree.
			entidad(texto, "background ", escena.getBackground().getSprite());
		}
		entidades(texto, "scene ", escena);
		if (camara.getHUD() != null) {
			entidades(texto, "hud ", camara.getHUD());
		}
		// The first child of the content view is treated as the game frame. Each of its children
		// is printed with its laid-out position and size, for example the surface view and an ad
		// banner.
		final ViewGroup frame = (ViewGroup) ((ViewGroup) actividad.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < frame.getChildCount(); i++) {
			final View vista = frame.getChildAt(i);
			texto.append(String.format(Locale.ROOT, "view %s (%d,%d) %dx%d%n", vista.getClass().getSimpleName(), vista.getLeft(), vista.getTop(), vista.getWidth(), vista.getHeight()));
		}
		final Dialog dialogo = ShadowDialog.getLatestDialog();
		// Printed only for an AlertDialog that is still showing, with its message and both button
		// labels.
		if (dialogo instanceof AlertDialog && dialogo.isShowing()) {
			final AlertDialog alerta = (AlertDialog) dialogo;
			texto.append("dialog \"").append(shadowOf(alerta).getMessage()).append("\" [").append(alerta.getButton(AlertDialog.BUTTON_POSITIVE).getText())
					.append("] [").append(alerta.getButton(AlertDialog.BUTTON_NEGATIVE).getText()).append("]\n");
		}
		return texto.toString();
	}

	private static void entidades(final StringBuilder texto, final String donde, final Entity padre) {
		// Depth-first, with indentation growing one space per level. An invisible entity hides its
		// whole subtree.
		for (int i = 0; i < padre.getChildCount(); i++) {
			final Entity hijo = padre.getChildByIndex(i);
			if (hijo.isVisible()) {
				entidad(texto, donde, hijo);
				entidades(texto, donde + " ", hijo);
			}
		}
	}

	private static void entidad(final StringBuilder texto, final String donde, final Entity e) {
		Class<?> clase = e.getClass();
		// Climbs past anonymous and game classes to the first named AndEngine class. Entity itself
		// ends the climb, so a subclass prints as, say, Sprite.
		while (clase.getSimpleName().isEmpty() || !clase.getName().startsWith("org.andengine")) {
			clase = clase.getSuperclass();
		}
		String nombre = "";
		if (e instanceof Sprite) {
			// Sprites show the file name of their region's source, without folders.
			nombre = new File(((Sprite) e).getTextureRegion().getSource()).getName();
		} else if (e instanceof Text) {
			nombre = "\"" + ((Text) e).getText() + "\"";
		} else if (e instanceof Line) {
			// Lines show their end point. Their start is the origin printed next.
			nombre = String.format(Locale.ROOT, "to (%.0f,%.0f)", ((Line) e).getX2(), ((Line) e).getY2());
		}
		// The local origin is converted to scene coordinates, so nested entities print absolute
		// positions.
		final float[] origen = e.convertLocalToSceneCoordinates(0, 0);
		texto.append(String.format(Locale.ROOT, "%s%s %s (%.0f,%.0f)", donde, clase.getSimpleName(), nombre, origen[0], origen[1]));
		if (e instanceof Shape && !(e instanceof Line)) {
			// Size after scaling: a 100x50 shape at scale 2 prints 200x100. Lines print no size.
			texto.append(String.format(Locale.ROOT, " %.0fx%.0f", ((Shape) e).getWidth() * e.getScaleX(), ((Shape) e).getHeight() * e.getScaleY()));
		}
		// Alpha appears only when below 1, keeping opaque entities short.
		if (e.getAlpha() < 1) {
			texto.append(String.format(Locale.ROOT, " alpha %.1f", e.getAlpha()));
		}
		texto.append('\n');
	}

	private static float n(final String numero) {
		return Float.parseFloat(numero);
	}
}

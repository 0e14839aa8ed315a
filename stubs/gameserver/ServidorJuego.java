/*
 * Stand-in del servidor del juego (versiones y hiscores), que aquí no se puede tener: un servidor
 * HTTP sencillo en 127.0.0.1. Guarda en memoria la mejor puntuación de cada jugador por app.
 *   java -cp target/classes gameserver.ServidorJuego PUERTO [app=versión ...]
 *   GET  /version?app=NOMBRE        la última versión de esa app (0 si no se conoce)
 *   GET  /hiscores?id=N             las 10 mejores: "puesto<TAB>jugador<TAB>puntos" por línea
 *   POST /hiscores  id=N&user=U&score=S
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServidorJuego {
	private final Map<String, Integer> versiones;
	private final Map<String, Map<String, Integer>> mejores = new HashMap<String, Map<String, Integer>>();
	private final HttpServer servidor;

	public ServidorJuego(final int puerto, final Map<String, Integer> versiones) throws IOException {
		this.versiones = versiones;
		this.servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		this.servidor.createContext("/version", (intercambio) -> responde(intercambio,
				String.valueOf(this.versiones.getOrDefault(parametros(intercambio.getRequestURI().getRawQuery()).get("app"), 0))));
		this.servidor.createContext("/hiscores", this::hiscores);
		this.servidor.start();
	}

	public void para() {
		this.servidor.stop(0);
	}

	private synchronized void hiscores(final HttpExchange intercambio) throws IOException {
		if ("POST".equals(intercambio.getRequestMethod())) {
			final Map<String, String> datos = parametros(new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			this.mejores.computeIfAbsent(datos.get("id"), (id) -> new HashMap<String, Integer>())
					.merge(datos.get("user"), Integer.parseInt(datos.get("score")), Math::max);
			responde(intercambio, "ok");
			return;
		}
		final List<Map.Entry<String, Integer>> filas = new ArrayList<Map.Entry<String, Integer>>(
				this.mejores.getOrDefault(parametros(intercambio.getRequestURI().getRawQuery()).get("id"), new HashMap<String, Integer>()).entrySet());
		filas.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
		final StringBuilder texto = new StringBuilder();
		for (int i = 0; i < Math.min(10, filas.size()); i++) {
			texto.append(i + 1).append('\t').append(filas.get(i).getKey()).append('\t').append(filas.get(i).getValue()).append('\n');
		}
		responde(intercambio, texto.toString());
	}

	private static Map<String, String> parametros(final String consulta) {
		final Map<String, String> valores = new HashMap<String, String>();
		for (final String par : (consulta == null ? "" : consulta).split("&")) {
			final String[] partes = par.split("=", 2);
			if (partes.length == 2) {
				valores.put(URLDecoder.decode(partes[0], StandardCharsets.UTF_8), URLDecoder.decode(partes[1], StandardCharsets.UTF_8));
			}
		}
		return valores;
	}

	private static void responde(final HttpExchange intercambio, final String texto) throws IOException {
		final byte[] cuerpo = texto.getBytes(StandardCharsets.UTF_8);
		intercambio.sendResponseHeaders(200, cuerpo.length == 0 ? -1 : cuerpo.length);
		try (OutputStream salida = intercambio.getResponseBody()) {
			salida.write(cuerpo);
		}
	}

	public static void main(final String[] args) throws IOException {
		final Map<String, Integer> versiones = new HashMap<String, Integer>();
		for (int i = 1; i < args.length; i++) {
			versiones.put(args[i].split("=")[0], Integer.parseInt(args[i].split("=")[1]));
		}
		new ServidorJuego(Integer.parseInt(args[0]), versiones);
		System.out.println("Servidor del juego en http://127.0.0.1:" + args[0] + " con versiones " + versiones);
	}
}

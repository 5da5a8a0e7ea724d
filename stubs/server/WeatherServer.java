/*
 * Stand-in for the weather service (ConfigAppHttp.URL_HOST_WEATHER_API), which can't be had. It
 * answers the asked city (the q parameter) from a small table: its current weather under
 * "WeatherInfo" and its daily forecast under "ForcastInfoByDay", in the JSON shape that
 * DatabaseHandler.addWeatherDataToDB parses (temperatures in kelvin, dates in seconds); an
 * unknown city gets 404. It also serves the icons of its table by name (a path ending in
 * CODE.png), the files of stubs/server/weather. The app reaches it through the weather URL and
 * the weather thumbnail URL preferences.
 * Start: java stubs/server/WeatherServer.java PORT   (URLs: http://HOST:PORT/weather?q= and
 * http://HOST:PORT/img/)
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WeatherServer {

	// name, country, latitude, longitude
	static final String[][] CITIES = {
			{"London", "GB", "51.51", "-0.13"},
			{"Paris", "FR", "48.85", "2.35"}};

	// city, day (0 today), main, description, icon, temp, min, max (kelvin), pressure, humidity,
	// wind speed, wind degree
	static final String[][] WEATHER = {
			{"London", "0", "Clouds", "broken clouds", "04d", "288.15", "286.15", "290.15", "1012", "72", "4.1", "240"},
			{"London", "1", "Rain", "light rain", "10d", "287.15", "284.15", "289.15", "1008", "80", "5.2", "220"},
			{"London", "2", "Clear", "clear sky", "01d", "290.15", "285.15", "292.15", "1016", "60", "3.0", "180"},
			{"London", "3", "Clouds", "few clouds", "02d", "289.15", "284.65", "291.15", "1014", "65", "3.6", "200"},
			{"Paris", "0", "Clear", "clear sky", "01d", "293.15", "289.15", "295.15", "1018", "55", "2.1", "90"},
			{"Paris", "1", "Clouds", "scattered clouds", "03d", "292.15", "288.15", "294.15", "1015", "58", "2.6", "110"},
			{"Paris", "2", "Rain", "moderate rain", "10d", "289.15", "286.15", "290.15", "1006", "85", "6.0", "250"},
			{"Paris", "3", "Clear", "clear sky", "01d", "294.15", "288.65", "296.15", "1019", "50", "1.8", "70"}};

	/** Port 0 takes a free port: getAddress().getPort() tells which. */
	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			File icon = new File("stubs/server/weather", new File(exchange.getRequestURI().getPath()).getName());
			if (icon.getName().endsWith(".png")) {
				byte[] body = icon.isFile() ? Files.readAllBytes(icon.toPath()) : new byte[0];
				exchange.sendResponseHeaders(icon.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
				return;
			}
			String query = exchange.getRequestURI().getRawQuery();
			String asked = query == null ? "" : URLDecoder.decode(query.replaceFirst("^q=", ""), StandardCharsets.UTF_8);
			String answer = answer(asked, System.currentTimeMillis() / 1000);
			byte[] body = (answer == null ? "{\"cod\":\"404\",\"message\":\"city not found\"}" : answer)
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	static String answer(String asked, long now) {
		for (String[] city : CITIES) {
			if (!city[0].equalsIgnoreCase(asked)) {
				continue;
			}
			String current = null;
			StringBuilder days = new StringBuilder();
			for (String[] w : WEATHER) {
				if (!w[0].equals(city[0])) {
					continue;
				}
				String weather = "[{\"main\":\"" + w[2] + "\",\"description\":\"" + w[3] + "\",\"icon\":\"" + w[4] + "\"}]";
				long dt = now + Integer.parseInt(w[1]) * 86400L;
				if (w[1].equals("0")) {
					current = "{\"coord\":{\"lat\":" + city[2] + ",\"lon\":" + city[3] + "},\"weather\":" + weather
							+ ",\"main\":{\"temp\":" + w[5] + ",\"temp_min\":" + w[6] + ",\"temp_max\":" + w[7]
							+ ",\"pressure\":" + w[8] + ",\"humidity\":" + w[9] + "},\"wind\":{\"speed\":" + w[10]
							+ ",\"deg\":" + w[11] + "},\"sys\":{\"country\":\"" + city[1] + "\"},\"dt\":" + dt
							+ ",\"name\":\"" + city[0] + "\"}";
				} else {
					days.append(days.length() == 0 ? "" : ",").append("{\"dt\":").append(dt)
							.append(",\"temp\":{\"day\":").append(w[5]).append(",\"min\":").append(w[6])
							.append(",\"max\":").append(w[7]).append("},\"pressure\":").append(w[8])
							.append(",\"humidity\":").append(w[9]).append(",\"speed\":").append(w[10])
							.append(",\"deg\":").append(w[11]).append(",\"weather\":").append(weather).append("}");
				}
			}
			return "{\"WeatherInfo\":" + current + ",\"ForcastInfoByDay\":{\"list\":[" + days + "]}}";
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}
}

/*
 * Stand-in for the IP-location service (ConfigAppHttp.URL_HOST_IPLOCATION), which can't be had.
 * It answers the city of the asking address from a small table, in the service's JSON:
 * {"status":"success","city":...,"query":address}, or {"status":"fail",...} for an address it
 * doesn't know. The app reaches it through the IP-location URL preference.
 * Start: java stubs/server/IPLocationServer.java PORT   (URL: http://HOST:PORT/json)
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class IPLocationServer {

	static final Map<String, String> CITY_BY_ADDRESS = Map.of(
			"127.0.0.1", "London",
			"0:0:0:0:0:0:0:1", "London",
			"192.168.1.20", "Paris");

	/** Port 0 takes a free port: getAddress().getPort() tells which. */
	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/json", exchange -> {
			String address = exchange.getRemoteAddress().getAddress().getHostAddress();
			String city = CITY_BY_ADDRESS.get(address);
			byte[] body = (city == null
					? "{\"status\":\"fail\",\"message\":\"unknown address\",\"query\":\"" + address + "\"}"
					: "{\"status\":\"success\",\"city\":\"" + city + "\",\"query\":\"" + address + "\"}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}
}

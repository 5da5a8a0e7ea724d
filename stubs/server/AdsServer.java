/*
 * Stand-in for the ads server of ConfigAds.getAdsUrl(), which can't be had. It serves the files of
 * its data folder (stubs/server/ads) by the last part of the asked path, so it answers the ads
 * URL when the app's JVM uses it as its HTTP proxy (http.proxyHost, http.proxyPort).
 * Start: java stubs/server/AdsServer.java PORT
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AdsServer {

	/** Port 0 takes a free port: getAddress().getPort() tells which. */
	public static HttpServer start(int port, File folder) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), new File("stubs/server/ads"));
	}
}

/*
 * Stand-in for the Wear data layer of the host (Google Play services' Wearable API), which links a
 * phone with its watch and is not rebuilt. Here the phone and the watch run in one process: each
 * side joins as a node under its name with a listener, and a message sent to a joined node reaches
 * that node's listener on the main looper. A node that has not joined is not connected: nothing
 * is sent to it, and a side alone finds no connected node.
 * leaveNode is called by tests only, to part the sides between tests.
 */
package com.google.android.gms.wearable;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Wearable {

	public interface MessageListener {
		void onMessageReceived(String source_node, String path, byte[] data);
	}

	private static final Map<String, MessageListener> nodes = new LinkedHashMap<String, MessageListener>();

	public static synchronized void joinNode(String node, MessageListener listener) {
		nodes.put(node, listener);
	}

	public static synchronized void leaveNode(String node) {
		nodes.remove(node);
	}

	/** The joined nodes other than the asking one. */
	public static synchronized List<String> getConnectedNodes(String own_node) {
		List<String> connected = new ArrayList<String>(nodes.keySet());
		connected.remove(own_node);
		return connected;
	}

	/** False when the target node is not connected. */
	public static synchronized boolean sendMessage(final String source_node, String target_node, final String path, final byte[] data) {
		final MessageListener listener = nodes.get(target_node);
		if (listener == null) {
			return false;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onMessageReceived(source_node, path, data);
			}
		});
		return true;
	}
}

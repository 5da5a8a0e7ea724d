/*
 * Stand-in for the maker's utility library (com.module.utilityfunctionlib), which no registry serves.
 * A text file of the app's assets read whole.
 */
package com.module.utilityfunctionlib;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UtilsAsset {

	/** The file's text (UTF-8), or null when it can't be read. */
	public static String readAssetTextFile(Context context, String path) {
		try (InputStream in = context.getAssets().open(path)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}
}

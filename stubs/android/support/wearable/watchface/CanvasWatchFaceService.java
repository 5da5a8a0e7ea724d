/*
 * Stand-in for the Wear OS host's canvas watch-face service (android.support.wearable.watchface),
 * which no registry serves: the host is not rebuilt. It lets a service's engine be created and
 * driven the way the host drives it. The host's side (here a runner or a test) takes the engine
 * from onCreateEngine and calls onCreate, onApplyWindowInsets, onPropertiesChanged,
 * onVisibilityChanged, onAmbientModeChanged and onTimeTick. The screen is a 320-pixel square
 * bitmap, which is also the size the service is asked for; an invalidated engine draws its next
 * frame into it on the main looper, one frame time later.
 */
package android.support.wearable.watchface;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

public abstract class CanvasWatchFaceService extends Service {

	public static final String PROPERTY_LOW_BIT_AMBIENT = "low_bit_ambient";

	public static final long FRAME_MILLIS = 16;

	private final Bitmap screen = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);

	public abstract Engine onCreateEngine();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public Bitmap getScreen() {
		return screen;
	}

	/** The host asks for a face as large as its screen. */
	@Override
	public int getWallpaperDesiredMinimumWidth() {
		return screen.getWidth();
	}

	@Override
	public int getWallpaperDesiredMinimumHeight() {
		return screen.getHeight();
	}

	public class Engine {

		private final Handler handler = new Handler(Looper.getMainLooper());
		private final Runnable frame = new Runnable() {
			@Override
			public void run() {
				frame_pending = false;
				screen.eraseColor(Color.BLACK);
				onDraw(new Canvas(screen), new Rect(0, 0, screen.getWidth(), screen.getHeight()));
			}
		};
		private boolean visible, ambient, frame_pending;

		public void onCreate(SurfaceHolder holder) {
		}

		public void onDestroy() {
			handler.removeCallbacks(frame);
		}

		public void onApplyWindowInsets(WindowInsets insets) {
		}

		public void onPropertiesChanged(Bundle properties) {
		}

		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
		}

		public void onAmbientModeChanged(boolean inAmbientMode) {
			ambient = inAmbientMode;
		}

		public void onInterruptionFilterChanged(int interruptionFilter) {
		}

		public void onTimeTick() {
		}

		public void onDraw(Canvas canvas, Rect bounds) {
		}

		public void setWatchFaceStyle(WatchFaceStyle style) {
		}

		public boolean isVisible() {
			return visible;
		}

		public boolean isInAmbientMode() {
			return ambient;
		}

		/** Asks for a frame: it is drawn once, one frame time later, however often this is called. */
		public void invalidate() {
			if (!frame_pending) {
				frame_pending = true;
				handler.postDelayed(frame, FRAME_MILLIS);
			}
		}
	}
}

/*
 * Stand-in for the Wear OS host's watch-face style (android.support.wearable.watchface), which no
 * registry serves: the host is not rebuilt, so there are no system cards or system clock for a
 * style to place. It lets a service build the style it asks for.
 */
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {

	public static class Builder {

		public Builder(Service service) {
		}

		public Builder setCardPeekMode(int card_peek_mode) {
			return this;
		}

		public Builder setBackgroundVisibility(int background_visibility) {
			return this;
		}

		public Builder setShowSystemUiTime(boolean show_system_ui_time) {
			return this;
		}

		public WatchFaceStyle build() {
			return new WatchFaceStyle();
		}
	}
}

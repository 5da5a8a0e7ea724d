/*
 * Runs a canvas-drawn Wear watch face whose engine passes each frame to a WatchFaceBuilder picked
 * for one fixed model string. On creation the engine sets the face style, prepares the database,
 * utilities and screen sizing, initializes the builder and registers its receivers. It then stores
 * ambient status, registers the battery receiver and records and sends the current model and data
 * to the paired device. Later callbacks store shape, ambient and low-bit flags in preferences and
 * invalidate to redraw. Destruction unregisters the receivers and sends the offline model key.
 */
package com.app.wearwatchface.service.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.view.SurfaceHolder;
import android.view.WindowInsets;

import com.app.wearwatchface.config.ConfigWatchFaceBuilder;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.DatabaseHandler;
import com.app.wearwatchface.handler.DeviceDataHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.handler.WearUIHandler;
import com.app.wearwatchface.helper.AppUtilsFunc;
import com.app.wearwatchface.helper.WatchFaceBuilder;
import com.app.wearwatchface.keys.KeysInteger;
import com.app.wearwatchface.reciever.WearBatteryReciever;

public class WearCanvasWatchFaceService extends CanvasWatchFaceService {

    @Override
    public Engine onCreateEngine() {
        // Every engine uses the model "EFA06", which chooses both the builder and the face id
        // looked up in the database.
        return new WatchFaceEngine("EFA06");
    }

    public class WatchFaceEngine extends Engine {

        WatchFaceBuilder _watchface_builder;
        String wear_model;
        int device_screen_width, device_screen_height;

        public WatchFaceEngine(String wear_model) {
            super();

            this.wear_model = wear_model;
            _watchface_builder = ConfigWatchFaceBuilder.getWatchFaceBuilderInstance(getApplicationContext(),wear_model);
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // init runs before initSetting, because initSetting reads the database instance that
            // init sets up first.
            init();
            initSetting();
        }

        private void init() {
            setWatchFaceStyle(new WatchFaceStyle.Builder(WearCanvasWatchFaceService.this).setCardPeekMode(1)
                    .setBackgroundVisibility(0)
                    .setShowSystemUiTime(false)
                    .build());

            DatabaseHandler.initDatabaseInstance(getApplicationContext());
            DatabaseHandler.addDataToDB(getApplicationContext());
            AppUtilsFunc.initContext(getApplicationContext());

            // The dimensions must be read before initUIBuilder, which takes them as arguments.
            initDeviceDimention();
            WearUIHandler.initUIBuilder(device_screen_width, device_screen_height);
            _watchface_builder.initBuilder(getApplicationContext());
            DeviceDataHandler.initDeviceDataHandler(getApplicationContext());
            _watchface_builder.registerWatchfaceSettingUpdateReciever();
            _watchface_builder.registerDataUpdateReciever();
        }

        private void initDeviceDimention() {
            // The size comes from the wallpaper's desired minimum width and height rather than the
            // surface bounds, and the same values are used for every draw.
            device_screen_width = WearCanvasWatchFaceService.this.getWallpaperDesiredMinimumWidth();
            device_screen_height = WearCanvasWatchFaceService.this.getWallpaperDesiredMinimumHeight();
        }

        private void initSetting() {
            AppPreferenceManagerHandler.setAmbiantModeStatus(getApplicationContext(), false, DatabaseHandler.getDatabaseInstance(getApplicationContext()).getWatchFaceIdByModel(wear_model));
            WearBatteryReciever.registerReceiver(getApplicationContext());
            AppPreferenceManagerHandler.setCurrentWearModel(getApplicationContext(), wear_model);
            DeviceDataHandler.sendWearModelToDevice(getApplicationContext());
            DeviceDataHandler.sendUpdatedDataToWear(getApplicationContext());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            WearBatteryReciever.unRegisterReceiver(getApplicationContext());
            _watchface_builder.unregisterWatchfaceSettingUpdateReciever();
            // Replacing the model with the offline key before sending means the device receives
            // that key instead of the model that was active.
            AppPreferenceManagerHandler.setCurrentWearModel(getApplicationContext(), KeysStringHandler.getInstance().KEY_WEAR_MODEL_OFFLINE);
            DeviceDataHandler.sendWearModelToDevice(getApplicationContext());
            // Any exception from this last unregister step is dropped, so onDestroy still
            // completes after the earlier steps have run.
            try {
                _watchface_builder.unregisterDataUpdateReciever();
            } catch (Exception e) { }
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            // The ambient flag is stored under the face id for this model, and invalidate then
            // redraws the face in the new mode.
            AppPreferenceManagerHandler.setAmbiantModeStatus(getApplicationContext(), inAmbientMode, DatabaseHandler.getDatabaseInstance(getApplicationContext()).getWatchFaceIdByModel(wear_model));
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            // The bounds are ignored; the builder draws with the stored wallpaper size.
            _watchface_builder.onDraw(canvas, device_screen_width, device_screen_height);

            // While the face is visible and interactive, each frame asks for another frame, so it
            // redraws continuously; in ambient mode only onTimeTick triggers a redraw.
            if (isVisible() && !isInAmbientMode()) {
                invalidate();
            }
        }

        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            // clock shape: 1 = round, 2 = rectangular
            if (insets.isRound()) {
                AppPreferenceManagerHandler.setClockShape(getApplicationContext(), KeysInteger.KEY_CLOCK_SHAPE_ROUND);
            }else {
                AppPreferenceManagerHandler.setClockShape(getApplicationContext(), KeysInteger.KEY_CLOCK_SHAPE_RECT);
            }
            // The builder loads its art again for the shape now stored.
            _watchface_builder.initBuilder(getApplicationContext());
            // The shape is sent only after the preference is set, so the device gets the value
            // just stored.
            DeviceDataHandler.sendWearShapeToDevice(getApplicationContext());
            super.onApplyWindowInsets(insets);
        }

        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) {
            super.onInterruptionFilterChanged(interruptionFilter);
            invalidate();
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            invalidate();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Becoming visible restarts drawing, and onDraw then keeps the loop going.
            if (visible) {
                invalidate();
            }
        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
            // If the low-bit property is absent, the flag is stored as true.
            AppPreferenceManagerHandler.setLowBitAmbiantModeStatus(getApplicationContext(), properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, true));
        }
    }

}

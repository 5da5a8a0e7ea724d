/*
 * Shows a rotating billboard of ads, loaded from the database, in one ImageView. initBillboardAd
 * must run first: it stores the activity and view in static fields, loads the list, and shows or
 * hides the billboard container. When the list is not empty, it also builds a runnable that shows
 * the current ad and reposts itself. renderBillboardAds starts that loop, and stopBillboardAds
 * removes the pending posts. Because all state is static, a later init replaces the earlier
 * activity, view and list.
 */
package com.app.wearwatchface.handler;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigAds;
import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.model.BillboardAdInfo;
import com.bumptech.glide.Glide;
import com.module.utilityfunctionlib.UtilsMarket;

import java.util.ArrayList;

public class BillboardAdsHandler {


    private static ArrayList<BillboardAdInfo> _billboardAdInfo_list;
    private static Handler mBillboardAdHandler;
    private static Runnable mBillboardAdsRunnable;
    /**
     * Index of the next ad to show; updateBillboardAd wraps it back to 0 at the list end.
     */
    private static int current_billboard_ad = 0;
    static Activity context;
    static ImageView billboard_view;


    public static void initBillboardAd(Activity _context, ImageView _billboard_view) {
        context = _context;
        billboard_view = _billboard_view;
        // Starts the new list at its first ad.
        current_billboard_ad = 0;
        // new Handler() binds to the calling thread's Looper, so init must run on a thread with a
        // Looper. The posted ticks then run on that thread.
        mBillboardAdHandler = new Handler();
        _billboardAdInfo_list = DatabaseHandler.getDatabaseInstance(context).getAllBillboardAdInfo(context);
        if (_billboardAdInfo_list.size() > 0) {
            context.findViewById(R.id.container_fragment_app_setting_menu_shop_billboard).setVisibility(View.VISIBLE);
            mBillboardAdsRunnable = new Runnable() {
                @Override
                public void run() {
                    updateBillboardAd();
                    // Converts seconds to milliseconds; for example, an interval of 5 gives 5000.
                    // Each run queues the next one, so the loop continues until stopBillboardAds
                    // removes it.
                    mBillboardAdHandler.postDelayed(mBillboardAdsRunnable, ConfigAds.billboard_change_interval * 1000);
                }
            };
            billboard_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyed tag holds the package ID string set in updateBillboardData.
                    UtilsMarket.openApplicationInMarket(context, ConfigMarket.MARKETPLACE, v.getTag(R.id.img_fragment_app_setting_menu_shop_billboard).toString());
                }
            });
        } else {
            context.findViewById(R.id.container_fragment_app_setting_menu_shop_billboard).setVisibility(View.GONE);
        }


    }

    /**
     * Must follow initBillboardAd. It runs the runnable directly, so the first ad shows at once,
     * and each call starts its own chain of posts.
     */
    public static void renderBillboardAds() {
        if (_billboardAdInfo_list.size() > 0) {
            if (mBillboardAdsRunnable != null) {
                mBillboardAdsRunnable.run();
            }
        }
    }

    private static void updateBillboardAd() {
        try {
            updateBillboardData(_billboardAdInfo_list.get(current_billboard_ad));
            current_billboard_ad++;
            // With 3 ads the indexes shown are 0, 1, 2, then 0 again.
            if (current_billboard_ad >= _billboardAdInfo_list.size()) {
                current_billboard_ad = 0;
            }
        } catch (Exception e) {

        }


    }

    private static void updateBillboardData(BillboardAdInfo billboardAdInfo) {
        // The tag is a String so the click listener can pass it straight to UtilsMarket.
        billboard_view.setTag(R.id.img_fragment_app_setting_menu_shop_billboard, billboardAdInfo.packageID + "");
        Glide.with(context).load(billboardAdInfo.billboard_logo).placeholder(context.getResources().getDrawable(R.drawable.img_loading_logo_droiipd)).centerCrop().crossFade().into(billboard_view);

    }

    public static void stopBillboardAds() {
        // The runnable is built only for a non-empty list, so this guard skips removeCallbacks
        // otherwise.
        if (_billboardAdInfo_list.size() > 0) {
            mBillboardAdHandler.removeCallbacks(mBillboardAdsRunnable);
        }

    }
}

/*
 * Fills a given LinearLayout with one row for each promoted watch-face app that is not installed
 * on the device. renderView clears the container and starts a background task that checks each
 * list entry and publishes the index of every missing app, pausing 200 ms between them. On the UI
 * thread, each index becomes a freshly inflated row from getView, wrapped in a FrameLayout.
 * getView builds a row through a fixed sequence on the shared convertView and holder fields: find
 * views, attach market-opening click handlers, size views, apply fonts and colors from the shared
 * look-and-feel, then bind data. The container's tag marks the current render task, so rows from a
 * superseded task are dropped.
 */
package com.app.wearwatchface.adapter;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wearwatchface.R;
import com.app.wearwatchface.config.ConfigMarket;
import com.app.wearwatchface.handler.AppLookAndFeelHandler;
import com.app.wearwatchface.handler.AppPreferenceManagerHandler;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.UIHandler;
import com.app.wearwatchface.model.WatchAdInfo;
import com.bumptech.glide.Glide;
import com.gc.module.uibuilder.ViewBuilder;
import com.module.utilityfunctionlib.UtilsGeneral;
import com.module.utilityfunctionlib.UtilsMarket;
import com.module.utilityfunctionlib.UtilsOS;

import java.util.List;

public class MoreDesignAppListAdapter {

    WatchAdInfo watchAdInfo;
    /**
     * Root view of the row being built; each getView call overwrites it, and every private helper
     * reads it, so those helpers are only meaningful inside one getView call.
     */
    View convertView;
    public List<WatchAdInfo> list_moredesign; // Result to be displayed
    private Activity activity;
    /**
     * Holder for the row being built, replaced on each getView call; the click listeners capture
     * the activity but read their data from view tags, not from this shared holder.
     */
    ViewHolder holder;
    /**
     * Receives one FrameLayout per shown row; its tag also stores the render task that currently
     * owns it.
     */
    LinearLayout container_list_moredesign;

    public MoreDesignAppListAdapter(Activity activity,
                                    List<WatchAdInfo> list_moredesign, LinearLayout container_list_moredesign) {
        this.list_moredesign = list_moredesign;
        this.activity = activity;
        this.container_list_moredesign = container_list_moredesign;
    }

    /**
     * Position indexes list_moredesign, not the shown rows, so it can skip numbers for installed
     * apps. A new view is inflated on every call with no reuse. Order matters: initResources must
     * fill the holder before the listener, builder and style steps dereference its views, and
     * initViewBuilder must run before renderViewBuilder and setTextSizes use the builders.
     */
    public View getView(int position) {

        final WatchAdInfo item = getItem(position);

        convertView = activity.getLayoutInflater().inflate(
                R.layout.listitem_moredesign, null, false);
        holder = new ViewHolder();
        // The row root's click listener reads its WatchAdInfo from this tag.
        convertView.setTag(item);

        // initResources
        initResources();

        // New OnClickListener
        initClickListner();

        initViewFocusListner();

        initViewBuilder();
        renderViewBuilder();

        // font size
        setTextSizes();

        // Typeface
        setTextViewTypeFaces();

        // setLooknFeel;
        setLookAndFeel();

        setListItemData(item);

        // The container and button listeners cast these tags back to WatchAdInfo on click; they
        // are read only at click time, so setting them after the listeners were attached is
        // enough.
        holder.container_moredesign_listitem.setTag(item);
        holder.btn_listitem_moredesign_install.setTag(item);

        // The last entry of the full list loses its separator line here; when it is skipped as
        // installed, the row shown last loses it once all rows are added.
        if (position == list_moredesign.size() - 1) {
            // Example: with four entries where index 3 is installed, rows 0 to 2 are shown;
            // position 3 never reaches getView, so onPostExecute hides row 2's line instead.
            holder.saperation_line_moredesign_listitem.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Writes name, category and model into the three text views, then loads the logo with Glide
     * into the icon. The loading drawable is shown until the image arrives, and the result is
     * center-cropped with a cross-fade.
     */
    private void setListItemData(WatchAdInfo item) {

        if (item != null) {

            holder.txt_listitem_moredesign_title.setText(item.name);
            holder.txt_listitem_moredesign_category.setText(item.category);
            holder.txt_listitem_moredesign_model.setText(item.model);
        }

        Glide
                .with(activity)
                .load(item.logo)
                .placeholder(
                        activity.getResources().getDrawable(
                                R.drawable.img_loading_logo_droiipd))
                .centerCrop().crossFade().into(holder.img_listitem_moredesign_icon);

    }

    /**
     * List.get throws IndexOutOfBoundsException for a position outside 0 to size-1.
     */
    private WatchAdInfo getItem(int position) {
        return list_moredesign.get(position);
    }

    /**
     * References to one row's child views, plus a ViewBuilder wrapper for each view that gets
     * sized; a new holder is filled for every row.
     */
    static class ViewHolder {

        public ImageView img_listitem_moredesign_icon;

        public TextView txt_listitem_moredesign_category, txt_listitem_moredesign_model, txt_listitem_moredesign_title;

        public View containder_listitem_moredesign_info, container_moredesign_listitem, saperation_line_moredesign_listitem;

        public Button btn_listitem_moredesign_install;


        public ViewBuilder img_listitem_moredesign_icon_builder,
                txt_listitem_moredesign_category_builder,
                txt_listitem_moredesign_model_builder,
                txt_listitem_moredesign_title_builder;

        public ViewBuilder containder_listitem_moredesign_info_builder,
                container_moredesign_listitem_builder,
                saperation_line_moredesign_listitem_builder,
                btn_listitem_moredesign_install_builder;

    }

    /**
     * Looks the views up by id inside convertView, so the ids and the ImageView, TextView and
     * Button casts must match the listitem_moredesign layout.
     */
    private void initResources() {

        holder.img_listitem_moredesign_icon = (ImageView) convertView
                .findViewById(R.id.img_listitem_moredesign_icon);

        holder.txt_listitem_moredesign_category = (TextView) convertView
                .findViewById(R.id.txt_listitem_moredesign_category);
        holder.txt_listitem_moredesign_model = (TextView) convertView
                .findViewById(R.id.txt_listitem_moredesign_model);
        holder.txt_listitem_moredesign_title = (TextView) convertView
                .findViewById(R.id.txt_listitem_moredesign_title);


        holder.containder_listitem_moredesign_info = convertView.findViewById(R.id.containder_listitem_moredesign_info);
        holder.container_moredesign_listitem = convertView.findViewById(R.id.container_moredesign_listitem);
        holder.btn_listitem_moredesign_install = (Button) convertView.findViewById(R.id.btn_listitem_moredesign_install);

        holder.saperation_line_moredesign_listitem = convertView.findViewById(R.id.saperation_line_moredesign_listitem);


    }

    /**
     * All three listeners behave the same: they take the WatchAdInfo from the clicked view's tag
     * and open its packageinfo in the market configured by ConfigMarket.MARKETPLACE. The root,
     * container and button each carry the tag, so a click on any of them leads to the same app
     * page.
     */
    private void initClickListner() {

        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WatchAdInfo adInfo = (WatchAdInfo) v.getTag();

                UtilsMarket.openApplicationInMarket(activity,
                        ConfigMarket.MARKETPLACE, adInfo.packageinfo);

            }
        });


        holder.container_moredesign_listitem
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        WatchAdInfo adInfo = (WatchAdInfo) view.getTag();
                        UtilsMarket.openApplicationInMarket(activity,
                                ConfigMarket.MARKETPLACE, adInfo.packageinfo);

                    }
                });

        holder.btn_listitem_moredesign_install
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        WatchAdInfo adInfo = (WatchAdInfo) view.getTag();
                        UtilsMarket.openApplicationInMarket(activity,
                                ConfigMarket.MARKETPLACE, adInfo.packageinfo);

                    }
                });


    }

    private void initViewFocusListner() {
    }


    /**
     * Wraps each view in a ViewBuilder bound to the UI builder instance that UIHandler provides
     * for this activity; the sizing and text-size steps call these wrappers and need them
     * non-null.
     */
    private void initViewBuilder() {

        holder.saperation_line_moredesign_listitem_builder = new ViewBuilder(
                holder.saperation_line_moredesign_listitem,
                UIHandler.getUIBuilderInstance(activity));


        holder.btn_listitem_moredesign_install_builder = new ViewBuilder(
                holder.btn_listitem_moredesign_install,
                UIHandler.getUIBuilderInstance(activity));


        holder.container_moredesign_listitem_builder = new ViewBuilder(holder.container_moredesign_listitem,
                UIHandler.getUIBuilderInstance(activity));


        holder.containder_listitem_moredesign_info_builder = new ViewBuilder(
                holder.containder_listitem_moredesign_info,
                UIHandler.getUIBuilderInstance(activity));

        holder.img_listitem_moredesign_icon_builder = new ViewBuilder(
                holder.img_listitem_moredesign_icon,
                UIHandler.getUIBuilderInstance(activity));

        holder.txt_listitem_moredesign_title_builder = new ViewBuilder(
                holder.txt_listitem_moredesign_title,
                UIHandler.getUIBuilderInstance(activity));

        holder.txt_listitem_moredesign_category_builder = new ViewBuilder(
                holder.txt_listitem_moredesign_category,
                UIHandler.getUIBuilderInstance(activity));

        holder.txt_listitem_moredesign_model_builder = new ViewBuilder(
                holder.txt_listitem_moredesign_model,
                UIHandler.getUIBuilderInstance(activity));


    }

    /**
     * Passes fixed sizes and margins to the ViewBuilder wrappers. For the icon, marginRight(30) is
     * called after the uniform margin(15, 15, 15, 15) call, so it is the last right-margin setting
     * applied.
     */
    private void renderViewBuilder() {

        holder.img_listitem_moredesign_icon_builder.dimention(300);
        holder.img_listitem_moredesign_icon_builder.margin(15, 15, 15, 15);
        holder.img_listitem_moredesign_icon_builder.marginRight(30);

        holder.containder_listitem_moredesign_info_builder.marginLeft(20);
        holder.txt_listitem_moredesign_title_builder.marginBottom(20);

        holder.btn_listitem_moredesign_install_builder.width(350);
        holder.btn_listitem_moredesign_install_builder.height(135);

        holder.container_moredesign_listitem_builder.marginTop(20);
        holder.container_moredesign_listitem_builder.marginBottom(20);


        holder.saperation_line_moredesign_listitem_builder.heightAsWidth(5);
        holder.saperation_line_moredesign_listitem_builder.marginLeft(80);
        holder.saperation_line_moredesign_listitem_builder.marginRight(80);

        holder.saperation_line_moredesign_listitem_builder.marginTop(10);

        holder.btn_listitem_moredesign_install_builder.marginRight(30);


    }

    /**
     * Title and install button get size 65, model and category get 55, all set through their
     * ViewBuilder wrappers.
     */
    private void setTextSizes() {

        holder.txt_listitem_moredesign_title_builder.textSize(65.0F);
        holder.txt_listitem_moredesign_model_builder.textSize(55.0F);
        holder.txt_listitem_moredesign_category_builder.textSize(55.0F);

        holder.btn_listitem_moredesign_install_builder.textSize(65.0F);
    }

    /**
     * Besides typefaces, this sets the row container's background from the btn_moredesign_listitem
     * selector, which has no null check. Each typeface is set only when its look-and-feel entry
     * exists. Model and category share the desc entry's typeface.
     */
    private void setTextViewTypeFaces() {

        holder.container_moredesign_listitem.setBackground(AppUIDrawableHandler
                .getButtonSelectorByButtonInfo(activity,
                        AppLookAndFeelHandler.getAppLookAndFeelInstance(
                                activity).btn_moredesign_listitem));

        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install != null) {
            holder.btn_listitem_moredesign_install
                    .setTypeface(AppLookAndFeelHandler
                            .getAppLookAndFeelInstance(activity).btn_moredesign_install.typeface_text);
        }

        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title != null) {
            holder.txt_listitem_moredesign_title
                    .setTypeface(AppLookAndFeelHandler
                            .getAppLookAndFeelInstance(activity).txt_info_moredesign_title.typeface_text);
        }

        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc != null) {
            holder.txt_listitem_moredesign_model
                    .setTypeface(AppLookAndFeelHandler
                            .getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.typeface_text);
            holder.txt_listitem_moredesign_category
                    .setTypeface(AppLookAndFeelHandler
                            .getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.typeface_text);
        }

    }

    /**
     * Applies colors and shadows from the shared look-and-feel. Each entry is null-checked, and
     * color strings are converted through UtilsGeneral. A missing entry leaves the layout's own
     * styling in place.
     */
    private void setLookAndFeel() {

        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).color_saperation_line != null) {
            holder.saperation_line_moredesign_listitem
                    .setBackgroundColor(UtilsGeneral
                            .convertStringToIntegerColor(AppLookAndFeelHandler
                                    .getAppLookAndFeelInstance(activity).color_saperation_line));
        }

        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install != null) {
            holder.btn_listitem_moredesign_install
                    .setBackgroundDrawable(AppUIDrawableHandler
                            .getButtonSelectorByButtonInfo(activity,
                                    AppLookAndFeelHandler
                                            .getAppLookAndFeelInstance(activity).btn_moredesign_install));

            // Text color and shadow are nested under button_text_info, so the button can get its
            // background without any text styling.
            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info != null) {

                holder.btn_listitem_moredesign_install
                        .setTextColor(UtilsGeneral
                                .convertStringToIntegerColor(AppLookAndFeelHandler
                                        .getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info.color_text));

                if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info.shadow_text != null) {

                    holder.btn_listitem_moredesign_install
                            .setShadowLayer(
                                    AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info.shadow_text.shadow_radius,
                                    AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info.shadow_text.shadow_dx,
                                    AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info.shadow_text.shadow_dy,
                                    UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).btn_moredesign_install.button_text_info.shadow_text.shadow_color)
                            );

                }

            }


        }


        // Title color is applied whenever the title entry exists, while its shadow also needs
        // shadow_text to be non-null.
        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title != null) {

            holder.txt_listitem_moredesign_title
                    .setTextColor(UtilsGeneral
                            .convertStringToIntegerColor(AppLookAndFeelHandler
                                    .getAppLookAndFeelInstance(activity).txt_info_moredesign_title.color_text));

            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title.shadow_text != null) {

                holder.txt_listitem_moredesign_title
                        .setShadowLayer(
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title.shadow_text.shadow_radius,
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title.shadow_text.shadow_dx,
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title.shadow_text.shadow_dy,
                                UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_title.shadow_text.shadow_color)
                        );

            }
        }


        // The desc entry styles both model and category, so they always end up with the same color
        // and shadow.
        if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc != null) {

            holder.txt_listitem_moredesign_model
                    .setTextColor(UtilsGeneral
                            .convertStringToIntegerColor(AppLookAndFeelHandler
                                    .getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.color_text));

            holder.txt_listitem_moredesign_category
                    .setTextColor(UtilsGeneral
                            .convertStringToIntegerColor(AppLookAndFeelHandler
                                    .getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.color_text));

            if (AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text != null) {

                holder.txt_listitem_moredesign_model
                        .setShadowLayer(
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_radius,
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_dx,
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_dy,
                                UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_color)
                        );

                holder.txt_listitem_moredesign_category
                        .setShadowLayer(
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_radius,
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_dx,
                                AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_dy,
                                UtilsGeneral.convertStringToIntegerColor(AppLookAndFeelHandler.getAppLookAndFeelInstance(activity).txt_info_moredesign_desc.shadow_text.shadow_color)
                        );

            }
        }


    }


    /**
     * Clears old rows first, so calling this again replaces the list instead of appending to it.
     * The container's tag holds the latest render; an earlier one still running adds no rows.
     */
    public void renderView() {

        container_list_moredesign.removeAllViews();
        // AsyncTask.execute returns the task itself, so the tag is the same object the task
        // compares against in onProgressUpdate and onPostExecute.
        container_list_moredesign.setTag(new RenderListAsync().execute());
    }

    ////// ASYNCTAST ////////////////////////////////////////////////////////////
    class RenderListAsync extends AsyncTask<Void, Integer, Void> {

        /**
         * Runs off the UI thread and passes only list indices to the UI thread. The sleep spaces
         * out the rows: three missing apps appear about 200 ms apart, taking roughly 600 ms in
         * all. Installed apps add no delay.
         */
        @Override
        protected Void doInBackground(Void... params) {

            // Only apps that are not yet installed get a list item
            for (int index = 0; index < list_moredesign.size(); index++) {

                if (!UtilsOS.appInstalledOrNot(activity, list_moredesign.get(index).packageinfo)) {
                    publishProgress(index);
                    SystemClock.sleep(200);
                }


            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {

            if (container_list_moredesign.getTag() != this) {
                return;
            }
            // Each row sits in its own FrameLayout, so the container's children are these wrappers
            // rather than the inflated rows.
            FrameLayout container_listitem = new FrameLayout(activity);
            container_listitem.addView(getView(progress[0]));
            container_list_moredesign.addView(container_listitem);
        }

        @Override
        protected void onPostExecute(Void result) {

            // The ad-update status is set to false before the ownership check, so a superseded
            // task also clears it when it finishes.
            AppPreferenceManagerHandler.setWatchfaceAdUpdateStatus(activity, false);
            // The row shown last loses its separator line, also when a later app was skipped.
            if (container_list_moredesign.getTag() == this && container_list_moredesign.getChildCount() > 0) {
                // The last child is a FrameLayout wrapper; findViewById searches its descendants
                // to reach the separator inside the inflated row.
                container_list_moredesign.getChildAt(container_list_moredesign.getChildCount() - 1).findViewById(R.id.saperation_line_moredesign_listitem).setVisibility(View.GONE);
            }
        }
    } ///////////////////  // ASYNCTAST ////////////////////////////////////////////////////////////

}

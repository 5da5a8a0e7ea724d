/*
 * Fills the tutorial dialog's views, held in DialogResources, from a list of TutorialInfo pages.
 * renderTutorial sets up the pager adapter, the paging bar, the click handlers and a page
 * transformer. renderTutorialInfo then updates the dot highlights and arrow visibility for one
 * page position. It is called once for page 0 and again from the page-change listener on each
 * selection, and every call uses the same list and resources. Button taps go to the supplied
 * listener, while a tap on the background hides the whole tutorial include only when
 * background_clickable is true.
 */
package com.app.wearwatchface.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.app.wearwatchface.adapter.TutorialShowcaseAdapter;
import com.app.wearwatchface.handler.AppUIDrawableHandler;
import com.app.wearwatchface.handler.KeysStringHandler;
import com.app.wearwatchface.interfaces.ITutorialDialogButtonListener;
import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.model.TutorialInfo;
import com.app.wearwatchface.resources.DialogResources;
import com.module.utilityfunctionlib.UtilsUI;

import java.util.ArrayList;

public class TutorialRenderer {

    /**
     * A single page hides both arrows and the dot bar. renderTutorialInfo leaves arrows alone when
     * there is one page, so they stay hidden. Any other size, including zero, shows the bar and
     * asks renderPagingDots for one dot per page. renderTutorialInfo then finds those dots by tag.
     */
    public static void renderTutorial(final FragmentActivity context,final ArrayList<TutorialInfo> list_watchface_tutorial_info,int watchface_id,final DialogResources _DialogResources,final ITutorialDialogButtonListener _ITutorialDialogButtonListener,IViewBlockListener _IViewBlockListener,final boolean background_clickable)
    {
        if(list_watchface_tutorial_info.size()==1)
        {
            _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_left.setVisibility(View.GONE);

            _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_right.setVisibility(View.GONE);
            _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_paging_bottom.setVisibility(View.GONE);
        }
        else
        {
            _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_paging_bottom.setVisibility(View.VISIBLE);

            _DialogResources._tutorial_dialog_resources.renderPagingDots(list_watchface_tutorial_info.size());
        }

        final TutorialShowcaseAdapter _TutorialShowcaseAdapter = new TutorialShowcaseAdapter(context,context.getSupportFragmentManager(),list_watchface_tutorial_info,_DialogResources,_IViewBlockListener);

        _DialogResources._tutorial_dialog_resources.pager_tutorial.setAdapter(_TutorialShowcaseAdapter);
        _DialogResources._tutorial_dialog_resources.pager_tutorial.setCurrentItem(0);
        _TutorialShowcaseAdapter.notifyDataSetChanged();

        // The page-change listener is attached further down, so the first page's dots and arrows
        // have to be drawn here directly.
        renderTutorialInfo(context,list_watchface_tutorial_info,0,_DialogResources);

        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener receives both the tapped container and the full include, so it can
                // hide the dialog itself.
                _ITutorialDialogButtonListener.onTutorialDialog_Button_1_Click(_DialogResources._tutorial_dialog_resources.container_dialog_tutorial_1,_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
            }
        });


        _DialogResources._tutorial_dialog_resources.container_dialog_tutorial_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                _ITutorialDialogButtonListener.onTutorialDialog_Button_2_Click(_DialogResources._tutorial_dialog_resources.container_dialog_tutorial_2,_DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include);
            }
        });

        _DialogResources._tutorial_dialog_resources.full_container_dialog_tutorial_include.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting a click listener makes the include clickable. When background_clickable
                // is false, taps are still consumed, with no effect, and do not reach the views
                // underneath.
                if(background_clickable ==true) {
                    v.setVisibility(View.GONE);
                }
            }
        });

        // Only alpha is touched: pages beyond the right neighbour are made transparent, and those
        // in view or beyond the left are made opaque.
        _DialogResources._tutorial_dialog_resources.pager_tutorial.setPageTransformer(false, new ViewPager.PageTransformer() {

            @Override
            public void transformPage(View page, float position) {

                float pageWidth = page.getWidth();
                float pageHeight = page.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    page.setAlpha(1f);

                } else if (position <= 1) { // [-1,1]
                    // A page in view is opaque, also one made transparent further right before.
                    page.setAlpha(1f);

                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.setAlpha(0f);
                }
            }
        });

        // This setter keeps a single listener, so calling renderTutorial again replaces the
        // earlier one.
        _DialogResources._tutorial_dialog_resources.pager_tutorial.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                renderTutorialInfo(context,list_watchface_tutorial_info,position,_DialogResources);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The context must be an Activity because it is cast. Dots are looked up in the activity's
     * root view by the dot tag plus the page index, and any index without a matching view is
     * skipped. Arrows are shown only where a neighbouring page exists. Example with three pages:
     * at position 0 only the right arrow shows, at 1 both show, and at 2 only the left arrow
     * shows.
     */
    private static void renderTutorialInfo(Context context,ArrayList<TutorialInfo> list_watchface_tutorial_info,int position,DialogResources _DialogResources)
    {
        for(int k=0;k<list_watchface_tutorial_info.size();k++)
        {
            ImageView paging_dot = (ImageView) UtilsUI.getRootView((Activity) context).findViewWithTag(KeysStringHandler.getInstance().TAG_TUTORIAL_PAGING_DOT+k);

            if(paging_dot!=null)
            {
                if(k==position)
                {
                    AppUIDrawableHandler.addTutorialPagingDotBackground((Activity) context,paging_dot,true);
                }
                else
                {
                    AppUIDrawableHandler.addTutorialPagingDotBackground((Activity) context,paging_dot,false);
                }
            }
        }

        // rendering left and right icons

        if(list_watchface_tutorial_info.size()>1)
        {
            if(position==0)
            {
                _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_left.setVisibility(View.GONE);

                _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_right.setVisibility(View.VISIBLE);
            }
            else if(position == (list_watchface_tutorial_info.size()-1))
            {
                _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_left.setVisibility(View.VISIBLE);

                _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_right.setVisibility(View.GONE);
            }
            else{
                _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_left.setVisibility(View.VISIBLE);

                _DialogResources._tutorial_dialog_resources.img_dialog_tutorial_paging_arrow_right.setVisibility(View.VISIBLE);
            }
        }
    }
}

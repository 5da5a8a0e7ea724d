/*
 * Feeds a view pager with one page per tutorial entry, each page showing one image loaded from the
 * app's assets. getItem builds a new page fragment and passes it the entry's image path in its
 * arguments bundle. The page reads that path only when it creates its view. Of the constructor
 * arguments, only the list is kept, and the page count follows its size.
 */
package com.app.wearwatchface.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.wearwatchface.interfaces.IViewBlockListener;
import com.app.wearwatchface.model.TutorialInfo;
import com.app.wearwatchface.resources.DialogResources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The pages of the tutorial pager: one page per TutorialInfo, showing its image.
 */
public class TutorialShowcaseAdapter extends FragmentStatePagerAdapter {

	ArrayList<TutorialInfo> list_tutorial_info;

	public TutorialShowcaseAdapter(FragmentActivity context, FragmentManager fm, ArrayList<TutorialInfo> list_tutorial_info, DialogResources _DialogResources, IViewBlockListener _IViewBlockListener)
	{
		super(fm);
		this.list_tutorial_info = list_tutorial_info;
	}

	@Override
	public Fragment getItem(int position)
	{
		// The path goes in the arguments rather than a field because the fragment arguments are
		// restored when the framework recreates a page that the state pager dropped.
		FragmentTutorialPage page = new FragmentTutorialPage();
		Bundle args = new Bundle();
		args.putString("image_path", list_tutorial_info.get(position).image_path);
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount()
	{
		return list_tutorial_info.size();
	}

	/**
	 * Static nested class with an implicit no-argument constructor, which the framework needs in
	 * order to instantiate the fragment itself on restore.
	 */
	public static class FragmentTutorialPage extends Fragment
	{
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
		{
			ImageView img_tutorial = new ImageView(getActivity());
			img_tutorial.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// The path is opened from the app assets, and try-with-resources closes the stream. If
			// the asset can't be opened, the page is still returned, showing no image.
			try (InputStream in = getActivity().getAssets().open(getArguments().getString("image_path")))
			{
				img_tutorial.setImageDrawable(Drawable.createFromStream(in, null));
			}
			catch (IOException e)
			{
			}
			return img_tutorial;
		}
	}
}

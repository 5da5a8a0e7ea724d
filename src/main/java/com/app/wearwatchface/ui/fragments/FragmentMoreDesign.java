/*
 * Inflates the more-designs layout and fills its list container with one adapter pass over all
 * stored watch ads.
 */
package com.app.wearwatchface.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.wearwatchface.R;
import com.app.wearwatchface.adapter.MoreDesignAppListAdapter;
import com.app.wearwatchface.handler.DatabaseHandler;

/**
 * The more-designs tab: the stored watch ads, one row each.
 */
public class FragmentMoreDesign extends Fragment
{
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_moredesign, container, false);
		renderMoreDesignList();
		return rootView;
	}

	public void renderMoreDesignList()
	{
		// Reads every stored watch ad from the database at call time and has
		// MoreDesignAppListAdapter render them into container_list_moredesign. rootView must
		// already be set by onCreateView.
		new MoreDesignAppListAdapter(getActivity(), DatabaseHandler.getDatabaseInstance(getActivity()).getAllWatchAdInfo(getActivity()),
				(LinearLayout) rootView.findViewById(R.id.container_list_moredesign)).renderView();
	}
}

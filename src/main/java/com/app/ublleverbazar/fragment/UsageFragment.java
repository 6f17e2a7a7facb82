/*
 * Lists a fixed set of four help videos and opens a player screen for the one the user taps.
 * onCreateView creates a new empty list, wires a UsageVideoAdapter to it, then fills it through
 * generateStaticVideoData, which builds the entries in code and notifies the adapter. The adapter
 * calls onVideoClicked with the chosen item, and its video code and caption are forwarded as
 * extras to YoutubePlayerActivity. Each view creation also logs a tutorial-switch event through
 * both event helpers.
 */
package com.app.ublleverbazar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ublleverbazar.R;
import com.app.ublleverbazar.activity.YoutubePlayerActivity;
import com.app.ublleverbazar.adapter.UsageVideoAdapter;
import com.app.ublleverbazar.databinding.TemplateHelpUsageItemBinding;
import com.app.ublleverbazar.model.UsageVideo;
import com.app.ublleverbazar.utils.FirebaseEventHelper;
import com.app.ublleverbazar.utils.WebEngageEventHelper;

import java.util.ArrayList;

public class UsageFragment extends Fragment implements UsageVideoAdapter.UsageVideoAdapterListener {

    private Context context;

    /**
     * Reassigned in onCreateView, so the initial list here is replaced before anything reads it.
     */
    private ArrayList<UsageVideo> usageVideoArrayList = new ArrayList<>();
    private UsageVideoAdapter mAdapter;

    public UsageFragment() {
    }

    public static UsageFragment newInstance() {
        return new UsageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        TemplateHelpUsageItemBinding templateHelpUsageItemBinding = DataBindingUtil.inflate(inflater, R.layout.template_help_usage_item, container, false);
        final View view = templateHelpUsageItemBinding.getRoot();

        context = getActivity();
        // A new list on every view creation means a recreated view starts from empty, so the four
        // videos are not appended again to entries left from a previous view.
        usageVideoArrayList = new ArrayList<>();
        RecyclerView recyclerView = templateHelpUsageItemBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter must be built after the list is replaced and before generateStaticVideoData
        // runs, because that method fills this list and calls mAdapter.
        mAdapter = new UsageVideoAdapter(usageVideoArrayList, this);
        recyclerView.setAdapter(mAdapter);

        generateStaticVideoData();

        FirebaseEventHelper.logTutorialSwitched(context);
        WebEngageEventHelper.logTutorialSwitched(context);

        return view;
    }

    /**
     * Appends the entries in the order they should be shown and then calls notifyDataSetChanged.
     * It adds to the current list without clearing it, so it relies on onCreateView having just
     * created an empty one.
     */
    private void generateStaticVideoData() {

        UsageVideo usageVideo = new UsageVideo();
        usageVideo.setVideoCode("kPH81IIJ6jw");
        usageVideo.setVideoCaption("অ্যাপ পরিচিতি");

        UsageVideo usageVideo2 = new UsageVideo();
        usageVideo2.setVideoCode("6W19-SgCuI4");
        usageVideo2.setVideoCaption("লগ ইন পদ্ধতি");

        UsageVideo usageVideo3 = new UsageVideo();
        usageVideo3.setVideoCode("OHe5jlTG2e4");
        usageVideo3.setVideoCaption("অর্ডার কনফার্ম পদ্ধতি");

        UsageVideo usageVideo4 = new UsageVideo();
        usageVideo4.setVideoCode("jIoRjI_g6U4");
        usageVideo4.setVideoCaption("অ্যাপ সেটিংস মেন্যু");

        usageVideoArrayList.add(usageVideo);
        usageVideoArrayList.add(usageVideo2);
        usageVideoArrayList.add(usageVideo3);
        usageVideoArrayList.add(usageVideo4);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoClicked(UsageVideo usageVideo) {
        Intent intent = new Intent(context, YoutubePlayerActivity.class);
        intent.putExtra("VideoCode", usageVideo.getVideoCode());
        intent.putExtra("VideoCaption", usageVideo.getVideoCaption());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,
                                    @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
}

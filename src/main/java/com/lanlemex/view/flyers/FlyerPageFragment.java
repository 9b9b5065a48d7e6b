/*
 * Displays a single flyer page image. newInstance stores an image id as an int argument. initView
 * reads it back and binds a new FlyerItem that carries only that id and the RETAILER_FLYER pool
 * type, so the layout can show it. readArguments throws if the argument is absent.
 */
package com.lanlemex.view.flyers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.databinding.FragmentFlyerPageBinding;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.flyers.model.FlyerItem;
import com.dratarel.wsmodule.models.ImagePoolType;

public class FlyerPageFragment extends BaseFragment {

    public static final String IMAGE_ID_KEY = "IMAGE_ID_KEY";

    private FragmentBoundValue<FragmentFlyerPageBinding> binding;
    private int imageId;

    public static FlyerPageFragment newInstance(int imageId) {
        FlyerPageFragment fragment = new FlyerPageFragment();
        Bundle args = new Bundle();
        args.putInt(IMAGE_ID_KEY, imageId);
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // containsKey is checked because getInt returns 0 for a missing key, and 0 could pass for
        // a real id.
        if (arguments == null || !arguments.containsKey(IMAGE_ID_KEY)) {
            throw new IllegalArgumentException(FlyerPageFragment.class.getSimpleName() + " must be intitalized with Arguments");
        }

        imageId = arguments.getInt(IMAGE_ID_KEY);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFlyerPageBinding pageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flyer_page, container, false);
        binding = new FragmentBoundValue<>(this, pageBinding);
        return binding.getValue().getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        readArguments();
        // Only the id and pool type are set; every other field keeps the default the constructor
        // gives it.
        FlyerItem item = new FlyerItem();
        item.setImageId(imageId);
        item.setImagePoolType(ImagePoolType.RETAILER_FLYER);
        binding.getValue().setFlyerItem(item);
    }
}

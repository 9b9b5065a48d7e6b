package com.lanlemex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.lanlemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRuntimeTest {

    @Test
    public void setContentViewBindsTheActivityLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUserInformationBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_user_information);
        assertTrue(binding instanceof FrameBindingImpl);
        assertSame(binding.getRoot(), binding.headerFrame);
        assertSame(binding.footerFrame, activity.findViewById(R.id.container));
    }

    @Test
    public void inflateMapsTheIncludesAndShowsAVariableAfterExecutePendingBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlyersListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.fragment_flyers_list, null, false);
        assertTrue(binding instanceof FlyersListBinding2);
        assertSame(binding.flyersList, binding.getRoot().findViewById(R.id.flyers_list));
        // the first pass runs on the main looper and puts the fixed title into the included layout
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.Flyers_list_title),
                binding.includedBinding.titleText.getText().toString());
        binding.includedBinding.setTitle("Flyers of the week");
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Flyers of the week", binding.includedBinding.titleText.getText().toString());
    }
}

/*
 * Shows one tutorial page for a permission step. The pager passes the step, position and last
 * index as arguments through newInstance. initView reads them back and fetches the activity-scoped
 * PermissionViewModel. It then fills caption, icon, subtitle and label from string and drawable
 * resources chosen by step, plus a title for every handled step except the introduction. Each
 * template the view model emits is bound to the layout, and it also recolors and sets the progress
 * bar.
 */
package com.lanlemex.view.permissions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentPermissionsSettingsBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.permissions.model.PermissionStep;
import com.lanlemex.view.permissions.viewmodel.PermissionViewModel;
import com.lanlemex.view.common.SubscriptionManager;

/**
 * Fragment for displaying permission settings information.
 */
public class PermissionsSettingsFragment extends BaseFragment {

    private FragmentBoundValue<FragmentPermissionsSettingsBinding> binding;

    /**
     * Bundle keys for the arguments written in newInstance and read in readArguments; both sides
     * must use the same keys.
     */
    private static final String PERMISSIONS_TYPE = "PERMISSIONS_TYPE";
    private static final String PERMISSIONS_POSITION = "PERMISSIONS_POSITION";
    private static final String PERMISSIONS_COUNT = "PERMISSIONS_COUNT";

    private PermissionViewModel viewModel;

    private PermissionStep pageType;
    /**
     * Both default to -1 when their argument is absent.
     */
    private int pagePosition;
    private int pageCount;

    public static PermissionsSettingsFragment newInstance(PermissionStep permissionType, int position, int permissionCount) {
        final PermissionsSettingsFragment fragment = new PermissionsSettingsFragment();
        Bundle args = new Bundle();
        // Stores the step as its int value, which readArguments turns back into a step with
        // PermissionStep.fromValue.
        args.putInt(PERMISSIONS_TYPE, permissionType.getValue());
        args.putInt(PERMISSIONS_POSITION, position);
        args.putInt(PERMISSIONS_COUNT, permissionCount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Helper method for displaying the progress of onboarding.
     */
    private void updateProgress(Template template) {
        // Progress is the position over the last index, in percent: position 2 with last index 5
        // gives 2 / 5 * 100 = 40, and the last page gives 100. Float division keeps the fraction
        // and the int cast truncates it, so 1 / 3 * 100 gives 33. A count of -1, meaning the
        // argument was missing, hides the bar.
        if (pageCount >= 0) {
            int progress = (int) ((Float.valueOf(pagePosition) / pageCount) * 100);
            // Tints the bar with the template's primary icon color. Color.parseColor throws
            // IllegalArgumentException if that string is not a color it can parse.
            binding.getValue().progress.getProgressDrawable().setColorFilter(Color.parseColor(template.getPrimaryIconColor()),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            binding.getValue().setCount(progress);
            binding.getValue().progress.setVisibility(View.VISIBLE);
        } else {
            binding.getValue().progress.setVisibility(View.GONE);
        }
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Only the step key is required. A missing bundle or step key throws
        // IllegalArgumentException, while a missing position or count falls back to -1.
        if (arguments == null || !arguments.containsKey(PERMISSIONS_TYPE)) {
            throw new IllegalArgumentException(PermissionsSettingsFragment.class.getSimpleName() + " must be intitalized with Arguments");
        }

        pageType = PermissionStep.fromValue(arguments.getInt(PERMISSIONS_TYPE));
        pageCount = arguments.getInt(PERMISSIONS_COUNT, -1);
        pagePosition = arguments.getInt(PERMISSIONS_POSITION, -1);
    }

    //region Lifecycle methods and overriding

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPermissionsSettingsBinding bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions_settings,
                container, false);
        binding = new FragmentBoundValue<>(this, bnd);
        return bnd.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the subscription below, because a template emitted there calls
        // updateProgress with the position and count, and before the switch on pageType.
        readArguments();
        // The activity scope gives the same view model that the pager and the activity use, so
        // every page sees one template stream.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PermissionViewModel.class);
        SubscriptionManager.getInstance().add(viewModel.getTemplate().subscribeWith(
                new CallbackSubscriber<>(
                        template -> {
                            binding.getValue().setTemplate(template);
                            // Runs on every template emission, so the bar's color and value follow
                            // template changes.
                            updateProgress(template);
                        },
                        () -> {
                        },
                        () -> {
                        })));
        // Steps without a case, such as WELCOME, leave the layout's text and icon fields unset.
        // INTRODUCTION is the only handled step that sets no title.
        switch (pageType) {
            case INTRODUCTION:
                binding.getValue().setCaption(getString(R.string.Tutorial_intro_title));
                binding.getValue().setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_tutorial_intro));
                binding.getValue().setSubtitle(getString(R.string.Tutorial_intro_content_title));
                binding.getValue().setLabel(getString(R.string.Tutorial_intro_content));
                break;
            case CAMERA:
                binding.getValue().setTitle(getString(R.string.Settings));
                binding.getValue().setCaption(getString(R.string.Tutorial_camera_title));
                binding.getValue().setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_tutorial_camera));
                binding.getValue().setSubtitle(getString(R.string.Tutorial_camera_content_title));
                binding.getValue().setLabel(getString(R.string.Tutorial_camera_content));
                break;
            case LOCATION:
                binding.getValue().setTitle(getString(R.string.Settings));
                binding.getValue().setCaption(getString(R.string.Tutorial_location_title));
                binding.getValue().setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_tutorial_location));
                binding.getValue().setSubtitle(getString(R.string.Tutorial_location_content_Title));
                binding.getValue().setLabel(getString(R.string.Tutorial_location_content));
                break;
            case PUSH:
                binding.getValue().setTitle(getString(R.string.Settings));
                binding.getValue().setCaption(getString(R.string.Tutorial_push_title));
                binding.getValue().setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_tutorial_push));
                binding.getValue().setSubtitle(getString(R.string.Tutorial_push_content_title));
                binding.getValue().setLabel(getString(R.string.Tutorial_push_content));
                break;
            case FINGERPRINT:
                binding.getValue().setTitle(getString(R.string.Settings));
                binding.getValue().setCaption(getString(R.string.Tutorial_biometric_title_fingerprint));
                binding.getValue().setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_tutorial_fingerprint));
                binding.getValue().setSubtitle(getString(R.string.Tutorial_biometric_fingerprint));
                binding.getValue().setLabel(getString(R.string.Tutorial_biometric_content));
                break;
            case STORAGE:
                binding.getValue().setTitle(getString(R.string.Settings));
                binding.getValue().setCaption(getString(R.string.Tutorial_storage_title));
                binding.getValue().setIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_tutorial_storage));
                binding.getValue().setSubtitle(getString(R.string.Tutorial_storage_content_title));
                binding.getValue().setLabel(getString(R.string.Tutorial_storage_content));
                break;
            default:
                break;
        }
    }
    //endregion
}

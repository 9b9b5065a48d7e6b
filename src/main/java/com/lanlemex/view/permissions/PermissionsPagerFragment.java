/*
 * Runs the step-by-step tutorial pager. initView builds the step list, installs it in a
 * PermissionsPagerAdapter, blocks swipe paging and routes clicks on the container to a per-step
 * action. Plain steps advance at once; permission steps first show the system request through
 * RxPermissions and advance once the result arrives. Advancing past the last page records in
 * AppPreferences that the tutorial was shown and finishes the host activity. The fragment also
 * binds the shared view model's template and triggers a template sync.
 */
package com.lanlemex.view.permissions;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import io.reactivex.functions.Consumer;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentPermissionsPagerBinding;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.fingerprint.auth.FingerprintStatus;
import com.lanlemex.view.permissions.model.PermissionStep;
import com.lanlemex.view.permissions.viewmodel.PermissionViewModel;
import com.lanlemex.view.utils.FingerprintUtils;
import com.lanlemex.view.common.SubscriptionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment for handling corresponding pages of ViewPager.
 */
public class PermissionsPagerFragment extends BaseFragment {

    private FragmentBoundValue<FragmentPermissionsPagerBinding> binding;
    private FragmentBoundValue<PermissionsPagerAdapter> adapterHolder;

    private PermissionViewModel viewModel;
    private RxPermissions permissionHelper;

    //region Properties
    @Inject AppPreferences preferences;
    //endregion

    private void showNextPage() {
        // Advances one page while one remains. On the last index, for example index 5 of 6 pages,
        // it stores PERMISSIONS_TUTORIAL_SHOWN as true and finishes the activity instead.
        int currentItem = binding.getValue().viewPager.getCurrentItem();
        if (currentItem < adapterHolder.getValue().getCount() - 1) {
            binding.getValue().viewPager.setCurrentItem(currentItem + 1);
        } else {
            preferences.setBooleanPreference(AppPreferences.PreferenceKey.PERMISSIONS_TUTORIAL_SHOWN, true);
            getActivity().finish();
        }
    }

    public static Fragment newInstance() {
        return new PermissionsPagerFragment();
    }

    private List<PermissionStep> buildPages() {
        // The order of these calls is the page order. FINGERPRINT is appended only when the device
        // reports fingerprint support, which gives five or six pages.
        List<PermissionStep> pages = new LinkedList<>();
        pages.add(PermissionStep.WELCOME);
        pages.add(PermissionStep.INTRODUCTION);
        pages.add(PermissionStep.LOCATION);
        pages.add(PermissionStep.PUSH);
        pages.add(PermissionStep.CAMERA);
        if (FingerprintUtils.checkFingerprintStatus(getContext()) != FingerprintStatus.NOT_SUPPORTED) {
            pages.add(PermissionStep.FINGERPRINT);
        }
        return pages;
    }

    private void insertDefaultTemplate() {
        // The subscription is kept in the shared SubscriptionManager. Only success is logged, and
        // the other two callbacks are empty.
        SubscriptionManager.getInstance().add(viewModel.syncTemplates().subscribeWith(
                new CallbackSubscriber<>(
                        integer -> Timber.i("Default template inserted successfully."),
                        () -> {
                        },
                        () -> {
                        }
                )));
    }

    //region Lifecycle methods and overriding

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPermissionsPagerBinding bnd = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions_pager,
                container, false);
        binding = new FragmentBoundValue<>(this, bnd);
        return bnd.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        permissionHelper = new RxPermissions(this);
        // Using the activity as the scope gives this fragment the same PermissionViewModel
        // instance that the activity and the page fragments use.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PermissionViewModel.class);
        SubscriptionManager.getInstance().add(viewModel.getTemplate().subscribeWith(
                new CallbackSubscriber<>(
                        template -> binding.getValue().setTemplate(template),
                        () -> {
                        },
                        () -> {
                        }
                )));
        insertDefaultTemplate();
        // buildPages needs getContext() for the fingerprint check, so this must run while the
        // fragment is attached. getChildFragmentManager makes the pages children of this fragment.
        adapterHolder = new FragmentBoundValue<>(this, new PermissionsPagerAdapter(getChildFragmentManager(), buildPages()));
        binding.getValue().viewPager.setAdapter(adapterHolder.getValue());
        binding.getValue().viewPager.setScrollDurationFactor(4);
        // Paging is driven only by the button, never by swiping
        binding.getValue().viewPager.setOnTouchListener((v, event) -> true);
        binding.getValue().container.setOnClickListener(v -> {
            // Looks up the step by the current index, so the action follows the page on screen
            // rather than a fixed order.
            PermissionStep current = adapterHolder.getValue().getPage(binding.getValue().viewPager.getCurrentItem());
            switch (current) {
                case WELCOME:
                    showNextPage();
                    break;
                case INTRODUCTION:
                    showNextPage();
                    break;
                case LOCATION:
                    // The Boolean result is not inspected: the pager advances whether the
                    // permission was granted or denied.
                    permissionHelper.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe((Consumer<Boolean>) permissiongranted -> showNextPage());
                    break;
                case PUSH:
                    showNextPage();
                    break;
                case CAMERA:
                    permissionHelper.request(Manifest.permission.CAMERA)
                            .subscribe((Consumer<Boolean>) permissiongranted -> showNextPage());
                    break;
                case FINGERPRINT:
                    // The request is made only on API 23 and above; on older versions this click
                    // leaves the page where it is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        permissionHelper.request(Manifest.permission.USE_FINGERPRINT)
                                .subscribe((Consumer<Boolean>) permissiongranted -> showNextPage());
                    }
                    break;
                case STORAGE:
                    // Asks for both storage permissions in one request, and the Boolean it emits
                    // is used only to advance.
                    permissionHelper.request(android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe((Consumer<Boolean>) permissiongranted -> showNextPage());
                    break;
                default:
                    break;
            }
        });
    }
    //endregion
}

/*
 * Hosts the permissions tutorial. On create it inflates the activity layout, gets the
 * activity-scoped PermissionViewModel and binds the template it emits, then asks the injected
 * router to place the pager fragment in the container. The fragments shown later fetch
 * PermissionViewModel through ViewModelProviders.of(getActivity(), ...), so they share this same
 * instance and its template stream.
 */
package com.lanlemex.view.permissions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.databinding.ActivityPermissionsBinding;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.view.common.BaseActivity;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.permissions.viewmodel.PermissionViewModel;

import javax.inject.Inject;

/**
 * Activity for permissions handling.
 */
public class PermissionsActivity extends BaseActivity {

    public static final int PERMISSIONS_TUTORIAL = 4512;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    PermissionsRouter router;

    /**
     * Builds an explicit intent with no extras; callers start the activity with it.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PermissionsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPermissionsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);

        PermissionViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(PermissionViewModel.class);

        viewModel.getTemplate().subscribeWith(new CallbackSubscriber<>(
                template -> {
                    binding.setTemplate(template);
                    // Every template emission also resets the bound item to ItemModel.HOME. The
                    // other two callbacks are empty, and errors go to a logger tagged with this
                    // class's simple name.
                    binding.setPermissionItem(ItemModel.HOME);
                },
                () -> {
                },
                () -> {
                }, new ErrorLogger(PermissionsActivity.class.getSimpleName())));

        // Runs on every onCreate, whether or not there is saved state.
        router.showPager();
    }
}

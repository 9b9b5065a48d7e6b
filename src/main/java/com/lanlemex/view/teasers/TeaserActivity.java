/*
 * Shows one teaser item full screen. newIntent puts the item into the intent as a parcelable
 * extra. onCreate reads it back, starts a background image load into the container and hands the
 * item to a TeaserFragment through the injected navigator. When a navigation event asks for an
 * in-app web page, the activity swaps in a WebViewFragment and marks itself to finish on the next
 * onBackground call. Injection must have set viewModelFactory and navigator before onCreate runs,
 * since both are used there.
 */
package com.lanlemex.view.teasers;

import com.bumptech.glide.Priority;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.image.loader.ImageLoader;
import com.lanlemex.image.loader.ImageRequestBuilder;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.databinding.ActivityTeasersBinding;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.view.components.ViewImageUtils;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.navigation.NavigationEventAwareActivity;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.teasers.viewmodel.TeaserViewModel;
import com.lanlemex.webview.WebViewFragment;

import javax.inject.Inject;

public class TeaserActivity extends NavigationEventAwareActivity {
    /**
     * Intent extra key used by both newIntent and getTeaserItem. TeaserFragment has its own
     * constant with the same text for its arguments bundle.
     */
    private static final String TEASER_ITEM = "TEASER_ITEM";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    TeaserNavigator navigator;

    private TeaserViewModel viewModel;
    private ActivityTeasersBinding binding;
    /**
     * Becomes true only after a web page is opened from the teaser. Before that, going to the
     * background leaves the activity running; afterwards it closes the activity.
     */
    private Boolean finishRequested = false;

    private TeaserItem getTeaserItem() {
        // Throws instead of returning null, so an activity started without newIntent fails at once
        // inside onCreate.
        if (!getIntent().hasExtra(TEASER_ITEM))
            throw new IllegalStateException(TeaserActivity.class.getSimpleName() + " needs to be initialized with required Arguments");
        return getIntent().getParcelableExtra(TEASER_ITEM);
    }

    @Override
    public void onBackground() {
        // Called through NavigationEventAwareActivity. The activity finishes here only after
        // onNavigationEvent has handled an internal web view request.
        if(finishRequested)
            finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teasers);
        final TeaserItem teaser = getTeaserItem();
        // Scoped to this activity, so TeaserFragment, which also asks with its activity as owner,
        // receives the same TeaserViewModel instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TeaserViewModel.class);
        // The background load is started before the fragment is shown. The image is set later from
        // the loader callback.
        loadBackground(teaser);
        navigator.showFragment(TeaserFragment.newInstance(teaser));
    }

    public int getContainerId() {
        return R.id.container;
    }

    public static Intent newIntent(Context context, TeaserItem teaser) {
        Intent intent = new Intent(context, TeaserActivity.class);
        intent.putExtra(TEASER_ITEM, teaser);
        return intent;
    }

    @Override
    public void onNavigationEvent(NavigationEvent event) {
        switch (event.getDestination()) {
            case INTERNAL_WEB_VIEW_TEASERS: {
                // The flag is set before the web view fragment replaces the teaser fragment, so a
                // later onBackground closes the whole activity.
                finishRequested = true;
                InternalWebViewEvent iwe = (InternalWebViewEvent) event;
                // Any other destination falls through the switch and is ignored.
                navigator.showFragment(WebViewFragment.newInstance(iwe.getTitle(), iwe.getUrl()));
                break;
            }
        }
    }

    private void loadBackground(TeaserItem teaser) {
        final ImageRequestBuilder imageRequest = ImageRequestBuilder.newBuilder()
                .setPlaceholderId(teaser.getImageId())
                .setRequestManager(Priority.NORMAL)
                .setPoolType(teaser.getImagePoolType())
                .setOverrideWidth(ImageSizes.getWidth(this))
                .setOverrideHeight(ImageSizes.getHeight(this))
                .build();

        ImageLoader.getInstance(this).loadWithCallback(imageRequest, new ImageLoader.ImageCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // The width and height are read from the container when the callback arrives, not
                // when the request was built. The request itself is sized by ImageSizes for this
                // activity.
                Drawable d = ViewImageUtils.fitFullView(TeaserActivity.this,
                        new BitmapDrawable(getResources(), bitmap), binding.container,
                        binding.container.getWidth(), binding.container.getHeight());
                binding.container.setBackground(d);
            }

            // A failed load leaves the container's background as it was.
            @Override
            public void onFailed() {

            }
        });
    }
}

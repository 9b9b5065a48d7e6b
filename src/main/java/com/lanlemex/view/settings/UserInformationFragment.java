/*
 * Fills the user information view in three dependent steps. First the current template is bound;
 * then the user and an image id are loaded; then that image is requested through uploadImage, and
 * Glide loads the returned URL into the avatar with a Basic Authorization header built from the
 * web service credentials. Each step starts inside the previous step's success callback, so if no
 * template arrives nothing else runs. All subscriptions go into presenterHolder, and the two later
 * steps report errors to the shared ErrorLogger.
 */
package com.lanlemex.view.settings;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.UserInformationBinding;
import com.lanlemex.glide.GlideUtils;
import com.lanlemex.view.common.BaseFragment;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;
import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.models.ImagePoolType;

import org.kobjects.base64.Base64;

public class UserInformationFragment extends BaseFragment {

    private FragmentBoundValue<UserInformationBinding> binding;
    /**
     * Holds one ErrorLogger tagged with this class name, shared by the inner subscriptions and
     * bound to the fragment in the same way as the binding.
     */
    private FragmentBoundValue<ErrorLogger> tagHolder;

    // Builds an image URL that carries the web service credentials as a Basic Authorization header
    @NonNull
    private GlideUrl createAuthorizedGlideUrl(String url) {
        // The credentials are read on every call, so a change takes effect on the next image load.
        String userName = ApplicationInfo.getWsUsername(getContext());
        String password = ApplicationInfo.getWsPassword(getContext());
        StringBuffer unencodedUrl = new StringBuffer(userName);
        unencodedUrl.append(':');
        unencodedUrl.append(password);
        // getBytes uses the platform default charset. For example, user "a" and password "b" give
        // "a:b", which encodes to "Basic YTpi".
        byte[] base64EncodedString = unencodedUrl.toString().getBytes();
        // The buffer is emptied and reused to build the header value; the encoder appends its
        // output after the "Basic " prefix.
        unencodedUrl.setLength(0);
        unencodedUrl.append("Basic ");

        Base64.encode(base64EncodedString, 0, base64EncodedString.length, unencodedUrl);
        // Removes any CRLF pairs from the encoded text, so the header value is a single line.
        String authorizationValue = unencodedUrl.toString().replace("\r\n", "");
        LazyHeaders.Builder authorization = new LazyHeaders.Builder().addHeader("Authorization", authorizationValue);
        return new GlideUrl(url, authorization.build());
    }

    public static UserInformationFragment newInstance() {
        return new UserInformationFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserInformationBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_information, container, false);
        this.binding = new FragmentBoundValue<>(this, binding);
        this.tagHolder = new FragmentBoundValue<>(this, new ErrorLogger(UserInformationFragment.class.getSimpleName()));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SettingsViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            binding.getValue().setTemplate(template);
            // pair.first is the user info for the binding, and pair.second is the image id passed
            // to uploadImage.
            presenterHolder.getValue().add(viewModel.loadUserWithImageId().subscribeWith(new CallbackSubscriber<>(pair -> {
                binding.getValue().setUserInfo(pair.first);
                // Width and height come from the same dimension resource, truncated to whole
                // pixels; for example, 120.5 px becomes 120.
                presenterHolder.getValue().add(viewModel.uploadImage(pair.second, ImagePoolType.USER, (int) getResources().getDimension(R.dimen.user_information_detail_image), (int) getResources().getDimension(R.dimen.user_information_detail_image), 0.9F, false)
                        .subscribeWith(new CallbackSubscriber<String>(url -> {
                            // The request shows the profil drawable both while loading and on
                            // error. It caches with DiskCacheStrategy.ALL, cross-fades the image
                            // in and crops it to a circle.
                            GlideUrl glideUrl = createAuthorizedGlideUrl(url);
                            GlideUtils.getRequestManagerFor(this)
                                    .load(glideUrl)
                                    .placeholder(ContextCompat.getDrawable(getContext(), R.drawable.profil))
                                    .error(ContextCompat.getDrawable(getContext(), R.drawable.profil))
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                                    .apply(RequestOptions
                                            .circleCropTransform())
                                    .into(
                                            binding.getValue().avatar);
                        }, () -> {

                        }, () -> {

                        }, tagHolder.getValue())));
            }, () -> {

            }, () -> {

            }, tagHolder.getValue())));
        }, () -> {

        }, () -> {

        })));
    }
}

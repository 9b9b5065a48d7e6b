/*
 * Shows a page inside an embedded WebView, with a title taken from the fragment arguments.
 * `newInstance` stores the url and title in a Bundle. `initView` reads them back, gets an
 * activity-scoped view model and waits for its template. Only after the template arrives does it
 * bind the title and configure and load the WebView. The WebView pauses and resumes with the
 * fragment. The back key walks the page history before the fragment gives it up.
 */
package com.lanlemex.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanlemex.R;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.databinding.FragmentWebviewBinding;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;

public class WebViewFragment extends NavigationEventAwareFragment {

    /**
     * Bundle keys under which `createArguments` stores the url and title for `readArguments`.
     */
    public static final String URL_STRING = "WEBVIEW_URL_STRING";
    public static final String TITLE_STRING = "WEBVIEW_TITLE";
    private String url;
    private String title;
    private BaseViewModel viewModel;

    private FragmentBoundValue<FragmentWebviewBinding> binding;
    private FragmentBoundValue<ErrorLogger> presenterHolder2;

    /**
     * Arguments are set before the fragment is attached, so both values are present when
     * `initView` runs.
     */
    public static Fragment newInstance(String url, String title) {
        Fragment fragment = new WebViewFragment();
        fragment.setArguments(createArguments(url, title));
        return fragment;
    }

    protected static Bundle createArguments(String url, String title) {
        Bundle arguments = new Bundle();
        arguments.putString(URL_STRING, url);
        arguments.putString(TITLE_STRING, title);
        return arguments;
    }

    private void readArguments(){
        Bundle arguments = getArguments();
        // Only the presence of the keys is checked, so a null url or title stored under a key
        // still passes.
        if(arguments == null || !arguments.containsKey(URL_STRING) || !arguments.containsKey(TITLE_STRING)){
            throw new IllegalArgumentException(WebViewFragment.class.getSimpleName() + " needs to be initialized with Arguments");
        }
        url = arguments.getString(URL_STRING);
        title = arguments.getString(TITLE_STRING);
    }

    private void setupWebView() {
        // Back key navigates within the web view history first
        binding.getValue().webView.setOnKeyListener((view, keyCode, keyEvent) -> {

            // Returning false when there is no page history lets the back key fall through to
            // normal fragment navigation.
            if (keyCode == KeyEvent.KEYCODE_BACK && binding.getValue().webView.canGoBack()) {
                binding.getValue().webView.goBack();
                return true;
            }

            return false;
        });
        binding.getValue().webView.getSettings().setBuiltInZoomControls(true);

        binding.getValue().webView.getSettings().setJavaScriptEnabled(true);

        binding.getValue().webView.setWebChromeClient(new WebChromeClient());

        // A plain WebViewClient keeps link clicks inside this WebView instead of opening them in
        // an external browser.
        binding.getValue().webView.setWebViewClient(new WebViewClient());

        binding.getValue().webView.loadUrl(url);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the fragment lifecycle so the WebView suspends its work while the fragment is
        // not in the foreground.
        binding.getValue().webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.getValue().webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        navigateTo(NavigationDestination.INTERNAL_WEB_VIEW_BG);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The returned root view is added by the
        // caller.
        FragmentWebviewBinding webViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container,
                false);
        // The binding and error logger are held with this fragment, and `initView` and
        // `setupWebView` use both of them.
        binding = new FragmentBoundValue<>(this, webViewBinding);
        presenterHolder2 = new FragmentBoundValue<>(this, new ErrorLogger(WebViewFragment.class.getSimpleName()));
        return webViewBinding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments are read first so that `url` and `title` are set before the template callback
        // can use them.
        readArguments();
        // Scoped to the activity, so the fragment gets that activity's existing `BaseViewModel`.
        viewModel = ViewModelProviders.of(getActivity(),viewModelFactory).get(BaseViewModel.class);
        // The subscription goes into `presenterHolder`, and the page loads only after the template
        // arrives. Errors are passed to the `ErrorLogger` created in `createView`.
        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<>(template -> {
            binding.getValue().setTemplate(template);
            binding.getValue().setTitle(title);
            setupWebView();
        }, new ErrorHandler[]{presenterHolder2.getValue()})));
    }
}

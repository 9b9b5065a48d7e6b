/*
 * Shows a paged list of link items that the user can drill into, backed by the activity-scoped
 * LinkStructureViewModel. initView fetches the template, sets up the adapter and the end-of-list
 * scroll loading, and then either restores the view model's current page (items, title, scroll
 * state) or loads from offset 0. Tapping a structure item saves the scroll state and title and
 * loads that structure's children. Web, external and common-content items open through navigation
 * events or an intent. isBackHandled steps the view model back one level, and subscriptions are
 * collected in presenterHolder.
 */
package com.lanlemex.view.linkstructure;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import com.lanlemex.R;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.databinding.FragmentLinkStructureBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.glide.IntentLauncher;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.linkstructure.model.LinkStructureItem;
import com.lanlemex.view.linkstructure.viewmodel.LinkStructureViewModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.navigation.event.InternalWebViewMainEvent;

import java.util.List;

public class LinkStructureFragment extends NavigationEventAwareFragment {

    /**
     * contentBinding, toolbarHolder and stateView are set in createView, but adapterHolder only in
     * setupList, after the template arrives. showItems needs the adapter.
     */
    private FragmentBoundValue<FragmentLinkStructureBinding> contentBinding;
    private FragmentBoundValue<LinkStructureAdapter> adapterHolder;
    /**
     * Holds the ErrorLogger passed to subscribers as their error handler.
     */
    private FragmentBoundValue<ErrorLogger> toolbarHolder;
    private FragmentBoundValue<SnackbarErrorHandler> stateView;

    private LinkStructureViewModel viewModel;

    /**
     * When true, the next end-of-list scroll callback, which can come from restoring the previous
     * level's list, is skipped instead of loading more; that callback then resets the flag.
     */
    private boolean skipScrollLoad = false;

    public static Fragment newInstance() {
        return new LinkStructureFragment();
    }

    /**
     * Asks the view model to go back one level and returns true only when the previous page holds
     * at least one item. In that case it shows those items, restores the saved title (or the
     * default uppercase links title) and restores the saved scroll position. Otherwise the list is
     * left as it is and the activity handles the back press.
     */
    @Override
    public boolean isBackHandled() {
        skipScrollLoad = true;
        boolean back = false;
        Pair<List<LinkStructureItem>, Parcelable> page = viewModel.goBack();
        if (page != null && page.first != null && !page.first.isEmpty()) {
            back = true;
            showItems(page.first);
            String linksTitle = viewModel.popTitle();
            if (linksTitle == null) {
                linksTitle = getString(R.string.Settings_links).toUpperCase();
            }
            contentBinding.getValue().setTitle(linksTitle);
            if (page.second != null) {
                Parcelable state = page.second;
                // Restored after showItems, so the layout manager applies the saved position to
                // the items just set.
                contentBinding.getValue().linkList.getLayoutManager().onRestoreInstanceState(state);
            }
        }
        return back;
    }

    @Override
    public void onDestroy() {
        // The view model is activity-scoped and outlives this fragment, so its state is cleared
        // explicitly when the fragment is destroyed.
        viewModel.clear();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted on every start, so the activity resets webViewOpen and its view style whenever
        // the list is visible again.
        navigateTo(NavigationDestination.LINKS_STRUCTURES_BG);
    }

    private void setupList(Template template) {
        adapterHolder = new FragmentBoundValue<>(this, new LinkStructureAdapter(
                item -> {
                    // Saves the scroll state with the current title, switches the header to the
                    // item's title, empties the list and loads the structure's children using the
                    // item's id.
                    if (item.isStructure()) {
                        saveScrollState(false);
                        contentBinding.getValue().setTitle(item.getTitle());
                        showItems(null);
                        presenterHolder.getValue().add(loadLinks((item.getId())));
                    } else if (item.isInternalBrowser()) {
                        saveScrollState(false);
                        sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_LINKS_STRUCTURES, item.getTitle(), item.getUrl()));
                    } else if (item.isExternalBrowser()) {
                        // Forced save: the scroll state is stored with a null title, and the URL
                        // opens outside the app.
                        saveScrollState(true);
                        IntentLauncher.openUrl(getContext(), item.getUrl());
                    } else if (item.isCommonContent()) {
                        saveScrollState(false);
                        // The numeric content id is passed as a string; loadLinkPage resolves it
                        // to a URL and opens it in the internal web view.
                        presenterHolder.getValue().add(loadLinkPage(item.getCommonContentId() + "", item.getTitle()));
                    }
                },
                template
        ));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        contentBinding.getValue().linkList.setLayoutManager(layoutManager);
        // Loads the next page whenever the last item is visible. For example, with 20 items and
        // last visible position 19, 19 + 1 = 20 >= 20, so it loads from viewModel.currentOffset().
        // An empty list never triggers a load.
        contentBinding.getValue().linkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // The +1 turns a zero-based position into a count. When nothing is visible, -1
                // becomes 0, which never reaches a non-zero total.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                boolean lastItem = lastVisibleItem >= totalItemCount;
                if (totalItemCount > 0 && lastItem) {
                    if (!skipScrollLoad) {
                        presenterHolder.getValue().add(loadLinks(viewModel.currentOffset()));
                    } else {
                        skipScrollLoad = false;
                    }
                }
            }
        });
        contentBinding.getValue().linkList.setAdapter(adapterHolder.getValue());
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLinkStructureBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_link_structure,
                container,
                false);
        contentBinding = new FragmentBoundValue<>(this, binding);
        toolbarHolder = new FragmentBoundValue<>(this, new ErrorLogger(LinkStructureFragment.class.getSimpleName()));
        stateView = new FragmentBoundValue<>(this, new SnackbarErrorHandler((ViewGroup) binding.getRoot()));
        return binding.getRoot();
    }

    /**
     * Resolves the content id for the current image sizes and, on success, sends an internal web
     * view event with the given title and the returned URL; errors go to the ErrorLogger.
     */
    private Disposable loadLinkPage(String id, final String title) {
        return viewModel
                .loadTitle(id, ImageSizes.forContext(getContext()))
                .subscribeWith(new CallbackSubscriber<String>(
                        url -> {
                            sendEvent(new InternalWebViewEvent(NavigationDestination.INTERNAL_WEB_VIEW_LINKS_STRUCTURES, title, url));
                        },
                        () -> {
                        },
                        () -> {
                        },
                        toolbarHolder.getValue()
                ));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Taken from the activity's scope, so the level stack and saved pages survive this
        // fragment's view being recreated.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(LinkStructureViewModel.class);

        // The view model's loading state drives the binding's highlighted flag, observed for this
        // fragment's lifecycle.
        viewModel.getLoading().observe(this, highlighted -> contentBinding.getValue().setHighlighted(highlighted));
        contentBinding.getValue().setTitle(getString(R.string.Settings_links).toUpperCase());
        presenterHolder.getValue().add(
                viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<Template>(
                                template -> {
                                    contentBinding.getValue().setTemplate(template);
                                    setupList(template);
                                    Pair<List<LinkStructureItem>, Parcelable> page = viewModel.currentPage();
                                    // If there is no current page or it has no items, the list
                                    // starts with a fresh load at offset 0. Otherwise the level is
                                    // restored as in isBackHandled, but from currentPage instead
                                    // of going back.
                                    boolean isEmpty = page == null || page.first == null || page.first.isEmpty();
                                    if (!isEmpty) {
                                        showItems(page.first);
                                        String linksTitle = viewModel.popTitle();
                                        if (linksTitle == null) {
                                            linksTitle = getString(R.string.Settings_links).toUpperCase();
                                        }
                                        contentBinding.getValue().setTitle(linksTitle);
                                        if (page.second != null) {
                                            Parcelable state = page.second;
                                            contentBinding.getValue().linkList.getLayoutManager().onRestoreInstanceState(state);
                                        }
                                    } else {
                                        presenterHolder.getValue().add(loadLinks(0));
                                    }
                                },
                                toolbarHolder.getValue()
                        )
                )
        );

        // Posts CONTENT_MENU, which the activity handles through its navigator.
        contentBinding.getValue().headerLayout.menuButton
                .setOnClickListener(
                        v -> navigateTo(NavigationDestination.CONTENT_MENU)
                );
    }

    private void showItems(List<LinkStructureItem> linkStructureItems) {
        adapterHolder.getValue().setItems(linkStructureItems);
        // Redraws every row after the items are replaced; passing null empties the list while the
        // next level loads.
        adapterHolder.getValue().notifyDataSetChanged();
    }

    /**
     * Stores the layout manager's scroll state together with the header title. When force is true,
     * a null title is stored instead.
     */
    private void saveScrollState(boolean force) {
        viewModel.saveState(contentBinding.getValue().linkList.getLayoutManager().onSaveInstanceState(), force ? null : contentBinding.getValue().getTitle());
    }

    private Disposable loadLinks(int offset) {
        return viewModel
                .loadLinks(offset)
                .subscribeWith(new CallbackSubscriber<List<LinkStructureItem>>(
                        items -> {
                            // A null or empty result shows the no-content snackbar and leaves the
                            // current list unchanged, which is empty right after a structure item
                            // is tapped. Errors go to both the ErrorLogger and the snackbar
                            // handler.
                            if (items == null || items.isEmpty()) {
                                showSnackbar(contentBinding.getValue().getRoot(), getString(R.string.Link_structure_no_content));
                            } else {
                                showItems(items);
                            }
                        },
                        () -> {
                        },
                        () -> {
                        },
                        toolbarHolder.getValue(),
                        stateView.getValue()
                ));
    }
}

/*
 * Fragment showing the newsletter list. createView inflates the layout and attaches the
 * RecyclerView and adapter. initView gets the view model and subscribes to three streams: the
 * template, the first page, and further pages requested from the scroll listener. Each
 * subscription is added to presenterHolder's value. The template is pushed both into the screen
 * binding and into the adapter, which applies it to every row. Tapping a row calls open, which
 * asks the view model for the newsletter's page URL and sends it as a navigation event.
 */
package com.lanlemex.newsletter.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentNewsletterListBinding;
import com.lanlemex.databinding.NewsletterListItemBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.ui.binding.ImageSizes;
import com.lanlemex.view.common.DataBindingListAdapter;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.errors.SnackbarErrorHandler;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.navigation.event.InternalWebViewEvent;
import com.lanlemex.view.news.model.NewsletterListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The newsletter list (fragment_newsletter_list with list_item_newsletter rows) over NewsletterListViewModel: the
 * stored shop's newsletters, a page more each time the list is scrolled to its end (a copy of the view model's list,
 * which it empties on refresh); a tap asks for the newsletter's portal page and hands it on as
 * NEWS_LIST, which the host shows in the web view.
 */
public class NewsletterListFragment extends NavigationEventAwareFragment {

    private FragmentNewsletterListBinding binding;
    private NewsletterListViewModel viewModel;
    private final Adapter adapter = new Adapter();

    public static NewsletterListFragment newInstance() {
        return new NewsletterListFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_newsletter_list, container, false);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        binding.setTitle(getString(R.string.Newsletter_list_title));
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Scoped to this fragment through viewModelFactory, so the same view model comes back
        // after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsletterListViewModel.class);
        ErrorLogger logger = new ErrorLogger(NewsletterListFragment.class.getSimpleName());
        presenterHolder.getValue().add(viewModel.fetchTemplate().subscribeWith(new CallbackSubscriber<Template>(
                template -> {
                    binding.setTemplate(template);
                    // Rows created later pick the template up in createBinding;
                    // notifyDataSetChanged rebinds the rows already shown so they get it too.
                    adapter.template = template;
                    adapter.notifyDataSetChanged();
                }, logger)));
        // Errors from the first page are logged and shown as a snackbar on the root view.
        presenterHolder.getValue().add(viewModel.refresh().subscribeWith(new CallbackSubscriber<List<NewsletterListItem>>(
                items -> adapter.setItems(new ArrayList<>(items)), logger, new SnackbarErrorHandler((ViewGroup) binding.getRoot()))));
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because createView set a LinearLayoutManager.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once the end of the list is visible; loadMore emits an empty list when there is none
                if (layoutManager.getItemCount() > 0 && layoutManager.findLastVisibleItemPosition() + 1 >= layoutManager.getItemCount()) {
                    // Example: with 20 items and position 19 visible, 19 + 1 >= 20 triggers a
                    // load; the item-count check stops loading before the first page arrives. An
                    // empty result leaves the current list in place instead of clearing it.
                    presenterHolder.getValue().add(viewModel.loadMore().subscribeWith(new CallbackSubscriber<List<NewsletterListItem>>(
                            items -> { if (!items.isEmpty()) adapter.setItems(new ArrayList<>(items)); }, logger, new SnackbarErrorHandler((ViewGroup) binding.getRoot()))));
                }
            }
        });
    }

    private void open(NewsletterListItem item) {
        // Sends the newsletter id and the screen width in pixels; the resolved value is the page
        // URL, sent on with the row's title.
        presenterHolder.getValue().add(viewModel.fetchNewsletterIds(item.getId(), ImageSizes.forContext(getContext()))
                .subscribeWith(new CallbackSubscriber<com.lanlemex.api.services.result.ValueResult<String>>(
                        url -> sendEvent(new InternalWebViewEvent(NavigationDestination.NEWS_LIST, item.getTitle(), url.value)),
                        new ErrorLogger(NewsletterListFragment.class.getSimpleName()))));
    }

    private class Adapter extends DataBindingListAdapter<NewsletterListItem, NewsletterListItemBinding> {
        /**
         * Null until the first template emission, so rows bound before then get a null template.
         */
        Template template;

        @Override
        protected NewsletterListItemBinding createBinding(ViewGroup parent) {
            NewsletterListItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_newsletter, parent, false);
            // The listener reads the row's item at tap time, so a recycled row opens the
            // newsletter it currently shows.
            row.getRoot().setOnClickListener(v -> open(row.getNewsletterItem()));
            row.setTemplate(template);
            return row;
        }

        @Override
        protected void bindItem(NewsletterListItemBinding row, NewsletterListItem item) {
            row.setTemplate(template);
            row.setNewsletterItem(item);
        }

        @Override
        protected boolean areItemsSame(NewsletterListItem oldItem, NewsletterListItem newItem) {
            // A matching id marks the same newsletter; areContentsSame then uses equals to decide
            // whether it needs rebinding.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        protected boolean areContentsSame(NewsletterListItem oldItem, NewsletterListItem newItem) {
            return oldItem.equals(newItem);
        }
    }
}

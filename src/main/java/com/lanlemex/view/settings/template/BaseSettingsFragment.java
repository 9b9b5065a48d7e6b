/*
 * Abstract settings fragment that shows templates in a vertical list with dividers. Once the view
 * exists, it takes the SettingsViewModel from the activity scope and waits for the selected
 * template. It then builds a TemplateAdapter around that template and fills the adapter from the
 * template list. Subclasses supply the binding, the RecyclerView, the reaction to a row click and
 * the reaction to each list load. initView reads lifecycleHelper, so createView must have run
 * before it.
 */
package com.lanlemex.view.settings.template;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.service.error.ErrorHandler;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.navigation.NavigationEventAwareFragment;
import com.lanlemex.view.settings.viewmodel.SettingsViewModel;

import java.util.List;

public abstract class BaseSettingsFragment extends NavigationEventAwareFragment {

    /**
     * Obtained with the activity as scope, so fragments of the same activity receive the same
     * SettingsViewModel instance.
     */
    public SettingsViewModel viewModel;
    public Template selectedTemplate;
    public List<Template> templates;
    /**
     * Wraps an ErrorLogger tagged with the concrete subclass name; it serves as the error handler
     * of both subscriptions below.
     */
    public FragmentBoundValue<ErrorLogger> lifecycleHelper;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        lifecycleHelper = new FragmentBoundValue<>(this, new ErrorLogger(getClass().getSimpleName()));
        ViewDataBinding binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    protected abstract ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs on first creation and again on a restore, because the new view has no layout
        // manager, adapter or view model yet.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getRecyclerView().addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(SettingsViewModel.class);
        // Templates load only after the selected template arrives, because the adapter is built
        // around it. Each further emission of the selected template builds a new adapter and
        // starts a new list subscription.
        presenterHolder.getValue().add(viewModel.loadSelectedTemplate().subscribeWith(new CallbackSubscriber<>(selectedTemplate -> {
            this.selectedTemplate = selectedTemplate;
            loadTemplates();
        }, () -> {
        }, () -> {
        }, new ErrorHandler[]{lifecycleHelper.getValue()})));
    }

    protected abstract RecyclerView getRecyclerView();

    protected abstract void onTemplateSelected(Template template);

    protected abstract void onTemplatesLoaded();

    /**
     * The adapter is attached before any data arrives, so the list stays empty until getTemplates
     * emits. Every emission then replaces the items, updates templates and calls
     * onTemplatesLoaded.
     */
    private void loadTemplates() {
        TemplateAdapter adapter = new TemplateAdapter(selectedTemplate);
        adapter.setOnTemplateClickListener(this::onTemplateSelected);
        getRecyclerView().setAdapter(adapter);
        presenterHolder.getValue().add(viewModel.getTemplates()
                .subscribeWith(new CallbackSubscriber<>(templates -> {
                    this.templates = templates;
                    adapter.setItems(templates);
                    onTemplatesLoaded();
                }, () -> {
                }, () -> {
                }, new ErrorHandler[]{this.lifecycleHelper.getValue()}))
        );
    }
}

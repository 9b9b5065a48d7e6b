/*
 * A settings screen that lists templates, supplying its binding and RecyclerView to
 * BaseSettingsFragment and passing a chosen template to the hosting activity. inflateBinding
 * reuses the binding while the FragmentBoundValue still holds one, and otherwise inflates
 * fragment_list again. getRecyclerView reads the list from that binding, so it must run only after
 * inflateBinding has been called.
 */
package com.lanlemex.view.settings.template;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.databinding.FragmentListBinding;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.ui.binding.FragmentBoundValue;
import com.lanlemex.view.settings.McaSettingsActivity;

public class SettingsListFragment extends BaseSettingsFragment {
    private FragmentBoundValue<FragmentListBinding> binding;

    public static SettingsListFragment loadTemplates() {
        return new SettingsListFragment();
    }

    @Override
    protected ViewDataBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates again when there is no holder yet or its value has been cleared. Otherwise the
        // existing binding is returned unchanged.
        if (binding == null || binding.getValue() == null) {
            FragmentListBinding newBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
            binding = new FragmentBoundValue<>(this, newBinding);
        }
        return binding.getValue();
    }

    /**
     * Casts the activity without checking, so this fragment must be hosted by McaSettingsActivity
     * when a template is chosen.
     */
    @Override
    protected void onTemplateSelected(Template template) {
        ((McaSettingsActivity) getActivity()).showTemplateDetail(template);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.getValue().list;
    }

    /**
     * Nothing extra happens after loading, and the list content is left to the base class.
     */
    @Override
    protected void onTemplatesLoaded() {

    }
}

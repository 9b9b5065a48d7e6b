/*
 * Concrete template fragment created with a template stored in its arguments under the key
 * "template". Changes to a setting are forwarded to showProposal on the host activity.
 */
package com.lanlemex.view.settings.template;

import android.os.Bundle;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.settings.McaSettingsActivity;
import com.lanlemex.view.settings.model.ThemeColorKey;

public class SettingsFragment extends BaseTemplateFragment {

    public static BaseTemplateFragment newInstance(final Template template) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putParcelable("template", template);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast needs the host to be a McaSettingsActivity; any other activity throws
     * ClassCastException.
     */
    @Override
    public void onSettingsChanged(String text, ThemeColorKey key, Template template) {
        ((McaSettingsActivity) getActivity()).showProposal(text, key, template);
    }
}

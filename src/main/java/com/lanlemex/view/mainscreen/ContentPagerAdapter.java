/*
 * Supplies one ContentItemFragment per content type to a state-saving fragment pager, along with
 * the shared template and a divider position that depends on the page's place in the list. Page
 * titles are upper-cased strings for the three section types.
 */
package com.lanlemex.view.mainscreen;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;

import java.util.List;

public class ContentPagerAdapter extends FragmentStatePagerAdapter {
    private List<ItemModel> contentTypes;
    private Context context;
    private Template template;

    public ContentPagerAdapter(Context context, FragmentManager fm, List<ItemModel> contentTypes, Template template) {
        super(fm);
        this.context = context;
        this.contentTypes = contentTypes;
        this.template = template;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        return contentTypes != null ? contentTypes.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The first page gets LEFT, the last gets RIGHT, and all others get CENTER. With three
        // pages this gives LEFT, CENTER, RIGHT. A single page gets LEFT, because position 0 is
        // checked first.
        return ContentItemFragment.newInstance(contentTypes.get(position), template,
                position == 0 ? ContentItemFragment.DividerPosition.LEFT :
                        (position == getCount() - 1 ? ContentItemFragment.DividerPosition.RIGHT :
                        ContentItemFragment.DividerPosition.CENTER));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Types other than these three sections have no title and return null. toUpperCase follows
        // the default locale.
        switch (contentTypes.get(position)) {
            case SAVINGS:
                return (context.getString(R.string.Content_title_saving)).toUpperCase();
            case SHOPPING:
                return (context.getString(R.string.Content_title_shopping)).toUpperCase();
            case SERVICES:
                return (context.getString(R.string.Content_title_services)).toUpperCase();
        }

        return null;
    }
}

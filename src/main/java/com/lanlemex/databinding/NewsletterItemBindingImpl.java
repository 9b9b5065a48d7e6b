/*
 * Implements the newsletter list item binding with a bit set of dirty flags. Each setter stores
 * its variable, marks its flag and schedules a rebind. When the scheduled pass runs,
 * executeBindings takes and clears the flags and reapplies only what changed. The newsletter item
 * drives the image, the title text and visibility, and the date text and visibility, while the
 * template drives panel styling and text colors. invalidateAll sets a flag that both masks
 * include, which forces a full pass; the constructor calls it so the first pass binds everything.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.model.CornerType;
import com.lanlemex.view.components.GkTextView;
import com.lanlemex.view.components.adapters.ImageBindingAdapters;
import com.lanlemex.view.components.adapters.TemplateBindings;
import com.lanlemex.view.components.adapters.TextViewBindingAdapters;
import com.lanlemex.view.news.model.NewsletterListItem;
import com.dratarel.wsmodule.models.ImagePoolType;

import java.util.Date;

public class NewsletterItemBindingImpl extends NewsletterListItemBinding  {

    /**
     * Both tables are null, so mapBindings finds views by their binding tags only, with no
     * includes and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewsletterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into an array indexed by tag
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsletterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (GkTextView) bindings[3]
            , (GkTextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on; they are no longer needed once the views are
        // held in fields.
        this.root.setTag(null);
        this.image.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x4 alone is enough because both masks in
                // executeBindings, 0x5 and 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setNewsletterItem((NewsletterListItem) variable);
        }
        else if (32 == variableId) {
            setTemplate((Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsletterItem(@Nullable NewsletterListItem NewsletterItem) {
        // The field is written before the flag is set under the lock, so a pass that takes flag
        // 0x1 also sees the new item.
        this.newsletterItem = NewsletterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable Template Template) {
        this.template = Template;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsletterListItem newsletterItem = this.newsletterItem;
        Template template = this.template;
        String newsletterItemTitle = null;
        Date newsletterItemValidFrom = null;
        int newsletterItemImageId = 0;
        int titleTextViewVISIBLEViewINVISIBLE = 0;
        int dateTextViewVISIBLEViewGONE = 0;
        ImagePoolType newsletterItemImagePoolType = null;
        boolean titleNotNull = false;
        boolean validFromNotNull = false;

        // Mask 0x5 covers the item flag and the full-invalidation flag. With a null item every
        // value keeps its default: the title is null, so it becomes INVISIBLE, and the date is
        // null, so it becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (newsletterItem != null) {
                    // read newsletterItem.title
                    newsletterItemTitle = newsletterItem.getTitle();
                    // read newsletterItem.imagePoolType
                    newsletterItemImagePoolType = newsletterItem.getImagePoolType();
                    // read newsletterItem.validFrom
                    newsletterItemValidFrom = newsletterItem.getValidFrom();
                    // read newsletterItem.imageId
                    newsletterItemImageId = newsletterItem.getImageId();
                }

                // read title != null
                titleNotNull = (newsletterItemTitle) != (null);
                // read validFrom != null
                validFromNotNull = (newsletterItemValidFrom) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(titleNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(validFromNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read title != null ? View.VISIBLE : View.INVISIBLE
                titleTextViewVISIBLEViewINVISIBLE = ((titleNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read validFrom != null ? View.VISIBLE : View.GONE
                dateTextViewVISIBLEViewGONE = ((validFromNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x6 covers the template flag and full invalidation. For example, setTemplate alone
        // leaves 0x2, which passes this test and fails the 0x5 one, so only the styling is
        // reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
            TemplateBindings.setPanelFromTemplate(this.root, template, CornerType.ROUNDED);
            TextViewBindingAdapters.setPrimaryTextColor(this.date, template);
            TextViewBindingAdapters.setPrimaryTextColor(this.title, template);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs even when the item is null, and then passes image id 0 and a null pool type.
            ImageBindingAdapters.loadImageById(this.image, newsletterItemImageId, newsletterItemImagePoolType);
            // A missing date is GONE and frees its space, while a missing title below is INVISIBLE
            // and keeps its space.
            this.date.setVisibility(dateTextViewVISIBLEViewGONE);
            TextViewBindingAdapters.setFormattedDate(this.date, newsletterItemValidFrom);
            TextViewBindingAdapter.setText(this.title, newsletterItemTitle);
            this.title.setVisibility(titleTextViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsletterItem
        flag 1 (0x2L): template
        flag 2 (0x4L): null
        flag 3 (0x8L): title == null
        flag 4 (0x10L): title != null
        flag 5 (0x20L): validFrom == null
        flag 6 (0x40L): validFrom != null
    flag mapping end*/
}

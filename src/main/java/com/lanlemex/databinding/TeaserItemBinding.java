/*
 * Binds a teaser item and a template to a frame holding two text views, with no included layouts
 * and no views found by id. setTeaser and setTemplate each set one dirty bit under the object
 * lock, notify their property id and request a rebind. executeBindings takes and clears the bits,
 * then updates the title text, the two text colours, or both, depending on which bits were set.
 * invalidateAll, called from the constructor, sets the full bit so the first pass does everything.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_teaser: the teaser's title on the title view, coloured from the template
 * together with the body view.
 */
public class TeaserItemBinding extends FragmentTeaserBinding  {

    /**
     * Both stay null, so mapBindings finds the three views through their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TeaserItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the title and 2 the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeaserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; slots 0, 1 and 2 become container, titleView and bodyView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.lanlemex.view.components.GkTextView) bindings[1]
            , (com.lanlemex.view.components.GkTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full bit replaces any pending bits, since it alone satisfies both
                // masks that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because there are no child bindings to ask.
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
        // Id 15 sets the teaser and 32 the template. Other ids return false.
        if (15 == variableId) {
            setTeaser((com.lanlemex.model.local.db.room.entities.TeaserItem) variable);
        }
        else if (32 == variableId) {
            setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeaser(@Nullable com.lanlemex.model.local.db.room.entities.TeaserItem Teaser) {
        this.mTeaser = Teaser;
        synchronized(this) {
            // Bit 0x1 selects the title update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template Template) {
        this.mTemplate = Template;
        synchronized(this) {
            // Bit 0x2 selects the two colour updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running mid-pass sets bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlemex.model.local.db.room.entities.TeaserItem teaser = this.mTeaser;
        com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
        java.lang.String teaserTitle = null;

        // 0x5 = teaser (0x1) | full rebind. A null teaser clears the title.
        if ((dirtyFlags & 0x5L) != 0) {
                if (teaser != null) {
                    // Only the title is read from the teaser; the body view gets a colour here but
                    // no text.
                    teaserTitle = teaser.getTitle();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, teaserTitle);
        }
        // 0x6 = template (0x2) | full rebind. A null template is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                // The title takes the template's primary colour and the body its secondary colour.
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setPrimaryTextColor(this.titleView, template);
                com.lanlemex.view.components.adapters.TextViewBindingAdapters.setSecondaryTextColor(this.bodyView, template);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teaser
        flag 1 (0x2L): template
        flag 2 (0x4L): null
    flag mapping end*/
}

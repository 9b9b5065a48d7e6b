/*
 * Binds a receipts screen whose root is a ConstraintLayout holding a RecyclerView and three
 * included layouts for a title, a content menu and a progress indicator. Setters for the title,
 * the template and a selected flag store the value, set a dirty bit under the lock and request a
 * rebind. executeBindings copies and clears the bits, forwards each value only to the included
 * bindings whose mask matches, then runs their pending bindings. The bits are 0x1 and 0x2 for
 * reported changes in the title and content-menu layouts, 0x4 for the title, 0x8 for the template,
 * 0x10 for selected and 0x20 for a full refresh.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;

public class ReceiptListBinding extends ReceiptsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes three layouts stored in slots 1 to 3, and the RecyclerView
        // found by id takes slot 4, which gives the 5 slots passed to mapBindings.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_primary", "view_single_layer_content_menu",
                        "layout_progress"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_title_primary, R.layout.view_single_layer_content_menu,
                        R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receipts_list, 4);
    }

    @Nullable
    private final ProgressLayoutBinding progressBinding;
    /**
     * The constructor's call to invalidateAll replaces this with 0x20.
     */
    private long dirtyFlags = -1;

    public ReceiptListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReceiptListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 matches the two observed fields handled in onFieldChange, and each cast follows
        // the slot order from the static block.
        super(bindingComponent, root, 2, (SingleLayerContentMenuBinding) bindings[2],
                (TitlePrimaryBinding) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[4]);
        this.progressBinding = (ProgressLayoutBinding) bindings[3];
        // The progress binding is held here rather than in the superclass, so this class must
        // register it and forward calls to it itself.
        setContainedBinding(this.progressBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask tested in executeBindings (0x28, 0x24 and 0x30), so all
            // three values are pushed.
            dirtyFlags = 32;
        }
        bodyBinding.invalidateAll();
        headerBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each included binding in turn, returning at
        // the first one that is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1, 32 and 27 map to the title, the template and the selected flag; any other id
        // changes nothing and returns false.
        if (1 == variableId) {
            setTitle((String) variable);
        } else if (32 == variableId) {
            setTemplate((Template) variable);
        } else if (27 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemplate(@Nullable Template template) {
        this.template = template;
        synchronized (this) {
            // The 0x28 mask picks up this bit.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // The 0x24 mask picks up this bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter called during this pass set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.lanlemex.model.local.db.room.entities.Template template = this.template;
        java.lang.Boolean selected = this.selected;

        // 0x28 is the template bit or the full refresh, and the template goes to both the header
        // and body bindings.
        if ((dirtyFlags & 0x28L) != 0) {

            headerBinding.setTemplate(template);
            bodyBinding.setTemplate(template);
        }
        // 0x24 is the title bit or the full refresh; after only setTitle the flags are 0x4, so
        // only the body's title is updated and the other two blocks are skipped.
        if ((dirtyFlags & 0x24L) != 0) {

                bodyBinding.setTitle(title);
        }
        // 0x30 is the selected bit or the full refresh, and the possibly null Boolean becomes the
        // progress binding's loading state.
        if ((dirtyFlags & 0x30L) != 0) {

                progressBinding.setLoading(selected);
        }
        // The included bindings run after receiving their values so they apply them in this same
        // pass.
        executeBindingsOn(bodyBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(progressBinding);
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // The 0x30 mask picks up this bit, and id 27 is the one setVariable routes here.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the title layout and 1 the content menu; each handles only its own
        // field 0 and returns true so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onTitleChange((TitlePrimaryBinding) variable, fieldId);
            case 1:
                return onContentMenuChange((SingleLayerContentMenuBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onTitleChange(TitlePrimaryBinding Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bits 0x1 and 0x2 fall outside all three masks, so a change inside an
                    // included layout only schedules a pass that runs the included bindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onContentMenuChange(SingleLayerContentMenuBinding ContentMenu, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}

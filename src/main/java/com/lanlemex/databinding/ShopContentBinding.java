/*
 * Binds a shop screen made of a root ConstraintLayout, a view pager and three included layouts,
 * forwarding a template, a shop and a Boolean flag into the includes. The template, shop and flag
 * setters store into inherited fields and set bits 0x8, 0x10 and 0x20. executeBindings consumes
 * the bits and only touches the parts whose masks match, with 0x40 from invalidateAll matching
 * every mask, and afterwards runs executeBindingsOn for all three includes. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach those three includes, so the parent and
 * its children stay in step.
 */
package com.lanlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

public class ShopContentBinding extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the 10 entries of the bindings array that mapBindings fills below.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // The root at index 0 includes layout_shop, view_single_layer_content_menu and
    // layout_progress, mapped to indices 2, 3 and 4.
    sIncludes.setIncludes(0, 
            new String[] {"layout_shop", "view_single_layer_content_menu", "layout_progress"},
            new int[] {2, 3, 4},
            new int[] {com.lanlemex.R.layout.layout_shop, com.lanlemex.R.layout.view_single_layer_content_menu, com.lanlemex.R.layout.layout_progress});
    sViewsWithIds = new SparseIntArray();
    // Indices 5 to 9 are views found by id; index 1, cast to ViewPager in the constructor, appears
    // in neither table.
    sViewsWithIds.put(com.lanlemex.R.id.guideline, 5);
    sViewsWithIds.put(com.lanlemex.R.id.guideline_2, 6);
    sViewsWithIds.put(com.lanlemex.R.id.logo, 7);
    sViewsWithIds.put(com.lanlemex.R.id.content_pager, 8);
    sViewsWithIds.put(com.lanlemex.R.id.content_pager_tabs, 9);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final com.lanlemex.databinding.ProgressLayoutBinding contentMenuBinding;

  /**
   * Every bit is set at first; the constructor's invalidateAll replaces this with 0x40.
   */
  private long dirtyFlags = -1L;
  public ShopContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Only stores the title: it sets no bit, sends no notification and requests no rebind, and
    // executeBindings never reads mTitle.
    this.mTitle = title;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits under the lock so changes made during the pass schedule a new one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lanlemex.model.local.db.room.entities.Template template = this.mTemplate;
    com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity shop = this.mShop;
    java.lang.Boolean flag = this.mFlag;
    int contentVisibility = 0;

    // 0x60 is the flag bit 0x20 plus the invalidate bit 0x40.
    if ((dirtyFlags & 0x60L) != 0) {

        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null flag into false, so a null flag leaves the content visible.
            if(androidx.databinding.ViewDataBinding.safeUnbox(flag)) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // The pager and the shop layout are hidden while the flag is set.
        contentVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(flag)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: setFlag(true) sets 0x20, so this block passes true to the loading include and sets
    // both views to GONE, while the 0x48 and 0x50 blocks are skipped because neither 0x8 nor 0x10
    // is set.
    if ((dirtyFlags & 0x60L) != 0) {
      // Passes the flag as given, null included, while the visibility above uses the unboxed
      // value.
      this.contentMenuBinding.setLoading(flag);
      this.viewPager.setVisibility(contentVisibility);
      this.footerInclude.getRoot().setVisibility(contentVisibility);
    }
    // 0x48 is the template bit plus the invalidate bit; the same template goes to both includes.
    if ((dirtyFlags & 0x48L) != 0) {

      this.footerInclude.setTemplate(template);
      this.toolbarInclude.setTemplate(template);
    }
    // 0x50 is the shop bit plus the invalidate bit.
    if ((dirtyFlags & 0x50L) != 0) {

      this.footerInclude.setShop(shop);
    }
    // These run on every pass, whatever bits were set, so each include also executes its own
    // pending changes here.
    executeBindingsOn(footerInclude);
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(contentMenuBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (contentMenuBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone matches all three masks in executeBindings, so the next pass rebinds flag,
        // template and shop.
        dirtyFlags = 0x40L;
    }
    // The includes are invalidated too, so their own passes redo every expression.
    footerInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    contentMenuBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view_single_layer_content_menu include and 1 is the layout_shop
    // include, matching the 2 passed to super; each handler accepts only fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onLayerChanged((com.lanlemex.databinding.SingleLayerContentMenuBinding) object, fieldId);
      case 1 :
        return onContentMenuChanged((com.lanlemex.databinding.LayoutShopBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLayerChanged(com.lanlemex.databinding.SingleLayerContentMenuBinding Layer, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x1 lies outside every mask in executeBindings, so it only makes
            // hasPendingBindings true until the next pass clears it.
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onContentMenuChanged(com.lanlemex.databinding.LayoutShopBinding ContentMenu, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Bit 0x2 likewise matches no mask and only marks the binding as pending.
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Hands the same owner to each include, so all four bindings share one lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.footerInclude.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    this.contentMenuBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 32, 49 and 27 are the ids the template, shop and flag setters notify with; 61 goes to
    // setTitle, which notifies nothing. Unknown ids return false.
    if (61 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (32 == variableId) {
      setTemplate((com.lanlemex.model.local.db.room.entities.Template) variable);
    }
    else if (49 == variableId) {
      setShop((com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity) variable);
    }
    else if (27 == variableId) {
      setFlag((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  private ShopContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable local fields, the two includes handled in onFieldChange.
    super(bindingComponent, root, 2
        ,(com.lanlemex.databinding.SingleLayerContentMenuBinding) bindings[3]
        ,(com.lanlemex.view.components.ViewPagerCustomDuration) bindings[8]
        ,(com.lanlemex.view.components.ClickablePagerTitleStrip) bindings[9]
        ,(Guideline) bindings[5]
        ,(Guideline) bindings[6]
        ,(android.widget.ImageView) bindings[7]
        ,(ViewPager) bindings[1]
        ,(com.lanlemex.databinding.LayoutShopBinding) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The layout_progress include at index 4 is held in this class rather than passed to super.
    this.contentMenuBinding = (com.lanlemex.databinding.ProgressLayoutBinding) bindings[4];
    // Registers the layout_progress binding as contained in this one.
    setContainedBinding(this.contentMenuBinding);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Sets the starting bits and invalidates the three includes.
    invalidateAll();
  }
  @Override
  public void setTemplate(@Nullable com.lanlemex.model.local.db.room.entities.Template template) {
    this.mTemplate = template;
    synchronized(this) {
      // Bit 0x8, read through the 0x48 mask.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setShop(@Nullable com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity shop) {
    this.mShop = shop;
    synchronized(this) {
      // Bit 0x10, read through the 0x50 mask.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setFlag(@Nullable java.lang.Boolean flag) {
    this.mFlag = flag;
    synchronized(this) {
      // Bit 0x20, read through the 0x60 mask.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
}

/*
 * Abstract binding for the lower section of the template detail screen. It holds seven plain views
 * and five child bindings from included layouts. It also declares eight bindable variables: a
 * Template, four ItemModel values and three strings. The constructor copies the views and
 * registers each child binding with setContainedBinding, so the children's rebinds go through this
 * binding. A generated subclass implements the setters and the getters return its stored fields.
 * Instances come from inflate for a new tree or bind for an inflated one; overloads without a
 * component use DataBindingUtil's default.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.components.GkTextView;

@SuppressWarnings("unchecked")
public abstract class TemplateDetailMainBottomBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * topBar and bottomBar are bindings of included layouts, not views, and are registered as
     * children in the constructor.
     */
    @NonNull
    public final LayoutDoubleLayerCircleBinding topBar;

    @NonNull
    public final LayoutDividerBinding bottomBar;

    @NonNull
    public final ImageView iconView;

    /**
     * Three children share this type; left, right and action buttons differ only in their
     * constructor position.
     */
    @NonNull
    public final ListItemContentProposalBinding leftButton;

    @NonNull
    public final ListItemContentProposalBinding rightButton;

    @NonNull
    public final ListItemContentProposalBinding actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final GkTextView labelView;

    @NonNull
    public final GkTextView valueView;

    @NonNull
    public final GkTextView hintView;

    @NonNull
    public final LinearLayout buttonRow;

    @Bindable
    protected Template mTemplate;

    /**
     * Setters and getters use different names for the four ItemModel fields. Setters are numbered
     * Primary to Quaternary, while getters follow the field names. Here the only link between them
     * is the setter parameter names: presenter, imageItem, detailcardItem and primaryDetailItem.
     */
    @Bindable
    protected ItemModel mPresenter;

    @Bindable
    protected ItemModel mImageItem;

    @Bindable
    protected ItemModel mDetailcardItem;

    @Bindable
    protected ItemModel mPrimaryDetailItem;

    /**
     * The three string variables are stored by the subclass's setters and stay null until set.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mDescription;

    /**
     * The subclass passes views by position, so this order must match its mapped array. For
     * example, swapping labelView and valueView would put each text in the other's view.
     */
    protected TemplateDetailMainBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, LayoutDoubleLayerCircleBinding topBar, LayoutDividerBinding bottomBar, ImageView iconView,
            ListItemContentProposalBinding leftButton, ListItemContentProposalBinding rightButton,
            ListItemContentProposalBinding actionButton, ConstraintLayout contentLayout, GkTextView labelView,
            GkTextView valueView, GkTextView hintView, LinearLayout buttonRow) {
        // The local field count tells the base class how many observable fields this layout
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.topBar = topBar;
        // Each included binding is registered right after its assignment. The plain views,
        // iconView and the rest, need no such call.
        setContainedBinding(this.topBar);
        this.bottomBar = bottomBar;
        setContainedBinding(this.bottomBar);
        this.iconView = iconView;
        this.leftButton = leftButton;
        setContainedBinding(this.leftButton);
        this.rightButton = rightButton;
        setContainedBinding(this.rightButton);
        this.actionButton = actionButton;
        setContainedBinding(this.actionButton);
        this.contentLayout = contentLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.buttonRow = buttonRow;
    }

    public abstract void setTemplate(@Nullable Template template);

    /**
     * Named for a slot, not a field. The parameter name presenter matches mPresenter, which
     * getPresenter returns.
     */
    public abstract void setPrimaryItem(@Nullable ItemModel presenter);

    public abstract void setSecondaryItem(@Nullable ItemModel imageItem);

    public abstract void setTertiaryItem(@Nullable ItemModel detailcardItem);

    public abstract void setQuaternaryItem(@Nullable ItemModel primaryDetailItem);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setDescription(@Nullable String description);

    /**
     * Each getter below returns the field as last stored by the subclass, or null if its setter
     * has not run.
     */
    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public ItemModel getImageItem() {
        return mImageItem;
    }

    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @Nullable
    public ItemModel getPresenter() {
        // Read side for the value passed to setPrimaryItem as presenter.
        return mPresenter;
    }

    @Nullable
    public ItemModel getPrimaryDetailItem() {
        return mPrimaryDetailItem;
    }

    @Nullable
    public ItemModel getDetailcardItem() {
        return mDetailcardItem;
    }

    @NonNull
    public static TemplateDetailMainBottomBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given but attachToRoot is false, the root only supplies layout params and
        // the new view is not added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateDetailMainBottomBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<TemplateDetailMainBottomBinding>inflateInternal(inflater, R.layout.layout_template_detail_main_bottom, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateDetailMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateDetailMainBottomBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is used, so the returned root has no container layout params until it is
        // attached.
        return ViewDataBinding.<TemplateDetailMainBottomBinding>inflateInternal(inflater, R.layout.layout_template_detail_main_bottom, null, false, component);
    }

    public static TemplateDetailMainBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateDetailMainBottomBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only for a view inflated from layout_template_detail_main_bottom,
        // whose binding is this type.
        return (TemplateDetailMainBottomBinding)bind(component, view, R.layout.layout_template_detail_main_bottom);
    }
}

/*
 * Binds the fragment_template_detail layout, a scrolling form made of a checkbox, a save button, a
 * note input and twenty rows. Each row is an included layout with its own binding, of either the
 * color-row type or the image-row type. Only one bindable variable, a Template, is declared, and
 * its getter returns the stored field. The constructor stores every view and registers every row
 * binding as a child of this one, so rebind requests from any row are routed through this binding;
 * instances are created through the static inflate and bind factories.
 */
package com.lanlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.components.GkButton;
import com.lanlemex.view.components.GkEditText;

public abstract class FragmentTemplateDetailBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final GkButton saveButton;

    /**
     * Rows one to three use TemplateDetailColorBinding, but the types are mixed further down:
     * image rows are four to six, fifteen, and eighteen to twenty. Each field's declared type, not
     * its position, decides which row API applies.
     */
    @NonNull
    public final TemplateDetailColorBinding sectionOneRow;

    @NonNull
    public final TemplateDetailColorBinding sectionTwoRow;

    @NonNull
    public final TemplateDetailColorBinding sectionThreeRow;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowFour;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowFive;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowSix;

    @NonNull
    public final GkEditText noteInput;

    @NonNull
    public final TemplateDetailColorBinding rowSeven;

    @NonNull
    public final TemplateDetailColorBinding rowEight;

    @NonNull
    public final TemplateDetailColorBinding rowNine;

    @NonNull
    public final TemplateDetailColorBinding rowTen;

    @NonNull
    public final TemplateDetailColorBinding rowEleven;

    @NonNull
    public final TemplateDetailColorBinding rowTwelve;

    @NonNull
    public final TemplateDetailColorBinding rowThirteen;

    @NonNull
    public final TemplateDetailColorBinding rowFourteen;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowFifteen;

    @NonNull
    public final TemplateDetailColorBinding rowSixteen;

    @NonNull
    public final TemplateDetailColorBinding rowSeventeen;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowEighteen;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowNineteen;

    @NonNull
    public final LayoutTemplateDetailImgBinding rowTwenty;

    @Bindable
    protected Template mTemplate;

    /**
     * Parameter order must match the order in which the views are handed in. Many parameters share
     * a type, so swapping two rows of the same type would still compile but would bind the wrong
     * row.
     */
    protected FragmentTemplateDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkbox, GkButton saveButton,
            TemplateDetailColorBinding sectionOneRow, TemplateDetailColorBinding sectionTwoRow,
            TemplateDetailColorBinding sectionThreeRow, ScrollView scrollView,
            LayoutTemplateDetailImgBinding rowFour, LayoutTemplateDetailImgBinding rowFive,
            LayoutTemplateDetailImgBinding rowSix, GkEditText noteInput,
            TemplateDetailColorBinding rowSeven, TemplateDetailColorBinding rowEight,
            TemplateDetailColorBinding rowNine, TemplateDetailColorBinding rowTen,
            TemplateDetailColorBinding rowEleven, TemplateDetailColorBinding rowTwelve,
            TemplateDetailColorBinding rowThirteen, TemplateDetailColorBinding rowFourteen,
            LayoutTemplateDetailImgBinding rowFifteen, TemplateDetailColorBinding rowSixteen,
            TemplateDetailColorBinding rowSeventeen, LayoutTemplateDetailImgBinding rowEighteen,
            LayoutTemplateDetailImgBinding rowNineteen, LayoutTemplateDetailImgBinding rowTwenty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.saveButton = saveButton;
        // Every included row is registered immediately after it is assigned. The checkbox, save
        // button, scroll view and note input are plain views and are not registered.
        this.sectionOneRow = sectionOneRow;
        setContainedBinding(this.sectionOneRow);
        this.sectionTwoRow = sectionTwoRow;
        setContainedBinding(this.sectionTwoRow);
        this.sectionThreeRow = sectionThreeRow;
        setContainedBinding(this.sectionThreeRow);
        this.scrollView = scrollView;
        this.rowFour = rowFour;
        setContainedBinding(this.rowFour);
        this.rowFive = rowFive;
        setContainedBinding(this.rowFive);
        this.rowSix = rowSix;
        setContainedBinding(this.rowSix);
        // A plain view, unlike the rows around it, so it needs no setContainedBinding call.
        this.noteInput = noteInput;
        this.rowSeven = rowSeven;
        setContainedBinding(this.rowSeven);
        this.rowEight = rowEight;
        setContainedBinding(this.rowEight);
        this.rowNine = rowNine;
        setContainedBinding(this.rowNine);
        this.rowTen = rowTen;
        setContainedBinding(this.rowTen);
        this.rowEleven = rowEleven;
        setContainedBinding(this.rowEleven);
        this.rowTwelve = rowTwelve;
        setContainedBinding(this.rowTwelve);
        this.rowThirteen = rowThirteen;
        setContainedBinding(this.rowThirteen);
        this.rowFourteen = rowFourteen;
        setContainedBinding(this.rowFourteen);
        this.rowFifteen = rowFifteen;
        setContainedBinding(this.rowFifteen);
        this.rowSixteen = rowSixteen;
        setContainedBinding(this.rowSixteen);
        this.rowSeventeen = rowSeventeen;
        setContainedBinding(this.rowSeventeen);
        this.rowEighteen = rowEighteen;
        setContainedBinding(this.rowEighteen);
        this.rowNineteen = rowNineteen;
        setContainedBinding(this.rowNineteen);
        this.rowTwenty = rowTwenty;
        // The last of twenty registrations. A row added to the layout needs both a new field and a
        // matching call here, or its rebinds are not routed through this binding.
        setContainedBinding(this.rowTwenty);
    }

    public abstract void setTemplate(@Nullable Template template);

    /**
     * Returns the field as stored; only an abstract setter is declared, so the value stays null
     * until an implementation assigns it.
     */
    @Nullable
    public Template getTemplate() {
        return mTemplate;
    }

    @NonNull
    public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The one place where this class's layout id is passed to inflateInternal with a
        // caller-chosen parent and attach mode.
        return ViewDataBinding.<FragmentTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_template_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached variant: null parent and no attach, so the caller places the returned root
        // view.
        return ViewDataBinding.<FragmentTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_template_detail, null, false, component);
    }

    public static FragmentTemplateDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Accepts only a view inflated from fragment_template_detail and casts the generic binding
        // to this type.
        return (FragmentTemplateDetailBinding)bind(component, view, R.layout.fragment_template_detail);
    }
}

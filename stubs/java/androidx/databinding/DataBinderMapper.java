/*
 * Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime, served by no registry
 * here): maps a layout id and its inflated root to the binding class of that layout.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one builds on; none unless a mapper says so. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

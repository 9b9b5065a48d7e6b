package androidx.databinding;

/**
 * The app's data-binding mapper, which the data-binding build generates for an app under this
 * name (no data-binding compiler runs here, so it is written out). DataBindingUtil creates it; it
 * joins the app's LayoutBinderMapper and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.lanlemex.LayoutBinderMapper());
    }
}

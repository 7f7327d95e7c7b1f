package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which brings in those of the libraries
 * it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syronor.mood.DataBinderMapperImpl());
    }
}

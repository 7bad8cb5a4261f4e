/*
 * The constructor registers the app's AppDataBinderMapper once, so the merged mapper consults it
 * for every binding lookup.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data binding compiler would write: it
 * registers the app's hand-written mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.quanevo.AppDataBinderMapper());
    }
}

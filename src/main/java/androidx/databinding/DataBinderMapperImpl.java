/*
 * Registers the app module's layout-to-binding mapper with the merged data binding lookup, so
 * DataBindingUtil can resolve its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tallatro.mimi.DataBinderMapperImpl());
    }
}

// Stand-in for the androidx data binding runtime's MergedDataBinderMapper (outside library, not served here).
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unknown layouts, tags or BR ids give null or 0 at once; the library first loads feature-module
 * mappers added by class name and searches again.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<?>> mClasses = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    protected void addMapper(DataBinderMapper mapper) {
        if (!mClasses.add(mapper.getClass())) return;
        mMappers.add(mapper);
        for (DataBinderMapper d : mapper.collectDependencies()) addMapper(d);
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding b = m.getDataBinder(c, view, layoutId);
            if (b != null) return b;
        }
        return null;
    }

    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding b = m.getDataBinder(c, views, layoutId);
            if (b != null) return b;
        }
        return null;
    }

    @Override public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) {
            int id = m.getLayoutId(tag);
            if (id != 0) return id;
        }
        return 0;
    }

    @Override public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mMappers) {
            String s = m.convertBrIdToString(id);
            if (s != null) return s;
        }
        return null;
    }
}

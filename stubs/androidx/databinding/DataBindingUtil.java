// Stand-in for the Android data-binding runtime (androidx.databinding), which no reachable
// registry serves: inflates or finds a layout's views and asks the mappers for their binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    /** The app's mapper (DataBinderMapperImpl in this package, as a build generates it), then its dependencies. */
    private static final List<DataBinderMapper> sMappers = new ArrayList<>();

    static {
        DataBinderMapper appMapper = new DataBinderMapperImpl();
        sMappers.add(appMapper);
        sMappers.addAll(appMapper.collectDependencies());
    }

    /** No default component is set in this app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        int start = parent == null ? 0 : parent.getChildCount();
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Attached, inflate returns the parent: the layout's root is the child it added.
        return bind(bindingComponent, attachToParent && parent != null ? parent.getChildAt(start) : view, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}

package android.databinding;

import android.view.View;

import com.torratro.downloder.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

/**
 * The mapper that the data binding runtime creates with new. It hands each call on to the app's
 * generated DataBinderMapperImpl, which extends this class and overrides every method.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    private DataBinderMapper appMapper;

    private DataBinderMapper appMapper() {
        if (appMapper == null) {
            appMapper = new DataBinderMapperImpl();
        }
        return appMapper;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return appMapper().getDataBinder(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return appMapper().getDataBinder(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return appMapper().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return appMapper().convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

package androidx.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil loads by this name. It hands on to the app's own mappers:
 * unnamed.CommonDataBinderMapper (the event app's layouts, which adds FeatureDataBinderMapper for
 * the viewer's and the analytics library's layouts) and FeatureDataBinderMapper by itself. They are
 * found by name, so that the screens whose bindings are built work while another part's are not.
 * The app sets no default component, while some of its bindings (SessionDetailPinnedViewBindingImpl) take a
 * non-null one: a binding asked for with none is given the app's component.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MAPPERS = {
      "unnamed.CommonDataBinderMapper", "unnamed.FeatureDataBinderMapper"};

  /** The app's component: its binding adapters are all static, so it holds nothing. */
  static final DataBindingComponent COMPONENT = new DataBindingComponent() {};

  DataBinderMapperImpl() {
    for (String name : MAPPERS) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException notBuilt) {
        // that part's bindings are not in this build
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return super.getDataBinder(component != null ? component : COMPONENT, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return super.getDataBinder(component != null ? component : COMPONENT, views, layoutId);
  }
}

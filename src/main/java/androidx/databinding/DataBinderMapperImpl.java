package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands on to the app's own mappers:
 * unnamed.CommonDataBinderMapper (the event app's layouts, which adds FeatureDataBinderMapper for
 * the viewer's and the analytics library's layouts) and FeatureDataBinderMapper by itself. They are
 * found by name, so that the screens whose bindings are built work while another part's are not.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] MAPPERS = {
      "unnamed.CommonDataBinderMapper", "unnamed.FeatureDataBinderMapper"};

  DataBinderMapperImpl() {
    for (String name : MAPPERS) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException notBuilt) {
        // that part's bindings are not in this build
      }
    }
  }
}

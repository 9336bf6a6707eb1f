package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's mapper, with the library mappers that it names
 * in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.amazon.cosmos.DataBinderMapperImpl());
  }
}

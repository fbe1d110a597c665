package androidx.databinding;

/**
 * Shaped like the class the data-binding compiler writes into the app: DataBindingUtil's static
 * initialiser does {@code new DataBinderMapperImpl()}; it merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dradetia.app.DataBinderMapperImpl());
  }
}

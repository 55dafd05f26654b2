/*
 * Stand-in for the root mapper that the data binding compiler generates in every app (no binding
 * compiler runs here): DataBindingUtil loads androidx.databinding.DataBinderMapperImpl by name,
 * and it hands on to the app module's mapper, com.ww.overseasec.DataBinderMapperImpl, whose
 * collectDependencies brings in every module's mapper. The generated class names that mapper
 * directly (addMapper(new com.ww.overseasec.DataBinderMapperImpl())); here it is named through
 * MergedDataBinderMapper's own by-name loading (the package; the runtime adds the class name),
 * which loads it on the first lookup, so that stubs/ compiles on its own.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ww.overseasec");
  }
}

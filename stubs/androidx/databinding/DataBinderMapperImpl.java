/*
 * Stand-in for the root mapper that the data binding compiler generates in every app (no binding
 * compiler runs here): DataBindingUtil loads androidx.databinding.DataBinderMapperImpl by name,
 * and it hands on to the app module's mapper, com.ww.overseasec.DataBinderMapperImpl, whose
 * collectDependencies brings in every module's mapper. The generated class names that mapper
 * directly (addMapper(new com.ww.overseasec.DataBinderMapperImpl())); here it is named through
 * MergedDataBinderMapper's own by-name loading, which loads com.ww.overseasec.DataBinderMapperImpl
 * on the first lookup, so that stubs/ also compiles in builds that leave the app's mappers out.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ww.overseasec");
  }
}

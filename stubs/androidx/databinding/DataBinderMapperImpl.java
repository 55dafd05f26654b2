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
    // The module mappers by name too, so that a module's layouts bind while the app module's
    // mapper (which lists them all) is not in the build yet; a mapper already brought in through
    // another one's dependencies is not added twice, and a missing one is skipped.
    for (String module : new String[] {"mainlibrary", "loginlibrary", "deviceaboutlibrary", "renewlibrary",
        "minelibrary", "googlepushlibrary", "loginbaselibrary", "ipcbaselibrary", "pushlibrary"}) {
      addMapper("com.ww." + module);
    }
  }
}

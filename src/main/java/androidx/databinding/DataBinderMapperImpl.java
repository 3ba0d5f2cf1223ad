package androidx.databinding;

/**
 * The app-level binding mapper DataBindingUtil looks up. It adds the app module's mapper, which collects every
 * module's. That mapper and some module mappers are not all in the build at once, so each is added by its package
 * name: MergedDataBinderMapper loads a named mapper when a layout is looked up and skips one that is absent.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.zalvodex.app");
    addMapper("androidx.databinding.library.baseAdapters");
    addMapper("com.galbenor.android");
    addMapper("com.galbenor.component_map");
    addMapper("com.galbenor.module_home");
    addMapper("com.galbenor.module_me");
    addMapper("com.galbenor.module_order");
    addMapper("com.galbenor.module_serve");
    addMapper("com.galbenor.module_shop");
    addMapper("com.galbenor.vehicle");
    addMapper("com.zalvodex.lib_common");
    addMapper("com.zalvodex.module_control");
    addMapper("com.zalvodex.module_login");
  }
}

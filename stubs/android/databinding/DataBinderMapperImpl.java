// Stand-in for the android.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for the application: the merged mapper over the app module's mapper.
package android.databinding;

/** The app's mapper, which brings the base adapters' mapper through collectDependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calnera.attendance.officeexpense.DataBinderMapperImpl());
    }
}

// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime 3.x.
// The app's binding adapters are all static, so the component declares no getters.
package android.databinding;

/** Handed to every binding; would give instance binding adapters, of which the app has none. */
public interface DataBindingComponent {
}

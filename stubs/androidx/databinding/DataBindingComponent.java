// Stand-in for the Android data-binding runtime (androidx.databinding), which no reachable
// registry serves: the component that generated bindings receive. This app's layouts use no
// binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

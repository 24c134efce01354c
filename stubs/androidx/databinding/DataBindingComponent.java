// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): type only.
package androidx.databinding;

public interface DataBindingComponent {
}

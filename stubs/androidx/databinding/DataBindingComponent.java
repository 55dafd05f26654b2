/*
 * Stand-in for the interface that the data binding compiler generates in every app (no binding
 * compiler runs here). The app's layouts use no instance binding adapters, so it is empty, as the
 * compiler would write it.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

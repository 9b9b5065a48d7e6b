/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
 * for each app (the runtime is served by no registry here). It carries the instance binding
 * adapters of an app; this app's adapters are all static, so it declares none.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

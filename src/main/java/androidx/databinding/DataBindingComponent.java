package androidx.databinding;

/**
 * Generated into the app by the data-binding compiler (one getter per class holding instance
 * binding adapters). The runtime AAR references it but does not ship it; with no such adapters
 * it is empty.
 */
public interface DataBindingComponent {
}

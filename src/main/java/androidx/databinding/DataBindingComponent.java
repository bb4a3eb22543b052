package androidx.databinding;

/**
 * Generated into every data-binding app (holds getters for instance binding adapters; this app
 * has none). The databinding-runtime AAR is compiled against it but does not ship it.
 */
public interface DataBindingComponent {
}

// Stand-in for the androidx data binding runtime's DataBindingComponent (outside library, not served here).
package androidx.databinding;

public interface DataBindingComponent { }

// Stands in for androidx.lifecycle.ViewModelStore under its obfuscated name.
package androidx.lifecycle;

public class a0_2 extends ViewModelStore {
}

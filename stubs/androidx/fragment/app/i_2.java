// Stands in for androidx.fragment's SpecialEffectsController operation (reached by no job): a() = complete().
package androidx.fragment.app;

public class i_2 {
    public boolean completed;

    public void a() {
        completed = true;
    }
}

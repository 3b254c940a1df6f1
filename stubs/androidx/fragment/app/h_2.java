// Stands in for androidx.fragment's AnimationInfo (reached by no job).
package androidx.fragment.app;

public class h_2 extends i_2 {
}

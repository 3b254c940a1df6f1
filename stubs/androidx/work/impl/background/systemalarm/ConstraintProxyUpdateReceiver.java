// Stand-in for androidx.work's ConstraintProxyUpdateReceiver (reached by no job): a = its log tag.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {
    public static final String a = "ConstrntProxyUpdtRecvr";
}

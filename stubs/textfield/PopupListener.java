// Stands in for Material's dropdown text watcher that holds its delegate.
package textfield;

public class PopupListener {
    public Object delegate;
}

// Stands in for Material's end-icon listener that holds its delegate.
package textfield;

public class DelegateHolder {
    public Object delegate;
}

// Stands in for Play Billing's QueryPurchasesParams.Builder: the product type.
package naming;

public class NameHolder {
    public String name;
}

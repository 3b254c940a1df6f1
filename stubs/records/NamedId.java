// Stand-in for the id-and-name record stars.DialogHolder.createOptions fills.
package records;

public class NamedId {
    public int id;
    public String name;
}

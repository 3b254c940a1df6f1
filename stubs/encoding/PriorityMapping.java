// Stands in for datatransport's Priority and PriorityMapping.valueOf.
package encoding;

public enum PriorityMapping {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapping fromValue(int value) {
        return values()[value];
    }
}

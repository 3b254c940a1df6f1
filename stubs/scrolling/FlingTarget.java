// Stands in for the target of a fling callback (unidentified library type).
package scrolling;

public interface FlingTarget {
}

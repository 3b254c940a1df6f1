/*
 * Mutable holder for one time value in milliseconds, shared by reference.
 */
package confetti;

public final class Timing {

    public long timeMillis;
}

// Stands in for constraintlayout-core's SolverVariable strength vector.
package solver;

public class Variable {
    public final float[] strengths = new float[9];
}

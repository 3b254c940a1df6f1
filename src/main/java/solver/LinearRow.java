/*
 * Represents one equation as variable = constant + sum of coefficient times variable, with the
 * terms held in an ArrayRowVariables. Builder methods fill a fresh row, pickPivotCandidate chooses
 * an entering variable, and updateVariable solves the row for it. removeVariable and addRow
 * substitute known values or other rows into the row, and they flag the row and the system when no
 * terms remain.
 */
package solver;

import java.util.ArrayList;

import o1.x_2;
import solver.c_2;
import solver.f_2;

public class LinearRow {
    /**
     * The variable this row is solved for, or null when there is none. It is not itself among the
     * terms.
     */
    public f_2 variable;
    public float constant;
    public final ArrayRowVariables rowVariables;
    public final ArrayList variables;
    public boolean isSimple;


    public LinearRow(x_2 vars) {
        this.variable = null;
        this.constant = 0.0f;
        this.variables = new ArrayList<>();
        this.isSimple = false;
        this.rowVariables = new ArrayRowVariables(this, vars);
    }

    /**
     * Adds two fresh variables from system.j(strength), with coefficients +1 and -1.
     */
    public final void createRowWithSlack(c_2 system, int strength) {
        f_2 slackVariable1 = system.j(strength);
        this.rowVariables.put(slackVariable1, 1.0F);
        f_2 slackVariable2 = system.j(strength);
        this.rowVariables.put(slackVariable2, -1.0F);
    }

    public final void createRowGreaterThan(f_2 a, f_2 b, f_2 slack, int margin) {
        boolean reverse = false;
        // A negative margin is stored as its magnitude and every sign below is flipped. For
        // example, margin -3 gives constant 3, with a at +1, b at -1 and slack at -1. A zero
        // margin leaves constant unchanged.
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                reverse = true;
            }

            this.constant = (float) margin;
        }

        if (!reverse) {
            this.rowVariables.put(a, -1.0F);
            this.rowVariables.put(b, 1.0F);
            this.rowVariables.put(slack, 1.0F);
        } else {
            this.rowVariables.put(a, 1.0F);
            this.rowVariables.put(b, -1.0F);
            this.rowVariables.put(slack, -1.0F);
        }
    }

    public final void createRowLowerThan(f_2 a, f_2 b, f_2 slack, int margin) {
        boolean reverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = margin * -1;
                reverse = true;
            }

            this.constant = (float) margin;
        }

        // Uses the same layout as createRowGreaterThan, except that slack carries the opposite
        // sign.
        if (!reverse) {
            this.rowVariables.put(a, -1.0F);
            this.rowVariables.put(b, 1.0F);
            this.rowVariables.put(slack, -1.0F);
        } else {
            this.rowVariables.put(a, 1.0F);
            this.rowVariables.put(b, -1.0F);
            this.rowVariables.put(slack, 1.0F);
        }
    }


    public f_2 pickPivot(boolean[] restrict) {
        return this.pickPivotCandidate(restrict, null);
    }

    public boolean isEmpty() {
        return this.variable == null && this.constant == 0.0F && this.rowVariables.size() == 0;
    }

    public final f_2 pickPivotCandidate(boolean[] avoid, f_2 pivotCandidate) {
        float minValue = 0.0F;
        f_2 minValueVar = null;
        int size = this.rowVariables.size();

        for (int i = 0; i < size; i++) {
            float value = this.rowVariables.getValueAt(i);
            if (value < 0.0F) {
                f_2 variable = this.rowVariables.getVariable(i);
                if ((avoid == null || !avoid[variable.i]) && variable != pivotCandidate) {
                    // Only variables with s equal to 3 or 4 qualify, and the most negative
                    // coefficient wins. Coefficients -2 (s 3), -5 (s 1) and -1 (s 4) pick the -2
                    // variable, and when nothing qualifies the result is null.
                    if ((variable.s == 3 || variable.s == 4) && value < minValue) {
                        minValue = value;
                        minValueVar = variable;
                    }
                }
            }
        }

        return minValueVar;
    }

    public final void updateVariable(f_2 newVariable) {
        // The old basic variable goes back into the terms with coefficient -1, so the row reads 0
        // = constant + terms before it is solved for the new one.
        if (this.variable != null) {
            this.rowVariables.put(this.variable, -1.0F);
            this.variable.j = -1;
            this.variable = null;
        }
        float value = this.rowVariables.remove(newVariable, true) * -1.0F;
        this.variable = newVariable;
        // Dividing by minus the removed coefficient solves for newVariable. For x = 6 + 2y - 4z
        // pivoted on y, value is -2, which gives y = -3 + 0.5x + 2z.
        if (value != 1.0F) {
            this.constant /= value;
            int head = this.rowVariables.head;
            int count = 0;
            int size = rowVariables.size;
            while (head != -1 && count < size) {
                rowVariables.values[head] /= value;
                head = rowVariables.nextIndexes[head];
                count++;
            }
        }
    }

    public final void removeVariable(c_2 system, f_2 variable, boolean removeFromDefinition) {
        if (variable.m) {
            float value = this.rowVariables.get(variable);
            // Acts only when variable.m is set, and adds coefficient times variable.l to the
            // constant. A coefficient of 2 with l of 5 adds 10.
            this.constant += value * variable.l;
            this.rowVariables.remove(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.b(this);
            }
            if (this.rowVariables.size() == 0) {
                this.isSimple = true;
                system.b = true;
            }
        }
    }

    public void addRow(c_2 system, LinearRow row, boolean removeFromDefinition) {
        // Substitutes row into this one. With 3y here and row y = 2 + z, the y term is replaced by
        // 3z and 6 is added to the constant.
        float value = rowVariables.get(row.variable);
        rowVariables.remove(row.variable, removeFromDefinition);
        ArrayRowVariables rowVars = row.rowVariables;
        int size = rowVars.size();
        for (int i = 0; i < size; i++) {
            f_2 variable = rowVars.getVariable(i);
            // Goes through add, so terms that cancel to within 0.001 are dropped.
            rowVariables.add(variable, rowVars.get(variable) * value, removeFromDefinition);
        }
        constant += value * row.constant;
        if (removeFromDefinition) {
            row.variable.b(this);
        }
        // A row with a variable but no terms left is marked simple, and system.b is set.
        if (variable != null && rowVariables.size() == 0) {
            isSimple = true;
            system.b = true;
        }
    }


    @Override
    public String toString() {
        // Produces text such as x = 6.0 - 2.0 y + z. Zero terms are left out, a coefficient of 1
        // shows only the name, and an empty right side prints 0.0.
        String result = "" + (variable == null ? "0" : "" + variable);
        result += " = ";
        boolean addedElement = false;
        if (constant != 0) {
            result += constant;
            addedElement = true;
        }
        int size = rowVariables.size();
        for (int i = 0; i < size; i++) {
            f_2 variable = rowVariables.getVariable(i);
            if (variable == null) {
                continue;
            }
            float value = rowVariables.getValueAt(i);
            if (value == 0) {
                continue;
            }
            String name = variable.toString();
            if (!addedElement) {
                // first element
                if (value < 0) {
                    result += "- ";
                    value *= -1;
                }
            } else {
                if (value > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    value *= -1;
                }
            }
            if (value == 1) {
                result += name;
            } else {
                result += value + " " + name;
            }
            addedElement = true;
        }
        if (!addedElement) {
            result += "0.0";
        }
        return result;
    }
}

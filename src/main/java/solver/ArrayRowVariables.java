/*
 * Stores the sparse coefficients of one LinearRow as a singly linked list threaded through three
 * parallel arrays, kept in ascending variable-id order. Each slot holds a variable id, its
 * coefficient and the index of the next slot. head starts the chain and -1 ends it. Slots freed by
 * remove get id -1 and are reused before the arrays grow. Each insertion or removal also updates
 * the variable's r count and calls a or b on it with the owning row.
 */
package solver;

import java.util.Arrays;

import o1.x_2;
import solver.f_2;

public final class ArrayRowVariables {
    /**
     * Maps each slot to a variable id. -1 marks a slot freed by remove, while slots never used
     * hold 0 from array creation.
     */
    public int[] variableIds;
    public int[] nextIndexes;
    public int size = 0;
    /**
     * Length of the three arrays. It starts at 8 and doubles whenever no slot is free.
     */
    public int capacity = 8;
    public float[] values;
    public final x_2 cache;
    public int head = -1;
    /**
     * The last slot handed out while the arrays are filled in order. Once full is set, it instead
     * points at the most recently freed slot, which the next insertion tries first.
     */
    public int tail = -1;

    public boolean full = false;
    public final LinearRow constantsOwner;

    public ArrayRowVariables(LinearRow owner, x_2 cache) {
        this.variableIds = new int[this.capacity];
        this.nextIndexes = new int[this.capacity];
        this.values = new float[this.capacity];
        this.constantsOwner = owner;
        this.cache = cache;
    }

    public final void clear() {
        int current = this.head;
        int count = 0;

        // Calls b with the owning row on each listed variable before the list is dropped. count <
        // size limits the walk to size nodes.
        while (current != -1 && count < this.size) {
            // cache.j is read as an array of f_2 indexed by variable id.
            f_2 variable = ((f_2[]) this.cache.j)[this.variableIds[current]];
            if (variable != null) {
                variable.b(this.constantsOwner);
            }

            current = this.nextIndexes[current];
            ++count;
        }

        // Only the indexes and flags are reset. Array contents and capacity stay, and old slots
        // are overwritten as they are reused.
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    public final void add(f_2 variable, float value, boolean removeFromDefinition) {
        // Coefficients within 0.001 of zero are ignored, so adding 0.0005 changes nothing.
        if (value > -0.001f && value < 0.001f) {
            return;
        }

        // An empty list always restarts at slot 0.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.i;
            nextIndexes[head] = -1;
            variable.r++;
            variable.a(constantsOwner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        // Check if already exist in the current variables
        int current = head;
        int previous = -1;
        int count = 0;

        while (current != -1 && count < size) {
            int idx = variableIds[current];
            if (idx == variable.i) {
                // When merging into an existing entry, a sum within 0.001 of zero is snapped to 0
                // and unlinked. For example, 0.5 plus -0.4995 gives 0.0005, so the entry is
                // removed.
                values[current] += value;
                if (values[current] > -0.001f && values[current] < 0.001f) {
                    values[current] = 0;
                }
                if (values[current] == 0) {
                    if (current == head) {
                        head = nextIndexes[current];
                    } else {
                        nextIndexes[previous] = nextIndexes[current];
                    }
                    if (removeFromDefinition) {
                        variable.b(constantsOwner);
                    }
                    if (full) {
                        tail = current;
                    }
                    variable.r--;
                    size--;
                }
                return;
            }
            // previous ends at the last node with a smaller id, which is where a new node must be
            // linked to keep the ids ascending.
            if (idx < variable.i) {
                previous = current;
            }
            current = nextIndexes[current];
            count++;
        }

        // We have a new variable, find where to add it if any empty slot (previously removed elements)
        int to = tail + 1; // maybe we can insert at the end
        // When full is set, the freed slot at tail is reused if its id is -1. Otherwise to is
        // pushed past the end to force a scan.
        if (full) {
            // reuse the last slot if it was freed
            if (variableIds[tail] != -1) {
                to = variableIds.length;
            } else {
                to = tail;
            }
        }
        // Scans for the first freed slot only when one can exist, that is, when fewer than
        // capacity slots are in use.
        if (to >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    to = i;
                    break;
                }
            }
        }

        // extend capacity if necessary
        if (to >= variableIds.length) {
            // Growing appends at the old length. With capacity 8 the new slot is 8, the arrays
            // become 16 long, and tail becomes 7 so the increment below moves it to 8.
            to = variableIds.length;
            capacity *= 2;
            full = false;
            tail = to-1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndexes = Arrays.copyOf(nextIndexes, capacity);
        }

        variableIds[to] = variable.i;
        values[to] = value;

        // add to linked list
        if (previous != -1) {
            // Links the new node after previous, or makes it the head when each existing id is
            // larger.
            nextIndexes[to] = nextIndexes[previous];
            nextIndexes[previous] = to;
        } else {
            nextIndexes[to] = head;
            head = to;
        }


        variable.r++;
        variable.a(constantsOwner);
        size++;

        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Returns the removed coefficient, or 0 when the variable is absent. The freed slot gets id -1
     * so later insertions can reuse it.
     */
    public final float remove(f_2 variable, boolean removeFromDefinition) {
        int current = head;
        int previous = -1;
        int count = 0;
        while (current != -1 && count < size) {
            if (variableIds[current] == variable.i) {
                if (current == head) {
                    head = nextIndexes[current];
                } else {
                    nextIndexes[previous] = nextIndexes[current];
                }
                if (removeFromDefinition) {
                    variable.b(constantsOwner);
                }
                variable.r--;
                size--;

                variableIds[current] = -1;
                if (full) {
                    tail = current;
                }
                return values[current];
            }
            previous = current;
            current = nextIndexes[current];
            count++;
        }
        return 0;
    }


    public final int size() {
        return size;
    }

    /**
     * Walks from head, so index 0 is the smallest id. An index at or past size gives null.
     */
    public final f_2 getVariable(int index) {
        int current = head;
        int count = 0;
        while (current != -1 && count < size) {
            if (count == index) {
                return ((f_2[]) cache.j)[variableIds[current]];
            }
            current = nextIndexes[current];
            count++;
        }
        return null;
    }

    /**
     * Uses the same walk as getVariable, and an out-of-range index gives 0.
     */
    public final float getValueAt(int index) {
        int current = head;
        int count = 0;
        while (current != -1 && count < size) {
            if (count == index) {
                return values[current];
            }
            current = nextIndexes[current];
            count++;
        }
        return 0;
    }

    /**
     * Returns 0 for an absent variable. Stored coefficients are never zero, because put and add
     * unlink entries that reach zero.
     */
    public final float get(f_2 variable) {
        int current = head;
        int count = 0;
        while (current != -1 && count < size) {
            if (variableIds[current] == variable.i) {
                return values[current];
            }
            current = nextIndexes[current];
            count++;
        }
        return 0f;
    }

    public final void put(f_2 variable, float value) {
        // Putting 0 removes the entry and calls b on the variable.
        if (value == 0f) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.i;
            nextIndexes[head] = -1;
            variable.r++;
            variable.a(constantsOwner);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int current = head;
        int count = 0;
        int previous = -1;
        while (current != -1 && count < size) {
            int idx = variableIds[current];
            if (idx == variable.i) {
                // Overwriting an existing entry leaves r unchanged and calls neither a nor b.
                values[current] = value;
                return;
            }
            if (idx < variable.i) {
                previous = current;
            }
            current = nextIndexes[current];
            count++;
        }

        // We have a new variable, find where to add it if any empty slot (previously removed elements)
        int to = tail + 1; // maybe we can insert at the end
        if (full) {
            // reuse the last slot if it was freed
            if (variableIds[tail] != -1) {
                to = variableIds.length;
            } else {
                to = tail;
            }
        }
        if (to >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    to = i;
                    break;
                }
            }
        }

        // extend capacity if necessary
        if (to >= variableIds.length) {
            to = variableIds.length;
            capacity *= 2;
            full = false;
            tail = to-1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndexes = Arrays.copyOf(nextIndexes, capacity);
        }

        variableIds[to] = variable.i;
        values[to] = value;

        // add to linked list
        if (previous != -1) {
            nextIndexes[to] = nextIndexes[previous];
            nextIndexes[previous] = to;
        } else {
            nextIndexes[to] = head;
            head = to;
        }


        variable.r++;
        variable.a(constantsOwner);
        size++;

        if (!full) {
            tail++;
        }
        // Unlike add, put also sets full once size reaches the array length.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final String toString() {
        String result = "";
        int current = head;
        int count = 0;
        while (current != -1 && count < size) {
            // Each node prints as " -> value : variable", in id order.
            result += " -> ";
            result += values[current] + " : ";
            result += ((f_2[]) cache.j)[variableIds[current]];
            current = nextIndexes[current];
            count++;
        }
        return result;
    }
}

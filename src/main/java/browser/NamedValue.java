/*
 * Pairs a name with an integer kind. getName returns the name whatever the kind, configure does
 * nothing, and only toString depends on the kind.
 */
package browser;

import database.Database;

import naming.NameHolder;

public final class NamedValue implements Nameable {
    public final int kind;
    public final String name;

    /**
     * Names taken from a NameHolder always get kind 1, which prints with the default Object form.
     */
    public NamedValue(NameHolder holder) {
        this.kind = 1;
        this.name = holder.name;
    }

    @Override
    public final String getName() {
        // Both branches return name, so the kind has no effect here.
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }

    @Override
    public final void configure(Database db) {
    }

    // Only kind 2 has its own text form.
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return super.toString();
            case 2:
                // For example, name "id" with kind 2 prints as <id>.
                return "<" + this.name + ">";
            default:
                return super.toString();
        }
    }

    /**
     * The kind is stored as given, without any range check.
     */
    public NamedValue(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }
}

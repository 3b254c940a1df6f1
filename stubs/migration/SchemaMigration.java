// Stands in for Room's Migration.
package migration;

import sqlite.SqlDatabase;

public interface SchemaMigration {
    void apply(SqlDatabase db);
}

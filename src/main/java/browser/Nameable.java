/*
 * Contract for objects that report a name and can be configured with a Database.
 */
package browser;

import database.Database;

public interface Nameable {
    String getName();

    void configure(Database database);
}

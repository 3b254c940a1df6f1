/*
 * A Closeable handle that exposes a Database and switches write-ahead logging on or off.
 */
package browser;

import database.Database;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    Database getDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}

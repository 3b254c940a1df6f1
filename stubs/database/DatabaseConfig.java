// Stands in for Room's DatabaseConfiguration: migrations and the destructive-migration switches.
package database;

public class DatabaseConfig {
    public final com.bumptech.glide.f_2 migrations = new com.bumptech.glide.f_2();
    public boolean allowDowngradeReset;
    public boolean requireMigration = true;
}

/*
 * Mutable entry whose fields start empty or 0, whatever mask is passed.
 */
package app.tarot.ui;

public final class TarotEntry {
    public String key = "";
    public String name = "";
    public String imageUrl = "";
    public int unlockType = 0;

    public TarotEntry(int mask) {
    }
}

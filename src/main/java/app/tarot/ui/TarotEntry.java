package app.tarot.ui;

public final class TarotEntry {
    public String title = "";
    public String subtitle = "";
    public String caption = "";
    public int level = 0;

    public TarotEntry(int mask) {
    }
}

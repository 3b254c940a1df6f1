package app.tarot.ui;

public final class ItemInfo {
    public String name;
    public String label;
    public String category;
    public String description;
    public String extra;
    public String source;
    public Float scaleX;
    public Float scaleY;
    public int flags;

    // Bits 1, 2 and 8 of mask replace name, label and description with an empty string.
    public ItemInfo(String name, String label, String description, int mask) {
        String category = "";

        if ((mask & 1) != 0) {
            name = category;
        }

        if ((mask & 2) != 0) {
            label = category;
        }

        if ((mask & 8) != 0) {
            description = category;
        }

        this.name = name;
        this.label = label;
        this.category = category;
        this.description = description;
        this.extra = category;
        this.source = category;
        scaleX = 1.0F;
        scaleY = 1.0F;
        flags = 0;
    }
}

/*
 * Mutable holder for one item's text, media URLs, volumes and a count; apart from the three
 * constructor values, every string starts empty, both volumes start at 1.0 and count starts at 0.
 */
package app.tarot.ui;

public final class ItemInfo {
    public String id;
    public String title;
    public String description;
    public String imageUrl;
    public String note;
    public String content;
    public String musicUrl = "";
    public String voice = "";
    public Float musicVolume;
    public Float voiceVolume;
    public int count;

    public ItemInfo() {
        // Mask 0 keeps the three empty arguments as they are.
        this("", "", "", 0);
    }

    // Bits 1, 2 and 8 of mask replace id, title and imageUrl with an empty string.
    public ItemInfo(String id, String title, String imageUrl, int mask) {
        String category = "";

        // For example, mask 11 (1 + 2 + 8) empties all three, while mask 4 changes none.
        if ((mask & 1) != 0) {
            id = category;
        }

        if ((mask & 2) != 0) {
            title = category;
        }

        if ((mask & 8) != 0) {
            imageUrl = category;
        }

        this.id = id;
        this.title = title;
        this.description = category;
        this.imageUrl = imageUrl;
        this.note = category;
        this.content = category;
        musicVolume = 1.0F;
        voiceVolume = 1.0F;
        count = 0;
    }
}

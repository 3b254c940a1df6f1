package app.tarot.ui;

/** A wallpaper of the content request: id, tags it is filed under, img (preview image URL) and hd (full image URL). */
public final class Wallpaper {
    public String id = "";
    public String tags = "";
    public String img = "";
    public String hd = "";
}

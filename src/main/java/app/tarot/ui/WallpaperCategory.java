package app.tarot.ui;

/** A wallpaper category of the content request: the title shown and the tag its wallpapers carry ("all" and "sabbats" group several). */
public final class WallpaperCategory {
    public String title = "";
    public String tag = "";
}

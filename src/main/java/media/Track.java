package media;

/** A sound file to play: its path on the device. */
public final class Track {
    public String path;
}

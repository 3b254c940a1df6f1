// Stands in for EmojiCompat's font config (reached by no job): the loader of its metadata.
package emoji;

public class FontResult {
    public final Object metadataLoader;

    public FontResult(Object metadataLoader) {
        this.metadataLoader = metadataLoader;
    }
}

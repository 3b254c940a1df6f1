// Stands in for EmojiCompat's MetadataRepoLoader (reached by no job).
package emoji;

public interface FontRequestWorker {
    void load(LoaderCallback callback);
}

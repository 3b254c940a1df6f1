// Stands in for EmojiCompat's MetadataRepoLoaderCallback failure side (reached by no job).
package errors;

public interface ErrorSink {
    void onFailure(Throwable throwable);
}

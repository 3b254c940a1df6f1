// Stand-in for Glide's ResourceTranscoder as stars.DialogHolder uses it: turns one resource into another.
package transcode;

import options.TranscodeOptions;
import resource.ResourceHandle;

public interface Transcoder {
    ResourceHandle transform(ResourceHandle resource, TranscodeOptions options);
}

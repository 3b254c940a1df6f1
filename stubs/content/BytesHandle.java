// Stand-in for Glide's BytesResource as stars.DialogHolder uses it: a resource holding bytes.
package content;

import resource.ResourceHandle;

public class BytesHandle extends ResourceHandle {
    public BytesHandle(byte[] bytes) {
        super(bytes);
    }
}

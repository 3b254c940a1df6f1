// Stands in for emoji2's flatbuffer MetadataList table: its buffer, position and vtable.
package emoji;

import java.nio.ByteBuffer;

public final class MetadataList {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}

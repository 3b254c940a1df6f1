// Stand-in for Glide's Resource as stars.DialogHolder uses it: holds a value until released.
package resource;

public class ResourceHandle {
    private Object value;

    public ResourceHandle(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void release() {
        value = null;
    }
}

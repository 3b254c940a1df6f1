// Stand-in for the library's main-thread Handler.Callback that the code names callback.MainThreadCallback: it keeps
// its owner and kind and leaves each message to the handler (returns false, "not handled").
package callback;

import android.os.Handler;
import android.os.Message;

public class MainThreadCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainThreadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}

/*
 * Abstract Binder base for RemoteInterface services, declaring transaction code zero.
 */
package app.ipc;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements RemoteInterface {
   public static final int TRANSACTION_CODE = 0;
}

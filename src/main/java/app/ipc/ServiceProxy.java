/*
 * Exposes a stored IBinder, returned by asBinder, as a RemoteInterface.
 */
package app.ipc;

import android.os.IBinder;

public final class ServiceProxy implements RemoteInterface {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }
}

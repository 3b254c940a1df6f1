// Stands in for the AIDL interface (android.os.IInterface) behind ServiceProxy and ServiceStub.
package app.ipc;

public interface RemoteInterface extends android.os.IInterface {
}

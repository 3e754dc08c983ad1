/*
 * Binder IPC interface that fetches a device identifier string from a service. asInterface returns
 * the in-process implementation when the binder has one; otherwise it wraps the binder in Proxy2,
 * which marshals the call into a Parcel transaction.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
  String getDeviceId() throws RemoteException;

  public static abstract class Stub extends Binder implements IDeviceIdService {

    public static IDeviceIdService asInterface(IBinder binder) {
      // A null binder yields null instead of a proxy.
      if (binder == null) {
        return null;
      }
      IInterface in =
          binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
      if (in != null && in instanceof IDeviceIdService) {
        return (IDeviceIdService) in;
      }
      return new Proxy2(binder);
    }

    public static class Proxy2 implements IDeviceIdService {
      public IBinder remote;

      public Proxy2(IBinder remote2) {
        this.remote = remote2;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public String getDeviceId() throws RemoteException {
        // Both parcels come from Parcel's pool and are recycled in the finally block, even when
        // the call throws.
        Parcel p = Parcel.obtain();
        Parcel out = Parcel.obtain();
        try {
          p.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
          // Transaction code 1 with flags 0 is a blocking call that waits for the reply.
          this.remote.transact(1, p, out, 0);
          // Rethrows any exception the service wrote before the string is read.
          out.readException();
          return out.readString();
        } finally {
          out.recycle();
          p.recycle();
        }
      }
    }
  }
}

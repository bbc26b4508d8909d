/*
 * Binder interface for delivering one result: a Proxy packs the result code and an optional Bundle
 * into a Parcel and sends it as a one-way call, and the Stub on the receiving side unpacks it and
 * calls onReceiveResult. The Parcel carries, in order, the descriptor token, the result code, a
 * 1/0 flag and then the Bundle when the flag is 1.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface through which a ResultReceiver's copy hands results to the original.
 */
public interface ResultCallback extends IInterface {
  static abstract class Stub extends Binder implements ResultCallback {
    static final String DESCRIPTOR = "app.result.ResultCallback";

    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    public static ResultCallback asInterface(IBinder iBinder) {
		if (iBinder == null)
			return null;
		IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
		// queryLocalInterface returns an object only when the binder lives in this process, so a
		// local caller gets the Stub itself and skips marshalling, while others get a Proxy.
		return (iInterface != null && iInterface instanceof ResultCallback) ? (ResultCallback)iInterface : new Proxy(iBinder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only the first call code carries a result; any other code goes to Binder's own handling.
      if (code != FIRST_CALL_TRANSACTION)
        return super.onTransact(code, data, reply, flags);
      // Reads must follow the Proxy's write order: token, code, flag, Bundle.
      data.enforceInterface(DESCRIPTOR);
      int resultCode = data.readInt();
      onReceiveResult(resultCode, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
      return true;
    }

    public static class Proxy implements ResultCallback {
		public IBinder binder;

		public Proxy(IBinder iBinder) {
			this.binder = iBinder;
		}

		@Override
		public IBinder asBinder() {
			return this.binder;
		}

		@Override
		public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
			Parcel parcel = Parcel.obtain();
			try {
				parcel.writeInterfaceToken(DESCRIPTOR);
				parcel.writeInt(resultCode);
				// As in onTransact: 1 when a Bundle follows, 0 when none does.
				if (resultData != null) {
					parcel.writeInt(1);
					resultData.writeToParcel(parcel, 0);
				} else {
					parcel.writeInt(0);
				}
				// FLAG_ONEWAY with a null reply means the caller does not wait for the receiver to
				// handle the result.
				this.binder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
			} finally {
				// Recycling in finally returns the Parcel to the pool even when transact throws.
				parcel.recycle();
			}
		}
	}
  }

  void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}

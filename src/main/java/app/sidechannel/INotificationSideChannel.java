/*
 * Client side of a binder interface that posts a notification, identified by name, id and tag, to
 * the process that owns the binder. asInterface returns the local implementation when the binder
 * belongs to this process, and otherwise a Proxy that turns each call into a one-way transaction.
 */
package app.sidechannel;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {
  static abstract class Stub extends Binder implements INotificationSideChannel {
    public static INotificationSideChannel asInterface(IBinder iBinder) {
		if (iBinder == null)
			return null; 
		IInterface iInterface = iBinder.queryLocalInterface("android.support.v4.app.INotificationSideChannel");
		return (iInterface != null && iInterface instanceof INotificationSideChannel) ? (INotificationSideChannel)iInterface : new Proxy(iBinder);
    }
    
    public static class Proxy implements INotificationSideChannel {
		public IBinder binder;
		
		public Proxy(IBinder iBinder) {
			this.binder = iBinder;
		}
		
		@Override
		public IBinder asBinder() {
			return this.binder;
		}
		
		@Override
		public void postNotification(String name, int id, String tag, Notification notification) throws RemoteException {
			Parcel parcel = Parcel.obtain();
			try {
				// Fields are written in this order: token, name, id, tag, then a 1 or 0 presence
				// flag before the notification, so the receiving side must read them in the same
				// order.
				parcel.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
				parcel.writeString(name);
				parcel.writeInt(id);
				parcel.writeString(tag);
				if (notification != null) {
					parcel.writeInt(1);
					notification.writeToParcel(parcel, 0);
				} else {
					parcel.writeInt(0);
				}
				// FLAG_ONEWAY with a null reply returns without waiting for the remote side, and
				// finally recycles the parcel even when transact throws.
				this.binder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
			} finally {
				parcel.recycle();
			}
		}
	}
}
    
    void postNotification(String name, int id, String tag, Notification notification) throws RemoteException;
}

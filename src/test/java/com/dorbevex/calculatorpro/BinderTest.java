/*
 * Robolectric tests of the two binder interfaces. One parcels a ResultReceiver and reads back a
 * copy. It checks that results sent through the copy's callback, both directly and as a one-way
 * proxy transaction, reach the original's onReceiveResult. The other hands a fake remote binder to
 * INotificationSideChannel.Stub.asInterface and checks that the proxy sends exactly one one-way
 * transaction carrying package, id, tag and notification in that order.
 */
package com.dorbevex.calculatorpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.result.ResultCallback;
import app.result.ResultReceiver;
import app.sidechannel.INotificationSideChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {

    /** A receiver that records what reaches its onReceiveResult. */
    static class RecordingReceiver extends ResultReceiver {
        final List<Object> received = new ArrayList<>();

        RecordingReceiver() {
            super(emptyParcel());
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Each call adds two entries, the code and the bundle's "value" string, with null when
            // no bundle came.
            received.add(resultCode);
            received.add(resultData == null ? null : resultData.getString("value"));
        }
    }

    static Parcel emptyParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        // Rewinding makes the constructor read the null binder from the start.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void receiverCopyDeliversToTheOriginal() throws Exception {
        RecordingReceiver original = new RecordingReceiver();
        Parcel parcel = Parcel.obtain();
        // Writing and reading the receiver back gives the copy another process would get; the
        // parcel must be rewound before createFromParcel.
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);

        Bundle data = new Bundle();
        data.putString("value", "42");
        // The copy's callback reaches the original in this process, so received becomes [7, "42"].
        copy.callback.onReceiveResult(7, data);
        assertEquals(List.of(7, "42"), original.received);

        // The same call as another process makes it: through a proxy's transaction.
        new ResultCallback.Stub.Proxy(copy.callback.asBinder()).onReceiveResult(3, null);
        // The proxy writes 3 and then 0 for the missing bundle; onTransact reads the 0 and passes
        // null, so 3 and null are appended.
        assertEquals(List.of(7, "42", 3), original.received.subList(0, 3));
        // List.of rejects null elements, so the fourth entry is checked on its own.
        assertNull(original.received.get(3));
    }

    @Test
    public void sideChannelProxySendsOneOneWayTransaction() throws Exception {
        assertNull(INotificationSideChannel.Stub.asInterface(null));
        List<Object> sent = new ArrayList<>();
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the token differs from the one the proxy wrote, so
                // the descriptor is checked too.
                data.enforceInterface("android.support.v4.app.INotificationSideChannel");
                sent.add(code);
                sent.add(flags);
                // Reads in the proxy's write order: package, id and tag, then a 1 and the
                // notification itself.
                sent.add(data.readString());
                sent.add(data.readInt());
                sent.add(data.readString());
                sent.add(data.readInt() == 1 ? Notification.CREATOR.createFromParcel(data).extras.getString(Notification.EXTRA_TITLE) : null);
                return true;
            }
        };
        INotificationSideChannel channel = INotificationSideChannel.Stub.asInterface(remote);
        // A plain Binder has no local interface, so asInterface wraps it in a Proxy.
        assertTrue(channel instanceof INotificationSideChannel.Stub.Proxy);

        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "channel")
                .setContentTitle("Result").build();
        channel.postNotification("com.dorbevex.calculatorpro", 5, "tag", notification);
        // Code 1 is FIRST_CALL_TRANSACTION, and the title survives the parcel round trip.
        assertEquals(List.of(1, IBinder.FLAG_ONEWAY, "com.dorbevex.calculatorpro", 5, "tag", "Result"), sent);
    }
}

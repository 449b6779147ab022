/*
 * Checks RemoteProxy against a local Binder. A subclass builds request parcels with
 * obtainRequestParcel and sends them with transactForResult or transact, then gets either the
 * reply or the remote side's exception thrown again.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private static final String DESCRIPTOR = "app.detect.IDoubler";

    /** The remote side: code 1 doubles an int, any other code answers with an exception. */
    private static final Binder SERVICE = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface fails unless the request starts with DESCRIPTOR, so a passing call
            // shows that obtainRequestParcel wrote that token.
            data.enforceInterface(DESCRIPTOR);
            if (code == 1) {
                reply.writeNoException();
                reply.writeInt(data.readInt() * 2);
            } else {
                reply.writeException(new IllegalStateException("refused"));
            }
            return true;
        }
    };

    private static final class Doubler extends RemoteProxy {
        Doubler(IBinder binder) {
            super(binder, DESCRIPTOR);
        }

        int twice(int value) throws RemoteException {
            Parcel data = obtainRequestParcel();
            data.writeInt(value);
            Parcel reply = transactForResult(1, data);
            // The reply parcel belongs to the caller here and is recycled once the int has been
            // read.
            try {
                return reply.readInt();
            } finally {
                reply.recycle();
            }
        }

        void refused() throws RemoteException {
            transact(2, obtainRequestParcel());
        }
    }

    @Test
    public void transactSendsTheStampedRequestAndRethrowsTheRemoteException() throws RemoteException {
        Doubler doubler = new Doubler(SERVICE);

        // 21 goes out, and the service returns 21 * 2 = 42.
        assertEquals(42, doubler.twice(21));
        try {
            // Code 2 makes the service write an IllegalStateException, and transact throws it
            // again here with the same message.
            doubler.refused();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("refused", expected.getMessage());
        }
    }
}

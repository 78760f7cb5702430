package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Класс - аналог IInterface.Stub
 */
public class RemoteServiceStub
        extends Binder
        implements IInterface
{
    /**
     * The name becomes the interface descriptor that callers must write first in each parcel.
     */
    public RemoteServiceStub(String name)
    {
        attachInterface(this, name);
    }

    @Override
    public final IBinder asBinder()
    {
        return this;
    }

    /**
     * The reply parcel is not forwarded to dispatchTransaction.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException
    {
        // codes above LAST_CALL_TRANSACTION are system transactions handled by Binder
        if (code > 16777215)
        {
            // System transactions that Binder does not handle fall through to dispatchTransaction.
            if (super.onTransact(code, data, reply, flags))
            {
                return true;
            }
        } else
        {
            // Throws SecurityException when the caller's descriptor differs from this stub's.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data);
    }

    /**
     * Обработка binder - транзакции
     *
     * @param code - код транзакции
     * @param data - входящие данные
     * @return true - транзакция обработана, false - транзакция не обработана
     */
    public boolean dispatchTransaction(int code, Parcel data)
    {
        throw null;
    }
}

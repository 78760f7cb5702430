/*
 * Timetable state carrying one resource id; equals, hashCode and toString all depend only on
 * resId.
 */
package unnamed;

public final class ShowSuccessCancelToast extends TimetableState
{

    public ShowSuccessCancelToast(int i)
    {
        super(null);
        resId = i;
    }

    public final int getResId()
    {
        return resId;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The same reference is equal at once; otherwise only another ShowSuccessCancelToast with
        // the same resId is equal, so null gives false.
        if(this != obj)
        {
            if(!(obj instanceof ShowSuccessCancelToast))
                return false;
            if(resId != ((ShowSuccessCancelToast)obj).resId)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return resId;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder("ShowSuccessCancelToast(res=")).append(resId).append(")").toString();
    }

    public final int resId;
}

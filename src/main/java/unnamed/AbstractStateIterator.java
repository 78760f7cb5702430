/*
 * Iterator that produces elements lazily through the subclass's computeNext, caching one element
 * in nextValue between hasNext and next. next calls hasNext, then resets state to 2 so the
 * following hasNext computes again; computeNext ends the sequence by returning endOfData().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractStateIterator<T>
    implements Iterator<T>
{

    public abstract T computeNext();

    @Override
    public final boolean hasNext()
    {
        if(state == 4)
            throw new IllegalStateException();
        if(state == 0)
            throw null;
        switch(state - 1)
        {
        case 1: // '\001'
        default:
            // Set before computeNext so that if it throws, state stays 4 and every later hasNext
            // throws IllegalStateException; endOfData changes it to 3 instead.
            state = 4;
            nextValue = computeNext();
            if(state != 3)
            {
                state = 1;
                return true;
            } else
            {
                return false;
            }

        case 0: // '\0'
            return true;

        case 2: // '\002'
            return false;
        }
    }

    @Override
    public final T next()
    {
        if(!hasNext())
        {
            throw new NoSuchElementException();
        } else
        {
            state = 2;
            T obj = nextValue;
            nextValue = null;
            return obj;
        }
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }

    public final T endOfData()
    {
        state = 3;
        return null;
    }

    // 1: value ready, 2: not computed, 3: done, 4: computing or failed
    public int state = 2;
    public T nextValue;
}

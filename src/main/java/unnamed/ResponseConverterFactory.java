package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Returning null from c or d means this factory has no converter for that type.
 */
public final class ResponseConverterFactory extends vz0.a
{

    public ResponseConverterFactory()
    {
        unitConverterEnabled = true;
    }

    @Override
    public vz0<?, am6> c(Type type, Annotation aannotation[], Annotation aannotation1[], mo6 retrofit)
    {
        // Only types assignable to am6 are handled, and they are passed through unchanged.
        if(am6.class.isAssignableFrom(xp8.h(type)))
            return IdentityRequestConverter.INSTANCE;
        else
            return null;
    }

    @Override
    public vz0<gn6, ?> d(Type type, Annotation aannotation[], mo6 retrofit)
    {
        if(type == gn6.class)
        {
            // Bodies with an ao7 annotation are returned unread. All others go through xp8.a and
            // are then closed.
            if(xp8.l(aannotation, ao7.class))
                return IdentityResponseConverter.INSTANCE;
            else
                return BufferedResponseConverter.INSTANCE;
        }
        if(type == Void.class)
            return VoidResponseConverter.INSTANCE;
        // Once the class is found missing, this flag stays false. Later calls skip the check
        // instead of failing again.
        if(unitConverterEnabled)
        {
            // The Unit class may be missing at runtime; the check is then turned off
            try
            {
                if(type == rk8.class)
                    return UnitResponseConverter.INSTANCE;
            }
            catch(NoClassDefFoundError error)
            {
                unitConverterEnabled = false;
            }
        }
        return null;
    }

    public boolean unitConverterEnabled;

    public static final class IdentityResponseConverter implements vz0<gn6, gn6>
    {
        public static final IdentityResponseConverter INSTANCE = new IdentityResponseConverter();

        @Override
        public gn6 a(gn6 body)
        {
            return body;
        }
    }

    public static final class BufferedResponseConverter implements vz0<gn6, gn6>
    {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        @Override
        public gn6 a(gn6 body)
        {
            try
            {
                return xp8.a(body);
            }
            finally
            {
                // Closed in finally, so the body is released even when xp8.a throws.
                body.close();
            }
        }
    }

    public static final class VoidResponseConverter implements vz0<gn6, Void>
    {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void a(gn6 body)
        {
            // Nothing reads a Void body, so it is closed at once and null is returned.
            body.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements vz0<gn6, rk8>
    {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public rk8 a(gn6 body)
        {
            // Like the Void case, the body is closed and the rk8.a singleton is returned.
            body.close();
            return rk8.a;
        }
    }

    public static final class IdentityRequestConverter implements vz0<am6, am6>
    {
        public static final IdentityRequestConverter INSTANCE = new IdentityRequestConverter();

        @Override
        public am6 a(am6 body)
        {
            return body;
        }
    }

    public static final class ToStringConverter implements vz0<Object, String>
    {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String a(Object value)
        {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }
}

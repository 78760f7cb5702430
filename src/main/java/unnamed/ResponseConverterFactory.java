package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Returning null from requestBodyConverter or responseBodyConverter means this factory has no converter for that type.
 */
public final class ResponseConverterFactory extends Converter.Factory
{

    public ResponseConverterFactory()
    {
        unitConverterEnabled = true;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation aannotation[], Annotation aannotation1[], Retrofit retrofit)
    {
        // Only types assignable to RequestBody are handled, and they are passed through unchanged.
        if(RequestBody.class.isAssignableFrom(getRawType(type)))
            return IdentityRequestConverter.INSTANCE;
        else
            return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation aannotation[], Retrofit retrofit)
    {
        if(type == ResponseBody.class)
        {
            // Bodies with a Streaming annotation are returned unread. All others are buffered and
            // are then closed.
            if(RetrofitUtils.isAnnotationPresent(aannotation, Streaming.class))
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
                if(type == Unit.class)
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

    public static final class IdentityResponseConverter implements Converter<ResponseBody, ResponseBody>
    {
        public static final IdentityResponseConverter INSTANCE = new IdentityResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody body)
        {
            return body;
        }
    }

    public static final class BufferedResponseConverter implements Converter<ResponseBody, ResponseBody>
    {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody body) throws IOException
        {
            try
            {
                return RetrofitUtils.buffer(body);
            }
            finally
            {
                // Closed in finally, so the body is released even when buffering throws.
                body.close();
            }
        }
    }

    public static final class VoidResponseConverter implements Converter<ResponseBody, Void>
    {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody body)
        {
            // Nothing reads a Void body, so it is closed at once and null is returned.
            body.close();
            return null;
        }
    }

    public static final class UnitResponseConverter implements Converter<ResponseBody, Unit>
    {
        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public Unit convert(ResponseBody body)
        {
            // Like the Void case, the body is closed and the Unit singleton is returned.
            body.close();
            return Unit.INSTANCE;
        }
    }

    public static final class IdentityRequestConverter implements Converter<RequestBody, RequestBody>
    {
        public static final IdentityRequestConverter INSTANCE = new IdentityRequestConverter();

        @Override
        public RequestBody convert(RequestBody body)
        {
            return body;
        }
    }

    public static final class ToStringConverter implements Converter<Object, String>
    {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value)
        {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }
}

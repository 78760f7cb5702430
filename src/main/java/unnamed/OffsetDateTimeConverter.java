/*
 * Converts between OffsetDateTime and ISO offset date-time text, with nulls passed through in both
 * directions.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Converter for {@link OffsetDateTime} and ISO format strings
 */
public final class OffsetDateTimeConverter {

    /**
     * Singleton instance of {@link OffsetDateTimeConverter}
     */
    public static final OffsetDateTimeConverter INSTANCE = new OffsetDateTimeConverter();
    /**
     * The ISO offset format always writes the zone offset, and parse requires one to be there.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public final String format(OffsetDateTime time) {
        // A null time gives null rather than throwing.
        return time == null ? null : time.format(FORMATTER);
    }

    public final OffsetDateTime parse(String data) {
        // A null string gives null. Text that is not in ISO offset form throws
        // DateTimeParseException.
        return data == null ? null : FORMATTER.parse(data, OffsetDateTime::from);
    }
}

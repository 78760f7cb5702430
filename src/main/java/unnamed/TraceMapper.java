/*
 * Converts a Firebase Performance Trace into a PerfTraceProto. It fills the name, start time and
 * duration, copies every counter and attribute, and adds the sessions. Each subtrace is converted
 * by a new mapper, so nesting in the proto follows the trace tree to any depth.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

import java.util.Arrays;
import java.util.List;

public class TraceMapper {
    public final Trace trace;

    public TraceMapper(Trace trace) {
        this.trace = trace;
    }

    public PerfTraceProto toProto() {
        PerfTraceProto.Builder builder = PerfTraceProto.newBuilder()
                .setName(trace.f())
                .setStartTime(trace.h().getMicros())
                .setDuration(trace.h().getDurationMicros(trace.e()));
        for (TraceCounter counter : trace.d().values()) {
            builder.putCounter(counter.getName(), counter.getCount());
        }
        List<Trace> traceList = trace.k();
        // An empty list adds no subtraces; each one that is present is mapped recursively before
        // attributes and sessions are added.
        if (!traceList.isEmpty()) {
            for (Trace subtrace : traceList) {
                builder.addSubtrace(new TraceMapper(subtrace).toProto());
            }
        }
        builder.putAllAttributes(trace.getAttributes());
        SessionProto[] sessions = AttributeUtils.toArray(trace.g());
        // Sessions are added only when the conversion returns an array.
        if (sessions != null) {
            builder.addAllSessions(Arrays.asList(sessions));
        }
        return builder.build();
    }
}

package unnamed;

public final class TimeSource implements z8a {
    public static final TimeSource INSTANCE = new TimeSource();
    public final z8a provider;

    public TimeSource() {
        z8a inner = h9a.b(new eja());
        provider = h9a.a(inner);
    }

    public static long getTimestampMillis() {
        // Every call goes through the one shared INSTANCE and its provider.
        return INSTANCE.zza().zza();
    }

    @Override
    public final dja zza() {
        return (dja) provider.zza();
    }
}

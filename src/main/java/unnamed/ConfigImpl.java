package unnamed;

import java.lang.annotation.Annotation;

/** A ConfigOption made at run time by RequestBuilder: its version the limit, its kind the policy. */
public final class ConfigImpl implements ConfigOption {
    private final int version;
    private final SignatureMode kind;

    public ConfigImpl(int version, SignatureMode kind) {
        this.version = version;
        this.kind = kind;
    }

    @Override
    public SignatureMode getKind() {
        return kind;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ConfigOption.class;
    }
}

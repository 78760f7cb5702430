package unnamed;

public interface ResultLoader {
    ValueProvider4<Dp> fetch(boolean enabled, MutableInteractionSource mutableInteractionSource, Composer composer, int flags);
}

package unnamed;

/**
 * A focus state as ScreenState2 answers it: a() is whether it holds the focus itself.
 */
public interface t92 {
    boolean a();
}

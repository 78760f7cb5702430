package unnamed;

public interface ResultCallback4 extends Modifier2.Element {
    void onResult(CallbackResult result);
}

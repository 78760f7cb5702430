package unnamed;

public interface IndexedFlowSource {
    /**
     * Takes a continuation as its last argument and returns an Object.
     */
    Object emitIndex(int index, pz0<? super rk8> continuation);

    Flow2<Integer> getFlow();
}

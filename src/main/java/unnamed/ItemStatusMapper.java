package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStatusMapper implements Mapper3<ParcelableFlags, Choice> {
    @Override
    public Choice map(ParcelableFlags item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The first flag picks between First and Second by the third. When the first is false, the
        // second picks Fourth over Third. Example: flags false/true gives Fourth.
        return item.getFirstFlag()
                ? item.getThirdFlag()
                ? Choice.Second.INSTANCE
                : Choice.First.INSTANCE
                : item.getSecondFlag() ? Choice.Fourth.INSTANCE : Choice.Third.INSTANCE;
    }
}

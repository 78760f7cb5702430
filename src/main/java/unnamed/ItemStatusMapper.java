package unnamed;

public final class ItemStatusMapper implements Mapper3<ParcelableFlags, Choice> {
    @Override
    public Choice convert(ParcelableFlags item) {
        d53.f(item, "item");
        // flagOne picks between First and Second by flagThree. When flagOne is false, flagTwo
        // picks Fourth over Third. Example: flags false/true gives Fourth.
        return item.getFlagOne()
                ? item.getFlagThree()
                ? Choice.Second.INSTANCE
                : Choice.First.INSTANCE
                : item.getFlagTwo() ? Choice.Fourth.INSTANCE : Choice.Third.INSTANCE;
    }
}

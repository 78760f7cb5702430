package unnamed;

public interface ListenerHolderContract extends BaseContract {
    public static final Callbacks CALLBACKS = Callbacks.INSTANCE;

    public static final class Callbacks {
        /**
         * One static listener shared by the whole process; it is null until assigned, and each
         * assignment replaces the previous one.
         */
        public static lg2<? super ListenerHolderContract, rk8> listener;

        public static final Callbacks INSTANCE = new Callbacks();

        public final lg2<ListenerHolderContract, rk8> getListener() {
            return (lg2<ListenerHolderContract, rk8>) listener;
        }
    }
}

package unnamed;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.k;

public final class GlobalNavigator extends BaseNavigator {
    /**
     * Created with the constructing thread's Looper, so it must be built on a thread that has one,
     * and retries run there.
     */
    public final Handler mainHandler;

    public GlobalNavigator(ActivityHost activity, int containerId) {
        super(activity, containerId);
        this.mainHandler = new Handler();
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void executeCommands(Command[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");

        // When fragmentManager.K0() returns true, the commands are dropped and not retried.
        try {
            if (!this.fragmentManager.K0()) {
                super.executeCommands(commands);
            }

        } catch (RuntimeException runtimeException) {
            // Retry the commands later on the handler's thread
            this.mainHandler.post(() -> {
                this.executeCommands(commands);
            });
        }

    }

    /**
     * Logs under the class simple name before the base class handles the error.
     */
    @Override
    public void onCommandError(Command command, RuntimeException throwable) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(throwable, "error");
        String tag = GlobalNavigator.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(tag, "GlobalNavigator::class.java.simpleName");
        Logger.error(tag, throwable.getMessage(), throwable);
        super.onCommandError(command, throwable);
    }

    @Override
    public void performForward(Forward command) {
        Intrinsics.checkNotNullParameter(command, "command");
        Screen screen = (Screen) command.getScreen();
        FragmentDestination params = screen.getFragmentDestination();
        Fragment fragment = null;
        // A fragment instance is built only when the screen gives no destination; applyTransaction
        // needs one of the two.
        if (params == null) {
            fragment = this.createFragment(screen);
        }

        this.commitTransaction(command, screen, params, fragment);
    }

    @Override
    public void performReplace(RouterHolder repl) {
        Intrinsics.checkNotNullParameter(repl, "command");
        Screen screen = (Screen)repl.getRouter();
        FragmentDestination params = screen.getFragmentDestination();
        Fragment fragment = null;
        if (params == null) {
            fragment = this.createFragment(screen);
        }

        // With a non-empty stack, one key is removed and commitTransaction pushes the new one, so
        // the stack size stays the same.
        if (this.screenStack.size() > 0) {
            this.fragmentManager.c1();
            this.screenStack.removeLast();
            this.commitTransaction(repl, screen, params, fragment);
        } else {
            // With an empty stack nothing is pushed to screenStack and no back stack entry is
            // added.
            k transaction = this.fragmentManager.n();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            this.prepareTransaction(repl, this.fragmentManager.k0(this.containerId), fragment, transaction);
            this.applyTransaction(transaction, screen, params, fragment);
            transaction.h();
        }

    }

    public final void commitTransaction(Command command, Screen screen, FragmentDestination params, Fragment fragment) {
        k transaction = this.fragmentManager.n();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        this.prepareTransaction(command, this.fragmentManager.k0(this.containerId), fragment, transaction);
        this.applyTransaction(transaction, screen, params, fragment);
        if (screen.isAddToBackStack()) {
            transaction.g(screen.getScreenKey());
        }

        transaction.h();
        // The key is recorded even when the screen is not added to the back stack.
        this.screenStack.add(screen.getScreenKey());
    }

    /**
     * params wins when both are set. When both are null, IllegalArgumentException names the screen
     * key.
     */
    public final void applyTransaction(k transaction, Screen screen, FragmentDestination params, Fragment fragment) {
        if (params != null) {
            transaction.s(this.containerId, params.getFragmentClass(), params.getArguments(), screen.getScreenKey());
        } else if (fragment != null) {
            transaction.r(this.containerId, fragment, screen.getScreenKey());
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Either 'params' or 'fragment' shouldn't be null for ", screen.getScreenKey()));
        }
    }
}

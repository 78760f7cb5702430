/*
 * Navigates between screens of a FragmentActivity by running command arrays against one fragment
 * container. executeCommands drops commands once the fragment manager has saved its state, and
 * reposts them to mainHandler when a runtime exception escapes. Forward starts an activity when
 * the screen yields an intent; otherwise forward and replace both swap the container's fragment
 * through applyTransaction. screenStack mirrors the names of back-stack entries: commitTransaction
 * adds a key only for screens marked addToBackStack, and replace removes one when the stack is not
 * empty.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalNavigator extends BaseNavigator {
    /**
     * Created in the constructor with no Looper argument, so it posts to the Looper of the thread
     * that built this navigator, and retries of executeCommands run there.
     */
    public final Handler mainHandler;

    public GlobalNavigator(FragmentActivity activity, int containerId) {
        super(activity, containerId);
        this.mainHandler = new Handler();
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void executeCommands(Command[] commands) {
        Intrinsics.checkNotNullParameter(commands, "commands");

        // When the fragment manager has saved its state, the commands are dropped and not retried.
        try {
            if (!this.fragmentManager.isStateSaved()) {
                super.executeCommands(commands);
            }

        } catch (RuntimeException runtimeException) {
            // Retry the commands later on the handler's thread
            this.mainHandler.post(() -> {
                // The retry passes through the same state-saved check, and a further runtime
                // exception posts it yet again.
                this.executeCommands(commands);
            });
        }

    }

    @Override
    public void onCommandError(Command command, RuntimeException throwable) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(throwable, "error");
        String tag = GlobalNavigator.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(tag, "GlobalNavigator::class.java.simpleName");
        // Logs under the class's simple name, with the full throwable, before the base class
        // handles the command error.
        Logger.error(tag, throwable.getMessage(), throwable);
        super.onCommandError(command, throwable);
    }

    @Override
    public void performForward(Forward command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // A screen that is not of type Screen fails this cast with ClassCastException.
        Screen screen = (Screen) command.getScreen();
        // An activity screen starts its activity over this one.
        Intent intent = screen.createIntent(this.activity);
        if (intent != null) {
            this.activity.startActivity(intent);
            return;
        }
        FragmentDestination params = screen.getFragmentDestination();
        // With a fragment destination the transaction instantiates the fragment from its class and
        // arguments, so an instance is created here only when there is no destination.
        Fragment fragment = null;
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

        // With a non-empty stack, one key is removed and commitTransaction pushes the new one when
        // it is added to the back stack.
        if (this.screenStack.size() > 0) {
            // popBackStack is queued rather than run at once; removing the last key keeps
            // screenStack in step with the popped entry before the new transaction is committed.
            this.fragmentManager.popBackStack();
            this.screenStack.removeLast();
            this.commitTransaction(repl, screen, params, fragment);
        } else {
            // On an empty stack the container's content is replaced without any back-stack entry
            // or screenStack key, whatever the screen's addToBackStack flag says.
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            this.prepareTransaction(repl, this.fragmentManager.findFragmentById(this.containerId), fragment, transaction);
            this.applyTransaction(transaction, screen, params, fragment);
            transaction.commit();
        }

    }

    /**
     * Runs prepareTransaction with the fragment currently in the container, applies the new
     * content, commits, and records the key. The back-stack name and the recorded key are both the
     * screen key.
     */
    public final void commitTransaction(Command command, Screen screen, FragmentDestination params, Fragment fragment) {
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        this.prepareTransaction(command, this.fragmentManager.findFragmentById(this.containerId), fragment, transaction);
        this.applyTransaction(transaction, screen, params, fragment);
        if (screen.isAddToBackStack()) {
            transaction.addToBackStack(screen.getScreenKey());
        }

        transaction.commit();
        // The key is recorded only when the screen is added to the back stack.
        if (screen.isAddToBackStack()) {
            this.screenStack.add(screen.getScreenKey());
        }
    }

    public final void applyTransaction(FragmentTransaction transaction, Screen screen, FragmentDestination params, Fragment fragment) {
        if (params != null) {
            // A destination takes precedence: when both params and fragment are set, fragment is
            // ignored.
            transaction.replace(this.containerId, params.getFragmentClass(), params.getArguments(), screen.getScreenKey());
        } else if (fragment != null) {
            transaction.replace(this.containerId, fragment, screen.getScreenKey());
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Either 'params' or 'fragment' shouldn't be null for ", screen.getScreenKey()));
        }
    }
}

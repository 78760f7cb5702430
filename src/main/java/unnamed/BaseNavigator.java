package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.LinkedList;

/**
 * Carries out a router's commands on an activity's fragments in one container. screenStack keeps
 * the keys of the screens opened through it, the last on top.
 */
public abstract class BaseNavigator {
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public final LinkedList<String> screenStack = new LinkedList<>();

    public BaseNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    /**
     * A navigator over a fragment's own child fragments, with no activity to finish.
     */
    public BaseNavigator(FragmentManager fragmentManager, int containerId) {
        this.activity = null;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void executeCommands(Command[] commands) {
        this.fragmentManager.executePendingTransactions();
        for (Command command : commands) {
            try {
                applyCommand(command);
            } catch (RuntimeException error) {
                onCommandError(command, error);
            }
        }
    }

    protected void applyCommand(Command command) {
        if (command instanceof Forward) {
            performForward((Forward) command);
        } else if (command instanceof RouterHolder) {
            performReplace((RouterHolder) command);
        } else if (command instanceof Back) {
            performBack();
        }
    }

    public abstract void performForward(Forward command);

    public abstract void performReplace(RouterHolder command);

    /**
     * Pops the top screen; with none opened through this navigator, the activity finishes.
     */
    public void performBack() {
        if (this.screenStack.size() > 0) {
            this.fragmentManager.popBackStack();
            this.screenStack.removeLast();
        } else if (this.activity != null) {
            this.activity.finish();
        }
    }

    public void onCommandError(Command command, RuntimeException error) {
    }

    /**
     * The fragment the screen builds; a screen that builds none cannot be opened this way.
     */
    public Fragment createFragment(Screen screen) {
        Fragment fragment = screen.createFragment();
        if (fragment == null) {
            throw new IllegalArgumentException("Screen " + screen.getScreenKey() + " has no fragment");
        }
        return fragment;
    }

    /**
     * Called before a transaction that replaces current with next (either may be null): a place
     * for animations and shared elements.
     */
    public void prepareTransaction(Command command, Fragment current, Fragment next, FragmentTransaction transaction) {
    }
}

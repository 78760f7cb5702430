/*
 * A TabDelegate for message history. getFragment and getRouter each build a new history fragment
 * or screen. createRouter turns a MessageDetails model into its details screen through
 * MessageDetailsFragment.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class MessageHistoryFactory implements TabDelegate {
    public final Context appContext;

    @Override
    public Screen createRouter(MessageDetails messageDetails) {
        Intrinsics.checkNotNullParameter(messageDetails, "model");
        return MessageDetailsFragment.Companion.screenFor(messageDetails);
    }

    /**
     * getTitle returns this tag, which is the same string MessageHistoryScreen passes to Screen.
     */
    public final String fragmentTag = "MessageHistoryFragment";

    public MessageHistoryFactory(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    @Override
    public String getTitle() {
        return fragmentTag;
    }

    @Override
    public Fragment getFragment() {
        return new MessageHistoryFragment();
    }

    @Override
    public Screen getRouter() {
        return new MessageHistoryScreen();
    }
}

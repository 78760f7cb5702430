package unnamed;

import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity;

/**
 * The payment wallet screens' graph (VkPayComponent): it injects the wallet's activity and its
 * linking (SettingsFragment) and unlinking (VkPayUnlinkFragment) screens.
 */
public interface VkPayComponentDefinition {
    void injectActivity(VkPayNewActivity vkPayNewActivity);

    void injectLyFragment(SettingsFragment settingsFragment);

    void injectNxFragment(VkPayUnlinkFragment vkPayUnlinkFragment);

    interface Builder {
        VkPayComponentDefinition build(VkPayDependencies vkPayDependencies);
    }
}

/*
 * Screen with five fixed tabs that can show one and toggle them.
 */
package unnamed;

public interface TabsView {
	void showTab(Tab tab);

	void setTabsEnabled(boolean enabled);

	enum Tab {
		ORDERS,
		SLOTS,
		PAYMENTS,
		NOTIFICATIONS,
		MORE
	}

}

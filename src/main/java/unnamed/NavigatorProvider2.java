/*
 * Declares one accessor that supplies an OrderDao.
 */
package unnamed;

public interface NavigatorProvider2 {

    OrderDao getNavigator();
}

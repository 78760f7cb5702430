/*
 * Binds a search screen layout by looking up each required child view by id under a root
 * LinearLayout and keeping them in final fields. If a lookup fails, it throws naming the first id
 * that was not found. The root serves as both rootView and searchLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.ui.editText.UiSearchEditText;

public final class SearchLayoutBinding {
    public final LinearLayout rootView;
    public final ImageView searchIcon;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout searchLayout;
    public final LinearLayout searchResultsContainer;
    public final RecyclerView searchResultsList;
    public final UiSearchEditText searchText;
    public final TextView titleCityNotCovered;
    public final TextView titleCityNotCoveredText;
    public final TextView titleSearch;

    public SearchLayoutBinding(LinearLayout rootView, ImageView searchIcon, LinearLayout searchLayout,
                               LinearLayout searchResultsContainer, RecyclerView searchResultsList,
                               UiSearchEditText searchText, TextView titleCityNotCovered,
                               TextView titleCityNotCoveredText, TextView titleSearch) {
        this.rootView = rootView;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.searchResultsContainer = searchResultsContainer;
        this.searchResultsList = searchResultsList;
        this.searchText = searchText;
        this.titleCityNotCovered = titleCityNotCovered;
        this.titleCityNotCoveredText = titleCityNotCoveredText;
        this.titleSearch = titleSearch;
    }

    public static SearchLayoutBinding bind(View view) {
        // id always holds the id being looked up, so when a lookup returns null the error below
        // names that view.
        int id = R.id.searchIcon;
        ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (searchIcon != null) {
            // Once the icon is found, the passed view itself must be a LinearLayout, or this cast
            // throws ClassCastException.
            LinearLayout root = (LinearLayout) view;
            id = R.id.searchResultsContainer;
            LinearLayout searchResultsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (searchResultsContainer != null) {
                id = R.id.searchResultsList;
                RecyclerView searchResultsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (searchResultsList != null) {
                    id = R.id.searchText;
                    UiSearchEditText searchText = (UiSearchEditText) ViewBindings.findChildViewById(view, id);
                    if (searchText != null) {
                        id = R.id.titleCityNotCovered;
                        TextView titleCityNotCovered = (TextView) ViewBindings.findChildViewById(view, id);
                        if (titleCityNotCovered != null) {
                            id = R.id.titleCityNotCoveredText;
                            TextView titleCityNotCoveredText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (titleCityNotCoveredText != null) {
                                id = R.id.titleSearch;
                                TextView titleSearch = (TextView) ViewBindings.findChildViewById(view, id);
                                if (titleSearch != null) {
                                    // Reached only when all seven lookups succeeded; root fills
                                    // both the rootView and searchLayout slots.
                                    return new SearchLayoutBinding(root, searchIcon, root, searchResultsContainer,
                                            searchResultsList, searchText, titleCityNotCovered,
                                            titleCityNotCoveredText, titleSearch);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if searchText is missing, id still equals R.id.searchText here, so the message
        // ends with that resource's name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

}

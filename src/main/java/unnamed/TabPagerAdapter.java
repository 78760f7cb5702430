/*
 * Page count and titles come from the Tab enum. instantiateItem inflates one layout per tab and
 * binds the matching model through a view holder. It adds the holder's root view to the container
 * and returns that view as the page key. isViewFromObject matches pages by identity, and
 * destroyItem removes the same view. The models are fixed at construction, so every instantiation
 * shows those values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/***
 * Pager adapter showing the order, restaurant and customer tabs.
 */
public final class TabPagerAdapter extends PagerAdapterBase {
   public final Context context;
   public final RestaurantModel restaurantModel;
   public final ListItem3 customerModel;
   public final List<OrderSubmodel> orderSubmodels;
   public final LayoutInflater inflater;

   @Override
   public int getCount() {
      // Adding a Tab constant adds a page. instantiateItem throws IllegalArgumentException for any
      // position that none of its branches matches.
      return Tab.values().length;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // Titles are picked by array index in declaration order, while instantiateItem matches on
      // each Tab's position field. The two agree only while each position equals its ordinal:
      // Order 0, Restaurant 1, Customer 2.
      String title = this.context.getString(Tab.values()[position].getTitleRes());
      Intrinsics.checkNotNullExpressionValue(title, "context.getString(Tabs.v\u2026ues()[position].titleRes)");
      return title;
   }

  @Override
   public boolean isViewFromObject(View view, Object item) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(item, "item");
      // Identity works here because instantiateItem returns the added view itself as the key.
      return view == item;
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      Intrinsics.checkNotNullParameter(container, "container");
      View itemView;
      if (position == Tab.Restaurant.getPosition()) {
         DetailsViewHolder detailsViewHolder = new DetailsViewHolder(this.inflateItemView(LayoutIds.restaurantTab, container));
         detailsViewHolder.bind(this.restaurantModel, position);
         container.addView(detailsViewHolder.itemView);
         itemView = detailsViewHolder.itemView;
      } else if (position == Tab.Customer.getPosition()) {
         PaymentMethodViewHolder paymentMethodViewHolder2 = new PaymentMethodViewHolder(this.inflateItemView(LayoutIds.customerTab, container));
         paymentMethodViewHolder2.bind(this.customerModel, position);
         container.addView(paymentMethodViewHolder2.itemView);
         itemView = paymentMethodViewHolder2.itemView;
      } else {
         // Any position other than 0, 1 or 2 reaches this throw.
         if (position != Tab.Order.getPosition()) {
            throw new IllegalArgumentException();
         }
         OrderItemViewHolder orderItemViewHolder = new OrderItemViewHolder(this.inflateItemView(LayoutIds.orderTab, container));
         orderItemViewHolder.bind(this.orderSubmodels, position);
         container.addView(orderItemViewHolder.itemView);
         itemView = orderItemViewHolder.itemView;
      }
      Intrinsics.checkNotNullExpressionValue(itemView, "when (position) {\n      \u2026)\n            }\n        }");
      return itemView;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object view) {
      Intrinsics.checkNotNullParameter(container, "collection");
      Intrinsics.checkNotNullParameter(view, "view");
      container.removeView((View)view);
   }

   public final View inflateItemView(int layoutId, ViewGroup container) {
      // With attachToRoot false, the container only supplies layout params. If it were true,
      // inflate would return the container instead of the new view, and the view would also
      // already be added.
      View view = inflater.inflate(layoutId, container, false);
      Intrinsics.checkNotNull(view);
      return view;
   }

   public TabPagerAdapter(Context context, RestaurantModel restaurantModel, ListItem3 customerModel, List<? extends OrderSubmodel> orderSubmodelList) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(restaurantModel, "restaurantModel");
      Intrinsics.checkNotNullParameter(customerModel, "customerModel");
      Intrinsics.checkNotNullParameter(orderSubmodelList, "orderSubmodelList");
      this.context = context;
      this.restaurantModel = restaurantModel;
      this.customerModel = customerModel;
      // An unchecked cast that does not copy the list. Changes to the caller's list show up the
      // next time the order page is instantiated.
      this.orderSubmodels = (List<OrderSubmodel>) orderSubmodelList;
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(context)");
      this.inflater = layoutInflater;
   }

   public enum Tab {
      Order(StringIds2.orderTitle, 0),
      Restaurant(StringIds2.restaurantTitle, 1),
      Customer(StringIds2.customerTitle, 2);

      private final int titleRes;
      private final int position;

      public final int getPosition() {
         return this.position;
      }

      public static final Tab[] allTabs() {
         // Builds a new array on each call, in declaration order. The adapter itself uses
         // values().
         return new Tab[]{Order, Restaurant, Customer};
      }

      public final int getTitleRes() {
         return this.titleRes;
      }

      private Tab(int titleRes, int position) {
         this.titleRes = titleRes;
         this.position = position;
      }
   }
}

/*
 * Stores delivery orders and their related rows in seven SQLite tables through Room, and reads
 * them back as objects: table_orders, table_last_tracking, table_possible_bonus, table_products,
 * table_toppings, table_choices and table_order_state. The constructor builds one insertion
 * adapter per entity, two update adapters and a set of reusable DELETE statements, all bound to
 * the single RoomDatabase in __db. Each public write method runs one of these inside its own
 * transaction, and the read methods build a query per call and map each row back column by column,
 * rebuilding the nested groups that table_orders stores flattened. getAllOrderAggregates reads
 * every order in one transaction, records the order ids, then calls the five load helpers, which
 * fetch child rows with IN queries split into 999-key chunks and append them to lists keyed by
 * order id. deleteOrderWithDetails and insertOrderAggregate run the superclass's version of the
 * method inside a transaction here.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Implements the abstract queries of OrderDao with explicit SQL and explicit parameter binding.
 * Every field below is final and set once in the constructor, so one instance can serve every
 * call; the adapters and shared statements hold compiled SQL that is reused between calls rather
 * than rebuilt.
 */
public final class OrderDaoImpl extends OrderDao {
   /**
    * The database every adapter, shared statement and query in this class runs against; each
    * transaction opened here begins and ends on this object, and the load helpers rely on the
    * transaction their caller opened on it.
    */
   public final RoomDatabase __db;

   /**
    * Writes a whole OrderRoom as one table_orders row of 67 columns; the nested customer location,
    * restaurant, user, delivery times and confirmation are flattened into their own columns,
    * several of them with a prefix such as restaurant_ or confirmation_.
    */
   public final EntityInsertionAdapter<OrderRoom> orderInsertionAdapter;

   /**
    * Inserts LastTrackingRoom rows into table_last_tracking; its query wraps the id in nullif, so
    * an id of 0 reaches the table as NULL instead of as 0.
    */
   public final EntityInsertionAdapter<LastTrackingRoom> lastTrackingInsertionAdapter;

   /**
    * Inserts PossibleBonus rows into table_possible_bonus with five columns; like the tracking
    * adapter it turns an id of 0 into NULL through nullif.
    */
   public final EntityInsertionAdapter<PossibleBonus> possibleBonusInsertionAdapter;

   /**
    * Inserts ProductItemRoom rows into table_products; the id here is a string bound as is, with
    * no nullif step.
    */
   public final EntityInsertionAdapter<ProductItemRoom> productInsertionAdapter;

   /**
    * Inserts ToppingRoom rows into table_toppings; each row carries both its product id and its
    * order id, and only the order id is used when toppings are read back.
    */
   public final EntityInsertionAdapter<ToppingRoom> toppingInsertionAdapter;

   /**
    * Inserts ChoiceRoom rows into table_choices; like toppings, each row links to a product and to
    * an order.
    */
   public final EntityInsertionAdapter<ChoiceRoom> choiceInsertionAdapter;

   /**
    * Inserts OrderStateRoom rows into table_order_state with 14 columns, replacing any row that
    * clashes on a key.
    */
   public final EntityInsertionAdapter<OrderStateRoom> orderStateInsertionAdapter;

   /**
    * Rewrites one table_order_state row matched by orderStateId; its bind method fills 15
    * positions, the last being the key for the WHERE clause.
    */
   public final EntityDeletionOrUpdateAdapter<OrderStateRoom> orderStateUpdateAdapter;

   /**
    * Rewrites one table_orders row matched by id; positions 1 to 67 mirror the insert adapter and
    * position 68 carries the id again for the WHERE clause.
    */
   public final EntityDeletionOrUpdateAdapter<OrderRoom> orderUpdateAdapter;

   /**
    * Deletes the possible bonuses of one order; deletePossibleBonusByOrderId and
    * clearPossibleBonusesByOrderId both acquire this same statement.
    */
   public final SharedSQLiteStatement deletePossibleBonusByOrderIdStatement;

   /**
    * Deletes a single order row by its id; rows in the child tables that point at that order are
    * not touched by this statement.
    */
   public final SharedSQLiteStatement deleteOrderStatement;

   /**
    * Deletes every tracking row of one order; used by deleteLastTrackingByOrderId.
    */
   public final SharedSQLiteStatement deleteLastTrackingByOrderIdStatement;

   /**
    * Deletes every product row of one order; used by deleteProductsByOrderId.
    */
   public final SharedSQLiteStatement deleteProductsByOrderIdStatement;

   /**
    * Deletes every topping row of one order, whatever product it belongs to; used by
    * deleteToppingsByOrderId.
    */
   public final SharedSQLiteStatement deleteToppingsByOrderIdStatement;

   /**
    * Deletes every choice row of one order; used by deleteChoicesByOrderId.
    */
   public final SharedSQLiteStatement deleteChoicesByOrderIdStatement;

   /**
    * Takes two arguments, the order id at position 1 and the situation number at position 2, and
    * removes only state rows matching both.
    */
   public final SharedSQLiteStatement deleteOrderStateByOrderIdAndSituationStatement;

   /**
    * Empties table_orders completely; the statement takes no arguments.
    */
   public final SharedSQLiteStatement deleteAllOrdersStatement;

   /**
    * This statement and the four below each empty one child table outright, with no WHERE clause
    * and no arguments to bind.
    */
   public final SharedSQLiteStatement deleteAllLastTrackingStatement;

   public final SharedSQLiteStatement deleteAllPossibleBonusesStatement;

   public final SharedSQLiteStatement deleteAllProductsStatement;

   public final SharedSQLiteStatement deleteAllToppingsStatement;

   public final SharedSQLiteStatement deleteAllChoicesStatement;

   /**
    * Builds every adapter and shared statement up front; each one keeps only its SQL text and the
    * database, and compiles its statement when first acquired, so constructing the DAO runs no SQL
    * against the database.
    */
   public OrderDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // The bind method fills positions in the same order as the column list in createQuery: 1 to
      // 40 are the order's own fields, 41 to 47 the customer location, 48 to 55 the restaurant, 56
      // to 58 the user, 59 to 61 the delivery times and 62 to 67 the confirmation; moving one
      // field means moving it in both places.
      this.orderInsertionAdapter = new EntityInsertionAdapter<OrderRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, OrderRoom value) {
            // A null string is bound as SQL NULL rather than as an empty string; every nullable
            // text field below repeats this check, so NULL in a column always means the field was
            // null.
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            if (value.getNumber() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getNumber());
            }
            // Dates are stored as text produced by OffsetDateTimeConverter.format; the result is
            // null-checked, so whenever the converter returns null the createdAt column receives
            // NULL.
            final String _tmp = OffsetDateTimeConverter.INSTANCE.format(value.getCreatedAt());
            if (_tmp == null) {
               statement.bindNull(3);
            }
            else {
               statement.bindString(3, _tmp);
            }
            if (value.getPhone() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getPhone());
            }
            if (value.getAddress() == null) {
               statement.bindNull(5);
            }
            else {
               statement.bindString(5, value.getAddress());
            }
            if (value.getStreet() == null) {
               statement.bindNull(6);
            }
            else {
               statement.bindString(6, value.getStreet());
            }
            if (value.getHouse() == null) {
               statement.bindNull(7);
            }
            else {
               statement.bindString(7, value.getHouse());
            }
            if (value.getPostalCode() == null) {
               statement.bindNull(8);
            }
            else {
               statement.bindString(8, value.getPostalCode());
            }
            // Primitive doubles such as discountAmount are bound directly and are never NULL on
            // insert; when a NULL does appear in such a column, the Android cursor reads it back
            // as 0.0.
            statement.bindDouble(9, value.getDiscountAmount());
            if (value.getPaymentType() == null) {
               statement.bindNull(10);
            }
            else {
               statement.bindString(10, value.getPaymentType());
            }
            statement.bindDouble(11, value.getChange());
            statement.bindDouble(12, value.getTotal());
            statement.bindDouble(13, value.getAmountOwedToVendor());
            statement.bindDouble(14, value.getTotalPrice());
            if (value.getCommentsCustomer() == null) {
               statement.bindNull(15);
            }
            else {
               statement.bindString(15, value.getCommentsCustomer());
            }
            if (value.getCommentsTrafficDirector() == null) {
               statement.bindNull(16);
            }
            else {
               statement.bindString(16, value.getCommentsTrafficDirector());
            }
            if (value.getPaymentScheme() == null) {
               statement.bindNull(17);
            }
            else {
               statement.bindString(17, value.getPaymentScheme());
            }
            if (value.getOrderVendorCode() == null) {
               statement.bindNull(18);
            }
            else {
               statement.bindString(18, value.getOrderVendorCode());
            }
            statement.bindDouble(19, value.getLatitude());
            statement.bindDouble(20, value.getLongitude());
            if (value.getDiscountCode() == null) {
               statement.bindNull(21);
            }
            else {
               statement.bindString(21, value.getDiscountCode());
            }
            if (value.getVoucherCode() == null) {
               statement.bindNull(22);
            }
            else {
               statement.bindString(22, value.getVoucherCode());
            }
            statement.bindDouble(23, value.getVoucherAmount());
            statement.bindDouble(24, value.getDeliveryFee());
            if (value.getDeliveryVat() == null) {
               statement.bindNull(25);
            }
            else {
               // deliveryVat is a nullable Integer: null is written as NULL and any other value is
               // unboxed and stored as an integer, so 20 is stored as 20 and read back as 20.
               statement.bindLong(25, value.getDeliveryVat());
            }
            statement.bindDouble(26, value.getServiceFee());
            statement.bindDouble(27, value.getServiceTax());
            statement.bindDouble(28, value.getContainerCharge());
            statement.bindDouble(29, value.getSubtotal());
            // Primitive booleans become integers, true as 1 and false as 0; the readers treat any
            // non-zero value as true, so a stored 1 returns true and a stored 0 returns false.
            final int _tmp_1 = value.isPreorder() ? 1 : 0;
            statement.bindLong(30, _tmp_1);
            if (value.getStatus() == null) {
               statement.bindNull(31);
            }
            else {
               statement.bindString(31, value.getStatus());
            }
            // pickupAmount is a nullable Integer handled like deliveryVat: null stays NULL, any
            // number is stored as an integer.
            if (value.getPickupAmount() == null) {
               statement.bindNull(32);
            }
            else {
               statement.bindLong(32, value.getPickupAmount());
            }
            final String _tmp_2 = OffsetDateTimeConverter.INSTANCE.format(value.getAcceptTillDateTime());
            if (_tmp_2 == null) {
               statement.bindNull(33);
            }
            else {
               statement.bindString(33, _tmp_2);
            }
            if (value.getPartnerOrderId() == null) {
               statement.bindNull(34);
            }
            else {
               statement.bindString(34, value.getPartnerOrderId());
            }
            if (value.getReturnState() == null) {
               statement.bindNull(35);
            }
            else {
               statement.bindString(35, value.getReturnState());
            }
            // Nullable Booleans keep three states through a temporary Integer: null stays NULL,
            // true becomes 1 and false becomes 0, so a later read can tell a missing value from
            // false.
            final Integer _tmp_3;
            if (value.getOrderReturnAvailable() == null) {
               _tmp_3 = null;
            }
            else {
               final int _tmp_4 = value.getOrderReturnAvailable() ? 1 : 0;
               _tmp_3 = _tmp_4;
            }
            if (_tmp_3 == null) {
               statement.bindNull(36);
            }
            else {
               statement.bindLong(36, _tmp_3);
            }
            final Integer _tmp_5;
            if (value.getShowOrderDetails() == null) {
               _tmp_5 = null;
            }
            else {
               final int _tmp_6 = value.getShowOrderDetails() ? 1 : 0;
               _tmp_5 = _tmp_6;
            }
            if (_tmp_5 == null) {
               statement.bindNull(37);
            }
            else {
               statement.bindLong(37, _tmp_5);
            }
            final Integer _tmp_7;
            if (value.getShowPrice() == null) {
               _tmp_7 = null;
            }
            else {
               final int _tmp_8 = value.getShowPrice() ? 1 : 0;
               _tmp_7 = _tmp_8;
            }
            if (_tmp_7 == null) {
               statement.bindNull(38);
            }
            else {
               statement.bindLong(38, _tmp_7);
            }
            // isReadyToPickUp is a primitive boolean, so position 39 always gets 0 or 1 and never
            // NULL.
            final int _tmp_9 = value.isReadyToPickUp() ? 1 : 0;
            statement.bindLong(39, _tmp_9);
            // totalWeight is a nullable Integer: null is stored as NULL, any other value as an
            // integer.
            if (value.getTotalWeight() == null) {
               statement.bindNull(40);
            }
            else {
               statement.bindLong(40, value.getTotalWeight());
            }
            // The customer location occupies positions 41 to 47. When the object is present, each
            // of its strings is null-checked on its own; when it is absent, all seven positions
            // are set to NULL.
            final CustomerLocationRoom _tmpCustomerLocation = value.getCustomerLocation();
            if (_tmpCustomerLocation != null) {
               if (_tmpCustomerLocation.getAddressLine() == null) {
                  statement.bindNull(41);
               }
               else {
                  statement.bindString(41, _tmpCustomerLocation.getAddressLine());
               }
               if (_tmpCustomerLocation.getCustomerStreet() == null) {
                  statement.bindNull(42);
               }
               else {
                  statement.bindString(42, _tmpCustomerLocation.getCustomerStreet());
               }
               if (_tmpCustomerLocation.getBuilding() == null) {
                  statement.bindNull(43);
               }
               else {
                  statement.bindString(43, _tmpCustomerLocation.getBuilding());
               }
               if (_tmpCustomerLocation.getFloor() == null) {
                  statement.bindNull(44);
               }
               else {
                  statement.bindString(44, _tmpCustomerLocation.getFloor());
               }
               if (_tmpCustomerLocation.getEntrance() == null) {
                  statement.bindNull(45);
               }
               else {
                  statement.bindString(45, _tmpCustomerLocation.getEntrance());
               }
               if (_tmpCustomerLocation.getFlat() == null) {
                  statement.bindNull(46);
               }
               else {
                  statement.bindString(46, _tmpCustomerLocation.getFlat());
               }
               if (_tmpCustomerLocation.getIntercom() == null) {
                  statement.bindNull(47);
               }
               else {
                  statement.bindString(47, _tmpCustomerLocation.getIntercom());
               }
            }
            else {
               // NULL is bound explicitly to every absent position because the compiled statement
               // is reused for the next entity, and a skipped position could keep the value bound
               // for an earlier order. The readers later turn seven NULL columns back into a null
               // location.
               statement.bindNull(41);
               statement.bindNull(42);
               statement.bindNull(43);
               statement.bindNull(44);
               statement.bindNull(45);
               statement.bindNull(46);
               statement.bindNull(47);
            }
            // The restaurant occupies positions 48 to 55; its id and coordinates are primitives,
            // the other four fields are nullable strings.
            final Restaurant _tmpRestaurant = value.getRestaurant();
            if (_tmpRestaurant != null) {
               // restaurant_id and the two restaurant coordinates are primitives, so a present
               // restaurant always writes non-NULL values there; that is what lets a reader tell a
               // present restaurant from a missing one even when all its strings are null.
               statement.bindLong(48, _tmpRestaurant.getId());
               if (_tmpRestaurant.getName() == null) {
                  statement.bindNull(49);
               }
               else {
                  statement.bindString(49, _tmpRestaurant.getName());
               }
               if (_tmpRestaurant.getPhone() == null) {
                  statement.bindNull(50);
               }
               else {
                  statement.bindString(50, _tmpRestaurant.getPhone());
               }
               if (_tmpRestaurant.getAddress() == null) {
                  statement.bindNull(51);
               }
               else {
                  statement.bindString(51, _tmpRestaurant.getAddress());
               }
               statement.bindDouble(52, _tmpRestaurant.getLatitude());
               statement.bindDouble(53, _tmpRestaurant.getLongitude());
               if (_tmpRestaurant.getLocationNotes() == null) {
                  statement.bindNull(54);
               }
               else {
                  statement.bindString(54, _tmpRestaurant.getLocationNotes());
               }
               if (_tmpRestaurant.getLocationInstructions() == null) {
                  statement.bindNull(55);
               }
               else {
                  statement.bindString(55, _tmpRestaurant.getLocationInstructions());
               }
            }
            else {
               // With no restaurant all eight columns become NULL, which is exactly the condition
               // the readers test before returning a null restaurant.
               statement.bindNull(48);
               statement.bindNull(49);
               statement.bindNull(50);
               statement.bindNull(51);
               statement.bindNull(52);
               statement.bindNull(53);
               statement.bindNull(54);
               statement.bindNull(55);
            }
            // The user occupies positions 56 to 58. A present user always writes its primitive id,
            // so its three columns are never all NULL and it reads back as an object.
            final UserRoom _tmpUser = value.getUser();
            if (_tmpUser != null) {
               statement.bindLong(56, _tmpUser.getId());
               if (_tmpUser.getFirstName() == null) {
                  statement.bindNull(57);
               }
               else {
                  statement.bindString(57, _tmpUser.getFirstName());
               }
               if (_tmpUser.getLastName() == null) {
                  statement.bindNull(58);
               }
               else {
                  statement.bindString(58, _tmpUser.getLastName());
               }
            }
            else {
               // A missing user leaves user_id, user_firstName and user_lastName NULL, and the
               // readers then return a null user.
               statement.bindNull(56);
               statement.bindNull(57);
               statement.bindNull(58);
            }
            // The delivery time flow occupies positions 59 to 61; each of its three dates is
            // formatted separately and null-checked, so a flow with only a pickup time stores NULL
            // in the other two columns.
            final DeliveryTimeFlow _tmpDeliveryTimeFlow = value.getDeliveryTimeFlow();
            if (_tmpDeliveryTimeFlow != null) {
               // Each timestamp goes through the same converter as createdAt, so every date column
               // in table_orders uses one text format.
               final String _tmp_10 = OffsetDateTimeConverter.INSTANCE.format(_tmpDeliveryTimeFlow.getArrivalToRestaurantTime());
               if (_tmp_10 == null) {
                  statement.bindNull(59);
               }
               else {
                  statement.bindString(59, _tmp_10);
               }
               final String _tmp_11 = OffsetDateTimeConverter.INSTANCE.format(_tmpDeliveryTimeFlow.getRiderPickupTime());
               if (_tmp_11 == null) {
                  statement.bindNull(60);
               }
               else {
                  statement.bindString(60, _tmp_11);
               }
               final String _tmp_12 = OffsetDateTimeConverter.INSTANCE.format(_tmpDeliveryTimeFlow.getActualDeliveryTime());
               if (_tmp_12 == null) {
                  statement.bindNull(61);
               }
               else {
                  statement.bindString(61, _tmp_12);
               }
            }
            else {
               // An absent flow puts NULL in all three date columns. A flow whose three dates all
               // format to null is stored identically, so both read back as a null flow.
               statement.bindNull(59);
               statement.bindNull(60);
               statement.bindNull(61);
            }
            // The confirmation occupies positions 62 to 67, alternating a nullable type string and
            // a primitive confirmed flag for client, vendor and return.
            final ConfirmationInfoRoom _tmpConfirmation = value.getConfirmation();
            if (_tmpConfirmation != null) {
               if (_tmpConfirmation.getClientInfoType() == null) {
                  statement.bindNull(62);
               }
               else {
                  statement.bindString(62, _tmpConfirmation.getClientInfoType());
               }
               // Confirmed flags are primitives written as 0 or 1, so a present confirmation never
               // leaves all six columns NULL and always reads back as an object, even when all
               // three type strings are null.
               final int _tmp_13 = _tmpConfirmation.isClientInfoConfirmed() ? 1 : 0;
               statement.bindLong(63, _tmp_13);
               if (_tmpConfirmation.getVendorInfoType() == null) {
                  statement.bindNull(64);
               }
               else {
                  statement.bindString(64, _tmpConfirmation.getVendorInfoType());
               }
               final int _tmp_14 = _tmpConfirmation.isVendorInfoConfirmed() ? 1 : 0;
               statement.bindLong(65, _tmp_14);
               if (_tmpConfirmation.getReturnInfoType() == null) {
                  statement.bindNull(66);
               }
               else {
                  statement.bindString(66, _tmpConfirmation.getReturnInfoType());
               }
               final int _tmp_15 = _tmpConfirmation.isReturnInfoConfirmed() ? 1 : 0;
               statement.bindLong(67, _tmp_15);
            }
            else {
               // An absent confirmation sets all six columns NULL, including the flag columns,
               // which the readers use to return a null confirmation.
               statement.bindNull(62);
               statement.bindNull(63);
               statement.bindNull(64);
               statement.bindNull(65);
               statement.bindNull(66);
               statement.bindNull(67);
            }
         }

         @Override
         public String createQuery() {
            // INSERT OR REPLACE: when the new row clashes with an existing row on a primary or
            // unique key, SQLite deletes that row and inserts this one, so inserting an order that
            // is already stored overwrites every column instead of failing.
            return "INSERT OR REPLACE INTO `table_orders` (`id`,`number`,`createdAt`,`phone`,`address`,`street`,`house`,`postalCode`,`discountAmount`,`paymentType`,`change`,`total`,`amountOwedToVendor`,`totalPrice`,`commentsCustomer`,`commentsTrafficDirector`,`paymentScheme`,`orderVendorCode`,`latitude`,`longitude`,`discountCode`,`voucherCode`,`voucherAmount`,`deliveryFee`,`deliveryVat`,`serviceFee`,`serviceTax`,`containerCharge`,`subtotal`,`isPreorder`,`status`,`pickupAmount`,`acceptTillDateTime`,`partnerOrderId`,`returnState`,`orderReturnAvailable`,`showOrderDetails`,`showPrice`,`isReadyToPickUp`,`totalWeight`,`addressLine`,`customerStreet`,`building`,`floor`,`entrance`,`flat`,`intercom`,`restaurant_id`,`restaurant_name`,`restaurant_phone`,`restaurant_address`,`restaurant_latitude`,`restaurant_longitude`,`restaurant_locationNotes`,`restaurant_locationInstructions`,`user_id`,`user_firstName`,`user_lastName`,`deliveryTimeFlow_arrivalToRestaurantTime`,`deliveryTimeFlow_riderPickupTime`,`deliveryTimeFlow_actualDeliveryTime`,`confirmation_clientInfoType`,`confirmation_clientInfoConfirmed`,`confirmation_vendorInfoType`,`confirmation_vendorInfoConfirmed`,`confirmation_returnInfoType`,`confirmation_returnInfoConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Writes the four tracking columns; the first placeholder of its query is wrapped in nullif,
      // which changes how an id of 0 is stored.
      this.lastTrackingInsertionAdapter = new EntityInsertionAdapter<LastTrackingRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, LastTrackingRoom value) {
            // getId() is a primitive int bound unchanged; the query's nullif(?, 0) then writes 0
            // as NULL, so a record with id 0 reaches idLastTracking as NULL, while one with id 12
            // is written as 12 and, under OR REPLACE, overwrites a row that already clashes on
            // that key.
            statement.bindLong(1, value.getId());
            if (value.getOrderId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getOrderId());
            }
            // The situation number is a primitive int stored as an integer; getSituationsByOrderId
            // and deleteOrderStateBySituation work with the same kind of number.
            statement.bindLong(3, value.getSituation());
            // createdAt is formatted with the same converter as the order dates and null-checked,
            // so a null result is stored as NULL.
            final String _tmp = OffsetDateTimeConverter.INSTANCE.format(value.getCreatedAt());
            if (_tmp == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, _tmp);
            }
         }

         @Override
         public String createQuery() {
            // Four placeholders for four columns; only the first goes through nullif, so any other
            // field bound as 0 is stored as 0.
            return "INSERT OR REPLACE INTO `table_last_tracking` (`idLastTracking`,`orderId`,`situation`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
         }
      };
      // Writes the five bonus columns in the order of its query: id, order id, type, sum and
      // description.
      this.possibleBonusInsertionAdapter = new EntityInsertionAdapter<PossibleBonus>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, PossibleBonus value) {
            // The primitive id is bound unchanged; the query's nullif then stores an id of 0 as
            // NULL in idBonus.
            statement.bindLong(1, value.getId());
            if (value.getOrderId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getOrderId());
            }
            if (value.getType() == null) {
               statement.bindNull(3);
            }
            else {
               statement.bindString(3, value.getType());
            }
            // sum is a primitive int bound as an integer, so it is never NULL on insert and a
            // stored NULL would read back as 0.
            statement.bindLong(4, value.getSum());
            if (value.getDescription() == null) {
               statement.bindNull(5);
            }
            else {
               statement.bindString(5, value.getDescription());
            }
         }

         @Override
         public String createQuery() {
            // OR REPLACE makes re-inserting a bonus with the same non-zero id overwrite that row
            // instead of raising a constraint error.
            return "INSERT OR REPLACE INTO `table_possible_bonus` (`idBonus`,`orderId`,`type`,`sum`,`description`) VALUES (nullif(?, 0),?,?,?,?)";
         }
      };
      // Writes the nine product columns; the product id is a string, so a null id is stored as
      // NULL and a repeated id overwrites under OR REPLACE.
      this.productInsertionAdapter = new EntityInsertionAdapter<ProductItemRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, ProductItemRoom value) {
            // The product id is bound as text with no nullif wrapping; a null id is simply NULL in
            // idProductItem.
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            if (value.getOrderId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getOrderId());
            }
            // identifier is kept as its own column beside the row id and is read back unchanged by
            // loadProducts.
            if (value.getIdentifier() == null) {
               statement.bindNull(3);
            }
            else {
               statement.bindString(3, value.getIdentifier());
            }
            if (value.getName() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getName());
            }
            // quantity is a primitive int and always gets a value; vat, further down, is the only
            // nullable number in this row.
            statement.bindLong(5, value.getQuantity());
            if (value.getVariationName() == null) {
               statement.bindNull(6);
            }
            else {
               statement.bindString(6, value.getVariationName());
            }
            // totalPrice and price are separate primitive doubles; nothing here computes one from
            // the other, so both must be set by the caller.
            statement.bindDouble(7, value.getTotalPrice());
            statement.bindDouble(8, value.getPrice());
            if (value.getVat() == null) {
               statement.bindNull(9);
            }
            else {
               statement.bindLong(9, value.getVat());
            }
         }

         @Override
         public String createQuery() {
            // Column order in this query matches positions 1 to 9 in bind; loadProducts selects
            // the same columns in the same order.
            return "INSERT OR REPLACE INTO `table_products` (`idProductItem`,`orderId`,`identifier`,`name`,`quantity`,`variationName`,`totalPrice`,`price`,`vat`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      // Writes eight topping columns in the order id, product id, order id, identifier, name,
      // price, quantity, vat.
      this.toppingInsertionAdapter = new EntityInsertionAdapter<ToppingRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, ToppingRoom value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            // productId ties a topping to its product and orderId to its order; loadToppings
            // groups by orderId only, so callers that need per-product toppings must match
            // productId themselves.
            if (value.getProductId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getProductId());
            }
            if (value.getOrderId() == null) {
               statement.bindNull(3);
            }
            else {
               statement.bindString(3, value.getOrderId());
            }
            if (value.getIdentifier() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getIdentifier());
            }
            if (value.getName() == null) {
               statement.bindNull(5);
            }
            else {
               statement.bindString(5, value.getName());
            }
            // price is a double and quantity an int, both primitives and never NULL on insert; vat
            // is nullable.
            statement.bindDouble(6, value.getPrice());
            statement.bindLong(7, value.getQuantity());
            if (value.getVat() == null) {
               statement.bindNull(8);
            }
            else {
               statement.bindLong(8, value.getVat());
            }
         }

         @Override
         public String createQuery() {
            // Toppings put identifier before name, unlike choices, which is why each adapter
            // follows only its own column list.
            return "INSERT OR REPLACE INTO `table_toppings` (`idTopping`,`productId`,`orderId`,`identifier`,`name`,`price`,`quantity`,`vat`) VALUES (?,?,?,?,?,?,?,?)";
         }
      };
      // Writes seven choice columns: id, product id, order id, name, price, identifier and vat.
      this.choiceInsertionAdapter = new EntityInsertionAdapter<ChoiceRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, ChoiceRoom value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            if (value.getProductId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getProductId());
            }
            if (value.getOrderId() == null) {
               statement.bindNull(3);
            }
            else {
               statement.bindString(3, value.getOrderId());
            }
            if (value.getName() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getName());
            }
            // In this table price sits at position 5 and identifier at 6, the reverse of the
            // topping layout, so bind positions must follow this adapter's own query.
            statement.bindDouble(5, value.getPrice());
            if (value.getIdentifier() == null) {
               statement.bindNull(6);
            }
            else {
               statement.bindString(6, value.getIdentifier());
            }
            // vat is a nullable Integer: null is written as NULL, any number as an integer.
            if (value.getVat() == null) {
               statement.bindNull(7);
            }
            else {
               statement.bindLong(7, value.getVat());
            }
         }

         @Override
         public String createQuery() {
            // OR REPLACE lets a choice with an already stored id overwrite that row.
            return "INSERT OR REPLACE INTO `table_choices` (`idChoiceRoom`,`productId`,`orderId`,`name`,`price`,`identifier`,`vat`) VALUES (?,?,?,?,?,?,?)";
         }
      };
      // Writes the 14 state columns; most fields are nullable strings, while situation and attempt
      // are primitive ints.
      this.orderStateInsertionAdapter = new EntityInsertionAdapter<OrderStateRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, OrderStateRoom value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            if (value.getOrderId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getOrderId());
            }
            // situation is a primitive int, so a state row always has a number here;
            // deleteOrderStateBySituation matches on this column.
            statement.bindLong(3, value.getSituation());
            if (value.getDate() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getDate());
            }
            if (value.getClientDate() == null) {
               statement.bindNull(5);
            }
            else {
               statement.bindString(5, value.getClientDate());
            }
            if (value.getSignature() == null) {
               statement.bindNull(6);
            }
            else {
               statement.bindString(6, value.getSignature());
            }
            // Latitude, longitude and accuracy are stored as strings in this table, unlike the
            // double coordinates of orders, and getAllOrderStates reads them back as strings
            // without parsing.
            if (value.getLatitude() == null) {
               statement.bindNull(7);
            }
            else {
               statement.bindString(7, value.getLatitude());
            }
            if (value.getLongitude() == null) {
               statement.bindNull(8);
            }
            else {
               statement.bindString(8, value.getLongitude());
            }
            if (value.getAccuracy() == null) {
               statement.bindNull(9);
            }
            else {
               statement.bindString(9, value.getAccuracy());
            }
            if (value.getProvider() == null) {
               statement.bindNull(10);
            }
            else {
               statement.bindString(10, value.getProvider());
            }
            if (value.getTransactionId() == null) {
               statement.bindNull(11);
            }
            else {
               statement.bindString(11, value.getTransactionId());
            }
            // serializedOrder is stored as plain text; this adapter neither builds nor checks its
            // contents.
            if (value.getSerializedOrder() == null) {
               statement.bindNull(12);
            }
            else {
               statement.bindString(12, value.getSerializedOrder());
            }
            // attempt is a primitive int and is always written, defaulting to whatever the object
            // holds, such as 0.
            statement.bindLong(13, value.getAttempt());
            // returned keeps three states: null stays NULL, true becomes 1 and false becomes 0.
            final Integer _tmp;
            if (value.getReturned() == null) {
               _tmp = null;
            }
            else {
               final int _tmp_1 = value.getReturned() ? 1 : 0;
               _tmp = _tmp_1;
            }
            if (_tmp == null) {
               statement.bindNull(14);
            }
            else {
               statement.bindLong(14, _tmp);
            }
         }

         @Override
         public String createQuery() {
            // OR REPLACE: a state whose orderStateId already exists overwrites that row rather
            // than failing.
            return "INSERT OR REPLACE INTO `table_order_state` (`orderStateId`,`orderId`,`situation`,`date`,`clientDate`,`signature`,`latitude`,`longitude`,`accuracy`,`provider`,`transactionId`,`serializedOrder`,`attempt`,`returned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Binds the same 14 values as the insert adapter at positions 1 to 14, then the key again at
      // 15 for the WHERE clause.
      this.orderStateUpdateAdapter = new EntityDeletionOrUpdateAdapter<OrderStateRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, OrderStateRoom value) {
            // Position 1 sets orderStateId to the object's own id, so a normal update leaves the
            // key unchanged.
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            if (value.getOrderId() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getOrderId());
            }
            statement.bindLong(3, value.getSituation());
            if (value.getDate() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getDate());
            }
            if (value.getClientDate() == null) {
               statement.bindNull(5);
            }
            else {
               statement.bindString(5, value.getClientDate());
            }
            if (value.getSignature() == null) {
               statement.bindNull(6);
            }
            else {
               statement.bindString(6, value.getSignature());
            }
            if (value.getLatitude() == null) {
               statement.bindNull(7);
            }
            else {
               statement.bindString(7, value.getLatitude());
            }
            if (value.getLongitude() == null) {
               statement.bindNull(8);
            }
            else {
               statement.bindString(8, value.getLongitude());
            }
            if (value.getAccuracy() == null) {
               statement.bindNull(9);
            }
            else {
               statement.bindString(9, value.getAccuracy());
            }
            if (value.getProvider() == null) {
               statement.bindNull(10);
            }
            else {
               statement.bindString(10, value.getProvider());
            }
            if (value.getTransactionId() == null) {
               statement.bindNull(11);
            }
            else {
               statement.bindString(11, value.getTransactionId());
            }
            if (value.getSerializedOrder() == null) {
               statement.bindNull(12);
            }
            else {
               statement.bindString(12, value.getSerializedOrder());
            }
            statement.bindLong(13, value.getAttempt());
            final Integer _tmp;
            if (value.getReturned() == null) {
               _tmp = null;
            }
            else {
               final int _tmp_1 = value.getReturned() ? 1 : 0;
               _tmp = _tmp_1;
            }
            if (_tmp == null) {
               statement.bindNull(14);
            }
            else {
               statement.bindLong(14, _tmp);
            }
            // Position 15 is the WHERE key, filled from the same getId(); a null id binds NULL,
            // and since orderStateId = NULL is never true in SQL, such an update changes no rows.
            if (value.getId() == null) {
               statement.bindNull(15);
            }
            else {
               statement.bindString(15, value.getId());
            }
         }

         @Override
         public String createQuery() {
            // UPDATE OR ABORT: a constraint violation stops this statement, undoes its change and
            // throws, so the surrounding transaction in updateOrderState is never marked
            // successful and rolls back.
            return "UPDATE OR ABORT `table_order_state` SET `orderStateId` = ?,`orderId` = ?,`situation` = ?,`date` = ?,`clientDate` = ?,`signature` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`provider` = ?,`transactionId` = ?,`serializedOrder` = ?,`attempt` = ?,`returned` = ? WHERE `orderStateId` = ?";
         }
      };
      // Binds all 67 column values in the same layout as the insert adapter, then the order id
      // once more at position 68.
      this.orderUpdateAdapter = new EntityDeletionOrUpdateAdapter<OrderRoom>(__db) {
         @Override
         public void bind(SupportSQLiteStatement statement, OrderRoom value) {
            // Positions 1 to 67 repeat the insert adapter's binding exactly; a field added to one
            // adapter must be added to the other at the same position and in both queries.
            if (value.getId() == null) {
               statement.bindNull(1);
            }
            else {
               statement.bindString(1, value.getId());
            }
            if (value.getNumber() == null) {
               statement.bindNull(2);
            }
            else {
               statement.bindString(2, value.getNumber());
            }
            final String _tmp = OffsetDateTimeConverter.INSTANCE.format(value.getCreatedAt());
            if (_tmp == null) {
               statement.bindNull(3);
            }
            else {
               statement.bindString(3, _tmp);
            }
            if (value.getPhone() == null) {
               statement.bindNull(4);
            }
            else {
               statement.bindString(4, value.getPhone());
            }
            if (value.getAddress() == null) {
               statement.bindNull(5);
            }
            else {
               statement.bindString(5, value.getAddress());
            }
            if (value.getStreet() == null) {
               statement.bindNull(6);
            }
            else {
               statement.bindString(6, value.getStreet());
            }
            if (value.getHouse() == null) {
               statement.bindNull(7);
            }
            else {
               statement.bindString(7, value.getHouse());
            }
            if (value.getPostalCode() == null) {
               statement.bindNull(8);
            }
            else {
               statement.bindString(8, value.getPostalCode());
            }
            statement.bindDouble(9, value.getDiscountAmount());
            if (value.getPaymentType() == null) {
               statement.bindNull(10);
            }
            else {
               statement.bindString(10, value.getPaymentType());
            }
            statement.bindDouble(11, value.getChange());
            statement.bindDouble(12, value.getTotal());
            statement.bindDouble(13, value.getAmountOwedToVendor());
            statement.bindDouble(14, value.getTotalPrice());
            if (value.getCommentsCustomer() == null) {
               statement.bindNull(15);
            }
            else {
               statement.bindString(15, value.getCommentsCustomer());
            }
            if (value.getCommentsTrafficDirector() == null) {
               statement.bindNull(16);
            }
            else {
               statement.bindString(16, value.getCommentsTrafficDirector());
            }
            if (value.getPaymentScheme() == null) {
               statement.bindNull(17);
            }
            else {
               statement.bindString(17, value.getPaymentScheme());
            }
            if (value.getOrderVendorCode() == null) {
               statement.bindNull(18);
            }
            else {
               statement.bindString(18, value.getOrderVendorCode());
            }
            statement.bindDouble(19, value.getLatitude());
            statement.bindDouble(20, value.getLongitude());
            if (value.getDiscountCode() == null) {
               statement.bindNull(21);
            }
            else {
               statement.bindString(21, value.getDiscountCode());
            }
            if (value.getVoucherCode() == null) {
               statement.bindNull(22);
            }
            else {
               statement.bindString(22, value.getVoucherCode());
            }
            statement.bindDouble(23, value.getVoucherAmount());
            statement.bindDouble(24, value.getDeliveryFee());
            if (value.getDeliveryVat() == null) {
               statement.bindNull(25);
            }
            else {
               statement.bindLong(25, value.getDeliveryVat());
            }
            statement.bindDouble(26, value.getServiceFee());
            statement.bindDouble(27, value.getServiceTax());
            statement.bindDouble(28, value.getContainerCharge());
            statement.bindDouble(29, value.getSubtotal());
            final int _tmp_1 = value.isPreorder() ? 1 : 0;
            statement.bindLong(30, _tmp_1);
            if (value.getStatus() == null) {
               statement.bindNull(31);
            }
            else {
               statement.bindString(31, value.getStatus());
            }
            if (value.getPickupAmount() == null) {
               statement.bindNull(32);
            }
            else {
               statement.bindLong(32, value.getPickupAmount());
            }
            final String _tmp_2 = OffsetDateTimeConverter.INSTANCE.format(value.getAcceptTillDateTime());
            if (_tmp_2 == null) {
               statement.bindNull(33);
            }
            else {
               statement.bindString(33, _tmp_2);
            }
            if (value.getPartnerOrderId() == null) {
               statement.bindNull(34);
            }
            else {
               statement.bindString(34, value.getPartnerOrderId());
            }
            if (value.getReturnState() == null) {
               statement.bindNull(35);
            }
            else {
               statement.bindString(35, value.getReturnState());
            }
            final Integer _tmp_3;
            if (value.getOrderReturnAvailable() == null) {
               _tmp_3 = null;
            }
            else {
               final int _tmp_4 = value.getOrderReturnAvailable() ? 1 : 0;
               _tmp_3 = _tmp_4;
            }
            if (_tmp_3 == null) {
               statement.bindNull(36);
            }
            else {
               statement.bindLong(36, _tmp_3);
            }
            final Integer _tmp_5;
            if (value.getShowOrderDetails() == null) {
               _tmp_5 = null;
            }
            else {
               final int _tmp_6 = value.getShowOrderDetails() ? 1 : 0;
               _tmp_5 = _tmp_6;
            }
            if (_tmp_5 == null) {
               statement.bindNull(37);
            }
            else {
               statement.bindLong(37, _tmp_5);
            }
            final Integer _tmp_7;
            if (value.getShowPrice() == null) {
               _tmp_7 = null;
            }
            else {
               final int _tmp_8 = value.getShowPrice() ? 1 : 0;
               _tmp_7 = _tmp_8;
            }
            if (_tmp_7 == null) {
               statement.bindNull(38);
            }
            else {
               statement.bindLong(38, _tmp_7);
            }
            final int _tmp_9 = value.isReadyToPickUp() ? 1 : 0;
            statement.bindLong(39, _tmp_9);
            if (value.getTotalWeight() == null) {
               statement.bindNull(40);
            }
            else {
               statement.bindLong(40, value.getTotalWeight());
            }
            final CustomerLocationRoom _tmpCustomerLocation = value.getCustomerLocation();
            if (_tmpCustomerLocation != null) {
               if (_tmpCustomerLocation.getAddressLine() == null) {
                  statement.bindNull(41);
               }
               else {
                  statement.bindString(41, _tmpCustomerLocation.getAddressLine());
               }
               if (_tmpCustomerLocation.getCustomerStreet() == null) {
                  statement.bindNull(42);
               }
               else {
                  statement.bindString(42, _tmpCustomerLocation.getCustomerStreet());
               }
               if (_tmpCustomerLocation.getBuilding() == null) {
                  statement.bindNull(43);
               }
               else {
                  statement.bindString(43, _tmpCustomerLocation.getBuilding());
               }
               if (_tmpCustomerLocation.getFloor() == null) {
                  statement.bindNull(44);
               }
               else {
                  statement.bindString(44, _tmpCustomerLocation.getFloor());
               }
               if (_tmpCustomerLocation.getEntrance() == null) {
                  statement.bindNull(45);
               }
               else {
                  statement.bindString(45, _tmpCustomerLocation.getEntrance());
               }
               if (_tmpCustomerLocation.getFlat() == null) {
                  statement.bindNull(46);
               }
               else {
                  statement.bindString(46, _tmpCustomerLocation.getFlat());
               }
               if (_tmpCustomerLocation.getIntercom() == null) {
                  statement.bindNull(47);
               }
               else {
                  statement.bindString(47, _tmpCustomerLocation.getIntercom());
               }
            }
            else {
               statement.bindNull(41);
               statement.bindNull(42);
               statement.bindNull(43);
               statement.bindNull(44);
               statement.bindNull(45);
               statement.bindNull(46);
               statement.bindNull(47);
            }
            final Restaurant _tmpRestaurant = value.getRestaurant();
            if (_tmpRestaurant != null) {
               statement.bindLong(48, _tmpRestaurant.getId());
               if (_tmpRestaurant.getName() == null) {
                  statement.bindNull(49);
               }
               else {
                  statement.bindString(49, _tmpRestaurant.getName());
               }
               if (_tmpRestaurant.getPhone() == null) {
                  statement.bindNull(50);
               }
               else {
                  statement.bindString(50, _tmpRestaurant.getPhone());
               }
               if (_tmpRestaurant.getAddress() == null) {
                  statement.bindNull(51);
               }
               else {
                  statement.bindString(51, _tmpRestaurant.getAddress());
               }
               statement.bindDouble(52, _tmpRestaurant.getLatitude());
               statement.bindDouble(53, _tmpRestaurant.getLongitude());
               if (_tmpRestaurant.getLocationNotes() == null) {
                  statement.bindNull(54);
               }
               else {
                  statement.bindString(54, _tmpRestaurant.getLocationNotes());
               }
               if (_tmpRestaurant.getLocationInstructions() == null) {
                  statement.bindNull(55);
               }
               else {
                  statement.bindString(55, _tmpRestaurant.getLocationInstructions());
               }
            }
            else {
               statement.bindNull(48);
               statement.bindNull(49);
               statement.bindNull(50);
               statement.bindNull(51);
               statement.bindNull(52);
               statement.bindNull(53);
               statement.bindNull(54);
               statement.bindNull(55);
            }
            final UserRoom _tmpUser = value.getUser();
            if (_tmpUser != null) {
               statement.bindLong(56, _tmpUser.getId());
               if (_tmpUser.getFirstName() == null) {
                  statement.bindNull(57);
               }
               else {
                  statement.bindString(57, _tmpUser.getFirstName());
               }
               if (_tmpUser.getLastName() == null) {
                  statement.bindNull(58);
               }
               else {
                  statement.bindString(58, _tmpUser.getLastName());
               }
            }
            else {
               statement.bindNull(56);
               statement.bindNull(57);
               statement.bindNull(58);
            }
            final DeliveryTimeFlow _tmpDeliveryTimeFlow = value.getDeliveryTimeFlow();
            if (_tmpDeliveryTimeFlow != null) {
               final String _tmp_10 = OffsetDateTimeConverter.INSTANCE.format(_tmpDeliveryTimeFlow.getArrivalToRestaurantTime());
               if (_tmp_10 == null) {
                  statement.bindNull(59);
               }
               else {
                  statement.bindString(59, _tmp_10);
               }
               final String _tmp_11 = OffsetDateTimeConverter.INSTANCE.format(_tmpDeliveryTimeFlow.getRiderPickupTime());
               if (_tmp_11 == null) {
                  statement.bindNull(60);
               }
               else {
                  statement.bindString(60, _tmp_11);
               }
               final String _tmp_12 = OffsetDateTimeConverter.INSTANCE.format(_tmpDeliveryTimeFlow.getActualDeliveryTime());
               if (_tmp_12 == null) {
                  statement.bindNull(61);
               }
               else {
                  statement.bindString(61, _tmp_12);
               }
            }
            else {
               statement.bindNull(59);
               statement.bindNull(60);
               statement.bindNull(61);
            }
            final ConfirmationInfoRoom _tmpConfirmation = value.getConfirmation();
            if (_tmpConfirmation != null) {
               if (_tmpConfirmation.getClientInfoType() == null) {
                  statement.bindNull(62);
               }
               else {
                  statement.bindString(62, _tmpConfirmation.getClientInfoType());
               }
               final int _tmp_13 = _tmpConfirmation.isClientInfoConfirmed() ? 1 : 0;
               statement.bindLong(63, _tmp_13);
               if (_tmpConfirmation.getVendorInfoType() == null) {
                  statement.bindNull(64);
               }
               else {
                  statement.bindString(64, _tmpConfirmation.getVendorInfoType());
               }
               final int _tmp_14 = _tmpConfirmation.isVendorInfoConfirmed() ? 1 : 0;
               statement.bindLong(65, _tmp_14);
               if (_tmpConfirmation.getReturnInfoType() == null) {
                  statement.bindNull(66);
               }
               else {
                  statement.bindString(66, _tmpConfirmation.getReturnInfoType());
               }
               final int _tmp_15 = _tmpConfirmation.isReturnInfoConfirmed() ? 1 : 0;
               statement.bindLong(67, _tmp_15);
            }
            else {
               statement.bindNull(62);
               statement.bindNull(63);
               statement.bindNull(64);
               statement.bindNull(65);
               statement.bindNull(66);
               statement.bindNull(67);
            }
            // Position 68 is the WHERE key: for an order with id "A1" the statement sets id = 'A1'
            // and matches WHERE id = 'A1', so the key itself stays the same; a null id matches
            // nothing.
            if (value.getId() == null) {
               statement.bindNull(68);
            }
            else {
               statement.bindString(68, value.getId());
            }
         }

         @Override
         public String createQuery() {
            // Writes every column of the matched row, including the flattened nested groups, so
            // fields left null in the object overwrite stored values with NULL.
            return "UPDATE OR ABORT `table_orders` SET `id` = ?,`number` = ?,`createdAt` = ?,`phone` = ?,`address` = ?,`street` = ?,`house` = ?,`postalCode` = ?,`discountAmount` = ?,`paymentType` = ?,`change` = ?,`total` = ?,`amountOwedToVendor` = ?,`totalPrice` = ?,`commentsCustomer` = ?,`commentsTrafficDirector` = ?,`paymentScheme` = ?,`orderVendorCode` = ?,`latitude` = ?,`longitude` = ?,`discountCode` = ?,`voucherCode` = ?,`voucherAmount` = ?,`deliveryFee` = ?,`deliveryVat` = ?,`serviceFee` = ?,`serviceTax` = ?,`containerCharge` = ?,`subtotal` = ?,`isPreorder` = ?,`status` = ?,`pickupAmount` = ?,`acceptTillDateTime` = ?,`partnerOrderId` = ?,`returnState` = ?,`orderReturnAvailable` = ?,`showOrderDetails` = ?,`showPrice` = ?,`isReadyToPickUp` = ?,`totalWeight` = ?,`addressLine` = ?,`customerStreet` = ?,`building` = ?,`floor` = ?,`entrance` = ?,`flat` = ?,`intercom` = ?,`restaurant_id` = ?,`restaurant_name` = ?,`restaurant_phone` = ?,`restaurant_address` = ?,`restaurant_latitude` = ?,`restaurant_longitude` = ?,`restaurant_locationNotes` = ?,`restaurant_locationInstructions` = ?,`user_id` = ?,`user_firstName` = ?,`user_lastName` = ?,`deliveryTimeFlow_arrivalToRestaurantTime` = ?,`deliveryTimeFlow_riderPickupTime` = ?,`deliveryTimeFlow_actualDeliveryTime` = ?,`confirmation_clientInfoType` = ?,`confirmation_clientInfoConfirmed` = ?,`confirmation_vendorInfoType` = ?,`confirmation_vendorInfoConfirmed` = ?,`confirmation_returnInfoType` = ?,`confirmation_returnInfoConfirmed` = ? WHERE `id` = ?";
         }
      };
      // Each shared statement is compiled once and handed out by acquire(); a caller that asks
      // while it is already in use receives a separate new statement instead of waiting.
      this.deletePossibleBonusByOrderIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // A null order id binds NULL, and orderId = NULL matches no row, so such a call
            // deletes nothing.
            final String _query = "DELETE FROM table_possible_bonus WHERE orderId = ?";
            return _query;
         }
      };
      // Removes at most the rows whose id equals the argument; it leaves products, toppings,
      // choices, tracking and bonuses of that order in their tables.
      this.deleteOrderStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_orders WHERE id = ?";
            return _query;
         }
      };
      // Removes every tracking row of the order, however many situations were recorded for it.
      this.deleteLastTrackingByOrderIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_last_tracking WHERE orderId = ?";
            return _query;
         }
      };
      // Removes the order's product rows only; their toppings and choices live in other tables and
      // need their own deletes.
      this.deleteProductsByOrderIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_products WHERE orderId = ?";
            return _query;
         }
      };
      // Matches on orderId, not productId, so every topping of every product in the order is
      // removed at once.
      this.deleteToppingsByOrderIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_toppings WHERE orderId = ?";
            return _query;
         }
      };
      // Like the topping delete, this matches every choice of the order regardless of which
      // product it belongs to.
      this.deleteChoicesByOrderIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_choices WHERE orderId = ?";
            return _query;
         }
      };
      // Two placeholders, bound in the order they appear: order id first, then situation number.
      this.deleteOrderStateByOrderIdAndSituationStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            // Both conditions must hold, so only the states of one situation within one order are
            // removed.
            final String _query = "DELETE FROM table_order_state WHERE orderId = ? AND situation = ?";
            return _query;
         }
      };
      // No WHERE clause: runs against every row of table_orders.
      this.deleteAllOrdersStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_orders;";
            return _query;
         }
      };
      // Empties the tracking table for all orders at once.
      this.deleteAllLastTrackingStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_last_tracking";
            return _query;
         }
      };
      // Empties the bonus table for all orders at once.
      this.deleteAllPossibleBonusesStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_possible_bonus";
            return _query;
         }
      };
      // Empties the product table for all orders at once.
      this.deleteAllProductsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_products";
            return _query;
         }
      };
      // Empties the topping table for all orders at once.
      this.deleteAllToppingsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_toppings";
            return _query;
         }
      };
      // Empties the choice table for all orders at once.
      this.deleteAllChoicesStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM table_choices";
            return _query;
         }
      };
   }

   /**
    * Removes every choice row whose orderId equals the argument; a null orderId binds NULL, and
    * since orderId = NULL is never true in SQL, nothing is deleted in that case.
    */
   @Override
   public void deleteChoicesByOrderId(final String orderId) {
      // Room's check that throws if this blocking call is made while a suspending (coroutine)
      // transaction is active on the database.
      this.__db.assertNotSuspendingTransaction();
      // Takes the shared compiled statement; it must go back through release in the finally block,
      // or later calls will keep compiling new statements.
      final SupportSQLiteStatement _stmt = this.deleteChoicesByOrderIdStatement.acquire();
      // SQLite parameter positions start at 1, so the single placeholder in the DELETE is position
      // 1.
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      // The statement is bound before the transaction starts; if the caller already holds a
      // transaction, this one nests inside it and is committed or rolled back together with the
      // outer one.
      this.__db.beginTransaction();
      try {
         // executeUpdateDelete returns the number of removed rows, which is discarded here, so
         // deleting an order with no choices completes silently.
         _stmt.executeUpdateDelete();
         // Without this call endTransaction would roll the delete back; an exception in the line
         // above skips it for exactly that reason.
         this.__db.setTransactionSuccessful();
      }
      finally {
         // Ends the transaction first and then hands the statement back, and because both run in
         // finally they happen whether the delete succeeded or threw.
         this.__db.endTransaction();
         this.deleteChoicesByOrderIdStatement.release(_stmt);
      }
   }

   /**
    * Runs the superclass's deleteOrderWithDetails inside one transaction, so every write it makes
    * through this database commits together or, when it throws, rolls back together.
    */
   @Override
   public void deleteOrderWithDetails(String orderId) {
      // Opened before delegating, so DAO calls made by the superclass nest inside this transaction
      // instead of each committing on its own.
      this.__db.beginTransaction();
      try {
         // Control passes to OrderDao; if it throws, setTransactionSuccessful below is skipped and
         // endTransaction rolls every change back.
         super.deleteOrderWithDetails(orderId);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Removes all tracking rows of one order inside its own transaction; a null id deletes nothing
    * because orderId = NULL never matches.
    */
   @Override
   public void deleteLastTrackingByOrderId(final String orderId) {
      this.__db.assertNotSuspendingTransaction();
      // The same compiled DELETE is reused across calls; binding position 1 replaces whatever
      // order id the previous call left there.
      final SupportSQLiteStatement _stmt = this.deleteLastTrackingByOrderIdStatement.acquire();
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      // Commit happens only when setTransactionSuccessful is reached; an exception from the delete
      // rolls it back and still releases the statement.
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deleteLastTrackingByOrderIdStatement.release(_stmt);
      }
   }

   /**
    * Deletes the table_orders row whose id equals the argument; a missing id or a null argument
    * deletes nothing and raises no error.
    */
   @Override
   public void deleteOrderById(final String id) {
      this.__db.assertNotSuspendingTransaction();
      // Uses deleteOrderStatement, which matches on id only, so child rows of the deleted order
      // remain unless removed separately.
      final SupportSQLiteStatement _stmt = this.deleteOrderStatement.acquire();
      int _argIndex = 1;
      if (id == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, id);
      }
      this.__db.beginTransaction();
      try {
         // Returns the count of removed rows, which is ignored, so the caller cannot tell from
         // here whether an order existed.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deleteOrderStatement.release(_stmt);
      }
   }

   /**
    * Deletes the state rows of one order that carry one situation number, leaving the order's
    * other states in place; e.g. ("A1", 3) removes A1's situation-3 rows only.
    */
   @Override
   public void deleteOrderStateBySituation(final String orderId, final int situation) {
      this.__db.assertNotSuspendingTransaction();
      // Acquires the two-placeholder statement; both positions are rebound on every call, so
      // nothing carries over from an earlier call.
      final SupportSQLiteStatement _stmt = this.deleteOrderStateByOrderIdAndSituationStatement.acquire();
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      // situation is a primitive int, so position 2 is never NULL; only the order id can make the
      // match impossible.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, situation);
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deleteOrderStateByOrderIdAndSituationStatement.release(_stmt);
      }
   }

   /**
    * Deletes all possible bonuses of one order; a null orderId matches no row, so nothing is
    * removed.
    */
   @Override
   public void deletePossibleBonusByOrderId(final String orderId) {
      this.__db.assertNotSuspendingTransaction();
      // Shares its statement with clearPossibleBonusesByOrderId; if both are in use at once,
      // acquire supplies a second compiled copy.
      final SupportSQLiteStatement _stmt = this.deletePossibleBonusByOrderIdStatement.acquire();
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deletePossibleBonusByOrderIdStatement.release(_stmt);
      }
   }

   /**
    * Deletes all product rows of one order in its own transaction; toppings and choices of those
    * products are untouched.
    */
   @Override
   public void deleteProductsByOrderId(final String orderId) {
      this.__db.assertNotSuspendingTransaction();
      // A null orderId binds NULL, which matches no row, so the call is then a no-op.
      final SupportSQLiteStatement _stmt = this.deleteProductsByOrderIdStatement.acquire();
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deleteProductsByOrderIdStatement.release(_stmt);
      }
   }

   /**
    * Deletes every topping of one order, across all of its products, in its own transaction.
    */
   @Override
   public void deleteToppingsByOrderId(final String orderId) {
      this.__db.assertNotSuspendingTransaction();
      // Rebinding position 1 on each call means a reused statement never deletes the previous
      // call's order by mistake.
      final SupportSQLiteStatement _stmt = this.deleteToppingsByOrderIdStatement.acquire();
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deleteToppingsByOrderIdStatement.release(_stmt);
      }
   }

   /**
    * Inserts the list entry by entry with one compiled statement inside a single transaction; an
    * empty list writes nothing, and a failure on any entry rolls back the entries already written.
    */
   @Override
   public void insertChoices(final List<ChoiceRoom> choices) {
      // Throws when called inside a suspending transaction, before any transaction is opened here.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Each ChoiceRoom goes through the choice adapter's bind and its INSERT OR REPLACE, so a
         // choice whose id is already stored replaces that row.
         this.choiceInsertionAdapter.insert(choices);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Runs the superclass's insertOrderAggregate inside one transaction, so the rows it writes
    * through this database become visible together or not at all.
    */
   @Override
   public void insertOrderAggregate(OrderFullRoom orderFull) {
      // Opened before delegating so that inserts made by the superclass nest in this transaction
      // rather than committing one by one.
      this.__db.beginTransaction();
      try {
         // If the superclass throws, the success flag is never set and endTransaction rolls back
         // every row it wrote.
         super.insertOrderAggregate(orderFull);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Inserts tracking rows in one transaction; entries with id 0 are stored with a NULL id through
    * the adapter's nullif.
    */
   @Override
   public void insertLastTrackings(final List<LastTrackingRoom> items) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // One compiled statement serves every entry of the list; it is rebound for each entry
         // before executing.
         this.lastTrackingInsertionAdapter.insert(items);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Inserts or replaces one order row with all 67 columns, including its flattened nested groups;
    * no child rows are written here.
    */
   @Override
   public void insertOrder(final OrderRoom order) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Goes through the INSERT OR REPLACE adapter, so an order with an existing id overwrites
         // the stored row rather than throwing.
         this.orderInsertionAdapter.insert(order);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Inserts or replaces one state row in its own transaction.
    */
   @Override
   public void insertOrderState(final OrderStateRoom orderState) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // A state with an orderStateId that is already stored replaces that row, because the
         // adapter uses INSERT OR REPLACE.
         this.orderStateInsertionAdapter.insert(orderState);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Inserts the bonuses in one transaction; an empty list writes nothing.
    */
   @Override
   public void insertPossibleBonuses(final List<PossibleBonus> bonuses) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Bonuses with id 0 are stored with a NULL idBonus, through the nullif in the adapter's
         // query.
         this.possibleBonusInsertionAdapter.insert(bonuses);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Inserts the products in one transaction; a failure on any product rolls back the ones already
    * written in this call.
    */
   @Override
   public void insertProducts(final List<ProductItemRoom> products) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Products whose string id is already stored replace the old row, through INSERT OR
         // REPLACE.
         this.productInsertionAdapter.insert(products);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Inserts the toppings in one transaction with a single compiled statement.
    */
   @Override
   public void insertToppings(final List<ToppingRoom> toppings) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Each topping keeps both its productId and its orderId as given; nothing here checks
         // that the product exists.
         this.toppingInsertionAdapter.insert(toppings);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Runs the same DELETE as deletePossibleBonusByOrderId, acquiring the same shared statement, so
    * the two calls remove the same rows for a given order id.
    */
   @Override
   public void clearPossibleBonusesByOrderId(final String orderId) {
      this.__db.assertNotSuspendingTransaction();
      // A null orderId binds NULL, which matches no bonus row, so nothing is removed.
      final SupportSQLiteStatement _stmt = this.deletePossibleBonusByOrderIdStatement.acquire();
      int _argIndex = 1;
      if (orderId == null) {
         _stmt.bindNull(_argIndex);
      }
      else {
         _stmt.bindString(_argIndex, orderId);
      }
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
         this.deletePossibleBonusByOrderIdStatement.release(_stmt);
      }
   }

   /**
    * Returns every order with its tracking rows, products, bonuses, toppings and choices: one pass
    * records order ids, the load helpers fill per-order lists, and a second pass builds each
    * OrderFullRoom from the row and those lists.
    */
   @Override
   public List<OrderFullRoom> getAllOrderAggregates() {
      // No ORDER BY clause, so the order of the returned list is whatever SQLite yields for a full
      // table scan.
      final String _sql = "SELECT * FROM table_orders";
      // Zero arguments, since the query has no placeholders; the pooled query object is released
      // in the inner finally.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // One transaction covers the order scan and the five child queries, so the children are read
      // from the same state of the database as the orders; the load helpers open none of their
      // own.
      this.__db.beginTransaction();
      try {
         // Passing true lets DBUtil return an in-memory copy of the result when it judges that
         // necessary; this cursor is walked twice, once to collect ids and once to build objects.
         final Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);
         try {
            // Column indexes are looked up once by name before any row is read;
            // getColumnIndexOrThrow throws if a name listed here is missing from the result.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
            final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
            final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
            final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfAmountOwedToVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOwedToVendor");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfCommentsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCustomer");
            final int _cursorIndexOfCommentsTrafficDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsTrafficDirector");
            final int _cursorIndexOfPaymentScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheme");
            final int _cursorIndexOfOrderVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderVendorCode");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discountCode");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
            final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherAmount");
            final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
            final int _cursorIndexOfDeliveryVat = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryVat");
            final int _cursorIndexOfServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFee");
            final int _cursorIndexOfServiceTax = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTax");
            final int _cursorIndexOfContainerCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "containerCharge");
            final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
            final int _cursorIndexOfIsPreorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreorder");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPickupAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAmount");
            final int _cursorIndexOfAcceptTillDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptTillDateTime");
            final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerOrderId");
            final int _cursorIndexOfReturnState = CursorUtil.getColumnIndexOrThrow(_cursor, "returnState");
            final int _cursorIndexOfOrderReturnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReturnAvailable");
            final int _cursorIndexOfShowOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderDetails");
            final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
            final int _cursorIndexOfIsReadyToPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadyToPickUp");
            final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
            final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
            final int _cursorIndexOfCustomerStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStreet");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
            final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
            final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
            final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
            final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
            final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
            final int _cursorIndexOfRestaurantPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phone");
            final int _cursorIndexOfRestaurantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
            final int _cursorIndexOfRestaurantLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_latitude");
            final int _cursorIndexOfRestaurantLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_longitude");
            final int _cursorIndexOfRestaurantLocationNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_locationNotes");
            final int _cursorIndexOfRestaurantLocationInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_locationInstructions");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_firstName");
            final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastName");
            final int _cursorIndexOfArrivalToRestaurantTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_arrivalToRestaurantTime");
            final int _cursorIndexOfRiderPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_riderPickupTime");
            final int _cursorIndexOfActualDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_actualDeliveryTime");
            final int _cursorIndexOfClientInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_clientInfoType");
            final int _cursorIndexOfClientInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_clientInfoConfirmed");
            final int _cursorIndexOfVendorInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_vendorInfoType");
            final int _cursorIndexOfVendorInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_vendorInfoConfirmed");
            final int _cursorIndexOfReturnInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_returnInfoType");
            final int _cursorIndexOfReturnInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_returnInfoConfirmed");
            // Five maps keyed by order id, one per child table; each value list is created once
            // here and later handed both to a load helper and to the OrderFullRoom, so the rows
            // the helper adds appear in the result.
            final ArrayMap<String, ArrayList<LastTrackingRoom>> _collectionLastTrackings = new ArrayMap<String, ArrayList<LastTrackingRoom>>();
            final ArrayMap<String, ArrayList<ProductItemRoom>> _collectionProducts = new ArrayMap<String, ArrayList<ProductItemRoom>>();
            final ArrayMap<String, ArrayList<PossibleBonus>> _collectionPossibleBonus = new ArrayMap<String, ArrayList<PossibleBonus>>();
            final ArrayMap<String, ArrayList<ToppingRoom>> _collectionToppings = new ArrayMap<String, ArrayList<ToppingRoom>>();
            final ArrayMap<String, ArrayList<ChoiceRoom>> _collectionChoices = new ArrayMap<String, ArrayList<ChoiceRoom>>();
            // First pass: only registers each order id with an empty list in every map, so the
            // load helpers know which ids to query.
            while (_cursor.moveToNext()) {
               // The id is read without a null check; a NULL id gives a null key, which ArrayMap
               // accepts, and such an order ends up with empty child lists because no row's
               // orderId equals NULL in an IN list.
               final String _tmpKey = _cursor.getString(_cursorIndexOfId);
               // get-then-put keeps a single list per id; if two rows ever carried the same id,
               // both aggregates would share the same five lists.
               ArrayList<LastTrackingRoom> _tmpLastTrackingsCollection = _collectionLastTrackings.get(_tmpKey);
               if (_tmpLastTrackingsCollection == null) {
                  _tmpLastTrackingsCollection = new ArrayList<LastTrackingRoom>();
                  _collectionLastTrackings.put(_tmpKey, _tmpLastTrackingsCollection);
               }
               // The id is re-read for each map; all five keys of a row are the same string, so
               // the five maps end up with identical key sets.
               final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
               ArrayList<ProductItemRoom> _tmpProductsCollection = _collectionProducts.get(_tmpKey_1);
               if (_tmpProductsCollection == null) {
                  _tmpProductsCollection = new ArrayList<ProductItemRoom>();
                  _collectionProducts.put(_tmpKey_1, _tmpProductsCollection);
               }
               final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
               ArrayList<PossibleBonus> _tmpPossibleBonusCollection = _collectionPossibleBonus.get(_tmpKey_2);
               if (_tmpPossibleBonusCollection == null) {
                  _tmpPossibleBonusCollection = new ArrayList<PossibleBonus>();
                  _collectionPossibleBonus.put(_tmpKey_2, _tmpPossibleBonusCollection);
               }
               final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
               ArrayList<ToppingRoom> _tmpToppingsCollection = _collectionToppings.get(_tmpKey_3);
               if (_tmpToppingsCollection == null) {
                  _tmpToppingsCollection = new ArrayList<ToppingRoom>();
                  _collectionToppings.put(_tmpKey_3, _tmpToppingsCollection);
               }
               final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
               ArrayList<ChoiceRoom> _tmpChoicesCollection = _collectionChoices.get(_tmpKey_4);
               if (_tmpChoicesCollection == null) {
                  _tmpChoicesCollection = new ArrayList<ChoiceRoom>();
                  _collectionChoices.put(_tmpKey_4, _tmpChoicesCollection);
               }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // The helpers run one after another, each issuing its own IN query over the collected
            // ids and appending matching rows to the lists created in the first pass.
            this.loadLastTrackings(_collectionLastTrackings);
            this.loadProducts(_collectionProducts);
            this.loadPossibleBonuses(_collectionPossibleBonus);
            this.loadToppings(_collectionToppings);
            this.loadChoices(_collectionChoices);
            // getCount gives the number of order rows, used only as the initial capacity of the
            // result list.
            final List<OrderFullRoom> _result = new ArrayList<OrderFullRoom>(_cursor.getCount());
            // Second pass: builds one OrderFullRoom per row in cursor order, so the result has
            // exactly one entry per row of table_orders.
            while (_cursor.moveToNext()) {
               final OrderRoom _tmpOrder;
               // An OrderRoom is built only when at least one of the 67 columns is non-NULL; a row
               // that is NULL everywhere yields an aggregate with a null order but still with its
               // five lists.
               if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfHouse) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfDiscountAmount) && _cursor.isNull(_cursorIndexOfPaymentType) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfAmountOwedToVendor) && _cursor.isNull(_cursorIndexOfTotalPrice) && _cursor.isNull(_cursorIndexOfCommentsCustomer) && _cursor.isNull(_cursorIndexOfCommentsTrafficDirector) && _cursor.isNull(_cursorIndexOfPaymentScheme) && _cursor.isNull(_cursorIndexOfOrderVendorCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfDiscountCode) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherAmount) && _cursor.isNull(_cursorIndexOfDeliveryFee) && _cursor.isNull(_cursorIndexOfDeliveryVat) && _cursor.isNull(_cursorIndexOfServiceFee) && _cursor.isNull(_cursorIndexOfServiceTax) && _cursor.isNull(_cursorIndexOfContainerCharge) && _cursor.isNull(_cursorIndexOfSubtotal) && _cursor.isNull(_cursorIndexOfIsPreorder) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfPickupAmount) && _cursor.isNull(_cursorIndexOfAcceptTillDateTime) && _cursor.isNull(_cursorIndexOfPartnerOrderId) && _cursor.isNull(_cursorIndexOfReturnState) && _cursor.isNull(_cursorIndexOfOrderReturnAvailable) && _cursor.isNull(_cursorIndexOfShowOrderDetails) && _cursor.isNull(_cursorIndexOfShowPrice) && _cursor.isNull(_cursorIndexOfIsReadyToPickUp) && _cursor.isNull(_cursorIndexOfTotalWeight) && _cursor.isNull(_cursorIndexOfAddressLine) && _cursor.isNull(_cursorIndexOfCustomerStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfEntrance) && _cursor.isNull(_cursorIndexOfFlat) && _cursor.isNull(_cursorIndexOfIntercom) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantPhone) && _cursor.isNull(_cursorIndexOfRestaurantAddress) && _cursor.isNull(_cursorIndexOfRestaurantLatitude) && _cursor.isNull(_cursorIndexOfRestaurantLongitude) && _cursor.isNull(_cursorIndexOfRestaurantLocationNotes) && _cursor.isNull(_cursorIndexOfRestaurantLocationInstructions) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName) && _cursor.isNull(_cursorIndexOfArrivalToRestaurantTime) && _cursor.isNull(_cursorIndexOfRiderPickupTime) && _cursor.isNull(_cursorIndexOfActualDeliveryTime) && _cursor.isNull(_cursorIndexOfClientInfoType) && _cursor.isNull(_cursorIndexOfClientInfoConfirmed) && _cursor.isNull(_cursorIndexOfVendorInfoType) && _cursor.isNull(_cursorIndexOfVendorInfoConfirmed) && _cursor.isNull(_cursorIndexOfReturnInfoType) && _cursor.isNull(_cursorIndexOfReturnInfoConfirmed)) {
                  _tmpOrder = null;
               }
               else {
                  // Nullable text is read only after isNull, so a NULL column becomes a Java null
                  // rather than whatever getString returns for it.
                  final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                  final String _tmpNumber = _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber);
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                     _tmp_1 = null;
                  }
                  else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
                  }
                  // The stored text goes back through OffsetDateTimeConverter.parse; a NULL column
                  // hands null to parse.
                  final OffsetDateTime _tmpCreatedAt = OffsetDateTimeConverter.INSTANCE.parse(_tmp_1);
                  final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                  final String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                  final String _tmpStreet = _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet);
                  final String _tmpHouse = _cursor.isNull(_cursorIndexOfHouse) ? null : _cursor.getString(_cursorIndexOfHouse);
                  final String _tmpPostalCode = _cursor.isNull(_cursorIndexOfPostalCode) ? null : _cursor.getString(_cursorIndexOfPostalCode);
                  // Primitive double columns are read without a null check; a NULL in one of them
                  // comes back as 0.0.
                  final double _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
                  final String _tmpPaymentType = _cursor.isNull(_cursorIndexOfPaymentType) ? null : _cursor.getString(_cursorIndexOfPaymentType);
                  final double _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
                  final double _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
                  final double _tmpAmountOwedToVendor = _cursor.getDouble(_cursorIndexOfAmountOwedToVendor);
                  final double _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                  final String _tmpCommentsCustomer;
                  if (_cursor.isNull(_cursorIndexOfCommentsCustomer)) {
                     _tmpCommentsCustomer = null;
                  }
                  else {
                     _tmpCommentsCustomer = _cursor.getString(_cursorIndexOfCommentsCustomer);
                  }
                  final String _tmpCommentsTrafficDirector;
                  if (_cursor.isNull(_cursorIndexOfCommentsTrafficDirector)) {
                     _tmpCommentsTrafficDirector = null;
                  }
                  else {
                     _tmpCommentsTrafficDirector = _cursor.getString(_cursorIndexOfCommentsTrafficDirector);
                  }
                  final String _tmpPaymentScheme;
                  if (_cursor.isNull(_cursorIndexOfPaymentScheme)) {
                     _tmpPaymentScheme = null;
                  }
                  else {
                     _tmpPaymentScheme = _cursor.getString(_cursorIndexOfPaymentScheme);
                  }
                  final String _tmpOrderVendorCode;
                  if (_cursor.isNull(_cursorIndexOfOrderVendorCode)) {
                     _tmpOrderVendorCode = null;
                  }
                  else {
                     _tmpOrderVendorCode = _cursor.getString(_cursorIndexOfOrderVendorCode);
                  }
                  // Order coordinates are doubles read directly, so a NULL coordinate becomes 0.0.
                  final double _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                  final double _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                  final String _tmpDiscountCode;
                  if (_cursor.isNull(_cursorIndexOfDiscountCode)) {
                     _tmpDiscountCode = null;
                  }
                  else {
                     _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
                  }
                  final String _tmpVoucherCode;
                  if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                     _tmpVoucherCode = null;
                  }
                  else {
                     _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
                  }
                  final double _tmpVoucherAmount = _cursor.getDouble(_cursorIndexOfVoucherAmount);
                  final double _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
                  // deliveryVat stays nullable on the way back: NULL becomes null, any stored
                  // number becomes an Integer.
                  final Integer _tmpDeliveryVat;
                  if (_cursor.isNull(_cursorIndexOfDeliveryVat)) {
                     _tmpDeliveryVat = null;
                  }
                  else {
                     _tmpDeliveryVat = _cursor.getInt(_cursorIndexOfDeliveryVat);
                  }
                  final double _tmpServiceFee = _cursor.getDouble(_cursorIndexOfServiceFee);
                  final double _tmpServiceTax = _cursor.getDouble(_cursorIndexOfServiceTax);
                  final double _tmpContainerCharge = _cursor.getDouble(_cursorIndexOfContainerCharge);
                  final double _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
                  final boolean _tmpIsPreorder;
                  // isPreorder is read as an int and compared with zero, so 1 gives true, and 0 or
                  // a NULL read as 0 gives false.
                  final int _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreorder);
                  _tmpIsPreorder = _tmp_2 != 0;
                  final String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  }
                  else {
                     _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }
                  final Integer _tmpPickupAmount;
                  if (_cursor.isNull(_cursorIndexOfPickupAmount)) {
                     _tmpPickupAmount = null;
                  }
                  else {
                     _tmpPickupAmount = _cursor.getInt(_cursorIndexOfPickupAmount);
                  }
                  final String _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfAcceptTillDateTime)) {
                     _tmp_3 = null;
                  }
                  else {
                     _tmp_3 = _cursor.getString(_cursorIndexOfAcceptTillDateTime);
                  }
                  // acceptTillDateTime uses the same text-to-date step as createdAt, with null
                  // passed through when the column is NULL.
                  final OffsetDateTime _tmpAcceptTillDateTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_3);
                  final String _tmpPartnerOrderId;
                  if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
                     _tmpPartnerOrderId = null;
                  }
                  else {
                     _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
                  }
                  final String _tmpReturnState;
                  if (_cursor.isNull(_cursorIndexOfReturnState)) {
                     _tmpReturnState = null;
                  }
                  else {
                     _tmpReturnState = _cursor.getString(_cursorIndexOfReturnState);
                  }
                  // Nullable Booleans are read in two steps: NULL stays null, any other integer
                  // becomes true when non-zero, so 1 gives true and 0 gives false.
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfOrderReturnAvailable)) {
                     _tmp_4 = null;
                  }
                  else {
                     _tmp_4 = _cursor.getInt(_cursorIndexOfOrderReturnAvailable);
                  }
                  final Boolean _tmpOrderReturnAvailable;
                  if (_tmp_4 == null) {
                     _tmpOrderReturnAvailable = null;
                  }
                  else {
                     _tmpOrderReturnAvailable = _tmp_4 != 0;
                  }
                  final Integer _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfShowOrderDetails)) {
                     _tmp_5 = null;
                  }
                  else {
                     _tmp_5 = _cursor.getInt(_cursorIndexOfShowOrderDetails);
                  }
                  final Boolean _tmpShowOrderDetails;
                  if (_tmp_5 == null) {
                     _tmpShowOrderDetails = null;
                  }
                  else {
                     _tmpShowOrderDetails = _tmp_5 != 0;
                  }
                  final Integer _tmp_6;
                  if (_cursor.isNull(_cursorIndexOfShowPrice)) {
                     _tmp_6 = null;
                  }
                  else {
                     _tmp_6 = _cursor.getInt(_cursorIndexOfShowPrice);
                  }
                  final Boolean _tmpShowPrice;
                  if (_tmp_6 == null) {
                     _tmpShowPrice = null;
                  }
                  else {
                     _tmpShowPrice = _tmp_6 != 0;
                  }
                  final boolean _tmpIsReadyToPickUp;
                  // isReadyToPickUp is primitive, so a NULL in its column reads as 0 and becomes
                  // false.
                  final int _tmp_7 = _cursor.getInt(_cursorIndexOfIsReadyToPickUp);
                  _tmpIsReadyToPickUp = _tmp_7 != 0;
                  // totalWeight keeps its nullability: NULL becomes null, a stored number becomes
                  // an Integer.
                  final Integer _tmpTotalWeight;
                  if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
                     _tmpTotalWeight = null;
                  }
                  else {
                     _tmpTotalWeight = _cursor.getInt(_cursorIndexOfTotalWeight);
                  }
                  final CustomerLocationRoom _tmpCustomerLocation;
                  // A customer location is rebuilt only when any of its seven columns is non-NULL;
                  // e.g. only addressLine set to "X" gives a location with addressLine "X" and six
                  // null fields.
                  if (_cursor.isNull(_cursorIndexOfAddressLine) && _cursor.isNull(_cursorIndexOfCustomerStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfEntrance) && _cursor.isNull(_cursorIndexOfFlat) && _cursor.isNull(_cursorIndexOfIntercom)) {
                     _tmpCustomerLocation = null;
                  }
                  else {
                     final String _tmpAddressLine;
                     if (_cursor.isNull(_cursorIndexOfAddressLine)) {
                        _tmpAddressLine = null;
                     }
                     else {
                        _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
                     }
                     final String _tmpCustomerStreet;
                     if (_cursor.isNull(_cursorIndexOfCustomerStreet)) {
                        _tmpCustomerStreet = null;
                     }
                     else {
                        _tmpCustomerStreet = _cursor.getString(_cursorIndexOfCustomerStreet);
                     }
                     final String _tmpBuilding;
                     if (_cursor.isNull(_cursorIndexOfBuilding)) {
                        _tmpBuilding = null;
                     }
                     else {
                        _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
                     }
                     final String _tmpFloor;
                     if (_cursor.isNull(_cursorIndexOfFloor)) {
                        _tmpFloor = null;
                     }
                     else {
                        _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
                     }
                     final String _tmpEntrance;
                     if (_cursor.isNull(_cursorIndexOfEntrance)) {
                        _tmpEntrance = null;
                     }
                     else {
                        _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
                     }
                     final String _tmpFlat;
                     if (_cursor.isNull(_cursorIndexOfFlat)) {
                        _tmpFlat = null;
                     }
                     else {
                        _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
                     }
                     final String _tmpIntercom;
                     if (_cursor.isNull(_cursorIndexOfIntercom)) {
                        _tmpIntercom = null;
                     }
                     else {
                        _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
                     }
                     // Arguments follow CustomerLocationRoom's constructor order, which matches
                     // the column order used when binding.
                     _tmpCustomerLocation = new CustomerLocationRoom(_tmpAddressLine, _tmpCustomerStreet, _tmpBuilding, _tmpFloor, _tmpEntrance, _tmpFlat, _tmpIntercom);
                  }
                  final Restaurant _tmpRestaurant;
                  // The restaurant is null only when all eight of its columns are NULL, which is
                  // how a null restaurant was written.
                  if (_cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantPhone) && _cursor.isNull(_cursorIndexOfRestaurantAddress) && _cursor.isNull(_cursorIndexOfRestaurantLatitude) && _cursor.isNull(_cursorIndexOfRestaurantLongitude) && _cursor.isNull(_cursorIndexOfRestaurantLocationNotes) && _cursor.isNull(_cursorIndexOfRestaurantLocationInstructions)) {
                     _tmpRestaurant = null;
                  }
                  else {
                     // restaurant_id is read with getLong and no null check, so a NULL id in a row
                     // that has other restaurant values reads as 0.
                     final long _tmpId_1 = _cursor.getLong(_cursorIndexOfRestaurantId);
                     final String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
                        _tmpName = null;
                     }
                     else {
                        _tmpName = _cursor.getString(_cursorIndexOfRestaurantName);
                     }
                     final String _tmpPhone_1;
                     if (_cursor.isNull(_cursorIndexOfRestaurantPhone)) {
                        _tmpPhone_1 = null;
                     }
                     else {
                        _tmpPhone_1 = _cursor.getString(_cursorIndexOfRestaurantPhone);
                     }
                     final String _tmpAddress_1;
                     if (_cursor.isNull(_cursorIndexOfRestaurantAddress)) {
                        _tmpAddress_1 = null;
                     }
                     else {
                        _tmpAddress_1 = _cursor.getString(_cursorIndexOfRestaurantAddress);
                     }
                     // Restaurant coordinates are primitive doubles; a NULL there reads as 0.0.
                     final double _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfRestaurantLatitude);
                     final double _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfRestaurantLongitude);
                     final String _tmpLocationNotes;
                     if (_cursor.isNull(_cursorIndexOfRestaurantLocationNotes)) {
                        _tmpLocationNotes = null;
                     }
                     else {
                        _tmpLocationNotes = _cursor.getString(_cursorIndexOfRestaurantLocationNotes);
                     }
                     final String _tmpLocationInstructions;
                     if (_cursor.isNull(_cursorIndexOfRestaurantLocationInstructions)) {
                        _tmpLocationInstructions = null;
                     }
                     else {
                        _tmpLocationInstructions = _cursor.getString(_cursorIndexOfRestaurantLocationInstructions);
                     }
                     _tmpRestaurant = new Restaurant(_tmpId_1, _tmpName, _tmpPhone_1, _tmpAddress_1, _tmpLatitude_1, _tmpLongitude_1, _tmpLocationNotes, _tmpLocationInstructions);
                  }
                  final UserRoom _tmpUser;
                  // The user is null only when id, first name and last name are all NULL.
                  if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName)) {
                     _tmpUser = null;
                  }
                  else {
                     final long _tmpUserId;
                     // The user id is read with getLong without a null check, so a NULL id beside
                     // a stored name comes back as 0.
                     _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                     final String _tmpFirstName;
                     if (_cursor.isNull(_cursorIndexOfUserFirstName)) {
                        _tmpFirstName = null;
                     }
                     else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
                     }
                     final String _tmpLastName;
                     if (_cursor.isNull(_cursorIndexOfUserLastName)) {
                        _tmpLastName = null;
                     }
                     else {
                        _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
                     }
                     _tmpUser = new UserRoom(_tmpUserId, _tmpFirstName, _tmpLastName);
                  }
                  final DeliveryTimeFlow _tmpDeliveryTimeFlow;
                  // The delivery flow is rebuilt when any of its three timestamps is non-NULL; the
                  // missing ones become whatever parse returns for null.
                  if (_cursor.isNull(_cursorIndexOfArrivalToRestaurantTime) && _cursor.isNull(_cursorIndexOfRiderPickupTime) && _cursor.isNull(_cursorIndexOfActualDeliveryTime)) {
                     _tmpDeliveryTimeFlow = null;
                  }
                  else {
                     final String _tmp_8;
                     if (_cursor.isNull(_cursorIndexOfArrivalToRestaurantTime)) {
                        _tmp_8 = null;
                     }
                     else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfArrivalToRestaurantTime);
                     }
                     final OffsetDateTime _tmpArrivalToRestaurantTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_8);
                     final String _tmp_9;
                     if (_cursor.isNull(_cursorIndexOfRiderPickupTime)) {
                        _tmp_9 = null;
                     }
                     else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfRiderPickupTime);
                     }
                     final OffsetDateTime _tmpRiderPickupTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_9);
                     final String _tmp_10;
                     if (_cursor.isNull(_cursorIndexOfActualDeliveryTime)) {
                        _tmp_10 = null;
                     }
                     else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfActualDeliveryTime);
                     }
                     final OffsetDateTime _tmpActualDeliveryTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_10);
                     final DeliveryTimeFlow orderRoom_DeliveryTimeFlow = new DeliveryTimeFlow(_tmpArrivalToRestaurantTime,_tmpRiderPickupTime,_tmpActualDeliveryTime);
                     _tmpDeliveryTimeFlow = orderRoom_DeliveryTimeFlow;
                  }
                  final ConfirmationInfoRoom _tmpConfirmation;
                  // The confirmation is rebuilt when any of its six columns is non-NULL; a present
                  // confirmation was stored with non-NULL flags, so it comes back as an object.
                  if (_cursor.isNull(_cursorIndexOfClientInfoType) && _cursor.isNull(_cursorIndexOfClientInfoConfirmed) && _cursor.isNull(_cursorIndexOfVendorInfoType) && _cursor.isNull(_cursorIndexOfVendorInfoConfirmed) && _cursor.isNull(_cursorIndexOfReturnInfoType) && _cursor.isNull(_cursorIndexOfReturnInfoConfirmed)) {
                     _tmpConfirmation = null;
                  }
                  else {
                     final String _tmpClientInfoType;
                     if (_cursor.isNull(_cursorIndexOfClientInfoType)) {
                        _tmpClientInfoType = null;
                     }
                     else {
                        _tmpClientInfoType = _cursor.getString(_cursorIndexOfClientInfoType);
                     }
                     final boolean _tmpClientInfoConfirmed;
                     // Confirmed flags are read with getInt and compared with zero; a NULL reads
                     // as 0 and becomes false.
                     final int _tmp_11 = _cursor.getInt(_cursorIndexOfClientInfoConfirmed);
                     _tmpClientInfoConfirmed = _tmp_11 != 0;
                     final String _tmpVendorInfoType;
                     if (_cursor.isNull(_cursorIndexOfVendorInfoType)) {
                        _tmpVendorInfoType = null;
                     }
                     else {
                        _tmpVendorInfoType = _cursor.getString(_cursorIndexOfVendorInfoType);
                     }
                     final boolean _tmpVendorInfoConfirmed;
                     final int _tmp_12 = _cursor.getInt(_cursorIndexOfVendorInfoConfirmed);
                     _tmpVendorInfoConfirmed = _tmp_12 != 0;
                     final String _tmpReturnInfoType;
                     if (_cursor.isNull(_cursorIndexOfReturnInfoType)) {
                        _tmpReturnInfoType = null;
                     }
                     else {
                        _tmpReturnInfoType = _cursor.getString(_cursorIndexOfReturnInfoType);
                     }
                     final boolean _tmpReturnInfoConfirmed;
                     final int _tmp_13 = _cursor.getInt(_cursorIndexOfReturnInfoConfirmed);
                     _tmpReturnInfoConfirmed = _tmp_13 != 0;
                     _tmpConfirmation = new ConfirmationInfoRoom(_tmpClientInfoType,_tmpClientInfoConfirmed,_tmpVendorInfoType,_tmpVendorInfoConfirmed,_tmpReturnInfoType,_tmpReturnInfoConfirmed);
                  }
                  final OrderRoom orderRoom;
                  // Constructor arguments follow OrderRoom's parameter order, not the column
                  // order: the customer location is fourth, restaurant and user follow
                  // orderVendorCode, the delivery flow follows status and the confirmation follows
                  // partnerOrderId.
                  orderRoom = new OrderRoom(_tmpId,_tmpNumber,_tmpCreatedAt,_tmpCustomerLocation,_tmpPhone,_tmpAddress,_tmpStreet,_tmpHouse,_tmpPostalCode,_tmpDiscountAmount,_tmpPaymentType,_tmpChange,_tmpTotal,_tmpAmountOwedToVendor,_tmpTotalPrice,_tmpCommentsCustomer,_tmpCommentsTrafficDirector,_tmpPaymentScheme,_tmpOrderVendorCode,_tmpRestaurant,_tmpUser,_tmpLatitude,_tmpLongitude,_tmpDiscountCode,_tmpVoucherCode,_tmpVoucherAmount,_tmpDeliveryFee,_tmpDeliveryVat,_tmpServiceFee,_tmpServiceTax,_tmpContainerCharge,_tmpSubtotal,_tmpIsPreorder,_tmpStatus,_tmpDeliveryTimeFlow,_tmpPickupAmount,_tmpAcceptTillDateTime,_tmpPartnerOrderId,_tmpConfirmation,_tmpReturnState,_tmpOrderReturnAvailable,_tmpShowOrderDetails,_tmpShowPrice,_tmpIsReadyToPickUp,_tmpTotalWeight);
                  _tmpOrder = orderRoom;
               }
               // The lists are looked up again by the row's id; the first pass put an entry for
               // every id, so the fallback new lists guard only against a missing key.
               final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
               ArrayList<LastTrackingRoom> _tmpLastTrackingsCollection_1 = _collectionLastTrackings.get(_tmpKey_5);
               if (_tmpLastTrackingsCollection_1 == null) {
                  _tmpLastTrackingsCollection_1 = new ArrayList<LastTrackingRoom>();
               }
               final String _tmpKey_6 = _cursor.getString(_cursorIndexOfId);
               ArrayList<ProductItemRoom> _tmpProductsCollection_1 = _collectionProducts.get(_tmpKey_6);
               if (_tmpProductsCollection_1 == null) {
                  _tmpProductsCollection_1 = new ArrayList<ProductItemRoom>();
               }
               final String _tmpKey_7 = _cursor.getString(_cursorIndexOfId);
               ArrayList<PossibleBonus> _tmpPossibleBonusCollection_1 = _collectionPossibleBonus.get(_tmpKey_7);
               if (_tmpPossibleBonusCollection_1 == null) {
                  _tmpPossibleBonusCollection_1 = new ArrayList<PossibleBonus>();
               }
               final String _tmpKey_8 = _cursor.getString(_cursorIndexOfId);
               ArrayList<ToppingRoom> _tmpToppingsCollection_1 = _collectionToppings.get(_tmpKey_8);
               if (_tmpToppingsCollection_1 == null) {
                  _tmpToppingsCollection_1 = new ArrayList<ToppingRoom>();
               }
               final String _tmpKey_9 = _cursor.getString(_cursorIndexOfId);
               ArrayList<ChoiceRoom> _tmpChoicesCollection_1 = _collectionChoices.get(_tmpKey_9);
               if (_tmpChoicesCollection_1 == null) {
                  _tmpChoicesCollection_1 = new ArrayList<ChoiceRoom>();
               }
               // Each aggregate receives the same list objects the helpers filled, so no copying
               // happens between loading and returning.
               final OrderFullRoom _item = new OrderFullRoom(_tmpOrder,_tmpLastTrackingsCollection_1,_tmpProductsCollection_1,_tmpPossibleBonusCollection_1,_tmpToppingsCollection_1,_tmpChoicesCollection_1);
               _result.add(_item);
            }
            // Marked successful before returning; the inner finally then closes the cursor and
            // releases the query, and the outer finally ends the transaction.
            this.__db.setTransactionSuccessful();
            return _result;
         }
         finally {
            // Runs on success and on failure alike, after the result is built or the exception is
            // thrown.
            _cursor.close();
            _statement.release();
         }
      }
      finally {
         // Commits when setTransactionSuccessful was reached, otherwise rolls back; for this
         // read-only work the difference only affects whether locks are held longer.
         this.__db.endTransaction();
      }
   }

   /**
    * Lists the situation numbers stored in table_last_tracking for one order, with no transaction
    * and no ORDER BY; NULL situations become null entries, e.g. stored 2, NULL, 5 give [2, null,
    * 5].
    */
   @Override
   public List<Integer> getSituationsByOrderId(final String orderId) {
      // Selects the single column situation, which is why the loop reads column index 0 directly
      // instead of looking it up by name.
      final String _sql = "SELECT situation FROM table_last_tracking WHERE orderId = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null orderId binds NULL; since orderId = NULL never matches, the method then returns an
      // empty list.
      if (orderId == null) {
         _statement.bindNull(_argIndex);
      }
      else {
         _statement.bindString(_argIndex, orderId);
      }
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is not copied, which suits the single forward pass below.
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final Integer _item;
            // Each value is checked for NULL before getInt, so a missing situation is null rather
            // than 0.
            if (_cursor.isNull(0)) {
               _item = null;
            }
            else {
               _item = _cursor.getInt(0);
            }
            _result.add(_item);
         }
         return _result;
      }
      finally {
         // The cursor is closed and the pooled query released even if reading a row throws.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns every row of table_order_state as an OrderStateRoom, in whatever order SQLite yields
    * them, without a transaction.
    */
   @Override
   public List<OrderStateRoom> getAllOrderStates() {
      // Selects all columns, so the indexes below are found by name rather than assumed by
      // position.
      final String _sql = "SELECT * FROM table_order_state";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Every column index is resolved before the loop; a missing column throws here before any
         // object is built.
         final int _cursorIndexOfOrderStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStateId");
         final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
         final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         final int _cursorIndexOfClientDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clientDate");
         final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
         final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
         final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
         final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
         final int _cursorIndexOfSerializedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOrder");
         final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
         final int _cursorIndexOfReturned = CursorUtil.getColumnIndexOrThrow(_cursor, "returned");
         // Sized to the row count so that adding rows never needs to grow the list.
         final List<OrderStateRoom> _result = new ArrayList<OrderStateRoom>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final OrderStateRoom _item;
            final String _tmpId;
            // orderStateId is nullable text; a NULL key comes back as a null id.
            if (_cursor.isNull(_cursorIndexOfOrderStateId)) {
               _tmpId = null;
            }
            else {
               _tmpId = _cursor.getString(_cursorIndexOfOrderStateId);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
               _tmpOrderId = null;
            }
            else {
               _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final int _tmpSituation;
            // situation is primitive and read without a null check, so a NULL reads as 0.
            _tmpSituation = _cursor.getInt(_cursorIndexOfSituation);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
               _tmpDate = null;
            }
            else {
               _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpClientDate;
            if (_cursor.isNull(_cursorIndexOfClientDate)) {
               _tmpClientDate = null;
            }
            else {
               _tmpClientDate = _cursor.getString(_cursorIndexOfClientDate);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
               _tmpSignature = null;
            }
            else {
               _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            // Coordinates in this table are read as strings, mirroring how the state adapters
            // stored them.
            final String _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
               _tmpLatitude = null;
            }
            else {
               _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
               _tmpLongitude = null;
            }
            else {
               _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            final String _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
               _tmpAccuracy = null;
            }
            else {
               _tmpAccuracy = _cursor.getString(_cursorIndexOfAccuracy);
            }
            final String _tmpProvider;
            if (_cursor.isNull(_cursorIndexOfProvider)) {
               _tmpProvider = null;
            }
            else {
               _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(_cursorIndexOfTransactionId)) {
               _tmpTransactionId = null;
            }
            else {
               _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            }
            final String _tmpSerializedOrder;
            if (_cursor.isNull(_cursorIndexOfSerializedOrder)) {
               _tmpSerializedOrder = null;
            }
            else {
               _tmpSerializedOrder = _cursor.getString(_cursorIndexOfSerializedOrder);
            }
            final int _tmpAttempt;
            // attempt is a primitive int; a NULL reads as 0.
            _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
            // returned comes back three-state: NULL gives null, 0 gives false and any other
            // integer gives true.
            final Boolean _tmpReturned;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfReturned)) {
               _tmp = null;
            }
            else {
               _tmp = _cursor.getInt(_cursorIndexOfReturned);
            }
            if (_tmp == null) {
               _tmpReturned = null;
            }
            else {
               _tmpReturned = _tmp != 0;
            }
            // Argument order matches OrderStateRoom's constructor, which matches the column order
            // of the insert query.
            _item = new OrderStateRoom(_tmpId,_tmpOrderId,_tmpSituation,_tmpDate,_tmpClientDate,_tmpSignature,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpProvider,_tmpTransactionId,_tmpSerializedOrder,_tmpAttempt,_tmpReturned);
            _result.add(_item);
         }
         return _result;
      }
      finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Reads every order row as an OrderRoom with the same column mapping as the order part of
    * getAllOrderAggregates, but without child rows, without a transaction and without the all-NULL
    * check, so each row yields an object.
    */
   @Override
   public List<OrderRoom> getAllOrders() {
      // A full table scan with no ORDER BY; the list follows the order SQLite returns.
      final String _sql = "SELECT * FROM table_orders";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      // false requests the plain cursor, since this method reads each row once in a single pass.
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // Column names here must match those used by the order adapters; a renamed column would
         // make these lookups throw.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
         final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
         final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
         final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
         final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
         final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
         final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
         final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
         final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
         final int _cursorIndexOfAmountOwedToVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOwedToVendor");
         final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
         final int _cursorIndexOfCommentsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCustomer");
         final int _cursorIndexOfCommentsTrafficDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsTrafficDirector");
         final int _cursorIndexOfPaymentScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheme");
         final int _cursorIndexOfOrderVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderVendorCode");
         final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discountCode");
         final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
         final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherAmount");
         final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
         final int _cursorIndexOfDeliveryVat = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryVat");
         final int _cursorIndexOfServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFee");
         final int _cursorIndexOfServiceTax = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTax");
         final int _cursorIndexOfContainerCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "containerCharge");
         final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
         final int _cursorIndexOfIsPreorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreorder");
         final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         final int _cursorIndexOfPickupAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAmount");
         final int _cursorIndexOfAcceptTillDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptTillDateTime");
         final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerOrderId");
         final int _cursorIndexOfReturnState = CursorUtil.getColumnIndexOrThrow(_cursor, "returnState");
         final int _cursorIndexOfOrderReturnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReturnAvailable");
         final int _cursorIndexOfShowOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderDetails");
         final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
         final int _cursorIndexOfIsReadyToPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadyToPickUp");
         final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
         final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
         final int _cursorIndexOfCustomerStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStreet");
         final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
         final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
         final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
         final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
         final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
         final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
         final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
         final int _cursorIndexOfRestaurantPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phone");
         final int _cursorIndexOfRestaurantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
         final int _cursorIndexOfRestaurantLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_latitude");
         final int _cursorIndexOfRestaurantLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_longitude");
         final int _cursorIndexOfRestaurantLocationNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_locationNotes");
         final int _cursorIndexOfRestaurantLocationInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_locationInstructions");
         final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_firstName");
         final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastName");
         final int _cursorIndexOfArrivalToRestaurantTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_arrivalToRestaurantTime");
         final int _cursorIndexOfRiderPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_riderPickupTime");
         final int _cursorIndexOfActualDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_actualDeliveryTime");
         final int _cursorIndexOfClientInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_clientInfoType");
         final int _cursorIndexOfClientInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_clientInfoConfirmed");
         final int _cursorIndexOfVendorInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_vendorInfoType");
         final int _cursorIndexOfVendorInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_vendorInfoConfirmed");
         final int _cursorIndexOfReturnInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_returnInfoType");
         final int _cursorIndexOfReturnInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_returnInfoConfirmed");
         // Capacity is the row count, one OrderRoom per row.
         final List<OrderRoom> _result = new ArrayList<OrderRoom>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final OrderRoom _item;
            final String _tmpId;
            // The order id can come back null when the column is NULL; the object is still built.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            }
            else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            }
            else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmp = null;
            }
            else {
               _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // createdAt text goes back through OffsetDateTimeConverter.parse, with null passed for
            // a NULL column.
            final OffsetDateTime _tmpCreatedAt = OffsetDateTimeConverter.INSTANCE.parse(_tmp);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
               _tmpPhone = null;
            }
            else {
               _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
               _tmpAddress = null;
            }
            else {
               _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
               _tmpStreet = null;
            }
            else {
               _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
               _tmpHouse = null;
            }
            else {
               _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
               _tmpPostalCode = null;
            }
            else {
               _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            // discountAmount is a primitive double; a NULL column reads as 0.0.
            final double _tmpDiscountAmount;
            _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
               _tmpPaymentType = null;
            }
            else {
               _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final double _tmpAmountOwedToVendor;
            _tmpAmountOwedToVendor = _cursor.getDouble(_cursorIndexOfAmountOwedToVendor);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final String _tmpCommentsCustomer;
            if (_cursor.isNull(_cursorIndexOfCommentsCustomer)) {
               _tmpCommentsCustomer = null;
            }
            else {
               _tmpCommentsCustomer = _cursor.getString(_cursorIndexOfCommentsCustomer);
            }
            final String _tmpCommentsTrafficDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsTrafficDirector)) {
               _tmpCommentsTrafficDirector = null;
            }
            else {
               _tmpCommentsTrafficDirector = _cursor.getString(_cursorIndexOfCommentsTrafficDirector);
            }
            final String _tmpPaymentScheme;
            if (_cursor.isNull(_cursorIndexOfPaymentScheme)) {
               _tmpPaymentScheme = null;
            }
            else {
               _tmpPaymentScheme = _cursor.getString(_cursorIndexOfPaymentScheme);
            }
            final String _tmpOrderVendorCode;
            if (_cursor.isNull(_cursorIndexOfOrderVendorCode)) {
               _tmpOrderVendorCode = null;
            }
            else {
               _tmpOrderVendorCode = _cursor.getString(_cursorIndexOfOrderVendorCode);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpDiscountCode;
            if (_cursor.isNull(_cursorIndexOfDiscountCode)) {
               _tmpDiscountCode = null;
            }
            else {
               _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
            }
            final String _tmpVoucherCode;
            if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
               _tmpVoucherCode = null;
            }
            else {
               _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            }
            final double _tmpVoucherAmount;
            _tmpVoucherAmount = _cursor.getDouble(_cursorIndexOfVoucherAmount);
            final double _tmpDeliveryFee;
            _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
            final Integer _tmpDeliveryVat;
            if (_cursor.isNull(_cursorIndexOfDeliveryVat)) {
               _tmpDeliveryVat = null;
            }
            else {
               _tmpDeliveryVat = _cursor.getInt(_cursorIndexOfDeliveryVat);
            }
            final double _tmpServiceFee;
            _tmpServiceFee = _cursor.getDouble(_cursorIndexOfServiceFee);
            final double _tmpServiceTax;
            _tmpServiceTax = _cursor.getDouble(_cursorIndexOfServiceTax);
            final double _tmpContainerCharge;
            _tmpContainerCharge = _cursor.getDouble(_cursorIndexOfContainerCharge);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final boolean _tmpIsPreorder;
            final int _tmp_1;
            // isPreorder reads as 1 for true and 0 for false; a NULL reads as 0 and becomes false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreorder);
            _tmpIsPreorder = _tmp_1 != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpStatus = null;
            }
            else {
               _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // pickupAmount stays nullable: NULL gives null, any number gives an Integer.
            final Integer _tmpPickupAmount;
            if (_cursor.isNull(_cursorIndexOfPickupAmount)) {
               _tmpPickupAmount = null;
            }
            else {
               _tmpPickupAmount = _cursor.getInt(_cursorIndexOfPickupAmount);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAcceptTillDateTime)) {
               _tmp_2 = null;
            }
            else {
               _tmp_2 = _cursor.getString(_cursorIndexOfAcceptTillDateTime);
            }
            // acceptTillDateTime is parsed from its stored text the same way as createdAt.
            final OffsetDateTime _tmpAcceptTillDateTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_2);
            final String _tmpPartnerOrderId;
            if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
               _tmpPartnerOrderId = null;
            }
            else {
               _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
            }
            final String _tmpReturnState;
            if (_cursor.isNull(_cursorIndexOfReturnState)) {
               _tmpReturnState = null;
            }
            else {
               _tmpReturnState = _cursor.getString(_cursorIndexOfReturnState);
            }
            // orderReturnAvailable is read through an Integer so NULL can stay null instead of
            // collapsing to false.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfOrderReturnAvailable)) {
               _tmp_3 = null;
            }
            else {
               _tmp_3 = _cursor.getInt(_cursorIndexOfOrderReturnAvailable);
            }
            final Boolean _tmpOrderReturnAvailable;
            if (_tmp_3 == null) {
               _tmpOrderReturnAvailable = null;
            }
            else {
               _tmpOrderReturnAvailable = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowOrderDetails)) {
               _tmp_4 = null;
            }
            else {
               _tmp_4 = _cursor.getInt(_cursorIndexOfShowOrderDetails);
            }
            final Boolean _tmpShowOrderDetails;
            if (_tmp_4 == null) {
               _tmpShowOrderDetails = null;
            }
            else {
               _tmpShowOrderDetails = _tmp_4 != 0;
            }
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShowPrice)) {
               _tmp_5 = null;
            }
            else {
               _tmp_5 = _cursor.getInt(_cursorIndexOfShowPrice);
            }
            final Boolean _tmpShowPrice;
            if (_tmp_5 == null) {
               _tmpShowPrice = null;
            }
            else {
               _tmpShowPrice = _tmp_5 != 0;
            }
            final boolean _tmpIsReadyToPickUp;
            final int _tmp_6;
            // isReadyToPickUp is primitive, so NULL reads as 0 and gives false.
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsReadyToPickUp);
            _tmpIsReadyToPickUp = _tmp_6 != 0;
            final Integer _tmpTotalWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
               _tmpTotalWeight = null;
            }
            else {
               _tmpTotalWeight = _cursor.getInt(_cursorIndexOfTotalWeight);
            }
            // The location is null only when all seven of its columns are NULL, as bound for a
            // missing location.
            final CustomerLocationRoom _tmpCustomerLocation;
            if (_cursor.isNull(_cursorIndexOfAddressLine) && _cursor.isNull(_cursorIndexOfCustomerStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfEntrance) && _cursor.isNull(_cursorIndexOfFlat) && _cursor.isNull(_cursorIndexOfIntercom)) {
               _tmpCustomerLocation = null;
            }
            else {
               final String _tmpAddressLine;
               if (_cursor.isNull(_cursorIndexOfAddressLine)) {
                  _tmpAddressLine = null;
               }
               else {
                  _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
               }
               final String _tmpCustomerStreet;
               if (_cursor.isNull(_cursorIndexOfCustomerStreet)) {
                  _tmpCustomerStreet = null;
               }
               else {
                  _tmpCustomerStreet = _cursor.getString(_cursorIndexOfCustomerStreet);
               }
               final String _tmpBuilding;
               if (_cursor.isNull(_cursorIndexOfBuilding)) {
                  _tmpBuilding = null;
               }
               else {
                  _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
               }
               final String _tmpFloor;
               if (_cursor.isNull(_cursorIndexOfFloor)) {
                  _tmpFloor = null;
               }
               else {
                  _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
               }
               final String _tmpEntrance;
               if (_cursor.isNull(_cursorIndexOfEntrance)) {
                  _tmpEntrance = null;
               }
               else {
                  _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
               }
               final String _tmpFlat;
               if (_cursor.isNull(_cursorIndexOfFlat)) {
                  _tmpFlat = null;
               }
               else {
                  _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
               }
               final String _tmpIntercom;
               if (_cursor.isNull(_cursorIndexOfIntercom)) {
                  _tmpIntercom = null;
               }
               else {
                  _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
               }
               // Rebuilds the location from whichever of its seven columns are set; the others are
               // null.
               _tmpCustomerLocation = new CustomerLocationRoom(_tmpAddressLine, _tmpCustomerStreet, _tmpBuilding, _tmpFloor, _tmpEntrance, _tmpFlat, _tmpIntercom);
            }
            // The restaurant is null only when all eight columns are NULL.
            final Restaurant _tmpRestaurant;
            if (_cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantPhone) && _cursor.isNull(_cursorIndexOfRestaurantAddress) && _cursor.isNull(_cursorIndexOfRestaurantLatitude) && _cursor.isNull(_cursorIndexOfRestaurantLongitude) && _cursor.isNull(_cursorIndexOfRestaurantLocationNotes) && _cursor.isNull(_cursorIndexOfRestaurantLocationInstructions)) {
               _tmpRestaurant = null;
            }
            else {
               final long _tmpId_1;
               // restaurant_id has no null check and reads NULL as 0.
               _tmpId_1 = _cursor.getLong(_cursorIndexOfRestaurantId);
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
                  _tmpName = null;
               }
               else {
                  _tmpName = _cursor.getString(_cursorIndexOfRestaurantName);
               }
               final String _tmpPhone_1;
               if (_cursor.isNull(_cursorIndexOfRestaurantPhone)) {
                  _tmpPhone_1 = null;
               }
               else {
                  _tmpPhone_1 = _cursor.getString(_cursorIndexOfRestaurantPhone);
               }
               final String _tmpAddress_1;
               if (_cursor.isNull(_cursorIndexOfRestaurantAddress)) {
                  _tmpAddress_1 = null;
               }
               else {
                  _tmpAddress_1 = _cursor.getString(_cursorIndexOfRestaurantAddress);
               }
               final double _tmpLatitude_1;
               // Restaurant latitude and longitude are doubles; a NULL reads as 0.0.
               _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfRestaurantLatitude);
               final double _tmpLongitude_1;
               _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfRestaurantLongitude);
               final String _tmpLocationNotes;
               if (_cursor.isNull(_cursorIndexOfRestaurantLocationNotes)) {
                  _tmpLocationNotes = null;
               }
               else {
                  _tmpLocationNotes = _cursor.getString(_cursorIndexOfRestaurantLocationNotes);
               }
               final String _tmpLocationInstructions;
               if (_cursor.isNull(_cursorIndexOfRestaurantLocationInstructions)) {
                  _tmpLocationInstructions = null;
               }
               else {
                  _tmpLocationInstructions = _cursor.getString(_cursorIndexOfRestaurantLocationInstructions);
               }
               _tmpRestaurant = new Restaurant(_tmpId_1,_tmpName,_tmpPhone_1,_tmpAddress_1,_tmpLatitude_1,_tmpLongitude_1,_tmpLocationNotes,_tmpLocationInstructions);
            }
            // The user is built when any of its three columns holds a value.
            final UserRoom _tmpUser;
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName)) {
               _tmpUser = null;
            }
            else {
               final long _tmpUserId;
               // user_id is read as a long without a null check, so NULL gives 0.
               _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
               final String _tmpFirstName;
               if (_cursor.isNull(_cursorIndexOfUserFirstName)) {
                  _tmpFirstName = null;
               }
               else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
               }
               final String _tmpLastName;
               if (_cursor.isNull(_cursorIndexOfUserLastName)) {
                  _tmpLastName = null;
               }
               else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
               }
               _tmpUser = new UserRoom(_tmpUserId,_tmpFirstName,_tmpLastName);
            }
            // The delivery flow is null only when all three of its timestamp columns are NULL.
            final DeliveryTimeFlow _tmpDeliveryTimeFlow;
            if (_cursor.isNull(_cursorIndexOfArrivalToRestaurantTime) && _cursor.isNull(_cursorIndexOfRiderPickupTime) && _cursor.isNull(_cursorIndexOfActualDeliveryTime)) {
               _tmpDeliveryTimeFlow = null;
            }
            else {
               final String _tmp_7;
               if (_cursor.isNull(_cursorIndexOfArrivalToRestaurantTime)) {
                  _tmp_7 = null;
               }
               else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfArrivalToRestaurantTime);
               }
               final OffsetDateTime _tmpArrivalToRestaurantTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_7);
               final String _tmp_8;
               if (_cursor.isNull(_cursorIndexOfRiderPickupTime)) {
                  _tmp_8 = null;
               }
               else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfRiderPickupTime);
               }
               final OffsetDateTime _tmpRiderPickupTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_8);
               final String _tmp_9;
               if (_cursor.isNull(_cursorIndexOfActualDeliveryTime)) {
                  _tmp_9 = null;
               }
               else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfActualDeliveryTime);
               }
               final OffsetDateTime _tmpActualDeliveryTime = OffsetDateTimeConverter.INSTANCE.parse(_tmp_9);
               // Each timestamp has been parsed separately, so a flow can carry one or two dates
               // and null for the rest.
               _tmpDeliveryTimeFlow = new DeliveryTimeFlow(_tmpArrivalToRestaurantTime,_tmpRiderPickupTime,_tmpActualDeliveryTime);
            }
            // The confirmation is null only when all six of its columns are NULL.
            final ConfirmationInfoRoom _tmpConfirmation;
            if (_cursor.isNull(_cursorIndexOfClientInfoType) && _cursor.isNull(_cursorIndexOfClientInfoConfirmed) && _cursor.isNull(_cursorIndexOfVendorInfoType) && _cursor.isNull(_cursorIndexOfVendorInfoConfirmed) && _cursor.isNull(_cursorIndexOfReturnInfoType) && _cursor.isNull(_cursorIndexOfReturnInfoConfirmed)) {
               _tmpConfirmation = null;
            }
            else {
               final String _tmpClientInfoType;
               if (_cursor.isNull(_cursorIndexOfClientInfoType)) {
                  _tmpClientInfoType = null;
               }
               else {
                  _tmpClientInfoType = _cursor.getString(_cursorIndexOfClientInfoType);
               }
               final boolean _tmpClientInfoConfirmed;
               final int _tmp_10;
               // Confirmed flags read NULL as 0, which becomes false.
               _tmp_10 = _cursor.getInt(_cursorIndexOfClientInfoConfirmed);
               _tmpClientInfoConfirmed = _tmp_10 != 0;
               final String _tmpVendorInfoType;
               if (_cursor.isNull(_cursorIndexOfVendorInfoType)) {
                  _tmpVendorInfoType = null;
               }
               else {
                  _tmpVendorInfoType = _cursor.getString(_cursorIndexOfVendorInfoType);
               }
               final boolean _tmpVendorInfoConfirmed;
               final int _tmp_11;
               _tmp_11 = _cursor.getInt(_cursorIndexOfVendorInfoConfirmed);
               _tmpVendorInfoConfirmed = _tmp_11 != 0;
               final String _tmpReturnInfoType;
               if (_cursor.isNull(_cursorIndexOfReturnInfoType)) {
                  _tmpReturnInfoType = null;
               }
               else {
                  _tmpReturnInfoType = _cursor.getString(_cursorIndexOfReturnInfoType);
               }
               final boolean _tmpReturnInfoConfirmed;
               final int _tmp_12;
               _tmp_12 = _cursor.getInt(_cursorIndexOfReturnInfoConfirmed);
               _tmpReturnInfoConfirmed = _tmp_12 != 0;
               _tmpConfirmation = new ConfirmationInfoRoom(_tmpClientInfoType,_tmpClientInfoConfirmed,_tmpVendorInfoType,_tmpVendorInfoConfirmed,_tmpReturnInfoType,_tmpReturnInfoConfirmed);
            }
            // The same constructor call and argument order as in getAllOrderAggregates, with the
            // nested objects in OrderRoom's parameter positions.
            _item = new OrderRoom(_tmpId,_tmpNumber,_tmpCreatedAt,_tmpCustomerLocation,_tmpPhone,_tmpAddress,_tmpStreet,_tmpHouse,_tmpPostalCode,_tmpDiscountAmount,_tmpPaymentType,_tmpChange,_tmpTotal,_tmpAmountOwedToVendor,_tmpTotalPrice,_tmpCommentsCustomer,_tmpCommentsTrafficDirector,_tmpPaymentScheme,_tmpOrderVendorCode,_tmpRestaurant,_tmpUser,_tmpLatitude,_tmpLongitude,_tmpDiscountCode,_tmpVoucherCode,_tmpVoucherAmount,_tmpDeliveryFee,_tmpDeliveryVat,_tmpServiceFee,_tmpServiceTax,_tmpContainerCharge,_tmpSubtotal,_tmpIsPreorder,_tmpStatus,_tmpDeliveryTimeFlow,_tmpPickupAmount,_tmpAcceptTillDateTime,_tmpPartnerOrderId,_tmpConfirmation,_tmpReturnState,_tmpOrderReturnAvailable,_tmpShowOrderDetails,_tmpShowPrice,_tmpIsReadyToPickUp,_tmpTotalWeight);
            _result.add(_item);
         }
         // The result holds one entry per row, including rows whose columns are all NULL.
         return _result;
      }
      finally {
         // Closing the cursor and releasing the query happen whether or not mapping a row threw.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns the order whose id equals the argument, or null when none matches; only the order row
    * is read, not its child rows.
    */
   @Override
   public OrderRoom getOrderById(final String orderId) {
      // LIMIT 1 stops after the first match, so at most one row is mapped.
      final String _sql = "SELECT * FROM table_orders WHERE id = ? LIMIT 1";
      // One argument slot for the single placeholder in the query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null orderId binds NULL, and id = NULL never matches, so the method returns null for it.
      if (orderId == null) {
         _statement.bindNull(_argIndex);
      }
      else {
         _statement.bindString(_argIndex, orderId);
      }
      // Checked after binding and before the query runs, so a call inside a suspending transaction
      // throws before touching the database.
      this.__db.assertNotSuspendingTransaction();
      // No transaction and no copy: one row is read once.
      final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
      try {
         // All column indexes are resolved even when no row matches, so a missing column throws
         // rather than returning null.
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
         final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
         final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
         final int _cursorIndexOfHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "house");
         final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
         final int _cursorIndexOfDiscountAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "discountAmount");
         final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
         final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
         final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
         final int _cursorIndexOfAmountOwedToVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOwedToVendor");
         final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
         final int _cursorIndexOfCommentsCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCustomer");
         final int _cursorIndexOfCommentsTrafficDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsTrafficDirector");
         final int _cursorIndexOfPaymentScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentScheme");
         final int _cursorIndexOfOrderVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderVendorCode");
         final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
         final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
         final int _cursorIndexOfDiscountCode = CursorUtil.getColumnIndexOrThrow(_cursor, "discountCode");
         final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherCode");
         final int _cursorIndexOfVoucherAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherAmount");
         final int _cursorIndexOfDeliveryFee = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFee");
         final int _cursorIndexOfDeliveryVat = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryVat");
         final int _cursorIndexOfServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceFee");
         final int _cursorIndexOfServiceTax = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceTax");
         final int _cursorIndexOfContainerCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "containerCharge");
         final int _cursorIndexOfSubtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal");
         final int _cursorIndexOfIsPreorder = CursorUtil.getColumnIndexOrThrow(_cursor, "isPreorder");
         final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         final int _cursorIndexOfPickupAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAmount");
         final int _cursorIndexOfAcceptTillDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptTillDateTime");
         final int _cursorIndexOfPartnerOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerOrderId");
         final int _cursorIndexOfReturnState = CursorUtil.getColumnIndexOrThrow(_cursor, "returnState");
         final int _cursorIndexOfOrderReturnAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "orderReturnAvailable");
         final int _cursorIndexOfShowOrderDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "showOrderDetails");
         final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
         final int _cursorIndexOfIsReadyToPickUp = CursorUtil.getColumnIndexOrThrow(_cursor, "isReadyToPickUp");
         final int _cursorIndexOfTotalWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "totalWeight");
         final int _cursorIndexOfAddressLine = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine");
         final int _cursorIndexOfCustomerStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "customerStreet");
         final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
         final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
         final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
         final int _cursorIndexOfFlat = CursorUtil.getColumnIndexOrThrow(_cursor, "flat");
         final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
         final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_id");
         final int _cursorIndexOfRestaurantName = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_name");
         final int _cursorIndexOfRestaurantPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_phone");
         final int _cursorIndexOfRestaurantAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_address");
         final int _cursorIndexOfRestaurantLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_latitude");
         final int _cursorIndexOfRestaurantLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_longitude");
         final int _cursorIndexOfRestaurantLocationNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_locationNotes");
         final int _cursorIndexOfRestaurantLocationInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurant_locationInstructions");
         final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         final int _cursorIndexOfUserFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_firstName");
         final int _cursorIndexOfUserLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_lastName");
         final int _cursorIndexOfArrivalToRestaurantTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_arrivalToRestaurantTime");
         final int _cursorIndexOfRiderPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_riderPickupTime");
         final int _cursorIndexOfActualDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTimeFlow_actualDeliveryTime");
         final int _cursorIndexOfClientInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_clientInfoType");
         final int _cursorIndexOfClientInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_clientInfoConfirmed");
         final int _cursorIndexOfVendorInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_vendorInfoType");
         final int _cursorIndexOfVendorInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_vendorInfoConfirmed");
         final int _cursorIndexOfReturnInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_returnInfoType");
         final int _cursorIndexOfReturnInfoConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmation_returnInfoConfirmed");
         // Assigned on both branches below, so the method ends with either a full object or null.
         final OrderRoom _result;
         // moveToFirst is false when the query matched nothing, which leads to the null result.
         if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            }
            else {
               _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            }
            else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
               _tmp = null;
            }
            else {
               _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // createdAt goes through parse; a NULL column hands it null.
            final OffsetDateTime _tmpCreatedAt = OffsetDateTimeConverter.INSTANCE.parse(_tmp);
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
               _tmpPhone = null;
            }
            else {
               _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
               _tmpAddress = null;
            }
            else {
               _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
               _tmpStreet = null;
            }
            else {
               _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpHouse;
            if (_cursor.isNull(_cursorIndexOfHouse)) {
               _tmpHouse = null;
            }
            else {
               _tmpHouse = _cursor.getString(_cursorIndexOfHouse);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
               _tmpPostalCode = null;
            }
            else {
               _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final double _tmpDiscountAmount;
            // Primitive money fields are read directly and a NULL among them reads as 0.0.
            _tmpDiscountAmount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
            final String _tmpPaymentType;
            if (_cursor.isNull(_cursorIndexOfPaymentType)) {
               _tmpPaymentType = null;
            }
            else {
               _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
            }
            final double _tmpChange;
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final double _tmpAmountOwedToVendor;
            _tmpAmountOwedToVendor = _cursor.getDouble(_cursorIndexOfAmountOwedToVendor);
            final double _tmpTotalPrice;
            _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
            final String _tmpCommentsCustomer;
            if (_cursor.isNull(_cursorIndexOfCommentsCustomer)) {
               _tmpCommentsCustomer = null;
            }
            else {
               _tmpCommentsCustomer = _cursor.getString(_cursorIndexOfCommentsCustomer);
            }
            final String _tmpCommentsTrafficDirector;
            if (_cursor.isNull(_cursorIndexOfCommentsTrafficDirector)) {
               _tmpCommentsTrafficDirector = null;
            }
            else {
               _tmpCommentsTrafficDirector = _cursor.getString(_cursorIndexOfCommentsTrafficDirector);
            }
            final String _tmpPaymentScheme;
            if (_cursor.isNull(_cursorIndexOfPaymentScheme)) {
               _tmpPaymentScheme = null;
            }
            else {
               _tmpPaymentScheme = _cursor.getString(_cursorIndexOfPaymentScheme);
            }
            final String _tmpOrderVendorCode;
            if (_cursor.isNull(_cursorIndexOfOrderVendorCode)) {
               _tmpOrderVendorCode = null;
            }
            else {
               _tmpOrderVendorCode = _cursor.getString(_cursorIndexOfOrderVendorCode);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpDiscountCode;
            if (_cursor.isNull(_cursorIndexOfDiscountCode)) {
               _tmpDiscountCode = null;
            }
            else {
               _tmpDiscountCode = _cursor.getString(_cursorIndexOfDiscountCode);
            }
            final String _tmpVoucherCode;
            if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
               _tmpVoucherCode = null;
            }
            else {
               _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            }
            final double _tmpVoucherAmount;
            _tmpVoucherAmount = _cursor.getDouble(_cursorIndexOfVoucherAmount);
            final double _tmpDeliveryFee;
            _tmpDeliveryFee = _cursor.getDouble(_cursorIndexOfDeliveryFee);
            // deliveryVat keeps null for NULL and an Integer for any stored number.
            final Integer _tmpDeliveryVat;
            if (_cursor.isNull(_cursorIndexOfDeliveryVat)) {
               _tmpDeliveryVat = null;
            }
            else {
               _tmpDeliveryVat = _cursor.getInt(_cursorIndexOfDeliveryVat);
            }
            final double _tmpServiceFee;
            _tmpServiceFee = _cursor.getDouble(_cursorIndexOfServiceFee);
            final double _tmpServiceTax;
            _tmpServiceTax = _cursor.getDouble(_cursorIndexOfServiceTax);
            final double _tmpContainerCharge;
            _tmpContainerCharge = _cursor.getDouble(_cursorIndexOfContainerCharge);
            final double _tmpSubtotal;
            _tmpSubtotal = _cursor.getDouble(_cursorIndexOfSubtotal);
            final boolean _tmpIsPreorder;
            final int _tmp_1;
            // isPreorder compares the stored integer with zero, so 1 gives true and 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPreorder);
            _tmpIsPreorder = _tmp_1 != 0;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpStatus = null;
            }
            else {
               _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpPickupAmount;
            if (_cursor.isNull(_cursorIndexOfPickupAmount)) {
               _tmpPickupAmount = null;
            }
            else {
               _tmpPickupAmount = _cursor.getInt(_cursorIndexOfPickupAmount);
            }
            // Inline form of the null check used elsewhere: a NULL acceptTillDateTime passes null
            // to parse, otherwise the stored text.
            final OffsetDateTime _tmpAcceptTillDateTime = OffsetDateTimeConverter.INSTANCE.parse(_cursor.isNull(_cursorIndexOfAcceptTillDateTime)? null : _cursor.getString(_cursorIndexOfAcceptTillDateTime));
            final String _tmpPartnerOrderId;
            if (_cursor.isNull(_cursorIndexOfPartnerOrderId)) {
               _tmpPartnerOrderId = null;
            }
            else {
               _tmpPartnerOrderId = _cursor.getString(_cursorIndexOfPartnerOrderId);
            }
            final String _tmpReturnState;
            if (_cursor.isNull(_cursorIndexOfReturnState)) {
               _tmpReturnState = null;
            }
            else {
               _tmpReturnState = _cursor.getString(_cursorIndexOfReturnState);
            }
            // orderReturnAvailable is read through an Integer so NULL stays null instead of
            // becoming false.
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOrderReturnAvailable)) {
               _tmp_2 = null;
            }
            else {
               _tmp_2 = _cursor.getInt(_cursorIndexOfOrderReturnAvailable);
            }
            final Boolean _tmpOrderReturnAvailable;
            if (_tmp_2 == null) {
               _tmpOrderReturnAvailable = null;
            }
            else {
               _tmpOrderReturnAvailable = _tmp_2 != 0;
            }
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShowOrderDetails)) {
               _tmp_3 = null;
            }
            else {
               _tmp_3 = _cursor.getInt(_cursorIndexOfShowOrderDetails);
            }
            final Boolean _tmpShowOrderDetails;
            if (_tmp_3 == null) {
               _tmpShowOrderDetails = null;
            }
            else {
               _tmpShowOrderDetails = _tmp_3 != 0;
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowPrice)) {
               _tmp_4 = null;
            }
            else {
               _tmp_4 = _cursor.getInt(_cursorIndexOfShowPrice);
            }
            final Boolean _tmpShowPrice;
            if (_tmp_4 == null) {
               _tmpShowPrice = null;
            }
            else {
               _tmpShowPrice = _tmp_4 != 0;
            }
            final boolean _tmpIsReadyToPickUp;
            final int _tmp_5;
            // isReadyToPickUp is primitive; a NULL reads as 0 and gives false.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsReadyToPickUp);
            _tmpIsReadyToPickUp = _tmp_5 != 0;
            final Integer _tmpTotalWeight;
            if (_cursor.isNull(_cursorIndexOfTotalWeight)) {
               _tmpTotalWeight = null;
            }
            else {
               _tmpTotalWeight = _cursor.getInt(_cursorIndexOfTotalWeight);
            }
            final CustomerLocationRoom _tmpCustomerLocation;
            // The location is null only when all seven columns are NULL; any single value yields
            // an object.
            if (_cursor.isNull(_cursorIndexOfAddressLine) && _cursor.isNull(_cursorIndexOfCustomerStreet) && _cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfFloor) && _cursor.isNull(_cursorIndexOfEntrance) && _cursor.isNull(_cursorIndexOfFlat) && _cursor.isNull(_cursorIndexOfIntercom)) {
               _tmpCustomerLocation = null;
            }
            else {
               final String _tmpAddressLine;
               if (_cursor.isNull(_cursorIndexOfAddressLine)) {
                  _tmpAddressLine = null;
               }
               else {
                  _tmpAddressLine = _cursor.getString(_cursorIndexOfAddressLine);
               }
               final String _tmpCustomerStreet;
               if (_cursor.isNull(_cursorIndexOfCustomerStreet)) {
                  _tmpCustomerStreet = null;
               }
               else {
                  _tmpCustomerStreet = _cursor.getString(_cursorIndexOfCustomerStreet);
               }
               final String _tmpBuilding;
               if (_cursor.isNull(_cursorIndexOfBuilding)) {
                  _tmpBuilding = null;
               }
               else {
                  _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
               }
               final String _tmpFloor;
               if (_cursor.isNull(_cursorIndexOfFloor)) {
                  _tmpFloor = null;
               }
               else {
                  _tmpFloor = _cursor.getString(_cursorIndexOfFloor);
               }
               final String _tmpEntrance;
               if (_cursor.isNull(_cursorIndexOfEntrance)) {
                  _tmpEntrance = null;
               }
               else {
                  _tmpEntrance = _cursor.getString(_cursorIndexOfEntrance);
               }
               final String _tmpFlat;
               if (_cursor.isNull(_cursorIndexOfFlat)) {
                  _tmpFlat = null;
               }
               else {
                  _tmpFlat = _cursor.getString(_cursorIndexOfFlat);
               }
               final String _tmpIntercom;
               if (_cursor.isNull(_cursorIndexOfIntercom)) {
                  _tmpIntercom = null;
               }
               else {
                  _tmpIntercom = _cursor.getString(_cursorIndexOfIntercom);
               }
               _tmpCustomerLocation = new CustomerLocationRoom(_tmpAddressLine, _tmpCustomerStreet, _tmpBuilding, _tmpFloor, _tmpEntrance, _tmpFlat, _tmpIntercom);
            }
            final Restaurant _tmpRestaurant;
            // The restaurant is null only when all eight columns are NULL.
            if (_cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfRestaurantName) && _cursor.isNull(_cursorIndexOfRestaurantPhone) && _cursor.isNull(_cursorIndexOfRestaurantAddress) && _cursor.isNull(_cursorIndexOfRestaurantLatitude) && _cursor.isNull(_cursorIndexOfRestaurantLongitude) && _cursor.isNull(_cursorIndexOfRestaurantLocationNotes) && _cursor.isNull(_cursorIndexOfRestaurantLocationInstructions)) {
               _tmpRestaurant = null;
            }
            else {
               final long _tmpId_1;
               // restaurant_id reads NULL as 0 through getLong.
               _tmpId_1 = _cursor.getLong(_cursorIndexOfRestaurantId);
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfRestaurantName)) {
                  _tmpName = null;
               }
               else {
                  _tmpName = _cursor.getString(_cursorIndexOfRestaurantName);
               }
               final String _tmpPhone_1;
               if (_cursor.isNull(_cursorIndexOfRestaurantPhone)) {
                  _tmpPhone_1 = null;
               }
               else {
                  _tmpPhone_1 = _cursor.getString(_cursorIndexOfRestaurantPhone);
               }
               final String _tmpAddress_1;
               if (_cursor.isNull(_cursorIndexOfRestaurantAddress)) {
                  _tmpAddress_1 = null;
               }
               else {
                  _tmpAddress_1 = _cursor.getString(_cursorIndexOfRestaurantAddress);
               }
               final double _tmpLatitude_1;
               _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfRestaurantLatitude);
               final double _tmpLongitude_1;
               _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfRestaurantLongitude);
               final String _tmpLocationNotes;
               if (_cursor.isNull(_cursorIndexOfRestaurantLocationNotes)) {
                  _tmpLocationNotes = null;
               }
               else {
                  _tmpLocationNotes = _cursor.getString(_cursorIndexOfRestaurantLocationNotes);
               }
               final String _tmpLocationInstructions;
               if (_cursor.isNull(_cursorIndexOfRestaurantLocationInstructions)) {
                  _tmpLocationInstructions = null;
               }
               else {
                  _tmpLocationInstructions = _cursor.getString(_cursorIndexOfRestaurantLocationInstructions);
               }
               _tmpRestaurant = new Restaurant(_tmpId_1,_tmpName,_tmpPhone_1,_tmpAddress_1,_tmpLatitude_1,_tmpLongitude_1,_tmpLocationNotes,_tmpLocationInstructions);
            }
            final UserRoom _tmpUser;
            // The user is null only when its three columns are all NULL.
            if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfUserFirstName) && _cursor.isNull(_cursorIndexOfUserLastName)) {
               _tmpUser = null;
            }
            else {
               final long _tmpUserId;
               // user_id reads NULL as 0 through getLong.
               _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
               final String _tmpFirstName;
               if (_cursor.isNull(_cursorIndexOfUserFirstName)) {
                  _tmpFirstName = null;
               }
               else {
                  _tmpFirstName = _cursor.getString(_cursorIndexOfUserFirstName);
               }
               final String _tmpLastName;
               if (_cursor.isNull(_cursorIndexOfUserLastName)) {
                  _tmpLastName = null;
               }
               else {
                  _tmpLastName = _cursor.getString(_cursorIndexOfUserLastName);
               }
               _tmpUser = new UserRoom(_tmpUserId,_tmpFirstName,_tmpLastName);
            }
            final DeliveryTimeFlow _tmpDeliveryTimeFlow;
            // The delivery flow is null only when all three timestamps are NULL.
            if (_cursor.isNull(_cursorIndexOfArrivalToRestaurantTime) && _cursor.isNull(_cursorIndexOfRiderPickupTime) && _cursor.isNull(_cursorIndexOfActualDeliveryTime)) {
               _tmpDeliveryTimeFlow = null;
            }
            else {
               // Each timestamp uses the inline null-or-text form before parsing.
               final OffsetDateTime _tmpArrivalToRestaurantTime = OffsetDateTimeConverter.INSTANCE.parse(_cursor.isNull(_cursorIndexOfArrivalToRestaurantTime)? null : _cursor.getString(_cursorIndexOfArrivalToRestaurantTime));
               final OffsetDateTime _tmpRiderPickupTime = OffsetDateTimeConverter.INSTANCE.parse(_cursor.isNull(_cursorIndexOfRiderPickupTime)? null : _cursor.getString(_cursorIndexOfRiderPickupTime));
               final OffsetDateTime _tmpActualDeliveryTime = OffsetDateTimeConverter.INSTANCE.parse(_cursor.isNull(_cursorIndexOfActualDeliveryTime)? null : _cursor.getString(_cursorIndexOfActualDeliveryTime));
               _tmpDeliveryTimeFlow = new DeliveryTimeFlow(_tmpArrivalToRestaurantTime,_tmpRiderPickupTime,_tmpActualDeliveryTime);
            }
            final ConfirmationInfoRoom _tmpConfirmation;
            // The confirmation is null only when all six of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfClientInfoType) && _cursor.isNull(_cursorIndexOfClientInfoConfirmed) && _cursor.isNull(_cursorIndexOfVendorInfoType) && _cursor.isNull(_cursorIndexOfVendorInfoConfirmed) && _cursor.isNull(_cursorIndexOfReturnInfoType) && _cursor.isNull(_cursorIndexOfReturnInfoConfirmed)) {
               _tmpConfirmation = null;
            }
            else {
               final String _tmpClientInfoType;
               if (_cursor.isNull(_cursorIndexOfClientInfoType)) {
                  _tmpClientInfoType = null;
               }
               else {
                  _tmpClientInfoType = _cursor.getString(_cursorIndexOfClientInfoType);
               }
               final boolean _tmpClientInfoConfirmed;
               final int _tmp_6;
               // A NULL confirmed flag reads as 0 and becomes false.
               _tmp_6 = _cursor.getInt(_cursorIndexOfClientInfoConfirmed);
               _tmpClientInfoConfirmed = _tmp_6 != 0;
               final String _tmpVendorInfoType;
               if (_cursor.isNull(_cursorIndexOfVendorInfoType)) {
                  _tmpVendorInfoType = null;
               }
               else {
                  _tmpVendorInfoType = _cursor.getString(_cursorIndexOfVendorInfoType);
               }
               final boolean _tmpVendorInfoConfirmed;
               final int _tmp_7;
               _tmp_7 = _cursor.getInt(_cursorIndexOfVendorInfoConfirmed);
               _tmpVendorInfoConfirmed = _tmp_7 != 0;
               final String _tmpReturnInfoType;
               if (_cursor.isNull(_cursorIndexOfReturnInfoType)) {
                  _tmpReturnInfoType = null;
               }
               else {
                  _tmpReturnInfoType = _cursor.getString(_cursorIndexOfReturnInfoType);
               }
               final boolean _tmpReturnInfoConfirmed;
               final int _tmp_8;
               _tmp_8 = _cursor.getInt(_cursorIndexOfReturnInfoConfirmed);
               _tmpReturnInfoConfirmed = _tmp_8 != 0;
               _tmpConfirmation = new ConfirmationInfoRoom(_tmpClientInfoType,_tmpClientInfoConfirmed,_tmpVendorInfoType,_tmpVendorInfoConfirmed,_tmpReturnInfoType,_tmpReturnInfoConfirmed);
            }
            // Uses the same OrderRoom argument order as the list readers, with nested objects in
            // their constructor positions.
            _result = new OrderRoom(_tmpId,_tmpNumber,_tmpCreatedAt,_tmpCustomerLocation,_tmpPhone,_tmpAddress,_tmpStreet,_tmpHouse,_tmpPostalCode,_tmpDiscountAmount,_tmpPaymentType,_tmpChange,_tmpTotal,_tmpAmountOwedToVendor,_tmpTotalPrice,_tmpCommentsCustomer,_tmpCommentsTrafficDirector,_tmpPaymentScheme,_tmpOrderVendorCode,_tmpRestaurant,_tmpUser,_tmpLatitude,_tmpLongitude,_tmpDiscountCode,_tmpVoucherCode,_tmpVoucherAmount,_tmpDeliveryFee,_tmpDeliveryVat,_tmpServiceFee,_tmpServiceTax,_tmpContainerCharge,_tmpSubtotal,_tmpIsPreorder,_tmpStatus,_tmpDeliveryTimeFlow,_tmpPickupAmount,_tmpAcceptTillDateTime,_tmpPartnerOrderId,_tmpConfirmation,_tmpReturnState,_tmpOrderReturnAvailable,_tmpShowOrderDetails,_tmpShowPrice,_tmpIsReadyToPickUp,_tmpTotalWeight);
         }
         else {
            // No row matched, so the method returns null instead of throwing; callers must handle
            // a missing order.
            _result = null;
         }
         return _result;
      }
      finally {
         // Closing and releasing happen both when an order was found and when it was not.
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Rewrites the stored row that has the same id, every column included; if no row has that id
    * nothing changes and no error is raised, since the affected-row count from handle is not used.
    */
   @Override
   public void updateOrder(final OrderRoom order) {
      // Throws inside a suspending transaction before this method opens its own.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // handle binds all 68 positions and runs the UPDATE OR ABORT; a constraint violation
         // throws and the transaction rolls back.
         this.orderUpdateAdapter.handle(order);
         this.__db.setTransactionSuccessful();
      }
      finally {
         // Commits only when the update completed and setTransactionSuccessful ran.
         this.__db.endTransaction();
      }
   }

   /**
    * Rewrites the state row matched by orderStateId; a state with an unknown or null id changes
    * nothing.
    */
   @Override
   public void updateOrderState(final OrderStateRoom orderState) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         // Binds 15 positions and runs UPDATE OR ABORT, so a constraint violation throws here and
         // the transaction rolls back.
         this.orderStateUpdateAdapter.handle(orderState);
         this.__db.setTransactionSuccessful();
      }
      finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Fills the lists in _map with the bonuses whose orderId matches a key; it adds to the existing
    * lists and returns nothing, so callers read the results through the same list objects they put
    * in.
    */
   public final void loadPossibleBonuses(final ArrayMap<String, ArrayList<PossibleBonus>> _map) {
      // The key set is the list of order ids to query; its size sets the number of placeholders.
      final Set<String> __mapKeySet = _map.keySet();
      // An empty map would produce IN (), so the method returns before building any SQL.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // 999 matches SQLite's long-standing default limit on bound parameters per statement, and
      // the IN list below needs one parameter per key.
      if (_map.size() > 999) {
         // Process the keys recursively in chunks of 999.
         ArrayMap<String, ArrayList<PossibleBonus>> _tmpInnerMap = new ArrayMap<String, ArrayList<PossibleBonus>>(999);
         // Counts keys in the current chunk; reset to 0 each time a chunk of 999 is sent.
         int _tmpIndex = 0;
         int _mapIndex = 0;
         // The total is read once before the loop, so the loop covers exactly the keys present at
         // the start.
         final int _limit = _map.size();
         while (_mapIndex < _limit) {
            // Copies the key and the list reference, not the list, so rows added by the recursive
            // call land in the caller's lists; e.g. 2500 keys give calls with 999, 999 and 502
            // keys.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // Once a chunk reaches 999 keys it is queried at once, and since it has exactly 999
            // entries the recursive call skips the chunking branch.
            if (_tmpIndex == 999) {
               this.loadPossibleBonuses(_tmpInnerMap);
               // A fresh map for the next chunk; the old one has served its purpose because its
               // lists are the caller's.
               _tmpInnerMap = new ArrayMap<String, ArrayList<PossibleBonus>>(999);
               _tmpIndex = 0;
            }
         }
         // Sends the last partial chunk, if any; with exactly 1998 keys this count is 0 and no
         // extra call is made.
         if (_tmpIndex > 0) {
            this.loadPossibleBonuses(_tmpInnerMap);
         }
         // Returns here because every key was handled by the recursive calls; falling through
         // would build one oversized IN list.
         return;
      }
      // Builds the SQL per call, since the number of placeholders depends on the key count.
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Selects the five bonus columns explicitly and filters on orderId, the column used to pick
      // the target list.
      _stringBuilder.append("SELECT `idBonus`,`orderId`,`type`,`sum`,`description` FROM `table_possible_bonus` WHERE `orderId` IN (");
      final int _inputSize = __mapKeySet.size();
      // Appends one placeholder per key separated by commas, e.g. three keys give ?,?,? inside the
      // parentheses.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // Only the IN list takes arguments, so the argument count equals the key count.
      final int _argCount = 0 + _inputSize;
      // The pooled query object is sized for exactly these arguments.
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Binds keys in key-set order; IN ignores order, so positions only have to cover every
      // placeholder.
      for (final String item : __mapKeySet) {
         // A null key binds NULL, which no row's orderId equals inside IN, so that key gets no
         // rows.
         if (item == null) {
            _stmt.bindNull(_argIndex);
         }
         else {
            _stmt.bindString(_argIndex, item);
         }
         _argIndex++;
      }
      // No transaction is opened here; getAllOrderAggregates runs this inside its own.
      final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // getColumnIndex returns -1 rather than throwing when orderId is absent from the result.
         final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
         // Without the key column no row can be matched to a list, so nothing is added.
         if (_itemKeyIndex == -1) {
            return;
         }
         // Column lookups by name; these throw if a selected column is missing from the result.
         final int _cursorIndexOfIdBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "idBonus");
         final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         final int _cursorIndexOfSum = CursorUtil.getColumnIndexOrThrow(_cursor, "sum");
         final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         // Each result row is matched to its order's list independently, so rows of different
         // orders can come in any order.
         while (_cursor.moveToNext()) {
            // Looks up the list by the row's orderId; a row whose id isn't one of the keys is
            // skipped.
            final ArrayList<PossibleBonus> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
            // A null lookup result skips the row without building an object.
            if (_tmpRelation != null) {
               final PossibleBonus _item_1;
               final int _tmpId;
               // idBonus is read as a primitive int; a NULL id, such as one stored through nullif,
               // reads as 0.
               _tmpId = _cursor.getInt(_cursorIndexOfIdBonus);
               final String _tmpOrderId;
               if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
               }
               else {
                  _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
               }
               final String _tmpType;
               if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
               }
               else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
               }
               final int _tmpSum;
               // sum is primitive; a NULL sum reads as 0.
               _tmpSum = _cursor.getInt(_cursorIndexOfSum);
               final String _tmpDescription;
               if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
               }
               else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
               }
               // Argument order matches PossibleBonus's constructor and the adapter's column
               // order.
               _item_1 = new PossibleBonus(_tmpId,_tmpOrderId,_tmpType,_tmpSum,_tmpDescription);
               // Appends to the caller's list, so bonuses of one order accumulate in query order.
               _tmpRelation.add(_item_1);
            }
         }
      }
      finally {
         // The cursor is closed even when the key column is missing and the method returns early.
         _cursor.close();
      }
   }

   /**
    * Fills the lists in _map with products whose orderId matches a key, using the same chunking as
    * loadPossibleBonuses; results appear only through the lists already in the map.
    */
   public final void loadProducts(final ArrayMap<String, ArrayList<ProductItemRoom>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      // Returns without any query when there are no order ids to look up.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // Splits large maps so each IN list binds at most 999 parameters.
      if (_map.size() > 999) {
         // Process the keys recursively in chunks of 999.
         ArrayMap<String, ArrayList<ProductItemRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductItemRoom>>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;
         final int _limit = _map.size();
         while (_mapIndex < _limit) {
            // Shares the caller's list objects with the chunk, so products added in a recursive
            // call appear in the caller's map.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // A full chunk of 999 keys is queried at once and the counter starts again from 0.
            if (_tmpIndex == 999) {
               this.loadProducts(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<String, ArrayList<ProductItemRoom>>(999);
               _tmpIndex = 0;
            }
         }
         // Sends whatever keys remain after the last full chunk.
         if (_tmpIndex > 0) {
            this.loadProducts(_tmpInnerMap);
         }
         return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Selects the nine product columns; the WHERE filters on orderId only.
      _stringBuilder.append("SELECT `idProductItem`,`orderId`,`identifier`,`name`,`quantity`,`variationName`,`totalPrice`,`price`,`vat` FROM `table_products` WHERE `orderId` IN (");
      final int _inputSize = __mapKeySet.size();
      // One placeholder per order id, e.g. five ids give ?,?,?,?,? inside IN.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // A null order id binds NULL and matches no product.
      for (final String item : __mapKeySet) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         }
         else {
            _stmt.bindString(_argIndex, item);
         }
         _argIndex++;
      }
      // Runs without its own transaction, relying on the caller's.
      final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // A result without an orderId column gives -1, and the method then adds nothing.
         final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
         if (_itemKeyIndex == -1) {
            return;
         }
         // Product column indexes are fixed before the loop; a missing column throws here.
         final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "idProductItem");
         final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
         final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
         final int _cursorIndexOfVariationName = CursorUtil.getColumnIndexOrThrow(_cursor, "variationName");
         final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
         final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
         final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
         while (_cursor.moveToNext()) {
            // Finds the target list by the row's orderId; rows for unrequested orders are skipped.
            final ArrayList<ProductItemRoom> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
            // Building the product is skipped entirely when no list matches.
            if (_tmpRelation != null) {
               final ProductItemRoom _item_1;
               final String _tmpProductId;
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
               }
               else {
                  _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
               }
               final String _tmpOrderId;
               if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
               }
               else {
                  _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
               }
               final String _tmpIdentifier;
               if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
               }
               else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
               }
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               }
               else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
               }
               final int _tmpQuantity;
               // quantity is a primitive int; a NULL reads as 0.
               _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
               final String _tmpVariationName;
               if (_cursor.isNull(_cursorIndexOfVariationName)) {
                  _tmpVariationName = null;
               }
               else {
                  _tmpVariationName = _cursor.getString(_cursorIndexOfVariationName);
               }
               final double _tmpTotalPrice;
               // Both prices are primitive doubles; a NULL in either reads as 0.0.
               _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
               final double _tmpPrice;
               _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
               // vat keeps null for NULL and an Integer for any stored number.
               final Integer _tmpVat;
               if (_cursor.isNull(_cursorIndexOfVat)) {
                  _tmpVat = null;
               }
               else {
                  _tmpVat = _cursor.getInt(_cursorIndexOfVat);
               }
               // Arguments follow ProductItemRoom's constructor, the same order as the insert
               // query's columns.
               _item_1 = new ProductItemRoom(_tmpProductId,_tmpOrderId,_tmpIdentifier,_tmpName,_tmpQuantity,_tmpVariationName,_tmpTotalPrice,_tmpPrice,_tmpVat);
               _tmpRelation.add(_item_1);
            }
         }
      }
      finally {
         // The cursor closes on every exit, including the early return.
         _cursor.close();
      }
   }

   /**
    * Fills per-order topping lists from table_toppings with chunked IN queries; toppings are
    * grouped by order, not by product.
    */
   public final void loadToppings(final ArrayMap<String, ArrayList<ToppingRoom>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      // No ids means no query.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // Keeps each IN list within 999 bound parameters by recursing over chunks.
      if (_map.size() > 999) {
         // Process the keys recursively in chunks of 999.
         ArrayMap<String, ArrayList<ToppingRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<ToppingRoom>>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;
         final int _limit = _map.size();
         while (_mapIndex < _limit) {
            // The chunk holds references to the caller's lists, so toppings added downstream reach
            // the caller.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // Sends each full chunk of 999 keys and starts a new one.
            if (_tmpIndex == 999) {
               this.loadToppings(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<String, ArrayList<ToppingRoom>>(999);
               _tmpIndex = 0;
            }
         }
         // Handles the remainder after the last full chunk.
         if (_tmpIndex > 0) {
            this.loadToppings(_tmpInnerMap);
         }
         return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Selects eight topping columns; productId is read back but plays no part in grouping.
      _stringBuilder.append("SELECT `idTopping`,`productId`,`orderId`,`identifier`,`name`,`price`,`quantity`,`vat` FROM `table_toppings` WHERE `orderId` IN (");
      final int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Null keys bind NULL and receive no toppings.
      for (final String item : __mapKeySet) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         }
         else {
            _stmt.bindString(_argIndex, item);
         }
         _argIndex++;
      }
      // Uses the caller's transaction; none is opened here.
      final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // -1 means the orderId column is missing and nothing can be matched, so the method
         // returns.
         final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idTopping");
         // productId is read back so callers can attach each topping to its product.
         final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
         final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
         final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
         final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
         final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
         while (_cursor.moveToNext()) {
            // Looks up the order's list by orderId; toppings of other orders are skipped.
            final ArrayList<ToppingRoom> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
            if (_tmpRelation != null) {
               final ToppingRoom _item_1;
               final String _tmpId;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
               }
               else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
               }
               final String _tmpProductId;
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
               }
               else {
                  _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
               }
               final String _tmpOrderId;
               if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
               }
               else {
                  _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
               }
               final String _tmpIdentifier;
               if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
               }
               else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
               }
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               }
               else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
               }
               final double _tmpPrice;
               // price is a double read without a null check; NULL becomes 0.0.
               _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
               final int _tmpQuantity;
               // quantity is a primitive int; NULL becomes 0.
               _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
               final Integer _tmpVat;
               if (_cursor.isNull(_cursorIndexOfVat)) {
                  _tmpVat = null;
               }
               else {
                  _tmpVat = _cursor.getInt(_cursorIndexOfVat);
               }
               // Arguments follow ToppingRoom's constructor order, which matches the topping
               // insert query.
               _item_1 = new ToppingRoom(_tmpId,_tmpProductId,_tmpOrderId,_tmpIdentifier,_tmpName,_tmpPrice,_tmpQuantity,_tmpVat);
               _tmpRelation.add(_item_1);
            }
         }
      }
      finally {
         // Closes the cursor on normal completion and on the early return alike.
         _cursor.close();
      }
   }

   /**
    * Fills per-order choice lists from table_choices with chunked IN queries, adding into the
    * lists already in the map.
    */
   public final void loadChoices(final ArrayMap<String, ArrayList<ChoiceRoom>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      // An empty map returns before any SQL is built.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // Maps larger than 999 keys are queried in chunks through recursive calls.
      if (_map.size() > 999) {
         // Process the keys recursively in chunks of 999.
         ArrayMap<String, ArrayList<ChoiceRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<ChoiceRoom>>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;
         final int _limit = _map.size();
         while (_mapIndex < _limit) {
            // The chunk shares list objects with the caller's map, so no merging step is needed
            // afterwards.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // A full chunk is queried and a new empty chunk takes its place.
            if (_tmpIndex == 999) {
               this.loadChoices(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<String, ArrayList<ChoiceRoom>>(999);
               _tmpIndex = 0;
            }
         }
         // Queries the leftover keys, if any remain after the last full chunk.
         if (_tmpIndex > 0) {
            this.loadChoices(_tmpInnerMap);
         }
         return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Selects seven choice columns in the same order as the choice insert query.
      _stringBuilder.append("SELECT `idChoiceRoom`,`productId`,`orderId`,`name`,`price`,`identifier`,`vat` FROM `table_choices` WHERE `orderId` IN (");
      final int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // A null key binds NULL and matches no choice.
      for (final String item : __mapKeySet) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         }
         else {
            _stmt.bindString(_argIndex, item);
         }
         _argIndex++;
      }
      // Runs inside the caller's transaction; no transaction is opened here.
      final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // Without an orderId column in the result, rows cannot be assigned to lists, so the
         // method returns early.
         final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idChoiceRoom");
         final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
         final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
         // identifier comes after price in this table, so its index is looked up by name rather
         // than assumed.
         final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
         final int _cursorIndexOfVat = CursorUtil.getColumnIndexOrThrow(_cursor, "vat");
         while (_cursor.moveToNext()) {
            // The list is chosen by the row's orderId; rows with no matching key are skipped.
            final ArrayList<ChoiceRoom> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
            if (_tmpRelation != null) {
               final ChoiceRoom _item_1;
               final String _tmpId;
               if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
               }
               else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
               }
               final String _tmpProductId;
               if (_cursor.isNull(_cursorIndexOfProductId)) {
                  _tmpProductId = null;
               }
               else {
                  _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
               }
               final String _tmpOrderId;
               if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
               }
               else {
                  _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
               }
               final String _tmpName;
               if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
               }
               else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
               }
               final double _tmpPrice;
               // price is a double; NULL reads as 0.0.
               _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
               final String _tmpIdentifier;
               if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
               }
               else {
                  _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
               }
               // vat stays nullable: NULL gives null, any number gives an Integer.
               final Integer _tmpVat;
               if (_cursor.isNull(_cursorIndexOfVat)) {
                  _tmpVat = null;
               }
               else {
                  _tmpVat = _cursor.getInt(_cursorIndexOfVat);
               }
               // Arguments follow ChoiceRoom's constructor, which puts name, price and identifier
               // in that order.
               _item_1 = new ChoiceRoom(_tmpId,_tmpProductId,_tmpOrderId,_tmpName,_tmpPrice,_tmpIdentifier,_tmpVat);
               _tmpRelation.add(_item_1);
            }
         }
      }
      finally {
         // The cursor is closed on every exit.
         _cursor.close();
      }
   }

   /**
    * Fills per-order tracking lists from table_last_tracking with chunked IN queries;
    * getAllOrderAggregates calls this first of the five helpers.
    */
   public final void loadLastTrackings(final ArrayMap<String, ArrayList<LastTrackingRoom>> _map) {
      final Set<String> __mapKeySet = _map.keySet();
      // Returns without a query when there are no ids.
      if (__mapKeySet.isEmpty()) {
         return;
      }
      // Keeps each query within 999 bound parameters by recursing over chunks.
      if (_map.size() > 999) {
         // Process the keys recursively in chunks of 999.
         ArrayMap<String, ArrayList<LastTrackingRoom>> _tmpInnerMap = new ArrayMap<String, ArrayList<LastTrackingRoom>>(999);
         int _tmpIndex = 0;
         int _mapIndex = 0;
         final int _limit = _map.size();
         while (_mapIndex < _limit) {
            // References to the caller's lists go into the chunk, so tracking rows added there
            // show up in the caller's map.
            _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
            _mapIndex++;
            _tmpIndex++;
            // Queries each full chunk of 999 ids and starts a new one.
            if (_tmpIndex == 999) {
               this.loadLastTrackings(_tmpInnerMap);
               _tmpInnerMap = new ArrayMap<String, ArrayList<LastTrackingRoom>>(999);
               _tmpIndex = 0;
            }
         }
         // Queries the remaining ids after the last full chunk.
         if (_tmpIndex > 0) {
            this.loadLastTrackings(_tmpInnerMap);
         }
         return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // Selects the four tracking columns in the adapter's column order.
      _stringBuilder.append("SELECT `idLastTracking`,`orderId`,`situation`,`createdAt` FROM `table_last_tracking` WHERE `orderId` IN (");
      final int _inputSize = __mapKeySet.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Null keys bind NULL and receive no rows.
      for (final String item : __mapKeySet) {
         if (item == null) {
            _stmt.bindNull(_argIndex);
         }
         else {
            _stmt.bindString(_argIndex, item);
         }
         _argIndex++;
      }
      // No own transaction; the caller's covers this query.
      final Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);
      try {
         // Returns -1 when the orderId column is absent, which ends the method with no rows added.
         final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "orderId");
         if (_itemKeyIndex == -1) {
            return;
         }
         final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "idLastTracking");
         final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
         final int _cursorIndexOfSituation = CursorUtil.getColumnIndexOrThrow(_cursor, "situation");
         final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         while (_cursor.moveToNext()) {
            // Picks the order's list by orderId; rows whose id isn't a key are skipped.
            final ArrayList<LastTrackingRoom> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
            if (_tmpRelation != null) {
               final LastTrackingRoom _item_1;
               final int _tmpId;
               // idLastTracking is read as an int; a NULL id, e.g. one written through nullif,
               // reads as 0.
               _tmpId = _cursor.getInt(_cursorIndexOfId);
               final String _tmpOrderId;
               if (_cursor.isNull(_cursorIndexOfOrderId)) {
                  _tmpOrderId = null;
               }
               else {
                  _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
               }
               final int _tmpSituation;
               // situation is primitive; a NULL reads as 0.
               _tmpSituation = _cursor.getInt(_cursorIndexOfSituation);
               final String _tmp;
               if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
               }
               else {
                  _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
               }
               // createdAt text goes back through OffsetDateTimeConverter.parse, with null passed
               // for a NULL column.
               final OffsetDateTime _tmpCreatedAt = OffsetDateTimeConverter.INSTANCE.parse(_tmp);
               // Arguments follow LastTrackingRoom's constructor: id, order id, situation,
               // creation time.
               _item_1 = new LastTrackingRoom(_tmpId,_tmpOrderId,_tmpSituation,_tmpCreatedAt);
               _tmpRelation.add(_item_1);
            }
         }
      }
      finally {
         // Closes the cursor whether the loop finished or the method returned early.
         _cursor.close();
      }
   }

   /**
    * Reports that this DAO needs no converter classes; the date conversions above call
    * OffsetDateTimeConverter.INSTANCE directly.
    */
   public static List<Class<?>> getRequiredConverters() {
      // Returns the shared empty list from Collections, which cannot be modified.
      return Collections.emptyList();
   }
}

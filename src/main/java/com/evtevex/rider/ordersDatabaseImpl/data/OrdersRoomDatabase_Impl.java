/*
 * Defines the SQLite schema for an orders store of seven tables: orders, tracking entries,
 * products, bonuses, choices, toppings and order states. It also supplies the helper that opens
 * the database. createOpenHelper hands a RoomOpenHelper delegate to the configured
 * SQLiteOpenHelper factory. When the file is opened, the delegate creates or drops tables, checks
 * the live schema against the expected one, and forwards each lifecycle event to the registered
 * callbacks. The invalidation tracker watches the same seven tables. clearAllTables empties them
 * in one transaction, and ordersDao hands out a single lazily built DAO that shares this database
 * instance.
 */
package com.evtevex.rider.ordersDatabaseImpl.data;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.OrderDao;
import unnamed.OrderDaoImpl;

/**
 * Concrete database class: every table name, column and hash it uses must stay in step across
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * because a table changed in one place and not the others fails validation or is left out of
 * clearing and change tracking.
 */
public final class OrdersRoomDatabase_Impl extends OrdersRoomDatabase {
  /**
   * Holds the DAO once ordersDao builds it; volatile so that a thread reading it outside the lock
   * sees a fully built instance, which the double-checked locking in ordersDao relies on.
   */
  public volatile OrderDao _orderDao;

  /**
   * Builds the open helper but does not open the file; the delegate's methods run later, when the
   * database is first opened, with creation or migration handled by RoomOpenHelper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 passed to Delegate is the schema version; the first hash string at the end of this
    // constructor must equal the value that createAllTables writes into room_master_table, or an
    // existing file is treated as holding a different schema.
    final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Orders are keyed by the text id. Columns marked NOT NULL here must be marked notNull in
        // onValidateSchema, and all others nullable there, or validation reports a mismatch.
        // Prefixed columns such as restaurant_, user_, deliveryTimeFlow_ and confirmation_ live as
        // flat columns of this one table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_orders` (`id` TEXT NOT NULL, `number` TEXT, `createdAt` TEXT NOT NULL, `phone` TEXT, `address` TEXT, `street` TEXT, `house` TEXT, `postalCode` TEXT, `discountAmount` REAL NOT NULL, `paymentType` TEXT NOT NULL, `change` REAL NOT NULL, `total` REAL NOT NULL, `amountOwedToVendor` REAL NOT NULL, `totalPrice` REAL NOT NULL, `commentsCustomer` TEXT, `commentsTrafficDirector` TEXT, `paymentScheme` TEXT NOT NULL, `orderVendorCode` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `discountCode` TEXT, `voucherCode` TEXT, `voucherAmount` REAL NOT NULL, `deliveryFee` REAL NOT NULL, `deliveryVat` INTEGER, `serviceFee` REAL NOT NULL, `serviceTax` REAL NOT NULL, `containerCharge` REAL NOT NULL, `subtotal` REAL NOT NULL, `isPreorder` INTEGER NOT NULL, `status` TEXT NOT NULL, `pickupAmount` INTEGER, `acceptTillDateTime` TEXT, `partnerOrderId` TEXT, `returnState` TEXT, `orderReturnAvailable` INTEGER, `showOrderDetails` INTEGER, `showPrice` INTEGER, `isReadyToPickUp` INTEGER NOT NULL, `totalWeight` INTEGER, `addressLine` TEXT, `customerStreet` TEXT, `building` TEXT, `floor` TEXT, `entrance` TEXT, `flat` TEXT, `intercom` TEXT, `restaurant_id` INTEGER NOT NULL, `restaurant_name` TEXT NOT NULL, `restaurant_phone` TEXT, `restaurant_address` TEXT NOT NULL, `restaurant_latitude` REAL NOT NULL, `restaurant_longitude` REAL NOT NULL, `restaurant_locationNotes` TEXT, `restaurant_locationInstructions` TEXT, `user_id` INTEGER NOT NULL, `user_firstName` TEXT, `user_lastName` TEXT, `deliveryTimeFlow_arrivalToRestaurantTime` TEXT NOT NULL, `deliveryTimeFlow_riderPickupTime` TEXT NOT NULL, `deliveryTimeFlow_actualDeliveryTime` TEXT NOT NULL, `confirmation_clientInfoType` TEXT, `confirmation_clientInfoConfirmed` INTEGER, `confirmation_vendorInfoType` TEXT, `confirmation_vendorInfoConfirmed` INTEGER, `confirmation_returnInfoType` TEXT, `confirmation_returnInfoConfirmed` INTEGER, PRIMARY KEY(`id`))");
        // The primary key already makes id unique, but onValidateSchema expects this named index,
        // so dropping the statement here without also removing the expected index there makes
        // validation fail on newly created files.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_orders_id` ON `table_orders` (`id`)");
        // AUTOINCREMENT lets SQLite assign idLastTracking on insert and never reuse a value, even
        // after rows are deleted; orderId links a row to an order only by value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_last_tracking` (`idLastTracking` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL, `situation` INTEGER NOT NULL, `createdAt` TEXT)");
        // Product rows point to their order through the orderId text alone; no FOREIGN KEY clause
        // is declared, so deleting an order leaves its products in place unless code deletes them
        // too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_products` (`idProductItem` TEXT NOT NULL, `orderId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `variationName` TEXT, `totalPrice` REAL NOT NULL, `price` REAL NOT NULL, `vat` INTEGER, PRIMARY KEY(`idProductItem`))");
        // Bonus rows get an auto-assigned integer key like the tracking table; sum is stored as an
        // INTEGER and description cannot be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_possible_bonus` (`idBonus` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL, `type` TEXT NOT NULL, `sum` INTEGER NOT NULL, `description` TEXT NOT NULL)");
        // Choices carry both productId and orderId, so they can be fetched per product or per
        // order without a join through table_products.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_choices` (`idChoiceRoom` TEXT NOT NULL, `productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `identifier` TEXT, `vat` INTEGER, PRIMARY KEY(`idChoiceRoom`))");
        // Toppings follow the same layout as choices, adding a non-null quantity; like every child
        // table here they have no foreign keys or indices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_toppings` (`idTopping` TEXT NOT NULL, `productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `quantity` INTEGER NOT NULL, `vat` INTEGER, PRIMARY KEY(`idTopping`))");
        // Unlike table_orders, latitude, longitude and accuracy are declared TEXT here, so values
        // arrive as strings; serializedOrder and attempt are required on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_order_state` (`orderStateId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `situation` INTEGER NOT NULL, `date` TEXT NOT NULL, `clientDate` TEXT, `signature` TEXT, `latitude` TEXT, `longitude` TEXT, `accuracy` TEXT, `provider` TEXT, `transactionId` TEXT, `serializedOrder` TEXT NOT NULL, `attempt` INTEGER NOT NULL, `returned` INTEGER, PRIMARY KEY(`orderStateId`))");
        // Bookkeeping table read when an existing file is opened, to compare its stored identity
        // hash with the one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 together with INSERT OR REPLACE keeps exactly one hash row,
        // overwriting any earlier one instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a587e9f26e834fd05f936fbba97f95c4')");
      }

      // Drops the seven entity tables but not room_master_table; the callbacks then learn that all
      // stored data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `table_last_tracking`");
        _db.execSQL("DROP TABLE IF EXISTS `table_products`");
        _db.execSQL("DROP TABLE IF EXISTS `table_possible_bonus`");
        _db.execSQL("DROP TABLE IF EXISTS `table_choices`");
        _db.execSQL("DROP TABLE IF EXISTS `table_toppings`");
        _db.execSQL("DROP TABLE IF EXISTS `table_order_state`");
        // mCallbacks comes from the superclass and is null when no callbacks were registered, so
        // each loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs when the file has just been created, after the tables exist, so callbacks may insert
      // seed data into them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Keeps the open database in mDatabase before starting the invalidation tracker on it, so
      // callbacks run after both are in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen before migrations run for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations; the schema declares no FTS tables, which matches the empty
      // shadow-table map given to the invalidation tracker.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in order. For each one it builds the expected TableInfo, reads the live
      // one from the file and compares them, then returns a failure naming the entity and both
      // descriptions at the first mismatch. Success is returned only after all seven match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 67 matches the number of columns put below and the column count of the
        // CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsTableOrders = new HashMap<String, TableInfo.Column>(67);
        // Column arguments are the name, the declared type, whether it is NOT NULL, and its
        // position in the primary key (0 when not part of it), followed by the default value,
        // which is null for every column here. id is the only key column, at position 1.
        _columnsTableOrders.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTableOrders.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("house", new TableInfo.Column("house", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("discountAmount", new TableInfo.Column("discountAmount", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("change", new TableInfo.Column("change", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("total", new TableInfo.Column("total", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("amountOwedToVendor", new TableInfo.Column("amountOwedToVendor", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("commentsCustomer", new TableInfo.Column("commentsCustomer", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("commentsTrafficDirector", new TableInfo.Column("commentsTrafficDirector", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("paymentScheme", new TableInfo.Column("paymentScheme", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("orderVendorCode", new TableInfo.Column("orderVendorCode", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("discountCode", new TableInfo.Column("discountCode", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("voucherCode", new TableInfo.Column("voucherCode", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("voucherAmount", new TableInfo.Column("voucherAmount", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("deliveryFee", new TableInfo.Column("deliveryFee", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("deliveryVat", new TableInfo.Column("deliveryVat", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("serviceFee", new TableInfo.Column("serviceFee", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("serviceTax", new TableInfo.Column("serviceTax", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("containerCharge", new TableInfo.Column("containerCharge", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("subtotal", new TableInfo.Column("subtotal", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("isPreorder", new TableInfo.Column("isPreorder", "INTEGER", true, 0, null, 1));
        _columnsTableOrders.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("pickupAmount", new TableInfo.Column("pickupAmount", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("acceptTillDateTime", new TableInfo.Column("acceptTillDateTime", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("partnerOrderId", new TableInfo.Column("partnerOrderId", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("returnState", new TableInfo.Column("returnState", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("orderReturnAvailable", new TableInfo.Column("orderReturnAvailable", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("showOrderDetails", new TableInfo.Column("showOrderDetails", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("showPrice", new TableInfo.Column("showPrice", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("isReadyToPickUp", new TableInfo.Column("isReadyToPickUp", "INTEGER", true, 0, null, 1));
        _columnsTableOrders.put("totalWeight", new TableInfo.Column("totalWeight", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("addressLine", new TableInfo.Column("addressLine", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("customerStreet", new TableInfo.Column("customerStreet", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("flat", new TableInfo.Column("flat", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("restaurant_id", new TableInfo.Column("restaurant_id", "INTEGER", true, 0, null, 1));
        _columnsTableOrders.put("restaurant_name", new TableInfo.Column("restaurant_name", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("restaurant_phone", new TableInfo.Column("restaurant_phone", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("restaurant_address", new TableInfo.Column("restaurant_address", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("restaurant_latitude", new TableInfo.Column("restaurant_latitude", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("restaurant_longitude", new TableInfo.Column("restaurant_longitude", "REAL", true, 0, null, 1));
        _columnsTableOrders.put("restaurant_locationNotes", new TableInfo.Column("restaurant_locationNotes", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("restaurant_locationInstructions", new TableInfo.Column("restaurant_locationInstructions", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsTableOrders.put("user_firstName", new TableInfo.Column("user_firstName", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("user_lastName", new TableInfo.Column("user_lastName", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("deliveryTimeFlow_arrivalToRestaurantTime", new TableInfo.Column("deliveryTimeFlow_arrivalToRestaurantTime", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("deliveryTimeFlow_riderPickupTime", new TableInfo.Column("deliveryTimeFlow_riderPickupTime", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("deliveryTimeFlow_actualDeliveryTime", new TableInfo.Column("deliveryTimeFlow_actualDeliveryTime", "TEXT", true, 0, null, 1));
        _columnsTableOrders.put("confirmation_clientInfoType", new TableInfo.Column("confirmation_clientInfoType", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("confirmation_clientInfoConfirmed", new TableInfo.Column("confirmation_clientInfoConfirmed", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("confirmation_vendorInfoType", new TableInfo.Column("confirmation_vendorInfoType", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("confirmation_vendorInfoConfirmed", new TableInfo.Column("confirmation_vendorInfoConfirmed", "INTEGER", false, 0, null, 1));
        _columnsTableOrders.put("confirmation_returnInfoType", new TableInfo.Column("confirmation_returnInfoType", "TEXT", false, 0, null, 1));
        _columnsTableOrders.put("confirmation_returnInfoConfirmed", new TableInfo.Column("confirmation_returnInfoConfirmed", "INTEGER", false, 0, null, 1));
        // No foreign keys are expected; a live table that has any would not compare equal and
        // would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableOrders = new HashSet<TableInfo.Index>(1);
        // The expected index is unique and covers only id, matching the CREATE UNIQUE INDEX
        // statement in createAllTables.
        _indicesTableOrders.add(new TableInfo.Index("index_table_orders_id", true, Arrays.asList("id")));
        final TableInfo _infoTableOrders = new TableInfo("table_orders", _columnsTableOrders, _foreignKeysTableOrders, _indicesTableOrders);
        // Reads the columns, foreign keys and indices that actually exist in the file under this
        // table name.
        final TableInfo _existingTableOrders = TableInfo.read(_db, "table_orders");
        // Equality covers the name, every column, foreign keys and indices, so one changed
        // nullability flag is enough to fail.
        if (! _infoTableOrders.equals(_existingTableOrders)) {
          // The message names the entity class the table maps to and prints both descriptions, so
          // a mismatch can be diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "table_orders(com.evtevex.rider.ordersDatabaseApi.dto.OrderRoom).\n"
                  + " Expected:\n" + _infoTableOrders + "\n"
                  + " Found:\n" + _existingTableOrders);
        }
        // Four columns: idLastTracking is the integer primary key and createdAt is the only
        // nullable one.
        final HashMap<String, TableInfo.Column> _columnsTableLastTracking = new HashMap<String, TableInfo.Column>(4);
        _columnsTableLastTracking.put("idLastTracking", new TableInfo.Column("idLastTracking", "INTEGER", true, 1, null, 1));
        _columnsTableLastTracking.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsTableLastTracking.put("situation", new TableInfo.Column("situation", "INTEGER", true, 0, null, 1));
        _columnsTableLastTracking.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLastTracking = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected for the tracking table, so it is read and compared on columns
        // alone.
        final HashSet<TableInfo.Index> _indicesTableLastTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLastTracking = new TableInfo("table_last_tracking", _columnsTableLastTracking, _foreignKeysTableLastTracking, _indicesTableLastTracking);
        final TableInfo _existingTableLastTracking = TableInfo.read(_db, "table_last_tracking");
        if (! _infoTableLastTracking.equals(_existingTableLastTracking)) {
          return new RoomOpenHelper.ValidationResult(false, "table_last_tracking(com.evtevex.rider.ordersDatabaseApi.dto.LastTrackingRoom).\n"
                  + " Expected:\n" + _infoTableLastTracking + "\n"
                  + " Found:\n" + _existingTableLastTracking);
        }
        // Nine product columns; variationName and vat are nullable, and idProductItem is the sole
        // key.
        final HashMap<String, TableInfo.Column> _columnsTableProducts = new HashMap<String, TableInfo.Column>(9);
        _columnsTableProducts.put("idProductItem", new TableInfo.Column("idProductItem", "TEXT", true, 1, null, 1));
        _columnsTableProducts.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsTableProducts.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        _columnsTableProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTableProducts.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsTableProducts.put("variationName", new TableInfo.Column("variationName", "TEXT", false, 0, null, 1));
        _columnsTableProducts.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, 1));
        _columnsTableProducts.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsTableProducts.put("vat", new TableInfo.Column("vat", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableProducts = new TableInfo("table_products", _columnsTableProducts, _foreignKeysTableProducts, _indicesTableProducts);
        final TableInfo _existingTableProducts = TableInfo.read(_db, "table_products");
        if (! _infoTableProducts.equals(_existingTableProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "table_products(com.evtevex.rider.ordersDatabaseApi.dto.ProductItemRoom).\n"
                  + " Expected:\n" + _infoTableProducts + "\n"
                  + " Found:\n" + _existingTableProducts);
        }
        // Five bonus columns, all NOT NULL, with idBonus as the integer key.
        final HashMap<String, TableInfo.Column> _columnsTablePossibleBonus = new HashMap<String, TableInfo.Column>(5);
        _columnsTablePossibleBonus.put("idBonus", new TableInfo.Column("idBonus", "INTEGER", true, 1, null, 1));
        _columnsTablePossibleBonus.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsTablePossibleBonus.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsTablePossibleBonus.put("sum", new TableInfo.Column("sum", "INTEGER", true, 0, null, 1));
        _columnsTablePossibleBonus.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePossibleBonus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePossibleBonus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePossibleBonus = new TableInfo("table_possible_bonus", _columnsTablePossibleBonus, _foreignKeysTablePossibleBonus, _indicesTablePossibleBonus);
        final TableInfo _existingTablePossibleBonus = TableInfo.read(_db, "table_possible_bonus");
        if (! _infoTablePossibleBonus.equals(_existingTablePossibleBonus)) {
          return new RoomOpenHelper.ValidationResult(false, "table_possible_bonus(com.evtevex.rider.ordersDatabaseApi.dto.PossibleBonusRoom).\n"
                  + " Expected:\n" + _infoTablePossibleBonus + "\n"
                  + " Found:\n" + _existingTablePossibleBonus);
        }
        // Seven choice columns; identifier and vat are nullable, while the other columns must be
        // present on every row.
        final HashMap<String, TableInfo.Column> _columnsTableChoices = new HashMap<String, TableInfo.Column>(7);
        _columnsTableChoices.put("idChoiceRoom", new TableInfo.Column("idChoiceRoom", "TEXT", true, 1, null, 1));
        _columnsTableChoices.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsTableChoices.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsTableChoices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTableChoices.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsTableChoices.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, 1));
        _columnsTableChoices.put("vat", new TableInfo.Column("vat", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChoices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableChoices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableChoices = new TableInfo("table_choices", _columnsTableChoices, _foreignKeysTableChoices, _indicesTableChoices);
        final TableInfo _existingTableChoices = TableInfo.read(_db, "table_choices");
        if (! _infoTableChoices.equals(_existingTableChoices)) {
          return new RoomOpenHelper.ValidationResult(false, "table_choices(com.evtevex.rider.ordersDatabaseApi.dto.ChoiceRoom).\n"
                  + " Expected:\n" + _infoTableChoices + "\n"
                  + " Found:\n" + _existingTableChoices);
        }
        // Eight topping columns; only vat may be null, and idTopping is the key.
        final HashMap<String, TableInfo.Column> _columnsTableToppings = new HashMap<String, TableInfo.Column>(8);
        _columnsTableToppings.put("idTopping", new TableInfo.Column("idTopping", "TEXT", true, 1, null, 1));
        _columnsTableToppings.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        _columnsTableToppings.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsTableToppings.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        _columnsTableToppings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsTableToppings.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsTableToppings.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsTableToppings.put("vat", new TableInfo.Column("vat", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableToppings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableToppings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableToppings = new TableInfo("table_toppings", _columnsTableToppings, _foreignKeysTableToppings, _indicesTableToppings);
        final TableInfo _existingTableToppings = TableInfo.read(_db, "table_toppings");
        if (! _infoTableToppings.equals(_existingTableToppings)) {
          return new RoomOpenHelper.ValidationResult(false, "table_toppings(com.evtevex.rider.ordersDatabaseApi.dto.ToppingRoom).\n"
                  + " Expected:\n" + _infoTableToppings + "\n"
                  + " Found:\n" + _existingTableToppings);
        }
        // Fourteen order-state columns, matching the statement in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsTableOrderState = new HashMap<String, TableInfo.Column>(14);
        _columnsTableOrderState.put("orderStateId", new TableInfo.Column("orderStateId", "TEXT", true, 1, null, 1));
        _columnsTableOrderState.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsTableOrderState.put("situation", new TableInfo.Column("situation", "INTEGER", true, 0, null, 1));
        _columnsTableOrderState.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsTableOrderState.put("clientDate", new TableInfo.Column("clientDate", "TEXT", false, 0, null, 1));
        _columnsTableOrderState.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
        // Stored as TEXT to match the CREATE statement; changing this to REAL here alone would
        // fail validation on every existing file.
        _columnsTableOrderState.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsTableOrderState.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsTableOrderState.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, 1));
        _columnsTableOrderState.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
        _columnsTableOrderState.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0, null, 1));
        _columnsTableOrderState.put("serializedOrder", new TableInfo.Column("serializedOrder", "TEXT", true, 0, null, 1));
        _columnsTableOrderState.put("attempt", new TableInfo.Column("attempt", "INTEGER", true, 0, null, 1));
        _columnsTableOrderState.put("returned", new TableInfo.Column("returned", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOrderState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableOrderState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableOrderState = new TableInfo("table_order_state", _columnsTableOrderState, _foreignKeysTableOrderState, _indicesTableOrderState);
        final TableInfo _existingTableOrderState = TableInfo.read(_db, "table_order_state");
        if (! _infoTableOrderState.equals(_existingTableOrderState)) {
          return new RoomOpenHelper.ValidationResult(false, "table_order_state(com.evtevex.rider.ordersDatabaseApi.dto.OrderStateRoom).\n"
                  + " Expected:\n" + _infoTableOrderState + "\n"
                  + " Found:\n" + _existingTableOrderState);
        }
        // Reached only when all seven tables compared equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a587e9f26e834fd05f936fbba97f95c4", "26c53b737bcc2edd80571c410392ed94");
    // Uses the configured context and file name, with the delegate installed as the callback that
    // carries out creation, migration and validation when the file opens.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelperDelegate).build();
    // The factory comes from the configuration, so the SQLite implementation in use is chosen by
    // whoever built the config.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Change tracking covers the seven entity tables; the shadow-table and view maps are empty
   * because the schema declares no FTS tables or views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_orders","table_last_tracking","table_products","table_possible_bonus","table_choices","table_toppings","table_order_state");
  }

  /**
   * Deletes every row but keeps the tables and the schema hash, unlike dropAllTables.
   */
  @Override
  public void clearAllTables() {
    // Blocking disk work, so the call is rejected on the main thread unless the configuration
    // allows it.
    super.assertNotMainThread();
    // Gets the writable database first; this opens the file, and runs creation or validation, if
    // it is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so if any statement throws, the rest are rolled
      // back together rather than leaving some tables emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_orders`");
      _db.execSQL("DELETE FROM `table_last_tracking`");
      _db.execSQL("DELETE FROM `table_products`");
      _db.execSQL("DELETE FROM `table_possible_bonus`");
      _db.execSQL("DELETE FROM `table_choices`");
      _db.execSQL("DELETE FROM `table_toppings`");
      _db.execSQL("DELETE FROM `table_order_state`");
      // Marks the transaction for commit only after the last DELETE succeeds; without it,
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, so the connection is never left
      // inside an open transaction after an exception.
      super.endTransaction();
    }
  }

  /**
   * Returns the same DAO on every call, building it on first use with this database passed in.
   */
  @Override
  public OrderDao ordersDao() {
    // Fast path that takes no lock once the DAO exists.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      // Locking on this instance makes two threads that both saw null build the DAO only once.
      synchronized(this) {
        // Checked again inside the lock because another thread may have assigned the field between
        // the first check and acquiring the lock.
        if(_orderDao == null) {
          _orderDao = new OrderDaoImpl(this);
        }
        return _orderDao;
      }
    }
  }

  /**
   * Maps each DAO type to the converter classes its implementation reports, so the superclass can
   * match them against converters supplied in the configuration.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // OrderDao is the only DAO registered, so the map has exactly one entry.
    _typeConvertersMap.put(OrderDao.class, OrderDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

/*
 * Builds an Android Intent with a fixed action. Its extras carry fields of an Order, a
 * FiscalResult flag that is always false and, under the Purchases key, a JSON string describing
 * the order's items. buildIntent reads the order's getters and hands the item list to
 * buildPurchasesJson through the shared INSTANCE. The JSON is built only when both the item list
 * and the payment type are present.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AcceptPaymentIntentBuilder extends Activity {
    public static final AcceptPaymentIntentBuilder INSTANCE = new AcceptPaymentIntentBuilder();

    public final Intent buildIntent(Order model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intent intent = new Intent("ru.ibox.pro.acceptpayment");
        intent.putExtra("Description", model.getCustomerName());
        intent.putExtra("ReceiptEmail", model.getNote());
        intent.putExtra("ReceiptPhone", model.getDeliveryInstructions());
        intent.putExtra("", model.getCouponCode());
        intent.putExtra("FiscalResult", false);
        List<Order.OrderItem> items = model.getItems();
        // str stays null when either the items or the payment type is null, so the Purchases extra
        // is then stored as a null String rather than left out.
        String str = null;
        if (items != null) {
            Order.PaymentType type = model.getPaymentType();
            if (type != null) {
                str = INSTANCE.buildPurchasesJson(items, type).toString();
            }
        }
        intent.putExtra("Purchases", str);
        return intent;
    }

    public final JSONObject buildPurchasesJson(List<Order.OrderItem> items, Order.PaymentType paymentType) {
        JSONArray purchases = new JSONArray();
        try {
            // Each item becomes one object in item order, with its VAT rate written as a
            // one-element array holding the enum constant's name; two items give a two-element
            // Purchases array.
            for (Order.OrderItem item : items) {
                JSONObject purchase = new JSONObject();
                JSONArray vatRates = new JSONArray();
                vatRates.put(item.getVatRate().name());
                purchase.put("", vatRates);
                purchase.put("Title", item.getName());
                purchase.put("Quantity", item.getQuantity());
                purchase.put("Price", item.getPrice());
                purchases.put(purchase);
            }
            JSONObject result = new JSONObject();
            result.put("Purchases", purchases);
            // cash payments carry an extra tag set
            if (paymentType == Order.PaymentType.CASH) {
                JSONObject tags = new JSONObject();
                tags.put("1057", "64");
                result.put("Tags", tags);
            }
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}

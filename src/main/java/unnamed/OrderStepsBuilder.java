/*
 * Turns an order and its options into an ordered list of items (model objects and label strings),
 * with one builder per tracking code. buildOrderSteps picks the builder from the order's last
 * tracking code. Each builder starts the list with a header OrderDetailsModel that has no step
 * list, appends items through shared add helpers, and wraps the list in a final OrderDetailsModel.
 * The helpers read the label fields, so initTexts must run with a Context before any build call.
 * addReactionMarker relies on matchesReaction, which in turn uses isReactionTargetMatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.evtevex.rider.common.datalayer.objects.Reaction;
import com.evtevex.rider.commonModels.order.entity.Confirmation;
import com.evtevex.rider.commonModels.order.entity.ConfirmationInfoEntity;
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.tariff.DeliveryTariffsResponse;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class OrderStepsBuilder implements OrderStepsContract {

    /**
     * Labels read from string resources by initTexts. Each stays null until that call. The
     * builders add several of them straight into the step list, so building before initTexts puts
     * nulls into the list, and when change is due, String.format in addPaymentInfo throws on the
     * null pattern.
     */
    public String orderCompositionSection;
    public String restaurantDetailsSection;
    public String clientDetailsSection;
    public String vendorDetailsSection;
    public String additionalSection;
    public String collectedValidation;
    public String needChangePattern;
    public String clientNameTitle;
    public String clientCommentTitle;
    public String trafficDirectorTitle;
    public String paymentTitle;
    public String cardOfflineText;
    public String cardOnlineText;
    public String cashText;
    public String doubleCodeTitle;
    public String needReturnText;
    public String howToFindRestaurant;
    public String shortCodeTitle;
    public String howToTakeOrder;
    public String orderAddressPattern;

    @Override
    public boolean matchesReaction(Reaction messageReaction, OrderEntity order) {

        // A reaction matches only when all three conditions hold: its type is exactly "order"; the
        // order's current tracking code is in its available statuses, where a null list never
        // matches; and isReactionTargetMatch returns false. For example, a "partner" restriction
        // on an order with an empty partner order id returns true there, so the reaction is
        // rejected.
        boolean isIncludeOrder = Intrinsics.areEqual(messageReaction.getType(), "order");
        if (isIncludeOrder) {
            List<Integer> orderStates = messageReaction.getOptions().getAvailableInStatuses();
            if (orderStates != null && orderStates.contains(Integer.valueOf(order.getLastTrackingCode()))
                    && !isReactionTargetMatch(messageReaction.getOptions().getOrderTypeRestriction(), order)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public OrderDetailsModel buildOrderSteps(OrderStepsModel model, Function0<Unit> unacceptedAction) {
        OrderDetailsModel orderData = null;
        // Codes 0 and 1 build steps only for an unaccepted order, and they run unacceptedAction
        // before building; otherwise the result stays null. Code 6 and any other unlisted code are
        // logged as errors and also return null, so callers get null in those cases.
        switch (model.getOrder().getLastTrackingCode()) {
            case 0:
            case 1:
                if (model.isUnaccepted()) {
                    unacceptedAction.invoke();
                    orderData = buildUnacceptedSteps(model);
                }
                break;
            case 2:
                orderData = buildPendingSteps(model);
                break;
            case 3:
                orderData = buildCourierSteps(model);
                break;
            case 4:
                orderData = buildReadySteps(model);
                break;
            case 5:
                orderData = buildCookingSteps(model);
                break;
            case 7:
                orderData = buildAcceptedSteps(model);
                break;
            default:
                Logger.error("OrderFlowPresenter", "order = " + model + ".order", new IllegalStateException("updateOrderStepView order state: " + model.getOrder().getLastTrackingCode()));
                break;
        }
        return orderData;
    }

    @Override
    public void initTexts(Context context) {
        // Each label is resolved once from the given Context; checkNotNullExpressionValue throws
        // if a lookup yields null, before the field is assigned.
        String string = context.getString(R.string.order_composition_section);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(UiR.st…rder_composition_section)");
        orderCompositionSection = string;
        String string2 = context.getString(R.string.about_client_section);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…ils_about_client_section)");
        clientDetailsSection = string2;
        String string3 = context.getString(R.string.about_restaurant_section);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…about_restaurant_section)");
        restaurantDetailsSection = string3;
        String string4 = context.getString(R.string.about_vendor_section);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…ils_about_vendor_section)");
        vendorDetailsSection = string4;
        String string5 = context.getString(R.string.additional_section);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri…tails_additional_section)");
        additionalSection = string5;
        String string6 = context.getString(R.string.collected_validation);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.stri…ils_collected_validation)");
        collectedValidation = string6;
        String string7 = context.getString(R.string.need_change_pattern);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.need_change_pattern)");
        needChangePattern = string7;
        String string8 = context.getString(R.string.client);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.client)");
        clientNameTitle = string8;
        String string9 = context.getString(R.string.details_client_title);
        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.stri…der_details_client_title)");
        clientCommentTitle = string9;
        String string10 = context.getString(R.string.traffic_director_title);
        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri…s_traffic_director_title)");
        trafficDirectorTitle = string10;
        String string11 = context.getString(R.string.details_payment_title);
        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.stri…er_details_payment_title)");
        paymentTitle = string11;
        String string12 = context.getString(R.string.order_card_offline);
        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.stri…ption_order_card_offline)");
        cardOfflineText = string12;
        String string13 = context.getString(R.string.order_card_online);
        Intrinsics.checkNotNullExpressionValue(string13, "context.getString(R.stri…aption_order_card_online)");
        cardOnlineText = string13;
        String string14 = context.getString(R.string.caption_order_cash);
        Intrinsics.checkNotNullExpressionValue(string14, "context.getString(R.string.caption_order_cash)");
        cashText = string14;
        String string15 = context.getString(R.string.confirmation_double_code);
        Intrinsics.checkNotNullExpressionValue(string15, "context.getString(R.stri…confirmation_double_code)");
        doubleCodeTitle = string15;
        String string16 = context.getString(R.string.order_need_return);
        Intrinsics.checkNotNullExpressionValue(string16, "context.getString(R.stri…aption_order_need_return)");
        needReturnText = string16;
        String string17 = context.getString(R.string.find_restaurant_title);
        Intrinsics.checkNotNullExpressionValue(string17, "context.getString(R.stri…to_find_restaurant_title)");
        howToFindRestaurant = string17;
        String string18 = context.getString(R.string.orderdetails_short_code);
        Intrinsics.checkNotNullExpressionValue(string18, "context.getString(R.stri….orderdetails_short_code)");
        shortCodeTitle = string18;
        String string19 = context.getString(R.string.how_to_take_order_title);
        Intrinsics.checkNotNullExpressionValue(string19, "context.getString(R.stri…_how_to_take_order_title)");
        howToTakeOrder = string19;
        String string20 = context.getString(R.string.order_address_pattern);
        Intrinsics.checkNotNullExpressionValue(string20, "context.getString(R.string.order_address_pattern)");
        orderAddressPattern = string20;
    }

    /**
     * Pending steps (code 2) put the tariffs block right after the header, and the customer item
     * after the restaurant and before the order composition.
     */
    public final OrderDetailsModel buildPendingSteps(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> steps = new ArrayList<>();
        // Header item with no step list. The full list goes into the OrderDetailsModel returned at the
        // end.
        OrderDetailsModel orderData = new OrderDetailsModel(order, null, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, false, model.isShowInputPhone());
        steps.add(orderData);
        DeliveryTariffsResponse deliveryTariffs = model.getDeliveryTariffs();
        if (deliveryTariffs != null) {
            boolean showInputPhone = model.isShowInputPhone();
            boolean isEnabledHandForHandMode = false;
            // Hand-for-hand is enabled only when it is both available and switched on in the
            // options. The OrderDetailsModel flag checks only the option.
            if (model.isHandForHandAvailable() && model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode()) {
                isEnabledHandForHandMode = true;
            }
            // Here the input-phone argument comes from the model, while buildReadySteps always
            // passes false in that position.
            steps.add(new DeliveryTariffsItem(order, deliveryTariffs, showInputPhone, isEnabledHandForHandMode));
        }
        String orderId = order.getId();
        boolean isPriority = model.getOrderOptions() != null && model.getOrderOptions().isPriority();
        Boolean showPrice = order.getShowPrice();
        String formattedPrice = null;
        // The price is shown only when showPrice is exactly true, and null counts as false.
        // Pending, courier and unaccepted steps show the subtotal, not the total.
        if (showPrice != null ? showPrice.booleanValue() : false) {
            formattedPrice = PriceFormatter.formatRubles(order.getSubtotal());
        }
        steps.add(new OrderNumberAndPriceModel(orderId, isPriority, formattedPrice, false));
        steps.add(new OrderSubtitleItem(order.getRestaurant().getName()));
        String message = order.getRestaurant().getLocationNotes();
        // An empty notes string is treated like null, so no message item is added for it.
        if (message == null || message.length() <= 0) {
            message = null;
        }
        if (message != null) {
            steps.add(new RestaurantMessageItem(howToFindRestaurant, message));
        }
        steps.add(order.getRestaurant());
        addCustomerLocation(model, steps);
        steps.addAll(buildTariffItems(model));
        steps.add(additionalSection);
        addTrafficDirectorComment(order, steps);
        addClientCommentBlock(order, steps);
        addClientName(order, steps);
        addPaymentInfo(order, steps);
        addReactionMarker(model, steps);

        // Unlike the header, the returned model carries the full list and the processing flag, and
        // it passes true as the last argument even though the header used isShowInputPhone there.
        return new OrderDetailsModel(order, steps, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, model.isProcessing(), true);
    }

    public final OrderDetailsModel buildAcceptedSteps(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> steps = new ArrayList<>();
        // Accepted steps (code 7) pass null as the price, so no amount is shown whatever showPrice
        // says. addCustomerLocation is never called here, so no customer item appears.
        steps.add(new OrderDetailsModel(order, null, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, false, true));
        steps.add(new OrderNumberAndPriceModel(order.getId(), model.getOrderOptions() != null && model.getOrderOptions().isPriority(), null, false));
        steps.add(new OrderSubtitleItem(order.getRestaurant().getName()));

        String message = order.getRestaurant().getLocationNotes();
        if (message == null || message.length() <= 0) {
            message = null;
        }
        if (message != null) {
            steps.add(new RestaurantMessageItem(howToFindRestaurant, message));
        }

        steps.addAll(buildTariffItems(model));
        steps.add(vendorDetailsSection);
        steps.add(order.getRestaurant());
        addShortCode(order, steps);
        steps.add(additionalSection);
        addClientCommentBlock(order, steps);

        addTrafficDirectorComment(order, steps);

        addClientName(order, steps);
        addPaymentInfo(order, steps);

        // The double code is considered only when isConfirmationRequiredForSeven is false, and the
        // same check goes into the returned model. As a result, the code item and the
        // confirmation-required flag never appear together.
        if (!OrderConfirmationChecker.isConfirmationRequiredForSeven(order)) {
            addDoubleCode(model, steps);
        }

        addReactionMarker(model, steps);

        return new OrderDetailsModel(order, steps, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, OrderConfirmationChecker.isConfirmationRequiredForSeven(order), model.isProcessing(), true);
    }

    public final OrderDetailsModel buildCookingSteps(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> steps = new ArrayList<>();
        OrderDetailsModel orderData = new OrderDetailsModel(order, null, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, false, true);
        steps.add(orderData);
        // Cooking and ready steps show the total, except for CARD_ONLINE orders, which show the
        // subtotal. For example, a subtotal of 500 and a total of 650 give 650 for cash and 500
        // for an online card. The trailing true passed here differs from the false used by the
        // pending, courier and unaccepted builders.
        double amount = order.getPaymentType() == OrderEntity.PaymentTypeEntity.CARD_ONLINE ? order.getSubtotal() : order.getTotalPrice();
        String formattedAmount = Intrinsics.areEqual(order.getShowPrice(), Boolean.TRUE) ? PriceFormatter.formatRubles(amount) : null;
        steps.add(new OrderNumberAndPriceModel(order.getId(), model.getOrderOptions() != null && model.getOrderOptions().isPriority(), formattedAmount, true));
        steps.add(new CustomerDetailedAddressModel(order.getDeliveryAddress(), order.getCustomerLocation()));
        addClientComment(order, steps);
        addCustomerLocation(model, steps);
        steps.addAll(buildTariffItems(model));
        addShortCode(order, steps);
        steps.add(additionalSection);
        addTrafficDirectorComment(order, steps);

        addClientName(order, steps);
        addPaymentInfo(order, steps);
        // In cooking steps the restaurant section comes last, after the client and payment
        // details.
        steps.add(restaurantDetailsSection);
        steps.add(new OrderSubtitleItem(order.getRestaurant().getName()));
        steps.add(order.getRestaurant());
        addReactionMarker(model, steps);
        // Only cooking passes isConfirmationPending into the returned model; the other builders
        // pass false in that position.
        return new OrderDetailsModel(order, steps, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, OrderConfirmationChecker.isConfirmationPending(order), false, model.isProcessing(), true);
    }

    public final OrderDetailsModel buildCourierSteps(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> steps = new ArrayList<>();
        OrderDetailsModel orderData = new OrderDetailsModel(order, null, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, false, true);
        steps.add(orderData);
        String orderId = order.getId();
        boolean isPriority = model.getOrderOptions() != null && model.getOrderOptions().isPriority();
        Boolean showPrice = order.getShowPrice();
        String formattedPrice = null;
        if (showPrice != null ? showPrice.booleanValue() : false) {
            formattedPrice = PriceFormatter.formatRubles(order.getSubtotal());
        }
        steps.add(new OrderNumberAndPriceModel(orderId, isPriority, formattedPrice, false));
        steps.add(new OrderSubtitleItem(order.getRestaurant().getName()));

        String message = order.getRestaurant().getLocationNotes();

        if (message == null || message.length() <= 0) {
            message = null;
        }
        if (message != null) {
            steps.add(new RestaurantMessageItem(howToFindRestaurant, message));
        }

        // Courier steps also show the restaurant's location instructions under the
        // how-to-take-order title, using the same empty-as-null rule as the location notes.
        String orderTakingMessage = order.getRestaurant().getLocationInstructions();
        if (orderTakingMessage == null || orderTakingMessage.length() <= 0) {
            orderTakingMessage = null;
        }
        if (orderTakingMessage != null) {
            steps.add(new RestaurantMessageItem(howToTakeOrder, orderTakingMessage));
        }
        steps.add(order.getRestaurant());
        steps.addAll(buildTariffItems(model));
        steps.add(clientDetailsSection);
        // The client section heading is followed by the user's full name. Courier steps never call
        // addClientName, so the name appears only here.
        steps.add(new OrderSubtitleItem(order.getUser().getFullName()));
        addCustomerLocation(model, steps);
        addShortCode(order, steps);
        steps.add(additionalSection);
        addClientCommentBlock(order, steps);
        addTrafficDirectorComment(order, steps);
        addPaymentInfo(order, steps);
        addDoubleCode(model, steps);
        addReactionMarker(model, steps);
        // Only courier passes isSecondaryConfirmationPending into the returned model; the other
        // builders pass false there.
        return new OrderDetailsModel(order, steps, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), OrderConfirmationChecker.isSecondaryConfirmationPending(order), false, false, model.isProcessing(), true);
    }

    public final OrderDetailsModel buildReadySteps(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> steps = new ArrayList<>();
        steps.add(new OrderDetailsModel(order, null, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, false, true));
        DeliveryTariffsResponse deliveryTariffs = model.getDeliveryTariffs();
        if (deliveryTariffs != null) {
            boolean isEnabledHandForHandMode = false;
            if (model.isHandForHandAvailable() && model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode()) {
                isEnabledHandForHandMode = true;
            }
            steps.add(new DeliveryTariffsItem(order, deliveryTariffs, false, isEnabledHandForHandMode));
        }

        double amount = order.getPaymentType() == OrderEntity.PaymentTypeEntity.CARD_ONLINE ? order.getSubtotal() : order.getTotalPrice();
        steps.add(new OrderNumberAndPriceModel(order.getId(), model.getOrderOptions() != null && model.getOrderOptions().isPriority(), Intrinsics.areEqual(order.getShowPrice(), Boolean.TRUE) ? PriceFormatter.formatRubles(amount) : null, true));
        steps.add(new CustomerDetailedAddressModel(order.getDeliveryAddress(), order.getCustomerLocation()));
        addClientComment(order, steps);
        addCustomerLocation(model, steps);

        addShortCode(order, steps);
        steps.add(additionalSection);
        addTrafficDirectorComment(order, steps);

        addClientName(order, steps);
        addPaymentInfo(order, steps);
        addDoubleCode(model, steps);

        // Ready steps place the order composition near the end, after payment and the double code,
        // whereas the other builders add it before the additional section.
        steps.addAll(buildTariffItems(model));
        addReactionMarker(model, steps);

        return new OrderDetailsModel(order, steps, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, model.isProcessing(), true);
    }

    public final List<Object> buildTariffItems(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> result = new ArrayList<>();
        // The delivery fee and total are used only when the order is at code 4 or higher and is
        // not paid online by card. For example, a cash order at code 5 gets its delivery fee and
        // total price; the same order at code 2 gets no fee and its subtotal; a CARD_ONLINE order
        // always gets the subtotal.
        boolean isCalculated = order.getPaymentType() != OrderEntity.PaymentTypeEntity.CARD_ONLINE && order.getLastTrackingCode() >= 4;
        Boolean isShowOrderDetails = order.getShowOrderDetails();
        if (isShowOrderDetails != null ? isShowOrderDetails.booleanValue() : false) {
            result.add(new OrderCompositionItem(order.getProductItems(), isCalculated ? Double.valueOf(order.getDeliveryFee()) : null, isCalculated ? order.getTotalPrice() : order.getSubtotal()));
        } else {
            // When details are hidden or the flag is null, the shared placeholder instance
            // replaces the composition, so the result always holds exactly one item.
            result.add(HiddenOrderDetailsItem.INSTANCE);
        }
        return result;
    }

    public final OrderDetailsModel buildUnacceptedSteps(OrderStepsModel model) {
        OrderEntity order = model.getOrder();
        ArrayList<Object> steps = new ArrayList<>();
        steps.add(new OrderDetailsModel(order, null, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, false, true));
        // The cancel item carries the milliseconds left until the accept-till time. A null
        // deadline counts as epoch 0, which gives a negative value, and any value at or below zero
        // adds no item. For example, a deadline 30 s ahead yields about 30000.
        if (!model.isTimerHidden()) {
            OffsetDateTime acceptTillDate = order.getAcceptTillDateTime();
            long timer = (acceptTillDate == null ? 0L : acceptTillDate.toInstant().toEpochMilli()) - System.currentTimeMillis();
            if (timer > 0) {
                steps.add(new CancelButtonItem(timer));
            }
        }
        steps.add(new OrderNumberAndPriceModel(order.getId(), model.getOrderOptions() != null && model.getOrderOptions().isPriority(), Intrinsics.areEqual(order.getShowPrice(), Boolean.TRUE) ? PriceFormatter.formatRubles(order.getSubtotal()) : null, false));
        steps.add(new OrderSubtitleItem(order.getRestaurant().getName()));
        steps.add(order.getRestaurant());
        addCustomerLocation(model, steps);
        steps.addAll(buildTariffItems(model));
        steps.add(additionalSection);
        addTrafficDirectorComment(order, steps);
        addClientCommentBlock(order, steps);
        addClientName(order, steps);
        addPaymentInfo(order, steps);

        addReactionMarker(model, steps);

        return new OrderDetailsModel(order, steps, model.getOrderOptions() != null && model.getOrderOptions().isHandForHandMode(), false, false, false, model.isProcessing(), true);
    }

    /**
     * Read-only comment cloud, added only for a non-empty customer comment; the cooking and ready
     * builders use it.
     */
    public final void addClientComment(OrderEntity orderEntity, ArrayList<Object> result) {
        String comment = orderEntity.getCommentsCustomer();
        if (comment == null || comment.length() <= 0) {
            comment = null;
        }
        if (comment != null) {
            result.add(new TitleAndTextCloudModel(clientCommentTitle, comment, false));
        }
    }

    /**
     * Editable comment field, added only when the order allows editing. A null comment becomes an
     * empty string, so the field still appears when no comment exists yet.
     */
    public final void addClientCommentBlock(OrderEntity orderEntity, ArrayList<Object> result) {
        if (orderEntity.isCommentsEditable()) {
            String comment = orderEntity.getCommentsCustomer();
            DocumentItem doc = new DocumentItem(clientCommentTitle, comment == null ? "" : comment, null, false, true);
            result.add(doc);
        }
    }

    public final void addCustomerLocation(OrderStepsModel model, ArrayList<Object> result) {
        // The base item is built once and then copied per tracking code. Codes 0 to 2 add nothing
        // unless isCustomerShown is set, and codes with no case below, such as 7, add nothing at
        // all.
        CustomerItem customerItem = new CustomerItem(model.getOrder().getDeliveryAddress(), model.getOrder().getCustomerLocation(), model.getOrder().getPhone(), model.getOrder().getUser(), model.getOrder().getPaymentType());
        switch (model.getOrder().getLastTrackingCode()) {
            case 0:
            case 1:
            case 2: {
                // customer without phone
                if (model.isCustomerShown()) {
                    result.add(new CustomerItem(customerItem.getAddress(), customerItem.getLocation(), null, customerItem.getUser(), customerItem.getPaymentType()));
                }
                break;
            }
            case 3: {
                // location (optionally masked) and phone are replaced
                result.add(new CustomerItem(customerItem.getAddress(), model.isLocationMasked() ? maskLocation(model.getOrder().getCustomerLocation()) : model.getOrder().getCustomerLocation(), model.getOrder().getPhone(), customerItem.getUser(), customerItem.getPaymentType()));
                break;
            }
            case 4: {
                result.add(customerItem);
                break;
            }
            case 5: {
                // location replaced with an empty one
                result.add(new CustomerItem(customerItem.getAddress(), new CustomerLocationEntity(), customerItem.getPhone(), customerItem.getUser(), customerItem.getPaymentType()));
                break;
            }
        }
    }

    /**
     * The customer's location without its street and building.
     */
    private static CustomerLocationEntity maskLocation(CustomerLocationEntity location) {
        // Copies the address line, floor, entrance, flat and intercom, and sets the second and
        // third constructor values to null.
        return new CustomerLocationEntity(location.getAddressLine(), null, null, location.getFloor(), location.getEntrance(), location.getFlat(), location.getIntercom());
    }

    public final void addClientName(OrderEntity orderEntity, ArrayList<Object> result) {
        // Added with no empty check, unlike the comment helpers.
        DocumentItem userName = new DocumentItem(clientNameTitle, orderEntity.getUser().getFullName(), null, false, false);
        result.add(userName);
    }

    public final void addDoubleCode(OrderStepsModel model, ArrayList<Object> result) {
        // The double code appears only when a vendor confirmation exists and is confirmed and the
        // model supplies a non-null code. A missing confirmation block is treated as unconfirmed.
        ConfirmationInfoEntity confirmationInfo = model.getOrder().getConfirmation();
        Confirmation vendorConfirmation = confirmationInfo == null ? null : confirmationInfo.getVendor();
        if (vendorConfirmation != null && vendorConfirmation.getConfirmed()) {
            String text = model.getDoubleCode();
            if (text != null) {
                DocumentItem doc = new DocumentItem(doubleCodeTitle, text, null, false, true);
                result.add(doc);
            }
        }
    }

    public final void addReactionMarker(OrderStepsModel model, ArrayList<Object> result) {
        List<Reaction> reactions = model.getReactions();
        OrderEntity order = model.getOrder();
        boolean matched = false;
        // The loop stops at the first matching reaction, so at most one marker is added however
        // many reactions match, and an empty list adds none.
        for (Reaction reaction : reactions) {
            if (matchesReaction(reaction, order)) {
                matched = true;
                break;
            }
        }
        if (matched) {
            result.add(OrderReactionsItem.INSTANCE);
        }
    }

    public final void addPaymentInfo(OrderEntity orderEntity, ArrayList<Object> result) {
        String paymentTypeText;
        // Each of the three payment types maps to its own label; any other constant throws
        // NoWhenBranchMatchedException.
        switch (orderEntity.getPaymentType()) {
            case CASH_ON_DELIVERY:
                paymentTypeText = cashText;
                break;
            case CARD_ON_DELIVERY:
                paymentTypeText = cardOfflineText;
                break;
            case CARD_ONLINE:
                paymentTypeText = cardOnlineText;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String change = null;
        // Change is shown only when it is positive, and it is cast to int before formatting, which
        // truncates any fraction toward zero; for example, 150.7 fills needChangePattern with 150.
        if (orderEntity.getChange() > 0) {
            Object[] objArr = new Object[1];
            objArr[0] = (int) orderEntity.getChange();
            change = String.format(needChangePattern, Arrays.copyOf(objArr, 1));
            Intrinsics.checkNotNullExpressionValue(change, "format(format, *args)");
        }

        DocumentItem payment = new DocumentItem(paymentTitle, paymentTypeText, change, false, false);
        result.add(payment);
    }

    public final void addShortCode(OrderEntity orderEntity, ArrayList<Object> result) {
        String shortCode = orderEntity.getOrderVendorCode();
        // Only null is filtered out, so an empty vendor code still adds an item.
        if (shortCode != null) {
            DocumentItem shortCodeItem = new DocumentItem(shortCodeTitle, shortCode, null, false, false);
            result.add(shortCodeItem);
        }
    }

    public final void addTrafficDirectorComment(OrderEntity orderEntity, ArrayList<Object> result) {
        String message = orderEntity.getCommentsTrafficDirector();
        if (message == null || message.length() <= 0) {
            message = null;
        }
        if (message != null) {
            // Only this item passes true in the fourth DocumentItem position.
            DocumentItem doc = new DocumentItem(trafficDirectorTitle, message, null, true, true);
            result.add(doc);
        }
    }

    // true means the reaction does not apply to the order
    public final boolean isReactionTargetMatch(String orderTarget, OrderEntity order) {
        // Returns false, so the reaction may apply, in two cases: there is no restriction at all,
        // or the restriction is "partner" and the order has a non-empty partner order id. Any
        // other restriction, including "partner" on an order without such an id, returns true.
        if (Intrinsics.areEqual(orderTarget, "partner")) {
            String partnerOrderId = order.getPartnerOrderId();
            if (partnerOrderId != null && partnerOrderId.length() != 0) {
                return false;
            }
        } else if (orderTarget == null) {
            return false;
        }

        return true;
    }
}

/*
 * Turns a loaded report into UI events for a details screen: a list of slots with one selected,
 * and the label/value rows for whichever slot or whole-report entry is on show. loadStrings must
 * run first, because every row builder reads the cached title and template strings; it ends by
 * calling loadReport. loadReport and selectItem call buildItems, which puts rows together in a
 * fixed order. Each optional row is made only when its value is positive or its text is non-empty,
 * via valueIfPositive and valueIfNotEmpty. Every result goes out through the single uiState
 * stream, and the checked flags on the report's row objects are the shared selection state.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Presents report details and dispatches selection events for list rows.
 */
public final class ReportDetailsViewModel extends ViewModelBase {

    /**
     * Source of the history-availability flag used by navigateToSource; reload delegates loading
     * to it.
     */
    public final ReportInteractor interactor;
    /**
     * Used only by goBack; navigateToSource goes through router instead.
     */
    public final LocalRouter localRouter;
    public final GlobalRouter router;
    /**
     * historyApi and historyMediator supply the two candidate screens that navigateToSource
     * chooses between.
     */
    public final HistoryApi historyApi;
    public final HistoryMediator historyMediator;

    /**
     * Single outlet for every event this class emits (list loaded, selection changes, row
     * updates), exposed read-only through getItems.
     */
    public final StateLiveData<ReportUiState> uiState = new StateLiveData<ReportUiState>();

    /**
     * Read afresh by loadReport and selectItem on each call, so a report given via setReport has
     * no effect on screen until one of them runs.
     */
    public ReportData report;

    /**
     * Format strings that get one integer each through String.format; templateNegativeRub is used
     * only for the two lost-payment rows, templateKm only for the restaurant-to-client distance.
     */
    public String templateRub;
    public String templateNegativeRub;
    public String templateKm;

    /**
     * Titles stay null until loadStrings runs; rows built before that would carry null titles.
     */
    public String ordersHoursDistanceTitle;
    public String ordersTitle;
    public String paymentDistanceTitle;
    public String distanceToClientTitle;
    public String distanceToRestaurantTitle;
    public String distanceToRestaurantPerKmTitle;
    public String paymentHoursTitle;
    public String distanceFromRestToClientTitle;
    public String paymentToRestaurantDistanceTitle;
    public String petrolPaymentTitle;
    public String bonusTitle;
    public String penaltyTitle;
    public String workedIntervalTitle;
    public String scheduledIntervalTitle;
    public String penaltyAndBonusesHeaderTitle;
    public String paymentForPickUp;
    public String paymentForDropOff;
    public String lostPaymentForPickUp;
    public String lostPaymentForDropOff;
    /**
     * Shared by two different rows: the plain count on whole-report entries and the
     * accepted/assigned row on slots.
     */
    public String finishedOrdersTitle;
    /**
     * Takes two arguments, accepted count first and assigned count second (see
     * buildFinishedOrdersRow).
     */
    public String finishedOrdersTemplate;

    public ReportDetailsViewModel(
            ReportInteractor interactor,
            LocalRouter localRouter,
            GlobalRouter router,
            HistoryApi historyApi,
            HistoryMediator historyMediator
    ) {
        this.interactor = interactor;
        this.localRouter = localRouter;
        this.router = router;
        this.historyApi = historyApi;
        this.historyMediator = historyMediator;
    }

    /**
     * Returns the mutable stream typed as LiveData, so observers cannot push events into it.
     */
    public LiveData<ReportUiState> getItems() {
        return uiState;
    }

    /**
     * Gives null when no report has been set, instead of throwing.
     */
    public Date getReportDate() {
        return report == null ? null : report.getDate();
    }

    public ReportData getReport() {
        return report;
    }

    public void setReport(ReportData report) {
        this.report = report;
    }

    public void goBack() {
        localRouter.back();
    }

    public void navigateToSource() {
        // The flag is read at call time, so the destination can change between calls; only the
        // chosen screen's getter or factory is invoked.
        router.navigateTo(interactor.isHistoryAvailable() ? historyApi.getHistoryScreen() : historyMediator.createScreen());
    }

    public void reload() {
        // Only asks the interactor to load; nothing is emitted on uiState here.
        interactor.load();
    }

    /**
     * Every builder formats with these fields, so they must be filled before any row is made.
     * Calling this again re-reads the strings and re-runs loadReport, which moves the selection
     * back to the first slot.
     */
    public void loadStrings(Context context) {
        this.templateRub = context.getString(R.string.reports_template_rub);
        this.templateNegativeRub = context.getString(R.string.reports_template_negative_rub);
        this.templateKm = context.getString(R.string.reports_template_km);
        this.ordersHoursDistanceTitle = context.getString(R.string.reports_payment_orders_hours_distance);
        this.ordersTitle = context.getString(R.string.reports_payment_orders);
        this.paymentDistanceTitle = context.getString(R.string.reports_payment_distance);
        this.distanceToClientTitle = context.getString(R.string.reports_restaurant_payment_distance);
        this.distanceToRestaurantTitle = context.getString(R.string.reports_customer_payment_distance);
        this.distanceToRestaurantPerKmTitle = context.getString(R.string.reports_distance_to_restaurant_per_km);
        this.paymentHoursTitle = context.getString(R.string.reports_payment_hours);
        this.distanceFromRestToClientTitle = context.getString(R.string.reports_distance_from_rest_to_client);
        this.paymentToRestaurantDistanceTitle = context.getString(R.string.reports_payment_to_restaurant_distance);
        this.petrolPaymentTitle = context.getString(R.string.reports_petrol_payment);
        this.bonusTitle = context.getString(R.string.reports_payment_bonus);
        this.penaltyTitle = context.getString(R.string.reports_payment_penalty);
        this.workedIntervalTitle = context.getString(R.string.reports_worked_interval);
        this.scheduledIntervalTitle = context.getString(R.string.reports_scheduled_interval);
        this.penaltyAndBonusesHeaderTitle = context.getString(R.string.reports_penalty_and_bonuses_title);
        this.paymentForPickUp = context.getString(R.string.reports_payment_for_pick_up);
        this.paymentForDropOff = context.getString(R.string.reports_payment_for_drop_off);
        this.lostPaymentForPickUp = context.getString(R.string.reports_lost_payment_for_pick_up);
        this.lostPaymentForDropOff = context.getString(R.string.reports_lost_payment_for_drop_off);
        this.finishedOrdersTitle = context.getString(R.string.reports_finished_orders);
        this.finishedOrdersTemplate = context.getString(R.string.reports_finished_orders_template);
        loadReport();
    }

    /**
     * Shows the report from its start again (the strings are read): its slots with the first one
     * chosen and that slot's rows, or the day's rows when it has no slots.
     */
    public void loadReport() {
        // Slot case: the report has at least one row, so the first one becomes selected and its
        // details are shown.
        if (report != null && report.getRows() != null && !report.getRows().isEmpty()) {
            List<SlotReportModel> rows = report.getRows();
            // Holds the same row objects, not copies, so the checked flags set below are the ones
            // selectItem later reads and clears.
            ArrayList<SlotReportModel> checkedRows = new ArrayList<>(rows.size());
            int mIndex = 0;
            for (SlotReportModel row : rows) {
                // Post-increment compares before counting up, so only the first pass sees 0; with
                // three rows the flags end as true, false, false, clearing any earlier selection.
                boolean isFirst = (mIndex++ == 0);
                row.setChecked(isFirst);
                checkedRows.add(row);
            }
            // The list event is set before the detail rows are posted for rows.get(0), which
            // carries the checked flag just set.
            uiState.setEvent(new ReportItemsLoaded(checkedRows));
            uiState.postEvent(
                    new ReportRowsUpdate(buildItems(rows.get(0)))
            );
        }

        // The exact complement of the first condition, so for a non-null report exactly one branch
        // runs; with a null report nothing is emitted at all.
        if (report == null || report.getRows() == null || report.getRows().isEmpty()) {
            if (report != null) {
                uiState.setEvent(
                        new ReportRowsUpdate(buildItems(report))
                );
            }
        }
    }

    /**
     * Zero and negative values both give null without running the supplier, so no string is
     * formatted; buildItems drops null results. Example: 0 gives null, 150 gives the built row.
     */
    public Object valueIfPositive(int value, Function0<?> supplier) {
        if (value > 0) {
            return supplier.invoke();
        }
        return null;
    }

    public Object valueIfNotEmpty(String value, Function0<?> supplier) {
        // A null value throws NullPointerException here; an empty string gives null and skips the
        // supplier.
        if (!value.isEmpty()) {
            return supplier.invoke();
        }
        return null;
    }

    /**
     * Select row and emit UI events for false -> true transition only.
     */
    public void selectItem(SlotReportModel item, int mIndex) {
        List<SlotReportModel> rows;
        ReportData currentReport = report;
        // Quits silently with no events when there is no report, the row list is null, or the
        // tapped item is already selected, so only an unselected-to-selected change emits
        // anything.
        if (currentReport == null || (rows = currentReport.getRows()) == null || item.isChecked()) {
            return;
        }
        // If no row was checked, oldIndex keeps 0 and the final event reports 0 as the previous
        // position.
        int oldIndex = 0;
        int index = 0;
        // Clears every checked row, not only the first, and emits one deselect event per cleared
        // row; oldIndex ends as the last such position. Example: rows [A checked, B, C], tapping C
        // with mIndex 2 emits (0, null), then (2, 0), then C's rows.
        for (SlotReportModel row : rows) {
            if (row.isChecked()) {
                row.setChecked(false);
                // second argument left to its default
                uiState.setEvent(new ReportSelectionChange(index, null));
                oldIndex = index;
            }
            index++;
        }
        // mIndex comes from the caller and is not checked against item's place in rows; item is
        // marked even if it is not in the list.
        item.setChecked(true);
        uiState.setEvent(new ReportSelectionChange(mIndex, Integer.valueOf(oldIndex)));
        // Detail rows are rebuilt from the tapped slot only after both selection events.
        uiState.setEvent(new ReportRowsUpdate(buildItems(item)));
    }

    /**
     * Builds the detail rows for one entry in a fixed order; rows whose builder returns null are
     * skipped. A SlotReportModel gets slot-only rows (finished/assigned orders, two distance
     * payments, acceptance info), any other entry gets the plain finished count instead.
     */
    public List<Object> buildItems(ReportEntry report) {
        List<Object> result = new ArrayList<>();
        // Decides which of the slot-only and whole-report-only rows are added; the casts below
        // rely on it.
        boolean isItem = (report instanceof SlotReportModel);

        Object ordersHoursDistance = buildOrdersHoursDistanceRow(report);
        if (ordersHoursDistance != null) result.add(ordersHoursDistance);

        Object toRestaurantDistance = buildToRestaurantDistanceRow(report);
        if (toRestaurantDistance != null) result.add(toRestaurantDistance);

        Object petrol = buildPetrolRow(report);
        if (petrol != null) result.add(petrol);

        // Whole-report entries show the finished-order count at this point; slots show their
        // accepted/assigned row further down.
        if (!isItem) {
            Object finishedCount = buildFinishedCountRow(report);
            if (finishedCount != null) result.add(finishedCount);
        }

        Object distanceFromRestToClient = buildDistanceFromRestToClientRow(report);
        if (distanceFromRestToClient != null) result.add(distanceFromRestToClient);

        Object workedInterval = buildWorkedIntervalRow(report);
        if (workedInterval != null) result.add(workedInterval);

        Object scheduledInterval = buildScheduledIntervalRow(report);
        if (scheduledInterval != null) result.add(scheduledInterval);

        if (isItem) {
            Object finishedOrders = buildFinishedOrdersRow((SlotReportModel) report);
            if (finishedOrders != null) result.add(finishedOrders);
        }

        Object orders = buildOrdersRow(report);
        if (orders != null) result.add(orders);

        // Four payment rows use the shared buildPaymentRow, each shown only when positive; the
        // lost amounts use templateNegativeRub instead of templateRub.
        String pickUpPayment = paymentForPickUp;
        Object paymentForPickUpRow = buildPaymentRow(pickUpPayment, report.getPaymentForPickUp(), templateRub);
        if (paymentForPickUpRow != null) result.add(paymentForPickUpRow);

        String lostPickUpPayment = lostPaymentForPickUp;
        Object lostPaymentForPickUpRow = buildPaymentRow(lostPickUpPayment, report.getLostPaymentForPickUp(), templateNegativeRub);
        if (lostPaymentForPickUpRow != null) result.add(lostPaymentForPickUpRow);

        String dropOffPayment = paymentForDropOff;
        Object paymentForDropOffRow = buildPaymentRow(dropOffPayment, report.getPaymentForDropOff(), templateRub);
        if (paymentForDropOffRow != null) result.add(paymentForDropOffRow);

        String lostDropOffPayment = lostPaymentForDropOff;
        Object lostPaymentForDropOffRow = buildPaymentRow(lostDropOffPayment, report.getLostPaymentForDropOff(), templateNegativeRub);
        if (lostPaymentForDropOffRow != null) result.add(lostPaymentForDropOffRow);

        Object paymentDistanceRow = buildDistanceRow(report);
        if (paymentDistanceRow != null) result.add(paymentDistanceRow);

        // The two slot-only distance payments come after the general distance payment and before
        // the per-km row.
        if (isItem) {
            Object distanceToClientRow = buildDistanceToClientRow((SlotReportModel) report);
            if (distanceToClientRow != null) result.add(distanceToClientRow);
        }
        if (isItem) {
            Object distanceToRestaurantRow = buildDistanceToRestaurantRow((SlotReportModel) report);
            if (distanceToRestaurantRow != null) result.add(distanceToRestaurantRow);
        }

        Object perKm = buildPerKmRow(report);
        if (perKm != null) result.add(perKm);

        Object hours = buildHoursRow(report);
        if (hours != null) result.add(hours);

        // Built early but added later: inside the bonus/penalty block when there is one, otherwise
        // straight after the hours row.
        Object itemIdRow = isItem ? buildItemIdRow((SlotReportModel) report) : null;

        // Example: bonus 100 and penalty 0 gives header, bonus row, acceptance row if present,
        // footer; the penalty row is dropped because its builder returns null for 0.
        boolean hasPenaltyOrBonus = report.getPaymentBonus() > 0 || report.getPaymentPenalty() > 0;
        if (hasPenaltyOrBonus) {
            result.add(buildPenaltyHeader());
            Object bonusRow = buildBonusRow(report);
            if (bonusRow != null) result.add(bonusRow);
            Object penaltyRow = buildPenaltyRow(report);
            if (penaltyRow != null) result.add(penaltyRow);
            if (itemIdRow != null) result.add(itemIdRow);
            result.add(buildFooter());
        } else if (itemIdRow != null) {
            result.add(itemIdRow);
        }

        // The report's extra-information row always comes last when its text is non-empty.
        Object reportIdRow = buildReportIdRow(report);
        if (reportIdRow != null) result.add(reportIdRow);

        // Returns a fresh copy of the assembled list, so the list handed out is a separate object
        // from the local one.
        return new ArrayList<>(result);
    }

    /**
     * Uses the header item type, as buildOrdersRow does; the other value rows use ReportInfoItem.
     */
    public Object buildOrdersHoursDistanceRow(final ReportEntry report) {
        // A local class standing in for a Kotlin lambda: it captures report and the view model,
        // and is only invoked when the value is positive; super(0) gives the lambda's arity of
        // zero.
        final class OrdersHoursDistanceItem extends Lambda<Object> implements Function0<Object> {
            OrdersHoursDistanceItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = ordersHoursDistanceTitle;
                String template = templateRub;
                // Arrays.copyOf makes a one-element array, so the amount is the only format
                // argument.
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentOrdersHoursDistance()}, 1));
                return new ReportInfoHeaderItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentOrdersHoursDistance(), new OrdersHoursDistanceItem());
    }

    public Object buildOrdersRow(final ReportEntry report) {
        final class OrdersItem extends Lambda<Object> implements Function0<Object> {
            OrdersItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = ordersTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentOrders()}, 1));
                return new ReportInfoHeaderItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentOrders(), new OrdersItem());
    }

    /**
     * Caller gives title and template, so one builder serves the four pickup and drop-off payment
     * rows.
     */
    public Object buildPaymentRow(String title, int value, String template) {
        return valueIfPositive(value, new PaymentItem(title, template, value));
    }

    /**
     * Unlike the local classes, this keeps its own copies of the title, template and value passed
     * in, and does not re-read the view model fields when invoked.
     */
    public static final class PaymentItem extends Lambda<Object> implements Function0<Object> {
        public final String title;
        public final String template;
        public final int value;

        public PaymentItem(String title, String template, int value) {
            super(0);
            this.title = title;
            this.template = template;
            this.value = value;
        }

        @Override
        public Object invoke() {
            String info = String.format(template, Arrays.copyOf(new Object[]{value}, 1));
            return new ReportInfoItem(title, info);
        }
    }

    /**
     * Shown for any entry with a positive distance payment, slot or whole report.
     */
    public Object buildDistanceRow(final ReportEntry report) {
        final class PaymentDistanceItem extends Lambda<Object> implements Function0<Object> {
            PaymentDistanceItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = paymentDistanceTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentDistance()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentDistance(), new PaymentDistanceItem());
    }

    /**
     * Slot-only; buildItems calls it just when the entry is a SlotReportModel.
     */
    public Object buildDistanceToClientRow(final SlotReportModel report) {
        final class DistanceToClientItem extends Lambda<Object> implements Function0<Object> {
            DistanceToClientItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = distanceToClientTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentDistanceToClient()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentDistanceToClient(), new DistanceToClientItem());
    }

    /**
     * Slot-only, as with the distance-to-client row.
     */
    public Object buildDistanceToRestaurantRow(final SlotReportModel report) {
        final class DistanceToRestaurantItem extends Lambda<Object> implements Function0<Object> {
            DistanceToRestaurantItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = distanceToRestaurantTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentDistanceToRestaurant()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentDistanceToRestaurant(), new DistanceToRestaurantItem());
    }

    /**
     * Pairs the per-km value with distanceToRestaurantPerKmTitle and formats it with templateRub.
     */
    public Object buildPerKmRow(final ReportEntry report) {
        final class PerKmItem extends Lambda<Object> implements Function0<Object> {
            PerKmItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = distanceToRestaurantPerKmTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentDistanceToRestaurantPerKm()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentDistanceToRestaurantPerKm(), new PerKmItem());
    }

    public Object buildHoursRow(final ReportEntry report) {
        final class HoursItem extends Lambda<Object> implements Function0<Object> {
            HoursItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = paymentHoursTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentHours()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentHours(), new HoursItem());
    }

    /**
     * The only builder that uses templateKm; the value is an integer passed as the single
     * argument.
     */
    public Object buildDistanceFromRestToClientRow(final ReportEntry report) {
        final class DistanceFromRestToClientItem extends Lambda<Object> implements Function0<Object> {
            DistanceFromRestToClientItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = distanceFromRestToClientTitle;
                String template = templateKm;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getDistanceFromRestToClient()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getDistanceFromRestToClient(), new DistanceFromRestToClientItem());
    }

    /**
     * Shows getCommuteCompensation under paymentToRestaurantDistanceTitle; it goes second in the
     * list.
     */
    public Object buildToRestaurantDistanceRow(final ReportEntry report) {
        final class ToRestaurantDistanceItem extends Lambda<Object> implements Function0<Object> {
            ToRestaurantDistanceItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = paymentToRestaurantDistanceTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getCommuteCompensation()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getCommuteCompensation(), new ToRestaurantDistanceItem());
    }

    public Object buildPetrolRow(final ReportEntry report) {
        final class PetrolItem extends Lambda<Object> implements Function0<Object> {
            PetrolItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = petrolPaymentTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPetrolPayment()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPetrolPayment(), new PetrolItem());
    }

    /**
     * Reached only through the bonus/penalty block in buildItems, after the header.
     */
    public Object buildBonusRow(final ReportEntry report) {
        final class BonusItem extends Lambda<Object> implements Function0<Object> {
            BonusItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = bonusTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentBonus()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentBonus(), new BonusItem());
    }

    /**
     * Within the same block, so a zero penalty with a positive bonus drops just this row.
     */
    public Object buildPenaltyRow(final ReportEntry report) {
        final class PenaltyItem extends Lambda<Object> implements Function0<Object> {
            PenaltyItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = penaltyTitle;
                String template = templateRub;
                String info = String.format(template, Arrays.copyOf(new Object[]{report.getPaymentPenalty()}, 1));
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getPaymentPenalty(), new PenaltyItem());
    }

    /**
     * The interval text is shown as given, without a template; an empty string gives no row.
     */
    public Object buildWorkedIntervalRow(final ReportEntry report) {
        final class WorkedIntervalItem extends Lambda<Object> implements Function0<Object> {
            WorkedIntervalItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = workedIntervalTitle;
                return new ReportInfoItem(title, report.getWorkedInterval());
            }
        }
        return valueIfNotEmpty(report.getWorkedInterval(), new WorkedIntervalItem());
    }

    public Object buildScheduledIntervalRow(final ReportEntry report) {
        final class ScheduledIntervalItem extends Lambda<Object> implements Function0<Object> {
            ScheduledIntervalItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = scheduledIntervalTitle;
                return new ReportInfoItem(title, report.getScheduledInterval());
            }
        }
        return valueIfNotEmpty(report.getScheduledInterval(), new ScheduledIntervalItem());
    }

    /**
     * Header that opens the bonus/penalty block; it is added only when bonus or penalty is
     * positive.
     */
    public ReportInfoHeaderItem buildPenaltyHeader() {
        String title = penaltyAndBonusesHeaderTitle;
        // second argument left to its default
        return new ReportInfoHeaderItem(title, null);
    }

    /**
     * Closes the bonus/penalty block and is added only together with the header.
     */
    public ReportPenaltyItem buildFooter() {
        return new ReportPenaltyItem();
    }

    /**
     * Shown only for slots whose acceptance-rate text is non-empty; the row holds that text alone,
     * with no title.
     */
    public Object buildItemIdRow(final SlotReportModel report) {
        return valueIfNotEmpty(report.getAcceptanceRateExtraInfo(), new ItemIdItem(report));
    }

    /**
     * Keeps the slot itself and reads the acceptance-rate text again when invoked.
     */
    public static final class ItemIdItem extends Lambda<Object> implements Function0<Object> {
        public final SlotReportModel report;

        public ItemIdItem(SlotReportModel report) {
            super(0);
            this.report = report;
        }

        @Override
        public Object invoke() {
            return new ReportExtraItem(report.getAcceptanceRateExtraInfo());
        }
    }

    /**
     * Works for any entry type; placed last by buildItems.
     */
    public Object buildReportIdRow(final ReportEntry report) {
        return valueIfNotEmpty(report.getExtraInformation(), new ReportIdItem(report));
    }

    /**
     * Keeps the entry and re-reads getExtraInformation when invoked.
     */
    public static final class ReportIdItem extends Lambda<Object> implements Function0<Object> {
        public final ReportEntry report;

        public ReportIdItem(ReportEntry report) {
            super(0);
            this.report = report;
        }

        @Override
        public Object invoke() {
            return new ReportExtraItem(report.getExtraInformation());
        }
    }

    /**
     * Shows the order count as plain digits with no template. Example: 7 orders gives "7", and 0
     * gives no row.
     */
    public Object buildFinishedCountRow(final ReportEntry report) {
        final class FinishedCountItem extends Lambda<Object> implements Function0<Object> {
            FinishedCountItem() {
                super(0);
            }

            @Override
            public Object invoke() {
                String title = finishedOrdersTitle;
                String info = String.valueOf(report.getOrders());
                return new ReportInfoItem(title, info);
            }
        }
        return valueIfPositive(report.getOrders(), new FinishedCountItem());
    }

    /**
     * Checks the assigned count itself instead of using valueIfPositive, so a slot with accepted
     * orders but zero assigned gets no row.
     */
    public Object buildFinishedOrdersRow(final SlotReportModel report) {
        if (report.getAssignedOrdersCount() <= 0) {
            return null;
        }

        String title = finishedOrdersTitle;
        String template = finishedOrdersTemplate;
        // Example: 3 accepted of 5 assigned passes 3 then 5 to finishedOrdersTemplate.
        String info = String.format(template, Arrays.copyOf(new Object[]{report.getAcceptedOrdersCount(), report.getAssignedOrdersCount()}, 2));

        return new ReportInfoItem(title, info);
    }
}

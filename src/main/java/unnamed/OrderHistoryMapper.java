/*
 * Converts past incentive records into display models, one per record and in input order. map
 * derives a success flag and bulleted failure text from each record's state. It formats the start
 * and finish dates with the shared day-month formatter, turns the optional total into text, and
 * reads a count from the goal through unwrapValue.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;

public final class OrderHistoryMapper implements Mapper3<List<IncentivePast>, List<IncentivePastModel>> {
    /**
     * Returns the order count for both order-based goal kinds and the current value for a plain
     * Goal; any other subtype throws NoWhenBranchMatchedException, which map does not catch.
     */
    public final int unwrapValue(OrderGoal info) {
        int value;
        if (info instanceof OrderGoal.ForOrderFixed) {
            value = ((OrderGoal.ForOrderFixed) info).getOrdersCount();
        } else if (info instanceof OrderGoal.ForOrderProgressive) {
            value = ((OrderGoal.ForOrderProgressive) info).getOrdersCount();
        } else {
            if (!(info instanceof OrderGoal.Goal)) {
                throw new NoWhenBranchMatchedException();
            }
            value = ((OrderGoal.Goal) info).getCurrentValue();
        }
        return value;
    }

    @Override
    public List<IncentivePastModel> map(List<IncentivePast> arg) {
        // Sized to the input length because exactly one model is added per record.
        List<IncentivePastModel> result = new ArrayList<>(arg.size());
        for (IncentivePast it : arg) {
            ResultState state = it.getState();
            boolean isSuccessful;
            String failReasons;
            // Success is successful with no reasons, Failed lists its reasons, and every other
            // state is unsuccessful with empty reasons.
            if (state instanceof ResultState.Success) {
                isSuccessful = true;
                failReasons = "";
            } else if (state instanceof ResultState.Failed) {
                isSuccessful = false;
                failReasons = formatBulletList(((ResultState.Failed) it.getState()).getFailReasons());
            } else {
                isSuccessful = false;
                failReasons = "";
            }
            OffsetDateTime dateStart = it.getDateStart();
            String dateString = dateStart.format(DateFormatter.INSTANCE.getDayMonthFormatter());
            String dateFinish = it.getDateFinish().format(DateFormatter.INSTANCE.getDayMonthFormatter());
            String goal = it.getTitle();
            String description = it.getDescription();
            Integer totalAmount = it.getTotalAmount();
            String payment;
            // A null total becomes an empty string rather than the text null; a total of 1500
            // becomes "1500".
            if (totalAmount == null || (payment = totalAmount.toString()) == null) {
                payment = "";
            }
            int amount = unwrapValue(it.getGoal());
            result.add(new IncentivePastModel(
                isSuccessful,
                dateString,
                dateFinish,
                goal,
                description,
                isSuccessful,
                payment,
                String.valueOf(amount),
                failReasons
            ));
        }
        return result;
    }

    public final String formatBulletList(List<String> list) {
        // Prefixes each reason with an em dash and a space, then joins them with newlines, so [a,
        // b] gives "— a" and "— b" on two lines; an empty list gives an empty string.
        return list.stream().map(it -> "— " + it).collect(Collectors.joining("\n"));
    }
}

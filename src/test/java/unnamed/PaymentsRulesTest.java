/*
 * Checks, without Android, three pieces of payment logic: digit grouping in amounts, turning a
 * profile reply into a cards reply, and mapping self-employed notifications into screen items.
 * Each test builds plain objects, calls one conversion, and compares the result with equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evtevex.rider.common.datalayer.objects.response.SelfEmployedNotificationsResult;
import com.evtevex.rider.tipsNewImpl.data.dto.CardResponse;
import com.evtevex.rider.tipsNewImpl.data.dto.CardsResponse;
import com.evtevex.rider.tipsNewImpl.data.dto.NewProfileResponse;
import com.evtevex.rider.tipsNewImpl.data.dto.PaymentSystem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PaymentsRulesTest {

    @Test
    public void amountsAreGroupedByThousandsWithSpaces() {
        // Digits are grouped in threes from the right with a space, and the minus sign stays in
        // front of the first group.
        assertEquals("1 234 567", SpacedNumberFormatKt.formatWithSpaces(1234567L));
        assertEquals("-1 234 567", SpacedNumberFormatKt.formatWithSpaces(-1234567L));
        // A number of three digits or fewer gets no separator.
        assertEquals("999", SpacedNumberFormatKt.formatInt(999));
    }

    @Test
    public void profileGivesCardsOnlyWhenUserDefaultCardAndCardsAreAllThere() {
        // One card is enough for a reply. The same list instance is passed on, so the equality
        // check also covers the cards carried over.
        List<CardResponse> cards = Collections.singletonList(new CardResponse(7L, "411111******1111", "12/30", PaymentSystem.VISA, null));
        CardsResponse response = new NewProfileResponse(null, 5L, 7L, cards).toCardsResponse();
        // The second and third constructor arguments become the CardsResponse's first two fields,
        // in the same order.
        assertEquals(new CardsResponse(5L, 7L, cards), response);
        // An empty card list still yields a reply, only with no cards, unlike a null list at 476.
        assertEquals(Collections.emptyList(), new NewProfileResponse(null, 5L, 7L, Collections.emptyList()).toCardsResponse().getCards());
        // A non-null first argument yields no reply, even with the other three present.
        assertNull(new NewProfileResponse("https://bind", null, 7L, cards).toCardsResponse());
        assertNull(new NewProfileResponse(null, 5L, null, cards).toCardsResponse());
        assertNull(new NewProfileResponse(null, 5L, 7L, null).toCardsResponse());
    }

    @Test
    public void notificationsKeepOrderDropNullsAndReadTitleBodyAndTime() {
        // The first notification has a parseable time and the second an unparseable one, to cover
        // both outcomes of the time parse.
        SelfEmployedNotificationsResult.Notification first = new SelfEmployedNotificationsResult.Notification("Status", "Documents received", "2026-12-01T10:00:00+0000");
        SelfEmployedNotificationsResult.Notification second = new SelfEmployedNotificationsResult.Notification("Tax", "Pay by the 28th", "not a date");
        // The null between them checks that the mapper drops null entries without shifting the
        // order of the others.
        SelfEmployedNotificationsResult result = new SelfEmployedNotificationsResult(
                new SelfEmployedNotificationsResult.Payload(3, Arrays.asList(first, null, second)));

        List<SelfEmployedNotification> items = new SelfEmployedNotificationMapper().map(result).getItems();

        // The parseable time becomes epoch milliseconds; the unparseable one becomes 0 rather than
        // an error.
        assertEquals(Arrays.asList(
                new SelfEmployedNotification(1796119200000L, "Status", "Documents received"),
                new SelfEmployedNotification(0L, "Tax", "Pay by the 28th")), items);
    }

    @Test
    public void notificationsWithoutPayloadOrListAreEmpty() {
        SelfEmployedNotificationMapper mapper = new SelfEmployedNotificationMapper();
        // A null payload and a payload with a null list both map to an empty item list instead of
        // failing.
        assertTrue(mapper.map(new SelfEmployedNotificationsResult(null)).getItems().isEmpty());
        assertTrue(mapper.map(new SelfEmployedNotificationsResult(new SelfEmployedNotificationsResult.Payload(0, null))).getItems().isEmpty());
    }
}

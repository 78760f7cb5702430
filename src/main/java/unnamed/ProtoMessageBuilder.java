/*
 * Edits a ProtoMessage held in the inherited instance field and reads fields back from it. Each
 * mutator first checks the inherited isBuilt flag. If the flag is set, the mutator calls
 * copyOnWrite and clears the flag, then passes the cast instance to a static ProtoMessage helper
 * that changes one field; most mutators then return this so calls chain. Nested values arrive
 * either as finished RecordProto objects or as builders whose build() result is cast and stored.
 * Readers cast instance and delegate to its getters without the copy check, and the two list
 * readers wrap results in unmodifiable views. Both constructors start from
 * ProtoMessage.getDefaultInstance().
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoMessageBuilder extends AbstractMessageBuilder implements BaseSession {
    /**
     * The AccessMarker constructor below passes this same default instance, so both start from
     * identical state.
     */
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * Worked trace: with isBuilt true, setPriority(3).setWidth(5) calls copyOnWrite once inside
     * setPriority and clears the flag, so setWidth goes straight to ProtoMessage.setWidth.
     */
    public final ProtoMessageBuilder setPriority(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The field write always comes after the copy check; reversing the two would pass the
        // instance to the setter before copyOnWrite has run.
        ProtoMessage.setPriority((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Calls builder.build() and stores the cast result through ProtoMessage.setElement, the same
     * helper setElementValue uses. A null builder throws NullPointerException at build(), after
     * the copy check and flag reset have already run.
     */
    public final ProtoMessageBuilder setElement(RecordProtoBuilder builder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setElement((ProtoMessage) this.instance, (RecordProto) builder.build());
        return this;
    }

    public final ProtoMessageBuilder setWidth(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setWidth((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Takes an already built RecordProto instead of a builder and skips the build() call;
     * otherwise it matches setElement.
     */
    public final ProtoMessageBuilder setElementValue(RecordProto recordProto) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setElement((ProtoMessage) this.instance, recordProto);
        return this;
    }

    /**
     * Takes a long, like setDuration, setStartTime and setLimit; the int setters such as
     * setPriority and setWidth take narrower values.
     */
    public final ProtoMessageBuilder setTimestamp(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setTimestamp((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Clearing takes no argument but still runs the copy check, because it changes the instance
     * just as a setter does.
     */
    public final ProtoMessageBuilder clearAmount() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearAmount((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Same shape as clearAmount, delegating to ProtoMessage.clearCategory.
     */
    public final ProtoMessageBuilder clearCategory() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearCategory((ProtoMessage) this.instance);
        return this;
    }

    /**
     * The value read back by getDuration below comes from this field.
     */
    public final ProtoMessageBuilder setDuration(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setDuration((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Clears through ProtoMessage.clearLabel; getLabel later reads from the same instance.
     */
    public final ProtoMessageBuilder clearLabel() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearLabel((ProtoMessage) this.instance);
        return this;
    }

    /**
     * The String is passed through unchanged, and any null handling belongs to
     * ProtoMessage.setTitle.
     */
    public final ProtoMessageBuilder setTitle(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setTitle((ProtoMessage) this.instance, str);
        return this;
    }

    public final ProtoMessageBuilder clearBody() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearBody((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Stores the long start time as given, without comparing it to duration or timestamp.
     */
    public final ProtoMessageBuilder setStartTime(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setStartTime((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Delegates to ProtoMessage.clearEnd after the copy check.
     */
    public final ProtoMessageBuilder clearEnd() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearEnd((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Passes the string to ProtoMessage.setUrl without parsing or validating it.
     */
    public final ProtoMessageBuilder setUrl(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setUrl((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Delegates to ProtoMessage.clearHost; it does not touch the url set by setUrl.
     */
    public final ProtoMessageBuilder clearHost() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearHost((ProtoMessage) this.instance);
        return this;
    }

    public final ProtoMessageBuilder setStatusLabel(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // This setter is stubbed out and always throws.
        ProtoMessage message = (ProtoMessage) this.instance;
        int statusLabelField = ProtoMessage.statusLabelField;
        throw null;
    }

    /**
     * Delegates to ProtoMessage.clearCode after the copy check.
     */
    public final ProtoMessageBuilder clearCode() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearCode((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Stores the long limit. clearOffsetLimit below is a separate helper, and setLimit does not
     * call it.
     */
    public final ProtoMessageBuilder setLimit(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setLimit((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Takes no arguments and delegates to ProtoMessage.clearOffsetLimit.
     */
    public final ProtoMessageBuilder clearOffsetLimit() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearOffsetLimit((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Stores the long offset as given; it is not checked against the value from setLimit.
     */
    public final ProtoMessageBuilder setOffset(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setOffset((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Delegates to ProtoMessage.clearFlag after the copy check.
     */
    public final ProtoMessageBuilder clearFlag() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearFlag((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Replaces the item at index i with builder.build(). This method does not check i against the
     * list size, so ProtoMessage.setItem decides what an out-of-range index does.
     */
    public final ProtoMessageBuilder setItemAt(int i, ItemProtoBuilder builder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setItem((ProtoMessage) this.instance, i, (ItemProto) builder.build());
        return this;
    }

    /**
     * Empties the items list; getItemsList views read afterward reflect the cleared instance.
     */
    public final ProtoMessageBuilder clearItems() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.clearItems((ProtoMessage) this.instance);
        return this;
    }

    /**
     * Passes the string to ProtoMessage.setName unchanged.
     */
    public final ProtoMessageBuilder setName(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setName((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Stores an int retry count without bounds checks here.
     */
    public final ProtoMessageBuilder setRetries(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setRetries((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Passes the description string through to ProtoMessage.setDescription.
     */
    public final ProtoMessageBuilder setDescription(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setDescription((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * getLevel below returns the int stored by this call.
     */
    public final ProtoMessageBuilder setLevel(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setLevel((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Stores the long revision as given.
     */
    public final ProtoMessageBuilder setRevision(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setRevision((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Passes the string to ProtoMessage.setSource.
     */
    public final ProtoMessageBuilder setSource(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setSource((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Passes the string to ProtoMessage.setKey.
     */
    public final ProtoMessageBuilder setKey(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setKey((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Stores the long size as given.
     */
    public final ProtoMessageBuilder setSize(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setSize((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * The boolean setters, this one and setActive, follow the same copy-check pattern as the
     * numeric ones.
     */
    public final ProtoMessageBuilder setEnabled(boolean z) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setEnabled((ProtoMessage) this.instance, z);
        return this;
    }

    /**
     * Passes the locale string through without parsing it.
     */
    public final ProtoMessageBuilder setLocale(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setLocale((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Passes the platform string through unchanged.
     */
    public final ProtoMessageBuilder setPlatform(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setPlatform((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Builds the PayloadBuilder and stores the cast PayloadProto; a null payloadBuilder throws
     * NullPointerException after the copy check has run.
     */
    public final ProtoMessageBuilder setDetails(PayloadBuilder payloadBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setDetails((ProtoMessage) this.instance, (PayloadProto) payloadBuilder.build());
        return this;
    }

    /**
     * Stores the long as given.
     */
    public final ProtoMessageBuilder setNumber(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setNumber((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Stores the long capacity without comparing it to size or maxValue.
     */
    public final ProtoMessageBuilder setCapacity(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setCapacity((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Stores an int, separate from the field that setMode writes.
     */
    public final ProtoMessageBuilder setDefaultMode(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setDefaultMode((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Passes the currency string through unchanged.
     */
    public final ProtoMessageBuilder setCurrency(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setCurrency((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * getCount below reads back the int stored here.
     */
    public final ProtoMessageBuilder setCount(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setCount((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Stores the boolean, separate from the value setEnabled writes.
     */
    public final ProtoMessageBuilder setActive(boolean z) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setActive((ProtoMessage) this.instance, z);
        return this;
    }

    /**
     * Stores the long as given; setStep and setConstant write their own fields.
     */
    public final ProtoMessageBuilder setMaxValue(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setMaxValue((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Stores an int mode, separate from setDefaultMode.
     */
    public final ProtoMessageBuilder setMode(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setMode((ProtoMessage) this.instance, i);
        return this;
    }

    /**
     * Stores the long step as given.
     */
    public final ProtoMessageBuilder setStep(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setStep((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Stores the long as given.
     */
    public final ProtoMessageBuilder setConstant(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setConstant((ProtoMessage) this.instance, j);
        return this;
    }

    /**
     * Takes an already built RecordProto for index i; getElementAt(i) below reads the same
     * position.
     */
    public final ProtoMessageBuilder setElementAt(int i, RecordProto recordProto) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setElementAt((ProtoMessage) this.instance, i, recordProto);
        return this;
    }

    /**
     * Passes the phone string through unchanged.
     */
    public final ProtoMessageBuilder setPhone(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setPhone((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Returns an unmodifiable view: add or remove calls on it throw UnsupportedOperationException.
     * It reads instance at call time with no copy check.
     */
    public final List getItemsList() {
        return Collections.unmodifiableList(((ProtoMessage) this.instance).getItemsList());
    }

    /**
     * Same read-only wrapping as getItemsList, applied to the options list.
     */
    public final List getOptionsList() {
        return Collections.unmodifiableList(((ProtoMessage) this.instance).getOptionsList());
    }

    /**
     * Passes the whole Iterable to ProtoMessage.addAllElements in one call; elements are not built
     * or cast one by one here.
     */
    public final ProtoMessageBuilder addAllElements(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.addAllElements((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * Bulk add for options; getOptionsList views reflect the result.
     */
    public final ProtoMessageBuilder addAllOptions(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.addAllOptions((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * Passes the address string through unchanged.
     */
    public final ProtoMessageBuilder setAddress(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setAddress((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Passes the Iterable through for a bulk tag add.
     */
    public final ProtoMessageBuilder addAllTags(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.addAllTags((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * Passes the email string through unchanged.
     */
    public final ProtoMessageBuilder setEmail(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setEmail((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Passes the Iterable through for a bulk id add.
     */
    public final ProtoMessageBuilder addAllIds(Iterable iterable) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.addAllIds((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * Passes the region string through unchanged.
     */
    public final ProtoMessageBuilder setRegion(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setRegion((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Passes the city string through unchanged.
     */
    public final ProtoMessageBuilder setCity(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setCity((ProtoMessage) this.instance, str);
        return this;
    }

    /**
     * Appends builder.build() as an ItemProto. A null builder throws NullPointerException before
     * anything is added, but after the copy check has run.
     */
    public final ProtoMessageBuilder addItems(ItemProtoBuilder builder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.addItems((ProtoMessage) this.instance, (ItemProto) builder.build());
        return this;
    }

    /**
     * The marker argument is never read, so this behaves exactly like the no-argument constructor.
     */
    public ProtoMessageBuilder(AccessMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }

    /**
     * Reads directly from instance, so it reflects every mutator called so far on this builder.
     */
    public final int getCount() {
        return ((ProtoMessage) this.instance).getCount();
    }

    /**
     * Reads position i from the current instance; index handling belongs to
     * ProtoMessage.getElementAt.
     */
    public final RecordProto getElementAt(int i) {
        return ((ProtoMessage) this.instance).getElementAt(i);
    }

    public final String getFirstString() {
        return ((ProtoMessage) this.instance).getFirstString();
    }

    /**
     * Returns the label as currently held; after clearLabel this reflects the cleared field.
     */
    public final String getLabel() {
        return ((ProtoMessage) this.instance).getLabel();
    }

    public final int getLevel() {
        return ((ProtoMessage) this.instance).getLevel();
    }

    public final long getTimestamp() {
        return ((ProtoMessage) this.instance).getTimestamp();
    }

    public final long getDuration() {
        return ((ProtoMessage) this.instance).getDuration();
    }

    /**
     * Reads item i as last written by setItemAt or addItems.
     */
    public final ItemProto getItemAt(int i) {
        return ((ProtoMessage) this.instance).getItemAt(i);
    }
}

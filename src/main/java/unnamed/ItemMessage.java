/*
 * A protobuf-lite message with name, title, timestamp, progress and weight fields plus a repeated
 * list of nested ItemMessage entries. Static setters and clearers change an instance directly and
 * record which fields are present in the bit mask zze. The repeated list is copied before the
 * first change if it is not modifiable, so the shared default list is never written. dynamicMethod
 * is the runtime's single entry point for the message info, new instances, builders and the
 * default instance.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class ItemMessage extends ProtoBaseMessage implements MessageLiteOrBuilder {
    /**
     * Registered in the static block, it serves as the prototype for builders and as the source of
     * default field values.
     */
    private static final ItemMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zze;
    private long zzh;
    private float zzi;
    private double zzj;
    private String zzf;
    private String zzg;
    private ProtobufList zzk;

    static {
        ItemMessage itemMessage = new ItemMessage();
        DEFAULT_INSTANCE = itemMessage;
        registerDefaultInstance(ItemMessage.class, itemMessage);
    }

    public ItemMessage() {
        // String fields start empty and the list starts as the shared empty list, matching the
        // default instance.
        String str = "";
        this.zzf = str;
        this.zzg = str;
        this.zzk = emptyProtobufList();
    }

    public static void addItem(ItemMessage value, ItemMessage itemMessage) {
        // The getClass call throws NullPointerException when the value is null, so a null item is
        // never added.
        itemMessage.getClass();
        value.ensureItemsMutable();
        value.zzk.add(itemMessage);
    }

    public static void addAllItems(ItemMessage itemMessage, Iterable iterable) {
        // The list must be modifiable before bulk adding; addAll adds the iterable's elements to
        // that list.
        itemMessage.ensureItemsMutable();
        AbstractMessageLite.addAll(iterable, itemMessage.zzk);
    }

    public final void ensureItemsMutable() {
        // The list is replaced with a mutable copy only when the current one cannot be changed.
        ProtobufList list = this.zzk;
        if (!list.isModifiable()) {
            this.zzk = ProtoBaseMessage.mutableCopy(list);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is shifted down by one, so case 0 answers method 1; any number without
        // a case returns null.
        switch (method - 1) {
            case 0:
                // Reports the message as always initialized.
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ItemMessage.class};
                // Builds the field layout descriptor over the default instance; the object array
                // must list entries in the order the info string expects.
                return ProtoBaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemMessage();
            case 4:
                return new ItemMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ItemMessageBuilder newBuilder() {
        // Builders are made from the default instance, so they start with all fields at defaults.
        return (ItemMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ItemMessage itemMessage, String str) {
        // Rejects null with a NullPointerException, then sets presence bit 1.
        str.getClass();
        itemMessage.zze |= 1;
        itemMessage.zzf = str;
    }

    public static void setTitle(ItemMessage itemMessage, String str) {
        // Rejects null, then sets presence bit 2.
        str.getClass();
        itemMessage.zze |= 2;
        itemMessage.zzg = str;
    }

    public static void clearTitle(ItemMessage itemMessage) {
        // The mask -3 clears bit 2 only, and the value goes back to the default instance's title.
        itemMessage.zze &= -3;
        itemMessage.zzg = DEFAULT_INSTANCE.zzg;
    }

    public static void setTimestamp(ItemMessage itemMessage, long j) {
        // Sets presence bit 4; any value, including 0, counts as present.
        itemMessage.zze |= 4;
        itemMessage.zzh = j;
    }

    public static void clearTimestamp(ItemMessage itemMessage) {
        // The mask -5 clears bit 4 only, and the timestamp returns to 0.
        itemMessage.zze &= -5;
        itemMessage.zzh = 0;
    }

    public static void setWeight(ItemMessage itemMessage, double d) {
        // Sets presence bit 16 for weight.
        itemMessage.zze |= 16;
        itemMessage.zzj = d;
    }

    public static void clearWeight(ItemMessage itemMessage) {
        // The mask -17 clears bit 16 only, and the weight returns to 0.0.
        itemMessage.zze &= -17;
        itemMessage.zzj = 0.0d;
    }

    public static void clearItems(ItemMessage itemMessage) {
        // The list becomes the shared empty list again; there is no presence bit for it.
        itemMessage.zzk = emptyProtobufList();
    }

    public final long getTimestamp() {
        return this.zzh;
    }

    public final String getName() {
        return this.zzf;
    }

    public final String getTitle() {
        return this.zzg;
    }

    public final List getItemsList() {
        // Returns the stored list itself, not a copy.
        return this.zzk;
    }

    public final boolean hasWeight() {
        return (this.zze & 16) != 0;
    }

    public final boolean hasProgress() {
        // Reads presence bit 8.
        return (this.zze & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.zze & 4) != 0;
    }

    public final boolean hasName() {
        return (this.zze & 1) != 0;
    }

    public final boolean hasTitle() {
        return (this.zze & 2) != 0;
    }

    public final double getWeight() {
        return this.zzj;
    }

    public final float getProgress() {
        return this.zzi;
    }

    public final int getItemsCount() {
        return this.zzk.size();
    }
}

/*
 * Serializes a family of protobuf-style messages to and from wire bytes through one adapter class,
 * with the integer kind choosing the message: 10 is the Scope enum, and 0 to 9, 11 and 12 each
 * name one message type. encodedSize and encode walk the same fields in the same order with the
 * same tags, so the size reported for a body matches the bytes written. decode sends each kind to
 * its own private reader. Each message reader loops over tags between beginMessage and endMessage,
 * keeps unrecognized tags as re-encoded bytes, enforces required fields and then builds the value.
 * Nested messages and lists reach other types through their static ADAPTER.
 */
package app.model;

import encoding.FieldEncodings;
import java.io.IOException;
import java.util.List;

/**
 * Encodes and decodes the model messages; {@code kind} selects which message type this adapter handles.
 * Fields that are not known to a message are kept as its unknown fields.
 */
public final class MessageAdapter extends ProtoAdapter<Object> {
    /**
     * Chosen once at construction and read by every switch below, so one instance handles one
     * message type. Kind 0 selects AdUnit and kind 12 selects Property in every switch; values
     * outside 0 to 12 fall to each switch's default branch.
     */
    public final int kind;

    /**
     * Returns the type that this adapter encodes.
     */
    private static Class<?> typeFor(int kind) {
        // Maps kind to the Java class handed to the base adapter; 10 yields the Scope enum class,
        // the other cases message classes.
        switch (kind) {
            case 1: return Campaign.class;
            case 2: return Purchase.class;
            case 3: return Receipt.class;
            case 4: return ReceiptList.class;
            case 5: return Event.class;
            case 6: return Tag.class;
            case 7: return Device.class;
            case 8: return Batch.class;
            case 9: return TagList.class;
            case 10: return Scope.class;
            case 11: return Attribute.class;
            case 12: return Property.class;
            // Reached for kind 0, which has no case of its own, and for any number outside 1 to
            // 12.
            default: return AdUnit.class;
        }
    }

    /**
     * The base constructor runs before any field of this object is set, so typeFor has to be
     * static and depend only on its argument rather than on this.kind.
     */
    public MessageAdapter(int kind) {
        // field encoding: 1 (varint) for the enum, 3 (length-delimited) for messages
        super(kind == 10 ? 1 : 3, typeFor(kind));
        // Assigned only after super returns; if anything run during the base constructor called
        // the methods below, kind would still read as 0 and select the AdUnit branch.
        this.kind = kind;
    }

    /**
     * Computes how many bytes encode will write for value without writing them. Each present field
     * adds its key plus payload via encodedSizeWithTag, each repeated element adds its own keyed
     * entry, and the stored unknown-field bytes are added as they are. No outer key or length
     * prefix for this message itself is counted here.
     */
    @Override
    public final int encodedSize(Object value) {
        final ProtoAdapter<Integer> INT32 = ProtoAdapter.INT32;
        final ProtoAdapter<Long> INT64 = ProtoAdapter.INT64;
        final ProtoAdapter<String> STRING = ProtoAdapter.STRING;
        final ProtoAdapter<Double> DOUBLE = ProtoAdapter.DOUBLE;
        // Running total; a message with every optional field null, empty lists and no unknown
        // bytes stays at 0, an empty body.
        int size = 0;
        switch (kind) {
            case 0: // AdUnit
                AdUnit adUnit = (AdUnit) value;
                // Keys are varints of (tag << 3) | wireType, so tags 1 to 15 cost one key byte and
                // tags 16 and up cost two; e.g. id = 5L at tag 1 gives key 8 (1 byte) plus a
                // one-byte varint, 2 bytes in all.
                if (adUnit.id != null) size += INT64.encodedSizeWithTag(1, adUnit.id);
                if (adUnit.name != null) size += STRING.encodedSizeWithTag(2, adUnit.name);
                if (adUnit.width != null) size += INT32.encodedSizeWithTag(13, adUnit.width);
                if (adUnit.height != null) size += INT32.encodedSizeWithTag(14, adUnit.height);
                // The list gets no null check and is expected to be non-null; each Receipt adds
                // its own tag-15 key, length prefix and body, and an empty list adds 0.
                size += Receipt.ADAPTER.asRepeated().encodedSizeWithTag(15, adUnit.receipts);
                if (adUnit.flags != null) size += INT32.encodedSizeWithTag(16, adUnit.flags);
                if (adUnit.createdAt != null) size += INT64.encodedSizeWithTag(17, adUnit.createdAt);
                if (adUnit.updatedAt != null) size += INT64.encodedSizeWithTag(18, adUnit.updatedAt);
                // Tag 27 is counted here, between tags 18 and 19, in the same position where
                // encode writes it; the output order follows this listing, not tag order.
                if (adUnit.expiresAt != null) size += INT64.encodedSizeWithTag(27, adUnit.expiresAt);
                if (adUnit.shownAt != null) size += INT64.encodedSizeWithTag(19, adUnit.shownAt);
                if (adUnit.placement != null) size += STRING.encodedSizeWithTag(20, adUnit.placement);
                if (adUnit.position != null) size += INT32.encodedSizeWithTag(3, adUnit.position);
                // Doubles are fixed64, so the payload is 8 bytes whatever the value; at tag 21 the
                // key (21 << 3) | 1 = 169 needs two varint bytes, so price always costs 10 bytes.
                if (adUnit.price != null) size += DOUBLE.encodedSizeWithTag(21, adUnit.price);
                if (adUnit.duration != null) size += INT64.encodedSizeWithTag(4, adUnit.duration);
                if (adUnit.bid != null) size += DOUBLE.encodedSizeWithTag(22, adUnit.bid);
                if (adUnit.currency != null) size += STRING.encodedSizeWithTag(23, adUnit.currency);
                // A BOOL is a one-byte varint payload; at tag 24 the key needs two bytes, so
                // clicked costs 3 bytes whether true or false.
                if (adUnit.clicked != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(24, adUnit.clicked);
                if (adUnit.format != null) size += STRING.encodedSizeWithTag(5, adUnit.format);
                if (adUnit.impressions != null) size += INT32.encodedSizeWithTag(6, adUnit.impressions);
                if (adUnit.clicks != null) size += INT32.encodedSizeWithTag(7, adUnit.clicks);
                if (adUnit.title != null) size += STRING.encodedSizeWithTag(8, adUnit.title);
                if (adUnit.description != null) size += STRING.encodedSizeWithTag(9, adUnit.description);
                if (adUnit.imageUrl != null) size += STRING.encodedSizeWithTag(10, adUnit.imageUrl);
                if (adUnit.clickUrl != null) size += STRING.encodedSizeWithTag(11, adUnit.clickUrl);
                if (adUnit.network != null) size += STRING.encodedSizeWithTag(12, adUnit.network);
                // Each keyword is its own tag-26 entry with a two-byte key and a length byte; e.g.
                // ["ab", "c"] costs (2 + 1 + 2) + (2 + 1 + 1) = 9 bytes.
                size += STRING.asRepeated().encodedSizeWithTag(26, adUnit.keywords);
                if (adUnit.rewarded != null) size += ProtoAdapter.BOOL.encodedSizeWithTag(25, adUnit.rewarded);
                // Unknown fields are already fully encoded, keys included, so their raw length is
                // added unchanged; it has to equal what encode copies to the sink.
                size += adUnit.unknownFields().size();
                break;
            case 1: // Campaign
                Campaign campaign = (Campaign) value;
                // Worked example: id = "ab" alone gives key 10 (1 byte) + length 1 + 2 UTF-8 bytes
                // = 4 bytes, plus any unknown bytes.
                if (campaign.id != null) size += STRING.encodedSizeWithTag(1, campaign.id);
                if (campaign.name != null) size += STRING.encodedSizeWithTag(2, campaign.name);
                if (campaign.source != null) size += STRING.encodedSizeWithTag(3, campaign.source);
                size += campaign.unknownFields().size();
                break;
            case 2: // Purchase
                Purchase purchase = (Purchase) value;
                // productId is sized with no null check, in line with decodePurchase, which will
                // not build a Purchase without it; this branch therefore expects productId to be
                // set.
                size += STRING.encodedSizeWithTag(1, purchase.productId);
                if (purchase.productQuantity != null) size += INT32.encodedSizeWithTag(2, purchase.productQuantity);
                if (purchase.productPrice != null) size += DOUBLE.encodedSizeWithTag(3, purchase.productPrice);
                if (purchase.productPriceCurrency != null) size += STRING.encodedSizeWithTag(4, purchase.productPriceCurrency);
                if (purchase.productType != null) size += STRING.encodedSizeWithTag(5, purchase.productType);
                if (purchase.productTitle != null) size += STRING.encodedSizeWithTag(6, purchase.productTitle);
                if (purchase.productDescription != null) size += STRING.encodedSizeWithTag(7, purchase.productDescription);
                if (purchase.transactionId != null) size += STRING.encodedSizeWithTag(8, purchase.transactionId);
                if (purchase.transactionState != null) size += INT32.encodedSizeWithTag(9, purchase.transactionState);
                if (purchase.transactionDate != null) size += INT64.encodedSizeWithTag(10, purchase.transactionDate);
                if (purchase.campaignId != null) size += STRING.encodedSizeWithTag(11, purchase.campaignId);
                if (purchase.currencyPrice != null) size += STRING.encodedSizeWithTag(12, purchase.currencyPrice);
                if (purchase.receipt != null) size += STRING.encodedSizeWithTag(13, purchase.receipt);
                if (purchase.signature != null) size += STRING.encodedSizeWithTag(14, purchase.signature);
                size += purchase.unknownFields().size();
                break;
            case 3: // Receipt
                Receipt receipt = (Receipt) value;
                // id and received are counted unconditionally, the two fields decodeReceipt
                // requires; extra is the one optional field.
                size += STRING.encodedSizeWithTag(1, receipt.id);
                size += INT64.encodedSizeWithTag(2, receipt.received);
                if (receipt.extra != null) size += INT64.encodedSizeWithTag(3, receipt.extra);
                size += receipt.unknownFields().size();
                break;
            case 4: // ReceiptList
                ReceiptList receiptList = (ReceiptList) value;
                size += Receipt.ADAPTER.asRepeated().encodedSizeWithTag(1, receiptList.receipts);
                size += receiptList.unknownFields().size();
                break;
            case 5: // Event
                Event event = (Event) value;
                // type is a Scope enum sized through Scope.ADAPTER at tag 1; it is counted
                // unconditionally along with name and time, the three fields decodeEvent requires.
                size += Scope.ADAPTER.encodedSizeWithTag(1, event.type);
                size += STRING.encodedSizeWithTag(2, event.name);
                size += INT64.encodedSizeWithTag(3, event.time);
                if (event.timeEnd != null) size += INT64.encodedSizeWithTag(19, event.timeEnd);
                if (event.label != null) size += STRING.encodedSizeWithTag(20, event.label);
                if (event.value != null) size += INT64.encodedSizeWithTag(21, event.value);
                if (event.duration != null) size += INT64.encodedSizeWithTag(4, event.duration);
                // Nested messages such as device are sized by their own adapter, which counts the
                // tag-5 key, the nested length prefix and the nested body.
                if (event.device != null) size += Device.ADAPTER.encodedSizeWithTag(5, event.device);
                if (event.attribute != null) size += Attribute.ADAPTER.encodedSizeWithTag(6, event.attribute);
                if (event.adUnit != null) size += AdUnit.ADAPTER.encodedSizeWithTag(7, event.adUnit);
                if (event.sessionIndex != null) size += INT32.encodedSizeWithTag(8, event.sessionIndex);
                if (event.eventIndex != null) size += INT32.encodedSizeWithTag(9, event.eventIndex);
                if (event.tag != null) size += Tag.ADAPTER.encodedSizeWithTag(10, event.tag);
                if (event.purchase != null) size += Purchase.ADAPTER.encodedSizeWithTag(11, event.purchase);
                if (event.screenName != null) size += STRING.encodedSizeWithTag(12, event.screenName);
                if (event.referrer != null) size += STRING.encodedSizeWithTag(13, event.referrer);
                if (event.campaign != null) size += Campaign.ADAPTER.encodedSizeWithTag(18, event.campaign);
                if (event.category != null) size += STRING.encodedSizeWithTag(14, event.category);
                if (event.action != null) size += STRING.encodedSizeWithTag(15, event.action);
                if (event.source != null) size += STRING.encodedSizeWithTag(16, event.source);
                // Properties are a repeated message list at tag 17: each element adds one key, its
                // own length prefix and its name/value body.
                size += Property.ADAPTER.asRepeated().encodedSizeWithTag(17, event.properties);
                if (event.userId != null) size += STRING.encodedSizeWithTag(22, event.userId);
                if (event.status != null) size += INT32.encodedSizeWithTag(23, event.status);
                if (event.sessionStart != null) size += INT64.encodedSizeWithTag(24, event.sessionStart);
                if (event.sessionEnd != null) size += INT64.encodedSizeWithTag(25, event.sessionEnd);
                size += event.unknownFields().size();
                break;
            case 6: // Tag
                Tag tag = (Tag) value;
                // Tag starts with the same required pair as Event: a Scope at tag 1 and a name at
                // tag 2.
                size += Scope.ADAPTER.encodedSizeWithTag(1, tag.type);
                size += STRING.encodedSizeWithTag(2, tag.name);
                if (tag.value != null) size += STRING.encodedSizeWithTag(3, tag.value);
                size += tag.unknownFields().size();
                break;
            case 7: // Device
                Device device = (Device) value;
                if (device.id != null) size += STRING.encodedSizeWithTag(1, device.id);
                if (device.manufacturer != null) size += STRING.encodedSizeWithTag(2, device.manufacturer);
                if (device.model != null) size += STRING.encodedSizeWithTag(3, device.model);
                if (device.osName != null) size += STRING.encodedSizeWithTag(4, device.osName);
                if (device.osVersion != null) size += STRING.encodedSizeWithTag(5, device.osVersion);
                if (device.deviceName != null) size += STRING.encodedSizeWithTag(6, device.deviceName);
                // Screen values are int32 varints; e.g. 1080 needs 2 varint bytes, so at tag 7 it
                // costs 3.
                if (device.screenWidth != null) size += INT32.encodedSizeWithTag(7, device.screenWidth);
                if (device.screenHeight != null) size += INT32.encodedSizeWithTag(8, device.screenHeight);
                if (device.screenDensity != null) size += INT32.encodedSizeWithTag(9, device.screenDensity);
                if (device.carrier != null) size += STRING.encodedSizeWithTag(10, device.carrier);
                if (device.networkType != null) size += STRING.encodedSizeWithTag(11, device.networkType);
                if (device.country != null) size += STRING.encodedSizeWithTag(12, device.country);
                if (device.language != null) size += STRING.encodedSizeWithTag(13, device.language);
                if (device.timezone != null) size += STRING.encodedSizeWithTag(14, device.timezone);
                if (device.appVersion != null) size += STRING.encodedSizeWithTag(15, device.appVersion);
                if (device.appBuild != null) size += STRING.encodedSizeWithTag(16, device.appBuild);
                if (device.sdkVersion != null) size += STRING.encodedSizeWithTag(17, device.sdkVersion);
                if (device.packageName != null) size += STRING.encodedSizeWithTag(18, device.packageName);
                size += device.unknownFields().size();
                break;
            case 8: // Batch
                Batch batch = (Batch) value;
                // Every Batch field is an optional nested message; a Batch with all three null and
                // no unknown bytes sizes to 0.
                if (batch.device != null) size += Device.ADAPTER.encodedSizeWithTag(1, batch.device);
                if (batch.attribute != null) size += Attribute.ADAPTER.encodedSizeWithTag(2, batch.attribute);
                if (batch.adUnit != null) size += AdUnit.ADAPTER.encodedSizeWithTag(3, batch.adUnit);
                size += batch.unknownFields().size();
                break;
            case 9: // TagList
                TagList tagList = (TagList) value;
                // Sized like AdUnit.keywords but at tag 1, so each key is one byte; e.g. ["x"]
                // gives 1 + 1 + 1 = 3 bytes.
                size += STRING.asRepeated().encodedSizeWithTag(1, tagList.tags);
                size += tagList.unknownFields().size();
                break;
            case 10: // Scope
                // The enum kind sizes only its number, with no key and no unknown fields; values 0
                // to 127 take one varint byte, so each constant decodeScope knows (0 to 3) sizes
                // to 1.
                size += ProtoWriter.varint32Size(((Scope) value).value);
                break;
            case 11: // Attribute
                Attribute attribute = (Attribute) value;
                if (attribute.name != null) size += STRING.encodedSizeWithTag(1, attribute.name);
                if (attribute.code != null) size += INT32.encodedSizeWithTag(2, attribute.code);
                // Attribute has no tag 3 here: the sized tags go 1, 2, 4, 5, matching encode.
                if (attribute.label != null) size += STRING.encodedSizeWithTag(4, attribute.label);
                if (attribute.group != null) size += STRING.encodedSizeWithTag(5, attribute.group);
                size += attribute.unknownFields().size();
                break;
            // Reached for kind 12 and any kind outside 0 to 11; value then has to be a Property,
            // or the cast throws ClassCastException.
            default: // Property
                Property property = (Property) value;
                size += STRING.encodedSizeWithTag(1, property.name);
                size += INT64.encodedSizeWithTag(2, property.value);
                size += property.unknownFields().size();
                break;
        }
        // The result covers only this message's body, or only the bare varint for the Scope kind.
        return size;
    }

    /**
     * Writes value's fields to writer in exactly the order and with exactly the tags that
     * encodedSize uses, skipping null optionals, and then copies the message's preserved
     * unknown-field bytes to the writer's sink. No outer key or length prefix is written here.
     * value has to be the class that kind selects, or the cast in its branch throws.
     */
    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        final ProtoAdapter<Integer> INT32 = ProtoAdapter.INT32;
        final ProtoAdapter<Long> INT64 = ProtoAdapter.INT64;
        final ProtoAdapter<String> STRING = ProtoAdapter.STRING;
        final ProtoAdapter<Double> DOUBLE = ProtoAdapter.DOUBLE;
        // Every message branch has the same shape: cast, known fields, raw unknown bytes, break.
        // Changing a field in one branch here needs the same change in encodedSize.
        switch (kind) {
            case 0: // AdUnit
                AdUnit adUnit = (AdUnit) value;
                if (adUnit.id != null) INT64.encodeWithTag(writer, 1, adUnit.id);
                if (adUnit.name != null) STRING.encodeWithTag(writer, 2, adUnit.name);
                if (adUnit.width != null) INT32.encodeWithTag(writer, 13, adUnit.width);
                if (adUnit.height != null) INT32.encodeWithTag(writer, 14, adUnit.height);
                // Receipts are written with no null check on the list, one keyed, length-prefixed
                // entry per element in list order; an empty list writes nothing.
                Receipt.ADAPTER.asRepeated().encodeWithTag(writer, 15, adUnit.receipts);
                if (adUnit.flags != null) INT32.encodeWithTag(writer, 16, adUnit.flags);
                if (adUnit.createdAt != null) INT64.encodeWithTag(writer, 17, adUnit.createdAt);
                if (adUnit.updatedAt != null) INT64.encodeWithTag(writer, 18, adUnit.updatedAt);
                // Tag 27 is written before tag 19; decodeAdUnit matches by tag and so accepts any
                // order, and the position only affects the byte layout.
                if (adUnit.expiresAt != null) INT64.encodeWithTag(writer, 27, adUnit.expiresAt);
                if (adUnit.shownAt != null) INT64.encodeWithTag(writer, 19, adUnit.shownAt);
                if (adUnit.placement != null) STRING.encodeWithTag(writer, 20, adUnit.placement);
                if (adUnit.position != null) INT32.encodeWithTag(writer, 3, adUnit.position);
                if (adUnit.price != null) DOUBLE.encodeWithTag(writer, 21, adUnit.price);
                if (adUnit.duration != null) INT64.encodeWithTag(writer, 4, adUnit.duration);
                if (adUnit.bid != null) DOUBLE.encodeWithTag(writer, 22, adUnit.bid);
                if (adUnit.currency != null) STRING.encodeWithTag(writer, 23, adUnit.currency);
                if (adUnit.clicked != null) ProtoAdapter.BOOL.encodeWithTag(writer, 24, adUnit.clicked);
                if (adUnit.format != null) STRING.encodeWithTag(writer, 5, adUnit.format);
                if (adUnit.impressions != null) INT32.encodeWithTag(writer, 6, adUnit.impressions);
                if (adUnit.clicks != null) INT32.encodeWithTag(writer, 7, adUnit.clicks);
                if (adUnit.title != null) STRING.encodeWithTag(writer, 8, adUnit.title);
                if (adUnit.description != null) STRING.encodeWithTag(writer, 9, adUnit.description);
                if (adUnit.imageUrl != null) STRING.encodeWithTag(writer, 10, adUnit.imageUrl);
                if (adUnit.clickUrl != null) STRING.encodeWithTag(writer, 11, adUnit.clickUrl);
                if (adUnit.network != null) STRING.encodeWithTag(writer, 12, adUnit.network);
                STRING.asRepeated().encodeWithTag(writer, 26, adUnit.keywords);
                // After rewarded, the unknown-field bytes captured while decoding are appended
                // straight to the sink through a cast to BufferedSink, with no tag encoding,
                // because they already carry their own keys.
                if (adUnit.rewarded != null) ProtoAdapter.BOOL.encodeWithTag(writer, 25, adUnit.rewarded);
                ((BufferedSink) writer.sink).write(adUnit.unknownFields());
                break;
            case 1: // Campaign
                Campaign campaign = (Campaign) value;
                if (campaign.id != null) STRING.encodeWithTag(writer, 1, campaign.id);
                if (campaign.name != null) STRING.encodeWithTag(writer, 2, campaign.name);
                if (campaign.source != null) STRING.encodeWithTag(writer, 3, campaign.source);
                ((BufferedSink) writer.sink).write(campaign.unknownFields());
                break;
            case 2: // Purchase
                Purchase purchase = (Purchase) value;
                // productId is written with no null check, the field that decodePurchase requires;
                // the unknown bytes come after the fourteen known tags.
                STRING.encodeWithTag(writer, 1, purchase.productId);
                if (purchase.productQuantity != null) INT32.encodeWithTag(writer, 2, purchase.productQuantity);
                if (purchase.productPrice != null) DOUBLE.encodeWithTag(writer, 3, purchase.productPrice);
                if (purchase.productPriceCurrency != null) STRING.encodeWithTag(writer, 4, purchase.productPriceCurrency);
                if (purchase.productType != null) STRING.encodeWithTag(writer, 5, purchase.productType);
                if (purchase.productTitle != null) STRING.encodeWithTag(writer, 6, purchase.productTitle);
                if (purchase.productDescription != null) STRING.encodeWithTag(writer, 7, purchase.productDescription);
                if (purchase.transactionId != null) STRING.encodeWithTag(writer, 8, purchase.transactionId);
                if (purchase.transactionState != null) INT32.encodeWithTag(writer, 9, purchase.transactionState);
                if (purchase.transactionDate != null) INT64.encodeWithTag(writer, 10, purchase.transactionDate);
                if (purchase.campaignId != null) STRING.encodeWithTag(writer, 11, purchase.campaignId);
                if (purchase.currencyPrice != null) STRING.encodeWithTag(writer, 12, purchase.currencyPrice);
                if (purchase.receipt != null) STRING.encodeWithTag(writer, 13, purchase.receipt);
                if (purchase.signature != null) STRING.encodeWithTag(writer, 14, purchase.signature);
                ((BufferedSink) writer.sink).write(purchase.unknownFields());
                break;
            case 3: // Receipt
                Receipt receipt = (Receipt) value;
                // Receipt writes its two required fields first and unconditionally, and then the
                // optional extra.
                STRING.encodeWithTag(writer, 1, receipt.id);
                INT64.encodeWithTag(writer, 2, receipt.received);
                if (receipt.extra != null) INT64.encodeWithTag(writer, 3, receipt.extra);
                ((BufferedSink) writer.sink).write(receipt.unknownFields());
                break;
            case 4: // ReceiptList
                ReceiptList receiptList = (ReceiptList) value;
                Receipt.ADAPTER.asRepeated().encodeWithTag(writer, 1, receiptList.receipts);
                ((BufferedSink) writer.sink).write(receiptList.unknownFields());
                break;
            case 5: // Event
                Event event = (Event) value;
                // The three required Event fields come first; the rest follow this listing's
                // order, which puts tags 19 to 21 right after tag 3 and tag 18 before tag 14.
                Scope.ADAPTER.encodeWithTag(writer, 1, event.type);
                STRING.encodeWithTag(writer, 2, event.name);
                INT64.encodeWithTag(writer, 3, event.time);
                if (event.timeEnd != null) INT64.encodeWithTag(writer, 19, event.timeEnd);
                if (event.label != null) STRING.encodeWithTag(writer, 20, event.label);
                if (event.value != null) INT64.encodeWithTag(writer, 21, event.value);
                if (event.duration != null) INT64.encodeWithTag(writer, 4, event.duration);
                // Nested messages are handed to the nested type's ADAPTER, which writes the tag-5
                // key, the nested length and then the Device body.
                if (event.device != null) Device.ADAPTER.encodeWithTag(writer, 5, event.device);
                if (event.attribute != null) Attribute.ADAPTER.encodeWithTag(writer, 6, event.attribute);
                if (event.adUnit != null) AdUnit.ADAPTER.encodeWithTag(writer, 7, event.adUnit);
                if (event.sessionIndex != null) INT32.encodeWithTag(writer, 8, event.sessionIndex);
                if (event.eventIndex != null) INT32.encodeWithTag(writer, 9, event.eventIndex);
                if (event.tag != null) Tag.ADAPTER.encodeWithTag(writer, 10, event.tag);
                if (event.purchase != null) Purchase.ADAPTER.encodeWithTag(writer, 11, event.purchase);
                if (event.screenName != null) STRING.encodeWithTag(writer, 12, event.screenName);
                if (event.referrer != null) STRING.encodeWithTag(writer, 13, event.referrer);
                if (event.campaign != null) Campaign.ADAPTER.encodeWithTag(writer, 18, event.campaign);
                if (event.category != null) STRING.encodeWithTag(writer, 14, event.category);
                if (event.action != null) STRING.encodeWithTag(writer, 15, event.action);
                if (event.source != null) STRING.encodeWithTag(writer, 16, event.source);
                // Each Property becomes its own tag-17 entry, and decodeEvent appends them back in
                // this same order.
                Property.ADAPTER.asRepeated().encodeWithTag(writer, 17, event.properties);
                if (event.userId != null) STRING.encodeWithTag(writer, 22, event.userId);
                if (event.status != null) INT32.encodeWithTag(writer, 23, event.status);
                if (event.sessionStart != null) INT64.encodeWithTag(writer, 24, event.sessionStart);
                if (event.sessionEnd != null) INT64.encodeWithTag(writer, 25, event.sessionEnd);
                ((BufferedSink) writer.sink).write(event.unknownFields());
                break;
            case 6: // Tag
                Tag tag = (Tag) value;
                Scope.ADAPTER.encodeWithTag(writer, 1, tag.type);
                STRING.encodeWithTag(writer, 2, tag.name);
                if (tag.value != null) STRING.encodeWithTag(writer, 3, tag.value);
                ((BufferedSink) writer.sink).write(tag.unknownFields());
                break;
            case 7: // Device
                Device device = (Device) value;
                if (device.id != null) STRING.encodeWithTag(writer, 1, device.id);
                if (device.manufacturer != null) STRING.encodeWithTag(writer, 2, device.manufacturer);
                if (device.model != null) STRING.encodeWithTag(writer, 3, device.model);
                if (device.osName != null) STRING.encodeWithTag(writer, 4, device.osName);
                if (device.osVersion != null) STRING.encodeWithTag(writer, 5, device.osVersion);
                if (device.deviceName != null) STRING.encodeWithTag(writer, 6, device.deviceName);
                if (device.screenWidth != null) INT32.encodeWithTag(writer, 7, device.screenWidth);
                if (device.screenHeight != null) INT32.encodeWithTag(writer, 8, device.screenHeight);
                if (device.screenDensity != null) INT32.encodeWithTag(writer, 9, device.screenDensity);
                if (device.carrier != null) STRING.encodeWithTag(writer, 10, device.carrier);
                if (device.networkType != null) STRING.encodeWithTag(writer, 11, device.networkType);
                if (device.country != null) STRING.encodeWithTag(writer, 12, device.country);
                if (device.language != null) STRING.encodeWithTag(writer, 13, device.language);
                if (device.timezone != null) STRING.encodeWithTag(writer, 14, device.timezone);
                if (device.appVersion != null) STRING.encodeWithTag(writer, 15, device.appVersion);
                if (device.appBuild != null) STRING.encodeWithTag(writer, 16, device.appBuild);
                if (device.sdkVersion != null) STRING.encodeWithTag(writer, 17, device.sdkVersion);
                if (device.packageName != null) STRING.encodeWithTag(writer, 18, device.packageName);
                ((BufferedSink) writer.sink).write(device.unknownFields());
                break;
            case 8: // Batch
                Batch batch = (Batch) value;
                // Batch writes only the nested messages that are present, each through its type's
                // adapter.
                if (batch.device != null) Device.ADAPTER.encodeWithTag(writer, 1, batch.device);
                if (batch.attribute != null) Attribute.ADAPTER.encodeWithTag(writer, 2, batch.attribute);
                if (batch.adUnit != null) AdUnit.ADAPTER.encodeWithTag(writer, 3, batch.adUnit);
                ((BufferedSink) writer.sink).write(batch.unknownFields());
                break;
            case 9: // TagList
                TagList tagList = (TagList) value;
                // Each string becomes its own tag-1 entry in list order, and decodeTagList
                // rebuilds the list in the same order.
                STRING.asRepeated().encodeWithTag(writer, 1, tagList.tags);
                ((BufferedSink) writer.sink).write(tagList.unknownFields());
                break;
            case 10: // Scope
                // The enum kind writes only the varint of its number; no key and no unknown bytes
                // are written here.
                writer.writeVarint32(((Scope) value).value);
                break;
            case 11: // Attribute
                Attribute attribute = (Attribute) value;
                if (attribute.name != null) STRING.encodeWithTag(writer, 1, attribute.name);
                if (attribute.code != null) INT32.encodeWithTag(writer, 2, attribute.code);
                // Tag 3 is never written for Attribute, so a value read at tag 3 during decoding
                // does not reappear on encode.
                if (attribute.label != null) STRING.encodeWithTag(writer, 4, attribute.label);
                if (attribute.group != null) STRING.encodeWithTag(writer, 5, attribute.group);
                ((BufferedSink) writer.sink).write(attribute.unknownFields());
                break;
            // Kind 12 and any other unmatched kind; name and value are both written
            // unconditionally because decodeProperty requires both.
            default: // Property
                Property property = (Property) value;
                STRING.encodeWithTag(writer, 1, property.name);
                INT64.encodeWithTag(writer, 2, property.value);
                ((BufferedSink) writer.sink).write(property.unknownFields());
                break;
        }
    }

    /**
     * Sends kind to one private reader. Each message reader consumes exactly one message between
     * beginMessage and endMessage, while the Scope reader consumes one bare varint.
     */
    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        switch (kind) {
            case 0: return decodeAdUnit(reader);
            case 1: return decodeCampaign(reader);
            case 2: return decodePurchase(reader);
            case 3: return decodeReceipt(reader);
            case 4: return decodeReceiptList(reader);
            case 5: return decodeEvent(reader);
            case 6: return decodeTag(reader);
            case 7: return decodeDevice(reader);
            case 8: return decodeBatch(reader);
            case 9: return decodeTagList(reader);
            case 10: return decodeScope(reader);
            case 11: return decodeAttribute(reader);
            // Kind 12 and any other unmatched kind decode as Property, the same branch that
            // encodedSize and encode choose.
            default: return decodeProperty(reader);
        }
    }

    /**
     * Reads one AdUnit. Scalars start as null and lists start empty. Each tag read then overwrites
     * its scalar, so a scalar tag that appears twice keeps the last value, or appends to its list.
     * Unknown tags go into a buffer created lazily. The other message readers below follow this
     * same pattern.
     */
    private Object decodeAdUnit(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        // The lists are made before the loop so that receipts and keywords can grow by one element
        // per tag-15 or tag-26 occurrence; a message with none leaves them empty rather than null.
        List<Receipt> receipts = Internal.newMutableList();
        List<String> keywords = Internal.newMutableList();
        // beginMessage limits the reader to this message's bytes; the token it returns has to be
        // passed to endMessage after the loop so the enclosing message's limit is restored.
        long token = reader.beginMessage();
        Long shownAt = null;
        Long expiresAt = null;
        Buffer unknownFieldsBuffer = null;
        Long id = null;
        String name = null;
        Integer width = null;
        Integer height = null;
        Integer flags = null;
        Long createdAt = null;
        Long updatedAt = null;
        ProtoWriter unknownFieldsWriter = null;
        String placement = null;
        Integer position = null;
        Double price = null;
        Long duration = null;
        Double bid = null;
        String currency = null;
        Boolean clicked = null;
        String format = null;
        Integer impressions = null;
        Integer clicks = null;
        String title = null;
        String description = null;
        String imageUrl = null;
        String clickUrl = null;
        String network = null;
        Boolean rewarded = null;
        // nextTag returns -1 once this message's bytes are used up, which ends the loop; for any
        // other tag, nextFieldEncoding tells the default branch how the value is encoded.
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: id = reader.readVarint64(); break;
                // Strings are length-delimited: beforeLengthDelimitedScalar yields the byte count,
                // and readUtf8 consumes exactly that many bytes from the shared source.
                case 2: name = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 3: position = reader.readVarint32(); break;
                case 4: duration = reader.readVarint64(); break;
                case 5: format = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 6: impressions = reader.readVarint32(); break;
                case 7: clicks = reader.readVarint32(); break;
                case 8: title = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 9: description = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 10: imageUrl = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 11: clickUrl = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 12: network = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 13: width = reader.readVarint32(); break;
                case 14: height = reader.readVarint32(); break;
                // A nested Receipt is decoded by an adapter call that begins and ends its own
                // message on the same reader; each tag-15 occurrence adds one Receipt.
                case 15: receipts.add((Receipt) Receipt.ADAPTER.decode(reader)); break;
                case 16: flags = reader.readVarint32(); break;
                case 17: createdAt = reader.readVarint64(); break;
                case 18: updatedAt = reader.readVarint64(); break;
                case 19: shownAt = reader.readVarint64(); break;
                case 20: placement = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                // Doubles arrive as 8 little-endian bytes (fixed64) and are reinterpreted bit for
                // bit, so values such as -0.0 come back exactly.
                case 21: price = Double.longBitsToDouble(reader.readFixed64()); break;
                case 22: bid = Double.longBitsToDouble(reader.readFixed64()); break;
                case 23: currency = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                // Booleans go through the BOOL adapter instead of a raw readVarint32, so the
                // varint is turned into a Boolean there.
                case 24: clicked = (Boolean) ProtoAdapter.BOOL.decode(reader); break;
                case 25: rewarded = (Boolean) ProtoAdapter.BOOL.decode(reader); break;
                // Each tag-26 string is appended, keeping wire order.
                case 26: keywords.add(source.readUtf8(reader.beforeLengthDelimitedScalar())); break;
                case 27: expiresAt = reader.readVarint64(); break;
                // Any tag without a case, e.g. tag 28, is kept: its value is read with a generic
                // adapter for its wire encoding and written back with the same tag into the
                // unknown-field buffer, so it survives a later encode.
                default: {
                    // Read before decoding, because it describes the tag that nextTag just
                    // returned.
                    int fieldEncoding = reader.nextFieldEncoding;
                    // The adapter is chosen from the wire encoding alone, so the value can be read
                    // and written back without knowing the field's declared type.
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    // The buffer and writer are created only on the first unknown tag, so a
                    // message without unknown fields ends with ByteString.EMPTY and allocates
                    // nothing here.
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    // Writing into an in-memory Buffer is not expected to raise IOException, so
                    // one here is treated as a broken invariant and becomes an AssertionError
                    // instead of reaching the caller.
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        // Must come after the loop: it closes this message's scope on the reader, using the token
        // from beginMessage.
        reader.endMessage(token);
        // The collected bytes are copied from a clone into an array-backed ByteString; when no
        // unknown tag was seen, the shared empty constant is used.
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        // AdUnit has no required fields, so no missing-field check comes before construction;
        // arguments are matched by position, so the constructor's parameter order decides where
        // each local goes.
        return new AdUnit(id, name, width, height, receipts, flags, createdAt, updatedAt, shownAt, expiresAt,
                placement, position, price, duration, bid, currency, clicked, format, impressions, clicks, title,
                description, imageUrl, clickUrl, network, keywords, rewarded, unknownFields);
    }

    /**
     * Reads a Campaign: three optional strings at tags 1 to 3 plus unknown fields, with the same
     * loop and unknown-field handling as decodeAdUnit.
     */
    private Object decodeCampaign(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        String id = null;
        Buffer unknownFieldsBuffer = null;
        String name = null;
        String campaignSource = null;
        ProtoWriter unknownFieldsWriter = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: id = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 2: name = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 3: campaignSource = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        // All three fields may be null; an empty Campaign message decodes to a Campaign with
        // nothing set.
        return new Campaign(id, name, campaignSource, unknownFields);
    }

    /**
     * Reads a Purchase; productId at tag 1 is required, every other field is optional, and unknown
     * tags are kept as in decodeAdUnit.
     */
    private Object decodePurchase(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        Buffer unknownFieldsBuffer = null;
        ProtoWriter unknownFieldsWriter = null;
        String productId = null;
        Integer productQuantity = null;
        Double productPrice = null;
        String productPriceCurrency = null;
        String productType = null;
        String productTitle = null;
        String productDescription = null;
        String transactionId = null;
        Integer transactionState = null;
        Long transactionDate = null;
        String campaignId = null;
        String currencyPrice = null;
        String receipt = null;
        String signature = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: productId = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 2: productQuantity = reader.readVarint32(); break;
                // As with AdUnit.price, the fixed64 bits are turned back into a double.
                case 3: productPrice = Double.longBitsToDouble(reader.readFixed64()); break;
                case 4: productPriceCurrency = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 5: productType = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 6: productTitle = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 7: productDescription = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 8: transactionId = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 9: transactionState = reader.readVarint32(); break;
                case 10: transactionDate = reader.readVarint64(); break;
                case 11: campaignId = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 12: currencyPrice = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 13: receipt = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 14: signature = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        // The required check runs after endMessage, so the whole message is consumed first; a
        // Purchase without tag 1 is never built.
        if (productId == null) {
            // always throws
            Internal.missingRequiredFields(productId, "productId");
        }
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new Purchase(productId, productQuantity, productPrice, productPriceCurrency, productType, productTitle,
                productDescription, transactionId, transactionState, transactionDate, campaignId, currencyPrice,
                receipt, signature, unknownFields);
    }

    /**
     * Reads a Receipt with required id (tag 1) and received (tag 2) and optional extra (tag 3).
     */
    private Object decodeReceipt(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        String id = null;
        Long received = null;
        Buffer unknownFieldsBuffer = null;
        ProtoWriter unknownFieldsWriter = null;
        Long extra = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: id = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 2: received = reader.readVarint64(); break;
                case 3: extra = reader.readVarint64(); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        // Either null fails; e.g. a message holding only tag 1 still fails because received is
        // null.
        if (id == null || received == null) {
            // always throws
            Internal.missingRequiredFields(id, "id", received, "received");
        }
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new Receipt(id, received, extra, unknownFields);
    }

    /**
     * Reads a ReceiptList: each tag-1 entry is a nested Receipt decoded through Receipt.ADAPTER
     * and appended in order, and the list stays empty if none appear. No source is taken because
     * no strings are read directly here.
     */
    private Object decodeReceiptList(ProtoReader reader) throws IOException {
        List<Receipt> receipts = Internal.newMutableList();
        long token = reader.beginMessage();
        Buffer unknownFieldsBuffer = null;
        ProtoWriter unknownFieldsWriter = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: receipts.add((Receipt) Receipt.ADAPTER.decode(reader)); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new ReceiptList(receipts, unknownFields);
    }

    /**
     * Reads an Event with required type, name and time. Nested Device, Attribute, AdUnit, Tag,
     * Purchase and Campaign fields are read through their own adapters, properties accumulate in
     * order, and unknown tags are kept.
     */
    private Object decodeEvent(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        List<Property> properties = Internal.newMutableList();
        long token = reader.beginMessage();
        Scope type = null;
        String name = null;
        Long time = null;
        Long timeEnd = null;
        String label = null;
        Long value = null;
        Long duration = null;
        Device device = null;
        Attribute attribute = null;
        AdUnit adUnit = null;
        Integer sessionIndex = null;
        Integer eventIndex = null;
        Tag eventTag = null;
        Purchase purchase = null;
        String screenName = null;
        ProtoWriter unknownFieldsWriter = null;
        Buffer unknownFieldsBuffer = null;
        String referrer = null;
        Campaign campaign = null;
        String category = null;
        String action = null;
        String eventSource = null;
        String userId = null;
        Integer status = null;
        Long sessionStart = null;
        Long sessionEnd = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                // Tag 1 holds the Scope number. Numbers 0 to 3 map to constants; any other number
                // is thrown and caught at once, so it is stored as an unknown varint field instead
                // of failing the read.
                case 1: {
                    try {
                        int enumValue = reader.readVarint32();
                        Scope scope;
                        switch (enumValue) {
                            case 0: scope = Scope.APP; break;
                            case 1: scope = Scope.CAMPAIGN; break;
                            case 2: scope = Scope.CUSTOM; break;
                            case 3: scope = Scope.USAGES; break;
                            default: scope = null; break;
                        }
                        if (scope == null) {
                            // Throwing sends an unknown number to the catch below; type keeps
                            // whatever it held before, which is null if this is the first tag 1.
                            throw new EnumConstantNotFoundException(enumValue, Scope.class);
                        }
                        type = scope;
                    } catch (EnumConstantNotFoundException exc) {
                        // keep the unknown enum value as a varint unknown field
                        Long unknownValue = (long) exc.value;
                        // E.g. a value of 7: type stays null and the tag-1 varint 7 goes into the
                        // unknown-field bytes. The required check after the loop then fails unless
                        // another tag 1 with a value from 0 to 3 arrived.
                        if (unknownFieldsWriter == null) {
                            unknownFieldsBuffer = new Buffer();
                            unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                        }
                        // Encoding 1 is the varint encoding, the same one the enum number was read
                        // with, so the kept field keeps its original wire form.
                        try {
                            ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(1))
                                    .encodeWithTag(unknownFieldsWriter, tag, unknownValue);
                        } catch (IOException ioExc) {
                            throw new AssertionError();
                        }
                    }
                    break;
                }
                case 2: name = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 3: time = reader.readVarint64(); break;
                case 4: duration = reader.readVarint64(); break;
                // A nested message at tag 5 replaces any earlier one; the fields of two tag-5
                // occurrences are not merged.
                case 5: device = (Device) Device.ADAPTER.decode(reader); break;
                case 6: attribute = (Attribute) Attribute.ADAPTER.decode(reader); break;
                case 7: adUnit = (AdUnit) AdUnit.ADAPTER.decode(reader); break;
                case 8: sessionIndex = reader.readVarint32(); break;
                case 9: eventIndex = reader.readVarint32(); break;
                case 10: eventTag = (Tag) Tag.ADAPTER.decode(reader); break;
                case 11: purchase = (Purchase) Purchase.ADAPTER.decode(reader); break;
                case 12: screenName = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 13: referrer = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 14: category = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 15: action = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 16: eventSource = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                // One Property is appended per tag-17 occurrence, in wire order.
                case 17: properties.add((Property) Property.ADAPTER.decode(reader)); break;
                case 18: campaign = (Campaign) Campaign.ADAPTER.decode(reader); break;
                case 19: timeEnd = reader.readVarint64(); break;
                case 20: label = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 21: value = reader.readVarint64(); break;
                case 22: userId = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 23: status = reader.readVarint32(); break;
                case 24: sessionStart = reader.readVarint64(); break;
                case 25: sessionEnd = reader.readVarint64(); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object unknownValue = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, unknownValue);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        // Checked once the whole message is consumed; a missing or unrecognized scope leaves type
        // null and fails here.
        if (type == null || name == null || time == null) {
            // always throws
            Internal.missingRequiredFields(type, "type", name, "name", time, "time");
        }
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        // eventTag and eventSource carry those names because tag and source are already taken by
        // the loop variable and the reader's source. Their positions here must follow Event's
        // constructor.
        return new Event(type, name, time, timeEnd, label, value, duration, device, attribute, adUnit, sessionIndex,
                eventIndex, eventTag, purchase, screenName, referrer, campaign, category, action, eventSource,
                properties, userId, status, sessionStart, sessionEnd, unknownFields);
    }

    /**
     * Reads a Tag: a required Scope at tag 1, a required name at tag 2 and an optional value at
     * tag 3. An unknown scope number is handled exactly as in decodeEvent.
     */
    private Object decodeTag(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        String value = null;
        Scope type = null;
        String name = null;
        Buffer unknownFieldsBuffer = null;
        ProtoWriter unknownFieldsWriter = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: {
                    try {
                        int enumValue = reader.readVarint32();
                        Scope scope;
                        switch (enumValue) {
                            case 0: scope = Scope.APP; break;
                            case 1: scope = Scope.CAMPAIGN; break;
                            case 2: scope = Scope.CUSTOM; break;
                            case 3: scope = Scope.USAGES; break;
                            default: scope = null; break;
                        }
                        if (scope == null) {
                            throw new EnumConstantNotFoundException(enumValue, Scope.class);
                        }
                        type = scope;
                    } catch (EnumConstantNotFoundException exc) {
                        // keep the unknown enum value as a varint unknown field
                        Long unknownValue = (long) exc.value;
                        if (unknownFieldsWriter == null) {
                            unknownFieldsBuffer = new Buffer();
                            unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                        }
                        try {
                            ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(1))
                                    .encodeWithTag(unknownFieldsWriter, tag, unknownValue);
                        } catch (IOException ioExc) {
                            throw new AssertionError();
                        }
                    }
                    break;
                }
                case 2: name = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 3: value = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object unknownValue = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, unknownValue);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        // Fails when no known scope or no name was read; the value string alone is not enough.
        if (type == null || name == null) {
            // always throws
            Internal.missingRequiredFields(type, "type", name, "name");
        }
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new Tag(type, name, value, unknownFields);
    }

    /**
     * Reads a Device made of eighteen optional fields: fifteen strings and three int32 screen
     * values at tags 7 to 9. There is no required-field check.
     */
    private Object decodeDevice(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        ProtoWriter unknownFieldsWriter = null;
        Buffer unknownFieldsBuffer = null;
        String id = null;
        String manufacturer = null;
        String model = null;
        String osName = null;
        String osVersion = null;
        String deviceName = null;
        Integer screenWidth = null;
        Integer screenHeight = null;
        Integer screenDensity = null;
        String carrier = null;
        String networkType = null;
        String country = null;
        String language = null;
        String timezone = null;
        String appVersion = null;
        String appBuild = null;
        String sdkVersion = null;
        String packageName = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: id = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 2: manufacturer = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 3: model = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 4: osName = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 5: osVersion = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 6: deviceName = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 7: screenWidth = reader.readVarint32(); break;
                case 8: screenHeight = reader.readVarint32(); break;
                case 9: screenDensity = reader.readVarint32(); break;
                case 10: carrier = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 11: networkType = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 12: country = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 13: language = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 14: timezone = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 15: appVersion = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 16: appBuild = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 17: sdkVersion = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 18: packageName = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        // An empty Device message yields a Device with every field null.
        return new Device(id, manufacturer, model, osName, osVersion, deviceName, screenWidth, screenHeight,
                screenDensity, carrier, networkType, country, language, timezone, appVersion, appBuild, sdkVersion,
                packageName, unknownFields);
    }

    /**
     * Reads a Batch of up to three nested messages, each decoded through its type's adapter; when
     * a tag repeats, the last occurrence wins.
     */
    private Object decodeBatch(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        Device device = null;
        Attribute attribute = null;
        Buffer unknownFieldsBuffer = null;
        AdUnit adUnit = null;
        ProtoWriter unknownFieldsWriter = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: device = (Device) Device.ADAPTER.decode(reader); break;
                case 2: attribute = (Attribute) Attribute.ADAPTER.decode(reader); break;
                case 3: adUnit = (AdUnit) AdUnit.ADAPTER.decode(reader); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new Batch(device, attribute, adUnit, unknownFields);
    }

    /**
     * Reads a TagList: every tag-1 string is appended in order, and unknown tags are kept as in
     * the other readers.
     */
    private Object decodeTagList(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        List<String> tags = Internal.newMutableList();
        long token = reader.beginMessage();
        ProtoWriter unknownFieldsWriter = null;
        Buffer unknownFieldsBuffer = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: tags.add(source.readUtf8(reader.beforeLengthDelimitedScalar())); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new TagList(tags, unknownFields);
    }

    /**
     * Decodes the Scope kind: a single varint with no message framing, so there is no
     * beginMessage, no tag loop and no unknown-field buffer.
     */
    private Object decodeScope(ProtoReader reader) throws IOException {
        int value = reader.readVarint32();
        Scope scope;
        switch (value) {
            case 0: scope = Scope.APP; break;
            case 1: scope = Scope.CAMPAIGN; break;
            case 2: scope = Scope.CUSTOM; break;
            case 3: scope = Scope.USAGES; break;
            default: scope = null; break;
        }
        if (scope == null) {
            // With no enclosing message to hold an unknown number, it is thrown to the caller;
            // e.g. 4 fails here, while decodeEvent and decodeTag catch the same case.
            throw new EnumConstantNotFoundException(value, type);
        }
        return scope;
    }

    /**
     * Reads an Attribute: optional name, code, label and group at tags 1, 2, 4 and 5; no field is
     * required.
     */
    private Object decodeAttribute(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        ProtoWriter unknownFieldsWriter = null;
        Buffer unknownFieldsBuffer = null;
        String name = null;
        Integer code = null;
        String label = null;
        String group = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: name = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 2: code = reader.readVarint32(); break;
                // tag 3 is read and dropped
                case 3: source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 4: label = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 5: group = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object value = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, value);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        // If no tag was read, every field is null.
        return new Attribute(name, code, label, group, unknownFields);
    }

    /**
     * Reads a Property: a required name (tag 1) and a required int64 value (tag 2); unknown tags
     * are kept.
     */
    private Object decodeProperty(ProtoReader reader) throws IOException {
        BufferedSource source = reader.source;
        long token = reader.beginMessage();
        String name = null;
        Long value = null;
        Buffer unknownFieldsBuffer = null;
        ProtoWriter unknownFieldsWriter = null;
        for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
                case 1: name = source.readUtf8(reader.beforeLengthDelimitedScalar()); break;
                case 2: value = reader.readVarint64(); break;
                default: {
                    int fieldEncoding = reader.nextFieldEncoding;
                    Object unknownValue = ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding)).decode(reader);
                    if (unknownFieldsWriter == null) {
                        unknownFieldsBuffer = new Buffer();
                        unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                    }
                    try {
                        ((ProtoAdapter<Object>) FieldEncodings.rawProtoAdapter(fieldEncoding))
                                .encodeWithTag(unknownFieldsWriter, tag, unknownValue);
                    } catch (IOException exc) {
                        throw new AssertionError();
                    }
                    break;
                }
            }
        }
        reader.endMessage(token);
        // Both must be present; e.g. a message with only tag 1 fails because value stays null.
        if (name == null || value == null) {
            // always throws
            Internal.missingRequiredFields(name, "name", value, "value");
        }
        ByteString unknownFields = unknownFieldsBuffer != null
                ? new ByteString(unknownFieldsBuffer.clone().readByteArray())
                : ByteString.EMPTY;
        return new Property(name, value, unknownFields);
    }
}

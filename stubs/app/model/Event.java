// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragments BackgroundWorker, MessageAdapter and TapjoyHelper.
package app.model;

/**
 * Keeps each constructor argument as given in a final field with no checks; scope alone is mutable
 * and the constructor never sets it, so it stays null until assigned.
 */
public final class Event extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(5);

    public final Scope type;
    public final String name;
    public final Long time;
    public final Long timeEnd;
    public final String label;
    public final Long value;
    public final Long duration;
    public final Device device;
    public final Attribute attribute;
    public final AdUnit adUnit;
    public final Integer sessionIndex;
    public final Integer eventIndex;
    public final Tag tag;
    public final Purchase purchase;
    public final String screenName;
    public final String referrer;
    public final Campaign campaign;
    public final String category;
    public final String action;
    public final String source;
    public final java.util.List properties;
    public final String userId;
    public final Integer status;
    public final Long sessionStart;
    public final Long sessionEnd;
    public Scope scope;

    public Event(Scope type, String name, Long time, Long timeEnd, String label, Long value, Long duration,
            Device device, Attribute attribute, AdUnit adUnit, Integer sessionIndex, Integer eventIndex,
            Tag tag, Purchase purchase, String screenName, String referrer, Campaign campaign,
            String category, String action, String source, java.util.List properties, String userId,
            Integer status, Long sessionStart, Long sessionEnd, ByteString unknownFields) {
        super(unknownFields);
        this.type = type;
        this.name = name;
        this.time = time;
        this.timeEnd = timeEnd;
        this.label = label;
        this.value = value;
        this.duration = duration;
        this.device = device;
        this.attribute = attribute;
        this.adUnit = adUnit;
        this.sessionIndex = sessionIndex;
        this.eventIndex = eventIndex;
        this.tag = tag;
        this.purchase = purchase;
        this.screenName = screenName;
        this.referrer = referrer;
        this.campaign = campaign;
        this.category = category;
        this.action = action;
        this.source = source;
        this.properties = properties;
        this.userId = userId;
        this.status = status;
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
    }
}

// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragments BackgroundWorker and MessageAdapter.
package app.model;

/**
 * Keeps each argument as given, with no null check, and stores both lists as passed rather than
 * copying them; loadedContent, inherited from AdUnitState, starts null because no constructor here
 * sets it.
 */
public class AdUnit extends AdUnitState {
    public static final MessageAdapter ADAPTER = new MessageAdapter(0);

    public final Long id;
    public final String name;
    public final Integer width;
    public final Integer height;
    public final java.util.List receipts;
    public final Integer flags;
    public final Long createdAt;
    public final Long updatedAt;
    public final Long shownAt;
    public final Long expiresAt;
    public final String placement;
    public final Integer position;
    public final Double price;
    public final Long duration;
    public final Double bid;
    public final String currency;
    public final Boolean clicked;
    public final String format;
    public final Integer impressions;
    public final Integer clicks;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String clickUrl;
    public final String network;
    public final java.util.List keywords;
    public final Boolean rewarded;

    public AdUnit(Long id, String name, Integer width, Integer height, java.util.List receipts, Integer flags,
            Long createdAt, Long updatedAt, Long shownAt, Long expiresAt, String placement, Integer position,
            Double price, Long duration, Double bid, String currency, Boolean clicked, String format,
            Integer impressions, Integer clicks, String title, String description, String imageUrl,
            String clickUrl, String network, java.util.List keywords, Boolean rewarded,
            ByteString unknownFields) {
        super(unknownFields);
        this.id = id;
        this.name = name;
        this.width = width;
        this.height = height;
        this.receipts = receipts;
        this.flags = flags;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.shownAt = shownAt;
        this.expiresAt = expiresAt;
        this.placement = placement;
        this.position = position;
        this.price = price;
        this.duration = duration;
        this.bid = bid;
        this.currency = currency;
        this.clicked = clicked;
        this.format = format;
        this.impressions = impressions;
        this.clicks = clicks;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.network = network;
        this.keywords = keywords;
        this.rewarded = rewarded;
    }
}

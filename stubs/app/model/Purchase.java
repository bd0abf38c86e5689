// Stand-in for a Tapjoy analytics protobuf message, used only by the SDK fragment MessageAdapter.
package app.model;

public final class Purchase extends AppBase {
    public static final MessageAdapter ADAPTER = new MessageAdapter(2);

    public final String productId;
    public final Integer productQuantity;
    public final Double productPrice;
    public final String productPriceCurrency;
    public final String productType;
    public final String productTitle;
    public final String productDescription;
    public final String transactionId;
    public final Integer transactionState;
    public final Long transactionDate;
    public final String campaignId;
    public final String currencyPrice;
    public final String receipt;
    public final String signature;

    public Purchase(String productId, Integer productQuantity, Double productPrice, String productPriceCurrency,
            String productType, String productTitle, String productDescription, String transactionId,
            Integer transactionState, Long transactionDate, String campaignId, String currencyPrice, String receipt,
            String signature, ByteString unknownFields) {
        super(unknownFields);
        this.productId = productId;
        this.productQuantity = productQuantity;
        this.productPrice = productPrice;
        this.productPriceCurrency = productPriceCurrency;
        this.productType = productType;
        this.productTitle = productTitle;
        this.productDescription = productDescription;
        this.transactionId = transactionId;
        this.transactionState = transactionState;
        this.transactionDate = transactionDate;
        this.campaignId = campaignId;
        this.currencyPrice = currencyPrice;
        this.receipt = receipt;
        this.signature = signature;
    }
}

/*
 * Models a purchase record of fourteen optional fields plus the unknown fields passed to AppBase,
 * with a static ADAPTER beside it. equals compares the unknown fields first and then each field in
 * declaration order, and the || chain stops at the first difference. hashCode folds the same
 * fields in the same order and caches the result in cachedHashCode. toString lists productId and
 * then every non-null field. When a field is added, all three methods must change together, or
 * equal values could hash or print differently.
 */
package app.model;

import app.util.StringUtil;

/**
 * Immutable value; equality, hashing and printing cover all fourteen fields plus unknown fields.
 */
public final class Purchase extends AppBase {

    public static final MessageAdapter ADAPTER = new MessageAdapter(2);
    public final String productId;
    /**
     * The boxed types let each number be absent as null. hashCode and toString treat null as its
     * own case.
     */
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

    /**
     * Stores each argument as passed, without checks or copies, and hands the unknown fields to
     * AppBase.
     */
    public Purchase(String productId, Integer productQuantity, Double productPrice, String productPriceCurrency, String productType, String productTitle, String productDescription, String transactionId, Integer transactionState, Long transactionDate, String campaignId, String currencyPrice, String receipt, String signature, ByteString unknownFields) {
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

    @Override
    public final boolean equals(Object other) {
        // Any single differing field, unknown fields included, makes the result false.
        if (other == this) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Purchase)) return false;
        Purchase o = (Purchase) other;
        // productId is compared by calling equals on it directly, while the other fields go
        // through Internal.equal.
        return !unknownFields().equals(o.unknownFields()) || !productId.equals(o.productId) || !Internal.equal(productQuantity, o.productQuantity) || !Internal.equal(productPrice, o.productPrice) || !Internal.equal(productPriceCurrency, o.productPriceCurrency) || !Internal.equal(productType, o.productType) || !Internal.equal(productTitle, o.productTitle) || !Internal.equal(productDescription, o.productDescription) || !Internal.equal(transactionId, o.transactionId) || !Internal.equal(transactionState, o.transactionState) || !Internal.equal(transactionDate, o.transactionDate) || !Internal.equal(campaignId, o.campaignId) || !Internal.equal(currencyPrice, o.currencyPrice) || !Internal.equal(receipt, o.receipt) || !Internal.equal(signature, o.signature) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A cached value of 0 means "not computed yet", so a hash that really comes out as 0 is
        // recomputed on every call.
        int result = cachedHashCode;
        // A nonzero cached value is returned as it is. This holds because the fields of this class
        // are final, so the hash cannot go stale.
        if (result != 0) return result;
        // Each step adds one field's hash and multiplies by 37, with a null field adding 0, so the
        // field order fixes the result.
        int result2 = (StringUtil.addHash(productId, unknownFields().hashCode() * 37, 37) + (productQuantity != null ? productQuantity.hashCode() : 0)) * 37;
        // Each line adds one field's hash to the running total and multiplies by 37. For example,
        // with result2 equal to 10 and productPrice null, result3 is (10 + 0) * 37 = 370.
        int result3 = (result2 + (productPrice != null ? productPrice.hashCode() : 0)) * 37;
        int result4 = (result3 + (productPriceCurrency != null ? productPriceCurrency.hashCode() : 0)) * 37;
        int result5 = (result4 + (productType != null ? productType.hashCode() : 0)) * 37;
        int result6 = (result5 + (productTitle != null ? productTitle.hashCode() : 0)) * 37;
        int result7 = (result6 + (productDescription != null ? productDescription.hashCode() : 0)) * 37;
        int result8 = (result7 + (transactionId != null ? transactionId.hashCode() : 0)) * 37;
        int result9 = (result8 + (transactionState != null ? transactionState.hashCode() : 0)) * 37;
        int result10 = (result9 + (transactionDate != null ? transactionDate.hashCode() : 0)) * 37;
        int result11 = (result10 + (campaignId != null ? campaignId.hashCode() : 0)) * 37;
        int result12 = (result11 + (currencyPrice != null ? currencyPrice.hashCode() : 0)) * 37;
        int result13 = (result12 + (receipt != null ? receipt.hashCode() : 0)) * 37;
        // The last field is added without a final multiply by 37.
        int result14 = result13 + (signature != null ? signature.hashCode() : 0);
        // Stored so that later calls return at once from the check above.
        cachedHashCode = result14;
        return result14;
    }

    @Override
    public final String toString() {
        // Starts with a leading ", " that is swapped for the type name at the end.
        StringBuilder sb = StringUtil.newBuilder(", productId=");
        // productId is always printed, and StringBuilder writes "null" for a null value. Other
        // fields appear only when non-null, e.g. productId "a" and quantity 2 give
        // "Purchase{productId=a, productQuantity=2}".
        sb.append(productId);
        // Each optional field follows the same pattern: its label and value are appended only when
        // the value is non-null, in declaration order.
        if (productQuantity != null) {
            // Each label carries its own leading comma and space, so no separator logic is needed
            // between fields.
            sb.append(", productQuantity=");
            sb.append(productQuantity);
        }
        if (productPrice != null) {
            // For example, a productPrice of 1.5 appends ", productPrice=1.5", using Double's own
            // text form.
            sb.append(", productPrice=");
            sb.append(productPrice);
        }
        if (productPriceCurrency != null) {
            sb.append(", productPriceCurrency=");
            sb.append(productPriceCurrency);
        }
        if (productType != null) {
            sb.append(", productType=");
            sb.append(productType);
        }
        if (productTitle != null) {
            sb.append(", productTitle=");
            sb.append(productTitle);
        }
        if (productDescription != null) {
            sb.append(", productDescription=");
            sb.append(productDescription);
        }
        if (transactionId != null) {
            sb.append(", transactionId=");
            sb.append(transactionId);
        }
        if (transactionState != null) {
            sb.append(", transactionState=");
            sb.append(transactionState);
        }
        if (transactionDate != null) {
            // transactionDate prints as the raw Long number.
            sb.append(", transactionDate=");
            sb.append(transactionDate);
        }
        if (campaignId != null) {
            sb.append(", campaignId=");
            sb.append(campaignId);
        }
        if (currencyPrice != null) {
            sb.append(", currencyPrice=");
            sb.append(currencyPrice);
        }
        if (receipt != null) {
            sb.append(", receipt=");
            sb.append(receipt);
        }
        if (signature != null) {
            sb.append(", signature=");
            sb.append(signature);
        }
        // replace the leading ", " with the type name
        return sb.replace(0, 2, "Purchase{").append('}').toString();
    }
}

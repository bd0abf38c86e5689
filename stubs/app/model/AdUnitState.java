// Stand-in for a Tapjoy analytics ad unit message base, used only by the SDK fragment BackgroundWorker.
package app.model;

public abstract class AdUnitState extends AppBase {
    public Object loadedContent;

    protected AdUnitState(ByteString unknownFields) {
        super(unknownFields);
    }
}

// Stand-in for a Tapjoy analytics event scope enum, used only by the SDK fragments BackgroundWorker and MessageAdapter.
package app.model;

public enum Scope {
    APP(0),
    CAMPAIGN(1),
    CUSTOM(2),
    USAGES(3);

    public static final MessageAdapter ADAPTER = new MessageAdapter(10);

    public final int value;

    Scope(int value) {
        this.value = value;
    }
}

// Stand-in for a mediation adapter class, used only by the SDK fragment CompositeCallbackHolder.
package adapters;

public class MediationAdapter {
}

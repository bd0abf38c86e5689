// Stand-in for a renamed androidx.viewpager2 accessibility provider, used only by the SDK fragment CompositeCallbackHolder.
package androidx.viewpager2.widget;

public class l_2 {
    public r_2 e;
}

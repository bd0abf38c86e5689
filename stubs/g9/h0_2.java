// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package g9;

public class h0_2 {
    public g9.c0_2 getTitleLayout() {
        return null;
    }

    public a8.c_2 getDivTabsAdapter() {
        return null;
    }
}

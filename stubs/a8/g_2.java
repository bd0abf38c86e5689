// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package a8;

public class g_2 {
    public long j;

    public static void a(g9.c0_2 layout, i9.f_2 resolver, l9.ae style) {
    }
}

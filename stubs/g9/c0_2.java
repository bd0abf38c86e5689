// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package g9;

public class c0_2 {
}

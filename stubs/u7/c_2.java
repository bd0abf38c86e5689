// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package u7;

public class c_2 {
}

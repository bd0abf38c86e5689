// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package v7;

public class t_2 {
}

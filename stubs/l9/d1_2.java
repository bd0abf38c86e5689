// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package l9;

public enum d1_2 {
    LEFT,
    CENTER,
    RIGHT
}

// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package b8;

public interface x_2 {
}

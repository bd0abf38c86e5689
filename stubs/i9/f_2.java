// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package i9;

public interface f_2 {
}

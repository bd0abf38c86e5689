// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package k8;

public class b_2 {
}

// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package l9;

public class r4_2 {
}

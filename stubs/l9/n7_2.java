// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package l9;

public enum n7_2 {
    MULTI_LINE_TEXT
}

// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package k8;

public class l_2 {
    public kotlin.jvm.functions.Function2<Object, Object, Object> c;
}

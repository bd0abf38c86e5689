// Stand-in for a renamed lock object, used only by the SDK fragment ChangeHandler.
package nb;

public class i_2 {
}

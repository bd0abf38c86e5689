// Stand-in for a three-part key, used only by the SDK part of z0_2 (idx 0-16).
package key;

public class CompositeKey {
    public Object first;
    public Object second;
    public Object third;
}

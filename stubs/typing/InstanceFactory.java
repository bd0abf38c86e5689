// Stand-in for an object construction interface, used only by the SDK fragment CompositeCallbackHolder.
package typing;

public interface InstanceFactory {
    Object createEnumMap();
}

// Stand-in for a profile installer diagnostics callback interface, used only by the SDK fragment CompositeCallbackHolder.
package profile;

public interface ProfileCallback {
    void setResultCode2(int resultCode, Object resultInfo);

    void onProfileCompressed();
}

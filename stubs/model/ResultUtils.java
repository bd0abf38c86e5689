// Stand-in for the profile installer's diagnostics logger (ProfileInstaller.LOG_DIAGNOSTICS), used only by the SDK fragment CompositeCallbackHolder.
package model;

import android.util.Log;

import profile.ProfileCallback;

public final class ResultUtils {
    public static final ProfileCallback logger = new ProfileCallback() {
        @Override
        public void setResultCode2(int resultCode, Object resultInfo) {
            Log.d("ProfileInstaller", "result " + resultCode + ": " + resultInfo);
        }

        @Override
        public void onProfileCompressed() {
        }
    };

    private ResultUtils() {
    }
}

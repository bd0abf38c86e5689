// Stand-in for an API 25 input content info wrapper, used only by the SDK fragment CompositeCallbackHolder.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoApi25 {
    /**
     * Stores nothing, unlike AndroidX, which wraps a new InputContentInfo built from these
     * arguments.
     */
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}

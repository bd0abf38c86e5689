// Stand-in for the Tapjoy SDK TJActionRequest interface, used only by the SDK fragment ActionRequestError.
package com.tapjoy;

public interface TJActionRequest {
}

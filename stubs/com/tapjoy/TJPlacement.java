// Stand-in for the Tapjoy SDK TJPlacement class, used only by the SDK fragments ConscryptSocketAdapter and PlacementTask.
package com.tapjoy;

public class TJPlacement {
    public ads.unit.PlacementListener c;
}

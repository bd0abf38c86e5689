/*
 * Serves as the Function1 that ModsAdapter hands to its holders for clicks, with kindCode choosing
 * the behaviour. Kind 0 receives an AdsItem and passes it to the adapter's onAdClick. Every other
 * kind receives an adapter position, turns it into a mod index and passes that mod to onModClick.
 */
package app.modlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.AdsItem;

public final class ModsAdapterCallback extends Lambda implements Function1
{
    public final int kindCode;

    public final ModsAdapter adapter;

    public ModsAdapterCallback(ModsAdapter adapter, int kindCode)
    {
        super(1);
        this.kindCode = kindCode;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object data)
    {
        Unit unit = Unit.INSTANCE;
        int kindCode = this.kindCode;
        ModsAdapter adapter = this.adapter;
        switch(kindCode)
        {
            case 0:
                AdsItem it = (AdsItem) data;
                // Throws a NullPointerException naming it if a null ad arrives.
                Intrinsics.checkNotNullParameter(it, "it");
                adapter.onAdClick.invoke(it);
                return unit;
            default:
                // For example, position 4 becomes mods index 3, while positions 0 to 2 are used as
                // they are.
                int position = ((Number) data).intValue();
                // Positions after the ads block are shifted by one.
                if(position > 2)
                    position -= 1;
                adapter.onModClick.invoke(adapter.mods.get(position));
                return unit;
        }
    }
}

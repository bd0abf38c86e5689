/*
 * Acts as the Volley success and error listener for ModsFragment's loads, with kindCode choosing
 * the branch. On success, kind 0 reads a JSON array of mods and any other kind reads ads. Each
 * success re-parses the array with Gson into server models, maps those to ModItem or AdsItem
 * lists, replaces ModsCache.mods or AdsCache.ads, and then calls fragment.setupAdapter(), so the
 * fragment is refreshed after each load finishes. On error, a long Snackbar with the loading_error
 * text is shown on the fragment's mods RecyclerView.
 */
package app.modlist;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import guns.mods.edition.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ModsScreenBinding;
import app.data.AdsCache;
import app.data.ModsCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.model.AdsItem;
import app.model.ModFile;
import app.model.ModItem;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import org.lorbevex.evative.internet.data.ads.AdsItemModel;
import org.lorbevex.evative.internet.data.mod.FileServerModel;
import org.lorbevex.evative.internet.data.mod.ModServerModel;
import org.lorbevex.evative.ui.mods.ModsFragment;
import org.json.JSONArray;

public final class ModsLoadCallback implements Response.Listener, Response.ErrorListener
{
    public final int kindCode;
    public final ModsFragment fragment;

    public ModsLoadCallback(ModsFragment fragment, int kind)
    {
        this.kindCode = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError)
    {
        int kindCode = this.kindCode;
        switch(kindCode)
        {
            // Kind 1 shows the error only while the fragment is visible; the default branch also
            // logs the message and shows it without checking visibility.
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if(fragment.isVisible())
                {
                    ModsScreenBinding modsScreenBinding = fragment.binding;
                    if(modsScreenBinding != null)
                    {
                        RecyclerView recyclerView = modsScreenBinding.recyclerViewMods;
                        Snackbar.make(recyclerView, fragment.getString(R.string.loading_error), Snackbar.LENGTH_LONG).show();
                    }
                    else
                    {
                        // A null binding ends in Kotlin's UninitializedPropertyAccessException
                        // naming modsScreenBinding; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
                        throw null;
                    }
                }
                break;

            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // String.valueOf turns a null error message into the text "null", so Log.i always
                // gets a string.
                Log.i("MYLOG", String.valueOf(volleyError.getMessage()));
                ModsScreenBinding modsScreenBinding = fragment.binding;
                if(modsScreenBinding != null)
                {
                    RecyclerView recyclerView = modsScreenBinding.recyclerViewMods;
                    Snackbar.make(recyclerView, fragment.getString(R.string.loading_error), Snackbar.LENGTH_LONG).show();
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("modsScreenBinding");
                    throw null;
                }
        }
    }

    @Override
    public final void onResponse(Object data)
    {
        int kindCode = this.kindCode;
        switch(kindCode)
        {
            case 0:
                JSONArray jsonArray = (JSONArray) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The parameterised type tells Gson to build ModServerModel elements instead of
                // generic maps.
                TypeToken simpleArray = TypeToken.getParameterized(List.class, ModServerModel.class);
                Type type1 = simpleArray.getType();
                Intrinsics.checkNotNullExpressionValue(type1, "getType(...)");
                Gson converter = new Gson();
                // The JSONArray is written back to text and parsed again by Gson into the typed
                // list.
                Object fromJson1 = converter.fromJson(jsonArray.toString(), TypeToken.get(type1));
                Intrinsics.checkNotNullExpressionValue(fromJson1, "fromJson(...)");
                List<ModServerModel> models = (List<ModServerModel>) fromJson1;
                Iterable<ModServerModel> iterable = models;
                // collectionSizeOrDefault gives the list's size for a collection, or 10 otherwise,
                // to pre-size the result.
                ArrayList<ModItem> modList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                int i = 0;
                for(ModServerModel model : iterable)
                {
                    int j = i + 1;
                    // i can only be negative after the int counter overflows, and
                    // throwIndexOverflow throws rather than continue with a bad index.
                    if (i < 0)
                    {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every second mod is offered by subscription only.
                    boolean subscription = i % 2 == 0;
                    String title = model.getTitleServerModel().getTitle();
                    String text = model.getContentServerModel().getDescription();
                    String url = model.getImageUrl();
                    List<FileServerModel> modelm = model.getFilesBoxServerModel().getFiles();
                    // A null files list from the server stops the parse here with a
                    // NullPointerException.
                    Intrinsics.checkNotNullParameter(modelm, "models");
                    Iterable<FileServerModel> iterable1 = modelm;
                    ArrayList<ModFile> fileList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
                    for(FileServerModel model1 : iterable1)
                    {
                        fileList.add(new ModFile(model1.getName(), model1.getUrl()));
                    }
                    modList.add(new ModItem(title, text, url, subscription, fileList));
                    i = j;
                }
                // The cache is replaced as a whole, not merged with earlier results.
                ModsCache.mods = modList;
                fragment.setupAdapter();
                break;

            default:
                JSONArray array2 = (JSONArray) data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TypeToken simpleArray2 = TypeToken.getParameterized(List.class, AdsItemModel.class);
                Type type2 = simpleArray2.getType();
                Intrinsics.checkNotNullExpressionValue(type2, "getType(...)");
                Gson converter2 = new Gson();
                Object fromJson2 = converter2.fromJson(array2.toString(), TypeToken.get(type2));
                Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
                List list = (List) fromJson2;
                Iterable<AdsItemModel> iterable6 = (Iterable<AdsItemModel>) list;
                ArrayList<AdsItem> adsItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
                for(AdsItemModel model4 : iterable6)
                {
                    adsItemList.add(new AdsItem(model4.getTitle(), model4.getImageUrl(), model4.getUrl()));
                }
                // Each ad is logged through its toString before the cache is updated.
                for(AdsItem adsItem2 : adsItemList)
                {
                    Log.i("MYLOG", adsItem2.toString());
                }
                AdsCache.ads = adsItemList;
                fragment.setupAdapter();
                break;
        }
    }
}

/*
 * Reads JSON values into model objects, with the integer type chosen at construction deciding
 * which structure read parses: points, rectangles, image descriptors, quantities, clickable
 * regions, or delegation to other adapter classes. The inline cases walk the stream with
 * JsonInputReader, bracket each object with paired expect calls, and skip keys they do not know.
 * Any failure, checked ones included, is rethrown unchanged through sneakyThrow. The class also
 * posts tasks to the GL thread of a weakly held surface view and lazily creates the shared
 * ContextStore.
 */
package app.model;

import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.text.TextUtils;

import app.adapters.RectAdapterRegistry;
import app.entry.ReaderEntry;
import app.json.AdapterRegistry;
import app.store.ContextStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adapter for converting common JSON types to internal types.
 */
public final class ReaderAdapter implements TaskPoster {

   /**
    * Global singleton instance of this adapter.
    */
   public static ReaderAdapter sInstance;

   /**
    * Selects the branch taken by read; it is public and mutable, and read copies it once at the
    * start of each call.
    */
   public int type;

   public ReaderAdapter(int type) {
      this.type = type;
   }

   /**
    * Parses an object whose "offset" member is itself an object with x and y; missing coordinates
    * stay 0, other keys are skipped at both levels, and the result is null when no "offset" key
    * appears. For {"offset":{"x":5}} it returns Point(5, 0), and a repeated "offset" keeps the
    * last one.
    */
   public static Point readOffset(JsonInput input) {
      JsonInputReader reader = (JsonInputReader) input;
      reader.expect(3);
      Point offset = null;
      while (reader.hasNext()) {
         if ("offset".equals(reader.nextName())) {
            reader.expect(3);
            int x = 0;
            int y = 0;
            while (reader.hasNext()) {
               String name = reader.nextName();
               if ("x".equals(name)) {
                  x = reader.nextInt();
               } else if ("y".equals(name)) {
                  y = reader.nextInt();
               } else {
                  reader.skipValue();
               }
            }
            reader.expect(4);
            offset = new Point(x, y);
         } else {
            reader.skipValue();
         }
      }
      reader.expect(4);
      return offset;
   }

   public static ReaderEntry newEntry(long i) {
      return new ReaderEntry(
         i,
         new ArrayList<>()
      );
   }

   @Override
   public final boolean post(Runnable runnable) {
      // The view is held weakly through AdSingleton, so it may be unset or already collected;
      // either way the runnable is not queued and false is returned.
      Reference<?> reference = (WeakReference<?>) AdSingleton.instance.viewRef;
      GLSurfaceView view = (GLSurfaceView) (reference != null ? reference.get() : null);
      if (view != null) {
         view.queueEvent(runnable);
         return true;
      }
      return false;
   }

   public final ContextStore getStore(ContextWrapper context) {
      // The unsynchronized read serves the common case, and the second read inside the lock stops
      // two threads that both saw null from each creating a store. Only the call that creates the
      // store uses its context; later calls return the existing store and ignore their argument.
      ContextStore store = ContextStore.instance;
      if (store == null) {
         ContextStore created;
         synchronized (this) {
            ContextStore current = ContextStore.instance;
            if (current != null) {
               return current;
            }
            created = ContextStore.instance = new ContextStore(context, ContextStore.config);
         }
         return created;
      }
      return store;
   }

   // Types 15 to 29 are kept as given; any other value falls back to type 14.
   public ReaderAdapter(int type, int unused) {
      this(type >= 15 && type <= 29 ? type : 14);
   }

   public final Object read(JsonInput input) {
      try {
         int type = this.type;
         // Defaults for keys the JSON omits: quantity starts at 1, and id and image stay null.
         int quantity = 1;
         String id = null;
         UrlAdapter image = null;
         switch (type) {
            case 1:
               return new ListAdapter(input);
            case 2: {
               Point point = new Point();
               JsonInputReader reader = (JsonInputReader) input;
               reader.expect(3);
               while (reader.hasNext()) {
                  String name = reader.nextName();
                  if ("x".equals(name)) {
                     point.x = reader.nextInt();
                  } else if ("y".equals(name)) {
                     point.y = reader.nextInt();
                  } else {
                     reader.skipValue();
                  }
               }
               reader.expect(4);
               return point;
            }
            case 3: {
               Rect rectangle = new Rect();
               JsonInputReader reader = (JsonInputReader) input;
               // A rectangle is either an object with named edges or an array of four values.
               switch (reader.peek()) {
                  // Token 0 is rejected with NullPointerException, and any token other than an
                  // object or an array reaches the default branch, which names the token in its
                  // message.
                  case 0:
                     throw new NullPointerException();
                  case 3:
                     reader.expect(3);
                     while (reader.hasNext()) {
                        String name = reader.nextName();
                        if ("left".equals(name)) {
                           rectangle.left = reader.nextInt();
                        } else if ("top".equals(name)) {
                           rectangle.top = reader.nextInt();
                        } else if ("right".equals(name)) {
                           rectangle.right = reader.nextInt();
                        } else if ("bottom".equals(name)) {
                           rectangle.bottom = reader.nextInt();
                        } else {
                           reader.skipValue();
                        }
                     }
                     reader.expect(4);
                     break;
                  case 1:
                     // The array form maps its first four numbers to left, top, right and bottom
                     // in that order and skips any further elements, so [1,2,3,4,5] gives Rect(1,
                     // 2, 3, 4).
                     reader.expect(1);
                     rectangle.left = reader.nextInt();
                     rectangle.top = reader.nextInt();
                     rectangle.right = reader.nextInt();
                     rectangle.bottom = reader.nextInt();
                     while (reader.hasNext()) {
                        reader.skipValue();
                     }
                     reader.expect(2);
                     break;
                  default:
                     throw new IllegalStateException("Unexpected token: ".concat(AdapterRegistry.tokenName(reader.peek())));
               }
               return rectangle;
            }
            case 4: {
               JsonInputReader reader = (JsonInputReader) input;
               reader.expect(3);
               Point landscape = null;
               Point portrait = null;
               while (reader.hasNext()) {
                  String key = reader.nextName();
                  if ("image".equals(key)) {
                     // An empty image string leaves image null instead of building a URL; a
                     // malformed one makes new URL throw, which the outer catch rethrows.
                     String imageUrl = reader.nextString();
                     if (!TextUtils.isEmpty(imageUrl)) {
                        image = new UrlAdapter(new URL(imageUrl));
                     }
                  } else if ("landscape".equals(key)) {
                     // Each orientation's value goes through readOffset, so it must be an object
                     // holding an "offset" member, such as "landscape":{"offset":{"x":1,"y":2}}.
                     landscape = readOffset(input);
                  } else if ("portrait".equals(key)) {
                     portrait = readOffset(input);
                  } else {
                     reader.skipValue();
                  }
               }
               reader.expect(4);
               return new ImageAdapter(
                  image,
                  landscape,
                  portrait
               );
            }
            case 6:
               return new AdNetworkAsset(input);
            case 7:
               return new StringAdapter(input);
            case 8:
               return new UrlAdapter(input);
            case 9: {
               JsonInputReader reader = (JsonInputReader) input;
               reader.expect(3);
               String name = null;
               String token = null;
               while (reader.hasNext()) {
                  String key = reader.nextName();
                  if ("id".equals(key)) {
                     id = reader.nextString();
                  } else if ("name".equals(key)) {
                     name = reader.nextString();
                  } else if ("quantity".equals(key)) {
                     quantity = reader.nextInt();
                  } else if ("token".equals(key)) {
                     token = reader.nextString();
                  } else {
                     reader.skipValue();
                  }
               }
               reader.expect(4);
               return new QuantityAdapter(
                  id,
                  name,
                  quantity,
                  token
               );
            }
            case 11: {
               JsonInputReader reader = (JsonInputReader) input;
               reader.expect(3);
               Rect region = null;
               String value = null;
               String redirectUrl = null;
               String adContent = null;
               ClickAction action = null;
               // url starts as an empty string and dismiss as false, while the other members stay
               // null when absent.
               String url = "";
               boolean dismiss = false;
               while (reader.hasNext()) {
                  String key = reader.nextName();
                  if ("region".equals(key)) {
                     region = (Rect) RectAdapterRegistry.RECT_ADAPTER.read(input);
                  } else if ("value".equals(key)) {
                     value = reader.nextString();
                  } else if ("dismiss".equals(key)) {
                     dismiss = reader.nextBoolean();
                  } else if ("url".equals(key)) {
                     url = reader.nextString();
                  } else if ("redirect_url".equals(key)) {
                     redirectUrl = input.readString();
                  } else if ("ad_content".equals(key)) {
                     adContent = input.readString();
                  } else if (Arrays.binarySearch(ClickAction.KEYS, key) >= 0) {
                     action = ClickAction.fromKey(key, input);
                  } else {
                     reader.skipValue();
                  }
               }
               reader.expect(4);
               return new ClickableRegion(region, value, dismiss, url, redirectUrl, adContent, action);
            }
            // Types with no case of their own, including 5 from the no-argument constructor, 10,
            // and 12 to 29, are read as an ObjectAdapter.
            default:
               return new ObjectAdapter(input);
         }
      } catch (Throwable e) {
         // Catching Throwable lets checked exceptions such as MalformedURLException leave a method
         // that declares none, keeping the original exception object.
         throw sneakyThrow(e);
      }
   }

   public ReaderAdapter() {
      type = 5;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw so the compiler sees the path
      // end, and no value is ever returned.
      throw (T) thrown;
   }
}

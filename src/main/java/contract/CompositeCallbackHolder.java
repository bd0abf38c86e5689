/*
 * A multipurpose holder whose int type tags which kind of object target holds. Each constructor
 * sets the tag and builds or stores that object, and most interface methods cast target to the one
 * class they expect. Only onMenuItemClick, onMenuModeChange, onSwipeDismiss and toString branch on
 * type. The other methods assume the holder came from a matching constructor, and a mismatched
 * target fails with ClassCastException. RequestPermissionsContract also uses the (Object, int)
 * constructor with type 0 to carry a result map.
 */
package contract;

import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.l_2;
import androidx.viewpager2.widget.r_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.impl.ah0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.n7_2;
import com.yandex.mobile.ads.impl.yg0;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumMap;

import accessibility.ViewCommand;

import adapters.MediationAdapter;


import banner.BannerController;
import banner.BannerListener;

import cache.MemoryCache;

import entries.EntryReader;

import font.FontEntry;

import androidx.core.os.HandlerCompat;

import inputcontent.ContentInfoApi25;

import json.JsonTypeException;

import menu.MenuCallback;
import menu.MenuImpl;

import model.ResultUtils;

import profile.ProfileCallback;

import script.ScriptBridge;

import snackbar.BottomBar;

import typing.InstanceFactory;

import viewcompat.GestureHandler;
import viewcompat.InsetsControllerApi30;
import viewcompat.InsetsControllerBase;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsWrapper;

/* One class for many callbacks: type selects which behaviour applies to target. */
public class CompositeCallbackHolder
		implements ViewCommand, MenuCallback, InsetsListener, InstanceFactory, EntryReader
		, GestureHandler, ProfileCallback, BannerListener, ah0 {

	/**
	 * Set by the constructor; the dedicated constructors use tags 6, 9, 10, 11, 13, 17, 21 and 28,
	 * while the (Object, int) constructor accepts any value.
	 */
	public int type;
	/**
	 * The wrapped object, whose class must match what the methods called on this holder cast it
	 * to.
	 */
	public Object target;


	/**
	 * Wraps an existing controller directly in the API 30 implementation without a version check,
	 * sharing tag 10 with the View constructor.
	 */
	public CompositeCallbackHolder(WindowInsetsController windowInsetsController) {

		type = 10;

        target = new InsetsControllerApi30(windowInsetsController);
    }


	/**
	 * Casts target to fh0 and returns whatever its a gives for this context with
	 * MediationAdapter.class as the class argument.
	 */
	@Override
	public final yg0 a(Context context) {
		return ((fh0) target).a(context, MediationAdapter.class);
	}
	
	
	
	/**
	 * Stores any object under any tag without checks, so the caller must pair them to suit the
	 * methods that will later be called.
	 */
	public CompositeCallbackHolder(Object object, int n) {
		type = n;
		this.target = object;
	}
	
	@Override
	public final boolean onMenuItemClick(MenuImpl menu, MenuItem item) {
		// Type 3 reports the click as not handled, and type 4 expects a StartScreenBinding. Every other type
		// treats target as a Toolbar.
		switch(type){
			
			case 3 :
				boolean bl = false;
				return bl;
			
			case 4 :
				
				com.google.android.gms.internal.ads.a_2.s(((app.binding.StartScreenBinding) target).f);
				return false;
				
			// The cast and getClass throw if target is null or not a Toolbar; nothing else
			// happens, so every branch reports the click as unhandled.
			default:
				
				((Toolbar) target).getClass();
				return false;
			
			
		}
		
		
	}
	
	@Override
	public final void onMenuModeChange(MenuImpl menu) {
		// As in onMenuItemClick, types 3 and 4 do nothing; other types only check that target is a
		// non-null Toolbar.
		switch (type) {
			case 3: {
				return;
			}
			case 4:
				return;
			default: {
				((Toolbar) this.target).getClass();
				return;
			}
		}
	}
	
	/**
	 * The shared ResultUtils logger sees the code first, so it is recorded even if the cast to
	 * ProfileInstallReceiver then throws.
	 */
	@Override
	public final void setResultCode2(int resultCode, Object resultInfo) {
		ResultUtils.logger.setResultCode2(resultCode, resultInfo);
		
		((ProfileInstallReceiver) target).setResultCode(resultCode);
		
	}
	
	
	
	
	
	
	/**
	 * Tag 6 holder for a ScriptBridge; none of the methods here branches on tag 6.
	 */
	public CompositeCallbackHolder(ScriptBridge scriptBridge) {
		type = 6;
		
		this.target = scriptBridge;
		
	}
	
	
	/**
	 * Forwards the attach to the BannerController only when n7_2.a returns false for it;
	 * onDetachedFromWindow applies the same test before forwarding the detach.
	 */
	@Override
	public final void onAttachedToWindow() {
		if (!n7_2.a((BannerController) target)) {
			((BannerController) target).onAttached();
		}
	}
	
	@Override
	public final void onDetachedFromWindow() {
		if (!n7_2.a((BannerController) target)) {
			((BannerController) target).onDetached();
		}
	}
	
	
	/**
	 * Only writes a debug line under the ProfileInstaller tag; neither type nor target is used.
	 */
	@Override
	public final void onProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}
	
	
	/**
	 * Reads the flag from the argument rather than from target, so it works whatever the holder's
	 * type; getIndex does the same for the index.
	 */
	@Override
	public final boolean isEnabled(Object object) {
		return ((FontEntry) object).enabled;
	}
	
	@Override
	public final int getIndex(Object object) {
		return ((FontEntry) object).index;
	}
	
	
	/**
	 * Copies the bottom, left and right insets into the BottomBar before updateMargins so the new
	 * margins use them; the top inset is not read, and the same wrapper is returned to the caller.
	 */
	@Override
	public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
		((BottomBar) this.target).extraBottomInset = insets.bottomInset();
		((BottomBar) this.target).extraLeftInset = insets.leftInset();
		((BottomBar) this.target).extraRightInset = insets.rightInset();
		((BottomBar) this.target).updateMargins();
		return insets;
	}
	
	
	// Builds an EnumMap for the enum class given as the first type argument of target.
	@Override
	public final Object createEnumMap() {
		// Example: a target holding the Type of EnumMap<Color, String> yields Color.class and an
		// empty EnumMap keyed by Color. A raw EnumMap class fails the first check, and a target
		// that is not a Type at all throws ClassCastException at the cast.
		Object enumTypeObj = target;
		if (!(((Type) enumTypeObj) instanceof ParameterizedType)) {
			throw new JsonTypeException("Invalid EnumMap type: " + ((Type) target).toString());
		}
		
		Type grandParamType = ((ParameterizedType) (Type) enumTypeObj).getActualTypeArguments()[0];
		
		
		// Rejects a wildcard or type variable as the first argument, since EnumMap needs a
		// concrete key class.
		if (!(grandParamType instanceof Class)) {
			throw new JsonTypeException("Invalid EnumMap type: " + ((Type) target).toString());
		}
		
		return new EnumMap((Class) grandParamType);
		
	}
	
	
	/**
	 * Tag 21: getClass makes a null behaviour fail at once, and swipe direction starts as 0,
	 * SwipeDismissBehavior's start-to-end value, which swipeDirection() later reads back.
	 */
	public CompositeCallbackHolder(SwipeDismissBehavior swipeDismissBehavior) {
		
		type = 21;
		swipeDismissBehavior.getClass();
		this.target = swipeDismissBehavior;

		// The setters clamp to [0, 1], which leaves these constants unchanged at 0.1 and 0.6.
		swipeDismissBehavior.setStartAlphaSwipeDistance(0.1F);
		swipeDismissBehavior.setEndAlphaSwipeDistance(0.6F);
		swipeDismissBehavior.setSwipeDirection(0);
	}
	
	
	@Override
	public final boolean onSwipeDismiss(View view) {
		// Tag 16 casts view to r_2 and target to l_2; every other tag expects the
		// SwipeDismissBehavior stored by its constructor.
		switch(type) {
			
			case 16 :
				// Scroll the pager one page forward.
				r_2 object = (r_2) view;
				
				l_2 vpagerAdapter = (l_2) target;
				
				// The next index comes from the view, but the change goes to the r_2 in the l_2's
				// e field, and only when that object's s flag is true; true is returned either
				// way.
				int currentItem2 = object.getCurrentItem() + 1;
				r_2 aFW_P = vpagerAdapter.e;
				if (aFW_P.s) {
					aFW_P.d(currentItem2, true);
				}
				return true;
				
				default :
					// When the behaviour refuses the view, nothing moves and false is returned.
					boolean bl = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
					
					if (bl) {
							// Slide the view out towards the swipe direction, taking layout direction into account.
							boolean bl2 = ViewCompat.getLayoutDirection(view) == 1;
							// With direction 0 in right-to-left layout, or 1 in left-to-right, the
							// view moves left by its width. For example, width 300 gives an offset
							// of -300.
							int direction = swipeDirection();
							boolean bl3 = direction == 0 && bl2
									|| direction == 1 && !bl2;
							
							int n = view.getWidth();
							if (bl3) {
								n = -n;
							}
							// The view is moved a full width sideways and made transparent before
							// the listener runs, so the listener sees it already dismissed.
							ViewCompat.offsetLeftAndRight(view, n);
							view.setAlpha(0.0f);
							
							// The listener may be unset, so it is null-checked; the method then
							// returns true.
							SwipeDismissBehavior.OnDismissListener v_ad = ((SwipeDismissBehavior) this.target).getListener();
							if (v_ad != null) {
								v_ad.onDismiss(view);
							}
					} else return false;
					return bl;
		}
	}
	
	// The behaviour has no getter for its swipe direction, so it is read by reflection, as the
	// hidden Handler constructor below is reached.
	private int swipeDirection() {
		// Any reflective failure, such as the field being absent, is rethrown unchecked, so
		// onSwipeDismiss then fails rather than guessing a direction.
		try {
			Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
			field.setAccessible(true);
			return field.getInt(this.target);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Sets the byte order on the caller's own buffer, since target is that same object; tag 13
	 * marks it for skip and readUnsignedInt.
	 */
	public CompositeCallbackHolder(ByteBuffer byteBuffer) { // reads big-endian values from the buffer
		
		this.type = 13;
		
		this.target = byteBuffer;
		byteBuffer.order(ByteOrder.BIG_ENDIAN);
	}
	
	
	
	
	@Override
	public final void onBannerViewCreated(Context context, BannerAdView bannerAdView) {}
	/**
	 * Tag 9 holder whose GestureDetector delivers events to the given listener through the given
	 * handler.
	 */
	public CompositeCallbackHolder(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {

		this.type = 9;
		this.target = new GestureDetector(context, onGestureListener, handler);
	}

	
	/**
	 * Chooses the insets controller by SDK level: API 30 and above get InsetsControllerApi30,
	 * older versions InsetsControllerBase, both under tag 10.
	 */
	public CompositeCallbackHolder(View view) {
		
		type = 10;
		if (Build.VERSION.SDK_INT >= 30) {
			target = new InsetsControllerApi30(view);
		} else {
			target = new InsetsControllerBase(view);
		}
	}
	
	/**
	 * Tag 11: from API 25 the content is wrapped in ContentInfoApi25, earlier in c_2 built with 4
	 * as its first argument.
	 */
	public CompositeCallbackHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {

		type = 11;
		if (Build.VERSION.SDK_INT >= 25) {
			target = new ContentInfoApi25(uri, clipDescription, uri2);
		} else {
			target = new androidx.appcompat.app.c_2(4, uri, clipDescription, uri2);
		}
	}
	
	
	/**
	 * Tag 28 cache whose size n is passed unchanged to MemoryCache.
	 */
	public CompositeCallbackHolder(int n) {
		
		this.type = 28;
		this.target = new MemoryCache(n);
	}


	/**
	 * Flag 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP, which selects the large memory class. The
	 * division runs in whole megabytes before scaling, so class 256 gives 256 / 7 = 36, then 36 *
	 * 1048576 = 37748736 bytes.
	 */
	public CompositeCallbackHolder(Context context) {
		/* a seventh of the app's memory class, in bytes */

		this((int) (1048576L * ( (long)(((context.getApplicationInfo().flags & 0x100000) != 0
			? ((ActivityManager) context.getSystemService(/* name = */ "activity")).getLargeMemoryClass()
			: ((ActivityManager) context.getSystemService("activity")).getMemoryClass()

			) ) / 7L) ));
		
	}
	
	
	/**
	 * Only tag 22 shows the stored Field's own text; other tags fall back to Object's
	 * class-and-hash form.
	 */
	@Override
	public final String toString() {
		switch (type) {
			case 22:
				return ((Field) target).toString();
			default:
				return super.toString();
		}
	}
	
	
	/**
	 * Tag 17 holder for a Handler on the main looper that is asynchronous whenever one can be
	 * built.
	 */
	public CompositeCallbackHolder(com.google.android.gms.internal.ads.a_2 owner) {
		
		this.type = 17;
		Looper looper = Looper.getMainLooper();
		
		if (Build.VERSION.SDK_INT>=28){
			
			this.target = HandlerCompat.createAsync(looper);
			
		} else {

			// The final argument true requests an asynchronous handler. Each access, instantiation
			// or lookup failure below logs a warning and falls back to a plain synchronous Handler
			// on the same looper.
			try {
				// the async Handler constructor is hidden before API 28
				this.target = (Handler)
						Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
				
				return;
			}
			catch (IllegalAccessException illegalAccessException) {
				
				
				handleIllegalAccess(illegalAccessException);
				this.target = new Handler(looper);
				return;
			}
			catch (InstantiationException instantiationException) {
				handleInstantiation(instantiationException);
				this.target = new Handler(looper);
				return;
			}
			catch (NoSuchMethodException e1) {
				
				Log.w( /* tag = */ "HandlerCompat", /* msg = */ "Unable to invoke Handler(Looper, Callback, boolean) constructor", /* tr = */ e1);
				this.target = new Handler(looper);
				return;
			}
			catch (InvocationTargetException invocationTargetException) {
				// A failure thrown inside the constructor itself is not recovered: its cause is
				// rethrown as is when it is a RuntimeException or Error, and wrapped in a
				// RuntimeException otherwise.
				Throwable throwable = invocationTargetException.getCause();
				boolean bl = throwable instanceof RuntimeException;
				if (bl) {
					throw (RuntimeException) throwable;
				} else {
					boolean bl2 = throwable instanceof Error;
					if (bl2) {
						throw (Error) throwable;
					} else {
						throw new RuntimeException(throwable);
					}
				}
			}
			
			
		}
	}
	
	
	
	/**
	 * Both helpers log the same warning as the missing-constructor case, so every fallback reports
	 * one message.
	 */
	private void handleIllegalAccess(Throwable throwable) {
		Log.w( /* tag:  */ "HandlerCompat", /* msg: */ "Unable to invoke Handler(Looper, Callback, boolean) constructor", throwable);
	}

	
	private void handleInstantiation(Throwable throwable) {
		Log.w( /* tag:  */ "HandlerCompat", /* msg: */ "Unable to invoke Handler(Looper, Callback, boolean) constructor", throwable);
	}
	
	/**
	 * Moves the read position by n bytes, backwards when n is negative; a new position outside 0
	 * to limit makes Buffer.position throw IllegalArgumentException.
	 */
	public final void skip(int n) {
		((Buffer) (ByteBuffer) target).position(((ByteBuffer) target).position() + n);
	}

	
	/**
	 * getInt reads four bytes most significant first and advances by 4. The mask drops the sign
	 * extension, so bytes FF FF FF FE, read as -2, become 4294967294. Fewer than four remaining
	 * bytes throw BufferUnderflowException.
	 */
	public final long readUnsignedInt() {
		int n = ((ByteBuffer) this.target).getInt();
		
		long l = (long) n;
		l &= 0xFFFFFFFFL;
		return l;
	}


}

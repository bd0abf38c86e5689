/*
 * Runs one of many one-argument callbacks chosen by kind, using two captured objects.
 * invoke(Object) casts its argument per kind and either runs an inline body or forwards it: kinds
 * 1, 15 and 16 to onFailure, 8 and 14 to onValueChanged, 11 and 12 to invoke(int), and 18 or any
 * unlisted kind to invoke(boolean). Among the inline bodies are building destination options,
 * passing on changed values, keeping a visible-item list in step with visibility, setting an input
 * type, moving a pager and running a task under a lock. Most kinds return Unit, but kind 3 returns
 * Boolean.TRUE and kind 10 returns whether an option matches.
 */
package app.binding;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.y0_2;

import app.binding.a0_2;
import app.binding.c0_2;
import app.binding.c_2;
import app.binding.g0_2;
import app.binding.i0_2;
import app.binding.t_2;
import app.binding.v0_2;

import callbacks.FragmentCallback;

import guns.mods.edition.R;

import helpers.ActivityHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

import l9.jb_2;
import l9.n7_2;
import l9.r4_2;
import l9.rh;

import org.lorbevex.evative.ui.start.StartFragment;

import y7.z1_2;

/**
 * With only first and second to capture, each kind packs what it needs into those two; their types
 * come from the casts in that kind's branch.
 */
public final class ChangeHandler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChangeHandler(int i, Object first, Object second) {
        super(1);
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Serves kind 8 and, through its default, every other kind that calls it; invoke reaches it
     * only for kinds 8 and 14.
     */
    public final void onValueChanged(String value) {
        switch (this.kind) {
            case 8:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
                    // The name is read from the ref when a value arrives, so a name stored there
                    // after construction still applies; while it is null the value is dropped.
                    Object name = ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element;
                    if (name != null) {
                        ((v7.q_2) this.second).t((String) name, value);
                    }
                    return;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                    ((k8.l_2) this.first).c.invoke(value, (k8.b_2) this.second);
                    return;
                }
        }
    }

    /**
     * For kind 1 a null argument means success: the result is taken from the xa.y_2 in second and
     * stored instead of an error. Kind 15 and the default ignore the Throwable, null included.
     */
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            case 1:
                {
                    s.j_2 completer = (s.j_2) this.first;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            // d is set to true on every kind-1 path before the future is examined.
                            completer.d = true;
                            s.l_2 future = completer.b;
                            // Cancellation is forwarded as cancel(true) on the wrapped future
                            // rather than stored as an error; a, b and c are cleared only if
                            // cancel reports success.
                            if (future != null && future.c.cancel(true)) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        } else {
                            completer.d = true;
                            s.l_2 future = completer.b;
                            boolean completed = false;
                            if (future != null) {
                                s.k_2 delegate = future.c;
                                s.d_2 failure = new s.d_2(error);
                                // s.i_2.g.d is called with null as the expected current value;
                                // only when it returns true does s.i_2.b run and the completer
                                // drop its a, b and c references.
                                if (s.i_2.g.d(delegate, null, failure)) {
                                    s.i_2.b(delegate);
                                    completed = true;
                                }
                            }
                            if (completed) {
                                completer.a = null;
                                completer.b = null;
                                completer.c = null;
                            }
                        }
                    } else {
                        // d() runs before anything is set, so if it throws the completer is left
                        // untouched and the exception leaves this callback.
                        Object result = ((xa.y_2) this.second).d();
                        completer.d = true;
                        s.l_2 future = completer.b;
                        boolean completed = false;
                        if (future != null) {
                            s.k_2 delegate = future.c;
                            // a null result is stored as a placeholder value
                            Object value = result == null ? s.i_2.h : result;
                            if (s.i_2.g.d(delegate, null, value)) {
                                s.i_2.b(delegate);
                                completed = true;
                            }
                        }
                        if (completed) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                    return;
                }
            case 15:
                ((ya.c_2) this.first).d.removeCallbacks((Runnable) this.second);
                return;
            default:
                ((db.d_2) this.first).c(this.second);
                return;
        }
    }

    /**
     * Each branch returns its own value or forwards to a typed overload; the casts throw
     * ClassCastException when the argument does not match the kind, for example a String reaching
     * kind 11.
     */
    @Override
    public final Object invoke(Object parameter) {
        switch (this.kind) {
            case 0:
                {
                    i0_2 builder = (i0_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                    y0_2 animationInit = y0_2.m;
                    // Animations come from running y0_2.m on a new c_2 and are copied into
                    // builder.a, whose c and d are reset to -1 each time.
                    c_2 animations = new c_2();
                    animationInit.invoke(animations);
                    g0_2 options = builder.a;
                    options.a = animations.a;
                    options.b = animations.b;
                    options.c = -1;
                    options.d = -1;
                    a0_2 destination = (a0_2) this.first;
                    // Popping is requested only when the destination is a c0_2 and no node in the
                    // chain produced by y0_2.o, starting from the destination itself, equals the c
                    // field of controller.f(); any other destination never pops.
                    boolean popUpToStart = false;
                    if (destination instanceof c0_2) {
                        kotlin.sequences.Sequence hierarchy = kotlin.sequences.SequencesKt.generateSequence(destination, y0_2.o);
                        t_2 controller = (t_2) this.second;
                        Iterator iterator = hierarchy.iterator();
                        boolean found = false;
                        while (iterator.hasNext()) {
                            a0_2 node = (a0_2) iterator.next();
                            // f() is called again on every step; if it returns null the comparison
                            // is against null, which no node of the sequence equals.
                            a0_2 current = controller.f();
                            if (kotlin.jvm.internal.Intrinsics.areEqual(node, current != null ? current.c : null)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            popUpToStart = true;
                        }
                    }
                    if (popUpToStart) {
                        c0_2 graph = ((t_2) this.second).c;
                        // Reaching this with no graph on the controller throws
                        // IllegalStateException instead of building options.
                        if (graph == null) {
                            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
                        }
                        // builder.d takes the i of whatever sb.j_2.n returns for the graph, and
                        // builder.e takes the a of a v0_2 filled by y0_2.n.
                        int startId = sb.j_2.n(graph).i;
                        y0_2 popUpToInit = y0_2.n;
                        builder.d = startId;
                        v0_2 popUpTo = new v0_2();
                        popUpToInit.invoke(popUpTo);
                        builder.e = popUpTo.a;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                onFailure((Throwable) parameter);
                return kotlin.Unit.INSTANCE;
            case 2:
                {
                    j8.l_2 changed = (j8.l_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changed, "changed");
                    // Only values that differ, by Intrinsics.areEqual, from the last one stored
                    // reach second, so repeats of an equal value, nulls included, are dropped; the
                    // ref is updated before second is called.
                    Object value = changed.b();
                    kotlin.jvm.internal.Ref.ObjectRef lastValue = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(lastValue.element, value)) {
                        lastValue.element = value;
                        ((i7.d_2) this.second).a(value);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    l9.c0_2 div = (l9.c0_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(div, "div");
                    // Returns TRUE for every div; only l9.y_2 divs have their resolved w passed to
                    // the ca.g_2 in first.
                    if (div instanceof l9.y_2) {
                        ((ca.g_2) this.first).b(((l9.y_2) div).b.w.a((i9.f_2) this.second));
                    }
                    return Boolean.TRUE;
                }
            case 4:
                {
                    // The bitmap is delivered to first before the view's
                    // bitmap_load_references_tag is cleared, so that callback runs while the tag
                    // is still set.
                    Bitmap bitmap = (Bitmap) parameter;
                    ((kotlin.jvm.functions.Function1) this.first).invoke(bitmap);
                    ((h8.v_2) (b8.x_2) this.second).setTag(R.id.bitmap_load_references_tag, null);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                    ((kotlin.jvm.functions.Function1) this.first).invoke((r4_2) this.second);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    n7_2 type = (n7_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
                    b8.k_2 editText = (b8.k_2) this.second;
                    // android.text.InputType combinations for each keyboard type
                    int inputType;
                    // Ordinals 0 to 5 each get a fixed value; any other ordinal throws
                    // NoWhenBranchMatchedException before the view is touched.
                    switch (type.ordinal()) {
                        case 0:
                            inputType = 1;
                            break;
                        case 1:
                            inputType = 131073;
                            break;
                        case 2:
                            inputType = 3;
                            break;
                        case 3:
                            inputType = 8194;
                            break;
                        case 4:
                            inputType = 33;
                            break;
                        case 5:
                            inputType = 17;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    editText.setInputType(inputType);
                    // Only MULTI_LINE_TEXT turns horizontal scrolling off, letting its lines wrap;
                    // every other type stays on one scrolling line.
                    editText.setHorizontallyScrolling(type != n7_2.MULTI_LINE_TEXT);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    s7.f_2 mask = (s7.f_2) parameter;
                    ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = mask;
                    // A null mask is stored as well, replacing any previous one, but the text and
                    // cursor are then left as they are.
                    if (mask != null) {
                        b8.k_2 editText = (b8.k_2) this.second;
                        editText.setText(mask.k());
                        editText.setSelection(mask.d);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                onValueChanged((String) parameter);
                return kotlin.Unit.INSTANCE;
            case 9:
                {
                    rh visibility = (rh) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibility, "it");
                    z1_2 adapter = (z1_2) this.first;
                    kotlin.collections.IndexedValue item = (kotlin.collections.IndexedValue) this.second;
                    LinkedHashMap visibilityMap = adapter.k;
                    Boolean storedVisibility = (Boolean) visibilityMap.get(item.getValue());
                    boolean wasVisible = storedVisibility != null && storedVisibility;
                    // Only GONE hides an item; every other rh value counts as visible.
                    boolean isVisible = visibility != rh.GONE;
                    ArrayList visibleItems = adapter.i;
                    // The map holds the last visibility seen per item.getValue(); an item with no entry
                    // counts as hidden. The insertion keeps visibleItems ordered by item.a. With a
                    // values 1, 4 and 7, an item with a = 5 goes to index 2, and one with a = 9 is
                    // appended at index 3.
                    if (!wasVisible && isVisible) {
                        // insert before the first item with a greater original index
                        Iterator iterator = visibleItems.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((kotlin.collections.IndexedValue) iterator.next()).getIndex() > item.getIndex()) {
                                break;
                            }
                            index++;
                        }
                        // An index of -1 means no later item was found, so the item is appended.
                        int position = index == -1 ? visibleItems.size() : index;
                        visibleItems.add(position, item);
                        adapter.notifyItemInserted(position);
                    } else if (wasVisible && !isVisible) {
                        // The item is found by equals on the IndexedValue, which compares both its
                        // index and its value.
                        int position = visibleItems.indexOf(item);
                        visibleItems.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                    // The map is written on every call, even when visibility did not change, so it
                    // always holds the latest state for that value.
                    visibilityMap.put(item.getValue(), isVisible);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    jb_2 option = (jb_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "it");
                    i9.f_2 resolver = (i9.f_2) this.first;
                    // The option's b is resolved through first and compared with the string in
                    // second; areEqual also counts two nulls as a match.
                    return kotlin.jvm.internal.Intrinsics.areEqual(option.b.a(resolver), (String) this.second);
                }
            case 11:
                invoke(((Number) parameter).intValue());
                return kotlin.Unit.INSTANCE;
            case 12:
                invoke(((Number) parameter).intValue());
                return kotlin.Unit.INSTANCE;
            case 13:
                {
                    // The unclamped long is stored in j, so the a8.g_2 in first keeps the exact
                    // value even when the pager gets a clamped one.
                    long selected = ((Number) parameter).longValue();
                    ((a8.g_2) this.first).j = selected;
                    a8.c_2 divTabsAdapter = ((g9.h0_2) this.second).getDivTabsAdapter();
                    if (divTabsAdapter != null) {
                        o6.x_2 pager = divTabsAdapter.w;
                        if (pager != null) {
                            // clamp the long value to the int range
                            long high = selected >> 31;
                            int position;
                            // selected >> 31 is 0 or -1 exactly when the value fits in an int;
                            // 3000000000 >> 31 is 1, so it becomes Integer.MAX_VALUE, while 5 >>
                            // 31 is 0 and 5 passes through.
                            if (high != 0L && high != -1L) {
                                if (selected > 0L) {
                                    position = Integer.MAX_VALUE;
                                } else {
                                    position = Integer.MIN_VALUE;
                                }
                            } else {
                                position = (int) selected;
                            }
                            // setCurrentItem, with true as its second argument, is called only
                            // when the pager's current item differs from the target position.
                            if (((g9.w_2) pager.b).getCurrentItem() != position) {
                                ((g9.w_2) pager.b).setCurrentItem(position, true);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                onValueChanged((String) parameter);
                return kotlin.Unit.INSTANCE;
            case 15:
                onFailure((Throwable) parameter);
                return kotlin.Unit.INSTANCE;
            case 16:
                onFailure((Throwable) parameter);
                return kotlin.Unit.INSTANCE;
            case 17:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((IOException) parameter, "it");
                    nb.i_2 lock = (nb.i_2) this.first;
                    k2.p_2 task = (k2.p_2) this.second;
                    // task.d() runs while holding the monitor of the nb.i_2 in first, so it cannot
                    // overlap other code synchronized on that object; the IOException itself is
                    // only null-checked.
                    synchronized (lock) {
                        task.d();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 18:
                invoke(((Boolean) parameter).booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                invoke(((Boolean) parameter).booleanValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * For kind 18 second always runs; a false value first calls ActivityHelper.process on the
     * activity in first.
     */
    public final void invoke(boolean value) {
        switch (this.kind) {
            case 18:
                if (!value) {
                    ActivityHelper.process((Activity) this.first);
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                } else {
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                }
                return;
            default:
                {
                    StartFragment fragment = (StartFragment) this.first;
                    // The default does nothing while the fragment is not visible, so a result
                    // arriving then is dropped and navigateWhenReady is not called.
                    if (fragment.isVisible()) {
                        if (value) {
                            ActivityHelper.processWithCallback((Activity) this.second, new FragmentCallback(fragment, 2));
                        } else {
                            FragmentActivity activity = fragment.requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            ActivityHelper.process(activity);
                        }
                        // dataLoaded is set before navigateWhenReady on both the true and false
                        // paths, so that call sees the data as loaded.
                        fragment.dataLoaded = true;
                        fragment.navigateWhenReady();
                    }
                    return;
                }
        }
    }

    /**
     * Both branches store the value in the ref in first and then run the Function0 in second, so
     * that function reads the new value; kind 11 writes an IntRef, the others an ObjectRef holding
     * a boxed Integer.
     */
    public final void invoke(int value) {
        switch (this.kind) {
            case 11:
                {
                    ((kotlin.jvm.internal.Ref.IntRef) this.first).element = value;
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                    return;
                }
            default:
                {
                    ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element = value;
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                    return;
                }
        }
    }
}

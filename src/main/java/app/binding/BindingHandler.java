/*
 * Runs one of several one-argument callbacks chosen by the integer kind, using up to four objects
 * captured at construction. invoke(Object) runs kinds 0, 1 and 7 inline, unboxes a Number for
 * kinds 8 and 9 and passes it to invoke(int), and sends every other kind to applyStyle. applyStyle
 * resolves expressions through a captured resolver and writes the results into views as alignment,
 * gravity, line height or padding. What first through fourth hold depends only on kind, so each
 * constructor call must pass objects of the types that kind's branch casts them to.
 */
package app.binding;

import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.binding.a0_2;
import app.binding.j_2;
import app.binding.t_2;

import java.util.List;

import l9.a7_2;
import l9.ae;
import l9.d1_2;
import l9.e1_2;
import l9.i3_2;
import l9.j2_2;
import l9.jb_2;
import l9.jf;
import l9.kb_2;
import l9.n3_2;
import l9.o3_2;
import l9.t4_2;
import l9.tc;

import y7.d2_2;
import y7.n1_2;
import y7.x2_2;
import y7.z0_2;

public final class BindingHandler extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Read by all three dispatch methods; a kind with no case of its own falls to each method's
     * default branch, so it runs the padding body in applyStyle and the default body of
     * invoke(int).
     */
    public final int kind;
    /**
     * Typed only by the casts in the branch for the current kind; a wrong type is not caught at
     * construction but raises ClassCastException when the callback first runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BindingHandler(Object first, Object second, Object third, Object fourth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Holds the view-updating bodies for kinds 2 to 6 and 10 to 13, plus the padding body in
     * default; invoke wraps each call to return Unit. The parameter is never read, but every case
     * except default rejects null through checkNotNullParameter.
     */
    public final void applyStyle(Object parameter) {
        switch (this.kind) {
            case 2:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                    View view = (View) this.first;
                    i9.d_2 horizontalExpression = (i9.d_2) this.second;
                    // A null expression leaves that axis null instead of picking a default; both
                    // axes resolve with the same resolver in third before n6.h0_2.l receives them.
                    d1_2 horizontal = horizontalExpression == null ? null : (d1_2) horizontalExpression.a((i9.f_2) this.third);
                    i9.d_2 verticalExpression = (i9.d_2) this.fourth;
                    n6.h0_2.l(view, horizontal, verticalExpression != null ? (e1_2) verticalExpression.a((i9.f_2) this.third) : null);
                    return;
                }
            case 3:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                    j2_2 div = (j2_2) this.first;
                    // An expression on div wins; without one the axis falls back to the
                    // container's own content alignment, unless n6.h0_2.q0 returns true for the
                    // container and resolver, in which case it stays null.
                    i9.d_2 horizontalExpression = div.n();
                    d1_2 horizontal;
                    if (horizontalExpression != null) {
                        horizontal = (d1_2) horizontalExpression.a((i9.f_2) this.second);
                    } else {
                        i3_2 container = (i3_2) this.third;
                        i9.f_2 resolver = (i9.f_2) this.second;
                        if (n6.h0_2.q0(container, resolver)) {
                            horizontal = null;
                        } else {
                            n3_2 contentHorizontal = (n3_2) container.l.a(resolver);
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentHorizontal, "<this>");
                            // Mapping is by position: ordinals 0, 1 and 2 become LEFT, CENTER and
                            // RIGHT, so reordering the constants of n3_2 changes the result; any
                            // other ordinal yields LEFT.
                            switch (contentHorizontal.ordinal()) {
                                case 0:
                                    horizontal = d1_2.LEFT;
                                    break;
                                case 1:
                                    horizontal = d1_2.CENTER;
                                    break;
                                case 2:
                                    horizontal = d1_2.RIGHT;
                                    break;
                                default:
                                    horizontal = d1_2.LEFT;
                            }
                        }
                    }
                    i9.d_2 verticalExpression = div.r();
                    e1_2 vertical = null;
                    if (verticalExpression != null) {
                        vertical = (e1_2) verticalExpression.a((i9.f_2) this.second);
                    } else {
                        i3_2 container = (i3_2) this.third;
                        i9.f_2 resolver = (i9.f_2) this.second;
                        if (!n6.h0_2.q0(container, resolver)) {
                            o3_2 contentVertical = (o3_2) container.m.a(resolver);
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentVertical, "<this>");
                            // Ordinal 3 maps to BASELINE, which has no horizontal counterpart; an
                            // ordinal past 3 yields TOP.
                            switch (contentVertical.ordinal()) {
                                case 0:
                                    vertical = e1_2.TOP;
                                    break;
                                case 1:
                                    vertical = e1_2.CENTER;
                                    break;
                                case 2:
                                    vertical = e1_2.BOTTOM;
                                    break;
                                case 3:
                                    vertical = e1_2.BASELINE;
                                    break;
                                default:
                                    vertical = e1_2.TOP;
                            }
                        }
                    }
                    // The target view here is fourth, because first holds the div in this kind.
                    n6.h0_2.l((View) this.fourth, horizontal, vertical);
                    return;
                }
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                z0_2.a((View) this.second, (i9.f_2) this.third, (j2_2) this.fourth);
                return;
            case 5:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                    h8.n_2 layout = (b8.i_2) this.first;
                    i9.d_2 horizontalExpression = (i9.d_2) this.second;
                    i9.f_2 resolver = (i9.f_2) this.third;
                    // Unlike kind 2, neither expression is null-checked, so second and fourth must
                    // both be set for this kind; the result of n6.h0_2.M goes straight to
                    // setGravity.
                    layout.setGravity(n6.h0_2.M((d1_2) horizontalExpression.a(resolver), (e1_2) ((i9.d_2) this.fourth).a(resolver)));
                    return;
                }
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                ((y7.e1_2) this.first).a((b8.n_2) this.second, (i9.f_2) this.third, (a7_2) this.fourth);
                return;
            case 10:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                    i9.d_2 lineHeightExpression = (i9.d_2) this.first;
                    i9.f_2 resolver = (i9.f_2) this.second;
                    // The resolved value is kept unconverted; b1 derives the setLineHeight
                    // argument from it, the screen metrics and the unit read from m of the kb_2 in
                    // third.
                    long lineHeight = ((Number) lineHeightExpression.a(resolver)).longValue();
                    tc unit = (tc) ((kb_2) this.third).m.a(resolver);
                    b8.q_2 selectView = (b8.q_2) this.fourth;
                    DisplayMetrics displayMetrics = selectView.getResources().getDisplayMetrics();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
                    selectView.setLineHeight(n6.h0_2.b1(lineHeight, displayMetrics, unit));
                    // Called after setLineHeight with the same raw value and unit, not with the
                    // converted result.
                    n6.h0_2.s(selectView, lineHeight, unit);
                    return;
                }
            case 11:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                ((d2_2) this.first).a((b8.q_2) this.second, (kb_2) this.third, (i9.f_2) this.fourth);
                return;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "$noName_0");
                ((x2_2) this.first).i((b8.l_2) this.second, (i9.f_2) this.third, (jf) this.fourth);
                return;
            case 13:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameter, "it");
                    // The title layout is fetched from the view in second each time the callback
                    // fires, then passed with the resolver and the ae in fourth to a8.g_2.a.
                    g9.c0_2 titleLayout = ((g9.h0_2) this.second).getTitleLayout();
                    a8.g_2.a(titleLayout, (i9.f_2) this.third, (ae) this.fourth);
                    return;
                }
            default:
                {
                    // The t4_2 in first fills setPaddingRelative: f gives the top and a the
                    // bottom; when neither e nor b is set, c and d fill the start and end slots,
                    // otherwise e and b do.
                    t4_2 insets = (t4_2) this.first;
                    i9.d_2 start = insets.e;
                    i9.d_2 bottom = insets.a;
                    i9.d_2 top = insets.f;
                    i9.d_2 end = insets.b;
                    // without start/end values the left/right values are used
                    if (start == null && end == null) {
                        g9.g0_2 view = (g9.g0_2) this.second;
                        i9.f_2 resolver = (i9.f_2) this.third;
                        // c and d are dereferenced without a null check, so this branch needs both
                        // set; each value goes through n6.h0_2.I with the same metrics.
                        Long left = (Long) insets.c.a(resolver);
                        DisplayMetrics metrics = (DisplayMetrics) this.fourth;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                        int startPadding = n6.h0_2.I(left, metrics);
                        int topPadding = n6.h0_2.I((Long) top.a(resolver), metrics);
                        int endPadding = n6.h0_2.I((Long) insets.d.a(resolver), metrics);
                        int bottomPadding = n6.h0_2.I((Long) bottom.a(resolver), metrics);
                        // setPaddingRelative places start and end by layout direction, so in a
                        // right-to-left layout the start value lands on the right edge.
                        ViewCompat.setPaddingRelative(view, startPadding, topPadding, endPadding, bottomPadding);
                    } else {
                        g9.g0_2 view = (g9.g0_2) this.second;
                        Long startValue = start == null ? null : (Long) start.a((i9.f_2) this.third);
                        DisplayMetrics metrics = (DisplayMetrics) this.fourth;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                        int startPadding = n6.h0_2.I(startValue, metrics);
                        i9.f_2 resolver = (i9.f_2) this.third;
                        int topPadding = n6.h0_2.I((Long) top.a(resolver), metrics);
                        int endPadding = n6.h0_2.I(end != null ? (Long) end.a(resolver) : null, metrics);
                        int bottomPadding = n6.h0_2.I((Long) bottom.a(resolver), metrics);
                        ViewCompat.setPaddingRelative(view, startPadding, topPadding, endPadding, bottomPadding);
                    }
                    return;
                }
        }
    }

    /**
     * Casts or unboxes the argument as the kind requires; kinds 8 and 9 expect a Number and pass
     * on intValue, so a value such as 2.7 arrives as index 2.
     */
    @Override
    public final Object invoke(Object parameter) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // The flag in first is set before t_2.a runs, so it is already true even if
                    // that call throws; t_2.a also receives an empty list.
                    j_2 entry = (j_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "it");
                    ((kotlin.jvm.internal.Ref.BooleanRef) this.first).element = true;
                    ((t_2) this.second).a((a0_2) this.third, (Bundle) this.fourth, entry, kotlin.collections.CollectionsKt.emptyList());
                    return unit;
                }
            case 1:
                {
                    l9.g0_2 action = (l9.g0_2) parameter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
                    y7.m0_2 binder = (y7.m0_2) this.first;
                    View view = (View) this.second;
                    v7.q_2 divView = (v7.q_2) this.third;
                    binder.e.b(view, divView, action);
                    z2.h_2.T0((v7.t_2) this.fourth, view);
                    return unit;
                }
            case 2:
                applyStyle(parameter);
                return unit;
            case 3:
                applyStyle(parameter);
                return unit;
            case 4:
                applyStyle(parameter);
                return unit;
            case 5:
                applyStyle(parameter);
                return unit;
            case 6:
                applyStyle(parameter);
                return unit;
            case 7:
                {
                    Editable editable = (Editable) parameter;
                    String currentText = "";
                    String newText;
                    // A null Editable, or a null string from one, counts as empty text.
                    if (editable == null || (newText = editable.toString()) == null) {
                        newText = "";
                    }
                    kotlin.jvm.internal.Ref.ObjectRef maskHolder = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                    s7.f_2 mask = (s7.f_2) maskHolder.element;
                    // With no mask in the holder, the typed text goes through to second unchanged.
                    if (mask != null) {
                        b8.k_2 editText = (b8.k_2) this.third;
                        kotlin.jvm.functions.Function1 onMaskedText = (kotlin.jvm.functions.Function1) this.fourth;
                        // The view is rewritten only when the mask's value differs from the typed
                        // text; if the next call sees text equal to mask.k(), as it would after
                        // the setText below, nothing is rewritten again.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(mask.k(), newText)) {
                            Editable text = editText.getText();
                            if (text != null) {
                                String value = text.toString();
                                if (value != null) {
                                    currentText = value;
                                }
                            }
                            // The mask is fed the view's current text and cursor position; its
                            // formatted value then replaces the text, the cursor moves to mask.d,
                            // and fourth receives the new masked text.
                            mask.a(currentText, editText.getSelectionStart());
                            editText.setText(mask.k());
                            editText.setSelection(mask.d);
                            onMaskedText.invoke(mask.k());
                        }
                    }
                    // The holder is read again instead of reusing mask, so a mask placed there
                    // during the calls above is the one reported.
                    s7.f_2 updatedMask = (s7.f_2) maskHolder.element;
                    // Every comma in mask.j() becomes a period before second sees it, so "1,5" is
                    // reported as "1.5"; without a mask the raw text is reported.
                    String result = updatedMask != null ? kotlin.text.StringsKt.replace(updatedMask.j(), ',', '.', false) : newText;
                    ((kotlin.jvm.functions.Function1) this.second).invoke(result);
                    return unit;
                }
            case 8:
                invoke(((Number) parameter).intValue());
                return unit;
            case 9:
                invoke(((Number) parameter).intValue());
                return unit;
            case 10:
                applyStyle(parameter);
                return unit;
            case 11:
                applyStyle(parameter);
                return unit;
            case 12:
                applyStyle(parameter);
                return unit;
            case 13:
                applyStyle(parameter);
                return unit;
            default:
                applyStyle(parameter);
                return unit;
        }
    }

    /**
     * Both branches index the List in second with no bounds check, so index must lie between 0 and
     * its size minus one, or get throws IndexOutOfBoundsException.
     */
    public final void invoke(int index) {
        switch (this.kind) {
            case 8:
                {
                    n1_2 binder = (n1_2) this.first;
                    u7.c_2 item = (u7.c_2) ((List) this.second).get(index);
                    b8.k_2 editText = (b8.k_2) this.third;
                    // String.valueOf turns a null Editable into the text "null" rather than an
                    // empty string.
                    n1_2.a(binder, item, String.valueOf(editText.getText()), editText, (v7.q_2) this.fourth);
                    return;
                }
            default:
                {
                    b8.q_2 selectView = (b8.q_2) this.first;
                    // The same index picks the label from second and the option from v of the kb_2
                    // in third, so the two lists must line up item for item; the updater, skipped
                    // when unset, gets that option's b resolved through fourth.
                    selectView.setText((CharSequence) ((List) this.second).get(index));
                    kotlin.jvm.functions.Function1 valueUpdater = selectView.getValueUpdater();
                    if (valueUpdater != null) {
                        valueUpdater.invoke(((jb_2) ((kb_2) this.third).v.get(index)).b.a((i9.f_2) this.fourth));
                    }
                    return;
                }
        }
    }
}

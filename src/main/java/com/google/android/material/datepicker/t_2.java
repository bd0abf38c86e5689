package com.google.android.material.datepicker;

import android.view.View;

/** A click listener whose behaviour is chosen by idx; data is the object the branch works on. */
public final class t_2 implements View.OnClickListener {
    public final Object data;
    public final int idx;

    public t_2(Object data, int idx) {
        this.data = data;
        this.idx = idx;
    }

    @Override
    public final void onClick(View view) {
        switch (idx) {
            case 13:
                // FilesDialog: the choose button.
                break;
            case 14:
                // AdsItemViewHolder: an ad row.
                break;
            case 15:
                // ModItemViewHolder: a mod row.
                break;
            case 16:
                // ModsFragment: the settings label.
                break;
            default:
                // 17, SubControlFragment: the unsubscribe button.
                break;
        }
    }
}

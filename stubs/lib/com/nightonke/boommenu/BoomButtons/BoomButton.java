// Stand-in for BoomButton of the boom menu library (com.nightonke.boommenu), which no registry serves:
// the base of the buttons that a BoomMenuButton shows.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public class BoomButton extends LinearLayout {
    BoomButton(Context context) {
        super(context);
    }
}

// Stand-in for BoomMenuButton of the boom menu library (com.nightonke.boommenu), which no registry serves:
// it shows one piece per added button; a click shows the buttons in a dialog, and a tap on one reports
// its index. The stand-in has one placement: the buttons in a column.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends LinearLayout {
    private final List<HamButton.Builder> builders = new ArrayList<>();
    private OnBoomListener onBoomListener;
    private Dialog dialog;

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> boom());
    }

    public void setButtonEnum(ButtonEnum buttonEnum) {
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
    }

    public void addBuilder(HamButton.Builder builder) {
        builders.add(builder);
        View piece = new View(getContext());
        piece.setBackgroundColor(builder.getPieceColor());
        LayoutParams params = new LayoutParams(48, 6);
        params.setMargins(0, 4, 0, 4);
        addView(piece, params);
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    private void boom() {
        onBoomListener.onBoomWillShow();
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(VERTICAL);
        dialog = new Dialog(getContext());
        for (int i = 0; i < builders.size(); i++) {
            int index = i;
            BoomButton button = builders.get(i).build(getContext());
            button.setOnClickListener(v -> {
                onBoomListener.onClicked(index, button);
                reboom();
            });
            buttons.addView(button, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        dialog.setContentView(buttons);
        dialog.setOnCancelListener(d -> {
            onBoomListener.onBackgroundClick();
            reboom();
        });
        dialog.show();
        onBoomListener.onBoomDidShow();
    }

    private void reboom() {
        onBoomListener.onBoomWillHide();
        dialog.dismiss();
        onBoomListener.onBoomDidHide();
    }
}

// Stand-in for HamButton of the boom menu library (com.nightonke.boommenu), which no registry serves:
// a wide button with an image and a text, in its normal colour, and its highlighted colour while pressed.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class HamButton extends BoomButton {

    HamButton(Context context, Builder builder) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed},
                new ColorDrawable(ContextCompat.getColor(context, builder.highlightedColorRes)));
        background.addState(new int[0], new ColorDrawable(ContextCompat.getColor(context, builder.normalColorRes)));
        setBackground(background);
        ImageView image = new ImageView(context);
        image.setImageResource(builder.normalImageRes);
        Rect padding = builder.imagePadding;
        image.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        addView(image);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(text(context, context.getString(builder.normalTextRes), builder.textSize));
        texts.addView(text(context, builder.subNormalText, builder.subTextSize));
        addView(texts);
    }

    private static TextView text(Context context, String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return view;
    }

    public static class Builder {
        int normalImageRes;
        int normalTextRes;
        int normalColorRes;
        int highlightedColorRes;
        Rect imagePadding = new Rect();
        int subTextSize;
        String subNormalText = "";
        int textSize;
        int pieceColor;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalTextRes(int normalTextRes) {
            this.normalTextRes = normalTextRes;
            return this;
        }

        public Builder normalColorRes(int normalColorRes) {
            this.normalColorRes = normalColorRes;
            return this;
        }

        public Builder highlightedColorRes(int highlightedColorRes) {
            this.highlightedColorRes = highlightedColorRes;
            return this;
        }

        public Builder imagePadding(Rect imagePadding) {
            this.imagePadding = imagePadding;
            return this;
        }

        public Builder subTextSize(int subTextSize) {
            this.subTextSize = subTextSize;
            return this;
        }

        public Builder subNormalText(String subNormalText) {
            this.subNormalText = subNormalText;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder pieceColor(int pieceColor) {
            this.pieceColor = pieceColor;
            return this;
        }

        public int getPieceColor() {
            return pieceColor;
        }

        public HamButton build(Context context) {
            return new HamButton(context, this);
        }
    }
}

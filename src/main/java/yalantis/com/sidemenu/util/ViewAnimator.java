/*
 * Builds one row per item, keeping rows and items aligned by index. showMenuContent builds the
 * rows on first use, marks the one whose name matches the static Constant.previousSelectedItemName
 * and hands unattached rows to the listener; a tap stores the new selection before calling
 * onSwitch. Because the selection lives in Constant and not in the instance, it outlives a
 * ViewAnimator and other code can change it.
 */
package yalantis.com.sidemenu.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import yalantis.com.sidemenu.interfaces.Resourceble;
import yalantis.com.sidemenu.interfaces.ScreenShotable;

/**
 * Builds one view per menu item and reports taps to the listener. The first item closes the
 * menu. The selected item is kept by name in {@link Constant}, so a new ViewAnimator marks it too.
 */
public class ViewAnimator<T> {
    /**
     * Edge of the square preview in pixels, since LayoutParams take pixels.
     */
    private static final int PREVIEW_SIZE = 120;

    private final Activity activity;
    private final List<? extends Resourceble> items;
    private final List<View> viewList = new ArrayList<>();
    private ScreenShotable screenShotable;
    private final ViewAnimatorListener animatorListener;
    private final boolean showProgress;

    public ViewAnimator(Activity activity, List<? extends Resourceble> items,
                        ScreenShotable screenShotable, DrawerLayout drawerLayout,
                        ViewAnimatorListener animatorListener, boolean showProgress) {
        this.activity = activity;
        this.items = items;
        this.screenShotable = screenShotable;
        this.animatorListener = animatorListener;
        this.showProgress = showProgress;
    }

    /**
     * Hands the item views that are not shown yet to the listener; the views are built once.
     */
    public void showMenuContent() {
        animatorListener.disableHomeButton();
        // Rows are built only while the list is empty, so later calls reuse them along with their
        // previews.
        if (viewList.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                viewList.add(createItemView(i));
            }
        }
        boolean hasSelection = false;
        for (int i = 0; i < items.size(); i++) {
            boolean selected = items.get(i).getName().equals(Constant.previousSelectedItemName);
            hasSelection |= selected;
            mark(viewList.get(i), selected);
            // A row already in a container is skipped, so repeated calls never add it twice, which
            // addView would reject with IllegalStateException.
            if (viewList.get(i).getParent() == null) {
                animatorListener.addViewToContainer(viewList.get(i));
            }
        }
        // Progress is reported only when some item's name matches the stored selection.
        if (hasSelection) {
            animatorListener.onShowProgress(showProgress);
        }
    }

    /**
     * Marks the item at index as the selection; -1 clears the mark and the selection.
     */
    public void onViewSelect(int index) {
        // Any negative index clears the stored name, while the index is stored as given; an index
        // past the end throws from items.get.
        Constant.previousSelectedItemName = index < 0 ? null : items.get(index).getName();
        Constant.previousSelectedItemIndex = index;
        for (int i = 0; i < viewList.size(); i++) {
            mark(viewList.get(i), i == index);
        }
    }

    public void resetAll() {
        // Only the marks are cleared: the stored selection stays, so the next showMenuContent
        // marks that item again.
        for (View view : viewList) {
            mark(view, false);
        }
    }

    private View createItemView(final int position) {
        Resourceble item = items.get(position);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(item.getImageRes());
        TextView name = new TextView(activity);
        name.setText(item.getName());
        name.setTextColor(Color.WHITE);
        GPUImageView preview = new GPUImageView(activity);
        row.addView(icon);
        // Zero width with weight 1 lets the name fill the space between icon and preview.
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(preview, new LinearLayout.LayoutParams(PREVIEW_SIZE, PREVIEW_SIZE));
        // The listener receives the preview and the item's name to fill it.
        animatorListener.onGPUImageSet(preview, item.getName());
        row.setOnClickListener(v -> onItemClick(position));
        return row;
    }

    /**
     * A tap on the selected item asks the listener to remove its filter and clears the selection.
     */
    private void onItemClick(int position) {
        Resourceble item = items.get(position);
        boolean isRemoveCurrentFilter = item.getName().equals(Constant.previousSelectedItemName);
        // Item 0 never changes the selection. With item 3 selected, a tap on 3 stores null and
        // onSwitch gets true; a tap on 5 selects 5 and onSwitch gets false.
        if (position != 0) {
            onViewSelect(isRemoveCurrentFilter ? -1 : position);
        }
        // Runs after the selection is stored; its return value is what the next tap passes in.
        screenShotable = animatorListener.onSwitch(item, screenShotable, position, isRemoveCurrentFilter);
        if (position == 0) {
            animatorListener.enableHomeButton();
        }
    }

    private void mark(View view, boolean selected) {
        view.setSelected(selected);
        view.setBackgroundColor(selected ? Color.DKGRAY : Color.TRANSPARENT);
    }

    public interface ViewAnimatorListener {
        ScreenShotable onSwitch(Resourceble slideMenuItem, ScreenShotable screenShotable, int position,
                                boolean isRemoveCurrentFilter);

        void disableHomeButton();

        void enableHomeButton();

        void addViewToContainer(View view);

        void onGPUImageSet(GPUImageView view, String type);

        void onShowProgress(boolean isShowProgress);
    }
}

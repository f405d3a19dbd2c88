// Stand-in for material-popup-menu (com.github.zawadz88.materialpopupmenu), which no registry serves:
// its builder makes a platform PopupMenu with one group per section.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.PopupMenu

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit) = MaterialPopupMenuBuilder().apply(init).build()

class MaterialPopupMenuBuilder {
    var dropdownGravity = Gravity.NO_GRAVITY
    private val sections = ArrayList<SectionHolder>()

    fun section(init: SectionHolder.() -> Unit) {
        sections.add(SectionHolder().apply(init))
    }

    fun build() = MaterialPopupMenu(dropdownGravity, sections.map { it.items })

    class SectionHolder {
        val items = ArrayList<ItemHolder>()

        fun item(init: ItemHolder.() -> Unit) {
            items.add(ItemHolder().apply(init))
        }
    }

    class ItemHolder {
        var label: String = ""
        var labelColor = 0
        var icon = 0
        var callback: () -> Unit = {}
    }
}

class MaterialPopupMenu(private val dropdownGravity: Int, private val sections: List<List<MaterialPopupMenuBuilder.ItemHolder>>) {

    fun show(context: Context, anchor: View) {
        val popup = PopupMenu(context, anchor, dropdownGravity)
        sections.forEachIndexed { group, items ->
            for (item in items) {
                val title = SpannableString(item.label)
                title.setSpan(ForegroundColorSpan(item.labelColor), 0, title.length, 0)
                popup.menu.add(group, Menu.NONE, Menu.NONE, title).setIcon(item.icon).setOnMenuItemClickListener {
                    item.callback()
                    true
                }
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            popup.setForceShowIcon(true)
        }
        popup.show()
    }
}

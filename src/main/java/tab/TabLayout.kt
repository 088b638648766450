/*
 * Builds one weighted TextView per title and keeps the chosen index in currentTab. setTabData
 * rebuilds the children and setCurrentTab recolours them. Each tab's click handler sends a tap
 * either to onReady or to selectTab.
 */
package tab

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of text tabs of equal width; the current one is drawn dark, the others grey. Taps go to the
 * [TabSelector]; [setCurrentTab] moves the mark without telling it.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var sources: List<ValueSource> = emptyList()
    private var listener: TabSelector? = null
    private var currentTab = 0

    fun setTabData(titles: Array<String?>) = showTabs(titles.asList())

    fun setTabData(sources: List<ValueSource>) {
        // Detaching the previous list before attaching the new one pairs each onAttach with one
        // onDetach at the next replacement.
        this.sources.forEach { it.onDetach() }
        this.sources = sources
        sources.forEach { it.onAttach() }
        showTabs(sources.map { it.getText() })
    }

    fun setOnTabSelectListener(listener: TabSelector) {
        this.listener = listener
    }

    fun getCurrentTab() = currentTab

    fun setCurrentTab(position: Int) {
        currentTab = position
        // Treats every child as a TextView, as showTabs creates them. A position outside 0 until
        // childCount leaves every tab grey.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == position) Color.parseColor("#FF1A1A1A") else Color.parseColor("#FF8A8A8A"))
        }
    }

    private fun showTabs(titles: List<String?>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, 24, 0, 24)
            tab.setOnClickListener {
                if (index == currentTab) {
                    listener?.onReady()
                } else {
                    setCurrentTab(index)
                    listener?.selectTab(index)
                }
            }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Keeps the current index across a rebuild when it still fits. With current 2 and two new
        // titles, it falls back to 0.
        setCurrentTab(if (currentTab < titles.size) currentTab else 0)
    }
}

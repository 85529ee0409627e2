// Stand-in for com.smarteist:autoimageslider, which no registry here serves: a view that shows the
// adapter's current page and, while auto cycle is on, moves on every scrollTimeInSec seconds
// (direction 2 goes back and forth). Indicators and page transforms are not drawn.
package com.smarteist.autoimageslider

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

enum class SliderAnimations { SIMPLETRANSFORMATION }

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {
    internal var observer: (() -> Unit)? = null

    abstract fun getCount(): Int
    abstract fun onCreateViewHolder(parent: ViewGroup): VH
    abstract fun onBindViewHolder(viewHolder: VH?, position: Int)

    fun notifyDataSetChanged() {
        observer?.invoke()
    }

    internal fun page(parent: ViewGroup, position: Int): View =
        onCreateViewHolder(parent).also { onBindViewHolder(it, position) }.itemView

    abstract class ViewHolder(val itemView: View)
}

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var adapter: SliderViewAdapter<*>? = null
    private var position = 0
    private var step = 1
    private val handler = Handler(Looper.getMainLooper())
    private val cycle = object : Runnable {
        override fun run() {
            if (!isAutoCycle) return
            val count = adapter?.getCount() ?: 0
            if (count > 1) {
                if (autoCycleDirection == 2 && position + step !in 0 until count) step = -step
                position = (position + step + count) % count
                show()
            }
            handler.postDelayed(this, scrollTimeInSec * 1000L)
        }
    }

    var indicatorAnimation: IndicatorAnimationType? = null
    var indicatorSelectedColor = 0
    var indicatorUnselectedColor = 0
    /**
     * Only 2 is treated specially in this stub; every other value, including 1, steps forward,
     * whereas the library's SliderView uses 1 for cycling to the left.
     */
    var autoCycleDirection = 0
    var scrollTimeInSec = 2
    var isAutoCycle = false

    fun setSliderAdapter(sliderAdapter: SliderViewAdapter<*>) {
        adapter = sliderAdapter
        sliderAdapter.observer = ::show
        show()
    }

    fun setSliderTransformAnimation(animation: SliderAnimations) {}

    fun startAutoCycle() {
        handler.removeCallbacks(cycle)
        handler.postDelayed(cycle, scrollTimeInSec * 1000L)
    }

    private fun show() {
        removeAllViews()
        val count = adapter?.getCount() ?: 0
        if (count == 0) return
        position = position.coerceAtMost(count - 1)
        addView(adapter!!.page(this, position))
    }
}

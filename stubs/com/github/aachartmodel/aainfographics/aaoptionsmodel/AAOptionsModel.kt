// Stand-in for AAChartCore's options model package (published outside the registries reached
// here): the option parts the app sets, each keeping what it is given.
package com.github.aachartmodel.aainfographics.aaoptionsmodel

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLayoutType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartVerticalAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartZoomType

/**
 * Only Datetime is defined in this stub, while AAChartCore's axis type enum also has the linear,
 * logarithmic and category types.
 */
enum class AAChartAxisType { Datetime }

class AAStyle {
    var color: String? = null
    var fontWeight: AAChartFontWeightType? = null
    fun color(prop: String) = apply { color = prop }
    fun fontWeight(prop: AAChartFontWeightType) = apply { fontWeight = prop }

    companion object {
        /**
         * Only a colour is taken here, unlike AAChartCore's style helper, which also has forms
         * that take the font size and weight.
         */
        fun style(color: String) = AAStyle().color(color)
    }
}

class AAItemStyle {
    var color: String? = null
    fun color(prop: String) = apply { color = prop }
}

class AATooltip {
    var valueSuffix: String? = null
    var valueDecimals: Int? = null
    var backgroundColor: Any? = null
    var style: AAStyle? = null
    fun valueSuffix(prop: String) = apply { valueSuffix = prop }
    fun valueDecimals(prop: Int) = apply { valueDecimals = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun style(prop: AAStyle) = apply { style = prop }
}

class AAScrollablePlotArea {
    var minWidth: Int? = null
    var scrollPositionX: Float? = null
    fun minWidth(prop: Int) = apply { minWidth = prop }
    fun scrollPositionX(prop: Float) = apply { scrollPositionX = prop }
}

class AAChart {
    var type: AAChartType? = null
    var backgroundColor: Any? = null
    var zoomType: AAChartZoomType? = null
    var animation: Boolean? = null
}

class AALabels {
    var format: String? = null
    var style: AAStyle? = null
    fun style(prop: AAStyle) = apply { style = prop }
}

class AAAxis {
    var labels: AALabels? = AALabels()
    var type: AAChartAxisType? = null
    var gridLineColor: String? = null
    var gridLineWidth: Number? = null
    var max: Number? = null
    var title: String? = null
    fun type(prop: AAChartAxisType) = apply { type = prop }
    fun gridLineColor(prop: String) = apply { gridLineColor = prop }
    fun gridLineWidth(prop: Number) = apply { gridLineWidth = prop }
}

class AALegend {
    var enabled: Boolean? = null
    var verticalAlign: AAChartVerticalAlignType? = null
    var layout: AAChartLayoutType? = null
    var align: AAChartAlignType? = null
    var itemStyle: AAItemStyle? = null
    fun enabled(prop: Boolean) = apply { enabled = prop }
    fun verticalAlign(prop: AAChartVerticalAlignType) = apply { verticalAlign = prop }
    fun layout(prop: AAChartLayoutType) = apply { layout = prop }
    fun align(prop: AAChartAlignType) = apply { align = prop }
    fun itemStyle(prop: AAItemStyle) = apply { itemStyle = prop }
}

class AASeries {
    var connectNulls: Boolean? = null
    fun connectNulls(prop: Boolean) = apply { connectNulls = prop }
}

class AAPlotOptions {
    var series: AASeries? = AASeries()
}

class AALang {
    var resetZoom: String? = null
    var thousandsSep: String? = null
    fun resetZoom(prop: String) = apply { resetZoom = prop }
    fun thousandsSep(prop: String) = apply { thousandsSep = prop }
}

// Stand-in for AAChartCore's chart creator package (AAChartCore is published outside the
// registries reached here): the chart model, its series and data elements, the options it turns
// into, and the option enums, with the members the app calls. The model keeps what it is given.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChart
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALang
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALegend
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAPlotOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAAxis

enum class AAChartType { Line, Spline }
enum class AAChartLineDashStyleType { LongDashDotDot }
enum class AAChartFontWeightType { Bold }
enum class AAChartAlignType { Center }
enum class AAChartVerticalAlignType { Bottom }
enum class AAChartLayoutType { Horizontal }
enum class AAChartSymbolStyleType { BorderBlank }
enum class AAChartSymbolType { Diamond }
enum class AAChartZoomType { X }
enum class AAChartStackingType { False }

class AADataElement {
    var x: Any? = null
    var y: Any? = null
    fun x(prop: Any) = apply { x = prop }
    fun y(prop: Any) = apply { y = prop }
}

class AASeriesElement {
    var name: String? = null
    var type: AAChartType? = null
    var step: Boolean? = null
    var dashStyle: AAChartLineDashStyleType? = null
    var lineWidth: Number? = null
    var tooltip: AATooltip? = null
    var data: Array<Any>? = null
    fun name(prop: String) = apply { name = prop }
    fun type(prop: AAChartType) = apply { type = prop }
    fun step(prop: Boolean) = apply { step = prop }
    fun dashStyle(prop: AAChartLineDashStyleType) = apply { dashStyle = prop }
    fun lineWidth(prop: Number) = apply { lineWidth = prop }
    fun tooltip(prop: AATooltip) = apply { tooltip = prop }
    fun data(prop: Array<Any>) = apply { data = prop }
}

class AAChartModel {
    var chartType: AAChartType? = null
    var title: String? = null
    var titleStyle: AAStyle? = null
    var subtitle: String? = null
    var subtitleStyle: AAStyle? = null
    var subtitleAlign: AAChartAlignType? = null
    var scrollablePlotArea: AAScrollablePlotArea? = null
    var markerSymbolStyle: AAChartSymbolStyleType? = null
    var markerSymbol: AAChartSymbolType? = null
    var markerRadius: Number? = null
    var backgroundColor: Any? = null
    var dataLabelsEnabled: Boolean? = null
    var yAxisGridLineWidth: Number? = null
    var yAxisTitle: String? = null
    var yAxisMax: Number? = null
    var zoomType: AAChartZoomType? = null
    var stacking: AAChartStackingType? = null
    var colorsTheme: Array<Any>? = null
    var series: Array<Any>? = null
    fun chartType(prop: AAChartType) = apply { chartType = prop }
    fun title(prop: String) = apply { title = prop }
    fun titleStyle(prop: AAStyle) = apply { titleStyle = prop }
    fun subtitle(prop: String) = apply { subtitle = prop }
    fun subtitleStyle(prop: AAStyle) = apply { subtitleStyle = prop }
    fun subtitleAlign(prop: AAChartAlignType) = apply { subtitleAlign = prop }
    fun scrollablePlotArea(prop: AAScrollablePlotArea) = apply { scrollablePlotArea = prop }
    fun markerSymbolStyle(prop: AAChartSymbolStyleType) = apply { markerSymbolStyle = prop }
    fun markerSymbol(prop: AAChartSymbolType) = apply { markerSymbol = prop }
    fun markerRadius(prop: Number) = apply { markerRadius = prop }
    fun backgroundColor(prop: Any) = apply { backgroundColor = prop }
    fun dataLabelsEnabled(prop: Boolean) = apply { dataLabelsEnabled = prop }
    fun yAxisGridLineWidth(prop: Number) = apply { yAxisGridLineWidth = prop }
    fun yAxisTitle(prop: String) = apply { yAxisTitle = prop }
    fun yAxisMax(prop: Number) = apply { yAxisMax = prop }
    fun zoomType(prop: AAChartZoomType) = apply { zoomType = prop }
    fun stacking(prop: AAChartStackingType) = apply { stacking = prop }
    fun colorsTheme(prop: Array<Any>) = apply { colorsTheme = prop }
    fun series(prop: Array<Any>) = apply { series = prop }
}

class AAOptions {
    var chart: AAChart? = null
    var title: String? = null
    var subtitle: String? = null
    var tooltip: AATooltip? = null
    var xAxis: AAAxis? = null
    var yAxis: AAAxis? = null
    var legend: AALegend? = null
    var plotOptions: AAPlotOptions? = null
    var colors: Array<Any>? = null
    var series: Array<Any>? = null
    var defaultOptions: AALang? = null
}

/** The options of the model: its chart settings, axes, legend and series. */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    // Copies only the chart type, background, zoom type, title and subtitle text, y-axis max,
    // title and grid width, colours and series. AAChartCore's conversion also carries the title
    // and subtitle styles, subtitle alignment, scrollable plot area, marker settings, data labels
    // and stacking into the options. Setting those on the model therefore changes nothing here,
    // and the tooltip, x axis, legend and plot options stay at their defaults.
    val options = AAOptions()
    options.chart = AAChart().also { it.type = chartType; it.backgroundColor = backgroundColor; it.zoomType = zoomType }
    options.title = title
    options.subtitle = subtitle
    options.tooltip = AATooltip()
    options.xAxis = AAAxis()
    options.yAxis = AAAxis().also { it.max = yAxisMax; it.title = yAxisTitle; it.gridLineWidth = yAxisGridLineWidth }
    options.legend = AALegend()
    options.plotOptions = AAPlotOptions()
    options.colors = colorsTheme
    options.series = series
    return options
}

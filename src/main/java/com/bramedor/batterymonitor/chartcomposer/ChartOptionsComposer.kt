/*
 * Turns the stored battery events into chart options for AAChartCore, which renders with
 * Highcharts. Callers must assign events first, then call batteryChartConfig. That method maps the
 * events into level, voltage and temperature points, wraps them in four series inside an
 * AAChartModel and converts the model to AAOptions. It then adjusts the tooltip, axes, legend and
 * language settings on the converted options. Text colours are hex strings built from the given
 * colour ints.
 */
package com.bramedor.batterymonitor.chartcomposer

import android.content.Context
import android.util.Log
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLayoutType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartStackingType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartVerticalAlignType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartZoomType
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptions
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAChartAxisType
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAItemStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALang
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aatools.AAColor
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.bramedor.batterymonitor.R
import com.bramedor.batterymonitor.databases.BatteryEvent
import com.bramedor.batterymonitor.databases.EventType
import java.time.Instant
import java.time.ZoneId

object ChartOptionsComposer {

    /**
     * Shared by every caller of this singleton object. It must be assigned before
     * batteryChartConfig runs, or reading it throws UninitializedPropertyAccessException. An empty
     * list produces series with no points.
     */
    lateinit var events: List<BatteryEvent>

    /**
     * Only PLUG events count as plugged in. Every other event type takes the not-plugged branch of
     * the level choice.
     */
    private fun isPluggedIn(batteryEvent: BatteryEvent): Boolean =
        batteryEvent.eventType == EventType.PLUG

    /**
     * The colour ints are expected to be Android ARGB values. Each point's x is the event's
     * timestamp as epoch milliseconds, which the datetime x axis set below depends on.
     */
    fun batteryChartConfig(context: Context, backgroundColor: Int, textColor: Int): AAOptions {
        val batteryLevelData = events.map {
            val timestamp = Instant.ofEpochMilli(it.timestamp).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // A plug event reports the level from before charging and any other event reports the
            // level at its end. A null level is plotted as 0 rather than skipped.
            val batteryLevel = if (isPluggedIn(it)) it.initialBatteryLevel ?: 0 else it.finalBatteryLevel ?: 0
            AADataElement().x(timestamp).y(batteryLevel)
        }.toTypedArray<Any>()
        val voltageData = events.map {
            val timestamp = Instant.ofEpochMilli(it.timestamp).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // Divides by 1000 so the value matches the " V " suffix, for example 4123 becomes
            // 4.123. A null voltage becomes 0.0.
            val voltage = if (isPluggedIn(it)) it.voltage?.div(1000.0) ?: 0.0 else it.voltage?.div(1000.0) ?: 0.0
            AADataElement().x(timestamp).y(voltage)
        }.toTypedArray<Any>()
        val temperatureData = events.map {
            val timestamp = Instant.ofEpochMilli(it.timestamp).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val temperature = if (isPluggedIn(it)) it.temperature ?: 0.0 else it.temperature ?: 0.0
            AADataElement().x(timestamp).y(temperature)
        }.toTypedArray<Any>()

        // The series are listed in the same order as the colorsTheme entries below. The first
        // series takes the chart-wide Line type and is drawn as steps. The others override the
        // type with Spline.
        val aaSeriesElements = arrayOf<Any>(
            AASeriesElement()
                .name(context.getString(R.string.batterylevel))
                .step(true)
                .dashStyle(AAChartLineDashStyleType.LongDashDotDot)
                .tooltip(AATooltip().valueSuffix(" % "))
                .data(batteryLevelData),
            AASeriesElement()
                .name(context.getString(R.string.health))
                .type(AAChartType.Spline)
                .lineWidth(3.0)
                .tooltip(AATooltip().valueSuffix(" % "))
                .data(batteryLevelData),
            AASeriesElement()
                .name(context.getString(R.string.voltage))
                .type(AAChartType.Spline)
                .tooltip(AATooltip().valueDecimals(3).valueSuffix(" V "))
                .data(voltageData),
            AASeriesElement()
                .name(context.getString(R.string.temperature))
                .type(AAChartType.Spline)
                .tooltip(AATooltip().valueDecimals(2).valueSuffix(" °C "))
                .data(temperatureData)
        )
        // The titleStyle colour masks off alpha and prints the rest as six hex digits, for example
        // 0xFF336699 becomes "#336699". The same conversion is used for every colour string in
        // this method.
        val aaChartModel = AAChartModel()
            .chartType(AAChartType.Line)
            .title(context.getString(R.string.battery))
            .titleStyle(AAStyle().fontWeight(AAChartFontWeightType.Bold).color("#%06X".format(
                textColor and 0xFFFFFF
            )))
            .subtitle(context.getString(R.string.chart_desc))
            .subtitleStyle(AAStyle().color("#%06X".format(textColor and 0xFFFFFF)))
            .subtitleAlign(AAChartAlignType.Center) // Align subtitle to center
            .scrollablePlotArea(AAScrollablePlotArea().minWidth(500).scrollPositionX(1.0F))
            .markerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
            .markerSymbol(AAChartSymbolType.Diamond)
            .markerRadius(6)
            .backgroundColor("#%06X".format(backgroundColor and 0xFFFFFF))
            .dataLabelsEnabled(true)
            .yAxisGridLineWidth(0)
            .yAxisTitle("")
            .yAxisMax(100)
            .zoomType(AAChartZoomType.X)
            .stacking(AAChartStackingType.False)
            .colorsTheme(
                arrayOf<Any>(
                    AAGradientColor.firebrick,
                    AAGradientColor.freshPapaya,
                    AAGradientColor.oceanBlue,
                    AAGradientColor.lusciousLime,
                    AAGradientColor.berrySmoothie
                )
            )
            .series(aaSeriesElements)

        val aaOptions = aaChartModel.aa_toAAOptions()
        // These settings go onto the converted options because they are applied after the model is
        // built. The safe calls leave the chart untouched if a section is null.
        aaOptions.chart?.animation = true
        aaOptions.tooltip?.backgroundColor(AAGradientColor.firebrick)?.style(AAStyle.style(AAColor.white))

        val xAxis = aaOptions.xAxis
        Log.d("ChartOptionsComposer", "batteryChartConfig: ${xAxis?.labels}")
        aaOptions.xAxis?.let { axis ->
            axis.labels?.format = "{value:%H:%M} UTC"
            axis.labels?.style(AAStyle().color("#%06X".format(textColor and 0xFFFFFF)))
            axis.type(AAChartAxisType.Datetime)
            axis.gridLineColor(AAColor.darkGray).gridLineWidth(0.5)
        }

        aaOptions.yAxis?.let { axis ->
            axis.labels?.style(AAStyle().color("#%06X".format(textColor and 0xFFFFFF)))
            axis.gridLineColor(AAColor.darkGray).gridLineWidth(0.5)
        }

        aaOptions.legend
            ?.enabled(true)
            ?.verticalAlign(AAChartVerticalAlignType.Bottom)
            ?.layout(AAChartLayoutType.Horizontal)
            ?.align(AAChartAlignType.Center) // Align legend in the center
            ?.itemStyle(AAItemStyle().color("#%06X".format(textColor and 0xFFFFFF)))

        // Sets the localized text for the reset-zoom button that X zooming shows, and uses a comma
        // as the thousands separator.
        aaOptions.defaultOptions = AALang().resetZoom(context.getString(R.string.resetZoom)).thousandsSep(",")
        // Points with null values are joined across the gap instead of breaking the line.
        aaOptions.plotOptions?.series?.connectNulls(true)

        return aaOptions
    }
}

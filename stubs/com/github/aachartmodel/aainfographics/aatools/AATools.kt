// Stand-in for AAChartCore's colour tools (published outside the registries reached here): the
// colours and gradients the app names, under the names it uses.
package com.github.aachartmodel.aainfographics.aatools

object AAColor {
    const val white = "#ffffff"
    const val darkGray = "#a9a9a9"
}

object AAGradientColor {
    val firebrick = gradient("#b22222", "#dc143c")
    val freshPapaya = gradient("#ed1c24", "#fcee21")
    val oceanBlue = gradient("#2e3192", "#1bffff")
    val lusciousLime = gradient("#009245", "#fcee21")
    val berrySmoothie = gradient("#8e78ff", "#fc7d7b")

    private fun gradient(start: String, end: String): Map<String, Any> =
        mapOf("linearGradient" to mapOf("x1" to 0, "y1" to 0, "x2" to 0, "y2" to 1), "stops" to arrayOf(arrayOf(0, start), arrayOf(1, end)))
}

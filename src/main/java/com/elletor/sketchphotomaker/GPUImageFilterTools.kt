/*
 * Turns the FilterType list into GPUImage filters and drives them. showDialog lists the types by
 * name, createFilterForType builds a fresh filter for a type, and FilterAdjuster maps a 0..100
 * progress onto that filter's parameter. Dialog row, FilterList index and enum ordinal all line
 * up, so reordering FilterType reorders the dialog too.
 */
package com.elletor.sketchphotomaker

import android.content.Context
import androidx.appcompat.app.AlertDialog
import jp.co.cyberagent.android.gpuimage.filter.*

object GPUImageFilterTools {

    /**
     * Lists every filter by name; choosing one hands a new filter of that type to the listener.
     */
    fun showDialog(context: Context, listener: (GPUImageFilter) -> Unit) {
        val filters = FilterList()
        // The item handler gets the filter as nullable and unwraps it with !!, so a null reaching
        // it throws NullPointerException instead of calling listener.
        AlertDialog.Builder(context)
            .setTitle("Choose a filter")
            .setItems(filters.names.toTypedArray(), ShowDialogListener({ listener(it!!) }, context, filters))
            .create()
            .show()
    }

    fun createFilterForType(context: Context, type: FilterType): GPUImageFilter {
        // The when covers the enum with no else, so a new FilterType fails to compile until it
        // gets a branch here.
        return when (type) {
            FilterType.SKETCH -> GPUImageSketchFilter()
            FilterType.SOBEL_EDGE_DETECTION -> GPUImageSobelEdgeDetectionFilter()
            FilterType.NON_MAXIMUM_SUPPRESSION -> GPUImageNonMaximumSuppressionFilter()
            FilterType.HUE -> GPUImageHueFilter()
            FilterType.TOON -> GPUImageToonFilter()
            FilterType.SHARPEN -> GPUImageSharpenFilter()
            FilterType.SWIRL -> GPUImageSwirlFilter()
            FilterType.ZOOM_BLUR -> GPUImageZoomBlurFilter()
            FilterType.CONTRAST -> GPUImageContrastFilter()
            FilterType.SATURATION -> GPUImageSaturationFilter()
            FilterType.PIXELATION -> GPUImagePixelationFilter()
            FilterType.POSTERIZE -> GPUImagePosterizeFilter()
            FilterType.CROSSHATCH -> GPUImageCrosshatchFilter()
            FilterType.THRESHOLD_EDGE_DETECTION -> GPUImageThresholdEdgeDetectionFilter()
            FilterType.BRIGHTNESS -> GPUImageBrightnessFilter()
            FilterType.BULGE_DISTORTION -> GPUImageBulgeDistortionFilter()
            FilterType.GAUSSIAN_BLUR -> GPUImageGaussianBlurFilter()
            FilterType.SMOOTH_TOON -> GPUImageSmoothToonFilter()
            FilterType.LAPLACIAN -> GPUImageLaplacianFilter()
        }
    }

    // Declaration order sets each ordinal, which is also the row index in the dialog.
    enum class FilterType {
        SKETCH, SOBEL_EDGE_DETECTION, NON_MAXIMUM_SUPPRESSION, HUE, TOON, SHARPEN, SWIRL, ZOOM_BLUR,
        CONTRAST, SATURATION, PIXELATION, POSTERIZE, CROSSHATCH, THRESHOLD_EDGE_DETECTION, BRIGHTNESS,
        BULGE_DISTORTION, GAUSSIAN_BLUR, SMOOTH_TOON, LAPLACIAN
    }

    /**
     * Every filter type with its name at the same index.
     */
    class FilterList {
        val filters: List<FilterType> = FilterType.values().toList()
        /**
         * Names are the raw constant names, such as ZOOM_BLUR, at the same index as their type in
         * filters.
         */
        val names: List<String> = filters.map { it.name }
    }

    /**
     * Maps a progress of 0..100 onto the range of the filter's own setter. Filters without a
     * setter cannot be adjusted.
     */
    class FilterAdjuster(filter: GPUImageFilter) {
        /**
         * Branches are tried top to bottom and the first is-match wins, so a class matched above
         * never reaches the wider GPUImage3x3TextureSamplingFilter branch; types matching nothing,
         * such as sketch, get null.
         */
        private val adjuster: ((Int) -> Unit)? = when (filter) {
            is GPUImageSobelEdgeDetectionFilter -> { p -> filter.setLineSize(range(p, 0f, 5f)) }
            is GPUImageThresholdEdgeDetectionFilter -> { p -> filter.setLineSize(range(p, 0f, 5f)) }
            is GPUImageToonFilter -> { p -> filter.setThreshold(range(p, 0f, 1f)) }
            is GPUImage3x3TextureSamplingFilter -> { p -> filter.setLineSize(range(p, 0f, 5f)) }
            is GPUImageHueFilter -> { p -> filter.setHue(range(p, 0f, 360f)) }
            is GPUImageSharpenFilter -> { p -> filter.setSharpness(range(p, -4f, 4f)) }
            is GPUImageSwirlFilter -> { p -> filter.setAngle(range(p, 0f, 2f)) }
            is GPUImageZoomBlurFilter -> { p -> filter.setBlurSize(range(p, 0f, 5f)) }
            is GPUImageContrastFilter -> { p -> filter.setContrast(range(p, 0f, 2f)) }
            is GPUImageSaturationFilter -> { p -> filter.setSaturation(range(p, 0f, 2f)) }
            is GPUImagePixelationFilter -> { p -> filter.setPixel(range(p, 1f, 100f)) }
            is GPUImagePosterizeFilter -> { p -> filter.setColorLevels(range(p, 1f, 50f).toInt()) }
            is GPUImageCrosshatchFilter -> { p ->
                filter.setCrossHatchSpacing(range(p, 0.01f, 0.06f))
                // Spacing and line width move together from one progress: at 50 the spacing is
                // 0.035 and the width 0.0035.
                filter.setLineWidth(range(p, 0.001f, 0.006f))
            }
            is GPUImageBrightnessFilter -> { p -> filter.setBrightness(range(p, -1f, 1f)) }
            is GPUImageBulgeDistortionFilter -> { p -> filter.setScale(range(p, -1f, 1f)) }
            is GPUImageGaussianBlurFilter -> { p -> filter.setBlurSize(range(p, 0f, 1f)) }
            else -> null
        }

        fun canAdjust() = adjuster != null

        fun adjust(progress: Int) {
            // Does nothing when canAdjust is false.
            adjuster?.invoke(progress)
        }

        /**
         * Linear and unclamped: contrast at 50 gives (2 - 0) * 50 / 100 + 0 = 1, sharpen at 50
         * gives 8 * 0.5 - 4 = 0, and 150 would land past end. Posterize truncates afterwards, so
         * progress 99 gives 49.51 and then 49.
         */
        private fun range(progress: Int, start: Float, end: Float) = (end - start) * progress / 100f + start
    }
}

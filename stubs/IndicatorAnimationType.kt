// Part of the autoimageslider stand-in (see ImageSlider.kt): the indicator animation the app names.
package com.smarteist.autoimageslider.IndicatorView.animation.type

enum class IndicatorAnimationType { DROP }

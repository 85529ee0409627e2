package com.velvira.mahendiadminapp.Utils

import com.velvira.mahendidesign.Models.Categories

/**
 * Process-wide mutable state: every value and list held here lives as long as the process and is
 * shared by all callers.
 */
object Const {
    // Save update status
    var update = false
    /**
     * Stays 0 until some code assigns a width.
     */
    var itemWidth: Int = 0

    var showInstAdsInCatList = false
    var showInstAdsInCatDetList = false


    // Categories
    const val CATEGORY = "Categories"
    // SubCategories
    const val SUBCATEGORY = "SubCategories"
    // Slider
    val SLIDERS = "Slider"
    // Categories
    var categoryList : ArrayList<Categories> = ArrayList()
    // Search ArrayList
    var searchCategoryList : ArrayList<Categories> = ArrayList()
    // Categories
    var allDataList : ArrayList<Categories> = ArrayList()


    // Recommended Items ArrayList
    var recommendedList : ArrayList<Categories> = ArrayList()
    // Selected Item ArrayList
    var categoryItemList : ArrayList<Categories> = ArrayList()

    // Favorite List
    var favoriteList : ArrayList<Categories> = ArrayList()
}

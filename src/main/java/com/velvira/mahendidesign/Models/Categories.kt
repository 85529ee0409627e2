/*
 * Plain data record for a category: its keys, image URL, title, and creation and modification
 * dates.
 */
package com.velvira.mahendidesign.Models

import java.util.Date

data class Categories(
    var key: String? = "",
    var subKey: String? = "",
    var imgUrl: String? = "",
    var title: String? = "",
    var creatDate: Date = Date(),
    var modifyDate: Date = Date(),
)

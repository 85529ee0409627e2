/*
 * Builds the Firestore collection references used elsewhere, naming each collection by the
 * matching constant in Const.
 */
package com.velvira.mahendiadminapp.Utils

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

object FireRef {

    /**
     * Resolved once, on the object's first access.
     */
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val CATEGORY: CollectionReference = firestore.collection(Const.CATEGORY)
    val SUBCATEGORY: CollectionReference = firestore.collection(Const.SUBCATEGORY)
    val SLIDERS: CollectionReference = firestore.collection(Const.SLIDERS)

}

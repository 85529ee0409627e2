// Stand-in for Cloud Firestore (com.google.firebase.firestore), which no registry here serves.
// A local document store: the JSON file that the system property firestore.data names holds
// { collection: { document id: { field: value } } }, timestamps as ISO-8601 strings, and it is read
// on every get(). The tasks are play-services-tasks' own, so listeners run on the main thread.
// With no data file a get() fails, as it does when the server cannot be reached.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Instant
import java.util.Date

private val gson = GsonBuilder()
    .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date.from(Instant.parse(json.asString)) })
    .create()

private fun <T> load(read: (JsonObject) -> T): Task<T> = try {
    val path = System.getProperty("firestore.data") ?: error("no data file: firestore.data is not set")
    Tasks.forResult(read(JsonParser.parseString(File(path).readText()).asJsonObject))
} catch (e: Exception) {
    Tasks.forException(e)
}

private fun JsonObject.documents(collection: String): Map<String, JsonObject> =
    getAsJsonObject(collection)?.entrySet()?.associate { it.key to it.value.asJsonObject } ?: emptyMap()

private fun JsonElement?.value(): Any? = gson.fromJson(this, Any::class.java)

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

open class Query internal constructor(protected val collection: String, private val filters: Map<String, Any?>) {
    fun whereEqualTo(field: String, value: Any?) = Query(collection, filters + (field to value))

    fun get(): Task<QuerySnapshot> = load { data ->
        QuerySnapshot(data.documents(collection).values.filter { doc ->
            filters.all { (field, value) -> doc.get(field).value() == value }
        })
    }
}

class CollectionReference internal constructor(collection: String) : Query(collection, emptyMap()) {
    fun document(documentPath: String) = DocumentReference(collection, documentPath)
}

class DocumentReference internal constructor(private val collection: String, private val id: String) {
    fun get(): Task<DocumentSnapshot> = load { DocumentSnapshot(it.documents(collection)[id]) }
}

class QuerySnapshot internal constructor(private val documents: List<JsonObject>) {
    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { gson.fromJson(it, clazz) }
}

class DocumentSnapshot internal constructor(private val fields: JsonObject?) {
    fun get(field: String): Any? = fields?.get(field).value()
}

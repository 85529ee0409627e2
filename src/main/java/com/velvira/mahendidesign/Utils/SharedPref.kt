/*
 * Wraps the app's private "data" preferences file with string and boolean getters and setters, a
 * full clear, and JSON storage of a Categories list. saveFavList writes the list as JSON under the
 * string entry "key", and getFavList and getPropertyData both read it back with Gson.
 */
package com.velvira.mahendidesign.Utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.velvira.mahendidesign.Models.Categories
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SharedPref(var context: Context){
    /**
     * commit writes synchronously before returning, whereas saveBoolen uses apply, which does not
     * wait.
     */
    @SuppressLint("CommitPrefEdits") fun save(key: String,value: String){
        val sharedPreferences =context.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor:SharedPreferences.Editor = sharedPreferences!!.edit()
        editor.putString(key,value)
        editor.commit()
    }

    /**
     * Returns an empty string when the key is absent.
     */
    fun get(key: String): String{
        return context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .getString(key,"")!!
    }

    fun clear(){
        context.getSharedPreferences("data", Context.MODE_PRIVATE)
            .edit().clear().commit()
    }
    fun getBoolean(key:String) :Boolean   {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(
            key,false)
    }
    fun saveBoolen(key: String,value:Boolean){
        val editor: SharedPreferences.Editor =
            context.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
        editor.putBoolean(key,value)
        editor.apply()
    }

    fun saveFavList(list: ArrayList<Categories>) {
        val gson = Gson()
        val json = gson.toJson(list)
        save("key",json)
    }

    /**
     * When nothing was saved, get returns an empty string and Gson yields null for it; stored text
     * that is not a JSON array throws.
     */
    fun getFavList(): ArrayList<Categories>? {
        val gson = Gson()
        val json: String = get("key")
        val type = object : TypeToken<ArrayList<Categories>>() {}.type
        return gson.fromJson(json, type)
    }

    /**
     * Reads the same entry as getFavList, but an absent entry yields an empty list instead of
     * null.
     */
    fun getPropertyData(): ArrayList<Categories> {
        val json=get("key")
        return if(json!=null && json.isNotEmpty()){
            val gson= Gson()
            val data=object : TypeToken<ArrayList<Categories>>(){}.type
            gson.fromJson(json,data)
        }else{
            ArrayList()
        }

    }
}

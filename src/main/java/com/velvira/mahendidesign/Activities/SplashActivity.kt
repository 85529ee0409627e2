/*
 * Shows the splash layout, empties the lists shared through Const, and two seconds later closes
 * itself and opens MainActivity. At the same time it refreshes the stored "AdmobAds" flag, which
 * SubCateActivity reads to choose an ad network. The flag is refreshed only when the date saved
 * under "lastDate" differs from today's date. In that case the AdmobAds document is read from
 * Firestore, and the flag is saved along with today's date.
 */
package com.velvira.mahendidesign.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.velvira.mahendiadminapp.Utils.Const
import com.velvira.mahendidesign.R
import com.velvira.mahendidesign.Utils.Functions
import com.velvira.mahendidesign.Utils.SharedPref
import com.google.firebase.firestore.FirebaseFirestore

class SplashActivity : AppCompatActivity() {
    var context : SplashActivity = this@SplashActivity
    lateinit var sp:SharedPref
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        iniViews()
    }
    private fun iniViews() {
        sp = SharedPref(context)
        Functions.hideSystemUI(context)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Clears the cached category, search, recommended, item and favorite data, so the screens
        // opened next start from empty lists.
        Const.categoryList.clear()
        Const.searchCategoryList.clear()
        Const.allDataList.clear()
        Const.recommendedList.clear()
        Const.categoryItemList.clear()
        Const.favoriteList.clear()
        initent()
        checkWhichAds()
    }
    private fun initent() {
        Handler().postDelayed({
            // Calling finish() takes the splash off the back stack, so pressing back in
            // MainActivity does not return here.
            finish()
            startActivity(Intent(context,MainActivity::class.java))
        },2000)

    }
    private fun checkWhichAds() {
        try {
            // Each day's first launch reaches Firestore. Later launches on the same day find a
            // matching "lastDate" and keep the stored flag.
            if (sp.get("lastDate") != Functions.getCurrentDateOnly()) {
                checkAdsFromDb()
            }
        }
        catch (e:java.lang.Exception)
        {
            Log.e("exceptionError","Error ${e.message}")
        }

    }
    private fun checkAdsFromDb() {
        // This callback can run after the splash has finished. It only writes to SharedPref.
        Handler().postDelayed({
            FirebaseFirestore.getInstance().collection("AdmobAds").document("AdmobAds")
                .get().addOnCompleteListener {
                    if (it.isSuccessful)
                    {
                        val active = it.result.get("active") as Boolean
                        if (active){
                            sp.saveBoolen("AdmobAds",true)
                            sp.save("lastDate",Functions.getCurrentDateOnly())
                        }
                        else{
                            sp.saveBoolen("AdmobAds",false)
                            sp.save("lastDate",Functions.getCurrentDateOnly())
                        }
                    }
                    else{
                        sp.saveBoolen("AdmobAds",false)
                        sp.save("lastDate",Functions.getCurrentDateOnly())
                    }
                }
        },100)
    }
}

package com.albevex.zzrjk.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.albevex.zzrjk.R
import com.albevex.zzrjk.ad.SplashAdActivity

/** Launcher screen: hands over to the ad gate (adFlag == 1) or straight to the main screen, then closes. */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (SerialConfig.adFlag == 1) {
            SplashAdActivity.start(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}

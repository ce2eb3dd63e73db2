package com.albevex.zzrjk.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the rewarded-ad service, which is not rebuilt here: no ad is shown, the reward is
 * reported to the listener on the main looper, as the ad service's callbacks arrive.
 */
object AdUtil {
    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        Handler(Looper.getMainLooper()).post { listener.onSuccess() }
    }
}

package com.albevex.zzrjk.splash

/**
 * Ad gate settings. adFlag == 1 turns the gate and the home page's unlock popups on; adNum is how
 * many rewarded ads SplashAdActivity needs before the main screen opens.
 */
object SerialConfig {
    const val adFlag = 1
    const val adNum = 3
}

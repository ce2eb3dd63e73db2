/*
 * Gates entry to MainActivity behind a series of rewarded ads. A non-cancelable unlock dialog
 * shows progress as num out of SerialConfig.adNum. Its confirm button shows a loading dialog and
 * requests an ad through AdUtil, and the callback either reopens the dialog or starts
 * MainActivity.
 */
package com.albevex.zzrjk.ad

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.drake.statusbar.immersive
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.base.throttleClick
import com.albevex.zzrjk.databinding.ActivitySplashAdBinding
import com.albevex.zzrjk.splash.MainActivity
import com.albevex.zzrjk.splash.SerialConfig

class SplashAdActivity : EngineActivity<ActivitySplashAdBinding>(R.layout.activity_splash_ad) {
    /**
     * Count of successful ads so far. Only onSuccess raises it, so a failed ad does not count.
     */
    var num = 0
    override fun initView() {
        immersive(darkMode = true)
        binding.rlLayout.throttleClick {
            showUnlockDialog()
        }
        // Shown as soon as the screen is set up; tapping rlLayout opens another copy.
        showUnlockDialog()
    }

    override fun initData() {

    }

    internal fun showUnlockDialog() {
        val v = layoutInflater.inflate(R.layout.dialog_unlock_trial, null)
        val dialog = AlertDialog.Builder(this)
            .setView(v)
            .setCancelable(false)
            .create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        v.findViewById<TextView>(R.id.confirm).text = "$num/ ${SerialConfig.adNum} 观看"
        v.findViewById<TextView>(R.id.confirm).setOnClickListener {
            //播放广告
            showLoading()

           AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                override fun onSuccess() {
                    hideLoading()
                    dialog.dismiss()
                    // With adNum = 3, num 0 and 1 are not above 1, so each is raised and the
                    // dialog reopens. The third success, at num 2, proceeds, so adNum successes
                    // are needed in all.
                    if (num > SerialConfig.adNum - 2) {
                        gotoActivity()
                    } else {
                        num += 1
                        showUnlockDialog()
                    }
                }

                override fun onFailure() {
                    hideLoading()
                    // num is unchanged here, so the dialog offers the same step again.
                    showUnlockDialog()
                }
            })
        }
        dialog.show()
    }

    fun gotoActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes this screen from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * Assigned in showLoading, so hideLoading must not run before the first showLoading or the
     * lateinit access throws. Each showLoading replaces the reference with a new dialog.
     */
    private lateinit var loadingDialog: Dialog

    private fun showLoading() {
        loadingDialog = Dialog(this)
        loadingDialog.setContentView(R.layout.dialog_loading)
        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog.setCancelable(false)
        loadingDialog.show()
    }

    private fun hideLoading() {
        loadingDialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SplashAdActivity::class.java))
        }
    }
}

package com.albevex.zzrjk.splash

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.databinding.ActivityMainBinding
import com.albevex.zzrjk.homepage.HomePageFragment
import com.albevex.zzrjk.performance.ClassFragment
import com.albevex.zzrjk.tool.ToolFragment

/**
 * Main screen: pages 0 home, 1 performance, 2 tools in fl_content, switched by the tabs in
 * ll_function. A page is added on first show and then only shown or hidden.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {
    private var current = -1

    override fun initView() {
        for (i in 0 until binding.llFunction.childCount) {
            binding.llFunction.getChildAt(i).setOnClickListener { switchToPage(i) }
        }
        switchToPage(0)
    }

    override fun initData() {
    }

    private fun page(index: Int): Fragment? = supportFragmentManager.findFragmentByTag("page$index")

    fun switchToPage(index: Int) {
        if (index == current) return
        val tx = supportFragmentManager.beginTransaction()
        for (i in 0..2) {
            if (i != index) page(i)?.let { tx.hide(it) }
        }
        val shown = page(index)
        if (shown == null) {
            val f = when (index) {
                0 -> HomePageFragment()
                1 -> ClassFragment()
                else -> ToolFragment()
            }
            tx.add(R.id.fl_content, f, "page$index")
        } else {
            tx.show(shown)
        }
        tx.commitNow()
        // ClassFragment keeps its own visibility flag, so it is told when its page is left or shown.
        if (current == 1) (page(1) as? ClassFragment)?.setFragmentVisible(false)
        if (index == 1) (page(1) as? ClassFragment)?.setFragmentVisible(true)
        current = index
        for (i in 0 until binding.llFunction.childCount) {
            (binding.llFunction.getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(this, if (i == index) R.color.blue else R.color.gray)
            )
        }
    }

    // The pages ask through ActivityCompat on this activity, so results arrive here and are handed on.
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}

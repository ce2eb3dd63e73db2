/*
 * Taps calculator buttons by id and checks the expression line and the result line, covering
 * operator precedence, division by zero, percent, sign change, decimal point, delete and clear.
 */
package com.albevex.zzrjk.calculator

import android.os.Looper
import android.widget.TextView
import com.albevex.zzrjk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorActivityTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()

    private fun tap(vararg ids: Int) = ids.forEach {
        activity.findViewById<TextView>(it).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun operation() = activity.findViewById<TextView>(R.id.tv_operation).text.toString()
    private fun result() = activity.findViewById<TextView>(R.id.tv_result).text.toString()

    @Test
    fun multiplicationBeforeAddition() {
        // With precedence, 7×2 is taken first: 12 + 14 = 26.
        tap(R.id.btn_1, R.id.btn_2, R.id.btn_add, R.id.btn_7, R.id.btn_multiply, R.id.btn_2)
        assertEquals("12+7×2", operation())
        tap(R.id.btn_equals)
        assertEquals("26", result())
    }

    @Test
    fun divisionByZeroShowsError() {
        tap(R.id.btn_9, R.id.btn_divide, R.id.btn_0, R.id.btn_equals)
        assertEquals("错误", result())
    }

    @Test
    fun percentSignDeleteAndClear() {
        // 50 followed by percent becomes 0.5, and the sign change negates only that last operand,
        // giving 3 − (−0.5) = 3.5.
        tap(R.id.btn_3, R.id.btn_subtract, R.id.btn_5, R.id.btn_0, R.id.btn_percent)
        assertEquals("3−0.5", operation())
        tap(R.id.btn_plus_minus)
        assertEquals("3−-0.5", operation())
        tap(R.id.btn_equals)
        assertEquals("3.5", result())
        // The second dot is ignored and delete removes the trailing 2, leaving "4.".
        tap(R.id.btn_clear, R.id.btn_4, R.id.btn_dot, R.id.btn_dot, R.id.btn_2, R.id.btn_delete)
        assertEquals("4.", operation())
        tap(R.id.btn_clear)
        assertEquals("", operation())
        assertEquals("0", result())
    }
}

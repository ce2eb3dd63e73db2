/*
 * Every key edits one string, expression, which tvOperation mirrors; tvResult changes only on
 * clear and on =. calculate strips trailing operators and passes the text to evaluate. It then
 * either keeps the formatted result as the new expression, or shows the error text and empties the
 * expression. Only a successful = sets justEvaluated, so the next digit or dot starts over.
 * Operators, delete, % and ± clear the flag and keep editing the result.
 */
package com.albevex.zzrjk.calculator

import android.widget.Button

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.zzrjk.R
import com.albevex.zzrjk.base.EngineActivity
import com.albevex.zzrjk.databinding.ActivityCalculatorBinding

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 简单计算器。表达式以文本保存：运算符为 + − × ÷，负数用 ASCII 的 "-" 开头（± 产生），
 * 所以负号不会与减号混淆。按 = 时按常规优先级计算：先 × ÷，再 + −，同级从左到右。
 */
class CalculatorActivity : EngineActivity<ActivityCalculatorBinding>(R.layout.activity_calculator) {

    private var expression = ""
    // 刚按过 =：此时输入数字会开始新的表达式，输入运算符则接着结果继续算
    private var justEvaluated = false

    override fun initView() {
        // 设置状态栏为白色，深色模式（黑色文字）
        statusBarColor(ContextCompat.getColor(this, R.color.white))
        darkMode(true)

        binding.tvTitle.text = "计算器"
        binding.btnBack.setOnClickListener { finish() }

        val digitButtons = listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9
        )
        // The list index is the digit typed, so the order must run from btn0 to btn9.
        digitButtons.forEachIndexed { digit, button: Button ->
            button.setOnClickListener { appendDigit(digit.toString()) }
        }
        binding.btnDot.setOnClickListener { appendDot() }
        binding.btnAdd.setOnClickListener { appendOperator('+') }
        binding.btnSubtract.setOnClickListener { appendOperator('−') }
        binding.btnMultiply.setOnClickListener { appendOperator('×') }
        binding.btnDivide.setOnClickListener { appendOperator('÷') }
        binding.btnEquals.setOnClickListener { calculate() }
        binding.btnClear.setOnClickListener { clear() }
        binding.btnDelete.setOnClickListener { deleteLast() }
        binding.btnPercent.setOnClickListener { percent() }
        binding.btnPlusMinus.setOnClickListener { toggleSign() }
    }

    override fun initData() {
        clear()
    }

    private fun appendDigit(digit: String) {
        if (justEvaluated) {
            expression = ""
            justEvaluated = false
        }
        expression += digit
        showExpression()
    }

    // 每个数字最多一个小数点
    private fun appendDot() {
        if (justEvaluated) {
            expression = ""
            justEvaluated = false
        }
        val number = currentNumber()
        if (number.contains('.')) return
        // A dot with no digits yet, or after a lone '-', becomes '0.', so '3+' gives '3+0.'.
        expression += if (number.isEmpty() || number == "-") "0." else "."
        showExpression()
    }

    // 末尾已是运算符时替换它；表达式为空时不接受运算符
    private fun appendOperator(operator: Char) {
        justEvaluated = false
        if (expression.isEmpty()) return
        // Two operators in a row keep only the last: '5+' then × gives '5×'.
        if (expression.last() in OPERATORS) {
            expression = expression.dropLast(1)
        }
        expression += operator
        showExpression()
    }

    private fun clear() {
        expression = ""
        justEvaluated = false
        binding.tvOperation.text = ""
        binding.tvResult.text = "0"
    }

    private fun deleteLast() {
        justEvaluated = false
        expression = expression.dropLast(1)
        showExpression()
    }

    // 当前数字除以 100
    private fun percent() {
        justEvaluated = false
        // An empty current number or a lone '-' fails to parse and leaves the input unchanged.
        val number = currentNumber().toBigDecimalOrNull() ?: return
        // Dividing by 100 always terminates, so divide without a scale is exact: 50 becomes 0.5.
        replaceCurrentNumber(format(number.divide(BigDecimal(100))))
    }

    // 当前数字取反
    private fun toggleSign() {
        justEvaluated = false
        val number = currentNumber()
        if (number.isEmpty()) return
        // '12+5' becomes '12+-5', and a second press restores '12+5'.
        replaceCurrentNumber(if (number.startsWith("-")) number.drop(1) else "-$number")
    }

    private fun calculate() {
        if (expression.isEmpty()) return
        // All dangling operators are removed, so '8×' is evaluated and shown as '8='.
        val text = expression.trimEnd(*OPERATORS.toCharArray())
        val result = evaluate(text)
        binding.tvOperation.text = "$text="
        if (result == null) {
            binding.tvResult.text = ERROR_TEXT
            expression = ""
            justEvaluated = false
        } else {
            // The result becomes the new input, so 1÷3 leaves 0.3333333333 to continue from.
            expression = format(result)
            binding.tvResult.text = expression
            justEvaluated = true
        }
    }

    /** 先把 × ÷ 合并进各项，再把各项按 + − 相加；除数为 0 或数字不完整时返回 null。 */
    private fun evaluate(text: String): BigDecimal? {
        val numbers = mutableListOf<String>()
        val operators = mutableListOf<Char>()
        val current = StringBuilder()
        // Splits at each operator, so numbers has one more entry than operators. '2+-3' gives [2,
        // -3] and [+], since ASCII '-' is not an operator.
        for (c in text) {
            if (c in OPERATORS) {
                numbers.add(current.toString())
                operators.add(c)
                current.clear()
            } else {
                current.append(c)
            }
        }
        numbers.add(current.toString())

        val terms = mutableListOf<BigDecimal>()
        val termOperators = mutableListOf<Char>()
        // An empty piece or a lone '-' fails to parse and makes the whole result null.
        var term = numbers[0].toBigDecimalOrNull() ?: return null
        for (i in operators.indices) {
            val next = numbers[i + 1].toBigDecimalOrNull() ?: return null
            when (operators[i]) {
                '×' -> term = term.multiply(next)
                '÷' -> {
                    if (next.signum() == 0) return null
                    // Each quotient is rounded half up to 10 decimal places before later steps use
                    // it.
                    term = term.divide(next, 10, RoundingMode.HALF_UP)
                }
                else -> {
                    terms.add(term)
                    termOperators.add(operators[i])
                    term = next
                }
            }
        }
        terms.add(term)

        // Terms are summed left to right: 2+3×4−6÷2 gives terms [2, 12, 3], then 2+12−3 = 11.
        var result = terms[0]
        for (i in termOperators.indices) {
            result = if (termOperators[i] == '+') result.add(terms[i + 1]) else result.subtract(terms[i + 1])
        }
        return result
    }

    // 表达式中最后一个运算符之后的部分
    private fun currentNumber(): String {
        // Gives -1 when there is no operator, so the whole expression is the current number;
        // '12×-3' gives '-3'.
        val index = expression.indexOfLast { it in OPERATORS }
        return expression.substring(index + 1)
    }

    private fun replaceCurrentNumber(number: String) {
        // Only the text after the last operator changes: '9×50' with % becomes '9×0.5'.
        expression = expression.dropLast(currentNumber().length) + number
        showExpression()
    }

    private fun showExpression() {
        binding.tvOperation.text = expression
    }

    private fun format(value: BigDecimal): String {
        // Strips 11.0000000000 to 11 and prints plain digits rather than forms like 1E+3. Zero
        // returns '0' directly.
        return if (value.signum() == 0) "0" else value.stripTrailingZeros().toPlainString()
    }

    companion object {
        /**
         * ASCII '-' is absent, so a leading '-' stays part of its number.
         */
        private const val OPERATORS = "+−×÷"
        private const val ERROR_TEXT = "错误"
    }
}

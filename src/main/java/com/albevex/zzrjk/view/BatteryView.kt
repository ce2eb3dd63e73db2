/*
 * Draws a horizontal battery icon scaled to the view's size: a rounded body, a terminal nub on the
 * right, a fill bar proportional to the charge level and, while charging, a white marker over the
 * body. setBatteryLevel and setCharging store state and call invalidate, and onDraw reads that
 * state on the next frame to pick the fill colour and width. One Paint is shared by every draw
 * step, so each step sets what it needs before drawing.
 */
package com.albevex.zzrjk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Style and stroke width persist between draw steps and between frames, so the order of steps
     * in onDraw decides which settings each shape inherits.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val batteryRect = RectF() // 电池主体矩形
    private val levelRect = RectF() // 电量矩形
    private val positiveRect = RectF() // 正极矩形

    // 电池状态
    private var batteryLevel: Int = 85 // 默认85%
    private var isCharging: Boolean = false

    // 电池颜色配置
    private val batteryBorderColor = Color.parseColor("#333333")
    private val batteryBackgroundColor = Color.WHITE
    private val batteryLevelColor = Color.parseColor("#4CAF50")
    private val batteryLowColor = Color.parseColor("#FF5722")
    private val batteryChargingColor = Color.parseColor("#2196F3")

    init {
        paint.style = Paint.Style.FILL
    }

    /**
     * 设置电池电量
     * @param level 电量百分比 (0-100)
     */
    fun setBatteryLevel(level: Int) {
        // Out-of-range input is clamped rather than rejected, e.g. 120 becomes 100 and -5 becomes
        // 0.
        this.batteryLevel = level.coerceIn(0, 100)
        invalidate()
    }

    /**
     * 设置充电状态
     */
    fun setCharging(charging: Boolean) {
        this.isCharging = charging
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // 计算电池尺寸
        val batteryWidth = width * 0.8f
        val batteryHeight = height * 0.6f
        val positiveWidth = width * 0.05f
        val positiveHeight = height * 0.3f

        // 计算电池主体位置
        val batteryLeft = (width - batteryWidth) / 2
        val batteryTop = (height - batteryHeight) / 2
        val batteryRight = (width + batteryWidth) / 2
        val batteryBottom = (height + batteryHeight) / 2

        // 电池主体矩形
        batteryRect.set(batteryLeft, batteryTop, batteryRight, batteryBottom)

        // 正极矩形
        val positiveLeft = batteryRight
        val positiveTop = (height - positiveHeight) / 2
        val positiveRight = batteryRight + positiveWidth
        val positiveBottom = (height + positiveHeight) / 2
        positiveRect.set(positiveLeft, positiveTop, positiveRight, positiveBottom)

        // 绘制电池边框
        paint.color = batteryBorderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        canvas.drawRoundRect(batteryRect, 8f, 8f, paint)

        // 绘制电池背景
        paint.color = batteryBackgroundColor
        // Switching back to FILL also leaves the paint in fill mode for the terminal and level bar
        // below, which set only their colour.
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(batteryRect, 8f, 8f, paint)

        // 绘制正极
        paint.color = batteryBorderColor
        canvas.drawRoundRect(positiveRect, 4f, 4f, paint)

        // 绘制电量
        val levelColor = if (isCharging) {
            batteryChargingColor
        } else if (batteryLevel <= 20) {
            batteryLowColor
        } else {
            batteryLevelColor
        }

        // At zero nothing is drawn, so the body shows only its background.
        if (batteryLevel > 0) {
            paint.color = levelColor
            // The 3px inset on each side keeps the bar inside the border; at 85% in a 48px body
            // the bar is (48-6)*0.85 = 35.7px wide.
            val levelWidth = (batteryRect.width() - 6f) * batteryLevel / 100f
            levelRect.set(
                batteryLeft + 3f,
                batteryTop + 3f,
                batteryLeft + 3f + levelWidth,
                batteryBottom - 3f
            )
            canvas.drawRoundRect(levelRect, 4f, 4f, paint)
        }

        // 绘制充电图标
        if (isCharging) {
            drawLightningIcon(canvas, batteryRect)
        }
    }

    private fun drawLightningIcon(canvas: Canvas, rect: RectF) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2f

        val centerX = rect.centerX()
        val centerY = rect.centerY()
        // The marker is four points around the body centre, spanning 30% of the body width
        // vertically: for a 48px body centred at (30,15), size 14.4 gives (30,7.8), (26.4,15),
        // (33.6,15), (30,22.2).
        val size = rect.width() * 0.3f

        // 绘制闪电图标
        val path = Path()
        path.moveTo(centerX, centerY - size / 2)
        path.lineTo(centerX - size / 4, centerY)
        path.lineTo(centerX + size / 4, centerY)
        path.lineTo(centerX, centerY + size / 2)
        path.close()

        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // AT_MOST uses 60 unless the parent offers less, e.g. a 40px limit yields 40; UNSPECIFIED
        // gets 60 here and 30 for height.
        val width = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> 60.coerceAtMost(widthSize)
            else -> 60
        }

        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> 30.coerceAtMost(heightSize)
            else -> 30
        }

        setMeasuredDimension(width, height)
    }
}

/*
 * Abstract binding for the calculator layout. Final references to its 24 id-bearing views, 20
 * Buttons and four TextViews, are set once by the constructor. The static inflate overloads and
 * bind pass R.layout.activity_calculator to ViewDataBinding. CalculatorActivity gets its instance
 * through its base class, which calls DataBindingUtil.setContentView.
 */
package com.albevex.zzrjk.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.albevex.zzrjk.R;
/** Binding for layout/activity_calculator (written in the form the data binding compiler generates). */
public abstract class ActivityCalculatorBinding extends ViewDataBinding {
    /**
     * CalculatorActivity reads btn0 to btn9 as a list whose index is the digit typed.
     */
    public final android.widget.Button btn0;
    public final android.widget.Button btn1;
    public final android.widget.Button btn2;
    public final android.widget.Button btn3;
    public final android.widget.Button btn4;
    public final android.widget.Button btn5;
    public final android.widget.Button btn6;
    public final android.widget.Button btn7;
    public final android.widget.Button btn8;
    public final android.widget.Button btn9;
    public final android.widget.Button btnAdd;
    /**
     * A TextView despite its name; CalculatorActivity uses it only as a click target that finishes
     * the screen.
     */
    public final android.widget.TextView btnBack;
    public final android.widget.Button btnClear;
    public final android.widget.Button btnDelete;
    public final android.widget.Button btnDivide;
    public final android.widget.Button btnDot;
    public final android.widget.Button btnEquals;
    public final android.widget.Button btnMultiply;
    public final android.widget.Button btnPercent;
    public final android.widget.Button btnPlusMinus;
    public final android.widget.Button btnSubtract;
    /**
     * CalculatorActivity shows the expression being typed here, and after = the evaluated text
     * followed by '='.
     */
    public final android.widget.TextView tvOperation;
    /**
     * Shows 0 after clear, then the result or the error text after =.
     */
    public final android.widget.TextView tvResult;
    public final android.widget.TextView tvTitle;
    /**
     * Parameters follow alphabetical field order, matching the subclass's casts of b[1] to b[24].
     * A swap between two Buttons would compile but wire the wrong keys.
     */
    protected ActivityCalculatorBinding(Object c, View root, int localFieldCount, android.widget.Button btn0, android.widget.Button btn1, android.widget.Button btn2, android.widget.Button btn3, android.widget.Button btn4, android.widget.Button btn5, android.widget.Button btn6, android.widget.Button btn7, android.widget.Button btn8, android.widget.Button btn9, android.widget.Button btnAdd, android.widget.TextView btnBack, android.widget.Button btnClear, android.widget.Button btnDelete, android.widget.Button btnDivide, android.widget.Button btnDot, android.widget.Button btnEquals, android.widget.Button btnMultiply, android.widget.Button btnPercent, android.widget.Button btnPlusMinus, android.widget.Button btnSubtract, android.widget.TextView tvOperation, android.widget.TextView tvResult, android.widget.TextView tvTitle) {
        super(c, root, localFieldCount);
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnDelete = btnDelete;
        this.btnDivide = btnDivide;
        this.btnDot = btnDot;
        this.btnEquals = btnEquals;
        this.btnMultiply = btnMultiply;
        this.btnPercent = btnPercent;
        this.btnPlusMinus = btnPlusMinus;
        this.btnSubtract = btnSubtract;
        this.tvOperation = tvOperation;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }
    /**
     * Returns the binding built for R.layout.activity_calculator, attached to root only when
     * attachToRoot is true.
     */
    public static ActivityCalculatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateInternal(inflater, R.layout.activity_calculator, root, attachToRoot, null); }
    public static ActivityCalculatorBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }
    public static ActivityCalculatorBinding bind(View view) { return (ActivityCalculatorBinding) bind(null, view, R.layout.activity_calculator); }
}

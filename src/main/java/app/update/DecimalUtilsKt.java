/*
 * Decimal string helpers built on BigDecimal. They parse from decimal strings, so binary double or
 * float error does not leak into rounding or products.
 */
package app.update;

import java.math.BigDecimal;

//将Double类型转换成String类型加小数位数
public final class DecimalUtilsKt {
    /**
     * For example, 1.005 becomes "1.005" through String.valueOf, and HALF_UP at precision 2 gives
     * "1.01".
     */
    public static final String toScaledString(double $this$toScaledString, int precision, int roundingMode) {

        return DecimalUtilsKt
                .setScale2(String.valueOf($this$toScaledString), precision, roundingMode);

    }

    /*
     $this 需要 处理的值
     precis 精度
     roundMode 模式
    */
    public static final String setScale2(String $this$bigDec, int precision, int roundingMode) {
        // Throws NumberFormatException when the string is not a number.
        BigDecimal bd = new BigDecimal($this$bigDec);
        bd = bd.setScale(precision, roundingMode);
        return bd.toString();


    }

    public static final String multiplyByFloat(String $this$bigMul, float scale) {
        BigDecimal bigDecimal1 = new BigDecimal($this$bigMul);
        // String.valueOf keeps 0.1f as "0.1" instead of its full binary expansion.
        BigDecimal BigDecimal2 = new BigDecimal(String.valueOf(scale));
        return bigDecimal1.multiply(BigDecimal2)
                .toString();
    }

    public static final String multiplyByInt(String $this$bigMul, int scale) {
        BigDecimal bigDecimal1 = new BigDecimal($this$bigMul);
        BigDecimal BigDecimal2 = new BigDecimal(String.valueOf(scale));
        return bigDecimal1.multiply(BigDecimal2)
                .toString();
    }

    /**
     * For example, "3.00" gives "3" and "2.50" gives "2.5". A value outside the int range fails
     * the cast comparison and prints as a double.
     */
    public static final String toIntOrDoubleString(String $this$bigIntOrDouble) {
        //如果进过乘法，判断是否是整数，如果小数点后数值为0则转成int输出，如果不为0使用double输出
        return (int) Double.parseDouble($this$bigIntOrDouble) == Double.parseDouble($this$bigIntOrDouble) ? String.valueOf((int) Double.parseDouble($this$bigIntOrDouble)) : String.valueOf(Double.parseDouble($this$bigIntOrDouble));
    }


}

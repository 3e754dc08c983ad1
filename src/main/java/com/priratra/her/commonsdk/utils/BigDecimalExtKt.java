package com.priratra.her.commonsdk.utils;

import java.math.BigDecimal;

/**
 * Arithmetic helpers that run each operand through BigDecimal, so decimal inputs such as 0.1 and
 * 0.2 combine exactly before the result is converted back. Each operand is built from its decimal
 * string form. A non-numeric or empty string throws NumberFormatException, and so does a NaN or
 * infinite double or float, whose strings "NaN" and "Infinity" BigDecimal rejects. A null String
 * throws NullPointerException.
 */
public final class BigDecimalExtKt {
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 相除获取BigDecimal保留几位小数
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final String bigDiv(String value,String v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(value);
        //除数
        BigDecimal b2 = new BigDecimal(v);

        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so "10" / "3" with scale 2 gives "3.33" and
        // "2" / "3" gives "0.67". A zero divisor throws ArithmeticException in every bigDiv
        // overload. A negative scale rounds to tens or hundreds and toString prints exponent form:
        // "125" / "1" with scale -1 gives "1.3E+2".
        String result = b1.divide(b2, scale, 4).toString();
        return result;
    }

    /**
     * 相乘获取BigDecimal
     * @param  v 乘数
     */
    public static final String bigMul(String value,String v){
        //被乘数
        BigDecimal b1 = new BigDecimal(value) ;
        //乘数
        BigDecimal b2 = new BigDecimal(v) ;

        // The product's scale is the sum of both scales, so "1.10" times "2.0" gives "2.200" with
        // its trailing zeros kept. Very small results print in exponent form: "0.0001" times
        // "0.001" gives "1E-7".
        String result = b1.multiply(b2).toString();
        return result;
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final String bigPlus(String value,String v){
        //被加数
        BigDecimal b1 = new BigDecimal(value) ;
        //加数
        BigDecimal b2 = new BigDecimal(v) ;
         //相加
         BigDecimal add = b1.add(b2);
         // The sum takes the larger of the two scales, so "1.5" plus "2.25" gives "3.75" and
         // "1.50" plus "1" gives "2.50".
         String result = add.toString();
         return result;
     }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final String bigSub(String value,String v){
        //被减数
        BigDecimal b1 = new BigDecimal(value) ;
        //减数
        BigDecimal b2 = new BigDecimal(v) ;

        // The same scale rule applies, so "5" minus "0.5" gives "4.5".
        String result = b1.subtract(b2).toString();
        return result;
    }

    /**
     * 除获取BigDecimal，
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final double bigDiv(double value,String v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(v) ;

        //保留scale位小数，四舍五入
        BigDecimal b3 = b1.divide(b2, scale, 4);
        // The rounded quotient is converted back to double, so the value returned may again be a
        // binary approximation of the decimal digits. The String-returning overloads keep those
        // digits exactly.
        return b3.doubleValue();
    }

    /**
     * 乘BigDecimal
     * @param  v 乘数
     * @return 返回乘积
     */
    public static final double bigMul(double value,String v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(v) ;
        BigDecimal b3 = b1.multiply(b2) ;
        //返回乘积
        return b3.doubleValue();
    }

    /**
     * 加BigDecimal
     * @param  v 加数
     * @return 返回和
     */
    public static final double bigPlus(double value,String v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(v);
        //相加
        BigDecimal add = b1.add(b2);
        //返回和
        return add.doubleValue();
    }

    /**
     * 减BigDecimal
     * @param  v 减数
     * @return 返回差
     */
    public static final double bigSub(double value,String v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(v);
        //相减
        BigDecimal b3 = b1.subtract(b2);
        //返回差
        return b3.doubleValue();
    }

    /**
     * String.valueOf gives the double's shortest decimal form, so 0.1 enters as exactly 0.1.
     * Passing the double straight to new BigDecimal would use its long binary expansion instead,
     * which is why every overload goes through a string.
     */
    public static final double bigDiv(double value,double v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;

        //保留scale位小数，四舍五入
        BigDecimal b3 = b1.divide(b2, scale, 4);
        return b3.doubleValue();
    }

    /**
     * 1.1 times 3.0 gives 3.3 here, where plain double multiplication gives 3.3000000000000003.
     */
    public static final double bigMul(double value,double v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        BigDecimal b3 = b1.multiply(b2) ;
        //返回乘积
        return b3.doubleValue();
    }

    /**
     * 0.1 plus 0.2 gives 0.3 here, where double addition gives 0.30000000000000004.
     */
    public static final double bigPlus(double value,double v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相加
        BigDecimal add = b1.add(b2);
        //返回和
        return add.doubleValue();
    }

    /**
     * 1.0 minus 0.9 gives 0.1 here, where double subtraction gives 0.09999999999999998.
     */
    public static final double bigSub(double value,double v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相减
        BigDecimal b3 = b1.subtract(b2);
        //返回差
        return b3.doubleValue();
    }

        /**
         * 除float获取BigDecimal，
         * @param  v 除数
         * @param scale 保留的小数位数
         */
        public static final double bigDiv(double value,float v,int scale){
            //被除数
            BigDecimal b1 = new BigDecimal(String.valueOf(value));
            //除数
            BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
            //保留scale位小数，四舍五入
            BigDecimal b3 = b1.divide(b2, scale, 4);
            // The float divisor is read through String.valueOf(float), so 0.1f enters as 0.1, not
            // as its widened double value 0.10000000149011612.
            return b3.doubleValue();
        }

        /**
         * 乘float获取BigDecimal
         * @param  v 乘数
         */
        public static final double bigMul(double value,float v){
            //被乘数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //乘数
            BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
            BigDecimal b3 = b1.multiply(b2) ;
            //返回乘积
            return b3.doubleValue();
        }

        /**
         * 加float获取BigDecimal
         * @param  v 加数
         */
        public static final double bigPlus(double value,float v){
            //被加数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //加数
            BigDecimal b2 = new BigDecimal(String.valueOf(v));
            //相加
            BigDecimal add = b1.add(b2);
            //返回和
            return add.doubleValue();
        }

        /**
         * 减float获取BigDecimal
         * @param  v 减数
         */
        public static final double bigSub(double value,float v){
            //被减数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //减数
            BigDecimal b2 = new BigDecimal(String.valueOf(v));
            //相减
            BigDecimal b3 = b1.subtract(b2);
            //返回差
            return b3.doubleValue();
        }



        /**
         * 除int获取BigDecimal，
         * @param  v 除数
         * @param scale 保留的小数位数
         */
        public static final double bigDiv(double value,int v,int scale){
            //被除数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //除数
            BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;

            //保留scale位小数，四舍五入
            BigDecimal b3 = b1.divide(b2, scale, 4);
            // 10.0 divided by 3 with scale 4 gives 3.3333.
            return b3.doubleValue();
        }

        /**
         * 乘int获取BigDecimal
         * @param  v 乘数
         */
        public static final double bigMul(double value,int v){
            //被乘数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //乘数
            BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
            BigDecimal b3 = b1.multiply(b2) ;
            //返回乘积
            return b3.doubleValue();
        }

        /**
         * 加int获取BigDecimal
         * @param  v 加数
         */
        public static final double bigPlus(double value,int v){
            //被加数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //加数
            BigDecimal b2 = new BigDecimal(String.valueOf(v));
            //相加
            BigDecimal add = b1.add(b2);
            //返回和
            return add.doubleValue();
        }

        /**
         * 减int获取BigDecimal
         * @param  v 减数
         */
        public static final double bigSub(double value,int v){
            //被减数
            BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
            //减数
            BigDecimal b2 = new BigDecimal(String.valueOf(v));
            //相减
            BigDecimal b3 = b1.subtract(b2);
            //返回差
            return b3.doubleValue();
        }








    /**
     * 除获取BigDecimal，
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final String bigDiv(float value,String v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(v) ;

        //保留scale位小数，四舍五入
        String result = b1.divide(b2, scale, 4).toString();
        // 1.5f divided by "4" with scale 1 gives "0.4", because 0.375 rounds half up.
        return result;
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final String bigMul(float value,String v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(v) ;

        String result = b1.multiply(b2).toString();
        return result;
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final String bigPlus(float value,String v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(v) ;

        String result = b1.add(b2).toString();
        return result;
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final String bigSub(float value,String v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(v) ;

        String result = b1.subtract(b2).toString();
        return result;
    }

    /**
     * 除获取BigDecimal
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final double bigDiv(float value,double v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.divide(b2, scale, 4).doubleValue();
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final double bigMul(float value,double v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final double bigSub(float value,double v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.subtract(b2).doubleValue();
    }


    /**
     * 除获取BigDecimal，
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final float bigDiv(float value,float v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;

        //保留scale位小数，四舍五入
        BigDecimal b3 = b1.divide(b2, scale, 4);
        // floatValue keeps only about seven significant digits, so a large scale does not survive.
        // 1f / 3f with scale 10 gives 0.3333333333, which then narrows to 0.33333334f.
        return b3.floatValue();
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final float bigMul(float value,float v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;

        return b1.multiply(b2).floatValue();
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final  float bigPlus(float value,float v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.add(b2).floatValue();
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final float bigSub(float value,float v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;

        return b1.subtract(b2).floatValue();
    }

    /**
     * 除获取BigDecimal
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final float bigDiv(float value,int v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.divide(b2, scale, 4).floatValue();
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final float bigMul(float value,int v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.multiply(b2).floatValue();
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final float bigPlus(float value,int v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.add(b2).floatValue();
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final float bigSub(float value,int v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.subtract(b2).floatValue();
    }


    /**
     * 除获取BigDecimal
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final String bigDiv(int value,String v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(v.toString()) ;
        String result = b1.divide(b2,  scale, 4).toString();
        return result;
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final String bigMul(int value,String v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(v) ;

        String result = b1.multiply(b2).toString();
        return result;
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final String bigPlus(int value,String v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(v) ;
        String result = b1.add(b2).toString();
        return result;
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final String bigSub(int value,String v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(v.toString()) ;
        String result = b1.subtract(b2).toString();
        return result;
    }

    /**
     * 除获取BigDecimal，
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final double bigDiv(int value,double v, int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;

        //保留scale位小数，四舍五入
        BigDecimal b3 = b1.divide(b2, scale, 4);
        return b3.doubleValue();
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final double bigMul(int value,double v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        BigDecimal b3 = b1.multiply(b2) ;
        //返回乘积
        return b3.doubleValue();
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final double bigPlus(int value,double v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相加
        BigDecimal add = b1.add(b2);
        return add.doubleValue();
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final double bigSub(int value,double v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相减
        BigDecimal b3 = b1.subtract(b2);
        return b3.doubleValue();
    }

    /**
     * 除获取BigDecimal
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final float bigDiv(int value,float v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.divide(b2, scale, 4).floatValue();
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final float bigMul(int value,float v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.multiply(b2).floatValue();
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final float bigPlus(int value,float v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.add(b2).floatValue();
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final float bigSub(int value,float v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.subtract(b2).floatValue();
    }

    /**
     * 除获取BigDecimal
     * @param  v 除数
     * @param scale 保留的小数位数
     */
    public static final int bigDiv(int value,int v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        BigDecimal b3 = b1.divide(b2, scale, 4);
        // intValue drops whatever fraction is left after rounding, so the scale only matters when
        // rounding carries into the integer part. 7 / 2 with scale 0 gives 4, because 3.5 rounds
        // half up. With scale 1 it gives 3.5 and then 3.
        return b3.intValue();
    }

    /**
     * 乘获取BigDecimal
     * @param  v 乘数
     */
    public static final int bigMul(int value,int v){
        //被乘数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        // intValue keeps only the low 32 bits of a result outside int range, so 65536 * 65536
        // returns 0 and 50000 * 50000 returns -1794967296.
        return b1.multiply(b2).intValue();
    }

    /**
     * 加获取BigDecimal
     * @param  v 加数
     */
    public static final int bigPlus(int value,int v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        // The same 32-bit wrap applies here: Integer.MAX_VALUE + 1 returns Integer.MIN_VALUE.
        return b1.add(b2).intValue();
    }

    /**
     * 减获取BigDecimal
     * @param  v 减数
     */
    public static final int bigSub(int value,int v){
        //被减数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v)) ;
        return b1.subtract(b2).intValue();
    }



    /**
     * 将数值字符串保留scale位小数后转为字符串
     * @param roundingMode 保留规则，有那么几种
     *  * <li>{@link BigDecimal#ROUND_CEILING} 向正无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_DOWN} 向零方向舍入
     *  * <li>{@link BigDecimal#ROUND_FLOOR} 向负无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_HALF_DOWN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为下舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_UP} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为上舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_EVEN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则向相邻的偶数舍入。
     *  * <li>{@link BigDecimal#ROUND_UNNECESSARY} 断言请求的操作具有精确的结果，因此不需要舍入。
     *  * <li>{@link BigDecimal#ROUND_UP} 远离零方向舍入。
     */
    public static final String bigKeepDec(String value,int scale,int roundingMode){
        // setScale pads or rounds. "2.5" with scale 2 gives "2.50", "2.345" with scale 2 and
        // ROUND_HALF_UP gives "2.35", and "2.5" with scale 0 and ROUND_HALF_EVEN gives "2".
        // ROUND_UNNECESSARY throws ArithmeticException whenever digits would be dropped. A mode
        // outside the ROUND_ constants throws IllegalArgumentException.
        return new BigDecimal(value).setScale(scale, roundingMode).toString();
    }

    public static final String bigKeepDec(double value,int scale,int roundingMode){
        // Going through String.valueOf keeps the double's shortest decimal, so 1.005 with scale 2
        // and ROUND_HALF_UP gives "1.01". Built from the double itself, the value would be
        // 1.00499999... and would give "1.00".
        return bigKeepDec(String.valueOf(value), scale, roundingMode);
    }

    public static final String bigKeepDec(float value,int scale,int roundingMode){
        // The float goes through its own shortest string too, so 0.1f enters as "0.1".
        return bigKeepDec(String.valueOf(value), scale, roundingMode);
    }

    public static final String bigIntOrDouble(double value){
        // The cast truncates toward zero and clamps outside int range, so only whole values within
        // int range lose their ".0". 3.0 gives "3", 3.5 gives "3.5", -0.0 gives "0", and 3.0E9
        // gives "3.0E9". NaN casts to 0, compares unequal and prints "NaN".
        int intPart = (int) value;
        if (intPart == value) {
            return String.valueOf(intPart);
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * 如果是整数输出整数，如果是浮点数保存
     * @param roundingMode 保留规则，有那么几种
     *  * <li>{@link BigDecimal#ROUND_CEILING} 向正无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_DOWN} 向零方向舍入
     *  * <li>{@link BigDecimal#ROUND_FLOOR} 向负无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_HALF_DOWN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为下舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_UP} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为上舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_EVEN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则向相邻的偶数舍入。
     *  * <li>{@link BigDecimal#ROUND_UNNECESSARY} 断言请求的操作具有精确的结果，因此不需要舍入。
     *  * <li>{@link BigDecimal#ROUND_UP} 远离零方向舍入。
     */
    public static final String bigIntOrDouble(double value, int scale, int roundingMode){
        // Whole values return early with no scale applied, so 2.0 with scale 2 gives "2", not
        // "2.00". Fractional values are rounded, and a result can round up to a whole number with
        // padding: 2.999 with scale 2 and ROUND_HALF_UP gives "3.00".
        int intPart = (int) value;
        if (intPart == value) {
            return String.valueOf(intPart);
        } else {
            return bigKeepDec(value, scale, roundingMode);
        }
    }

    /**
     * 如果是整数输出整数，如果是浮点数保存decimal
     * @param roundingMode 保留规则，有那么几种
     *  * <li>{@link BigDecimal#ROUND_CEILING} 向正无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_DOWN} 向零方向舍入
     *  * <li>{@link BigDecimal#ROUND_FLOOR} 向负无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_HALF_DOWN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为下舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_UP} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为上舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_EVEN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则向相邻的偶数舍入。
     *  * <li>{@link BigDecimal#ROUND_UNNECESSARY} 断言请求的操作具有精确的结果，因此不需要舍入。
     *  * <li>{@link BigDecimal#ROUND_UP} 远离零方向舍入。
     */
    public static final String bigIntOrFloat(float value,int scale,int roundingMode){
        // The int is widened back to float for the comparison, so 4.0f gives "4" and 2.5f goes to
        // bigKeepDec.
        int intPart = (int) value;
        if (intPart == value) {
            return String.valueOf(intPart);
        } else {
            return bigKeepDec(value, scale, roundingMode);
        }
    }

    public static final String bigIntOrFloat(float value){
        // 4.0f gives "4" and 0.1f gives "0.1".
        int intPart = (int)value;
       if (intPart == value) {
            return String.valueOf(intPart);
        } else {
           return String.valueOf(value);
        }
    }


    public static final String bigIntOrDouble(String value){
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null. The test runs on the parsed double, so "3.50" prints
        // "3.5", and "1.0000000000000000001" counts as whole and prints "1".
        int intPart = (int) Double.parseDouble(value);
        if (intPart == Double.parseDouble(value)) {
           return String.valueOf(intPart);
        } else {
           return String.valueOf(Double.parseDouble(value));
        }
    }

    public static final String bigIntOrFloat(String value){
        // A float keeps only about seven significant digits, so "16777217" parses to 16777216 and
        // prints "16777216".
        int intPart = (int) Float.parseFloat(value);
        if (intPart == Float.parseFloat(value)) {
           return String.valueOf(intPart);
        } else {
           return String.valueOf(Float.parseFloat(value));
        }
    }


    /**
     * 如果是整数输出整数，如果是浮点数保存
     * @param scale 保留的小数位数
     * @param roundingMode 保留规则，有那么几种
     *  * <li>{@link BigDecimal#ROUND_CEILING} 向正无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_DOWN} 向零方向舍入
     *  * <li>{@link BigDecimal#ROUND_FLOOR} 向负无穷方向舍入
     *  * <li>{@link BigDecimal#ROUND_HALF_DOWN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为下舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_UP} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则为上舍入的舍入模式
     *  * <li>{@link BigDecimal#ROUND_HALF_EVEN} 向（绝对值）最接近的数字舍入，如果与两个相邻数字的距离相等，则向相邻的偶数舍入。
     *  * <li>{@link BigDecimal#ROUND_UNNECESSARY} 断言请求的操作具有精确的结果，因此不需要舍入。
     *  * <li>{@link BigDecimal#ROUND_UP} 远离零方向舍入。
     */
    public static final String bigIntOrDouble(String value, int scale, int roundingMode) {
        // The whole-number test uses the parsed double, but the fractional path rounds the
        // original string. So "1.005" with scale 2 and ROUND_HALF_UP gives "1.01", while
        // "1.0000000000000000001" is treated as whole and gives "1" unrounded.
        int intPart = (int) Double.parseDouble(value);
        if (intPart == Double.parseDouble(value)) {
            return String.valueOf(intPart);
        } else {
            return bigKeepDec(value, scale, roundingMode);
        }
    }

    public static String bigNoZeros(String value) {
        // toPlainString keeps positional notation after stripping, so "100.00" gives "100" rather
        // than the "1E+2" that toString would print. "0.500" gives "0.5".
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    public static final String bigPlus(String value,double v){
        //被加数
        BigDecimal b1 = new BigDecimal(value);
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相加
        BigDecimal add = b1.add(b2);
        // "10" plus 0.1 gives "10.1", because the double enters as its shortest decimal.
        String result = add.toString();
        return result;
    }

    public static final String bigDiv(String value,double v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(value);
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        // "1" divided by 0.3 with scale 3 gives "3.333".
        String result = b1.divide(b2, scale, 4).toString();
        return result;
    }

    public static final String bigMul(String value,double v){
        //被乘数
        BigDecimal b1 = new BigDecimal(value);
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.multiply(b2).toString();
        return result;
    }

    public static final String bigSub(String value,double v){
        //被减数
        BigDecimal b1 = new BigDecimal(value);
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.subtract(b2).toString();
        return result;
    }

    public static final String bigPlus(String value,float v){
        //被加数
        BigDecimal b1 = new BigDecimal(value);
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相加
        BigDecimal add = b1.add(b2);
        String result = add.toString();
        return result;
    }

    public static final String bigDiv(String value,float v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(value);
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        // The float divisor enters as its shortest decimal, so "1" divided by 0.1f with scale 2
        // gives "10.00".
        String result = b1.divide(b2, scale, 4).toString();
        return result;
    }

    public static final String bigMul(String value,float v){
        //被乘数
        BigDecimal b1 = new BigDecimal(value);
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.multiply(b2).toString();
        return result;
    }

    public static final String bigSub(String value,float v){
        //被减数
        BigDecimal b1 = new BigDecimal(value);
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.subtract(b2).toString();
        return result;
    }

    public static final String bigPlus(String value,int v){
        //被加数
        BigDecimal b1 = new BigDecimal(value);
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相加
        BigDecimal add = b1.add(b2);
        String result = add.toString();
        return result;
    }

    public static final String bigDiv(String value,int v,int scale){
        //被除数
        BigDecimal b1 = new BigDecimal(value);
        //除数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.divide(b2, scale, 4).toString();
        return result;
    }

    public static final String bigMul(String value,int v){
        //被乘数
        BigDecimal b1 = new BigDecimal(value);
        //乘数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.multiply(b2).toString();
        return result;
    }

    public static final String bigSub(String value,int v){
        //被减数
        BigDecimal b1 = new BigDecimal(value);
        //减数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));

        String result = b1.subtract(b2).toString();
        return result;
    }

    /**
     * 加BigDecimal
     * @param  v 加数
     * @return 返回和
     */
    public static final float bigPlus(float value,double v){
        //被加数
        BigDecimal b1 = new BigDecimal(String.valueOf(value)) ;
        //加数
        BigDecimal b2 = new BigDecimal(String.valueOf(v));
        //相加
        BigDecimal add = b1.add(b2);
        //返回和
        return add.floatValue();
    }

}

package com.dradetia.wm1207.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {

    private BigDecimalUtil() {
    }

    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */

    public static double add(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static String add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).stripTrailingZeros().toPlainString();
    }

    /**

     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }


    /**

     * 提供（相对）精确的除法运算，当发生除不尽的情况时，
     * 由defScale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1       被除数
     * @param v2       除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) throws IllegalAccessException {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，
     * 由defScale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1       被除数
     * @param v2       除数
     * @return 两个参数的商
     */
    public static double div(String v1, String v2) throws IllegalAccessException {
        return div(v1, v2, DEF_DIV_SCALE);
    }


    /**
     * 提供（相对）精确的除法运算。
     * 由定scale参指 精度，以后的数字四舍五入。
     *
     * @param v1     被除数
     * @param v2     除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) throws IllegalAccessException {
        BigDecimal b1;
        BigDecimal b2;
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }

        b1 = BigDecimal.valueOf(v1);
        b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }


    /**
     * 提供（相对）精确的除法运算。
     * 由定scale参指 精度，以后的数字四舍五入。
     *
     * @param v1     被除数
     * @param v2     除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(String v1, String v2, int scale) throws IllegalAccessException {
        BigDecimal b1;
        BigDecimal b2;
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }

        b1 = new BigDecimal(v1);
        b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }


    public static double round(double v, int scale) throws IllegalAccessException {
        return div(v, 1, scale);
    }

    public static double round(String v, int scale) throws IllegalAccessException {
        return div(v, "1", scale);
    }

    public static boolean equalTo(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        return bigDecimal1 != null
                && bigDecimal2 != null
                && bigDecimal1.compareTo(bigDecimal2) == 0;
    }

}

package com.zenronix.fsc.util;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName TaxUtils
 * @Description 税额辅助类
 **/

public class TaxUtils {

    private static final Logger log = LoggerFactory.getLogger(TaxUtils.class);

    /**
     * Division keeps 8 decimals before multiplying, so the tax is rounded only once, to its final
     * scale.
     */
    private static final Integer DIVIDE_SCALE = 8;

    private static final Integer DEFAULT_SCALE = 2;

    /***
     * @Description: 计算税额
     * @param amt 含税金额
     * @param taxRate 税率
     * @param scale 保留位数
     * @return java.math.BigDecimal
     **/
    public static BigDecimal calTaxAmt(BigDecimal amt, BigDecimal taxRate, Integer scale){
        //保留位数为空，设缺省值
        if(null == scale)
            scale = DEFAULT_SCALE;
        // 税额
        BigDecimal taxAmt = amt.divide(BigDecimal.ONE.add(taxRate),DIVIDE_SCALE, BigDecimal.ROUND_HALF_UP).multiply(taxRate).setScale(scale, BigDecimal.ROUND_HALF_UP);
        // Example: amt 100, rate 0.13 gives 100 / 1.13 = 88.49557522, times 0.13 = 11.5044...,
        // which rounds to 11.50.
        return taxAmt;
    }

    /***
     * @Description: 计算税额
     * @param amt 含税金额
     * @param taxRate 税率
     * @return java.math.BigDecimal
     **/
    public static BigDecimal calTaxAmt(BigDecimal amt,BigDecimal taxRate){
        //默认保留位数2
        BigDecimal taxAmt = amt.divide(BigDecimal.ONE.add(taxRate),DIVIDE_SCALE, BigDecimal.ROUND_HALF_UP).multiply(taxRate).setScale(DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
        // Same result as the three-argument form when scale is null.
        return taxAmt;
    }

    /***
     * @Description: 计算未税金额
     * @param amt 含税金额
     * @param taxRate 税率
     * @return java.math.BigDecimal
     **/
    public static BigDecimal calNoTaxAmt(BigDecimal amt,BigDecimal taxRate){
        //默认保留位数2
        BigDecimal noTaxAmt = amt.divide(BigDecimal.ONE.add(taxRate),DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
        // Rounded straight to 2 decimals: 100 at rate 0.13 gives 88.50, which with the 11.50 tax
        // adds back to 100.
        return noTaxAmt;
    }
}

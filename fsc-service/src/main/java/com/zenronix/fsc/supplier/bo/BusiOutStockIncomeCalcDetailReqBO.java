/*
 * One line item of an income-calculation request, held in BusiOutStockIncomeCalcReqBO.items. Ten
 * of its fields are BigDecimal values, among them amount and taxRate, and eleven are strings.
 * Because it extends FscSupplierBaseReqBo, each item also carries its own caller fields.
 */
package com.zenronix.fsc.supplier.bo;

import java.math.BigDecimal;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiOutStockIncomeCalcDetailReqBO extends FscSupplierBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String xshtbh;

    private String jjnr;

    private String wldw;

    private BigDecimal yszkje;

    private BigDecimal bccxyszk;

    private String spfl;

    private String ywsx;

    private String spzl;

    private String jldw;

    /**
     * amount is a BigDecimal, so a quantity may carry fractions.
     */
    private BigDecimal amount;

    private BigDecimal hsdj;

    private BigDecimal taxRate;

    private BigDecimal ysje;

    private BigDecimal bzjkk;

    private BigDecimal hsje;

    private BigDecimal se;

    private BigDecimal bhsje;

    private String khyh;

    private String yhzh;

    private String nsrsbh;

    private String lxdz;
}

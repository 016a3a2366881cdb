/*
 * Response of the summary creation, giving the summary number, how many outbound documents it
 * covers and its untaxed and tax amounts.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiCreateOutstockTotalRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    /** 出库汇总单号 */
    private String billNo;

    /** 汇总的出库单数 */
    private Integer outstockCount;

    /**
     * No tax-inclusive total is stored; it is the sum of the two amounts, for example 100.00 +
     * 13.00 = 113.00.
     */
    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;
}

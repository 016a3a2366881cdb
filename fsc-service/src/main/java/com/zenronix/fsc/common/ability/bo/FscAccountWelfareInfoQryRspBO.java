/*
 * Returns one account's id with its credit, advance-payment and overdraft amounts, each as a total
 * and an available figure. Every amount starts at BigDecimal.ZERO, so an amount the responder
 * never sets reads as zero instead of null, while accountId has no default and can stay null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 功能描述:
 * 〈账户福利信息查询能力BO>
 */
@Data
public class FscAccountWelfareInfoQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5412430778759546689L;

    //帐户id
    private Long accountId;
    //总授信额度
    private BigDecimal creditAmt = BigDecimal.ZERO;
    //可用授信额度
    private BigDecimal availableCreditAmt = BigDecimal.ZERO;
    //总预付款额度
    private BigDecimal advanceAmt = BigDecimal.ZERO;
    //可用预付款额度
    private BigDecimal availableAdvanceAmt = BigDecimal.ZERO;
    //总透支额度
    private BigDecimal overdraftAmt = BigDecimal.ZERO;
    //可用透支额度
    private BigDecimal availableOverdraftAmt = BigDecimal.ZERO;
}

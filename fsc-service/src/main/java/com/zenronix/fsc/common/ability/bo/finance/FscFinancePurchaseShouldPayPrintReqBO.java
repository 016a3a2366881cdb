/*
 * Request to print a payment order by fscOrderId; mergerFlag starts as false, not null, if the
 * caller never sets it.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 资金-付款单打印
 */
@Data
public class FscFinancePurchaseShouldPayPrintReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000417640026L;

    /** 应收业务单ID */
    private Long fscOrderId;

    /** 合并付款标志 默认false  */
    private Boolean mergerFlag = false;

}

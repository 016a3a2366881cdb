/*
 * Request naming the order to reprint; mergerFlag starts as false, so leaving it unset asks for an
 * unmerged print.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscFinanceOrderReopenPrintReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000046580188L;
    /**
     * ID
     */
    private Long fscOrderId;
    /**
     * 是否合并 默认false 不合并
     */
    private Boolean mergerFlag = false;
}

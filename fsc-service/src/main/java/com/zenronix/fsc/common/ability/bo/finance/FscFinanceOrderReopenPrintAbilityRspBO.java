/*
 * Response to a reopen-print request, returning a print link and an order number along with the
 * inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = false leaves inherited fields out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceOrderReopenPrintAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000575026039L;

    /**
     * 打印链接地址
     */
    private String printUrl;

    /**
     * 订单编号
     */
    private String orderNo;
}

/*
 * Paged response listing FscComRefundListBO rows through the inherited page fields, plus
 * sumRefundAmt, an extra amount field holding the cumulative refund total.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 退款单列表分页查询能力响应BO
 */
@Data
public class FscComRefundListPageQueryAbilityRspBO extends FscRspPageBaseBO<FscComRefundListBO> {

    private static final long serialVersionUID = 9067430778759546689L;
    //累计退款
    private BigDecimal sumRefundAmt;
}

/*
 * Request carrying the ID of the refund to withdraw and a free-text withdrawal reason, on top of
 * the shared request base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 订单退款撤回
 *
 */
@Data
public class FscComOrderRefundWithdrawAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -824553538416774396L;
    /**撤回退款单id */
    private Long refundId;
    /**撤回原因 */
    private String withdrawReason;

}

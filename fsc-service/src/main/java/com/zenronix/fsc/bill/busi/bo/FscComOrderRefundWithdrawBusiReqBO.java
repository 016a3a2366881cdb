/*
 * Request to withdraw a refund order, carrying the refund id, the withdrawal reason and an agent
 * account.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @描述 退款单撤回-入参
 */
@Data
public class FscComOrderRefundWithdrawBusiReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = -7337553538416774396L;
    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * 收回原因
     */
    private String withdrawReason;

    private String agentAccount;
}

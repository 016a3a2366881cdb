/*
 * Carries a settlement push request: the settlement order id and number, a check token, a reversal
 * flag, a failure remark and three detail objects for a push, a write-off adjustment push and a
 * cancellation of one. The reversal flag isReopen starts as false rather than null, so callers
 * that never set it read false.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleDetailBO;
import lombok.Data;

@Data
public class FscFinancePushSettleBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4951508518720752636L;

    /**
     * fscOrderId:结算单id
     */
    private Long fscOrderId;
    /**
     * orderNo:结算单编号
     */
    private String orderNo;
    /**
     * 校验令牌
     */
    private String token;
    /**
     * 是否是反转信息
     */
    private Boolean isReopen =false;
    /**
     * Detail object for the push; like the two detail fields below, it stays null unless a caller
     * sets it.
     */
    private FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO;

    /**
     * 失败原因
     */
    private String failRemark;

    /**
     * Detail object typed for a write-off adjustment push.
     */
    private FscFinancePushWriteOffAdjustSettleDetailBO fscFinancePushWriteOffAdjustSettleDetailBO;

    /**
     * Detail object typed for cancelling a write-off adjustment push.
     */
    private FscCancelFinancePushWriteOffAdjustSettleDetailBO fscCancelFinancePushWriteOffAdjustSettleDetailBO;
}

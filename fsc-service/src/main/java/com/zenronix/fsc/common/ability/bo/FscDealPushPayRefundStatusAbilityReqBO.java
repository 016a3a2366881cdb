/*
 * Request for checking the refund payment status pushed from the mall to ERP; it carries the
 * refund id and the push result.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 【退款单支付状态推送】商城退款到ERP-退款支付状态推送核对处理
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscDealPushPayRefundStatusAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed serialization id keeps serialized forms compatible when the class changes.
     */
    private static final long serialVersionUID = -2651553538416774396L;
    // 退款单号
    private Long refundId;
    // 退款支付推送结果
    private Integer pushResult;
}

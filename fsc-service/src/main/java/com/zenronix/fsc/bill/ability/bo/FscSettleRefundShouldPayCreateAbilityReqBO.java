package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 应付单生成请求参数BO
 **/
@Data
public class FscSettleRefundShouldPayCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * 退款id
     */
    private Long refundId;
}

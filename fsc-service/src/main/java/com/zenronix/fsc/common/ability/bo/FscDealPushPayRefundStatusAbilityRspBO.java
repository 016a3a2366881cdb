/*
 * Response for the refund payment status push check, adding nothing to its base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 【退款单支付状态推送】商城退款到ERP-退款支付状态推送核对处理
 */
@Data
public class FscDealPushPayRefundStatusAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 26510778759546689L;
}

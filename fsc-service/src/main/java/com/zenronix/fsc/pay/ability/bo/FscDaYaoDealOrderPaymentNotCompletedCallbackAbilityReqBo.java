/*
 * Request for handling callbacks about order payments that are not yet completed; it declares no
 * instance fields, so it carries only what FscReqBaseBO holds.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 处理未完成的订单付款信息回调
 *
 */
@Data
public class FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 4619322975203781526L;
}

/*
 * Response to the unfinished order payment callback; it declares no instance fields and reports
 * only through what FscRspBaseBO holds.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 处理未完成的订单付款信息回调
 *
 */
@Data
public class FscDaYaoDealOrderPaymentNotCompletedCallbackAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 32234508441016333L;
}

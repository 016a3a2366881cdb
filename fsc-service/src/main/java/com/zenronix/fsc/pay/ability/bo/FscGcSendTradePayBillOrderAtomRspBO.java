/*
 * Response body carrying a tenant id and name, on top of the inherited base response fields;
 * Lombok's @Data generates the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 发送交易支付账单订单 响应BO FscGcSendTradePayBillOrderAtomRspBO
 */
@Data
public class FscGcSendTradePayBillOrderAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -4662261951197581774L;

    private Long sysTenantId;

    private String sysTenantName;

}

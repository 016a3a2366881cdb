/*
 * Request body carrying an order id plus a tenant id and name, on top of the inherited base
 * request fields; Lombok's @Data generates the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 发送交易支付账单订单 请求BO FscGcSendTradePayBillOrderAtomReqBO
 */
@Data
public class FscGcSendTradePayBillOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long fscOrderId;

    private Long sysTenantId;

    private String sysTenantName;


}

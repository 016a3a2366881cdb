/*
 * Request carrying a payment order ID, a Y flag and the tenant's ID and name; Lombok @Data
 * generates its accessors and equality methods.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 发送付款单信息
 */
@Data
public class FscSendPaymentOrderAabilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;
    //付款单ID
    private Long fscOrderId;
    //Y 专业化
    private String isprofes;
    //租户ID
    private Long sysTenantId;
    //租户账户名称
    private String sysTenantName;
}

/*
 * Response holding a payment order ID plus the tenant's ID and name, with accessors generated by
 * Lombok @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendPaymentOrderAabilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2340942417765835328L;
    private Long fscOrderId;
    //租户ID
    private Long sysTenantId;
    //租户账户名称
    private String sysTenantName;
}

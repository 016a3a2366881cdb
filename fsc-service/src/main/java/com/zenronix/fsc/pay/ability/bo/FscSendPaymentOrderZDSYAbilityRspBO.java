/*
 * Response holding only the tenant's ID and name, with accessors, equals, hashCode and toString
 * from Lombok @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendPaymentOrderZDSYAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2340942417765835328L;
    //租户ID
    private Long sysTenantId;
    //租户账户名称
    private String sysTenantName;
}

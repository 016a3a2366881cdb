/*
 * Request bean with the same three fields as the sale order request: settlement order ID, tenant
 * ID and tenant name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendPurchasesOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4400135720869107491L;
    //平台结算单ID
    private Long fscOrderId;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

}

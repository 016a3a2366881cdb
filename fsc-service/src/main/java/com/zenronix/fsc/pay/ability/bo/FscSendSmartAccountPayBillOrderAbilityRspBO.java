/*
 * Response holding only the tenant's ID and name, with getters and setters generated by Lombok
 * @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendSmartAccountPayBillOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;
    //租户ID
    private Long sysTenantId;
    //租户账户名称
    private String sysTenantName;
}

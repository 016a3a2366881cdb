/*
 * Response bean that returns the tenant ID and name, with getters, setters, equals, hashCode and
 * toString from Lombok @Data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendFscSaleOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 852144001565926581L;

    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

}

/*
 * Response object that adds only the system tenant ID and name to FscRspBaseBO. Because equality
 * calls the superclass, two responses that differ only in inherited fields are unequal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderFeedbackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -90420900352908796L;

    //----------------------------------------------------返回参数---------------------------------------------------------
    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}

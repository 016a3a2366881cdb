/*
 * Response object that adds the system tenant ID and name to FscRspBaseBO. Lombok generates the
 * accessors, and its equality check includes the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderAutoCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8672041437439349063L;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}

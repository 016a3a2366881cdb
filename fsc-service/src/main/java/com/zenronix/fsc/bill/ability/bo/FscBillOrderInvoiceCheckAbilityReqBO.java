/*
 * Request object carrying a bill ID and the system tenant ID and name on top of FscReqPageBaseBO,
 * so it also holds whatever fields that base defines.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderInvoiceCheckAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1181274382908278990L;

    //入参
    /**
     * 账单ID
     */
    private Long orderId;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}

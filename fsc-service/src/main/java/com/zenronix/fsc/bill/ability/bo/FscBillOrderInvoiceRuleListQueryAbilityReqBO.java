/*
 * Request object with a bill ID and the system tenant ID and name over FscReqBaseBO. Unlike the
 * invoice check request, it extends the non-paged request base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderInvoiceRuleListQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3238914906953998999L;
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

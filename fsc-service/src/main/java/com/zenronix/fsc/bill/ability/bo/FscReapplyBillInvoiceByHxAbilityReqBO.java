/*
 * Request to reapply bill invoices, holding a single order ID field and a list of order IDs, plus
 * tenant ID and name; Lombok generates the accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscReapplyBillInvoiceByHxAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5340429686157050995L;
    /**
     * 单独重新签收订单ID
     */
    private Long fscOrderId;

    /**
     * 单独重新签收订单ID集合
     */
    private List<Long> fscOrderIds;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;
    /**
     * 系统租户名称
     */
    private String sysTenantName;
}

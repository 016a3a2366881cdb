/*
 * Request naming a sale order, a list of inspection order ids, an operation type and the tenant;
 * Lombok builds accessors, and equality skips fields inherited from the base request.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderFinancialSharedPendingAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -491729878934457946L;

    //销售单Id
    private Long saleOrderId;
    //验收单ID
    private List<Long> inspOrderIdList;

    // 操作类型
    private String operType;

    // 租户
    private Long sysTenantId;
    private String sysTenantName;
}

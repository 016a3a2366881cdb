/*
 * Paged response holding FscOrderModifyRecordBO rows through FscRspPageBaseBO, with tenant id and
 * name added; equals/hashCode include the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单类型修改列表查询能力返回BO
 */


@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderModifyRecordListQueryAbilityRspBO extends FscRspPageBaseBO<FscOrderModifyRecordBO>{

    private static final long serialVersionUID = 3919037759878128099L;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}

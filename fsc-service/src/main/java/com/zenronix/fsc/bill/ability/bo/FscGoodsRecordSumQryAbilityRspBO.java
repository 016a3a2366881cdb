/*
 * Result of initializing the goods-replenishment deduction summary page, holding the seller tenant
 * on top of inherited fields that equality also compares.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货补抵扣汇总页初始化服务rspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordSumQryAbilityRspBO extends FscRspBaseBO {
    /**
     * Keep stable for serialized compatibility.
     */
    private static final long serialVersionUID = 2090590662732165677L;
    /**
     * 销售方ID
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;
}

/*
 * Paged result of goods-replenishment deduction records typed by FscGoodsDeductionRecordBO, plus
 * the seller tenant; equality includes inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货补抵扣申请应用服务rspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordListQryAbilityRspBO extends FscRspPageBaseBO<FscGoodsDeductionRecordBO> {
    /**
     * Keep stable for serialized compatibility.
     */
    private static final long serialVersionUID = 6666390693717361358L;
    /**
     * 销售方ID
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;
}

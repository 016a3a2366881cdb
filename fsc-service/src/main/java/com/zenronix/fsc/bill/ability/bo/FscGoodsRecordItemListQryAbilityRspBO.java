/*
 * Paged result of goods-replenishment deduction detail rows typed by
 * FscGoodsDeductionRecordItemBO, with the seller tenant added; equality compares inherited fields
 * too.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 货补抵扣明细查询服务rspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordItemListQryAbilityRspBO extends FscRspPageBaseBO<FscGoodsDeductionRecordItemBO> {
    /**
     * Keep stable for serialized compatibility.
     */
    private static final long serialVersionUID = -794639048393365743L;
    /**
     * 销售方ID
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;
}

/*
 * Result of updating an after-sales order's goods-replenishment deduction, carrying only the
 * seller tenant beyond inherited base fields, which equality also compares.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 售后单更新货补抵扣信息 rspBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGoodsRecordAdjustUpdateAbilityRspBO extends FscRspBaseBO {
    /**
     * Keep stable for serialized compatibility.
     */
    private static final long serialVersionUID = -5737063608114501641L;
    /**
     * 销售方ID
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;
}

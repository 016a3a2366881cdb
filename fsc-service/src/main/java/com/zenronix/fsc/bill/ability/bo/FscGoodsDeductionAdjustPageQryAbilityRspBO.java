/*
 * Response for the same paged query: a page of FscGoodsDeductionAdjustPageAbilityBO rows from the
 * generic base, per-status counts in countNumBO, and tenant fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscGoodsDeductionAdjustPageQryAbilityRspBO extends FscRspPageBaseBO<FscGoodsDeductionAdjustPageAbilityBO> {

    private static final long serialVersionUID = -1654847507113992595L;

    //状态数量统计
    private FscGoodsDeductionAdjustStatisticalBO countNumBO;

    private Long sysTenantId;
    private String sysTenantName;
}

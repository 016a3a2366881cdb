/*
 * Paged cost-center segment response that binds FscRspPageBaseBO to
 * FscFinanceCostCenterSegmentListQryRspBOSegmentList, so every row on a page has that element
 * type.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceCostCenterSegmentListQryRspBO extends FscRspPageBaseBO<FscFinanceCostCenterSegmentListQryRspBOSegmentList> {

    private static final long serialVersionUID = 1L;
}

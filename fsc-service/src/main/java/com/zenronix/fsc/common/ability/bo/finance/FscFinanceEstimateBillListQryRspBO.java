/*
 * Paged estimate-bill list response whose page element type is
 * FscFinanceEstimateBillListQryRspBoBillList, with paging data inherited from FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceEstimateBillListQryRspBO extends FscRspPageBaseBO<FscFinanceEstimateBillListQryRspBoBillList> {

    private static final long serialVersionUID = 1L;
}

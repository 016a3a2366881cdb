/*
 * Paged response whose rows are FscSettlementModeConfigBO, bound through FscRspPageBaseBO, with no
 * fields beyond serialVersionUID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscSettlementModeConfigBO;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQrySettlementModeListBusiRspBO extends FscRspPageBaseBO<FscSettlementModeConfigBO> {

    private static final long serialVersionUID = 1L;
}

/*
 * Paged response for the to-be-settled list, whose rows are FscToBeSettlementListQryAbilityBO
 * items; the paging fields come from FscRspPageBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * @Description 待结算列表查询API 响应参数
 */
@Data
public class FscToBeSettlementListQryAbilityRspBO extends FscRspPageBaseBO<FscToBeSettlementListQryAbilityBO> {

    private static final long serialVersionUID = -4542521227491018645L;

}

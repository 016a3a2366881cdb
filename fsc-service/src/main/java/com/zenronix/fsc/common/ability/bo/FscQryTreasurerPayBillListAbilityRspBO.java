/*
 * Paged response for the cashier's payment bill list, whose rows are FscTreasurerContractPayBO
 * items.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 出纳查询付款单列表 RspBO
 */
@Data
public class FscQryTreasurerPayBillListAbilityRspBO extends FscRspPageBaseBO<FscTreasurerContractPayBO> {
    private static final long serialVersionUID = -522143994729549904L;
}

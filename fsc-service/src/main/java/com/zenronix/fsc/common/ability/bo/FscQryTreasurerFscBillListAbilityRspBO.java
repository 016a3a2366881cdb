/*
 * Paged response for the cashier's payment master bill list, with
 * FscQryContractFscBillListRspBoRows as the row type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 出纳查询付款主单列表 RspBO
 */
@Data
public class FscQryTreasurerFscBillListAbilityRspBO extends FscRspPageBaseBO<FscQryContractFscBillListRspBoRows> {
    private static final long serialVersionUID = 9067430778759546689L;
}

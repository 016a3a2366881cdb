/*
 * Paged response whose rows are FscAccountCreditBalanceBO entries, with paging fields inherited
 * from FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscAccountCreditBalanceListPageQryAbilityRspBO extends FscRspPageBaseBO<FscAccountCreditBalanceBO> {
    private static final long serialVersionUID = 2361553538416774396L;


}

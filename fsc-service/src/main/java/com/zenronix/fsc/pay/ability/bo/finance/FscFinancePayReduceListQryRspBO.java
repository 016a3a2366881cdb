/*
 * Paged query response whose page entries are payment reduction detail rows; the paging fields
 * come from the generic base class.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
 * 预付款减材付款减免列表
 */
@Data
public class FscFinancePayReduceListQryRspBO extends FscRspPageBaseBO<FscFinancePayReduceListDetailBO> {
    private static final long serialVersionUID = 100000000040757582L;
}

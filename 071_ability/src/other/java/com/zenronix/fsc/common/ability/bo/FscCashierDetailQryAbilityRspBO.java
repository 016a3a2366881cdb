/*
 * Paged response for the detail query. It carries a single FscCashierDataBO as the template's base
 * info, beside the paging fields inherited from FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscCashierDataBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  收银台明细查询
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierDetailQryAbilityRspBO extends FscRspPageBaseBO {
    private static final long serialVersionUID = 6215040732485877144L;

    @DocField("收银台基本信息")
    private FscCashierDataBO cashierBaseInfo;
}

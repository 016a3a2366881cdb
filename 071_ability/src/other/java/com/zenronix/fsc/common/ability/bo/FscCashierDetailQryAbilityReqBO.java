/*
 * Paged request that selects one cashier template by its Long ID; the paging fields come from
 * FscReqPageBaseBO and count toward equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *  收银台明细查询
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierDetailQryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 2589632651516655262L;

    @DocField("模板ID")
    private Long cashierTemplate;
}

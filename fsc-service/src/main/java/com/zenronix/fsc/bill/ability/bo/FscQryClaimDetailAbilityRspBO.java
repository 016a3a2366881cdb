/*
 * Paged claim-detail response whose rows are typed as FscQryClaimDetailBO through the generic base
 * class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

/**
* @Title: 认领明细查询接口出参
*/
@Data
public class FscQryClaimDetailAbilityRspBO extends FscRspPageBaseBO<FscQryClaimDetailBO> {
    private static final long serialVersionUID = 703546259878854582L;
}

/*
 * Paged response whose rows are FscRelPayInfoBo items, with paging fields inherited from
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscLianDongQryFscRelPayInfoListByPageAbilityRspBO extends FscRspPageBaseBO<FscRelPayInfoBo> {
    private static final long serialVersionUID = -8237660975942255342L;
}

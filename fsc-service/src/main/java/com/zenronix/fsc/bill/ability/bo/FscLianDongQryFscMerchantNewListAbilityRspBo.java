/*
 * Paged response for a merchant list query, whose page entries are MerchantNewBo items; it
 * declares no fields of its own.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscLianDongQryFscMerchantNewListAbilityRspBo extends FscRspPageBaseBO<MerchantNewBo> {

    private static final long serialVersionUID = -7680078917236360809L;

}

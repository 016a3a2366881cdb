/*
 * Paged response for the credit-info list query, with FscAccountCreditInfoListRspBO elements and
 * no fields of its own.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscAccountCreditInfoListQueryAbilityRspBO extends FscRspPageBaseBO<FscAccountCreditInfoListRspBO> {
    private static final long serialVersionUID = -495253922870577287L;
}

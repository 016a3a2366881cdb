/*
 * Paged response typed with FscAccountCreditInfoListRspBO rows; it declares nothing beyond
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountOverdraftInfoListQueryAbilityRspBO extends FscRspPageBaseBO<FscAccountCreditInfoListRspBO> {

    private static final long serialVersionUID = 1L;
}

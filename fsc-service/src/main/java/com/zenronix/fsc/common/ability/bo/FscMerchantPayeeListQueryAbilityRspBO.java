/*
 * Paged response of FscMerchantPayeeBO entries; the paging and list fields all come from the
 * generic base, and none are added here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeListQueryAbilityRspBO extends FscRspPageBaseBO<FscMerchantPayeeBO> {

    private static final long serialVersionUID = 1L;
}

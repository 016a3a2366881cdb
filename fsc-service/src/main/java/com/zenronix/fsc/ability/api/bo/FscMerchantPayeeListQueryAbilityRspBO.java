/*
 * Payee list response holding a Long id and payee rows. The row type comes from the
 * com.zenronix.fsc.bo package, not from this package.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPayeeListQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long id;

    private List<FscMerchantPayeeBO> rows;
}

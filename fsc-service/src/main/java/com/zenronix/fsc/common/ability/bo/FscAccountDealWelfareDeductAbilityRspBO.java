/*
 * Response reporting two BigDecimal amounts, advanceUseAmt and overdraftUseAmt, beside
 * FscRspBaseBO; both stay null unless set.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountDealWelfareDeductAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private BigDecimal advanceUseAmt;

    private BigDecimal overdraftUseAmt;
}

/*
 * Carries a list of order numbers, a credit org id and a BigDecimal amount; equality compares the
 * amount by value and scale, so 1.0 differs from 1.00.
 */
package com.zenronix.fsc.ability.api.bo;

import java.math.BigDecimal;
import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreditDeductAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> orderNo;

    private Long creditOrgId;

    private BigDecimal amount;
}

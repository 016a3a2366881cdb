/*
 * Deduction request made of a list of order numbers, one BigDecimal amount and a credit org id.
 */
package com.zenronix.fsc.busi.api.bo;

import java.util.List;
import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreditDeductBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<String> orderNos;

    /**
     * A single amount for all listed orders. No per-order split is held here.
     */
    private BigDecimal amount;

    private Long creditOrgId;
}

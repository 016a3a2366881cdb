/*
 * Serializable request pairing an fscOrderId with a totalCharge held as BigDecimal, which keeps
 * the amount exact without binary floating-point rounding.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceOrderReleaseWriteAtomReqBO implements Serializable {

    private static final long serialVersionUID = -6325153538416774396L;

    private Long fscOrderId;

    private BigDecimal totalCharge;

}

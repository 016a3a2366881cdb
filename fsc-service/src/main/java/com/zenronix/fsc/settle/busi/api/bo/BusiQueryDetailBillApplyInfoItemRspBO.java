/*
 * Item reply with an applied amount and an applied quantity. The quantity is a BigDecimal, so
 * fractional values such as 2.5 fit.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryDetailBillApplyInfoItemRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private BigDecimal amountApply;

    private BigDecimal quantityApply;
}

/*
 * Balance answer: a Boolean flag, plus the account balance and remaining overdraft as BigDecimals.
 * The flag is a wrapper, so it can be null.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQryAccountBalanceRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Boolean flag;

    private BigDecimal acctBalance;

    private BigDecimal remainOverDraft;
}

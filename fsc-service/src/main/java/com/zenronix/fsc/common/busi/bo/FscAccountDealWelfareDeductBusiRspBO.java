/*
 * Response for a welfare deduct carrying the amounts drawn from the advance balance and from the
 * overdraft.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountDealWelfareDeductBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps these amounts exact.
     */
    private BigDecimal advanceUseAmt;

    private BigDecimal overdraftUseAmt;
}

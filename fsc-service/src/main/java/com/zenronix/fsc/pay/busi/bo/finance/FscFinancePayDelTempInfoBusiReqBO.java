/*
 * Request naming one temporary payment-flow record by its id for deletion.
 */
package com.zenronix.fsc.pay.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscFinancePayDelTempInfoBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    /**
     * 付款流水ID
     */
    private Long tempId;
}

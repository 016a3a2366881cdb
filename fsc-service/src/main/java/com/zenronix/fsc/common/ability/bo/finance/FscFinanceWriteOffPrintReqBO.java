/*
 * Requests a print of the adjustment identified by adjustId; mergerFlag is true unless the caller
 * sets it otherwise.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscFinanceWriteOffPrintReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000428337259L;

    private Long adjustId;

    private Boolean mergerFlag = true;
}

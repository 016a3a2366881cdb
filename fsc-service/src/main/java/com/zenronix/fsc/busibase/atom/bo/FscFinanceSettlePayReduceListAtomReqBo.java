/*
 * Request for the settle pay reduce list of one settlement order.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

@Data
public class FscFinanceSettlePayReduceListAtomReqBo {

    /**
     * 结算单ID
     */
    private Long fscOrderId;

}

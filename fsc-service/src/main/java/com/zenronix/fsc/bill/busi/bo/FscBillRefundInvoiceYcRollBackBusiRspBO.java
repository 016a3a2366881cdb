/*
 * Rollback response that adds nothing beyond FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillRefundInvoiceYcRollBackBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = 9067430778759546689L;

}

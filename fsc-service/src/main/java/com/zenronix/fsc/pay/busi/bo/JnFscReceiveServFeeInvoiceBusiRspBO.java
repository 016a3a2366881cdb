/*
 * Response for the invoice operation; it inherits its fields from FscRspBaseBO and adds none.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @program: fsc
 * @description: 售后费结算单发票明细传送
 **/
@Data
public class JnFscReceiveServFeeInvoiceBusiRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization ID, which keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 7723880970131497663L;
}

/*
 * Reply for a remark update that returns the sales order id along with the inherited response
 * fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceUpdateRemarkBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2514553538416774396L;

    /**
     * 销售单id
     */
    private Long fscOrderId;

}

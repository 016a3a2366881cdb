/*
 * Response to handling invoice messages that returns a list of order ids along with the inherited
 * base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillEcomDealInvoiceMsgBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1254430778759546689L;
    /**
     * 订单id
     */
    private List<Long> fscOrderIds;


}

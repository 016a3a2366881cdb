/*
 * Response for retrieving an invoice again, adding no fields to the base response.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceRetrieveAgainBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8100360244481892009L;

}

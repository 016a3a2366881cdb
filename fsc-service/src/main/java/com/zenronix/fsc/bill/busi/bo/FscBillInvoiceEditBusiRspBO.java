/*
 * Response to invoice editing with no fields of its own; results come through the inherited base
 * response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceEditBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6009383056063968023L;
}

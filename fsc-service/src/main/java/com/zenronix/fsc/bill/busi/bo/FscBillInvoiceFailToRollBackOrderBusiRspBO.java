/*
 * Response for the order rollback after an invoice failure, with no fields beyond the base
 * response.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceFailToRollBackOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3365864105793818462L;
}

/*
 * Response to an invoice save; it adds a make type to the base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceSaveBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -1770105840933441040L;

	private Integer makeType;
}

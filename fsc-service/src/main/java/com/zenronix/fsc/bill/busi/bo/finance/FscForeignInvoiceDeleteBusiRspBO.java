/*
 * Response with no fields of its own; its data comes only from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscForeignInvoiceDeleteBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8596185488267332624L;

}

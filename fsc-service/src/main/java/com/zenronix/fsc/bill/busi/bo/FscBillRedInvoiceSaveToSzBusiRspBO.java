/*
 * Response for the red-letter invoice save, adding no fields to its response base class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceSaveToSzBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8221851548445660310L;
}

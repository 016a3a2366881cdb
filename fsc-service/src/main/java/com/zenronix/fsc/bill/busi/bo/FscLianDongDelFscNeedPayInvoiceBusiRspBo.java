/*
 * Response with no fields of its own; all returned content comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongDelFscNeedPayInvoiceBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 6699144779956305888L;
}

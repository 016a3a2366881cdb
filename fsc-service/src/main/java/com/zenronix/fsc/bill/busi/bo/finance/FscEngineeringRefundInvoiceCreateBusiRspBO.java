/*
 * Adds no fields, so callers receive only what the inherited base response carries.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 创建红字发票出参BO
 */
@Data
public class FscEngineeringRefundInvoiceCreateBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1358000980892011233L;
}

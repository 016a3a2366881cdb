/*
 * Deletion response with only the base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceDeleteRespBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1L;
}

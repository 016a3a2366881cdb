/*
 * Invoice-mailing query request that adds only markId to the base request fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillEcomQueryInvoicePostBusiReqBO extends FscReqBaseBO {
    private String markId;
}

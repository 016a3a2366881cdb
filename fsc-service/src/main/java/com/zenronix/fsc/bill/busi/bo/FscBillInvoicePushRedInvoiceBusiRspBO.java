/*
 * Response for the red invoice push, adding only tenant id and name to the base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoicePushRedInvoiceBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 8100360244481892009L;

    private Long sysTenantId;

    private String sysTenantName;

}

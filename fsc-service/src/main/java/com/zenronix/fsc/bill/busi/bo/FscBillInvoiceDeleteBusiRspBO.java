/*
 * Returns the tenant ID and name of an invoice deletion, along with the fields inherited from the
 * base response.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceDeleteBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3365864105793818462L;

    /** 租户Id*/
    private Long sysTenantId;

    /** 租户名称*/
    private String sysTenantName;
}

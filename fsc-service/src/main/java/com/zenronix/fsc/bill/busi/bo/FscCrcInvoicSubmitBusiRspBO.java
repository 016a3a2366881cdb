/*
 * Response bean for an invoice submit step, carrying the base response fields plus the owning
 * tenant's id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscCrcInvoicSubmitBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8996771845981867802L;
    private Long sysTenantId;
    private String sysTenantName;

    public FscCrcInvoicSubmitBusiRspBO() {
    }

}

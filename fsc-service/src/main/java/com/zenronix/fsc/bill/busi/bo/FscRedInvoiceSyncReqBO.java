/*
 * Request data holder carrying one order ID plus a tenant ID and name, on top of the inherited
 * request base.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscRedInvoiceSyncReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5683647385947970902L;

    private Long fscOrderId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}

/*
 * Request to issue a red-letter invoice confirmation order, naming it by apply number, UUID and
 * confirmation number, and linking it to an order ID and tenant.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderIssuedReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;
    private String redConfirmApplyNum;

    /**
     * 红字确认单UUID
     */
    private String redConfirmUuid;

    private String redConfirmNum;

    /**
     * Order ID as a boxed Long, null when not supplied.
     */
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

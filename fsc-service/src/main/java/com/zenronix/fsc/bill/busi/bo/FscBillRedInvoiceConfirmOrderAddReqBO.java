/*
 * Request to add a red-letter invoice confirmation order, identified only by payment order id plus
 * tenant id and name. Lombok generates its accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderAddReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * 付款单单号
     */
    private Long fscOrderId;

    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;


}

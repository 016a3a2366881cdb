/*
 * Request object carrying the invoice sign-in result (signReslut) for one order, plus tenant
 * fields; Lombok generates the accessors, and equality also compares the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class FscBillInvoiceSignInBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8514460304089351024L;
    /**
     * 签收结果 false否 true是
     */
    private Boolean signReslut;
    /**
     * 订单主键id
     */
    private Long fscOrderId;
    /**
     * Tenant id and name have no defaults, so they stay null unless the caller sets them.
     */
    private Long  sysTenantId;
    private String sysTenantName;
}

/*
 * Request carrying mailing details for a billing order: courier company, its code and tracking
 * number, plus tenant id and name on top of the base request fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, and with callSuper set, equality also compares inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoicePostInsertBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -648247783076303570L;
    private Long fscOrderId;
    /**
     * 邮寄公司
     * */
    private String sendCompany;

    /**
     * 邮寄编码
     */
    private String sendCompanyCode;

    /**
     * 邮寄单号
     */
    private String sendOrder;

    private Long sysTenantId;

    private String sysTenantName;

}

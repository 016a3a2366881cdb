/*
 * Carries the e-commerce invoice logistics query request: an order number plus supplier and
 * agreement ids as strings. Because of callSuper, Lombok's equals and hashCode also include the
 * inherited request base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscBillEcomQueryInvoicePostBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7733117264943670519L;
    /**
     * 	订单号
     */
    private String markId;
    /**
     * 供应商编号
     */
    private String supplierId;
    /**
     * 商品协议id
     */
    private String proOrgId;
    /**
     * jd协议id
     */
    private String jdOrgId;
}

/*
 * Holds one invoice mailing record: the mailing number, delivery number, carrier, mailing time and
 * logistics state, all kept as plain strings.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class FscBillEcomQueryInvoicePostBO implements Serializable {
    private static final long serialVersionUID = -8397687771243760025L;

    /**
     * 发票邮寄单号
     */
    private String postId;
    /**
     * 配送单号
     */
    private String deliveryId;
    /**
     * 邮寄公司
     */
    private String postCompany;
    /**
     * 邮寄时间
     */
    private String postTime;
    /**
     * 物流状态
     */
    private String state;
}

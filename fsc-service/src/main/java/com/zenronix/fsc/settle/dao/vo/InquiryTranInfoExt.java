/*
 * Lombok bean for an inquiry transaction: order id and number as strings, inquiry number, order
 * date, a BigDecimal order amount, payment status, supplier and unit ids, and pay type.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class InquiryTranInfoExt implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;

    private String orderNo;

    private String inquiryNo;

    private Date orderDate;

    private BigDecimal orderAmt;

    private String paymentStatus;

    private Long supplierId;

    private Long operUnitNo;

    private String payType;
}

/*
 * Response with one purchase order's data: order, parent order and inspection ids, order and
 * receive dates, supplier, amount, purchaser, status with its description, notification number,
 * type, operating unit, project, source, external order id, purchase order code and name,
 * agreement code and remark.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayPurchaseOrderInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private Long parentOrderId;

    private Long orderId;

    private Long inspectionId;

    private Date orderDate;

    private Long supplierNo;

    private String supplierName;

    private BigDecimal orderAmt;

    private Long purchaseNo;

    private String purchaseName;

    private Long purchaserId;

    private String purchaserName;

    private String orderStatus;

    /** 订单状态描述 */
    private String orderStatusDescr;

    private String notificationNo;

    /**
     * A boxed Integer, so the order type may be null when unset.
     */
    private Integer orderType;

    private Long operUnitNo;

    private String operUnitName;

    private Long purchaseProjectId;

    private String source;

    private Date recvDate;

    private String extOrderId;

    private String purchaseOrderCode;

    private String purchaseOrderName;

    private String plaAgreementCode;

    private String remark;
}

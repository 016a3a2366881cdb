/*
 * Stand-in for DycProEsIndexMappingSaleOrderBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.pro.base.bo.esmapping;


import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class DycProEsIndexMappingSaleOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<DycProEsIndexMappingSaleOrderItemBO> saleItemList;

    private Long saleOrderId;

    /** the order of the sale order, copied on to the acceptance order (its orderId) that check pushes send */
    private Long orderId;

    /** the second-level organisation of the purchaser, copied on to the acceptance order (its secondOrgId) that the split reads */
    private Long secondOrgId;

    /** the project's organisation of the sale order, copied on to the acceptance order (its proId) that the batch bill create requires */
    private Long proId;

    private String saleOrderNo;

    private String saleOrderNoExt;

    private Date createTime;

    private DycProEsIndexMappingStakeholderBO saleStakeholder;

    /** the purchasing unit's number, copied on to the acceptance order (its buynerNo) that a bill the purchaser takes requires of all its orders */
    private String buynerNo;

    private Integer modelSettle;

    /** the purchaser's pay type, copied on to the acceptance order (its payType) that the bill creates compare */
    private Integer payType;

    /** the sale order's pay state, which the acceptance order lists hand on (payState) */
    private Integer payState;

    private BigDecimal totalInspSaleFee;

    private BigDecimal totalInspPurchaseFee;

    private DycProEsIndexMappingSaleInvoiceBO saleInvoice;

    private BigDecimal downTotalLeaveInvoiceAmt;

    private BigDecimal upTotalLeaveInvoiceAmt;

    /** the order's receiver, agreement, creator, totals and acceptance time, copied on to the acceptance order that the ZD pay push sends */
    private java.util.Map<String, Object> orderLogisticsRela;

    private String entAgreementCode;

    private Long orderCreateOperId;

    private String orderCreateOperName;

    private BigDecimal saleOrderTotalAmtAmount;

    private BigDecimal saleOrderTotalUntaxAmtAmount;

    private Date acceptTime;
}

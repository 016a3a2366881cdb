/*
 * Paged request that filters purchase orders by unit, source, order code, supplier, purchase
 * number and order-amount range. It also has two date windows, one on receive date and one on
 * order date.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPayPurchaseOrderInfoDlzqReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private Long operUnitNo;

    private String source;

    private String purchaseOrderCode;

    private Long supplierNo;

    private Date recvDateStart;

    private Date recvDateEnd;

    /**
     * minOrderAmt and maxOrderAmt bound the order amount as BigDecimal values, and either may be
     * left null.
     */
    private BigDecimal minOrderAmt;

    private BigDecimal maxOrderAmt;

    private Long purchaseNo;

    private Date orderDateStart;

    private Date orderDateEnd;
}

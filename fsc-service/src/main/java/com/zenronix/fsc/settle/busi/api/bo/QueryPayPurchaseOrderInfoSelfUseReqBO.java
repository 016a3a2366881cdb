/*
 * Paged request with the same six fields as QueryPayPurchaseOrderInfoReqBO: supplier and purchase
 * numbers plus order-date and receive-date windows.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QueryPayPurchaseOrderInfoSelfUseReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private Date orderDateEnd;

    private Long supplierNo;

    private Long purchaseNo;

    private Date orderDateStart;

    private Date recvDateStart;

    private Date recvDateEnd;
}

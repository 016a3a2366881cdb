/*
 * Request type for pre-committing order creation. It carries the order source, limits on order
 * count and charge, the supplier name, the purchaser by id and name, the split orders and the
 * invoice information.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.JnFscOrderInvoiceBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscOrderCreatePreCommitBusiServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String orderSource;

    /**
     * Both limits use wrapper types, so an unset value arrives as null and must be checked before
     * any comparison.
     */
    private Integer maxOrderCount;

    private BigDecimal maxCharge;

    private String supName;

    private Long purchaseId;

    private String purchaseName;

    private List<SplitOrderBO> splitOrderList;

    private JnFscOrderInvoiceBO invoiceInfo;
}

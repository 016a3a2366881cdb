/*
 * Request body for a paged query of a settlement order's invoice items. It adds filters by
 * settlement order id, invoice id, sales order code and external purchase order code.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * callSuper = true makes equality also compare the inherited paging fields.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceItemListQueryAbilityReqBO extends FscReqPageBaseBO {


    private static final long    serialVersionUID = 3905913636810143234L;
    /**
     * 结算单id
     */
    private Long                 fscOrderId;
    /**
     * 发票id
     */
    private Long                 invoiceId;

    /**
     * 销售单号
     */
    private String saleOrderCode;

    /**
     * 外部采购单号
     */
    private String extOrderCode;

}

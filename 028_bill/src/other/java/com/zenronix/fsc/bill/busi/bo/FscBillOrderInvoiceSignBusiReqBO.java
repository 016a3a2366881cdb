/*
 * Request carrier for signing an order's invoice, with the invoice comparison result, payable
 * entries and flags that decide whether payables are created and stock is operated.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceSignBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7057386798155059128L;

    private Long orderId;

    private Integer curStatus;

    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * 是否生成应付标识
     * */
    private Boolean createShouldPayFlag = false;

    /**
     * 是否需要执行库存操作标识
     * */
    private Boolean needOperStockEnable = false;

    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 库存标识
     * */
    private Integer stockFlag;

    /**
     * 支付类型
     * */
    private Integer payType;
}

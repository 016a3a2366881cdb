package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscForOrderStatisticalInvoiceBO implements Serializable {

    private static final long serialVersionUID = -2551553538416774396L;

    private Long orderId;	    //订单id

    private Date inspectionTime;      //验收时间

    private Long inspectionVoucherId;    //验收明细id

    /**
     * Derived, not computed here; for example a unit price of 12.50 and a quantity of 4 give
     * 50.00.
     */
    private BigDecimal inspectionSaleFee;        //销售额 =  验收单价 * 验收数量

    private BigDecimal inspectionPurchaseFee;        //采购额 =  生产商采购单价 * 验收数量

    private String inspectionVoucherCode;    //验收单编号

    private Long acceptOrderId;      //受理单id

    /**
     * The up fields and the down fields of one record describe the two sides of the same order.
     */
    private BigDecimal upOrderAmt;		 //上游订单金额

    private BigDecimal upTotalCharge;		 //上游应收款项

    private BigDecimal upInvoiceAmt;		 //上游订单开票金额

    private Date upDealTime;	 //上游订单完结时间

    private String upFscOrderNo;		 //上游订单单据编号

    private BigDecimal downOrderAmt;		 //下游订单金额

    private BigDecimal downTotalCharge;		 //下游应付款项

    private BigDecimal downInvoiceAmt;		 //下游订单开票金额

    private Date downDealTime;	 //下游订单完结时间

    private String downFscOrderNo;		 //下游订单单据编号
}

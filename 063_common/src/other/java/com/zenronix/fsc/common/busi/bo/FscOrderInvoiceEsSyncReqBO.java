/*
 * Plain request holder carrying order, invoice, refund, contract, supplier and purchaser
 * identifiers, several dates and a JSON text field. Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString over these fields, and the rest comes from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscOrderInvoiceEsSyncReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1976795152900077665L;

    /**
     * The type codes and flags are boxed Integers, so an unset value reads as null, not zero.
     */
    private Integer makeType;
    private Integer receiveType;
    private Long fscOrderId;


    private Long invoiceId;

    private String supplierId;

    private String purchaserId;

    private Date billDate;

    private Date billTime;

    private Date signTime;

    private String invoiceType;

    private Integer invoiceCategory;

    private String orderNo;

    private Long refundId;

    private Long refundRelationId;

    private String objJson;

    private String invoiceNo;
    //发票代码
    private String invoiceCode;

    private Integer refundFlag;
    /**
     * 入参--关联退款单ids
     */
    private List<Long> refundRelationIds;

    private Long preInvoiceId;
    /**
     * 电子发票号码
     */
    private String fullElecNo;
    /**
     * 合同id
     */
    private Long contractId;
    /**
     * 退货类型
     */
    private Integer refundType;
}

/*
 * Request bean holding the filter criteria for a paged invoice list query, with paging fields
 * inherited from FscReqPageBaseBO. Lombok generates its accessors, equality and string form;
 * single ids, id lists and start/end date pairs let callers narrow the query in several ways.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * Equality and hash code include the inherited paging fields, but toString lacks callSuper, so it
 * prints only fields declared here.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscComInvoiceListPageQueryBusiReqBO extends FscReqPageBaseBO{

    /**
     * Fixed serial id keeps serialized requests readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -8454269462599920456L;

    /**开票方式*/
    private Integer makeType;

    /**领票方式*/
    private Integer receiveType;

    /**发票Id*/
    private Long invoiceId;

    /**发票Id*/
    private List<Long> invoiceIds;

    /**发票Id*/
    private List<Long> notInInvoiceIds;

    /**订单Id*/
    private Long fscOrderId;

    /**订单Id*/
    private List<Long> fscOrderIds;

    /** 供应商ID */
    private String supplierId;

    /** 客户ID */
    private String purchaserId;

    /** 开票日期 */
    private Date billDateStart;

    /**
     * Upper end of the bill date range started by billDateStart.
     */
    private Date billDateEnd;

    /** 开票时间 */
    private Date billTimeStart;

    /**
     * Upper end of the bill time range.
     */
    private Date billTimeEnd;

    /** 签收时间 */
    private Date signTimeStart;

    /**
     * Upper end of the sign time range.
     */
    private Date signTimeEnd;

    /** 发票类型*/
    private String invoiceType;

    /**发票类别*/
    private Integer invoiceCategory;

    /**订单 订单编号 */
    private String orderNo;

    private String orderBy;

    private Long refundId;

    private Long refundRelationId;

    private List<Long> refundIds;

    private Integer refundFlag;

    private String invoiceNo;

    private Long qryRefundId;

    private Integer qryFlag;

    private List<Long> exportRefundRelationIds;

    private List<Long> haveInvoiceIds;

    private Integer refundType;

    private List<Long> qryRedRefundIds;

    private List<Long> hyfFscOrderIds;

    /**合同Id*/
    private Long contractId;

    private Integer refundInvoiceType;

    /**状态*/
    private List<Integer>  statusList;
}

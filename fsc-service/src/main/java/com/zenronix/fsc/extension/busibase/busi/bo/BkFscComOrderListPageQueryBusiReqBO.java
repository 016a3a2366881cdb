/*
 * Collects the filters of a paged settle order list query: parties and their names, order and
 * document numbers, operator names, time ranges as begin/end or start/end string pairs, invoice
 * filters, task and audit operator lists, order sources, flows and states, payment fields, a
 * charge range, sort order and page position. Lombok @Data adds accessors but no checks or
 * defaults, so any field may still be null when it reaches the query.
 */
package com.zenronix.fsc.extension.busibase.busi.bo;



import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscComOrderListPageQueryBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String approvalState;

    private String categoryCode;

    private String supplierType;

    private String isWnAndDf;

    private Long supplierId;

    private Long queryId;

    private Long otherPurId;

    private Integer otherSupplier;

    private Long purchaserId;

    /**
     * Typed as Object, so its elements may be of any type; the task and audited operator and post
     * lists are typed the same way.
     */
    private List<Object> purchaseIdList;

    private Long proOrgId;

    private Long createOperId;

    private Long createOrgId;

    private Long feeBearId;

    private String orderNo;

    private String saleOrderNo;

    private String supplierName;

    private String purchaserName;

    private String orderConfirmName;

    private String createOperName;

    private String extOrderNo;

    private String fscOrderNo;

    private String payOperName;

    private String payConfirmName;

    private String acceptOrderNo;

    private String discountOperName;

    private String previousHandler;

    private String auditOperName;

    private String regOrgPath;

    /**
     * Time bounds are strings, so their format, and whether an end bound is inclusive, are left to
     * the query that reads them.
     */
    private String createTimeBegin;

    private String createTimeEnd;

    private String arrivalTimeStart;

    private String arrivalTimeEnd;

    private String auditTimeStart;

    private String auditTimeEnd;

    private String payConfirmTimeStart;

    private String payConfirmTimeEnd;

    private String billTimeBegin;

    private String billTimeEnd;

    private String orderConfirmTimeStart;

    private String orderConfirmTimeEnd;

    private String signTimeBegin;

    private String signTimeEnd;

    private String invoiceType;

    private String billCycle;

    /**
     * A BigDecimal amount, unlike the text filters around it.
     */
    private BigDecimal creditAmount;

    private Long auditType;

    private String invoiceCategory;

    private String mailFlag;

    private String invoiceNoBegin;

    private String invoiceNoEnd;

    private String discountOperTimeStart;

    private String discountOperTimeEnd;

    private String buyName;

    private List<Object> taskOperIdList;

    private List<Integer> auditStatuss;

    private List<Object> auditedTaskOperIdList;

    private List<Object> auditedPostIdList;

    private String consignee;

    private List<String> inspectionOper;

    private String buyer;

    private Long accountSetId;

    private Integer orderSource;

    private List<Integer> orderSources;

    private List<Integer> orderFlows;

    private String buildAction;

    private List<Long> payerIds;

    private List<Long> payeeIds;

    private List<Integer> orderStates;

    private String busiCategory;

    private String payChannel;

    private String transactionId;

    /**
     * Lower bound of the total charge range as BigDecimal, paired with totalChargeEnd; either
     * bound may be null.
     */
    private BigDecimal totalChargeStart;

    private BigDecimal totalChargeEnd;

    private String shouldPayDateStart;

    private String shouldPayDateEnd;

    private String payTimeStart;

    private String payTimeEnd;

    private List<Integer> shouldPayTypes;

    private Long makeType;

    private Long receiveType;

    /**
     * Sort order as free text, passed on as given.
     */
    private String orderBy;

    /**
     * A list of order ids, held next to the single fscOrderId below; the two are set
     * independently.
     */
    private List<Long> fscOrderIds;

    private Long fscOrderId;

    /**
     * Page position and size are Integers with no default, so a caller that omits them leaves them
     * null.
     */
    private Integer pageNo;

    private Integer pageSize;
}

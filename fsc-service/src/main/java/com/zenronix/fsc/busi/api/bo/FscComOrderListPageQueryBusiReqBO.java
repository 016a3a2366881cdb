/*
 * Paged query filter for orders, extending the paging base. Bounds come in Start/End or Begin/End
 * pairs. Time and date bounds are Strings rather than Date, so their format rests with whoever
 * parses them. Several single-value filters have plural list twins. All fields are nullable.
 */
package com.zenronix.fsc.busi.api.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListPageQueryBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private Long purchaserId;

    private Long proOrgId;

    private Long createOperId;

    private Long createOrgId;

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

    /**
     * Begin/End naming is used here but Start/End elsewhere in this class, so keep accessor names
     * exact when mapping fields by name.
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

    private Integer billCycle;

    private BigDecimal creditAmount;

    private Integer auditType;

    private Integer invoiceCategory;

    /**
     * Invoice number bounds are Strings. If they are compared as text, "9" sorts after "10".
     */
    private String invoiceNoBegin;

    private String invoiceNoEnd;

    private String discountOperTimeStart;

    private String discountOperTimeEnd;

    private String buyName;

    private List<String> taskOperIdList;

    /**
     * The field name stands as spelled, so Lombok generates getAuditStatuss and setAuditStatuss.
     */
    private List<Integer> auditStatuss;

    private List<String> auditedTaskOperIdList;

    private List<String> auditedPostIdList;

    private String consignee;

    private List<String> inspectionOper;

    private String buyer;

    private Long accountSetId;

    private Integer orderSource;

    private List<Integer> orderFlows;

    private Integer buildAction;

    private List<Long> payerIds;

    private List<Long> payeeIds;

    private List<Integer> orderStates;

    /**
     * BigDecimal bounds, unlike the String time bounds, so they compare numerically, with 5.0
     * equal to 5.00 under compareTo.
     */
    private BigDecimal totalChargeStart;

    private BigDecimal totalChargeEnd;

    private String shouldPayDateStart;

    private String shouldPayDateEnd;

    private String payTimeStart;

    private String payTimeEnd;

    private List<Integer> shouldPayTypes;

    private Integer makeType;

    private Integer receiveType;

    private String orderBy;

    /**
     * Both a single id and an id list exist. Nothing here makes them exclusive.
     */
    private List<Long> fscOrderIds;

    private Long fscOrderId;
}

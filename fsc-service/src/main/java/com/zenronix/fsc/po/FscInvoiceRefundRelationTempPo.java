/*
 * Carries one invoice-refund relation record (ids, amounts, status and refund type) together with
 * query-only fields such as id lists, a creation-time range and an ordering string; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscInvoiceRefundRelationTempPo implements Serializable {
    private static final long serialVersionUID = 9024267515323946303L;
    private	Long id;
    private	Long invoiceId;
    private List<Long> invoiceIds;
    private	Long tempId;
    private	Long refundId;
    private	Long fscOrderId;
    private	Long contractId;
    private	Date createTime;
    /**
     * Start and end bound a creation-time range, kept apart from the single createTime value.
     */
    private	Date createTimeStart;
    private	Date createTimeEnd;
    private	BigDecimal refundAmt;
    private	BigDecimal untaxAmt;
    private	Integer invoiceStatus;
    private	BigDecimal taxAmt;
    private	Integer refundType;
    private	BigDecimal refundQualityAmt;
    private	String orderBy;
    private List<Long> invoiceIdList;
    private Long detailId;
    private Long refundItemId;
}

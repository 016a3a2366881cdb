/*
 * Lombok bean of query and update values for advance receipts: ids, status strings, include and
 * exclude name filters, an amount, a posting date range and two lists.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceReceiveVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hexlsh;

    private String receipt;

    private List<Long> seqList;

    private String orderBy;

    private Long seq;

    private String needUpdateStatus;

    private String status;

    private Long orgId;

    private String source;

    private String includeTransferAcctName;

    private String excludeTransferAcctName;

    private String transferAcctName;

    private BigDecimal tranAmt;

    /**
     * The posting date range is held as two Strings, not Dates, so its format is whatever the
     * caller supplies.
     */
    private String postDateBegin;

    private String postDateEnd;

    private String recSubAcct;

    private BigDecimal writeoffAmt;

    /**
     * The elements are typed Object, so serializing this bean needs every element in the list to
     * be Serializable.
     */
    private List<Object> payOrderNoList;
}

/*
 * Lombok bean of filter values for bill applications. It holds single values, lists and a set for
 * status, fee type, bill, apply and invoice numbers, plus a date range and a sort string.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.Date;
import java.util.List;
import java.util.Set;

import java.io.Serializable;

import lombok.Data;

@Data
public class BillApplyInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String returnBillNoIsNull;

    private String source;

    private List<Long> userIdList;

    private Long operUnitNo;

    /**
     * applyDateEnd is a Date while applyDateStart is a String, so the two ends of the range are
     * filled in different forms.
     */
    private Date applyDateEnd;

    private String orderBy;

    private List<String> applyNoList;

    private String billStatus;

    private String billNo;

    private String payFeeType;

    private List<String> payFeeTypeList;

    private Set<String> billStatusSet;

    private List<String> invoiceNoList;

    private String condition1;

    private List<String> billStatusNotIn;

    private Long purchaseProjectId;

    private String saleOrderCodeLike;

    private String applyDateStart;

    private Long supplierNo;

    private String applyNo;
}

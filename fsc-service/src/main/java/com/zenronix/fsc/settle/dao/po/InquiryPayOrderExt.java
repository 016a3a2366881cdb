/*
 * Adds list and range filters to InquiryPayOrder: fee types, apply and pay-order numbers, a status
 * set, a sortOrder, and order-date and finish-time bounds kept as strings.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.List;
import java.util.Set;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InquiryPayOrderExt extends InquiryPayOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> payFeeTypeList;

    private String sortOrder;

    private List<String> applyNoList;

    private Set<String> paymentStatusSet;

    private String orderDateBegin;

    private String orderDateEnd;

    private String payFinshTimeBegin;

    private String payFinshTimeEnd;

    private List<Object> payOrderNoList;
}

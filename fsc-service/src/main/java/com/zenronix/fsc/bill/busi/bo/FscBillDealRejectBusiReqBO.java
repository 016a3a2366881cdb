/*
 * Request with an order id, a current status and a free-form map whose values need casting when
 * read.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Map;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillDealRejectBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Map<String, Object> paramMap;

    private Integer curStatus;
}

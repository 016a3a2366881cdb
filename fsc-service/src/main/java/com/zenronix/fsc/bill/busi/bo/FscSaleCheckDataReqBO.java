/*
 * Request type with a settlement order's id and number and its item list, used for the sale check
 * data.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscOrderItemReqBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscSaleCheckDataReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<FscOrderItemReqBO> fscOrderItemBOList;

    private String fscOrderNo;
}

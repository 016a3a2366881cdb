/*
 * Request with one id, two BigDecimal amounts and a list of item objects; the list is null until
 * set, so check before iterating.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.AcceptOrderItemBO;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillAbnormalChangeBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderId;

    private BigDecimal acceptPurAmount;

    private BigDecimal acceptSaleAmount;

    private List<AcceptOrderItemBO> acceptOrderItemList;
}

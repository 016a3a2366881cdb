/*
 * Request object describing one apply by id, number, type, state, money and supplier name, with
 * its ApplyItemBo lines. applyPayId is a String here, as it is in the invoice callback request.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.ApplyItemBo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongDealNeedPayCallBackApplyBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String applyType;

    private List<ApplyItemBo> applyItemList;

    private String applyPayId;

    private String applyPayNo;

    private BigDecimal applyMoney;

    private String applyState;

    private String supplierName;
}

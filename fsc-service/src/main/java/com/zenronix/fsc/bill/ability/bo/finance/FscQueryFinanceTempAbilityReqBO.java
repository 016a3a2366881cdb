/*
 * Paged filter for draft settlement records, carrying an order id, contract id, settlement type,
 * order number and state on top of paging.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 草稿箱
 */
@Data
public class FscQueryFinanceTempAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 1185243117595088481L;
    private Long fscOrderId;
    private Long contractId;
    private Integer settleType;
    private String orderNo;
    private Integer settleState;
}

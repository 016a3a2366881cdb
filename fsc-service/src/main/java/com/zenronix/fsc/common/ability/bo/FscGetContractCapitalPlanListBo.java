package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable row holding several BigDecimal amounts alongside contract, order, item,
 * organisation, header and line identifiers, a period and a tab type. No code here relates the
 * amounts to each other, so each is set and read on its own.
 */
@Data
public class FscGetContractCapitalPlanListBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal equals checks scale, so 5.0 and 5.00 in any amount field make two rows unequal.
     */
    private BigDecimal exeAmount;

    private BigDecimal occAmount;

    private BigDecimal planAmount;

    private BigDecimal userAmount;

    private BigDecimal amount;

    private Long id;

    private BigDecimal selfOccAmount;

    private String contractNum;

    private String orderCode;

    private Long orderId;

    private String period;

    private String itemName;

    private Long itemId;

    private Long orgId;

    private String orgName;

    private Long contractId;

    private Long headerId;

    private Long lineId;

    private String tabType;
}

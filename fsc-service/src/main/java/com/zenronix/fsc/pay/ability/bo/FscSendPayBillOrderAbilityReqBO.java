/*
 * Request fields for sending a pay bill: an order id, payment order ids, an amount, string-keyed
 * id lists, a flag and tenant identity.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class FscSendPayBillOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long fscOrderId;

    private List<Long> payOrderIds;

    /**
     * BigDecimal keeps decimal amounts exact.
     */
    private BigDecimal withdrawalAmount;

    private Map<String, List<Long>> resultMap;

    private Boolean auto;

    private Long sysTenantId;

    private String sysTenantName;
}

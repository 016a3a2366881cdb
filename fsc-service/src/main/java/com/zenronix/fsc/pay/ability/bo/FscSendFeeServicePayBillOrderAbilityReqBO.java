/*
 * Holds request fields (order ids, an amount, id lists keyed by string, a flag, tenant identity);
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
public class FscSendFeeServicePayBillOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    private Long fscOrderId;

    private List<Long> payOrderIds;

    private BigDecimal withdrawalAmount;

    private Map<String, List<Long>> resultMap;

    /**
     * Boxed Boolean, so an unset value reads as null.
     */
    private Boolean auto;

    private Long sysTenantId;

    private String sysTenantName;
}

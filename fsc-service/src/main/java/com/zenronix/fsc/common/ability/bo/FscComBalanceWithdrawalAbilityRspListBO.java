/*
 * One serializable withdrawal result entry, holding a payee account number, amount, front sequence
 * number, bank check ids and tenant fields. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscComBalanceWithdrawalAbilityRspListBO implements Serializable {
    private static final long serialVersionUID = 8181395281952027016L;
    private String payeeAccountNo;
    private BigDecimal useAmount;
    private String frontSeqNo;
    private List<Long> bankCheckIds;
    private Long sysTenantId;
    private String sysTenantName;
}

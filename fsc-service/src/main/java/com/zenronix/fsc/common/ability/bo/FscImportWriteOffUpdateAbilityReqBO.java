/*
 * Request bean carrying a detail id and its parent id, bank check data, amounts, payer and payee
 * details, status and failure text; Lombok @Data generates its getters, setters, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscImportWriteOffUpdateAbilityReqBO extends FscReqBaseBO {



    private static final long serialVersionUID = -1433106359416397522L;

    private Long writeOffDetailId;

    private Long writeOffId;

    private Long bankCheckId;

    private String bankWitnessSeq;

    /**
     * Amounts use BigDecimal so sums and comparisons keep exact decimal values.
     */
    private BigDecimal tradeAmt;

    private BigDecimal unWriteOffAmt;

    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    private String bankItemMemo;

    private String orderNoStr;

    private BigDecimal totalCharge;

    private BigDecimal unWriteOffAmount;

    private String writeOffFlag;

    private Integer status;

    private String failReason;

    private String payeeAccountNo;

    private String accountNoType;

    private String orderBy;
}

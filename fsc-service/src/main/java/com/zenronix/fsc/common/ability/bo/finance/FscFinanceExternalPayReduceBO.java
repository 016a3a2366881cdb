/*
 * Serializable data holder for one external payment reduction, with Lombok @Data supplying its
 * getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscFinanceExternalPayReduceBO implements Serializable {

    private static final long serialVersionUID = 100004562204635614L;

    private String contractName;

    private String contractNo;

    private String itemNo;

    /**
     * Unlike the string ids such as reduceId, payItemId and settleId are boxed Long, so each stays
     * null until set.
     */
    private Long payItemId;

    private BigDecimal reduceAmt;

    private BigDecimal reduceAmtLocal;

    private String reduceDetailCode;

    private String reduceDetailName;

    private String reduceId;

    private String reduceItemCode;

    private String reduceItemName;

    private Long settleId;

    private String settleNo;

}

package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable withdrawal entry with an account number, an amount, an Integer flag, a list of ids
 * and a receiving account number.
 */
@Data
public class FscComBalanceWithdrawalAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accountNo;

    private BigDecimal useAmount;

    /**
     * This flag is boxed, so null, 0 and 1 are three different values in equals.
     */
    private Integer allWithdrawal;

    private List<Long> bankCheckIds;

    /**
     * Held as a Long, unlike accountNo, which is a String.
     */
    private Long recvSubLedgerAcctNo;

    private String accountNoType;
}

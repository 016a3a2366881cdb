/*
 * Serializable account figures held as BigDecimal: overdraft, usedOverdraft and balance;
 * SubAcctInfoExt builds on this type.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

@Data
public class SubAcctInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal overdraft;

    private BigDecimal usedOverdraft;

    private BigDecimal balance;
}

/*
 * Wraps a budget query response: an integer code, a message and a list of
 * FscFinanceChargeBudgetInfoVO entries.
 */
package com.zenronix.fsc.common.ability.vo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceChargeBudgetInfoListVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer code;

    private String msg;

    private List<FscFinanceChargeBudgetInfoVO> data;
}

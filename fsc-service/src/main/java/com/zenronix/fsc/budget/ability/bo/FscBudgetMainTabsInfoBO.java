/*
 * Serializable tab descriptor pairing a display name with a count, an Integer sort key and an
 * Integer code.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBudgetMainTabsInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tabName;

    private Integer count;

    private Integer sort;

    private Integer code;
}

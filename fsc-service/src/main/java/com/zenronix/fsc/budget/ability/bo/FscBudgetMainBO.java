/*
 * Serializable budget summary row pairing its id and code with a raw status and that status's
 * display string.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBudgetMainBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long budgetId;

    private String budgetCode;

    private String status;

    private String statusStr;
}

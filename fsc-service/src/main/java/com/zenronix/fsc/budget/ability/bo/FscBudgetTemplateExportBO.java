/*
 * Serializable row for a budget template export, tying a department and a space, each by id and
 * name, to an organization name and budget year.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBudgetTemplateExportBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String budgetYear;

    private String spaceName;

    private String budgetOrgName;

    private String budgetDepartmentName;

    private Long budgetDepartmentId;

    private Long spaceId;
}

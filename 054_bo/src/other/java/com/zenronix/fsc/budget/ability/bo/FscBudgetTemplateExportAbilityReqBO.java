/*
 * Request object holding a budget year, organization ids and tree paths, an organization path, and
 * a tenant id and name.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class FscBudgetTemplateExportAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 2919056417872666449L;
    private String budgetYear;
    private List<Long> orgIds;
    private List<String> orgTreePathList;
    private String orgPath;
    private Long sysTenantId;
    private String sysTenantName;
}

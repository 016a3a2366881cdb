/*
 * Request data for exporting a budget template: the budget year, the tenant and optional
 * organization filters, with Lombok generating the accessors.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;
@Data
public class FscBudgetTemplateExportAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2919056417872666449L;

	private String budgetYear;//	string	Y	预算年度

	private Long sysTenantId;//	number	N	当前租户ID
	private String sysTenantName;//	string	N	当前租户名称

    /**
     * Organization scope filters, which lack the required markers on the fields above.
     */
    private List<Long> orgIds;

    private List<String> orgTreePathList;

    private String orgPath;

    private Long sbuId;
}

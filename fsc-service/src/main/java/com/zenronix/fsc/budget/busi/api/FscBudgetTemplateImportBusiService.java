/*
 * Declares one operation that imports a budget template, using the business-layer request and
 * response objects from this module's bo package.
 */
package com.zenronix.fsc.budget.busi.api;

import com.zenronix.fsc.budget.busi.bo.FscBudgetTemplateImportBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetTemplateImportBusiRspBO;

/**
 * 预算表导入服务
 */
 public interface FscBudgetTemplateImportBusiService {
     FscBudgetTemplateImportBusiRspBO budgetTemplateImport(FscBudgetTemplateImportBusiReqBO fscBudgetTemplateImportBusiReqBO);
 }

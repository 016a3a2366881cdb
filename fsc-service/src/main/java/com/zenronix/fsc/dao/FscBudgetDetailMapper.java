/*
 * MyBatis mapper for budget department detail rows. It offers batch insert, conditional update and
 * delete, single and list lookups, a paged list, aggregate queries that each return one PO holding
 * a total, and a recompute of the original yearly budget for a list of detail ids within a tenant.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 预算部门(明细)表 fsc_budget_detail
 */
@Mapper
public interface FscBudgetDetailMapper {

    int insertBatch(List<FscBudgetDetailPO> list);

    int updateBy(@Param("set") FscBudgetDetailPO set, @Param("where") FscBudgetDetailPO where);

    int deleteBy(FscBudgetDetailPO record);

    FscBudgetDetailPO getModelBy(FscBudgetDetailPO record);

    List<FscBudgetDetailPO> getList(FscBudgetDetailPO record);

    /**
     * 预算部门及其预算主表信息(操作日志用)
     */
    List<FscBudgetDetailPO> getListToOperationLog(FscBudgetDetailPO record);

    List<FscBudgetDetailPO> getBudgetDetailListPage(FscBudgetDetailPO record, Page<FscBudgetDetailPO> page);

    /**
     * 原年度预算总额合计(originYearlyTotalBudget 为合计)
     */
    FscBudgetDetailPO getListCount(FscBudgetDetailPO record);

    /**
     * 下级部门原年度预算合计(childDeptOriginYearlyTotalBudget)
     */
    FscBudgetDetailPO getChildDeptOriginYearlyTotalBudget(FscBudgetDetailPO record);

    /**
     * 部门原年度预算 = 其各期间当前空间额度之和
     */
    int updateOriginSpaceBudget(@Param("budgetDetailIds") List<Long> budgetDetailIds, @Param("sysTenantId") Long sysTenantId);
}

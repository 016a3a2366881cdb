/*
 * MyBatis mapper for budget period rows. Alongside insert, conditional update and delete, and
 * single, list and paged lookups, it exposes quota operations: resetting every period of a detail,
 * clearing available quota, adding to or subtracting from available and past quota, setting status
 * on submit, and batch adjust, occupy or release. Each of those quota methods, and the lookups by
 * department and time, takes a sysTenantId argument whose @Param name the statements must use.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscbudgetNumUpdatePO;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 预算期间(项)表 fsc_budget_item
 */
@Mapper
public interface FscBudgetItemMapper {

    int insertBatch(List<FscBudgetItemPO> list);

    /**
     * set supplies the new values and where supplies the conditions. Both have the same type, so
     * swapping them at a call site still compiles.
     */
    int updateBy(@Param("set") FscBudgetItemPO set, @Param("where") FscBudgetItemPO where);

    int deleteBy(FscBudgetItemPO record);

    FscBudgetItemPO getModelBy(FscBudgetItemPO record);

    List<FscBudgetItemPO> getList(FscBudgetItemPO record);

    /**
     * 期间及其部门、预算主表信息
     */
    List<FscBudgetItemPO> getBudgetInfoList(FscBudgetItemPO record);

    List<FscBudgetItemPO> getBudgetItemListPage(FscBudgetItemPO record, Page<FscBudgetItemPO> page);

    List<FscBudgetItemPO> getBudgetItemListCount(FscBudgetItemPO record, Page<FscBudgetItemPO> page);

    /**
     * 部门各期间当前空间额度合计(totalSpaceBudget)
     */
    FscBudgetItemPO getNowSpaceTotalBudget(FscBudgetItemPO record);

    FscBudgetItemPO getBudgetItemBy(@Param("budgetOrgId") Long budgetOrgId, @Param("budgetDepartmentId") Long budgetDepartmentId,
                                    @Param("budgetYear") String budgetYear, @Param("spaceName") String spaceName,
                                    @Param("sysTenantId") Long sysTenantId);

    /**
     * 部门下结束时间早于 endTimeBefore / 时间段包含 inTime 的期间(进行中预算)
     */
    List<FscBudgetItemPO> getListByTime(@Param("budgetDepartmentId") Long budgetDepartmentId, @Param("endTimeBefore") Date endTimeBefore,
                                        @Param("inTime") Date inTime, @Param("sysTenantId") Long sysTenantId);

    /**
     * 预算明细下所有期间的 原空间额度/当前空间额度/可用额度 置为 budgetNum (草稿为空, 其他为0)
     */
    int batchUpdateBudgetByBudgetDetailId(@Param("budgetDetailId") Long budgetDetailId, @Param("budgetNum") Long budgetNum,
                                          @Param("sysTenantId") Long sysTenantId);

    /**
     * 清空期间可用额度(转入过去额度)
     */
    int cleanCurrentBudget(@Param("budgetItemIds") List<Long> budgetItemIds, @Param("sysTenantId") Long sysTenantId);

    /**
     * 当期可用额度及过去额度增(operType=1)减(operType=2) operNum
     */
    int updateCurrentBudgetAndPastBudget(@Param("budgetItemId") Long budgetItemId, @Param("operNum") Long operNum,
                                         @Param("operType") Integer operType, @Param("sysTenantId") Long sysTenantId);

    /**
     * 预算提交: 期间状态按时间置为 未开始/进行中/已结束
     */
    int updateSpaceStatusSubmit(@Param("budgetId") Long budgetId, @Param("sysTenantId") Long sysTenantId);

    /**
     * 批量调整/占用/释放额度, type=1 调整空间额度, 其他为占用(operType=2)/释放(operType=1)
     */
    int budgetNumBatchUpdate(@Param("list") List<FscbudgetNumUpdatePO> list, @Param("type") Integer type, @Param("userId") Long userId,
                             @Param("name") String name, @Param("userName") String userName, @Param("time") Date time,
                             @Param("sysTenantId") Long sysTenantId);
}

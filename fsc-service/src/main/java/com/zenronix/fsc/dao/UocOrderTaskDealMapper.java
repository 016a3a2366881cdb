/*
 * MyBatis mapper for task-deal rows, with the shared insert, update, select, paging and
 * batch-insert set plus one delete driven by ids held in a record.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderTaskDealPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UocOrderTaskDealMapper {

    /**
     * Returns the count of rows inserted.
     */
    int insert(UocOrderTaskDealPo record);

    /**
     * 全量更新 存在条件为null的情况不推荐使用
     * @deprecated 请根据业务情况使用 {@link #updateBy(UocOrderTaskDealPo, UocOrderTaskDealPo)}
     * @see #updateBy(UocOrderTaskDealPo, UocOrderTaskDealPo)
     */
    @Deprecated
    int updateById(UocOrderTaskDealPo record);

    int updateBy(@Param("set") UocOrderTaskDealPo set, @Param("where") UocOrderTaskDealPo where);

    int getCheckBy(UocOrderTaskDealPo record);

    UocOrderTaskDealPo getModelBy(UocOrderTaskDealPo record);

    List<UocOrderTaskDealPo> getList(UocOrderTaskDealPo record);

    List<UocOrderTaskDealPo> getListPage(UocOrderTaskDealPo record, Page<UocOrderTaskDealPo> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<UocOrderTaskDealPo> recordList);

    /**
     * Takes one record rather than a list; the statement reads the ids to remove from that record,
     * and the int returned is the number of rows deleted.
     */
    int deleteProcTaskInstByIds(UocOrderTaskDealPo uocProcTaskInstPo);


}

/*
 * MyBatis mapper for task instance rows. It has the shared insert, update, select and paging set
 * plus three deletes, which pick rows by step and finish tag, by ids, or by task ids, and a user
 * task lookup over a list of ids.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UocOrderTaskInstMapper {

    int insert(UocOrderTaskInstPo record);

    /**
     * 全量更新 存在条件为null的情况不推荐使用
     * @deprecated 请根据业务情况使用 {@link #updateBy(UocOrderTaskInstPo, UocOrderTaskInstPo)}
     * @see #updateBy(UocOrderTaskInstPo, UocOrderTaskInstPo)
     */
    @Deprecated
    int updateById(UocOrderTaskInstPo record);

    int updateBy(@Param("set") UocOrderTaskInstPo set, @Param("where") UocOrderTaskInstPo where);

    int getCheckBy(UocOrderTaskInstPo record);

    UocOrderTaskInstPo getModelBy(UocOrderTaskInstPo record);

    List<UocOrderTaskInstPo> getList(UocOrderTaskInstPo record);

    List<UocOrderTaskInstPo> getListPage(UocOrderTaskInstPo record, Page<UocOrderTaskInstPo> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<UocOrderTaskInstPo> recordList);

    /**
     * Each delete returns the number of rows removed, so zero means nothing matched.
     */
    int deleteTaskInstByStepIdAndFinshTag(UocOrderTaskInstPo record);

    int deleteProcTaskInstByIds(UocOrderTaskInstPo uocProcTaskInstPo);

    int deleteProcTaskInstByTaskIds(UocOrderTaskInstPo uocOrderTaskInstPo);

    List<UocOrderTaskInstPo> qryUserTaskInfo(@Param("list") List<Long> list, @Param("string") String string);
}

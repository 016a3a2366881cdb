/*
 * MyBatis mapper for task instance log rows, with insert, two update styles, single and list
 * selects, paging and batch insert.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocOrderTaskInstLogPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UocOrderTaskInstLogMapper {

    int insert(UocOrderTaskInstLogPo record);

    /**
     * 全量更新 存在条件为null的情况不推荐使用
     * @deprecated 请根据业务情况使用 {@link #updateBy(UocOrderTaskInstLogPo, UocOrderTaskInstLogPo)}
     * @see #updateBy(UocOrderTaskInstLogPo, UocOrderTaskInstLogPo)
     */
    @Deprecated
    int updateById(UocOrderTaskInstLogPo record);

    /**
     * Rows are chosen by the fields set in where and changed using the fields in set; the int is
     * the number of rows affected.
     */
    int updateBy(@Param("set") UocOrderTaskInstLogPo set, @Param("where") UocOrderTaskInstLogPo where);

    int getCheckBy(UocOrderTaskInstLogPo record);

    UocOrderTaskInstLogPo getModelBy(UocOrderTaskInstLogPo record);

    List<UocOrderTaskInstLogPo> getList(UocOrderTaskInstLogPo record);

    List<UocOrderTaskInstLogPo> getListPage(UocOrderTaskInstLogPo record, Page<UocOrderTaskInstLogPo> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<UocOrderTaskInstLogPo> recordList);
}

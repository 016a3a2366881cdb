/*
 * MyBatis mapper for audit order rows. The implementation is generated from this interface, so
 * each method must match a statement of the same name in this namespace.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocAuditOrderPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UocAuditOrderMapper {

    int insert(UocAuditOrderPo record);

    /**
     * 全量更新 存在条件为null的情况不推荐使用
     * @deprecated 请根据业务情况使用 {@link #updateBy(UocAuditOrderPo, UocAuditOrderPo)}
     * @see #updateBy(UocAuditOrderPo, UocAuditOrderPo)
     */
    @Deprecated
    int updateById(UocAuditOrderPo record);

    /**
     * Exposed to the statement as set and where, so one field can be written from set while
     * another is matched from where.
     */
    int updateBy(@Param("set") UocAuditOrderPo set, @Param("where") UocAuditOrderPo where);

    int getCheckBy(UocAuditOrderPo record);

    UocAuditOrderPo getModelBy(UocAuditOrderPo record);

    List<UocAuditOrderPo> getList(UocAuditOrderPo record);

    /**
     * The Page object is a second positional parameter, seen by the statement as param2.
     */
    List<UocAuditOrderPo> getListPage(UocAuditOrderPo record, Page<UocAuditOrderPo> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<UocAuditOrderPo> recordList);
}

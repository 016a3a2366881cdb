/*
 * MyBatis mapper for approval object rows, with insert, two update styles, single and list
 * selects, paging and batch insert. updateBy takes the values to write and the row filter as two
 * separate records.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.UocApprovalObjPo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface UocApprovalObjMapper {

    int insert(UocApprovalObjPo record);

    /**
     * 全量更新 存在条件为null的情况不推荐使用
     * @deprecated 请根据业务情况使用 {@link #updateBy(UocApprovalObjPo, UocApprovalObjPo)}
     * @see #updateBy(UocApprovalObjPo, UocApprovalObjPo)
     */
    @Deprecated
    int updateById(UocApprovalObjPo record);

    int updateBy(@Param("set") UocApprovalObjPo set, @Param("where") UocApprovalObjPo where);

    int getCheckBy(UocApprovalObjPo record);

    /**
     * Single-row select: null when nothing matches, and a MyBatis exception when several rows do.
     */
    UocApprovalObjPo getModelBy(UocApprovalObjPo record);

    List<UocApprovalObjPo> getList(UocApprovalObjPo record);

    List<UocApprovalObjPo> getListPage(UocApprovalObjPo record, Page<UocApprovalObjPo> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    void insertBatch(List<UocApprovalObjPo> recordList);

    /**
     * Returns a list rather than one record, so callers must handle zero or several rows.
     */
    List<UocApprovalObjPo> getLastAuditOrder(UocApprovalObjPo record);
}

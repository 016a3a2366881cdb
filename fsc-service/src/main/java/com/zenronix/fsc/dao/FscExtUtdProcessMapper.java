/*
 * MyBatis mapper for Utd process rows, with generic insert, delete, update, lookup, list, paged
 * list and batch insert methods plus a multi-row update.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtUtdProcessPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtUtdProcessMapper {
    int insert(FscExtUtdProcessPO po);

    int deleteBy(FscExtUtdProcessPO po);

    int updateById(FscExtUtdProcessPO po);

    int updateBy(@Param("set") FscExtUtdProcessPO set, @Param("where") FscExtUtdProcessPO where);

    int getCheckBy(FscExtUtdProcessPO po);

    FscExtUtdProcessPO getModelBy(FscExtUtdProcessPO po);

    List<FscExtUtdProcessPO> getList(FscExtUtdProcessPO po);

    List<FscExtUtdProcessPO> getListPage(FscExtUtdProcessPO po, Page<FscExtUtdProcessPO> page);

    void insertBatch(List<FscExtUtdProcessPO> list);

    /**
     * Unlike updateBy, this takes one PO and no separate where object, so whatever selects the
     * rows has to be carried in that same object.
     */
    int updateByIds(FscExtUtdProcessPO po);
}

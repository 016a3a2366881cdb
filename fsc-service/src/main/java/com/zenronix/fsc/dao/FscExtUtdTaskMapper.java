/*
 * MyBatis mapper for Utd task rows. It offers generic insert, delete, update, lookup, list, paged
 * list and batch insert methods plus a multi-row update by ids.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscExtUtdTaskPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscExtUtdTaskMapper {
    int insert(FscExtUtdTaskPO po);

    int deleteBy(FscExtUtdTaskPO po);

    int updateById(FscExtUtdTaskPO po);

    int updateBy(@Param("set") FscExtUtdTaskPO set, @Param("where") FscExtUtdTaskPO where);

    int getCheckBy(FscExtUtdTaskPO po);

    FscExtUtdTaskPO getModelBy(FscExtUtdTaskPO po);

    List<FscExtUtdTaskPO> getList(FscExtUtdTaskPO po);

    List<FscExtUtdTaskPO> getListPage(FscExtUtdTaskPO po, Page<FscExtUtdTaskPO> page);

    void insertBatch(List<FscExtUtdTaskPO> list);

    /**
     * Takes a single PO, not a list, and returns the affected row count.
     */
    int updateByIds(FscExtUtdTaskPO po);
}

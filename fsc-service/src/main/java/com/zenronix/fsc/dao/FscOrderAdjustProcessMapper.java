/*
 * MyBatis mapper for order adjust process records, offering generic insert, batch insert,
 * conditional delete and update, existence, single-row, list and paged lookups. Each method runs
 * the mapped statement named like it, and writes return affected row counts.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderAdjustProcessMapper {
    int insert(FscOrderAdjustProcessPO record);

    int deleteBy(FscOrderAdjustProcessPO record);

    /**
     * @param record
     * @return
     * @deprecated please use {@link #updateBy(FscOrderAdjustProcessPO, FscOrderAdjustProcessPO)}
     */
    @Deprecated
    int updateById(FscOrderAdjustProcessPO record);

    /**
     * set and where are bound by name, letting the SQL read one object's values and the other's
     * conditions separately.
     */
    int updateBy(@Param("set") FscOrderAdjustProcessPO set, @Param("where") FscOrderAdjustProcessPO where);

    int getCheckBy(FscOrderAdjustProcessPO record);

    FscOrderAdjustProcessPO getModelBy(FscOrderAdjustProcessPO record);

    List<FscOrderAdjustProcessPO> getList(FscOrderAdjustProcessPO record);

    List<FscOrderAdjustProcessPO> getListPage(FscOrderAdjustProcessPO record, Page<FscOrderAdjustProcessPO> page);

     void insertBatch(List<FscOrderAdjustProcessPO> records);
}

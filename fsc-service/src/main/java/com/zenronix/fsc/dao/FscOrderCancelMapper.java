/*
 * MyBatis mapper for order cancel records, with generic insert, batch insert, conditional delete
 * and update, existence, single-row, list and paged queries, each run by its same-named mapped
 * statement.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderCancelPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderCancelMapper {
    /**
     * Returns the affected row count, and the record's properties are the SQL's values.
     */
    int insert(FscOrderCancelPO record);

    int deleteBy(FscOrderCancelPO record);

    /**
     * @param record
     * @return
     * @deprecated please use {@link #updateBy(FscOrderCancelPO, FscOrderCancelPO)}
     */
    @Deprecated
    int updateById(FscOrderCancelPO record);

    int updateBy(@Param("set") FscOrderCancelPO set, @Param("where") FscOrderCancelPO where);

    int getCheckBy(FscOrderCancelPO record);

    FscOrderCancelPO getModelBy(FscOrderCancelPO record);

    List<FscOrderCancelPO> getList(FscOrderCancelPO record);

    List<FscOrderCancelPO> getListPage(FscOrderCancelPO record, Page<FscOrderCancelPO> page);

     void insertBatch(List<FscOrderCancelPO> records);
}

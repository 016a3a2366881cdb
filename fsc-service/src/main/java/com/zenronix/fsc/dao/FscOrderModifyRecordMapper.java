/*
 * MyBatis mapper for order modify records, offering generic insert, batch insert, conditional
 * delete and update, existence, single-row, list and paged queries through same-named mapped
 * statements.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderModifyRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderModifyRecordMapper {
    int insert(FscOrderModifyRecordPO record);

    int deleteBy(FscOrderModifyRecordPO record);

    /**
     * @param record
     * @return
     * @deprecated please use {@link #updateBy(FscOrderModifyRecordPO, FscOrderModifyRecordPO)}
     */
    @Deprecated
    int updateById(FscOrderModifyRecordPO record);

    /**
     * set and where are bound by name, separating new values from match fields in the SQL.
     */
    int updateBy(@Param("set") FscOrderModifyRecordPO set, @Param("where") FscOrderModifyRecordPO where);

    int getCheckBy(FscOrderModifyRecordPO record);

    FscOrderModifyRecordPO getModelBy(FscOrderModifyRecordPO record);

    List<FscOrderModifyRecordPO> getList(FscOrderModifyRecordPO record);

    List<FscOrderModifyRecordPO> getListPage(FscOrderModifyRecordPO record, Page<FscOrderModifyRecordPO> page);

     /**
      * Returns nothing, unlike insert, so callers get no affected row count for the batch.
      */
     void insertBatch(List<FscOrderModifyRecordPO> records);
}

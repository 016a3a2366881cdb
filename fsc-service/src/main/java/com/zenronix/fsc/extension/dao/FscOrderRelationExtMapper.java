/*
 * Declares the MyBatis calls for FscOrderRelationExtPO records, covering single and batch inserts,
 * delete, two update forms, and single, list and paged reads.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.FscOrderRelationExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderRelationExtMapper {
    int insert(FscOrderRelationExtPO record);

    int deleteBy(FscOrderRelationExtPO record);

    @Deprecated
    int updateById(FscOrderRelationExtPO record);

    /**
     * The argument order matters: the first record is bound as "set" for the written values and
     * the second as "where" for the row condition.
     */
    int updateBy(@Param("set") FscOrderRelationExtPO record, @Param("where") FscOrderRelationExtPO where);

    int getCheckBy(FscOrderRelationExtPO record);

    FscOrderRelationExtPO getModelBy(FscOrderRelationExtPO record);

    List<FscOrderRelationExtPO> getList(FscOrderRelationExtPO record);

    List<FscOrderRelationExtPO> getListPage(FscOrderRelationExtPO record, Page<FscOrderRelationExtPO> page);

    void insertBatch(List<FscOrderRelationExtPO> records);
}

/*
 * Declares the MyBatis calls for FscOrderItemExtPO records, covering single and batch inserts,
 * delete, two update forms, and single, list and paged reads.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.FscOrderItemExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderItemExtMapper {
    int insert(FscOrderItemExtPO record);

    int deleteBy(FscOrderItemExtPO record);

    /**
     * Deprecated, so callers get a compiler warning; updateBy binds its first record as "set" and
     * its second as "where".
     */
    @Deprecated
    int updateById(FscOrderItemExtPO record);

    int updateBy(@Param("set") FscOrderItemExtPO record, @Param("where") FscOrderItemExtPO where);

    int getCheckBy(FscOrderItemExtPO record);

    FscOrderItemExtPO getModelBy(FscOrderItemExtPO record);

    List<FscOrderItemExtPO> getList(FscOrderItemExtPO record);

    List<FscOrderItemExtPO> getListPage(FscOrderItemExtPO record, Page<FscOrderItemExtPO> page);

    void insertBatch(List<FscOrderItemExtPO> records);
}

/*
 * Declares the MyBatis calls for FscOrderExtPO records: insert, batch insert, delete, updates, and
 * single, list and paged queries.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.FscOrderExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface FscOrderExtMapper {
    int insert(FscOrderExtPO record);

    int deleteBy(FscOrderExtPO record);

    @Deprecated
    int updateById(FscOrderExtPO record);

    int updateBy(@Param("set") FscOrderExtPO record, @Param("where") FscOrderExtPO where);

    int getCheckBy(FscOrderExtPO record);

    FscOrderExtPO getModelBy(FscOrderExtPO record);

    List<FscOrderExtPO> getList(FscOrderExtPO record);

    List<FscOrderExtPO> getListPage(FscOrderExtPO record, Page<FscOrderExtPO> page);

    void insertBatch(List<FscOrderExtPO> records);
}

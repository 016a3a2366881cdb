/*
 * A MyBatis mapper for order pay-back relation rows that Spring exposes as a repository. Its
 * insert, delete, update, count check and list queries each take a FscOrderPayBackRelationPO
 * template, with an optional Page for paging.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderPayBackRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderPayBackRelationMapper {
    int insert(FscOrderPayBackRelationPO record);

    int deleteBy(FscOrderPayBackRelationPO record);

    /**
     * Deprecated; updateBy, which keeps the new values and the conditions in separate objects, is
     * the other way to update.
     */
    @Deprecated
    int updateById(FscOrderPayBackRelationPO record);

    int updateBy(@Param("set") FscOrderPayBackRelationPO set, @Param("where") FscOrderPayBackRelationPO where);

    int getCheckBy(FscOrderPayBackRelationPO record);

    FscOrderPayBackRelationPO getModelBy(FscOrderPayBackRelationPO record);

    List<FscOrderPayBackRelationPO> getList(FscOrderPayBackRelationPO record);

    List<FscOrderPayBackRelationPO> getListPage(FscOrderPayBackRelationPO record, Page<FscOrderPayBackRelationPO> page);

    void insertBatch(List<FscOrderPayBackRelationPO> recordList);
}

/*
 * Declares the same operations as the log mapper, but for RelPayNeedRelationPO records, plus
 * getApplyItemMoneySum. MyBatis supplies the implementation from mapped statements named after
 * each method.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface RelPayNeedRelationMapper {

    int insert(RelPayNeedRelationPO record);

    int deleteBy(RelPayNeedRelationPO record);

    @Deprecated
    int updateById(RelPayNeedRelationPO record);

    int updateBy(@Param(value = "set") RelPayNeedRelationPO set, @Param(value = "where") RelPayNeedRelationPO where);

    int getCheckBy(RelPayNeedRelationPO record);

    RelPayNeedRelationPO getModelBy(RelPayNeedRelationPO record);

    List<RelPayNeedRelationPO> getList(RelPayNeedRelationPO record);

    List<RelPayNeedRelationPO> getListPage(RelPayNeedRelationPO record, Page<RelPayNeedRelationPO> page);

    /**
     * Returns void, so callers get no affected-row count to check how many records were written.
     */
    void insertBatch(List<RelPayNeedRelationPO> record);

    /**
     * The result comes back inside a RelPayNeedRelationPO rather than as a number, so callers read
     * it from that object's fields; null means no row was returned.
     */
    RelPayNeedRelationPO getApplyItemMoneySum(RelPayNeedRelationPO relPayNeedRelation);
}

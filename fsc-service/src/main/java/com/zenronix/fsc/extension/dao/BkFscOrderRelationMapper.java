/*
 * Maps fsc order relation records through MyBatis. Next to the shared insert, update, lookup and
 * paging calls, it has grouped and limited lookups, a pay stage query, a bill tag update, and a
 * query that returns bare order ids.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscOrderRelationMapper {

    int insert(BkFscOrderRelationPO record);

    int deleteBy(BkFscOrderRelationPO record);

    int updateById(BkFscOrderRelationPO record);

    int updateBy(@Param("set") BkFscOrderRelationPO set, @Param("where") BkFscOrderRelationPO where);

    int getCheckBy(BkFscOrderRelationPO record);

    BkFscOrderRelationPO getModelBy(BkFscOrderRelationPO record);

    List<BkFscOrderRelationPO> getList(BkFscOrderRelationPO record);

    List<BkFscOrderRelationPO> getListPage(BkFscOrderRelationPO record, Page<BkFscOrderRelationPO> page);

    void insertBatch(List<BkFscOrderRelationPO> records);

    List<BkFscOrderRelationPO> getCheckByFscOrderIdGroupBy(BkFscOrderRelationPO record);

    /**
     * Returns a single record, so the statement must yield at most one row or MyBatis throws.
     */
    BkFscOrderRelationPO getModelByLimit(BkFscOrderRelationPO record);

    /**
     * 根据订单ID查对应的，阶段
     */
    List<Integer> qryPayStage(BkFscOrderRelationPO fscOrderRelationPO);

    int updateBillTag(BkFscOrderRelationPO fscOrderRelationPO);

    List<BkFscOrderRelationPO> getOrdRelationList(BkFscOrderRelationPO qryFscOrderER);

    /**
     * Returns only Long ids, not full relation records.
     */
    List<Long> getFscOrderIdList(BkFscOrderRelationPO tempPO);
}

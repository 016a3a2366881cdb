/*
 * Declares the MyBatis calls for BkFscOrderRelationPO records: insert and batch insert, delete,
 * update by id or by a second condition record, single, limited, grouped and paged queries, a pay
 * stage lookup that returns Integer values, and a bill tag update.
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

    /**
     * Binds the values to write as "set" and the matching condition as "where"; the order of the
     * two arguments decides which is which.
     */
    int updateBy(@Param("set") BkFscOrderRelationPO record, @Param("where") BkFscOrderRelationPO where);

    int getCheckBy(BkFscOrderRelationPO record);

    BkFscOrderRelationPO getModelBy(BkFscOrderRelationPO record);

    List<BkFscOrderRelationPO> getList(BkFscOrderRelationPO record);

    List<BkFscOrderRelationPO> getListPage(BkFscOrderRelationPO record, Page<BkFscOrderRelationPO> page);

    void insertBatch(List<BkFscOrderRelationPO> records);

    List<BkFscOrderRelationPO> getCheckByFscOrderIdGroupBy(BkFscOrderRelationPO record);

    BkFscOrderRelationPO getModelByLimit(BkFscOrderRelationPO record);

    List<Integer> qryPayStage(BkFscOrderRelationPO record);

    int updateBillTag(BkFscOrderRelationPO record);

    List<BkFscOrderRelationPO> getOrdRelationList(BkFscOrderRelationPO record);
}

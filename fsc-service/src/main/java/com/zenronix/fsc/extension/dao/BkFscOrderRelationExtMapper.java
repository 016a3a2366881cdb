/*
 * Declares the MyBatis calls for BkFscOrderRelationExtPO records: insert, batch insert, delete,
 * update, and single, list and paged queries.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderRelationExtPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscOrderRelationExtMapper {
    int insert(BkFscOrderRelationExtPO record);

    int deleteBy(BkFscOrderRelationExtPO record);

    @Deprecated
    int updateById(BkFscOrderRelationExtPO record);

    int updateBy(@Param("set") BkFscOrderRelationExtPO record, @Param("where") BkFscOrderRelationExtPO where);

    int getCheckBy(BkFscOrderRelationExtPO record);

    BkFscOrderRelationExtPO getModelBy(BkFscOrderRelationExtPO record);

    List<BkFscOrderRelationExtPO> getList(BkFscOrderRelationExtPO record);

    List<BkFscOrderRelationExtPO> getListPage(BkFscOrderRelationExtPO record, Page<BkFscOrderRelationExtPO> page);

    void insertBatch(List<BkFscOrderRelationExtPO> records);
}

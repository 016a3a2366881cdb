/*
 * A MyBatis mapper for pay relation rows, with template-based insert, delete, update, count check
 * and paged list methods. It also has a lookup that returns the pay order relation for a given
 * template.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPayRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscPayRelationMapper {
    int insert(FscPayRelationPO record);

    int deleteBy(FscPayRelationPO record);

    int updateById(FscPayRelationPO record);

    int updateBy(@Param("set") FscPayRelationPO set, @Param("where") FscPayRelationPO where);

    int getCheckBy(FscPayRelationPO record);

    FscPayRelationPO getModelBy(FscPayRelationPO record);

    List<FscPayRelationPO> getList(FscPayRelationPO record);

    List<FscPayRelationPO> getListPage(FscPayRelationPO record, Page<FscPayRelationPO> page);

    void insertBatch(List<FscPayRelationPO> recordList);

    /**
     * Returns a single PO rather than a list, so the template passed in is expected to match at
     * most one row.
     */
    FscPayRelationPO getPayOrderId(FscPayRelationPO fscRecordPayReqPO);
}

/*
 * Maps fsc order receive records through MyBatis using the shared pattern of insert, delete,
 * check, single and list lookups, paged list and batch insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscOrderReceivePO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscOrderReceiveMapper {

    int insert(BkFscOrderReceivePO record);

    int deleteBy(BkFscOrderReceivePO record);

    @Deprecated
    int updateById(BkFscOrderReceivePO record);

    /**
     * The set and where names are what the statement uses to tell update values from match
     * criteria.
     */
    int updateBy(@Param("set") BkFscOrderReceivePO set, @Param("where") BkFscOrderReceivePO where);

    int getCheckBy(BkFscOrderReceivePO record);

    BkFscOrderReceivePO getModelBy(BkFscOrderReceivePO record);

    List<BkFscOrderReceivePO> getList(BkFscOrderReceivePO record);

    List<BkFscOrderReceivePO> getListPage(BkFscOrderReceivePO record, Page<BkFscOrderReceivePO> page);

    void insertBatch(List<BkFscOrderReceivePO> records);
}

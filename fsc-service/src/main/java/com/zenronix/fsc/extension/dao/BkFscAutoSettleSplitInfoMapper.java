/*
 * MyBatis mapper for BkFscAutoSettleSplitInfoPO rows with the example-row operations used across
 * these mappers: insert, delete, two update forms, check, single and list reads, paging and batch
 * insert.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscAutoSettleSplitInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscAutoSettleSplitInfoMapper {
    int insert(BkFscAutoSettleSplitInfoPO row);

    int deleteBy(BkFscAutoSettleSplitInfoPO row);

    /**
     * Deprecated, so calls warn at compile time; updateBy is the other update path.
     */
    @Deprecated
    int updateById(BkFscAutoSettleSplitInfoPO row);

    int updateBy(@Param("set") BkFscAutoSettleSplitInfoPO set, @Param("where") BkFscAutoSettleSplitInfoPO where);

    int getCheckBy(BkFscAutoSettleSplitInfoPO row);

    BkFscAutoSettleSplitInfoPO getModelBy(BkFscAutoSettleSplitInfoPO row);

    List<BkFscAutoSettleSplitInfoPO> getList(BkFscAutoSettleSplitInfoPO row);

    List<BkFscAutoSettleSplitInfoPO> getListPage(BkFscAutoSettleSplitInfoPO row, Page<BkFscAutoSettleSplitInfoPO> page);

    void insertBatch(List<BkFscAutoSettleSplitInfoPO> rows);
}

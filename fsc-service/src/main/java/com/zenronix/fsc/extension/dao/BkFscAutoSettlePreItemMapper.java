/*
 * MyBatis mapper for BkFscAutoSettlePreItemPO rows: example-row CRUD, paging, batch insert and a
 * status update; it carries @Repository without @Mapper.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscAutoSettlePreItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface BkFscAutoSettlePreItemMapper {
    int insert(BkFscAutoSettlePreItemPO row);

    int deleteBy(BkFscAutoSettlePreItemPO row);

    @Deprecated
    int updateById(BkFscAutoSettlePreItemPO row);

    int updateBy(@Param("set") BkFscAutoSettlePreItemPO set, @Param("where") BkFscAutoSettlePreItemPO where);

    int getCheckBy(BkFscAutoSettlePreItemPO row);

    BkFscAutoSettlePreItemPO getModelBy(BkFscAutoSettlePreItemPO row);

    List<BkFscAutoSettlePreItemPO> getList(BkFscAutoSettlePreItemPO row);

    List<BkFscAutoSettlePreItemPO> getListPage(BkFscAutoSettlePreItemPO row, Page<BkFscAutoSettlePreItemPO> page);

    void insertBatch(List<BkFscAutoSettlePreItemPO> rows);

    /**
     * Takes a single PO, so the mapped statement reads both the status value and its filter from
     * that one object's properties.
     */
    int updateStatus(BkFscAutoSettlePreItemPO row);
}

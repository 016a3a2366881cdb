/*
 * MyBatis mapper for BkFscInvoicePostPO rows: example-row CRUD and paging, a list by ids, a batch
 * update of mail info and a delete by a list of mail ids.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscInvoicePostMapper {
    int insert(BkFscInvoicePostPO row);

    int deleteBy(BkFscInvoicePostPO row);

    int updateById(BkFscInvoicePostPO row);

    int updateBy(@Param("set") BkFscInvoicePostPO set, @Param("where") BkFscInvoicePostPO where);

    int getCheckBy(BkFscInvoicePostPO row);

    BkFscInvoicePostPO getModelBy(BkFscInvoicePostPO row);

    List<BkFscInvoicePostPO> getList(BkFscInvoicePostPO row);

    List<BkFscInvoicePostPO> getListPage(BkFscInvoicePostPO row, Page<BkFscInvoicePostPO> page);

    void insertBatch(List<BkFscInvoicePostPO> rows);

    List<BkFscInvoicePostPO> getListByIds(List<Long> ids);

    /**
     * The rows are bound under the name list, which the mapped SQL must use; nothing is returned,
     * so callers cannot tell how many rows changed.
     */
    void updateMailInfoByBatch( @Param("list") List<BkFscInvoicePostPO> updateList);

    void deleteByPay(@Param("mailIdList") List<Long> mailIdList);
}

/*
 * MyBatis mapper for BkFscInvoiceItemPO rows with example-row CRUD, paging, batch insert and a
 * delete keyed by fscOrderId.
 */
package com.zenronix.fsc.extension.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.extension.po.BkFscInvoiceItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface BkFscInvoiceItemMapper {
    int insert(BkFscInvoiceItemPO row);

    int deleteBy(BkFscInvoiceItemPO row);

    @Deprecated
    int updateById(BkFscInvoiceItemPO row);

    int updateBy(@Param("set") BkFscInvoiceItemPO set, @Param("where") BkFscInvoiceItemPO where);

    int getCheckBy(BkFscInvoiceItemPO row);

    BkFscInvoiceItemPO getModelBy(BkFscInvoiceItemPO row);

    List<BkFscInvoiceItemPO> getList(BkFscInvoiceItemPO row);

    List<BkFscInvoiceItemPO> getListPage(BkFscInvoiceItemPO row, Page<BkFscInvoiceItemPO> page);

    void insertBatch(List<BkFscInvoiceItemPO> rows);

    void deleteByPay(@Param("fscOrderId") Long fscOrderId);
}

/*
 * MyBatis mapper for invoice post rows held in BkFscInvoicePostPO, with the usual CRUD and
 * paged-list operations plus batch insert and lookup by ids.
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


    int insert(BkFscInvoicePostPO po);

    int deleteBy(BkFscInvoicePostPO po);

    int updateById(BkFscInvoicePostPO po);

    /**
     * Binds the two POs as set and where so the statement can tell them apart.
     */
    int updateBy(@Param("set") BkFscInvoicePostPO po,@Param("where") BkFscInvoicePostPO where);

    int getCheckBy(BkFscInvoicePostPO po);

    BkFscInvoicePostPO getModelBy(BkFscInvoicePostPO po);

    List<BkFscInvoicePostPO> getList(BkFscInvoicePostPO po);

    List<BkFscInvoicePostPO> getListPage(BkFscInvoicePostPO po, Page<BkFscInvoicePostPO> page);

    void insertBatch(List<BkFscInvoicePostPO> poList);

    /**
     * Takes an unnamed List<Long>, so the statement sees it under MyBatis's default name for a
     * single collection argument.
     */
    List<BkFscInvoicePostPO> getListByIds(List<Long> invoicePostIds);
}

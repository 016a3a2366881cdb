/*
 * Data-access interface for invoice line item rows, offering single and batch inserts and a list
 * query.
 */
package com.zenronix.fsc.extension.dao;

import com.zenronix.fsc.extension.po.BkFscInvoiceItemInfoPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *
 * 发票商品明细信息表
 */
@Repository
public interface BkFscInvoiceItemInfoMapper {
    int insert(BkFscInvoiceItemInfoPO po);

    List<BkFscInvoiceItemInfoPO> getList(BkFscInvoiceItemInfoPO po);

    void insertBatch(List<BkFscInvoiceItemInfoPO> poList);
}

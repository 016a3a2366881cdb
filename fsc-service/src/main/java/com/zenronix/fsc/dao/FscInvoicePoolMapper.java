/*
 * MyBatis mapper for invoice pool rows: a single-row lookup, a batch insert and a filtered list.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscInvoicePoolPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_invoice_pool
 */
@Mapper
public interface FscInvoicePoolMapper {

    FscInvoicePoolPO getModelBy(FscInvoicePoolPO fscInvoicePoolPO);

    int insertBatch(List<FscInvoicePoolPO> fscInvoicePoolPOList);

    List<FscInvoicePoolPO> getList(FscInvoicePoolPO po);
}

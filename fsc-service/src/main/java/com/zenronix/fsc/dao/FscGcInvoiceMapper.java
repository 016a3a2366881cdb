/*
 * MyBatis mapper for FscGcInvoicePO rows, offering a filtered list read and a batch insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscGcInvoicePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_gc_invoice
 */
@Mapper
public interface FscGcInvoiceMapper {

    List<FscGcInvoicePO> getList(FscGcInvoicePO fscGcInvoicePO);

    int insertBatch(List<FscGcInvoicePO> list);
}

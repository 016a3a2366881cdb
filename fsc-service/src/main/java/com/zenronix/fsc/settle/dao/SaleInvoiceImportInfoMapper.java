/*
 * Imported sale invoice rows: deletion by a VO filter and batch insert of a list, each returning
 * affected rows.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.SaleInvoiceImportInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceImportInfoVO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface SaleInvoiceImportInfoMapper {

    int deleteByVO(SaleInvoiceImportInfoVO vo);

    int insertBatch(List<SaleInvoiceImportInfo> invoiceImports);
}

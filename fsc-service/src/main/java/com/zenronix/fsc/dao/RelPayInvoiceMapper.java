/*
 * MyBatis mapper linking payments to invoices: a batch insert of links and a paged list whose
 * criteria the statement names qryRelPayInvoicePo.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.RelPayInvoicePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * rel_pay_invoice
 */
@Mapper
public interface RelPayInvoiceMapper {

    int insertBatch(List<RelPayInvoicePO> relPayInvoicePoList);

    List<RelPayInvoicePO> getListPage(@Param("qryRelPayInvoicePo") RelPayInvoicePO qryRelPayInvoicePo, @Param("page") Page<RelPayInvoicePO> page);
}

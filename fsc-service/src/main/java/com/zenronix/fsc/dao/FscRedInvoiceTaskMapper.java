/*
 * Declares MyBatis statements for red-invoice tasks: an update with separate value and condition
 * records, single and batch inserts, and a paged task query.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_red_invoice_task
 */
@Mapper
public interface FscRedInvoiceTaskMapper {

    /**
     * The records are bound as setPO and wherePO; the statement uses these names, so passing them
     * in the other order changes the rows and values.
     */
    int updateBy(@Param("setPO") FscRedInvoiceTaskPO setPO, @Param("wherePO") FscRedInvoiceTaskPO wherePO);

    int insertBatch(List<FscRedInvoiceTaskPO> fscRedInvoiceTaskPOList);

    /**
     * The filter and page are bound as fscRedInvoiceTaskPO and page.
     */
    List<FscRedInvoiceTaskPO> getListPageForTask(@Param("fscRedInvoiceTaskPO") FscRedInvoiceTaskPO fscRedInvoiceTaskPO, @Param("page") Page<FscRedInvoiceTaskPO> page);

    int insert(FscRedInvoiceTaskPO fscRedInvoiceTaskPO);
}

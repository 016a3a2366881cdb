/*
 * MyBatis mapper for temporary invoice rows: filtered reads and deletes, a batch insert-or-update,
 * and batch deletes scoped by temp and contract ids.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscInvoiceTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscInvoiceTempMapper {

    List<FscInvoiceTempPO> getList(FscInvoiceTempPO fscInvoiceTempPO);

    int deleteBy(FscInvoiceTempPO fscInvoiceTempPO);

    /**
     * All three values are bound by name, so the mapped SQL must refer to tempId, contractId and
     * preInvoiceIds.
     */
    int deleteBatchByTempId(@Param("tempId") Long tempId, @Param("contractId") Long contractId, @Param("preInvoiceIds") List<Long> preInvoiceIds);

    int insertOrUpdateBatch(List<FscInvoiceTempPO> fscInvoiceTempPOUpdateList);

    int deleteBatchByTempIdAndInvoiceId(@Param("tempId") Long tempId, @Param("contractId") Long contractId, @Param("invoiceIds") List<Long> invoiceIds);
}

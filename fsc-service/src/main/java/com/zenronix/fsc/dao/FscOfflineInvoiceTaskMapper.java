/*
 * Declares the MyBatis mapper for offline invoice task rows, covering inserts, a conditional
 * count, a conditional update and a single-row lookup.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOfflineInvoiceTaskPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOfflineInvoiceTaskMapper {

    int insert(FscOfflineInvoiceTaskPO po);

    int allInsert(List<FscOfflineInvoiceTaskPO> po);

    /**
     * Returns a count rather than rows, so it can answer whether matching tasks exist without
     * loading them.
     */
    int getTaskCount(FscOfflineInvoiceTaskPO po);

    int updateByCondition(FscOfflineInvoiceTaskPO po);

    FscOfflineInvoiceTaskPO getModelBy(FscOfflineInvoiceTaskPO po);
}

/*
 * Declares the MyBatis mapper for offline invoice item rows: single and list inserts, conditional
 * queries and a conditional update, each driven by fields of FscOfflineInvoiceItemPO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOfflineInvoiceItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOfflineInvoiceItemMapper {

    int insert(FscOfflineInvoiceItemPO po);

    /**
     * Inserts a whole list through one statement and returns the row count it reports.
     */
    int allInsert(List<FscOfflineInvoiceItemPO> po);

    List<FscOfflineInvoiceItemPO> qryExtOrderByCondition(FscOfflineInvoiceItemPO po);

    int updateByCondition(FscOfflineInvoiceItemPO po);

    FscOfflineInvoiceItemPO getModelBy(FscOfflineInvoiceItemPO po);

    List<FscOfflineInvoiceItemPO> getList(FscOfflineInvoiceItemPO po);
}

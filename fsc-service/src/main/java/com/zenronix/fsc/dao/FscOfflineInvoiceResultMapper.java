/*
 * Declares the MyBatis mapper for offline invoice result rows, supporting single inserts, list
 * inserts and queries filtered by a FscOfflineInvoiceResultPO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOfflineInvoiceResultPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOfflineInvoiceResultMapper {

    int insert(FscOfflineInvoiceResultPO po);

    int allInsert(List<FscOfflineInvoiceResultPO> po);

    List<FscOfflineInvoiceResultPO> getList(FscOfflineInvoiceResultPO po);
}

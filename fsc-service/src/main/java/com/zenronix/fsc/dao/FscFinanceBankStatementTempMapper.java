/*
 * Maintains temporary bank statement rows: lists, effective-list lookup as BOs, batch insert,
 * update and upsert, and deletes by id, temp id, item number or PO criteria.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceBankStatementTempMapper {

    List<FscFinanceBankSerialBO> getEffectiveList(FscFinanceBankStatementTempPO statementTempPO);

    List<FscFinanceBankStatementTempPO> getList(FscFinanceBankStatementTempPO bankStatementTempPO);

    int updateBatchById(List<FscFinanceBankStatementTempPO> updateBankStatementList);

    int deleteBy(FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO);

    int insertBatch(List<FscFinanceBankStatementTempPO> list);

    int deleteBatchById(List<Long> bankStatementIdList);

    /**
     * Deletes by a temp id list within one contract, the two bound as tempIdList and contractId.
     */
    int deleteBatchByTempId(@Param("tempIdList") List<Long> tempIdList, @Param("contractId") Long contractId);

    /**
     * Inserts or updates a batch in one statement; how existing rows are handled is up to the XML.
     */
    int insertOrUpdateBatch(List<FscFinanceBankStatementTempPO> fscFinanceBankStatementTempPOUpdateList);

    int deleteBatchByItemNo(List<String> itemNoList);

    int deleteByTempId(Long tempId);
}

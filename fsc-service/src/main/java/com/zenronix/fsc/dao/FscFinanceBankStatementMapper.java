/*
 * Keeps bank statement rows for FSC orders: batch insert and update, deletes by order, by ids or
 * by PO criteria, and lists joined with refunds or contracts.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceBankStatementMapper {

    int updateExtIdBatch(List<FscFinanceBankStatementPO> addFscFinanceBankStatementList);

    int insertBatch(List<FscFinanceBankStatementPO> bankList);

    List<FscFinanceBankStatementPO> getList(FscFinanceBankStatementPO bankStatementPO);

    /**
     * The order id and the id list are both named, so the XML can restrict deletion to listed ids
     * of that order; an empty list may give invalid SQL unless the statement guards for it.
     */
    int deleteByIds(@Param("fscOrderId") Long fscOrderId, @Param("removeStatementIds") List<Long> removeStatementIds);

    int deleteBy(FscFinanceBankStatementPO fscFinanceBankStatementPO);

    int deleteByFscOrderId(Long long0Arg);

    List<FscFinanceBankStatementPO> getListByFscOrderIds(List<Long> list);

    List<FscFinanceBankStatementPO> getListWithRefund(Long long0Arg);

    int updateBatch(List<FscFinanceBankStatementPO> bankUpdList);

    List<FscFinanceBankStatementPO> getListWithContract(FscFinanceBankStatementPO bankStatementPO);

    /**
     * Returns only distinct extId strings rather than rows, filtered by the PO.
     */
    List<String> getDistinctExtIds(FscFinanceBankStatementPO bankQueryVo);
}

/*
 * MyBatis mapper for finance write-off rows. It has a batch insert and a batch refund amount
 * update, a set/where update, a delete, a count and single-row and list reads. It also has sum
 * queries keyed by contract, by order id or by sets of orders.
 */
package com.zenronix.fsc.dao;

import java.util.Set;

import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceWriteOffMapper {

    int updateRefundAmtBatch(List<FscFinanceWriteOffPO> updateWriteOffPOList);

    List<FscFinanceWriteOffPO> getEngineeringRefundList(FscFinanceWriteOffPO fscFinanceWriteOffPO);

    List<FscFinanceWriteOffPO> getList(FscFinanceWriteOffPO fscFinanceWriteOffPO);

    int insertBatch(List<FscFinanceWriteOffPO> list);

    List<FscFinanceWriteOffPO> sumAmtByContractId(Long long0Arg);

    FscFinanceWriteOffPO sumAmtByFscOrderId(Long long0Arg);

    int updateBy(@Param("set") FscFinanceWriteOffPO set, @Param("where") FscFinanceWriteOffPO where);

    int getCheckBy(FscFinanceWriteOffPO writeOffPO);

    /**
     * The ids arrive as a Set, so duplicates collapse before the query runs; the SQL refers to the
     * two arguments as fscOrderId and p1.
     */
    List<FscFinanceWriteOffPO> sumWriteOffAmtByFscOrderInfo(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    List<FscFinanceWriteOffPO> getRefundList(FscFinanceWriteOffPO writeOffPO);

    int deleteBy(FscFinanceWriteOffPO fscFinanceWriteOffPO);

    FscFinanceWriteOffPO getModelBy(FscFinanceWriteOffPO writeOffPO);

    /**
     * Unlike the Set<Long> in sumWriteOffAmtByFscOrderInfo, the second argument here holds
     * strings, while the order ids come as a List that keeps duplicates.
     */
    List<FscFinanceWriteOffPO> sumWriteOffAmtByOrderInfo(@Param("orderIds") List<Long> orderIds, @Param("fscOrderIdSet") Set<String> fscOrderIdSet);
}

/*
 * Maintains claim-detail change rows: batch inserts, lookups by PO criteria or change id,
 * confirm-status and write-off updates, and a sum of changed claim amounts.
 */
package com.zenronix.fsc.dao;

import java.math.BigDecimal;

import com.zenronix.fsc.po.FscClaimDetailChangePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscClaimDetailChangeMapper {

    List<FscClaimDetailChangePO> queryAll(FscClaimDetailChangePO fscClaimDetailChangePO);

    int updateByChangeId(FscClaimDetailChangePO fscClaimDetailChangePO);

    int insertBatch(List<FscClaimDetailChangePO> list);

    List<FscClaimDetailChangePO> checkFscOrderIdexist(FscClaimDetailChangePO fscClaimDetailChangePO);

    int updateConfirmStatus(FscClaimDetailChangePO fscClaimDetailChangePO);

    /**
     * The two POs are bound as fscClaimDetailChangePO and fscClaimDetailChangePO1, and the XML
     * decides which supplies values and which conditions.
     */
    int updateBy(@Param("fscClaimDetailChangePO") FscClaimDetailChangePO fscClaimDetailChangePO, @Param("fscClaimDetailChangePO1") FscClaimDetailChangePO fscClaimDetailChangePO1);

    int deleteByChangeId(Long long0Arg);

    List<FscClaimDetailChangePO> getChangeClaimDate(List<Long> list);

    List<FscClaimDetailChangePO> getDetailList(FscClaimDetailChangePO fscClaimDetailChangePO);

    /**
     * The BigDecimal is null when the statement yields no value, so callers must check it before
     * arithmetic.
     */
    BigDecimal queryTotalClaimChangeAmount(FscClaimDetailChangePO searchPO);

    int updateWriteOffAmountBatchById(List<FscClaimDetailChangePO> fscChangeDetailList);

    int queryCheckChangeClaim(String orderNo);
}

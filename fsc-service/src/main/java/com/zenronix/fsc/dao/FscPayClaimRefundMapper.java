/*
 * Declares the MyBatis statements for claim-refund records: lookups by refund or row id, a delete
 * by refund id, a batch insert and several batch amount updates.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayClaimRefundPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayClaimRefundMapper {

    List<FscPayClaimRefundPO> queryByRefundId(Long long0Arg);

    /**
     * Each batch update takes a list of records and returns the reported row count.
     */
    int updateRefundAmountBatch(List<FscPayClaimRefundPO> list);

    int deleteByRefundId(Long long0Arg);

    FscPayClaimRefundPO queryById(Long long0Arg);

    /**
     * Forms a pair with updateClaimAmtBatchAdd: same list type, bound to separate subtract and add
     * statements, so callers pick the direction by method.
     */
    int updateClaimAmtBatchSub(List<FscPayClaimRefundPO> list);

    int updateClaimAmtBatchAdd(List<FscPayClaimRefundPO> list);

    /**
     * The againstList parameter is passed unannotated, so the statement reaches it by MyBatis's
     * default list name.
     */
    int updateAgainstAmountBatch(List<FscPayClaimRefundPO> againstList);

    int insertBatch(List<FscPayClaimRefundPO> fscPayClaimRefundList);
}

/*
 * Declares the MyBatis statements for claim-refund details, keyed by refund id: list, delete and
 * batch insert.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayClaimRefundDetailMapper {

    List<FscPayClaimRefundDetailPO> getClaimInfoByRefundId(FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO);

    /**
     * The int is the number of rows deleted for the refund id passed as long0Arg; zero means none
     * matched.
     */
    int deleteByRefundId(Long long0Arg);

    /**
     * The int is the row count the batch insert reports.
     */
    int insertBatch(List<FscPayClaimRefundDetailPO> fscPayClaimRefundDetailPOS);
}

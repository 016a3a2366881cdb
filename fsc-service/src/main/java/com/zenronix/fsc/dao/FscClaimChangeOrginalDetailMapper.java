/*
 * Batch-inserts and queries original-detail rows for claim changes; both queries filter on the
 * properties set in the given PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscClaimChangeOrginalDetailMapper {

    int insertBatch(List<FscClaimChangeOrginalDetailPO> list);

    List<FscClaimChangeOrginalDetailPO> selectList(FscClaimChangeOrginalDetailPO fscClaimChangeOrginalDetailPO);

    List<FscClaimChangeOrginalDetailPO> selectListDetail(FscClaimChangeOrginalDetailPO claimChangeOrginalDetailPO);
}

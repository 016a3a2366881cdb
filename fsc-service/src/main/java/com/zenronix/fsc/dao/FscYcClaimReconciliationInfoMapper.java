/*
 * MyBatis mapper for claim reconciliation info rows: select or delete by a claim id list, a batch
 * insert, and a deleteAll that takes no criteria.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscYcClaimReconciliationInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscYcClaimReconciliationInfoMapper {

    List<FscYcClaimReconciliationInfoPO> selectByClaimId(List<Long> list);

    int deleteByClaimId(List<Long> claimIds);

    int insertBatch(List<FscYcClaimReconciliationInfoPO> claimPoList);

    int deleteAll();
}

/*
 * MyBatis mapper for claim detail reconciliation info rows: select or delete by a list of detail
 * ids, insert a batch, and deleteAll, which takes no criteria.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscYcClaimDetailReconciliationInfoPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscYcClaimDetailReconciliationInfoMapper {

    List<FscYcClaimDetailReconciliationInfoPO> selectByClaimIdDetail(List<Long> list);

    int deleteByClaimIdDetail(List<Long> detailIds);

    int insertBatch(List<FscYcClaimDetailReconciliationInfoPO> detailPoList);

    int deleteAll();
}

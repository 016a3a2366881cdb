package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscClaimDetailPO;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscClaimDetailMapper {

    List<FscClaimDetailPO> sumPayPaidAmtGroup(Long fscOrderId);

    List<FscClaimDetailPO> getList(FscClaimDetailPO searchClaimDetailPO);

    List<FscClaimDetailPO> getClaimedByOrderIds(FscClaimDetailPO searchClaimDetailPO);

    List<FscClaimDetailPO> qryPaidListByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);
}

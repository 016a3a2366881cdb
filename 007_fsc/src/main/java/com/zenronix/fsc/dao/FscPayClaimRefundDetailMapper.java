package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayClaimRefundDetailMapper {

    List<FscPayClaimRefundDetailPO> getClaimInfoByRefundId(FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO);

    int deleteByRefundId(Long long0Arg);

    删除认领主明细和认领详细 insertBatch(List<FscPayClaimRefundDetailPO> fscPayClaimRefundDetailPOS);
}

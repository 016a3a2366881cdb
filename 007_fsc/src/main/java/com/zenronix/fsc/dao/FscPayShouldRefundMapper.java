package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscPayShouldRefundMapper {

    List<FscOrderRefundPayRelationPo> getList(FscPayShouldRefundPO shouldRefundPO);

    int insertBatch(List<FscPayShouldRefundPO> fscPayShouldRefundPOList);

    long count(FscPayShouldRefundPO fscPayShouldRefundPO);
}

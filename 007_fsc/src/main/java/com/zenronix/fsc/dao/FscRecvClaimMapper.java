package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscRecvClaimPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRecvClaimMapper {

    List<FscRecvClaimPO> getClaimListByOrderIds(FscRecvClaimPO searRecvClaimPO);
}

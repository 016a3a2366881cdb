/*
 * Lists, batch-inserts and batch-updates contract capital plan rows, and fetches them by PO
 * criteria or by FSC order id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscContractCapitalPlanMapper {

    List<FscContractCapitalPlanPo> getList(FscContractCapitalPlanPo fscContractCapitalPlanPo);

    /**
     * Takes several plan POs at once, bound as "list", so one query covers all of them.
     */
    List<FscContractCapitalPlanPo> getListByContractList(List<FscContractCapitalPlanPo> list);

    int insertBatch(List<FscContractCapitalPlanPo> list);

    int updateBatch(List<FscContractCapitalPlanPo> list);

    List<FscContractCapitalPlanPo> getListByFscOrderId(Long long0Arg);
}

/*
 * Reads, lists, batch-inserts and updates contract settlement detail rows, including pay-node
 * queries by PO criteria or by FSC order and contract id.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscContractSettlementDetailMapper {

    FscContractSettlementDetailPO getModelBy(FscContractSettlementDetailPO fscContractSettlementDetailPO);

    List<FscContractSettlementDetailPO> queryPayNode(FscContractSettlementDetailPO fscContractSettlementDetailPO);

    /**
     * Both ids are named, so the XML binds fscOrderId and contractId directly.
     */
    List<FscContractSettlementDetailPO> queryPayNodeByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("contractId") Long contractId);

    List<FscContractSettlementDetailPO> getList(FscContractSettlementDetailPO fscContractSettlementDetailPO);

    int insertBatch(List<FscContractSettlementDetailPO> addList);

    int updateAmtByVersion(List<FscContractSettlementDetailPO> updateList);

    /**
     * This method and updateAmtByVersion both take a list bound as "list"; they are separate
     * statements with their own match conditions.
     */
    int updateByDetailIdBatch(List<FscContractSettlementDetailPO> updateDetailPOList);

    int updateShouldPayIdByDetailId(FscContractSettlementDetailPO record);
}

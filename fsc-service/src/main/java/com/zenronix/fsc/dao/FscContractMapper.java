/*
 * Reads, lists, batch-inserts and conditionally updates contract rows, including a lookup by
 * purchase order id list carried in a PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscContractPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_contract
 */
@Mapper
public interface FscContractMapper {

    /**
     * "set" holds the values to write and "where" the match conditions, each bound by that name.
     */
    int updateBy(@Param("set") FscContractPO set, @Param("where") FscContractPO where);

    FscContractPO getModelBy(FscContractPO fscContractPo);

    List<FscContractPO> getList(FscContractPO fscContractPo);

    int insertBatch(List<FscContractPO> fscContractPOS);

    List<FscContractPO> getListByPurchaseOrderIdList(FscContractPO fscContractPo);
}

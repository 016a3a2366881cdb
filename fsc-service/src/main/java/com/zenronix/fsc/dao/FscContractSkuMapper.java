/*
 * Batch-inserts and conditionally updates contract SKU rows.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscContractSkuPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_contract_sku
 */
@Mapper
public interface FscContractSkuMapper {

    int updateBy(@Param("fscContractSkuPoSet") FscContractSkuPO fscContractSkuPoSet, @Param("fscContractSkuPoWhere") FscContractSkuPO fscContractSkuPoWhere);

    int insertBatch(List<FscContractSkuPO> fscContractSkuPOS);
}

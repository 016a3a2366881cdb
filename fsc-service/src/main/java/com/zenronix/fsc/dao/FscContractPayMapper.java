/*
 * Lists, fetches one, batch-inserts and conditionally updates contract payment rows through XML
 * statements.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscContractPayPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_contract_pay
 */
@Mapper
public interface FscContractPayMapper {

    List<FscContractPayPO> getList(FscContractPayPO fscContractPayPo);

    FscContractPayPO getModelBy(FscContractPayPO fscContractPayPo);

    /**
     * The values go in fscContractPayPoSet and the conditions in fscContractPayPo, the names the
     * XML binds.
     */
    int updateBy(@Param("fscContractPayPoSet") FscContractPayPO fscContractPayPoSet, @Param("fscContractPayPo") FscContractPayPO fscContractPayPo);

    int insertBatch(List<FscContractPayPO> fscContractPayPOS);
}

/*
 * Inserts a list of contract bank rows in one statement; the list is bound as "list".
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscContractBankPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_contract_bank
 */
@Mapper
public interface FscContractBankMapper {

    int insertBatch(List<FscContractBankPO> bankPOS);
}

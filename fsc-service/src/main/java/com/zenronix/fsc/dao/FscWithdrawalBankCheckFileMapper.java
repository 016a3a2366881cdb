/*
 * MyBatis mapper for withdrawal bank check file rows: batch insert, list, update by id or by
 * criteria, and getCheckBy, which returns an int from its statement.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWithdrawalBankCheckFilePO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_withdrawal_bank_check_file
 */
@Mapper
public interface FscWithdrawalBankCheckFileMapper {

    int getCheckBy(FscWithdrawalBankCheckFilePO fscBankCheckFilePo);

    int insertBatch(List<FscWithdrawalBankCheckFilePO> fscBankCheckFilePOList);

    int updateById(FscWithdrawalBankCheckFilePO fscBankCheckFilePO);

    List<FscWithdrawalBankCheckFilePO> getList(FscWithdrawalBankCheckFilePO fscBankCheckFilePO);

    /**
     * setParams holds the values to write and whereParams the row criteria.
     */
    int updateBy(@Param("setParams") FscWithdrawalBankCheckFilePO setParams, @Param("whereParams") FscWithdrawalBankCheckFilePO whereParams);
}

/*
 * MyBatis mapper that inserts a list of withdrawal bank check file items in one call and returns
 * the int the statement reports.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscWithdrawalBankCheckFileItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_withdrawal_bank_check_file_item
 */
@Mapper
public interface FscWithdrawalBankCheckFileItemMapper {

    int insertBatch(List<FscWithdrawalBankCheckFileItemPO> fscBankCheckFileItemPOList);
}

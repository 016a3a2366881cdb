/*
 * MyBatis mapper with a single batch insert of bank withdrawal item rows; the list is its only
 * parameter.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBankWithdrawalItemPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_bank_withdrawal_item
 */
@Mapper
public interface FscBankWithdrawalItemMapper {

    int insertBatch(List<FscBankWithdrawalItemPO> fscBankWithdrawalItemList);
}

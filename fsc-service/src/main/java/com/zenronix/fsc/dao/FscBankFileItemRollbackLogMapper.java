/*
 * MyBatis mapper that inserts one rollback log row for a bank file item.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscBankFileItemRollbackLogPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBankFileItemRollbackLogMapper {

    int insert(FscBankFileItemRollbackLogPO fscBankFileItemRollbackLogPO);
}

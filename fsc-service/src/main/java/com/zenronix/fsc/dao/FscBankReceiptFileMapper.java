/*
 * MyBatis mapper for bank receipt file rows: batch insert, list, count check and conditional
 * update.
 */
package com.zenronix.fsc.dao;

import org.apache.ibatis.annotations.Param;


import com.zenronix.fsc.po.FscBankReceiptFilePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscBankReceiptFileMapper {

    int insertBatch(List<FscBankReceiptFilePO> list);

    List<FscBankReceiptFilePO> getList(FscBankReceiptFilePO fscBankReceiptFilePO);

    int getCheckBy(FscBankReceiptFilePO fscBankReceiptFilePO);

    int updateBy(@Param("setPO") FscBankReceiptFilePO setPO, @Param("wherePO") FscBankReceiptFilePO wherePO);
}

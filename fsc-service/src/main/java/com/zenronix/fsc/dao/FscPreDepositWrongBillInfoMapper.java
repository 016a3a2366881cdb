/*
 * MyBatis mapper for the exception-list table used in pre-deposit reconciliation; each method maps
 * by name to a statement and takes or returns FscPreDepositWrongBillInfoPO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositWrongBillInfoPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 预存款对账用到的异常清单表
 */
@Mapper
@Repository
public interface FscPreDepositWrongBillInfoMapper {

    int insert(FscPreDepositWrongBillInfoPO po);

    int deleteBy(FscPreDepositWrongBillInfoPO po);

    @Deprecated
    int updateById(FscPreDepositWrongBillInfoPO po);

    int updateBy(@Param("set") FscPreDepositWrongBillInfoPO set, @Param("where") FscPreDepositWrongBillInfoPO where);

    int getCheckBy(FscPreDepositWrongBillInfoPO po);

    FscPreDepositWrongBillInfoPO getModelBy(FscPreDepositWrongBillInfoPO po);

    List<FscPreDepositWrongBillInfoPO> getList(FscPreDepositWrongBillInfoPO po);

    List<FscPreDepositWrongBillInfoPO> getListPage(FscPreDepositWrongBillInfoPO po, Page<FscPreDepositWrongBillInfoPO> page);

    void insertBatch(List<FscPreDepositWrongBillInfoPO> list);
}

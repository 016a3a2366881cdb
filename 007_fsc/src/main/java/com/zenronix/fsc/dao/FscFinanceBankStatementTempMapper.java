package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.FscFinanceBankSerialBO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscFinanceBankStatementTempMapper {

    List<FscFinanceBankSerialBO> getEffectiveList(FscFinanceBankStatementTempPO statementTempPO);

    List<FscFinanceBankStatementTempPO> getList(FscFinanceBankStatementTempPO bankStatementTempPO);

    int updateBatchById(List<FscFinanceBankStatementTempPO> updateBankStatementList);
}

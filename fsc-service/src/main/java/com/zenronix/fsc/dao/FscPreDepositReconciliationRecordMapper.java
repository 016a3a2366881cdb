/*
 * MyBatis mapper for pre-deposit reconciliation records. @Mapper has MyBatis build the
 * implementation, and each method is bound by its name to a mapped statement that receives the PO.
 * @Repository marks it as a Spring data-access component.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositReconciliationRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 预存款对账记录
 */
@Mapper
@Repository
public interface FscPreDepositReconciliationRecordMapper {

    int insert(FscPreDepositReconciliationRecordPO po);

    int deleteBy(FscPreDepositReconciliationRecordPO po);

    @Deprecated
    int updateById(FscPreDepositReconciliationRecordPO po);

    int updateBy(@Param("set") FscPreDepositReconciliationRecordPO set, @Param("where") FscPreDepositReconciliationRecordPO where);

    int getCheckBy(FscPreDepositReconciliationRecordPO po);

    FscPreDepositReconciliationRecordPO getModelBy(FscPreDepositReconciliationRecordPO po);

    List<FscPreDepositReconciliationRecordPO> getList(FscPreDepositReconciliationRecordPO po);

    List<FscPreDepositReconciliationRecordPO> getListPage(FscPreDepositReconciliationRecordPO po, Page<FscPreDepositReconciliationRecordPO> page);

    void insertBatch(List<FscPreDepositReconciliationRecordPO> list);
}

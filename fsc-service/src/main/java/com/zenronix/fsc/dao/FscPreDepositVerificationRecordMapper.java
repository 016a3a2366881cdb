/*
 * MyBatis mapper for pre-deposit verification records, with the same method set as the
 * reconciliation mapper; MyBatis builds the implementation and binds each method by name to a
 * mapped statement.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscPreDepositVerificationRecordPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 预存款核销记录
 */
@Mapper
@Repository
public interface FscPreDepositVerificationRecordMapper {

    /**
     * The int result is the affected row count that MyBatis reports for the insert.
     */
    int insert(FscPreDepositVerificationRecordPO po);

    int deleteBy(FscPreDepositVerificationRecordPO po);

    @Deprecated
    int updateById(FscPreDepositVerificationRecordPO po);

    int updateBy(@Param("set") FscPreDepositVerificationRecordPO set, @Param("where") FscPreDepositVerificationRecordPO where);

    int getCheckBy(FscPreDepositVerificationRecordPO po);

    FscPreDepositVerificationRecordPO getModelBy(FscPreDepositVerificationRecordPO po);

    List<FscPreDepositVerificationRecordPO> getList(FscPreDepositVerificationRecordPO po);

    List<FscPreDepositVerificationRecordPO> getListPage(FscPreDepositVerificationRecordPO po, Page<FscPreDepositVerificationRecordPO> page);

    /**
     * Returns void, so callers of the batch insert get no row count back.
     */
    void insertBatch(List<FscPreDepositVerificationRecordPO> list);
}

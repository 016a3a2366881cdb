/*
 * Inserts withdrawal log rows singly or in batches, pages through them by a request BO or by a PO
 * filter, and updates them in bulk; every multi-argument method names its arguments with @Param.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscWithdrawalLogReqBO;
import com.zenronix.fsc.po.FscWithdrawalLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * MyBatis mapper for withdrawal log rows.
 */
@Mapper
@Repository
public interface FscWithdrawalLogMapper {

    int insert(FscWithdrawalLogPO fscWithdrawalLogPO);

    List<FscWithdrawalLogPO> getListPage(@Param("reqBO")FscWithdrawalLogReqBO reqBO,@Param("page")Page<FscWithdrawalLogPO> page);

    int insertBatch(List<FscWithdrawalLogPO> list);

    List<FscWithdrawalLogPO> getListDealResult(@Param("fscWithdrawalLogPO") FscWithdrawalLogPO fscWithdrawalLogPO, @Param("page") Page<FscWithdrawalLogPO> page);

    int updateDealResultByd(@Param("list") List<FscWithdrawalLogPO> list, @Param("fscWithdrawalLogPO") FscWithdrawalLogPO fscWithdrawalLogPO, @Param("long2Arg") Long long2Arg);
}

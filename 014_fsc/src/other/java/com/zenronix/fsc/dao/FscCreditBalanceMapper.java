/*
 * Declares the MyBatis mapper for FscCreditBalancePO rows; besides the common PO-driven methods it
 * has two extra updates, one taking a merchant id and an amount directly and one taking a whole
 * PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscCreditBalancePO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 账户余额表 Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface FscCreditBalanceMapper {

    int insert(FscCreditBalancePO record);

    int deleteBy(FscCreditBalancePO record);

    int updateById(FscCreditBalancePO clause);

    int updateBy(@Param("set") FscCreditBalancePO set, @Param("where") FscCreditBalancePO where);

    int getCheckBy(FscCreditBalancePO record);

    FscCreditBalancePO getModelBy(FscCreditBalancePO record);

    List<FscCreditBalancePO> getList(FscCreditBalancePO record);

    List<FscCreditBalancePO> getListPage(FscCreditBalancePO record, Page<FscCreditBalancePO> page);

    void insertBatch(List<FscCreditBalancePO> list);

    /**
     * The statement receives the two values as merchantId and amount; BigDecimal carries the
     * amount without binary rounding.
     */
    int updateAmtById(@Param("merchantId") Long merchantId, @Param("amount") BigDecimal amount);

    int updateCreditBalance(FscCreditBalancePO record);
}

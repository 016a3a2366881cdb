/*
 * Declares MyBatis statements for refund finance records: single and list lookups, an insert and
 * two update forms.
 */
package com.zenronix.fsc.dao;

import java.util.List;
import org.apache.ibatis.annotations.Param;

import com.zenronix.fsc.po.FscRefundFinancePO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscRefundFinanceMapper {

    /**
     * Fails in MyBatis when more than one row matches the filter.
     */
    FscRefundFinancePO getModelBy(FscRefundFinancePO qryFscRefundFinance);

    int updateById(FscRefundFinancePO fscRefundFinancePO);

    List<FscRefundFinancePO> getList(FscRefundFinancePO fscRefundFinancePO);

    int insert(FscRefundFinancePO financePO);

    /**
     * Bound as updateFscRefundFinanceSet and updateFscRefundFinanceWhere, names the statement must
     * use for the new values and the match condition.
     */
    int updateBy(@Param("updateFscRefundFinanceSet") FscRefundFinancePO updateFscRefundFinanceSet, @Param("updateFscRefundFinanceWhere") FscRefundFinancePO updateFscRefundFinanceWhere);
}

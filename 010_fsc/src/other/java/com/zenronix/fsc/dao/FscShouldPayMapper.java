/*
 * A MyBatis mapper for should-pay records. It has template-based CRUD and paging, plus targeted
 * statements that change amounts and status on pay, part pay and pay failure. It also has lookups
 * by one or several fsc order ids.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscShouldPayMapper {
    int insert(FscShouldPayPO record);

    int deleteBy(FscShouldPayPO record);

    int updateById(FscShouldPayPO record);

    int updateBy(@Param("set") FscShouldPayPO set, @Param("where") FscShouldPayPO where);

    int getCheckBy(FscShouldPayPO record);

    FscShouldPayPO getModelBy(FscShouldPayPO record);

    List<FscShouldPayPO> getList(FscShouldPayPO record);

    List<FscShouldPayPO> getListPage(FscShouldPayPO record, Page<FscShouldPayPO> page);

    void insertBatch(List<FscShouldPayPO> recordList);

    List<FscShouldPayPO> getListPageWhthPayItem(FscShouldPayPO fscShouldPayPO, Page<FscShouldPayPO> objectPage);

    int updateAmount(FscShouldPayPO fscShouldPayPO);

    int updatePayingAmt(FscShouldPayPO fscShouldPayPO);

    int updateByPaySuccess(FscShouldPayPO fscShouldPayPO);

    /**
     * The ids come in as a Set, so duplicates are collapsed before they are bound as shouldPayIds.
     */
    int updateShouldPayStatusForPartPay(@Param("shouldPayIds") Set<Long> shouldPayIds);

    int updateShouldPayStatusForPaied(@Param("shouldPayIds") Set<Long> shouldPayIds);

    List<FscShouldPayPO> getByFscOrderId(@Param("fscOrderId") Long fscOrderId);

    /**
     * Takes no parameters, so the rows it touches are chosen only by the bound statement.
     */
    int updatePenaltyCalculate();

    List<FscShouldPayPO> getListTodo(FscShouldPayPO fscShouldPayPO);

    int updateByPayFail(FscShouldPayPO fscShouldPayPO);

    /**
     * The list form of getByFscOrderId, bound as fscOrderIds, fetches rows for several orders in
     * one call.
     */
    List<FscShouldPayPO> getByFscOrderIds(@Param("fscOrderIds") List<Long> fscOrderIds);
}

package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 功能说明:应付信息 dao
 */
@Mapper
@Repository
public interface FscShouldPayMapper {
    /**
     * 功能说明:新增
     *
     * @param po
     */
    int insert(FscShouldPayPO po);

    /**
     * 功能说明:删除
     *
     * @param po
     */
    int deleteBy(FscShouldPayPO po);

    /**
     * 功能说明:修改
     *
     * @param po
     */
    int updateById(FscShouldPayPO po);

    int updateBy(@Param("set") FscShouldPayPO set, @Param("where") FscShouldPayPO where);

    /**
     * 功能说明:检查
     *
     * @param po
     */
    int getCheckBy(FscShouldPayPO po);

    /**
     * 功能说明:查询
     *
     * @param po
     */
    FscShouldPayPO getModelBy(FscShouldPayPO po);

    /**
     * 功能说明:查询列表
     *
     * @param po
     */
    List<FscShouldPayPO> getList(FscShouldPayPO po);

    /**
     * 功能说明:分页查询
     *
     * @param po
     * @param page
     */
    List<FscShouldPayPO> getListPage(FscShouldPayPO po, Page<FscShouldPayPO> page);

    /**
     * 功能说明:批量新增
     *
     * @param pos
     */
    void insertBatch(List<FscShouldPayPO> pos);

    /**
     * Takes the same query object and page as getListPage but is a separate statement.
     */
    List<FscShouldPayPO> getListPageWhthPayItem(FscShouldPayPO po, Page<FscShouldPayPO> page);

    /**
     * 功能说明:根据应付付款计划id修改已付金额
     *
     * @param po
     * @return
     */
    int updateAmount(FscShouldPayPO po);

    /**
     * 功能说明：修改支付申请中
     * @param shouldPayId
     * @param payAmt
     * @return
     */
    int updatePayingAmt(@Param("shouldPayId") Long shouldPayId,@Param("payAmt") BigDecimal payAmt);

    /**
     * 功能说明：修改支付成功
     * @param shouldPayId
     * @param payAmt
     * @return
     */
    int updateByPaySuccess(@Param("shouldPayId") Long shouldPayId,@Param("payAmt") BigDecimal payAmt);

    /**
     * Takes a set of ids bound as "shouldPayIds"; an empty set may produce invalid SQL unless the
     * XML checks for it.
     */
    int updateShouldPayStatusForPartPay(@Param("shouldPayIds") Set<Long> shouldPayIds);

    /**
     * Takes the same "shouldPayIds" set binding as the partial-pay update.
     */
    int updateShouldPayStatusForPaied(@Param("shouldPayIds") Set<Long> shouldPayIds);
    /**
     * Returns a list, so one settlement order may have several payable records.
     */
    List<FscShouldPayPO> getByFscOrderId(@Param("fscOrderId") Long fscOrderId);

    /**
     * 功能说明: 计算滞纳金
     * @return
     */
    int updatePenaltyCalculate();

    /**
     * Takes a query object and returns a list of payable records without paging.
     */
    List<FscShouldPayPO> getListTodo(FscShouldPayPO po);

    /**
     * Uses the same "shouldPayId" and "payAmt" names as updatePayingAmt and updateByPaySuccess.
     */
    int updateByPayFail(@Param("shouldPayId") Long shouldPayId,@Param("payAmt") BigDecimal payAmt);

    /**
     * Returns a boxed Long, which may be null when no row matches, so unboxing it directly can
     * throw.
     */
    Long getFscPayOrderIdByShouldPayId(FscShouldPayPO shouldPay);
}

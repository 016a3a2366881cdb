/*
 * Declares the MyBatis mapper for planned-payment records (FscShouldPayPO) and registers it as a
 * Spring bean through @Mapper and @Repository. No SQL annotations appear here, so each method runs
 * the statement of the same id in the mapper XML whose namespace matches this interface. Most
 * methods take a PO that carries the values or the filter. The payment-progress updates instead
 * take an id and an amount, and the status updates take a set of ids. Two queries return FscDaYao
 * types rather than the PO.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscDaYaoPayBO;
import com.zenronix.fsc.po.FscDaYaoPayListBo;
import com.zenronix.fsc.po.FscDaYaoPaymentBo;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 计划付款单 dao接口层
 *
 */
@Mapper
@Repository
public interface FscShouldPayMapper {
    int insert(FscShouldPayPO fscShouldPayPO);

    int deleteBy(FscShouldPayPO fscShouldPayPO);

    int updateById(FscShouldPayPO fscShouldPayPO);

    int updateBy(@Param("set") FscShouldPayPO set, @Param("where") FscShouldPayPO where);

    int getCheckBy(FscShouldPayPO fscShouldPayPO);

    FscShouldPayPO getModelBy(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getList(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getListByToPay(FscShouldPayPO fscShouldPayPO);

    /**
     * 查询付款对象（ERP计划付款单）
     */
    FscShouldPayPO getListByErp(@Param("orderNo") String orderNo);

    List<FscShouldPayPO> getListPage(FscShouldPayPO fscShouldPayPO, Page<FscShouldPayPO> page);


    /**
     * 批量添加计划付款单
     */
    void insertBatch(List<FscShouldPayPO> rows);

    List<FscShouldPayPO> getListPageWhthPayItem(FscShouldPayPO fscShouldPayPO, Page<FscShouldPayPO> page);

    int updateAmount(FscShouldPayPO fscShouldPayPO);

    /**
     * The id and amount are bound by name. The int is the affected-row count, so 0 means no row
     * matched shouldPayId.
     */
    int updatePayingAmt(@Param("shouldPayId") Long shouldPayId, @Param("payAmt") BigDecimal payAmt);

    int updateByPaySuccess(@Param("shouldPayId") Long shouldPayId, @Param("payAmt") BigDecimal payAmt);

    /**
     * The ids come as a Set, so each id is bound at most once into the statement.
     */
    int updateShouldPayStatusForPartPay(@Param("shouldPayIds") Set<Long> shouldPayIds);

    int updateShouldPayStatusForPaied(@Param("shouldPayIds") Set<Long> shouldPayIds);

    List<FscShouldPayPO> getByFscOrderId(@Param("fscOrderId") Long fscOrderId);

    /**
     * It takes no arguments, so the rows it changes are chosen entirely by the mapped statement.
     */
    int updatePenaltyCalculate();

    List<FscShouldPayPO> getListTodo(FscShouldPayPO fscShouldPayPO);

    int updateByPayFail(@Param("shouldPayId") Long shouldPayId, @Param("payAmt") BigDecimal payAmt);

    /**
     * 获取大姚待支付实体集合
     */
    List<FscDaYaoPayBO> getShouldPayListPage(FscDaYaoPayListBo fscDaYaoPayListBo, Page<FscDaYaoPayListBo> page);

    /**
     * It returns a boxed Long, which is null when the statement finds no row.
     */
    Long getFscPayOrderIdByShouldPayId(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getListPageByAccount(FscShouldPayPO fscShouldPayPO, Page<FscShouldPayPO> page);

    List<FscDaYaoPaymentBo> getFscPayOutOrderId(FscShouldPayPO fscShouldPayPO);
}

/*
 * MyBatis mapper for the should-pay records: every abstract method runs the SQL statement whose id
 * matches its method name, taking a filter or value object and returning rows, a single sum or
 * count, or the number of rows changed. Several names are declared more than once with different
 * parameters; MyBatis finds a statement by interface and method name only, so each set of
 * overloads reaches one statement, which has to accept every parameter shape passed to it. The
 * only method with a Java body is the default tenant-taking getByFscOrderId, which forwards to the
 * one-argument lookup.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayContractPO;
import java.util.ArrayList;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.po.FscDaYaoPayBO;
import com.zenronix.fsc.po.FscDaYaoPayListBo;
import com.zenronix.fsc.po.FscDaYaoPaymentBo;
import java.math.BigDecimal;
@Mapper
@Repository
public interface FscShouldPayMapper {
    /**
     * insert 对象所有字段入库
     *
     * @param shouldPay 应付单信息
     * @return int
     */
    int insert(FscShouldPayPO shouldPay);

    /**
     * deleteBy 根据传入参数删除
     *
     * @param shouldPay 应付单信息
     * @return int
     */
    int deleteBy(FscShouldPayPO shouldPay);

    /**
     * updateById 根据ID更新 传入参数必须带有ID,其他参数有传入的则更新,没有传入的过滤
     *
     * @param shouldPay 应付单信息
     * @return int
     */
    int updateById(FscShouldPayPO shouldPay);

    /**
     * updateBy 根据对象中的条件修改相关内容,与queryParam不同,对象中的字段均为and
     *
     * @param set
     * @param where
     * @return
     */
    int updateBy(@Param("set") FscShouldPayPO set, @Param("where") FscShouldPayPO where);

    /**
     * getCheckBy 根据传入条件获取数据存在条数
     *
     * @param shouldPay 应付单信息
     * @return int
     */
    int getCheckBy(FscShouldPayPO shouldPay);

    /**
     * getModelBy 根据传入条件只获取一个对象数据
     *
     * @param shouldPay 应付单信息
     * @return FscShouldPayPO
     */
    FscShouldPayPO getModelBy(FscShouldPayPO shouldPay);

    /**
     * getList 应付单信息列表
     *
     * @param shouldPay 应付单信息
     * @return List<FscShouldPayPO>
     */
    List<FscShouldPayPO> getList(FscShouldPayPO shouldPay);

    /**
     * getListPage 应付单信息列表分页
     *
     * @param shouldPay
     * @param page
     * @return
     */
    List<FscShouldPayPO> getListPage(FscShouldPayPO shouldPay, Page<FscShouldPayPO> page);

    /**
     * 批量插入
     *
     * @param shouldPayPOS
     */
    int insertBatch(List<FscShouldPayPO> shouldPayPOS);

    /**
     * Same filter-plus-Page shape as getListPage, but bound to its own statement id, so the two
     * queries can differ in joins and columns.
     */
    List<FscShouldPayPO> getListPageWhthPayItem(FscShouldPayPO fscShouldPayPO, Page<FscShouldPayPO> page);

    int updateAmount(FscShouldPayPO payPayPO);

    /**
     * Overloaded at updatePayingAmt(shouldPayId, payAmt) below; both calls run one statement,
     * which sees either a FscShouldPayPO or a map holding shouldPayId and payAmt.
     */
    int updatePayingAmt(FscShouldPayPO shouldPayPO);

    /**
     * Shares its statement with the two-argument updateByPaySuccess further down, in the same way
     * as updatePayingAmt.
     */
    int updateByPaySuccess(FscShouldPayPO shouldPayPO);

    /**
     * 根据应付单ID批量更新应付单状态为部分支付
     *
     * @param shouldPayIds
     * @return
     */
    int updateShouldPayStatusForPartPay(@Param("shouldPayIds") Set<Long> shouldPayIds);

    /**
     * 根据应付单ID批量更新应付单状态为已支付
     *
     * @param shouldPayIds
     * @return
     */
    int updateShouldPayStatusForPaied(@Param("shouldPayIds") Set<Long> shouldPayIds);

    /**
     * 根据订单ID获取相关的所有应付单，过滤所有未删除的应付单
     *
     * @param orderId
     * @return
     */
    List<FscShouldPayPO> getByFscOrderId(@Param("fscOrderId") Long orderId);

    /**
     * Takes no argument, so the statement chooses the rows to change by itself; the int is the
     * number of rows updated.
     */
    int updatePenaltyCalculate();

    List<FscShouldPayPO> getListTodo(FscShouldPayPO shouldPayPO);

    /**
     * Shares one statement with updateByPayFail(shouldPayId, payAmt), in the same way as the other
     * overloaded pay-status updates.
     */
    int updateByPayFail(FscShouldPayPO shouldPayPO);

    List<FscShouldPayPO> getByFscOrderIds(@Param("fscOrderIds") List<Long> asList);

    void updateRefoundById(FscShouldPayPO fscShouldPayPO);

    /**
     * 更新退款后原来的应付单信息-处理中
     *
     * @param fscShouldPayPO
     */
    void updateRefoundByIdPaying(FscShouldPayPO fscShouldPayPO);

    /**
     * 获取服务费信息
     *
     * @param providerServiceFeeEo
     * @return
     */
    List<FscShouldPayPO> getServiceFeeOrderList(FscShouldPayPO providerServiceFeeEo);

    List<FscShouldPayPO> getListByToPay(FscShouldPayPO fscShouldPayPO);

    /**
     * 查询付款对象（ERP计划付款单）
     */
    FscShouldPayPO getListByErp(@Param("orderNo") String orderNo);

    /**
     * Java picks this form or the FscShouldPayPO form by argument types, yet both go to the
     * updatePayingAmt statement.
     */
    int updatePayingAmt(@Param("shouldPayId") Long shouldPayId, @Param("payAmt") BigDecimal payAmt);

    int updateByPaySuccess(@Param("shouldPayId") Long shouldPayId, @Param("payAmt") BigDecimal payAmt);

    int updateByPayFail(@Param("shouldPayId") Long shouldPayId, @Param("payAmt") BigDecimal payAmt);

    /**
     * 获取大姚待支付实体集合
     */
    List<FscDaYaoPayBO> getShouldPayListPage(FscDaYaoPayListBo fscDaYaoPayListBo, Page<FscDaYaoPayListBo> page);

    Long getFscPayOrderIdByShouldPayId(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getListPageByAccount(FscShouldPayPO fscShouldPayPO, Page<FscShouldPayPO> page);

    List<FscDaYaoPaymentBo> getFscPayOutOrderId(FscShouldPayPO fscShouldPayPO);

    int updateRefundAmtBatch(List<FscShouldPayPO> updateShouldPayList);

    List<FscShouldPayPO> getShouldPayList(FscShouldPayPO preShouldPayPO);

    FscShouldPayPO getCcProjectCodeAndName(@Param("payOrderId") Long payOrderId, @Param("contractId") Long contractId);

    int updateDeductionAmount(FscShouldPayPO fscShouldPayPO);

    int updateClaimAmountSub(ArrayList<FscShouldPayPO> arrayList);

    int updateClaimPaidAmountSub(ArrayList<FscShouldPayPO> arrayList);

    int updateStatusByBatch(List<FscShouldPayPO> list);

    int updateShouldPayStatusBySettle(FscShouldPayPO fscShouldPayPO);

    List<Long> getFinancePayOrderIdBatch(List<Long> list);

    BigDecimal sumShouldPayAmount(FscShouldPayPO fscShouldPayPO);

    List<String> selectAcceptOrderCode(Long long0Arg);

    /**
     * Paired with updateClaimAmountAdd(List) below; an ArrayList argument matches this more
     * specific form, any other List matches the other, and both run the same statement.
     */
    int updateClaimAmountAdd(ArrayList<FscShouldPayPO> arrayList);

    int updateClaimAmountSub(List<FscShouldPayPO> list);

    int updateSucess(Long long0Arg);

    List<FscShouldPayPO> getListForClaimSuccess(FscShouldPayPO fscShouldPayPO);

    List<FscOrderPO> getInfoForMemRecvClaim(List<Long> list);

    /**
     * Paired with getFinancePayOrderId(long); a Long argument, which may be null, selects this
     * form, a primitive long selects the other, and both run one statement.
     */
    Long getFinancePayOrderId(Long long0Arg);

    int deleteByShouldPayIds(List<Long> list);

    int updateByPaySuccessAndStatus(List<FscShouldPayPO> list);

    int updateByPayFailAndStatus(List<FscShouldPayPO> list);

    List<FscShouldPayPO> getListByOrderId(FscShouldPayPO fscShouldPayPO);

    int updateByOrderIdList(FscShouldPayPO fscShouldPayPO);

    int updateClaimAmountAdd(List<FscShouldPayPO> list);

    int updateClaimPaidAmountAdd(List<FscShouldPayPO> list);

    int updateClaimPaidAmountSub(List<FscShouldPayPO> list);

    List<FscShouldPayPO> getContractList(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getSettlePayment(Long long0Arg);

    List<FscShouldPayContractPO> getByShareFscOrderId(Long long0Arg);

    int updateShouldPayStateByShouldPayId(List<Long> list);

    int deleteFinanceAndPay(Long long0Arg);

    List<FscShouldPayPO> getAdvanceListSum(FscShouldPayPO fscShouldPayPO);

    int updateAmountBatch(List<FscShouldPayPO> list);

    BigDecimal sumPayPaidAmt(FscShouldPayPO fscShouldPayPO);

    BigDecimal qryPayShouldPayAmount(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getListWithClaim(FscShouldPayPO fscShouldPayPO);

    List<FscShouldPayPO> getOrderPayList(FscShouldPayPO fscShouldPayPO);

    BigDecimal sumShouldPayAmtByObjectId(Long long0Arg);

    /**
     * Only a primitive long picks this form, so null can't be passed through it.
     */
    Long getFinancePayOrderId(long arg);

    /**
     * The statement uses the two ids as long0Arg and long1Arg; renaming an annotation changes the
     * names the SQL must use.
     */
    BigDecimal qryContractOrderPay(@Param("long0Arg") Long long0Arg, @Param("long1Arg") Long long1Arg);

    BigDecimal qryContractOrderPayOld(@Param("long0Arg") Long long0Arg, @Param("long1Arg") Long long1Arg);

    BigDecimal qryContractOrderPayRefund(@Param("long0Arg") Long long0Arg, @Param("long1Arg") Long long1Arg);

    BigDecimal qryContractOrderFsc(Long long0Arg);

    BigDecimal qryContractOrderFscRefund(Long long0Arg);

    /**
     * With an int return, the statement must yield a non-null value; MyBatis throws instead of
     * returning null into a primitive.
     */
    int checkOrderPrePay(Long long0Arg);

    /**
     * A wrapper Double return comes back as null when the query yields no row or a null value.
     */
    Double qryShouldPayAmount(FscShouldPayPO fscShouldPayPO);

    BigDecimal sumOrderPayPaidAmt(FscShouldPayPO shouldPayPO);

    int updateRefundAmountByPayItem(Long orderId);

    int updatePayingAmtNew(@Param("shouldPayId") Long shouldPayId, @Param("payAmount") BigDecimal payAmount, @Param("reduceAmt") BigDecimal reduceAmt);

    int updateWriteOffAmountReturn(FscShouldPayPO fscShouldPayPO);

    int checkReopen(Long refundId);

    int updateRefundAmountBatch(List<FscShouldPayPO> updateList);

    int updateWriteOffAmountSub(List<FscShouldPayPO> updateFscShouldPayPOS);

    List<FscShouldPayPO> getRefundToPayList(FscShouldPayPO shouldPayPO);

    List<FscShouldPayPO> getReopenShouldPay(Long refundId);

    List<FscShouldPayPO> getAdvanceListSumOther(FscShouldPayPO queryVo);

    int updateChangeOccupyStateFscOrderIdList(Long long0Arg);

    List<Long> getObjectIdByFscOrderIds(List<Long> fscOrderIds);

    int updateByMemPaySuccess(@Param("shouldPayId") Long shouldPayId, @Param("payAmount") BigDecimal payAmount);

    int updateToReliefStatus(List<FscShouldPayPO> shouldPayPOList);

    List<FscShouldPayPO> getNoPrePayList(FscShouldPayPO fscShouldPayPO);

    int updateShouldPayAmountById(FscShouldPayPO shouldPayPO);

    int updateStatusByOrderId(FscShouldPayPO fscShouldPayPO);

    int updateReturnAmount(FscShouldPayPO update);

    /**
     * Only the list of ids is passed; the statement reads it as list and sets whatever the SQL
     * itself computes.
     */
    int updatePayingAmtBatch(List<Long> updShouldPayIds);

    int updateOrderPayStatus(FscShouldPayPO updatePayPo);

    int updatePenaltyPayIdBatch(List<FscShouldPayPO> updateList);

    /**
     * The statement sees three names: orderIds, the Long fscOrderId and fscOrderIdSet, a set of
     * strings.
     */
    List<FscShouldPayPO> sumSpecialShouldPayingAmt(@Param("orderIds") List<Long> orderIds, @Param("fscOrderIdSet") Set<String> fscOrderIdSet, @Param("fscOrderId") Long fscOrderId);

    List<FscShouldPayPO> selectContractInfoByFscOrderIdList(List<Long> shouldPayIdList);

    List<FscShouldPayPO> selectByContractId(@Param("fscOrderId") Long fscOrderId, @Param("contractId") Long contractId);

    /** Tenant-scoped call form; the statement itself does not filter by tenant. */
    default List<FscShouldPayPO> getByFscOrderId(Long orderId, Long sysTenantId) {
        // As a default method this runs as plain Java on the mapper proxy rather than as a
        // statement; Java resolves the call to the one-argument overload, so only orderId reaches
        // the query as fscOrderId.
        return getByFscOrderId(orderId);
    }
}

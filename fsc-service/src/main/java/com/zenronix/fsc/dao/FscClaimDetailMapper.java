/*
 * Holds the claim-detail statements: single and batch inserts, lookups by order id, order code,
 * refund id, change id or claim id, batch updates of change, write-off, refund, push and posting
 * fields, paged lists paired with total queries, and export queries. Paged methods bind the
 * criteria object and a Page by name, while single-argument list methods rely on MyBatis binding
 * the list as "list".
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import java.math.BigDecimal;
import java.util.ArrayList;

import com.zenronix.fsc.po.FscClaimDetailPO;
import java.util.List;
import java.util.Set;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscClaimDetailMapper {

    /**
     * Returns grouped rows for the order id, whereas sumPayPaidAmt takes the same id and returns
     * one total.
     */
    List<FscClaimDetailPO> sumPayPaidAmtGroup(Long fscOrderId);

    List<FscClaimDetailPO> getList(FscClaimDetailPO searchClaimDetailPO);

    List<FscClaimDetailPO> getClaimedByOrderIds(FscClaimDetailPO searchClaimDetailPO);

    /**
     * The id set is bound as p1, so the XML must iterate over p1 alongside the fscOrderId value.
     */
    List<FscClaimDetailPO> qryPaidListByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    int insert(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> getCreditDeductList(FscClaimDetailPO fscClaimDetailPO);

    /**
     * A single BigDecimal result is null when the statement returns no row, so callers must check
     * it before arithmetic.
     */
    BigDecimal getClaimAmtByOrderCode(String string);

    /**
     * The list is bound as "list" for the XML loop; an empty list can produce invalid SQL unless
     * the statement guards for it.
     */
    int updatePushStatusBatch(List<FscClaimDetailPO> list);

    List<FscClaimDetailPO> getListByRefundId(Long long0Arg);

    int getNotPushDetailCount(Long long0Arg);

    List<FscClaimDetailBO> selectClaimInfoListByDetailIds(List<Long> list);

    /**
     * Declared with ArrayList rather than List, so callers must pass an ArrayList; MyBatis still
     * binds it as "list".
     */
    int updateChangeAmtAddBatch(ArrayList<FscClaimDetailPO> arrayList);

    int insertBatch(List<FscClaimDetailPO> list);

    int updateWriteChangeSubBatch(List<FscClaimDetailPO> list);

    FscClaimDetailPO getInfoGroupByFscOrderId(FscClaimDetailPO fscClaimDetailPO);

    /**
     * Returns FscRecvClaimPO rows rather than claim details, for the order ids bound as "list".
     */
    List<FscRecvClaimPO> queryClaimIdByFscOrderId(List<Long> list);

    /**
     * This variant takes a PO, while updateRefundAmtBackByRefundId below takes only the refund id;
     * each runs its own XML statement.
     */
    int updateRefundAmtBackByRefundIdChange(FscClaimDetailPO fscClaimDetailPO);

    int updateRefundAmtBackByRefundId(Long long0Arg);

    List<FscClaimDetailPO> getByChangeId(Long long0Arg);

    List<FscClaimDetailPO> getListByOrderIds(List<Long> list);

    int updateBatch(List<FscClaimDetailPO> list);

    int updateClaimAmountBatch(List<FscClaimDetailPO> list);

    List<FscClaimDetailPO> queryByClaimIdList(List<Long> list);

    /**
     * A single Long argument may be named freely in the XML; results come back as BOs rather than
     * POs.
     */
    List<FscClaimDetailBO> selectClaimInfoListByCliaimId(Long long0Arg);

    /**
     * Criteria and page are both named, so the XML reads filters as fscClaimDetailPO.property; the
     * other paged methods with a criteria object follow the same pattern.
     */
    List<FscClaimDetailPO> getClaimDetailList(@Param("fscClaimDetailPO") FscClaimDetailPO fscClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getAllByBuynerNo(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> getWriteOffPay(FscClaimDetailPO fscClaimDetailPO);

    int updateChangeAmtSubBatch(ArrayList<FscClaimDetailPO> arrayList);

    List<FscClaimDetailPO> getWriteOffAdvanceById(FscClaimDetailPO fscClaimDetailPO);

    /**
     * This ArrayList overload and the List overload below share one method name, so MyBatis runs
     * the same updateWriteOffAmountBatchById statement for both.
     */
    int updateWriteOffAmountBatchById(ArrayList<FscClaimDetailPO> arrayList);

    List<FscClaimDetailPO> getWriteOffPayById(FscClaimDetailPO fscClaimDetailPO);

    int updateWriteOffAmountBatchById(List<FscClaimDetailPO> list);

    /**
     * Null comes back when no row matches the detail id.
     */
    BigDecimal getClaimAmtByDetailId(Long long0Arg);

    int checkYcDetail(List<Long> list);

    List<FscClaimDetailPO> getNoFinanceSettleClaimList(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> getNoFinancePreClaimList(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> getListByOrderCode(String string);

    List<FscClaimDetailPO> queryAll(FscClaimDetailPO fscClaimDetailPO);

    /**
     * Pairs with getSumSettleRefundClaimList, which takes the same criteria without a page and
     * returns the total, so both must filter alike for the total to match the list.
     */
    List<FscClaimDetailPO> getClaimDetailSettleRefundListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    BigDecimal getSumSettleRefundClaimList(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    /**
     * Paired the same way with getSumOrderRefundClaimList.
     */
    List<FscClaimDetailPO> getClaimDetailOrderRefundListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    BigDecimal getSumOrderRefundClaimList(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    List<FscClaimDetailPO> selectClaimDeatilBatchPage(@Param("fscClaimDetailPO") FscClaimDetailPO fscClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getSettleClaimListPageWithStatusToChange(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getAdvanceClaimListPageWithStatusToChange(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getSettleClaimListPageToChange(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getAdvanceClaimListPageToChange(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getSettleClaimListPageChg(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getSettleClaimListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    /**
     * getAdvanceClaimTotalNoClaimAmt takes the same criteria object for the total that goes with
     * this list.
     */
    List<FscClaimDetailPO> getAdvanceClaimListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    BigDecimal getAdvanceClaimTotalNoClaimAmt(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    List<FscClaimDetailPO> getOrderSettleClaimListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getOrderAdvanceClaimListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    BigDecimal getOrderAdvanceClaimTotalNoClaimAmt(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    List<FscClaimDetailPO> getSettleClaimListPageReason(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getSettleClaimListPageReasonYc(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getSettleRefundClaimListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> getOrderRefundClaimListPage(@Param("fscClaimDetailInfoPO") FscClaimDetailInfoPO fscClaimDetailInfoPO, @Param("page") Page<FscClaimDetailPO> page);

    /**
     * The export queries take bare id lists, bound as "list", and have no page argument.
     */
    List<FscClaimDetailPO> querySettleClaimObjectForExport(List<Long> list);

    List<FscClaimDetailPO> queryAdvanceClaimObjectForExport(List<Long> list);

    List<FscClaimDetailPO> selectClaimDeatilPage(@Param("fscClaimDetailPO") FscClaimDetailPO fscClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    List<FscClaimDetailPO> selectClaimWriteDeatilPage(@Param("fscClaimDetailPO") FscClaimDetailPO fscClaimDetailPO, @Param("page") Page<FscClaimDetailPO> page);

    BigDecimal queryClaimAmtByRefundId(FscClaimDetailPO claimDetailPO);

    int updateRefundLock(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> qryClaimListByFscOrderId(Long fscOrderId);

    BigDecimal sumPayPaidAmt(Long fscOrderId);

    int updateRefundAmtByRefundIdChange(FscClaimDetailPO fscClaimDetailPO);

    /**
     * Takes only a refund id, while the Change variant above takes a PO.
     */
    int updateRefundAmtByRefundId(Long refundId);

    List<FscClaimDetailPO> getListNoPage(FscClaimDetailPO qryVo);

    List<FscClaimDetailPO> queryItemInfo(List<Long> p0);

    int updateBatchPostingStatus(List<FscClaimDetailPO> updateClaimDetailPOS);

    /**
     * Same shape as qryPaidListByFscOrderId, but the id set is bound as orderIds instead of p1.
     */
    List<FscClaimDetailPO> qryListByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("orderIds") Set<Long> orderIds);

    int updateRefundAmtBatchAdd(List<FscClaimDetailPO> updateClaimDetailList);

    int queryCheckClaim(Long fscOrderId);

    List<FscClaimDetailPO> getAllByBuynerNoParent(FscClaimDetailPO fscClaimDetail);

    List<FscClaimDetailPO> selectClaimDetailListByOrderIds(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> getClaimedByOrderId(FscClaimDetailPO fscClaimDetailPO);

    List<FscClaimDetailPO> getListByClaimIdsPage(@Param("claimIds") List<Long> claimIds, @Param("page") Page<FscClaimDetailPO> page);
}

/*
 * Declares the MyBatis data-access contract for FscOrderRelationPO rows: single and batch inserts,
 * deletes by condition or by id lists, updates by condition, by id or in batches over amount,
 * state and date fields, and queries that return rows, ids, codes, temp or expense-type records,
 * or sums. MyBatis builds the implementation at runtime and binds each method to a mapped
 * statement named after the interface and the method. Most methods take a PO as a condition
 * object, so its populated fields decide what a statement reads. Multi-argument methods name their
 * arguments with @Param so the statements can reach them.
 */
package com.zenronix.fsc.dao;

import java.util.Set;

import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.po.FscExpenseTypePO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import java.util.ArrayList;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface FscOrderRelationMapper {
    /**
     * Write methods returning int get the affected row count from MyBatis, so 0 here means nothing
     * was inserted.
     */
    int insert(FscOrderRelationPO record);

    int deleteBy(FscOrderRelationPO fscOrderRelationPO);

    int updateById(FscOrderRelationPO record);

    int updateBy(@Param("set") FscOrderRelationPO set, @Param("where") FscOrderRelationPO where);

    int getCheckBy(FscOrderRelationPO fscOrderRelationPO);

    /**
     * A single-object select makes MyBatis throw TooManyResultsException when more than one row
     * matches, and return null when none does.
     */
    FscOrderRelationPO getModelBy(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getList(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getListPage(FscOrderRelationPO fscOrderRelationPO, Page<FscOrderRelationPO> page);

    /**
     * An unannotated List argument reaches the statement under the names list and collection.
     */
    int insertBatch(List<FscOrderRelationPO> fscOrderRelationPOS);

    /**
     * Returns a list, so several grouped rows can match one condition.
     */
    List<FscOrderRelationPO> getCheckByFscOrderIdGroupBy(FscOrderRelationPO fscOrderRelationPO);

    /**
     * 根据条件获取单条记录
     *
     * @param record
     * @return
     */
    FscOrderRelationPO getModelByLimit(FscOrderRelationPO record);

    /**
     * @description 只查询没有付清款或尾款的比例集合
     */
    List<Integer> qryPayStage(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getListNoPage(FscOrderRelationPO orderRelationPO);

    List<Long> getOrderIdList(List<Long> fscOrderIdList);

    List<FscOrderInfoBO> getRelOrderList(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getListOnly(FscOrderRelationPO fscOrderRelationPO);

    int updateBatchEngineeringCancelRefundAmt(List<FscOrderRelationPO> list);

    /**
     * This overload shares its name with the List version below; MyBatis resolves statements by
     * method name, so both run the same mapped statement.
     */
    int updateOperationClaimAmtSubBatchCancel(ArrayList<FscOrderRelationPO> arrayList);

    /**
     * With one unannotated argument, the statement may refer to it by any placeholder name, so
     * long0Arg places no constraint on the SQL.
     */
    List<FscOrderRelationPO> getListByOrderIdGroupByContractId(Long long0Arg);

    int updateShouldPayDate(FscOrderRelationPO fscOrderRelationPO);

    int updateBatchByOccupyStateList(List<FscOrderRelationPO> list);

    int updateOperationClaimAmtAddBatchCancel(ArrayList<FscOrderRelationPO> arrayList);

    List<FscOrderRelationPO> getListByFscOrderIds(List<Long> list);

    List<FscOrderRelationTempPO> getOrderRelationTempList(Long long0Arg);

    int updateOperationClaimAmtAddBatch(List<FscOrderRelationPO> list);

    int updateOperationClaimAmtSubBatch(List<FscOrderRelationPO> list);

    int deleteByAccept(FscOrderRelationPO fscOrderRelationPO);

    List<String> getOrderCodeList(List<Long> list);

    List<FscOrderRelationPO> getFscOrderExtOrderList(FscOrderRelationPO fscOrderRelationPO);

    int updateOperationClaimAmtSubBatchCancel(List<FscOrderRelationPO> list);

    List<FscOrderRelationPO> sumSettleAmtByFscOrderId(Long long0Arg);

    int updateClaimAmtAddBatch(List<FscOrderRelationPO> list);

    int updateClaimAmtSubBatch(List<FscOrderRelationPO> list);

    int deleteByRefundIds(List<Long> list);

    List<FscOrderRelationPO> findCountOrderIdByFscOrderId(@Param("long0Arg") Long long0Arg, @Param("list") List<Long> list);

    List<FscOrderRelationPO> getRefundInfo(FscOrderRelationPO fscOrderRelationPO);

    FscOrderRelationPO getNotContainFscOrderContractTotalSettleAmt(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getListByContractId(FscOrderRelationPO fscOrderRelationPO);

    /**
     * Unlike getListPage, both the condition and the page are named, so the statement addresses
     * them as fscOrderRelationPO and page.
     */
    List<FscOrderRelationPO> getRefundAbnormalListPage(@Param("fscOrderRelationPO") FscOrderRelationPO fscOrderRelationPO, @Param("page") Page<FscOrderRelationPO> page);

    List<FscOrderRelationPO> sumSettleAmtByOrder(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> selectExpTypeByfscOrderId(Long long0Arg);

    List<FscExpenseTypePO> selectExpLineTypeByfscOrderId(Long long0Arg);

    int updateByFscOrderId(FscOrderRelationPO fscOrderRelationPO);

    int updateBatchByList(List<FscOrderRelationPO> fscOrderRelationPOS);

    int checkSettleAmt(Long fscOrderId);

    int updateQualityAmt(Long fscOrderId);

    int updateQualityList(List<FscOrderRelationPO> qualityList);

    int updateBatchEngineeringRefundAmt(List<FscOrderRelationPO> updateRelationPOList);

    int updateBatchContractRemark(List<FscOrderRelationPO> updateRelationList);

    List<FscOrderRelationPO> checkIntransitSettleCount(FscOrderRelationPO fscOrderRelationPO);

    FscOrderRelationPO getTotalOperationClaimAmt(FscOrderRelationPO qryFscOrderRelation);

    int updateQuality(List<FscOrderRelationPO> updateQualityRelationList);

    int deleteByPrmIds(List<Long> delOrderRelationIdList);

    int updateRefundAmtBatch(List<FscOrderRelationPO> relationPOList);

    /**
     * The set is bound as p1, and the order id as fscOrderId.
     */
    List<FscOrderRelationPO> getShouldRefundList(@Param("fscOrderId") Long fscOrderId, @Param("p1") Set<Long> p1);

    List<FscOrderRelationPO> getListByOrderIds(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getQualityListByDate(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> findCountOrderIdByRefundId(@Param("refundId") Long refundId, @Param("contractIds") List<Long> contractIds);

    List<Long> getOrderIdByOrderIds(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getSettlAndOrderItemList(@Param("fscOrderRelationPO") FscOrderRelationPO fscOrderRelationPO, @Param("page") Page<FscOrderRelationPO> page);

    List<FscOrderRelationPO> getRefundList(FscOrderRelationPO fscOrderRelationPO2);

    /**
     * The Long wrapper return is null when the query yields no row, so unboxing it without a check
     * throws NullPointerException.
     */
    Long getListByNegative(FscOrderRelationPO fscOrderRelationPo);

    int updateChangeOccupyStateFscOrderIdList(Long long0Arg);

    /**
     * Also a single-object select, so a second matching row makes MyBatis throw instead of
     * returning the first one.
     */
    FscOrderRelationPO getByOrderId(Long orderId);

    List<FscOrderRelationPO> checkOrderSettle(Long orderId);

    List<FscOrderRelationPO> queryTransitList(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> getByOrderIds(FscOrderRelationPO fscOrderRelationPO);

    /**
     * Returns null rather than an empty string when no row matches.
     */
    String getInvoiceNoByOrderId(Long orderId);

    List<FscOrderRelationPO> getListGroupByOrderId(FscOrderRelationPO fscOrderRelationPO);

    List<FscOrderRelationPO> sumOrderAmtByOrderInfo(@Param("fscOrderIdSet") Set<String> fscOrderIdSet, @Param("orderIds") List<Long> orderIds);

    List<FscOrderRelationPO> getFscPayEngineeringQryStageAmount(FscOrderRelationPO qryOrderRelationPO);

    List<FscOrderRelationPO> getListByAcceptId(FscOrderRelationPO fscOrderRelationPO);
}

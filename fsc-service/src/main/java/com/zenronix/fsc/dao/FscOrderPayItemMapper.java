/*
 * Declares the data-access contract for order pay item rows. MyBatis builds its implementation at
 * runtime and Spring registers it as a bean. Most methods take a populated pay item PO as the
 * argument and return an affected-row count, one row or a list. Some read into related types such
 * as should-pay items, extended pay info, orders or temporary items, and batch methods take a
 * whole collection in one call.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscOrderOtherInfo;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import java.util.Set;

import com.zenronix.fsc.po.FscOrderPO;
import java.math.BigDecimal;
import java.util.ArrayList;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.po.FscOrderPayExtendedPO;
/**
 * MyBatis mapper for pay items; each method name must match a statement id in the mapper XML.
 */
@Mapper
@Repository
public interface FscOrderPayItemMapper {

    int insert(FscOrderPayItemPO record);

    int deleteBy(FscOrderPayItemPO record);

    int updateById(FscOrderPayItemPO record);

    /**
     * The record is bound under "set" for new values and "where" for the filter; keep that order
     * when calling.
     */
    int updateBy(@Param("set") FscOrderPayItemPO set, @Param("where") FscOrderPayItemPO where);

    int getCheckBy(FscOrderPayItemPO record);

    /**
     * Maps to a single-row select: no match yields null, and more than one matching row makes
     * MyBatis throw TooManyResultsException, so the criteria must narrow to one row.
     */
    FscOrderPayItemPO getModelBy(FscOrderPayItemPO record);

    /**
     * Returns an empty list, not null, when nothing matches.
     */
    List<FscOrderPayItemPO> getList(FscOrderPayItemPO record);

    /**
     * Paging is applied through the untagged Page argument, so the record remains the only bound
     * parameter.
     */
    List<FscOrderPayItemPO> getListPage(FscOrderPayItemPO record, Page<FscOrderPayItemPO> page);

    /**
     * 批量新增
     *
     * @param recordList
     */
    int insertBatch(List<FscOrderPayItemPO> recordList);

    /**
     * 支付成功处理时查询应付明细
     */
    List<FscOrderShouldPayItemPO> getListForDealPaySuccess(FscOrderPayItemPO record);

    /**
     * 支付成功处理时分页查询应付明细
     */
    List<FscOrderShouldPayItemPO> getListForDealPaySuccessPage(FscOrderPayItemPO record, Page<FscOrderPayItemPO> page);

    /**
     * 根据支付单id 查询应付明细单
     *
     * @param payOrderId
     */
    FscOrderShouldPayItemPO getShouldPayIdByPayOrderId(@Param("payOrderId") Long payOrderId);

	/**
	 * The extended object passed in supplies the criteria and also comes back as the result type.
	 */
	FscOrderPayExtendedPO getFscOrderPayInfoByOrderNo(FscOrderPayExtendedPO fscOrderPayExtendedPO);

    /**
     * A lone unannotated List argument is exposed to the XML under the names list and collection.
     */
    int deleteByItemIds(List<Long> removeOrderPayItemIds);

    int updateRefundAmtBatch(List<FscOrderPayItemPO> updatePayItemList);

    /**
     * Overloaded with the List variant further down. MyBatis binds statements by method name, so
     * both overloads run the same XML statement, and Java picks this one only when the argument's
     * static type is ArrayList.
     */
    int updateOperationClaimAmountSub(ArrayList<FscOrderPO> arrayList);

    int updateOperationClaimAmountAdd(ArrayList<FscOrderPO> arrayList);

    /**
     * A single unannotated simple argument can be referenced in the XML under any placeholder
     * name.
     */
    List<FscOrderPayItemPO> getListByFscOrderId(Long long0Arg);

    int deleteByFscOrderId(Long long0Arg);

    int updatePaidAmountAndPayStatusBatch(List<FscOrderPayItemPO> list);

    int updateOperationClaimAmountAdd(List<FscOrderPO> list);

    int updateOperationClaimAmountSub(List<FscOrderPO> list);

    /**
     * The BigDecimal is null when the statement returns no row, so callers must check it before
     * doing arithmetic.
     */
    BigDecimal qryTotalChargeBySettleId(Long long0Arg);

    FscOrderPayItemPO getPayOrderIdByFscBillOrderId(FscOrderPayItemPO fscOrderPayItemPO);

    /**
     * The result is mapped onto a pay item PO rather than a bare number, and is null when no row
     * comes back.
     */
    FscOrderPayItemPO sumAmtByFscOrderId(Long long0Arg);

    List<FscOrderPayItemPO> getFscOrderInspList(FscOrderPayItemPO fscOrderPayItemPO);

    List<FscOrderPayItemPO> getFscOrderPrePayItemListByTjz(FscOrderPayItemPO fscOrderPayItemPO);

    List<FscOrderPayItemPO> getFscOrderShouldPayItemListByTjz(FscOrderPayItemPO fscOrderPayItemPO);

    int updatePurWriteOffAmountAdd(FscOrderPayItemPO fscOrderPayItemPO);

    int updatePurWriteOffById(FscOrderPayItemPO fscShouldPayPOUpdate);

    int updateWriteOffAmount(FscOrderPayItemPO po);

    int insertBatchWithPiadInfo(List<FscOrderPayItemPO> insertOrderPayItemPOS);

    int updateWriteOffAmountAdd(FscOrderPayItemPO fscOrderPayItemPO);

    List<FscOrderPayItemPO> getListWithShouldPay(FscOrderPayItemPO orderPayItemPO);

    BigDecimal getPurWriteOffAmt(Long orderId);

    List<FscOrderPayItemPO> getPayingOrderByOrderId(FscOrderPayItemPO payItemQueryPO);

    List<FscOrderPayItemPO> getPaidOrderByOrderId(FscOrderPayItemPO payItemQueryPO);

    int updateRefundAmountBatch(List<FscOrderPayItemPO> updateList);

    /**
     * A Set is not a List, so MyBatis exposes it to the XML only under the name collection, not
     * list.
     */
    int deleteByItemIdSets(Set<Long> orderPayItemIds);

    int updateFinanceBatch(List<FscOrderPayItemPO> updOrderPayItemPOS);

    List<FscOrderPayItemPO> getListByOrder(FscOrderPayItemPO fscOrderPayItemPO);

    List<FscOrderPayItemTempPO> getOrderPayItemTempListByFscOrderId(Long fscOrderId);

    List<FscOrderPayItemPO> getListByFscOrder(FscOrderPayItemPO fscOrderPayItemPO);

    List<FscOrderOtherInfo> getFscOrderInspListOnlyFscOrderList(FscOrderPayItemPO fscOrderPayItemPO);

    List<FscOrderPayItemPO> getListWithFinancePayItem(FscOrderPayItemPO queryVo);

    List<FscOrderPayItemPO> getListWithBank(FscOrderPayItemPO queryVo);

    List<FscOrderPO> qrySettleByFscOrderId(Long orderId);
}

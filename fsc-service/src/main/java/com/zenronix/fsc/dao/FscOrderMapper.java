/*
 * MyBatis mapper for order rows (FscOrderPO) and data around them. Besides the generic insert,
 * delete, update and condition queries, it offers batch updates, paged searches, lookups by lists
 * of order or bank-check ids, amount and status updates, audit counts and several temp-record
 * write and read sets. Write methods return affected row counts. Single-row return types go
 * through selectOne, which yields null for no row and throws for more than one. Several names are
 * declared twice, and MyBatis keys statements by interface and method name only, so both overloads
 * run one SQL.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.FscTodoDetailInfoPO;
import java.util.Date;

import com.zenronix.fsc.po.FscPaymentWriteOffPO;
import java.util.ArrayList;

import com.zenronix.fsc.po.FscEfficiencyIndexQryPO;
import com.zenronix.fsc.po.FscOrderExportPO;
import com.zenronix.fsc.po.FscOrderExportQueryPO;
import com.zenronix.fsc.po.FscOrderPayRelationPO;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.bo.FscOrderRelationAndOrderBO;
import com.zenronix.fsc.po.FscAuditTaskPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayCheckPO;
import com.zenronix.fsc.po.FscPayCheckReqPO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.bo.FscAchivistDataQryBySaleOrderIdBo;
import com.zenronix.fsc.po.FscOrderItemPO;
@Mapper
@Repository

public interface FscOrderMapper {
    /**
     * 新增订单实例
     *
     * @param row
     * @return
     */
    int insert(FscOrderPO row);

    /**
     * 按条件删除订单实例
     *
     * @param row 条件
     * @return
     */
    int deleteBy(FscOrderPO row);

    /**
     * 按主键修改订单实例
     *
     * @param row 实体信息
     * @return
     */
    int updateById(FscOrderPO row);

    /**
     * The whole list is bound as fscOrderPOList. This is a separate statement from updateBatch,
     * even though both take the same argument under the same name.
     */
    int batchUpdate(@Param("fscOrderPOList") List<FscOrderPO> rows);

    /**
     * set and where are bound by name, so the SQL refers to the two objects' fields through those
     * prefixes.
     */
    int updateBy(@Param("set") FscOrderPO set, @Param("where") FscOrderPO where);

    /**
     * 按条件判断是否存在
     * 返回1为存在
     *
     * @param row
     * @return
     */
    int getCheckBy(FscOrderPO row);

    /**
     * 按条件查询实体
     *
     * @param row
     * @return
     */
    FscOrderPO getModelBy(FscOrderPO row);

    FscOrderPO getModelByToPartialVerification(FscOrderPO row);

    /**
     * 按条件查询列表
     *
     * @param row
     * @return
     */
    List<FscOrderPO> getList(FscOrderPO row);

    /**
     * 按条件查询列表（分页）
     *
     * @param rowsParam
     * @param page
     * @return
     */
    List<FscOrderPO> getListPage(FscOrderPO rowsParam, Page<FscOrderPO> page);

    List<FscOrderPO> getListPageZd(FscOrderPO rowsParam, Page<FscOrderPO> page);
    /**
     * 电票开票失败超时重试查询
     */
    List<FscOrderPO> getInvoiceFailTimeOutListPage(FscOrderPO rowsParam, Page<FscOrderPO> page);
    /**
     * 查询发票流转需要的查询列表
     */
    List<FscOrderPO> getFscOrderInvoiceListPage(FscOrderPO rowsParam, Page<FscOrderPO> page);

    /**
     * 批量插入
     *
     * @param rows
     * @return
     */
    int insertBatch(List<FscOrderPO> rows);

    /**
     * Same fscOrderPOList binding as batchUpdate but its own statement id, so an edit to one SQL
     * does not carry over to the other.
     */
    int updateBatch(@Param("fscOrderPOList") List<FscOrderPO> rows);

    /**
     * 获取状态
     *
     * @param orderId
     * @param objType
     * @param status
     * @return
     */
    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status,@Param("sysTenantId") Long sysTenantId);

    /**
     * This is the tenant-scoped form. The single-argument getPayOrderRelationFscOrder further down
     * maps to the same statement id, so one SQL serves both.
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("sysTenantId") Long sysTenantId);

    FscOrderPO getOrderInvoiceInfoByFscOrderId(FscOrderPO rowsParam);

    /**
     * Returns FscAuditTaskPO through selectOne. The overload without sysTenantId near the end
     * shares this statement.
     */
    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId,@Param("sysTenantId") Long sysTenantId);

    /**
     * The filter arrives as FscPayCheckReqPO, while rows come back as FscPayCheckPO, which is also
     * the page's element type.
     */
    List<FscPayCheckPO> qryPayCheckList(FscPayCheckReqPO rowsParam, Page<FscPayCheckPO> page);

    /**
     * Service-fee bills waiting to be processed (1010) whose reduce-by date has passed; tenant-scoped.
     */
    List<FscOrderPO> qryServiceFeeBreak(@Param("sysTenantId") Long sysTenantId);
    /**
     * Service-fee bills waiting for the supplier (1005) whose confirm-by date has passed; tenant-scoped, ids only.
     */
    List<Long> qryServiceFeeBreakComfirm(@Param("sysTenantId") Long sysTenantId);

    /**
     * updateByOrderId and updateByFscOrderId are separate statements from updateById, each taking
     * a whole FscOrderPO, so each can write different columns.
     */
    int updateByOrderId(FscOrderPO orderPO);

    FscOrderPO selectNewestPlatformFee(FscOrderPO fscOrderPOParam);

    FscOrderPO selectPlFeeData(FscOrderPO fscOrder);

    List<FscOrderPO> getByBankCheckId(FscOrderPO rowsParam, Page<FscOrderPO> page);

    int updateByFscOrderId(FscOrderPO orderPO);

    int updateFailReasonToNull(FscOrderPO orderPO);
    /**
     * This lookup by one fscOrderId is tenant-scoped. The overload without sysTenantId further
     * down shares its statement id.
     */
    List<FscOrderPO> getJSDbyFKDid(@Param("fscOrderId") Long fscOrderId,@Param("sysTenantId") Long sysTenantId);

    /**
     * The id list is bound as fscOrderIds for the SQL to iterate, with one sysTenantId applied to
     * every id.
     */
    List<FscOrderPO> getJSDbyFKDids(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("sysTenantId") Long sysTenantId);

    List<FscOrderPO> getJSDANDFKDbyFKDids(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("sysTenantId") Long sysTenantId);

    /**
     * 根据付款单Ids获取应付单
     */
    List<FscOrderPO> getShouldPayOrder(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("sysTenantId") Long sysTenantId);


    FscOrderPO getPayOrderByFscOrderId(FscOrderPO fscOrderPO);

    List<FscOrderPO> getPayOrderListByFscOrderId(FscOrderPO rowsParam);

    List<FscOrderPO> getPayOrderListByFscOrderNo(FscOrderPO rowsParam);

    List<FscOrderPO> getPayOrderByInvoice(FscInvoicePO rowsParam);

    List<FscOrderPO> getFscOrderAndShouldPayIdPage(FscOrderPO rowsParam, Page<FscOrderPO> page);

    /**
     * 电票列表查询 关联业务单查询
     * @param rowsParam
     * @return
     */
    List<FscOrderPO> getFscOrderJoinInvoiceListPage(FscOrderPO rowsParam, Page<FscOrderPO> page);

    /**
     * This variant has no page argument and its own statement id, so it is not kept in step with
     * getFscOrderJoinInvoiceListPage on its own.
     */
    List<FscOrderPO> getFscOrderJoinInvoiceListNoPage(FscOrderPO rowsParam);

    /**
     * Rows map to FscOrderRelationAndOrderBO, a business-layer type, instead of a PO.
     */
    List<FscOrderRelationAndOrderBO> getJSDandInspbyFKDids(@Param("fscOrderIds") List<Long> fscOrderIds,@Param("sysTenantId") Long sysTenantId);

    int updateInvoiceState(FscOrderPO rowsParam);

    int updateDeductionAmount(FscOrderPO fscOrderPO);

    /**
     * This method and getJSDOrderNoByBankCheckIds on the next line take identical inputs but run
     * separate statements.
     */
    List<FscOrderPO> getFscOrderNoByBankCheckIds(@Param("bankCheckIds") List<Long> bankCheckIds,@Param("sysTenantId") Long sysTenantId);
    List<FscOrderPO> getJSDOrderNoByBankCheckIds(@Param("bankCheckIds") List<Long> bankCheckIds,@Param("sysTenantId") Long sysTenantId);
    /**
     * 查询重新推送的订单
     * @param rowsParam
     * @param page
     * @return
     */
    List<FscOrderPO> getReSendOrderByXh(FscOrderPO rowsParam, Page<FscOrderPO> page);


    List<FscOrderPO> getPayOrderListByOutPayOrderId(FscOrderPO rowsParam);

    List<FscOrderPO> getFscOrderListByShoulPayIds(FscOrderPO rowsParam);

    List<Long> getListBySwap(FscOrderPO fscOrderPO);

    /**
     * 电票开票超时自动处理异常
     * @param rowParam
     * @return
     */
    List<FscOrderPO> getInvoiceTimeoutOrderGroupBy(FscOrderPO rowParam);

    List<FscOrderPO> getInvoiceTimeoutOrder(FscOrderPO rowParam);

    /**
     * 根据请款单号获取付款单列表
     * @param rowsParam 查询条件
     * @param page 翻页条件
     * @return 返回付款单列表
     */
    List<FscOrderPO> getPayOrderListByPpmNo(FscOrderPO rowsParam, Page<FscOrderPO> page);

    List<FscOrderPO> getPayOrdersListPage(FscOrderPO rowsParam, Page<FscOrderPO> page);

    List<FscOrderPO> getPayOrderByFscOrderIdList(FscOrderPO rowsParam);

    /**
     * This is the first of four cancel lookups; orders, purchase orders, sale orders and orders by
     * sku each take an FscOrderPO filter and run their own SQL.
     */
    List<FscOrderPO> getListToCancel(FscOrderPO rowParam);

    List<FscOrderPO> getPurOrderToCancel(FscOrderPO rowParam);

    List<FscOrderPO> getSaleOrderToCancel(FscOrderPO rowParam);

    List<FscOrderPO> getOrderBySkuToCancel(FscOrderPO orderPO);

    /**
     * The row list is bound under the name list for the SQL to iterate.
     */
    int batchUpdateBusiType(@Param("list") List<FscOrderPO> rows);

    List<FscOrderPO> getFkdbyJsd(FscOrderPO rowsParam);

    /**
     * It takes no tenant id, unlike most lookups here, and its single BigDecimal result goes
     * through selectOne.
     */
    BigDecimal getTotalChargeByBankCheckId(@Param("bankCheckId")Long bankCheckId);

    /**
     * selectStepId
     *
     * @param orderId 订单ID
     * @param objType 单据类型
     * @param status  单据状态
     * @return String
     */
    String selectStepId(@Param("orderId") Long orderId, @Param("objType") Integer objType, @Param("status") Integer status);

    /**
     * 根据结算单ids获取付款单ids
     *
     * @param fscOrderIds
     * @return
     */
    List<Long> getPayOrderRelationFscOrder(@Param("fscOrderIds") List<Long> fscOrderIds);

    /**
     * This overload shares its statement with the tenant-scoped getProcNodeQry, and here only
     * fscOrderId is bound.
     */
    FscAuditTaskPO getProcNodeQry(@Param("fscOrderId") Long fscOrderId);

    /**
     * 查询结算单中状态是支付中的服务费单据列表
     *
     * @return
     */
    List<FscOrderPO> qryServiceFeeBreak();

    /**
     * 查询服务费对账支付单
     */
    List<Long> qryServiceFeeBreakComfirm();

    /**
     * 更新无单结算的结算金额、税金
     * @param defaultInoicePo
     */
    void updateByIds(FscOrderPO defaultInoicePo);

    List<FscOrderPO> getExceptionCheck(FscOrderPO fscOrderPO);

    // 修改总体费用和备注
    int updateTotalChargeByOrderId(FscOrderPO fscOrderPO);

    // 待确认账单列表查询
    List<FscOrderPO> getUnconfirmList(FscOrderPO fscOrderPO);

    List<FscOrderPO >getFscOrderIdList(FscOrderPO reqPO);

    /**
     * Same statement id as the tenant-scoped getJSDbyFKDid above; this form binds fscOrderId
     * alone.
     */
    List<FscOrderPO> getJSDbyFKDid(@Param("fscOrderId")Long fscOrderId);

    List<Long> qryEcUnInvoiceList(FscOrderPO po);

    /**
     * 功能描述：清除提示类型
     *
     * @param po
     * @return int
     */
    int clearAlertType(FscOrderPO po);

    /**
     * 功能描述：根据法务主协议，查询上架未勾选订单
     *
     * @param po
     */
    List<Long> qryAgrUnCheckList(FscOrderPO po);

    /**
     * 功能描述：根据法务主协议，查询上架已勾选不需要上传影像，且订单未开完票的
     *
     */
    List<Long> qryAgrUnInvoiceList(FscOrderPO po);

    List<FscAchivistDataQryBySaleOrderIdBo> qryArchivistDataList(@Param("saleOrderId") Long saleOrderId);

    /**
     * Although it is declared on the order mapper, rows come back as FscOrderItemPO, one list
     * covering all the given fscOrderIds.
     */
    List<FscOrderItemPO> qryInspAmtList(@Param("fscOrderIds")List<Long> fscOrderIds);

    List<FscOrderPO> getAllPayInfo(FscOrderPO orderPO);

    /**
     * The result is a boxed Integer. The arguments are bound as long0Arg and list, so the SQL must
     * use exactly those names.
     */
    Integer getRegulationAuditCount(@Param("long0Arg") Long long0Arg, @Param("list") List<Object> list);

    int updateTotalChargeAdd(FscOrderPO fscOrderPO);

    /**
     * Uses the same long0Arg and list binding as getRegulationAuditCount, plus a third value bound
     * as long2Arg.
     */
    Integer getAuditCount(@Param("long0Arg") Long long0Arg, @Param("list") List<Object> list, @Param("long2Arg") Long long2Arg);

    int updatePostingStatus(FscOrderPO fscOrderPO);

    List<FscOrderPO> getPayCheckList(FscOrderPO fscOrderPO);

    int updateFinishPayOrder(FscOrderPO fscOrderPO);

    List<FscOrderPO> getOrderReopenOrderNo(FscOrderPO fscOrderPO);

    /**
     * Returns a String through selectOne; its three values are bound as long0Arg, integer and
     * integer2.
     */
    String selectRefundStepId(@Param("long0Arg") Long long0Arg, @Param("integer") Integer integer, @Param("integer2") Integer integer2);

    int deleteByFscOrderId(Long long0Arg);

    int updatePaidAmountAndToPayAmount(FscOrderPO fscOrderPO);

    /**
     * The third argument is typed Object, so any value compiles; the SQL sees it as object beside
     * long0Arg and bigDecimal.
     */
    int updateByPaySuccessFscOrder(@Param("long0Arg") Long long0Arg, @Param("bigDecimal") BigDecimal bigDecimal, @Param("object") Object object);

    /**
     * The single Long comes back through selectOne: null when no row matches the given string, an
     * exception when several do.
     */
    Long getOrderIdByNo(String string);

    int updateTotalCharge(FscOrderPO fscOrderPO);

    FscOrderPO qryByFscOrderId(Long long0Arg);

    int updateAlreadyHtNode(Long long0Arg);

    /** Order ids of the fsc orders of one contract (contractId) or of any of contractIds. */
    List<Long> selectOrderIdsEg(@Param("contractId") Long contractId, @Param("contractIds") List<Long> contractIds);

    FscOrderPO qryPurPrePayEg(FscOrderPO fscOrderPO);

    /**
     * Shares its statement id with the selectOrderIds overload below, which binds a Long as
     * long1Arg instead of an Object as object, so one SQL serves both bindings.
     */
    List<Long> selectOrderIds(@Param("long0Arg") Long long0Arg, @Param("object") Object object);

    FscOrderPO qryPurPrePay(FscOrderPO fscOrderPO);

    List<FscOrderPayRelationPO> getPayOrderShouldPayFscOrder(List<Long> list);

    /**
     * The id list is bound as list and the extra value as long1Arg;
     * selectSettleInfoByInspectionIds below uses the same binding.
     */
    List<FscOrderPO> selectSettleInfoByOrderIds(@Param("list") List<Long> list, @Param("long1Arg") Long long1Arg);

    List<FscOrderPO> selectSettleInfoByInspectionIds(@Param("list") List<Long> list, @Param("long1Arg") Long long1Arg);

    int batchUpdateOrderState(FscOrderPO fscOrderPO);

    List<FscOrderPO> getListMyzq(FscOrderPO fscOrderPO);

    /**
     * The rows come as a bare List, exposed as list; updateClaimAmountSub has the same shape but
     * its own statement.
     */
    int updateClaimAmountAdd(List<FscOrderPO> list);

    int updateClaimAmountSub(List<FscOrderPO> list);

    List<FscOrderPO> getListByInspectionOrderId(List<Long> list);

    List<Long> getPayOrderIdsByShouldPay(FscOrderPO fscOrderPO);

    List<Long> selectOrderIds(@Param("long0Arg") Long long0Arg, @Param("long1Arg") Long long1Arg);

    /**
     * The filter and page are bound as fscOrderPO and page, so filter fields are written
     * fscOrderPO.<field> in the SQL.
     */
    List<FscOrderPO> selectDownPrePayVerification(@Param("fscOrderPO") FscOrderPO fscOrderPO, @Param("page") Page page);


    List<FscOrderPO> selectDownPrePayVerificationEg(@Param("fscOrderPO") FscOrderPO fscOrderPO, @Param("page") Page page);

    /**
     * Export rows come back as FscOrderExportPO, filtered by an FscOrderExportQueryPO bound under
     * its own name.
     */
    List<FscOrderExportPO> getFscOrderItemList(@Param("fscOrderExportQueryPO") FscOrderExportQueryPO fscOrderExportQueryPO, @Param("page") Page page);

    List<FscOrderPO> getMemListByInspectionOrderId(@Param("fscOrderPO") FscOrderPO fscOrderPO, @Param("page") Page<FscOrderPO> page);

    List<FscOrderPO> getOrderByFscOrderIds(List<Long> list);

    BigDecimal getNotPayContractAmount(FscOrderPO fscOrderPO);

    List<FscOrderPO> getSettleAndShouldPay(List<Long> list);

    List<FscOrderPO> getOrderSettleAndShouldPay(List<Long> list);

    List<FscOrderPO> qryFscInfoByOrderId(FscEfficiencyIndexQryPO fscEfficiencyIndexQryPO);

    List<FscOrderPO> selectPrePayVerification(@Param("fscOrderPO") FscOrderPO fscOrderPO, @Param("page") Page page);

    List<FscOrderPO> selectOrderPrePayVerification(@Param("fscOrderPO") FscOrderPO fscOrderPO, @Param("page") Page page);

    List<FscOrderPO> getFscPayOrderInfo(FscOrderPO fscOrderPO);

    int selectCount(FscOrderPO fscOrderPO);

    List<FscOrderPO> getNoPayList(FscOrderPO fscOrderPO);

    int getCheckByInTrant(FscOrderPO orderPO);

    int dealSave(FscOrderPO fscOrderPO);

    int getInvoiceCheckBy(FscOrderPO checkPo);

    /**
     * This belongs to the send-temp set with insertOrderSendTemp, getOrderSendTemp and
     * getOrderSendTempList, and the single Long is bound as the whole parameter.
     */
    int deleteOrderSendTemp(Long l);

    int insertOrderSendTemp(FscOrderPO fscSendTemp);

    /**
     * The second value is bound as p1, while fscOrderId keeps its own name.
     */
    int selectStepIdCount(@Param("fscOrderId") Long fscOrderId, @Param("p1") Integer p1);

    FscOrderPO getOrderSignTemp(Long orderId);

    /**
     * The id list is bound as list. A String result uses selectOne, so the SQL may return at most
     * one row.
     */
    String selectPurInoviceBuyName(List<Long> orderIds);

    List<FscOrderPO> getOrderAmount(Long fscOrderId);

    FscOrderPO getOrderSendTemp(Long orderId);

    int updatePurWriteOffAmountAdd(FscOrderPO fscOrderPo);

    int checkSettleAmt(Long fscOrderId);

    FscOrderPO getMemFscOrderDetail(FscOrderPO po);

    /**
     * Sign-temp set: deleteOrderSignTemp, insertOrderSignTemp, getOrderSignTemp and
     * getOrderSignTempList, keyed here by one order id.
     */
    int deleteOrderSignTemp(Long orderId);

    int insertOrderSignTemp(FscOrderPO fscSignTemp);

    /**
     * Write-off temp rows are removed by one order id, inserted in bulk from a list exposed as
     * list, and read back with getListOrderWriteOffWriteTemp.
     */
    int deleteOrderWriteOffWriteTemp(Long orderId);

    int insertBatchOrderWriteOffWriteTemp(List<FscOrderPO> tempList);

    /**
     * deleteOrderAmount and insertOrderAmount go with getOrderAmount, which returns a list for one
     * fscOrderId.
     */
    int deleteOrderAmount(Long fscOrderId);

    int insertOrderAmount(FscOrderPO tempPo);

    int updateAmount(FscOrderPO orderPO);

    List<Long> getBillOrderIdsByShouldPay(FscOrderPO fscOrderPO);

    List<Long> getBillOrderIdsByAdvance(FscOrderPO fscOrderPO);

    /**
     * orderId, stationsList and userId are bound by name; getWriteOffAuditCount has the same shape
     * with adjustId.
     */
    Integer getOrderAuditCount(@Param("orderId") Long orderId, @Param("stationsList") List<?> stationsList, @Param("userId") Long userId);

    Integer getHaveAuditNum(Long orderId);

    List<FscOrderPO> getListOrderWriteOffWriteTemp(Long orderId);

    int updateWriteOffAmount(FscOrderPO orderPo);

    List<FscOrderPO> getOnTheWayBusinessPayList(FscOrderPO qryOnTheWayPayList);

    List<FscOrderPO> getOnTheWayOrderPayList(FscOrderPO qryOnTheWayPayList);

    FscOrderPO qryHistoryRefund(Long refundId);

    List<FscPaymentWriteOffPO> getPaymentSumWriteOffList(Long fscOrderId);

    List<String> getOrderSendTempList(FscOrderPO fscOrderPO);

    List<String> getOrderSignTempList(FscOrderPO fscOrderPO);

    int checkReopenSettle(Long refundId);

    Integer getWriteOffAuditCount(@Param("adjustId") Long adjustId, @Param("stationsList") List<Object> stationsList, @Param("userId") Long userId);

    List<FscPaymentWriteOffPO> getPaymentWriteOffList(@Param("orderId") Long orderId, @Param("operationOrgId") Long operationOrgId);

    List<FscOrderPO> getNoPassFscOrderByOrderIds(List<Long> orderIds);

    List<FscOrderPO> sumSettleAmtByOrderId(ArrayList<Long> p0);

    List<FscOrderPO> getFscOrderByNotCheck(FscOrderPO fscOrderPo);

    List<FscOrderPO> getListNotChannl(FscOrderPO fscOrderPo);

    int updateMemFeeAmount(FscOrderPO memFeePayReqPo);

    List<FscOrderPO> getPrePayInfo(FscOrderPO orderPO);

    int updateReturnAmount(FscOrderPO updateOrder);

    /**
     * The second value is bound as p1 beside fscOrderId.
     */
    int updateOrderStatusByFscOrderId(@Param("fscOrderId") Long fscOrderId, @Param("p1") Integer p1);

    List<FscOrderPO> getPaidNoCallBackList(FscOrderPO checkPO);

    List<FscOrderPO> getPayingMemInfo(FscOrderPO checkPO);

    int updateIsSupplement(Long payOrderId);

    /**
     * Keyed by a String objId, it returns FscTodoDetailInfoPO rows.
     */
    List<FscTodoDetailInfoPO> selectTodoDetailInfo(String objId);

    int updatePaidAmount(FscOrderPO fscOrderPO);

    /**
     * Binds fscOrderId, a BigDecimal as p1, and payTime.
     */
    int updateByPaySuccessFscOrderState(@Param("fscOrderId") Long fscOrderId, @Param("p1") BigDecimal p1, @Param("payTime") Date payTime);

    /**
     * The filter is bound as qryOrderPO, not fscOrderPO as in getJoinListPage below, so the SQL
     * prefixes differ.
     */
    List<FscOrderPO> qryAccountsPayableFscOrderInfoList(@Param("qryOrderPO") FscOrderPO qryOrderPO, @Param("page") Page<FscOrderPO> page);

    List<FscOrderPO> getJoinListPage(@Param("fscOrderPO") FscOrderPO fscOrderPO, @Param("page") Page<FscOrderPO> page);

    /**
     * The Integer modNum is the whole parameter; getOpertionPayOrderId below takes none.
     */
    List<Long> getOpertionPayOrderIdAndMod(Integer modNum);

    List<Long> getOpertionPayOrderId();
}

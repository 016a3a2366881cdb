/*
 * MyBatis mapper for the billing order item rows, the per-SKU price records that belong to an
 * fscOrderId. Its methods fall into several groups: example-object CRUD, and paged or grouped
 * queries for listings. Others handle batch updates of claim, write-off and refund amounts, tax
 * and settlement lookups, and SKU-level bulk updates scoped by sysTenantId. A single unannotated
 * argument exposes its properties straight to the statement; multi-argument methods bind names
 * with @Param, while Page arguments are passed unnamed beside the filter.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscItemInvoiceInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceAuditTaxBatchSetBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceSegmentBatchSetUpdateReqBo;
import com.zenronix.fsc.po.FscClaimDetailInfoPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundBO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import com.zenronix.fsc.po.FscCostOrderItemPO;
/**
 * <p>订单与不同角色的关联关系sku明细价格相关信息，订单核心计费对象结构item Mapper 接口</p>
 */
@Mapper
@Repository
public interface FscOrderItemMapper {

    int insert(FscOrderItemPO po);

    int deleteBy(FscOrderItemPO po);

    /**
     * 已废弃,请更换接口方法
     * @param po 根据po主键更新
     * @return int
     */
    @Deprecated
    int updateById(FscOrderItemPO po);

    /**
     * set carries the new column values and where the match criteria; the statement reads them as
     * set.* and where.*.
     */
    int updateBy(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    int getCheckBy(FscOrderItemPO po);

    /**
     * Returns a single object. MyBatis gives null when no row matches and throws if the statement
     * yields more than one row, so the filter must single out one item.
     */
    FscOrderItemPO getModelBy(FscOrderItemPO po);

    List<FscOrderItemPO> getList(FscOrderItemPO po);

    List<FscOrderItemPO> getUnifyList(FscOrderItemPO po);

    List<FscOrderItemPO> getEffectList(FscOrderItemPO po);

    List<FscOrderItemPO> getListPage(FscOrderItemPO po, Page<FscOrderItemPO> page);

    List<FscOrderItemPO> getListNoPage(FscOrderItemPO fscOrderItemPO);

    List<FscOrderItemPO> getListByFscOrderIdAndOrderItemId(FscOrderItemPO po);

    int insertBatch(List<FscOrderItemPO> fscOrderItemPO);

    FscOrderItemPO getTaxAmtByFscOrder(FscOrderItemPO po);

    List<FscOrderItemPO> getListBySkuNumNotZero(FscOrderItemPO item);

    /**
     * Returns one BigDecimal. When the query yields no row or a SQL NULL, MyBatis returns null
     * rather than zero, so callers must check before doing arithmetic. The same holds for the
     * other NoClaimAmountSum queries.
     */
    BigDecimal queryNoClaimAmountSum(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    /**
     * The Add and Sub variants share one argument shape, a list bound as orderItemList, and differ
     * only in the statement each runs.
     */
    int updateClaimAmtAddBatch(@Param("orderItemList") List<FscOrderItemPO> orderItemPOList);

    int updateClaimAmtSubBatch(@Param("orderItemList") List<FscOrderItemPO> orderItemPOList);

    /**
     * A single unannotated Long, so the statement can refer to it under any placeholder name.
     */
    List<Long> getOrderIdsByFsc(Long id);

    int updateWriteOffAmountById(FscOrderItemPO orderItemPO);

    int updateWriteOffAmountReturn(FscOrderItemPO po);

    /**
     * Paged and unpaged forms run separate statements, so a change to the grouping in one is not
     * picked up by the other.
     */
    List<FscOrderItemPO> getListPageWithGroupSkuAndOrder(FscOrderItemPO po, Page<FscOrderItemPO> page);

    List<FscOrderItemPO> getListWithGroupSkuAndOrder(FscOrderItemPO po);

    List<FscOrderItemPO> getListWithGroupFscOrderId(FscOrderItemPO po);

    List<FscComOrderItemListBO> getOrderItemList(FscOrderItemPO po);

    /**
     * 删除order主订单的所有明细
     * @param fscOrderId 主订单ID
     * @return 删除的记录数
     */
    int deleteByFscOrderId(Long fscOrderId);

    BigDecimal getItemAmt(FscOrderItemPO po);

    List<FscOrderItemPO> getItemList(FscOrderItemPO po);

    int deleteItemList(FscOrderItemPO po);

    List<Long> getItemIdByAcceptId(FscOrderItemPO po);

    /**
     * Takes the order id bound as orderId and returns one row, or null when nothing matches.
     */
    FscOrderItemPO getSumAmt(@Param("orderId") Long orderId);

    /**
     * The Java parameter is named orderId, but it is bound as refundId, and that is the name the
     * statement uses.
     */
    FscOrderItemPO getSumAmtByRefundId(@Param("refundId") Long orderId);

    int updateBatchByList(@Param("fscOrderItemList") List<FscOrderItemPO> fscOrderItemList);

    List<FscOrderItemPO> getNotClaimSumAmt(FscOrderItemPO po);

    List<FscItemInvoiceInfoBO> selectListByAcceptOrderId(@Param("acceptOrderId") Long acceptOrderId);

    List<FscOrderItemPO> getCheckList(FscOrderItemPO po);

    int updateOrderItemBatch(@Param("orderItemList") List<FscOrderItemPO> fscOrderItemPOList);

    /**
     * Filters on item properties but returns FscOrderPO rows, and its Page is typed to FscOrderPO
     * rather than to items.
     */
    List<FscOrderPO> queryListPageByOrderId(FscOrderItemPO fscOrderItemPO, Page<FscOrderPO> page);

    List<FscOrderPO> getFscByOrderId(FscOrderItemPO reqOrderItem);

    /**
     * 更新明细表核销金额
     * @param payList 封装信息
     * @return
     */
    int updateWriteOffAmountBatch(@Param("payList") List<FscOrderPayItemPO> payList);

    BigDecimal queryPayNoClaimAmountSum(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    List<FscOrderItemPO> getCompeletClaimIds(@Param("fscOrderIds")List<Long> fscOrderIds);

    /**
     * supId is bound as fscOrderId alongside the acceptOrderIds list, and the result rows are
     * FscOrderRelationPO rather than items.
     */
    List<FscOrderRelationPO> getSumAmtByAccpetOrderId(@Param("acceptOrderIds")List<Long> acceptOrderIds, @Param("fscOrderId") Long supId);

    /**
     * The id list, named order1 here, reaches the statement as deleteList.
     */
    int deleteItemListByIds(@Param("deleteList")List<Long> order1);

    BigDecimal queryOrderNoClaimAmountSum(FscClaimDetailInfoPO po);

    /**
     * 计费侧销售单明细按含税状态分组后求和
     * @param orderItemPO 商品price_state_id fscOrderId
     * @return
     */
    List<FscOrderItemPO> sumOrderAmtByTax(FscOrderItemPO orderItemPO);

    List<FscOrderItemPO> sumOrderAmtByOrderIds(@Param("orderIdList")List<Long> orderIdList);

    /**
     * 根据主订单Id查询所有子订单的明细
     * @param orderItemPO
     * @return
     */
    List<FscOrderItemPO> getInvoiceItemList(FscOrderItemPO orderItemPO);

    /**
     * 更新采方说明
     * @param orderItemList
     * @param orderId 子订单id
     * @return
     */
    int updateFscItemIllustrate(@Param("list")List<FscOrderItemPO> orderItemList, @Param("fscOrderId")Long orderId);

    BigDecimal queryYCNoClaimAmountSum(FscClaimDetailInfoPO fscClaimDetailInfoPO);

    int getCheckTaxRate(@Param("fscOrderId") Long orderId);

    List<FscOrderItemPO> getSettleList(@Param("fscOrderId") Long orderId);

    int updateBatchRefundAmt(@Param("updateList") List<FscOrderItemPO> updateList);

    List<FscOrderItemPO> getRefundList(FscOrderItemPO fscOrderItemPO);

    /**
     * Binds its ids as idList, while deleteByRefundIds binds its list as refundIds; the statement
     * text must use the matching name.
     */
    int deleteByRefundInvoiceIds(@Param("idList") List<Long> rootRefundIds);

    int updateBatchAlreadyRefund(@Param("updateList") List<FscOrderItemPO> updateList);

    /**
     * Three named arguments reach the statement: the item list as list, plus fscOrderId and
     * refundId.
     */
    int updateFscItemProdAndSpel(@Param("list")List<FscOrderItemPO> orderItemList,@Param("fscOrderId") Long orderId,@Param("refundId") Long refundId);

    List<FscOrderItemPO> getParentSettleList(@Param("fscOrderId")Long supId);

    int deleteByRefundIds(@Param("refundIds")List<Long> refundIds);

    int updateFscOrderItemTax(FscOrderItemPO fscOrderItemPO);

    List<FscOrderItemPO> queryDownOilTaxCode(@Param("taxCodes") List<String> taxCodeList);

    List<FscOrderItemPO> queryUpOilTaxCode(@Param("taxCodes") List<String> taxCodeList);

    List<FscOrderRefundBO> sumOrderAmtByRefundId(@Param("refundId") Long refundId);

    int updateBatchNum(@Param("updateList")List<FscOrderItemPO> updateList);

    List<FscOrderItemPO> getByOrderIdList(FscOrderItemPO po);

    List<Long> getFscByOrderIds(@Param("orderIds") List<Long> orderIds);

    int updateDefaultSettle(@Param("fscOrderId") Long supId);

    List<FscOrderItemPO> getHyfIdsByFsc(@Param("orderIds") List<Long> orderIds);

    /**
     * Takes a busibase request BO rather than an item PO, so the properties the statement reads
     * come from that BO class. updateInOutTax below follows the same pattern.
     */
    int updateBatchByFscOrderId(FscFinanceSegmentBatchSetUpdateReqBo po);

    int updateInOutTax(FscFinanceAuditTaxBatchSetBusiReqBo item);

    List<FscOrderItemPO> getFinanceList(FscOrderItemPO po);

    int getInputOutCount(FscOrderItemPO po);

    List<FscOrderItemPO> getBudgetItemList(FscOrderItemPO po);

    /**
     *  按条件查询订单明细信息列表，归集金额和对应实付金额匹配
     * @param po po里带accountId
     * @param page 分页对象
     * @return 订单明细信息列表
     */
    List<FscOrderItemPO> financeWriteOffAdjustQryPage(FscOrderItemPO po, Page<FscOrderItemPO> page);

    FscOrderItemPO getAmt(FscOrderItemPO orderItemPO);

    List<FscOrderPO> getEngineerFscOrder(FscOrderItemPO po, Page<FscOrderPO> page);

    FscOrderItemPO getRefundAmt(FscOrderItemPO po);

    List<FscOrderItemPO> financeRefundWriteOffAdjustQryPage(FscOrderItemPO po, Page<FscOrderItemPO> page);

    List<FscOrderItemPO> getActualRefundAmt(FscOrderItemPO entity);

    List<FscOrderItemPO> getEngineeringPreStateList(FscOrderItemPO po);

    List<FscOrderItemPO> sumRefundAmtByOrder(FscOrderItemPO po);

    List<FscOrderItemPO> sumEngineerPreSettleAmtByFscOrderId(@Param("fscOrderId") Long engineerPreOrderId);

    List<FscOrderItemPO> qryRefundOrderItemListByTjz(FscOrderItemPO po);

    List<FscOrderItemPO> getItemListByTjz(FscOrderItemPO po);

    int updateContractBatch(@Param("dataList")List<FscOrderRelationPO> list);

    List<FscOrderItemPO> getListByIds(FscOrderItemPO param);

    int updateAllById(@Param("set") FscOrderItemPO set, @Param("where") FscOrderItemPO where);

    List<FscOrderItemPO> getSumAmtByStageAndTax(@Param("fscOrderId")Long fscOrderId);

    int updateAmtById(FscOrderItemPO item);

    List<FscOrderItemPO> getListFscOrder(FscOrderItemPO record);

    List<Long> getListByFscOrderIdAndOrderIds(FscOrderItemPO record);

    /**
     * Only set and sysTenantId reach the statement, so any row-matching criteria beyond the tenant
     * must come from fields of set.
     */
    int updateBySkuId(@Param("set") FscOrderItemPO set, @Param("sysTenantId") Long sysTenantId);

    int updateOldAmountBySkuId(@Param("set") FscOrderItemPO set);

    /**
     * Only set is passed, bound as set; with no where object, the statement draws both values and
     * criteria from it.
     */
    int updateByAll(@Param("set") FscOrderItemPO set);

    /**
     * MyBatis ties mapper methods to statements by name, so this overload and the single-list
     * updateBatch below run the same statement. Through this one the statement also receives
     * sysTenantId.
     */
    int updateBatch(@Param("fscOrderItemPOList") List<FscOrderItemPO> rows,@Param("sysTenantId") Long sysTenantId);

    /**
     * 根据结算单ID (fsc_order_id) 查询外部sku id
     */
    List<FscOrderItemPO> getExtSkuIdByFscOrderId(FscOrderItemPO fscOrderItemPO);

    /**
     * Takes the items to cancel, bound as fscOrderItemPOList, together with sysTenantId, and
     * returns a list of item rows.
     */
    List<FscOrderItemPO> cancelFscOrderBySkuId( @Param("fscOrderItemPOList") List<FscOrderItemPO> cancelFscOrderItemList, @Param("sysTenantId")Long sysTenantId);

    List<FscOrderItemPO> getListToCancelOrderAll(FscOrderItemPO itemPO);

    /**
     * Both filter and result use FscCostOrderItemPO instead of the item PO, so its columns map to
     * the cost item class.
     */
    List<FscCostOrderItemPO> getCostList(FscCostOrderItemPO fscCostOrderItemPO);

    /**
     * 合同已发起金额（已确认金额-(已确认金额-带合同id的算）
     * @param fscOrderItemPO
     * @return
     */
    List<FscOrderItemPO> getListPageByConfirmed(FscOrderItemPO fscOrderItemPO, Page<FscOrderItemPO> page);

    /**
     * 更新批量全部数据
     *
     * @param fscOrderItemPOList
     * @return
     */
    int updateBatch(@Param("fscOrderItemPOList") List<FscOrderItemPO> fscOrderItemPOList);

    int batchUpdate(List<FscOrderItemPO> fscOrderItemPOS);

    FscOrderItemPO getAmtByFscOrder(FscOrderItemPO fscOrderItemPO);

    /**
     * Returns item rows for the filter in po; the statement's own conditions decide which rows the
     * non-zero test keeps.
     */
    List<FscOrderItemPO> getOfflineListByFscOrderIdNotZero(FscOrderItemPO po);
}

/*
 * Validates and applies refund operations on sale inspection items and the purchase inspection
 * items joined to them. operate picks which submitted fields to check for each operation type,
 * then either applies for a refund, which adds a refund lock, or rejects, cancels or accepts one,
 * which removes a lock. Both paths first match each submitted item against the joined
 * sale/purchase rows and store the match on the item as linkSaleItem, which the later update steps
 * read. Sale updates carry the old lock count and old status, and a zero row count from an update
 * is treated as a concurrent change and aborts with a business exception. Accepting a refund
 * reduces quantity and amount, deletes fully refunded rows, refreshes order totals and marks
 * orders whose amount reaches zero as invalid.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.vo.ElecAllowRefundItemVO;
import com.zenronix.fsc.settle.dao.PayItemInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.PayPurchaseOrderInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.PayItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.ElecRefundOprType;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("elecRefundService")
public class ElecRefundService {

    private static final Logger logger = LoggerFactory.getLogger(ElecRefundService.class);

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private PayItemInfoMapper payItemInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    
    @Autowired
    private PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;
    
    /**
     * 前台调用完成,申请与审批-提交数据校验
     * @param opr
     * @param saleOrdId
     * @param inspId
     * @param purchaseNo
     * @param operUnitNo
     * @param items
     */
    public void operate(ElecRefundOprType opr, String saleOrdId, String inspId, String purchaseNo, 
            String operUnitNo, List<ElecAllowRefundItemVO> items) {
        // APPLY checks identifiers and a positive count, REJECT and CANCEL check only identifiers,
        // and ACCEPT checks identifiers, count and amount; any other operation type falls through
        // and does nothing.
        if(opr == ElecRefundOprType.APPLY) {
            checkRefundItems(items, true, false);
            apply(saleOrdId, inspId, purchaseNo, operUnitNo, items);
        }else if(opr == ElecRefundOprType.REJECT || opr == ElecRefundOprType.CANCEL) {
            checkRefundItems(items, false, false);
            refundProcess(opr, saleOrdId, inspId, purchaseNo, operUnitNo, items);
        }else if(opr == ElecRefundOprType.ACCEPT) {
            checkRefundItems(items, true, true);
            refundProcess(opr, saleOrdId, inspId, purchaseNo, operUnitNo, items);
        }
    }

    /**
     * 根据销售单号,采购单号,商品的skuId和申请数量,批量加上售后锁
     * @param saleOrdId
     * @param inspId
     * @param purchaseNo
     * @param operUnitNo
     * @param items
     */
    private void apply(String saleOrdId, String inspId, String purchaseNo, String operUnitNo, 
            List<ElecAllowRefundItemVO> items) {
        matchAllowRefundItems(saleOrdId, inspId, purchaseNo, operUnitNo, items, true, false);
        updateItemsWithLock(items);
    }

    /**
     * 校验前端提交的待退货数据,必须包括skuId,{退货数量}, {退货金额}
     * @param items
     * @param needCheckCount true 表示需要校验退货数量
     * @param needCheckAmt
     */
    private void checkRefundItems(List<ElecAllowRefundItemVO> items, boolean needCheckCount, boolean needCheckAmt) {
        // A null or empty list is rejected before any item is looked at.
        if(items == null || items.size() == 0) {
            throw new BusinessException("0001","未发现需申请退货的商品数据(refundItems)");
        }
        for(ElecAllowRefundItemVO itm : items) {
            // An item needs either a skuId or a saleItemNo; matchAllowRefundItems later uses
            // whichever is present as its lookup key.
            if(!StringUtils.hasText(itm.getSkuId()) && !StringUtils.hasText(itm.getSaleItemNo())) {
                throw new BusinessException("0001","未发现需申请退货的商品(skuId)");
            }
            // Zero or negative counts are rejected as well as missing ones, so a count of 0 fails
            // the same way as null.
            if(needCheckCount && (itm.getRefundCount() == null || itm.getRefundCount().compareTo(BigDecimal.ZERO) <= 0)) {
                throw new BusinessException("0001","申请退货数量必须输入(refundCount)");
            }
            if(needCheckAmt && (itm.getRefundTotAmt() == null || itm.getRefundTotAmt().compareTo(BigDecimal.ZERO) <= 0)) {
                throw new BusinessException("0001","申请退货金额必须输入(refundTotAmt)");
            }
        }
    }

    /**
     * 取允许可退货的商品列表
     * @param saleOrdId
     * @param inspId
     * @param purchaseNo
     * @param operUnitNo
     * @param refundStateOnly 是否仅显示在退货中的商品
     * @return
     */
    public List<SaleItemInfoVO> queryAllowRefundItems(String saleOrdId, String inspId, String purchaseNo, 
            String operUnitNo, boolean refundStateOnly) {
        SaleItemInfoVO param = new SaleItemInfoVO();
        // All four identifiers must be numeric strings: Long.valueOf throws NumberFormatException
        // on null or non-numeric text.
        param.setOrderId(Long.valueOf(saleOrdId));
        param.setInspectionId(Long.valueOf(inspId));
        param.setPurchaseNo(Long.valueOf(purchaseNo));
        param.setOperUnitNo(Long.valueOf(operUnitNo));
        // The status filters are quoted, comma-separated code lists; '07' alone admits only items
        // already in refund, while '00','07' also admits items not yet applied for, which the
        // apply path needs.
        if(refundStateOnly) {
            param.setItemStatus("'07'");
            param.setPayItemStatus("'07'");
        }else {
            param.setItemStatus("'00','07'");
            param.setPayItemStatus("'00','07'");
        }
        List<SaleItemInfoVO> datas = saleItemInfoMapper.querySaleJoinPurchaseItems(param);
        return datas;
    }

    /**
     * 将匹配成功的明细信息更新到item.linkSaleItem,若有任一个商品不匹配就抛出业务异常
     * @param saleOrdId
     * @param inspId
     * @param purchaseNo
     * @param operUnitNo
     * @param items
     * @param needCheckCount true 表示需要校验退货数量
     * @return
     */
    private List<ElecAllowRefundItemVO> matchAllowRefundItems(String saleOrdId, String inspId, String purchaseNo, 
            String operUnitNo, List<ElecAllowRefundItemVO> items, boolean needCheckCount, boolean refundStateOnly) {
        List<SaleItemInfoVO> datas = queryAllowRefundItems(saleOrdId, inspId, purchaseNo, operUnitNo, refundStateOnly);
        // compare takes saleItemNo when present, otherwise skuId, and is then tested against both
        // the row's skuId and its itemNo.
        Long compare = null;
        for(ElecAllowRefundItemVO itm : items) {
            if(StringUtils.hasText(itm.getSaleItemNo())) {
                compare = Long.valueOf(itm.getSaleItemNo());
            }else {
                compare = Long.valueOf(itm.getSkuId());
            }
            boolean found = false;
            for(SaleItemInfoVO vo : datas) {
                // A row matches when either its skuId or its itemNo equals the key; only the first
                // matching row is used because of the break below.
                if(!vo.getSkuId().equals(compare) && !vo.getItemNo().equals(compare)) continue;
                // A matched sale row with no purchase detail sequence cannot be refunded, since
                // later steps update the purchase row by that sequence.
                if(vo.getPaySeq() == null) {
                    //不允许
                    logger.error("专区退货操作失败,找不到对应的采购订单明细,销售明细="+vo);
                    throw new BusinessException("18000", "操作失败,商品明细数据不完整,找不到采购验收单");
                }
                // Only applies when counts are checked, e.g. remaining quantity 5 and refundCount
                // 6 fails, while 5 and 5 passes.
                if (needCheckCount && vo.getQuantity().compareTo(itm.getRefundCount()) < 0) {
                    logger.error("专区退货操作失败,超出剩余数量,orderId=" + saleOrdId + ",inspId=" + inspId + ",sku=" + vo.getSkuName());
                    throw new BusinessException("18000", "操作失败,商品剩余数量不足");
                }
                // Stores the matched row on the submitted item; updateItemsWithLock and
                // refundProcess cast it back to SaleItemInfoVO.
                itm.setLinkSaleItem(vo);
                found = true;
                break;
            }
            // Any submitted item without a match aborts the whole operation before any update
            // runs.
            if(!found) {
                //不允许
                logger.error("操作失败,商品已提交开票申请或者商品不存在,orderId=" + saleOrdId + ",inspId=" + inspId + ",skuId=" + compare);
                throw new BusinessException("18000", "操作失败,商品已提交开票申请或者商品不存在");
            }
        }
        return items;
    }

    /**
     * 退货申请:销售明细的退货锁加一,采购明细状态改为申请中
     * @param items
     */
    private void updateItemsWithLock(List<ElecAllowRefundItemVO> items) {
        // The two update objects are reused across items, so fields that must not carry over from
        // one item to the next are reset each time.
        SaleItemInfoVO saleUpdate = new SaleItemInfoVO();
        PayItemInfoVO payUpdate = new PayItemInfoVO();
        for(ElecAllowRefundItemVO itm : items) {
            SaleItemInfoVO vo = (SaleItemInfoVO) itm.getLinkSaleItem();
            //销售明细表的退货锁定+1
            saleUpdate.setSeq(vo.getSeq());
            saleUpdate.setOrderId(vo.getOrderId());
            saleUpdate.setInspectionId(vo.getInspectionId());
            saleUpdate.setOldLockCount(vo.getRefundLock());
            saleUpdate.setOldItemStatus(vo.getItemStatus());
            // Clearing the status means an item already at '07' keeps its status and only its lock
            // count changes.
            saleUpdate.setItemStatus(null);
            if("00".equals(vo.getItemStatus())) {
                //将商品明细状态从待申请改成申请中
                saleUpdate.setItemStatus("07");
            }
            // Each application adds one lock, e.g. lock 2 becomes 3; the old count set above lets
            // the update detect a concurrent change.
            saleUpdate.setRefundLock(vo.getRefundLock() + 1);
            int cnt = saleItemInfoMapper.updateRefundLock(saleUpdate);
            logger.debug("专区退货申请,销售订单锁更新数量=" + cnt + ",param" + saleUpdate);
            if(cnt == 0) {
                throw new BusinessException("18006","退货申请失败,商品的状态已发生变化,请刷新后再操作");
            }
            //采购明细表的明细状态,仅当状态为待申请时，改为申请中
            payUpdate.setSeq(vo.getPaySeq());
            // The purchase row only moves from '00' to '07'; if it is already '07' from an earlier
            // application it is left as is.
            if("00".equals(vo.getPayItemStatus())) {
                payUpdate.setItemStatus("07");
                cnt = payItemInfoMapper.updateForRefund(payUpdate);
                logger.debug("专区退货申请,采购明细状态更新数量=" + cnt + ",param" + payUpdate);
                if(cnt == 0) {
                    throw new BusinessException("18006","退货申请失败,商品可能已做开票处理,请刷新后再操作");
                }
            }
        }
    }
    
    /**
     * 执行退货拒绝,撤销,或者验收操作
     * @param opr
     * @param saleOrdId
     * @param inspId
     * @param purchaseNo
     * @param operUnitNo
     * @param items
     */
    private void refundProcess(ElecRefundOprType opr, String saleOrdId, String inspId, String purchaseNo, 
            String operUnitNo, List<ElecAllowRefundItemVO> items) {
        // Counts are not checked here and only rows already in refund state '07' can match, so
        // items never applied for fail as not found.
        matchAllowRefundItems(saleOrdId, inspId, purchaseNo, operUnitNo, items, false, true);
        int cnt =0;
        int newLockCount = 0;
        boolean removeItem;
        boolean needUpdatePay;
        List<String> removeItemList = new ArrayList<>();
        SaleItemInfoVO saleUpdate = new SaleItemInfoVO();
        PayItemInfoVO payUpdate = new PayItemInfoVO();
        for(ElecAllowRefundItemVO itm : items) {
            SaleItemInfoVO vo = (SaleItemInfoVO)itm.getLinkSaleItem();
            // Fresh update objects for each item keep quantity, amount and status from a previous
            // item out of this item's update.
            saleUpdate = new SaleItemInfoVO();
            payUpdate = new PayItemInfoVO();
            saleUpdate.setOldLockCount(vo.getRefundLock());
            saleUpdate.setOldItemStatus(vo.getItemStatus());
            saleUpdate.setSeq(vo.getSeq());
            // Each reject, cancel or accept removes one lock, e.g. lock 1 becomes 0, which then
            // resets the status below.
            saleUpdate.setRefundLock(vo.getRefundLock() - 1);
            saleUpdate.setOrderId(vo.getOrderId());
            saleUpdate.setInspectionId(vo.getInspectionId());

            removeItem = false;
            needUpdatePay = false;
            newLockCount = saleUpdate.getRefundLock();
            //退货操作为执行退货
            if(opr == ElecRefundOprType.ACCEPT) {
                needUpdatePay = true;
                //销售明细表，进行退货对应的数量更改,如果全部退完了，就不用更新售后锁了
                saleUpdate.setQuantity(vo.getQuantity().subtract(itm.getRefundCount()));
                saleUpdate.setAmount(vo.getAmount().subtract(itm.getRefundTotAmt()));
                //如果全部申请退货，退完，就删除该条明细,设置removeItem状态
                if(saleUpdate.getQuantity().compareTo(BigDecimal.ZERO) == 0) {
                    //数量退完,确认是否新锁数量与新金额也是否为零
                    if(newLockCount > 0) {
                        logger.info("接受退货失败,数量将退完,但是锁数量还有,剩余锁数量=" + newLockCount +",item=" + saleUpdate);
                        throw new BusinessException("18000", "操作失败,申请退货的批次与实际需退货数量不匹配");
                    }
                    if(saleUpdate.getAmount().compareTo(BigDecimal.ZERO) != 0) {
                        logger.info("接受退货失败,数量退完,但是金额不为零,金额=" + saleUpdate.getAmount() +",item=" + saleUpdate.toString());
                        throw new BusinessException("18000", "操作失败,申请退货的批次与实际需退货金额不匹配");
                    }
                    removeItem = true;
                }
            }
            // When the last lock is released both the sale and purchase rows go back to not
            // applied; a reject or cancel that leaves locks behind does not touch the purchase row
            // at all.
            if(newLockCount == 0) {
                //恢复成未申请状态
                saleUpdate.setItemStatus(OrderStatus.NO_APPLY.getCode());
                //采购验收单明细的状态，也要跟着销售验收单明细进行更新
                payUpdate.setItemStatus(OrderStatus.NO_APPLY.getCode());
                needUpdatePay = true;
            }
            // The sale row is deleted when fully refunded, otherwise its lock, status and quantity
            // are updated; either way a zero count means the row changed since it was read.
            if(removeItem) {
                cnt = saleItemInfoMapper.deleteWithLock(saleUpdate);
                removeItemList.add("专区退货,删除商品明细="+vo);
            }else {
                cnt = saleItemInfoMapper.updateRefundLock(saleUpdate);
            }
            logger.debug("专区退货处理("+opr.getDescr()+"),销售明细更新数量=" + cnt + ",param=" + saleUpdate);
            if(cnt == 0) {
                throw new BusinessException("18006","操作失败,商品的状态已发生变化,请刷新后再操作");
            }

            //更新明细表数据后，对主表金额数量进行刷新和失效处理
            if(needUpdatePay) {
                // Order totals are refreshed from the detail rows, and an order whose amount
                // becomes zero is marked invalid.
                saleItemInfoMapper.freshSumForRefund(saleUpdate);
                SaleOrderInfo saleOrderInfo = saleOrderInfoMapper.getModelByPrimaryKey(vo.getOrderId(),vo.getInspectionId());
                // A missing order is skipped rather than treated as an error.
                if(saleOrderInfo!=null && saleOrderInfo.getOrderAmt().compareTo(BigDecimal.ZERO) == 0) {
                    SaleOrderInfo saleOrder = new SaleOrderInfo();
                    saleOrder.setInspectionId(vo.getInspectionId());
                    saleOrder.setOrderStatus(OrderStatus.INVALID.getCode());
                    saleOrderInfoMapper.updateByPrimaryKeySelective(saleOrder);
                }
            }
            
            //专区采购订单明细表操作
            payUpdate.setSeq(vo.getPaySeq());
            // The purchase row is addressed by the purchase order id taken from the joined row,
            // not by the sale order id.
            payUpdate.setOrderId(vo.getPurchaseOrderId());
            payUpdate.setInspectionId(vo.getInspectionId());
            //数量再次做校验
            if(opr == ElecRefundOprType.ACCEPT) {
                // After an accept, the purchase quantity left must equal the sale quantity left,
                // e.g. purchase 5 and sale 5 with refund 2 both leave 3; a mismatch aborts.
                payUpdate.setQuantity(vo.getPayQuantity().subtract(itm.getRefundCount()));
                if(payUpdate.getQuantity().compareTo(saleUpdate.getQuantity()) != 0) {
                    logger.info("专区退货失败,移除明细后,采购验收与销售验收剩余数量不一致,采购数量=" + payUpdate.getQuantity() + ",销售数量=" + saleUpdate.getQuantity() + ",vo=" + vo);
                    throw new BusinessException("18000", "操作失败,销售验收单和采购验收单的剩余数量不一致.");
                }
            }
            //相同的订单编号与skuid，所以采购明细表直接更新或者删除
            if(needUpdatePay) {
                // The purchase row follows the sale row: it is deleted when the sale row was
                // deleted, otherwise updated.
                if(removeItem) {
                    cnt = payItemInfoMapper.deleteForRefund(payUpdate);
                }else {
                    cnt = payItemInfoMapper.updateForRefund(payUpdate);
                }
                logger.debug("专区退货处理("+opr.getDescr()+"),采购明细更新数量=" + cnt + ",param" + payUpdate);
                if(cnt == 0) {
                    throw new BusinessException("18006","操作失败,商品可能已做开票处理,请刷新后再操作");
                }
                // The purchase order totals are refreshed the same way, and a zero-amount purchase
                // order is marked invalid.
                payItemInfoMapper.freshSumForRefund(payUpdate);
                PayPurchaseOrderInfo payPurchaseOrderInfo = payPurchaseOrderInfoMapper
                        .getModelByPrimaryKey(vo.getPurchaseOrderId(),vo.getInspectionId());
                if (payPurchaseOrderInfo != null && payPurchaseOrderInfo.getOrderAmt().compareTo(BigDecimal.ZERO) == 0) {
                    PayPurchaseOrderInfo payPurchaseOrder = new PayPurchaseOrderInfo();
                    payPurchaseOrder.setInspectionId(vo.getInspectionId());
                    payPurchaseOrder.setOrderStatus(OrderStatus.INVALID.getCode());
                    payPurchaseOrderInfoMapper.updateBy(payPurchaseOrder);
                }
            }
        }

        //结束后，记录日志
        logger.debug("专区退货操作完成("+opr.getDescr()+"),saleOrd="+saleOrdId+",inspId="+inspId+",items="+items);
        // Deleted rows are logged only after every item has been processed, so nothing is logged
        // for a run that aborted partway.
        if(removeItemList.size() > 0) {
            for(String txt : removeItemList) {
                logger.debug(txt);
            }
        }
    }
    
}

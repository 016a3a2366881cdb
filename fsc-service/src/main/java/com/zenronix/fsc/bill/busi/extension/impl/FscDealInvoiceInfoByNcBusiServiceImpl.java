/*
 * Stores invoice data returned from NC for a settlement order and rebuilds its invoice records.
 * The settlement order must exist, and the bill number must not already be recorded; both checks
 * run before any write. A request without a return-pay id first deletes the order's earlier
 * invoice data. Both paths then save the raw request and its items, and create invoice and invoice
 * item rows that share one generated mail id. They also update one order-invoice row per order
 * item and mark the invoice rule. Finally they insert a post record whose id is that same mail id
 * and set the order state. dealInfo must run before insertInvoicePost because it produces the mail
 * id.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.extension.api.FscDealInvoiceInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscInvoiceInfoBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealInvoiceInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealInvoiceInfoByNcBusiServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscItemInvoiceBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscInvoiceInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoiceItemInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoiceItemMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoicePostMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoiceRuleMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderReceiveMapper;
import com.zenronix.fsc.extension.po.BkFscInvoiceInfoPO;
import com.zenronix.fsc.extension.po.BkFscInvoiceItemInfoPO;
import com.zenronix.fsc.extension.po.BkFscInvoiceItemPO;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;
import com.zenronix.fsc.extension.po.BkFscInvoiceRulePO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderReceivePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * NC回传-处理发票信息Service
 */
@Service
public class FscDealInvoiceInfoByNcBusiServiceImpl implements FscDealInvoiceInfoByNcBusiService {
    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscInvoiceMapper bkFscInvoiceMapper;
    @Autowired
    private BkFscInvoicePostMapper bkFscInvoicePostMapper;
    @Autowired
    private BkFscInvoiceItemMapper bkFscInvoiceItemMapper;
    @Autowired
    private BkFscInvoiceInfoMapper bkFscInvoiceInfoMapper;
    @Autowired
    private BkFscInvoiceItemInfoMapper bkFscInvoiceItemInfoMapper;
    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;
    @Autowired
    private BkFscInvoiceRuleMapper bkFscInvoiceRuleMapper;
    @Autowired
    private BkFscOrderReceiveMapper fscOrderReceiveMapper;

    /**
     * 财务付款单回传接口-处理发票信息Service
     */
    @Override
    public FscDealInvoiceInfoByNcBusiServiceRspBO dealInvoiceInfoByNc(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        // The response is returned empty; failures reach the caller only as FscBusinessException.
        FscDealInvoiceInfoByNcBusiServiceRspBO rspBO = new FscDealInvoiceInfoByNcBusiServiceRspBO();
        //1.根据fscOrderId查询结算单
        getBkFscOrderPo(reqBO);
        //2.查询是否已经回传
        checkIsBack(reqBO);
        //3.判断是否是回传
        if (reqBO.getReturnPayId() != null) {
            //插入回传信息结算单
            dealAddBkInvoiceInfo(reqBO);
            //处理开票信息
            Long mailId = dealInfo(reqBO);
            //更新开票规则
            updateRule(reqBO);
            //插入发票邮寄信息
            insertInvoicePost(reqBO.getFscOrderId(), mailId);
            //变更状态
            updateFscOrderInfo(reqBO);
        } else {
            //1、删除已经存在的发票信息、邮寄信息、开票明细信息、开票信息
            delInvoiceInfo(reqBO);
            //2、插入回传信息结算单
            dealAddBkInvoiceInfo(reqBO);
            //3、插入开票信息、开票明细、结算单发票信息
            Long mailId = dealInfo(reqBO);
            //4、更新开票规则
            updateRule(reqBO);
            //5、插入发票邮寄信息
            insertInvoicePost(reqBO.getFscOrderId(), mailId);
            //6、变更状态
            updateFscOrderInfo(reqBO);
        }
        return rspBO;
    }

    /**
     * 删除开票发票信息
     */
    private void delInvoiceInfo(FscDealInvoiceInfoByNcBusiServiceReqBO reqBo) {
        // The invoices are read before the deletes because their mail ids are still needed
        // afterwards to update the post rows. If no invoice exists for the order, nothing is
        // deleted or updated.
        List<BkFscInvoicePO> listByPay = bkFscInvoiceMapper.getListByPay(reqBo.getFscOrderId());
        if (!CollectionUtils.isEmpty(listByPay)) {
            //1.删除table：bk_fsc_invoice_info
            bkFscInvoiceInfoMapper.deleteByPay(reqBo.getFscOrderId());
            //2.删除table：bk_fsc_invoice_item_info
            bkFscInvoiceItemInfoMapper.deleteByPay(reqBo.getFscOrderId());
            //3.删除table :bk_fsc_invoice
            bkFscInvoiceMapper.deleteByPay(reqBo.getFscOrderId());
            //4.删除table:bk_fsc_invoice_item
            bkFscInvoiceItemMapper.deleteByPay(reqBo.getFscOrderId());
            //5.更新table:bk_fsc_invoice_post发送状态
            List<Long> collect = listByPay.stream().map(BkFscInvoicePO::getMailId).distinct().collect(Collectors.toList());
            // distinct() collapses repeated mail ids, so invoices carrying ids A, A, B give [A,
            // B], and each post row is updated once.
            if (!CollectionUtils.isEmpty(collect)) {
                BkFscInvoicePostPO bkFscInvoicePostPoSet = new BkFscInvoicePostPO();
                // This is the same send status that insertInvoicePost gives newly inserted post
                // rows.
                bkFscInvoicePostPoSet.setSendStatus("2");
                BkFscInvoicePostPO bkFscInvoicePostPoWhere = new BkFscInvoicePostPO();
                bkFscInvoicePostPoWhere.setIds(collect);
                bkFscInvoicePostMapper.updateBy(bkFscInvoicePostPoSet, bkFscInvoicePostPoWhere);
            }
        }
    }

    /**
     * 插入开票信息、开票明细、结算单发票信息
     */
    private Long dealInfo(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        List<BkFscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<BkFscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<BkFscOrderInvoicePO> bkFscOrderInvoicePOList = new ArrayList<>();
        Map<Long, BkFscOrderInvoicePO> orderInvoicePOMap = new HashMap<>();
        // A single mail id is drawn per call and stamped on every invoice built below. It is
        // returned so the post row can use it as its id.
        Long mailId = Sequence.getInstance().nextId();
        for (BkFscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOs()) {
            // The JSON round trip copies fields by matching names; the id, mail id and return-pay
            // id are then set explicitly.
            BkFscInvoicePO bkFscInvoicePO = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), BkFscInvoicePO.class);
            bkFscInvoicePO.setInvoiceId(Sequence.getInstance().nextId());
            bkFscInvoicePO.setMailId(mailId);
            bkFscInvoicePO.setFscPayReturnId(reqBO.getReturnPayId());
            fscInvoicePOList.add(bkFscInvoicePO);
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                List<BkFscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS())
                        , BkFscInvoiceItemPO.class);
                for (BkFscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                    // Each item gets its own generated id and the id of the invoice it was listed
                    // under.
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(bkFscInvoicePO.getInvoiceId());
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }
            //更新结算单发票信息
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                for (FscItemInvoiceBO itemBO : fscInvoiceInfoBO.getInvoiceItemBOS()) {
                    //保证 结算明细ID 唯一，不重复
                    if (!orderInvoicePOMap.containsKey(itemBO.getOrderItemId())) {
                        BkFscOrderInvoicePO orderInvoicePO = new BkFscOrderInvoicePO();
                        orderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
                        orderInvoicePO.setOrderItemId(itemBO.getOrderItemId());
                        orderInvoicePO.setBillTime(itemBO.getBillDate());
                        orderInvoicePO.setBillDate(fscInvoiceInfoBO.getBillDate());
                        orderInvoicePO.setFscPayReturnId(reqBO.getReturnPayId());
                        orderInvoicePOMap.put(itemBO.getOrderItemId(), orderInvoicePO);
                    }
                }
            }
        }
        if (orderInvoicePOMap.size() > 0) {
            // The map keeps one entry per order item id, so the list holds no repeated order
            // items.
            bkFscOrderInvoicePOList = new ArrayList<>(orderInvoicePOMap.values());
        }
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            bkFscInvoiceMapper.insertBatch(fscInvoicePOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            bkFscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }
        if (!CollectionUtils.isEmpty(bkFscOrderInvoicePOList)) {
            bkFscOrderInvoicePOList.forEach(bkFscOrderInvoicePo -> {
                // Each order-invoice entry goes through updateById one at a time, while invoices
                // and invoice items are written with insertBatch.
                bkFscOrderInvoiceMapper.updateById(bkFscOrderInvoicePo);
            });
        }
        return mailId;
    }

    /**
     * 更新开票规则
     */
    private void updateRule(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        BkFscInvoiceRulePO fscInvoiceRulePO = new BkFscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
        // This sets the data status to YES on the invoice rule keyed by this settlement order id.
        bkFscInvoiceRuleMapper.updateById(fscInvoiceRulePO);
    }

    /**
     * 更新状态
     */
    private void updateFscOrderInfo(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        BkFscOrderPO fscOrderPoWhere = new BkFscOrderPO();
        fscOrderPoWhere.setFscOrderId(reqBO.getFscOrderId());
        BkFscOrderPO fscOrderPoSet = new BkFscOrderPO();
        // The order moves to STATE_02, and its update time is set to now.
        fscOrderPoSet.setOrderState(FscExtConstants.BewgFscInvoiceOrderState.STATE_02);
        fscOrderPoSet.setUpdateTime(new Date());
        bkFscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
    }

    /**
     * 保存发票接口传输信息
     */
    private void dealAddBkInvoiceInfo(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        // The whole request is serialised into the info record. In the resend branch,
        // fscPayReturnId stays null because returnPayId is null there.
        BkFscInvoiceInfoPO bkFscInvoiceInfoPO = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscInvoiceInfoPO.class);
        bkFscInvoiceInfoPO.setId(Sequence.getInstance().nextId());
        bkFscInvoiceInfoPO.setCreateTime(new Date());
        bkFscInvoiceInfoPO.setFscPayReturnId(reqBO.getReturnPayId());
        List<BkFscInvoiceItemInfoPO> invoiceItemList = JSONObject.parseArray(JSON.toJSONString(reqBO.getItems()), BkFscInvoiceItemInfoPO.class);
        for (BkFscInvoiceItemInfoPO invoiceItem : invoiceItemList) {
            invoiceItem.setId(Sequence.getInstance().nextId());
            // Each item row points to the info record's generated id and carries the settlement
            // order id.
            invoiceItem.setInvoiceId(bkFscInvoiceInfoPO.getId());
            invoiceItem.setCreateTime(new Date());
            invoiceItem.setFscOrderId(reqBO.getFscOrderId());
        }
        // The info header is inserted even when no items were sent; the batch insert runs only for
        // a non-empty list.
        bkFscInvoiceInfoMapper.insert(bkFscInvoiceInfoPO);
        if (!CollectionUtils.isEmpty(invoiceItemList)) {
            bkFscInvoiceItemInfoMapper.insertBatch(invoiceItemList);
        }
    }

    /**
     * 查询是否已经回传
     */
    private void checkIsBack(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        BkFscInvoiceInfoPO bkFscInvoiceInfoPoQry = new BkFscInvoiceInfoPO();
        // A repeated return is detected only by billno, so the same bill number is rejected even
        // for a different settlement order.
        bkFscInvoiceInfoPoQry.setBillno(reqBO.getBillno());
        List<BkFscInvoiceInfoPO> list = bkFscInvoiceInfoMapper.getList(bkFscInvoiceInfoPoQry);
        if (!CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("190000", "该单据已经回传，不需要处理");
        }
    }

    /**
     * This method only checks that the order exists, throwing 193031 if it does not; the loaded
     * order is not kept.
     */
    private void getBkFscOrderPo(FscDealInvoiceInfoByNcBusiServiceReqBO reqBO) {
        BkFscOrderPO fscOrderPo = new BkFscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPo = bkFscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("193031", "结算单不存在");
        }
    }

    private void insertInvoicePost(Long orderId, Long mailId) {
        BkFscOrderReceivePO fscOrderReceivePO = new BkFscOrderReceivePO();
        fscOrderReceivePO.setFscOrderId(orderId);
        // 查询结算单发票信息
        fscOrderReceivePO = fscOrderReceiveMapper.getModelBy(fscOrderReceivePO);
        if (null == fscOrderReceivePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // The post record copies matching fields from the order's receive info. Its id is set to
        // the mail id so that it matches the invoices created in dealInfo.
        BkFscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderReceivePO), BkFscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        // A missing receive record throws 193007 here, after the invoice rows, order-invoice
        // updates and rule update have already been issued.
        bkFscInvoicePostMapper.insert(fscInvoicePostPO);
    }
}

/*
 * Handles editing and returning of a settlement order's invoices over REST. Both entry points
 * validate the request, copy it by JSON into the business request and let the invoice edit
 * business service do the work. A non-"0000" result becomes a FscBusinessException with code
 * 193019, which skips every later step. On success both resync the order and its invoices, then
 * send an item-match message for qualifying orders. editInvoice also marks the pending to-do on
 * submit requests, only logging errors there, and both return a fixed "0000" response built
 * locally.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceEditAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceEditAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceEditAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderItemRhMatchAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceEditAbilityService")
public class FscBillInvoiceEditAbilityServiceImpl implements FscBillInvoiceEditAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceEditAbilityServiceImpl.class);

    @Autowired
    private FscBillInvoiceEditBusiService fscBillInvoiceEditBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Producer for the item match queue; the topic and tag below come from configuration, and each
     * falls back to its own property name when unset.
     */
    @Resource(name = "fscOrderItemRhMqServiceProvider")
    private ProxyMessageProducer fscOrderItemRhMqServiceProvider;
    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_TOPIC:FSC_ORDER_ITEM_RH_MATCH_TOPIC}")
    private String topic;
    @Value("${es.FSC_ORDER_ITEM_RH_MATCH_TAG:FSC_ORDER_ITEM_RH_MATCH_TAG}")
    private String tag;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    @Override
    @PostMapping("editInvoice")
    public FscBillInvoiceEditAbilityRspBO editInvoice(@RequestBody FscBillInvoiceEditAbilityReqBO reqBO) {
        // 入参校验
        validParam(reqBO);
        // Same-named properties are copied into the business request by serialising the request to
        // JSON and parsing it back.
        FscBillInvoiceEditBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceEditBusiReqBO.class);
        FscBillInvoiceEditBusiRspBO busiRspBO = fscBillInvoiceEditBusiService.editInvoice(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("193019", busiRspBO.getRespDesc());
        }
        // Sync and match message run only after the business call succeeded, and the sync comes
        // first.
        sendMq(reqBO);
        sendFscOrderItemRhMq(reqBO);
        // A failure while handling the to-do is logged and swallowed, so the invoice edit still
        // reports success.
        try {
            dealWaitDone(reqBO);
        }catch (Exception e){
            log.error("待开票结算单取消",e);
        }

        FscBillInvoiceEditAbilityRspBO rspBO = new FscBillInvoiceEditAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Acts only on submit requests (submitFlag "1"); other requests leave the to-do untouched. The
     * request's user name fills both the dealing and handling user numbers, and the settlement
     * order id becomes the to-do object id.
     */
    private void dealWaitDone(FscBillInvoiceEditAbilityReqBO reqBO) {
        if ("1".equals(reqBO.getSubmitFlag())) {
            //给待办 打标签
            FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1020");
            fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
            fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
            fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
            fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(reqBO.getFscOrderId()));
            fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
        }
    }

    @Override
    @PostMapping("returnInvoice")
    public FscBillInvoiceEditAbilityRspBO returnInvoice(@RequestBody FscBillInvoiceEditAbilityReqBO reqBO) {
        // Only the order id is checked here; unlike editInvoice, no invoice fields or flags are
        // validated for a return.
        returnValidParam(reqBO);
        FscBillInvoiceEditBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceEditBusiReqBO.class);
        FscBillInvoiceEditBusiRspBO busiRspBO = fscBillInvoiceEditBusiService.returnInvoice(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("193019", busiRspBO.getRespDesc());
        }
        sendMq(reqBO);
        sendFscOrderItemRhMq(reqBO);
        FscBillInvoiceEditAbilityRspBO rspBO = new FscBillInvoiceEditAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Re-reads the order by id and sends one message holding just its id when it settles on the
     * platform (SettlePlatform.YES), is received by the purchaser (PURCHASE) and was made by the
     * supplier (SUPPLIER); any other combination sends nothing.
     */
    private void sendFscOrderItemRhMq(FscBillInvoiceEditAbilityReqBO reqBO){
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform().equals(FscConstants.SettlePlatform.YES)
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
                && FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())){
            FscBillOrderItemRhMatchAbilityReqBO matchAbilityReqBO = new FscBillOrderItemRhMatchAbilityReqBO();
            matchAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscOrderItemRhMqServiceProvider.send(new ProxyMessage(topic,tag, JSONObject.toJSONString(matchAbilityReqBO)));
        }
    }

    /**
     * Two synchronous sync calls keyed by the same order id: first the settlement order, then its
     * invoice list.
     */
    private void sendMq(FscBillInvoiceEditAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    /**
     * Spring's StringUtils.isEmpty(Object) is true for null or an empty string, so it can check
     * the id whatever its type.
     */
    private void returnValidParam(FscBillInvoiceEditAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "结算单ID不可为空");
        }
    }

    /**
     * Two modes are chosen by addFlag. Without addFlag the request needs submitFlag; with addFlag
     * (a row add or save) it needs invoiceBO and submitFlag must be empty. The invoice field
     * checks below apply whenever invoiceBO is present, in either mode.
     */
    private void validParam(FscBillInvoiceEditAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getAddFlag())) {
            if (StringUtils.isEmpty(reqBO.getSubmitFlag())) {
                throw new FscBusinessException("191000", "提交标识[submitFlag]不能为空！");
            }
        } else {
            if (ObjectUtil.isEmpty(reqBO.getInvoiceBO())) {
                throw new FscBusinessException("191000", "发票信息[invoiceBO]不能为空！");
            }
            if (!StringUtils.isEmpty(reqBO.getSubmitFlag())) {
                throw new FscBusinessException("191000", "行新增、保存操作，提交标识[submitFlag]必须为空！");
            }
        }
        // The checks run in order and stop at the first failure, so the amount comparison runs
        // only after all three amounts are known to be non-null.
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceBO())) {
            if (reqBO.getInvoiceBO().getInvoiceId() == null) {
                throw new FscBusinessException("191000", "发票id不能为空！");
            }
            if (reqBO.getInvoiceBO().getInvoiceCategory() == null) {
                throw new FscBusinessException("191000", "发票类别不能为空！");
            }
            if (StringUtils.isEmpty(reqBO.getInvoiceBO().getInvoiceNo())) {
                throw new FscBusinessException("191000", "发票号码不能为空！");
            }
            if (reqBO.getInvoiceBO().getAmt()==null) {
                throw new FscBusinessException("191000", "发票金额不能为空！");
            }
            if (reqBO.getInvoiceBO().getTaxAmt()==null) {
                throw new FscBusinessException("191000", "发票税额不能为空！");
            }
            if (reqBO.getInvoiceBO().getUntaxAmt()==null) {
                throw new FscBusinessException("191000", "发票不含税金额不能为空！");
            }
            // The untaxed amount may equal the total but not exceed it: untaxAmt 100 with amt 113
            // passes, while untaxAmt 120 with amt 100 is rejected.
            if(reqBO.getInvoiceBO().getUntaxAmt().compareTo(reqBO.getInvoiceBO().getAmt())> 0){
                throw new FscBusinessException("191000", "发票不含税金额不能大于开票金额！");
            }
            // An invoice code is required only for the PAPER and ELECTRON categories; any other
            // category may omit it.
            if ((FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceBO().getInvoiceCategory())
                    || FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceBO().getInvoiceCategory())) &&
                    (StringUtils.isEmpty(reqBO.getInvoiceBO().getInvoiceCode()))) {
                throw new FscBusinessException("191000", "纸质发票和电子发票类型，发票代码不能为空！");
            }
        }
    }
}

/*
 * Checks, after a fixed wait, whether all invoices of a settlement order have been matched. It
 * counts the order's invType 0 (blue) and invType 1 (red) invoices for the message's tenant. When
 * the two counts are equal, it runs three steps in order: update the stock order, push reverse
 * sale and stock documents through sendFinanceShare, then send an invoice-submit queue callback
 * built from the message and the stored order. Any exception stops the remaining steps and is only
 * logged. The consumer always returns the success status.
 */
package com.zenronix.fsc.bill.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillStockOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscSendMqInvoiceSubmitToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscJudgmentInvoiceFinishBySzReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscStockPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 校验是否开票完成
 */

public class FscJudgmentInvoiceFinishBySzConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscJudgmentInvoiceFinishBySzConsumer.class);
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscBillStockOrderUpdateBusiService fscBillStockOrderUpdateBusiService;
    @Autowired
    private FscSendMqInvoiceSubmitToSzBusiService fscSendMqInvoiceSubmitToSzBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscStockMapper fscStockMapper;
    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;
    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;

    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        try {
            // Every message waits 3000 ms on the consumer thread before any lookup; an interrupt
            // lands in the catch and ends processing.
            Thread.sleep(3000);
            log.info("守正发票校验是否开完消费者开始-------------------------------");
            FscJudgmentInvoiceFinishBySzReqBO bo = JSON.parseObject(message.getContent(), FscJudgmentInvoiceFinishBySzReqBO.class);
            log.info("守正发票校验是否开完消费者转换入参:{}", JSON.toJSONString(bo));
            FscOrderPO info = new FscOrderPO();
            info.setFscOrderId(bo.getFscOrderId());
            //根据订单id查出单据编号
            info = fscOrderMapper.getModelBy(info);
            if (ObjectUtil.isEmpty(info.getOrderNo())) {
                throw new ZTBusinessException("结算单为空");
            }
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(bo.getFscOrderId());
            fscInvoicePO.setSysTenantId(bo.getSysTenantId());
            fscInvoicePO.setNotRedInvoiceStatus(null);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            //查出结算单对应的所有发票
            Long blueCount = fscInvoicePOList.stream().filter(o -> o.getInvType().equals(0)).count();
            Long redCount = fscInvoicePOList.stream().filter(o -> o.getInvType().equals(1)).count();
            log.info("当前结算单：{},红票数量:{},蓝票数量:{}" , bo.getFscOrderId(), redCount, blueCount);
            // The Long values are compared with equals, not by reference. Example: 2 blue and 2
            // red proceed. 3 blue and 1 red do nothing. An order with no invoices (0 and 0) also
            // proceeds.
            if (blueCount.equals(redCount)) {
                FscBillStockOrderUpdateBusiReqBO fscBillStockOrderUpdateBusiReqBO = new FscBillStockOrderUpdateBusiReqBO();
                fscBillStockOrderUpdateBusiReqBO.setFscOrderId(bo.getFscOrderId());
                FscBillStockOrderUpdateBusiRspBO fscBillStockOrderUpdateBusiRspBO = fscBillStockOrderUpdateBusiService.billStockOrderUpdate(fscBillStockOrderUpdateBusiReqBO);
                // A non-"0000" update result aborts before the share push and the callback.
                if (!"0000".equals(fscBillStockOrderUpdateBusiRspBO.getRespCode())) {
                    throw new ZTBusinessException(fscBillStockOrderUpdateBusiRspBO.getRespDesc());
                }
                // If the share push throws, the callback below is not sent, even though the stock
                // order update has already run.
                sendFinanceShare(bo,bo.getFscOrderId());
                // Fields are copied from the message by a JSON round trip. User, organisation and
                // tenant are then overwritten with the swap values stored on the order, so the
                // tenant comes from the order row rather than the message.
                FscSendMqInvoiceSubmitToSzBusiReqBO fscSendMqInvoiceSubmitToSzBusiReqBO = JSON.parseObject(JSON.toJSONString(bo), FscSendMqInvoiceSubmitToSzBusiReqBO.class);
                fscSendMqInvoiceSubmitToSzBusiReqBO.setOrderId(bo.getFscOrderId());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setUserId(info.getSwapUserId());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setName(info.getSwapUserName());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setUserName(info.getSwapUserName());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setOrgId(info.getSwapOrgId());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setOrgName(info.getSwapOrgName());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setSysTenantId(info.getSysTenantId());
                fscSendMqInvoiceSubmitToSzBusiReqBO.setSysTenantName(info.getSysTenantName());
                //结算单全部开完发票发送mq回调
                fscSendMqInvoiceSubmitToSzBusiService.sendMqInvoiceSubmitToSz(fscSendMqInvoiceSubmitToSzBusiReqBO);
            }
        } catch (Exception e) {
            // The failure is only logged; the message is still acknowledged as consumed.
            log.error("守正发票校验是否开完消费者处理失败:{}", e.getMessage(), e);
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 推送共享中心财务销售单
     *
     * @param fscOrderId
     */
    private void sendFinanceShare(FscJudgmentInvoiceFinishBySzReqBO bo,Long fscOrderId) {
        // Reloads the order instead of reusing the caller's copy, so it reads the sync state as
        // stored after the stock order update.
        FscOrderPO info = new FscOrderPO();
        info.setFscOrderId(fscOrderId);
        info = fscOrderMapper.getModelBy(info);
        // Only an order sync state of exactly 1 triggers the reverse sale-order push; a null or
        // any other value skips it.
        if (!ObjectUtil.isEmpty(info.getOrderSyncState()) && info.getOrderSyncState() == 1) {
            // The sale request copies matching fields from the message; order id and reverse
            // status 1 are then set explicitly.
            FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(bo), FscSendSaleOrderAtomReqBO.class);
            fscSendSaleOrderAtomReqBO.setFscOrderId(fscOrderId);
            fscSendSaleOrderAtomReqBO.setReverseStatus(1);
            log.info("推送数控完成-推送财务共享销售结算单逆向入参:{}",fscSendSaleOrderAtomReqBO);
            fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
        }
        // Queries stock records of this order that have stock status 1.
        FscStockPO fscStockPO=new FscStockPO();
        fscStockPO.setFscOrderId(fscOrderId);
        fscStockPO.setStockStatus(1);
        List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);
        // An empty result skips the push; otherwise only the first record's sync state decides,
        // and it must equal 1.
        if (!ObjectUtil.isEmpty(fscStockPOList) && fscStockPOList.get(0).getSyncState()==1) {
            FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO =JSON.parseObject(JSON.toJSONString(bo),FscSendStockOrderAtomReqBO.class);
            fscSendStockOrderAtomReqBO.setFscOrderId(fscOrderId);
            fscSendStockOrderAtomReqBO.setReverseStatus(1);
            log.info("推送数控完成-推送财务共享销售出入库单逆向入参:{}",fscSendStockOrderAtomReqBO);
            fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
        }
    }
}

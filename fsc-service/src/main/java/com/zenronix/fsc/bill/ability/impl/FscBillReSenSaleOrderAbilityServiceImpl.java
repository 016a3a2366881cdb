/*
 * Re-sends settlement orders to financial sharing, choosing among three paths by request flags. A
 * sendType of "1" forwards the request to the fee-service-order sender and returns that sender's
 * response after a JSON round trip. Otherwise an isTask of "0" handles one order: it loads the
 * order, derives a reverse status from its invoice status, resends the sale order when its sync
 * state is NOT_INFO, and resends the stock order when the first matching stock row has sync state
 * 4. Any other isTask value runs a paged batch over pending orders and keeps going past per-order
 * failures.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillReSenSaleOrderAbilityService;
import com.zenronix.fsc.bill.ability.api.FscSendFscSaleOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillReSenSaleOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillReSenSaleOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSendFscSaleOrderAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscStockPO;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 销售结算单共享重试
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillReSenSaleOrderAbilityService")

public class FscBillReSenSaleOrderAbilityServiceImpl implements FscBillReSenSaleOrderAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillReSenSaleOrderAbilityServiceImpl.class);
    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;
    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscStockMapper fscStockMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Batch sends of sale orders go through this ability service, while the single-order path
     * calls the sale-order atom service directly.
     */
    @Autowired
    private FscSendFscSaleOrderAbilityService fscSendFscSaleOrderAbilityService;
    /**
     * Taken from the configuration property of the same name and parsed as a long for every batch
     * send, so a non-numeric value throws NumberFormatException on the first order.
     */
    @Value("${reSendSaleOrderUserId}")
    private String reSendSaleOrderUserId;

    @Autowired
    private FscSendFeeServiceOrderAtomService fscSendFeeServiceOrderAtomService;

    @PostMapping("reSenSaleOrder")
    public FscBillReSenSaleOrderAbilityRspBO reSenSaleOrder(@RequestBody FscBillReSenSaleOrderAbilityReqBO reqBO) {
        FscBillReSenSaleOrderAbilityRspBO rspBO = new FscBillReSenSaleOrderAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Only the exact string "1" selects the fee-service path; every other value falls through
        // to the sale-order paths.
        if (reqBO.getSendType().equals("1")) {
            //服务费结单推送
            FscSendFeeServiceOrderAtomReqBO fscSendFeeServiceOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendFeeServiceOrderAtomReqBO.class);
            // Setting the id after the JSON copy makes sure the atom request carries the request's
            // order id, whatever the copy produced.
            fscSendFeeServiceOrderAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
            log.info("推送财务共享成交服务费结算单入参:{}", fscSendFeeServiceOrderAtomReqBO);
            FscSendFeeServiceOrderAtomRspBO fscSendFeeServiceOrderAtomRspBO = fscSendFeeServiceOrderAtomService.sendFeeServiceOrder(fscSendFeeServiceOrderAtomReqBO);
            // The preset success response is not used on this path; the caller gets the fee
            // sender's own code and description.
            return JSON.parseObject(JSON.toJSONString(fscSendFeeServiceOrderAtomRspBO), FscBillReSenSaleOrderAbilityRspBO.class);
        } else {
            if (reqBO.getIsTask().equals("0")) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                // The order is looked up by both order id and tenant id, and the result replaces
                // the probe object.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                int reverseStatus = 0;
                // Invoice status 0 or 3 gives reverse status 0, and any other value gives 1; for
                // example, an invStatus of 2 gives 1.
                if (fscOrderPO.getInvStatus().equals(0) || fscOrderPO.getInvStatus().equals(3)) {
                    reverseStatus = 0;
                } else {
                    reverseStatus = 1;
                }
                // Calling equals on the constant means a null sync state simply does not match,
                // and the sale-order send is skipped.
                if (FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO.equals(fscOrderPO.getOrderSyncState())) {
                    FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);
                    fscSendSaleOrderAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
                    fscSendSaleOrderAtomReqBO.setReverseStatus(reverseStatus);
                    log.info("推送销售出入库单入参：{}", JSON.toJSONString(fscSendSaleOrderAtomReqBO));
                    fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
                }
                FscStockPO fscStockPo = new FscStockPO();
                fscStockPo.setFscOrderId(reqBO.getFscOrderId());
                // The stock lookup filters on stock status equal to the derived reverse status, so
                // an order with invStatus 3 looks for stock rows with status 0.
                fscStockPo.setStockStatus(reverseStatus);
                fscStockPo.setSysTenantId(reqBO.getSysTenantId());
                List<FscStockPO> stockPOList = fscStockMapper.getList(fscStockPo);
                // Only the first returned stock row is checked, and the stock order is resent only
                // when its sync state is 4; an empty list skips the send.
                if (!ObjectUtil.isEmpty(stockPOList) && stockPOList.get(0).getSyncState() == 4) {
                    FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = new FscSendStockOrderAtomReqBO();
                    fscSendStockOrderAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
                    fscSendStockOrderAtomReqBO.setReverseStatus(reverseStatus);
                    fscSendStockOrderAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                    log.info("推送财务共享销售出入库单逆向入参:{}", fscSendStockOrderAtomReqBO);
                    fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
                }
                // Success is returned whatever the atom services returned; only an exception from
                // them changes the outcome.
                return rspBO;
            } else {
                // pageSize starts at 100 so the loop runs at least once, and each pass resets it
                // to the page's row count. With 250 matching rows the pages hold 100, 100 and 50,
                // and the loop ends after the 50-row page. With exactly 200 rows, a third query
                // comes back empty and triggers the break.
                int pageSize = 100;
                int pageNo = 1;
                FscOrderPO fscOrderPo = new FscOrderPO();
                fscOrderPo.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
                fscOrderPo.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
                // The batch filter takes order sources 2 and 3, state 1002, sync state NOT_INFO,
                // and the make and receive types named by the constants.
                fscOrderPo.setOrderSourceList(Arrays.asList(Integer.parseInt("2"), Integer.parseInt("3")));
                fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
                fscOrderPo.setOrderState(1002);
                fscOrderPo.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
                while (pageSize >= 100) {
                    Page<FscOrderPO> page = new Page<>(pageNo, 100);
                    List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPo, page);
                    pageSize = ObjectUtil.isEmpty(fscOrderPOList) ? 0 : fscOrderPOList.size();
                    pageNo++;
                    if (ObjectUtil.isEmpty(fscOrderPOList)) {
                        break;
                    }
                    for (FscOrderPO item : fscOrderPOList) {
                        log.info("当前结算单入参：{}", JSON.toJSONString(item));
                        FscSendFscSaleOrderAbilityReqBO fscSendFscSaleOrderAbilityReqBO = new FscSendFscSaleOrderAbilityReqBO();
                        fscSendFscSaleOrderAbilityReqBO.setFscOrderId(item.getFscOrderId());
                        fscSendFscSaleOrderAbilityReqBO.setSysTenantId(item.getSysTenantId());
                        fscSendFscSaleOrderAbilityReqBO.setUserId(Long.parseLong(reSendSaleOrderUserId));
                        int reverseStatus = 0;
                        // This is the same invoice-status rule as the single-order path; the local
                        // copy is kept for the stock send below.
                        if (item.getInvStatus().equals(0) || item.getInvStatus().equals(3)) {
                            fscSendFscSaleOrderAbilityReqBO.setReverseStatus(0);
                            reverseStatus = 0;
                        } else {
                            fscSendFscSaleOrderAbilityReqBO.setReverseStatus(1);
                            reverseStatus = 1;
                        }
                        log.info("推送销售结算单财务共享参数:{}", JSON.toJSONString(fscSendFscSaleOrderAbilityReqBO));
                        // A failure for one order is logged with its id and message, and the batch
                        // moves on to the next order.
                        try {
                            fscSendFscSaleOrderAbilityService.sendSaleOrderToFinancial(fscSendFscSaleOrderAbilityReqBO);
                        } catch (Exception e) {
                            log.info("{}:销售结算单同步失败,{}",item.getFscOrderId(),e.getMessage());
                        }

                        // Unlike the single-order path, this lookup always filters on stock status
                        // 0 and sync state NOT_INFO. The reverse status passed on still comes from
                        // the invoice status.
                        FscStockPO fscStockPo = new FscStockPO();
                        fscStockPo.setFscOrderId(item.getFscOrderId());
                        fscStockPo.setStockStatus(0);
                        fscStockPo.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
                        fscStockPo.setSysTenantId(item.getSysTenantId());
                        List<FscStockPO> stockPOList = fscStockMapper.getList(fscStockPo);
                        // Any number of matching stock rows leads to a single stock send for the
                        // order.
                        if (!ObjectUtil.isEmpty(stockPOList)) {
                            FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = new FscSendStockOrderAtomReqBO();
                            fscSendStockOrderAtomReqBO.setFscOrderId(item.getFscOrderId());
                            fscSendStockOrderAtomReqBO.setReverseStatus(reverseStatus);
                            fscSendStockOrderAtomReqBO.setSysTenantId(item.getSysTenantId());
                            fscSendStockOrderAtomReqBO.setUserId(Long.parseLong(reSendSaleOrderUserId));
                            log.info("推送财务共享销售出入库单入参:{}", fscSendStockOrderAtomReqBO);
                            // Stock send failures are also caught and logged per order, so the
                            // remaining orders in the page are still processed.
                            try {
                                fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
                            } catch (Exception e) {
                                log.info("{}:出入库单同步失败,{}",item.getFscOrderId(),e.getMessage());
                            }
                        }
                    }
                }
                // The batch reports success even when individual sale or stock sends failed and
                // were only logged.
                return rspBO;
            }
        }
    }
}

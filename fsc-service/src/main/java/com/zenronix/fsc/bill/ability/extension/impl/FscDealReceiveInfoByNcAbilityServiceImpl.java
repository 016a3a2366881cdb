/*
 * Takes collection results sent back from NC for a settlement order and processes them. It writes
 * a cost log entry, validates the request, resolves the bill maker's display name through the user
 * center, and passes the data to the busi service. When the busi response reports sync, the order
 * relations are updated for the request's item ids and the returned receive id. Any failure after
 * the log step is written to the log entry, if one was created, and is raised as
 * FscBusinessException code 190000.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.extension.api.FscDealReceiveInfoByNcAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcAbilityServiceRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcItemBO;
import com.zenronix.fsc.bill.busi.extension.api.FscDealReceiveInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceRspBO;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcQryUserByUserCodeRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcQryUserByUserCodeService;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc:
 * 处理NC回传收款信息实现(结算)
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscDealReceiveInfoByNcAbilityService")
public class FscDealReceiveInfoByNcAbilityServiceImpl implements FscDealReceiveInfoByNcAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscDealReceiveInfoByNcAbilityServiceImpl.class);

    /**
     * Does the actual receipt processing. Its isSync flag and receive id decide whether relations
     * are updated afterwards, and with which id.
     */
    @Autowired
    private FscDealReceiveInfoByNcBusiService fscDealReceiveInfoByNcBusiService;
    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;
    @Autowired
    private BkFscUmcQryUserByUserCodeService bkFscUmcQryUserByUserCodeService;
    /**
     * Writes the request log before processing, and writes the error message afterwards if
     * processing fails.
     */
    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @PostMapping("dealReceiveInfoByNc")
    public FscDealReceiveInfoByNcAbilityServiceRspBO dealReceiveInfoByNc(@RequestBody FscDealReceiveInfoByNcAbilityServiceReqBO fscDealReceiveInfoByNcAbilityServiceReqBo) {
        // Stays null when the log insert fails, which later skips the log update in the error
        // path.
        Long logId = null;
        try {
            // Building the summary reads fields from the request, so a null request throws here.
            // That exception is caught below, and val then rejects the request inside the main
            // try. A logging failure never blocks processing.
            logId = logAdd(JSONObject.toJSONString(fscDealReceiveInfoByNcAbilityServiceReqBo) + "", "收款处理单号：" + fscDealReceiveInfoByNcAbilityServiceReqBo.getRefundPayNo() + " 结算单ID：" + fscDealReceiveInfoByNcAbilityServiceReqBo.getFscOrderId());
        } catch (Exception e) {
            log.debug("处理NC回传收款信息实现(结算)日志记录失败");
            e.printStackTrace();
        }

        // Every exception in this block is caught below and rethrown with code 190000 and the
        // original message. This includes the 191000 validation errors from val.
        try {
            val(fscDealReceiveInfoByNcAbilityServiceReqBo);
            FscDealReceiveInfoByNcBusiServiceReqBO fscDealReceiveInfoByNcBusiServiceReqBo = new FscDealReceiveInfoByNcBusiServiceReqBO();
            // Copies properties with the same names. dealUmcInfo runs after this copy, so the bill
            // maker name it sets is the one the busi request carries.
            BeanUtils.copyProperties(fscDealReceiveInfoByNcAbilityServiceReqBo, fscDealReceiveInfoByNcBusiServiceReqBo);

            // 处理umc用户中心信息
            dealUmcInfo(fscDealReceiveInfoByNcAbilityServiceReqBo, fscDealReceiveInfoByNcBusiServiceReqBo);

            FscDealReceiveInfoByNcBusiServiceRspBO fscDealReceiveInfoByNcBusiServiceRspBo = fscDealReceiveInfoByNcBusiService.dealReceiveInfoByNc(fscDealReceiveInfoByNcBusiServiceReqBo);
            // Relations are updated only when the busi service reports sync; otherwise success is
            // still returned. The item ids come from the request, and val has already ensured the
            // items list is non-empty and every fscItemId is non-null.
            if (fscDealReceiveInfoByNcBusiServiceRspBo.isSync()) {
                //更新订单关联关系
                List<Long> fscItemIds = fscDealReceiveInfoByNcAbilityServiceReqBo.getItems().stream().map(FscDealReceiveInfoByNcItemBO::getFscItemId).collect(Collectors.toList());
                sendMq(fscDealReceiveInfoByNcAbilityServiceReqBo.getFscOrderId(),fscItemIds,fscDealReceiveInfoByNcBusiServiceRspBo.getReceiveId());
            }
            FscDealReceiveInfoByNcAbilityServiceRspBO fscDealReceiveInfoByNcAbilityServiceRspBo = new FscDealReceiveInfoByNcAbilityServiceRspBO();
            // Success is reported as code "0000". Failures never reach this point because they
            // leave by exception.
            fscDealReceiveInfoByNcAbilityServiceRspBo.setRespCode("0000");
            fscDealReceiveInfoByNcAbilityServiceRspBo.setRespDesc("成功");
            return fscDealReceiveInfoByNcAbilityServiceRspBo;
        } catch (Exception e) {
            try {
                // The log update runs in its own try, so a logging failure cannot replace the
                // original exception, which is rethrown below either way.
                if (logId != null) {
                    logUpdate(logId, e.getMessage());
                }
            } catch (Exception es) {
                log.debug("处理NC回传收款信息实现(结算)日志记录更新失败");
                es.printStackTrace();
            }
            throw new FscBusinessException("190000", e.getMessage());
        }
    }

    /**
     * 处理umc用户中心信息
     *
     * @param fscDealReceiveInfoByNcAbilityServiceReqBo
     * @param fscDealReceiveInfoByNcBusiServiceReqBO
     */
    private void dealUmcInfo(FscDealReceiveInfoByNcAbilityServiceReqBO fscDealReceiveInfoByNcAbilityServiceReqBo, FscDealReceiveInfoByNcBusiServiceReqBO fscDealReceiveInfoByNcBusiServiceReqBO) {
        // val requires billmaker, so in the main flow this branch always runs. The user center is
        // queried with a list holding just that one code.
        if (!StringUtils.isEmpty(fscDealReceiveInfoByNcAbilityServiceReqBo.getBillmaker())) {
            BkFscUmcQryUserByUserCodeReqBO bkFscUmcQryUserByUserCodeReqBO = new BkFscUmcQryUserByUserCodeReqBO();
            List<String> userCodes = new ArrayList<>();
            userCodes.add(fscDealReceiveInfoByNcAbilityServiceReqBo.getBillmaker());
            bkFscUmcQryUserByUserCodeReqBO.setUserCodes(userCodes);
            BkFscUmcQryUserByUserCodeRspBO bkFscUmcQryUserByUserCodeRspBO = bkFscUmcQryUserByUserCodeService.qryUserInfo(bkFscUmcQryUserByUserCodeReqBO);
            // With a user map, the name is the map's entry for the bill maker code, which is null
            // if the code is absent. Without a map, the raw code itself becomes the name; for
            // example, code "U01" with no map gives billMakerName "U01".
            if (bkFscUmcQryUserByUserCodeRspBO.getUserMap() != null) {
                fscDealReceiveInfoByNcBusiServiceReqBO.setBillMakerName(bkFscUmcQryUserByUserCodeRspBO.getUserMap().get(fscDealReceiveInfoByNcAbilityServiceReqBo.getBillmaker()));
            } else {
                fscDealReceiveInfoByNcBusiServiceReqBO.setBillMakerName(fscDealReceiveInfoByNcAbilityServiceReqBo.getBillmaker());
            }
        }
    }

    /**
     * 调用服务更新关联关系
     * @param fscOrderId
     * @param fscItemIds
     * @param receiveId
     */
    private void sendMq(Long fscOrderId, List<Long> fscItemIds, Long receiveId) {
        // Builds an ORDER_REFUND callback with the settlement order, its item ids and the receive
        // id, and calls the relation update service. An exception from that service propagates to
        // dealReceiveInfoByNc and becomes a 190000 failure.
        BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_REFUND);
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setFscItemIds(fscItemIds);
        fscUocOrderRelUpdateCombReqBO.setReceiveId(receiveId);
        bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void val(FscDealReceiveInfoByNcAbilityServiceReqBO reqBO) {
        // Checks run in a fixed order. The first missing field ends validation with code 191000
        // and a message naming that field.
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }
        if (StringUtils.isEmpty(reqBO.getPkOrg())) {
            throw new FscBusinessException("191000", "入参财务组织为空");
        }
        if (StringUtils.isEmpty(reqBO.getBillno())) {
            throw new FscBusinessException("191000", "入参单据号（收款申请单号）为空");
        }
        if (StringUtils.isEmpty(reqBO.getRefundPayNo())) {
            throw new FscBusinessException("191000", "入参单据号（收款处理单号）为空");
        }
        if (StringUtils.isEmpty(reqBO.getBillmaker())) {
            throw new FscBusinessException("191000", "入参录入人为空");
        }
        if (StringUtils.isEmpty(reqBO.getPkCurrtype())) {
            throw new FscBusinessException("191000", "入参币种为空");
        }
        if (reqBO.getMoney() == null) {
            throw new FscBusinessException("191000", "入参本次支付总金额为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getItems())) {
            throw new FscBusinessException("191000", "入参结算收款明细集合为空");
        }
        // Each item must carry an order id, an item id, a requested amount and a local-currency
        // amount. The first item missing any of these stops the loop by exception.
        reqBO.getItems().forEach(o->{
            if (o.getOrderId() == null) {
                throw new FscBusinessException("191000", "入参明细销售单ID为空");
            }
            if (o.getFscItemId() == null) {
                throw new FscBusinessException("191000", "入参明细订单付款明细ID为空");
            }
            if (o.getMoneyEr() == null) {
                throw new FscBusinessException("191000", "入参明细申请金额为空");
            }
            if (o.getLocalMoneyCr() == null) {
                throw new FscBusinessException("191000", "入参明细本币金额为空");
            }
        });
    }

    private Long logAdd(String reqStr, String purchaseOrderId) {
        // The caller's summary text goes in the first argument and the request JSON in the second.
        // The entry is created flagged CostIsError.YES, with object type RECEIVE_INFO_BY_NC and
        // this class's name.
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.YES, FscConstants.CostObjType.RECEIVE_INFO_BY_NC, this.getClass().toString());
    }

    private void logUpdate(Long id, String rspStr) {
        // Stores the exception message as the response text and sets the flag to CostIsError.NO.
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
    }

    /**
     * Requests a relation update with operation type FSC_ORDER and only the order id, leaving out
     * callback type, items and receive id.
     */
    private void sendMq(Long fscOrderId) {
        BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }
}

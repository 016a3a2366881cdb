/*
 * Takes settlement orders by id, writes each order's total charge off against the buyer's posted
 * claim details, and pushes the resulting payment lines to an external finance service. Only when
 * the push succeeds does it store the claim, write-off and relation changes. sendSaleWrite builds
 * the allocation for one order and hands the payment lines to dealParamToYc. dealParamToYc
 * resolves the agent account, fetches a token, encrypts the payload, calls the push service and
 * decrypts the reply, filling the shared push-log BO as it goes. sendSaleWrite then saves that log
 * as success or failure. Orders are handled one at a time, and the first failure throws and stops
 * the loop.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleWriteToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleWriteToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleWriteToYCAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleWriteToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleWriteToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleWriteToYCBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendSaleFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscWriteOffPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST endpoint for the ability service; it keeps no per-request state in fields, only injected
 * collaborators.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleWriteToYCAbilityService")
public class FscBillSendSaleWriteToYCAbilityServiceImpl implements FscBillSendSaleWriteToYCAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleWriteToYCAbilityServiceImpl.class);
    /**
     * Stores the failure reason on the settlement order when the external push is rejected.
     */
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    /**
     * Loads the settlement order whose total charge is allocated across claims.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Sends the encrypted payload together with the token.
     */
    @Autowired
    private FscBillTaxSendSaleFscOrderToYCService fscBillTaxSendSaleFscOrderToYCService;
    /**
     * Supplies the buyer's claim details with posting status "1" that the order charge is written
     * off against.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Persists updated claims, write-off rows and order-claim relations; it is called only after
     * the push succeeded.
     */
    @Autowired
    private FscBillSendSaleWriteToYCBusiService fscBillSendSaleFscOrderToYCBusiService;

    /**
     * Saves the push log in both the success and the failure branch.
     */
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    /**
     * Issues the token for the agent account that authorises the push.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    /**
     * Encrypts the outgoing JSON array and decrypts the reply.
     */
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;


    /**
     * Fallback source of the agent account when the request carries none.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Processes the request's order ids in sequence, finishing allocation, push, log and
     * persistence for one order before starting the next. It returns "0000" only when every order
     * completed, because any failure throws. Orders handled before a failing one have already been
     * pushed and passed to the busi service, and ids after it are never reached.
     */
    @PostMapping("sendSaleWrite")
    @Override
    public FscBillSendSaleWriteToYCAbilityRspBO sendSaleWrite(@RequestBody FscBillSendSaleWriteToYCAbilityReqBO reqBO) {
        FscBillSendSaleWriteToYCAbilityRspBO rspBO = new FscBillSendSaleWriteToYCAbilityRspBO();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // 准备核销入参
            List<FscClaimDetailPO> updateClaimList = new ArrayList<>();
            List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();
            Map<Long, FscWriteOffPO> fscWriteOffMap = new HashMap<>(16);
            List<FscBillTaxSendSaleFscOrderToYCVerificationBO> verificationBOList = new ArrayList<>();
            FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
            // Remaining amount still to be written off; it starts at the order total and shrinks
            // as claims absorb it. A zero or negative total writes off nothing and pushes an empty
            // payment list, as does a buyer with no posted claims.
            BigDecimal totalCharge = fscOrderPO.getTotalCharge();

            FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
            fscClaimDetail.setBuyerNo(fscOrderPO.getBuynerNo());
            fscClaimDetail.setPostingStatus("1");
            // Claims are consumed in the order the mapper returns them, so that order decides
            // which claims get written off first.
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);
            // One timestamp shared by all relation rows of this order, whereas each write-off row
            // takes its own new Date().
            Date writeOffDate = new Date();
            if (!CollectionUtils.isEmpty(fscClaimDetailPOList)) {
                for (FscClaimDetailPO claimDetailPO : fscClaimDetailPOList) {
                    // Once the remaining charge reaches zero, the else branch breaks and leaves
                    // later claims untouched.
                    if (totalCharge.compareTo(BigDecimal.ZERO) > 0) {
                        FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();
                        // Captured before the claim is updated below, so the pushed line reports
                        // the written-off and unapplied amounts as they stood before this order.
                        // BigDecimal is immutable, so the later setWriteOffAmount does not change
                        // this value.
                        verificationBO.setAMOUNT_APPLIED(claimDetailPO.getWriteOffAmount());
                        BigDecimal notWriteAmount = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
                        verificationBO.setAMOUNT_UNAPPLIED(notWriteAmount);
                        BigDecimal writeAmount;
                        // Example with a charge of 100 and three claims. A claims 80 with 30
                        // written, so it has 50 unapplied, less than 100; A is filled to 80 and 50
                        // remains. B claims 40 with 0 written and gives 40, leaving 10. C claims
                        // 200 and has 200 ≥ 10, so 10 is written, C's write-off becomes 10, and
                        // the loop breaks on the next claim.
                        if (notWriteAmount.compareTo(totalCharge) >= 0) {
                            writeAmount = totalCharge;
                            // 核销不完认领
                            claimDetailPO.setWriteOffAmount(claimDetailPO.getWriteOffAmount().add(totalCharge));
                            totalCharge = BigDecimal.ZERO;
                        } else {
                            // The claim cannot cover the rest, so it is written off completely and
                            // only its unapplied part reduces the remaining charge.
                            claimDetailPO.setWriteOffAmount(claimDetailPO.getClaimAmt());
                            totalCharge = totalCharge.subtract(notWriteAmount);
                            writeAmount = notWriteAmount;
                        }
                        // Enforces that a claim's written-off amount never exceeds its claimed
                        // amount; throwing here aborts this order before anything is pushed.
                        if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount()) < 0) {
                            throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
                        }
                        // The same mutated claim object goes to the busi service later, carrying
                        // its new cumulative write-off amount.
                        updateClaimList.add(claimDetailPO);
                        // 推送业财数据
                        verificationBO.setRECEIPT_NUMBER(claimDetailPO.getDetailNo());
                        verificationBO.setAMOUNT(claimDetailPO.getClaimAmt());
                        // APPLY_AMOUNT is the part of this claim used by this order, while AMOUNT
                        // is the full claim amount.
                        verificationBO.setAPPLY_AMOUNT(writeAmount);
                        verificationBO.setTESCO_ID(claimDetailPO.getClaimDetailId());
                        verificationBOList.add(verificationBO);

                        // 创建核销明细数据
                        FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
                        // Each write-off row gets a fresh id from the shared sequence.
                        fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                        fscWriteOffPO.setFscOrderId(fscOrderId);
                        fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                        fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                        fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                        fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                        fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                        fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                        fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                        fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
                        fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());
                        // This is the order's original total, not the remaining amount; the
                        // per-claim share is in thisAmount and writeOffAmount.
                        fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge());
                        fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());
                        fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());
                        fscWriteOffPO.setWriteOffDate(new Date());
                        fscWriteOffPO.setStatus(1);
                        fscWriteOffPO.setThisAmount(writeAmount);
                        fscWriteOffPO.setWriteOffAmount(writeAmount);

                        // Keyed by claim detail id, so two claims with the same id would leave
                        // only the last write-off row.
                        fscWriteOffMap.put(claimDetailPO.getClaimDetailId(), fscWriteOffPO);
                        // 创建核销与结算关系关联表数据
                        FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                        // Each relation row links this order to one claim detail with the amount
                        // applied to it.
                        fscOrderWriteRelationPO.setFscOrderId(fscOrderId);
                        fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                        fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                        fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                        fscOrderWriteRelationPO.setWriteOffAmount(writeAmount);
                        fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                        fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                        writeRelationList.add(fscOrderWriteRelationPO);
                    } else {
                        break;
                    }
                }
            }
            // Only payment info is filled on this request BO, although dealParamToYc also reads
            // the settlement info and material from it.
            fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementPaymentInfo(verificationBOList);
            FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
            // dealParamToYc writes the encrypted payload and the decrypted reply into
            // logAbilityReqBO as a side effect, so it must run before the log is saved.
            FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = dealParamToYc(fscOrderId, fscBillTaxSendSaleFscOrderToYCReqBO, logAbilityReqBO, reqBO.getAgentAccount());
            logAbilityReqBO.setCreateTime(new Date());
            logAbilityReqBO.setObjectId(fscOrderPO.getFscOrderId());
            logAbilityReqBO.setObjectNo(fscOrderPO.getOrderNo());
            logAbilityReqBO.setType(FscConstants.FscPushType.SETTLE);
            // Replaces the objData value dealParamToYc stored, so the log keeps the plain request
            // BO JSON.
            logAbilityReqBO.setObjData(JSONObject.toJSONString(fscBillTaxSendSaleFscOrderToYCReqBO));
            // Any code other than "0000" counts as failure. The log is saved as FAIL, the reason
            // is stored on the order, and an exception carrying the external code ends the whole
            // request.
            if (!fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode().equals("0000")) {
                logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
                FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
                fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
                fscBillOrderDescUpdateBusiReqBO.setFailReason(fscBillTaxSendSaleFscOrderToYCRspBO.getRespDesc());
                FscBillOrderDescUpdateBusiRspBO fscBillOrderDescUpdateBusiRspBO = fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
                // If storing the reason itself fails, that error is thrown instead of the push
                // error.
                if (!"0000".equals(fscBillOrderDescUpdateBusiRspBO.getRespCode())) {
                    throw new FscBusinessException("193011", "系统内部异常：" + fscBillOrderDescUpdateBusiRspBO.getRespDesc());
                }
                throw new FscBusinessException(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode(), "推送业财失败！" + fscBillTaxSendSaleFscOrderToYCRspBO.getRespDesc());
            }
            logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
            fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
            //到此就成功了，走核销流程修改三方数据
            List<FscWriteOffPO> fscWriteOffPOList = new ArrayList<>();
            // Collects the write-off rows from the map; HashMap iteration gives them no particular
            // order.
            if (!CollectionUtils.isEmpty(fscWriteOffMap.keySet())) {
                for (Long key : fscWriteOffMap.keySet()) {
                    fscWriteOffPOList.add(fscWriteOffMap.get(key));
                }
            }
            FscBillSendSaleWriteToYCBusiReqBO saleFscBusiReqBO = new FscBillSendSaleWriteToYCBusiReqBO();
            saleFscBusiReqBO.setOrderId(fscOrderId);
            saleFscBusiReqBO.setFscClaimDetailList(updateClaimList);
            saleFscBusiReqBO.setFscWriteOffPOList(fscWriteOffPOList);
            log.error("结算核销关系：" + JSONObject.toJSONString(writeRelationList));
            saleFscBusiReqBO.setWriteRelationList(writeRelationList);
            // Local claim, write-off and relation changes are applied only here, after a
            // successful push and its log entry.
            FscBillSendSaleWriteToYCBusiRspBO saleWriteBusiRspBO = fscBillSendSaleFscOrderToYCBusiService.sendSaleWrite(saleFscBusiReqBO);
            if (!"0000".equals(saleWriteBusiRspBO.getRespCode())) {
                throw new FscBusinessException("193020", saleWriteBusiRspBO.getRespDesc());
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Performs the encrypted push for one order and returns the push service's response unchanged
     * for the caller to judge. It resolves the agent account, gets a token, sends the encrypted
     * JSON array and decrypts the reply. Along the way it writes objData, pushParseData, respData
     * and respParseData into fscPushLogPO, which the caller then saves.
     */
    private FscBillTaxSendSaleFscOrderToYCRspBO dealParamToYc(Long fscOrderId, FscBillTaxSendSaleFscOrderToYCReqBO saleFscOrderToYCReqBO, FscBillDealPushLogAbilityReqBO fscPushLogPO, String erpNo) {
        String agentAccount = erpNo;
        // An agent account given in the request wins; only a blank one falls back to the order's
        // extension record, and a missing record throws 198888.
        if (StringUtils.isBlank(agentAccount)) {
            FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
            orderExtPOReqBO.setFscOrderId(fscOrderId);
            FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
            if (orderExtPO == null) {
                throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
            }
            agentAccount = orderExtPO.getAgentAccount();
        }
        //请求token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        //经办人code
        tokenQryAbilityReqBO.setUserId(agentAccount);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // Without a token the push is not attempted, and the token service's code is rethrown.
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        // The payload is a one-element array holding an object with the keys BALANCE, BALANCE_LINE
        // and BALANCE_APPLY.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BALANCE", saleFscOrderToYCReqBO.getSaleSettlementInfo());
        jsonObject.put("BALANCE_LINE", saleFscOrderToYCReqBO.getSaleSettlementMaterial());
        jsonObject.put("BALANCE_APPLY", saleFscOrderToYCReqBO.getSaleSettlementPaymentInfo());
        jsonArray.add(jsonObject);
        fscPushLogPO.setObjData(jsonArray.toJSONString());
        //加密
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        // The encrypted string is both logged as pushParseData and sent as the request data.
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        //入参处理
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());
        FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
        fscBillTaxSendSaleFscOrderToYCReqBO.setData(encryPtionRspBO.getData());
        fscBillTaxSendSaleFscOrderToYCReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = fscBillTaxSendSaleFscOrderToYCService.sendSaleFscOrder(fscBillTaxSendSaleFscOrderToYCReqBO);
        //出参处理
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // On success the reply's data field is decrypted; on any other code its msg field is
        // decrypted instead, so the log holds a readable reply either way.
        decryptionAbilityReqBO.setData("0000".equals(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode()) ?
                fscBillTaxSendSaleFscOrderToYCRspBO.getData() : fscBillTaxSendSaleFscOrderToYCRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());
        // respParseData keeps the service's rspData as received, alongside the decrypted respData.
        fscPushLogPO.setRespParseData(fscBillTaxSendSaleFscOrderToYCRspBO.getRspData());
        return fscBillTaxSendSaleFscOrderToYCRspBO;
    }
}

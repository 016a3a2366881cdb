/*
 * Turns refund claim details into encrypted pre-payment reversal bills and hands each one to a
 * push service, one bill per claim detail, over two POST endpoints. The single-claim handler first
 * reads the claim details. It fetches the contracts for all their orders in one call. For each
 * detail it then loads the refund, builds the bill from a user token, the refund, the
 * should-refund record, the claim detail, a dictionary entry and the contract, and serializes and
 * encrypts it. It then pushes the bill, syncs its attachments and triggers a refund sync. A
 * failure while building records the refund as failed and ends the call early, keeping pushes
 * already made for earlier details. The batch handler runs the single-claim handler once per claim
 * id and folds every failure into one response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundBillAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcPayRefundBillBO;
import com.zenronix.fsc.common.ability.bo.FscNewYcPayRefundBillLineBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundResultBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcFailBusiService;
import com.zenronix.fsc.common.busi.api.FscPushNewYcPayRefundBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcFailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayRefundBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayRefundBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcQryErpCodeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocContractInfoQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryReqBO;
import com.zenronix.uoc.common.ability.bo.UocContractInfoQryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdProContractHeadBO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Both handlers read a JSON request body; no request data is kept in fields, as the private
 * builders receive everything as arguments.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundBillAbilityService")
public class FscPushNewYcPayRefundBillAbilityServiceImpl implements FscPushNewYcPayRefundBillAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPushNewYcPayRefundBillAbilityServiceImpl.class);
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscPushNewYcPayRefundBillBusiService fscPushNewYcPayRefundBillBusiService;
    @Autowired
    private FscPushNewYcFailBusiService fscPushNewYcFailBusiService;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    @Autowired
    private UocContractInfoQryAbilityService uocContractInfoQryAbilityService;
    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private UmcQryErpCodeAbilityService umcQryErpCodeAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    /**
     * Organisation id and name are stamped on every bill head and on the contract line; unlike
     * settle.stage, these placeholders have no default value.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    /**
     * Copied into the STAGE field of each bill head, and is "TWO" unless settle.stage is
     * configured.
     */
    @Value("${settle.stage:TWO}")
    private String settleStage;

    /**
     * 推送新业财付款退款信息
     * 按退款认领单id或退款认领明细id集合查询待推送明细
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushNewYcPayRefundBill")
    public FscPushNewYcPayRefundBillAbilityRspBO dealPushNewYcPayRefundBill(@RequestBody FscPushNewYcPayRefundBillAbilityReqBO reqBO) {
        // At least one selector is required. When both are given, both are set on the same query
        // criteria and the mapper decides how they combine.
        if (reqBO.getClaimId() == null && CollectionUtils.isEmpty(reqBO.getClaimDetailIdList())) {
            throw new FscBusinessException("198888", "入参退款认领单id[claimId]和退款认领明细[claimDetailIdList]不能同时为空！");
        }
        // The response starts as success and only the build-failure path below overwrites it. A
        // non-0000 code returned by the push service itself still leaves 0000 here and shows only
        // in that detail's result entry.
        FscPushNewYcPayRefundBillAbilityRspBO rspBO = new FscPushNewYcPayRefundBillAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 结果集
        List<FscPushNewYcPayRefundResultBO> resultBOS = new ArrayList<>();
        // 查询退款认领明细集合
        FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
        // The criteria filter on the claim id, the detail id list, SUCCESS as the no-push status
        // and status "1"; the matching itself is done by the mapper's query.
        fscClaimDetailPO.setClaimId(reqBO.getClaimId());
        fscClaimDetailPO.setDetailIdList(reqBO.getClaimDetailIdList());
        fscClaimDetailPO.setNoPushStatus(FscConstants.FscPushStatus.SUCCESS);
        fscClaimDetailPO.setStatus("1");//只查询有效的退款认领单详情
        List<FscClaimDetailPO> pushDetailList = fscClaimDetailMapper.getList(fscClaimDetailPO);
        // An empty match, for example when every detail of the claim is filtered out, aborts with
        // an exception instead of returning an empty success.
        if (CollectionUtils.isEmpty(pushDetailList)) {
            throw new FscBusinessException("198888", "未查询到退款认领明细相关信息！");
        }
        // 查询订单合同信息
        List<Long> orderIds = pushDetailList.stream().map(FscClaimDetailPO::getOrderId).collect(Collectors.toList());
        // One contract query covers all details. Order ids are not deduplicated, so two details on
        // the same order send that id twice.
        Map<Long, UocOrdProContractHeadBO> contractHeadBOMap = qryOrderContractInfo(orderIds);
        // 按照退款认领明细拆分推送
        for (FscClaimDetailPO po : pushDetailList) {
            // 查询退款单信息
            FscOrderRefundPO refundPO = new FscOrderRefundPO();
            // Each detail points to one refund. A missing refund throws mid-loop, after earlier
            // details in the same call may already have been pushed and synced.
            refundPO.setRefundId(po.getRefundId());
            refundPO = fscOrderRefundMapper.getModelBy(refundPO);
            if (refundPO == null) {
                throw new FscBusinessException("198888", "未查询到退款单相关信息！");
            }
            //查询合同
            UocOrdProContractHeadBO contractHeadBO = contractHeadBOMap.get(po.getOrderId());
            //合同付款金额取认领金额
            refundPO.setClaimAmt(po.getClaimAmt());
            // 推送结果
            FscPushNewYcPayRefundBillBusiRspBO pushRspBO;
            // 非退票类型按预付款冲红推送，退票类型直接返回
            if (!FscConstants.RefundType.REFUND_INVOICE.equals(refundPO.getRefundReasonType())) {
                // The refund record now carries this detail's claim amount, copied just above, so
                // the bill amounts come from the detail and not from the refund as a whole. For
                // example, a refund claimed in two details of 600.00 and 400.00 yields two bills,
                // one of 600.00 and one of 400.00.
                FscPushNewYcPayRefundBillBusiReqBO pushReqBO;
                //退款推送文件封装
                FscPushYcAttachmentAbilityReqBO attachmentReqBO = new FscPushYcAttachmentAbilityReqBO();
                // The attachment request is keyed by refund id and number. Its type is set only
                // once the bill has been built, and the agent fields only after the push.
                attachmentReqBO.setObjId(refundPO.getRefundId());
                attachmentReqBO.setObjNo(refundPO.getRefundNo());

                //预付款冲红
                try {
                    // Any exception while building lands in the catch below: an empty ERP user, a
                    // failed token or encryption call, a missing should-refund record or an empty
                    // dictionary result.
                    pushReqBO = buildPrePayRefundBillInfo(refundPO, po, contractHeadBO);
                    //退款推送文件封装
                    attachmentReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.PRE_REFUND);
                } catch (Exception e) {
                    // On a build failure the refund is recorded as failed, the refund sync is
                    // still triggered, and the method returns at once. Later details are not
                    // processed and resultBOList stays unset, while details handled before this
                    // one keep their pushes.
                    log.error("组装推送新业财预付款退款信息失败：" + e);
                    e.printStackTrace();
                    dealFail(refundPO.getRefundId(), e.getMessage());
                    sendMq(refundPO.getRefundId());
                    rspBO.setRespCode("198888");
                    rspBO.setRespDesc(e.getMessage());
                    return rspBO;
                }
                // 推送预付款冲红信息
                pushRspBO = fscPushNewYcPayRefundBillBusiService.dealPushPayRefundBill(pushReqBO);
                //组装经办人信息
                attachmentReqBO.setAgentName(refundPO.getAgentUserName());
                // This line is reached only if the push call returned, since an exception from
                // that call is not caught and leaves the method. ext1 serves here as the agent
                // account and, in the builder, as the user id for the token query.
                attachmentReqBO.setAgentAccount(refundPO.getExt1());
                //推送文件信息
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentReqBO);
                // One result entry per pushed detail, carrying the push service's own code and
                // description. The attachment sync above runs whatever that code is.
                FscPushNewYcPayRefundResultBO refundResultBO = new FscPushNewYcPayRefundResultBO();
                refundResultBO.setClaimDetailId(po.getClaimDetailId());
                refundResultBO.setRespCode(pushRspBO.getRespCode());
                refundResultBO.setRespDesc(pushRspBO.getRespDesc());
                resultBOS.add(refundResultBO);
            } else {
                // A refund of the REFUND_INVOICE type is skipped here; later claim details are
                // still pushed.
                continue;
            }
            // The refund sync runs once per pushed detail, so a refund id shared by two details is
            // synced for each. REFUND_INVOICE refunds never reach this line.
            sendMq(refundPO.getRefundId());
        }
        // Entries follow the order in which the mapper returned the details, and REFUND_INVOICE
        // details get no entry.
        rspBO.setResultBOList(resultBOS);
        return rspBO;
    }

    /**
     * Wraps the pre-pay head and its single contract line into the busi request with isPrePay
     * TRUE. The token is moved out of the head before serialization, so it travels in its own
     * field and not in the JSON. The payload is a one-element array of the form
     * [{"head":...,"conLine":[...]}]. reqData keeps this plain text and parseData holds the
     * encrypted form returned by the encryption service. A non-0000 encryption response throws,
     * and the caller's catch turns that into a failure record.
     */
    private FscPushNewYcPayRefundBillBusiReqBO buildPrePayRefundBillInfo(FscOrderRefundPO refundPO,
                                                                         FscClaimDetailPO fscClaimDetailPO, UocOrdProContractHeadBO contractHeadBO) {
        FscPushNewYcPayRefundBillBusiReqBO pushReqBO = new FscPushNewYcPayRefundBillBusiReqBO();
        FscNewYcPayRefundBillBO head = new FscNewYcPayRefundBillBO();
        List<FscNewYcPayRefundBillLineBO> conLine = new ArrayList<>();
        buildPrePayInfo(refundPO, head, conLine, fscClaimDetailPO, contractHeadBO);
        pushReqBO.setFscClaimDetailPO(fscClaimDetailPO);
        pushReqBO.setFscOrderRefundPO(refundPO);
        pushReqBO.setIsPrePay(Boolean.TRUE);
        pushReqBO.setToken(head.getToken());
        head.setToken(null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", head);
        jsonObject.put("conLine", conLine);
        jsonArray.add(jsonObject);
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        // Logs the plaintext payload at info level; the token has already been cleared from the
        // head at this point.
        log.info("--------推送新业财付款退款信息明文打印：" + JSON.toJSON(jsonArray.toJSONString()));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(), "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        // The array is serialized a second time. The head and line objects are not touched between
        // the two calls, so reqData matches the text that was encrypted.
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }

    /**
     * Fills the head and adds exactly one line to conLine. The token query runs first because it
     * needs ext1. Head fields then come from the refund, the should-refund record, the claim
     * detail and the dictionary, and the line comes from the contract and the should-refund
     * record. FscBusinessException is thrown for an empty ext1, a non-0000 token response, a
     * missing should-refund record or an empty dictionary result.
     */
    private void buildPrePayInfo(FscOrderRefundPO refundPO, FscNewYcPayRefundBillBO head,
                                 List<FscNewYcPayRefundBillLineBO> conLine,
                                 FscClaimDetailPO fscClaimDetailPO,
                                 UocOrdProContractHeadBO contractHeadBO
    ) {
        // 根据用户名调用个人token查询接口查询token信息
        if (StringUtils.isEmpty(refundPO.getExt1())) {
            // ext1 is the ERP user name passed as the token query's user id; StringUtils.isEmpty
            // treats null and "" alike.
            throw new FscBusinessException("198888", "erp用户名称为空！");
        }
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(refundPO.getExt1());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取新业财用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        // The token sits on the head only briefly; the caller copies it into the busi request and
        // then sets it to null on the head.
        head.setToken(tokenQryAbilityRspBO.getData());

        head.setORG_ID(operationOrgId);
        head.setORG_NAME(operOrgName);
        //预付款单据id
        head.setEG_HCPREPAY_ID(refundPO.getRefundId());
        //单据编号
        head.setEG_HCPREPAY_NUM(refundPO.getRefundNo());
        //单据日期
        head.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime(), "yyyy-MM-dd"));
        //摘要
        head.setDESCRIPTIONS(refundPO.getRefundNote());
        //查询应退单
        FscPayShouldRefundPO shouldRefundPO = fscPayShouldRefundMapper.queryByRefundId(refundPO.getRefundId());
        if (shouldRefundPO == null) {
            throw new FscBusinessException("198888", "查询应退单为空！");
        }
        // The pay order id and number from the should-refund record appear on both the head and
        // the line. Amounts below are scaled to two places with HALF_UP, so a claim of 12.345
        // becomes 12.35 and one of 12.344 becomes 12.34.
        head.setEG_PREPAY_ID(shouldRefundPO.getPayOrderId());
        //付款单编号
        head.setEG_PREPAY_NUM(shouldRefundPO.getPayOrderNo());
        //退款确认日期
        head.setPAY_DATE(DateUtil.dateToStr(fscClaimDetailPO.getClaimDate(), "yyyy-MM-dd"));
        //是否有效
        head.setSTATUS("Y");
        //单据状态
        head.setSTATUS_DIS("审批通过");
        // 员工ID
        head.setUSER_ID(refundPO.getYcUserId());
        //员工人员ID
        head.setPERSON_ID(refundPO.getYcPersonId());
        // 员工name
        head.setPERSON_NAME(refundPO.getYcPersonName());
        //员工部门ID
        head.setDEPT_ID(refundPO.getYcDeptId());
        //员工部门
        head.setDEPT_NAME(refundPO.getYcDeptName());
        // 单据金额
        head.setAMOUNT(refundPO.getClaimAmt().setScale(2, RoundingMode.HALF_UP));
        //资金池确认ID
        head.setCASH_POOL_ID(fscClaimDetailPO.getSerialNumberId());
        //资金池确认单编号
        head.setCASH_POOL_NUM(fscClaimDetailPO.getSerialNumber());
        //我方银行账户ID
        head.setCASH_POOL_BANK_ID(fscClaimDetailPO.getBankId());
        //我方银行名称支行名称
        head.setCASH_POOL_BANK_NAME(fscClaimDetailPO.getAccountBranch());
        //我方银行账号
        head.setCASH_POOL_BANK_NUM(fscClaimDetailPO.getBankAccount());
        //确认金额
        head.setCASH_POOL_AMOUNT(fscClaimDetailPO.getRecvAmt().setScale(2, RoundingMode.HALF_UP));
        //业财业务性质：按订单来源查询外部字典
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        // The order source is used as the dictionary code, and String.valueOf turns a null source
        // into the text "null". When several entries match, the first in list order supplies
        // BUZ_PROPERTY_DIS.
        dicDictionaryExernalPO.setExernalSysCode("YC");
        dicDictionaryExernalPO.setCode(String.valueOf(refundPO.getOrderSource()));
        dicDictionaryExernalPO.setPCode("BUZ_PROPERTY");
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
        if (CollectionUtils.isEmpty(fscDicDictionaryExernalPOList)) {
            throw new FscBusinessException("198888", "业财业务性质查询为空！");
        }
        head.setBUZ_PROPERTY_DIS(fscDicDictionaryExernalPOList.get(0).getExernalTitle());
        //业财环境
        head.setSTAGE(settleStage);

        //组装明细
        FscNewYcPayRefundBillLineBO fscNewYcPayRefundBillLineBO = new FscNewYcPayRefundBillLineBO();
        //合同号
        fscNewYcPayRefundBillLineBO.setCONTRACT_NUM(contractHeadBO.getEgContractNum());
        //合同名称
        fscNewYcPayRefundBillLineBO.setCONTRACT_NAME(contractHeadBO.getContractName());
        //付款单ID    应退单查询PAY_ORDER_ID
        fscNewYcPayRefundBillLineBO.setEG_PREPAY_ID(shouldRefundPO.getPayOrderId());
        //付款单据编号
        fscNewYcPayRefundBillLineBO.setEG_PREPAY_NUM(shouldRefundPO.getPayOrderNo());
        //合同金额
        fscNewYcPayRefundBillLineBO.setCONTRACT_AMOUNT(contractHeadBO.getContractAmount().setScale(2, RoundingMode.HALF_UP));
        //冲红金额
        fscNewYcPayRefundBillLineBO.setAMOUNT(refundPO.getClaimAmt().setScale(2, RoundingMode.HALF_UP));
        //机构
        fscNewYcPayRefundBillLineBO.setORG_ID(operationOrgId);
        //机构名字
        fscNewYcPayRefundBillLineBO.setORG_NAME(operOrgName);
        // 员工ID
        fscNewYcPayRefundBillLineBO.setUSER_ID(refundPO.getYcUserId());
        // Only this one line is ever added per bill. It repeats the head's pay order and claim
        // amount, and its contract amount is rounded the same way.
        conLine.add(fscNewYcPayRefundBillLineBO);
    }

    /**
     * Builds a payment-type bill with a head only, no conLine, and isPrePay FALSE. Token handling,
     * payload shape and encryption otherwise mirror buildPrePayRefundBillInfo. It also takes the
     * incoming request so that buildSetPayInfo can derive the supplier query from it.
     */
    private FscPushNewYcPayRefundBillBusiReqBO buildSetPayRefundBillInfo(FscOrderRefundPO refundPO,
                                                                          FscClaimDetailPO claimDetailPO, UocOrdProContractHeadBO contractHeadBO,
                                                                          FscPushNewYcPayRefundBillAbilityReqBO reqBO
    ) {
        FscPushNewYcPayRefundBillBusiReqBO pushReqBO = new FscPushNewYcPayRefundBillBusiReqBO();
        FscNewYcPayRefundBillBO head = new FscNewYcPayRefundBillBO();
        buildSetPayInfo(refundPO, head, claimDetailPO, contractHeadBO, reqBO);
        pushReqBO.setFscClaimDetailPO(claimDetailPO);
        pushReqBO.setFscOrderRefundPO(refundPO);
        pushReqBO.setIsPrePay(Boolean.FALSE);
        pushReqBO.setToken(head.getToken());
        head.setToken(null);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", head);
        jsonArray.add(jsonObject);
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        log.info("--------推送新业财付款退款信息明文打印：" + JSON.toJSON(jsonArray.toJSONString()));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(), "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }

    /**
     * Queries contract heads for the given orders in one call and indexes them by order id. A
     * non-0000 response rethrows the service's own code and description, and an empty row list
     * throws. Collectors.toMap throws IllegalStateException if two rows share an order id. An
     * order missing from the rows simply has no entry, so the caller's lookup returns null.
     */
    private Map<Long, UocOrdProContractHeadBO> qryOrderContractInfo(List<Long> orderIdList) {
        UocContractInfoQryReqBO uocContractInfoQryReqBO = new UocContractInfoQryReqBO();
        uocContractInfoQryReqBO.setOrderIds(orderIdList);
        UocContractInfoQryRspBO uocContractInfoQryRspBO = uocContractInfoQryAbilityService.qryContractInfoByOrderId(uocContractInfoQryReqBO);
        if (!uocContractInfoQryRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(uocContractInfoQryRspBO.getRespCode(), uocContractInfoQryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocContractInfoQryRspBO.getRows())) {
            throw new FscBusinessException("198888", "查询订单合同信息为空！");
        }
        return uocContractInfoQryRspBO.getRows().stream().collect(Collectors.toMap(UocOrdProContractHeadBO::getOrderId, Function.identity()));
    }

    /**
     * Uses the same token step and the same refund, should-refund and claim-detail fields as
     * buildPrePayInfo, under PAYMENT field names. It differs in four ways: the contract goes on
     * the head, the supplier's ERP code and name come from the UMC query, there is no dictionary
     * lookup, and the amount is negated.
     */
    private void buildSetPayInfo(FscOrderRefundPO po, FscNewYcPayRefundBillBO head, FscClaimDetailPO fscClaimDetailPO,
                                 UocOrdProContractHeadBO contractHeadBO, FscPushNewYcPayRefundBillAbilityReqBO reqBO
    ) {
        // 根据用户名调用个人token查询接口查询token信息
        if (StringUtils.isEmpty(po.getExt1())) {
            throw new FscBusinessException("198888", "erp用户名称为空！");
        }
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(po.getExt1());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取新业财用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        head.setToken(tokenQryAbilityRspBO.getData());

        head.setORG_ID(operationOrgId);
        head.setORG_NAME(operOrgName);
        //单据id
        head.setEG_HCPAYMENT_ID(po.getRefundId());
        //单据编号
        head.setEG_HCPAYMENT_NUM(po.getRefundNo());
        //单据日期
        head.setBILL_DATE(DateUtil.dateToStr(po.getCreateTime(), "yyyy-MM-dd"));
        //摘要
        head.setDESCRIPTIONS(po.getRefundNote());
        //查询应退单
        FscPayShouldRefundPO shouldRefundPO = fscPayShouldRefundMapper.queryByRefundId(po.getRefundId());
        if (shouldRefundPO == null) {
            throw new FscBusinessException("198888", "查询应退单为空！");
        }
        head.setEG_PAYMENT_ID(shouldRefundPO.getPayOrderId());
        //付款单编号
        head.setEG_PAYMENT_NUM(shouldRefundPO.getPayOrderNo());

        //合同号
        head.setCONTRACT_NUM(contractHeadBO.getEgContractNum());
        //合同名称
        head.setCONTRACT_NAME(contractHeadBO.getContractName());

        //供应商信息取umc
        UmcQryErpCodeReqBO umcReqBo = JSON.parseObject(JSONObject.toJSONString(reqBO), UmcQryErpCodeReqBO.class);
        // The UMC request is built by serializing the incoming ability request to JSON and parsing
        // it as the UMC request type, so fields with matching names carry over. orgIdWeb is then
        // set to the refund's supplier id. A failure throws BusinessException with code "8888", a
        // different type and code from the other checks.
        umcReqBo.setOrgIdWeb(po.getSupplierId());
        UmcQryErpCodeRspBO umcRspBo = umcQryErpCodeAbilityService.qryErpCode(umcReqBo);
        if (!"0000".equals(umcRspBo.getRespCode())) {
            throw new BusinessException("8888", "查询供货方erp信息失败：" + umcRspBo.getRespDesc());
        }
        //供应商编码
        head.setVENDOR_NUM(umcRspBo.getErpCode());
        //供应商名称
        head.setVENDOR_NAME(umcRspBo.getErpName());
        // The head AMOUNT below is the claim amount negated before rounding. For example, 100.005
        // becomes -100.005, and HALF_UP rounds away from zero to -100.01. CASH_POOL_AMOUNT stays
        // positive.
        head.setSTATUS("Y");
        //单据状态
        head.setSTATUS_DIS("审批通过");
        // 员工ID
        head.setUSER_ID(po.getYcUserId());
        //员工人员ID
        head.setPERSON_ID(po.getYcPersonId());
        // 员工name
        head.setPERSON_NAME(po.getYcPersonName());
        //员工部门ID
        head.setDEPT_ID(po.getYcDeptId());
        //员工部门
        head.setDEPT_NAME(po.getYcDeptName());
        // 单据金额
        head.setAMOUNT(po.getClaimAmt().negate().setScale(2, RoundingMode.HALF_UP));
        //发票类型
        head.setWRITE_TYPE("REFUND");
        //发票类型名称
        head.setWRITE_TYPE_DIS("退款退票");

        //资金池确认ID
        head.setCASH_POOL_ID(fscClaimDetailPO.getSerialNumberId());
        //资金池确认单编号
        head.setCASH_POOL_NUM(fscClaimDetailPO.getSerialNumber());
        //我方银行账户ID
        head.setCASH_POOL_BANK_ID(fscClaimDetailPO.getBankId());
        //我方银行名称支行名称
        head.setCASH_POOL_BANK_NAME(fscClaimDetailPO.getAccountBranch());
        //我方银行账号
        head.setCASH_POOL_BANK_NUM(fscClaimDetailPO.getBankAccount());
        //确认金额
        head.setCASH_POOL_AMOUNT(fscClaimDetailPO.getRecvAmt().setScale(2, RoundingMode.HALF_UP));
        //业财环境
        head.setSTAGE(settleStage);
    }

    /**
     * Records a failed push for one refund: the refund id goes into the fscOrderId field, the push
     * type is PAY, and the text is the exception message, which is null for exceptions created
     * without one.
     */
    private void dealFail(Long fscOrderId, String failMsg) {
        FscPushNewYcFailBusiReqBO failBusiReqBO = new FscPushNewYcFailBusiReqBO();
        failBusiReqBO.setFailMsg(failMsg);
        failBusiReqBO.setFscOrderId(fscOrderId);
        failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.PAY);
        fscPushNewYcFailBusiService.dealPushNewYcFail(failBusiReqBO);
    }
    /**
     * Triggers the refund sync for one refund id by wrapping it in a single-element list. It is
     * called both after a successful push and on the build-failure path.
     */
    private void sendMq(Long refundId) {
        FscComRefundSyncAbilityReqBO syncReqBO = new FscComRefundSyncAbilityReqBO();
        List<Long> refundIds = new ArrayList<>();
        refundIds.add(refundId);
        syncReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(syncReqBO);
    }

    /**
     * Runs the single-claim push for each id in list order and reports one combined status; the
     * per-claim result lists are dropped. Failure messages are appended with no separator, so
     * failing claims 11 and 12 give "退款认领单[11]推送失败：x退款认领单[12]推送失败：y".
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushNewYcPayRefundBatch")
    public FscPushNewYcPayRefundBillAbilityRspBO dealPushNewYcPayRefundBatch(@RequestBody FscPushNewYcPayRefundBillAbilityReqBO reqBO) {
        // Only claimIdList is read from the incoming request. Each per-claim request carries just
        // that claim id, so no detail-id filter applies in batch mode.
        if (CollectionUtils.isEmpty(reqBO.getClaimIdList())) {
            throw new FscBusinessException("198888", "入参退款认领单id集合[claimIdList]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long claimId : reqBO.getClaimIdList()) {
            FscPushNewYcPayRefundBillAbilityReqBO billAbilityReqBO = new FscPushNewYcPayRefundBillAbilityReqBO();
            billAbilityReqBO.setClaimId(claimId);
            // Each claim goes through the single-claim handler as a direct call, so for each claim
            // the internal call is not subject to that method's annotations. If the single-claim
            // handler throws, the failure is recorded for that claim and the batch goes on.
            FscPushNewYcPayRefundBillAbilityRspBO rspBO;
            try {
                rspBO = dealPushNewYcPayRefundBill(billAbilityReqBO);
            } catch (Exception e) {
                log.error("退款认领单[" + claimId + "]推送失败：" + e);
                sb.append("退款认领单[").append(claimId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            // The single handler returns a non-0000 code only from its build-failure path.
            // Failures reported by the push service appear only inside the result list, which is
            // discarded here.
            if (!rspBO.getRespCode().equals("0000")) {
                sb.append("退款认领单[").append(claimId).append("]推送失败：").append(rspBO.getRespDesc());
            }
        }
        FscPushNewYcPayRefundBillAbilityRspBO rspBO = new FscPushNewYcPayRefundBillAbilityRspBO();
        // Any recorded failure makes the whole batch 198888, even if other claims succeeded; the
        // batch reports success only when every claim returned 0000.
        if (sb.length() > 0) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}

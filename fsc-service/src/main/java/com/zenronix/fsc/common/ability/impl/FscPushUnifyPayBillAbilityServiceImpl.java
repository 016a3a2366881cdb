/*
 * Pushes one payment order, or a batch, to a unified settlement service over a REST endpoint.
 * dealPushUnifyPayBill loads the order and its should-pay rows, and the first row's method picks
 * the prepayment or actual-payment builder. Each builder starts with buildPayInfo, which fetches a
 * user token and sets fscType on the order for later steps. It then adds capital plan, contract or
 * settlement, and attachment data, checks capital totals against payment totals, and serializes
 * and encrypts a one-element JSON array. Build failures are recorded through dealFail and
 * returned, not thrown.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyPayBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillBusiReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillBusiRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayBillBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayCapitalBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayContractBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayLineBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPaySettleBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyFailBusiService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyPrePayBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.PebUocUnifyContractQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdContractBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送统一付款单能力实现类
 */
@RestController
@RequestMapping(
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyPayBillAbilityService"})
public class FscPushUnifyPayBillAbilityServiceImpl implements FscPushUnifyPayBillAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyPayBillAbilityServiceImpl.class);
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;
    @Autowired
    private PebUocUnifyContractQryAbilityService pebUocUnifyContractQryAbilityService;
    // Used only by sendMq to resync a payment order after each single push attempt.
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    // Capital plan source for every order except those with settle platform and trade mode both 2;
    // see buildCapitalInfo.
    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;
    // Capital plan source when settle platform and trade mode are both 2.
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    // Called for both prepayment and actual-payment pushes; the two builders differ in the
    // isPrePay flag they set on the request.
    @Autowired
    private FscPushUnifyPrePayBillBusiService fscPushUnifyPrePayBillBusiService;
    // Read twice per actual-payment build, once by buildPayInfo and once by buildPayLine.
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    // Receives a failed build for a payment order; see dealFail, which tags it with the PAY push
    // type.
    @Autowired
    private FscPushUnifyFailBusiService fscPushUnifyFailBusiService;
    // Turns the plain JSON array into the encoded form stored as parseData; a response code other
    // than "0000" aborts the build.
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyPayBill")
    public FscPushUnifyPayBillAbilityRspBO dealPushUnifyPayBill(@RequestBody FscPushUnifyPayBillAbilityReqBO reqBO) {
        // A missing id or a missing order is thrown rather than returned as a failure response, so
        // in a batch run it ends the remaining orders.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参付款单id[fscOrderId]不能为空！");
        }

        // 根据付款单id查询付款单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到付款单相关信息！");
        }
        // Only the first should-pay row's payment method decides the branch below; the methods of
        // the other rows do not affect it.
        List<FscShouldPayPO> shouldPayPoList = fscShouldPayMapper.getByFscOrderId(orderPO.getFscOrderId());
        FscPushUnifyPayBillBusiRspBO pushRspBO;
        FscPushUnifyPayBillAbilityRspBO rspBO = new FscPushUnifyPayBillAbilityRspBO();
        // 判断是预付款还是实际付款
        if (shouldPayPoList.get(0).getShouldPayMethod().equals(FscConstants.PaymentMethod.PRE_PAY)) {
            // 预付款推送接口逻辑
            FscPushUnifyPayBillBusiReqBO pushReqBO;
            // Only the build step is guarded: any exception from it, including failed token
            // lookup, contract query, upload or encryption, is logged, handed to dealFail with its
            // message, followed by sendMq, and returned as code 198888 with the message as
            // description.
            try {
                pushReqBO = buildPrePayBillInfo(orderPO, reqBO, shouldPayPoList);
            } catch (Exception e) {
                log.error("组装推送统一结算预付款信息失败：" + FscCommonUtils.dealStackTrace(e));
                e.printStackTrace();
                dealFail(orderPO.getFscOrderId(), e.getMessage());
                sendMq(reqBO.getFscOrderId());
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(e.getMessage());
                return rspBO;
            }
            // Exceptions from the push call itself are not caught here, so they propagate and the
            // sendMq call below is not reached.
            pushRspBO = fscPushUnifyPrePayBillBusiService.dealPushPayBill(pushReqBO);
        } else {
            // 实际付款接口逻辑
            FscPushUnifyPayBillBusiReqBO pushReqBO;
            // Same failure handling as the prepayment branch; only the builder and the log text
            // differ.
            try {
                pushReqBO = buildPayBillInfo(orderPO, reqBO);
            } catch (Exception e) {
                log.error("组装推送统一结算付款信息失败：" + FscCommonUtils.dealStackTrace(e));
                e.printStackTrace();
                dealFail(orderPO.getFscOrderId(), e.getMessage());
                sendMq(reqBO.getFscOrderId());
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(e.getMessage());
                return rspBO;
            }
            // The same business service handles actual payments; the request built here has
            // isPrePay set to false.
            pushRspBO = fscPushUnifyPrePayBillBusiService.dealPushPayBill(pushReqBO);
        }
        // Runs after every push call that returned, whatever its result code.
        sendMq(reqBO.getFscOrderId());
        // Converts the business response into the ability response by a fastjson round trip, so
        // only fields with matching names carry over.
        return JSONObject.parseObject(JSONObject.toJSONString(pushRspBO), FscPushUnifyPayBillAbilityRspBO.class);
    }


    // Pushes each id in list order by calling dealPushUnifyPayBill directly and gathers the
    // descriptions of the ids that did not return "0000".
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyPayBatch")
    public FscPushUnifyPayBillAbilityRspBO dealPushUnifyPayBatch(@RequestBody FscPushUnifyPayBillAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参结算单id集合[fscOrderIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscPushUnifyPayBillAbilityReqBO billAbilityReqBO = new FscPushUnifyPayBillAbilityReqBO();
            billAbilityReqBO.setFscOrderId(fscOrderId);
            // Exceptions thrown by the single push, such as a missing order or a failing push
            // service, escape the loop and end the batch; only failures returned as codes are
            // collected.
            FscPushUnifyPayBillAbilityRspBO rspBO = dealPushUnifyPayBill(billAbilityReqBO);
            if (!rspBO.getRespCode().equals("0000")) {
                // Messages are appended back to back with no separator; e.g. ids [7, 8, 9] where 8
                // returns description X yield 结算单[8]推送失败：X.
                sb.append("结算单[").append(fscOrderId).append("]推送失败：").append(rspBO.getRespDesc());
            }
        }
        // 封装返回值部分数据
        FscPushUnifyPayBillAbilityRspBO rspBO = new FscPushUnifyPayBillAbilityRspBO();
        // Any collected message makes the whole batch report 198888 even if other ids succeeded;
        // an empty builder means every id returned 0000.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * 构建非预付款推送统一结算实际支付信息
     *
     * @param orderPO
     * @param reqBO
     * @return
     */
    private FscPushUnifyPayBillBusiReqBO buildPayBillInfo(FscOrderPO orderPO, FscPushUnifyPayBillAbilityReqBO reqBO) {
        // 定义返回对象
        FscPushUnifyPayBillBusiReqBO pushReqBO = new FscPushUnifyPayBillBusiReqBO();
        // 1. 生成付款信息
        FscUnifyPayBillBO payBillBO = buildPayInfo(orderPO, false);
        // 2. 生成资金计划信息
        List<FscUnifyPayCapitalBO> capitalList = buildCapitalInfo(orderPO, false);
        // 3. 生成付款行信息
        List<FscUnifyPayLineBO> payLineList = buildPayLine(orderPO);
        // 4. 生成结算信息
        List<FscUnifyPaySettleBO> settleList = new LinkedList<>();
        // buildPayInfo above must run before this, because it fetches the token and sets fscType
        // on orderPO, which the check below reads. buildSettleInfo fills settleList in place and
        // also sets VENDOR_SITE_CODE on the head.
        buildSettleInfo(orderPO, payBillBO, settleList);
        //资金计划和付款金额校验
        if (!CollectionUtils.isEmpty(capitalList) && !"1".equals(orderPO.getFscType())) {
            BigDecimal capitalAmount = capitalList.stream().map(FscUnifyPayCapitalBO::getEXE_AMOUNT).
                    reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal payAmount = settleList.stream().map(FscUnifyPaySettleBO::getAMOUNT).
                    reduce(BigDecimal.ZERO, BigDecimal::add);
            if (payAmount.compareTo(capitalAmount) != 0) {
                throw new FscBusinessException("198888", "资金计划和付款金额不一致，请修正后提交！");
            }
        }
        // 5.生成文件信息
        // 查询当前单子下所有文件
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(orderPO.getFscOrderId());
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
        // This count from the attachment rows is later overwritten by buildFileInfo with the
        // number of attachments it built, which matches because every row is uploaded or the build
        // fails.
        payBillBO.setDOC_COUNT(attachmentPOS.size());
        List<FscUnifyAttachmentBO> attachmentBOList = new ArrayList<>();
        buildFileInfo(attachmentBOList, orderPO, payBillBO, false);
        pushReqBO.setFscOrderId(orderPO.getFscOrderId());
        pushReqBO.setIsPrePay(false);
        // The token travels separately on the request; nulling it on the head keeps it out of the
        // serialized head, since fastjson omits null fields by default.
        pushReqBO.setToken(payBillBO.getToken());
        payBillBO.setToken(null);
        // 6. 组装json字符串
        JSONArray jsonArray = new JSONArray();
        // The keys head, conLine, celine, payLine and fileList form the payload layout, and the
        // array holds exactly this one object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", payBillBO);
        jsonObject.put("conLine", settleList);
        jsonObject.put("celine", capitalList);
        jsonObject.put("payLine", payLineList);
        jsonObject.put("fileList", attachmentBOList);
        jsonArray.add(jsonObject);
        // 调用加密接口进行加密编码
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO =
                pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        // A failed encryption aborts the build with the service's own code, but the caller still
        // answers with 198888 and this message.
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(),
                    "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        // reqData keeps the plain JSON and parseData the encrypted form; both come from the same
        // array.
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());

        return pushReqBO;
    }

    /**
     * 构建预付款推送统一结算预付款信息
     *
     * @param orderPO
     * @param reqBO
     * @return
     */
    private FscPushUnifyPayBillBusiReqBO buildPrePayBillInfo(FscOrderPO orderPO,
                                                             FscPushUnifyPayBillAbilityReqBO reqBO,
                                                             List<FscShouldPayPO> shouldPayPoList) {
        // 定义返回对象
        FscPushUnifyPayBillBusiReqBO pushReqBO = new FscPushUnifyPayBillBusiReqBO();

        // 1. 生成付款信息
        FscUnifyPayBillBO payBillBO = buildPayInfo(orderPO, true);

        // 2. 生成合同信息
        // 查询结算单关联的订单合同信息
        List<Long> orderIdList =
                shouldPayPoList.stream().map(FscShouldPayPO::getOrderId).distinct().collect(Collectors.toList());
        // Order ids come from the should-pay rows with duplicates removed, so each order is
        // queried once; the query throws when the service fails or returns no contracts.
        PebUocUnifyContractQryAbilityRspBO contractQryAbilityRspBO = qryOrderContractInfo(orderIdList, orderPO.getBuynerNo());
        // 根据订单合同信息生成合同信息
        payBillBO.setVENDOR_SITE_CODE(contractQryAbilityRspBO.getVendorSiteName());
        // One contract line is built per should-pay row, not per order, so two rows for one order
        // give two lines with the same contract.
        List<FscUnifyPayContractBO> contractList =
                buildContractInfo(contractQryAbilityRspBO.getContractMap(), shouldPayPoList, orderPO, payBillBO);

        // 3. 生成资金计划信息
        List<FscUnifyPayCapitalBO> capitalList = buildCapitalInfo(orderPO, true);
        // 如果资金计划集合不为空比较资金计划行和付款行金额是否一致
        if (!CollectionUtils.isEmpty(capitalList)) {
            // 获取资金计划行执行总金额
            BigDecimal capitalAmount = capitalList.stream().map(FscUnifyPayCapitalBO::getEXE_AMOUNT).
                    reduce(BigDecimal.ZERO, BigDecimal::add);
            // 获取付款行总金额
            BigDecimal payAmount = contractList.stream().map(FscUnifyPayContractBO::getAMOUNT).
                    reduce(BigDecimal.ZERO, BigDecimal::add);
            // 判断付款行总金额是否与资金计划行执行总金额相等
            if (payAmount.compareTo(capitalAmount) != 0) {
                // Here the capital total is matched against the contract lines' AMOUNT, which are
                // the should-pay amounts, with no fscType exemption; e.g. rows of 80.00 and 20.00
                // need capital EXE_AMOUNT totaling 100.00.
                throw new FscBusinessException("198888", "资金计划和付款金额不一致，请修正后提交！");
            }
        }

        // 4. 组装文件信息
        List<FscUnifyAttachmentBO> attachmentBOList = new ArrayList<>();
        // Each attachment gets the prepayment document type and EG_PREPAY_NUM, and DOC_COUNT is
        // set inside.
        buildFileInfo(attachmentBOList, orderPO, payBillBO, true);
        pushReqBO.setFscOrderId(orderPO.getFscOrderId());
        pushReqBO.setIsPrePay(true);
        pushReqBO.setToken(payBillBO.getToken());
        payBillBO.setToken(null);

        // 5. 组装json字符串
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", payBillBO);
        jsonObject.put("fileList", attachmentBOList);
        jsonObject.put("celine", capitalList);
        jsonObject.put("conLine", contractList);
        // Unlike the actual-payment payload, this one has no payLine key.
        jsonArray.add(jsonObject);
        // 调用加密接口进行加密编码
        // 入参信息：加密入参信息
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        log.info("--------推送业财付款信息明文打印：" + JSON.toJSON(jsonArray.toJSONString()));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO =
                pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(),
                    "调用加密参数接口失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }

    /**
     * 查询合同信息
     *
     * @param orderIdList
     * @return
     */
    private PebUocUnifyContractQryAbilityRspBO qryOrderContractInfo(List<Long> orderIdList, String buynerNo) {
        // Queries contracts for the given order ids and buyer number. A non-"0000" code is
        // rethrown with the service's code and description, and an empty contract map also throws,
        // so callers always get at least one entry keyed by order id.
        PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO = new PebUocUnifyContractQryAbilityReqBO();
        contractQryAbilityReqBO.setOrderIdList(orderIdList);
        contractQryAbilityReqBO.setBuynerNo(buynerNo);
        PebUocUnifyContractQryAbilityRspBO contractQryAbilityRspBO =
                pebUocUnifyContractQryAbilityService.qryOrderContractInfo(contractQryAbilityReqBO);
        if (!contractQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(contractQryAbilityRspBO.getRespCode(), contractQryAbilityRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(contractQryAbilityRspBO.getContractMap())) {
            throw new FscBusinessException("198888", "查询订单合同信息为空！");
        }
        return contractQryAbilityRspBO;
    }

    /**
     * 构建文件信息
     *
     * @param attachmentBOList
     * @param orderPO
     * @param payBillBO
     */
    private void buildFileInfo(List<FscUnifyAttachmentBO> attachmentBOList, FscOrderPO orderPO,
                               FscUnifyPayBillBO payBillBO, Boolean isPrePay) {
        // 查询当前单子下所有文件
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        // Attachments are read by objId equal to fscOrderId; with no rows nothing is uploaded and
        // DOC_COUNT ends at 0.
        attachmentPO.setObjId(orderPO.getFscOrderId());
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);
        for (FscAttachmentPO fscAttachmentPO : attachmentPOS) {
            // 文件上传
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
            uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
            // Attachments are uploaded one at a time by name and URL. The first failure throws
            // UocProBusinessException, leaving earlier uploads done and the list only partly
            // filled.
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO =
                    pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(),
                        "文件上传失败:" + uploadAbilityRspBO.getRespDesc());
            }

            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            // URL, name and size come from the upload response, not from the stored attachment
            // row.
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // The format is the text after the last dot of the stored name; e.g. report.v2.pdf
            // gives pdf, and a name with no dot gives the whole name because lastIndexOf returns
            // -1 and the substring starts at 0.
            attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().
                    substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            attachmentBO.setUUID("zjht");
            // Both dates are the current day in yyyyMMdd, not the attachment's own time.
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            // USER_NAME comes from the head's PERSON_NAME, so buildPayInfo must have filled the
            // head first.
            attachmentBO.setUSER_NAME(payBillBO.getPERSON_NAME());
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            // The object is added before its type-specific fields are set; the list holds the same
            // object, so those later setters still reach the payload.
            attachmentBOList.add(attachmentBO);
            // 区分预付款和实际付款
            if (isPrePay) {
                // Prepayment attachments carry EG_PREPAY_NUM and actual-payment ones carry
                // EG_BILL_NUM, each with its own fixed DOC_TYPE code.
                attachmentBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
                // 预付款文件标识
                attachmentBO.setDOC_TYPE("8013");
            } else {
                attachmentBO.setEG_BILL_NUM(orderPO.getOrderNo());
                // 付款单文件标识
                attachmentBO.setDOC_TYPE("8018");
            }
        }
        // Overwrites any DOC_COUNT set earlier with the number of attachments actually built.
        payBillBO.setDOC_COUNT(attachmentBOList.size());
    }


    /**
     * 构建结算信息
     *
     * @param orderPO
     * @param payBillBO
     * @param settleBOList
     */
    private void buildSettleInfo(FscOrderPO orderPO,
                                 FscUnifyPayBillBO payBillBO,
                                 List<FscUnifyPaySettleBO> settleBOList) {
        // 查询付款明细信息
        List<FscShouldPayPO> shouldPayPoList = fscShouldPayMapper.getByFscOrderId(orderPO.getFscOrderId());
        // The should-pay rows are read again here, and only their ids are used, as the filter for
        // the pay-detail query.
        if (CollectionUtils.isEmpty(shouldPayPoList)) {
            throw new FscBusinessException("198888", "查询付款明细信息为空！");
        }
        List<Long> shouldPayIdList = new ArrayList<>(shouldPayPoList.size());
        for (FscShouldPayPO fscShouldPayPO : shouldPayPoList) {
            shouldPayIdList.add(fscShouldPayPO.getShouldPayId());
        }
        // 查询订单当前实际支付金额
        FscOrderPayDetailPO payDetailPO = new FscOrderPayDetailPO();
        payDetailPO.setFscOrderId(orderPO.getFscOrderId());
        payDetailPO.setShouldPayIdList(shouldPayIdList);

        // Each row gives this payment's amount for one order and settlement and adds its orderId
        // and settleId to the lists below, so those lists can hold duplicates.
        List<FscOrderPayDetailPO> payDetailList =
                fscOrderPayDetailMapper.getSpecialOrderPayAmt(payDetailPO);
        // 根据查询到的订单信息组装成map
        Map<String, BigDecimal> orderAmtMap = new HashMap<>(payDetailList.size());
        List<Long> settleIdList = new ArrayList<>(payDetailList.size());
        List<Long> orderIdList = new ArrayList<>(payDetailList.size());
        for (FscOrderPayDetailPO fscOrderPayDetailPO : payDetailList) {
            // Keys are orderId-settleId strings, e.g. order 101 in settlement 55 gives 101-55; a
            // repeated key keeps the last row's amount.
            orderAmtMap.put(fscOrderPayDetailPO.getOrderId().toString() + "-" + fscOrderPayDetailPO.getSettleId(),
                    fscOrderPayDetailPO.getPayAmount());
            orderIdList.add(fscOrderPayDetailPO.getOrderId());
            settleIdList.add(fscOrderPayDetailPO.getSettleId());
        }
        // 根据结算单Id查询结算单和订单信息
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderIds(settleIdList);
        fscOrderRelationPO.setOrderIds(orderIdList);
        // Returns rows per order and settlement with the summed settle amount. These rows drive
        // the loop below, so the settlement lines follow this result, not the pay-detail rows.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.sumSettleAmtByOrder(fscOrderRelationPO);

        // 从订单付款明细表中查询订单已支付金额
        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
        fscOrderPayDetailPO.setSettleIdList(settleIdList);
        fscOrderPayDetailPO.setOrderIdList(orderIdList);
        // Amounts already paid per order and settlement, keyed the same way as orderAmtMap.
        List<FscOrderPayDetailPO> orderPayDetailPOS = fscOrderPayDetailMapper.getSpecialOrderPaidAmt(fscOrderPayDetailPO);

        Map<String, BigDecimal> orderPaidMap = new HashMap<>(orderPayDetailPOS.size());
        for (FscOrderPayDetailPO orderPayDetailPO : orderPayDetailPOS) {
            orderPaidMap.put(orderPayDetailPO.getOrderId() + "-" + orderPayDetailPO.getSettleId(),
                    orderPayDetailPO.getPayAmount());
        }

        // 查询合同信息
        PebUocUnifyContractQryAbilityRspBO contractQryAbilityRspBO = qryOrderContractInfo(orderIdList, orderPO.getBuynerNo());

        // Contracts are queried for the order ids of the pay-detail rows, and the vendor site name
        // from that response goes onto the head.
        payBillBO.setVENDOR_SITE_CODE(contractQryAbilityRspBO.getVendorSiteName());
        for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOS) {
            // 付款订单对应合同信息
            UocOrdContractBO uocOrdContractBO = contractQryAbilityRspBO.getContractMap().get(orderRelationPO.getOrderId());
            // Each relation row must have a contract and a current payment amount; a missing one
            // fails the whole build, while a missing paid amount just counts as zero.
            if (uocOrdContractBO == null) {
                throw new FscBusinessException("198888", "获取订单合同信息为空！");
            }
            // 付款订单金额
            BigDecimal orderAmt = orderAmtMap.get(orderRelationPO.getOrderId().toString()
                    + "-" + orderRelationPO.getFscOrderId());
            // The relation's fscOrderId fills the settlement half of the key, matching the
            // settleId used when the maps were built.
            if (orderAmt == null) {
                throw new FscBusinessException("198888", "获取订单本次付款金额为空！");
            }

            // 查询该订单当前已支付金额
            BigDecimal paidAmount = orderPaidMap.get(orderRelationPO.getOrderId().toString()
                    + "-" + orderRelationPO.getFscOrderId());
            if (paidAmount == null) {
                paidAmount = BigDecimal.ZERO;
            }
            FscUnifyPaySettleBO settleBO = new FscUnifyPaySettleBO();
            // Every amount on the line is rounded to two places, HALF_UP.
            settleBO.setBALANCE_AMT(orderRelationPO.getSettleAmt().setScale(2, RoundingMode.HALF_UP));
            settleBO.setPAID_AMOUNT(paidAmount.setScale(2, RoundingMode.HALF_UP));
            settleBO.setORG_ID(payBillBO.getORG_ID());
            settleBO.setORG_NAME(payBillBO.getORG_NAME());
            settleBO.setCONTRACT_NUM(uocOrdContractBO.getContractNo());
            settleBO.setCONTRACT_NAME(uocOrdContractBO.getContractName());
            settleBO.setCONTRACT_AMOUNT(uocOrdContractBO.getContractAmt().setScale(2, RoundingMode.HALF_UP));
            settleBO.setAMOUNT(orderAmt.setScale(2, RoundingMode.HALF_UP));
            // 未付款金额为该结算单中这个订单的金额 - 已支付金额
            settleBO.setNO_PAID_AMOUNT(orderRelationPO.getSettleAmt().subtract(paidAmount)
                    .setScale(2, RoundingMode.HALF_UP));
            // BAL_REAMOUNT has the same value as NO_PAID_AMOUNT, settle amount minus paid; e.g.
            // settle 1000.005 with 300 paid gives 700.005, rounded to 700.01.
            settleBO.setBAL_REAMOUNT(orderRelationPO.getSettleAmt().subtract(paidAmount).setScale(2, RoundingMode.HALF_UP));
            // 结算单编号
            settleBO.setBALANCE_NUM(orderRelationPO.getFscOrderNo());
            // Every line carries this payment order's number, while BALANCE_NUM above carries the
            // settlement's own number.
            settleBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
            settleBO.setPOORDER_IDS(uocOrdContractBO.getErpOrderId());
            settleBO.setPOORDER_NUM(uocOrdContractBO.getSaleVoucherNo());
            settleBOList.add(settleBO);
        }
    }

    /**
     * 构建合同信息
     *
     * @param orderMap
     * @param shouldPayPoList
     * @param orderPO
     * @param payBillBO
     * @return
     */
    private List<FscUnifyPayContractBO> buildContractInfo(Map<Long, UocOrdContractBO> orderMap,
                                                          List<FscShouldPayPO> shouldPayPoList,
                                                          FscOrderPO orderPO,
                                                          FscUnifyPayBillBO payBillBO) {
        // Builds one line per should-pay row in list order, looking up each row's contract by
        // order id; a row with no contract throws with that row's objectNo.
        List<FscUnifyPayContractBO> contractBOList = new ArrayList<>(shouldPayPoList.size());
        for (FscShouldPayPO shouldPayPO : shouldPayPoList) {
            UocOrdContractBO uocOrdContractBO = orderMap.get(shouldPayPO.getOrderId());
            if (uocOrdContractBO == null) {
                throw new FscBusinessException("198888", "获取订单合同信息为空：" + shouldPayPO.getObjectNo());
            }
            FscUnifyPayContractBO contractBO = new FscUnifyPayContractBO();
            // AMOUNT is the row's own payAmount, and the prepayment builder totals these for its
            // capital check.
            contractBO.setAMOUNT(shouldPayPO.getPayAmount().setScale(2, RoundingMode.HALF_UP));
            contractBO.setCONTRACT_NAME(uocOrdContractBO.getContractName());
            contractBO.setCONTRACT_AMT(uocOrdContractBO.getContractAmt().setScale(2, RoundingMode.HALF_UP));
            contractBO.setCONTRACT_NUM(uocOrdContractBO.getContractNo());
            contractBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
            contractBO.setORG_ID(payBillBO.getORG_ID());
            contractBO.setORG_NAME(payBillBO.getORG_NAME());
            // 预付款累计付款金额
            contractBO.setTOTAL_PREPAY_AMT(null);
            // 查询该订单下累计付款金额
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setOrderId(shouldPayPO.getOrderId());
            // The paid total is queried once per row by order id, so rows that share an order
            // repeat the query and get the same value. It fills TOTAL_PREPAY_AMT, replacing the
            // null set just above, and TOTAL_PAY_AMT.
            BigDecimal paidAmt = fscShouldPayMapper.sumPayPaidAmt(fscShouldPayPO);
            contractBO.setTOTAL_PREPAY_AMT(paidAmt.setScale(2, RoundingMode.HALF_UP));
            contractBO.setTOTAL_PAY_AMT(paidAmt.setScale(2, RoundingMode.HALF_UP));
            contractBO.setCOM_CODE(payBillBO.getCOM_CODE());
            contractBOList.add(contractBO);
        }
        return contractBOList;
    }


    // Builds the single pay line of an actual-payment push from the order and its extension row;
    // the returned list always has one element.
    private List<FscUnifyPayLineBO> buildPayLine(FscOrderPO orderPO) {
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "查询扩展信息为空！");
        }
        List<FscUnifyPayLineBO> fscUnifyPayLineBOList = new ArrayList<>();
        FscUnifyPayLineBO fscUnifyPayLineBO = new FscUnifyPayLineBO();
        // PAY_MODE is set only for BANK_PAY and INVOICE_PAY; any other payment method leaves it
        // unset.
        if (FscConstants.FscPaymentMethod.BANK_PAY.equals(orderPO.getPaymentMethod())) {
            fscUnifyPayLineBO.setPAY_MODE("直接付款");
        } else if (FscConstants.FscPaymentMethod.INVOICE_PAY.equals(orderPO.getPaymentMethod())) {
            fscUnifyPayLineBO.setPAY_MODE("应付票据");
        }
        fscUnifyPayLineBO.setORG_NAME(orderExtPO.getUnifyOrgName());
        fscUnifyPayLineBO.setORG_ID(orderExtPO.getUnifyOrgId());
        // 付款单id
        fscUnifyPayLineBO.setEG_PAYMENT_ID(orderPO.getFscOrderId());
        // 付款单编号
        fscUnifyPayLineBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
        // USER_ID and the org fields come from the extension row, the same sources buildPayInfo
        // uses for the head.
        fscUnifyPayLineBO.setUSER_ID(orderExtPO.getExt1());
        // 付款分配申请总金额
        fscUnifyPayLineBO.setAMOUNT(orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
        fscUnifyPayLineBOList.add(fscUnifyPayLineBO);
        return fscUnifyPayLineBOList;
    }

    /**
     * 构建付款信息
     *
     * @param orderPO
     * @return
     */
    private FscUnifyPayBillBO buildPayInfo(FscOrderPO orderPO, Boolean isPrePay) {
        // 查询扩展信息
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        // A missing extension row, a SUCCESS push status or an empty agentAccount stops the build
        // before any remote call is made.
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "查询扩展信息为空！");
        }
        // Stops an order from being pushed again once a push has succeeded; any other status, or
        // none, is allowed through.
        if (orderExtPO.getUnifyPushStatus() != null && orderExtPO.getUnifyPushStatus().equals(
                FscConstants.FscPushStatus.SUCCESS)) {
            throw new FscBusinessException("198888", "当前付款单已推送成功，请勿重复推送！");
        }
        if (StringUtils.isEmpty(orderExtPO.getAgentAccount())) {
            throw new FscBusinessException("198888", "erp用户名称agentAccount为空！");
        }
        // 查询用户获取token信息
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token is looked up by agentAccount, and a failure is thrown with the service's code
        // and msg.
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO =
                pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),
                    "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        FscUnifyPayBillBO payBillBO = new FscUnifyPayBillBO();
        // The token stays on the head only until the calling builder moves it onto the push
        // request.
        payBillBO.setToken(tokenQryAbilityRspBO.getData());
        payBillBO.setCOM_CODE(orderExtPO.getUnifyComCode());
        // 申请人员ID
        payBillBO.setPERSON_ID(orderExtPO.getUnifyUserId());
        // 申请人员名称
        payBillBO.setPERSON_NAME(orderExtPO.getUnifyUserName());
        // 申请人员部门id
        payBillBO.setDEPT_ID(orderExtPO.getUnifyDeptId());
        // 申请人员部门名称
        payBillBO.setDEPT_NAME(orderExtPO.getUnifyDeptName());
        // 申请人员机构id
        payBillBO.setORG_ID(orderExtPO.getUnifyOrgId());
        // 申请人员机构名称
        payBillBO.setORG_NAME(orderExtPO.getUnifyOrgName());
        // 供应商名称
        payBillBO.setVENDOR_NAME(orderPO.getPayeeName());
        // 供应商代码
        payBillBO.setVENDOR_NUM(orderExtPO.getSupplierErpCode());
        // 付款申请总金额
        payBillBO.setAMOUNT(orderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
        // 描述
        payBillBO.setDESCRIPTIONS(orderPO.getRemark());
        // 单据状态
        payBillBO.setSTATUS("N");
        // The head starts as new (N), and the branch below may replace this state.
        payBillBO.setSTATUS_DIS("新建");
        // 业务性质
        payBillBO.setBUSINESS_NATURE(orderExtPO.getExt2());
        // 结算平台和交易模式均为2时单据直接审批通过
        if (orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform().intValue() == 2
                && orderPO.getTradeMode() != null && orderPO.getTradeMode().intValue() == 2) {
            // 生成付款申请单并直接提交
            payBillBO.setSTATUS("Y");
            payBillBO.setSTATUS_DIS("审批通过");

            // When both values are 2, the head is sent approved (Y), BUSINESS_NATURE switches from
            // ext2 to ext3, ext3 also becomes COLMUN_CODE, and ext4 becomes COLMUN_NAME.
            payBillBO.setBUSINESS_NATURE(orderExtPO.getExt3());
            payBillBO.setCOLMUN_CODE(orderExtPO.getExt3());
            payBillBO.setCOLMUN_NAME(orderExtPO.getExt4());
        }
        // 开户银行名称
        payBillBO.setBANK_NAME(orderPO.getPayeeBankName());
        // 银行账号
        payBillBO.setBANK_NUM(orderPO.getPayeeBankAccount());
        // 区分预付款和实际付款
        if (isPrePay) {
            // 预付款标识
            payBillBO.setEG_PREPAY_TYPE("YFK");
            // Prepayment heads carry the YFK type and the EG_PREPAY_ fields, while actual-payment
            // heads carry the EG_PAYMENT_ fields; both use the same order id and number.
            payBillBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
            payBillBO.setEG_PREPAY_ID(orderPO.getFscOrderId());
        } else {
            // 付款单Id
            payBillBO.setEG_PAYMENT_ID(orderPO.getFscOrderId());
            // 付款单编号
            payBillBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
        }
        payBillBO.setBILL_DATE(DateUtil.dateToStr(orderPO.getCreateTime()));
        // PAY_DATE is set only when the extension row has one; otherwise it stays unset.
        if (orderExtPO.getPayDate() != null) {
            payBillBO.setPAY_DATE(DateUtil.dateToStr(orderExtPO.getPayDate()));
        }
        payBillBO.setUSER_ID(orderExtPO.getExt1());

        // Side effect on the caller's order: buildPayBillInfo reads fscType afterwards to decide
        // whether to skip its capital check.
        orderPO.setFscType(orderExtPO.getFscType());

        return payBillBO;
    }


    /**
     * 构建资金计划信息
     *
     * @param orderPO
     * @return
     */
    private List<FscUnifyPayCapitalBO> buildCapitalInfo(FscOrderPO orderPO, Boolean isPrePay) {
        List<FscUnifyPayCapitalBO> capitalBOList = new ArrayList<>();
        // The same platform and trade mode test as in buildPayInfo picks the capital plan source,
        // so an approved head always pairs with the operate plans.
        if (orderPO.getSettlePlatform() != null && orderPO.getSettlePlatform().intValue() == 2
                && orderPO.getTradeMode() != null && orderPO.getTradeMode().intValue() == 2) {
            // 电商独有资金计划
            List<FscOperateCapitalPlanPO> list =
                    fscOperateCapitalPlanMapper.getListByFscOrderId(orderPO.getFscOrderId());
            for (FscOperateCapitalPlanPO bo : list) {
                FscUnifyPayCapitalBO capitalBO = new FscUnifyPayCapitalBO();
                // Only this branch sets EG_CE_LINE_ID, taken from the plan row's id.
                capitalBO.setEG_CE_LINE_ID(bo.getId());
                capitalBO.setPERIOD_M(bo.getPeriod());
                // Item, org and contract ids are converted with Long.valueOf, and CONTRACT_ID is
                // left unset when the row has none.
                capitalBO.setCE_ITEM_ID(Long.valueOf(bo.getItemId()));
                capitalBO.setCE_ITEM_NAME(bo.getItemName());
                capitalBO.setAMOUNT(bo.getPlanAmount().setScale(2, RoundingMode.HALF_UP));
                capitalBO.setRE_AMOUNT(bo.getAmount().setScale(2, RoundingMode.HALF_UP));
                capitalBO.setORG_ID(Long.valueOf(bo.getOrgId()));
                // ORG_NAME comes from the order, not from the plan row.
                capitalBO.setORG_NAME(orderPO.getOrgName());
                if (bo.getContractId() != null) {
                    capitalBO.setCONTRACT_ID(Long.valueOf(bo.getContractId()));
                }
                // 资金计划行执行金额 取使用金额
                capitalBO.setEXE_AMOUNT(
                        bo.getUseAmount().setScale(2, RoundingMode.HALF_UP));
                // 固定的资金计划头、行id
                capitalBO.setCE_HEAD_ID(2784L);
                // Head and line ids are fixed constants in this branch and the tab type is MANAGE,
                // whereas the contract branch reads all three from the plan row.
                capitalBO.setCE_LINE_ID(3999L);
                // 页签类型
                capitalBO.setCE_TAB_TYPE("MANAGE");
                // 控制方式
                capitalBO.setCONTROL_MODE(bo.getControlMode());
                capitalBOList.add(capitalBO);
                // 区分预付款和实际付款
                if (isPrePay) {
                    // The contract number goes to EG_CONTRACT_NUM for prepayments and to
                    // CONTRACT_NUM otherwise, and in this branch it is skipped when null.
                    if (bo.getContractNum() != null) {
                        capitalBO.setEG_CONTRACT_NUM(bo.getContractNum());
                    }

                    capitalBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
                } else {
                    if (bo.getContractNum() != null) {
                        capitalBO.setCONTRACT_NUM(bo.getContractNum());
                    }

                    capitalBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
                }
            }
        } else {
            // 查询资金计划信息
            List<FscContractCapitalPlanPo> planPoList =
                    fscContractCapitalPlanMapper.getListByFscOrderId(orderPO.getFscOrderId());
            // With no plan rows the list stays empty, and both builders then skip their amount
            // check.
            for (FscContractCapitalPlanPo fscContractCapitalPlanPo : planPoList) {
                FscUnifyPayCapitalBO capitalBO = new FscUnifyPayCapitalBO();
                capitalBO.setPERIOD_M(fscContractCapitalPlanPo.getPeriod());
                capitalBO.setCE_ITEM_ID(fscContractCapitalPlanPo.getItemId());
                capitalBO.setCE_ITEM_NAME(fscContractCapitalPlanPo.getItemName());
                capitalBO.setAMOUNT(fscContractCapitalPlanPo.getPlanAmount().setScale(2, RoundingMode.HALF_UP));
                // FINISH_AMT exists only in this branch, as executed plus occupied amount; e.g.
                // 120.004 + 30 = 150.004, sent as 150.00.
                capitalBO.setFINISH_AMT((fscContractCapitalPlanPo.getExeAmount()
                        .add(fscContractCapitalPlanPo.getOccAmount())).setScale(2, RoundingMode.HALF_UP));
                capitalBO.setRE_AMOUNT(fscContractCapitalPlanPo.getAmount().setScale(2, RoundingMode.HALF_UP));
                capitalBO.setORG_ID(fscContractCapitalPlanPo.getOrgId());
                capitalBO.setORG_NAME(fscContractCapitalPlanPo.getOrgName());
                capitalBO.setCONTRACT_ID(fscContractCapitalPlanPo.getContractId());
                // EXE_AMOUNT takes useAmount in both branches, and it is the value the builders
                // total against payments.
                capitalBO.setEXE_AMOUNT(fscContractCapitalPlanPo.getUseAmount().setScale(2, RoundingMode.HALF_UP));
                capitalBO.setCE_HEAD_ID(fscContractCapitalPlanPo.getHeaderId());
                capitalBO.setCE_LINE_ID(fscContractCapitalPlanPo.getLineId());
                capitalBO.setCE_TAB_TYPE(fscContractCapitalPlanPo.getTabType());
                capitalBOList.add(capitalBO);
                // 区分预付款和实际付款
                if (isPrePay) {
                    // Here the contract number is copied without a null check, unlike in the
                    // operate branch.
                    capitalBO.setEG_CONTRACT_NUM(fscContractCapitalPlanPo.getContractNum());
                    capitalBO.setEG_PREPAY_NUM(orderPO.getOrderNo());
                } else {
                    capitalBO.setCONTRACT_NUM(fscContractCapitalPlanPo.getContractNum());
                    capitalBO.setEG_PAYMENT_NUM(orderPO.getOrderNo());
                }
            }
        }

        return capitalBOList;
    }

    /**
     * 处理失败方法
     *
     * @param failMsg
     */
    private void dealFail(Long fscOrderId, String failMsg) {
        // 进行失败处理
        FscPushUnifyFailBusiReqBO failBusiReqBO = new FscPushUnifyFailBusiReqBO();
        // The build exception's message is passed to the fail service with the PAY push type, so
        // the failure is reported against this order.
        failBusiReqBO.setFailMsg(failMsg);
        failBusiReqBO.setFscOrderId(fscOrderId);
        failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.PAY);
        fscPushUnifyFailBusiService.dealPushUnifyFail(failBusiReqBO);
    }

    // Asks the order sync service to resync one payment order through dealComOrderSyncEs. It is
    // called after each single push, whether the build failed or the push returned.
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}

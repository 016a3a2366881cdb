/*
 * Pushes a stored account charge (a prepayment) to the unified settlement service as an encrypted
 * payload, either one charge or a batch of charges. dealPushUnifyCharge loads the charge and calls
 * buildPrePayBillInfo. That method builds the head with buildPayInfo, the contract lines with
 * buildContractInfo, the capital-plan lines with buildCapitalInfo and the attachments with
 * buildFileInfo, in that order, because later steps read values set by earlier ones.
 * buildContractInfo sums the charge per business year through buildElec or buildEmp, payBill and
 * buildMap. The assembled JSON is encrypted remotely, and the plain text, cipher text and token go
 * to the business push service. A failure while building is recorded through dealFail and returned
 * as code 198888 instead of being thrown.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscAccountBillListBo;
import com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyChargeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountBillListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyChargeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayBillBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayCapitalBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyPayContractBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyChargeBusiService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyFailBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyChargeBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQuerySupplierDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.PebQryContractToPushChargeAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeReqBO;
import com.zenronix.uoc.common.ability.bo.PebQryContractToPushChargeRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryContractToPushChargeBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.time.DateFormatUtils;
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
 * 描述：推送充值单预付款信息到统一结算
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyChargeAbilityService")
public class FscPushUnifyChargeAbilityServiceImpl implements FscPushUnifyChargeAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyChargeAbilityServiceImpl.class);

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscAccountBillListQueryAbilityService fscAccountBillListQueryAbilityService;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private PebQryContractToPushChargeAbilityService pebQryContractToPushChargeAbilityService;
    @Autowired
    private FscPushUnifyChargeBusiService fscPushUnifyChargeBusiService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private UmcQuerySupplierDetailAbilityService umcQuerySupplierDetailAbilityService;
    @Autowired
    private FscGetContractCapitalPlanListAbilityService fscGetContractCapitalPlanListAbilityService;
    @Autowired
    private FscPushUnifyFailBusiService fscPushUnifyFailBusiService;
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    /**
     * Supplier id read from the OPERATION_SUP_ID property, falling back to the default shown.
     * buildPayInfo uses it to fetch the supplier whose name, ERP code and bank details fill the
     * head's vendor and bank fields.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationOrgId;
    /**
     * The single tab id that buildElec sends both as tabId and inside tabIdList when it queries an
     * overdrawn account's bills.
     */
    private static final Integer TAB_ID = 60001;

    /**
     * Pushes one charge. A missing chargeId or charge record is thrown to the caller without
     * calling dealFail. Only errors raised while building the payload are recorded and turned into
     * a 198888 response. Errors from the final push call are not caught here and propagate.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyCharge")
    public FscPushUnifyChargeAbilityRspBO dealPushUnifyCharge(@RequestBody FscPushUnifyChargeAbilityReqBO reqBO) {
        if (reqBO.getChargeId() == null) {
            throw new FscBusinessException("198888", "入参充值单id[chargeId]不能为空！");
        }
        // The charge is loaded here and again inside buildPayInfo. This copy feeds the contract,
        // capital and attachment steps.
        FscAccountChargePO chargePO = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if (chargePO == null) {
            throw new FscBusinessException("198888", "未查询到付款单相关信息！");
        }
        FscPushUnifyChargeAbilityRspBO rspBO = new FscPushUnifyChargeAbilityRspBO();
        FscPushUnifyChargeBusiReqBO pushReqBO;
        // Catching Exception covers the FscBusinessException, BusinessException,
        // UocProBusinessException and runtime failures raised anywhere in the builder chain, so
        // every build failure marks the charge as failed through dealFail.
        try {
            pushReqBO = buildPrePayBillInfo(chargePO, reqBO);
        } catch (Exception e) {
            log.error("组装推送统一结算预付款信息失败：" + e);
            e.printStackTrace();
            // 其余失败处理
            dealFail(chargePO.getChargeId(), e.getMessage());
            rspBO.setRespCode("198888");
            // The exception message becomes respDesc, so an exception built without a message
            // gives an empty description.
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
        FscPushUnifyChargeBusiRspBO pushRspBO = fscPushUnifyChargeBusiService.dealPushCharge(pushReqBO);
        // Converts the business response into the ability response by serialising it to JSON and
        // parsing it back. Fields are copied by matching names, and fields with no counterpart are
        // dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(pushRspBO), FscPushUnifyChargeAbilityRspBO.class);
    }

    /**
     * Pushes several charges one at a time, each sharing the batch's chargeDate, orderType and
     * agentAccount. A response code other than 0000 is recorded and the loop continues. An
     * exception thrown by dealPushUnifyCharge, for example for a charge id with no record, ends
     * the whole batch with no response.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyChargeBatch")
    public FscPushUnifyChargeAbilityRspBO dealPushUnifyChargeBatch(@RequestBody FscPushUnifyChargeAbilityReqBO reqBO) {
        // A null or empty id list is rejected before any charge is processed.
        if (CollectionUtils.isEmpty(reqBO.getChargeIds())) {
            throw new FscBusinessException("198888", "入参充值单id集合[chargeIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long chargeId : reqBO.getChargeIds()) {
            FscPushUnifyChargeAbilityReqBO billAbilityReqBO = new FscPushUnifyChargeAbilityReqBO();
            billAbilityReqBO.setChargeId(chargeId);
            billAbilityReqBO.setChargeDate(reqBO.getChargeDate());
            billAbilityReqBO.setOrderType(reqBO.getOrderType());
            billAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
            FscPushUnifyChargeAbilityRspBO rspBO = dealPushUnifyCharge(billAbilityReqBO);
            // Failure texts are concatenated with no separator. If ids 7 and 9 fail, the
            // description holds 充值[7]推送失败： plus its reason, followed directly by 充值[9]推送失败： plus
            // its reason.
            if (!rspBO.getRespCode().equals("0000")) {
                sb.append("充值[").append(chargeId).append("]推送失败：").append(rspBO.getRespDesc());
            }
        }
        FscPushUnifyChargeAbilityRspBO rspBO = new FscPushUnifyChargeAbilityRspBO();
        // One recorded failure makes the whole batch report 198888, even when other charges in it
        // were pushed.
        if (sb.length() > 0) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Builds the push request. The head comes first because contract lines copy its org, company
     * code and prepayment number, and the attachment step writes the uploader name and DOC_COUNT
     * into it. Capital lines need the contract numbers. Every step throws on failure, so a partly
     * built request is never returned.
     */
    private FscPushUnifyChargeBusiReqBO buildPrePayBillInfo(FscAccountChargePO chargePO, FscPushUnifyChargeAbilityReqBO reqBO) {
        FscPushUnifyChargeBusiReqBO pushReqBO = new FscPushUnifyChargeBusiReqBO();
        // 1）主信息（必填）
        FscUnifyPayBillBO payBillBO = buildPayInfo(reqBO);
        // 2）行信息（必填）
        List<FscUnifyPayContractBO> contractList = buildContractInfo(chargePO, payBillBO, reqBO);
        // buildCapitalInfo throws when no plan rows come back, so a list that reaches this check
        // is non-empty.
        List<FscUnifyPayCapitalBO> capitalList = buildCapitalInfo(contractList, chargePO, reqBO);
        if (!CollectionUtils.isEmpty(capitalList)) {
            // 校验资金计划和付款金额是否相等 如果不相等不能推送
            BigDecimal capitalAmount = capitalList.stream().map(FscUnifyPayCapitalBO::getEXE_AMOUNT).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal payAmount = contractList.stream().map(FscUnifyPayContractBO::getAMOUNT).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (payAmount.compareTo(capitalAmount) != 0) {
                throw new FscBusinessException("198888", "资金计划和付款金额不一致，请修正后提交！");
            }
        }
        // 3）附件信息
        List<FscUnifyAttachmentBO> attachmentBOList = new ArrayList<>();
        // 组装附件
        buildFileInfo(attachmentBOList, chargePO, payBillBO);
        // The token is copied to the request before it is cleared on the head below. Reversing
        // these two steps would lose it.
        pushReqBO.setChargeId(chargePO.getChargeId());
        pushReqBO.setToken(payBillBO.getToken());
        // token只存库  不传统一
        payBillBO.setToken(null);
        // 组装结算体请求报文
        JSONArray jsonArray = new JSONArray();
        // The payload is a one-element array whose object holds the keys head, fileList, celine
        // and conLine. fastjson reads the BO getters when toJSONString runs.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", payBillBO);
        jsonObject.put("fileList", attachmentBOList);
        jsonObject.put("celine", capitalList);
        jsonObject.put("conLine", contractList);
        jsonArray.add(jsonObject);
        // 1、加密请求参数
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        // The same JSON string is encrypted here and also stored unencrypted in reqData below, so
        // both copies describe one payload.
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        // 2、调用加密接口
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        // A non-0000 encryption response aborts the build with the remote code.
        // dealPushUnifyCharge then records it through dealFail.
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(),"调用加密参数接口失败："+encryptionAbilityRspBO.getRespDesc());
        }
        // 设置请求参数
        pushReqBO.setReqData(jsonArray.toJSONString());
        // 加密后参数，用于集团推送接口
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        return pushReqBO;
    }

    /**
     * Uploads every attachment stored against the charge id to the unified file service and adds
     * one attachment line per upload, in query order. The first failed upload throws, which stops
     * the remaining uploads and discards the lines already built along with the request.
     */
    private void buildFileInfo(List<FscUnifyAttachmentBO> attachmentBOList, FscAccountChargePO chargePO, FscUnifyPayBillBO payBillBO) {

        // 上传附件列表信息
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(chargePO.getChargeId());
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(attachmentPO);

        for (FscAttachmentPO fscAttachmentPO : attachmentPOS) {

            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
            uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(), "文件上传失败:" + uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // The format is the text after the last dot, so contract.v2.pdf gives pdf. A name
            // without a dot gives the whole name, because lastIndexOf returns -1 and the substring
            // then starts at 0.
            attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            attachmentBO.setUUID("zjht");
            attachmentBO.setDOC_TYPE("8013");
            // LAST_UPDATE_DATE and UPLOAD_TIME both take the current time when each line is built,
            // formatted as yyyyMMdd.
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBO.setUSER_NAME(payBillBO.getPERSON_NAME());
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBOList.add(attachmentBO);
            // A field set after add still reaches the list, because the list holds the same
            // object.
            attachmentBO.setEG_PREPAY_NUM(chargePO.getAdvanceDepositNo());
        }

        // DOC_COUNT is written on the head after all uploads. With no attachments it is 0 and
        // fileList is empty.
        payBillBO.setDOC_COUNT(attachmentBOList.size());

    }

    /**
     * Turns the charge into one contract line per contract returned by the order centre. orderType
     * "0" selects buildElec, and any other value, including null, selects buildEmp. Both return a
     * map from four-digit year strings to summed amounts. Those years are sent as effDates, and
     * each returned contract takes its AMOUNT from the map under its own effDate.
     */
    private List<FscUnifyPayContractBO> buildContractInfo(FscAccountChargePO chargePO, FscUnifyPayBillBO payBillBO, FscPushUnifyChargeAbilityReqBO reqBO) {
        //1.根据订单类型区分电子券和非电子券，按业务年份汇总金额
        List<Long> accountIdList = new ArrayList<>();
        HashMap<String, BigDecimal> backListMap = null;

        if ("0".equals(reqBO.getOrderType())) {
            // 电子券
            backListMap = buildElec(chargePO, reqBO, accountIdList);
        } else {
            // 非电子券
            backListMap = buildEmp(chargePO, reqBO, accountIdList);
        }
        PebQryContractToPushChargeReqBO pebQryContractToPushChargeReqBO = new PebQryContractToPushChargeReqBO();

        // Only the year keys are sent. HashMap key order is unspecified, so the order of effDates
        // can differ between calls.
        List<String> effDates = new ArrayList<>(backListMap.keySet());
        pebQryContractToPushChargeReqBO.setEffDates(effDates);
        pebQryContractToPushChargeReqBO.setOrderType(reqBO.getOrderType());
        log.info("调用订单中心获取合同入参:"+ JSONObject.toJSONString(pebQryContractToPushChargeReqBO));
        PebQryContractToPushChargeRspBO pebQryContractToPushChargeRspBO = pebQryContractToPushChargeAbilityService.qryContract(pebQryContractToPushChargeReqBO);
        log.info("调用订单中心获取合出参:"+ JSONObject.toJSONString(pebQryContractToPushChargeRspBO));

        // contractBos must be non-null, because its size sets the capacity of the result list.
        List<UocQryContractToPushChargeBO> contractBos = pebQryContractToPushChargeRspBO.getContractBos();
        List<FscUnifyPayContractBO> contractBOList = new ArrayList<>(contractBos.size());
        log.info("调用订单中心获取合同入参2:"+ JSONObject.toJSONString(contractBos));
        log.info("调用订单中心获取合同Map:"+ JSONObject.toJSONString(backListMap));
        for (UocQryContractToPushChargeBO bo : contractBos) {
            FscUnifyPayContractBO contractBO = new FscUnifyPayContractBO();
            if( null != bo.getEffDate() ){
                // Amounts are rounded HALF_UP to two decimals, so 123.455 becomes 123.46 and
                // 123.454 becomes 123.45. A contract with a null effDate keeps AMOUNT unset.
                contractBO.setAMOUNT(backListMap.get(bo.getEffDate()).
                        setScale(2, RoundingMode.HALF_UP));
            }
            contractBO.setCONTRACT_NAME(bo.getContactName());
            contractBO.setCONTRACT_AMT(bo.getContactAmt().setScale(2,RoundingMode.HALF_UP));
            contractBO.setCONTRACT_NUM(bo.getContactNum());
            //预付款单号一同传过去
            contractBO.setEG_PREPAY_NUM(payBillBO.getEG_PREPAY_NUM());
            contractBO.setORG_ID(payBillBO.getORG_ID());
            contractBO.setORG_NAME(payBillBO.getORG_NAME());
            contractBO.setCOM_CODE(payBillBO.getCOM_CODE());
            contractBOList.add(contractBO);
            // The cumulative prepaid and paid totals are always sent as 0.00.
            contractBO.setTOTAL_PREPAY_AMT(BigDecimal.ZERO.setScale(2,RoundingMode.HALF_UP));
            contractBO.setTOTAL_PAY_AMT(BigDecimal.ZERO.setScale(2,RoundingMode.HALF_UP));
        }
        return contractBOList;
    }

    /**
     * 电子券：按业务年份汇总充值金额，账户透支时优先冲抵待还账单
     */
    private HashMap<String, BigDecimal> buildElec(FscAccountChargePO chargePO, FscPushUnifyChargeAbilityReqBO reqBO, List<Long> accountIdList) {
        //账户id和充值金额对应的map
        Map<Long, BigDecimal> chargeDetailMap;
        // A charge without its own accountId is split across the accounts in its detail rows.
        // Account ids are de-duplicated, and for a repeated account the first detail's
        // chargeAmount wins, so that account's later detail amounts are not added.
        if (Objects.isNull(chargePO.getAccountId())) {
            //账期充值
            List<FscAccountChargeDetailPO> chargeDetailList = fscAccountChargeDetailMapper.queryByChargeId(chargePO.getChargeId());
            accountIdList = chargeDetailList.stream().map(FscAccountChargeDetailPO::getAccountId).distinct().collect(Collectors.toList());
            chargeDetailMap = chargeDetailList.stream()
                    .collect(Collectors.toMap(FscAccountChargeDetailPO::getAccountId, FscAccountChargeDetailPO::getChargeAmount, (k1, k2) -> k1));
        } else {
            //单账户充值
            accountIdList.add(chargePO.getAccountId());
            chargeDetailMap = new HashMap<>();
            chargeDetailMap.put(chargePO.getAccountId(), chargePO.getChargeAmount());
        }
        //业务年份和金额对应的map
        HashMap<String, BigDecimal> backListMap = new HashMap<>();
        // Each account's charge amount is either spread over the years of the overdrafts it repays
        // or, when the account is not overdrawn, booked entirely under the charge date's year.
        accountIdList.forEach(e -> {
            BigDecimal chargeAmount = chargeDetailMap.get(e);
            //查询账户
            FscAccountPO queryVo = new FscAccountPO();
            queryVo.setId(e);
            FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);

            // The available balance is advance minus freeze, use and distributed advance. For
            // example, 1000 − 100 − 950 − 0 = −50 is negative and triggers repayment, while
            // exactly 0 counts as not overdrawn.
            BigDecimal overdraftAmout = fscAccountPo.getAdvanceAmount().subtract(fscAccountPo.getFreezeAmount()).subtract(fscAccountPo.getUseAmount()).subtract(fscAccountPo.getDistributeAdvanceAmount());
            if (overdraftAmout.compareTo(BigDecimal.ZERO) < 0) {
                //可用余额为负数，需要根据订单进行欠款金额还款
                //查询透支待还账单
                FscAccountBillListQueryAbilityReqBO fscAccountBillListQueryAbilityReqBO = new FscAccountBillListQueryAbilityReqBO();
                fscAccountBillListQueryAbilityReqBO.setAccountId(e);
                fscAccountBillListQueryAbilityReqBO.setIsOverPay(0);
                fscAccountBillListQueryAbilityReqBO.setPageNo(-1);
                fscAccountBillListQueryAbilityReqBO.setPageSize(-1);
                List<Integer> tabIdList = new ArrayList<>();
                tabIdList.add(TAB_ID);
                fscAccountBillListQueryAbilityReqBO.setTabIdList(tabIdList);
                fscAccountBillListQueryAbilityReqBO.setTabId(TAB_ID);
                FscAccountBillListQueryAbilityRspBO fscAccountBillListQueryAbilityRspBO = fscAccountBillListQueryAbilityService.qryAccountBillList(fscAccountBillListQueryAbilityReqBO);
                // A failed bill query aborts the whole build with code 190000.
                if (!"0000".equals(fscAccountBillListQueryAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", "查询透支待还账单异常！");
                }

                // The pay-log query below is limited to those bills' business order numbers, to
                // the advance pay and advance change categories and to logs with isOverPay 0. It
                // is sorted by smallest overdraft_amt first, so smaller debts are cleared before
                // larger ones.
                if (!CollectionUtils.isEmpty(fscAccountBillListQueryAbilityRspBO.getRows())) {
                    //单据列表    使用业务编码集合查询
                    List<String> busiOrderNoList = fscAccountBillListQueryAbilityRspBO.getRows().stream()
                            .map(FscAccountBillListBo::getBusiOrderNo)
                            .collect(Collectors.toList());
                    FscPayLogPO fscPayLogPO = new FscPayLogPO();
                    fscPayLogPO.setAccountId(e);
                    fscPayLogPO.setBusiOrderNoList(busiOrderNoList);
                    List<Integer> busiCategoryList = new ArrayList<>();
                    busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_PAY);
                    busiCategoryList.add(FscConstants.FscBusiCategory.ADVANCE_CHANGE);
                    fscPayLogPO.setBusiCategoryList(busiCategoryList);
                    fscPayLogPO.setIsOverPay(0);
                    fscPayLogPO.setOrderBy("overdraft_amt asc");
                    List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
                    if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
                        Date reimbursementDate = new Date();
                        // Each log absorbs the smaller of the remaining charge and overdraftAmt −
                        // reimbursementAmount. With 300 remaining and outstanding amounts of 100
                        // then 500, the first log takes 100 and the second 200, leaving 0. Once
                        // nothing remains, later logs are skipped.
                        for (FscPayLogPO po : fscPayLogPOList) {
                            // 还欠款
                            if (!(chargeAmount.compareTo(BigDecimal.ZERO) > 0)) {
                                continue;
                            }
                            // backPayLog only carries the allocated amount and business time
                            // within this method. Nothing here writes it back to storage.
                            FscPayLogPO backPayLog = new FscPayLogPO();
                            backPayLog.setId(po.getId());
                            backPayLog.setBusiOrderId(po.getBusiOrderId());
                            backPayLog.setBusiOrderNo(po.getBusiOrderNo());
                            backPayLog.setBusiTime(po.getBusiTime());
                            BigDecimal notBackAmt = po.getOverdraftAmt().subtract(po.getReimbursementAmount());
                            if (chargeAmount.compareTo(notBackAmt) >= 0) {
                                //充值金额大于等于待还款金额
                                backPayLog.setReimbursementAmount(notBackAmt);
                                chargeAmount = chargeAmount.subtract(notBackAmt);
                                // reimbursementDate is set only when a log's outstanding amount is
                                // covered in full. All such logs share the one timestamp taken
                                // before the loop.
                                backPayLog.setReimbursementDate(reimbursementDate);
                            } else {
                                backPayLog.setReimbursementAmount(chargeAmount);
                                chargeAmount = BigDecimal.ZERO;
                            }
                            // The allocated amount is added under the year of the log's business
                            // time, not the year of the charge date.
                            String busiYear = DateFormatUtils.format(backPayLog.getBusiTime(), "yyyy");
                            if (null != backListMap.get(busiYear)) {
                                BigDecimal bigDecimal = backListMap.get(busiYear);
                                backListMap.put(busiYear, bigDecimal.add(backPayLog.getReimbursementAmount()));
                            } else {
                                backListMap.put(busiYear, backPayLog.getReimbursementAmount());
                            }
                        }
                        // Whatever is left after the logs is booked under the charge date's year
                        // by buildMap.
                        if (chargeAmount.compareTo(BigDecimal.ZERO) > 0) {
                            buildMap(backListMap, chargeAmount, reqBO);
                        }
                    }
                }
            } else {
                //可用余额不为负，无需关联欠款单还款，按充值日期年份汇总
                buildMap(backListMap, chargeAmount, reqBO);
            }
        });
        return backListMap;
    }

    /**
     * 非电子券取福利金金额
     */
    private HashMap<String, BigDecimal> buildEmp(FscAccountChargePO chargePO, FscPushUnifyChargeAbilityReqBO reqBO, List<Long> accountIdList) {
        //账期充值
        List<FscAccountChargeDetailPO> chargeDetailList = fscAccountChargeDetailMapper.queryByChargeId(reqBO.getChargeId());
        //账户id和充值明细对应的map
        Map<Long, FscAccountChargeDetailPO> chargeDetailMap;
        // Detail rows are always loaded by the request's chargeId. Without a charge accountId,
        // each distinct account takes its first detail row. With an accountId, that account uses
        // the first row of the list, which therefore has to exist.
        if (Objects.isNull(chargePO.getAccountId())) {
            accountIdList = chargeDetailList.stream().map(FscAccountChargeDetailPO::getAccountId).distinct().collect(Collectors.toList());
            chargeDetailMap = chargeDetailList.stream()
                    .collect(Collectors.toMap(FscAccountChargeDetailPO::getAccountId, Function.identity(), (k1, k2) -> k1));
        } else {
            accountIdList.add(chargePO.getAccountId());
            chargeDetailMap = new HashMap<>();
            chargeDetailMap.put(chargePO.getAccountId(), chargeDetailList.get(0));
        }
        //业务年份和金额对应的map
        HashMap<String, BigDecimal> backListMap = new HashMap<>();
        // Each account's company and union amounts are handled separately, with null counting as
        // zero, and only positive amounts are allocated. Both parts add into the same year map, so
        // one year can receive company and union money together.
        accountIdList.forEach(e -> {
            FscAccountPO queryVo = new FscAccountPO();
            queryVo.setId(e);
            BigDecimal chargeAmountCompany = chargeDetailMap.get(e).getCompanyAmount() == null ? BigDecimal.ZERO : chargeDetailMap.get(e).getCompanyAmount();
            BigDecimal chargeAmountUnion = chargeDetailMap.get(e).getUnionAmount() == null ? BigDecimal.ZERO :chargeDetailMap.get(e).getUnionAmount();

            //非电子券，从账户充值单中获取 charge_detail account_id 对应的 companyAmount 和 unionAmount
            if (chargeAmountCompany.compareTo(BigDecimal.ZERO) > 0) {
                //需要根据订单进行欠款金额还款 1企业
                payBill(e, chargeAmountCompany, 1, reqBO, backListMap);
            }

            if (chargeAmountUnion.compareTo(BigDecimal.ZERO) > 0) {
                //需要根据订单进行欠款金额还款 2工会
                payBill(e, chargeAmountUnion, 2, reqBO, backListMap);
            }
        });
        return backListMap;
    }

    /**
     * Adds an amount under the four-digit year of the request's chargeDate, creating the key when
     * it is absent. For example, two calls with 50 and 30 in the same year leave that key at 80.
     */
    private void buildMap(HashMap<String, BigDecimal> backListMap, BigDecimal chargeAmount, FscPushUnifyChargeAbilityReqBO reqBO) {

        String busiYear = DateFormatUtils.format(reqBO.getChargeDate(), "yyyy");
        if (null != backListMap.get(busiYear)) {
            BigDecimal bigDecimal = backListMap.get(busiYear);
            backListMap.put(busiYear, bigDecimal.add(chargeAmount));
        } else {
            backListMap.put(busiYear, chargeAmount);
        }
    }

    /**
     * Allocates one company amount (accountType 1) or union amount (accountType 2) against the
     * account's outstanding welfare-order pay logs and books each part under a year in
     * backListMap. The query filters on category ORDER_WELFARE_PAY, isOverPay 0, isBack 0 and
     * advance pay types 2 and 3. It sets no ordering, so logs are used in the order the mapper
     * returns them.
     */
    private void payBill(Long e, BigDecimal chargeAmount, Integer accountType,
                         FscPushUnifyChargeAbilityReqBO reqBO, HashMap<String, BigDecimal> backListMap) {
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setAccountId(e);
        List<Integer> busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        fscPayLogPO.setIsOverPay(0);
        fscPayLogPO.setAccountType(accountType);
        fscPayLogPO.setIsBack(0);
        List<  Integer> list = new ArrayList<>();
        list.add(2);
        list.add(3);
        fscPayLogPO.setAdvancePayTypeList(list);
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
        if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
            // 1、按照充值单的welfareChargeCode进行分组
            Map<String, List<FscPayLogPO>> fscPayLogPOListGroup = fscPayLogPOList.stream().
                    collect(Collectors.groupingBy(FscPayLogPO::getWelfareChargeCode));
            List<String> fscPayLogPOListGroupList = new ArrayList<>(fscPayLogPOListGroup.keySet());

            if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
                // 2、按分组依次冲抵待还金额
                for (String  welfareChargeCode : fscPayLogPOListGroupList) {
                    List<FscPayLogPO> fscPayLogPOS = fscPayLogPOListGroup.get(welfareChargeCode);
                    for (FscPayLogPO po : fscPayLogPOS) {
                        // The break only leaves the current group. Later groups are still visited
                        // but stop at their first log once the amount is used up.
                        if (!(chargeAmount.compareTo(BigDecimal.ZERO) > 0)) {
                            break;
                        }
                        FscPayLogPO backPayLog = new FscPayLogPO();
                        backPayLog.setId(po.getId());
                        backPayLog.setBusiOrderId(po.getBusiOrderId());
                        backPayLog.setBusiOrderNo(po.getBusiOrderNo());
                        backPayLog.setBusiTime(po.getBusiTime());
                        // Same allocation rule as buildElec: each log takes the smaller of the
                        // remaining amount and overdraftAmt − reimbursementAmount. For example, 80
                        // against outstanding amounts of 50 then 50 gives 50 and 30. Unlike
                        // buildElec, no reimbursement date is set.
                        BigDecimal notBackAmt = po.getOverdraftAmt().subtract(po.getReimbursementAmount());
                        if (chargeAmount.compareTo(notBackAmt) >= 0) {
                            //充值金额大于等于待还款金额
                            backPayLog.setReimbursementAmount(notBackAmt);
                            chargeAmount = chargeAmount.subtract(notBackAmt);
                        } else {
                            backPayLog.setReimbursementAmount(chargeAmount);
                            chargeAmount = BigDecimal.ZERO;
                        }
                        String busiYear = DateFormatUtils.format(backPayLog.getBusiTime(), "yyyy");
                        if (null != backListMap.get(busiYear)) {
                            BigDecimal bigDecimal = backListMap.get(busiYear);
                            backListMap.put(busiYear, bigDecimal.add(backPayLog.getReimbursementAmount()));
                        } else {
                            backListMap.put(busiYear, backPayLog.getReimbursementAmount());
                        }
                    }
                }
                // The remainder, or the full amount when no logs match, goes to the charge date's
                // year.
                if (chargeAmount.compareTo(BigDecimal.ZERO) > 0) {
                    buildMap(backListMap, chargeAmount, reqBO);
                }
            } else {
                buildMap(backListMap, chargeAmount, reqBO);
            }
        } else {
            buildMap(backListMap, chargeAmount, reqBO);
        }
    }

    /**
     * Builds the settlement head. It rejects a charge already pushed successfully and a blank
     * agentAccount. It then fetches a token for that account, the settlement person's details
     * using that token, and the configured supplier's details. Only the first person row is used,
     * and it must carry SUB_ORG_ID, because that becomes the head's ORG_ID and, through it, every
     * contract line's ORG_ID.
     */
    private FscUnifyPayBillBO buildPayInfo(FscPushUnifyChargeAbilityReqBO reqBO) {
        FscAccountChargePO chargePO = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if (chargePO == null) {
            throw new FscBusinessException("198888", "查询充值信息为空！");
        }
        // A null push status counts as not yet pushed, so such a charge passes.
        if (chargePO.getUnifyPushStatus() != null && chargePO.getUnifyPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            throw new FscBusinessException("198888", "当前充值已推送成功，请勿重复推送！");
        }
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new FscBusinessException("198888", "erp用户名称agentAccount为空！");
        }

        // 获取token
        PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        pebExtUnifySettleTokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
        log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
        PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
        log.info("调用订单中心获取token出参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityRspBO));
        // A null response or a blank token throws 获取token失败 from the else branch, since the person
        // query needs the token.
        if (pebExtUnifySettleTokenQryAbilityRspBO != null && !StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
            PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
            settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            settlePersonQryAbilityReqBO.setUSER_NAME(reqBO.getAgentAccount());
            log.info("调用订单中心获取统一结算人员信息入参:" + JSONObject.toJSONString(settlePersonQryAbilityReqBO));
            PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
            log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
            // The person query must answer 0000, return at least one row and give that row a
            // SUB_ORG_ID. Each failure throws with code 8888.
            if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                throw new BusinessException("8888", "未查询到统一结算人员信息");
            }
            if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
            }

            // 查询运营供应商详情（银行账号等）
            UmcQuerySupplierDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcQuerySupplierDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setSupplierId(operationOrgId);
            log.info("调用会员查询供应商详情入参：" + JSONObject.toJSONString(umcEnterpriseOrgQryDetailAbilityReqBO));
            // The response's supplierDetailBO supplies the vendor name, ERP code, bank name and
            // bank account.
            UmcQuerySupplierDetailAbilityRspBO umcQuerySupplierDetailAbilityRspBO = umcQuerySupplierDetailAbilityService.querySupplierDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.info("调用会员查询供应商详情出参：" + JSONObject.toJSONString(umcQuerySupplierDetailAbilityRspBO));

            FscUnifyPayBillBO payBillBO = new FscUnifyPayBillBO();
            payBillBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
            payBillBO.setCOM_CODE(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getCOM_CODE()); // 公司号段
            payBillBO.setPERSON_ID(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_ID());
            payBillBO.setPERSON_NAME(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_NAME()); // 员工名称
            payBillBO.setDEPT_ID(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_ID()); // 部门ID
            payBillBO.setDEPT_NAME(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_NAME()); // 部门名称
            payBillBO.setORG_ID(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID()); // 部门机构
            payBillBO.setORG_NAME(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_NAME()); // 部门机构名称
            payBillBO.setVENDOR_NAME(umcQuerySupplierDetailAbilityRspBO.getSupplierDetailBO().getSupplierName()); // 结算单位为运营供应商
            payBillBO.setVENDOR_NUM(umcQuerySupplierDetailAbilityRspBO.getSupplierDetailBO().getErpOrgCode()); // 结算单位编号
            payBillBO.setVENDOR_SITE_CODE("设备款"); // 结算场地
            // AMOUNT is the charge amount rounded HALF_UP to two decimals. It is sent as is and
            // not compared here with the contract or capital sums.
            payBillBO.setAMOUNT(chargePO.getChargeAmount().setScale(2, RoundingMode.HALF_UP)); // 付款金额
            payBillBO.setDESCRIPTIONS(chargePO.getAuditRemark()); // 充值单的审核意见
            payBillBO.setSTATUS("N"); // N  新建
            payBillBO.setSTATUS_DIS("新建");
            payBillBO.setBANK_NAME(umcQuerySupplierDetailAbilityRspBO.getSupplierDetailBO().getBankName()); // 银行名称
            payBillBO.setBANK_NUM(umcQuerySupplierDetailAbilityRspBO.getSupplierDetailBO().getBankAccount()); // 银行帐号
            payBillBO.setEG_PREPAY_TYPE("YFK"); // 预付款
            payBillBO.setEG_PREPAY_ID(chargePO.getChargeId()); // 预付 ID
            payBillBO.setEG_PREPAY_NUM(chargePO.getAdvanceDepositNo()); // 预付款单号
            payBillBO.setUSER_ID(Convert.toStr(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID())); // erp user id
            // BILL_DATE comes from the request's chargeDate, not from the stored charge record.
            payBillBO.setBILL_DATE(DateUtil.dateToStr(reqBO.getChargeDate()));
            payBillBO.setBUSINESS_NATURE(chargePO.getBusinessNature()); //业务类型
            return payBillBO;
        } else {
            throw new BusinessException("8888","获取token失败");
        }
    }

    /**
     * Fetches capital-plan rows for all contract numbers in the charge date's month (yyyy-MM) with
     * capitalPayType 1, and maps each row to a capital line. A non-0000 response or an empty row
     * list throws, so the push never goes out without capital lines.
     */
    private List<FscUnifyPayCapitalBO> buildCapitalInfo(List<FscUnifyPayContractBO> contractList, FscAccountChargePO chargePO, FscPushUnifyChargeAbilityReqBO reqBO) {
        List<FscUnifyPayCapitalBO> capitalBOList = new ArrayList<>();
        // 获取合同编号
        List<String> contractNums = contractList.stream().map(FscUnifyPayContractBO::getCONTRACT_NUM).collect(Collectors.toList());
        FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO = new FscGetContractCapitalPlanListAbilityReqBO();
        fscGetContractCapitalPlanListAbilityReqBO.setContractNum(contractNums);
        fscGetContractCapitalPlanListAbilityReqBO.setPeriod(DateFormatUtils.format(reqBO.getChargeDate(), "yyyy-MM"));
        fscGetContractCapitalPlanListAbilityReqBO.setCapitalPayType(1);
        fscGetContractCapitalPlanListAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
        FscGetContractCapitalPlanListAbilityRspBO contractCapitalPlanList = fscGetContractCapitalPlanListAbilityService.getContractCapitalPlanList(fscGetContractCapitalPlanListAbilityReqBO);
        if("0000".equals(contractCapitalPlanList.getRespCode()) && !CollectionUtils.isEmpty(contractCapitalPlanList.getRows())) {
            for (FscGetContractCapitalPlanListBo fscContractCapitalPlanPo : contractCapitalPlanList.getRows()) {
                FscUnifyPayCapitalBO capitalBO = new FscUnifyPayCapitalBO();
                capitalBO.setPERIOD_M(fscContractCapitalPlanPo.getPeriod());
                capitalBO.setCE_ITEM_ID(fscContractCapitalPlanPo.getItemId());
                capitalBO.setCE_ITEM_NAME(fscContractCapitalPlanPo.getItemName());
                capitalBO.setAMOUNT(fscContractCapitalPlanPo.getPlanAmount().setScale(2,RoundingMode.HALF_UP));
                // FINISH_AMT is the executed plus the occupied amount, so 200 executed and 50
                // occupied give 250.
                capitalBO.setFINISH_AMT(fscContractCapitalPlanPo.getExeAmount().add(fscContractCapitalPlanPo.getOccAmount()));
                capitalBO.setRE_AMOUNT(fscContractCapitalPlanPo.getAmount());
                capitalBO.setORG_ID(fscContractCapitalPlanPo.getOrgId());
                capitalBO.setORG_NAME(fscContractCapitalPlanPo.getOrgName());
                capitalBO.setCONTRACT_ID(fscContractCapitalPlanPo.getContractId());
                // Every row gets the whole charge amount as EXE_AMOUNT, and these values are what
                // the sum check in buildPrePayBillInfo adds up.
                capitalBO.setEXE_AMOUNT(chargePO.getChargeAmount());
                capitalBO.setCE_HEAD_ID(fscContractCapitalPlanPo.getHeaderId());
                capitalBO.setCE_LINE_ID(fscContractCapitalPlanPo.getLineId());
                capitalBO.setCE_TAB_TYPE(fscContractCapitalPlanPo.getTabType());
                capitalBO.setEG_CONTRACT_NUM(fscContractCapitalPlanPo.getContractNum());
                capitalBO.setEG_PREPAY_NUM(chargePO.getAdvanceDepositNo());
                capitalBOList.add(capitalBO);
            }
        }else {
            throw new FscBusinessException("198888","资金计划查询为空！");
        }
        return capitalBOList;
    }

    /**
     * Hands the message and charge id to the fail service with push type CHARGE. An exception it
     * throws is not caught and reaches the caller of dealPushUnifyCharge.
     */
    private void dealFail(Long chargeId, String failMsg) {
        FscPushUnifyFailBusiReqBO failBusiReqBO = new FscPushUnifyFailBusiReqBO();
        failBusiReqBO.setFailMsg(failMsg);
        failBusiReqBO.setChargeId(chargeId);
        failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.CHARGE);
        fscPushUnifyFailBusiService.dealPushUnifyChargeFail(failBusiReqBO);
    }
}

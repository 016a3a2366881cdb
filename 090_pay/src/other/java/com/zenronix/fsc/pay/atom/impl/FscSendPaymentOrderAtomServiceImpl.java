/*
 * Pushes a payment order to an external finance-sharing endpoint over HTTPS, then records the
 * reply on the order and in a message log table. dealPaySuccess loads the order and uses its
 * secondOrgId and payerId to decide whether to push at all. It builds the JSON body with
 * initPostStr, posts it with SSLClient to one of three configured URLs, and passes the reply to
 * resolveRsp. initPostStr adds account codes, the creator's account and, for each linked order, a
 * PDF from getPdfBase64; it also adds order detail when the order belongs to SECONDORGID_DL. Every
 * reply, empty or not, is stored as a log row through writeLog.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.org.apache.commons.codec.binary.Base64;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.oc.service.order.UocGetOrderAllDetailExtService;
import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtReqBo;
import com.zenronix.dyc.oc.service.order.bo.UocGetOrderAllDetailServiceExtRspBo;
import com.zenronix.dyc.oc.service.saleorder.UocGetSaleOrderDetailExtService;
import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceReqBo;
import com.zenronix.dyc.oc.service.saleorder.bo.UocGetSaleOrderDetailExtServiceRspBo;
import com.zenronix.fsc.busibase.busi.api.FscBillOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillReCreateFscOrderPdfReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcZhMemDetailQueryAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSendPaymentOrderAtomServiceImpl implements FscSendPaymentOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Autowired
    private UmcZhMemDetailQueryAbilityService umcZhMemDetailQueryAbilityService;
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Default push address. It is used when secondOrgId matches neither SECONDORGID_ZD nor
     * SECONDORGID_DL but the payer passed the financialSharedSendPayerIdS check.
     */
    @Value("${ESB_SEND_PAYMENT_ORDER_URL}")
    private String ESB_SEND_PAYMENT_ORDER_URL;

    /**
     * Push address used only when the order's secondOrgId equals SECONDORGID_ZD.
     */
    @Value("${ZD_SEND_PAYMENT_ORDER_URL}")
    private String ZD_SEND_PAYMENT_ORDER_URL;

    /**
     * Push address used only when the order's secondOrgId equals SECONDORGID_DL.
     */
    @Value("${DL_SEND_PAYMENT_ORDER_URL}")
    private String DL_SEND_PAYMENT_ORDER_URL;

    /**
     * Compared to the order's secondOrgId with Long.equals, so the match is by value. Together
     * with SECONDORGID_DL it also decides whether creatorLdap is upper-cased and whether PDFs are
     * sent as a URL instead of Base64.
     */
    @Value("${secondOrgId.zd}")
    private Long SECONDORGID_ZD;

    @Value("${secondOrgId.dl}")
    private Long SECONDORGID_DL;

    /**
     * Comma-separated payer ids, matched as text against payerId.toString() with no trimming. For
     * example, "101,202" matches payer 202, but "101, 202" yields " 202" and does not.
     */
    @Value("${FINANCIAL_SHARED_SEND_PAYER_ID}")
    private String financialSharedSendPayerIdS;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private FscBillOrderCreatePdfBusiService fscBillOrderCreatePdfBusiService;
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private UocGetOrderAllDetailExtService uocGetOrderAllDetailExtService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private UocGetSaleOrderDetailExtService uocGetSaleOrderDetailExtService;
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;

    /**
     * Returns code 0000 whenever it returns at all: both skipped pushes and completed pushes
     * report success, and a failed push is recorded in the database rather than in rspBO. An empty
     * reply, a build failure or an unparseable reply surfaces as an exception instead.
     */
    @Override
    public FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO) {
        FscSendPaymentOrderAtomRspBO rspBO = new FscSendPaymentOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscOrderPO temp = new FscOrderPO();
        // orderFlow 1 is part of the lookup key, so an id whose order has a different orderFlow is
        // treated as missing and raises the 8888 error.
        temp.setOrderFlow(1);
        temp.setFscOrderId(atomReqBO.getFscOrderId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);
        // 结算单不存在时抛出异常
        if (fscOrderPO == null) {
            throw new BaseBusinessException("8888", "没有id为：" + atomReqBO.getFscOrderId() + "的付款单");
        }
        log.info("结算单查询出参:{}", fscOrderPO);
        // 处理组织机构ID为置地，电力，和集团下配置财务共享提交用户，执行推送，其他情况直接返回
        if (ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) || !fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) && !fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {
            // payerIdFlag is false when payerId is null, so the null test on the next line adds no
            // extra case. For example, with the list "101,202" and payer 202 the flag is true and
            // the push continues; with payer 303 the method returns success without sending
            // anything.
            Boolean payerIdFlag = null != fscOrderPO.getPayerId() && Arrays.asList(financialSharedSendPayerIdS.split(",")).contains(fscOrderPO.getPayerId().toString());
            if(null == fscOrderPO.getPayerId() || !payerIdFlag){
                return rspBO;
            }
        }
        // The body is built before any log object exists, so an exception from the member, order
        // or PDF lookups aborts the push without writing a log row.
        String reqStr = initPostStr(atomReqBO, fscOrderPO);
        String returnString = "";
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        //推送报文为置地，调用置地推送地址
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD)) {
            log.info("置地推送财务共享请求地址:{}", ZD_SEND_PAYMENT_ORDER_URL);
            log.info("置地推送财务共享请求参数:{}", reqStr);
            fscOrderMsgLogPO.setSendUrl(ZD_SEND_PAYMENT_ORDER_URL);
            fscOrderMsgLogPO.setSendContent(reqStr);
            returnString = SSLClient.doPost(ZD_SEND_PAYMENT_ORDER_URL, reqStr);
            log.info("调用ESB接口付款单推送至财务共享响应报文-置地:{}", returnString);
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            // An empty reply is logged with result 0 and then thrown, so resolveRsp never sees an
            // empty string.
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
            }
            //推送报文为电力，调用电力推送地址
        } else if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {
            log.info("电力推送财务共享请求地址:{}", DL_SEND_PAYMENT_ORDER_URL);
            log.info("电力推送财务共享请求参数:{}", reqStr);
            fscOrderMsgLogPO.setSendUrl(DL_SEND_PAYMENT_ORDER_URL);
            fscOrderMsgLogPO.setSendContent(reqStr);
            returnString = SSLClient.doPost(DL_SEND_PAYMENT_ORDER_URL, reqStr);
            log.info("调用ESB接口付款单推送至财务共享响应报文-电力:{}", returnString);
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
            }
            //非置地、电力组织机构ID
        } else {
            log.info("请求地址:{}", ESB_SEND_PAYMENT_ORDER_URL);
            log.info("请求参数:{}", reqStr);
            fscOrderMsgLogPO.setSendUrl(ESB_SEND_PAYMENT_ORDER_URL);
            fscOrderMsgLogPO.setSendContent(reqStr);
            returnString = SSLClient.doPost(ESB_SEND_PAYMENT_ORDER_URL, reqStr);
            log.info("调用ESB接口付款单推送至财务共享响应报文:{}", returnString);
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            if (ObjectUtil.isEmpty(returnString)) {
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
            }
        }

        // Only a non-empty reply gets here. resolveRsp decides the order's sync state and writes
        // the final log row.
        resolveRsp(returnString, atomReqBO, fscOrderMsgLogPO);

        return rspBO;
    }

    /**
     * Builds the request JSON. The top-level fields describe this payment order, and the payDetail
     * array holds one entry per order returned by getJSDbyFKDid. Its remote lookups and PDF
     * generation can each throw, which stops the whole push.
     */
    private String initPostStr(FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderPO fscOrderPO) {
        //调用会员获取主账号
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // Any response code other than 0000 raises ZTBusinessException with the remote
        // description, so the body is never sent without a creator account.
        if (!("0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode()))){
            throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        // creatorLdap is the registered account of the main member that the creator's member id
        // maps to.
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();

        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscOrderPO.getFscOrderId());
        JSONObject reqJson = new JSONObject();
        reqJson.put("sysCode", "EGSC");
        reqJson.put("appyId", fscOrderPO.getFscOrderId().toString());
        reqJson.put("payNo", fscOrderPO.getOrderNo());
        reqJson.put("paytypeCode", fscOrderPO.getFscBusiType());
        reqJson.put("paytypeName", fscOrderPO.getFscBusiTypeName());
        // ZD and DL orders get the account upper-cased, and all other orders send it as returned.
        // The same ZD-or-DL test later chooses between annexUrl and annex.
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))){
            reqJson.put("creatorLdap", creatorLdap.toUpperCase());
        }else{
            reqJson.put("creatorLdap", creatorLdap);
        }
        // Amounts are rounded half-up to two decimals, so 1234.565 becomes 1234.57 and 10 becomes
        // 10.00. The same rounding is applied to each detail line's shouldPayAmount.
        reqJson.put("payAmount", fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
        reqJson.put("currency", "CNY");
        //调用获取付款单位单位编码，根据付款单位所在组织机构ID获取付款单位账户编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        // The payer's organisation id is turned into its account code. The payee's code is looked
        // up the same way just below.
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPayerId());
        log.info("查询会员付款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员付款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        reqJson.put("payerCode", umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode());
        reqJson.put("payerName", fscOrderPO.getPayerName());

        //根据收款单位所在组织机构ID获取收款单位账户编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO2 = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO2.setOrgId(fscOrderPO.getPayeeId());
        log.info("查询会员收款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO2));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO2 = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO2);
        log.info("查询会员收款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO2));
        reqJson.put("payeeCode", umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode());
        reqJson.put("payeeName", fscOrderPO.getPayeeName());
        reqJson.put("payeeBankAccount", fscOrderPO.getPayeeBankAccount());
        // remark repeats the order number that is already sent as payNo.
        reqJson.put("remark", fscOrderPO.getOrderNo());

        JSONArray payDetail = new JSONArray();
        // An empty result gives an empty payDetail array, and the body is still sent.
        for (FscOrderPO each : jsdList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fscOrderNo", each.getOrderNo());
            jsonObject.put("shouldPayAmount", each.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
            // Creation time and last pay date are both formatted with DateUtil.dateToStrLong. The
            // per-order orderLastPayDate below uses an explicit yyyy-MM-dd HH:mm:ss pattern
            // instead.
            jsonObject.put("payCreateTime", DateUtil.dateToStrLong(each.getCreateTime()));
            jsonObject.put("lastPayDate", DateUtil.dateToStrLong(each.getLastPayDate()));
            //调用方法获取pdf，置地、电力传地址，其他传base64
            Map<String, String> pdfInfo = getPdfBase64(each.getFscOrderId(),atomReqBO.getIsprofess());
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))){
                // Missing map values become "" so that the key is always present in the JSON.
                jsonObject.put("annexUrl", ObjectUtil.isEmpty(pdfInfo.get("pdfUrl")) ? "" : pdfInfo.get("pdfUrl"));
            }else{
                jsonObject.put("annex",ObjectUtil.isEmpty(pdfInfo.get("pdfBase64")) ? "" : pdfInfo.get("pdfBase64"));
            }
            jsonObject.put("fileName", ObjectUtil.isEmpty(pdfInfo.get("fileName")) ? "" : pdfInfo.get("fileName"));
            //电力新增keys
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {
                JSONArray orderDetail = new JSONArray();
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(each.getFscOrderId());
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
                    List<String> docIds = new ArrayList<>();
                    for (FscOrderRelationPO relationPO : fscOrderRelationPOList) {
                        //获取orderId
                        UocGetSaleOrderDetailExtServiceReqBo uocGetSaleOrderDetailExtServiceReqBo = new UocGetSaleOrderDetailExtServiceReqBo();
                        // Each relation row carries a sale order id. It is first resolved to an
                        // order id, and that order's full detail is then fetched. Either lookup
                        // failing raises 191014.
                        uocGetSaleOrderDetailExtServiceReqBo.setSaleOrderId(relationPO.getOrderId());
                        log.info("财务共享获取订单id入参：{}", uocGetSaleOrderDetailExtServiceReqBo);
                        UocGetSaleOrderDetailExtServiceRspBo uocGetSaleOrderDetailExtServiceRspBo = uocGetSaleOrderDetailExtService.getSaleOrderDetail(uocGetSaleOrderDetailExtServiceReqBo);
                        log.info("财务共享获取订单id出参：{}", uocGetSaleOrderDetailExtServiceRspBo);
                        if (!"0000".equals(uocGetSaleOrderDetailExtServiceRspBo.getRespCode())) {
                            log.error("财务共享获取订单id查询错误:{}", uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "财务共享获取订单id查询错误:" + uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                        }
                        //查询订单信息
                        UocGetOrderAllDetailServiceExtReqBo uocGetOrderAllDetailServiceExtReqBo = new UocGetOrderAllDetailServiceExtReqBo();
                        uocGetOrderAllDetailServiceExtReqBo.setOrderId(uocGetSaleOrderDetailExtServiceRspBo.getOrderId());
                        log.info("电力推送财务共享-订单查询入参:{}", uocGetOrderAllDetailServiceExtReqBo);
                        UocGetOrderAllDetailServiceExtRspBo getOrderAllDetailServiceExtRspBo = uocGetOrderAllDetailExtService.getOrderAllDetail(uocGetOrderAllDetailServiceExtReqBo);
                        log.info("电力推送财务共享-订单查询出参:{}", getOrderAllDetailServiceExtRspBo);
                        // 异常处理
                        if (!"0000".equals(getOrderAllDetailServiceExtRspBo.getRespCode())) {
                            log.error("财务共享订单查询错误:{}", getOrderAllDetailServiceExtRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "订单查询错误:" + getOrderAllDetailServiceExtRspBo.getRespDesc());
                        }
                        JSONObject orderJsonObject = new JSONObject();
                        orderJsonObject.put("orderNo", getOrderAllDetailServiceExtRspBo.getOrderNo());
                        //拆单根据DocId进行过滤
                        if (!docIds.contains(getOrderAllDetailServiceExtRspBo.getDocId())) {
                            docIds.add(getOrderAllDetailServiceExtRspBo.getDocId());
                            orderJsonObject.put("orderApprovalNo", getOrderAllDetailServiceExtRspBo.getDocId());
                            orderJsonObject.put("orderAmount", relationPO.getOrderTotalCharge());
                            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                            fscOrderItemPO.setOrderId(relationPO.getOrderId());
                            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
                            if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
                                // Uses the earliest accountEndDate among the order's items as
                                // orderLastPayDate. If the order has no items, "" is sent instead.
                                Optional<FscOrderItemPO> minAccountEndDate = fscOrderItemPOList.stream()
                                        .min(Comparator.comparing(FscOrderItemPO::getAccountEndDate));
                                orderJsonObject.put("orderLastPayDate", DateUtil.dateToStr(minAccountEndDate.get().getAccountEndDate(), "yyyy-MM-dd HH:mm:ss"));
                            } else {
                                orderJsonObject.put("orderLastPayDate", "");
                            }
                            orderDetail.add(orderJsonObject);
                        }
                    }
                }
                jsonObject.put("orderDetail", orderDetail);
            }
            payDetail.add(jsonObject);
        }
        // Despite the text, this logs only the payDetail array, before it is attached to the body.
        log.info("推送出参:{}", payDetail);
        reqJson.put("payDetail", payDetail);
        return reqJson.toString();
    }


    /**
     * Reads RESPONSE.RETURN_DATA.status from the reply. SUCC sets the order to APPLYING and the
     * log result to 1. Any other status sets FAIL and uses RETURN_DATA.errorMsg as the reason on
     * both the order and the log. If RESPONSE or RETURN_DATA is missing, FAIL is set with a fixed
     * reason.
     */
    private void resolveRsp(String returnString, FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // A reply that is not JSON is logged with result 0 and rethrown as RuntimeException,
            // and the order's sync state is left unchanged.
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The update object sets only the id, the sync time, the sync state and the fail reason.
        // updateByFscOrderId is therefore expected to change just these columns for the order.
        fscOrderPO.setFscOrderId (atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")) {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                // The fail reason is cleared to "" so that an earlier failure's text does not
                // remain after a successful push.
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
            } else {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                fscOrderPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                writeLog(fscOrderMsgLogPO);
            }
            // Runs for both status outcomes. Each writeLog call assigns a new id and inserts a
            // row.
            writeLog(fscOrderMsgLogPO);
            return;
        } else {
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }
    }

    /**
     * Returns a map with pdfBase64, fileName and pdfUrl. It reuses the stored FSC_ORDER_PDF
     * attachment if there is one; otherwise it regenerates the PDF without the mark, passing
     * isprofess through, and takes the first attachment returned.
     */
    private Map<String, String> getPdfBase64(Long fscOrderId,String isprofess) {
        log.info("pdf查询入参结算id:{}", fscOrderId);
        HashMap<String, String> pdfInfo = new HashMap<>(2);
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        FscAttachmentPO fscAttachmentPOS = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        if (ObjectUtil.isEmpty(fscAttachmentPOS)) {
            log.info("结算单id:{}", fscOrderId);
            try {
                FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
                fscBillReCreateFscOrderPdfReqBO.setFscOrderId(fscOrderId);
                fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
                fscBillReCreateFscOrderPdfReqBO.setIsprofess(isprofess);
                List<FscAttachmentPO> fscAttachmentPOList = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
                if (!ObjectUtil.isEmpty(fscAttachmentPOList)) {
                    fscAttachmentPOS = fscAttachmentPOList.get(0);
                }
            } catch (Exception e) {
                // Any failure during regeneration is replaced by a generic 8888 BusinessException,
                // so the underlying cause is not carried in the exception.
                throw new BusinessException("8888", "结算pdf生成失败");
            }
        }
        log.info("结算pdf附件查询参数:{}", fscAttachmentPOS);
        String pdfBase64 = "";
        try {
            // Assumes the stored URL contains group1. For example, ".../group1/M00/00/01/a.pdf"
            // splits so that pad[1] is "/M00/00/01/a.pdf", and the path becomes
            // "group1,M00/00/01/a.pdf". Only the text between the first and any second occurrence
            // of group1 is kept.
            String[] pad = fscAttachmentPOS.getAttachmentUrl().split("group1");
            String filePath = "group1" + pad[1].replaceFirst("/", ",");
            File pdfFile = fileClient.downloadToFile(filePath);
            FileInputStream inputFile = new FileInputStream(pdfFile);
            // The buffer is sized to the file length cast to int, and one read call fills it
            // before the bytes are Base64-encoded.
            byte[] buffer = new byte[(int)pdfFile.length()];
            inputFile.read(buffer);
            inputFile.close();
            pdfBase64 = Base64.encodeBase64String(buffer);
            pdfInfo.put("pdfBase64",pdfBase64);
            pdfInfo.put("fileName",fscAttachmentPOS.getAttachmentName());
            pdfInfo.put("pdfUrl",fscAttachmentPOS.getAttachmentUrl());
            return pdfInfo;
        } catch (IOException e) {
            log.info("结算单id:{}", fscOrderId);
            throw new RuntimeException("pdf转base64出错：" + e.getMessage());
        }
    }

    /**
     * Fills in the fields that every log row shares: a new Sequence id, the PUSH_FINANCIAL_SHARE
     * message type, the FSC_ORDER object type and the creation time. The caller must already have
     * set the URL, the content, the result and any failure reason.
     */
    private void writeLog( FscOrderMsgLogPO fscOrderMsgLogPO){
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }
}

/*
 * Pushes a paid payment order to an external financial sharing interface over HTTP and records the
 * outcome. dealPaySuccess loads the order and skips it if a successful push log already exists, or
 * if its second-level org and payer fail the configured filters; otherwise initPostStr builds the
 * JSON body. initPostStr pulls the creator account and org codes from member services and walks
 * the linked orders returned by getJSDbyFKDid. For each one it attaches the PDF through
 * getPdfBase64, and for the SECONDORGID_DL org only it adds order, tax and invoice-attachment
 * details. Only DL orders are actually posted; resolveRsp then parses the reply, updates the
 * order's sync state and writes a log row through writeLog, and later calls check rows with result
 * "1" to avoid pushing twice.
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
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentDLOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscFinancialSharedSendMqRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.utils.SSLClient;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscSendPaymentDLOrderAtomServiceImpl implements FscSendPaymentDLOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentDLOrderAtomServiceImpl.class);


    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private UmcZhMemDetailQueryAbilityService umcZhMemDetailQueryAbilityService;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    @Value("${ESB_SEND_PAYMENT_ORDER_URL}")
    private String ESB_SEND_PAYMENT_ORDER_URL ;

    @Value("${ZD_SEND_PAYMENT_ORDER_URL}")
    private String ZD_SEND_PAYMENT_ORDER_URL ;

    /**
     * Posting endpoint for DL orders whose app sub id differs from appSubId.
     */
    @Value("${DL_SEND_PAYMENT_ORDER_URL}")
    private String DL_SEND_PAYMENT_ORDER_URL ;

    /**
     * Posting endpoint for DL orders whose app sub id equals appSubId.
     */
    @Value("${HD_DL_SEND_PAYMENT_ORDER_URL}")
    private String HD_DL_SEND_PAYMENT_ORDER_URL ;

    /**
     * Second-level org ids compared with the order's getSecondOrgId(). Orders of either org bypass
     * the payer-id list, get an upper-cased creatorLdap and a PDF URL instead of Base64, and only
     * the DL one is actually posted.
     */
    @Value("${secondOrgId.zd}")
    private  Long SECONDORGID_ZD ;

    @Value("${secondOrgId.dl}")
    private  Long SECONDORGID_DL ;

    /**
     * Compared with the order's app sub id to pick HD_DL_SEND_PAYMENT_ORDER_URL over
     * DL_SEND_PAYMENT_ORDER_URL for DL orders.
     */
    @Value("${dianli.app.sub.id}")
    private String appSubId;

    /**
     * Comma-separated payer ids with no trimming. Orders outside the ZD and DL orgs are pushed
     * only when payerId's decimal string equals one entry exactly, so "101,202" admits payer 202
     * but "101, 202" does not.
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
    private FscOrderMsgLogMapper fscOrderMsgLogMapper ;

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

    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    /**
     * Returns a response preset to code "0000" on every path that does not throw, including skips
     * and pushes the remote side rejected. Those outcomes show only in the order's sync state and
     * the message log.
     */
    @Override
    public FscSendPaymentOrderAtomRspBO dealPaySuccess(FscSendPaymentOrderAtomReqBO atomReqBO) {
        FscSendPaymentOrderAtomRspBO rspBO=new FscSendPaymentOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Loads the order by id and tenant, also requiring orderFlow 1; a miss raises code 8888
        // rather than returning.
        FscOrderPO temp = new FscOrderPO();
        temp.setOrderFlow(1);
        temp.setFscOrderId(atomReqBO.getFscOrderId());
        temp.setSysTenantId(atomReqBO.getSysTenantId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);
        if (fscOrderPO == null) {
            throw new BaseBusinessException("8888", "没有id为：" + atomReqBO.getFscOrderId() + "的付款单");
        }
        log.info("结算单查询出参:{}" , fscOrderPO);

        // 已成功推送过的付款单不再推送
        FscOrderMsgLogPO selectOne = new FscOrderMsgLogPO();
        selectOne.setObjId(atomReqBO.getFscOrderId());
        // Matches result "1" together with the same msg type that writeLog stamps. resolveRsp
        // writes "1" only for a SUCC reply, so earlier failed attempts do not block a retry.
        selectOne.setResultString("1");
        selectOne.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        selectOne.setSysTenantId(atomReqBO.getSysTenantId());
        selectOne = fscOrderMsgLogMapper.getModelBy(selectOne);
        if (!ObjectUtil.isEmpty(selectOne)) {
            return rspBO;
        }

        // Orders of the ZD or DL second-level org pass straight through. Any other org, including
        // a missing one, is pushed only when its payer id is in financialSharedSendPayerIdS;
        // otherwise the success response returns and nothing is logged.
        if(ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) || (!fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) && !fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) ){
            Boolean payerIdFlag = null != fscOrderPO.getPayerId() && Arrays.asList(financialSharedSendPayerIdS.split(",")).contains(fscOrderPO.getPayerId().toString());
            if (null == fscOrderPO.getPayerId() || !payerIdFlag) {
                return rspBO;
            }
        }
        // 拼接接口请求参数
        String reqStr = initPostStr(atomReqBO,fscOrderPO);
        // 推送接口
        String returnString = "";
        // Each branch below fills this log object differently and hands it on to resolveRsp, which
        // completes and stores it, so the URL, request body and tenant set here end up on the same
        // row as the result.
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        FscFinancialSharedSendMqRspBO fscFinancialSharedSendMqRspBO = new FscFinancialSharedSendMqRspBO();
        // Only DL orders are posted, yet the request body above is still built for every order
        // that passed the filter, including ZD ones and listed payers.
        if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId())&& fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)){
            // 推送地址
            if (!ObjectUtil.isEmpty(fscOrderPO.getAppSubId()) && fscOrderPO.getAppSubId().equals(appSubId)){
                // Both DL branches record the same fields on the log and differ only in the
                // endpoint and the order of the setters.
                log.info("电力推送财务共享请求地址:{}", HD_DL_SEND_PAYMENT_ORDER_URL);
                log.info("电力推送财务共享请求参数:{}",reqStr);
                fscOrderMsgLogPO.setSendUrl(HD_DL_SEND_PAYMENT_ORDER_URL);
                fscOrderMsgLogPO.setSendContent(reqStr);
                fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
                fscOrderMsgLogPO.setPushTime(new Date());
                returnString = SSLClient.doPost(HD_DL_SEND_PAYMENT_ORDER_URL, reqStr);
                log.info("调用ESB接口付款单推送至财务共享响应报文-电力:{}", returnString);
                fscOrderMsgLogPO.setMsgContent(returnString);
                fscOrderMsgLogPO.setSysTenantId(atomReqBO.getSysTenantId());
                fscOrderMsgLogPO.setSysTenantName(atomReqBO.getSysTenantName());
                // An empty reply is logged with result "0" and then thrown, so resolveRsp is not
                // reached and the order's sync state is left untouched.
                if (ObjectUtil.isEmpty(returnString)) {
                    fscOrderMsgLogPO.setResultString("0");
                    fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                    writeLog(fscOrderMsgLogPO);
                    throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
                }
            }else {
                log.info("电力推送财务共享请求地址:{}", DL_SEND_PAYMENT_ORDER_URL);
                log.info("电力推送财务共享请求参数:{}",reqStr);
                fscOrderMsgLogPO.setSendUrl(DL_SEND_PAYMENT_ORDER_URL);
                fscOrderMsgLogPO.setSendContent(reqStr);
                returnString = SSLClient.doPost(DL_SEND_PAYMENT_ORDER_URL, reqStr);
                log.info("调用ESB接口付款单推送至财务共享响应报文-电力:{}", returnString);
                fscOrderMsgLogPO.setMsgContent(returnString);
                fscOrderMsgLogPO.setSysTenantId(atomReqBO.getSysTenantId());
                fscOrderMsgLogPO.setSysTenantName(atomReqBO.getSysTenantName());
                fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
                fscOrderMsgLogPO.setPushTime(new Date());
                if (ObjectUtil.isEmpty(returnString)) {
                    fscOrderMsgLogPO.setResultString("0");
                    fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
                    writeLog(fscOrderMsgLogPO);
                    throw new BaseBusinessException("8888", "调用ESB接口付款单推送至财务共享响应报文为空");
                }
            }
        }else{
            // Non-DL orders are not sent anywhere. A result "0" row with an empty URL and reply is
            // written, and the resolveRsp call below returns at once because returnString is still
            // empty.
            log.info("请求参数:{}",reqStr);
            fscOrderMsgLogPO.setSendUrl("");
            fscOrderMsgLogPO.setSendContent(reqStr);
            fscOrderMsgLogPO.setMsgContent("");
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享接口未定义");
            writeLog(fscOrderMsgLogPO);
        }
        resolveRsp(returnString,atomReqBO,fscOrderMsgLogPO);
        return rspBO;
    }

    // 拼接付款单推送参数
    private String initPostStr(FscSendPaymentOrderAtomReqBO atomReqBO,FscOrderPO fscOrderPO){
        //调用会员组获取登录账号准备
        // 调用会员接口查询创建人ldap
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        // Looks up the main account for the swap user when one is set, otherwise for the order's
        // creator; a response code other than "0000" aborts the whole push.
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(null == fscOrderPO.getSwapUserId()?fscOrderPO.getCreateOperId():fscOrderPO.getSwapUserId());
        log.info("调用会员获取主账号入参：{}",JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}",JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())){
            throw new ZTBusinessException("调用会员异常："+crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        // The main account's regAccount becomes creatorLdap; it is upper-cased below for ZD and DL
        // orders and sent as-is otherwise.
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();

        // 获取付款单关联的结算单列表
        List<FscOrderPO> jsdList = fscOrderMapper.getJSDbyFKDid(fscOrderPO.getFscOrderId(), atomReqBO.getSysTenantId());
        // 组装推送报文
        JSONObject reqJson = new JSONObject();
        reqJson.put("sysCode", "EGSC");
        // appyId prefers the caller's pushExtFscOrderId and falls back to the order id as a
        // string.
        reqJson.put("appyId", ObjectUtil.isEmpty(atomReqBO.getPushExtFscOrderId()) ? fscOrderPO.getFscOrderId().toString() : atomReqBO.getPushExtFscOrderId());
        reqJson.put("payNo", fscOrderPO.getOrderNo());
        reqJson.put("paytypeCode", fscOrderPO.getFscBusiType());
        reqJson.put("paytypeName", fscOrderPO.getFscBusiTypeName());
        if(!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))){
            reqJson.put("creatorLdap", creatorLdap.toUpperCase());
        }else{
            reqJson.put("creatorLdap", creatorLdap);
        }
        // Amounts are sent as strings rounded half-up to two places, e.g. a total charge of
        // 123.455 becomes "123.46" and 10 becomes "10.00".
        reqJson.put("payAmount", String.valueOf(fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
        reqJson.put("currency", "CNY");

        // 查询付款对方单位编码：付款方查询
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPayerId());
        log.info("查询会员付款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员付款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        // An empty org account code is sent as "0" rather than omitted; the payee lookup below
        // applies the same default.
        reqJson.put("payerCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ?
                "0":umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode());
        reqJson.put("payerName", fscOrderPO.getPayerName());

        // 查询付款对方单位编码：收款方查询
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO2 = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO2.setOrgId(fscOrderPO.getPayeeId());
        log.info("查询会员收款单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO2));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO2 = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO2);
        log.info("查询会员收款单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO2));
        reqJson.put("payeeCode", ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode()) ?
                "0":umcQryOrgAccountCodeByOrgIdAbilityRspBO2.getOrgAccountCode());
        reqJson.put("payeeName", fscOrderPO.getPayeeName());
        reqJson.put("payeeBankAccount", fscOrderPO.getPayeeBankAccount());
        reqJson.put("remark", fscOrderPO.getOrderNo());

        JSONArray payDetail = new JSONArray();
        // One payDetail entry per linked order from jsdList; an empty list yields an empty
        // payDetail array while the header fields are still sent.
        for (FscOrderPO each : jsdList) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fscOrderNo",each.getOrderNo());
            jsonObject.put("shouldPayAmount",String.valueOf(each.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP)));
            jsonObject.put("payCreateTime",DateUtil.dateToStrLong(each.getCreateTime()));
            jsonObject.put("lastPayDate",DateUtil.dateToStrLong(each.getLastPayDate()));
            //获取pdf base64
            Map<String, String> pdfInfo = getPdfBase64(each.getFscOrderId(),ObjectUtil.isEmpty(atomReqBO.getIsprofess())?"1":atomReqBO.getIsprofess(),atomReqBO.getSysTenantId());
            if(!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId()) && (fscOrderPO.getSecondOrgId().equals(SECONDORGID_ZD) || fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL))) {
                jsonObject.put("annexUrl", ObjectUtil.isEmpty(pdfInfo.get("pdfUrl")) ? "" : pdfInfo.get("pdfUrl"));
            }else {
                jsonObject.put("annex", ObjectUtil.isEmpty(pdfInfo.get("pdfBase64")) ? "" : pdfInfo.get("pdfBase64"));
            }
            jsonObject.put("fileName", ObjectUtil.isEmpty(pdfInfo.get("fileName")) ? "" : pdfInfo.get("fileName"));
            // Only DL orders get the order breakdown, tax totals and invoice attachments below.
            if (!ObjectUtil.isEmpty(fscOrderPO.getSecondOrgId())&& fscOrderPO.getSecondOrgId().equals(SECONDORGID_DL)) {


                // 订单详情
                JSONArray orderDetail = new JSONArray();
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(each.getFscOrderId());
                fscOrderRelationPO.setSysTenantId(atomReqBO.getSysTenantId());
                // Each relation row links this order to a sale order. Two remote lookups turn it
                // into an order whose docId groups rows into one orderDetail entry.
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                Set<FscOrderItemPO> fscOrderItemTempList = new HashSet<>();
                if (!ObjectUtil.isEmpty(fscOrderRelationPOList)) {
                    List<String> docIds = new ArrayList<>();
                    Map<String, BigDecimal> tempMap = new HashMap();
                    for (FscOrderRelationPO relationPO : fscOrderRelationPOList) {
                        UocGetSaleOrderDetailExtServiceReqBo uocGetSaleOrderDetailExtServiceReqBo = new UocGetSaleOrderDetailExtServiceReqBo();
                        uocGetSaleOrderDetailExtServiceReqBo.setSaleOrderId(relationPO.getOrderId());
                        log.info("财务共享获取订单id入参：{}", uocGetSaleOrderDetailExtServiceReqBo);
                        UocGetSaleOrderDetailExtServiceRspBo uocGetSaleOrderDetailExtServiceRspBo = uocGetSaleOrderDetailExtService.getSaleOrderDetail(uocGetSaleOrderDetailExtServiceReqBo);
                        log.info("财务共享获取订单id出参：{}", uocGetSaleOrderDetailExtServiceRspBo);
                        // A non-"0000" code from either order lookup throws 191014 and abandons
                        // the whole push, not just this entry.
                        if (!"0000".equals(uocGetSaleOrderDetailExtServiceRspBo.getRespCode())) {
                            log.error("财务共享获取订单id查询错误:{}", uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "财务共享获取订单id查询错误:" + uocGetSaleOrderDetailExtServiceRspBo.getRespDesc());
                        }

                        UocGetOrderAllDetailServiceExtReqBo uocGetOrderAllDetailServiceExtReqBo = new UocGetOrderAllDetailServiceExtReqBo();
                        uocGetOrderAllDetailServiceExtReqBo.setOrderId(uocGetSaleOrderDetailExtServiceRspBo.getOrderId());
                        log.info("电力推送财务共享-订单查询入参:{}", uocGetOrderAllDetailServiceExtReqBo);
                        UocGetOrderAllDetailServiceExtRspBo getOrderAllDetailServiceExtRspBo = uocGetOrderAllDetailExtService.getOrderAllDetail(uocGetOrderAllDetailServiceExtReqBo);
                        log.info("电力推送财务共享-订单查询出参:{}", JSON.toJSONString(getOrderAllDetailServiceExtRspBo));
                        if (!"0000".equals(getOrderAllDetailServiceExtRspBo.getRespCode())) {
                            log.error("财务共享订单查询错误:{}", getOrderAllDetailServiceExtRspBo.getRespDesc());
                            throw new FscBusinessException("191014", "订单查询错误:" + getOrderAllDetailServiceExtRspBo.getRespDesc());
                        }

                        JSONObject orderJsonObject = new JSONObject();
                        orderJsonObject.put("orderNo", getOrderAllDetailServiceExtRspBo.getOrderNo());

                        // The first row seen for a docId creates the orderDetail entry and seeds
                        // tempMap with that row's orderTotalCharge. The orderNo, orderLastPayDate
                        // and items come from that first row only; later rows with the same docId
                        // only add to the amount.
                        if (!docIds.contains(getOrderAllDetailServiceExtRspBo.getDocId())) {
                            docIds.add(getOrderAllDetailServiceExtRspBo.getDocId());
                            tempMap.put(getOrderAllDetailServiceExtRspBo.getDocId(), relationPO.getOrderTotalCharge());
                            orderJsonObject.put("orderApprovalNo", getOrderAllDetailServiceExtRspBo.getDocId());
                            // Provisional value: the loop after the relation rows overwrites
                            // orderAmount with the summed tempMap total.
                            orderJsonObject.put("orderAmount", String.valueOf(getOrderAllDetailServiceExtRspBo.getInspPurchaseMoney().setScale(2, BigDecimal.ROUND_HALF_UP)));
                            // 查询账期结束时间
                            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                            fscOrderItemPO.setOrderId(relationPO.getOrderId());
                            fscOrderItemPO.setFscOrderId(relationPO.getFscOrderId());
                            fscOrderItemPO.setSysTenantId(atomReqBO.getSysTenantId());
                            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
                            if (!ObjectUtil.isEmpty(fscOrderItemPOList)) {
                                // orderLastPayDate is the earliest accountEndDate among the first
                                // row's items, formatted down to seconds; these items also feed
                                // the untaxed and tax sums further down.
                                Optional<FscOrderItemPO> minAccountEndDate = fscOrderItemPOList.stream().min(Comparator.comparing(FscOrderItemPO::getAccountEndDate));
                                orderJsonObject.put("orderLastPayDate", DateUtil.dateToStr(minAccountEndDate.get().getAccountEndDate(), "yyyy-MM-dd HH:mm:ss"));
                                fscOrderItemTempList.addAll(fscOrderItemPOList);
                            } else {
                                orderJsonObject.put("orderLastPayDate", "");
                            }
                            orderDetail.add(orderJsonObject);
                        } else {
                            // 同一审批单号的订单累加金额
                            BigDecimal orderTotalCharge = tempMap.get(getOrderAllDetailServiceExtRspBo.getDocId());
                            // E.g. rows with docIds A, A, B and totals 100, 50, 30 leave tempMap
                            // at A=150 and B=30, with two orderDetail entries.
                            tempMap.put(getOrderAllDetailServiceExtRspBo.getDocId(), orderTotalCharge.add(relationPO.getOrderTotalCharge()));
                        }
                    }
                    // 根据合并的订单填充总金额
                    for (int i = 0; i < orderDetail.size(); i++) {
                        JSONObject jsonObj = orderDetail.getJSONObject(i);
                        String docId = jsonObj.getString("orderApprovalNo");
                        jsonObj.put("orderAmount", String.valueOf(tempMap.get(docId).setScale(2, BigDecimal.ROUND_HALF_UP)));
                    }
                }
                jsonObject.put("orderDetail", orderDetail);
                // Untaxed and tax totals add up the items gathered from the first row of each
                // docId, starting from zero, so no relations or no items give 0. They are put as
                // BigDecimal values, unlike the string amounts elsewhere.
                BigDecimal unTaxAmt = fscOrderItemTempList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                jsonObject.put("fscUnTaxAmt", unTaxAmt);
                BigDecimal taxAmt = fscOrderItemTempList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                jsonObject.put("fscTaxAmt", taxAmt);
                // 发票附件
                JSONArray annexBoList = new JSONArray();
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(each.getFscOrderId());
                // Collects this linked order's invoice attachments of the four listed types.
                fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.INVOICE,FscConstants.AttachmentType.OFD,FscConstants.AttachmentType.XML,FscConstants.AttachmentType.INVOICE_FILE));
                fscAttachmentPO.setSysTenantId(atomReqBO.getSysTenantId());
                List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
                if(!ObjectUtil.isEmpty(fscAttachmentPOList)){
                    for (FscAttachmentPO attachmentPO : fscAttachmentPOList){
                        JSONObject annexOje = new JSONObject();
                        // 附件地址
                        String fileUrl = proxyInvoiceAddress(attachmentPO.getAttachmentUrl(),each.getSupplierId(),atomReqBO.getSysTenantId());
                        annexOje.put("annexUrl", fileUrl);
                        // 附件名称
                        annexOje.put("annexName", ObjectUtil.isEmpty(attachmentPO.getAttachmentName()) ? "" : attachmentPO.getAttachmentName());
                        annexOje.put("annexType","发票");
                        // Type codes map to the fileType labels listed; any other code leaves
                        // fileType out of the object.
                        switch (attachmentPO.getAttachmentType()){
                            case 1:{
                                annexOje.put("fileType","PDF");
                                break;
                            }
                            case 70:{
                                annexOje.put("fileType","OFD");
                                break;
                            }
                            case 80:{
                                annexOje.put("fileType","XML");
                                break;
                            }
                            case 90:{
                                annexOje.put("fileType","PDF");
                                break;
                            }
                            default:
                                break;
                        }
                        // The size comes from FileUtils reading the rewritten URL, in the unit
                        // "kb".
                        String size = FileUtils.getFileLength(fileUrl, "kb");
                        annexOje.put("fileSize",size);
                        annexOje.put("annexExtField1", "");
                        annexOje.put("annexExtField2", "");
                        annexOje.put("annexExtField3", "");
                        annexBoList.add(annexOje);
                    }
                }
                jsonObject.put("AnnexBo", annexBoList);
            }
            payDetail.add(jsonObject);
        }
        log.info("推送出参:{}" , payDetail);
        reqJson.put("payDetail", payDetail);

        return reqJson.toString();
    }

    /**
     * Interprets the reply from the posting step; an empty string returns without writing, since
     * the caller has already logged that case. Otherwise exactly one log row is written on every
     * path, and the order's syncTime and syncState are updated unless parsing fails.
     */
    private void resolveRsp(String returnString,FscSendPaymentOrderAtomReqBO atomReqBO,FscOrderMsgLogPO fscOrderMsgLogPO) {
        if (ObjectUtil.isEmpty(returnString)) {
            return;
        }
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // A reply that is not JSON is logged with result "0" and rethrown, leaving the order's
            // sync state untouched.
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        // Partial order record carrying only id, tenant, sync time and the state set below,
        // applied through updateByFscOrderId.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        // Success requires RESPONSE.RETURN_DATA.status to equal "SUCC". The order then moves to
        // APPLYING with the fail reason cleared, and the log row gets result "1", which
        // dealPaySuccess checks to skip later pushes.
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")) {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
            } else {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                fscOrderPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                // The order's fail reason is cut to its first 1000 characters, while the log row
                // below stores the full errorMsg.
                if (fscOrderPO.getSyncFailReason().length() > 1000) {
                    fscOrderPO.setSyncFailReason(fscOrderPO.getSyncFailReason().substring(0, 1000));
                }
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                writeLog(fscOrderMsgLogPO);
            }
        } else {
            // A reply without RESPONSE or RETURN_DATA is treated as a failure with a fixed reason.
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
        }
    }

    /**
     * Finds the order's FSC_ORDER_PDF attachment; when none exists, it regenerates one without a
     * mark and takes the first attachment returned, and any exception during regeneration becomes
     * code 8888. The file is then downloaded and Base64-encoded, and the map carries pdfBase64,
     * fileName and pdfUrl.
     */
    private Map<String, String> getPdfBase64(Long fscOrderId,String isprofess,Long sysTenantId){
        log.info("pdf查询入参结算id:{}" , fscOrderId);
        Map<String, String> pdfInfo = new HashMap<>(2);
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        FscAttachmentPO fscAttachmentPOS = fscAttachmentMapper.getModelBy(fscAttachmentPo);
        if (ObjectUtil.isEmpty(fscAttachmentPOS)){
            log.info("结算单id:{}" , fscOrderId);
            try {
                FscBillReCreateFscOrderPdfReqBO fscBillReCreateFscOrderPdfReqBO = new FscBillReCreateFscOrderPdfReqBO();
                fscBillReCreateFscOrderPdfReqBO.setFscOrderId(fscOrderId);
                fscBillReCreateFscOrderPdfReqBO.setIsShowMark(false);
                fscBillReCreateFscOrderPdfReqBO.setIsprofess(isprofess);
                fscBillReCreateFscOrderPdfReqBO.setSysTenantId(sysTenantId);
                List<FscAttachmentPO> fscAttachmentPOList = fscBillOrderCreatePdfBusiService.recreateFscOrderPdf(fscBillReCreateFscOrderPdfReqBO);
                if (!ObjectUtil.isEmpty(fscAttachmentPOList)){
                    fscAttachmentPOS = fscAttachmentPOList.get(0);
                }
            }catch (Exception e){
                throw new FscBusinessException("8888", "结算pdf生成失败" );
            }
        }
        log.info("结算pdf附件查询参数:{}" , fscAttachmentPOS);
         String pdfBase64 = "";
        try {
            // The storage path is rebuilt from the URL text after "group1", with its first slash
            // turned into a comma, e.g. a URL ending in group1/x/a.pdf gives group1,x/a.pdf.
            String[] pad = fscAttachmentPOS.getAttachmentUrl().split("group1");
            String filePath = "group1"+pad[1].replaceFirst("/", ",");
            File pdfFile = fileClient.downloadToFile(filePath);
            FileInputStream inputFile = new FileInputStream(pdfFile);
            // The buffer is sized from the file length and filled with a single read, then encoded
            // whole; an IOException here becomes a RuntimeException.
            byte[] buffer = new byte[(int)pdfFile.length()];
            inputFile.read(buffer);
            inputFile.close();
            pdfBase64 = Base64.encodeBase64String(buffer);
            pdfInfo.put("pdfBase64",pdfBase64);
            pdfInfo.put("fileName",fscAttachmentPOS.getAttachmentName());
            pdfInfo.put("pdfUrl",fscAttachmentPOS.getAttachmentUrl());
        } catch (IOException e) {
            log.info("结算单id:{}" , fscOrderId);
            throw new RuntimeException("pdf转base64出错："+e.getMessage());
        }
        return pdfInfo;
    }

    /**
     * Stamps a fresh sequence id, the financial-share push message type, the order object type and
     * the current time onto the given log object and inserts it; the caller supplies URL, content,
     * result and reason.
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * Loads the tenant's proxy mappings for this supplier and for supplier id 0, and returns the
     * URL unchanged when there are none. Otherwise each mapping replaces its orderAddress with its
     * proxyAddress in turn, stopping at the first that changes the URL, e.g. orderAddress P and
     * proxyAddress Q turn P/inv/1.pdf into Q/inv/1.pdf; if none matches, the unchanged URL comes
     * back.
     */
    private String proxyInvoiceAddress(String invoiceUrl,Long supplierId,Long sysTenantId) {
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO =new FscInvoiceProxyAddressPO();
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId,0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在",supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        for(FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS){
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(),item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)){
               break;
            }
        }
        return  invoiceProxyAddress;
    }
}

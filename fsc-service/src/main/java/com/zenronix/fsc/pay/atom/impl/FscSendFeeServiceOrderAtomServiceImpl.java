/*
 * Pushes one service-fee settlement order to an external finance system by HTTPS POST and records
 * the outcome. sendFeeServiceOrder checks the id and loads the order and its items. It goes on
 * only if the order has no reimbursement number yet or its sync state is the reject state;
 * otherwise it throws. initSendParams builds the JSON body from the order, two member-service
 * lookups, item sums grouped by order and tax rate, and the order's attachments. resolveRsp reads
 * the reply, writes the order's sync state and inserts a message-log row through writeLog, after
 * which the order sync service is called and a failed push is returned as response code 8888.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.pay.atom.api.FscSendFeeServiceOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServiceOrderAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendFeeServiceOrderAtomRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscSendFeeServiceOrderAtomServiceImpl implements FscSendFeeServiceOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendFeeServiceOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /** The ESB address of this push, the setting the com.zenronix.fsc.bill.atom.impl copy posts to. */
    @Value("${ESB_SEND_FEE_SERVICE_SALE_ORDER_URL}")
    private String ESB_SEND_FEE_SERVICE_SALE_ORDER_URL;

    @Override
    public FscSendFeeServiceOrderAtomRspBO sendFeeServiceOrder(FscSendFeeServiceOrderAtomReqBO reqBO) {
        // The response starts as success and is changed only when the log row's result is "0".
        FscSendFeeServiceOrderAtomRspBO rspBO = new FscSendFeeServiceOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //入参校验
        this.val(reqBO);
        //查询成交服务费结算单信息
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        log.info("财务共享推送查询成交服务费结算单入参:{}",fscOrderPO);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(ObjectUtils.isEmpty(fscOrderPO)) throw new BaseBusinessException("8888","推送成交服务费结算单失败,成交服务费结算单查询为空");
        // An order is pushed only if it has never received a reimbursement number or its state is
        // the reject state. When a number exists, the sync state is read with equals, so it must
        // be set.
        if (ObjectUtils.isEmpty(fscOrderPO.getReimburseNo()) || fscOrderPO.getOrderSyncState().equals(FscConstants.FINANCIAL_SYNC_STATE_TYPE.REJECT))
        {
            //查询成交服务费结算单商品明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            log.info("财务共享推送查询成交服务费结算单商品明细入参:{}",fscOrderItemPO);
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
            // An order without items stops here, before any outside call, so no message-log row is
            // written.
            if(ObjectUtils.isEmpty(fscOrderItemPOList)) throw new BaseBusinessException("8888","推送成交服务费结算单失败,成交服务费结算单订单明细查询为空");
            String sendParams = this.initSendParams(fscOrderPO, fscOrderItemPOList);
            log.info("成交服务费费结算单推送财务共享请求地址:{}","");
            log.info("成交服务费结算单推送财务共享请求参数:{}",sendParams);
            // An exception from the POST itself propagates without a message-log row or a state
            // change.
            String returnString = SSLClient.doPost(ESB_SEND_FEE_SERVICE_SALE_ORDER_URL, sendParams);
            log.info("成交服务费结算单推送财务共享请求响应:{}",returnString);
            // The log row is filled in two steps: request, reply and time here, then result and
            // failure reason by the empty-reply check or by resolveRsp.
            FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
            fscOrderMsgLogPO.setSendUrl("");
            fscOrderMsgLogPO.setSendContent(sendParams);
            fscOrderMsgLogPO.setMsgContent(returnString);
            fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
            fscOrderMsgLogPO.setPushTime(new Date());
            // ObjectUtil.isEmpty treats both null and "" as an empty reply.
            if(ObjectUtil.isEmpty(returnString)){
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("调用ESB接口销售结算单推送财务共享响应报文为空");
                this.writeLog(fscOrderMsgLogPO);
                throw new BaseBusinessException("8888","调用ESB接口销售结算单推送财务共享响应报文为空");
            }
            this.resolveRsp(returnString,reqBO,fscOrderMsgLogPO);
            // Runs after resolveRsp has written the new sync state, whether the push succeeded or
            // failed, but not when an exception was thrown earlier.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            // Result "0" marks a failure reported in the reply. It comes back as code 8888 with
            // the reply's reason instead of an exception.
            if ("0".equals(fscOrderMsgLogPO.getResultString())) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc(fscOrderMsgLogPO.getFailureReason());
            }
        }else {
            // Reached when a reimbursement number exists and the state is not the reject state, so
            // an order that was pushed successfully cannot be pushed again.
            throw new BaseBusinessException("8888", "成交服务费结算单已成功推送请勿重复推送");
        }

        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void val(FscSendFeeServiceOrderAtomReqBO reqBO){
        // Only the id is required; any other request fields still become query criteria through
        // the JSON copy in sendFeeServiceOrder.
        if(ObjectUtils.isEmpty(reqBO.getFscOrderId())) throw new BaseBusinessException("8888","成交服务费结算单id不能为空");
    }

    /**
     * 推送结算单参数组装
     * @param fscOrderPO
     * @param fscOrderItemPOList
     * @return
     */
    private String initSendParams(FscOrderPO fscOrderPO, List<FscOrderItemPO> fscOrderItemPOList){
        //调用会员获取主账号
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        // The order creator's member id is used to look up the main account, whose registration
        // account becomes applyLdapId.
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
        log.info("调用会员获取主账号入参：{}",JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // A failed member lookup throws before any body is built or sent.
        if(!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())){
            throw new ZTBusinessException("调用会员异常："+crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        // 查询会员采购单位编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        // The supplier id is passed as the organisation id. That reply's code is not checked; only
        // its corporation code is read.
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getSupplierId());
        log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        //法人编码
        String orgAccountCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();
        JSONObject reqJson = new JSONObject();
        reqJson.put("ouCode", "SZZB0");
        reqJson.put("sourceNo", fscOrderPO.getOrderNo());
        // Each push draws a fresh sequence id, so a repeated push of the same order sends a new
        // serialNo with the same sourceNo.
        reqJson.put("serialNo", Sequence.getInstance().nextId());
        reqJson.put("applyLdapId", creatorLdap);
        reqJson.put("applyDate", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // For order number FS001 the summary becomes "服务费收入结算单/FS001".
        String summaryStr = "服务费收入结算单"+"/"+fscOrderPO.getOrderNo();
        reqJson.put("summary", summaryStr);//摘要 服务费收入结算单/结算单号
        JSONArray lines = new JSONArray();

        //1、按订单分组
        Map<Long, List<FscOrderItemPO>> fscOrderL1CatalogNameMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item1 -> item1.getOrderId()));
        //2、分组以后每组再根据税率，进行分组
        fscOrderL1CatalogNameMap.forEach((k,v) -> {
            // Items are grouped by tax rate rounded to two decimals, HALF_UP, as a string, so 0.13
            // and 0.130 both fall under "0.13". A null rate falls under "".
            Map<String,List<FscOrderItemPO>> tempListMap = v.stream().collect(Collectors.groupingBy(it -> {
                return ObjectUtils.isEmpty(it.getTaxRate()) ? "" : it.getTaxRate().setScale(2, RoundingMode.HALF_UP).toString();
            }));
            // Each (order id, tax rate) pair yields one line. groupingBy builds HashMaps, so the
            // order of the lines is not fixed.
            for (Map.Entry entry : tempListMap.entrySet()) {
                //含税
                BigDecimal allPrice = BigDecimal.ZERO;
                //不含税
                BigDecimal allUntaxAmt = BigDecimal.ZERO;
                //税额
                BigDecimal allTaxAmt = BigDecimal.ZERO;
                // The raw entry value is re-parsed through JSON to get a typed item list.
                List<FscOrderItemPO> list = JSON.parseArray(JSON.toJSONString(entry.getValue()), FscOrderItemPO.class);
                // Each item needs non-null amt, untaxAmt and taxAmt, since BigDecimal::add throws
                // on null. The sums use unrounded item values and are rounded only when written
                // out.
                allPrice = list.stream()
                        .map(FscOrderItemPO::getAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                allUntaxAmt = list.stream()
                        .map(FscOrderItemPO::getUntaxAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                allTaxAmt = list.stream()
                        .map(FscOrderItemPO::getTaxAmt)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                // Every line carries the same supplier code and name, taken from the two lookups
                // and the order.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("vendorCode", orgAccountCode);
                jsonObject1.put("vendorName", fscOrderPO.getSupplierName());
                jsonObject1.put("currencyCode", "CNY");
                // The key comes from the tax-rate grouping: a null or empty rate is grouped under
                // "" and sent as 0%.
                BigDecimal tempTax = ObjectUtils.isEmpty(entry.getKey()) ? BigDecimal.ZERO : new BigDecimal(entry.getKey().toString()).setScale(2, RoundingMode.HALF_UP);
                // 税率大于1时视为已是百分数，否则换算为百分数
                if (tempTax.compareTo(new BigDecimal(1)) > 0) {
                    // A key above 1 is already a percentage: "13.00" gives 13%, and "13.50" rounds
                    // up to 14%.
                    jsonObject1.put("taxRate", tempTax.setScale(0, BigDecimal.ROUND_UP).longValue() + "%");
                } else {
                    // A key of 1 or less is a fraction: "0.13" gives 13%. A rate of 0.065 was
                    // grouped as "0.07", so it gives 7%. A key of exactly 1 gives 100%.
                    jsonObject1.put("taxRate", tempTax.multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_UP).longValue() + "%");
                }
                // For example, item amounts 10.005 and 20.004 sum to 30.009 and are sent as 30.01.
                jsonObject1.put("settlementTaxAmount", allPrice.setScale(2, RoundingMode.HALF_UP));//结算金额（含税）
                jsonObject1.put("settlementAmount", allUntaxAmt.setScale(2, RoundingMode.HALF_UP));//结算金额
                jsonObject1.put("taxAmount", allTaxAmt.setScale(2, RoundingMode.HALF_UP));
                jsonObject1.put("lineSummary", fscOrderPO.getOrderNo());
                lines.add(jsonObject1);
            }
        });
        reqJson.put("lines", lines);

        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // Only the settlement PDF and invoice attachment types are sent.
        fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_ORDER_PDF, FscConstants.AttachmentType.INVOICE));
        log.info("获取附件入参:{}",fscAttachmentPO);
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        JSONArray attachmentList = new JSONArray();
        // num numbers the invoices only and starts at 1.
        int num = 1;
        if (!ObjectUtils.isEmpty(fscAttachmentPOList)) {
            for (FscAttachmentPO item : fscAttachmentPOList) {
                // The name uses num before it is increased, so the first invoice is
                // "<orderNo>-001.pdf" and the second "-002.pdf". The "-00" prefix is literal, so
                // num 12 gives "-0012.pdf".
                String invoiceName = fscOrderPO.getOrderNo() + "-00" + num + ".pdf";
                // Only invoices advance the counter, so PDF rows in between do not use up numbers.
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                    num += 1;
                }
                JSONObject jsonObject = new JSONObject();//附件参数
                // Invoices get the generated name; the other attachment types keep their stored
                // name.
                jsonObject.put("attachmentName", item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE) ? invoiceName : item.getAttachmentName());//附件名称
                jsonObject.put("attachmentType", item.getAttachmentType());//附件分类
                // The size is taken from the attachment URL through FileUtils, in kb.
                String size = FileUtils.getFileLength(item.getAttachmentUrl(), "kb");
                jsonObject.put("attachmentSize", size);//附件大小
                jsonObject.put("attachmentUrl", item.getAttachmentUrl());//附件路径
                jsonObject.put("sourceNo", fscOrderPO.getOrderNo());//源单号
                attachmentList.add(jsonObject);
            }
        }
        // With no attachments an empty array is still sent.
        reqJson.put("attachments", attachmentList);
        log.info("推送出参:{}", reqJson);
        return reqJson.toJSONString();
    }

    private void resolveRsp(String returnString, FscSendFeeServiceOrderAtomReqBO atomReqBO,FscOrderMsgLogPO fscOrderMsgLogPO) {
        JSONObject rspJsonObject;
        // A reply that cannot be parsed as a JSON object is logged as a failure and thrown. The
        // order's sync state is not updated on this path.
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        }catch (Exception e){
            log.error("转换系统响应报文出错："+e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:"+e.getMessage());
            this.writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错："+e.getMessage());
        }
        // The update object holds only the id, the sync time and the fields set below.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        //响应报文包含返回数据
        if(null!= rspJsonObject.getJSONObject("RESPONSE") && null!=rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            // Only status "SUCCESS" counts as success; any other status goes to the failure
            // branch.
            if(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")){
                fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.SUCCESS);
                fscOrderPO.setOrderSyncFailReason("");
                // The returned claimNo is stored as the reimbursement number, which from then on
                // makes sendFeeServiceOrder refuse another push unless the state becomes the
                // reject state.
                fscOrderPO.setReimburseNo(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("claimNo").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
            }else {
                // On a reported failure the reply's errorMsg is stored both on the order and in
                // the log row. No reimbursement number is set here.
                fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
                fscOrderPO.setOrderSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
            }
            // Both structured outcomes share this single log insert.
            this.writeLog(fscOrderMsgLogPO);
        }else {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            this.writeLog(fscOrderMsgLogPO);
        }
    }

    /**
     * 记录日志
     * @param fscOrderMsgLogPO
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO){
        // Each call draws a new id, so every call inserts a separate row and never updates an
        // earlier one.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        // All rows from this service share the service-fee push message type and the sale
        // settlement object type.
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_SERVICE_FEE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.SALE_FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }
}

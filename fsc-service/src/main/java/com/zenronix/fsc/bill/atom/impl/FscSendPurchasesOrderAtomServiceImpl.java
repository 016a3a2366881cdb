/*
 * Pushes a purchase settlement order to a finance-sharing endpoint through an ESB POST and records
 * the outcome. sendPurchasesOrder loads the order and its items and refuses a repeat push unless
 * the last result was a reject. It then regenerates the order PDF and has initSendParams build the
 * JSON body from member, organisation and commodity-catalog lookups plus the order's attachments.
 * resolveRsp reads the raw response, writes the sync state and reimbursement number onto the
 * order, and inserts a message-log row through writeLog. Afterwards the order is re-synced to ES
 * and the collected business catalog ids are reported to the commodity service.
 */
package com.zenronix.fsc.bill.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.commodity.common.ability.api.UccBussiCatalogDealHasBeenUsedAbilityService;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscSendPurchasesOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.utils.FileUpLoad;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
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
public class FscSendPurchasesOrderAtomServiceImpl implements FscSendPurchasesOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPurchasesOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;
    /**
     * Endpoint for the push; the same value is also stored as sendUrl in every message-log row
     * written for the push.
     */
    @Value("${ESB_SEND_PURCHASES_ORDER_URL}")
    private String ESB_SEND_PURCHASES_ORDER_URL;

    @Autowired
    private FscBillOrderPrintPreviewAbilityService fscBillOrderPrintPreviewAbilityService;

    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;
    @Autowired
    private UccBussiCatalogDealHasBeenUsedAbilityService uccBussiCatalogDealHasBeenUsedAbilityService;

    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    @Value("${sendPur.orderIds}")
    private List<Long> sendPurOrderIds;

    /**
     * File extension used when an XML-type attachment whose URL contains "pdf" is downloaded and
     * uploaded again in initSendParams.
     */
    @Value("${sendPur.fileType}")
    private String fileType;
    /**
     * beforeChangeUrl and afterChangeUrl form a plain text substitution that upload applies to a
     * URL before downloading it.
     */
    @Value("${beforeChangeUrl}")
    private String beforeChangeUrl;
    @Value("${afterChangeUrl}")
    private String afterChangeUrl;

    @Autowired
    private FileUpLoad fileUpLoad;
    /**
     * Attachment URLs containing this prefix keep their URL as is; all other URLs go through
     * proxyInvoiceAddress.
     */
    @Value("${xh.fileUrlPrefix:https://files.example}")
    private String fileUrlPrefix;

    @Override
    public FscSendPurchasesOrderAtomRspBO sendPurchasesOrder(FscSendPurchasesOrderAtomReqBO reqBO) {
        FscSendPurchasesOrderAtomRspBO rspBO = new FscSendPurchasesOrderAtomRspBO();
        // The response starts as success and is returned unchanged on every path that does not
        // throw. That includes an unfiled-address failure and an ESB reply that resolveRsp records
        // as failed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 入参校验
        checkOrderId(reqBO);
        // 查询采购结算单信息
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderPO.class);
        log.info("财务共享推送查询采购结算单入参:{}", fscOrderPO);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (ObjectUtils.isEmpty(fscOrderPO)) {
            throw new BaseBusinessException("8888", "推送采购结算单失败,采购结算单查询为空");
        }

        // 查询采购结算单商品明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // Items are looked up by the id of the loaded order together with the request's tenant id;
        // an order with no items stops the push before anything is deleted or generated.
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("财务共享推送查询采购结算单商品明细入参:{}", fscOrderItemPO);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (ObjectUtils.isEmpty(fscOrderItemPOList)) {
            throw new BaseBusinessException("8888", "推送采购结算单失败,采购结算单订单明细查询为空");
        }

        // 状态是否为重复推送
        if (!ObjectUtils.isEmpty(fscOrderPO.getReimburseNo()) && !fscOrderPO.getOrderSyncState().equals(FscConstants.FINANCIAL_SYNC_STATE_TYPE.REJECT)) {
            throw new BaseBusinessException("8888", "采购结算单已成功推送请勿重复推送");
        }
        // 重新推送,删除原有pdf附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("删除附件入参:{}", fscAttachmentPO);
        // The old FSC_ORDER_PDF attachment is removed before orderPrintPreview is called.
        // initSendParams later lists attachments of that type, so this order of steps decides
        // which order PDF rows it can read.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);

        //生成采购结算单pdf附件
        FscBillOrderPrintPreviewAbilityReqBO fscBillOrderPrintPreviewAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillOrderPrintPreviewAbilityReqBO.class);
        fscBillOrderPrintPreviewAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        // The preview is requested with the mark shown and the UP_ELC_ORDER source type; its
        // return value is not used.
        fscBillOrderPrintPreviewAbilityReqBO.setIsShowMark(true);
        fscBillOrderPrintPreviewAbilityReqBO.setSourceType(FscConstants.FSC_ORDER_PDF_TYPE.UP_ELC_ORDER);
        fscBillOrderPrintPreviewAbilityService.orderPrintPreview(fscBillOrderPrintPreviewAbilityReqBO);

        // 初始化推送参数
        List<Long> bussiCatalogIds = new ArrayList<>();
        String sendParams = null;
        try {
            sendParams = initSendParams(fscOrderPO, fscOrderItemPOList, bussiCatalogIds, reqBO);
        }catch (Exception e){
            // Only an exception whose message contains this text, which proxyInvoiceAddress
            // throws, marks the order FAIL with syncFailType 1 and returns the success response
            // without calling the ESB. Any other exception, including the missing-invoice and
            // catalog-configuration errors, is replaced by a generic parameter error.
            if (e.getMessage() != null && e.getMessage().indexOf("存在非备案地址") != -1) {
                FscOrderPO updateOrderInfo = new FscOrderPO();
                updateOrderInfo.setFscOrderId(fscOrderPO.getFscOrderId());
                updateOrderInfo.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
                updateOrderInfo.setOrderSyncFailReason("存在非备案地址");
                updateOrderInfo.setSyncFailType(1);
                fscOrderMapper.updateByFscOrderId(updateOrderInfo);
                return rspBO;
            }else {
                throw new BaseBusinessException("8888", "采购结算单推送参数错误");
            }
        }
        log.info("采购结算单推送财务共享请求地址:{}", ESB_SEND_PURCHASES_ORDER_URL);
        log.info("采购结算单推送财务共享请求参数:{}", sendParams);
        // The body is posted as built; the message-log row below is filled before the response is
        // checked, so each following path stores both request and response text.
        String returnString = SSLClient.doPost(ESB_SEND_PURCHASES_ORDER_URL, sendParams);
        log.info("采购结算单推送财务共享请求响应:{}", returnString);
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(ESB_SEND_PURCHASES_ORDER_URL);
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent(returnString);
        fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());
        // An empty response writes a failed message-log row and throws. The order's sync state is
        // not changed on this path.
        if (ObjectUtil.isEmpty(returnString)) {
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口销售结算单推送财务共享响应报文为空");
            writeLog(fscOrderMsgLogPO);
            throw new BaseBusinessException("8888", "调用ESB接口销售结算单推送财务共享响应报文为空");
        }
        // resolveRsp returns normally both on success and on a recorded ESB failure, so the ES
        // sync and commodity callback below run in both cases. They are skipped only when it
        // throws on an unparseable response.
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);
        // 同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The ES copy is refreshed from the order id in the request, after resolveRsp has written
        // the new sync state.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //调用商品回调
        UccBussiCatalogDealHasBeenUsedAbilityReqBO uccBussiCatalogDealHasBeenUsedAbilityReqBO = new UccBussiCatalogDealHasBeenUsedAbilityReqBO();
        uccBussiCatalogDealHasBeenUsedAbilityReqBO.setBussiCatalogIds(bussiCatalogIds);
        log.info("回调商品入参:{}", uccBussiCatalogDealHasBeenUsedAbilityReqBO);
        UccBussiCatalogDealHasBeenUsedAbilityRspBO uccBussiCatalogDealHasBeenUsedAbilityRspBO = uccBussiCatalogDealHasBeenUsedAbilityService.dealBussiCatalogHasBeenUsed(uccBussiCatalogDealHasBeenUsedAbilityReqBO);
        log.info("回调商品出参:{}", uccBussiCatalogDealHasBeenUsedAbilityRspBO);
        // A failing callback throws after the push result has already been saved to the order and
        // the message log.
        if (!"0000".equals(uccBussiCatalogDealHasBeenUsedAbilityRspBO.getRespCode())) {
            throw new BaseBusinessException("8888", "回调商品接口错误");
        }
        return rspBO;
    }

    /**
     * 入参校验
     *
     * @param reqBO 请求参数
     */
    private void checkOrderId(FscSendPurchasesOrderAtomReqBO reqBO) {
        // Only the presence of fscOrderId is checked; tenant fields are passed on as given.
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888", "销售结算单id不能为空");
        }
    }

    /**
     * 初始化推送参数
     *
     * @param fscOrderPO            采购结算单
     * @param fscOrderItemPOList    采购结算单商品明细
     * @param bussiCatalogIds       业务类目id
     * @param reqBO                 请求参数
     * @return 推送报文
     */
    private String initSendParams(FscOrderPO fscOrderPO, List<FscOrderItemPO> fscOrderItemPOList, List<Long> bussiCatalogIds, FscSendPurchasesOrderAtomReqBO reqBO) {
        //调用会员获取主账号信息
        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        // The member looked up is the swap user when one is set, otherwise the order's creator;
        // the main account's regAccount becomes applyLdapId.
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(ObjectUtil.isEmpty(fscOrderPO.getSwapUserId()) ?  fscOrderPO.getCreateOperId(): fscOrderPO.getSwapUserId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // A non-"0000" member response throws a ZTBusinessException. Because sendPurchasesOrder
        // catches every exception from this method, the caller only sees the generic parameter
        // error.
        if(!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())){
            throw new ZTBusinessException("调用会员异常："+crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();

        //查询会员供应商单位编码
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO=new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getSupplierId());
        log.info("查询会员供应商单位编码入参："+ JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO= umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员供应商单位编码出参："+ JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        // The supplier's corporation code becomes vendorCode; the organisation lookup's response
        // code is not checked, so a failed lookup leaves whatever value the response carries.
        String orgAccountCode=umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();

        // 推送Json对象
        JSONObject reqJson=new JSONObject();

        // 组织体编码，单企业为：SZZB0
        reqJson.put("ouCode","SZZB0");

        // 源单据编号
        reqJson.put("sourceNo",fscOrderPO.getOrderNo());

        // 序列号
        reqJson.put("serialNo",Sequence.getInstance().nextId());

        // 供应商编码
        reqJson.put("vendorCode",orgAccountCode);

        // 供应商名称
        reqJson.put("vendorName",fscOrderPO.getSupplierName());

        // 申请人编码，即LDAP账号
        reqJson.put("applyLdapId",creatorLdap);

        // 单证日期 yyyy-MM-dd HH:mm:ss
        reqJson.put("applyDate", DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));

        // 摘要
        String summaryStr = "采购商品结算"+"/"+fscOrderPO.getOrderNo();
        reqJson.put("summary", summaryStr);

        // 子表数组
        JSONArray lines=new JSONArray();

        // The list has one entry per item, so repeated or null level-one category names are passed
        // to the relation query as they occur.
        List<String> catalogNameList = fscOrderItemPOList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
        // 按商品一级类目名称查询报账类目对应关系，报账类目为空时不推送
        UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
        relListAbilityReqBO.setCatalogNames(catalogNameList);
        UccbBatchQryCatalogRelListAbilityRspBO uccbBatchQryCatalogRelListAbilityRspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
        // Every relation row returned must carry a reimbursement category, otherwise the whole
        // push fails with code 191000. Relation rows are checked here, not order items, so an item
        // whose L1 category name has no row passes this check and fails further down.
        if (ObjectUtil.isEmpty(uccbBatchQryCatalogRelListAbilityRspBO.getRows())) {
            throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
        }
        for (UccbBatchQryCatalogRelListBO item : uccbBatchQryCatalogRelListAbilityRspBO.getRows()) {
            if (ObjectUtil.isEmpty(item.getSalesReceiptsStatement())) {
                throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }
            // The category ids come from the relation rows, not from the items, so one id is added
            // per returned row even when several items share a category.
            bussiCatalogIds.add(item.getBussiCatalogId());
        }
        // 按一级类目名称为明细匹配出入项及报账类目
        List<FscOrderItemPO> orderSaveL1CatalogName = fscOrderItemPOList.stream().peek(item -> {
            if (!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListAbilityRspBO.getRows())) {
                // The name-to-rows map is rebuilt for every item, and the first row per name is
                // used. Items with no matching row fail with 191000.
                Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = uccbBatchQryCatalogRelListAbilityRspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                if (!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()))) {
                    item.setCatalogIn(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogIn());
                    item.setCatalogOut(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogOut());
                    item.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                } else {
                    throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
                }
            }
        }).collect(Collectors.toList());
        // Lines are grouped first by reimbursement category, then by tax rate.
        Map<String, List<FscOrderItemPO>> fscOrderL1CatalogNameMap = orderSaveL1CatalogName.stream().collect(Collectors.groupingBy(item -> item.getSalesReceiptsStatement()));
        fscOrderL1CatalogNameMap.forEach((catalogName,orderItems) -> {
            //按税率分组
            Map<String, List<FscOrderItemPO>> tempListMap = orderItems.stream().collect(Collectors.groupingBy(it ->ObjectUtils.isEmpty(it.getTaxRate())?"":it.getTaxRate().setScale(2, RoundingMode.HALF_UP).toString()));
            //循环生成行信息
            for (Map.Entry<String, List<FscOrderItemPO>> entry : tempListMap.entrySet()) {
                BigDecimal allPrice = BigDecimal.ZERO;
                BigDecimal allUntaxAmt = BigDecimal.ZERO;
                BigDecimal allTaxAmt = BigDecimal.ZERO;
                // The group is deep-copied through JSON before summing, so the totals are computed
                // on copies and the item objects are left untouched.
                List<FscOrderItemPO> list = JSON.parseArray(JSON.toJSONString(entry.getValue()), FscOrderItemPO.class);
                //汇总行的含税金额、不含税金额及税额
                 allPrice = list.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                 allUntaxAmt = list.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                 allTaxAmt = list.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // 子表信息
                JSONObject jsonObject1 = new JSONObject();
                // 结算币种编码
                jsonObject1.put("currencyCode","CNY");
                // 结算税率(%)
                BigDecimal tempTax = ObjectUtils.isEmpty(entry.getKey()) ? BigDecimal.ZERO : new BigDecimal(entry.getKey().toString()).setScale(2, RoundingMode.HALF_UP);
                // 税率大于1时视为已是百分数，否则乘以100转百分号，如0.13转13%
                if(tempTax.compareTo(new BigDecimal(1)) > 0){
                    jsonObject1.put("taxRate",tempTax.setScale(0, RoundingMode.DOWN).longValue() + "%");
                }else{
                    jsonObject1.put("taxRate",tempTax.multiply(new BigDecimal("100")).setScale(0, RoundingMode.DOWN).longValue() + "%");
                }

                // 结算含税金额
                jsonObject1.put("settlementTaxAmount",String.valueOf(allPrice.setScale(2, RoundingMode.HALF_UP)));
                // 结算不含税金额
                jsonObject1.put("settlementAmount",String.valueOf(allUntaxAmt.setScale(2, RoundingMode.HALF_UP)));
                // 税额
                jsonObject1.put("taxAmount",String.valueOf(allTaxAmt.setScale(2, RoundingMode.HALF_UP)));
                // 行摘要
                jsonObject1.put("lineSummary","采购商品结算"+"/"+fscOrderPO.getOrderNo());
                // Lines follow the iteration order of the two groupingBy maps, so the order of
                // lines in the body is not tied to the order of the items.
                lines.add(jsonObject1);
            }
        });
        reqJson.put("lines", lines);

        // 封装附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        // Five attachment types are read, including the order PDF created by the preview call and
        // four invoice forms.
        fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_ORDER_PDF, FscConstants.AttachmentType.INVOICE, FscConstants.AttachmentType.OFD, FscConstants.AttachmentType.XML, FscConstants.AttachmentType.INVOICE_FILE));
        log.info("获取附件入参:{}", fscAttachmentPO);
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        JSONArray attachmentList = new JSONArray();
        // num counts only invoice-type attachments and is appended after "-00", so the first gives
        // "-001" and the twelfth gives "-0012".
        int num = 1;
        List<FscAttachmentPO> updateAttachment = new ArrayList<>();
        if (!ObjectUtils.isEmpty(fscAttachmentPOList)) {
            // When attachments exist but none is of type INVOICE, the order is marked FAIL and
            // re-synced before throwing. When no attachments exist at all, the push goes on with
            // an empty attachments array.
            if (!fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentType).collect(Collectors.toList()).contains(FscConstants.AttachmentType.INVOICE)) {
                writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "采购结算单推送财务共享失败,缺少采购发票pdf附件", reqBO);
                throw new BaseBusinessException("8888", "采购结算单推送财务共享失败,缺少采购发票pdf附件");
            }
            for (FscAttachmentPO item : fscAttachmentPOList) {
                String invoiceName = "";
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                    invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".pdf";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.OFD)) {
                    invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".ofd";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.XML)) {
                    // An XML-type attachment is named .xml when its URL contains "xml" anywhere,
                    // and .zip otherwise.
                    if (item.getAttachmentUrl().indexOf("xml") != -1) {
                        invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".xml";
                    } else {
                        invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + ".zip";
                    }
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)) {
                    String[] fileUrlList = item.getAttachmentUrl().split("/");
                    String fileName = fileUrlList[item.getAttachmentUrl().split("/").length - 1];
                    // The extension is the text after the first dot of the last path segment, for
                    // example a URL ending in "inv.pdf" gives "采购发票" plus the order number plus
                    // "-001.pdf" when num is 1.
                    invoiceName = "采购发票" + fscOrderPO.getOrderNo() + "-00" + num + "." + fileName.split("\\.")[1];
                }
                // num is incremented after the name is built, so the next invoice-type attachment
                // gets the next suffix; the order PDF keeps its stored attachmentName and does not
                // advance the counter.
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)
                        || item.getAttachmentType().equals(FscConstants.AttachmentType.OFD)
                        || item.getAttachmentType().equals(FscConstants.AttachmentType.XML)
                        || item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)
                ) {
                    num++;
                }
                JSONObject jsonObject = new JSONObject();
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                    jsonObject.put("attachmentName", invoiceName);
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.OFD)) {
                    jsonObject.put("attachmentName", invoiceName);
                    // An OFD-type attachment whose URL contains "pdf" is downloaded and stored
                    // again with an "ofd" extension. The new URL is collected for the database
                    // update after the loop, and the size and URL sent below use this new address.
                    if (item.getAttachmentUrl().indexOf("pdf") != -1) {
                        item.setAttachmentUrl(upload(item.getAttachmentUrl(),"ofd"));
                        updateAttachment.add(item);
                    }
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.XML)) {
                    jsonObject.put("attachmentName", invoiceName);
                    if (item.getAttachmentUrl().indexOf("pdf") != -1) {
                        item.setAttachmentUrl(upload(item.getAttachmentUrl(),fileType));
                        updateAttachment.add(item);
                    }
                }else if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)){
                    jsonObject.put("attachmentName", invoiceName);
                }else {
                    jsonObject.put("attachmentName", item.getAttachmentName());
                }
                jsonObject.put("attachmentType", item.getAttachmentType());
                // For a URL containing fileUrlPrefix the size is read here and read again below;
                // the value below overwrites the one stored here.
                if(item.getAttachmentUrl().indexOf(fileUrlPrefix) != -1){
                    item.setAttachmentUrl(item.getAttachmentUrl());
                    String size = FileUtils.getFileLength(item.getAttachmentUrl(), "kb");
                    jsonObject.put("attachmentSize", size);

                }else{
                    // Other URLs are rewritten through the supplier's proxy mappings. An unfiled
                    // address throws out of this loop, so rows collected in updateAttachment so
                    // far are not saved.
                    String invoiceProxyAddress = proxyInvoiceAddress(item.getAttachmentUrl(), fscOrderPO.getSupplierId(), reqBO.getSysTenantId());
                    item.setAttachmentUrl(invoiceProxyAddress);
                }
                String size = FileUtils.getFileLength(item.getAttachmentUrl(), "kb");
                jsonObject.put("attachmentSize", size);
                jsonObject.put("attachmentUrl", item.getAttachmentUrl());
                jsonObject.put("sourceNo", fscOrderPO.getOrderNo());
                attachmentList.add(jsonObject);
            }

        }
        // Re-uploaded attachment URLs are written back only after every attachment has been
        // processed without an exception.
        if (!ObjectUtil.isEmpty(updateAttachment)) {
            for (FscAttachmentPO attament : updateAttachment) {
                fscAttachmentMapper.updateById(attament);
            }
        }
        reqJson.put("attachments",attachmentList);
        log.info("推送出参:{}", reqJson);
        return reqJson.toJSONString();
    }

    /**
     * Reads the ESB reply and turns it into the order's sync state and a message-log row. A parse
     * failure logs and throws; a reply without RESPONSE.RETURN_DATA marks the order FAIL with a
     * fixed reason and returns early after writing the log.
     */
    private void resolveRsp(String returnString, FscSendPurchasesOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        if (null == rspJsonObject.getJSONObject("RESPONSE") || null == rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
            return;
        }
        // status must equal "SUCCESS" exactly. Any other value takes the else branch, which copies
        // errorMsg into both the order and the log row.
        if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")) {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.SUCCESS);
            fscOrderPO.setOrderSyncFailReason("");
            // The claimNo saved as reimburseNo is what makes sendPurchasesOrder refuse a later
            // push unless the state becomes REJECT.
            fscOrderPO.setReimburseNo(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("claimNo").toString());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("1");
        } else {
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
        }
        // Both the success and failure outcomes share this single log insert; the early-return
        // path above writes its own.
        writeLog(fscOrderMsgLogPO);
    }

    /**
     * Marks the order FAIL with the given reason and refreshes its ES copy; unlike the response
     * paths, it writes no message-log row.
     */
    private void writeAttachmentFailLog(Long fscOrderId, String errorMsg, FscSendPurchasesOrderAtomReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
        fscOrderPO.setOrderSyncFailReason(errorMsg);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        // 同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 记录日志
     *
     * @param fscOrderMsgLogPO 消息日志对象
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each call assigns a fresh id and fixed message and object types before inserting, so the
        // same log object must not be passed here twice.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_PURCHASES_ORDER);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.PURCHASES_FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * @Description: 下载文件并上传到fastdfs
     */
    private String upload(String url, String type) {
        // The configured text substitution is applied before parsing, so a URL without
        // beforeChangeUrl is used unchanged.
        url = url.replace(beforeChangeUrl,afterChangeUrl);
        URL urlBean = null;
        try {
            //统一资源
            urlBean = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfUrl解析失败：" + e.getMessage());
        }
        //连接类的父类，抽象类
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) urlBean.openConnection();
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdf获取连接失败：" + e.getMessage());
        }
        //设置连接超时时间
        conn.setConnectTimeout(3 * 1000);
        //设置 URLConnection 的 User-Agent 请求头字段的值。
        conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        //获取输入流
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流转换失败：" + e.getMessage());
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //设定读取数据大小
        byte[] buff = new byte[1024];
        //判断读取长度
        int ch = 0;
        try {
            // read returns -1 at end of stream, which ends the loop; the whole body is held in
            // memory before uploading.
            while ((ch = inputStream.read(buff, 0, buff.length)) > 0) {
                //buff 存放数据，0 起始位置，size读取长度
                byteArrayOutputStream.write(buff, 0, ch);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byteArrayOutputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
                throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
            }
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }

        //返回转换后的数据
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // 上传fastdfs
        String fileUrl = fileUpLoad.upload("电子发票-"+System.currentTimeMillis(), bytes, "." + type);
        log.info("fastdfs返回fileUrl:" + fileUrl);
        return fileUrl;
    }

    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long sysTenantId) {
        String oldInvoiceUrl = invoiceUrl;
        // 查询发票代理地址映射
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        // Mappings are fetched for both the order's supplier id and the id 0 within the tenant.
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        // With no mappings at all, the URL is returned unchanged and no exception is raised.
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        // Mappings are tried in list order and the first one whose orderAddress occurs in the URL
        // wins. For example, orderAddress "A" with proxyAddress "B" turns "A/x.pdf" into
        // "B/x.pdf".
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        // When mappings exist but none changes the URL, the address counts as unfiled.
        // sendPurchasesOrder matches this exception by its message text, so changing the text
        // changes that handling.
        if (oldInvoiceUrl.equals(invoiceProxyAddress)) {
            throw new BaseBusinessException("8888", "存在非备案地址");
        }
        return invoiceProxyAddress;
    }

}

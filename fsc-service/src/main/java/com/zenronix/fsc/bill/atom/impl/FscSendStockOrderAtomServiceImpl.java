/*
 * Pushes the stock-in and stock-out records of one settlement order to the endpoint configured as
 * ESB_SEND_SALE_STOCK_ORDER_URL and records the outcome. The public method loads the order and its
 * stock records and checks the purchasing unit's account code. If there is none, it marks the
 * records NOT_INFO and returns early. Otherwise it gathers the items, regenerates the stock-order
 * PDFs, builds the JSON body in initSendParams, posts it through SSLClient and hands the reply to
 * resolveRsp. Old PDFs must be deleted and regenerated before initSendParams runs, because it
 * reads those attachments back and fails if either PDF type is missing. resolveRsp,
 * writeAttachmentFailLog and updateOrderStatus write sync state onto FscStockPO rows, while
 * writeLog stores each request and reply in the message log.
 */
package com.zenronix.fsc.bill.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.commodity.common.ability.api.UccBussiCatalogDealHasBeenUsedAbilityService;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.ability.api.FscStockOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscStockOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomRspBO;
import com.zenronix.fsc.bo.FscStockItemBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscStockPO;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscSendStockOrderAtomServiceImpl implements FscSendStockOrderAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscSendStockOrderAtomServiceImpl.class);
    @Autowired
    private FscStockMapper fscStockMapper;
    @Autowired
    private FscStockItemMapper fscStockItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscStockOrderPrintPreviewAbilityService fscStockOrderPrintPreviewAbilityService;
    /**
     * Target address for the push, injected from the ESB_SEND_SALE_STOCK_ORDER_URL property; it is
     * also stored on every message log record.
     */
    @Value("${ESB_SEND_SALE_STOCK_ORDER_URL}")
    private String ESB_SEND_SALE_STOCK_ORDER_URL;
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;
    @Autowired
    private UccBussiCatalogDealHasBeenUsedAbilityService uccBussiCatalogDealHasBeenUsedAbilityService;
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;
    @Autowired
    private SelectAlreadyUser selectAlreadyUser;
    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;
    private final String fmsCodeNullMsg = "采购单位fms编码为空";

    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    @Override
    public FscSendStockOrderAtomRspBO sendStockOrderToFinancialSharing(FscSendStockOrderAtomReqBO reqBO) {
        FscSendStockOrderAtomRspBO rspBO = new FscSendStockOrderAtomRspBO();
        // The response starts as success and is never changed; failures leave by exception
        // instead. A FAIL status from the remote side is recorded by resolveRsp, but this method
        // still returns this success response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 入参验证
        val(reqBO);
        // 查询订单详情
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        log.info("查询出入库财务共享结算单出参:{}", JSON.toJSONString(fscOrderPO));
        if (ObjectUtils.isEmpty(fscOrderPO)) {
            throw new BaseBusinessException("8888", "推送销售出入库单失败,销售结算单查询为空");
        }
        // 已入库单推送
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscStockPO.setSysTenantId(reqBO.getSysTenantId());
        // Picks which stock records to push. With reverseStatus 0, invStatus 0, 1 or 3 selects
        // stockStatus 0, and any other invStatus (such as 2) selects 1. Any nonzero reverseStatus
        // always selects 1.
        if (reqBO.getReverseStatus() == 0) {
            if (fscOrderPO.getInvStatus() == 0 || fscOrderPO.getInvStatus() == 1 || fscOrderPO.getInvStatus() == 3) {
                fscStockPO.setStockStatus(0);
            } else {
                fscStockPO.setStockStatus(1);
            }
        } else {
            fscStockPO.setStockStatus(1);
        }
        log.info("查询入参:{}", JSON.toJSONString(fscStockPO));
        List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);
        log.info("查询出参:{}", JSON.toJSONString(fscStockPOList));
        if (ObjectUtils.isEmpty(fscStockPOList)) {
            throw new BaseBusinessException("8888", "推送销售出入库单失败,出入库单查询为空");
        }

        // 根据采购单位查询fms是否维护，没有维护则不需要推送出入库单据到财务共享
        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPurchaserId());
        log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
        // The related party code is preferred, then the operate fms code, and "0" is used when
        // both are empty. For example, an empty related code and an operate code "X1" give "X1".
        String orgAccountCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode()) ? ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) ? "0"
                : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode() : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode();
        // The "0" marker means nothing is sent. The selected stock records are marked NOT_INFO, ES
        // is resynced and success is returned, so a later run can retry once the code exists.
        if (orgAccountCode.equals("0")) {//采购单位编码未维护稍后再查询
            List<Long> stockIds = fscStockPOList.stream().map(FscStockPO::getId).collect(Collectors.toList());
            updateOrderStatus(stockIds, fscOrderPO.getSysTenantId());
            // 同步中台ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            log.info("fms编码为空");
            return rspBO;
        }

        List<FscStockItemBO> fscStockItemBOList = new ArrayList<>();
        // Runs one item query per stock record and appends the results in stock-record order;
        // initSendParams builds one JSON line per collected item.
        for (FscStockPO item : fscStockPOList) {
            FscStockItemListQryAbilityReqBO fscStockItemListQryAbilityReqBO = new FscStockItemListQryAbilityReqBO();
            fscStockItemListQryAbilityReqBO.setStockId(item.getId());
            fscStockItemListQryAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            // 财务共享需要拿到非含税金额大于0的的出入库单明细
            fscStockItemListQryAbilityReqBO.setUntaxAmtBegin(BigDecimal.ZERO);
            List<FscStockItemBO> tempList = fscStockItemMapper.getListByStockId(fscStockItemListQryAbilityReqBO);
            fscStockItemBOList.addAll(tempList);
        }

        if (ObjectUtils.isEmpty(fscStockItemBOList)) {
            throw new BaseBusinessException("8888", "推送销售出入库单失败,出入库单明细查询为空");
        }
        //出入库单落pdf
        List<Long> objIds = fscStockPOList.stream().map(FscStockPO::getId).collect(Collectors.toList());
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setObjIds(objIds);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_SALE_STOCK_ORDER_PDF, FscConstants.AttachmentType.FSC_PURCHASER_STOCK_ORDER_PDF));
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        for (FscStockPO item : fscStockPOList) {
            FscStockOrderPrintPreviewAbilityReqBO fscStockOrderPrintPreviewAbilityReqBO = new FscStockOrderPrintPreviewAbilityReqBO();
            fscStockOrderPrintPreviewAbilityReqBO.setFscOrderNo(fscOrderPO.getOrderNo());
            fscStockOrderPrintPreviewAbilityReqBO.setStockId(item.getId());
            fscStockOrderPrintPreviewAbilityReqBO.setStockFlag(item.getStockFlag());
            fscStockOrderPrintPreviewAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            // Status for the PDF preview. Only invStatus 0 or 3 with reverseStatus 0 gives 0;
            // invStatus 1 gives 1 here, whereas the stock query above mapped invStatus 1 to 0.
            if (reqBO.getReverseStatus() == 0) {
                if (fscOrderPO.getInvStatus() == 0 || fscOrderPO.getInvStatus() == 3) {
                    fscStockOrderPrintPreviewAbilityReqBO.setStockStatus(0);
                } else {
                    fscStockOrderPrintPreviewAbilityReqBO.setStockStatus(1);
                }
            } else {
                fscStockOrderPrintPreviewAbilityReqBO.setStockStatus(1);
            }
            // Called once per stock record. initSendParams later reads the two PDF attachment
            // types for these stock ids and throws if either type is absent.
            fscStockOrderPrintPreviewAbilityService.stockOrderPrintPreview(fscStockOrderPrintPreviewAbilityReqBO);
        }
        //组装参数
        List<Long> bussiCatalogIds = new ArrayList<>();
        String sendParams = initSendParams(reqBO, fscOrderPO, fscStockPOList, fscStockItemBOList, bussiCatalogIds);
        // 调用接口发送到ESB接口发送
        log.info("销售出入库单推送财务共享请求地址:{}", ESB_SEND_SALE_STOCK_ORDER_URL);
        log.info("销售出入库单推送财务共享请求参数:{}", sendParams);
        String returnString = SSLClient.doPost(ESB_SEND_SALE_STOCK_ORDER_URL, sendParams);
        log.info("销售出入库单推送财务共享请求响应:{}", returnString);

        // The log record is assembled before the reply is checked, so the empty-reply branch and
        // resolveRsp both persist the same URL, request body and reply.
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(ESB_SEND_SALE_STOCK_ORDER_URL);
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent(returnString);
        fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        // 处理ESB接口响应报文
        if (ObjectUtil.isEmpty(returnString)) {
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口销售出入库单推送财务共享响应报文为空");
            writeLog(fscOrderMsgLogPO, reqBO);
            throw new BaseBusinessException("8888", "调用ESB接口销售出入库单推送财务共享响应报文为空");
        }
        // resolveRsp writes the sync state and the log. It throws only when the reply cannot be
        // parsed, so a remote failure continues to the ES sync and the callback below.
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);

        // 同步中台ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // 回调商品
        UccBussiCatalogDealHasBeenUsedAbilityReqBO uccBussiCatalogDealHasBeenUsedAbilityReqBO = new UccBussiCatalogDealHasBeenUsedAbilityReqBO();
        uccBussiCatalogDealHasBeenUsedAbilityReqBO.setBussiCatalogIds(bussiCatalogIds);
        log.info("回调商品入参:{}", uccBussiCatalogDealHasBeenUsedAbilityReqBO);
        UccBussiCatalogDealHasBeenUsedAbilityRspBO uccBussiCatalogDealHasBeenUsedAbilityRspBO = uccBussiCatalogDealHasBeenUsedAbilityService.dealBussiCatalogHasBeenUsed(uccBussiCatalogDealHasBeenUsedAbilityReqBO);
        log.info("回调商品出参:{}", uccBussiCatalogDealHasBeenUsedAbilityRspBO);
        if (!"0000".equals(uccBussiCatalogDealHasBeenUsedAbilityRspBO.getRespCode())) {
            throw new BaseBusinessException("8888", "回调商品接口错误");
        }

        return rspBO;
    }

    /**
     * Only fscOrderId is required here; tenant, reverseStatus and stockFlag are read later without
     * checks.
     */
    private void val(FscSendStockOrderAtomReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888", "销售结算单id不能为空");
        }
    }

    /**
     * 组装参数
     *
     * @param fscOrderPO
     * @param fscStockPO         出入库单
     * @param fscStockItemBOList 出入库单明细集合
     * @return
     */
    private String initSendParams(FscSendStockOrderAtomReqBO reqBO, FscOrderPO fscOrderPO, List<FscStockPO> fscStockPO, List<FscStockItemBO> fscStockItemBOList, List<Long> bussiCatalogIds) {
        // Builds the JSON body: header fields, one line per stock item with catalog codes, signed
        // amount and vendor, then the PDF attachments. It adds the resolved catalog ids to
        // bussiCatalogIds as a side effect. randomNum is always in 1000..9999, because
        // nextInt(9000) returns 0..8999 before 1000 is added.
        Random random = new Random();
        int randomNum = random.nextInt(9000) + 1000;

        String creatorLdap = null;

        // The applicant login name is taken from the first user returned for a fixed role and org
        // pair; the fallback below runs only when no user or no login name comes back.
        SelectAlreadyAndNorUsersReqBO umcReqBO = new SelectAlreadyAndNorUsersReqBO();
        umcReqBO.setRoleId(1068606837863706624L);
        umcReqBO.setOrgId(305775845729763327L);
        HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(umcReqBO);
        if (null != hasUserListBO && ObjectUtil.isNotEmpty(hasUserListBO.getAllUser())) {
            creatorLdap = hasUserListBO.getAllUser().get(0).getLoginName();
        }
        // Fallback member id order: the request userId, else the creator of the first business log
        // entry for the order, else the order's creator. The main account's regAccount for that
        // member becomes the applicant.
        if (ObjectUtil.isEmpty(creatorLdap)) {
            FscLogOrdBusiPO fscLogOrdBusiPO = new FscLogOrdBusiPO();
            fscLogOrdBusiPO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscLogOrdBusiPO.setBusiType(99);
            fscLogOrdBusiPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscLogOrdBusiPO> list = fscLogOrdBusiMapper.getList(fscLogOrdBusiPO);
            // 推送财务共享的申请人取用户id所在主账号
            CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
            crcQryMainUserInfoByPartIdAbilityReqBO
                    .setMemId(ObjectUtil.isEmpty(reqBO.getUserId()) ? ObjectUtil.isEmpty(list) ? fscOrderPO.getCreateOperId() : list.get(0).getCreateOperId()
                            : reqBO.getUserId());
            log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
            CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
            log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
            if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
            }
            creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
        }

        JSONObject reqJson = new JSONObject();
        reqJson.put("ouCode", "SZZB0");
        // sourceNo depends on invStatus: 0 gives orderNo, 1 or 2 gives orderNo + "_1", and any
        // other value appends randomNum. For example, order "SO1" with randomNum 4821 gives
        // "SO14821".
        if (fscOrderPO.getInvStatus() == 0) {// 未开票
            reqJson.put("sourceNo", fscOrderPO.getOrderNo());
        } else if (fscOrderPO.getInvStatus() == 1 || fscOrderPO.getInvStatus() == 2) {
            reqJson.put("sourceNo", fscOrderPO.getOrderNo() + "_1");
        } else {
            reqJson.put("sourceNo", fscOrderPO.getOrderNo() + randomNum);
        }
        reqJson.put("serialNo", Sequence.getInstance().nextId());
        // 申请人登录名
        reqJson.put("applyLdapId", creatorLdap);
        reqJson.put("applyDate", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        String summaryStr = "销售商品入库出库单/示例单位/" + fscOrderPO.getOrderNo();
        reqJson.put("summary", summaryStr);

        JSONArray lines = new JSONArray();
        // 商品品类和 内部账号科目对应关系
        List<String> catalogNameList = fscStockItemBOList.stream().map(FscStockItemBO::getL1CatalogName).collect(Collectors.toList());
        UccbBatchQryCatalogRelListAbilityReqBO relReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
        relReqBO.setCatalogNames(catalogNameList);
        log.info("推送税控-查询业务小类入参:{}", relReqBO);
        UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relReqBO);
        log.info("推送税控-查询业务小类出参:{}", rspBO);
        if (ObjectUtil.isEmpty(rspBO.getRows())) {
            throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
        }
        // Every returned mapping row must have both catalogIn and catalogOut; a row missing either
        // aborts the push. Each row's business catalog id is collected for the later callback.
        for (UccbBatchQryCatalogRelListBO item : rspBO.getRows()) {
            if (ObjectUtil.isEmpty(item.getCatalogOut()) || ObjectUtil.isEmpty(item.getCatalogIn())) {
                throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }
            bussiCatalogIds.add(item.getBussiCatalogId());
        }

        // Rows are grouped by catalog name and only the first row of each group is used for the
        // subcategory code.
        Map<String, List<UccbBatchQryCatalogRelListBO>> catalogRelListMap = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));

        for (FscStockItemBO item : fscStockItemBOList) {
            // Each item's L1 catalog must have at least one mapping row, otherwise the whole push
            // fails with the same configuration message.
            if (ObjectUtil.isEmpty(catalogRelListMap.get(item.getL1CatalogName()))) {
                throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currencyCode", "CNY");
            // Stock-in items use catalogIn and receiptAmount, and all others use catalogOut and
            // issueAmount. The amount is positive only when reverseStatus is 0 and invStatus is 0
            // or 3, otherwise it is negated. For example, an untaxAmt of 12.345 becomes "12.35" or
            // "-12.35" with HALF_UP rounding.
            if (FscConstants.STOCK_FLAG_TEYP.STOCK_IN.equals(item.getStockFlag())) {
                jsonObject.put("subcategoryCode", catalogRelListMap.get(item.getL1CatalogName()).get(0).getCatalogIn());
                if (reqBO.getReverseStatus() == 0) {
                    if (fscOrderPO.getInvStatus() == 0 || fscOrderPO.getInvStatus() == 3) {
                        jsonObject.put("receiptAmount", String.valueOf(item.getUntaxAmt().setScale(2, RoundingMode.HALF_UP)));
                    } else {// 已开票 1： 部分开票  2：全部开票
                        jsonObject.put("receiptAmount", String.valueOf(item.getUntaxAmt().setScale(2, RoundingMode.HALF_UP).negate()));
                    }
                } else {
                    jsonObject.put("receiptAmount", String.valueOf(item.getUntaxAmt().setScale(2, RoundingMode.HALF_UP).negate()));
                }
                // 多单位需求供应商信息为采购单位其维护的供应商
                // 查询供应商关联的法人编码
                UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(item.getSupplierId());
                log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                String orgAccountCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();

                jsonObject.put("vendorCode", orgAccountCode);
                jsonObject.put("vendorName", item.getSupplierName());
            } else {
                // 查询供应商关联的法人编码
                UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
                umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(item.getSupplierId());
                log.info("查询会员采购单位编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                log.info("查询会员采购单位编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                String orgAccountCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();

                jsonObject.put("subcategoryCode", catalogRelListMap.get(item.getL1CatalogName()).get(0).getCatalogOut());
                if (reqBO.getReverseStatus() == 0) {
                    if (fscOrderPO.getInvStatus() == 0 || fscOrderPO.getInvStatus() == 3) {
                        jsonObject.put("issueAmount", String.valueOf(item.getUntaxAmt().setScale(2, RoundingMode.HALF_UP)));
                    } else {
                        jsonObject.put("issueAmount", String.valueOf(item.getUntaxAmt().setScale(2, RoundingMode.HALF_UP).negate()));
                    }
                } else {
                    jsonObject.put("issueAmount", String.valueOf(item.getUntaxAmt().setScale(2, RoundingMode.HALF_UP).negate()));
                }
                // 多单位需求供应商信息为采购单位其维护的供应商
                jsonObject.put("vendorCode", orgAccountCode);
                jsonObject.put("vendorName", item.getSupplierName());
            }
            // lineSummary is the stockNo of the stock record whose id and stockFlag both match the
            // item. When nothing matches, the line has no lineSummary key.
            for (FscStockPO stock : fscStockPO) {
                if (stock.getStockFlag().equals(item.getStockFlag()) && item.getStockId().equals(stock.getId())) {
                    jsonObject.put("lineSummary", stock.getStockNo());
                    break;
                }
            }
            lines.add(jsonObject);
        }
        reqJson.put("lines", lines);

        // 附件处理-取用出入库单pdf（销售和采购出入库单）
        List<Long> stockIds = fscStockPO.stream().map(FscStockPO::getId).collect(Collectors.toList());
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setObjIds(stockIds);
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_SALE_STOCK_ORDER_PDF, FscConstants.AttachmentType.FSC_PURCHASER_STOCK_ORDER_PDF));
        log.info("获取出入库附件入参:{}", fscAttachmentPO);
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
        JSONArray attachmentList = new JSONArray();
        int i = 0;
        if (!ObjectUtils.isEmpty(fscAttachmentPOList)) {
            // 出入库单pdf不用区分非只开票跟只开票单据：
            // 两者都需要将销售出库单、采购入库单的pdf推送至财务。
            List<Integer> attachmentTypeList = fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentType).collect(Collectors.toList());
            if (!attachmentTypeList.contains(FscConstants.AttachmentType.FSC_SALE_STOCK_ORDER_PDF)) {
                writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "销售出入库单推送财务共享失败，缺少销售出库单pdf附件", reqBO);
                throw new FscBusinessException("191000", "销售出入库单推送财务共享失败，缺少销售出库单pdf附件");
            }
            if (!attachmentTypeList.contains(FscConstants.AttachmentType.FSC_PURCHASER_STOCK_ORDER_PDF)) {
                writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "销售出入库单推送财务共享失败，缺少采购入库单pdf附件", reqBO);
                throw new FscBusinessException("191000", "销售出入库单推送财务共享失败，缺少采购入库单pdf附件");
            }
            // 附件落地成功，组装附件参数推送给财务共享
            int num = 1;
            for (FscAttachmentPO fscAttachmentPO1 : fscAttachmentPOList) {
                JSONObject jsonObject = new JSONObject();
                // Inserts "00" plus a 1-based counter before the extension. For example,
                // "stock.pdf" becomes "stock001.pdf" for the first attachment and "stock0012.pdf"
                // for the twelfth.
                String name = fscAttachmentPO1.getAttachmentName().split("\\.")[0] + "00" + num + "." +
                        fscAttachmentPO1.getAttachmentName().split("\\.")[1];
                jsonObject.put("attachmentName", name);
                jsonObject.put("attachmentType", fscAttachmentPO1.getAttachmentType());
                // The size string comes from FileUtils.getFileLength on the attachment URL, with
                // "kb" as the unit.
                String size = FileUtils.getFileLength(fscAttachmentPO1.getAttachmentUrl(), "kb");
                jsonObject.put("attachmentSize", size);
                jsonObject.put("attachmentUrl", fscAttachmentPO1.getAttachmentUrl());
                // Each attachment's sourceNo uses the stock record at the same list position as
                // the attachment, joined by "_" to the same randomNum used for this request.
                jsonObject.put("sourceNo", fscStockPO.get(i).getStockNo() + "_" + randomNum);
                i++;
                attachmentList.add(jsonObject);
                num++;
            }
            reqJson.put("attachments", attachmentList);
        } else {
            writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "销售出入库单推送财务共享失败，缺少销售出库单pdf附件", reqBO);
            throw new FscBusinessException("191000", "销售出入库单推送财务共享失败，缺少销售出库单pdf附件");
        }
        log.info("推送出参:{}", reqJson);
        return reqJson.toJSONString();
    }

    /**
     * 处理响应报文并保存日志
     *
     * @param returnString       ESB响应字符串
     * @param atomReqBO          原子服务入参
     * @param fscOrderMsgLogPO 日志参数
     */
    private void resolveRsp(String returnString, FscSendStockOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Parses the reply and maps it to a sync state for every stock record of the order, then
        // writes the message log. A reply that cannot be parsed is logged with result "0" and
        // rethrown as RuntimeException, with the stock state left unchanged.
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO, atomReqBO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }

        // The update filter is built from fscOrderId and tenant id, so one call covers the order's
        // stock records rather than a single row.
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscStockPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscStockPO.setSysTenantId(atomReqBO.getSysTenantId());

        // The expected shape is RESPONSE.RETURN_DATA with a status field. Any reply without both
        // objects is treated as FAIL with a fixed reason. Every branch writes the log once.
        if (null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {
            // Only the exact status "SUCCESS" counts as success. It clears the fail reason and
            // sets clearFailReason to "1"; any other status stores errorMsg on both the stock rows
            // and the log.
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")) {
                fscStockPO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.SUCCESS);
                fscStockPO.setSyncFailReason("");
                fscStockPO.setClearFailReason("1");
                fscStockMapper.updateOrderSysnStatusByFscOrderNo(fscStockPO);
                fscOrderMsgLogPO.setResultString("1");
            } else {
                fscStockPO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
                fscStockPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscStockMapper.updateOrderSysnStatusByFscOrderNo(fscStockPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
            }
            writeLog(fscOrderMsgLogPO, atomReqBO);
        } else {
            fscStockPO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscStockPO.setSyncFailReason("ECSB调用返回异常");
            fscStockMapper.updateOrderSysnStatusByFscOrderNo(fscStockPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO, atomReqBO);
        }
    }

    /**
     * 单据附件缺少
     *
     * @param errorMsg
     */
    private void writeAttachmentFailLog(Long fscOrderId, String errorMsg, FscSendStockOrderAtomReqBO reqBO) {
        // Marks the order's stock records FAIL with the given message and resyncs ES. The caller
        // throws immediately after this, so these writes are the only record of the missing
        // attachment.
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setFscOrderId(fscOrderId);
        fscStockPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscStockPO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
        fscStockPO.setSyncFailReason(errorMsg);
        fscStockPO.setSysTenantId(reqBO.getSysTenantId());
        fscStockMapper.updateOrderSysnStatusByFscOrderNo(fscStockPO);
        // 同步中台ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 写日志
     *
     * @param fscOrderMsgLogPO
     * @param atomReqBO
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO, FscSendStockOrderAtomReqBO atomReqBO) {
        // Each call gives the record a new id from Sequence, so repeated pushes add new log rows
        // instead of replacing old ones.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_SALE_STOCK_ORDER);
        // The object type follows the request's stockFlag: only INBOUND maps to IN_STOCK_ORDER,
        // and any other value, including null, maps to OUT_STOCK_ORDER.
        if (FscConstants.FscStockOperType.INBOUND.equals(atomReqBO.getStockFlag())) {
            fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.IN_STOCK_ORDER);
        } else {
            fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.OUT_STOCK_ORDER);
        }
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogPO.setSysTenantId(atomReqBO.getSysTenantId());
        fscOrderMsgLogPO.setSysTenantName(atomReqBO.getSysTenantName());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * 修改状态-采购单位未维护FMS
     *
     * @param fscStockIds
     * @param sysTenantId
     */
    private void updateOrderStatus(List<Long> fscStockIds, Long sysTenantId) {
        // An empty id list returns without updating. Otherwise the listed stock records of the
        // tenant are set to NOT_INFO with a fixed reason.
        if (ObjectUtil.isEmpty(fscStockIds)) {
            return;
        }
        FscStockPO setPO = new FscStockPO();
        setPO.setSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
        setPO.setSyncFailReason("采购单位未维护FMS ");
        // Update filters are kept separate from the values being set: setPO holds the new state,
        // and wherePO limits the update to these ids within the tenant.
        FscStockPO wherePO = new FscStockPO();
        wherePO.setSysTenantId(sysTenantId);
        wherePO.setIds(fscStockIds);
        fscStockMapper.updateBy(setPO, wherePO);
    }
}

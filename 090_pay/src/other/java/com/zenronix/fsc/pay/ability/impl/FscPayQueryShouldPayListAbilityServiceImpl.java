/*
 * Serves a paged list of should-pay records. A query object is built by property copy from the
 * request and limited to the caller's own records unless the company's bill_auth parameter returns
 * "0". One of two mapper queries is chosen depending on whether fscOrderIds are given. Each
 * returned row is converted to FscShouldPayBO and enriched with dictionary labels for status, type
 * and order state, the payee bank account looked up by payee org id, the order PDF URL, and a flag
 * for whether invoice data is present. Every row triggers its own payee, attachment and dictionary
 * lookups, so the cost grows with page size. The Page passed to the mapper supplies the totals in
 * the response.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.CrcQryCorporationListAbilityService;
import com.zenronix.umc.general.ability.bo.CorPorationBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListAbilityRspBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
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
 * @Description: 付款联系单列表查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService")
public class FscPayQueryShouldPayListAbilityServiceImpl implements FscPayQueryShouldPayListAbilityService {

   private static final Logger log = LoggerFactory.getLogger(FscPayQueryShouldPayListAbilityServiceImpl.class);
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

   @Autowired
   private FscDictionaryBusiService fscDictionaryBusiService;

   @Autowired
   private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

   @Autowired
   private CrcQryCorporationListAbilityService crcQryCorporationListAbilityService;

    /**
     * 付款联系单列表查询服务
     *
     * @param abilityReqBO
     * @return
     */
    @BigDecimalConvert(2)
    @PostMapping(value = "qryShouldPayList")
    @Override
    public FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(@RequestBody FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Copies properties that share a name and a compatible type; objectNo has no counterpart,
        // so it is mapped to shouldPayNo separately below.
        BeanUtils.copyProperties(abilityReqBO, fscShouldPayPO);
        if (fscShouldPayPO.getCreateTimeEnd() != null && (Object) fscShouldPayPO.getCreateTimeEnd() instanceof Long) {
            fscShouldPayPO.setCreateTimeEnd(new Date(Long.valueOf(fscShouldPayPO.getCreateTimeEnd().toString())));
        }
        if (fscShouldPayPO.getCreateTimeStart() != null && (Object) fscShouldPayPO.getCreateTimeEnd() instanceof Long) {
            fscShouldPayPO.setCreateTimeEnd(new Date(Long.valueOf(fscShouldPayPO.getCreateTimeEnd().toString())));
        }
        //票据授权,获取配置项:0、全量授权。1、授权用户
        String configurationMode = this.getConfigurationMode(abilityReqBO);
        // Any value other than "0", for example "1", limits results to records whose createId is
        // the current userId.
        if (!"0".equals(configurationMode)) {
            fscShouldPayPO.setCreateId(abilityReqBO.getUserId());
        }
        // 应付单号查询条件
        fscShouldPayPO.setShouldPayNo(abilityReqBO.getObjectNo());
        // After the query, this Page's pageNo, totalCount and totalPages are read for the
        // response.
        Page page = new Page(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        List<FscShouldPayPO> listPage = null;
        log.info("应付入参:{}", JSON.toJSON(abilityReqBO));
        //获取当前登录人所属组织机构法人公司
        CrcQryCorporationListAbilityReqBO crcQryCorporationListAbilityReqBO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO), CrcQryCorporationListAbilityReqBO.class);
        // Uses userOrgId when it is non-empty and falls back to orgId otherwise.
        crcQryCorporationListAbilityReqBO.setLocalOrgId(ObjectUtil.isEmpty(abilityReqBO.getUserOrgId())?abilityReqBO.getOrgId():abilityReqBO.getUserOrgId());
        log.info("当前登录人所属组织机构法人公司查询入参:{}", crcQryCorporationListAbilityReqBO);
        // Looks up the legal-entity companies of the given local organisation.
        CrcQryCorporationListAbilityRspBO crcQryCorporationListAbilityRspBO = crcQryCorporationListAbilityService.qryCorporationList(crcQryCorporationListAbilityReqBO);
        log.info("当前登录人所属组织机构法人公司查询出参:{}", crcQryCorporationListAbilityRspBO);
        if (!ObjectUtil.isEmpty((crcQryCorporationListAbilityRspBO.getCorPorationBOList()))) {
            List<Long> purchaserIds = crcQryCorporationListAbilityRspBO.getCorPorationBOList().stream().map(CorPorationBO::getCorporationId).collect(Collectors.toList());
            log.info("法人机构id：{}", purchaserIds);
        }
        log.info("应付单查询入参:{}", fscShouldPayPO);
        // Without fscOrderIds, the to-pay amount condition gets a lower bound of zero and the
        // plain list query runs; with ids, the query that joins payment items runs instead.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            fscShouldPayPO.setToPayAmountMinValue(new BigDecimal(0));
            listPage = fscShouldPayMapper.getListPage(fscShouldPayPO, page);
        } else {
            listPage = fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPO, page);
        }
        // Converts the PO rows to BOs by a JSON round trip, matching fields by name.
        List<FscShouldPayBO> fscShouldPayBOs = JSON.parseArray(JSON.toJSONString(listPage), FscShouldPayBO.class);
        // Both dictionaries are fetched once per request and keyed by code as a string.
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_TYPE");
        log.debug("应付类型:{}", shouldPayTypeMap);
        Map<String, String> shouldPayStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_STATUS");
        log.debug("应付状态:{}", shouldPayStatusMap);
        log.debug("结算单查询结果为:{}", fscShouldPayBOs);
        fscShouldPayBOs.forEach(fscShouldPayBO -> {

            //订单id为空时，取单据id
            if (fscShouldPayBO.getOrderId() == null) {
                // Rows without an order id show the document id in its place.
                fscShouldPayBO.setOrderId(fscShouldPayBO.getObjectId());
            }
            // Appending "" turns a null code into the key "null", which normally finds no label
            // and leaves the text null.
            fscShouldPayBO.setShouldPayStatusStr(shouldPayStatusMap.get(fscShouldPayBO.getShouldPayStatus() + ""));
            fscShouldPayBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscShouldPayBO.getShouldPayType() + ""));

            //设置收款账户信息
            FscMerchantPayeePO fscMerchantPayeePo = new FscMerchantPayeePO();
            fscMerchantPayeePo.setOrgId(fscShouldPayBO.getPayeeId());
            // Looks up the payee account by the payee org id; when none is found, the bank name
            // and account fields stay unset.
            fscMerchantPayeePo = fscMerchantPayeeMapper.getModelByOrgId(fscMerchantPayeePo);
            if (null != fscMerchantPayeePo) {
                //收款账户名称
                fscShouldPayBO.setPayeeBankName(fscMerchantPayeePo.getPayeeBankName());
                //收款账户Id
                fscShouldPayBO.setSubAccountNo(fscMerchantPayeePo.getPayeeBankAccount());
            }

            //设置订单pdf
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // The record's objectId is used as the settlement order id to find its PDF attachment.
            fscAttachmentPo.setFscOrderId(fscShouldPayBO.getObjectId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
            fscAttachmentPo = fscAttachmentMapper.getModelBy(fscAttachmentPo);
            if (null != fscAttachmentPo) {
                fscShouldPayBO.setFscOrderPdfUrl(fscAttachmentPo.getAttachmentUrl());
            }

            Map<String, String> orderStateMap;
            // Chooses the order-state dictionary: orderFlow 0 with the e-commerce make type uses
            // the e-commerce settlement states, orderFlow 0 with any other make type uses the
            // order list states, and any other orderFlow uses the service order states. This
            // dictionary is fetched again for every row.
            if (0 == fscShouldPayBO.getOrderFlow().intValue() && (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscShouldPayBO.getMakeType()))) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE");
            } else if (0 == fscShouldPayBO.getOrderFlow().intValue() && (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscShouldPayBO.getMakeType()))) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
            } else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
            }
            fscShouldPayBO.setOrderStateStr(orderStateMap.get(fscShouldPayBO.getOrderState() + ""));

            // hasItem is NO only when both the invoice code and the invoice number are empty; if
            // either one is present, it is YES.
            if (ObjectUtil.isEmpty(fscShouldPayBO.getInvoiceCode()) && ObjectUtil.isEmpty(fscShouldPayBO.getInvoiceNo())) {
                fscShouldPayBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.NO);
            } else {
                fscShouldPayBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.YES);
            }
        });

        FscPayQueryShouldPayListAbilityRspBO abilityRspBO = new FscPayQueryShouldPayListAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        // Every call that gets this far reports "0000", even when the page is empty.
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(fscShouldPayBOs);
        return abilityRspBO;
    }

    /**
     * @param abilityReqBO 0、全量授权。1、授权用户
     * @return
     */
    private String getConfigurationMode(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {

        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bill_auth");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getCompanyId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191202", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        } else if (StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq())) {
            throw new FscBusinessException("191202", "查询配置[payApplyReq]返回为空");
        } else {
            return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq();
        }
    }
}

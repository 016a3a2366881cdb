/*
 * Accepts a batch of accepted orders plus buyer invoice details over HTTP POST and turns them into
 * one bill-creation request that is published to a message topic instead of being processed
 * inline. dealAutoCreate validates the input, keys the orders by acceptOrderId and hands them to
 * calAutoBillParam. calAutoBillParam takes purchaser, supplier and business mode from one order of
 * the map, fetches the default invoice-receiving address and the tenant's split limits through two
 * remote lookups, and packs all orders into a single unsplit group. The caller's response is
 * empty: nothing about the outcome of bill creation comes back.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillOrderAutoCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAccountInvoiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderAutoCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderAutoCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: FscBillOrderAutoCreateAbilityServiceImpl
 * @Description 自动开票
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderAutoCreateAbilityService")
public class FscBillOrderAutoCreateAbilityServiceImpl implements FscBillOrderAutoCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderAutoCreateAbilityServiceImpl.class);
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Resource(name = "fscAutoCreateBillProvider")
    private ProxyMessageProducer fscAutoCreateBillProvider;

    /**
     * Used both as the list index of the order whose header data is copied and as the rule type
     * sent on the request, so changing it changes both.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * Topic and tag come from configuration; when the properties are absent the defaults after the
     * colon apply, so the tag falls back to the wildcard.
     */
    @Value("${FSC_AUTO_CREATE_BILL_TOPIC:FSC_AUTO_CREATE_BILL_TOPIC}")
    private String FSC_AUTO_CREATE_BILL_TOPIC;
    @Value("${FSC_AUTO_CREATE_BILL_TAG:*}")
    private String FSC_AUTO_CREATE_BILL_TAG;

    @Override
    @BigDecimalConvert
    @PostMapping("dealAutoCreate")
    public FscBillOrderAutoCreateAbilityRspBO dealAutoCreate(@RequestBody FscBillOrderAutoCreateAbilityReqBO reqBO) {
        // Must run first: every later step dereferences the order list and the invoice object
        // without its own null check.
        val(reqBO);
        List<FscOrderInfoBO> fscOrderInfoBOs = reqBO.getFscOrderInfoBos();
        FscAccountInvoiceReqBO accountInvoiceBO = reqBO.getAccountInvoiceBO();
        // Collectors.toMap throws IllegalStateException if two orders share an acceptOrderId, so
        // duplicates reject the whole request. The resulting map's iteration order is not the
        // request order.
        Map<Long,FscOrderInfoBO> fscOrderInfoBoMap = fscOrderInfoBOs.stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
        // 计算自动开票参数
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = calAutoBillParam(reqBO,fscOrderInfoBoMap,accountInvoiceBO);
        // The full order map goes into the published payload alongside the split groups built from
        // it.
        fscBillOrderCreateAbilityReqBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        fscBillOrderCreateAbilityReqBO.setIsAutoCreateOrder(true);
        fscBillOrderCreateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillOrderCreateAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        // Serialises the whole request to JSON and publishes it; an exception from send propagates
        // to the caller, and once it returns the response below is built without waiting for any
        // consumer.
        fscAutoCreateBillProvider.send(new ProxyMessage(FSC_AUTO_CREATE_BILL_TOPIC, FSC_AUTO_CREATE_BILL_TAG, JSON.toJSONString(fscBillOrderCreateAbilityReqBO)));
        return new FscBillOrderAutoCreateAbilityRspBO();
    }

    /**
     * Checks presence only. An empty order list passes here and fails later when calAutoBillParam
     * reads index 0.
     */
    private void val(FscBillOrderAutoCreateAbilityReqBO reqBO) {
        if(null == reqBO.getFscOrderInfoBos()){
            throw new FscBusinessException("191000","入参[fscOrderInfoBO]为空");
        }
        if(null == reqBO.getAccountInvoiceBO()){
            throw new FscBusinessException("191000","入参[accountInvoiceBO]为空");
        }
        // isBlank rejects null, empty and whitespace-only values alike, for each of the three
        // invoice fields.
        if(StringUtils.isBlank(reqBO.getAccountInvoiceBO().getInvoiceTitle())){
            throw new FscBusinessException("191000","入参发票信息[invoiceTitle]为空");
        }
        if(StringUtils.isBlank(reqBO.getAccountInvoiceBO().getInvoiceType())){
            throw new FscBusinessException("191000","入参发票信息[invoiceType]为空");
        }
        if(StringUtils.isBlank(reqBO.getAccountInvoiceBO().getInvoiceClass())){
            throw new FscBusinessException("191000","入参发票信息[invoiceClass]为空");
        }
    }

    /**
     * 计算自动开票参数
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderAutoCreateAbilityReqBO reqBO,Map<Long,FscOrderInfoBO> fscOrderInfoBoMap,FscAccountInvoiceReqBO accountInvoiceBO) {
        // All header fields below (purchaser, supplier, business mode, order source) come from
        // this one order, taken from the map's values rather than the request list, so it is not
        // necessarily the first order the caller sent.
        List<FscOrderInfoBO> fscOrderInfoBOS=new ArrayList<>(fscOrderInfoBoMap.values()) ;
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBOS.get(GROUPWAY_NOSPLIT);
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        //  校验发票关键信息 获取收票信息
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO=checkInvoiceParam(fscOrderInfoBO.getPurchaserId(),reqBO.getSysTenantId());
        // 获取配置表中的单次限制金额、最大按订单数量
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig("order_split_conditon",null,reqBO.getSysTenantId());
        //userId，name,orgId，orgName,companyId,companyName
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        // 自动开票仅分组一种模式：不拆分
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        // 目前自动开票只有操作态：自动开票不面向外部个人用户
        if (FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBO.getBusiMode())) {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscBillOrderCreateAbilityReqBO.setOrderSource(fscOrderInfoBO.getOrderSource());
            fscBillOrderCreateAbilityReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
            // Goes through str2Long so that a non-numeric id becomes an FscBusinessException
            // rather than a raw NumberFormatException.
            fscBillOrderCreateAbilityReqBO.setSupplierId(this.str2Long(fscOrderInfoBO.getSupplierId()));
            fscBillOrderCreateAbilityReqBO.setPurchaserId((this.str2Long(fscOrderInfoBO.getPurchaserId())));
            // 单次限制金额、最大按订单数量
            fscBillOrderCreateAbilityReqBO.setMaxCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()));
            fscBillOrderCreateAbilityReqBO.setMaxOrderCount(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()));
            //发票信息
            fscBillOrderCreateAbilityReqBO.setBuyName(accountInvoiceBO.getInvoiceTitle());
            fscBillOrderCreateAbilityReqBO.setInvoiceType(accountInvoiceBO.getInvoiceType());
            // 发票种类
            fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(accountInvoiceBO.getInvoiceClass()));
            fscBillOrderCreateAbilityReqBO.setTaxNo(accountInvoiceBO.getTaxpayerId());
            fscBillOrderCreateAbilityReqBO.setBank(accountInvoiceBO.getBank());
            fscBillOrderCreateAbilityReqBO.setAccount(accountInvoiceBO.getAccount());
            fscBillOrderCreateAbilityReqBO.setAddress(accountInvoiceBO.getAddress());
            fscBillOrderCreateAbilityReqBO.setPhone(accountInvoiceBO.getPhone());
            //收票信息
            fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
            // 发票地址
            fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
            // 手机号
            fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
            // 邮箱
            fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
            // 地址
            fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
            fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
            fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
            fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
            fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
            fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
            fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
            fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
            // The no-split rule yields exactly one group that holds every order in the request.
            List<SplitOrderBO> splitOrderList = new ArrayList<SplitOrderBO>() ;
            // 计算不拆分分组下订单的总金额
            BigDecimal totalPurAmt = fscOrderInfoBoMap.values().stream().map(FscOrderInfoBO::getInspTotalMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setAmount(totalPurAmt);
            splitOrderBO.setOrderNum(fscOrderInfoBoMap.size());
            List<RelOrderBO> relOrderList = new ArrayList<>();
            // Each order contributes one RelOrderBO with both its order id and accept-order id, so
            // the group's relOrderList size always equals orderNum.
            for (FscOrderInfoBO fscOrderInfo : fscOrderInfoBoMap.values()) {
                RelOrderBO relOrderBO = new RelOrderBO();
                relOrderBO.setOrderId(fscOrderInfo.getOrderId());
                relOrderBO.setAcceptOrderId(fscOrderInfo.getAcceptOrderId());
                relOrderList.add(relOrderBO);
            }
            splitOrderBO.setRelOrderList(relOrderList);
            splitOrderList.add(splitOrderBO);
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        }else {
            // 目前不支持外部个人用户的自动开票
            throw new FscBusinessException("191013", "外部个人用户不支持撮合模式订单开票，请重新配置结算模式！");
        }
        // The guard avoids the cost of JSON serialisation when debug logging is off;
        // WriteMapNullValue keeps null fields visible in the log.
        if(log.isDebugEnabled()) {
            log.debug("自动开票入参：{}",JSON.toJSONString(fscBillOrderCreateAbilityReqBO,SerializerFeature.WriteMapNullValue));
        }
        // The caller still adds the order map, the auto-create flag and the tenant fields before
        // the request is sent.
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * 获取配置表中数据
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(String cfcParam,String relId,Long sysTenantId){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParam);
        // relId is set only when non-null, so a null argument leaves the request field unset
        // rather than sending an explicit null.
        if (null != relId){
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        }
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // "0000" is the success code; any other code, or a null one, raises an error whose message
        // is the service's own respDesc.
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191013", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 校验发票关键信息
     *
     * @param orgId          单位Id
     * @param sysTenantId    租户id
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId, Long sysTenantId) {
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // Long.valueOf throws NumberFormatException for a null or non-numeric id; this lookup runs
        // before str2Long parses the same purchaser id, so a bad id fails here first.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setSysTenantId(sysTenantId);
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Same success-code rule as queryConfig: anything but "0000" aborts with the service's
        // description.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191013", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        // A successful response without a default receiving address is still rejected, because
        // every receive field in the trade branch reads from this object.
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191013", "默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }
    /**
     * 字符串转Long转换
     */
    private Long str2Long(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191013", "数据转换错误");
        }
    }

    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(String cfcParam, String relId) {
        // Builds the same configuration query as the three-argument variant but leaves the tenant
        // id unset, so the lookup is not restricted to a tenant.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParam);
        // relId is sent only when it is non-null. Every caller in this class passes null, so the
        // lookup is by parameter code alone.
        if (null != relId) {
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        }
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Applies the same "0000" success check and respDesc error as the tenant-scoped variant.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191013", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}

/*
 * Turns a set of accepted orders and an invoice header into one bill-creation request and
 * publishes it as JSON on a configured topic and tag, instead of creating the bill in this call.
 * dealAutoCreate validates through val and keys the orders by acceptance order ID.
 * calAutoBillParam then fills in buyer, supplier, invoice and delivery-address fields, plus amount
 * and count limits read through queryConfig. It groups every order into a single split entry.
 * Supplier and purchaser IDs pass through str2Long, so bad ID text surfaces as a business
 * exception.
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
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderAutoCreateAbilityService")
public class FscBillOrderAutoCreateAbilityServiceImpl implements FscBillOrderAutoCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderAutoCreateAbilityServiceImpl.class);

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * The producer bean is chosen by name, so it must match the configured bean.
     */
    @Resource(name = "fscAutoCreateBillProvider")
    private ProxyMessageProducer fscAutoCreateBillProvider;

    /**
     * Rule type written into every request; calAutoBillParam matches it by putting all orders into
     * one split group.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    @Value("${FSC_AUTO_CREATE_BILL_TOPIC}")
    private String FSC_AUTO_CREATE_BILL_TOPIC;

    @Value("${FSC_AUTO_CREATE_BILL_TAG}")
    private String FSC_AUTO_CREATE_BILL_TAG;

    @BigDecimalConvert
    @PostMapping(value = "dealAutoCreate")
    public FscBillOrderAutoCreateAbilityRspBO dealAutoCreate(@RequestBody FscBillOrderAutoCreateAbilityReqBO reqBO) {
        //参数校验
        this.val(reqBO);
        // val guarantees this list is not null, but it may be empty; an empty list makes
        // calAutoBillParam fail on get(0) with an IndexOutOfBoundsException.
        List<FscOrderInfoBO> fscOrderInfoBOs = reqBO.getFscOrderInfoBos();
        //开票抬头配置
        FscAccountInvoiceReqBO accountInvoiceBO = reqBO.getAccountInvoiceBO();
        //按验收单ID组装订单信息，并转换为开票参数
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscOrderInfoBOs.stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = calAutoBillParam(reqBO, fscOrderInfoBoMap, accountInvoiceBO);
        // These fields are set after calAutoBillParam returns; receiveType repeats the value
        // already set there, and the map travels with the message so the consumer has full order
        // details.
        fscBillOrderCreateAbilityReqBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        fscBillOrderCreateAbilityReqBO.setIsAutoCreateOrder(true);
        fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        // Serialized with fastjson's defaults, so null fields are omitted. The empty response
        // returned next only shows that send returned, not that a bill exists.
        fscAutoCreateBillProvider.send(new ProxyMessage(FSC_AUTO_CREATE_BILL_TOPIC, FSC_AUTO_CREATE_BILL_TAG, JSON.toJSONString(fscBillOrderCreateAbilityReqBO)));
        return new FscBillOrderAutoCreateAbilityRspBO();
    }

    /**
     * Checks the list, the invoice header and its title, type and class, but not addressReqBo; a
     * null address object later causes a NullPointerException in calAutoBillParam.
     */
    private void val(FscBillOrderAutoCreateAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderInfoBos()) {
            throw new FscBusinessException("191000", "入参[fscOrderInfoBO]为空");
        }
        if (null == reqBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191000", "入参[accountInvoiceBO]为空");
        }
        if (StringUtils.isBlank(reqBO.getAccountInvoiceBO().getInvoiceTitle())) {
            throw new FscBusinessException("191000", "入参发票信息[invoiceTitle]为空");
        }
        if (StringUtils.isBlank(reqBO.getAccountInvoiceBO().getInvoiceType())) {
            throw new FscBusinessException("191000", "入参发票信息[invoiceType]为空");
        }
        if (StringUtils.isBlank(reqBO.getAccountInvoiceBO().getInvoiceClass())) {
            throw new FscBusinessException("191000", "入参发票信息[invoiceClass]为空");
        }


    }

    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderAutoCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscAccountInvoiceReqBO accountInvoiceBO) {
        // The first value follows the map's iteration order, not the request order. Order source,
        // supplier and purchaser come from this one order only; the other orders are not
        // consulted.
        List<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBOS.get(0);
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        // 查询配置参数
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryConfig("order_split_conditon", null);
        // 组装接口参数
        // 购买方信息
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        fscBillOrderCreateAbilityReqBO.setPurchaseType(reqBO.getPurchaseType());
        // 不拆分
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);

        // 供应商信息
        fscBillOrderCreateAbilityReqBO.setOrderSource(fscOrderInfoBO.getOrderSource());
        fscBillOrderCreateAbilityReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateAbilityReqBO.setSupplierId(this.str2Long(fscOrderInfoBO.getSupplierId()));
        fscBillOrderCreateAbilityReqBO.setPurchaserId(this.str2Long(fscOrderInfoBO.getPurchaserId()));
        // Both limits are parsed from config strings without a guard; a missing or non-numeric
        // value throws from the BigDecimal constructor or Integer.valueOf.
        fscBillOrderCreateAbilityReqBO.setMaxCharge(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()));
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(Integer.valueOf(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()));

        // 发票信息
        fscBillOrderCreateAbilityReqBO.setBuyName(accountInvoiceBO.getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(accountInvoiceBO.getInvoiceType());
        // val already rejects a blank class, so this check only adds a guard for the literal text
        // "null", which leaves the invoice category unset. Any other non-numeric text throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(accountInvoiceBO.getInvoiceClass()) && !"null".equals(accountInvoiceBO.getInvoiceClass())) {
            fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(accountInvoiceBO.getInvoiceClass()));
        }
        fscBillOrderCreateAbilityReqBO.setTaxNo(accountInvoiceBO.getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(accountInvoiceBO.getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(accountInvoiceBO.getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(accountInvoiceBO.getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(accountInvoiceBO.getPhone());

        //电子票收票信息
        fscBillOrderCreateAbilityReqBO.setReceiveName(reqBO.getAccountInvoiceBO().getAddressReqBo().getReceiveName());
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(reqBO.getAccountInvoiceBO().getAddressReqBo().getReceiveAddr());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(reqBO.getAccountInvoiceBO().getAddressReqBo().getReceivePhone());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(reqBO.getAccountInvoiceBO().getAddressReqBo().getReceiveEmail());
        fscBillOrderCreateAbilityReqBO.setTownCode(reqBO.getAccountInvoiceBO().getAddressReqBo().getTownCode());
        fscBillOrderCreateAbilityReqBO.setTown(reqBO.getAccountInvoiceBO().getAddressReqBo().getTown());
        fscBillOrderCreateAbilityReqBO.setAreaCode(reqBO.getAccountInvoiceBO().getAddressReqBo().getAreaCode());
        fscBillOrderCreateAbilityReqBO.setArea(reqBO.getAccountInvoiceBO().getAddressReqBo().getArea());
        fscBillOrderCreateAbilityReqBO.setCityCode(reqBO.getAccountInvoiceBO().getAddressReqBo().getCityCode());
        fscBillOrderCreateAbilityReqBO.setCity(reqBO.getAccountInvoiceBO().getAddressReqBo().getCity());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(reqBO.getAccountInvoiceBO().getAddressReqBo().getProvinceCode());
        fscBillOrderCreateAbilityReqBO.setProvince(reqBO.getAccountInvoiceBO().getAddressReqBo().getProvince());

        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        // Sums each order's inspection total starting from zero, for example 100.50 and 20 give
        // 120.50; a null amount throws when passed to add.
        BigDecimal totalPurAmt = fscOrderInfoBoMap.values().stream().map(FscOrderInfoBO::getInspTotalMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
        SplitOrderBO splitOrderBO = new SplitOrderBO();
        splitOrderBO.setAmount(totalPurAmt);
        // The count is the number of map entries, which equals the number of distinct acceptance
        // order IDs.
        splitOrderBO.setOrderNum(fscOrderInfoBoMap.size());
        List<RelOrderBO> relOrderList = new ArrayList<>();
        // Pairs each order ID with its acceptance order ID so the consumer can trace every line
        // back to its acceptance record.
        for (FscOrderInfoBO fscOrderInfo : fscOrderInfoBoMap.values()) {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setOrderId(fscOrderInfo.getOrderId());
            relOrderBO.setAcceptOrderId(fscOrderInfo.getAcceptOrderId());
            relOrderList.add(relOrderBO);
        }
        splitOrderBO.setRelOrderList(relOrderList);
        splitOrderList.add(splitOrderBO);
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        // The guard skips the serialization cost when debug is off; WriteMapNullValue makes empty
        // fields visible in the log.
        if (log.isDebugEnabled()) {
            log.debug("自动开票入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * Only a non-null relation ID is set on the query. Any response code other than "0000" is
     * turned into an exception carrying the service's description.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryConfig(String cfcParam, String relId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParam);
        if (null != relId) {
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        }
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191013", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Long.parseLong also throws NumberFormatException on null, so "123" gives 123 while null or
     * "12a" both become the same business exception.
     */
    private Long str2Long(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191013", "数据转换错误");
        }
    }


}

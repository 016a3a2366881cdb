/*
 * Pushes one platform traffic-fee settlement order to the external finance system named YC and
 * records the attempt in a push log. dealFscTracfficInvoicePushYc loads the order, its invoice,
 * its item and its relation row, checks the order state, and maps the invoice type through the
 * external dictionary. It then resolves the ERP customer and builds a header with one line item.
 * dealParamToYc gets a token, wraps and encrypts the payload, sends it, decrypts the reply and
 * fills in the log request that the caller saves. The push returns the loaded order and leaves
 * state changes to dealUpdateOrder, which writes the state and reason given in its own request.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscTracfficInvoicePushYcBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoicePushYcBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoicePushYcBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCSettlementInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscTracfficInvoicePushYcParamReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscTracfficInvoicePushYcRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscTracfficInvoicePushYcService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscTracfficInvoicePushYcBusiServiceImpl implements FscTracfficInvoicePushYcBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscTracfficInvoicePushYcBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    /**
     * Has no default, so Spring fails to start if the property is missing; the value is sent as
     * the header ORG_ID.
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;
    /**
     * User id sent when asking the unified settlement service for the token used on every push.
     */
    @Value("${PUSH_SRHT_ACOUNT:00000000}")
    private String PUSH_AGENT_ACOUNT;
    /**
     * Copied unchanged into the header PRICE_MODE; it is "N" when the property is not set.
     */
    @Value("${fsc.invoice.priceMode:N}")
    private String priceMode;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscTracfficInvoicePushYcService fscTracfficInvoicePushYcService;

    /**
     * Either throws FscBusinessException for a missing record, a wrong state, an unmapped invoice
     * type or a failed customer lookup, or completes the push and saves one log row whose status
     * follows the push response code.
     */
    @Override
    public FscTracfficInvoicePushYcBusiRspBO dealFscTracfficInvoicePushYc(FscTracfficInvoicePushYcBusiReqBO reqBO) {
        FscOrderPO orderPo = new FscOrderPO();
        orderPo.setFscOrderId(reqBO.getFscOrderId());
        // Only the id is set on the probe object, so the lookup is by id, and the loaded row
        // replaces the probe.
        orderPo = fscOrderMapper.getModelBy(orderPo);
        if (orderPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        // 审批通过或推送失败的状态
        List<Integer> orderStatusList = Arrays.asList(1019, 1042);
        if (!orderStatusList.contains(orderPo.getOrderState())) {
            throw new FscBusinessException("198888","平台流量费结算单不是审批通过或者推送失败的状态,不允许推送业财！");
        }

        // 查询结算单开票信息
        FscOrderInvoicePO orderInvoicePo = new FscOrderInvoicePO();
        orderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        orderInvoicePo = fscOrderInvoiceMapper.getModelBy(orderInvoicePo);
        if (orderInvoicePo == null) {
            throw new FscBusinessException("198888","未查询到结算单开票信息！");
        }
        FscOrderItemPO orderItemPo = new FscOrderItemPO();
        orderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy returns a single item, so the payload always carries exactly one BALANCE_LINE
        // built from it.
        orderItemPo = fscOrderItemMapper.getModelBy(orderItemPo);
        if (orderItemPo == null) {
            throw new FscBusinessException("198888","未查询到结算单开票明细信息！");
        }
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        // The relation row only has to exist; if it is missing the push is aborted.
        relationPO = fscOrderRelationMapper.getModelBy(relationPO);
        if (relationPO == null) {
            throw new FscBusinessException("198888","未查询到结算单开票关联信息！");
        }
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        dicDictionaryExernalPO.setExernalSysCode("YC");
        // Loads every dictionary row for external system "YC" once, then filters them in memory by
        // parent key and code.
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
        String invoiceKey;
        // Any category other than ELEC or FULL, including null, falls back to the plain sale key.
        if (FscConstants.FscInvoiceCategory.ELEC.equals(orderInvoicePo.getInvoiceCategory())) {
            invoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC";
        } else if (FscConstants.FscInvoiceCategory.FULL.equals(orderInvoicePo.getInvoiceCategory())) {
            invoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
        } else {
            invoiceKey = "FSC_INVOICE_TYPE_SALE";
        }
        // An invoiceType of "1" maps to code "00"; any other value, null included, maps to "01".
        String invoiceType = "1".equals(orderInvoicePo.getInvoiceType()) ? "00" : "01";
        // A row must match both the parent key and the code; if several match, the first external
        // code is used for INVOICE_TYPE.
        List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals(invoiceKey))
                .filter(p -> p.getCode().equals(invoiceType)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(invoiceTypeList)) {
            throw new FscBusinessException("193128","发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
        }
        FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
        custInfoReqBO.setCustomerName(orderInvoicePo.getBuyName());
        // The customer is found by buyer name on the invoice, and any response code other than
        // "0000" is rethrown with the external code and description.
        FscGetErpCustInfoRspBO erpCustInfo = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
        if (!erpCustInfo.getRespCode().equals("0000")) {
            throw new FscBusinessException(erpCustInfo.getRespCode(), erpCustInfo.getRespDesc());
        }
        FscBillTaxSendSaleFscOrderToYCSettlementInfoBO headBO = new FscBillTaxSendSaleFscOrderToYCSettlementInfoBO();
        headBO.setORG_ID(operOrgId);
        headBO.setORG_NAME(operOrgName);
        headBO.setDEPT_ID(orderPo.getYcDeptId());// fsc_order设置
        headBO.setDEPT_NAME(orderPo.getYcDeptName());// fsc_order设置
        headBO.setCHARGEMAN_ID(orderPo.getYcUserId());// fsc_order设置
        headBO.setCHARGEMAN_NAME(orderPo.getYcPersonName());// fsc_order设置
        headBO.setSETTLE_NUMBER(orderPo.getOrderNo());
        headBO.setSETTLE_NAME(orderPo.getOrderName());
        // Cost amounts are sent as zero, matching the item COST below.
        headBO.setTHIS_COST_AMT(BigDecimal.ZERO);
        headBO.setTHIS_COST_AMT_IN_TAX(BigDecimal.ZERO);
        headBO.setSETTLE_TYPE("SELF_FLOW_SERVICEFEE");
        headBO.setCUSTOMER_ID(erpCustInfo.getCustAccountId());
        headBO.setCUSTOMER_NAME(erpCustInfo.getCustAccountName());
        headBO.setTWO_CUSTOMER_NAME(null);
        headBO.setOE_CNT_IN_TAX_AMT(null);
        headBO.setTHIS_SETTLE_AMT(orderPo.getTotalCharge()); //结算单总费用
        headBO.setINVOICE_TYPE(invoiceTypeList.get(0));
        headBO.setIDENTIFICATION_NUMBER(orderInvoicePo.getTaxNo());
        // Each part is trimmed and joined with one space, e.g. " Road 1 " and "5551234 " give
        // "Road 1 5551234"; the same trimmed parts are also sent separately as COMPANY_ADDRESS and
        // COMPANY_PHONE.
        headBO.setCUSTOMER_ADRESS_PHONE(orderInvoicePo.getAddress().trim() + " " + orderInvoicePo.getPhone().trim());
        headBO.setBANK_ACCOUNT_INFO(orderInvoicePo.getBank().trim() + " " + orderInvoicePo.getAccount().trim());
        headBO.setSETTLE_DATE(DateUtil.dateToStr(orderPo.getCreateTime()));
        headBO.setINVOICE_REMARKS(orderPo.getInvoiceRemark());
        headBO.setTHIS_BILL_AMT_IN_TAX(orderItemPo.getAmt());
        headBO.setTHIS_BILL_TAX_AMT(orderItemPo.getTaxAmt());
        headBO.setTHIS_BILL_AMT_NO_TAX(orderItemPo.getUntaxAmt());
        // The settlement order id fills both TESCO_SETTLE_ID and TESCO_ID.
        headBO.setTESCO_SETTLE_ID(orderPo.getFscOrderId());
        headBO.setTESCO_ID(orderPo.getFscOrderId());
        // The stored rate is a fraction and is sent as a percentage: 0.13 times 100 gives 13.00.
        headBO.setTAX_RATE(orderItemPo.getTaxRate().multiply(new BigDecimal("100")));
        headBO.setPRICE_MODE(priceMode);
        headBO.setBANK_NAME(orderInvoicePo.getBank().trim());
        headBO.setBANK_ACC(orderInvoicePo.getAccount().trim());
        headBO.setCOMPANY_ADDRESS(orderInvoicePo.getAddress().trim());
        headBO.setCOMPANY_PHONE(orderInvoicePo.getPhone().trim());
        headBO.setDESCRIPTIONS(orderPo.getRemark());  // 备注
        headBO.setINIT_FLAG("N"); // 初始化标记

        FscBillTaxSendSaleFscOrderToYCInvoiceItemBO itemBO = new FscBillTaxSendSaleFscOrderToYCInvoiceItemBO();
        itemBO.setITEM_NUMBER(orderItemPo.getSkuNo());
        itemBO.setITEM_ID(orderItemPo.getSkuId() + "");
        itemBO.setITEM_DESCRIPTION(orderItemPo.getSkuName()); // 项目描述
        itemBO.setUNIT_OF_UOM(orderItemPo.getUnit());
        itemBO.setQUANTITY(orderItemPo.getNum());
        // The unit price is stored with tax, so the net price is price / (1 + rate), rounded
        // half-up to 8 places; e.g. 100 at rate 0.06 gives 94.33962264.
        BigDecimal priceNoTax = orderItemPo.getPrice().divide(orderItemPo.getTaxRate().add(BigDecimal.ONE), 8, BigDecimal.ROUND_HALF_UP);
        itemBO.setUNIT_PRICE_NO_TAX(priceNoTax);
        itemBO.setUNIT_PRICE_WITH_TAX(orderItemPo.getPrice());
        // Line totals come from the stored item, not from quantity times the rounded net price.
        itemBO.setTOTAL_AMT_NO_TAX(orderItemPo.getUntaxAmt());
        itemBO.setTAX_AMT(orderItemPo.getTaxAmt());
        itemBO.setCOST(BigDecimal.ZERO);// 目前置成0
        itemBO.setTOTAL_AMT_WITH_TAX(orderItemPo.getAmt());
        itemBO.setVENDOR_NAME(orderPo.getSupplierName()); // 卖方名称
        itemBO.setTAX_CLASS(orderItemPo.getTaxCode());
        itemBO.setTESCO_ORDER_ID(orderItemPo.getOrderId());// fsc_order_item设置
        itemBO.setTESCO_ACCEPT_ID(orderItemPo.getAcceptOrderId()); //fsc_order_item设置
        itemBO.setTESCO_COMMODITY_ID(orderItemPo.getSkuId());
        itemBO.setTESCO_COMMODITY_NAME(orderItemPo.getSkuName()); //fsc_order_item设置 商品名称
        itemBO.setTESCO_ID(orderItemPo.getId()); //fsc_order_item设置
        itemBO.setLINE_TYPE_DIS("SELF_FLOW_SERVICEFEE"); //费用类型
        // A null rate is sent as zero; otherwise it is converted to a percentage as in the header.
        itemBO.setTAX_RATE(orderItemPo.getTaxRate() == null ? BigDecimal.ZERO : orderItemPo.getTaxRate().multiply(new BigDecimal("100")));
        FscTracfficInvoicePushYcParamReqBO paramBO = new FscTracfficInvoicePushYcParamReqBO();
        paramBO.setHeadBO(headBO);
        List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> itemBOList = new ArrayList<>();
        itemBOList.add(itemBO);
        paramBO.setItemBOList(itemBOList);
        // The log status starts as SUCCESS and is switched to FAIL after the push if the response
        // code is not "0000". ObjData set here is later overwritten by dealParamToYc with the
        // wrapped payload.
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        logAbilityReqBO.setCreateTime(new Date());
        logAbilityReqBO.setObjectId(orderPo.getFscOrderId());
        logAbilityReqBO.setObjectNo(orderPo.getOrderNo());
        logAbilityReqBO.setType(FscConstants.FscPushType.SETTLE);
        logAbilityReqBO.setObjData(JSONObject.toJSONString(paramBO));
        logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
        // A token failure throws inside dealParamToYc, so savePushLog below is never reached and
        // no log row is written in that case.
        FscTracfficInvoicePushYcRspBO pushRspBO = dealParamToYc(reqBO.getFscOrderId(), paramBO, logAbilityReqBO);
        if (!pushRspBO.getRespCode().equals("0000")) {
            logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
        }
        // The log is saved for both successful and failed responses, before the response is
        // returned.
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        FscOrderPO updatePO = new FscOrderPO();
        updatePO.setFscOrderId(reqBO.getFscOrderId());
        // The fastjson round trip copies the properties whose names match, such as respCode and
        // respDesc, into the business response type.
        FscTracfficInvoicePushYcBusiRspBO busiRspBO = JSONObject.parseObject(JSONObject.toJSONString(pushRspBO), FscTracfficInvoicePushYcBusiRspBO.class);
        busiRspBO.setFscOrderPO(orderPo);
        return busiRspBO;
    }

    @Override
    public FscTracfficInvoicePushYcBusiRspBO dealUpdateOrder(FscTracfficInvoicePushYcBusiReqBO reqBO) {
        FscOrderPO updatePO = new FscOrderPO();
        updatePO.setFscOrderId(reqBO.getFscOrderId());
        updatePO.setOrderState(reqBO.getOrderStatus());
        updatePO.setFailReason(reqBO.getDesc());
        fscOrderMapper.updateById(updatePO);

        FscTracfficInvoicePushYcBusiRspBO busiRspBO = new FscTracfficInvoicePushYcBusiRspBO();
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("执行成功");
        return busiRspBO;
    }

    /**
     * Mutates fscPushLogPO in place, adding the plaintext payload, the encrypted request, and the
     * decrypted and raw responses. The push response is returned with its respCode unchanged,
     * which is what the caller checks.
     */
    private FscTracfficInvoicePushYcRspBO dealParamToYc(Long fscOrderId, FscTracfficInvoicePushYcParamReqBO paramBO, FscBillDealPushLogAbilityReqBO fscPushLogPO) {
        // 调用统一结算获取token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // A response code other than "0000" aborts the push with that code before anything is
        // encrypted or sent.
        tokenQryAbilityReqBO.setUserId(PUSH_AGENT_ACOUNT);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        // 调用加密接口
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The body is a one-element array whose object holds the header as BALANCE, the items as
        // BALANCE_LINE, an empty BALANCE_APPLY and STAGE 2.
        jsonObject.put("BALANCE", paramBO.getHeadBO());
        jsonObject.put("BALANCE_LINE", paramBO.getItemBOList());
        jsonObject.put("BALANCE_APPLY", new ArrayList<>());
        jsonObject.put("STAGE", 2);
        jsonArray.add(jsonObject);
        // The log keeps the plaintext wrapped array, replacing the flat JSON set earlier by the
        // caller.
        fscPushLogPO.setObjData(jsonArray.toJSONString());
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        // The encrypted text is both logged as pushParseData and sent as the request data,
        // together with the token.
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());
        FscTracfficInvoicePushYcParamReqBO pushReqBO = new FscTracfficInvoicePushYcParamReqBO();
        pushReqBO.setData(encryPtionRspBO.getData());
        pushReqBO.setToken(tokenQryAbilityRspBO.getData());

        FscTracfficInvoicePushYcRspBO fscTracfficInvoicePushYcRspBO = fscTracfficInvoicePushYcService.pushTracfficToYC(pushReqBO);

        // 调用解密接口
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // On success the response data is decrypted; otherwise msg is decrypted instead.
        decryptionAbilityReqBO.setData("0000".equals(fscTracfficInvoicePushYcRspBO.getRespCode()) ? fscTracfficInvoicePushYcRspBO.getData() : fscTracfficInvoicePushYcRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);

        // The decrypted text goes into respData, and the undecrypted rspData is kept as
        // respParseData.
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());
        fscPushLogPO.setRespParseData(fscTracfficInvoicePushYcRspBO.getRspData());

        // respDesc is replaced by the decrypted text, so the business response built by the caller
        // carries it as its description.
        fscTracfficInvoicePushYcRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscTracfficInvoicePushYcRspBO;
    }

}

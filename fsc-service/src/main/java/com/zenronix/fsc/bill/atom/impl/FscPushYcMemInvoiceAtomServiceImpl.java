/*
 * Pushes a settlement order to a remote unified settlement service as an invoice request and
 * records the outcome in a push log. dealPushMemInvoice loads the order, its invoice row and one
 * item by fscOrderId. It maps the order type and invoice type to external codes from the
 * dictionary rows for system YC, then builds a header, a single material line and an empty
 * write-off list. dealParamToYc fetches a user token, serialises the three parts into a
 * one-element JSON array, encrypts it, sends it and decrypts the reply, writing request and
 * response data into the shared log request that dealPushMemInvoice saves as SUCCESS or FAIL.
 * buildSettlementInfo derives write-off lines and records from claim details, and saveWriteOff
 * persists the lists it fills.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscPushYcMemInvoiceAtomService;
import com.zenronix.fsc.bill.atom.bo.FscPushYcMemInvoiceAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushYcMemInvoiceAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCSettlementInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendSaleFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscWriteOffPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPushYcMemInvoiceAtomServiceImpl implements FscPushYcMemInvoiceAtomService {
    /**
     * Remote client that receives the encrypted payload and token in dealParamToYc; its reply
     * carries respCode, data, msg and rspData.
     */
    @Autowired
    FscBillTaxSendSaleFscOrderToYCService fscBillTaxSendSaleFscOrderToYCService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    /**
     * Organisation id from a required property with no default, copied into every header as
     * ORG_ID, with the name below going to ORG_NAME.
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    /**
     * Sent unchanged as PRICE_MODE; falls back to N when the property is absent.
     */
    @Value("${fsc.invoice.priceMode:N}")
    private String priceMode;

    /**
     * Configured text used as ITEM_DESCRIPTION of the single material line, independent of the
     * item's own SKU name, which goes separately into TESCO_COMMODITY_NAME.
     */
    @Value("${fsc.member.invoice.taxCode.itemDescription:会员费}")
    private String itemDescription;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    /**
     * Saves the log request once per call to dealPushMemInvoice, with status FAIL from the catch
     * block or the remote result otherwise.
     */
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscWriteOffMapper fscWriteOffMapper;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    /**
     * Issues the user token that dealParamToYc sends alongside the encrypted payload.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    /**
     * Encrypts the outgoing JSON text and decrypts the reply text in dealParamToYc.
     */
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Fallback user id for the token lookup in dealParamToYc when the caller passes a blank agent
     * account.
     */
    @Value("${fsc.member.invoice.agentAccount:10228059}")
    private String agent;

    /**
     * Throws FscBusinessException 198888 when the order, invoice or item row is missing, and
     * 191000 for any failure after that point, once FAIL has been logged. A remote reply other
     * than 0000 is not an exception: it is logged as FAIL and still returned, copied into the atom
     * response type.
     */
    @FscDuplicateCommitLimit
    @Override
    public FscPushYcMemInvoiceAtomRspBO dealPushMemInvoice(FscPushYcMemInvoiceAtomReqBO reqBO) {
        // All three lookups use the same fscOrderId; each getModelBy yields a single row, and that
        // one item feeds the single material line.
        FscOrderPO orderPo = new FscOrderPO();
        orderPo.setFscOrderId(reqBO.getFscOrderId());
        orderPo = fscOrderMapper.getModelBy(orderPo);
        if (orderPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        FscOrderInvoicePO orderInvoicePo = new FscOrderInvoicePO();
        orderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        orderInvoicePo = fscOrderInvoiceMapper.getModelBy(orderInvoicePo);
        if (orderInvoicePo == null) {
            throw new FscBusinessException("198888", "未查询到结算单开票信息！");
        }

        FscOrderItemPO orderItemPo = new FscOrderItemPO();
        orderItemPo.setFscOrderId(reqBO.getFscOrderId());
        orderItemPo = fscOrderItemMapper.getModelBy(orderItemPo);
        if (orderItemPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单开票明细信息！");
        }

        // Built before the try block so that the success path and the catch block save the same
        // log object; dealParamToYc later adds payload and response fields to it.
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        logAbilityReqBO.setCreateTime(new Date());
        logAbilityReqBO.setObjectId(orderPo.getFscOrderId());
        logAbilityReqBO.setObjectNo(orderPo.getOrderNo());
        logAbilityReqBO.setType(FscConstants.FscPushType.SETTLE);

        FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = null;
        try {

            FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
            // Loads every dictionary row for external system YC once; both code lookups below
            // filter this one list in memory.
            dicDictionaryExernalPO.setExernalSysCode("YC");
            // 转换编码
            List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
            //单据可结算类型
            Integer orderSource = orderPo.getOrderType();
            // Keeps rows whose parent code is FSC_ORDER_SOURCE and whose code equals the order
            // type as a string, e.g. order type 3 matches code "3"; only the first match is used
            // later as SETTLE_TYPE.
            List<String> fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE")).filter(p -> p.getCode().equals(orderSource + "")).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());

            String invoiceKey;
            // Invoice category picks which dictionary group holds the invoice type mapping: ELEC
            // and FULL each have their own group, and every other category, null included, uses
            // the plain sale group.
            if (FscConstants.FscInvoiceCategory.ELEC.equals(orderInvoicePo.getInvoiceCategory())) {
                invoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC";
            } else if (FscConstants.FscInvoiceCategory.FULL.equals(orderInvoicePo.getInvoiceCategory())) {
                invoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
            } else {
                invoiceKey = "FSC_INVOICE_TYPE_SALE";
            }

            //发票类型
            String invoiceType = orderInvoicePo.getInvoiceType();
            // Same lookup pattern as the settlement type, keyed by the chosen group and the
            // invoice's type code.
            List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals(invoiceKey)).filter(p -> p.getCode().equals(invoiceType)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
            // Both lists are checked only after both are built, and an empty settlement type list
            // is reported first. These exceptions are caught below and re-thrown with code 191000,
            // so callers see that code with this message.
            if (CollectionUtils.isEmpty(fscTypeList)) {
                throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }

            if (CollectionUtils.isEmpty(invoiceTypeList)) {
                throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
            }

            // 入参组装
            FscBillTaxSendSaleFscOrderToYCSettlementInfoBO saleSettlementInfo = new FscBillTaxSendSaleFscOrderToYCSettlementInfoBO();
            // Header fields come from three sources: configuration, the settlement order (handler,
            // numbers, amounts) and the invoice row (buyer tax, bank and contact details).
            saleSettlementInfo.setORG_ID(operOrgId);
            saleSettlementInfo.setORG_NAME(operOrgName);
            saleSettlementInfo.setINIT_FLAG("Y");
            // 经办人单位编号
            saleSettlementInfo.setDEPT_ID(orderPo.getYcDeptId() + "");
            // 经办人部门名称
            saleSettlementInfo.setDEPT_NAME(orderPo.getYcDeptName());
            // String concatenation turns a null user id into the text "null" instead of failing;
            // the same holds for DEPT_ID above.
            saleSettlementInfo.setCHARGEMAN_ID(orderPo.getYcUserId() + "");
            saleSettlementInfo.setCHARGEMAN_NAME(orderPo.getYcUserName());
            // 结算单据编号
            saleSettlementInfo.setSETTLE_NUMBER(orderPo.getOrderNo());
            // 结算单据名称
            saleSettlementInfo.setSETTLE_NAME(orderPo.getOrderName());
            // 公司合同编号
            saleSettlementInfo.setOE_CNT_NUMBER(orderPo.getContractNo());
            // 公司合同名称
            saleSettlementInfo.setOE_CNT_NAME("");
            // 结算类型
            saleSettlementInfo.setSETTLE_TYPE(fscTypeList.get(0));
            // Second customer name is sent as an explicit null.
            saleSettlementInfo.setTWO_CUSTOMER_NAME(null);
            // 合同扣款抵算总金额
            saleSettlementInfo.setOE_CNT_IN_TAX_AMT(null);
            // 本次结算单含税总价
            saleSettlementInfo.setTHIS_SETTLE_AMT(orderPo.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
            // 进销项类型
            saleSettlementInfo.setINVOICE_TYPE(invoiceTypeList.get(0));
            // 纳税人号
            saleSettlementInfo.setIDENTIFICATION_NUMBER(orderInvoicePo.getTaxNo());
            // 地址电话
            saleSettlementInfo.setCUSTOMER_ADRESS_PHONE(orderInvoicePo.getAddress().trim() + " " + orderInvoicePo.getPhone().trim());
            // 开户行及账户
            saleSettlementInfo.setBANK_ACCOUNT_INFO(orderInvoicePo.getBank().trim() + " " + orderInvoicePo.getAccount().trim());

            // Bank, account, address and phone are each trimmed and sent both joined with a space
            // and separately; a null in any of them throws inside the try, so the push is logged
            // as FAIL with code 191000.
            saleSettlementInfo.setBANK_NAME(orderInvoicePo.getBank().trim());
            saleSettlementInfo.setBANK_ACC(orderInvoicePo.getAccount().trim());
            saleSettlementInfo.setCOMPANY_ADDRESS(orderInvoicePo.getAddress().trim());
            saleSettlementInfo.setCOMPANY_PHONE(orderInvoicePo.getPhone().trim());

            // Settlement date is the time of the push, formatted by DateUtil.dateToStr, not a date
            // stored on the order.
            saleSettlementInfo.setSETTLE_DATE(DateUtil.dateToStr(new Date()));
            saleSettlementInfo.setINVOICE_REMARKS(orderPo.getRemark());
            // The settlement order id is sent both as TESCO_SETTLE_ID and TESCO_ID, while the
            // material line uses the item's own id.
            saleSettlementInfo.setTESCO_SETTLE_ID(orderPo.getFscOrderId());
            saleSettlementInfo.setTESCO_EMAIL(orderInvoicePo.getReceiveEmail());
            saleSettlementInfo.setTESCO_ID(orderPo.getFscOrderId());
            // 结算单税率
            saleSettlementInfo.setTAX_RATE(orderItemPo.getTaxRate().multiply(new BigDecimal(100)));

            saleSettlementInfo.setPRICE_MODE(priceMode);
            // In-tax total is the order total rounded half up to 2 places, and the no-tax total is
            // that minus the item's tax amount, e.g. 1060.004 rounds to 1060.00, and minus tax
            // 60.00 gives 1000.00. The tax rate above is the item's fraction times 100, so 0.06
            // becomes 6.00.
            saleSettlementInfo.setTHIS_BILL_AMT_IN_TAX(orderPo.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
            saleSettlementInfo.setTHIS_BILL_AMT_NO_TAX(saleSettlementInfo.getTHIS_BILL_AMT_IN_TAX().subtract(orderItemPo.getTaxAmt()));
            saleSettlementInfo.setTHIS_BILL_TAX_AMT(orderItemPo.getTaxAmt());
            // Cost amounts are fixed at zero in every push.
            saleSettlementInfo.setTHIS_COST_AMT(BigDecimal.ZERO);
            saleSettlementInfo.setTHIS_COST_AMT_IN_TAX(BigDecimal.ZERO);
            saleSettlementInfo.setINIT_FLAG("Y");
            saleSettlementInfo.setCUSTOMER_NAME(orderInvoicePo.getBuyName());
            // 发票明细
            List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> invoiceItemBOList = new ArrayList<>();
            // Quantity, unit and prices come from the single item, while the description comes
            // from configuration.
            FscBillTaxSendSaleFscOrderToYCInvoiceItemBO fscInvoiceItemBO = new FscBillTaxSendSaleFscOrderToYCInvoiceItemBO();
            fscInvoiceItemBO.setITEM_DESCRIPTION(itemDescription);
            fscInvoiceItemBO.setITEM_NUMBER(orderItemPo.getModel());
            fscInvoiceItemBO.setUNIT_OF_UOM(orderItemPo.getUnit());
            fscInvoiceItemBO.setQUANTITY(orderItemPo.getNum());
            // No-tax unit price is the tax-inclusive price divided by one plus the tax rate, kept
            // to 8 places with half-up rounding, e.g. 106 / 1.06 = 100.00000000.
            fscInvoiceItemBO.setUNIT_PRICE_NO_TAX(orderItemPo.getPrice().divide(BigDecimal.ONE.add(orderItemPo.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
            fscInvoiceItemBO.setUNIT_PRICE_WITH_TAX(orderItemPo.getPrice());
            fscInvoiceItemBO.setCOST(BigDecimal.ZERO);
            // Line totals are rounded to 2 places and the line tax is their difference, e.g.
            // 1060.00 − 1000.00 = 60.00, so it always agrees with the two rounded totals instead
            // of the item's stored tax.
            fscInvoiceItemBO.setTOTAL_AMT_WITH_TAX(orderItemPo.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            fscInvoiceItemBO.setTOTAL_AMT_NO_TAX(orderItemPo.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            fscInvoiceItemBO.setTAX_AMT(fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX().subtract(fscInvoiceItemBO.getTOTAL_AMT_NO_TAX()));
            fscInvoiceItemBO.setVENDOR_NAME(orderPo.getSupplierName());
            fscInvoiceItemBO.setTAX_CLASS(orderItemPo.getTaxCode());
            // Item ids let the remote side map the line back to the item, its source order, SKU
            // and acceptance order.
            fscInvoiceItemBO.setTESCO_ID(orderItemPo.getId());
            fscInvoiceItemBO.setTESCO_ORDER_ID(orderItemPo.getOrderId());
            fscInvoiceItemBO.setTESCO_COMMODITY_ID(orderItemPo.getSkuId());
            fscInvoiceItemBO.setTESCO_COMMODITY_NAME(orderItemPo.getSkuName());
            fscInvoiceItemBO.setTESCO_ACCEPT_ID(orderItemPo.getAcceptOrderId());
            invoiceItemBOList.add(fscInvoiceItemBO);

            //核销信息
            List<FscBillTaxSendSaleFscOrderToYCVerificationBO> saleSettlementPaymentInfo = new ArrayList<>();

            // The payment list is left empty here, so BALANCE_APPLY is sent as an empty array.
            List<FscClaimDetailPO> claimList = new ArrayList<>();
            List<FscWriteOffPO> writeOffList = new ArrayList<>();
            List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();
            // The order's orderId is set from the item and its write-off amount forced to zero;
            // that zero becomes THIS_WRITE_OFF_AMT.
            orderPo.setOrderId(orderItemPo.getOrderId());
            orderPo.setWriteOffAmount(BigDecimal.ZERO);
            // 本次核销金额固定为0
            saleSettlementInfo.setTHIS_WRITE_OFF_AMT(orderPo.getWriteOffAmount());

            // This request object only carries the three parts; dealParamToYc flattens them into
            // the JSON payload.
            FscBillTaxSendSaleFscOrderToYCReqBO sendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
            sendSaleFscOrderToYCReqBO.setSaleSettlementInfo(saleSettlementInfo);
            sendSaleFscOrderToYCReqBO.setSaleSettlementMaterial(invoiceItemBOList);
            sendSaleFscOrderToYCReqBO.setSaleSettlementPaymentInfo(saleSettlementPaymentInfo);
            // 推送至统一结算并记录推送状态
            fscBillTaxSendSaleFscOrderToYCRspBO = dealParamToYc(reqBO.getFscOrderId(), sendSaleFscOrderToYCReqBO, logAbilityReqBO, reqBO.getAgentAccount());
            // Remote code 0000 means success; any other code marks the log FAIL, but the response
            // is still returned to the caller. A null code throws and lands in the catch block.
            if (!fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode().equals("0000")) {
                logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
            } else {
                logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
            }
        } catch (Exception e) {
            // Every exception from mapping, token query, encryption or the remote call ends here:
            // the log is saved as FAIL with whatever payload fields were set so far, and the error
            // is re-thrown with code 191000 and the original message.
            logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
            fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
            // 记录失败日志后抛出异常
            throw new FscBusinessException("191000", e.getMessage());
        }
        // Reached only when no exception occurred, so each call saves exactly one log.
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        // JSON round trip copies fields with matching names from the remote response into the atom
        // response type.
        return JSONObject.parseObject(JSONObject.toJSONString(fscBillTaxSendSaleFscOrderToYCRspBO), FscPushYcMemInvoiceAtomRspBO.class);
    }

    /**
     * 构造核销信息
     */
    private void buildSettlementInfo(List<FscBillTaxSendSaleFscOrderToYCVerificationBO> saleSettlementPaymentInfo, FscOrderPO fscOrderPO, List<FscClaimDetailPO> claimList, List<FscWriteOffPO> writeOffList, List<FscOrderWriteRelationPO> writeRelationList) {
        //同一订单只推送一次核销关联信息
        FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
        // The method fills the caller's four lists and sets fscOrderPO.writeOffAmount; the claim
        // query below reads the order's orderId, so that must already be set.
        writeRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderWriteRelationPO> writeRelationPOList = fscOrderWriteRelationMapper.getWriteList(writeRelationPO);
        // When relation rows already exist for this settlement order, verification lines are
        // rebuilt from them alone: applied amount zero, unapplied amount the full claim, apply
        // amount the stored write-off. No claim, write-off or relation records are added and the
        // order's write-off amount becomes zero, so saveWriteOff would store nothing new except
        // that zero.
        if (!CollectionUtils.isEmpty(writeRelationPOList)) {
            for (FscOrderWriteRelationPO relationPO : writeRelationPOList) {
                FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();
                //收款单据编号
                verificationBO.setRECEIPT_NUMBER(relationPO.getDetailNo());
                //收款单据金额
                verificationBO.setAMOUNT(relationPO.getClaimAmt());
                //收款单据已核销金额
                verificationBO.setAMOUNT_APPLIED(BigDecimal.ZERO);
                //收款单据未核销金额
                verificationBO.setAMOUNT_UNAPPLIED(relationPO.getClaimAmt());
                //本次核销金额
                verificationBO.setAPPLY_AMOUNT(relationPO.getWriteOffAmount());
                //工单主键
                verificationBO.setTESCO_ID(relationPO.getId());
                //工单关联ID
                verificationBO.setEG_FROM_TESCO_ID(relationPO.getClaimDetailId());
                saleSettlementPaymentInfo.add(verificationBO);
            }
            fscOrderPO.setWriteOffAmount(BigDecimal.ZERO);
            return;
        }
        // Otherwise claim details are looked up by the order's orderId; an empty result throws
        // BusinessException 198888, a different exception class from the FscBusinessException used
        // elsewhere.
        FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
        fscClaimDetailPo.setOrderIds(Collections.singleton(fscOrderPO.getOrderId()));
        List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getWriteOffPay(fscClaimDetailPo);
        if (CollectionUtils.isEmpty(claimDetailList)) {
            throw new BusinessException("198888", "认领明细查询为空");
        }
        //结算单核销金额
        BigDecimal fscOrderItemWriteOffAmount = new BigDecimal(0);
        for (FscClaimDetailPO claimDetailPO : claimDetailList) {
            // A null written-off amount counts as zero so the subtraction and comparisons below
            // work.
            if (null == claimDetailPO.getWriteOffAmount()) {
                claimDetailPO.setWriteOffAmount(new BigDecimal(0));
            }
            FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();

            //未核销金额
            BigDecimal noWriteOffAmount = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());

            FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
            // Each claim detail gets a new write-off record with an id from Sequence, carrying the
            // settlement order, claim handler and buyer data.
            fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
            //结算单ID
            fscWriteOffPO.setFscOrderId(fscOrderPO.getFscOrderId());
            //结算单编号
            fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
            //认领主键
            fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
            //认领处理人id
            fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
            //认领处理人name
            fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
            //认领处理机构id
            fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
            //认领处理机构name
            fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
            //认领类型
            fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
            //订单ID
            fscWriteOffPO.setOrderId(claimDetailPO.getOrderId());
            //订单编号
            fscWriteOffPO.setOrderCode(claimDetailPO.getOrderCode());
            //购买方编号
            fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
            //购买方名称
            fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());
            //订单金额
            fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
            // Total and order amount both hold the settlement total rounded to 2 places.
            fscWriteOffPO.setOrderAmount(fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
            //付款商家ID
            fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());
            //付款商家名称
            fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());
            //核销日期
            fscWriteOffPO.setWriteOffDate(new Date());
            //核销状态
            fscWriteOffPO.setStatus(1);

            //认领金额大于已核销金额
            if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount()) >= 0
                    && claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount()) != 0) {
                //本次核销金额
                fscWriteOffPO.setThisAmount(claimDetailPO.getClaimAmt());
                //累计核销金额
                fscWriteOffPO.setWriteOffAmount(claimDetailPO.getClaimAmt());

                // Inside this branch the claim amount is strictly greater than the written-off
                // amount; equal or smaller raises 191026 and stops the loop. The full claim
                // amount, not the remainder, is recorded as this amount, cumulative amount,
                // relation write-off and apply amount, e.g. claim 500 with 0 written off gives 500
                // in each and unapplied 500.
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                fscOrderWriteRelationPO.setId(Sequence.getInstance().nextId());
                //结算单ID
                fscOrderWriteRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                //认领明细ID
                fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                //认领ID
                fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                //认领金额
                fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                //核销金额
                fscOrderWriteRelationPO.setWriteOffAmount(claimDetailPO.getClaimAmt());
                //核销时间
                fscOrderWriteRelationPO.setWriteOffDate(new Date());
                //收款单号
                fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                // The claim's orderId is used as a settlement order id for this lookup; the found
                // order's number becomes the relation's objectNo, and a missing row throws when
                // read.
                FscOrderPO payPo = new FscOrderPO();
                payPo.setFscOrderId(claimDetailPO.getOrderId());
                payPo = fscOrderMapper.getModelBy(payPo);
                //订单编号
                fscOrderWriteRelationPO.setObjectNo(payPo.getOrderNo());

                writeRelationList.add(fscOrderWriteRelationPO);

                //收款单据编号
                verificationBO.setRECEIPT_NUMBER(claimDetailPO.getDetailNo());
                //收款单据金额
                verificationBO.setAMOUNT(claimDetailPO.getClaimAmt());
                //收款单据已核销金额
                verificationBO.setAMOUNT_APPLIED(claimDetailPO.getWriteOffAmount());
                //收款单据未核销金额
                verificationBO.setAMOUNT_UNAPPLIED(noWriteOffAmount);
                //本次核销金额
                verificationBO.setAPPLY_AMOUNT(claimDetailPO.getClaimAmt());
                //工单主键
                verificationBO.setTESCO_ID(fscOrderWriteRelationPO.getId());
                //工单关联ID
                verificationBO.setEG_FROM_TESCO_ID(claimDetailPO.getClaimDetailId());

                // The claim detail is marked fully written off in memory for saveWriteOff to
                // persist. The running total gains the apply amount, e.g. claims of 500 and 300
                // give 800.
                claimDetailPO.setWriteOffAmount(claimDetailPO.getClaimAmt());
                claimDetailPO.setWriteOffDate(new Date());
                fscOrderItemWriteOffAmount = fscOrderItemWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
            } else {
                throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
            }
            // Only claims that passed the check reach the lists; a later failing claim throws
            // after earlier ones were added, leaving the lists partly filled.
            claimList.add(claimDetailPO);
            writeOffList.add(fscWriteOffPO);
            saleSettlementPaymentInfo.add(verificationBO);
        }
        // The summed apply amounts become the order's write-off amount for saveWriteOff to store.
        fscOrderPO.setWriteOffAmount(fscOrderItemWriteOffAmount);
    }

    /**
     * 保存或修改核销信息
     */
    private void saveWriteOff(List<FscClaimDetailPO> claimList, List<FscWriteOffPO> writeOffList, FscOrderPO orderPo, List<FscOrderWriteRelationPO> writeRelationList) {
        // Each batch call runs only for a non-empty list, so empty lists never reach the mappers;
        // the order's write-off amount is updated in every case, zero included.
        if (!CollectionUtils.isEmpty(claimList)) {
            //更新认领详情单
            fscClaimDetailMapper.updateWriteOffAmountBatchById(claimList);
        }

        if (!CollectionUtils.isEmpty(writeOffList)) {
            //添加核销单
            fscWriteOffMapper.insertBatch(writeOffList);
        }

        if (!CollectionUtils.isEmpty(writeRelationList)) {
            //添加核销关联信息
            fscOrderWriteRelationMapper.insertBatch(writeRelationList);
        }
        //更新核销金额
        fscOrderMapper.updateWriteOffAmount(orderPo);
    }

    /**
     * Returns the remote response with respDesc replaced by the decrypted reply, and fills
     * objData, pushParseData, respData and respParseData of the passed log object, which
     * dealPushMemInvoice saves.
     */
    private FscBillTaxSendSaleFscOrderToYCRspBO dealParamToYc(Long fscOrderId, FscBillTaxSendSaleFscOrderToYCReqBO saleFscOrderToYCReqBO, FscBillDealPushLogAbilityReqBO fscPushLogPO, String erpNo) {
        String agentAccount = erpNo;
        // A null, empty or whitespace-only account falls back to the configured agent account.
        if (StringUtils.isBlank(agentAccount)) {
            // 未传入时使用默认账号
            agentAccount = agent;
        }
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(agentAccount);
        // The token is required for the send; any code other than 0000 aborts with that code and
        // message before anything is encrypted or sent.
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        // 组装推送报文
        JSONArray jsonArray = new JSONArray();

        JSONObject jsonObject = new JSONObject();
        // The payload is a one-element array whose object holds stage 1 plus the header, material
        // lines and write-off lines under BALANCE, BALANCE_LINE and BALANCE_APPLY.
        jsonObject.put("STAGE", 1);
        jsonObject.put("BALANCE", saleFscOrderToYCReqBO.getSaleSettlementInfo());
        jsonObject.put("BALANCE_LINE", saleFscOrderToYCReqBO.getSaleSettlementMaterial());
        jsonObject.put("BALANCE_APPLY", saleFscOrderToYCReqBO.getSaleSettlementPaymentInfo());

        jsonArray.add(jsonObject);

        // The plain JSON is logged before encryption, so a failure during encryption or sending
        // still leaves the readable payload in the log saved by the catch block.
        fscPushLogPO.setObjData(jsonArray.toJSONString());
        // 先加密
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        // The encrypted text is logged as pushParseData and is also the data sent below.
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());

        // 再调用接口
        FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
        // Only the encrypted data and the token go to the remote service.
        fscBillTaxSendSaleFscOrderToYCReqBO.setData(encryPtionRspBO.getData());
        fscBillTaxSendSaleFscOrderToYCReqBO.setToken(tokenQryAbilityRspBO.getData());

        FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = fscBillTaxSendSaleFscOrderToYCService.sendSaleFscOrder(fscBillTaxSendSaleFscOrderToYCReqBO);

        // 再解密
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // On 0000 the reply's data is decrypted; otherwise its msg is passed to decryption
        // instead, so error text also goes through the decrypt service.
        decryptionAbilityReqBO.setData("0000".equals(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode()) ? fscBillTaxSendSaleFscOrderToYCRspBO.getData() : fscBillTaxSendSaleFscOrderToYCRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());

        // The raw rspData is logged as respParseData, and the decrypted text both goes to respData
        // and replaces respDesc, which the caller copies into its response.
        fscPushLogPO.setRespParseData(fscBillTaxSendSaleFscOrderToYCRspBO.getRspData());
        fscBillTaxSendSaleFscOrderToYCRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscBillTaxSendSaleFscOrderToYCRspBO;
    }
}

/*
 * Builds a prepayment bill from one settlement order and pushes it, encrypted, to a unified
 * settlement service, writing a fail-log record when the push reply code is not "0000".
 * dealPushYcIndividuallyPay loads the order, checks that it has should-pay records, fetches the
 * payee enterprise's ERP code, and maps order type and payment method through external dictionary
 * rows into one header with one line. dealParamToPreYc then loads the order extension for the
 * agent account, gets a token for it, and wraps the bill as a one-element JSON array. It encrypts
 * the array, sends it with the token, and decrypts the reply into the response description. Lookup
 * failures throw FscBusinessException, while a failed push is logged and the method still answers
 * "0000".
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePrePaymentBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePrePaymentLineBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPrePayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcPayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPushYcIndividuallyPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPushYcIndividuallyPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPushYcIndividuallyPayBillBusiRspBO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class FscPushYcIndividuallyPayBillBusiServiceImpl implements FscPushYcIndividuallyPayBillBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPushYcPayBillService fscPushYcPayBillService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Supplies the header ORG_ID, so the organisation comes from configuration rather than from
     * the order.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscPushUnifyPayBillService fscPushUnifyPayBillService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscPushUnifyPrePayBillService fscPushUnifyPrePayBillService;

    @Override
    public FscPushYcIndividuallyPayBillBusiRspBO dealPushYcIndividuallyPay(FscPushYcIndividuallyPayBillBusiReqBO reqBO) {
        if(StringUtils.isEmpty(reqBO.getFscOrderId()))
            throw new FscBusinessException("198888","入参[fscOrderId]不能为空!");

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // Replaces the probe object with the stored order matched on fscOrderId; every later field
        // of the bill is read from this result.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        // The list serves as an existence check: an order with no should-pay records is rejected
        // before any remote call is made.
        List<FscShouldPayPO> list = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
        if(CollectionUtils.isEmpty(list)) throw new FscBusinessException("190000", "未查询到应付单相关信息！");

        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        // The payee id is sent as the web org id, so the supplier on the bill is the order's
        // payee.
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPo.getPayeeId());
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);

        // A non-"0000" code and an empty detail object give the same error.
        if(!umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") || ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO()))
        throw new FscBusinessException("190000", "未查询到供应商相关信息！");

        // The ERP code must be present because it is parsed with Long.valueOf for VENDOR_NUMBER
        // and VENDOR_NUM; a non-numeric code would fail there with NumberFormatException.
        if(StringUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode())) {
            throw new FscBusinessException("190000", "供应商erp编码为空！请先维护供应商erp编码！");
        }

        FscPushYcIndividuallyPayBillBusiRspBO rspBO = new FscPushYcIndividuallyPayBillBusiRspBO();
        // 组织报文
        FscPushYcPrePayBillReqBO prePayBillReqBO = new FscPushYcPrePayBillReqBO();
        FscPurchasePrePaymentBO prePaymentBO = new FscPurchasePrePaymentBO();
        prePaymentBO.setORG_ID(operationOrgId);
        prePaymentBO.setORG_NAME(operationOrgName);
        prePaymentBO.setDEPT_ID(fscOrderPo.getYcDeptId());
        prePaymentBO.setDEPT_NAME(fscOrderPo.getYcDeptName());
        prePaymentBO.setPERSON_ID(fscOrderPo.getYcUserId());
        prePaymentBO.setPERSON_NAME(fscOrderPo.getYcUserName());
        // The order number goes into the header's EG_PREPAY_NUM, while the line's EG_PREPAY_NUM is
        // left empty.
        prePaymentBO.setEG_PREPAY_NUM(fscOrderPo.getOrderNo());
        prePaymentBO.setPREPAY_NAME("");
        FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
        eternalPo.setPCode("FSC_PAY_TYPE");
        Map<String, String> dicMap = getDicMap(eternalPo);
        // The dictionary is keyed by the order type's string form, so order type 1 looks up key
        // "1"; a type with no row leaves PREPAY_TYPE null instead of failing.
        prePaymentBO.setPREPAY_TYPE(dicMap.get(fscOrderPo.getOrderType().toString()));
        prePaymentBO.setCONTRACT_NUMBER(fscOrderPo.getContractNo());
        // Only the date part of the creation time is sent, formatted as year-month-day.
        prePaymentBO.setBILL_DATE(DateFormatUtils.format(fscOrderPo.getCreateTime(), "yyyy-MM-dd"));
        prePaymentBO.setDESCRIPTIONS("");
        prePaymentBO.setCONTRACT_NAME("");
        prePaymentBO.setVENDOR_NUMBER(Long.valueOf(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode()));
        prePaymentBO.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
        // A null payable amount becomes zero; the line uses the same rule, so header and line
        // amounts always match.
        prePaymentBO.setAMOUNT(fscOrderPo.getToPayAmount() == null ? BigDecimal.ZERO : fscOrderPo.getToPayAmount());
        prePaymentBO.setEG_PREPAY_ID(fscOrderPo.getFscOrderId());
        // The settlement order id doubles as both the prepay id and the pay-terms id.
        prePaymentBO.setEG_PAY_TERMS_ID(fscOrderPo.getFscOrderId());
        // The bill is always pushed as approved, with status "Y" and a matching display text.
        prePaymentBO.setSTATUS("Y");
        prePaymentBO.setSTATUS_DIS("审批通过");
        prePaymentBO.setUSER_ID(fscOrderPo.getPayerId().toString());
        prePaymentBO.setBUZ_PROPERTY_DIS("");
        prePaymentBO.setSTAGE("FIRST");
        prePaymentBO.setCOM_CODE("");
        prePaymentBO.setVENDOR_SITE_CODE("");
        prePaymentBO.setDOC_COUNT("");
        prePaymentBO.setBANK_NAME("");
        prePaymentBO.setBANK_NUM("");
        prePaymentBO.setBUZ_PROPERTY_DIS("");
        prePaymentBO.setPAY_TERMS("");
        prePaymentBO.setPAY_TERMS_ID("");
        // The bill always carries exactly one line, covering the whole payable amount for the
        // payee.
        List<FscPurchasePrePaymentLineBO> paymentLineBoList = new LinkedList<>();
        FscPurchasePrePaymentLineBO prePaymentLineBO = new FscPurchasePrePaymentLineBO();
        prePaymentLineBO.setVENDOR_NUM(Long.valueOf(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode()));
        prePaymentLineBO.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
        prePaymentLineBO.setBANK_ACCOUNT_NAME(fscOrderPo.getPayeeAccountName());
        if(fscOrderPo.getPaymentMethod() != null){
            // The probe object is reused with a new parent code, and the dictionary is only
            // queried when a payment method is set. Otherwise PAY_MODE stays unset, and an empty
            // FSC_PAYMENT_TYPE dictionary aborts the push.
            eternalPo.setPCode("FSC_PAYMENT_TYPE");
            Map<String, String> payMethodMap = getDicMap(eternalPo);
            prePaymentLineBO.setPAY_MODE(payMethodMap.get(fscOrderPo.getPaymentMethod().toString()));
        }
        prePaymentLineBO.setBANK_NAME(fscOrderPo.getPayeeBankName());
        // A missing payee bank account is sent as "0" rather than null.
        prePaymentLineBO.setBANK_ACCOUNT_NUM(fscOrderPo.getPayeeBankAccount() == null ? "0" : fscOrderPo.getPayeeBankAccount());
        prePaymentLineBO.setAMOUNT(fscOrderPo.getToPayAmount() == null ? BigDecimal.ZERO : fscOrderPo.getToPayAmount());
        prePaymentLineBO.setEG_ID(fscOrderPo.getFscOrderId());
        prePaymentLineBO.setCONTRACT_NUM("");
        prePaymentLineBO.setCONTACT_NAME("");
        prePaymentLineBO.setCONTRACT_AMT("");
        prePaymentLineBO.setEG_PREPAY_NUM("");
        paymentLineBoList.add(prePaymentLineBO);
        prePayBillReqBO.setPurchaseAdPayment(prePaymentBO);
        prePayBillReqBO.setPurchaseAdPaymentLine(paymentLineBoList);
        prePayBillReqBO.setUserId(fscOrderPo.getPayerId());
        // 调用推送预付款单接口
        FscPushUnifyPayBillRspBO billRspBO = dealParamToPreYc(fscOrderPo.getFscOrderId(), prePayBillReqBO);
        // A failed push is recorded for later handling instead of thrown, so the caller still
        // receives success below.
        if(!billRspBO.getRespCode().equals("0000")){
            writeFailLog(fscOrderPo, billRspBO.getRespDesc());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Turns the rows for one parent code into a map from code to external title. Collectors.toMap
     * throws IllegalStateException on a duplicate code and NullPointerException on a null title,
     * and an empty result throws the same "settlement type dictionary" error for either parent
     * code.
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if(CollectionUtils.isEmpty(listByCondition)) throw new FscBusinessException("190000", "未查询到结算类型字典！");
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalTitle));
    }

    /**
     * Inserts one fail-log row keyed by a new sequence id and tagged
     * FSC_PUSH_INDIVIDUALLY_PAY_FAIL. If the insert is not acknowledged with "0000", the exception
     * replaces the success response of the caller.
     */
    private void writeFailLog(FscOrderPO fscOrderPo, String failDesc) {
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(fscOrderPo.getFscOrderId());
        fscOrderFailLogUpdateAtomReqBO.setObjNo(fscOrderPo.getOrderNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_PUSH_INDIVIDUALLY_PAY_FAIL);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(failDesc);
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);

        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("198888", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * 组织报文加解密
     */
    private FscPushUnifyPayBillRspBO dealParamToPreYc(Long fscOrderId, FscPushYcPrePayBillReqBO prePayBillReqBO) {
        // 查询结算单拓展信息，获取代理人账号
        FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
        orderExtPOReqBO.setFscOrderId(fscOrderId);
        // The extension row holds the agent account used to obtain the token; a missing row aborts
        // before any token request.
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
        if(orderExtPO == null)
            throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");

        // 调用统一结算获取token接口获取token信息
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        // The token service's own code is kept as the exception code, with its message appended to
        // the description.
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }
        // 组装数据
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // Only the header and lines are filled by the caller here. The "conLine", "fileList" and
        // "billInfo" keys carry whatever the request object holds for those fields, and "conLine"
        // is filled from getCeline while "celine" carries the payment lines.
        jsonObject.put("head", prePayBillReqBO.getPurchaseAdPayment());
        jsonObject.put("conLine", prePayBillReqBO.getCeline());
        jsonObject.put("celine", prePayBillReqBO.getPurchaseAdPaymentLine());
        jsonObject.put("fileList", prePayBillReqBO.getFileList());
        jsonObject.put("billInfo", prePayBillReqBO.getBillInfo());
        // The payload is a one-element array and uses dealArrayEncryption to match; the request's
        // userId is not part of the encrypted data.
        jsonArray.add(jsonObject);
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        // 报文加密
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        FscPushUnifyPrePayBillReqBO pushUnifyPrePayBillReqBO = new FscPushUnifyPrePayBillReqBO();
        // Only the encrypted text and the token are sent; the plain bill never leaves this method.
        pushUnifyPrePayBillReqBO.setData(encryPtionRspBO.getData());
        pushUnifyPrePayBillReqBO.setToken(tokenQryAbilityRspBO.getData());
        // 调用推送预付款单接口
        FscPushUnifyPayBillRspBO fscPushUnifyPayBillRspBO = fscPushUnifyPrePayBillService.pushUnifyPrePayBill(pushUnifyPrePayBillReqBO);
        // 解密返回报文
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // The reply's rspData is decrypted without first checking the reply code, so failure
        // replies are decrypted the same way.
        decryptionAbilityReqBO.setData(fscPushUnifyPayBillRspBO.getRspData());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        // Overwrites the reply's description with the decrypted text and leaves its response code
        // unchanged, so the caller can still test for "0000".
        fscPushUnifyPayBillRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscPushUnifyPayBillRspBO;
    }
}

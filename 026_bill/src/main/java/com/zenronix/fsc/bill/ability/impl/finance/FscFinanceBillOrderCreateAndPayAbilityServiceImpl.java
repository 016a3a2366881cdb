package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAndPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAndPayAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.busi.api.finance.FscCreateFinanceBillOrderAndPayBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscAccountDistributionMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Ability endpoint that creates a finance billing order and its payment in one call, then runs
 * follow-up syncs and notifications.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;

    @Resource
    private FscCreateFinanceBillOrderAndPayBusiService fscCreateFinanceBillOrderAndPayBusiService;

    @Resource
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscAccountDistributionMapper fscAccountDistributionMapper;

    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    private static final Integer GROUPWAY_NOSPLIT = 0;

    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    private static String UP;
    private static final String DUN = "吨";
    private static final String SHENG = "升";
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;
    @Autowired
    private CfcUniteParamQryListDetailForFscAbilityService cfcUniteParamQryListDetailAbilityService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;

    /**
     * 创建财务开票并付款主单
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping(value = "createFinanceBillOrderAndPay")
    public FscCreateFinanceBillOrderAndPayAbilityRspBO createFinanceBillOrderAndPay(
            @RequestBody FscCreateFinanceBillOrderAndPayAbilityReqBO reqBO) {

        FscCreateFinanceBillOrderAndPayAbilityRspBO rspBO = new FscCreateFinanceBillOrderAndPayAbilityRspBO();

        // 组装开票主单
        FscCreateFinanceBillOrderAbilityReqBO orderAbilityReqBO = reqBO.getOrderReqBO();
        FscCreateFinanceBillOrderAbilityReqBO upReqBO = new FscCreateFinanceBillOrderAbilityReqBO();

        List<Long> orderIdList = new ArrayList<>();
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        // Besides building the business request, this call fills upReqBO, orderIdList and
        // inspectionVoucherIdList. The send step and the refund lookup below read them, so it must
        // run first.
        FscCreateFinanceBillOrderBusiReqBO orderReqBO = assembledOrder(orderAbilityReqBO, upReqBO, orderIdList, inspectionVoucherIdList);

        // Payment parameters are checked before the amount check and before dealCreate, so a bad
        // request stops before anything is created.
        validParam(reqBO.getPayReqBO());

        // 校验是否满足本币申请金额
        FscFinancePayCheckUtil.checkLocalAmountApply(reqBO.getPayReqBO().getFscOrderPayItemBOS(), reqBO.getPayReqBO().getExchangeRate(), reqBO.getPayReqBO().getCurrency());

        // A JSON round trip copies same-named fields from the ability request into the business
        // request type. The order part is then replaced with the assembled order, so the raw order
        // fields from the caller are not used.
        FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO),
                FscCreateFinanceBillOrderAndPayBusiReqBO.class);
        busiReqBO.setOrderReqBO(orderReqBO);
        FscCreateFinanceBillOrderAndPayBusiRspBO busiRspBO = fscCreateFinanceBillOrderAndPayBusiService.dealCreate(busiReqBO);
        // Any code other than "0000" becomes a FscBusinessException with code 191014 and the
        // business description. The message send, refund sync, ES sync and notification steps are
        // then skipped.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", busiRspBO.getRespDesc());
        }

        // Only the first created order id is kept. A null or empty id list fails here with an
        // exception after dealCreate has already run. This must stay before sendMq, and before the
        // response at the end, because both read this id from the same request object.
        orderAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderIds().get(0));

        sendMq(orderAbilityReqBO, upReqBO, orderIdList);

        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setAcceptOrderIds(inspectionVoucherIdList);
        // Refunds are found by accept order ids, filled from the inspection voucher ids gathered
        // during assembly. When none are found, the refund sync is skipped.
        List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
        if (!CollectionUtils.isEmpty(refundIds)) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(refundIds);
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }
        // 同步订单数据到ES
        if (null != busiRspBO.getFscOrderId()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs (fscComOrderListSyncAbilityReqBO);
        }
        
        // 发送微信模板消息
        try {
            sendWechatTemplateMsg(busiRspBO);
        } catch (Exception e) {
            log.error("即挂即付提交|微信模板消息发送异常: " + e.getMessage());
            // 不抛出异常，不影响主流程
        }
        
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("即挂即付提交成功");
        // Reads the id set from the first created order id, because getOrderReqBO() returns the
        // same object as orderAbilityReqBO.
        rspBO.setFscOrderId(reqBO.getOrderReqBO().getFscOrderId());
        return rspBO;
    }

}

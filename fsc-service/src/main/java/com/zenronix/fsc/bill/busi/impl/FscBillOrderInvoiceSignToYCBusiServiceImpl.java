/*
 * Pushes one approved purchase settlement order, with its invoices, prepayment write-offs and
 * settlement lines, to the unified settlement (YC) interface. The public method checks the order's
 * state and push history and, for settle type 2, runs an acceptance-voucher check. It then gathers
 * invoices, dictionary mappings, supplier and customer data, and builds a request with head,
 * invoice, prepayment and line sections. dealParamToYc adds payment terms and a user token,
 * encrypts the JSON, sends it, decrypts the reply and fills the push-log request it is handed; the
 * caller then saves that log as success or failure. A success or an "already exists" reply can
 * advance the order's status through dealWorkFlow, and a plain success also pushes attachments and
 * any refund charge.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscSyncPushYcPurSettleChargeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcPurSettleChargeAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderPaymentTermsAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderPaymentTermsAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderPaymentTermsAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderItemToYCBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyInvoiceBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendPurFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyInvoiceBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePoolPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service whose instance state is only injected collaborators and configuration values, so
 * concurrent calls share no per-request fields.
 */
@Service
public class FscBillOrderInvoiceSignToYCBusiServiceImpl implements FscBillOrderInvoiceSignToYCBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignToYCBusiServiceImpl.class);

    /**
     * Business name passed to the status-flow service when dealWorkFlow moves a push-failed order
     * to its next status.
     */
    private static final String BUSI_NAME_SUCCESS = "推送采购结算单成功";

    private static final String BUSI_NAME_FAIL = "推送采购结算单失败";

    @Autowired
    private FscBillTaxSendPurFscOrderToYCService fscBillTaxSendPurFscOrderToYCService;

    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    /**
     * Operating organization id written to the ORG_ID of every section; dealParamToYc also parses
     * it with Long.valueOf for the payment-terms query, so it must be numeric or empty.
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    /**
     * Operating organization name used for the head and for each settlement line's ORG_NAME.
     */
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Compared with the order's operation number; when they differ on an order with source 1,
     * SETTLE_NAME lists related order codes instead of the settlement number.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Autowired
    private FscPushUnifyInvoiceBillService fscPushUnifyInvoiceBillService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    @Autowired
    private FscBillOrderPaymentTermsAtomService fscBillOrderPaymentTermsAtomService;

    @Autowired
    private FscSyncPushYcPurSettleChargeAbilityService fscSyncPushYcPurSettleChargeAbilityService;

    /**
     * Copied unchanged into the head's STAGE field; defaults to TWO when the property is absent.
     */
    @Value("${settle.stage:TWO}")
    private String settleStage;

    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;

    /**
     * Builds and sends one settlement to YC and returns 0000 both on success and when an earlier
     * push already succeeded; conditions that stop the push are thrown as FscBusinessException
     * rather than returned as a code. The request's order id is read twice: once here for the
     * state and push-log checks, and again through the sign-temp row, whose order id drives all
     * data gathered afterwards. A non-empty initFlag skips the state whitelist, the duplicate-push
     * guard and the status-flow step.
     */
    @Override
    public FscBillOrderInvoiceSignToYCBusiRspBO dealOrderInvoiceSignToYC(FscBillOrderInvoiceSignToYCBusiReqBO reqBO) {
        FscBillOrderInvoiceSignToYCBusiRspBO busiRspBO = new FscBillOrderInvoiceSignToYCBusiRspBO();
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The mapper returns a filled object for the id-only probe; a missing order stops the push
        // before anything is gathered.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息!");
        }
        // Only pushes without initFlag go through the state whitelist and the duplicate check; the
        // flag itself is still forwarded as INIT_FLAG.
        if (StringUtils.isEmpty(reqBO.getInitFlag())) {
            // Accepted states are push-failed, applied and sign-passed; any other state is
            // rejected with an exception.
            if (!(FscConstants.FscInvoiceOrderState.BILLSIGNFAIL.equals(fscOrderPo.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(fscOrderPo.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.BILL_SIGN_PASS.equals(fscOrderPo.getOrderState()))) {
                throw new FscBusinessException("198888", "只有推送失败和审批通过的状态可以进行推送");
            }
            // Push logs of type 2 for this order; only the most recent one decides whether the
            // push is repeated.
            FscPushLogPO queryVo = new FscPushLogPO();
            queryVo.setObjectId(reqBO.getOrderId());
            queryVo.setType(2);
            FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLogByObjectAndType(queryVo);
            // A last successful push returns early with 0000 and a "do not push again" text, so a
            // retry never sends the settlement twice; a failed or absent log lets the push
            // proceed.
            if (lastPushLog != null && lastPushLog.getStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
                busiRspBO.setRespCode("0000");
                busiRspBO.setRespDesc("当前结算单已推送，请勿重复进行推送！");
                return busiRspBO;
            }
        }


        // 验收单校验
        if (Objects.nonNull(fscOrderPo.getSettleType()) && fscOrderPo.getSettleType() == 2) {
            // Settle type 2 requires every settlement item's acceptance voucher to exist before
            // anything is sent.
            checkAcceptOrder(reqBO.getOrderId());
        }

        // 查询创建开票下账信息表
        FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
        // 查询开票下账申请单信息表
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order is re-read through the sign-temp row's order id. This copy, not the first,
        // feeds every field of the request and the state checks made after the push.
        fscOrderPO.setFscOrderId(signTemp.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // 查询外部码值表
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        // All YC dictionary rows are loaded once here and then filtered in memory for both
        // settle-type and invoice-type codes.
        dicDictionaryExernalPO.setExernalSysCode("YC");
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
        // 获取订单关联开票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(signTemp.getFscOrderId());
        // Invoices linked to the settlement; an empty list gives zero sums, no invoice rows and
        // zero-tax mode off.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);

        // 电子包票处理，按第一张发票的类型判断
        Boolean invoiceTypeFlag = false;
        // Zero-tax mode needs all of these: invoices exist, receive type 2, source 1, settle type
        // 2, and order type 4 or 5. Only then does the first invoice's type decide it; later
        // invoices are not inspected.
        if (!CollectionUtils.isEmpty(fscInvoicePOList)
                && fscOrderPO.getReceiveType() == 2
                && 1 == fscOrderPO.getOrderSource()
                && 2 == fscOrderPO.getSettleType()
                && (fscOrderPO.getOrderType() == 4 || fscOrderPO.getOrderType() == 5)) {
            // When this holds, the head, each invoice row and each settlement line report the
            // gross amount as untaxed, with zero tax.
            invoiceTypeFlag = "01".equals(fscInvoicePOList.get(0).getInvoiceType());
        }

        BigDecimal untaxAmt = new BigDecimal(0);
        BigDecimal taxAmt = new BigDecimal(0);

        // 发票含税总金额
        BigDecimal orderWriteOffAmt = new BigDecimal(0);

        // Gross invoice total, added without rounding; it later bounds the total prepayment
        // write-off.
        for (FscInvoicePO fscInvoicePOFor : fscInvoicePOList) {
            orderWriteOffAmt = orderWriteOffAmt.add(fscInvoicePOFor.getAmt());
        }

        // Per-invoice untaxed and tax amounts are rounded half-up to two places before adding,
        // e.g. 10.005 and 20.004 give 10.01 + 20.00 = 30.01; a null amount counts as zero.
        for (FscInvoicePO invoicePo : fscInvoicePOList) {
            untaxAmt = untaxAmt.add(null == invoicePo.getUntaxAmt() ? BigDecimal.ZERO : invoicePo.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
            taxAmt = taxAmt.add(null == invoicePo.getTaxAmt() ? BigDecimal.ZERO : invoicePo.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
        }

        // The order type as text is the dictionary code looked up under FSC_ORDER_SOURCE, e.g.
        // order type 4 matches code "4".
        String orderSource = fscOrderPO.getOrderType() + "";
        List<String> fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
                .filter(p -> p.getCode().equals(orderSource))
                .map(FscDicDictionaryExernalPO::getExernalTitle).collect(Collectors.toList());
        // Matchmaking trades replace that result with a lookup under FSC_MATCH_ORDER_SOURCE, keyed
        // by source and type concatenated, e.g. source 1 and type 4 give "14".
        if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
            // 若为撮合交易，匹配撮合交易码值
            String key = fscOrderPO.getOrderSource() + "" + fscOrderPO.getOrderType();
            fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_MATCH_ORDER_SOURCE"))
                    .filter(p -> p.getCode().equals(key))
                    .map(FscDicDictionaryExernalPO::getExernalTitle).collect(Collectors.toList());
        }

        // Without a mapping the push stops. The first match becomes SETTLE_TYPE, BUZ_PROPERTY_DIS
        // and every line's EXP_TYPE.
        if (CollectionUtils.isEmpty(fscTypeList)) {
            throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
        }

        // The payee organization supplies the vendor code and name. If this lookup does not answer
        // 0000 with a detail, the final else branch throws "supplier not found".
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPO.getPayeeId());
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);

        if (umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") && !ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {

            // 组装推送结算单
            FscBillTaxSendPurFscOrderToYCReqBO fscBillTaxSendPurFscOrderToYCReqBO = new FscBillTaxSendPurFscOrderToYCReqBO();
            FscBillTaxSendPurFscOrderToYCBO purchaseSettlement = new FscBillTaxSendPurFscOrderToYCBO();
            // Head fields come from configuration, from the sign-temp row (YC department, person
            // and user), and from the reloaded order.
            purchaseSettlement.setORG_ID(operOrgId);
            purchaseSettlement.setORG_NAME(operOrgName);
            purchaseSettlement.setDEPT_ID(signTemp.getYcDeptId());
            purchaseSettlement.setDEPT_NAME(signTemp.getYcDeptName());
            purchaseSettlement.setPERSON_ID(signTemp.getYcPersonId());
            purchaseSettlement.setPERSON_NAME(signTemp.getYcPersonName());
            purchaseSettlement.setSETTLE_NUMBER(fscOrderPO.getOrderNo());
            purchaseSettlement.setINIT_FLAG(reqBO.getInitFlag());
            // SETTLE_NAME defaults to the settlement order number and is replaced only in the
            // branch below.
            StringBuilder SETTLE_NAME = new StringBuilder(fscOrderPO.getOrderNo());
            // 运营主体与电力交易运营主体不一致时，结算单说明字段【SETTLE_NAME】取关联订单编号
            if ("1".equals(fscOrderPO.getOrderSource() + "") && org.apache.commons.lang3.StringUtils.isNotEmpty(fscOrderPO.getOperationNo()) && !electricityOrg.equals(fscOrderPO.getOperationNo())) {
                // Related order codes of the first-loaded order are joined with commas, skipping
                // any code whose text already occurs in the string built so far. For example,
                // codes O1, O2, O1 give "O1,O2,", which is trimmed below to "O1,O2". An empty list
                // leaves SETTLE_NAME as an empty string.
                List<String> orderCodeList = fscOrderRelationMapper.getOrderCodeList(Collections.singletonList(fscOrderPo.getFscOrderId()));
                SETTLE_NAME = new StringBuilder("");
                for (String orderCode : orderCodeList) {
                    if (!SETTLE_NAME.toString().contains(orderCode)) {
                        SETTLE_NAME.append(orderCode).append(",");
                    }
                }
                // The 3000-character cap is applied before the trailing comma is removed, so a cut
                // string can end part-way through a code.
                if (SETTLE_NAME.toString().length() > 3000) {
                    SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, 3000));
                }
                if (SETTLE_NAME.toString().endsWith(",")) {
                    SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, SETTLE_NAME.length() - 1));
                }
            }
            purchaseSettlement.setSETTLE_NAME(SETTLE_NAME.toString());
            purchaseSettlement.setSETTLE_TYPE(fscTypeList.get(0));
            purchaseSettlement.setCONTRACT_NUMBER(fscOrderPO.getContractNo());
            // The vendor number is set only for a non-empty ERP code, while the vendor name is
            // copied whatever its value.
            if (!org.apache.commons.lang3.StringUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode())) {
                purchaseSettlement.setVENDOR_NUM(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());
            }
            purchaseSettlement.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
            purchaseSettlement.setBILL_DATE(DateUtil.dateToStr(fscOrderPO.getCreateTime()));
            // 总金额
            purchaseSettlement.setAMOUNT(null == fscOrderPO.getTotalCharge() ? BigDecimal.ZERO : fscOrderPO.getTotalCharge().setScale(2, BigDecimal.ROUND_HALF_UP));
            // 电子包票为全金额
            purchaseSettlement.setAMOUNT_NOTAX(invoiceTypeFlag ? purchaseSettlement.getAMOUNT() : untaxAmt);
            // Together with the untaxed amount set just above, zero-tax mode reports the full
            // rounded total charge as untaxed with zero tax; otherwise the rounded invoice sums
            // are used.
            purchaseSettlement.setTAX_AMOUNT(invoiceTypeFlag ? BigDecimal.ZERO : taxAmt);
            // The sign-temp row's order id identifies the settlement in YC, and EG_BALANCE_NUM
            // repeats the order number into every section.
            purchaseSettlement.setEG_BALANCE_ID(signTemp.getFscOrderId().toString());
            purchaseSettlement.setEG_PAY_TERMS_ID("");
            purchaseSettlement.setCOM_CODE("");
            purchaseSettlement.setUSER_ID(signTemp.getYcUserId());
            // These flags and the blank strings below are the same for every settlement pushed;
            // blanks are sent as empty strings rather than left unset.
            purchaseSettlement.setYN_PO("N");
            purchaseSettlement.setSTATUS("Y");
            purchaseSettlement.setSTATUS_DIS("审批通过");
            purchaseSettlement.setEG_BALANCE_NUM(fscOrderPO.getOrderNo());
            purchaseSettlement.setBUZ_PROPERTY_DIS(fscTypeList.get(0));
            purchaseSettlement.setSTAGE(settleStage);
            //ZCJS:直接付款
            purchaseSettlement.setBALANCE_TYPE("ZCJS");
            purchaseSettlement.setBALANCE_TYPE_DIS("直接付款");
            purchaseSettlement.setBUZ_PROPERTY("");
            purchaseSettlement.setVENDOR_SITE_CODE("");
            purchaseSettlement.setVENDOR_SITE_ID("");
            purchaseSettlement.setDOC_COUNT("");
            purchaseSettlement.setPAY_TERMS("");
            purchaseSettlement.setPAY_TERMS_ID("");
            purchaseSettlement.setTOTAL_BAL("");
            purchaseSettlement.setTOTAL_PAY("");
            // The order's remark becomes DESCRIPTIONS, separate from SETTLE_NAME.
            purchaseSettlement.setDESCRIPTIONS(fscOrderPO.getRemark());

            // The head is attached here and set again before sending, so the values written to it
            // later (customer, APPLY_AMT) are part of the request.
            fscBillTaxSendPurFscOrderToYCReqBO.setPurchaseSettlement(purchaseSettlement);

            // Child settlement lines come first and parent lines second. The order matters,
            // because the first element's tax rate is used for every invoice row.
            List<FscOrderItemPO> itemPOList = new ArrayList<>();

            // 结算子订单行
            List<FscOrderItemPO> childList = fscOrderItemMapper.getSettleList(fscOrderPO.getFscOrderId());
            // A null or empty query result adds nothing, so either list may be missing.
            if(!CollectionUtils.isEmpty(childList)){
               itemPOList.addAll(childList); 
            }

            // 订单行
            List<FscOrderItemPO> parentList = fscOrderItemMapper.getParentSettleList(fscOrderPO.getFscOrderId());
            if(!CollectionUtils.isEmpty(parentList)){
                itemPOList.addAll(parentList);
            }


            List<FscBillTaxSendPurFscOrderToYCInvoiceItemBO> invoiceList = new ArrayList<>();

            // One invoice row per invoice. Each invoice needs a dictionary mapping and a matching
            // invoice-pool entry, or the whole push stops.
            if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
                for (FscInvoicePO fscInvoicePOFor : fscInvoicePOList) {
                    FscBillTaxSendPurFscOrderToYCInvoiceItemBO fscInvoiceItemBO = new FscBillTaxSendPurFscOrderToYCInvoiceItemBO();
                    // Fully digital invoices map through FSC_INVOICE_TYPE_ELECTRONIC_FULL and all
                    // others through FSC_INVOICE_TYPE, matching on the invoice type and taking the
                    // external code.
                    List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().
                            filter(p -> p.getPCode().equals(FscConstants.FscInvoiceCategory.FULL.equals(fscInvoicePOFor.getInvoiceCategory()) ? "FSC_INVOICE_TYPE_ELECTRONIC_FULL" : "FSC_INVOICE_TYPE")).
                            filter(p -> p.getCode().equals(fscInvoicePOFor.getInvoiceType())).
                            map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(invoiceTypeList)) {
                        throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
                    }
                    // The pool entry must match the invoice number, code and billing date
                    // together.
                    FscInvoicePoolPO fscInvoicePoolPO = new FscInvoicePoolPO();
                    fscInvoicePoolPO.setInvoiceNo(fscInvoicePOFor.getInvoiceNo());
                    fscInvoicePoolPO.setInvoiceCode(fscInvoicePOFor.getInvoiceCode());
                    fscInvoicePoolPO.setBillDate(fscInvoicePOFor.getBillDate());
                    fscInvoicePoolPO = fscInvoicePoolMapper.getModelBy(fscInvoicePoolPO);
                    if (null == fscInvoicePoolPO) {
                        throw new FscBusinessException("198888", "未查询到进项票信息！");
                    }
                    fscInvoiceItemBO.setINVOICE_TYPE(invoiceTypeList.get(0));
                    // YC's own id is preferred; the pool row's id is sent when ycId is null.
                    fscInvoiceItemBO.setINVOICE_ID(fscInvoicePoolPO.getYcId() != null ? fscInvoicePoolPO.getYcId() + "" : fscInvoicePoolPO.getId() + "");
                    fscInvoiceItemBO.setINVOICE_NUM(fscInvoicePOFor.getInvoiceNo());
                    fscInvoiceItemBO.setDRAWER_NAME(fscInvoicePOFor.getCreateOperName());
                    fscInvoiceItemBO.setINVOICE_DATE(DateUtil.dateToStr(fscInvoicePOFor.getCreateTime()));
                    // The rate comes from the first settlement line, scaled to percent with
                    // trailing zeros removed. For example, 0.13 gives "13" and 0.065 gives "6.5",
                    // and 0.10 gives "10" because toPlainString avoids "1E+1".
                    fscInvoiceItemBO.setTAX_RATE(itemPOList.get(0).getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString());
                    fscInvoiceItemBO.setAMOUNT_NOTAX(null == fscInvoicePOFor.getUntaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                    fscInvoiceItemBO.setTAX_AMOUNT(null == fscInvoicePOFor.getTaxAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                    fscInvoiceItemBO.setAMOUNT_INTAX(null == fscInvoicePOFor.getAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // REST_AMOUNT is the rounded gross minus the item's SETTLE_AMOUNT as it stands
                    // before the next line assigns it, with a null counting as zero.
                    fscInvoiceItemBO.setREST_AMOUNT((fscInvoiceItemBO.getAMOUNT_INTAX().subtract(null == fscInvoiceItemBO.getSETTLE_AMOUNT() ? BigDecimal.ZERO : fscInvoiceItemBO.getSETTLE_AMOUNT())).setScale(2, BigDecimal.ROUND_HALF_UP));
                    // SETTLE_AMOUNT is the invoice's full rounded gross amount, so each invoice is
                    // settled in full.
                    fscInvoiceItemBO.setSETTLE_AMOUNT(null == fscInvoicePOFor.getAmt() ? BigDecimal.ZERO : fscInvoicePOFor.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // TESCO_ID carries the local invoice id, while INVOICE_ID carries the pool or
                    // YC id.
                    fscInvoiceItemBO.setTESCO_ID(fscInvoicePOFor.getInvoiceId());
                    fscInvoiceItemBO.setORG_ID(purchaseSettlement.getORG_ID());
                    fscInvoiceItemBO.setINVOICE_CODE(fscInvoicePOFor.getInvoiceCode());
                    fscInvoiceItemBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
                    // Zero-tax mode overrides the row so the gross amount is untaxed, tax is zero
                    // and the rate is "0".
                    if (invoiceTypeFlag) {
                        fscInvoiceItemBO.setAMOUNT_NOTAX(fscInvoiceItemBO.getAMOUNT_INTAX());
                        fscInvoiceItemBO.setTAX_AMOUNT(BigDecimal.ZERO);
                        fscInvoiceItemBO.setTAX_RATE("0");
                    }
                    invoiceList.add(fscInvoiceItemBO);
                }
            }
            fscBillTaxSendPurFscOrderToYCReqBO.setInvoice(invoiceList);


            // The buyer name is read across all orders related to the requested settlement. An ERP
            // customer is looked up only for a non-empty name, and CUSTOMER_ID and CUSTOMER_NAME
            // stay unset when that lookup does not answer 0000.
            List<Long> orderIds = fscOrderRelationMapper.getOrderIdList(Collections.singletonList(reqBO.getOrderId()));
            String customerName = fscOrderMapper.selectPurInoviceBuyName(orderIds);
            if (!StringUtils.isEmpty(customerName)) {
                FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
                custInfoReqBO.setCustomerName(customerName);
                FscGetErpCustInfoRspBO erpCustInfo = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
                if (erpCustInfo.getRespCode().equals("0000")) {
                    purchaseSettlement.setCUSTOMER_ID(erpCustInfo.getCustAccountId());
                    purchaseSettlement.setCUSTOMER_NAME(erpCustInfo.getCustAccountName());
                }
            }

            List<FscBillTaxSendPurFscOrderToYCVerificationBO> advanceCharge = new ArrayList<>();
            BigDecimal writeOffAmt = new BigDecimal(0);

            // 预付款核销信息
            List<FscOrderPO> ycAbilityBOList = fscOrderMapper.getOrderAmount(signTemp.getFscOrderId());

            // Each write-off row names a payment order that must exist and be fully paid; the
            // rows' own write-off amounts add up to writeOffAmt, with null counted as zero.
            if (!CollectionUtils.isEmpty(ycAbilityBOList)) {
                for (FscOrderPO writeOffamt : ycAbilityBOList) {
                    // The row's orderId is used as the payment order's settlement id.
                    FscOrderPO fscOrderPOPay = fscOrderMapper.qryByFscOrderId(writeOffamt.getOrderId());
                    if (null == fscOrderPOPay) {
                        throw new FscBusinessException("191026", "预付款不存在");
                    }
                    if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPOPay.getOrderState())) {
                        throw new FscBusinessException("198888", "付款未完成，请确认后提交");
                    }
                    // A null paid amount is set to zero on the loaded object, so CON_PER_AMT and
                    // the subtraction below can use it.
                    if (null == fscOrderPOPay.getPaidAmount()) {
                        fscOrderPOPay.setPaidAmount(new BigDecimal(0));
                    }
                    writeOffAmt = writeOffAmt.add(null == writeOffamt.getWriteOffAmount() ? BigDecimal.ZERO : writeOffamt.getWriteOffAmount());
                    FscBillTaxSendPurFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendPurFscOrderToYCVerificationBO();
                    // The prepayment's order number serves as both its number and its name.
                    verificationBO.setEG_PREPAY_NUM(fscOrderPOPay.getOrderNo());
                    verificationBO.setPREPAY_NAME(fscOrderPOPay.getOrderNo());
                    verificationBO.setCON_PER_AMT(fscOrderPOPay.getPaidAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                    verificationBO.setPREPAY_AMT(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                    // Unapplied amount is paid minus the prepayment's recorded write-off, rounded,
                    // e.g. 1000 − 300 = 700.00. AMOUNT is this settlement's share, taken from the
                    // row.
                    verificationBO.setAMOUNT_UNAPPLIED((fscOrderPOPay.getPaidAmount().subtract(null == fscOrderPOPay.getWriteOffAmount() ? BigDecimal.ZERO : fscOrderPOPay.getWriteOffAmount())).setScale(2, BigDecimal.ROUND_HALF_UP));
                    verificationBO.setAMOUNT(writeOffamt.getWriteOffAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                    verificationBO.setTESCO_ID(fscOrderPOPay.getFscOrderId());
                    verificationBO.setORG_ID(purchaseSettlement.getORG_ID());
                    verificationBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
                    advanceCharge.add(verificationBO);
                }
            }

            // The write-off total may not exceed the gross invoice total; for example, invoices
            // summing 500 with 600 written off are rejected, while equality passes.
            if (orderWriteOffAmt.compareTo(writeOffAmt) < 0) {
                throw new FscBusinessException("191026", "所有核销金额不能大于订单总金额");
            }

            // The same bound is checked against the order's total charge.
            if (fscOrderPO.getTotalCharge().compareTo(writeOffAmt) < 0) {
                throw new FscBusinessException("191026", "核销金额不能大于结算金额");
            }

            // With nothing written off, a one-row page is enough to learn whether any write-off
            // candidate exists; if one does, the push stops until it is written off.
            if (writeOffAmt.compareTo(BigDecimal.ZERO) == 0) {
                FscPayVerificationAbilityReqBO verificationAbilityReqBO = new FscPayVerificationAbilityReqBO();
                verificationAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                verificationAbilityReqBO.setPageNo(1);
                verificationAbilityReqBO.setPageSize(1);
                FscPayVerificationAbilityRspBO verificationAbilityRspBO = fscPayVerificationAbilityService.queryPayVerificationPageList(verificationAbilityReqBO);
                if (verificationAbilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(verificationAbilityRspBO.getRows())) {
                    throw new FscBusinessException("191026", "结算单中存在可核销订单未进行核销！");
                }
            }

            // 交易明细
            List<FscBillTaxSendPurFscOrderItemToYCBO> conLine = new ArrayList<>();

            // One settlement line per item, with amounts copied unrounded. Here the tax rate is
            // scaled to percent as a BigDecimal, unlike the string used on invoice rows.
            for (FscOrderItemPO orderItemPO : itemPOList) {
                FscBillTaxSendPurFscOrderItemToYCBO itemToYCBO = new FscBillTaxSendPurFscOrderItemToYCBO();
                //含税金额
                itemToYCBO.setAMOUNT_INTAX(orderItemPO.getAmt());
                itemToYCBO.setTAX_RATE(orderItemPO.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros());
                itemToYCBO.setAMOUNT_NOTAX(orderItemPO.getUntaxAmt());
                itemToYCBO.setEXP_TYPE(fscTypeList.get(0));
                itemToYCBO.setCONTRACT_NUM(orderItemPO.getProContractNo());
                // The upper order, when present, is reported as the purchase order; otherwise the
                // item's own order id and code are used.
                if (orderItemPO.getUpperOrderId() != null) {
                    itemToYCBO.setPOORDER_IDS(orderItemPO.getUpperOrderId() + "");

                    itemToYCBO.setPOORDER_NUM(orderItemPO.getUpperOrderNo());
                } else {
                    itemToYCBO.setPOORDER_IDS(orderItemPO.getOrderId() + "");

                    itemToYCBO.setPOORDER_NUM(orderItemPO.getOrderCode());
                }
                itemToYCBO.setTAX_AMOUNT(orderItemPO.getTaxAmt());
                itemToYCBO.setORG_NAME(purchaseSettlement.getORG_NAME());
                itemToYCBO.setORG_ID(purchaseSettlement.getORG_ID());
                itemToYCBO.setEG_BALANCE_NUM(purchaseSettlement.getEG_BALANCE_NUM());
                // Zero-tax mode gives each line its gross amount as untaxed, with zero tax and
                // zero rate.
                if (invoiceTypeFlag) {
                    itemToYCBO.setTAX_AMOUNT(BigDecimal.ZERO);
                    itemToYCBO.setAMOUNT_NOTAX(itemToYCBO.getAMOUNT_INTAX());
                    itemToYCBO.setTAX_RATE(BigDecimal.ZERO);
                }
                conLine.add(itemToYCBO);
            }

            // APPLY_AMT is the full write-off total, set before a refund clears the prepayment
            // rows.
            purchaseSettlement.setAPPLY_AMT(writeOffAmt);

            // A settlement with a refund sends no prepayment rows; its refund charge is pushed
            // separately after a successful send.
            if (fscOrderPO.getRefundId() != null) {
                advanceCharge = new ArrayList<>();
            }

            fscBillTaxSendPurFscOrderToYCReqBO.setAdvanceCharge(advanceCharge);
            fscBillTaxSendPurFscOrderToYCReqBO.setPurchaseSettlement(purchaseSettlement);
            // The YC user id must be numeric text, or Long.parseLong throws NumberFormatException
            // before anything is sent.
            fscBillTaxSendPurFscOrderToYCReqBO.setYcUserId(Long.parseLong(signTemp.getYcUserId()));
            fscBillTaxSendPurFscOrderToYCReqBO.setConLine(conLine);

            // The push-log request is created here; dealParamToYc fills in the payload, the
            // encrypted data and the responses before its status is set and it is saved.
            FscBillDealPushLogAbilityReqBO abilityReqBO = new FscBillDealPushLogAbilityReqBO();
            abilityReqBO.setCreateTime(new Date());
            abilityReqBO.setObjectId(fscOrderPO.getFscOrderId());
            abilityReqBO.setObjectNo(fscOrderPO.getOrderNo());
            abilityReqBO.setType(FscConstants.FscPushType.SETTLE);

            FscPushUnifyInvoiceBillRspBO fscBillTaxSendPurFscOrderToYCRspBO = dealParamToYc(fscOrderPO.getFscOrderId(), fscBillTaxSendPurFscOrderToYCReqBO, abilityReqBO);
            // A non-0000 reply still counts as success when its decrypted text is exactly the
            // "settlement already exists" message. In that branch the status still advances and a
            // SUCCESS log is saved, but no attachments or refund charge are pushed.
            if (!fscBillTaxSendPurFscOrderToYCRspBO.getRespCode().equals("0000")) {
                // 统一下账接口反馈结算单已存在时，按推送成功处理
                if (org.apache.commons.lang3.StringUtils.isNotBlank(abilityReqBO.getRespData()) && "该结算单已存在！".equals(abilityReqBO.getRespData())) {
                    // Only a push-failed order moves on through the status flow; the other
                    // accepted states keep their status.
                    if (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLSIGNFAIL)) {
                        dealWorkFlow(fscOrderPO, reqBO);
                    }

                    abilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
                    fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);
                } else {
                    // A real failure is logged as FAIL, its decrypted reason is stored on the
                    // order, and it is then thrown with that reason appended.
                    abilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                    fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);
                    FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
                    fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                    fscBillOrderDescUpdateBusiReqBO.setFailReason(fscBillTaxSendPurFscOrderToYCRspBO.getRespDesc());
                    fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
                    throw new FscBusinessException("191026", "推送业财失败！" + fscBillTaxSendPurFscOrderToYCRspBO.getRespDesc());
                }
            } else {
                // Same status step as the already-exists branch; the success log is written before
                // the attachment and refund-charge pushes run.
                if (fscOrderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLSIGNFAIL)) {
                    dealWorkFlow(fscOrderPO, reqBO);
                }

                abilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
                fscBillAddPushLogAbilityService.savePushLog(abilityReqBO);

                // The settlement's attachments are pushed as type SETTLE_UP, keyed by the
                // requested order id and the order number, with the caller's agent account.
                FscPushYcAttachmentAbilityReqBO attachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                attachmentAbilityReqBO.setObjId(reqBO.getOrderId());
                attachmentAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
                attachmentAbilityReqBO.setAgentName(fscOrderPO.getCreateOperName());
                attachmentAbilityReqBO.setObjNo(fscOrderPO.getOrderNo());
                attachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.SETTLE_UP);
                fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentAbilityReqBO);

                // The charge of a refund linked to the order is pushed only after the settlement
                // itself was accepted.
                if (fscOrderPO.getRefundId() != null) {
                    FscSyncPushYcPurSettleChargeAbilityReqBO chargeAbilityReqBO = new FscSyncPushYcPurSettleChargeAbilityReqBO();
                    chargeAbilityReqBO.setRefundId(fscOrderPO.getRefundId());
                    fscSyncPushYcPurSettleChargeAbilityService.syncPushPurSettleCharge(chargeAbilityReqBO);
                }
            }

            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            return busiRspBO;
        } else {
            // Reached when the supplier lookup does not answer 0000 or returns no detail.
            throw new FscBusinessException("190000", "未查询到供应商相关信息！");
        }
    }

    /**
     * Moves the order one step through the status-flow service from its current state. It does
     * nothing when initFlag is set or the state is BILL_APPLY, and a non-0000 answer aborts the
     * push with the service's message. Both callers use it only for push-failed orders.
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo, FscBillOrderInvoiceSignToYCBusiReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getInitFlag())) {
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME_SUCCESS);
            if (fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILL_APPLY)) {
                return;
            }
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Wraps the prepared sections into one JSON object inside an array, adds payment terms for the
     * order and organization, encrypts the result, sends it with the agent's token and decrypts
     * the answer. It writes the plain payload, encrypted payload, decrypted response and parsed
     * response into abilityReqBO. It also overwrites the reply's respDesc with the decrypted text
     * so callers can match and report it. A failure in the terms, extension or token lookup throws
     * before anything is sent.
     */
    private FscPushUnifyInvoiceBillRspBO dealParamToYc(Long fscOrderId, FscBillTaxSendPurFscOrderToYCReqBO toYCReqBO, FscBillDealPushLogAbilityReqBO abilityReqBO) {

        FscBillOrderPaymentTermsAtomReqBO termsAtomReqBO = new FscBillOrderPaymentTermsAtomReqBO();
        termsAtomReqBO.setFscOrderId(fscOrderId);
        String settleOrgId = toYCReqBO.getPurchaseSettlement().getORG_ID();
        // A null or empty ORG_ID is passed as null; any other value must parse as a long.
        termsAtomReqBO.setOrgId(settleOrgId == null || settleOrgId.isEmpty() ? null : Long.valueOf(settleOrgId));
        FscBillOrderPaymentTermsAtomRspBO termsAtomRspBO = fscBillOrderPaymentTermsAtomService.qryPaymentTerms(termsAtomReqBO);
        if (!termsAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "查询付款条款失败：" + termsAtomRspBO.getRespDesc());
        }

        FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
        orderExtPOReqBO.setFscOrderId(fscOrderId);
        // The extension row is required because it holds the agent account the token is issued
        // for.
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
        }

        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token belongs to the agent account stored on the order's extension row, not to
        // whoever called this service.
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The six keys name the payload sections; lineTerms comes from the terms query rather than
        // from the request object.
        jsonObject.put("head", toYCReqBO.getPurchaseSettlement());
        jsonObject.put("invline", toYCReqBO.getInvoice());
        jsonObject.put("fileList", toYCReqBO.getFileList());
        jsonObject.put("linePerpay", toYCReqBO.getAdvanceCharge());
        jsonObject.put("conLine", toYCReqBO.getConLine());
        jsonObject.put("lineTerms", termsAtomRspBO.getPayTerms());
        jsonArray.add(jsonObject);
        // The log keeps the readable JSON in objData, and the encrypted form is stored separately
        // as pushParseData.
        abilityReqBO.setObjData(jsonArray.toJSONString());

        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        abilityReqBO.setPushParseData(encryPtionRspBO.getData());

        FscPushUnifyInvoiceBillReqBO pushUnifyInvoiceBillReqBO = new FscPushUnifyInvoiceBillReqBO();
        pushUnifyInvoiceBillReqBO.setData(encryPtionRspBO.getData());
        pushUnifyInvoiceBillReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscPushUnifyInvoiceBillRspBO fscPushUnifyInvoiceBillRspBO = fscPushUnifyInvoiceBillService.dealPushUnifyInvoiceBill(pushUnifyInvoiceBillReqBO);

        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // 返回加密数据
        decryptionAbilityReqBO.setData("0000".equals(fscPushUnifyInvoiceBillRspBO.getRespCode()) ? fscPushUnifyInvoiceBillRspBO.getData() : fscPushUnifyInvoiceBillRspBO.getMsg());

        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        abilityReqBO.setRespData(decryptionAbilityRspBO.getData());
        // respParseData keeps the reply's rspData as returned, alongside the decrypted respData.
        abilityReqBO.setRespParseData(fscPushUnifyInvoiceBillRspBO.getRspData());
        fscPushUnifyInvoiceBillRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscPushUnifyInvoiceBillRspBO;
    }

    /**
     * Sends every item's order id and acceptance voucher id to the inspection query. A failed
     * query throws, and a non-empty saleVoucherNo in the answer names orders whose voucher is
     * missing, which also stops the push.
     */
    private void checkAcceptOrder(Long fscOrderId) {
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderId);
        // An order without items sends an empty list to the inspection query.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

        PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
        queryReqBO.setInspectionVoucherBos(fscOrderItemPOList.stream().map(x -> {
            PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
            bo.setOrderId(x.getOrderId());
            bo.setInspectionVoucherId(x.getAcceptOrderId());
            return bo;
        }).collect(Collectors.toList()));

        PebExtInspectionDetailsListQueryRspBo queryRspBo = pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);
        if (!"0000".equals(queryRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询订单验收单校验接口失败：" + queryRspBo.getRespDesc());
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())) {
            throw new FscBusinessException("190000", "订单号：" + queryRspBo.getSaleVoucherNo() + "存在验收单不存在的情况，请运维处理后再发起结算。");
        }
    }
}

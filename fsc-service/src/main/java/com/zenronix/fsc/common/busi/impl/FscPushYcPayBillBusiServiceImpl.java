/*
 * Pushes one payment order to the YC settlement system as either a prepayment bill or a payment
 * bill, then records the outcome. pushYcPayBill loads the order and, unless an init flag is set,
 * refuses to push again after a logged success. It then routes by should-pay type to
 * dealPrePayBill or dealPayBill. Each builder fills header and line BOs from the order, supplier
 * ERP data and external dictionaries, and hands them to dealParamToPreYc or dealParamToPayYc.
 * Those methods encrypt the JSON, push it with a unified-settlement token and decrypt the reply. A
 * single FscPushLogPO per push collects request and response data, and insertPushLog writes it
 * with the final status, alongside the fail reason and status-flow calls.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.BillInfoYCBo;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendPurFscOrderToYCAnnexBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePaymentBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePaymentLineBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePaymentSettleBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePrePaymentBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPurchasePrePaymentLineBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcPrePayBillRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FundingPlanYcBo;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyPrePayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcPayBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.busi.api.FscPushYcPayBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocPrePayOrderInfoQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPrePayOrderInfoQueryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocPrePayOrderInfoQueryAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service; each push works on locally created BOs and log objects, so only the injected
 * collaborators and configuration values are shared between calls.
 */
@Service
public class FscPushYcPayBillBusiServiceImpl implements FscPushYcPayBillBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPushYcPayBillBusiServiceImpl.class);

    @Autowired
    private FscPushYcPayBillService fscPushYcPayBillService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Operating department id and name read from configuration; both are copied into the
     * prepayment and payment headers and echoed onto every line built from those headers.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;
    /**
     * Payer organisation id used to filter the order lookup in pushYcPayBill, so an order whose
     * payer differs is reported as missing; the property falls back to the literal default when
     * unset.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operOrgId;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private UocPrePayOrderInfoQueryAbilityService uocPrePayOrderInfoQueryAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;

    /**
     * Business name and code passed to the status-flow service by dealFailFlow; the pair below is
     * passed by dealSuccessFlow.
     */
    public static final String BUSI_NAME = "付款登记";
    public static final String BUSI_CODE = "1080";
    public static final String BUSI_NAME_MAIN = "推送失败";
    public static final String BUSI_CODE_MAIN = "1083";

    @Autowired
    private FscPushUnifyPrePayBillService fscPushUnifyPrePayBillService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscPushUnifyPayBillService fscPushUnifyPayBillService;

    /**
     * Entry point: validates the order id, loads the order scoped to the configured payer, and
     * blocks a repeat push when the latest type-1 push log is a success, unless the request
     * carries an init flag. Orders whose should-pay type is advance, arrival, acceptance or
     * payment-pre-pay go to the prepayment path; every other type goes to the payment-bill path,
     * and that path's response is returned as is.
     */
    @Override
    public FscPushYcPayBillBusiRspBO pushYcPayBill(FscPushYcPayBillBusiReqBO reqBO) {
        FscPushYcPayBillBusiRspBO rspBO = new FscPushYcPayBillBusiRspBO();
        //入参校验
        if(reqBO.getOrderId() == null ){
            throw new FscBusinessException("190000","入参[orderId]不能为空！");
        }
        // The probe carries both the order id and the payer id, so the mapper only matches orders
        // owned by the configured payer organisation.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo.setPayerId(operOrgId);
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        if(fscOrder == null){
            throw new FscBusinessException("190000","付款单不存在或不需要推送！");
        }
        
        //校验是否已经推送成功
        if(StringUtils.isEmpty(reqBO.getInitFlag())){
            // The duplicate check only runs for normal pushes; a non-empty init flag skips it and
            // allows re-pushing an already successful order.
            FscPushLogPO pushQueryVo = new FscPushLogPO();
            pushQueryVo.setObjectId(reqBO.getOrderId());
            pushQueryVo.setType(1);
            FscPushLogPO fscPushLogPO = fscPushLogMapper.getLastPushLogByObjectAndType(pushQueryVo);
            // Only the latest log counts: a success followed by a failed retry still lets the
            // order be pushed again, while a latest success returns code 190000 without calling
            // any external service.
            if(fscPushLogPO != null && fscPushLogPO.getStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("请勿重复进行推送！");
                return rspBO;
            }
        }

        //付款类型为预付或者到货后付或者验收后付款
        if(fscOrder.getShouldPayType().equals(FscConstants.ShouldPayType.ADVANCE_PAY)
                || fscOrder.getShouldPayType().equals(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY)
                || fscOrder.getShouldPayType().equals(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY)
                || fscOrder.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)){
            //则走预付单接口
            rspBO = dealPrePayBill(fscOrder,reqBO);
        }else{
            //走付款单接口
            rspBO = dealPayBill(fscOrder,reqBO);
        }
        return rspBO;
    }

    /**
     * 推送预付单信息到业财付款
     * @param fscOrderPo
     * @param reqBO
     * @return
     */
    private FscPushYcPayBillBusiRspBO dealPrePayBill(FscOrderPO fscOrderPo, FscPushYcPayBillBusiReqBO reqBO) {
        // Builds and sends a prepayment bill. Any exception inside the try block, including the
        // business exceptions thrown for missing data, is caught and turned into a 190000 response
        // after the failure is recorded. The log object is created before the try so that data
        // stored by dealParamToPreYc survives into the failure log.
        FscPushUnifyPayBillRspBO billRspBO = new FscPushUnifyPayBillRspBO();
        FscPushYcPrePayBillReqBO prePayBillReqBO = new FscPushYcPrePayBillReqBO();
        FscPushLogPO fscPushLogPO = new FscPushLogPO();
        try {

            /**
             * 根据付款单订单编号查询应付单信息
             */
            List<FscShouldPayPO> list = fscShouldPayMapper.getByFscOrderId(fscOrderPo.getFscOrderId());
            // The first should-pay record's order id drives the order-info query below; an empty
            // list aborts the push through the catch block.
            if(CollectionUtils.isEmpty(list)){
                throw new FscBusinessException("190000","未查询到应付单相关信息！");
            }

            UocPrePayOrderInfoQueryAbilityReqBO uocPrePayOrderInfoQueryAbilityReqBO = new UocPrePayOrderInfoQueryAbilityReqBO();
            uocPrePayOrderInfoQueryAbilityReqBO.setOrderId(list.get(0).getOrderId());
            UocPrePayOrderInfoQueryAbilityRspBO uocPrePayOrderInfoQueryAbilityRspBO = uocPrePayOrderInfoQueryAbilityService.queryOrderInfo(uocPrePayOrderInfoQueryAbilityReqBO);
            // The order type returned here is later mapped through the FSC_PAY_TYPE dictionary to
            // the prepayment type.
            if(!uocPrePayOrderInfoQueryAbilityRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException("190000","未查询到订单相关信息！");
            }

            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPo.getPayeeId());
            UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            // The supplier is looked up by the order's payee id; a non-0000 code or an empty
            // detail object aborts the push.
            if(!umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") || ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())){
                throw new FscBusinessException("190000","未查询到供应商相关信息！");
            }
            // The ERP code must be present because it is parsed with Long.valueOf for the header
            // and line vendor numbers; a non-numeric code throws NumberFormatException, which the
            // catch turns into a failed push.
            if (StringUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode())){
                throw new FscBusinessException("190000","供应商erp编码为空！请先维护供应商erp编码！");
            }

            /**
             * 根据外部系统YC查询字典信息并根据订单来源获取后台SOURCESTYPE相关信息
             */
            FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
            // Loads every YC dictionary row, then keeps the external titles whose parent code is
            // FSC_ORDER_SOURCE and whose code equals the order type as text.
            dicDictionaryExernalPO.setExernalSysCode("YC");
            List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);
            // Concatenating with an empty string turns the order type into text, giving the string
            // "null" when it is unset, so it can be compared with dictionary codes.
            String orderSource = fscOrderPo.getOrderType() + "";
            List<String> fscTypeList = fscDicDictionaryExernalPOList.stream()
                    .filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
                    .filter(p -> p.getCode().equals(orderSource))
                    .map(FscDicDictionaryExernalPO::getExernalTitle).collect(Collectors.toList());

            /**
             * 拼装头部参数
             */
            FscPurchasePrePaymentBO prePaymentBO = new FscPurchasePrePaymentBO();
            //冗余初始化标示
            prePaymentBO.setINIT_FLAG(reqBO.getInitFlag());
            // The header mixes configured organisation values with the order's own YC department,
            // person and user fields.
            prePaymentBO.setORG_ID(operationOrgId);//经办部门id
            prePaymentBO.setORG_NAME(operationOrgName);//经办部门名称
            prePaymentBO.setDEPT_ID(fscOrderPo.getYcDeptId());
            prePaymentBO.setDEPT_NAME(fscOrderPo.getYcDeptName());
            prePaymentBO.setPERSON_ID(fscOrderPo.getYcPersonId());
            prePaymentBO.setPERSON_NAME(fscOrderPo.getYcPersonName());
            prePaymentBO.setEG_PREPAY_NUM(fscOrderPo.getOrderNo());//电商付款单编码
            prePaymentBO.setPREPAY_NAME("");//电商付款单名称
            // One probe object is reused for two dictionary lookups: its parent code is set here
            // to FSC_PAY_TYPE and overwritten below with FSC_PAYMENT_TYPE for the pay-mode lookup.
            FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
            eternalPo.setPCode("FSC_PAY_TYPE");
            Map<String, String> dicMap = getDicMap(eternalPo);
            // A code with no dictionary entry leaves the prepayment type null rather than failing.
            prePaymentBO.setPREPAY_TYPE(dicMap.get(uocPrePayOrderInfoQueryAbilityRspBO.getOrderType().toString()));
            prePaymentBO.setCONTRACT_NUMBER(fscOrderPo.getContractNo());//合同编码
            prePaymentBO.setBILL_DATE(DateFormatUtils.format(fscOrderPo.getCreateTime(),"yyyy-MM-dd"));
            prePaymentBO.setDESCRIPTIONS(fscOrderPo.getRemark());
            prePaymentBO.setCONTRACT_NAME("");//合同名称
            // The ERP code was checked for emptiness above, so only a non-numeric value can fail
            // this parse.
            prePaymentBO.setVENDOR_NUM(Long.valueOf(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode()));
            prePaymentBO.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
            // The amount sent is the order's to-pay amount truncated to two decimals, for example
            // 1523.679 becomes 1523.67, and null becomes zero.
            prePaymentBO.setAMOUNT(dealAmount(fscOrderPo.getToPayAmount()));
            prePaymentBO.setEG_PREPAY_ID(fscOrderPo.getFscOrderId());//电商付款单ID
            // Both the prepayment id and the should-pay id fields carry the order id.
            prePaymentBO.setEG_PAY_TERMS_ID(fscOrderPo.getFscOrderId());//电商应付单ID冗余
            prePaymentBO.setSTATUS("Y");//    单据状态，初始默认传Y
            prePaymentBO.setSTATUS_DIS("审批通过");//    单据状态描述，传输为审批通过
            prePaymentBO.setUSER_ID(fscOrderPo.getYcUserId());
            // Takes the first matching business-nature title; with no match get(0) throws and the
            // catch block records a failed push.
            prePaymentBO.setBUZ_PROPERTY_DIS(fscTypeList.get(0));//    业务性质
            prePaymentBO.setSTAGE("FIRST");//    初始默认传多次付款第一次
            prePaymentBO.setCOM_CODE("");//    法人组织编码
            prePaymentBO.setVENDOR_SITE_CODE("");//    供应商地点编码
            prePaymentBO.setDOC_COUNT("");//附件个数
            prePaymentBO.setBANK_NAME(fscOrderPo.getPayeeBankName());
            // An absent payee bank account is sent as the string "0" rather than null, both here
            // and on the line.
            prePaymentBO.setBANK_NUM(fscOrderPo.getPayeeBankAccount() == null ? "0" : fscOrderPo.getPayeeBankAccount());
            prePaymentBO.setPAY_TERMS("");//付款条件
            prePaymentBO.setPAY_TERMS_ID("");//付款条件id

            /**
             * 拼装行信息
             */
            List<FscPurchasePrePaymentLineBO> paymentLineBoList = new LinkedList<>();
            // Exactly one line is built, repeating the supplier, bank details and the same
            // truncated amount as the header, and linked to it through the order number.
            FscPurchasePrePaymentLineBO prePaymentLineBO = new FscPurchasePrePaymentLineBO();
            prePaymentLineBO.setVENDOR_NUM(Long.valueOf(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode()));
            prePaymentLineBO.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());
            prePaymentLineBO.setBANK_ACCOUNT_NAME(fscOrderPo.getPayeeAccountName());
            // Pay mode is only looked up when a payment method is set; a missing mapping leaves it
            // null.
            if(fscOrderPo.getPaymentMethod() != null) {
                eternalPo.setPCode("FSC_PAYMENT_TYPE");
                Map<String, String> payMethodMap = getDicMap(eternalPo);
                prePaymentLineBO.setPAY_MODE(payMethodMap.get(fscOrderPo.getPaymentMethod().toString()));//    对应支付方式
            }
            prePaymentLineBO.setBANK_NAME(fscOrderPo.getPayeeBankName());//    对应收款单位开户银行
            prePaymentLineBO.setBANK_ACCOUNT_NUM(fscOrderPo.getPayeeBankAccount() == null ? "0" : fscOrderPo.getPayeeBankAccount());
            prePaymentLineBO.setAMOUNT(dealAmount(fscOrderPo.getToPayAmount()));//    "此行的金额应该为本次付款金额"
            prePaymentLineBO.setEG_ID(fscOrderPo.getFscOrderId());//唯一 ID（单据行）
            prePaymentLineBO.setCONTRACT_NUM("");//合同编码
            prePaymentLineBO.setCONTACT_NAME("");//合同名称
            prePaymentLineBO.setCONTRACT_AMT("");//合同金额
            prePaymentLineBO.setEG_PREPAY_NUM(prePaymentBO.getEG_PREPAY_NUM());
            paymentLineBoList.add(prePaymentLineBO);

            prePayBillReqBO.setPurchaseAdPayment(prePaymentBO);
            prePayBillReqBO.setPurchaseAdPaymentLine(paymentLineBoList);
            // The payer id becomes the request user id; it is not part of the JSON sent by
            // dealParamToPreYc.
            prePayBillReqBO.setUserId(fscOrderPo.getPayerId());



            // 支付方式为2时才传票据信息 否则不传
            if(fscOrderPo.getPaymentMethod() != null && fscOrderPo.getPaymentMethod() == 2) {
                // Draft records are attached only when the payment method equals 2; each draft
                // contributes one bill entry holding only its draft id, and an empty result leaves
                // bill info unset.
                FscDraftInfoPO infoPO = new FscDraftInfoPO();
                infoPO.setFscOrderId(fscOrderPo.getFscOrderId());
                List<FscDraftInfoPO> infoPOS = fscDraftInfoMapper.selectList(infoPO);
                if(!CollectionUtils.isEmpty(infoPOS)) {
                    prePayBillReqBO.setBillInfo(infoPOS.stream().map(x -> {
                        BillInfoYCBo draftLineBO = new BillInfoYCBo();
                        draftLineBO.setBILL_ID(x.getDraftId());
                        return draftLineBO;
                    }).collect(Collectors.toList()));
                }
            }


            
            //资金计划和附件传空
            List<FundingPlanYcBo> ceLine = new ArrayList<>();
            // Funding-plan and attachment lists are always sent as empty arrays.
            List<FscBillTaxSendPurFscOrderToYCAnnexBO> annexBOS = new ArrayList<>();
            prePayBillReqBO.setCeline(ceLine);
            prePayBillReqBO.setFileList(annexBOS);
            // Encrypts and pushes the request; exceptions thrown inside, such as a missing
            // extension record or a failed token query, land in the catch below.
            billRspBO = dealParamToPreYc(fscOrderPo.getFscOrderId(),prePayBillReqBO,fscPushLogPO);
        } catch (Exception e) {
            // 系统内部发生错误
            log.error("推送业财付款系统内部异常："+ FscCommonUtils.dealStackTrace(e));
            //更新付款单失败信息
            insertPushLog(fscOrderPo, FscConstants.FscPushStatus.FAIL,fscPushLogPO);
            // Records the exception message as the order's fail reason after writing the failure
            // push log.
            saveFailLog(fscOrderPo.getFscOrderId(), e.getMessage());
            //首次失败 订单状态只首次失败生效 修改订单状态为推送失败 避免重复流转
            if(!fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PUSH_FAIL)){
                // The failure flow only runs when the order is not already in push-fail state, so
                // repeated failures do not move the state again.
                dealFailFlow(fscOrderPo, reqBO);
            }
            // A fresh response is returned so that the internal error message, prefixed with the
            // system-error text, becomes the description.
            FscPushYcPayBillBusiRspBO rspBO = new FscPushYcPayBillBusiRspBO();
            rspBO.setRespDesc("系统内部异常："+e.getMessage());
            rspBO.setRespCode("190000");
            return rspBO;
        }

        //推送失败
        if(!billRspBO.getRespCode().equals("0000")){
            //更新付款单失败信息
            saveFailLog(fscOrderPo.getFscOrderId(), billRspBO.getRespDesc());
            // On a non-0000 reply, the decrypted reply text that dealParamToPreYc put into the
            // description is saved as the fail reason before the failure log is written.
            insertPushLog(fscOrderPo, FscConstants.FscPushStatus.FAIL,fscPushLogPO);
            //首次失败 订单状态只首次失败生效 修改订单状态为推送失败 避免重复流转
            if(!fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PUSH_FAIL)) {
                dealFailFlow(fscOrderPo, reqBO);
            }
        }else{
            //如果上次推送失败，插入推送成功日志  订单状态改为已付款
            if(fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PUSH_FAIL)) {
                // A success after an earlier failure also runs the success flow to move the order
                // out of push-fail state; a first-time success only writes the log.
                insertPushLog(fscOrderPo, FscConstants.FscPushStatus.SUCCESS,fscPushLogPO);
                dealSuccessFlow(fscOrderPo, reqBO);
            }else {
                //如果不是推送失败，当前就是推送成功
                insertPushLog(fscOrderPo, FscConstants.FscPushStatus.SUCCESS,fscPushLogPO);
            }
        }
        // The JSON round trip copies same-named properties from the push response into the
        // business response type.
        return JSONObject.parseObject(JSONObject.toJSONString(billRspBO), FscPushYcPayBillBusiRspBO.class);
    }

    /**
     * 走付款单接口
     * @param fscOrderPo
     * @param reqBO
     * @return
     */
    private FscPushYcPayBillBusiRspBO dealPayBill(FscOrderPO fscOrderPo, FscPushYcPayBillBusiReqBO reqBO) {
        // Builds and sends a payment bill for non-prepayment orders, with settlement rows for each
        // related order and a single payment line. Error handling mirrors dealPrePayBill, but
        // unlike it no should-pay or order-info lookup is made.
        FscPushUnifyPayBillRspBO payBillRspBO = new FscPushUnifyPayBillRspBO();
        FscPushYcPayBillReqBO payBillReqBO = new FscPushYcPayBillReqBO();
        FscPushLogPO fscPushLogPO = new FscPushLogPO();
        try {
            
            // Same supplier lookup and ERP-code check as the prepayment path; a failure here
            // aborts the push through the catch block.
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscOrderPo.getPayeeId());
            UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if(!umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") || ObjectUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())){
                throw new FscBusinessException("190000","未查询到供应商相关信息！");
            }
            if (StringUtils.isEmpty(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode())){
                throw new FscBusinessException("190000","供应商erp编码为空！请先维护供应商erp编码！");
            }

            /**
             * 拼装头部参数
             */
            FscPurchasePaymentBO purchasePaymentBO = new FscPurchasePaymentBO();
            //冗余初始化标示
            purchasePaymentBO.setINIT_FLAG(reqBO.getInitFlag());
            // Header fields largely match the prepayment header under payment-bill names.
            purchasePaymentBO.setORG_ID(operationOrgId);//经办部门id
            purchasePaymentBO.setORG_NAME(operationOrgName);//经办部门名称
            purchasePaymentBO.setDEPT_ID(fscOrderPo.getYcDeptId());
            purchasePaymentBO.setDEPT_NAME(fscOrderPo.getYcDeptName());
            purchasePaymentBO.setPERSON_ID(fscOrderPo.getYcPersonId());
            purchasePaymentBO.setPERSON_NAME(fscOrderPo.getYcPersonName());
            purchasePaymentBO.setEG_PAYMENT_NUM(fscOrderPo.getOrderNo());//电商付款单编码
            purchasePaymentBO.setPAYMENT_NAME("");//电商付款单名称
            // This path reads the FSC_PREPAY_TYPE dictionary to map the order's own type to the
            // payment type; the probe is reused for the pay-mode lookup further down.
            FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
            eternalPo.setPCode("FSC_PREPAY_TYPE");
            Map<String, String> dicMap = getDicMap(eternalPo);
            purchasePaymentBO.setCONTRACT_NUMBER(fscOrderPo.getContractNo());//合同编码
            purchasePaymentBO.setBRAND("");//商家编码
            purchasePaymentBO.setVENDOR_NUM(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());//供应商ID
            purchasePaymentBO.setVENDOR_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());//供应商名称
            purchasePaymentBO.setBILL_DATE(DateFormatUtils.format(fscOrderPo.getCreateTime(),"yyyy-MM-dd"));//单据日期
            purchasePaymentBO.setDESCRIPTIONS(fscOrderPo.getRemark());//描述
            purchasePaymentBO.setTAX_RATE(null);//行税率
            purchasePaymentBO.setEG_PAYMENT_ID(fscOrderPo.getFscOrderId());//唯一付款单ID（单据行）
            // The header amount is the order's total charge as stored, without the two-decimal
            // truncation applied to the line and settlement amounts.
            purchasePaymentBO.setAMOUNT(fscOrderPo.getTotalCharge());//付款金额
            // The payment type is only mapped when the order type is set; an unmapped type leaves
            // it null.
            if(fscOrderPo.getOrderType() != null){
                purchasePaymentBO.setPAYMENT_TYPE(dicMap.get(fscOrderPo.getOrderType().toString()));//付款类型
            }
            // STAGE is assigned twice; the later value is the one sent.
            purchasePaymentBO.setSTAGE("Y");//是否分期标识
            purchasePaymentBO.setSTATUS_DIS("审批通过");//    单据状态描述，传输为审批通过
            purchasePaymentBO.setUSER_ID(fscOrderPo.getYcUserId());
            purchasePaymentBO.setSTAGE("FIRST");//    初始默认传多次付款第一次
            purchasePaymentBO.setCOM_CODE("");
            purchasePaymentBO.setVENDOR_SITE_CODE("");
            purchasePaymentBO.setBANK_NAME(fscOrderPo.getPayeeBankName());
            purchasePaymentBO.setBANK_NUM(fscOrderPo.getPayeeBankAccount() == null ? "0" : fscOrderPo.getPayeeBankAccount());
            purchasePaymentBO.setDOC_COUNT("");
            purchasePaymentBO.setPAY_DATE("");
            
            /**
             * 拼装行信息
             */
            List<FscPurchasePaymentSettleBO> settleBOList = new LinkedList<>();
            //查询付款单关联的付款明细
            List<Long> fscOrderIds = new LinkedList<>();
            // Fetches the relation rows between this payment order and its related orders, each
            // with its own pay amount.
            List<FscOrderPayRelationPO> relationList = fscOrderMapper.getPayOrderShouldPayFscOrder(Collections.singletonList(fscOrderPo.getFscOrderId()));
            // Sums pay amounts per related order id, counting null as zero. For rows (A, 10), (A,
            // null), (B, 5) the map ends as A to 10 and B to 5, while the id list keeps A twice.
            Map<Long, BigDecimal> payAmountMap = new HashMap<>();
            for (FscOrderPayRelationPO relationPo : relationList) {
                fscOrderIds.add(relationPo.getFscOrderId());
                if(payAmountMap.get(relationPo.getFscOrderId()) != null){
                    payAmountMap.put(relationPo.getFscOrderId(),payAmountMap.get(relationPo.getFscOrderId()).add(relationPo.getPayAmount() == null ? BigDecimal.ZERO : relationPo.getPayAmount()));
                }else {
                    payAmountMap.put(relationPo.getFscOrderId(), relationPo.getPayAmount() == null ? BigDecimal.ZERO : relationPo.getPayAmount());
                }
            }
            
            // First tries to load the related ids as settlement orders.
            FscOrderPO queryPo = new FscOrderPO();
            queryPo.setFscOrderIds(fscOrderIds);
            List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(queryPo);
            // When none are found, the ids are treated as order ids if the first relation row's
            // should-pay type is grading pay, and as inspection ids otherwise; both queries are
            // also scoped to the payee id. An empty relation list makes get(0) throw, which the
            // catch turns into a failed push.
            if(CollectionUtils.isEmpty(fscOrderPoList)){
                //未查到结算单时，分期付款按订单查询结算信息，否则按验收单查询
                if(relationList.get(0) != null && FscConstants.ShouldPayType.PAYMENT_GRADING_PAY.equals(relationList.get(0).getShouldPayType())) {
                    fscOrderPoList = fscOrderMapper.selectSettleInfoByOrderIds(fscOrderIds,fscOrderPo.getPayeeId());
                }else {
                    fscOrderPoList = fscOrderMapper.selectSettleInfoByInspectionIds(fscOrderIds,fscOrderPo.getPayeeId());
                }
                
                
            }
            // Builds one settlement row per returned order; when the order id is not a key of the
            // amount map, the accept order id is tried, which covers rows loaded by inspection id.
            for (FscOrderPO fscOrder : fscOrderPoList) {
                BigDecimal amount = payAmountMap.get(fscOrder.getFscOrderId());
                if(amount == null){
                    amount = payAmountMap.get(fscOrder.getAcceptOrderId());
                }
                FscPurchasePaymentSettleBO settleBO = new FscPurchasePaymentSettleBO();
                settleBO.setEG_BALANCE_NUM(fscOrder.getOrderNo());
                settleBO.setPC_SETTLE_NAME(""); //无字段需传空
                // Balance amount is the related order's total charge, truncated to two decimals.
                settleBO.setBALANCE_AMT(dealAmount(fscOrder.getTotalCharge()));
                settleBO.setAMOUNT(dealAmount(amount));//    此核销金额应该为本张付款明细单发生的核销金额
                // Remaining balance is total charge minus paid amount minus this payment's
                // truncated amount, then truncated. For total 100.00, paid 30.00 and amount
                // 20.009, AMOUNT is 20.00 and the remaining balance is 50.00.
                settleBO.setBAL_REAMOUNT(dealAmount(fscOrder.getTotalCharge().subtract(fscOrder.getPaidAmount() == null ? BigDecimal.ZERO : fscOrder.getPaidAmount()).subtract(settleBO.getAMOUNT())));//    应该为当前未核销的反写
                settleBO.setEG_ID(fscOrder.getFscOrderId());
                settleBO.setORG_ID(purchasePaymentBO.getORG_ID());
                settleBO.setORG_NAME(purchasePaymentBO.getORG_NAME());
                settleBO.setEG_PAYMENT_NUM(purchasePaymentBO.getEG_PAYMENT_NUM());
                settleBO.setCONTRACT_NAME("");//    无字段需传空
                settleBO.setCONTRACT_NUM("");//    无字段需传空
                settleBO.setCONTRACT_AMOUNT("");//    无字段需传空
                settleBOList.add(settleBO);
            }

            //行信息
            List<FscPurchasePaymentLineBO> paymentLineBOList = new ArrayList<>();
            // A single payment line carries the supplier, the payee bank details and the truncated
            // total charge.
            FscPurchasePaymentLineBO paymentLineBO = new FscPurchasePaymentLineBO();
            if(fscOrderPo.getPaymentMethod() != null) {
                eternalPo.setPCode("FSC_PAYMENT_TYPE");
                Map<String, String> payMethodMap = getDicMap(eternalPo);
                paymentLineBO.setPAY_MODE(payMethodMap.get(fscOrderPo.getPaymentMethod().toString()));//    对应支付方式
            }
            // The payee id reuses the supplier ERP code parsed as a long, so a non-numeric code
            // fails here as well.
            paymentLineBO.setPAYEE_ID(Long.valueOf(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode()));
            paymentLineBO.setPAYEE_NAME(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgName());//对应Head层的供应商名称
            paymentLineBO.setBANK_ACCOUNT_ID(null);
            paymentLineBO.setBANK_ACCOUNT_NAME(fscOrderPo.getPayeeAccountName());//重要字段
            // Unlike the header, the line passes the bank account through without the "0" default
            // for null.
            paymentLineBO.setBANK_ACCOUNT_NUM(fscOrderPo.getPayeeBankAccount());//重要字段
            paymentLineBO.setBANK_NAME(fscOrderPo.getPayeeBankName());
            paymentLineBO.setAMOUNT(dealAmount(fscOrderPo.getTotalCharge()));//    此行的金额应该为本次付款金额
            paymentLineBO.setTESCO_ID(fscOrderPo.getFscOrderId());//    Head表唯一值
            paymentLineBO.setBANK_ID(""); //无字段需传空
            paymentLineBO.setBANK_ACC_ID(""); //无字段需传空
            paymentLineBO.setBANK_ACC_NAME(""); //无字段需传空
            paymentLineBO.setBANK_ACC("");  //无字段需传空
            paymentLineBO.setORG_NAME(purchasePaymentBO.getORG_NAME());
            paymentLineBO.setORG_ID(purchasePaymentBO.getORG_ID());
            paymentLineBO.setEG_PAYMENT_NUM(purchasePaymentBO.getEG_PAYMENT_NUM());
            // Appending an empty string turns the Long payment id into text, yielding "null" when
            // it is unset.
            paymentLineBO.setEG_PAYMENT_ID(purchasePaymentBO.getEG_PAYMENT_ID()+"");
            paymentLineBO.setUSER_ID(purchasePaymentBO.getUSER_ID());
            paymentLineBOList.add(paymentLineBO);
            // The single payment line is stored as the settlement-info list and the settlement
            // rows as the payment-info list; dealParamToPayYc then sends the settlement rows under
            // conLine and the payment line under payLine.
            payBillReqBO.setPurchasePayment(purchasePaymentBO);
            payBillReqBO.setPurchasePaymentSettlementInfo(paymentLineBOList);
            payBillReqBO.setPurchasePaymentInfo(settleBOList);
            // The payer id becomes the request user id and is not included in the pushed JSON.
            payBillReqBO.setUserId(fscOrderPo.getPayerId());

            // 支付方式为2时才传票据信息 否则不传
            if(fscOrderPo.getPaymentMethod() != null && fscOrderPo.getPaymentMethod() == 2) {
                // Attaches draft ids only when the payment method equals 2, exactly as on the
                // prepayment path.
                FscDraftInfoPO infoPO = new FscDraftInfoPO();
                infoPO.setFscOrderId(fscOrderPo.getFscOrderId());
                List<FscDraftInfoPO> infoPOS = fscDraftInfoMapper.selectList(infoPO);
                if(!CollectionUtils.isEmpty(infoPOS)) {
                    payBillReqBO.setBillInfo(infoPOS.stream().map(x -> {
                        BillInfoYCBo draftLineBO = new BillInfoYCBo();
                        draftLineBO.setBILL_ID(x.getDraftId());
                        return draftLineBO;
                    }).collect(Collectors.toList()));
                }
            }
            
            //资金计划和附件传空
            List<FundingPlanYcBo> ceLine = new ArrayList<>();
            List<FscBillTaxSendPurFscOrderToYCAnnexBO> annexBOS = new ArrayList<>();
            payBillReqBO.setCeline(ceLine);
            payBillReqBO.setFileList(annexBOS);
            // Exceptions from the extension lookup, token query or remote calls inside are caught
            // below.
            payBillRspBO = dealParamToPayYc(fscOrderPo.getFscOrderId(),payBillReqBO,fscPushLogPO);
        } catch (Exception e) {
            // 系统内部发生错误
            log.error("推送业财付款系统内部异常："+ FscCommonUtils.dealStackTrace(e));
            //更新付款单失败信息
            saveFailLog(fscOrderPo.getFscOrderId(), e.getMessage());
            //首次失败 订单状态只首次失败生效 修改订单状态为推送失败 避免重复流转
            if(!fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PUSH_FAIL)){
                // Here the fail reason is saved and the state flow run before the failure log is
                // written, with the same first-failure guard as the prepayment path.
                dealFailFlow(fscOrderPo, reqBO);
            }
            FscPushYcPayBillBusiRspBO rspBO = new FscPushYcPayBillBusiRspBO();
            // The failure log still contains any request data stored on the shared log object
            // before the exception.
            insertPushLog(fscOrderPo, FscConstants.FscPushStatus.FAIL,fscPushLogPO);
            rspBO.setRespDesc("系统内部异常："+e.getMessage());
            rspBO.setRespCode("190000");
            return rspBO;
        }

        //推送失败
        if(!payBillRspBO.getRespCode().equals("0000")){
            //更新付款单失败信息
            saveFailLog(fscOrderPo.getFscOrderId(), payBillRspBO.getRespDesc());
            // A non-0000 reply saves the decrypted description as the fail reason and logs the
            // failure.
            insertPushLog(fscOrderPo, FscConstants.FscPushStatus.FAIL,fscPushLogPO);
            //首次失败 订单状态只首次失败生效 修改订单状态为推送失败 避免重复流转
            if(!fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PUSH_FAIL)) {
                dealFailFlow(fscOrderPo, reqBO);
            }
        }else{
            //如果上次推送失败，插入推送成功日志  订单状态改为已付款
            if(fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PUSH_FAIL)) {
                // Only an order recovering from push-fail state runs the success flow; otherwise a
                // success just gets logged.
                insertPushLog(fscOrderPo, FscConstants.FscPushStatus.SUCCESS,fscPushLogPO);
                dealSuccessFlow(fscOrderPo, reqBO);
            }else {
                //如果不是推送失败，当前就是推送成功
                insertPushLog(fscOrderPo, FscConstants.FscPushStatus.SUCCESS,fscPushLogPO);
            }
        }
        // Converts the push response to the business response through JSON by matching property
        // names.
        return JSONObject.parseObject(JSONObject.toJSONString(payBillRspBO), FscPushYcPayBillBusiRspBO.class);
    }

    /**
     * 获取业财支付方式，支付类型,预付单类型字典
     * @param eternalPo
     * @return
     */
    private Map<String,String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        // Queries dictionary rows using whatever fields the probe has set; callers set only the
        // parent code, so the result is one dictionary.
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        // An empty dictionary fails the whole push, since callers run inside the push try blocks.
        if(CollectionUtils.isEmpty(listByCondition)){
            throw new FscBusinessException("190000","未查询到结算类型字典！");
        }
        // Maps each code to its external title. Collectors.toMap throws when two rows share a code
        // or a title is null, which also ends as a failed push.
        Map<String, String> dicMap = listByCondition.stream()
                .collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalTitle));
        return dicMap;
    }

    /**
     * 失败后更新付款单
     * @param fscOrderId
     * @param failReason
     */
    public void saveFailLog(Long fscOrderId,String failReason) {
        // Updates only the fail reason column by order id, assuming updateById skips null fields;
        // it leaves the order state to the status-flow service.
        FscOrderPO orderPo = new FscOrderPO();
        orderPo.setFscOrderId(fscOrderId);
        orderPo.setFailReason(failReason);
        fscOrderMapper.updateById(orderPo);
    }

    /**
     * 插入推送业财系统推送日志
     * @param fscOrderPO
     * @param status
     */
    public void insertPushLog(FscOrderPO fscOrderPO,Integer status,FscPushLogPO fscPushLogPO) {
        // Fills the shared log object, which already carries request and response data, with a
        // fresh sequence id, the order id and number, the current time, the given status and the
        // PAY push type. Each path calls it once per push, so every push yields one log row.
        fscPushLogPO.setId(Sequence.getInstance().nextId());
        fscPushLogPO.setObjectId(fscOrderPO.getFscOrderId());
        fscPushLogPO.setObjectNo(fscOrderPO.getOrderNo());
        fscPushLogPO.setCreateTime(new Date());
        fscPushLogPO.setStatus(status);
        fscPushLogPO.setType(FscConstants.FscPushType.PAY);
        fscPushLogMapper.insert(fscPushLogPO);
    }

    /**
     * 推送金额处理精度问题 比例不四舍五入
     * @param amount
     * @return
     */
    public BigDecimal dealAmount(BigDecimal amount){
        // Truncates toward zero at two decimals, never rounding up: 12.349 becomes 12.34, -1.239
        // becomes -1.23, and null is treated as zero.
        return amount == null ? BigDecimal.ZERO : amount.setScale(2, RoundingMode.DOWN);
    }

    /**
     * 推送成功后 启动付款单推送失败流程
     * @param fscOrderPo
     * @param reqBO
     */
    private void dealSuccessFlow(FscOrderPO fscOrderPo, FscPushYcPayBillBusiReqBO reqBO) {
        //请求参数 冗余参数，如果是初始化的数据，不添加待流程处理
        if(StringUtils.isEmpty(reqBO.getInitFlag())) {
            // Runs only for normal pushes; with an init flag the order state is left unchanged.
            // The flow starts from the order's current state, which callers guarantee is
            // push-fail, using the main business name and code.
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
            //付款单状态为推送失败
            flowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME_MAIN);
            flowAtomReqBO.setBusiCode(BUSI_CODE_MAIN);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A failed flow call is only logged; the push result returned to the caller stays
            // successful.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                log.error("调用流程流转付款单状态为付款状态失败！");
            }
        }
    }

    /**
     * 推送失败后 启动付款单推送失败流程
     * @param fscOrderPo
     * @param reqBO
     */
    private void dealFailFlow(FscOrderPO fscOrderPo,FscPushYcPayBillBusiReqBO reqBO) {
        //请求参数 冗余参数
        if(StringUtils.isEmpty(reqBO.getInitFlag())) {
            // Also skipped for init-flag pushes. The flow is driven from the to-register state
            // with the payment-registration business code and a confirmFlag parameter, regardless
            // of the order's actual state.
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
            //当前状态为待登记
            flowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.TO_REGISTER);
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            Map<String, Object> paramMap = new HashMap<>(1);
            // The map is sized for its single entry, the confirm flag passed to the flow service.
            paramMap.put("confirmFlag",FscConstants.ProcessParam.confirmFlag5);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // As with the success flow, a failed flow call is logged but not propagated.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                log.error("调用流程流转付款单状态为付款状态失败！");
            }
        }
    }


    /**
     * Prints the JSON form of an empty prepayment-bill response.
     */
    public static void main(String[] args) {
        FscPushYcPrePayBillRspBO billRspBO = new FscPushYcPrePayBillRspBO();
        System.out.println(JSONObject.toJSONString(billRspBO));
    }


    /**
     * Performs the remote prepayment push. It needs the order's extension record for the agent
     * account, obtains a unified-settlement token for that account, and sends the encrypted
     * payload. Along the way it stores the plain JSON, the encrypted payload, the decrypted reply
     * and the raw reply data on the caller's log object. Any missing extension record or token
     * failure is thrown to the caller.
     */
    private FscPushUnifyPayBillRspBO dealParamToPreYc(Long fscOrderId, FscPushYcPrePayBillReqBO prePayBillReqBO, FscPushLogPO fscPushLogPO) {
        FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
        orderExtPOReqBO.setFscOrderId(fscOrderId);
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
        if(orderExtPO == null) {
            throw new FscBusinessException("198888","未查询到结算单扩展相关信息！");
        }
        //获取统一结算系统token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token is requested for the extension record's agent account, not for the order's
        // payer.
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),"获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }

        // The payload is a one-element JSON array whose object has head, conLine, celine, fileList
        // and billInfo keys.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head",prePayBillReqBO.getPurchaseAdPayment());
        jsonObject.put("conLine",prePayBillReqBO.getPurchaseAdPaymentLine());
        jsonObject.put("celine",prePayBillReqBO.getCeline());
        jsonObject.put("fileList",prePayBillReqBO.getFileList());
        jsonObject.put("billInfo",prePayBillReqBO.getBillInfo());
        jsonArray.add(jsonObject);
        // The unencrypted JSON is kept on the log object before encryption, so it is recorded even
        // when a later step throws.
        fscPushLogPO.setObjData(jsonArray.toJSONString());
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        //参数加密
        encryptionAbilityReqBO.setData(jsonArray.toString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());

        //推送统一预付单信息到业财系统
        FscPushUnifyPrePayBillReqBO pushUnifyPrePayBillReqBO = new FscPushUnifyPrePayBillReqBO();
        // The remote request carries only the encrypted data and the token.
        pushUnifyPrePayBillReqBO.setData(encryPtionRspBO.getData());
        pushUnifyPrePayBillReqBO.setToken(tokenQryAbilityRspBO.getData());

        FscPushUnifyPayBillRspBO fscPushUnifyPayBillRspBO = fscPushUnifyPrePayBillService.pushUnifyPrePayBill(pushUnifyPrePayBillReqBO);

        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        //正常结果解析data 异常结果解析msg（通讯异常 解密失败等）
        decryptionAbilityReqBO.setData("0000".equals(fscPushUnifyPayBillRspBO.getRespCode()) ? fscPushUnifyPayBillRspBO.getData() : fscPushUnifyPayBillRspBO.getMsg());
        // Decrypts the data on success and the message otherwise, so both outcomes yield readable
        // text for the log and the fail reason.
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());
        fscPushLogPO.setRespParseData(fscPushUnifyPayBillRspBO.getRspData());
        // The decrypted text overwrites the response description, which the caller saves as the
        // fail reason when the code is not 0000.
        fscPushUnifyPayBillRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscPushUnifyPayBillRspBO;
    }

    /**
     * Same sequence as dealParamToPreYc for payment bills: extension lookup, token, encryption,
     * push through the payment-bill service, decryption, and log fields filled on the shared
     * object.
     */
    private FscPushUnifyPayBillRspBO dealParamToPayYc(Long fscOrderId, FscPushYcPayBillReqBO payBillReqBO, FscPushLogPO fscPushLogPO) {
        FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
        orderExtPOReqBO.setFscOrderId(fscOrderId);
        FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
        if(orderExtPO == null) {
            throw new FscBusinessException("198888","未查询到结算单扩展相关信息！");
        }
        //获取统一结算系统token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),"获取统一结算用户token信息失败："+tokenQryAbilityRspBO.getMsg());
        }

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // Unlike the prepayment payload, this object also has a payLine key: conLine gets the
        // settlement rows and payLine gets the single payment line.
        jsonObject.put("head",payBillReqBO.getPurchasePayment());
        jsonObject.put("conLine",payBillReqBO.getPurchasePaymentInfo());
        jsonObject.put("payLine",payBillReqBO.getPurchasePaymentSettlementInfo());
        jsonObject.put("celine",payBillReqBO.getCeline());
        jsonObject.put("fileList",payBillReqBO.getFileList());
        jsonObject.put("billInfo",payBillReqBO.getBillInfo());
        jsonArray.add(jsonObject);
        // The plain JSON is saved for the push log before encryption and sending.
        fscPushLogPO.setObjData(jsonArray.toJSONString());
        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        //参数加密
        encryptionAbilityReqBO.setData(jsonArray.toString());
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());
        //推送统一付款单信息到业财系统
        FscPushUnifyPayBillReqBO pushUnifyPrePayBillReqBO = new FscPushUnifyPayBillReqBO();
        pushUnifyPrePayBillReqBO.setData(encryPtionRspBO.getData());
        pushUnifyPrePayBillReqBO.setToken(tokenQryAbilityRspBO.getData());
        // The reply's code decides below whether its data or its message is decrypted.
        FscPushUnifyPayBillRspBO fscPushUnifyPayBillRspBO = fscPushUnifyPayBillService.pushUnifyPayBill(pushUnifyPrePayBillReqBO);
        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        //正常结果解析data 异常结果解析msg（通讯异常 解密失败等）
        decryptionAbilityReqBO.setData("0000".equals(fscPushUnifyPayBillRspBO.getRespCode()) ? fscPushUnifyPayBillRspBO.getData() : fscPushUnifyPayBillRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());
        fscPushLogPO.setRespParseData(fscPushUnifyPayBillRspBO.getRspData());
        // Replaces the description with the decrypted text so the caller can store it as the fail
        // reason.
        fscPushUnifyPayBillRspBO.setRespDesc(decryptionAbilityRspBO.getData());
        return fscPushUnifyPayBillRspBO;
    }
}

/*
 * Builds the detail view of one settlement order for a REST caller. qryOrderDetail loads the order
 * row, then adds data from its extension, invoice, attachment, payment-item, payable, relation,
 * item and finance tables. It also calls remote services for organisation names, payment
 * institutions, contract amounts and order payment configuration. The response starts as a
 * fastjson copy of the order and is filled step by step, so later steps can replace earlier
 * values; the contract id, settle id, pay order id and tax amount are each set in more than one
 * place. Stored codes become display text through maps fetched by dictionary code.
 * getAuditTaskInst separately returns the newest approval task of an order, and the other helpers
 * read service-fee adjustments, service-fee currency data, filtered attachments and yearly order
 * statistics.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscUnifyInvoiceAccessBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscContractInfoBO;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscPhasePayListBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemAndShouldPayPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocOrderPayConfQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import cn.hutool.core.collection.CollectionUtil;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.bo.FscServicePayAdjustRecodeBO;
import com.zenronix.fsc.common.ability.bo.FscAuditTaskInstReqBO;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapMapper;
import com.zenronix.fsc.dao.FscOrderServiceFeeMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderRelationMapPO;
import com.zenronix.fsc.po.FscOrderServiceFeePO;
import com.zenronix.fsc.po.UocApprovalObjPo;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import org.springframework.util.ObjectUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.base.core.dictionary.enums.DmcCommManageCatalogInfoMaterialType;
import com.zenronix.dyc.pro.base.core.dictionary.utils.DictionaryFrameworkUtils;
import com.zenronix.fsc.bo.FscOrderExtFieldBo;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
import java.text.SimpleDateFormat;
import java.util.Arrays;
/**
 * 描述：订单详情查询应用服务实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService")
public class FscComOrderDetailQueryAbilityServiceImpl implements FscComOrderDetailQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryAbilityServiceImpl.class);

    /**
     * Loads the settlement order itself, and later finds payment-order ids linked through
     * payables, both for related purchase orders and for this order.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Holds the invoice header of an order, read as a single row that may be absent.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Serves three kinds of attachment query: the order's own attachments, payment evidence stored
     * under linked payment orders, and service-fee adjustment attachments.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Used four ways in the detail query: a relation count, one limited relation row, the full
     * relation list, and per-contract order counts.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Reads payables by a list of payable ids and resolves the finance pay order id of the order.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    /**
     * Supplies every code-to-label map in this class; each call fetches one map by dictionary
     * code, and the map is then read with string keys.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Main push-log source; the purchase push log below is consulted only when this one has no
     * record.
     */
    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Pay items link this order to payables and carry the pay amount, item number, should-pay
     * method and settle id.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    @Autowired
    private UocOrderPayConfQueryAbilityService uocOrderPayConfQueryAbilityService;

    /**
     * Compared with the order's payer id to choose user type 2 for trade-mode pay orders; a
     * fallback value applies when the property is not set.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Value("${OPERATION_SUP_Id:1001693}")
    private Long operationSupId;

    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;

    /**
     * Finance extension row whose readable properties are copied onto the response late in the
     * detail query, after most other fields are set.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Finance pay items are read only to decide whether a type "1" order exposes its finance type
     * and settle id.
     */
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    /**
     * Gives the note of a write-off adjustment when the caller names one by adjust id.
     */
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    /**
     * Remote contract service that returns contract amounts for a batch of contract ids in one
     * call.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * 查询订单详情
     * @param reqBO
     * @return
     */
    @BigDecimalConvert(2)
    @PostMapping("qryOrderDetail")
    @Override
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO reqBO) {
        // A null request body is rejected before any field is read, with the same code 191000 as
        // the missing-id check.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // The order id is mandatory; a request carrying only an order number fails here with code
        // 191000.
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参OrderId不能为空");
        }
        if (null == reqBO.getOrderId() && StringUtils.isEmpty(reqBO.getOrderNo())) {
            throw new FscBusinessException("191000", "入参OrderId和orderNo不能同时为空");
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        if (reqBO.getOrderId() != null) {
            fscOrderPo.setFscOrderId(reqBO.getOrderId());
        } else {
            fscOrderPo.setOrderNo(reqBO.getOrderNo());
        }
        // The query template and the loaded row share this variable, so from here on fscOrderPo is
        // the stored order.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // An unknown order returns an empty response with no response code set, not an error.
        if (null == fscOrderPo) {
            return new FscComOrderDetailQueryAbilityRspBO();
        }
        // Writes the stored id back into the request, so every later query keyed by
        // reqBO.getOrderId() uses the loaded order's id.
        reqBO.setOrderId(fscOrderPo.getFscOrderId());

        // The fastjson round trip copies each order field whose name matches a response field,
        // giving the base that the rest of the method overwrites or extends.
        FscComOrderDetailQueryAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo), FscComOrderDetailQueryAbilityRspBO.class);;
        //处理订单阶段
        rspBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(rspBO.getOrderFlow())).getDescr());

        // 调用组织名称查询
        if (!StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
            // The operation number is stored as text and parsed to a Long for the organisation
            // query; non-numeric text throws NumberFormatException.
            UmcEnterpriseOrgNameListQryAbilityReqBO orgReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
            List<Long> orgIdList = new ArrayList<>();
            Long operationNo = Long.valueOf(fscOrderPo.getOperationNo());
            orgIdList.add(operationNo);
            orgReqBO.setOrgIdList(orgIdList);
            UmcEnterpriseOrgNameListQryAbilityRspBO orgRspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(orgReqBO);
            if(orgRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(orgRspBO.getOrgMap())){
                // The name is set only on code 0000 with a non-empty map, and the code assumes
                // such a map holds an entry under the same Long id.
                rspBO.setOperationName(orgRspBO.getOrgMap().get(operationNo).getOrgName());
            }
        }

        // The pay channel is a payment-institution id stored as text; it is parsed to a Long only
        // for the conversion request.
        if (!StringUtils.isEmpty(rspBO.getPayChannel())) {
            //调用支付机构转换接口
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(rspBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's StringUtils.isEmpty on an object is true for null or an empty string, so a
            // null response skips both mappings.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    // The institution map is read with the original string channel, not the parsed
                    // Long.
                    rspBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(rspBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    // The pay-method text set here can still be replaced below by the
                    // FSC_UNIFY_PAY_METHOD dictionary when that dictionary has an entry for the
                    // method.
                    rspBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(rspBO.getPayMethod()));
                }
            }
        }
        //订单类型处理
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        // Order types are looked up as strings: type 2 reads key "2", and a null type reads key
        // "null".
        rspBO.setOrderTypeStr(orderTypeMap.get(String.valueOf(rspBO.getOrderType())));
        // 自营自采
        if (fscOrderPo.getTradeMode() != null && fscOrderPo.getSettlePlatform() != null && fscOrderPo.getTradeMode().intValue() == 2
                && fscOrderPo.getSettlePlatform().intValue() == 2 && rspBO.getOrderType().intValue() == 2){
            // Replaces the dictionary label when trade mode, settle platform and order type all
            // equal 2; the order type is unboxed, so it must be non-null once the first four
            // conditions hold.
            rspBO.setOrderTypeStr("自需采购");
        }

        // 查询支付时间
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        // The extension row is optional; when it is missing, the pay date, the extension
        // conversions and the period below are all skipped.
        fscOrderExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
        fscOrderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if(fscOrderExtPO != null){
            rspBO.setPayDate(fscOrderExtPO.getPayDate());
        }

        // 充值/支付方式转换
        if (!StringUtils.isEmpty(rspBO.getPayMethod())) {
            // Replaces pay-method text from the institution service only when this dictionary has
            // an entry for the method, so a missing entry keeps the earlier text.
            Map<String, String> fscUnifyPayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_UNIFY_PAY_METHOD");
            if (!CollectionUtils.isEmpty(fscUnifyPayMethodMap) && fscUnifyPayMethodMap.get(rspBO.getPayMethod()) != null) {
                rspBO.setPayMethodStr(fscUnifyPayMethodMap.get(rspBO.getPayMethod()));
            }
        }

        // 扩展表字段转换
        if (ObjectUtil.isNotEmpty(fscOrderExtPO)) {
            // The extension's agent account is shown as the inbound organisation code.
            rspBO.setOrgCodeIn(fscOrderExtPO.getAgentAccount());

            // 是否设备采购转换
            if(fscOrderExtPO.getIsEquipPurchase() != null){
                rspBO.setIsEquipPurchase(fscOrderExtPO.getIsEquipPurchase());
                Map<String, String> isEquipPurchaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_EQUIP_PURCHASE");
                // The flag is matched through its string form, so 1 reads key "1"; the label stays
                // unset when the dictionary lacks that key.
                if (!CollectionUtils.isEmpty(isEquipPurchaseMap) && isEquipPurchaseMap.get(rspBO.getIsEquipPurchase().toString()) != null) {
                    rspBO.setIsEquipPurchaseStr(isEquipPurchaseMap.get(rspBO.getIsEquipPurchase().toString()));
                }
            }

            // 业务性质转换
            if(fscOrderExtPO.getExt2() != null){
                // Business nature is stored in ext2 and matched against BUSINESS_NATURE as is.
                rspBO.setUnifyBusinessNature(fscOrderExtPO.getExt2());
                Map<String, String> businessNatureMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSINESS_NATURE");
                if (!CollectionUtils.isEmpty(businessNatureMap) && businessNatureMap.get(rspBO.getUnifyBusinessNature()) != null) {
                    rspBO.setUnifyBusinessNatureStr(businessNatureMap.get(rspBO.getUnifyBusinessNature()));
                }
            }

            // Column code and name are taken from ext3 and ext4 of the extension row.
            rspBO.setColmunCode(fscOrderExtPO.getExt3());
            rspBO.setColmunName(fscOrderExtPO.getExt4());
            rspBO.setOwnDeptId(fscOrderExtPO.getUnifyDeptId());
            rspBO.setOwnDeptName(fscOrderExtPO.getUnifyDeptName());
            rspBO.setOwnOrgId(fscOrderExtPO.getUnifyOrgId());
            rspBO.setOwnOrgName(fscOrderExtPO.getUnifyOrgName());
            rspBO.setFuncAccountId(fscOrderExtPO.getFuncAccountId());
            rspBO.setFuncAccountName(fscOrderExtPO.getFuncAccountName());
            // With no stored function account id, the unify org id is used; string concatenation
            // turns a null org id into the text "null", not a null value.
            if(rspBO.getFuncAccountId() == null){
                rspBO.setFuncAccountId(fscOrderExtPO.getUnifyOrgId()+"");
            }
            // A blank name, not only a null one, falls back to the unify org name.
            if (org.apache.commons.lang3.StringUtils.isBlank(rspBO.getFuncAccountName())) {
                rspBO.setFuncAccountName(fscOrderExtPO.getUnifyOrgName());
            }
            // 查询financeid如果存在设置标志位
            if (Objects.nonNull(fscOrderExtPO.getFscType()) && "1".equals(fscOrderExtPO.getFscType())) {
                // Only fscType "1" triggers this look-up; the type and the first item's settle id
                // are exposed only when at least one finance pay item exists, so a type "1" order
                // with no items leaves both unset.
                FscFinancePayItemPO fscFinancePayItemPO = new FscFinancePayItemPO();
                fscFinancePayItemPO.setFscOrderId(reqBO.getOrderId());
                List<FscFinancePayItemAndShouldPayPO> fscOrderPayItemList = fscFinancePayItemMapper.getListByFscOrderId(fscFinancePayItemPO);
                if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                    rspBO.setFscType(fscOrderExtPO.getFscType());
                    rspBO.setSettleId(fscOrderPayItemList.get(0).getSettleId());
                }
            }
        }
        if(ObjectUtil.isNotEmpty(fscOrderExtPO) && fscOrderExtPO.getPayDate() != null){
            // Period repeats the stored pay date whenever one exists.
            rspBO.setPeriod(fscOrderExtPO.getPayDate());
        }

        //查询推送结果
        FscPushLogPO queryVo = new FscPushLogPO();
        // Push logs are queried only for invoice and pay flows, each with its own push type; any
        // other flow leaves the type null and skips the whole push-result block.
        queryVo.setObjectId(fscOrderPo.getFscOrderId());
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPo.getOrderFlow())) {
            queryVo.setType(FscConstants.FscPushType.SETTLE);
        } else if (FscConstants.OrderFlow.PAY.equals(fscOrderPo.getOrderFlow())) {
            queryVo.setType(FscConstants.FscPushType.PAY);
        }
        if(queryVo.getType() != null) {
            //最后一条推送记录
            FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLogByObjectAndType(queryVo);
            // With no main push record, the purchase push log is queried with object id and type
            // copied by BeanMapper, and its status and time go into a new FscPushLogPO so the code
            // below handles both sources the same way.
            if (lastPushLog == null) {
                FscPurchasePushLogPo po = new FscPurchasePushLogPo();
                BeanMapper.copy(queryVo, po);
                FscPurchasePushLogPo lastPurPushLog = fscPurchasePushLogMapper.getLastPushLogByObjectAndType(po);
                if(lastPurPushLog != null){
                    lastPushLog = new FscPushLogPO();
                    lastPushLog.setStatus(lastPurPushLog.getPushStatus());
                    lastPushLog.setCreateTime(lastPurPushLog.getCreateTime());
                }
            }
            if (lastPushLog != null){
                //fsc_push_status
                Map<String, String> fscPushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUSH_STATUS");
                // The status is read with toString, so the chosen log row must carry a non-null
                // status.
                rspBO.setPushResult(lastPushLog.getStatus().toString());
                if (!CollectionUtils.isEmpty(fscPushStatusMap) && fscPushStatusMap.get(rspBO.getPushResult()) != null) {
                    rspBO.setPushResultDesc(fscPushStatusMap.get(rspBO.getPushResult()));
                }
                rspBO.setPushTime(lastPushLog.getCreateTime());
            }
        }

        // Flow 0 uses the general order-state dictionary and every other flow the service-order
        // one; the flow is unboxed, so a null flow would throw here.
        Map<String, String> orderStateMap;
        //订单状态处理
        if (0 == fscOrderPo.getOrderFlow()) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE");
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");

        }
        // Concatenating with "" makes a null state read key "null", which normally has no label.
        rspBO.setOrderStateStr(orderStateMap.get(rspBO.getOrderState() + ""));

        if (FscConstants.OrderFlow.PAY.equals(fscOrderPo.getOrderFlow())) {
            // For pay orders the state is mapped through FSC_PAY_ORDER_STATE_MAPPING; the mapped
            // value must parse as an integer, and its label is read from the state dictionary
            // chosen above.
            Map<String, String> receivePayOrderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_ORDER_STATE_MAPPING");
            if (rspBO.getOrderState() != null  && receivePayOrderStateMapping.get(rspBO.getOrderState().toString()) != null) {
                rspBO.setReceivePayOrderState(Integer.valueOf(receivePayOrderStateMapping.get(rspBO.getOrderState().toString())));
                rspBO.setReceivePayOrderStateStr(orderStateMap.get(rspBO.getReceivePayOrderState().toString()));
            }
        }
        //支付类型处理
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        // Same concatenation rule as the order state: a null pay type reads key "null".
        rspBO.setPayTypeStr(payTypeMap.get(rspBO.getPayType() + ""));
        //支付方式处理
        Map<String, String> paymentMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAYMENT_METHOD");
        rspBO.setPaymentMethodStr(paymentMethodMap.get(rspBO.getPaymentMethod() + ""));
        //查询开票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        // The invoice header is loaded as a single row and may be null.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        //最新一张发票，获取开票时间
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // All invoices of the order; the first element later supplies the bill date and, in the
        // special manual case, the invoice type.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        // Starts as an empty BO so the per-invoice copies below still work when no header exists.
        OrderInvoiceBO orderInvoiceBO = new OrderInvoiceBO();
        // A null header skips the copy; isEmpty on a non-string object only tests for null or an
        // empty string.
        if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
            rspBO.setSignOperName(fscOrderInvoicePo.getSignOperName());
            rspBO.setSignTime(fscOrderInvoicePo.getSignTime());
            orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), OrderInvoiceBO.class);
            //处理开票信息枚举
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_INVOICE_TYPE");
            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())) {
                // The category is turned into a string before the look-up, while the invoice type
                // is used as the key directly.
                orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())) {
                orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
            }
        }

        List<FscUnifyInvoiceAccessBO> unifyInvoiceAccessList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<OrderInvoiceBO> orderInvoiceBOS = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO invoicePO : fscInvoicePOS) {
                OrderInvoiceBO orderInvoiceBO1 = new OrderInvoiceBO();
                // Each invoice gets a property copy of the header-derived BO, then its own code,
                // number and bill date overwrite the copied values.
                BeanUtils.copyProperties(orderInvoiceBO,orderInvoiceBO1);


                orderInvoiceBO1.setInvoiceCode(invoicePO.getInvoiceCode());
                orderInvoiceBO1.setInvoiceNo(invoicePO.getInvoiceNo());
                orderInvoiceBO1.setBillDate(invoicePO.getBillDate());

                if (Objects.nonNull(fscOrderInvoicePo)) {
                    // Region fields are copied again from the header whenever it exists, so every
                    // invoice entry shows the header's address.
                    orderInvoiceBO1.setProvince(fscOrderInvoicePo.getProvince());
                    orderInvoiceBO1.setCity(fscOrderInvoicePo.getCity());
                    orderInvoiceBO1.setArea(fscOrderInvoicePo.getArea());
                    orderInvoiceBO1.setTown(fscOrderInvoicePo.getTown());
                }
                orderInvoiceBOS.add(orderInvoiceBO1);
                // 统一接入发票,取原文件
                if(invoicePO.getUnifyInvoiceId() != null){
                    // Invoices received through unified access add an entry pointing at the
                    // original file, carrying both invoice ids and the invoice number.
                    FscUnifyInvoiceAccessBO attachmentBO = new FscUnifyInvoiceAccessBO();
                    attachmentBO.setInvoiceId(invoicePO.getInvoiceId());
                    attachmentBO.setUnifyInvoiceId(invoicePO.getUnifyInvoiceId());
                    attachmentBO.setAttachmentUrl(invoicePO.getUnifyInvoiceAccessUrl());
                    attachmentBO.setAttachmentName(invoicePO.getUnifyInvoiceAccessName());
                    attachmentBO.setInvoiceNum(invoicePO.getInvoiceNo());
                    unifyInvoiceAccessList.add(attachmentBO);
                }
            }
            rspBO.setOrderInvoiceInfo(orderInvoiceBOS);
            rspBO.setUnifyInvoiceAccessList(unifyInvoiceAccessList);

            //查询邮件信息
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            // One mail id per invoice is collected, nulls and repeats included, and the list is
            // passed as is to the id-list query.
            List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if (!CollectionUtils.isEmpty(fscInvoicePostList)) {
                List<InvoicePostBO> invoicePostList = JSON.parseArray(JSON.toJSONString(fscInvoicePostList), InvoicePostBO.class);
                rspBO.setInvoicePostList(invoicePostList);
            }
            // The bill date comes from the first invoice in the order the mapper returned them.
            rspBO.setBillDate(fscInvoicePOS.get(0).getBillDate());
        } else {
            if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
                // With no invoice rows, the header alone is returned as a one-element list when it
                // exists.
                rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
            }
        }


        //查询附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getOrderId());
        //查询需要剔除的发票附件
        if(FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){
            // For orders made by operation, attachments owned by this order's invoices are
            // excluded by passing the invoice ids as object ids to leave out; with no invoices the
            // list is empty.
            fscAttachmentPo.setNotObjIds(fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList()));
        }
        //这个附件对于pdf 不展示
        fscAttachmentPo.setNotType(FscConstants.AttachmentType.DOWN_PDF_SNAPSHOT);

        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            List<String> attUrls = new ArrayList<>(fscAttachmentPOS.size());
            // 合同ID为空时取对象ID
            for(FscAttachmentPO fscAttachmentPO : fscAttachmentPOS){
                // Each attachment URL is also exposed as a payment-evidence URL, in the same order
                // as the attachment list.
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
                if(fscAttachmentPO.getContractId() == null){
                    // Attachments without a contract id report their object id instead; this edits
                    // the loaded rows before they are copied into AttachmentBOs.
                    fscAttachmentPO.setContractId(fscAttachmentPO.getObjId());
                }
            }
            // Copies by matching names through fastjson, so only fields that AttachmentBO also
            // declares are kept.
            List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(fscAttachmentPOS), AttachmentBO.class);
            rspBO.setAttachmentList(attachmentBOS);
            rspBO.setPayEvidenceUrls(attUrls);
        }
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscShouldPayPO> fscShouldPayPOS = null;
        //查询子单数据
        List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        Map<Long, FscOrderPayItemPO> fscOrderPayItemPOMap = null;
        if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
            // Pay items are indexed by payable id; when two items share a payable id the first
            // wins, so the later item's amount and number are not shown.
            fscOrderPayItemPOMap =
                    fscOrderPayItemList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, e -> e, (k1, k2) -> k1));
            // Unlike the map, the id list keeps duplicates; it is sent as is to the payable query.
            List<Long> shouldPayIds = fscOrderPayItemList.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
            //根据子单数据应付单id获取应付单数据
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
            // 应付方式，质保金按应付款处理
            rspBO.setShouldPayMethod(fscOrderPayItemList.get(0).getShouldPayMethod());

            // Warranty is reported as ordinary payable, so a warranty first item shows the
            // should-pay code and its label.
            if (FscPayTypeEnum.WARRANTY.getCode().equals(rspBO.getShouldPayMethod())) {
                rspBO.setShouldPayMethod(FscPayTypeEnum.SHOULD_PAY.getCode());
            }
            //支付方式
            rspBO.setShouldPayMethodStr(Objects.nonNull(FscPayTypeEnum.getEnum(rspBO.getShouldPayMethod())) ?
                    FscPayTypeEnum.getEnum(rspBO.getShouldPayMethod()).getDesc():null);
            if (CollUtil.isNotEmpty(fscShouldPayPOS)) {
                // 父合同ID
                rspBO.setContractId(fscShouldPayPOS.get(0).getProContractId());
                // 项目id
                rspBO.setCcProjectCode(fscShouldPayPOS.get(0).getCcProjectCode());
                rspBO.setCcProjectName(fscShouldPayPOS.get(0).getCcProjectName());
            }

       }
        // For settle platform 2 the payable's own contract id replaces the parent contract id set
        // just above.
        if (!CollectionUtils.isEmpty(fscShouldPayPOS) && Objects.nonNull(fscOrderPo.getSettlePlatform()) && fscOrderPo.getSettlePlatform().intValue() == 2) {
            rspBO.setContractId(fscShouldPayPOS.get(0).getContractId());
            // 工程已执行金额，自营采购回显结算id
            if(!StringUtils.isEmpty(fscShouldPayPOS.get(0).getInspExecution()) && "2".equals(fscShouldPayPOS.get(0).getInspExecution())){
                // Execution flag "2" also exposes the first pay item's settle id; payables are
                // loaded only when pay items exist, so that list is non-empty here.
                rspBO.setInspExecution("2");
                rspBO.setSettleId(fscOrderPayItemList.get(0).getSettleId());
            }

        }
        // Settle platform 3 takes contract id, number and name from the first payable.
        if (!CollectionUtils.isEmpty(fscShouldPayPOS) && Objects.nonNull(fscOrderPo.getSettlePlatform()) && fscOrderPo.getSettlePlatform().intValue() == 3) {
            rspBO.setContractId(fscShouldPayPOS.get(0).getContractId());
            rspBO.setContractNo(fscShouldPayPOS.get(0).getContractNo());
            rspBO.setContractName(fscShouldPayPOS.get(0).getContractName());
        }

        // 设置合同信息
        if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {

            // Engineering service pay orders also convert contract and business types taken from
            // the first payable.
            if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(rspBO.getOrderFlow())) {
                if (fscShouldPayPOS.get(0).getContractType() != null) {
                    // The contract type is stored as text, and the same label is written to both
                    // the contract-type and the engineer-contract-type field.
                    rspBO.setContractType(fscShouldPayPOS.get(0).getContractType().toString());
                    Map<String,String> contractTypeMap=fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_CONTRACT_TYPE");
                    rspBO.setContractTypeStr(contractTypeMap.get(rspBO.getContractType()));
                    rspBO.setEngineerContractTypeStr(contractTypeMap.get(rspBO.getContractType().toString()));

                }

                if (fscShouldPayPOS.get(0).getBusinessType() != null) {
                    rspBO.setBusinessType(fscShouldPayPOS.get(0).getBusinessType());
                    Map<String,String> businessTypeMap=fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
                    // The business type is matched through its string form in
                    // FINANCE_ENGINEERING_BUSINESS_TYPE.
                    rspBO.setBusinessTypeStr(businessTypeMap.get(rspBO.getBusinessType().toString()));
                }
            }

            // Payables become OrderPayBOs by name-matched fastjson copy; the pay amount and item
            // number are then taken from the pay item with the same payable id.
            List<OrderPayBO> orderPayBOS = JSON.parseArray(JSON.toJSONString(fscShouldPayPOS), OrderPayBO.class);
            // 支付金额、应付明细编号
            if (!CollectionUtils.isEmpty(fscOrderPayItemPOMap)) {
                for (OrderPayBO orderPayBO : orderPayBOS) {
                    if (!CollectionUtils.isEmpty(fscOrderPayItemPOMap) && Objects.nonNull(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()))) {
                        orderPayBO.setPayAmount(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()).getPayAmount());
                        orderPayBO.setShouldPayItemNo(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()).getShouldPayItemNo());
                    }
                }
            }
            rspBO.setOrderPayList(orderPayBOS);
        }

        //查询订单数量
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());

        // Pay orders count their pay items and other flows ask the relation mapper; a pay order
        // with no items leaves the count untouched.
        if(FscConstants.OrderFlow.PAY.equals(rspBO.getOrderFlow())){
            if(!CollectionUtils.isEmpty(fscOrderPayItemList)){
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        }else {
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }

        // The relation template is reused to fetch one row; its accept order id drives the
        // acceptance look-up.
        fscOrderRelationPo = fscOrderRelationMapper.getModelByLimit(fscOrderRelationPo);
        //查询验收信息
        if (null != fscOrderRelationPo && null != fscOrderRelationPo.getAcceptOrderId()) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderId(fscOrderRelationPo.getAcceptOrderId());
            List<FscCheckResultPO> fscCheckResultPOS = fscCheckResultMapper.getList(fscCheckResultPO);
            if (!CollectionUtils.isEmpty(fscCheckResultPOS)) {
                // Only the first check result's operator name is shown.
                rspBO.setCheckOperName(fscCheckResultPOS.get(0).getOperName());
            }
        }
        // 查询关联合同，和合同收款信息
        if (FscConstants.OrderFlow.INVOICE.equals(rspBO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(rspBO.getOrderFlow())) {
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(rspBO.getFscOrderId());
            List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
            if(!CollectionUtils.isEmpty(list)){
                //加入合同信息
                rspBO.setContractType(list.get(0).getContractType());
                rspBO.setContractCategory(list.get(0).getContractCategory());
                // 项目信息
                rspBO.setCcProjectCode(list.get(0).getCcProjectCode());
                rspBO.setCcProjectName(list.get(0).getCcProjectName());
                // 合同类型转换
                Map<String, String> contractTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CONTRACT_TYPE");
                rspBO.setContractTypeStr(contractTypeMap.get(rspBO.getContractType()));
                // 合同类别转换
                Map<String, String> contractCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_CONTRACT_TYPE");
                rspBO.setContractCategoryStr(contractCategoryMap.get(rspBO.getContractCategory()));

               //添加合同专业类型
                rspBO.setBusinessType(list.get(0).getBusinessType());
                if(null != rspBO.getBusinessType()){
                    Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_BUSINESS_TYPE");
                    rspBO.setBusinessTypeStr(businessTypeMap.get(rspBO.getBusinessType().toString()));
                }
                Map<String, String> engContractTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_CONTRACT_TYPE");
                // The engineer contract label is read by contract category, not by contract type.
                rspBO.setEngineerContractTypeStr(engContractTypeMap.get(rspBO.getContractCategory()));
            }
            List<Long> payIds = new ArrayList<>();
            List<Long> orderIdList = new ArrayList<>(list.size());
            List<Long> contractIds = new ArrayList<>();
            Map<Long, FscOrderRelationPO> fscOrderRelationPOMap = new HashMap<>();
            //获取质保金信息
            List<FscBillOrderQualityBO> qualityList = new ArrayList<>();
            for(FscOrderRelationPO orderRelationPO: list){
                orderIdList.add(orderRelationPO.getOrderId());
                //款项信息
                if (orderRelationPO.getQualityAmt() != null && orderRelationPO.getQualityAmt().compareTo(BigDecimal.ZERO) > 0) {
                    FscBillOrderQualityBO qualityBO = new FscBillOrderQualityBO();
                    qualityBO.setAcceptOrderId(orderRelationPO.getAcceptOrderId());
                    qualityBO.setOrderId(orderRelationPO.getOrderId());
                    qualityBO.setOrderNo(orderRelationPO.getOrderNo());
                    qualityBO.setAcceptOrderNo(orderRelationPO.getAcceptOrderNo());
                    qualityBO.setQualityAmt(orderRelationPO.getQualityAmt());
                    qualityBO.setQualityDate(orderRelationPO.getQualityDate());
                    qualityList.add(qualityBO);
                }
                // Keyed by contract id, so when several relations share a contract the last one is
                // shown, while the id list keeps every occurrence.
                fscOrderRelationPOMap.put(orderRelationPO.getContractId(), orderRelationPO);
                contractIds.add(orderRelationPO.getContractId());
            }
            // 合同信息
            List<FscFinanceSelectContractAmountRspBoList> contractAmountList = new ArrayList<>();
            // The contract service is called once for all collected ids; any code other than 0000
            // fails the whole detail query with 198888.
            if (!CollectionUtils.isEmpty(contractIds)) {
                FscFinanceSelectContractAmountReqBO selectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
                selectContractAmountReqBO.setContractIds(contractIds);
                FscFinanceSelectContractAmountRspBo contractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(selectContractAmountReqBO);
                if(!contractAmountRspBo.getRespCode().equals("0000")){
                    throw new FscBusinessException("198888",contractAmountRspBo.getRespDesc());
                }
                contractAmountList.addAll(contractAmountRspBo.getRows());
            }
            List<FscOrderRelationPO> countOrderIdByRefundIdList;
            if (!CollectionUtils.isEmpty(contractIds)) {
                 // Per-contract order counts are fetched only when there are contract ids;
                 // otherwise an empty list keeps the look-ups below simple.
                 countOrderIdByRefundIdList = fscOrderRelationMapper.findCountOrderIdByFscOrderId(rspBO.getFscOrderId(), contractIds);
            } else {
                    countOrderIdByRefundIdList = new ArrayList<>();
            }

            if (!CollectionUtils.isEmpty(fscOrderRelationPOMap)) {
                List<FscContractInfoBO> contractList = new ArrayList<>();
                // Builds one entry per distinct contract id from the matching relation's fields; a
                // contract missing from either result gets an empty object, so its amount or count
                // is null.
                fscOrderRelationPOMap.forEach((key, val) -> {

                    FscContractInfoBO fscContractInfoBO = new FscContractInfoBO();
                    BeanUtils.copyProperties(val,fscContractInfoBO);
                    fscContractInfoBO.setContractId(key);
                    fscContractInfoBO.setContractCode(val.getContractNo());
                    FscFinanceSelectContractAmountRspBoList contractAmountRspBo1 = contractAmountList.stream().filter(item -> Objects.equals(item.getContractId(),key)).findFirst().orElse(new FscFinanceSelectContractAmountRspBoList());
                    fscContractInfoBO.setContractAmount(contractAmountRspBo1.getContractAmount());

                    FscOrderRelationPO fscOrderRelationPO = countOrderIdByRefundIdList.stream().filter(e -> Objects.equals(e.getContractId(),key)).findFirst().orElse(new FscOrderRelationPO());
                    fscContractInfoBO.setOrderNum(fscOrderRelationPO.getOrderNum());


                    contractList.add(fscContractInfoBO);
                });
                rspBO.setContractList(contractList);
            }
            rspBO.setQualityList(qualityList);

            if (rspBO.getIsQuality() != null) {
                // The warranty flag label is read from the equipment-purchase dictionary, by its
                // string form.
                Map<String,String> qualityMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_EQUIP_PURCHASE");
                rspBO.setIsQualityStr(qualityMap.get(rspBO.getIsQuality()+""));
            }

            if (!CollectionUtils.isEmpty(orderIdList)) {
                FscOrderPO orderPO = new FscOrderPO();
                orderPO.setOrderIds(orderIdList);
                // Payment orders linked through payables of the related purchase orders are
                // collected first, then those of this settlement order; the same id may be added
                // twice.
                List<Long> fscOrderIds = fscOrderMapper.getPayOrderIdsByShouldPay(orderPO);
                if (!CollectionUtils.isEmpty(fscOrderIds)) {
                    payIds.addAll(fscOrderIds);
                }
            }
            // 查询本单关联的付款单
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(rspBO.getFscOrderId());
            List<Long> fscOrderIds = fscOrderMapper.getPayOrderIdsByShouldPay(orderPO);
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                payIds.addAll(fscOrderIds);
            }

            if (!CollectionUtils.isEmpty(payIds)) {
                //查询付款凭知
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Payment evidence is every attachment stored under any collected payment order.
                attachmentPO.setFscOrderIds(payIds);
                List<FscAttachmentPO> attachmentList = fscAttachmentMapper.getList(attachmentPO);
                if (!CollectionUtils.isEmpty(attachmentList)) {
                    List<AttachmentBO> payEvidenceList = JSON.parseArray(JSON.toJSONString(attachmentList), AttachmentBO.class);
                    rspBO.setPayEvidenceList(payEvidenceList);
                }
            }
            // Invoice-sign attachments are picked from the order's own attachments loaded earlier,
            // by comparing attachment type with the INVOICE_SIGN_APPLY constant.
            List<FscAttachmentPO> invoiceSignList = fscAttachmentPOS.stream().filter(x -> FscConstants.AttachmentObjType.INVOICE_SIGN_APPLY.equals(x.getAttachmentType())).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(invoiceSignList)){
                rspBO.setInvoiceSignList(JSON.parseArray(JSON.toJSONString(invoiceSignList), AttachmentBO.class));
            }


        }

        // Tax and untaxed amounts come from summed order items; untaxed is sum minus tax, e.g.
        // 113.00 with tax 13.00 gives 100.00, and both sums must be non-null.
        FscOrderItemPO orderItemPO = fscOrderItemMapper.getSumAmt(reqBO.getOrderId());
        if (orderItemPO != null) {
            rspBO.setTaxAmt(orderItemPO.getTaxAmt());
            rspBO.setUntaxAmt(orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt()));
        }

        //查询关联订单ID及用户类型
        int userType = 1;
        List<Long> orderIdList = new ArrayList<>();
        // Pay orders take related order ids from their payables; other flows take them from this
        // order's items.
        if (FscConstants.OrderFlow.PAY.equals(rspBO.getOrderFlow())) {
        if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
            FscShouldPayPO shouldPayPO = fscShouldPayPOS.get(0);
            // When the first payable is a payment-day payable on a signed invoice order, each
            // payable's object id is read as a settlement order id and the purchase order ids come
            // from those orders' items.
            if (FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(shouldPayPO.getShouldPayType())
                    && FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(shouldPayPO.getObjectType())) {
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setFscOrderIdList(fscShouldPayPOS.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
                List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
                orderIdList =  orderItemList.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());

            }else {
                orderIdList = fscShouldPayPOS.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
            }
            // User type becomes 2 for trade-mode pay orders whose payer is the configured
            // operation organisation; otherwise it stays 1.
            if (FscConstants.FscTradeMode.TRADE_MODEL.equals(fscOrderPo.getTradeMode()) && operationOrgId.equals(fscOrderPo.getPayerId())) {
                userType = 2;
            }
        }
        } else {
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            orderIdList =  orderItemList.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());
            // Outside the pay flow, user type 2 applies whenever the receive type differs from
            // purchase or equals individual.
            if (!FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType()) || FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(fscOrderPo.getReceiveType())) {
                userType = 2;
            }
        }
        // Payment configuration is queried even with an empty id list; its fields are used only on
        // a 0000 response.
        UocOrderPayConfQueryRspBO payConfQueryRspBO = getPayConf(orderIdList, userType);
        if ("0000".equals(payConfQueryRspBO.getRespCode())) {
            List<FscPhasePayListBO> phasePayList = JSON.parseArray(JSONObject.toJSONString(payConfQueryRspBO.getPhasePayList()), FscPhasePayListBO.class);
            rspBO.setPhasePayList(phasePayList);
            rspBO.setOrderPayType(payConfQueryRspBO.getPayType());
            rspBO.setOrderPayTypeStr(payConfQueryRspBO.getPayTypeStr());
            rspBO.setExpectSettleDay(payConfQueryRspBO.getExpectSettleDay());
        }
        // Draft records are attached only for the invoice-pay payment method.
        if (FscConstants.FscPaymentMethod.INVOICE_PAY.equals(fscOrderPo.getPaymentMethod())) {
            FscDraftInfoPO draftInfoPO = new FscDraftInfoPO();
            draftInfoPO.setFscOrderId(fscOrderPo.getFscOrderId());
            List<FscDraftInfoPO> fscDraftInfoPOS = fscDraftInfoMapper.selectList(draftInfoPO);
            if (!CollectionUtils.isEmpty(fscDraftInfoPOS)) {
                rspBO.setDraftList(JSON.parseArray(JSON.toJSONString(fscDraftInfoPOS), FscDraftAbilityBO.class));
            }
        }

        // The own department falls back to the order's department only when the extension did not
        // set one; the stored id must parse as a Long.
        if (rspBO.getOwnDeptId() == null && !StringUtils.isEmpty(fscOrderPo.getYcDeptId())) {
            rspBO.setOwnDeptId(Long.valueOf(fscOrderPo.getYcDeptId()));
            rspBO.setOwnDeptName(fscOrderPo.getYcDeptName());
        }

        //特殊手工：含税金额为0，不含税金额为订单总金额
        if(fscOrderPo.getReceiveType() != null && fscOrderPo.getReceiveType() == 2 &&
                1 == fscOrderPo.getOrderSource() && 2 == fscOrderPo.getSettleType() && (fscOrderPo.getOrderType() == 4 || fscOrderPo.getOrderType() == 5)
        && !CollectionUtils.isEmpty(fscInvoicePOS) && "01".equals(fscInvoicePOS.get(0).getInvoiceType())){
            // Special manual case: receive type 2, source 1, settle type 2, order type 4 or 5 and
            // a first invoice of type "01" show zero tax and the full total charge as untaxed,
            // replacing the item sums.
            rspBO.setTaxAmt(BigDecimal.valueOf(0.0));
            rspBO.setUntaxAmt(fscOrderPo.getTotalCharge());
        }

        rspBO.setOrderIdList(orderIdList);
        // The finance pay order id may be replaced below for engineering invoices paid from source
        // 1.
        rspBO.setPayOrderId(fscShouldPayMapper.getFinancePayOrderId(reqBO.getOrderId()));

        FscOrderFinancePO fscOrderFinanceResp = new FscOrderFinancePO();
        fscOrderFinanceResp.setFscOrderId(reqBO.getOrderId());
        //查询财务扩展表
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinanceResp);
        if (Objects.nonNull(fscOrderFinancePO)) {
            // The response's contract number is written into the finance row before the copy, so
            // the copy keeps it instead of the finance row's own value.
            fscOrderFinancePO.setContractNo(rspBO.getContractNo());
            // Spring's copyProperties copies each readable finance property to a matching response
            // setter, nulls included, so it can overwrite fields set earlier.
            BeanUtils.copyProperties(fscOrderFinancePO,rspBO);
            // 币种转换
            if (!StringUtils.isEmpty(fscOrderFinancePO.getCurrency())) {
                Map<String,String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
                rspBO.setCurrencyName(currencTypeMap.get(fscOrderFinancePO.getCurrency()));
            }
            // 付款方类型转换
            if (fscOrderFinancePO.getPaymentType() != null) {
                Map<String,String> paymentTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_TYPE");
                rspBO.setPaymentTypeStr(paymentTypeMap.get(String.valueOf(fscOrderFinancePO.getPaymentType())));
            }
            //是否代理商转换
            if (fscOrderFinancePO.getIsAgent() != null) {
                Map<String,String> isAgentMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_AGENT");
                rspBO.setIsAgentStr(isAgentMap.get(String.valueOf(fscOrderFinancePO.getIsAgent())));
            }
            //付款阶段转换
            if (!StringUtils.isEmpty(fscOrderFinancePO.getPaymentPhase())) {
                // The payment phase dictionary depends on the should-pay method: 0 and 2 each pick
                // their own, and any other or missing method uses the general one.
                String code = "FSC_FINANCE_PAYMENT_PHASE";
                if (rspBO.getShouldPayMethod() != null) {
                    //预付款
                    if (rspBO.getShouldPayMethod().intValue() == 0) {
                        code = "FSC_FINANCE_ADVANCE_PAYMENT_PHASE";
                    } else if (rspBO.getShouldPayMethod().intValue() == 2) {
                        code = "FSC_FINANCE_SHOULD_PAYMENT_PHASE";
                    }
                }
                Map<String,String> paymentPhaseMap =fscDictionaryBusiService.queryBypCodeBackMap(code);
                if (paymentPhaseMap.containsKey(fscOrderFinancePO.getPaymentPhase())) {
                    rspBO.setPaymentPhaseStr(paymentPhaseMap.get(String.valueOf(fscOrderFinancePO.getPaymentPhase())));
                }
            }
            // 推送财务状态转换
            if (fscOrderFinancePO.getPushFinanceStatus() != null) {
                Map<String,String> pushFinanceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUSH_FINANCE_STATUS");
                rspBO.setPushFinanceStatusStr(pushFinanceStatusMap.get(String.valueOf(fscOrderFinancePO.getPushFinanceStatus())));
            }
            // 财务核销金额
            BigDecimal exchangeRate = Objects.nonNull(fscOrderFinancePO.getExchangeRate()) ? fscOrderFinancePO.getExchangeRate() : BigDecimal.ONE;
            rspBO.setFinanceWriteOffAmt(fscOrderPo.getPurWriteOffAmount());
            // The write-off amount comes from the order row, and its local value is zero rather
            // than null when absent.
            rspBO.setFinanceWriteOffAmtLocal(Objects.nonNull(fscOrderPo.getPurWriteOffAmount()) ? fscOrderPo.getPurWriteOffAmount().multiply(exchangeRate) : BigDecimal.ZERO);
            rspBO.setTotalChargeLocal(Objects.nonNull(rspBO.getTotalCharge()) ? rspBO.getTotalCharge().multiply(exchangeRate) : BigDecimal.ZERO);
            // Local tax uses the tax amount as it stands after the item sums and the special
            // manual case.
            rspBO.setTaxAmtLocal(Objects.nonNull(rspBO.getTaxAmt()) ? rspBO.getTaxAmt().multiply(exchangeRate) : BigDecimal.ZERO);

            // For engineering invoices paid from source 1, the pay order is found through pay
            // items naming this order as their bill order, by its id as text.
            if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(rspBO.getOrderFlow()) && fscOrderFinancePO.getPaySource() != null && fscOrderFinancePO.getPaySource() == 1) {
                FscOrderPayItemPO fscOrderPayItemQryPO = new FscOrderPayItemPO();
                fscOrderPayItemQryPO.setFscBillOrderId(reqBO.getOrderId().toString());
                fscOrderPayItemQryPO = fscOrderPayItemMapper.getPayOrderIdByFscBillOrderId(fscOrderPayItemQryPO);
                if (fscOrderPayItemQryPO != null) {
                    rspBO.setPayOrderId(fscOrderPayItemQryPO.getFscOrderId());
                }
            }

            // 购方erp编号
            rspBO.setBuynerErpNo(fscOrderFinancePO.getExt3());
        }

        // The adjustment note is looked up only when the caller passes an adjust id.
        if (reqBO.getAdjustId() != null) {
            FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPo = new FscFinanceWriteOffAdjustPO();
            fscFinanceWriteOffAdjustPo.setAdjustId(reqBO.getAdjustId());
            FscFinanceWriteOffAdjustPO modelBy = fscFinanceWriteOffAdjustMapper.getModelBy(fscFinanceWriteOffAdjustPo);
            if (Objects.nonNull(modelBy)) {
                rspBO.setAdjustNote(modelBy.getNote());
            }
        }




        // Code 0000 is set only on this path; the empty response for an unknown order carries no
        // code.
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * Wraps the order ids and user type into a payment configuration request and returns the
     * service response unchanged; the caller checks its code.
     */
    public UocOrderPayConfQueryRspBO getPayConf(List<Long> orderIdList, Integer userType) {
        UocOrderPayConfQueryReqBO payConfQueryReqBO = new UocOrderPayConfQueryReqBO();
        payConfQueryReqBO.setOrderIdList(orderIdList);
        payConfQueryReqBO.setUserType(userType);
        return uocOrderPayConfQueryAbilityService.getOrderPayConf(payConfQueryReqBO);
    }

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    @Autowired
    private FscOrderRelationMapMapper fscOrderRelationMapMapper;

    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;

    @Autowired
    private FscOrderServiceFeeMapper fscOrderServiceFeeMapper;

    /**
     * Fills the newest supplier and newest PRO adjustment records by scanning rows newest first
     * and taking the first of each type, stopping once both are found; each gets its service-fee
     * adjust attachments or null.
     */
    public void getServiceFeeAdjustInfo(FscComOrderDetailQueryAbilityReqBO reqBO, FscComOrderDetailQueryAbilityRspBO rspBO) {
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        fscOrderAdjustProcessPo.setFscOrderId(reqBO.getOrderId());
        // The first-match-per-type rule depends on this newest-first ordering passed to the
        // mapper.
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        fscOrderAdjustProcessPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if(ObjectUtil.isNotEmpty(adjustProcessPOList)){
            Boolean supplierFlag = false;
            Boolean proFlag = false;
            for(FscOrderAdjustProcessPO fscOrderAdjustProcessPO:adjustProcessPOList) {
                if(!supplierFlag && FscConstants.AdjustType.SUPPLIER.equals(fscOrderAdjustProcessPO.getAdjustType())){
                    FscServicePayAdjustRecodeBO supplierAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(rspBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(),FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST ,reqBO.getSysTenantId());
                    // Attachments are stored under the adjustment process id as object id, scoped
                    // to the order and tenant.
                    supplierAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList)?JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class):null);
                    rspBO.setSupplierAdjustInfo(supplierAdjustInfo);
                    supplierFlag = true;
                }
                if(!proFlag && FscConstants.AdjustType.PRO.equals(fscOrderAdjustProcessPO.getAdjustType())){
                    FscServicePayAdjustRecodeBO proAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(rspBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(),FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST ,reqBO.getSysTenantId());
                    proAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList)?JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class):null);
                    rspBO.setProAdjustInfo(proAdjustInfo);
                    proFlag = true;
                }
                if(proFlag && supplierFlag){
                    break;
                }
            }
        }
    }

    /**
     * Copies currency, exchange rate and rate update time from the tenant-scoped service-fee row;
     * nothing changes when no row exists.
     */
    public void getServiceFeeInfo(FscComOrderDetailQueryAbilityReqBO reqBO, FscComOrderDetailQueryAbilityRspBO rspBO) {
        FscOrderServiceFeePO fscOrderServiceFeePo = new FscOrderServiceFeePO();
        fscOrderServiceFeePo.setFscOrderId(reqBO.getOrderId());
        fscOrderServiceFeePo.setSysTenantId(reqBO.getSysTenantId());
        fscOrderServiceFeePo = fscOrderServiceFeeMapper.getModelBy(fscOrderServiceFeePo);
        if(null != fscOrderServiceFeePo){
            rspBO.setOrderCurrency(fscOrderServiceFeePo.getOrderCurrency());
            rspBO.setExchangeRate(fscOrderServiceFeePo.getExchangeRate());
            rspBO.setExchangeRateUpdateTime(fscOrderServiceFeePo.getExchangeRateUpdateTime());
        }
    }

    /**
     * Builds an attachment filter from all five arguments and returns the mapper's list; null
     * arguments are passed through as given.
     */
    public List<FscAttachmentPO> getAttachmentInfo(Long fscOrderId, Long objId, Integer objType,Integer attachmentType, Long sysTenantId){
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setObjId(objId);
        fscAttachmentPo.setObjType(objType);
        fscAttachmentPo.setAttachmentType(attachmentType);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPo);
        return attachmentPOList;
    }

    // 订单详情页审批流程实例信息查询接口 fscAuditTaskInst 审批任务实例表
    @PostMapping("getAuditTaskInst")
    @Override
    public List<FscEsAuditTaskInfoBO> getAuditTaskInst(@RequestBody FscAuditTaskInstReqBO fscAuditTaskInstReqBO){
        // Finds approval objects for the order newest first and uses only the first; its audit
        // order id selects task instances, and only the first by finish time is returned.
        Long fscOrderId = fscAuditTaskInstReqBO.getFscOrderId();
        // 查询审批任务实例
        List<FscEsAuditTaskInfoBO> taskBoList = new ArrayList<>();
        UocApprovalObjPo uocApprovalObjPo = new UocApprovalObjPo();
        uocApprovalObjPo.setOrderId(fscOrderId);
        uocApprovalObjPo.setObjId(fscOrderId+"");
        uocApprovalObjPo.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        uocApprovalObjPo.setOrderBy("create_time desc");
        uocApprovalObjPo.setSysTenantId(fscAuditTaskInstReqBO.getSysTenantId());
        List<UocApprovalObjPo> uocApprovalObjPos = uocApprovalObjMapper.getLastAuditOrder(uocApprovalObjPo);
        log.info("uocApprovalObjPos参数:{}", uocApprovalObjPos);
        // 查询审批流程实例
        if (CollectionUtil.isNotEmpty(uocApprovalObjPos)) {
            // The chosen approval object also supplies the business type and audit status applied
            // to the returned task.
            UocApprovalObjPo po1 = uocApprovalObjPos.get(0);
                UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
                uocOrderTaskInstPo.setOrderId(fscOrderId);
                // 审批流程实例,1、需要区分审批类型objType ; 2、多条数据取最新数据；3、UOC_ORDER_TASK_INST.objId=fscAuditOrder.auditOrderId
                uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.APPROVE);
                uocOrderTaskInstPo.setObjId(po1.getAuditOrderId());
                // A finish tag joins the filter only when the caller sends a non-empty one.
                if(!ObjectUtils.isEmpty(fscAuditTaskInstReqBO.getFinishTag())) { uocOrderTaskInstPo.setFinishTag(fscAuditTaskInstReqBO.getFinishTag()); }
                uocOrderTaskInstPo.setOrderBy("finish_time desc");
                uocOrderTaskInstPo.setSysTenantId(fscAuditTaskInstReqBO.getSysTenantId());
                List<UocOrderTaskInstPo> uocOrderTaskInstPos = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
                log.info("uocOrderTaskInstPos参数:{}", uocOrderTaskInstPos);
                List<UocOrderTaskInstPo> uocOrderTaskInstPosCopy = new ArrayList<>();
                if(ObjectUtil.isNotEmpty(uocOrderTaskInstPos)){
                    // Only the first task instance is kept, so the result has at most one element.
                    uocOrderTaskInstPosCopy.add(uocOrderTaskInstPos.get(0));
                    log.info("uocOrderTaskInstPos[0]参数:{}", uocOrderTaskInstPos.get(0));
                    taskBoList = JSON.parseArray(JSON.toJSONString(uocOrderTaskInstPosCopy), FscEsAuditTaskInfoBO.class);
                    taskBoList.forEach(each -> {
                        // 查询审批任务审批人
                        UocOrderTaskDealPo uocOrderTaskDealPo = new UocOrderTaskDealPo();
                        uocOrderTaskDealPo.setTaskInstId(each.getTaskInstId());
                        uocOrderTaskDealPo.setSysTenantId(fscAuditTaskInstReqBO.getSysTenantId());
                        List<UocOrderTaskDealPo> uocOrderTaskDealPos = uocOrderTaskDealMapper.getList(uocOrderTaskDealPo);
                        // The first handler record supplies the handler id and name; with none,
                        // the copied values stay.
                        if(CollectionUtil.isNotEmpty(uocOrderTaskDealPos)){
                            each.setDealId(uocOrderTaskDealPos.get(0).getDealId());
                            each.setDealName(uocOrderTaskDealPos.get(0).getDealName());
                        }

                        each.setObjBusiType(po1.getObjBusiType()); // 业务类型
                        // The key joins handler id and business type, then the deal result when
                        // present: handler 5, type 3, result 1 give "5_3_1"; a null handler id
                        // reads "null".
                        String auditDealResultQryKey = each.getDealId() + "_" + each.getObjBusiType(); // 取值方式: dealId_objBusiType_dealResult
                        if(each.getDealResult() != null) { auditDealResultQryKey += "_" + each.getDealResult(); }
                        each.setAuditDealResultQryKey(auditDealResultQryKey);
                        // The tenant-scoped status dictionary is read by the approval object's
                        // status, not the task's.
                        Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS", fscAuditTaskInstReqBO.getSysTenantId());
                        String auditStatusStr = auditStatusMap.get(po1.getAuditOrderStatus() + "");
                        each.setAuditStatusStr(auditStatusStr); // 流程状态文字

                    });
                }


        }
        // Empty when no approval object or task instance exists.
        return taskBoList; // 返回最新的审批实例
    }

    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;

    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;

    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    @Autowired
    private ApproveRepository approveRepository;

    /**
     * Time part that starts the yearly window at midnight of its first day.
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";

    /**
     * Time part that ends the yearly window at the last second of its final day.
     */
    private static final String YEAR_LAST_TIME = "23:59:59";

    @Value("${fsc.dataAchiveFlag:false}")
    private Boolean dataAchiveFlag;

    /**
     * For the yearly acceptance and yearly order service-fee flows only, replaces the order count
     * with the supplier's statistics total over the service-fee cycle.
     */
    private void qryYearServiceFeeOrderNum(FscOrderPO fscOrderPo, FscComOrderDetailQueryAbilityRspBO rspBO) {
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
            || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
            String serviceFeeCycle = fscOrderPo.getServiceFeeCycle();
            // The cycle is four comma-separated parts: start month, start day, end month, end day;
            // fewer parts throw ArrayIndexOutOfBoundsException and a null cycle throws on split.
            String[] cycles = serviceFeeCycle.split(",");
            // The cycle ends in the year the bill was made and starts in that year only when its
            // start comes before its end; otherwise it starts a year earlier.
            Integer year = DateUtil.year(fscOrderPo.getCreateTime());
            // Single-digit parts get a leading zero so month-day strings compare correctly as
            // text, e.g. "3" becomes "03".
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];

            // Cycle 7,1,6,30 on a bill from year Y compares "0701" with "0630" and starts in Y-1;
            // cycle 1,1,12,31 stays in Y, and equal start and end also start in Y-1.
            String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay + " " + YEAR_FIRST_TIME;
            String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay + " " + YEAR_LAST_TIME;

            // Acceptance counts are requested for the yearly acceptance flow and order counts for
            // the yearly order flow.
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
                ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;

            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(
                    fscOrderPo.getSupplierId(), searchType, firstDayStr, lastDayStr);
            rspBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
        }
    }

    /**
     * 查询订单统计数量
     *
     * @param supId      供应商Id
     * @param searchType 统计类型（下单量/验收量）
     * @param effTime    创建时间起
     * @param expTime    创建时间止
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        // Sends the supplier id as text with the window strings unchanged; supId must be non-null,
        // and any code other than 0000 becomes FscBusinessException 193111.
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService
            .queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * True for the invoice flow and the four service-fee flows listed, and false for any other
     * flow.
     */
    private static boolean isServiceFeeOrInvoice(FscOrderPO fscOrderPo) {
        return Arrays.asList(FscConstants.OrderFlow.INVOICE, FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE, FscConstants.OrderFlow.PL_SERVICE_FEE,
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE).contains(fscOrderPo.getOrderFlow());
    }
}

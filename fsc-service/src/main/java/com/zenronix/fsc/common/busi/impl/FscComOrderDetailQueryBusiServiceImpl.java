/*
 * Serves one public query, qryOrderDetailBusi, which validates the id, loads the order row and
 * copies it into the response BO by a JSON round trip. It ends by handing that response to
 * logContract for the contract breakdown. In between, locals such as the relation rows,
 * orderIdList, orderOperStr, orderStateMap and the dictionary maps are filled by one block and
 * read or replaced by later ones. The other private methods fill single values or groups of
 * response fields: yearly order statistics, config and dictionary maps, parsed ids, refund sums
 * per invoice, and the write-off, bank-item, entity-account, service-fee adjustment and
 * approval-reason data of an order.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;
import com.zenronix.fsc.bo.FscFinanceContractInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscQueryDictionaryAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailContractBusiBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscInvoiceOrderStateTyEnum;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDownloadRecordMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDownloadRecordPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscShouldPayContractPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcQuerySupplierDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQuerySupplierDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.busi.bo.FscBusiObjectBO;
import com.zenronix.fsc.dao.FscInvoiceSupPostMapper;
import com.zenronix.fsc.po.FscInvoiceSupPostPO;
import com.zenronix.fsc.dao.FscPayAttachmentMapper;
import com.zenronix.fsc.dao.FscPayOrderInfoItemMapper;
import com.zenronix.fsc.po.FscPayAttachmentPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import cn.hutool.core.collection.CollectionUtil;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.fsc.common.ability.bo.FscInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.common.busi.bo.FscBankCheckItemWriteOffBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountHistoryBO;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountHistoryMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderRelationMapPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountHistoryPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountPO;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;
import org.springframework.util.ObjectUtils;
import com.zenronix.uoc.common.ability.api.UocOrderPayWithSecCatalogQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderPayWithSecCatalogQueryAbilityServiceReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayWithSecCatalogQueryAbilityServiceRspBO;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderPayBackRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
/**
 * Builds the detail view of one settlement order. It reads the order row, then enriches it from
 * local tables and from remote user, contract, order, payment and approval services. Many fields
 * are written more than once, so the last writer wins and the order of the blocks matters.
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Returns code-to-label maps by parent dictionary code. Most labels in the detail view are
     * looked up through it, and a code missing from a map gives a null label.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;

    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;

    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    /**
     * Used for the send-state labels and by getDic. getDic reads the raw dictionary rows from it
     * rather than a ready map.
     */
    @Autowired
    private FscDictionaryAbilityService fscDictionaryAbilityService;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;
    @Autowired
    private FscComApprovalprocessListQryAbilityService fscComApprovalprocessListQryAbilityService;

    /**
     * Resolves approval station ids to user names for the pending-handler text.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscDownloadRecordMapper fscDownloadRecordMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private UmcQuerySupplierDetailAbilityService umcQuerySupplierDetailAbilityService;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    /**
     * Tab id sent with every inspection-detail query. It falls back to 80013 when the property is
     * absent.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;


    private static final String ROUND_HALF_UP = "1";
    private static final String FRONT_DIGHT = "2";
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Configured operation organisation id. It is compared with the payer id to decide whether
     * retail-contract push results are shown.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Configured supplier id. On invoice flows in matching trade mode, this supplier gets the
     * purchaser-side state dictionary instead of the separate matching dictionary.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    /**
     * The default value "IS_SHARE_UP" never equals "true", so shared collection stays off unless
     * the property is set to exactly "true".
     */
    @Value("${IS_SHARE_UP:IS_SHARE_UP}")
    private String isShareUp;
    /**
     * Literal that isShareUp must equal before logContract reads shared-collection should-pay
     * rows.
     */
    private static final String isShareUpStr="true";

    @Autowired
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;

    /**
     * Returns the detail BO with respCode "0000". It throws FscBusinessException when the order id
     * is missing or 0, the order does not exist, the sales-order query fails, or a date string
     * cannot be parsed.
     */
    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
        //1.参数校验
        validateParams(reqBO);

        //2.查询当前结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Only the id is set, so getModelBy looks the row up by primary id alone.
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //3.封装结算单信息
        if (StringUtils.isEmpty(fscOrderPO)) {
            // Spring's StringUtils.isEmpty(Object) is true for null, so an unknown id stops here
            // with 193111 before any other query runs.
            throw new FscBusinessException("193111", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算单");
        }

        // 查询结算单应付信息
        List<FscShouldPayPO> settlePaymentList = fscShouldPayMapper.getSettlePayment(reqBO.getFscOrderId());
        // 已付金额
        BigDecimal settlePaidAmount = BigDecimal.ZERO;
        // 未付金额
        BigDecimal settleNoPayAmount = BigDecimal.ZERO;
        // 根据状态判断实付金额
        if (Integer.valueOf(1003).equals(fscOrderPO.getOrderState())) {
            // Example: in state 1003, rows with amounts (60, to pay 40) and (30, to pay 0) give
            // paid 90 and unpaid 40. Both amounts on a row must be non-null. An empty list leaves
            // both at 0.
            for (FscShouldPayPO fscShouldPayPO : settlePaymentList) {
                settlePaidAmount = settlePaidAmount.add(fscShouldPayPO.getShouldPayAmount());
                settleNoPayAmount = settleNoPayAmount.add(fscShouldPayPO.getToPayAmount());
            }
        } else {
            // Example: total charge 500 in a state other than 1003 gives paid 0 and unpaid 500.
            settleNoPayAmount = fscOrderPO.getTotalCharge();
        }
        // These values are set on the PO before the JSON copy below, so they reach the response BO
        // through that copy.
        fscOrderPO.setSettlePaidAmount(settlePaidAmount);
        // 未付金额
        fscOrderPO.setSettleNoPayAmount(settleNoPayAmount);

        //查询供应商、商户、运营商名称
        UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
        // One name lookup covers supplier, payee and, when present, the operation organisation.
        // The returned map is keyed by org id.
        List<Long> orgIdList = new ArrayList<>();
        // The supplier and payee ids are added without checks. The operation number is added only
        // when present.
        orgIdList.add(fscOrderPO.getSupplierId());
        orgIdList.add(fscOrderPO.getPayeeId());
        // operationNo is stored as text and parsed to Long here and again below, so it must hold
        // digits only.
        if (!StringUtils.isEmpty(fscOrderPO.getOperationNo())) {
            orgIdList.add(Long.valueOf(fscOrderPO.getOperationNo()));
        }
        abilityReqBO.setOrgIdList(orgIdList);
        // Names and the supplier code are filled only when the call returns "0000" and a non-empty
        // map. Otherwise they stay as read from the row.
        UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
        // Any other reply leaves the supplier, payee and operation names as they were stored on
        // the row.
        if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
            Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
            if (orgMap.get(fscOrderPO.getSupplierId()) != null) {
                fscOrderPO.setSupplierName(orgMap.get(fscOrderPO.getSupplierId()).getOrgName());
                //根据供应商id查询供应商编号
                UmcQuerySupplierDetailAbilityReqBO supplierDetailAbilityReqBO = new UmcQuerySupplierDetailAbilityReqBO();
                supplierDetailAbilityReqBO.setSupplierId(fscOrderPO.getSupplierId());
                // The supplier code call is made only when the supplier was found in the name map.
                // A failed or empty reply leaves the stored code.
                UmcQuerySupplierDetailAbilityRspBO umcQuerySupplierDetailAbilityRspBO = umcQuerySupplierDetailAbilityService.querySupplierDetail(supplierDetailAbilityReqBO);
                if ("0000".equals(umcQuerySupplierDetailAbilityRspBO.getRespCode()) && umcQuerySupplierDetailAbilityRspBO.getSupplierDetailBO() != null) {
                    fscOrderPO.setSupplierCode(umcQuerySupplierDetailAbilityRspBO.getSupplierDetailBO().getSupplierCode());
                }
            }
            if (orgMap.get(fscOrderPO.getPayeeId()) != null) {
                fscOrderPO.setPayeeName(orgMap.get(fscOrderPO.getPayeeId()).getOrgName());
            }
            if (!StringUtils.isEmpty(fscOrderPO.getOperationNo()) && orgMap.get(Long.valueOf(fscOrderPO.getOperationNo())) != null) {
                // The operation name is matched with the same parsed id that was sent in the
                // lookup.
                fscOrderPO.setOperationName(orgMap.get(Long.valueOf(fscOrderPO.getOperationNo())).getOrgName());
            }

        }

        //fscOrderPO->FscOrderListBO
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscComOrderListDetailRspBO.class);

        //设置结算单类型
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        if (fscComOrderListBO.getOrderType() != null) {
            // An order type with no dictionary entry gets a null label, which the two fixed cases
            // below can still replace.
            fscComOrderListBO.setOrderTypeStr(orderTypeMap.get(fscComOrderListBO.getOrderType().toString()));
            // Orders with type 2, trade mode 2, source 3 and settle platform 2 are labelled "自需采购"
            // whatever the dictionary says. Type 27 always gets its fixed label.
            if ((fscComOrderListBO.getOrderType().intValue()) == 2 && fscComOrderListBO.getTradeMode() != null && fscComOrderListBO.getTradeMode().intValue() == 2
                    && fscComOrderListBO.getOrderSource().intValue() == 3 && fscComOrderListBO.getSettlePlatform() != null && fscComOrderListBO.getSettlePlatform().intValue() == 2) {
                fscComOrderListBO.setOrderTypeStr("自需采购");
            }
            // Type 27 is checked after the self-purchase rule, so its fixed label wins if both
            // would match.
            if ((fscComOrderListBO.getOrderType().intValue()) == 27) {
                fscComOrderListBO.setOrderTypeStr("流量服务费");
            }
        }

        // The service time is the latest state-change log time. Without a log it falls back to the
        // update time, then to the create time.
        Date date = fscOrdStateChgLogMapper.getMaxDateByOrderId(reqBO.getFscOrderId());
        if (date == null) {
            date = fscOrderPO.getUpdateTime();
        }
        if (date == null) {
            date = fscOrderPO.getCreateTime();
        }
        fscComOrderListBO.setServiceCreateTime(date);
        // 设置付款方式
        Map<String, String> paymentMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
        if (fscComOrderListBO.getPaymentMethod() != null) {
            fscComOrderListBO.setPaymentMethodStr(paymentMethodMap.get(fscComOrderListBO.getPaymentMethod().toString()));
        }

        // 设置经营区域
        Map<String, String> operationAreaMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPERATION_AREA");
        if (fscComOrderListBO.getOperationArea() != null) {
            // The operation area is looked up by its text form. An unknown code gives a null
            // label.
            fscComOrderListBO.setOperationAreaStr(operationAreaMap.get(fscComOrderListBO.getOperationArea().toString()));
        }

        // 结算单编号
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());
        // 校验订单流程是否为付款流程
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
            // auditType is 0 for the payment flows and 1 for the three service-fee flows. For any
            // other flow it stays unset.
            fscComOrderListBO.setAuditType(0);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(1);
        }
        //查询售后退款结算单
        List<FscOrderRefundPO> fscOrderRefundPOS = fscOrderRefundMapper.queryRefundInfoByFscOrderId(fscOrderPO.getFscOrderId());
        if (!CollectionUtils.isEmpty(fscOrderRefundPOS)) {
            // Refund numbers keep the order the mapper returns. The full refund rows are also
            // passed on as one JSON string.
            List<String> refundNo = fscOrderRefundPOS.stream().map(FscOrderRefundPO::getRefundNo).collect(Collectors.toList());
            fscComOrderListBO.setRefundNo(refundNo);
            fscComOrderListBO.setRefundInfoStr(JSONObject.toJSONString(fscOrderRefundPOS));
        }
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // The extension row may be null. Every use below checks it first.
        fscOrderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);

        //结算平台：优财
        //是否设备采购
        if (FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform()) || FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform())) {
            // ObjectUtil.isNotEmpty on a plain object is a null check, so this needs only an
            // extension row and its equipment flag.
            if (ObjectUtil.isNotEmpty(fscOrderExtPO) && fscOrderExtPO.getIsEquipPurchase() != null) {
                fscComOrderListBO.setIsEquipPurchase(fscOrderExtPO.getIsEquipPurchase());
                // The flag is shown as read, and its label is added only when the dictionary has
                // that code.
                Map<String, String> isEquipPurchaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_EQUIP_PURCHASE");
                if (!CollectionUtils.isEmpty(isEquipPurchaseMap) && isEquipPurchaseMap.get(fscComOrderListBO.getIsEquipPurchase().toString()) != null) {
                    fscComOrderListBO.setIsEquipPurchaseStr(isEquipPurchaseMap.get(fscComOrderListBO.getIsEquipPurchase().toString()));
                }
            }
            //功能账户信息
            if (ObjectUtil.isNotEmpty(fscOrderExtPO) && (FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform()))
                    && fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode().intValue() == 2) {
                // Concatenating with "" turns a null unify org or dept id into the text "null".
                fscComOrderListBO.setFuncAccountId(fscOrderExtPO.getUnifyOrgId() + "");
                fscComOrderListBO.setFuncAccountName(fscOrderExtPO.getUnifyOrgName());
                fscComOrderListBO.setUnifyDeptId(fscOrderExtPO.getUnifyDeptId() + "");
                fscComOrderListBO.setUnifyDeptName(fscOrderExtPO.getUnifyDeptName());
                // Paid amount including write-off. For inspection settlement the write-off is
                // added to the paid value computed above. For order settlement the sum of pay
                // items plus write-off replaces it, but only when that sum is non-null.
                BigDecimal writeAmount = BigDecimal.ZERO;
                // The write-off amount stays 0 when there is no should-amount row or its write-off
                // is null.
                FscOrderShouldAmountPO fscOrderShouldAmountPO = fscOrderShouldAmountMapper.queryByFscOrderId(fscOrderPO.getFscOrderId());
                if (fscOrderShouldAmountPO != null && fscOrderShouldAmountPO.getWriteOffAmount() != null) {
                    writeAmount = fscOrderShouldAmountPO.getWriteOffAmount();
                }
                if (FscConstants.SettleType.INSPECTION.equals(fscOrderPO.getSettleType())) {
                    // Example: paid 30 from should-pay rows and write-off 20 give paid 50. With
                    // total charge 100, the unpaid amount below becomes 50.
                    fscComOrderListBO.setSettlePaidAmount(fscComOrderListBO.getSettlePaidAmount().add(writeAmount));
                } else if (FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
                    // Sum of the pay items for this settlement. When it is null, the paid amount
                    // computed at the start of the method stays.
                    BigDecimal payAmount = fscOrderPayItemMapper.qryTotalChargeBySettleId(fscOrderPO.getFscOrderId());
                    if (payAmount != null) {
                        fscComOrderListBO.setSettlePaidAmount(payAmount.add(writeAmount));
                    }
                }
                // 设置未付款金额
                fscComOrderListBO.setSettleNoPayAmount(fscComOrderListBO.getTotalCharge().subtract(fscComOrderListBO.getSettlePaidAmount()));

                //设置结算类型
                if (Objects.nonNull(fscOrderExtPO.getFscType())) {
                    Map<String, String> fscSettleTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_SETTLE_TYPE");
                    fscComOrderListBO.setFscType(fscOrderExtPO.getFscType());
                    // fscType is used directly as the dictionary key, so an unknown type gets a
                    // null label.
                    fscComOrderListBO.setFscTypeStr(fscSettleTypeMap.get(fscOrderExtPO.getFscType()));
                }

                //查询优财推送结果
                fscComOrderListBO.setPushNewYCResult("2");
                fscComOrderListBO.setPushNewYCResultDesc("");
                if (fscOrderExtPO.getUnifyPushStatus() != null) {

                    fscComOrderListBO.setPushNewYCResult(fscOrderExtPO.getUnifyPushStatus().toString());
                    fscComOrderListBO.setPushNewYCResultDesc("1".equals(fscComOrderListBO.getPushNewYCResult()) ? "推送成功" : "推送失败");
                    fscComOrderListBO.setPushNewYCFailMsg(fscOrderExtPO.getFailReason());
                }
            }
        }

        //售后结算单标识
        if (Objects.nonNull(fscOrderExtPO) && Objects.nonNull(fscOrderExtPO.getFscType()) && "3".equals(fscOrderExtPO.getFscType())) {
            // Type "3" is copied even when the settle-platform block above did not set fscType.
            fscComOrderListBO.setFscType("3");
        }

        //关联零售合同推送优财信息
        if (fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode().intValue() == 1
                && operationOrgId.equals(fscOrderPO.getPayerId())) {
            // For trade mode 1 paid by the configured operation organisation, a missing extension
            // row resets the push result to "2". A row without a push status leaves the earlier
            // values.
            if (fscOrderExtPO == null) {
                fscComOrderListBO.setPushNewYCResult("2");
                fscComOrderListBO.setPushNewYCResultDesc("");
            } else {
                //查询优财推送结果
                if (fscOrderExtPO.getUnifyPushStatus() != null) {
                    // Same rule as the block above: "1" reads as success and any other stored
                    // status as failure.
                    fscComOrderListBO.setPushNewYCResult(fscOrderExtPO.getUnifyPushStatus().toString());
                    fscComOrderListBO.setPushNewYCResultDesc("1".equals(fscComOrderListBO.getPushNewYCResult()) ? "推送成功" : "推送失败");
                    fscComOrderListBO.setPushNewYCFailMsg(fscOrderExtPO.getFailReason());
                }
            }
        }

        //查询结算单最后一条审批轨迹发起审批人
        FscComApprovalprocessListQryAbilityReqBO fscComApprovalprocessListQryAbilityReqBO = new FscComApprovalprocessListQryAbilityReqBO();
        // The trail is read by settlement id. The objType set next decides which trail comes back.
        fscComApprovalprocessListQryAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        // Choose which approval trail to read. Operation-received orders use order approval, or
        // order-invoice approval when trade mode and settle platform are both 2. Other orders use
        // order approval only for the finance platform in BILL_APPLY state.
        if (fscOrderPO.getReceiveType() != null && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
            if (fscOrderPO.getTradeMode() != null && fscOrderPO.getSettlePlatform() != null
                    && fscOrderPO.getTradeMode().intValue() == 2
                    && fscOrderPO.getSettlePlatform().intValue() == 2) {
                fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
            }
        } else {
            //判断当前结算单审批状态是否为 财务待过账或已过帐
            if (FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform()) && FscConstants.FscInvoiceOrderState.BILL_APPLY.equals(fscOrderPO.getOrderState())) {
                fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
            } else {
                fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
            }
        }

        //校验付款单审批是根据结算单审批还是付款明细审批（需要判断验收执行，付款明细不走验收执行）
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
            // Payment flows replace every choice made above with PAY_APPLY_ORDER. If the first
            // should-pay row has inspection execution "2", the type switches back to order
            // approval.
            fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            //判断程序付款单验收执行方案
            if (!CollectionUtils.isEmpty(settlePaymentList) && "2".equals(settlePaymentList.get(0).getInspExecution())) {
                fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
            }
        }
        // The same request object is reused below with a changed objType, so this first lookup
        // must happen before that change.
        FscComApprovalprocessListQryAbilityRspBO fscApprovalprocessListQry = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
        if (!CollectionUtils.isEmpty(fscApprovalprocessListQry.getRows())) {
            // The last row is taken as the latest approval step, so the service is expected to
            // return the rows in time order.
            FscApprovalprocessListBO fscApprovalprocessListBO = fscApprovalprocessListQry.getRows().get(fscApprovalprocessListQry.getRows().size() - 1);
            // finish 0 means the step is still open, so the users of the next station(s) are
            // listed as pending handlers.
            if (fscApprovalprocessListBO.getFinish().equals(0)) {
                //查询下一处理人
                StringBuilder nextSendOperNameBuilder = new StringBuilder();
                // listUser returns null for a blank station id, which leaves the pending-handler
                // text empty.
                DycStationOrgSelectUserNameRspBO stationOrgSelectUserNameRspBO = listUser(fscApprovalprocessListBO.getNextStationId());
                if (stationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(stationOrgSelectUserNameRspBO.getUserList())) {
                    for (UserBO userBO : stationOrgSelectUserNameRspBO.getUserList()) {
                        nextSendOperNameBuilder.append(userBO.getName()).append(",");
                    }
                }
                String nextSendOperName = nextSendOperNameBuilder.toString();
                // Names are joined with a trailing comma that is cut here. Example: "A,B," becomes
                // "A,B". An empty result stays empty.
                if (!StringUtils.isEmpty(nextSendOperName) && nextSendOperName.endsWith(",")) {
                    nextSendOperName = nextSendOperName.substring(0, nextSendOperName.length() - 1);
                }
                fscComOrderListBO.setNextSendOperName(nextSendOperName);
            }
            // The previous auditor is shown only for a step that has a name.
            if (!StringUtils.isEmpty(fscApprovalprocessListBO.getStepName())) {
                fscComOrderListBO.setPreAuditName(fscApprovalprocessListBO.getOperName());
                fscComOrderListBO.setPreAuditTime(fscApprovalprocessListBO.getTime());
            }
        }

        //非结算单审批且结算平台为财务时，查询结算单审批的上一审批人
        if (!FscConstants.AuditObjType.ORDER_APPROVAL.equals(fscComApprovalprocessListQryAbilityReqBO.getObjType())
                && FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            // This second lookup changes objType on the shared request. If its last step has a
            // name, it replaces the previous-auditor fields set from the first trail.
            fscComApprovalprocessListQryAbilityReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
            FscComApprovalprocessListQryAbilityRspBO fscApprovalprocessListQry2 = fscComApprovalprocessListQryAbilityService.getFscApprovalprocessListQry(fscComApprovalprocessListQryAbilityReqBO);
            if (!CollectionUtils.isEmpty(fscApprovalprocessListQry2.getRows())) {
                FscApprovalprocessListBO fscApprovalprocessListBO = fscApprovalprocessListQry2.getRows().get(fscApprovalprocessListQry2.getRows().size() - 1);
                if (!StringUtils.isEmpty(fscApprovalprocessListBO.getStepName())) {
                    fscComOrderListBO.setPreAuditName(fscApprovalprocessListBO.getOperName());
                    fscComOrderListBO.setPreAuditTime(fscApprovalprocessListBO.getTime());
                }
            }
        }

        // 查询合同编号
        Long contractId = fscOrderPO.getContractId();
        if (ObjectUtil.isNotNull(contractId)) {
            // 查询合同编号
            ContractAbatchQryCodeAbilityReqBO contractAbatchQryCodeAbilityReqBO = new ContractAbatchQryCodeAbilityReqBO();
            List<Long> contractIdList = Collections.singletonList(contractId);
            contractAbatchQryCodeAbilityReqBO.setContractId(contractIdList);
            // Only this one id is sent, so the map built below is expected to hold at most that
            // contract.
            ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityService.qryContractCodeList(contractAbatchQryCodeAbilityReqBO);
            // A non-"0000" response is only logged. Rows, if any, are still used.
            if (!"0000".equals(contractAbatchQryCodeAbilityRspBO.getRespCode())) {
                log.error("查询合同编号出错：{}", contractAbatchQryCodeAbilityRspBO.getRespDesc());
            }
            if (ObjectUtil.isNotNull(contractAbatchQryCodeAbilityRspBO) && !CollectionUtils.isEmpty(contractAbatchQryCodeAbilityRspBO.getRows())) {
                // Collectors.toMap throws IllegalStateException if two rows carry the same
                // contract id, and a null contract code also makes it throw.
                Map<Long, String> contractMap = contractAbatchQryCodeAbilityRspBO.getRows().stream().collect(Collectors.toMap(ContractAbatchQryCodeBO::getContractId,
                        ContractAbatchQryCodeBO::getContractCode));
                // This contract number is not final. Relation rows, should-pay contracts and
                // inspection results below can each replace it.
                fscComOrderListBO.setContractNo(contractMap.get(contractId));
            }
        }

        //查询附件列表
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Every attachment of the settlement is read, whatever its object type.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // The list stays null when there are no attachments, and it is passed on as null.
        List<String> attUrls = null;
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                // Only the URLs are kept. Attachment names do not reach the response.
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }

        }

        //APP查询结算单\付款申请单 推送状态结果
        FscPushLogPO queryVo = new FscPushLogPO();
        queryVo.setObjectId(fscOrderPO.getFscOrderId());
        // Only invoice and payment flows have an app push log. For other flows the type stays null
        // and no lookup is made.
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            // Invoice flows read the SETTLE push type and payment flows read PAY. Both use the
            // latest log for the settlement id.
            queryVo.setType(FscConstants.FscPushType.SETTLE);
        } else if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
            queryVo.setType(FscConstants.FscPushType.PAY);
        }
        if (queryVo.getType() != null) {
            FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLogByObjectAndType(queryVo);
            if (lastPushLog != null) {
                Map<String, String> fscPushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUSH_STATUS");
                // The raw status is always shown. Its description is added only when the
                // dictionary has that code.
                fscComOrderListBO.setPushResult(lastPushLog.getStatus().toString());
                if (!CollectionUtils.isEmpty(fscPushStatusMap) && fscPushStatusMap.get(fscComOrderListBO.getPushResult()) != null) {
                    fscComOrderListBO.setPushResultDesc(fscPushStatusMap.get(fscComOrderListBO.getPushResult()));
                }
                fscComOrderListBO.setPushTime(lastPushLog.getCreateTime());
            }
        }

        //只推送优财的自需采购结算单
        if (fscOrderPO.getOrderFlow().intValue() == 0
                && FscConstants.SettlePlatform.YES_Y.equals((fscOrderPO.getSettlePlatform()))
                && (fscOrderPO.getTradeMode() != null && fscOrderPO.getTradeMode().intValue() == 2)
                && (fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource().intValue() == 3)) {
            FscPurchasePushLogPo po = new FscPurchasePushLogPo();
            po.setObjectId(reqBO.getFscOrderId());
            po.setType(FscConstants.FscPurchasePushType.SETTLE);
            // Reads the latest purchase push log of type SETTLE for this settlement.
            FscPurchasePushLogPo fscPurchasePushLogPo = fscPurchasePushLogMapper.getLastPushLogByObjectAndType(po);
            if (fscPurchasePushLogPo != null) {
                fscComOrderListBO.setPushNewYCTime(fscPurchasePushLogPo.getCreateTime());
                // A push counts as successful when the status is 1, or when the response text says
                // the settlement already exists, since a repeated push is then rejected.
                if ((Objects.nonNull(fscPurchasePushLogPo.getPushStatus()) && fscPurchasePushLogPo.getPushStatus().intValue() == 1)
                        || Objects.nonNull(fscPurchasePushLogPo.getRespData()) && ("该结算单已存在".equals(fscPurchasePushLogPo.getRespData()))) {
                    fscComOrderListBO.setPushNewYCResult("1");
                    fscComOrderListBO.setPushNewYCResultDesc("推送成功");
                } else {
                    fscComOrderListBO.setPushNewYCResult("0");
                    fscComOrderListBO.setPushNewYCResultDesc("推送失败");
                }
            } else {
                // Without a purchase push log, the result is "2" with an empty description.
                fscComOrderListBO.setPushNewYCResult("2");
                fscComOrderListBO.setPushNewYCResultDesc("");
            }
        }

        //查询验收单号集合
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // orderIdList and acceptOrderIdList stay null when there are no relation rows. Should-pay
        // rows may later replace orderIdList.
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;
        // Operator names gathered in this set are joined again by the should-pay and invoice
        // blocks, so names from several sources build up in one set.
        Set<String> orderOperStr = new HashSet<>();
        // Relation rows fill contract and order fields. The first row supplies the single-valued
        // contract fields.
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {

            // 合同信息
            fscComOrderListBO.setProContractId(fscOrderRelationCounts.get(0).getProContractId());
            fscComOrderListBO.setProContractName(fscOrderRelationCounts.get(0).getProContractName());
            fscComOrderListBO.setProContractNo(fscOrderRelationCounts.get(0).getProContractNo());
            fscComOrderListBO.setProContractSource(fscOrderRelationCounts.get(0).getProContractSource());
            fscComOrderListBO.setProContractType(fscOrderRelationCounts.get(0).getProContractType());
            // The first relation's contract id replaces the one copied from the order row.
            fscComOrderListBO.setContractId(fscOrderRelationCounts.get(0).getContractId());
            // Contract numbers are joined from a set, so duplicates are dropped and the order is
            // not fixed. When every number is null, the set holds only null and String.join writes
            // "null", which is cleared below.
            fscComOrderListBO.setContractNo(String.join(",", fscOrderRelationCounts.stream().map(FscOrderRelationPO::getContractNo).collect(Collectors.toSet())));
            if (!StringUtils.isEmpty(fscComOrderListBO.getContractNo()) && "null".equals(fscComOrderListBO.getContractNo())) {
                fscComOrderListBO.setContractNo(null);
            }
            // Names go through the same "null" clearing. The first row's name then replaces the
            // joined value.
            fscComOrderListBO.setContractName(String.join(",", fscOrderRelationCounts.stream().map(FscOrderRelationPO::getContractName).collect(Collectors.toSet())));
            if (!StringUtils.isEmpty(fscComOrderListBO.getContractName()) && "null".equals(fscComOrderListBO.getContractName())) {
                fscComOrderListBO.setContractName(null);
            }
            if (!StringUtils.isEmpty(fscOrderRelationCounts.get(0).getContractCategory())) {
                // The contract category is text and must parse as an integer when present.
                fscComOrderListBO.setContractType(Integer.valueOf(fscOrderRelationCounts.get(0).getContractCategory()));
            }
            fscComOrderListBO.setBusinessType(fscOrderRelationCounts.get(0).getBusinessType());
            fscComOrderListBO.setContractName(fscOrderRelationCounts.get(0).getContractName());

            List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            // 设置订单编号
            Set<String> orderNos = new HashSet<>();
            // 设置验收单编号
            Set<String> inspectionCodeList = new HashSet<>();
            // 设置订单外部编号
            Set<String> extOrderNos = new HashSet<>();
            for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                // The acceptance and external-number lists keep one entry per row, including nulls
                // and duplicates. Only the sets and the order-number list skip blanks or
                // duplicates.
                acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                // Order ids are kept per row, nulls and duplicates included.
                orderIdList.add(fscOrderRelationCount.getOrderId());
                extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                if (!StringUtils.isEmpty(fscOrderRelationCount.getOrderNo())) {
                    orderNoList.add(fscOrderRelationCount.getOrderNo());
                    // 设置订单编号
                    orderNos.add(fscOrderRelationCount.getOrderNo());
                }
                // 订单外部编号
                extOrderNos.add(fscOrderRelationCount.getExtOrderNo());
                // 验收单编号
                inspectionCodeList.add(fscOrderRelationCount.getAcceptOrderNo());
                // 验收单id
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())) {
                    acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                }
                // 验收执行方案
                fscComOrderListBO.setInspExecution(fscOrderRelationCount.getInspExecution());
            }
            // These lists keep relation order, with one entry per row.
            fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
            fscComOrderListBO.setExtOrderNoList(extOrderNoList);
            fscComOrderListBO.setOrderIdList(orderIdList);
            fscComOrderListBO.setOrderNo(orderNoList);
            // 设置订单编号字符串
            fscComOrderListBO.setOrderCodeStr(String.join(",", orderNos));
            // 设置验收单编号
            if (!CollectionUtils.isEmpty(inspectionCodeList)) {
                // A null acceptance number stays in the set, and String.join writes it as "null".
                fscComOrderListBO.setInspectionVoucherCodeStr(String.join(",", inspectionCodeList));
            }
            // 设置订单外部编号
            fscComOrderListBO.setExtOrderNoStr(String.join(",", extOrderNos));
            // Only the invoice flow sets orderNum to the relation count and reads the operators
            // and payment state of the linked inspections.
            if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
                //查询订单经办人信息
                FscUocInspectionDetailsListPageQueryReqBO inspectionDetailsReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
                inspectionDetailsReqBO.setInspectionVoucherIdList(acceptOrderIdList);
                inspectionDetailsReqBO.setIsAfterSales(false);
                inspectionDetailsReqBO.setIsChange("0");
                inspectionDetailsReqBO.setIsFscQuery("0");
                inspectionDetailsReqBO.setTabId(TAB_ID);
                // Inspections are looked up by the acceptance ids from the relations, excluding
                // after-sales and changed data.
                FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(inspectionDetailsReqBO);
                if (!CollectionUtils.isEmpty(inspectionDetailsRspBO.getRows())) {
                    // 设置付款状态
                    Set<Integer> payStatusSet = new HashSet<>();
                    for (FscUocInspectionDetailsListBO row : inspectionDetailsRspBO.getRows()) {
                        orderOperStr.add(row.getOperatorName());
                        payStatusSet.add(row.getPayStatus());
                    }
                    // 设置付款状态名称
                    if ((payStatusSet.size() == 1) && payStatusSet.contains(1403)) {
                        fscComOrderListBO.setPayStatusStr("已付款");
                    } else if (payStatusSet.contains(1407) || payStatusSet.contains(1403)) {
                        fscComOrderListBO.setPayStatusStr("部分付款");
                    } else {
                        fscComOrderListBO.setPayStatusStr("未付款");
                    }
                }
                // 设置经办人
                fscComOrderListBO.setOrderOperStr(String.join(",", orderOperStr));
            }
        } else {
            // With no relation rows, the yearly service-fee flows count orders over the window
            // from serviceFeeCycle. The cycle must hold at least four comma-separated parts: start
            // month, start day, end month, end day. It ends in the year the bill was made and
            // starts in that year only when its start comes before its end; otherwise it starts a
            // year earlier ("3,5,3,5" on a bill of 2024 gives 2023-03-05 to 2024-03-05).
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
                String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
                String[] cycles = serviceFeeCycle.split(",");
                Integer year = Integer.valueOf(DateUtil.dateToStr(fscOrderPO.getCreateTime(), "yyyy"));
                // Single-digit parts are zero-padded so that the "MMdd" texts compare in calendar
                // order. For example, "3" becomes "03".
                String firstCycleMonth = cycles[0].length() < 2 ? ("0" + cycles[0]) : cycles[0];
                String firstCycleDay = cycles[1].length() < 2 ? ("0" + cycles[1]) : cycles[1];
                String lastCycleMonth = cycles[2].length() < 2 ? ("0" + cycles[2]) : cycles[2];
                String lastCycleDay = cycles[3].length() < 2 ? ("0" + cycles[3]) : cycles[3];
                // Example: "12,1,11,30" compares "1201" with "1130". The start is not earlier, so
                // the window runs from December 1 of the previous year to November 30 of the
                // bill's year.
                String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay;
                String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay;
                // Accept-based yearly fees count by acceptance, the rest count by order.
                Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;
                // A non-"0000" statistics reply stops the whole detail query with 193111.
                FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscOrderPO.getSupplierId(), searchType, firstDayStr, lastDayStr);
                fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
            } else {
                // Any other flow without relations shows 0 orders.
                fscComOrderListBO.setOrderNum(0);
            }
        }

        // 程序付款
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
            // 查询结算单应付信息
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            // For payment flows, the number of pay items replaces any order count set above.
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                // 付款明细数量
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
                // 设置应付编号
                fscComOrderListBO.setShouldPayItemNo(fscOrderPayItemList.stream().map(FscOrderPayItemPO::getShouldPayItemNo).collect(Collectors.joining(",")));
                // 付款类型
                Integer shouldPayMethod = fscOrderPayItemList.get(0).getShouldPayMethod();
                // 如果付款方式是质保金，页面显示为应付金额
                if (FscPayTypeEnum.WARRANTY.getCode().equals(shouldPayMethod)) {
                    shouldPayMethod = FscPayTypeEnum.SHOULD_PAY.getCode();
                }
                fscComOrderListBO.setShouldPayMethod(shouldPayMethod);
                // 付款类型名称
                fscComOrderListBO.setShouldPayMethodStr(Objects.nonNull(FscPayTypeEnum.getEnum(shouldPayMethod)) ? FscPayTypeEnum.getEnum(shouldPayMethod).getDesc() : null);
            }
        }

        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        // These five dictionaries are loaded here but applied only at the end of the method.
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE");
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE");
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW");
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY");
        // Pick the dictionary that labels the order state. Later assignments win: matching trade
        // mode replaces the receive-type choice, and a null or ORDER settle type then replaces
        // both.
        Map<String, String> orderStateMap = null;
        //订单状态
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                if (fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource().equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
                    // The mapping dictionary turns the stored state into the state shown for
                    // e-market invoices received by operation. A state without a mapping stays as
                    // stored.
                    Map<String, String> upOrderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ECOM_UP_ORDER_LIST_STATE_MAPPING");
                    if (Objects.nonNull(fscComOrderListBO.getOrderState()) && Objects.nonNull(upOrderStateMapping.get(String.valueOf(fscComOrderListBO.getOrderState())))) {
                        // For operation-received e-market invoices, the stored state is first
                        // remapped through the mapping dictionary. The remapped state is then
                        // labelled, and the response shows the remapped value.
                        fscComOrderListBO.setOrderState(Integer.valueOf(upOrderStateMapping.get(String.valueOf(fscComOrderListBO.getOrderState()))));
                    }
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPER_MATCH_ECOM_SETTLE_ORDER_STATE");
                } else {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPER_MATCH_SETTLE_ORDER_STATE");
                }
            } else {
                if (fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource().equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_ECOM_ORDER_LIST_STATE");
                } else if (fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource().equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_OPER_DOWN_TRADE_AGREE_SUBMIT_SETTLE_ORDER_STATE");
                } else if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_SETTLE_ORDER_STATE");
                }
            }
            // Matching trade mode replaces the receive-type choice. The supplier equal to
            // operationSupId gets the purchaser match dictionary, and any other supplier gets the
            // TY one.
            if(FscConstants.FscBusiModel.MATCHING.equals(fscOrderPO.getTradeMode())){
                if(fscOrderPO.getSupplierId().equals(operationSupId)){
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_SETTLE_ORDER_STATE");
                }else{
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MATCH_SETTLE_ORDER_STATE_TY");
                }
            }
            if (fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_UP_ORDER_STATE_BY_ORDER_TY");
                } else {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_DOWN_ORDER_STATE_BY_ORDER_TY");
                }
            }
        } else if (FscConstants.OrderFlow.TRACFFIC_FEE.equals(fscOrderPO.getOrderFlow())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_TRACFFIC_LIST_STATE");
        } else if (FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscOrderPO.getOrderFlow())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MATCH_SETTLE_ORDER_STATE_TY");
        } else {
            // Every other flow, payment and service-fee flows included, uses the service list
            // dictionary.
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE");
        }
        // An unknown state gives a null label, and a null state is looked up under the key "null".
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        // 校验订单流程是否为付款流程
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPO.getOrderFlow())) {
            Map<String, String> receivePayOrderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_ORDER_STATE_MAPPING");
            if (fscComOrderListBO.getOrderState() != null && receivePayOrderStateMapping.get(fscComOrderListBO.getOrderState().toString()) != null) {
                // The mapped receive-pay state must parse as an integer.
                fscComOrderListBO.setReceivePayOrderState(Integer.valueOf(receivePayOrderStateMapping.get(fscComOrderListBO.getOrderState().toString())));
                // The receive-pay state is labelled with the same state dictionary chosen above.
                fscComOrderListBO.setReceivePayOrderStateStr(orderStateMap.get(fscComOrderListBO.getReceivePayOrderState().toString()));
            }
        }
        //支付渠道、付款方式中文名称
        if (null != fscComOrderListBO.getPayChannel()) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            // payChannel holds a numeric payment institution id and must parse as a long.
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            //支付单位
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // StringUtils.isEmpty on an object is a null check here, as it is for the two maps
            // below.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                //付款单位映射
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }
                //付款方式映射
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    // The payment method label is looked up by payMethod, not by the channel.
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }

        //设置统一结算平台付款方式
        if (FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform()) && !StringUtils.isEmpty(fscComOrderListBO.getPayMethod())) {
            Map<String, String> fscUnifyPayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_UNIFY_PAY_METHOD");
            if (!CollectionUtils.isEmpty(fscUnifyPayMethodMap) && fscUnifyPayMethodMap.get(fscComOrderListBO.getPayMethod()) != null) {
                fscComOrderListBO.setPayMethodStr(fscUnifyPayMethodMap.get(fscComOrderListBO.getPayMethod()));
            }
        }

        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            // Distinct non-null invoice statuses, in no fixed order.
            Set<Integer> statusSet = fscInvoicePOS.stream().filter(e -> e.getStatus() != null).map(FscInvoicePO::getStatus).collect(Collectors.toSet());
            List<Integer> invoiceStatus = new ArrayList<>();
            invoiceStatus.addAll(statusSet);
            // Statuses are set only when invoices exist. Otherwise the field keeps its copied
            // value.
            fscComOrderListBO.setInvoiceStatus(invoiceStatus);
        }


        // Invoice aggregates. Numbers, codes and full-electronic numbers are each prefixed with a
        // comma, so the strings start with one. Example: two invoices "A" and "B" give ",A,B".
        // Invoice numbers and codes include "null" when the value is absent.
        BigDecimal totalChargeBill = new BigDecimal("0");
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        StringBuilder fullElecNo = new StringBuilder();
        // 默认不可以退票
        Integer refundAble = FscConstants.FscRefundAble.NO;
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            // 查询各发票id对应的退款金额
            List<Long> invoiceIds = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            // Refund amounts per invoice come from after-sales links whose refund is not deleted
            // or cancelled. Invoices without such links are missing from the map.
            Map<Long, BigDecimal> alreadyInvoiceIdRefundAmtMap = getAlreadyInvoiceIdRefundAmtMap(invoiceIds);
            // The order-level refund sum is set only when invoices exist.
            fscComOrderListBO.setRefundAmt(fscOrderRefundMapper.sumRefundAmount(fscComOrderListBO.getFscOrderId()));
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                // Each invoice amount must be non-null for the sum.
                totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNo.append(",").append(fscInvoicePO.getInvoiceNo());
                invoiceCode.append(",").append(fscInvoicePO.getInvoiceCode());
                if(fscInvoicePO.getFullElecNo()!=null){
                    fullElecNo.append(",").append(fscInvoicePO.getFullElecNo());
                }
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
                //废票和红票不能退票
                if (!(FscConstants.FscInvoiceStatus.INVALID.equals(fscInvoicePO.getStatus()) || FscConstants.FscInvoiceStatus.RED.equals(fscInvoicePO.getStatus()))) {
                    if (alreadyInvoiceIdRefundAmtMap.containsKey(fscInvoicePO.getInvoiceId())) {
                        BigDecimal refundAmt = alreadyInvoiceIdRefundAmtMap.get(fscInvoicePO.getInvoiceId());
                        // 发票金额大于关联的售后单金额，可以退票
                        if (fscInvoicePO.getAmt().compareTo(refundAmt) > 0) {
                            refundAble = FscConstants.FscRefundAble.YES;
                        }
                    } else {
                        //发票未关联售后单，可以退票
                        refundAble = FscConstants.FscRefundAble.YES;
                    }
                }

            }
            // 如果可以退票，则判断是否有未审核结束的售后单，有则不可以退票
            if (FscConstants.FscRefundAble.YES.equals(refundAble)) {
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setFscOrderId(fscOrderPO.getFscOrderId());
                // Every refund of the settlement is checked here, not only the refunds linked to
                // invoices.
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                    for (FscOrderRefundPO refundPO : fscOrderRefundPOList) {
                        // Deleted or cancelled refunds, and refunds with a reopen flag, are
                        // ignored. Any other refund is treated as unfinished and blocks reversal.
                        if (FscConstants.RefundInvoiceStatus.DELETE.equals(refundPO.getRefundStatus()) ||
                                FscConstants.RefundInvoiceStatus.CANCEL.equals(refundPO.getRefundStatus()) ||
                                refundPO.getReopenFlag() != null) {
                            continue;
                        }
                        // 有一张售后单没结束，该发票就不能退票
                        refundAble = FscConstants.FscRefundAble.NO;
                        break;
                    }
                }
            }
            // 设置结算单是否可以退票
            fscComOrderListBO.setRefundAble(refundAble);
            // 总计开票金额
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // 开票编号
            fscComOrderListBO.setInvoiceNo(invoiceNo.toString());
            // 发票号
            fscComOrderListBO.setInvoiceCode(invoiceCode.toString());
            // 全电号
            fscComOrderListBO.setFullElecNo(fullElecNo.toString());
            // 开票日期
            if (!CollectionUtils.isEmpty(billDate)) {
                // 日期降序排列,获取日期最大一个
                billDate = billDate.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList());
                // Dates are sorted as text, so the latest one comes first only when all share one
                // zero-padded format such as yyyy-MM-dd.
                fscComOrderListBO.setBillDate(billDate.get(0));
            }
            //查询发票寄送信息
            List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();
                    // Courier data is listed only when both the company and the tracking number
                    // are present.
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        sendInfoStr.add("快递公司：" + sendCompany + ",快递单号：" + sendOrder);
                    }
                    if (!StringUtils.isEmpty(fscInvoicePostPO.getReceiveName())) {
                        sendInfoStr.add("邮寄人：" + fscInvoicePostPO.getReceiveName());
                    }
                    if (!StringUtils.isEmpty(fscInvoicePostPO.getSendDate())) {
                        sendInfoStr.add("邮寄日期：" + DateUtil.dateToStr(fscInvoicePostPO.getSendDate()));
                    }
                    if (!StringUtils.isEmpty(fscInvoicePostPO.getSendPhone())) {
                        sendInfoStr.add("联系电话：" + fscInvoicePostPO.getSendPhone());
                    }
                }
                // Identical lines from several posts are shown once.
                fscComOrderListBO.setSendInfoStr(sendInfoStr.stream().distinct().collect(Collectors.toList()));
            }
        }


        //查询订单开票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        // A missing order-invoice row leaves the invoice-header fields as copied from the order
        // row.
        if (!StringUtils.isEmpty(fscOrderInvoicePO)) {
            //核算主体编号
            fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
            //购方名称
            fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
            //票签日
            fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
            //开票截止日期
            fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
            //发票类别
            fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            //发票类型
            fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            //核算主体
            fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());
            //县
            fscComOrderListBO.setTown(fscOrderInvoicePO.getTown());

            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_INVOICE_TYPE");
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                // Category and type are looked up as text. Unknown codes give null labels.
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }
        }

        //查询关联的应付列表
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId());
        // Should-pay rows replace orderIdList, which until now came from the relation rows. The
        // sales-order query and the service-fee query below use the replaced list.
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            // The list is rebuilt from the should-pay rows, one entry per row, nulls included.
            orderIdList = new ArrayList<>();
            BigDecimal shouldPayAmount = BigDecimal.ZERO;
            List<String> shouldPayNos = new ArrayList<>();
            List<Long> objectIds = new ArrayList<>();
            List<String> objectNos = new ArrayList<>();
            List<Date> dateList = new ArrayList<>();
            Map<Long, FscFinanceContractInfoBO> payContractMap = new HashMap<>();
            for (FscShouldPayPO fscShouldPayPO : shouldPayList) {

                // The first row per contract id supplies that contract's number, name and type.
                if (fscShouldPayPO.getContractId() != null && payContractMap.get(fscShouldPayPO.getContractId()) == null) {
                    FscFinanceContractInfoBO fscFinanceContractInfoBO = new FscFinanceContractInfoBO();
                    fscFinanceContractInfoBO.setContractId(fscShouldPayPO.getContractId());
                    fscFinanceContractInfoBO.setContractNo(fscShouldPayPO.getContractNo());
                    fscFinanceContractInfoBO.setContractName(fscShouldPayPO.getContractName());
                    fscFinanceContractInfoBO.setContractType(fscShouldPayPO.getContractType());
                    payContractMap.put(fscFinanceContractInfoBO.getContractId(), fscFinanceContractInfoBO);
                }

                shouldPayNos.add(fscShouldPayPO.getShouldPayNo());
                objectIds.add(fscShouldPayPO.getObjectId());
                // Every should-pay amount must be non-null for the sum.
                shouldPayAmount = shouldPayAmount.add(fscShouldPayPO.getShouldPayAmount());
                // Due dates may be null. Nulls are dropped before the range is taken below.
                dateList.add(fscShouldPayPO.getShouldPayDate());
                if (!StringUtils.isEmpty(fscShouldPayPO.getObjectNo())) {
                    objectNos.add(fscShouldPayPO.getObjectNo());
                }
                orderIdList.add(fscShouldPayPO.getOrderId());
                // Operators stored on the should-pay rows are added only for the PAY flow. They
                // join the operators collected from relations.
                if (!StringUtils.isEmpty(fscShouldPayPO.getOrderOperStr()) && FscConstants.OrderFlow.PAY.equals(fscComOrderListBO.getOrderFlow())) {
                    //设置经办人
                    orderOperStr.addAll(Arrays.asList(fscShouldPayPO.getOrderOperStr().split(",").clone()));
                }
                System.out.println("---------------------"+"订单经办人："+orderOperStr.toString());
            }
            // payContractMap is a HashMap, so the order of the contract list is not fixed.
            if (!CollectionUtils.isEmpty(payContractMap)) {
                List<FscFinanceContractInfoBO> contractList = new ArrayList<FscFinanceContractInfoBO>();
                payContractMap.forEach((k, v) -> {
                    contractList.add(v);
                });
                fscComOrderListBO.setContractList(contractList);
                // The contract number and name from should-pay contracts replace the values taken
                // from the relations.
                fscComOrderListBO.setContractNo(String.join(",", contractList.stream().map(FscFinanceContractInfoBO::getContractNo).collect(Collectors.toSet())));
                fscComOrderListBO.setContractName(String.join(",", contractList.stream().map(FscFinanceContractInfoBO::getContractName).collect(Collectors.toSet())));
            }

            // For the payment flows, the first should-pay row supplies the object, source, order
            // and main-contract fields.
            if (FscConstants.OrderFlow.PAY.equals(fscComOrderListBO.getOrderFlow()) ||
                    FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscComOrderListBO.getOrderFlow())) {
                // 应付对象类型
                fscComOrderListBO.setObjectType(shouldPayList.get(0).getObjectType());
                // 应付订单来源
                fscComOrderListBO.setOrderSource(shouldPayList.get(0).getOrderSource());
                // 销售单id
                fscComOrderListBO.setSaleVoucherId(shouldPayList.get(0).getSaleVoucherId());

                // 所关联的订单
                fscComOrderListBO.setOrderId(shouldPayList.get(0).getOrderId());
                // 主合同ID
                fscComOrderListBO.setProContractId(shouldPayList.get(0).getProContractId());
                // 主合同编号
                fscComOrderListBO.setProContractNo(shouldPayList.get(0).getProContractNo());
                // 主合同名称
                fscComOrderListBO.setProContractName(shouldPayList.get(0).getProContractName());
                // 主合同类型
                fscComOrderListBO.setProContractType(shouldPayList.get(0).getProContractType());
                // 主合同来源
                fscComOrderListBO.setProContractSource(shouldPayList.get(0).getProContractSource());

                //设置合同类型
                if (shouldPayList.get(0).getContractType() != null) {
                    // Payment flows label the first row's contract type with the engineering
                    // dictionary. An unknown code leaves the description unset.
                    fscComOrderListBO.setContractType(shouldPayList.get(0).getContractType());
                    Map<String, String> contractTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_CONTRACT_TYPE");
                    if (contractTypeMap != null && contractTypeMap.containsKey(shouldPayList.get(0).getContractType().toString())) {
                        fscComOrderListBO.setContractTypeDesc(contractTypeMap.get(shouldPayList.get(0).getContractType().toString()));
                    }
                }

                //设置业务类型
                if (shouldPayList.get(0).getBusinessType() != null) {
                    fscComOrderListBO.setBusinessType(shouldPayList.get(0).getBusinessType());
                    // The business type is taken from the first row and labelled the same way.
                    Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_BUSINESS_TYPE");
                    if (businessTypeMap != null && businessTypeMap.containsKey(shouldPayList.get(0).getBusinessType().toString())) {
                        fscComOrderListBO.setBusinessTypeDesc(businessTypeMap.get(shouldPayList.get(0).getBusinessType().toString()));
                    }
                }
                //验收执行方案
                if (!StringUtils.isEmpty(shouldPayList.get(0).getInspExecution())) {
                    // A blank value on the first row keeps the inspection execution taken from the
                    // relations.
                    fscComOrderListBO.setInspExecution(shouldPayList.get(0).getInspExecution());
                }
            }

            dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(dateList)) {
                // Earliest and latest non-null due dates give the due range.
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size() - 1));
            }
            // Object numbers are de-duplicated, keeping the order in which they were first seen.
            objectNos = objectNos.stream().distinct().collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(objectNos)) {
                // 设置应付单关联订单编号
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
            // 付款状态
            fscComOrderListBO.setPayStatusStr("是");
            // The status reads "否" as soon as any row is not PAYED. Every row needs a non-null
            // status here.
            List<FscShouldPayPO> payState = shouldPayList.stream().filter(item -> !item.getShouldPayStatus().equals(FscConstants.ShouldPayStatus.PAYED)).collect(Collectors.toList());
            if (payState.size() > 0) {
                fscComOrderListBO.setPayStatusStr("否");
            }

            //程序合同支持
            if ((shouldPayList.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY) || shouldPayList.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.SIGN_PAY) || shouldPayList.get(0).getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) && !CollectionUtils.isEmpty(objectIds)) {
                // Only the first row's type is checked. For deposit, sign and payment-day types,
                // object numbers and order ids are replaced by those found through the relations
                // of the object ids.
                objectNos = fscOrderRelationMapper.getOrderCodeList(objectIds);
                orderIdList = fscOrderRelationMapper.getOrderIdList(objectIds);
            }
            Set<String> contractNos = new HashSet<>();
            if (!CollectionUtils.isEmpty(objectNos)) {
                //查询订单经办人信息
                FscUocInspectionDetailsListPageQueryReqBO inspectionDetailsReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
                // 销售单编号
                inspectionDetailsReqBO.setSaleVoucherNoList(objectNos);
                // 是否售后查询
                inspectionDetailsReqBO.setIsAfterSales(false);
                // 是否查询变更后数据
                inspectionDetailsReqBO.setIsChange("0");
                // 是否财务结算单查询
                inspectionDetailsReqBO.setIsFscQuery("0");
                inspectionDetailsReqBO.setTabId(TAB_ID);
                // Inspection rows add their operator names, and any model contract numbers they
                // carry.
                FscUocInspectionDetailsListPageQueryRspBO inspectionDetailsRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(inspectionDetailsReqBO);
                if (!CollectionUtils.isEmpty(inspectionDetailsRspBO.getRows())) {
                    for (FscUocInspectionDetailsListBO row : inspectionDetailsRspBO.getRows()) {
                        orderOperStr.add(row.getOperatorName());
                        if (!StringUtils.isEmpty(row.getModelContractNo())) {
                            contractNos.add(row.getModelContractNo());
                        }
                    }
                }
            }
            // Order codes from should-pay replace the codes joined from the relations.
            fscComOrderListBO.setOrderCodeStr(String.join(",", objectNos));
            // 设置应付单号
            fscComOrderListBO.setShouldPayNo(org.apache.commons.lang3.StringUtils.join(shouldPayNos, ","));
            // 设置应付金额
            fscComOrderListBO.setShouldPayAmount(shouldPayAmount);
            //设置经办人
            fscComOrderListBO.setOrderOperStr(String.join(",", orderOperStr));
            // Model contract numbers from the inspections replace the contract number only when at
            // least one was found.
            if (!CollectionUtils.isEmpty(contractNos)) {
                // 设置合同编号
                fscComOrderListBO.setContractNo(String.join(",", contractNos));
            }
            fscComOrderListBO.setOrderIdList(orderIdList);
        } else {
            // Without should-pay rows, "否" is a default that applies only if the invoice branch
            // left the pay status unset.
            if (StringUtils.isEmpty(fscComOrderListBO.getPayStatusStr())) {
                fscComOrderListBO.setPayStatusStr("否");
            }
        }

        //封装订单信息
        List<String> inspectionOper = new ArrayList<>();
        List<String> receiverName = new ArrayList<>();
        List<String> purPlaceOrderName = new ArrayList<>();
        Set<String> purPlaceOrderId = new HashSet<>();
        List<String> orderNos = new ArrayList<>();
        List<Date> orderCreateTimeList = new ArrayList<>();
        List<Date> inspectionTimeList = new ArrayList<>();
        // Service-fee flows read their operators, receivers and purchase units from the
        // transaction list of the linked orders.
        if ((FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) &&
                !CollectionUtils.isEmpty(orderIdList)) {
            FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
            fscUocProTransactionServiceListQueryReqBO.setOrderIdList(orderIdList);
            // acceptOrderIdList is null when there are no relation rows.
            fscUocProTransactionServiceListQueryReqBO.setInspectionVoucherIdList(acceptOrderIdList);
            // Fetched as one page of up to 20000 rows. Any rows beyond that are not shown.
            fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
            FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO =
                    fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);
            if (!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {
                fscUocProTransactionServiceListQueryRspBO.getRows().forEach(fscUocInspectionDetailsListBO -> {
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspectionOper())) {
                        inspectionOper.add(fscUocInspectionDetailsListBO.getInspectionOper());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getReceiverName())) {
                        receiverName.add(fscUocInspectionDetailsListBO.getReceiverName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                        purPlaceOrderName.add(fscUocInspectionDetailsListBO.getPurPlaceOrderName());
                    }
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderId())) {
                        purPlaceOrderId.add(fscUocInspectionDetailsListBO.getPurPlaceOrderId());
                    }
                    // The purchase voucher number is collected only for rows that have a purchase
                    // unit name.
                    if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurPlaceOrderName())) {
                        orderNos.add(fscUocInspectionDetailsListBO.getPurchaseVoucherNo());
                    }
                });
                // These lists keep row order and repeats, and blank values are skipped.
                fscComOrderListBO.setInspectionOper(inspectionOper);
                fscComOrderListBO.setReceiverName(receiverName);
                fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                // Purchase unit ids are de-duplicated through a set, so their order is not fixed.
                fscComOrderListBO.setPurPlaceOrderId(purPlaceOrderId.stream().collect(Collectors.toList()));
                fscComOrderListBO.setOrderNo(orderNos);
                // The purchaser id is taken from the first row's purchaser number, converted to
                // Long (null if it does not convert).
                fscComOrderListBO.setPurchaserId(Convert.toLong(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getPurNo()));
            }
        }
        // 设置结算周期
        if (fscComOrderListBO.getBillCycle() != null) {
            // Example: a bill cycle of 30 is shown as "30个自然日".
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }
        //查询关联明细单|验收单 起始时间
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderPO.getOrderFlow())) {
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            // Item rows are read for the invoice flow only. They feed the inspection query, the
            // tax totals and, for some sources, the response.
            List<FscComOrderItemListBO> orderItemList = fscOrderItemMapper.getOrderItemList(fscOrderItemPO);
            Map<String, String> outOrderIdMap = new HashMap<>();
            Set<String> erpInspectionVoucherCodeSet = new HashSet<>();
            List<Date> creationDateList = new ArrayList<>();
            Map<String, String> erpInspectionVoucherCodeMap = new HashMap<>();
            Map<String, List<Date>> creationDateListMap = new HashMap<>();
            // 设置付款状态
            Set<Integer> payStatusSet = new HashSet<>();
            // 设置采购单供应商信息
            Map<String, String> supInfoMap = new HashMap<>();
            // 非按验收结算时查询销售单，否则查询验收单
            if (fscOrderPO.getSettleType() != null && !fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                UocSalesSingleDetailsListQueryReqBO queryReqBO = new UocSalesSingleDetailsListQueryReqBO();
                // The page size equals the number of order ids, so all orders come back in one
                // page.
                queryReqBO.setPageSize(orderIdList.size());
                // The ids are those left by the relation or should-pay blocks above.
                queryReqBO.setOrderIdList(orderIdList);
                UocSalesSingleDetailsListQueryRspBO queryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(queryReqBO);
                log.debug("结算单同步es查询销售单出参：{}", JSON.toJSONString(queryRspBO));
                // A failed sales-order query stops the whole detail query with the service's own
                // code.
                if (!queryRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(queryRspBO.getRespCode(), "查询销售订单信息失败：" + queryRspBO.getRespDesc());
                }
                for (UocPebUpperOrderAbilityBO row : queryRspBO.getRows()) {
                    for (UocPebChildOrderAbilityBO childOrderAbilityBO : row.getChildOrderList()) {
                        if (!StringUtils.isEmpty(childOrderAbilityBO.getPurPlaceOrderName())) {
                            // Operator and payment status are collected only from child orders
                            // that have a purchase unit name.
                            purPlaceOrderName.add(childOrderAbilityBO.getPurPlaceOrderName());
                            // 设置经办人
                            orderOperStr.add(childOrderAbilityBO.getOperatorName());
                            // 设置付款状态
                            if (!StringUtils.isEmpty(childOrderAbilityBO.getPayStatus())) {
                                // A non-numeric pay status makes Integer.valueOf throw.
                                payStatusSet.add(Integer.valueOf(childOrderAbilityBO.getPayStatus()));
                            }
                        }
                        if (!StringUtils.isEmpty(childOrderAbilityBO.getCreateTime())) {
                            // Times must be "yyyy-MM-dd HH:mm:ss". A parse error stops the whole
                            // query with code 190000.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date orderCreateTime = null;
                            try {
                                orderCreateTime = sdf.parse(childOrderAbilityBO.getCreateTime());
                            } catch (ParseException e) {
                                throw new FscBusinessException("190000", "同步结算单es下单时间转换错误：" + e.getMessage());
                            }
                            orderCreateTimeList.add(orderCreateTime);
                        }
                    }
                    // Each parent order's creating operator id is added to purPlaceOrderId, next
                    // to any purchase unit ids.
                    if (!StringUtils.isEmpty(row.getCreateOperId())) {
                        purPlaceOrderId.add(row.getCreateOperId());
                    }
                }
            } else {
                UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                // Acceptance ids come from the settlement's item rows, one per item, duplicates
                // included.
                List<Long> acceptOrderIds = orderItemList.stream().map(FscComOrderItemListBO::getAcceptOrderId).collect(Collectors.toList());
                uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(acceptOrderIds);
                uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
                uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                // The page size equals the id count, so one page covers every requested
                // inspection.
                uocInspectionDetailsListPageQueryReqBO.setPageSize(acceptOrderIds.size());
                UocInspectionDetailsListPageQueryRspBO inspectionDetailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                log.debug("结算单同步es查询验收单出参：{}", JSON.toJSONString(inspectionDetailsList));
                for (UocInspectionDetailsListBO uocInspectionDetailsListBO : inspectionDetailsList.getRows()) {
                    // Supplier data is packed as "supNo,supName" and split on commas below. A
                    // supplier name containing a comma is therefore cut at its first comma.
                    supInfoMap.put(uocInspectionDetailsListBO.getInspectionVoucherId(), uocInspectionDetailsListBO.getSupNo() + "," + uocInspectionDetailsListBO.getSupName());
                    // Both maps are keyed by inspection voucher id and read back below by each
                    // item's accept order id.
                    outOrderIdMap.put(uocInspectionDetailsListBO.getInspectionVoucherId(), uocInspectionDetailsListBO.getOutOrderId());
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getErpInspectionVoucherCode())) {
                        // ERP acceptance codes may be comma-separated. They are split so that each
                        // code appears once in the joined result.
                        erpInspectionVoucherCodeSet.addAll(Arrays.asList(uocInspectionDetailsListBO.getErpInspectionVoucherCode().split(",")));
                        // Creation dates are collected only for inspections that carry an ERP
                        // code.
                        creationDateList.addAll(uocInspectionDetailsListBO.getCreationDateList());
                        if (!CollectionUtils.isEmpty(uocInspectionDetailsListBO.getInspectionItemInfo())) {
                            for (UocInspectionItemListBO uocInspectionItemListBO : uocInspectionDetailsListBO.getInspectionItemInfo()) {
                                // Keyed by inspection item id, but read back by order item id
                                // below. An item gets its ERP code and times only when the two ids
                                // match.
                                erpInspectionVoucherCodeMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                                creationDateListMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionDetailsListBO.getCreationDateList());
                            }
                        }
                    }
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getInspectionTime())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date inspectionTime = null;
                        try {
                            inspectionTime = sdf.parse(uocInspectionDetailsListBO.getInspectionTime());
                        } catch (ParseException e) {
                            throw new FscBusinessException("190000", "同步结算单es验收时间转换错误：" + e.getMessage());
                        }
                        inspectionTimeList.add(inspectionTime);
                    }
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getOrderCreateTime())) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date orderCreateTime = null;
                        try {
                            orderCreateTime = sdf.parse(uocInspectionDetailsListBO.getOrderCreateTime());
                        } catch (ParseException e) {
                            throw new FscBusinessException("190000", "同步结算单es下单时间转换错误：" + e.getMessage());
                        }
                        orderCreateTimeList.add(orderCreateTime);
                    }

                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getInspectionOper())) {
                        inspectionOper.add(uocInspectionDetailsListBO.getInspectionOper());
                    }
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getReceiverName())) {
                        receiverName.add(uocInspectionDetailsListBO.getReceiverName());
                    }
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getPurPlaceOrderName())) {
                        purPlaceOrderName.add(uocInspectionDetailsListBO.getPurPlaceOrderName());
                    }
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getPurPlaceOrderId())) {
                        purPlaceOrderId.add(uocInspectionDetailsListBO.getPurPlaceOrderId());
                    }
                    // 设置经办人
                    orderOperStr.add(uocInspectionDetailsListBO.getOperatorName());
                    //设置付款状态
                    payStatusSet.add(uocInspectionDetailsListBO.getPayStatus());
                }
            }
            if (!CollectionUtils.isEmpty(orderCreateTimeList)) {
                // Each time list is set only when at least one time was parsed.
                fscComOrderListBO.setOrderCreateTimeList(orderCreateTimeList);
            }
            if (!CollectionUtils.isEmpty(inspectionTimeList)) {
                fscComOrderListBO.setInspectionTimeList(inspectionTimeList);
            }
            // 设置付款状态名称
            if ((payStatusSet.size() == 1) && payStatusSet.contains(1403)) {
                // An empty status set ends as unpaid, state 1401. These values replace any pay
                // label set earlier in the method.
                fscComOrderListBO.setPayStateStr("已付款");
                fscComOrderListBO.setPayState(1403);
                fscComOrderListBO.setPayStatusStr("已付款");
            } else if (payStatusSet.contains(1407) || payStatusSet.contains(1403)) {
                fscComOrderListBO.setPayStateStr("部分付款");
                fscComOrderListBO.setPayState(1407);
                fscComOrderListBO.setPayStatusStr("部分付款");
            } else {
                fscComOrderListBO.setPayStateStr("未付款");
                fscComOrderListBO.setPayState(1401);
                fscComOrderListBO.setPayStatusStr("未付款");
            }

            // The operator text now joins the names gathered from relations, should-pay rows and
            // this block.
            fscComOrderListBO.setOrderOperStr(String.join(",", orderOperStr));
            fscComOrderListBO.setInspectionOper(inspectionOper);
            fscComOrderListBO.setReceiverName(receiverName);
            fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
            fscComOrderListBO.setPurPlaceOrderId(purPlaceOrderId.stream().collect(Collectors.toList()));
            // ERP codes are joined from a set, so their order is not fixed.
            fscComOrderListBO.setErpInspectionVoucherCode(String.join(",", erpInspectionVoucherCodeSet));
            fscComOrderListBO.setCreationDateList(creationDateList);
            // 如果结算单验收时间只有一个，则赋值
            if (creationDateList.size() == 1) {
                fscComOrderListBO.setCreationDate(creationDateList.get(0));
            }
            log.error(JSONObject.toJSONString(supInfoMap));
            BigDecimal taxAmt = BigDecimal.ZERO;
            for (FscComOrderItemListBO fscComOrderItemListBO : orderItemList) {
                // Each item's tax is rounded to 2 places, half up, before summing. Example: 1.005
                // and 2.004 give 1.01 + 2.00 = 3.01. Untaxed is total charge minus that sum.
                taxAmt = taxAmt.add(fscComOrderItemListBO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                //处理供应商信息
                String supInfo = supInfoMap.get(fscComOrderItemListBO.getAcceptOrderId().toString());
                if (!StringUtils.isEmpty(supInfo)) {
                    fscComOrderItemListBO.setSupNo(supInfo.split(",")[0]);
                    fscComOrderItemListBO.setSupName(supInfo.split(",")[1]);
                }
                String outOrderId = outOrderIdMap.get(fscComOrderItemListBO.getAcceptOrderId().toString());
                if (!StringUtils.isEmpty(outOrderId)) {
                    fscComOrderItemListBO.setOutOrderId(outOrderId);
                }
                //erp验收单号 写入入库时间
                String erpInspectionVoucherCode = erpInspectionVoucherCodeMap.get(fscComOrderItemListBO.getOrderItemId().toString());
                if (!StringUtils.isEmpty(erpInspectionVoucherCode)) {
                    fscComOrderItemListBO.setErpInspectionVoucherCode(erpInspectionVoucherCode);
                }
                List<Date> creationDate = creationDateListMap.get(fscComOrderItemListBO.getOrderItemId().toString());
                if (!CollectionUtils.isEmpty(creationDate)) {
                    fscComOrderItemListBO.setCreationDateList(creationDate);
                    // 如果结算单验收时间只有一个，则赋值
                    if (creationDate.size() == 1) {
                        fscComOrderItemListBO.setCreationDate(creationDate.get(0));
                    }
                }
            }
            fscComOrderListBO.setTaxAmt(taxAmt);
            // Example: a total of 103.01 and tax of 3.01 give an untaxed amount of 100.00. The
            // total charge must be non-null.
            fscComOrderListBO.setUntaxAmt(fscComOrderListBO.getTotalCharge().subtract(taxAmt));
            // Items are returned for non-e-market sources, and for e-market orders only when
            // settled by ORDER. A null source returns no items.
            if (fscOrderPO.getOrderSource() != null && !fscOrderPO.getOrderSource().equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
                fscComOrderListBO.setOrderItemList(orderItemList);
            }
            if (fscOrderPO.getOrderSource() != null && fscOrderPO.getOrderSource().equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())
                    && fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                fscComOrderListBO.setOrderItemList(orderItemList);
            }
            // The purchase-side state is derived in two steps: the order state is mapped to a
            // purchase state, then labelled. Settlement by ORDER replaces both dictionaries for
            // non-individual orders.
            Map<String, String> orderStateMapping = new HashMap<>();
            // Individual-supermarket orders always use the staff dictionaries, whatever the settle
            // type.
            if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscOrderPO.getOrderType())) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_STAFF_SETTLE_ORDER_STATE");
                orderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ECOM_ORDER_LIST_STATE_MAPPING");
            } else {
                if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(fscOrderPO.getOrderSource())) {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_DOWN_ECOM_ORDER_LIST_STATE_TY");
                    orderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ECOM_ORDER_LIST_STATE_MAPPING");
                } else {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_DOWN_ORDER_LIST_STATE");
                    orderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE_MAPPING");
                    // For non-e-market orders, matching trade mode replaces the default
                    // dictionaries.
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderPO.getTradeMode())) {
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCHING_ORDER_STATE");
                        orderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MATCHING_ORDER_LIST_STATE_MAPPING");
                    }
                }
                //根据结算类型区分转换采购订单状态
                if (fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                    orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_DOWN_PUR_ORDER_LIST_STATE_BY_ORDER");
                    orderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_DOWN_PUR_ORDER_LIST_STATE_BY_ORDER_MAPPING");
                }
            }

            // The stored state is first mapped to a purchase state, and that mapped code is the
            // key for the label. A state without a mapping leaves both fields unset.
            if (fscComOrderListBO.getOrderState() != null && orderStateMapping.get(fscComOrderListBO.getOrderState().toString()) != null) {
                fscComOrderListBO.setPurOrderState(Integer.valueOf(orderStateMapping.get(fscComOrderListBO.getOrderState().toString())));
                fscComOrderListBO.setPurOrderStateStr(orderStateMap.get(fscComOrderListBO.getPurOrderState().toString()));
                //添加天源结算单状态的转换
                if(FscConstants.FscInvoiceOrderState.TY_POSTING_PASS.equals(fscComOrderListBO.getPurOrderState()) && FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())){
                    // Platform YES orders at TY_POSTING_PASS take the enum's description instead
                    // of the dictionary label.
                    fscComOrderListBO.setPurOrderStateStr(FscInvoiceOrderStateTyEnum.TY_POSTING_PASS.getDescr());
                }
            }

            //供应商上收运营的结算单，转换采购订单状态
            if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType()) &&
                    FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                // Orders made by a supplier and received by operation are mapped again with their
                // own dictionaries. The result replaces the one above when the mapping has the
                // state.
                orderStateMapping = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_STATE_SUP_UP_MAP");
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_STATE_SUP_UP");
                if (fscComOrderListBO.getOrderState() != null && orderStateMapping.get(fscComOrderListBO.getOrderState().toString()) != null) {
                    fscComOrderListBO.setPurOrderState(Integer.valueOf(orderStateMapping.get(fscComOrderListBO.getOrderState().toString())));
                    fscComOrderListBO.setPurOrderStateStr(orderStateMap.get(fscComOrderListBO.getPurOrderState().toString()));
                }
            }

            //理赔金额 = 理赔单汇总金额 + 核销金额
            FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
            fscClaimDetailPO.setFscOrderId(reqBO.getFscOrderId());
            // Claim amount is the grouped claim sum, or 0 without claims, plus the write-off
            // amount (0 for a bill not yet written off).
            if (fscComOrderListBO.getWriteOffAmount() == null) {
                fscComOrderListBO.setWriteOffAmount(BigDecimal.ZERO);
            }
            fscClaimDetailPO = fscClaimDetailMapper.getInfoGroupByFscOrderId(fscClaimDetailPO);
            if (fscClaimDetailPO != null && fscClaimDetailPO.getClaimAmt() != null) {
                fscComOrderListBO.setClaimAmount(fscClaimDetailPO.getClaimAmt());
            } else {
                fscComOrderListBO.setClaimAmount(BigDecimal.ZERO);
            }
            fscComOrderListBO.setClaimAmount(fscComOrderListBO.getClaimAmount().add(fscComOrderListBO.getWriteOffAmount()));
            // This value is replaced by the write-off status computed below.
            fscComOrderListBO.setWriteStatus(FscConstants.WriteStatus.WRITED);
            // Example: total 100, claims 30 and write-off 20 give claim 50, not claimed 50, and
            // partly claimed.
            fscComOrderListBO.setNotClaimAmount(fscComOrderListBO.getTotalCharge().subtract(fscComOrderListBO.getClaimAmount()));
            // 理赔状态
            if (fscComOrderListBO.getClaimAmount().compareTo(BigDecimal.ZERO) == 0) {
                fscComOrderListBO.setClaimStatus(FscConstants.ClaimStatus.NO_CLAIM);
            } else if (fscComOrderListBO.getClaimAmount().compareTo(fscComOrderListBO.getTotalCharge()) == 0) {
                fscComOrderListBO.setClaimStatus(FscConstants.ClaimStatus.CLAIMED);
            } else {
                fscComOrderListBO.setClaimStatus(FscConstants.ClaimStatus.PRART_CLAIM);
            }
            // 核销状态
            if (fscComOrderListBO.getWriteOffAmount().compareTo(BigDecimal.ZERO) == 0) {
                // Example: a write-off of 0 is NO_WRITE, a write-off equal to the total is WRITED,
                // and any other amount, above or below the total, is PRART_WRITE.
                fscComOrderListBO.setWriteStatus(FscConstants.WriteStatus.NO_WRITE);
            } else if (fscComOrderListBO.getWriteOffAmount().compareTo(fscComOrderListBO.getTotalCharge()) == 0) {
                fscComOrderListBO.setWriteStatus(FscConstants.WriteStatus.WRITED);
            } else {
                fscComOrderListBO.setWriteStatus(FscConstants.WriteStatus.PRART_WRITE);
            }
            //发送|签收状态Str
            Map<String, String> sendStateMap = fscDictionaryAbilityService.queryBypCodeBackMap("FSC_ORDER_INVOICE_APPROVAL");
            // A null send state is looked up as "null".
            fscComOrderListBO.setSendStateStr(sendStateMap.get(String.valueOf(fscComOrderListBO.getSendState())));
            if (Objects.nonNull(fscComOrderListBO.getSignSendState())) {
                fscComOrderListBO.setSignSendStateStr(sendStateMap.get(String.valueOf(fscComOrderListBO.getSignSendState())));
            }

            // 下载标记 与 最新下载时间
            FscDownloadRecordPO fscDownloadRecordPO = new FscDownloadRecordPO();
            fscDownloadRecordPO.setOrderId(fscComOrderListBO.getFscOrderId());
            fscDownloadRecordPO = fscDownloadRecordMapper.getLastDownloadRecord(fscDownloadRecordPO);
            // The flag is "是" only when the last download record has a time.
            if (fscDownloadRecordPO != null && fscDownloadRecordPO.getDownloadTime() != null) {
                fscComOrderListBO.setDownloadFlag("是");
                // 下载时间
                fscComOrderListBO.setDownloadTime(fscDownloadRecordPO.getDownloadTime());
            } else {
                fscComOrderListBO.setDownloadFlag("否");
            }
        }


        //过账状态转换
        if (!StringUtils.isEmpty(fscComOrderListBO.getPostingStatus())) {
            // The enum turns the posting status code into its description.
            fscComOrderListBO.setPostingStatusStr(FscPostingStatusEnum.getCodeDesc(fscComOrderListBO.getPostingStatus()));
        }

        //查询结算单财务信息：客商地点、结算来源、过账日期、推送状态、金额单位
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // The finance row is optional. When it is absent, every field below keeps its earlier
        // value.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        if (fscOrderFinancePO != null) {
            //客商
            fscComOrderListBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
            fscComOrderListBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
            //结算来源
            if (fscOrderFinancePO.getPaySource() != null) {
                // The pay source and posting date replace copied values only when present.
                fscComOrderListBO.setPaySource(fscOrderFinancePO.getPaySource());
            }
            if (fscOrderFinancePO.getPostingDate() != null) {
                fscComOrderListBO.setPostingDate(fscOrderFinancePO.getPostingDate());
            }
            //推送优财信息
            fscComOrderListBO.setPushFinanceRemark(fscOrderFinancePO.getPushFinanceRemark());
            // A finance push status replaces the push result fields written earlier in this
            // method.
            if (fscOrderFinancePO.getPushFinanceStatus() != null) {
                //推送状态
                fscComOrderListBO.setPushFinanceStatus(fscOrderFinancePO.getPushFinanceStatus());
                Map<String, String> pushFinanceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUSH_FINANCE_STATUS");
                fscComOrderListBO.setPushFinanceStatusStr(pushFinanceStatusMap.get(String.valueOf(fscOrderFinancePO.getPushFinanceStatus())));
                fscComOrderListBO.setPushNewYCResult(fscComOrderListBO.getPushFinanceStatus() + "");
                fscComOrderListBO.setPushNewYCResultDesc(fscComOrderListBO.getPushFinanceStatusStr());
                fscComOrderListBO.setPushNewYCFailMsg(fscComOrderListBO.getPushFinanceRemark());
            }
            //金额单位
            if (!StringUtils.isEmpty(fscOrderFinancePO.getCurrency())) {
                // Only an all-digit currency becomes the numeric code. The label lookup still uses
                // the raw text, so a non-numeric code can have a label but no number.
                fscComOrderListBO.setCurrency(fscOrderFinancePO.getCurrency().matches("\\d+") ? Integer.valueOf(fscOrderFinancePO.getCurrency()) : null);
                Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
                if (currencTypeMap != null && currencTypeMap.containsKey(fscOrderFinancePO.getCurrency())) {
                    fscComOrderListBO.setCurrencyName(currencTypeMap.get(fscOrderFinancePO.getCurrency()));
                }
            }
            //退款原因
            fscComOrderListBO.setExtRefundReason(fscOrderFinancePO.getExt2());
        }
        // 采购预付款总额/核销总额/未核销总额
        List<Long> orderIds;
        FscOrderPO purWriteOffRsp = null;
        // Engineering invoices find the prepaid orders through their relation contract ids. All
        // other flows find them through this settlement order.
        if(FscConstants.OrderFlow.ENGINEERING_INVOICE.equals(fscComOrderListBO.getOrderFlow()) && !CollectionUtils.isEmpty(fscOrderRelationCounts)){
            // Engineering invoices collect the contract id of every relation row, nulls included.
            List<Long> contractIds = fscOrderRelationCounts.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList());
            orderIds = fscOrderMapper.selectOrderIdsEg(null, contractIds);
            if(!CollectionUtils.isEmpty(contractIds) && !CollectionUtils.isEmpty(orderIds)){
                FscOrderPO purWriteOffReq = new FscOrderPO();
                purWriteOffReq.setOrderIds(orderIds);
                purWriteOffRsp = fscOrderMapper.qryPurPrePayEg(purWriteOffReq);
            }
        }else{
            // Other flows look up order ids by this settlement id.
            orderIds = fscOrderMapper.selectOrderIds(reqBO.getFscOrderId(), null);
            if (!CollectionUtils.isEmpty(orderIds)) {
                FscOrderPO purWriteOffReq = new FscOrderPO();
                purWriteOffReq.setOrderIds(orderIds);
                purWriteOffRsp = fscOrderMapper.qryPurPrePay(purWriteOffReq);
            }
        }
        if(Objects.nonNull(purWriteOffRsp)){
            fscComOrderListBO.setPurPrePayAmount(purWriteOffRsp.getPaidAmount());
            fscComOrderListBO.setPurWriteOffAmount(purWriteOffRsp.getPurWriteOffAmount());
            // Example: prepaid 100 with 30 written off leaves 70 not written off. Both amounts
            // must be non-null.
            fscComOrderListBO.setPurNotWriteOffAmount(purWriteOffRsp.getPaidAmount().subtract(purWriteOffRsp.getPurWriteOffAmount()));
        }
        //查询是否有财务已完成的新增冲销调整单
        FscFinanceWriteOffAdjustPO adjustPO = new FscFinanceWriteOffAdjustPO();
        adjustPO.setFscOrderId(reqBO.getFscOrderId());
        adjustPO.setBillType(FscConstants.FinanceWriteOffType.ADD);
        adjustPO.setBillStatus(FscConstants.WriteOffBillStatus.FINANCE_END);
        List<FscFinanceWriteOffAdjustPO> list = fscFinanceWriteOffAdjustMapper.getList(adjustPO);
        // The flag is 1 when a finance-finished ADD write-off adjustment exists. Otherwise it
        // stays unset.
        if (!CollectionUtils.isEmpty(list)) {
            fscComOrderListBO.setWriteOffAddStatus(1);
        }
        // requireNonNull throws NullPointerException when the order flow has no enum entry.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());
        // Concatenating with "" turns a null code into the key "null".
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
        // The same URL list serves as both attachments and payment evidence.
        fscComOrderListBO.setAttachmentList(attUrls);
        fscComOrderListBO.setPayEvidenceUrls(attUrls);
        //合同
        logContract(reqBO, fscComOrderListBO,fscOrderPO);
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }

    /**
     * 查看结算单订单统计信息
     * @param supId
     * @param searchType
     * @param effTime yyyy-MM-dd
     * @param expTime yyyy-MM-dd
     * @return
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        // 供应商id
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        // 查询方式
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        // 开始时间 yyyy-MM-dd
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        // 结束时间 yyyy-MM-dd
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            // Any reply other than "0000" is raised with code 193111 and the service's
            // description.
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }


    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }
        if (0 == reqBO.getFscOrderId()) {
            // Example: fscOrderId 0 fails with 191000, the same code as a null request or a null
            // id.
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }

    /**
     * 查询配置中心
     *
     * @param cfcParamCodes 配置项编码
     * @return
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(String cfcParamCodes) {
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
        // Parameters are read for relation id "ser_fee" in the FSC centre.
        cfcUniteParamQryListDetailAbilityReqBO.setRelId("ser_fee");
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        // A null reply, a null JSON object and an empty one all throw ZTBusinessException.
        if (null == cfcUniteParamQryListDetailAbilityRspBO || null == cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() || cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            throw new ZTBusinessException("查询配置中心返回为空");
        }
        // The reply is turned into the FSC-side BO by a JSON round trip.
        FscCfcUniteParamQryListDetailRspBO fscCfcUniteParamQryListDetailRspBO = JSON.parseObject(JSONObject.toJSONString(cfcUniteParamQryListDetailAbilityRspBO), FscCfcUniteParamQryListDetailRspBO.class);
        return fscCfcUniteParamQryListDetailRspBO;
    }

    /**
     * stringList2LongList
     */
    private List<Long> stringList2LongList(List<String> strings) {

        List<Long> longs = new ArrayList<>();
        try {
            // Example: ["1", "2"] gives [1, 2]. ["1", "x"] or a null list throws
            // ZTBusinessException that names the input.
            strings.forEach(str -> longs.add(Long.parseLong(str)));
            return longs;
        } catch (Exception e) {
            throw new ZTBusinessException("数据转换异常" + JSONObject.toJSONString(strings));
        }
    }

    /**
     * parse string to int
     */
    private int string2Int(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null, blank and non-numeric text,
            // and each of these becomes a ZTBusinessException.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ZTBusinessException("数据转换异常" + JSONObject.toJSONString(value));
        }
    }

    /**
     * Builds a code-to-title map for a dictionary. It throws on a non-"0000" response or an empty
     * dictionary. Duplicate codes or null titles make toMap throw.
     */
    private Map<String, String> getDic(String pCode) {
        //查询字典映射
        FscQueryDictionaryAbilityReqBO payRuleDictionaryAbilityReqBO = new FscQueryDictionaryAbilityReqBO();
        payRuleDictionaryAbilityReqBO.setPcode(pCode);
        FscRspPageBaseBO<FscDicDictionaryBO> fscDicDictionaryBOFscRspPageBaseBO = fscDictionaryAbilityService.queryBypCodeBackPo(payRuleDictionaryAbilityReqBO);
        if (!"0000".equals(fscDicDictionaryBOFscRspPageBaseBO.getRespCode())) {
            throw new ZTBusinessException(fscDicDictionaryBOFscRspPageBaseBO.getRespDesc());
        }
        List<FscDicDictionaryBO> rows = fscDicDictionaryBOFscRspPageBaseBO.getRows();
        if (CollectionUtils.isEmpty(rows)) {
            throw new ZTBusinessException("查询字典为空");
        }
        return rows.stream().collect(Collectors.toMap(FscDicDictionaryBO::getCode, FscDicDictionaryBO::getTitle));
    }

    /**
     * Looks up the users of comma-separated station ids. A blank input returns null. Each id must
     * parse as a long.
     */
    private DycStationOrgSelectUserNameRspBO listUser(String nextStationId) {
        if (org.apache.commons.lang3.StringUtils.isBlank(nextStationId)) {
            return null;
        }
        String[] stationIds = nextStationId.split(",");
        // Input made only of commas, such as ",,", splits to an empty array and also returns null.
        if (stationIds.length == 0) {
            return null;
        }
        List<Long> nextStationIds = new ArrayList<>();
        for (String stationId : stationIds) {
            // Ids are not trimmed: "12, 13" fails on " 13" with NumberFormatException.
            nextStationIds.add(Long.valueOf(Long.parseLong(stationId)));
        }
        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
        dycStationOrgSelectUserNameReqBO.setStationIds(nextStationIds);
        return dycStationOrgSelectUserNameService.selectUserNameList(dycStationOrgSelectUserNameReqBO);
    }

    /**
     * 获取各发票已关联的有效售后退款金额
     *
     * @param invoiceIds
     * @return
     */
    private Map<Long, BigDecimal> getAlreadyInvoiceIdRefundAmtMap(List<Long> invoiceIds) {
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = new HashMap<>();
        // 查询发票的售后关联关系
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setInvoiceIds(invoiceIds);
        // Links for all the given invoice ids are read in one query.
        List<FscInvoiceRefundRelationPO> relationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        // 有关联的售后单
        if (!CollectionUtils.isEmpty(relationPOS)) {
            // 查询关联的售后单
            Set<Long> refundIdSet = relationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
            if (!CollectionUtils.isEmpty(refundIdSet)) {
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                    // 过滤作废、取消的售后单id
                    List<Long> delRefundIds = fscOrderRefundPOList.stream().
                            filter(e -> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) ||
                                    FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus()))
                            .map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                    // Relations are dropped only when their refund is found with a deleted or
                    // cancelled status. Missing refunds are kept.
                    relationPOS = relationPOS.stream().filter(e -> !delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
                }
            }
            if (!CollectionUtils.isEmpty(relationPOS)) {
                // 按照发票分组
                Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdMap = relationPOS.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));
                // 累计退款金额
                for (Long invoiceId : invoiceIdMap.keySet()) {
                    List<FscInvoiceRefundRelationPO> refundRelationPOS = invoiceIdMap.get(invoiceId);
                    BigDecimal alreadyRefundAmt = BigDecimal.ZERO;
                    for (FscInvoiceRefundRelationPO refundRelationPO : refundRelationPOS) {
                        if (refundRelationPO.getRefundAmt() != null) {
                            // Example: refund 40 and quality refund 10 on one invoice give 50.
                            alreadyRefundAmt = alreadyRefundAmt.add(refundRelationPO.getRefundAmt());
                        }
                        if (refundRelationPO.getRefundQualityAmt() != null) {
                            alreadyRefundAmt = alreadyRefundAmt.add(refundRelationPO.getRefundQualityAmt());
                        }
                    }
                    invoiceIdRefundAmtMap.put(invoiceId, alreadyRefundAmt);
                }
            }
        }
        return invoiceIdRefundAmtMap;
    }

    /**
     * 合同
     * @param reqBO
     */
    @SuppressWarnings("all")
    private void logContract(FscComOrderListQueryBusiReqBO reqBO, FscComOrderListDetailRspBO fscComOrderListBO,
                             FscOrderPO fscOrderPO) {
        // 查询合同信息
        List<FscComOrderListDetailContractBusiBO> contractInfoList = new ArrayList<>();
        Set<Long> orderIdSet = new HashSet<>();
        // 获取结算单关联信息
        FscOrderRelationPO qryFscOrderRelationPo = new FscOrderRelationPO();
        qryFscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        // The relations are read again here rather than passed in by the caller.
        List<FscOrderRelationPO> qryFscOrderRelationCounts = fscOrderRelationMapper.getList(qryFscOrderRelationPo);
        if(!CollectionUtils.isEmpty(qryFscOrderRelationCounts)){
            for (FscOrderRelationPO relationPO:qryFscOrderRelationCounts) {
                // Rows without any contract are skipped, but their order id is still collected.
                if(relationPO.getContractId() != null || relationPO.getProContractId() != null){
                    FscComOrderListDetailContractBusiBO contractInfo = new FscComOrderListDetailContractBusiBO();
                    contractInfo.setContractId(relationPO.getContractId());
                    contractInfo.setContractNo(relationPO.getContractNo());
                    contractInfo.setAmt(relationPO.getSettleAmt());
                    contractInfo.setOrderCodeStr(relationPO.getOrderNo());
                    contractInfo.setProContractId(relationPO.getProContractId());
                    contractInfo.setProContractNo(relationPO.getProContractNo());
                    // Relation rows use the same settle amount for both the contract and the main
                    // contract.
                    contractInfo.setProAmt(relationPO.getSettleAmt());
                    contractInfo.setProOrderCodeStr(relationPO.getOrderNo());
                    contractInfoList.add(contractInfo);
                }
                orderIdSet.add(relationPO.getOrderId());
            }
        }
        Set<Long> qryFscObjectIdSet = new HashSet<>();
        //是否共享上收
        Boolean isShareUp=false;
        // Shared collection applies only when the property is "true" and the settle platform is 3.
        if(!StringUtils.isEmpty(this.isShareUp) && isShareUpStr.equals(this.isShareUp)
                && fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 3){
            isShareUp=true;
        }
        //根据结算单ID获取应付信息
        if(isShareUp){
            // Shared collection reads should-pay contract rows. A row adds its order id even when
            // it has no contract.
            List<FscShouldPayContractPO> newShouldPayList = fscShouldPayMapper.getByShareFscOrderId(reqBO.getFscOrderId());
            if(!CollectionUtils.isEmpty(newShouldPayList)){
                for (FscShouldPayContractPO relationPO:newShouldPayList) {
                    qryFscObjectIdSet.add(relationPO.getObjectId());
                    orderIdSet.add(relationPO.getOrderId());
                    if(relationPO.getContractId() == null && relationPO.getProContractId() == null){
                        continue;
                    }
                    FscComOrderListDetailContractBusiBO contractInfo = new FscComOrderListDetailContractBusiBO();
                    // A shared row's amount is the reduction plus the payment, each counted only
                    // when non-null.
                    BigDecimal amt = BigDecimal.ZERO;
                    if(relationPO.getReduceAmt() != null){
                        amt = amt.add(relationPO.getReduceAmt());
                    }
                    if(relationPO.getPayAmount() != null){
                        amt = amt.add(relationPO.getPayAmount());
                    }

                    contractInfo.setContractId(relationPO.getContractId());
                    contractInfo.setContractNo(relationPO.getContractNo());
                    contractInfo.setAmt(amt);
                    contractInfo.setOrderCodeStr(relationPO.getOrderCodeStr());
                    contractInfo.setProContractId(relationPO.getProContractId());
                    contractInfo.setProContractNo(relationPO.getProContractNo());
                    contractInfo.setProAmt(amt);
                    contractInfo.setProOrderCodeStr(relationPO.getOrderCodeStr());
                    contractInfoList.add(contractInfo);
                }
            }
        }else{
            // Otherwise payment-detail rows are read by this order id as the pay order id. These
            // rows set no contract number, so a group made only of them gets a null number.
            List<FscOrderPaymentDetailPO> oldShouldPayList = fscOrderPaymentDetailMapper.getPayAmountListByPayOrderId(reqBO.getFscOrderId());
            if(!CollectionUtils.isEmpty(oldShouldPayList)){
                for (FscOrderPaymentDetailPO relationPO:oldShouldPayList) {
                    orderIdSet.add(relationPO.getOrderId());
                    if(relationPO.getContractId() == null && relationPO.getProContractId() == null){
                        continue;
                    }
                    FscComOrderListDetailContractBusiBO contractInfo = new FscComOrderListDetailContractBusiBO();
                    // A row's amount is its payment, or 0 when that is null, and it is used for
                    // both the contract and the main contract.
                    BigDecimal amt = BigDecimal.ZERO;
                    if(relationPO.getPayAmount() != null){
                        amt = amt.add(relationPO.getPayAmount());
                    }
                    contractInfo.setContractId(relationPO.getContractId());
                    contractInfo.setAmt(amt);
                    contractInfo.setOrderCodeStr(relationPO.getOrderCode());
                    contractInfo.setProContractId(relationPO.getProContractId());
                    contractInfo.setProAmt(amt);
                    contractInfo.setProOrderCodeStr(relationPO.getOrderCode());
                    contractInfoList.add(contractInfo);
                }
            }
        }


        if(!CollectionUtils.isEmpty(contractInfoList)){
            // Grouping by contract id and by main-contract id is done separately. A row carrying
            // both ids contributes to two entries of the result.
            Map<Long, List<FscComOrderListDetailContractBusiBO>> contractIdMap = contractInfoList.stream().filter(e -> e.getContractId()!=null).collect(Collectors.groupingBy(FscComOrderListDetailContractBusiBO::getContractId));
            Map<Long, List<FscComOrderListDetailContractBusiBO>> proContractIdMap = contractInfoList.stream().filter(e -> e.getProContractId()!=null).collect(Collectors.groupingBy(FscComOrderListDetailContractBusiBO::getProContractId));
            List<FscComOrderListDetailContractBusiBO> distContractInfoList = new ArrayList<>();
            List<Long> contractIdList = new ArrayList<>();
            List<Long> proContractIdList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(contractIdMap)){
                // Groups are walked in HashMap key order, so the result order is not fixed.
                for (Long key:contractIdMap.keySet()) {
                    FscComOrderListDetailContractBusiBO busiBO = new FscComOrderListDetailContractBusiBO();
                    busiBO.setContractId(key);
                    // The number comes from the first row of each group.
                    busiBO.setContractNo(contractIdMap.get(key).get(0).getContractNo());

                    BigDecimal amt = BigDecimal.ZERO;
                    Set<String> orderSet = new HashSet<>();
                    for (FscComOrderListDetailContractBusiBO bo:contractIdMap.get(key)) {
                        if(bo.getAmt() != null){
                            // Null amounts are skipped. Example: rows of 100, null and 50 for one
                            // contract give 150.
                            amt = amt.add(bo.getAmt());

                        }
                        if(!StringUtils.isEmpty(bo.getOrderCodeStr())){
                            // Comma-separated order codes are split and deduplicated per contract.
                            if(bo.getOrderCodeStr().contains(",")){
                                for (String orderCode:bo.getOrderCodeStr().split(",")) {
                                    orderSet.add(orderCode);
                                }
                            }else{
                                orderSet.add(bo.getOrderCodeStr());
                            }
                        }
                    }
                    busiBO.setAmt(amt);
                    // Joined from a set, so the order of the codes is not fixed.
                    busiBO.setOrderCodeStr(String.join(",",orderSet));
                    distContractInfoList.add(busiBO);
                }
                contractIdList.addAll(contractIdMap.keySet());
            }
            if(!CollectionUtils.isEmpty(proContractIdMap)){
                for (Long key:proContractIdMap.keySet()) {
                    FscComOrderListDetailContractBusiBO busiBO = new FscComOrderListDetailContractBusiBO();
                    busiBO.setProContractId(key);
                    busiBO.setProContractNo(proContractIdMap.get(key).get(0).getProContractNo());

                    // Main-contract groups are summed the same way, from proAmt.
                    BigDecimal proAmt = BigDecimal.ZERO;
                    Set<String> proOrderSet = new HashSet<>();
                    for (FscComOrderListDetailContractBusiBO bo:proContractIdMap.get(key)) {
                        if(bo.getProAmt() != null){
                            proAmt = proAmt.add(bo.getProAmt());
                        }
                        if(!StringUtils.isEmpty(bo.getProOrderCodeStr())){
                            if(bo.getProOrderCodeStr().contains(",")){
                                for (String orderCode:bo.getProOrderCodeStr().split(",")) {
                                    proOrderSet.add(orderCode);
                                }
                            }else{
                                proOrderSet.add(bo.getOrderCodeStr());
                            }
                        }
                    }
                    busiBO.setProAmt(proAmt);
                    busiBO.setProOrderCodeStr(String.join(",",proOrderSet));
                    distContractInfoList.add(busiBO);
                }

                proContractIdList.addAll(proContractIdMap.keySet());
            }
            fscComOrderListBO.setContractInfoList(distContractInfoList);
            // Both id lists follow the key order of their groups.
            fscComOrderListBO.setContractIdList(contractIdList);
            fscComOrderListBO.setProContractIdList(proContractIdList);
            // The order-id list is set only when at least one contract row exists.
            fscComOrderListBO.setQryOrderIdList(new ArrayList<>(orderIdSet));
        }

    }

    @Autowired
    private FscInvoiceSupPostMapper fscInvoiceSupPostMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscPayOrderInfoItemMapper fscPayOrderInfoItemMapper;

    @Autowired
    private FscPayAttachmentMapper fscPayAttachmentMapper;

    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    @Autowired
    private FscStockMapper fscStockMapper;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    /**
     * No default is given, so the property must be set for the Spring context to start.
     */
    @Value("${showFileSize}")
    private Boolean showFileSize;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscOrderRelationMapMapper fscOrderRelationMapMapper;

    @Autowired
    private FscWriteOffEntityAccountMapper fscWriteOffEntityAccountMapper;

    @Autowired
    private FscWriteOffEntityAccountHistoryMapper fscWriteOffEntityAccountHistoryMapper;

    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @Value("${noZdSyncTime:2024-05-31 00:00:00}")
    private String noZdSyncTime;

    @Value("${noZdSyncId:794261675996319744}")
    private String noZdSyncId;

    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    /**
     * Payee bank name written on every bank item by writeOffBankItemData. A default is used when
     * the property is absent.
     */
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    /**
     * Returns the order statistics for a supplier within a date range. Any response code other
     * than "0000" is raised as a business exception carrying the service's message.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime, Long sysTenantId) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        // Unlike the four-argument overload, this one also sends the tenant id.
        fscPebExtOrdStatisticReqBO.setSysTenantId(sysTenantId);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * 封装核销相关数据
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void packagingWriteOffAmountData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        // 只有财务付款单才核销相关数据
        if (!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)) {
            return;
        }
        ///////////////////////////////// 付款单详情返回核销金额、未核销金额、核销状态 start /////////////////////////////////
        rspBO.setWriteOffAmount(new BigDecimal("0")); // 已核销金额
        // These defaults apply when no bank items exist: nothing written off, the whole total
        // still open, status 0.
        rspBO.setUnWriteOffAmount(fscOrderPO.getTotalCharge()); // 未核销金额
        rspBO.setWriteOffStatus(0); // 核销状态
        // 查询付款单所手工转入或自动转入流水的总核销金额
        FscBankCheckFileItemPO queryFscPaidBankCheckFileItem = new FscBankCheckFileItemPO();
        queryFscPaidBankCheckFileItem.setFscOrderId(fscOrderPO.getFscOrderId());
        queryFscPaidBankCheckFileItem.setSysTenantId(fscOrderPO.getSysTenantId());
        List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList = fscBankCheckFileItemMapper.queryPayBankCheckFileItemList(queryFscPaidBankCheckFileItem);
        if (!CollectionUtils.isEmpty(fscPaidBankCheckFileItemPOList)) {
            // 已核销金额
            BigDecimal writeOffAmount = fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // 核销中有金额为0的流水，或总核销金额为0，则视为全部核销
            Long tradeAmtZero = fscPaidBankCheckFileItemPOList.stream().filter(bo -> bo.getTradeAmt().compareTo(BigDecimal.ZERO) == 0).count();
            // An empty total, or any single zero-amount item, marks the whole order as written
            // off: the written-off amount becomes the order total and the remaining amount becomes
            // zero. Only an empty total returns here. A zero item with a non-zero total falls
            // through, which keeps the usable and used balance sums below.
            if (writeOffAmount.compareTo(new BigDecimal("0")) == 0 || tradeAmtZero > 0){
                rspBO.setWriteOffAmount(fscOrderPO.getTotalCharge());
                rspBO.setUnWriteOffAmount(new BigDecimal("0"));
                rspBO.setWriteOffStatus(1);
                if (writeOffAmount.compareTo(new BigDecimal("0")) == 0){
                    return;
                }
            }
            //核销金额不为0则继续
            if (tradeAmtZero <= 0){
                // 总核销金额在筛选后>= 结算单金额，则已核销金额=结算单金额，总核销金额在筛选后< 结算单金额，则已核销金额=总核销金额
                rspBO.setWriteOffAmount(writeOffAmount.compareTo(fscOrderPO.getTotalCharge()) >= 0 ? fscOrderPO.getTotalCharge() : writeOffAmount);
                // 未核销金额
                rspBO.setUnWriteOffAmount(fscOrderPO.getTotalCharge().subtract(rspBO.getWriteOffAmount()));
                // With no zero-amount items, as guaranteed by the enclosing check, this branch
                // never runs, so the status comes from the remaining amount alone.
                if (fscPaidBankCheckFileItemPOList.stream().filter(bo -> bo.getTradeAmt().compareTo(new BigDecimal(0)) == 0).count() > 0){
                    //有0核销数据
                    rspBO.setWriteOffStatus(1);
                }else{
                    // 核销状态
                    rspBO.setWriteOffStatus(rspBO.getUnWriteOffAmount().compareTo(new BigDecimal("0")) > 0 ? 0 : 1);
                }

            }
        }
        FscBalancePO fscBalancePO = new FscBalancePO();
        // Runs even when no bank items were found. In that case the id list is empty, the balance
        // query is skipped, and both balance amounts are set to zero.
        fscBalancePO.setBankCheckIds(fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList()));

        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscBalancePO.getBankCheckIds())) {
            fscBalancePOList = fscBalanceMapper.getList(fscBalancePO);
        }
        if (!ObjectUtil.isEmpty(fscBalancePOList)) {
            //可用
            BigDecimal usableAmount = fscBalancePOList.stream().map(FscBalancePO::getUsableAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            //已用
            BigDecimal usedAmount = fscBalancePOList.stream().map(FscBalancePO::getUsedAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            rspBO.setUsedAmount(usedAmount);//已用金额
            rspBO.setUsableAmount(usableAmount);//可用金额
        } else {
            rspBO.setUsedAmount(BigDecimal.ZERO);
            rspBO.setUsableAmount(BigDecimal.ZERO);
        }
        ///////////////////////////////// 付款单详情返回核销金额、未核销金额、核销状态 end /////////////////////////////////

    }

    /**
     * 封装 实体账户核销 状态、编号、备注信息
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void packagingWriteOffEntityAccountData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        FscWriteOffEntityAccountPO queryFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        queryFscWriteOffEntityAccount.setFscOrderId(fscOrderPO.getFscOrderId());
        queryFscWriteOffEntityAccount.setSysTenantId(fscOrderPO.getSysTenantId());
        // A single entity-account write-off record is read for the order and tenant.
        FscWriteOffEntityAccountPO fscWriteOffEntityAccount = fscWriteOffEntityAccountMapper.getModelBy(queryFscWriteOffEntityAccount);
        // The flag is APPLY whenever any entity-account write-off record exists for the order,
        // whatever that record's status.
        rspBO.setEntAcctWOffFlag(ObjectUtil.isEmpty(fscWriteOffEntityAccount) ? FscConstants.EntAcctWOffFlag.NO_APPLY : FscConstants.EntAcctWOffFlag.APPLY);
        if (ObjectUtil.isNotEmpty(fscWriteOffEntityAccount)) {
            // 实体账户核销相关信息
            rspBO.setEntAcctWOffRemark(fscWriteOffEntityAccount.getWriteOffRemark());
            rspBO.setEntAcctWOffApplyStatus(fscWriteOffEntityAccount.getApplyStatus());
            rspBO.setEntAcctWOffCreateUserName(fscWriteOffEntityAccount.getCreateUserName());
            // 核销申请编号
            rspBO.setEntAcctWOffApplyNo(fscWriteOffEntityAccount.getApplyNo());

            // 审核备注信息
            rspBO.setEntAcctWOffAuditRemark(fscWriteOffEntityAccount.getAuditRemark());
            // 核销申请id
            rspBO.setEntAcctWOffApplyId(fscWriteOffEntityAccount.getApplyId());
            rspBO.setEntAcctWOffCreateTime(fscWriteOffEntityAccount.getCreateTime());
            rspBO.setEntAcctWOffCreateUserId(fscWriteOffEntityAccount.getCreateUserId());

            // 查询实体账户核销附件信息
            FscAttachmentPO queryFscAttachment = new FscAttachmentPO();
            queryFscAttachment.setFscOrderId(fscWriteOffEntityAccount.getFscOrderId());
            // The attachment is matched by the write-off apply id, so only files uploaded for this
            // application are returned.
            queryFscAttachment.setObjId(fscWriteOffEntityAccount.getApplyId());
            queryFscAttachment.setObjType(FscConstants.FscAttachmentObjType.ORDER);
            queryFscAttachment.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_ENTITY_ACCOUNT_FILE);
            queryFscAttachment.setSysTenantId(fscOrderPO.getSysTenantId());
            FscAttachmentPO fscAttachment = fscAttachmentMapper.getModelBy(queryFscAttachment);
            if (ObjectUtil.isNotEmpty(fscAttachment)) {
                rspBO.setEntAcctWOffAttachmentName(fscAttachment.getAttachmentName());
                rspBO.setEntAcctWOffAttachmentUrl(fscAttachment.getAttachmentUrl());
            }
        }
    }

    /**
     * 封装实体账户核销服务_外部订单编号数据
     */
    private void packagingEntAcctWOffExtOrderNoData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        FscOrderRelationPO queryFscOrderRelation = new FscOrderRelationPO();
        queryFscOrderRelation.setFscOrderId(fscOrderPO.getFscOrderId());
        queryFscOrderRelation.setSysTenantId(fscOrderPO.getSysTenantId());
        // External order numbers come from a dedicated relation query by order and tenant.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getFscOrderExtOrderList(queryFscOrderRelation);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            // Empty external numbers are skipped. When every number is empty the field is set to
            // "". When there are no relations the field is left unset.
            String extOrderNoJoinData = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getExtOrderNo).filter(ObjectUtil::isNotEmpty).collect(Collectors.joining(","));
            rspBO.setEntAcctWOffExtOrderNo(ObjectUtil.isNotEmpty(extOrderNoJoinData) ? extOrderNoJoinData : "");
        }
    }

    /**
     * 封装实体账户核销服务_历史核销数据
     */
    private void packagingEntAcctWOffHistoryData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        FscWriteOffEntityAccountHistoryPO queryFscWriteOffEntityAccountHistory = new FscWriteOffEntityAccountHistoryPO();
        queryFscWriteOffEntityAccountHistory.setFscOrderId(fscOrderPO.getFscOrderId());
        // Only rejected and passed applications are listed as history, and each one is paired with
        // its own attachment through the record's object id.
        queryFscWriteOffEntityAccountHistory.setApplyStatusList(CollectionUtil.newArrayList(FscConstants.WriteOffEntityAccountApplyStatus.REJECT, FscConstants.WriteOffEntityAccountApplyStatus.PASS));
        queryFscWriteOffEntityAccountHistory.setSysTenantId(fscOrderPO.getSysTenantId());
        List<FscWriteOffEntityAccountHistoryPO> fscWriteOffEntityAccountHistoryList = fscWriteOffEntityAccountHistoryMapper.getList(queryFscWriteOffEntityAccountHistory);
        if (!CollectionUtils.isEmpty(fscWriteOffEntityAccountHistoryList)) {
            List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList = new ArrayList<>(2);
            for (FscWriteOffEntityAccountHistoryPO fscWriteOffEntityAccountHistory : fscWriteOffEntityAccountHistoryList) {
                // History rows are copied into BOs by a JSON round trip, so fields with matching
                // names carry over.
                FscWriteOffEntityAccountHistoryBO fscWriteOffEntityAccountHistoryBO = JSON.parseObject(JSON.toJSONString(fscWriteOffEntityAccountHistory), FscWriteOffEntityAccountHistoryBO.class);
                // 查询实体账户核销附件信息
                FscAttachmentPO queryFscAttachment = new FscAttachmentPO();
                queryFscAttachment.setFscOrderId(fscWriteOffEntityAccountHistory.getFscOrderId());
                queryFscAttachment.setObjId(fscWriteOffEntityAccountHistory.getObjId());
                queryFscAttachment.setObjType(FscConstants.FscAttachmentObjType.ORDER);
                queryFscAttachment.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_ENTITY_ACCOUNT_FILE);
                queryFscAttachment.setSysTenantId(fscOrderPO.getSysTenantId());
                FscAttachmentPO fscAttachment = fscAttachmentMapper.getModelBy(queryFscAttachment);
                if (ObjectUtil.isNotEmpty(fscAttachment)) {
                    fscWriteOffEntityAccountHistoryBO.setAttachmentName(fscAttachment.getAttachmentName());
                    fscWriteOffEntityAccountHistoryBO.setAttachmentUrl(fscAttachment.getAttachmentUrl());
                }
                entAcctWOffHistoryList.add(fscWriteOffEntityAccountHistoryBO);
            }
            rspBO.setEntAcctWOffHistoryList(entAcctWOffHistoryList);
        }
    }

    /**
     * 回参封装_转入该付款单的流水明细、是否可解绑标识、解绑状态
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void writeOffBankItemData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        // 付款单已支付才有手工转入流水
        if (!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)) {
            // Only the PAY flow in PAIED state lists bank items. Any other order leaves the unbind
            // fields unset.
            return;
        } else if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPO.getOrderState())) {
            return;
        }
        FscBankCheckFileItemPO fscBankCheckFileItemPo = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscBankCheckFileItemPo.setSysTenantId(fscOrderPO.getSysTenantId());
        List<FscBankCheckFileItemPO> bankCheckFileItemPOList = fscBankCheckFileItemMapper.getListWriteOff(fscBankCheckFileItemPo);
        if (ObjectUtil.isNotEmpty(bankCheckFileItemPOList)) {
            // 转入该付款单的流水明细
            rspBO.setWriteOffItemList(JSONObject.parseArray(JSONObject.toJSONString(bankCheckFileItemPOList), FscBankCheckItemWriteOffBO.class));
            //是否可以解绑
            AtomicReference<Boolean> rollBackBankFileItemMark = new AtomicReference<>(false);
            rspBO.getWriteOffItemList().forEach(bo -> {
                // 根据交易流水里的交易日期和交易时间组合时间
                if (ObjectUtil.isNotEmpty(bo.getTradeDate())) {
                    // A missing trade time defaults to midnight. A date that cannot be parsed is
                    // logged and leaves the combined time unset.
                    String tradeTime = ObjectUtil.isNotEmpty(bo.getTradeTime()) ? bo.getTradeTime() : "000000";
                    Calendar tradeDate = Calendar.getInstance();
                    try {
                        // A date in "yyyyMMdd" form and a time in "HHmmss" form are joined into
                        // one 14-digit text and parsed as yyyyMMddHHmmss.
                        tradeDate.setTime(DateUtil.strToDateyyyyMMddHHmmss(bo.getTradeDate() + "" + tradeTime));
                        bo.setTradeDateTime(tradeDate.getTime());
                    } catch (Exception e) {
                        log.info("银行交易流水转换date出错" + bo.getTradeDate() + bo.getTradeTime());
                    }
                }
                // An item with any non-zero used amount cannot be unbound. Items with no used
                // amount, or a used amount of zero, can.
                if (!ObjectUtil.isEmpty(bo.getUsedAmount()) && bo.getUsedAmount().compareTo(BigDecimal.ZERO) != 0) {
                    bo.setRollBackBankFileItem(1);
                    bo.setRollBackBankFileItemStr("不可解绑");
                } else {
                    bo.setRollBackBankFileItem(0);
                    bo.setRollBackBankFileItemStr("可解绑");
                    rollBackBankFileItemMark.set(true);
                }
                bo.setPayeeBankName(payeeBankName);
            });
            //目前只返回流水号
            rspBO.setBankWitnessSeqStr(bankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankWitnessSeq).filter(bo -> ObjectUtil.isNotEmpty(bo)).collect(Collectors.joining(",")));

            // The order as a whole counts as unbindable if at least one item is unbindable. It is
            // blocked only when every item is blocked.
            if (rollBackBankFileItemMark.get().booleanValue() != true) {
                rspBO.setRollBackBankFileItem(1);
                rspBO.setRollBackBankFileItemStr("不可解绑");
            } else {
                rspBO.setRollBackBankFileItem(0);
                rspBO.setRollBackBankFileItemStr("可解绑");
            }
        } else {
            // With no items, the order can be unbound.
            rspBO.setRollBackBankFileItem(0);
            rspBO.setRollBackBankFileItemStr("可解绑");
        }
    }

    /**
     * 回参封装_成服调整金额信息
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void servicePayAdjustInfo(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        if (!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.MONTH_SERVICE_FEE)) {
            return;
        }
        if (null != fscOrderPO.getAdjustAmount()) {
            // 调整金额方向
            rspBO.setAdjustDirection(fscOrderPO.getAdjustAmount().compareTo(BigDecimal.ZERO) > 0 ? "增加" :
                    fscOrderPO.getAdjustAmount().compareTo(BigDecimal.ZERO) < 0 ? "减少" : "-");
            // 调整金额
            rspBO.setAdjustAmount(fscOrderPO.getAdjustAmount().abs());
        }
        // 供应商确认调整原因
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        fscOrderAdjustProcessPo.setFscOrderId(fscOrderPO.getFscOrderId());
        // Both queries sort newest first, so element 0 is the latest supplier feedback and the
        // latest project feedback.
        fscOrderAdjustProcessPo.setAdjustType(FscConstants.AdjustType.SUPPLIER);
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        fscOrderAdjustProcessPo.setSysTenantId(fscOrderPO.getSysTenantId());
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if (ObjectUtil.isNotEmpty(adjustProcessPOList)) {
            rspBO.setAdjustRemark(adjustProcessPOList.get(0).getAdjustRemark());
            rspBO.setSupFeedbackOperName(adjustProcessPOList.get(0).getCreateOperName());
            rspBO.setSupFeedbackTime(adjustProcessPOList.get(0).getCreateTime());
        }
        // 项目经理反馈
        fscOrderAdjustProcessPo.setAdjustType(FscConstants.AdjustType.PRO);
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        List<FscOrderAdjustProcessPO> proAdjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if (ObjectUtil.isNotEmpty(proAdjustProcessPOList)) {
            rspBO.setProFeedbackOperName(proAdjustProcessPOList.get(0).getCreateOperName());
            rspBO.setProFeedbackTime(proAdjustProcessPOList.get(0).getCreateTime());
        }
    }

    /**
     * 审批相关回参数据
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void getApprovalInfo(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
        uocOrderTaskInstPo.setOrderId(fscOrderPO.getFscOrderId());
        // Only tasks with deal result 0 are read, newest first, and the latest task's remark
        // becomes the rejection reason.
        uocOrderTaskInstPo.setDealResult(0);
        uocOrderTaskInstPo.setOrderBy(" create_time desc");
        List<UocOrderTaskInstPo> orderTaskInstPoList = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
        if (ObjectUtil.isNotEmpty(orderTaskInstPoList)) {
            rspBO.setApprovalRejectReason(orderTaskInstPoList.get(0).getDealRemark());
        }
    }

    @Autowired
    private UocOrderPayWithSecCatalogQueryAbilityService uocOrderPayWithSecCatalogQueryAbilityService;

    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;

    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;

    @Autowired
    private FscOrderPayBackRelationMapper fscOrderPayBackRelationMapper;

    /**
     * Unused in this class.
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";

    private static final String YEAR_LAST_TIME = "23:59:59";
}

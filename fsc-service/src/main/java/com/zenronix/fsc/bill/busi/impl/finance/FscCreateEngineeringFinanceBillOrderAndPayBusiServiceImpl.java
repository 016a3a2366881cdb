/*
 * Creates, in one call, a settlement sharing order for an engineering contract and the payment
 * request order tied to it, then starts the approval flow and syncs contract settlement detail.
 * dealCreate drives the sequence: createOrder writes the settlement order with its finance,
 * invoice, item, relation and attachment rows, and createPay then builds should-pay records keyed
 * to that settlement order, plus the pay order, its pay items, attachments, finance and capital
 * plan rows. The pay step reads the settlement order back from the database, so createOrder must
 * run first. Order numbers and should-pay numbers come from the encoded serial service, and row
 * IDs come from Sequence. Further helpers format specification text, check item lengths and oil
 * quantities, and build single should-pay records.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.enums.FscOperatorTypeEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscSyncContractSettlementDetailAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscCreateEngineeringFinanceBillOrderAndPayBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateEngineeringFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddBO;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscFinanceEngineeringPayBillCreateReqBO;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service whose injected mappers, atom services and configuration values are its only
 * fields, so each call works only on its request objects and the database.
 */
@Service
public class FscCreateEngineeringFinanceBillOrderAndPayBusiServiceImpl implements FscCreateEngineeringFinanceBillOrderAndPayBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscCreateEngineeringFinanceBillOrderAndPayBusiServiceImpl.class);


    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;


    /**
     * Comma-separated org IDs. createPay tests each entry against the request org path by
     * substring, and dealApproval tests it against the path's dash-separated segments, to pick the
     * operation number.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    /**
     * Passed as the busiName of every status-flow call made by dealWorkFlow.
     */
    private static final String BUSI_NAME = "主单确认";
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;

    /**
     * Comma-separated tax codes. checkOliTaxCode tests item codes against this whole string with
     * contains, and splits it on commas for its two mapper queries.
     */
    @Value("${fsc.oil.taxCode:1070101070100000000,1070101070200000000}")
    private String oilTaxCode;


    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;

    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    /**
     * Serial source shared by getSerial, insertOrder and saveShouldPayInfo; each of those requests
     * sends center "FSC" and org type "-1".
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscPayItemSerialMapper fscPayItemSerialMapper;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    @Autowired
    private FscSyncContractSettlementDetailAtomService fscSyncContractSettlementDetailAtomService;

    /**
     * 【结算共享单】创建
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO dealCreate(FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO reqBO) {
        // createOrder must run before createPay, because createPay reads the settlement order back
        // by the first ID returned here and links every pay item and should-pay record to it.
        FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO rspBO = createOrder(reqBO);
        // createPay works on rspBO itself, adding the pay order ID and overwriting the code and
        // description, so its return value is not needed here.
        createPay(reqBO, rspBO);
        //启动流程
        List<Long> fscOrderIds = rspBO.getFscOrderIds();
        //结算共享单
        FscCreateEngineeringFinanceBillOrderBusiReqBO orderReqBO = reqBO.getOrderReqBO();
        // The settlement request is copied into the flow-start request by a JSON round trip, so
        // fields with matching names carry over. One instance is reused for every order ID, with
        // only the order ID and flow overwritten on each pass.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(orderReqBO), FscOrderStatusStartAtomReqBO.class);
            // createOrder returns exactly one ID, so this loop runs once; a response code other
            // than 0000 aborts with 193008 and the atom's description.
            for (Long fscOrderId : fscOrderIds) {
                fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
                fscOrderStatusStartAtomReqBO.setOrderFlow(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode());
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            }
            // Only requests whose web source equals AGR_DOWN go through dealApproval, which stamps
            // the operator and operation number on each created settlement order and may start its
            // workflow.
            if(orderReqBO.getWebSource() != null && orderReqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)){
                FscBillSendSaleFscOrderApplyAbilityReqBO abilityReqBO = new FscBillSendSaleFscOrderApplyAbilityReqBO();
                abilityReqBO.setUserId(orderReqBO.getUserId());
                abilityReqBO.setUserName(orderReqBO.getUserName());
                abilityReqBO.setFscOrderIds(fscOrderIds);
                abilityReqBO.setDeptId(orderReqBO.getDeptId());
                abilityReqBO.setDeptName(orderReqBO.getDeptName());
                abilityReqBO.setPersonId(orderReqBO.getPersonId());
                abilityReqBO.setPersonName(orderReqBO.getPersonName());
                abilityReqBO.setYcUserId(orderReqBO.getYcUserId());
                abilityReqBO.setName(orderReqBO.getName());
                abilityReqBO.setOrgId(orderReqBO.getOrgId());
                abilityReqBO.setOrgPath(orderReqBO.getOrgPath());
                dealApproval(abilityReqBO,rspBO);
            }

        //同步合同结算信息
        FscSyncContractSettlementDetailAtomReqBO atomReqBO = new FscSyncContractSettlementDetailAtomReqBO();
        // Contract settlement detail is synced for the first settlement order only, as an add
        // operation. A null response passes silently, while a non-null response with a code other
        // than 0000 aborts with 8888.
        atomReqBO.setFscOrderId(rspBO.getFscOrderIds().get(0));
        atomReqBO.setOperatorType(FscOperatorTypeEnum.ADD.getCode());
        atomReqBO.setUserId(orderReqBO.getUserId());
        FscSyncContractSettlementDetailAtomRspBO atomRspBO = fscSyncContractSettlementDetailAtomService.syncContractSettlementDetail(atomReqBO);
        if(Objects.nonNull(atomRspBO) && !"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("8888",atomRspBO.getRespDesc());
        }

        return rspBO;
    }

    //结算共享单据
    private FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO createOrder(FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO reqBO) {
        // Inserts rows in this order: finance, order, invoice, then the item and relation batches,
        // then attachments. Returns a new response with code 0000 holding the single settlement
        // order ID.
        FscCreateEngineeringFinanceBillOrderBusiReqBO orderReqBO = reqBO.getOrderReqBO();

        //保存开票申请单
        List<Long> fscOrderIds = new ArrayList<>();
        orderReqBO.setTotalCharge(orderReqBO.getTotalCharge());
        //保存fsc_order
        FscOrderPO orderPo = buildFscOrderInfo(orderReqBO);
        // buildFscOrderInfo only assembles the PO and draws its order number; nothing is persisted
        // until the inserts below, and every child row reuses this order's ID.
        fscOrderIds.add(orderPo.getFscOrderId());
        //保存开票信息和财务信息
        FscOrderInvoicePO fscOrderInvoicePO = JSONObject.parseObject(JSON.toJSONString(orderReqBO),
                FscOrderInvoicePO.class);
        // Invoice fields were copied from the request by JSON round trip, so any request field
        // whose name matches an invoice property carries over before the bill operator and times
        // are set. Both billTime and billTimeStart get the current time.
        fscOrderInvoicePO.setFscOrderId(orderPo.getFscOrderId());
        fscOrderInvoicePO.setBillOperId(orderReqBO.getUserId() + "");
        fscOrderInvoicePO.setBillOperName(orderReqBO.getName());
        fscOrderInvoicePO.setBillTime(new Date());
        //同意开票时间
        fscOrderInvoicePO.setBillTimeStart(new Date());

        // Finance fields are also a JSON copy of the request. Creator and updater IDs take the
        // request's userName, not its userId, while the name fields take name.
        FscOrderFinancePO fscOrderFinancePO = JSON.parseObject(JSON.toJSONString(orderReqBO),
                FscOrderFinancePO.class);
        fscOrderFinancePO.setFscOrderId(orderPo.getFscOrderId());
        fscOrderFinancePO.setCreateUserId(orderReqBO.getUserName());
        fscOrderFinancePO.setCreateUserName(orderReqBO.getName());
        fscOrderFinancePO.setCreateTime(new Date());
        fscOrderFinancePO.setUpdateUserId(orderReqBO.getUserName());
        fscOrderFinancePO.setUpdateUserName(orderReqBO.getName());
        fscOrderFinancePO.setUpdateTime(new Date());
        fscOrderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
        fscOrderFinancePO.setFinanceUserId(orderReqBO.getUserName());
        // The finance user defaults to userName and switches to workNo only when workNo is
        // non-empty and userName is exactly 11 characters long; for example userName "12345678901"
        // with workNo "W01" stores "W01", while a 10-character userName keeps itself.
        if (!StringUtils.isEmpty(orderReqBO.getWorkNo()) && orderReqBO.getUserName().length() == 11) {
            fscOrderFinancePO.setFinanceUserId(orderReqBO.getWorkNo());
        }
        // The finance user name is the request's financeUserName when financeUserId is non-blank,
        // otherwise the operator's name.
        fscOrderFinancePO.setFinanceUserName(org.apache.commons.lang3.StringUtils.isNotBlank(orderReqBO.getFinanceUserId()) ? orderReqBO.getFinanceUserName() : orderReqBO.getName());
        fscOrderFinancePO.setPaySource(1);
        //共享单的付款信息设置
        fscOrderFinancePO.setPaymentPhase(reqBO.getPayReqBO().getPaymentPhase());
        fscOrderFinancePO.setIsAgent(reqBO.getPayReqBO().getIsAgent());
        fscOrderFinancePO.setPaymentType(reqBO.getPayReqBO().getPaymentType());
        fscOrderFinancePO.setPayDate(reqBO.getPayReqBO().getPayDate());
        fscOrderFinancePO.setCashUnitCode(reqBO.getPayReqBO().getCashUnitCode());
        fscOrderFinancePO.setCashUnitName(reqBO.getPayReqBO().getCashUnitName());
        fscOrderFinancePO.setAgentCompanyCode(reqBO.getPayReqBO().getAgentCompanyCode());
        fscOrderFinancePO.setAgentCompanyName(reqBO.getPayReqBO().getAgentCompanyName());

        fscOrderFinancePO.setExt1(orderReqBO.getSupplierErpNo());
        fscOrderFinancePO.setExt3(orderReqBO.getBuynerErpNo());
        // The exchange rate must be present after the JSON copy, since stripTrailingZeros is
        // called on it. String.valueOf then uses toString, so 6.5000 is stored as "6.5" and 100.00
        // as "1E+2".
        fscOrderFinancePO.setExt4(String.valueOf(fscOrderFinancePO.getExchangeRate().stripTrailingZeros()));
        fscOrderFinanceMapper.insert(fscOrderFinancePO);
        fscOrderMapper.insert(orderPo);

        fscOrderInvoiceMapper.insert(fscOrderInvoicePO);


        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();

        // Each input row yields one item row and one relation row. The row's orderPayItemId fills
        // order ID, order item ID and accept order ID alike, and quantity is fixed at 1.
        for (FscOrderItemTempAddBO each : orderReqBO.getRows()) {
            FscOrderItemPO orderItemPO = new FscOrderItemPO();
            BeanUtils.copyProperties(each, orderItemPO);
            orderItemPO.setId(Sequence.getInstance().nextId());
            orderItemPO.setFscOrderId(orderPo.getFscOrderId());
            orderItemPO.setOrderId(each.getOrderPayItemId());
            orderItemPO.setOrderItemId(each.getOrderPayItemId());
            orderItemPO.setAcceptOrderId(each.getOrderPayItemId());

            // Price and total come from payAmount while amt comes from settleAmt, so the tax and
            // untaxed amounts below are based on the settle amount; if TaxUtils returns 13 for a
            // settle amount of 113, untaxAmt is 100.
            orderItemPO.setPrice(each.getPayAmount());
            orderItemPO.setTotalAmt(each.getPayAmount());
            orderItemPO.setAmt(each.getSettleAmt());
            orderItemPO.setTotalNum(new BigDecimal(1));

            // A missing tax rate is stored as zero, so TaxUtils and the relation below never
            // receive a null rate.
            if (each.getTaxRate() == null) {
                orderItemPO.setTaxRate(BigDecimal.ZERO);
            } else {
                orderItemPO.setTaxRate(each.getTaxRate());
            }
            orderItemPO.setTaxAmt(TaxUtils.calTaxAmt(orderItemPO.getAmt(), orderItemPO.getTaxRate()));
            orderItemPO.setUntaxAmt(orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt()));

            orderItemPO.setCostCenterCode(orderReqBO.getIndependenceCostCode());
            orderItemPO.setCostCenterName(orderReqBO.getIndependenceCostName());
            // 记录合同id
            orderItemPO.setContractId(orderReqBO.getContractId());
            orderItemPO.setContractNo(orderReqBO.getContractNo());

            fscOrderItemPOS.add(orderItemPO);

            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setId(Sequence.getInstance().nextId());
            fscOrderRelationPO.setFscOrderId(orderPo.getFscOrderId());
            fscOrderRelationPO.setOrderId(each.getOrderPayItemId());
            fscOrderRelationPO.setAcceptOrderId(each.getOrderPayItemId());
            fscOrderRelationPO.setContractId(orderReqBO.getContractId());
            fscOrderRelationPO.setContractNo(orderReqBO.getContractNo());
            fscOrderRelationPO.setContractName(orderReqBO.getContractName());
            // Relation rows are tagged with contract type "2" and take business type and contract
            // category from the pay request; the category is the pay request's contract type as
            // text and stays unset when that is null.
            fscOrderRelationPO.setContractType("2");
            fscOrderRelationPO.setSettleAmt(each.getSettleAmt());
            fscOrderRelationPO.setAmount(each.getSettleAmt());
            fscOrderRelationPO.setContractRemark(orderReqBO.getContractRemark());
            //工程服务填充业务类型和合同分类
            fscOrderRelationPO.setBusinessType(reqBO.getPayReqBO().getBusinessType());
            if (reqBO.getPayReqBO().getContractType() != null) {
                fscOrderRelationPO.setContractCategory(reqBO.getPayReqBO().getContractType().toString());
            }
            fscOrderRelationPOS.add(fscOrderRelationPO);
        }
        // Batch inserts are skipped for empty lists, so a request with no rows still creates the
        // order, finance and invoice rows.
        if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        }

        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        }

        //保存附件
        if (!CollectionUtils.isEmpty(orderReqBO.getAttachmentList())) {
            // Attachments belong to the settlement order through fscOrderId but point to the
            // contract through objId; each gets a fresh ID and the FSC_ORDER attachment and object
            // types.
            List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
            for (AttachmentBO attachmentBO : orderReqBO.getAttachmentList()) {
                FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO),
                        FscAttachmentPO.class);
                fscAttachmentPO.setFscOrderId(orderPo.getFscOrderId());
                fscAttachmentPO.setObjId(orderReqBO.getContractId());
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
                fscAttachmentPOList.add(fscAttachmentPO);
            }
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                // The list is JSON round-tripped once more before the batch insert, so the mapper
                // receives newly parsed copies of the built POs.
                fscAttachmentMapper.insertBatch(JSON.parseArray(JSON.toJSONString(fscAttachmentPOList), FscAttachmentPO.class));
            }
        }
        FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO rspBO = new FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setFscOrderIds(fscOrderIds);

        return rspBO;
    }

    private FscOrderPO buildFscOrderInfo(FscCreateEngineeringFinanceBillOrderBusiReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The ID comes from Sequence, not the database, so createOrder can stamp it on finance,
        // invoice, item, relation and attachment rows before any insert.
        fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
        //开票申请单跟买方相关
        fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscOrderPO.setOrderFlow(FscOrderFlowEnum.ENGINEERING_INVOICE.getCode());
        // The process key is looked up through FscOrderFlowProcKeyEnum by the string form of the
        // ENGINEERING_INVOICE flow code set just above.
        fscOrderPO.setOrderFlowKey(FscOrderFlowProcKeyEnum.getInstance(fscOrderPO.getOrderFlow().toString()).getDescr());
        //买方信息
        fscOrderPO.setPayerId(reqBO.getBuynerId());
        fscOrderPO.setPayerName(reqBO.getBuynerName());
        //采购员信息
        fscOrderPO.setPurchaserId(reqBO.getPurchaserId());
        fscOrderPO.setPurchaserName(reqBO.getPurchaserName());
        //供应商信息
        fscOrderPO.setPayeeId(reqBO.getSupplierId());
        // The supplier is recorded both as payee and as supplier, so both pairs of fields always
        // match on this order.
        fscOrderPO.setPayeeName(reqBO.getSupplierName());
        fscOrderPO.setSupplierId(reqBO.getSupplierId());
        fscOrderPO.setSupplierName(reqBO.getSupplierName());
        fscOrderPO.setTotalCharge(reqBO.getTotalCharge());
        fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(reqBO.getOrgId());
        fscOrderPO.setCreateOrgName(reqBO.getOrgName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateOperId(reqBO.getUserId());
        fscOrderPO.setCreateOperName(reqBO.getName());
        fscOrderPO.setCreateOperNo(reqBO.getUserName());
        //开票申请单号
        List<String> serial = this.getSerial(FscBillInvoiceSerial.ENGINEERING_CONTRACT_NO.getCode(), 1);
        // One serial is requested under the ENGINEERING_CONTRACT_NO rule; getSerial has already
        // rejected a blank first entry.
        fscOrderPO.setOrderNo(serial.get(0));
        fscOrderPO.setUpdateTime(new Date());
        fscOrderPO.setUpdateOperId(reqBO.getUserId() + "");
        fscOrderPO.setUpdateOperName(reqBO.getUserName());
        //开票申请单跟单类型&隶属关系
        fscOrderPO.setOrderType(FscOrderTypeEnum.ENGINEERING_INVOICE.getCode());
        fscOrderPO.setTradeMode(FscConstants.FscBusiModel.MATCHING);
        fscOrderPO.setUserType(reqBO.getUserType());
        fscOrderPO.setBuynerNo(reqBO.getBuynerNo());
        fscOrderPO.setBuynerName(reqBO.getBuynerName());
        fscOrderPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);

        fscOrderPO.setBuyName(reqBO.getBuyName());
        //需要开票总额应付
        fscOrderPO.setToPayAmount(reqBO.getTotalCharge());
        //手工建单
        fscOrderPO.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
        fscOrderPO.setContractId(reqBO.getContractId());
        fscOrderPO.setContractNo(reqBO.getContractNo());
        fscOrderPO.setContractName(reqBO.getContractName());

        return fscOrderPO;

    }

    private List<String> getSerial(String key, Integer num) {
        // Resolves the rule code through FscBillInvoiceSerial by key and asks for num serials.
        // Throws 191014 when the response is null, its list is empty or the first entry is blank;
        // later entries are not checked, and the whole list is returned.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || org.apache.commons.lang3.StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "生成结算单编号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();

    }



    /**
     * Sets an item's product description and specification text from the fields that fit the order
     * source and invoice value type. Source "2" uses the material name when the type is
     * AGREE_MATERIAL and that name is non-blank, else the SKU name; source "1" tries the plan item
     * for PLAN_MATERIAL, then the SKU for ELECTRONIC, else the material name. Any other source
     * leaves the item unchanged.
     */
    private void dealDescAndModel(FscOrderItemPO fscOrderItemPO,FscCreateFinanceBillOrderBusiReqBO reqBO){
        if("2".equals(reqBO.getOrderSource())){
            if(FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())){
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(),fscOrderItemPO.getMaterialModel(),fscOrderItemPO.getMaterialBj(),fscOrderItemPO.getSkuMaterialId(),reqBO.getOrderSource()));
            }else{
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(),fscOrderItemPO.getModel(),null,null,reqBO.getOrderSource()));
            }
        }else if("1".equals(reqBO.getOrderSource())){
            // Plan items pass no model, so only the plan specification and material field can be
            // joined, and the plan item code takes the material ID's place in the "61" prefix
            // test.
            if(FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())){
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(),null,fscOrderItemPO.getMaterialBj(),fscOrderItemPO.getPlanItemCode(),reqBO.getOrderSource()));
            }else if(FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType()) && org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSkuName())){
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(),fscOrderItemPO.getModel(),null,null,reqBO.getOrderSource()));
            }else{
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(dealSpecificationsModel(fscOrderItemPO.getSpec(),fscOrderItemPO.getModel(),fscOrderItemPO.getMaterialBj(),fscOrderItemPO.getSkuMaterialId(),reqBO.getOrderSource()));
            }
        }
    }

    /**
     * Returns an empty string when materialId starts with "61". Otherwise joins the non-empty
     * parts with "|", preferring spec|model|BJ, then spec|model, model|BJ, spec|BJ, then spec
     * alone, model alone, and finally materialBJ as given, which may be null. Example: spec "M8",
     * empty model and BJ "X" give "M8|X".
     */
    public String dealSpecificationsModel(String spec,String model,String materialBJ,String materialId,String orderSource){
        if(!StringUtils.isEmpty(materialId) && materialId.startsWith("61")){
            return "";
        }
        String specificationsModel = "";
        if (!StringUtils.isEmpty(spec) && !StringUtils.isEmpty(model) && !StringUtils.isEmpty(materialBJ)) {
            specificationsModel = spec + "|" + model + "|" + materialBJ;
        } else if (!StringUtils.isEmpty(spec) && !StringUtils.isEmpty(model)) {
            specificationsModel = spec + "|" + model;
        } else if (!StringUtils.isEmpty(model) && !StringUtils.isEmpty(materialBJ)) {
            specificationsModel = model + "|" + materialBJ;
        } else if (!StringUtils.isEmpty(spec) && !StringUtils.isEmpty(materialBJ)) {
            specificationsModel = spec + "|" + materialBJ;
        } else if (!StringUtils.isEmpty(spec)) {
            specificationsModel = spec;
        } else if (!StringUtils.isEmpty(model)) {
            specificationsModel = model;
        } else {
            specificationsModel = materialBJ;
        }
        // For any order source other than "2", text longer than 40 characters is cut to its first
        // 40; source "2" keeps the full length.
        if (!"2".equals(orderSource) && !StringUtils.isEmpty(specificationsModel) && specificationsModel.length() > 40) {
            return specificationsModel.substring(0, 40);
        }
        return specificationsModel;
    }

    /**
     * 添加工作流
     *
     * @param fscOrderPo
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        //主单确认
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // The status flow receives the order's current state and confirmFlag CONFIRM in its
        // parameter map. Any response code other than 0000 is rethrown with the atom's own code
        // and description.
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // 调流程
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    // 同意后处理
    private void dealApproval(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO,FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO rspBO) {

        // For each order ID: load the order, require at least one item, reject any item whose
        // specification text exceeds 120 characters, then write the operator and operation number,
        // and start the workflow when the web source is AGR_DOWN.
        for (Long l : reqBO.getFscOrderIds()) {
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(l);
            order = fscOrderMapper.getModelBy(order);
            //校验明细信息
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(l);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (CollectionUtils.isEmpty(fscOrderItemList)) {
                throw new FscBusinessException("193008", "销售结算单：" + order.getOrderNo() + "，查询结算订单明细为空！");
            }
            // Row numbers in the error message start at 1 and follow the order of the mapper's
            // list.
            int index = 1;
            for (FscOrderItemPO po : fscOrderItemList) {
                if (org.apache.commons.lang3.StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                    throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + index + "行规格型号不可超过120字符，请重新修改之后进行提交！");
                }
                index++;
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(l);
            fscOrderPO.setOperatorId(reqBO.getUserId());
            fscOrderPO.setOperatorName(reqBO.getName());
            // operationNo defaults to the org ID as text and is replaced by any proOrg entry equal
            // to a dash-separated segment of orgPath. The break leaves only the inner loop, so a
            // later entry that also matches wins; proOrg "100096,100100" with orgPath
            // "1-100096-100100" gives "100100".
            String operationNo = String.valueOf(reqBO.getOrgId());
            String [] org = proOrg.split(",");
            String [] pur = reqBO.getOrgPath().split("-");
            for (String pro : org) {
                for (String t : pur) {
                    if (pro.equals(t)) {
                        operationNo = pro;
                        break;
                    }
                }
            }
            fscOrderPO.setOperationNo(operationNo);
            // A new PO carrying only the ID, operator and operation number is passed to
            // updateById, not the order loaded above.
            fscOrderMapper.updateById(fscOrderPO);

            // dealWorkFlow gets the order loaded at the top of this pass, so the state it sends is
            // the one read before updateById.
            if(reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)){
                //启动流程
                dealWorkFlow(order);
            }
        }

    }

    /**
     * Checks invoice quantities and amounts against the matching order lines, keyed by order item
     * ID. Each stored line first loses its already-refunded quantity and amount; then if the
     * invoice item's totalNum minus the remaining num is below its num, 198888 is thrown, and the
     * same test runs on amounts. Example: stored 8 with 2 refunded leaves 6; 10 minus 6 is 4, so a
     * num of 5 fails. An empty check list passes.
     */
    private void checkOrderBillNum(Map<Long, FscOrderItemPO> itemMap, Integer receiveType) {
        //根据明细查询
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setOrderItemIdSets(itemMap.keySet());
        fscOrderItemPO.setReceiveType(receiveType);
        List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getCheckList(fscOrderItemPO);
        //按照行id校验总数量，总金额
        if (!CollectionUtils.isEmpty(orderItemPOS)) {
            for (FscOrderItemPO orderItemPO : orderItemPOS) {
                FscOrderItemPO invoiceItem = itemMap.get(orderItemPO.getOrderItemId());
                // The remaining quantity and amount are written onto the loaded PO itself before
                // the comparisons read them.
                orderItemPO.setNum(orderItemPO.getNum().subtract(orderItemPO.getAlreadyRefundNum()));
                orderItemPO.setAmt(orderItemPO.getAmt().subtract(orderItemPO.getAlreadyRefundAmt()));
                if (invoiceItem.getTotalNum().subtract(orderItemPO.getNum()).compareTo(invoiceItem.getNum()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
                if (invoiceItem.getTotalAmt().subtract(orderItemPO.getAmt()).compareTo(invoiceItem.getAmt()) < 0) {
                    throw new FscBusinessException("198888", "订单明细行[" + invoiceItem.getOrderItemId() + "]本次提票数量超过可提票数量！");
                }
            }
        }
    }

    private void checkTemp(FscCreateFinanceBillOrderBusiReqBO reqBO,FscOrderItemPO fscOrderItemPO,RelOrderBO relOrderBO,FscOrderInfoBO fscOrderInfoBO,List<FscCheckTempPO> list){
        // Runs only when isprofess is "1" and the operation type is not save. Appends a check row
        // to the caller's list for a description longer than 90 by FscCommonUtils.getLength, for a
        // blank specification, or for a specification longer than 40, so one item yields at most
        // two rows. Stored check rows for the order are then deleted whether or not any row was
        // added.
        if("1".equals(reqBO.getIsprofess()) && !FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())){
            //校验开票名称
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getProductDescription()) && FscCommonUtils.getLength(fscOrderItemPO.getProductDescription()) > 90) {
                FscCheckTempPO po = new FscCheckTempPO();
                if(!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())){
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("0");
                po.setReason("开票名称字段限制90字符");
                list.add(po);
            }
            //校验规格型号
            if (org.apache.commons.lang3.StringUtils.isBlank(fscOrderItemPO.getSpecificationsModel())) {
                FscCheckTempPO po = new FscCheckTempPO();
                if(!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())){
                    po.setObjNo(reqBO.getFscOrderNo());
                }
                po.setObjId(fscOrderItemPO.getFscOrderId());
                po.setOrderId(relOrderBO.getOrderId() + "");
                po.setOrderNo(fscOrderInfoBO.getOrderNo());
                po.setSkuName(fscOrderItemPO.getSkuName());
                po.setType("1");
                po.setReason("规格型号为空");
                list.add(po);
            }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderItemPO.getSpecificationsModel())) {
                if (FscCommonUtils.getLength(fscOrderItemPO.getSpecificationsModel()) > 40) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if(!org.apache.commons.lang3.StringUtils.isBlank(reqBO.getFscOrderNo())){
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    po.setObjId(fscOrderItemPO.getFscOrderId());
                    po.setOrderId(relOrderBO.getOrderId() + "");
                    po.setOrderNo(fscOrderInfoBO.getOrderNo());
                    po.setSkuName(fscOrderItemPO.getSkuName());
                    po.setType("0");
                    po.setReason("规格型号字段长度限制40字符");
                    list.add(po);
                }
            }
            //最后在删除对应的校验表中数据（重复提交,无校验错误）
            fscCheckTempMapper.deleteByObjId(fscOrderItemPO.getFscOrderId());
        }

    }

    private void checkOliTaxCode(List<FscOrderItemPO> pos) {
        // Keeps items whose tax code is non-empty, appears in the oilTaxCode string and has a
        // positive num. The test is a substring match on the whole comma-joined string, so a code
        // that is only part of a configured code also passes.
        List<FscOrderItemPO> bos = pos.stream().filter(x -> {
            if (StringUtils.isEmpty(x.getTaxCode())) {
                return false;
            }
            if (!oilTaxCode.contains(x.getTaxCode())) {
                return false;
            }
            if (Objects.isNull(x.getNum())||x.getNum().compareTo(BigDecimal.ZERO)<=0) {
                return false;
            }
            return true;
        }).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(bos)) {
            // Returns at once when no item qualifies, so the two quantity queries run only for
            // matching items.
            return;
        }
        log.info("成油品明细校验：{}",JSON.toJSONString(bos));
        // 提交发票换算
        BigDecimal submitCount = calOliCount(bos);
        // 已开发票换算
        BigDecimal downCount = calOliCount(fscOrderItemMapper.queryDownOilTaxCode(Arrays.stream(oilTaxCode.split(","))
                .collect(Collectors.toList())));
        // 可开发票换算
        BigDecimal upCount = calOliCount(fscOrderItemMapper.queryUpOilTaxCode(Arrays.stream(oilTaxCode.split(","))
                .collect(Collectors.toList())));
        // 最大可开发票
        BigDecimal maxCount = upCount.subtract(downCount);
        // All three totals are converted by calOliCount; the limit is the converted total of
        // queryUpOilTaxCode rows minus that of queryDownOilTaxCode rows, both queried with the
        // split tax codes. Example: 5000 up and 3000 down leave 2000, so a submission of 2252
        // throws 198888.
        if (submitCount.compareTo(maxCount) > 0) {
            throw new FscBusinessException("198888","成品油已收发票"+upCount+"升,"+"已开发票"+downCount+"升,最大可开发票"+maxCount+"升，当前单据"+submitCount+"升，无法满足开票要求，请联系业务员完成收票处理后再继续开票。");
        }
    }

    /**
     * Sums num for each of four unit labels: the first as is, the second and third times 1126, the
     * fourth times 1.126; the third uses settleNum when present, else num. Items with any other
     * unit add nothing. Example: 2 of the second label and 1000 of the fourth give 2252 + 1126 =
     * 3378.
     */
    private BigDecimal calOliCount(List<FscOrderItemPO> pos) {
        // 升的数量
        BigDecimal sgNum = pos.stream().filter(x -> "升".equals(x.getUnit())).map(FscOrderItemPO::getNum).reduce(BigDecimal.ZERO,BigDecimal::add);
        // 吨转换成升
        BigDecimal dunNum = pos.stream().filter(x -> "吨".equals(x.getUnit())).map(y->y.getNum().multiply(BigDecimal.valueOf(1126))).reduce(BigDecimal.ZERO,BigDecimal::add);
        // 桶转换成升
        BigDecimal tgNum = pos.stream().filter(x -> "桶".equals(x.getUnit())).map(y->(Objects.nonNull(y.getSettleNum()) ?y.getSettleNum():y.getNum()).multiply(BigDecimal.valueOf(1126))).reduce(BigDecimal.ZERO,BigDecimal::add);
        // 公斤转换成升
        BigDecimal gjNum = pos.stream().filter(x -> "公斤".equals(x.getUnit())).map(y->y.getNum().multiply(BigDecimal.valueOf(1.126))).reduce(BigDecimal.ZERO,BigDecimal::add);
        return sgNum.add(dunNum).add(tgNum).add(gjNum);
    }

    /**
     * 创建需要开票的付款信息
     *
     * @param fscOrderPO
     * @param orderCodes
     * @param shouldPayOrderInfo
     * @param acceptOrderCodes
     * @return
     */
    private FscShouldPayPO createShouldPay(FscOrderPO fscOrderPO,
                                           List<String> orderCodes,
                                           FscOrderInfoBO shouldPayOrderInfo,
                                           List<String> acceptOrderCodes,
                                           FscCreateFinanceBillOrderBusiReqBO reqBO) {

        // Builds a single payment-day should-pay record for a signed invoice order, taking amount
        // and node ratio from reqBO and contract, agreement and penalty data from
        // shouldPayOrderInfo. The atom service persists it; a code other than 0000 throws 193011,
        // otherwise the first PO it returns is handed back.
        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER); //签字开票订单
        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);

        //订单总金额
        fscShouldPayBO.setShouldPayAmount(reqBO.getTotalAmount());
        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
        fscShouldPayBO.setPenaltyRatio(shouldPayOrderInfo.getPayBreakScale());
        fscShouldPayBO.setContractId(shouldPayOrderInfo.getFinanceContractId());
        fscShouldPayBO.setContractNo(shouldPayOrderInfo.getFinanceContractNo());
        fscShouldPayBO.setAgreementId(shouldPayOrderInfo.getProtocolId());
        fscShouldPayBO.setAgreementNo(shouldPayOrderInfo.getPlaAgreementCode());
        fscShouldPayBO.setOrderId(shouldPayOrderInfo.getOrderId());
        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
        //订单形成 操作人
        fscShouldPayBO.setOrderOperStr(String.valueOf(fscOrderPO.getOperatorId()));
        fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodes));
        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
        fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
        fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
        fscShouldPayBO.setShouldPayMethod(2);
        fscShouldPayBO.setAcceptOrderCode(String.join(",", acceptOrderCodes));
        fscShouldPayBO.setNodePayRatio(reqBO.getShouldPayRatio());
        fscShouldPayBOS.add(fscShouldPayBO);
        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
        fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
        fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
        fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
        fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
        fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
        fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
        fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
        FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
        if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011",
                    fscPayShouldPayCreateAtomRspBO.getRespDesc());
        }
        return fscPayShouldPayCreateAtomRspBO.getFscShouldPayPOS().get(0);
    }


    /**
     * 【工程付款单】创建
     *
     * @param reqBO
     * @return
     */
    private FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO createPay(FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO reqBO,FscCreateEngineeringFinanceBillOrderAndPayBusiRspBO createRspBO) {
        FscFinanceEngineeringPayBillCreateReqBO payReqBO = reqBO.getPayReqBO();
        // The pay order ID is drawn up front so should-pay and pay item rows can reference it
        // before the order row exists. updateShouldPay must run before insertOrder, because it
        // sets payReqBO's totalAmount from the pay items and insertOrder uses that as the order's
        // total charge.
        Long fscOrderId = Sequence.getInstance().nextId();
        String operationNo  = String.valueOf(reqBO.getOrgId());
        // Only when isprofess is "0" does operationNo move off the org ID: each proOrg entry found
        // anywhere in orgPath by substring replaces it, so the last listed match wins; orgPath
        // "1-100100" with the default list yields "100100".
        if ("0".equals(reqBO.getIsprofess())) {
            // 处理业务组织
            String [] org = proOrg.split(",");
            for (String pro : org) {
                if (reqBO.getOrgPath().contains(pro)) {
                    operationNo = pro;
                }
            }
        }

        //生成应付信息
        updateShouldPay(payReqBO, fscOrderId,createRspBO.getFscOrderIds().get(0));

        //插入订单信息
        insertOrder(payReqBO, fscOrderId, operationNo, reqBO);

        //插入附件
        insertAttachment(payReqBO.getAttachmentList(), fscOrderId);

        // 将业务类型写入付款单
        payReqBO.setBizTypeCode(reqBO.getOrderReqBO().getBizTypeCode());
        // The business type is set on payReqBO before insertFinanceInfo copies the request's
        // properties. insertCapitalInfo must follow insertOrder, since it reads the pay order back
        // by ID, and it receives the pay item BOs that updateShouldPay filled with item IDs and
        // should-pay links.
        payReqBO.setBizTypeName(reqBO.getOrderReqBO().getBizTypeName());

        //插入单据的财务信息
        insertFinanceInfo(payReqBO, fscOrderId);

        //插入资金计划信息
        insertCapitalInfo(payReqBO, fscOrderId);

        // The response keeps the settlement order IDs from createOrder and gains the pay order ID;
        // the code and description set by createOrder are overwritten.
        createRspBO.setFscOrderId(fscOrderId);
        createRspBO.setRespCode("0000");
        createRspBO.setRespDesc("付款申请单创建成功");
        return createRspBO;

    }

    /**
     * 保存资金计划信息
     *
     * @param payReqBO
     * @param fscOrderId
     */
    private void insertCapitalInfo(FscFinanceEngineeringPayBillCreateReqBO payReqBO, Long fscOrderId) {
        // The capital plan request is a JSON copy of the pay request with the pay order's ID and
        // number, object type 1 and operation type 0; a code other than 0000 throws with the
        // atom's code.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(payReqBO),
                FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(payReqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(0);
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * 插入订单信息
     *
     * @param createReqBO
     * @param fscOrderId
     * @param operationNo
     */
    private void insertOrder(FscFinanceEngineeringPayBillCreateReqBO createReqBO, Long fscOrderId, String operationNo,FscCreateEngineeringFinanceBillOrderAndPayBusiReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY);
        // A supplied order number is kept; otherwise one is drawn under rule "PAYMENT_REQUEST_NO"
        // and written back onto the request so later steps see the same number.
        if (!StringUtils.isEmpty(createReqBO.getOrderNo())) {
            fscOrderPO.setOrderNo(createReqBO.getOrderNo());
        } else {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            createReqBO.setOrderNo(fscOrderPO.getOrderNo());
        }

        fscOrderPO.setOrderName(createReqBO.getOrderName());
        fscOrderPO.setPayerId(createReqBO.getPayerId());
        fscOrderPO.setPayerName(createReqBO.getPayerName());
        fscOrderPO.setPayeeId(createReqBO.getPayeeId());
        fscOrderPO.setPayeeName(createReqBO.getPayeeName());
        fscOrderPO.setPayeeAccountName(createReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(createReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(createReqBO.getPayeeBankName());
        // If any of account name, bank account or bank name is empty, all three are replaced from
        // the first merchant payee record for the payee ID, even the ones that were given; no
        // record throws 194203.
        if (org.springframework.util.StringUtils.isEmpty(fscOrderPO.getPayeeAccountName())
                || org.springframework.util.StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount())
                || org.springframework.util.StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            fscMerchantPayeePO.setSupplierId(createReqBO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }
        fscOrderPO.setPayMethod(createReqBO.getPayMethod());
        fscOrderPO.setPayType(createReqBO.getPayType());
        fscOrderPO.setShouldPayType(createReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(createReqBO.getPayChannel());

        fscOrderPO.setCreateOperId(reqBO.getUserId());
        fscOrderPO.setCreateOperName(reqBO.getName());
        fscOrderPO.setCreateOperNo(reqBO.getUserName());
        fscOrderPO.setCreateTime(new Date());

        fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(reqBO.getOrgId());
        fscOrderPO.setCreateOrgName(reqBO.getOrgName());
        // Total charge is the totalAmount that updateShouldPay summed from the pay items; paying
        // and to-pay amounts start equal to it and paid at zero.
        fscOrderPO.setTotalCharge(createReqBO.getTotalAmount());
        fscOrderPO.setContractNo(createReqBO.getContractNo());
        fscOrderPO.setContractId(createReqBO.getContractId());
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        fscOrderPO.setPayingAmount(fscOrderPO.getTotalCharge());
        fscOrderPO.setToPayAmount(fscOrderPO.getTotalCharge());

        fscOrderPO.setBuynerNo(createReqBO.getBuynerNo());
        fscOrderPO.setBuynerName(createReqBO.getBuynerName());
        fscOrderPO.setOrderType(createReqBO.getOrderType());
        fscOrderPO.setOrderSource(createReqBO.getOrderSource());

        fscOrderPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        fscOrderPO.setRemark(createReqBO.getRemark());
        fscOrderPO.setPaymentMethod(createReqBO.getPaymentMethod());
        fscOrderPO.setSettleType(createReqBO.getSettleType());

        // Operator fields and the computed operation number are applied only when the pay
        // request's isprofess is "0"; otherwise they stay unset.
        if ("0".equals(createReqBO.getIsprofess())) {
            fscOrderPO.setOperatorId(createReqBO.getUserId());
            fscOrderPO.setOperatorName(createReqBO.getName());
            fscOrderPO.setOperationNo(operationNo);
            fscOrderPO.setOperationName(createReqBO.getCompanyName());
        }
        // For pay channel "3" the pay operator is the requesting user, with the ID stored as text
        // only when present.
        if ("3".equals(createReqBO.getPayChannel())) {
            if (null != createReqBO.getUserId()) {
                fscOrderPO.setPayOperId(createReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(createReqBO.getName());
        }

        fscOrderPO.setSettlePlatform(3);

        // saveOrSubmit "1" sets the state to FscPayOrderState.CANCEL; other values leave the state
        // unset on insert.
        if ("1".equals(createReqBO.getSaveOrSubmit())) {
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        String procKey = FscOrderFlowProcKeyEnum.ENGINEERING_PAY.getDescr();
        fscOrderPO.setOrderFlowKey(procKey);
        fscOrderMapper.insert(fscOrderPO);
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(fscOrderId);
        // Invoices are looked up by should-pay links for this new order, falling back to the
        // advance lookup only when the first returns none.
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);
        if (CollectionUtils.isEmpty(invoicePOList)) {
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }
        // Each non-null invoice adds its number and code followed by a comma, so two invoices give
        // "N1,N2,". The order is updated only when at least one non-null invoice was found,
        // through a fresh PO holding just the ID and these two fields.
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        log.debug("invoicePoList:{}",JSONObject.toJSONString(invoicePOList));
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            boolean flag = false;
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            if (flag) {
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }
    }


    /**
     * Creates one contract should-pay record per pay item against the settlement order, then one
     * pay item row per pay item under the new pay order, linking each to its should-pay. It writes
     * item ID, should-pay number and ID back onto each BO and sets reqBO's totalAmount to the sum
     * of pay amounts.
     */
    private void updateShouldPay(FscFinanceEngineeringPayBillCreateReqBO reqBO, Long fscOrderId,Long invoiceFscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(invoiceFscOrderId);
        // The settlement order created by createOrder supplies the object ID and number of each
        // should-pay and the bill order ID and number of each pay item.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        List<FscShouldPayBO> fscShouldPayBOList = new ArrayList<>();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        //应付单id的映射关系
        Map<String, Long> shouldItemPayRelationMap = new HashMap<>();
        BigDecimal totalAmount = new BigDecimal(0);
        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            // Pay type 1 switches the shared request's should-pay type to deposit, so it applies
            // to every record assembled after it and to the serial rule chosen later.
            if (reqBO.getPayType() == 1) {
                reqBO.setShouldPayType(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
            }
            FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, reqBO, fscOrderPO);
            fscShouldPayBOList.add(fscShouldPayBO);
        }
        if (!CollectionUtils.isEmpty(fscShouldPayBOList)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOList);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = saveShouldPayInfo(fscPayShouldPayCreateAtomReqBO);
            // Keys are "objectId-orderId". Two pay items with the same objectId give duplicate
            // keys, and Collectors.toMap then throws IllegalStateException.
            if (!CollectionUtils.isEmpty(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs())) {
                shouldItemPayRelationMap.putAll(
                        fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs()
                                .stream()
                                .collect(Collectors.toMap(item -> item.getObjectId() + "-"+item.getOrderId(), FscShouldPayRspBO::getShouldPayId)));
            }
        }
        // The stored should-pay rows are read back by the new IDs so their generated numbers can
        // build item numbers below.
        List<Long> shouldPayIds = shouldItemPayRelationMap.values().stream().distinct().collect(Collectors.toList());
        FscShouldPayPO qryShouldPO = new FscShouldPayPO();
        qryShouldPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(qryShouldPO);
        Map<Long, FscShouldPayPO> shouldPayMap = fscShouldPayPOList.stream()
                .collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));
        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            if (po.getIsReduce() == null) {
                po.setIsReduce(FscConstants.NO);
            }
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            // Every should-pay's objectId is the settlement order ID and its orderId is the item's
            // objectId, so this key finds the record made for the same pay item; settlement order
            // 11 and item objectId 22 meet through "11-22".
            po.setShouldPayId(shouldItemPayRelationMap.get(invoiceFscOrderId + "-" + fscOrderPayItemBO.getObjectId()));
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setPayAmountLocal(fscOrderPayItemBO.getPayAmountLocal());
            po.setExt3(fscOrderPayItemBO.getExt3());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            if (po.getReduceAmt() == null) {
                po.setReduceAmt(BigDecimal.ZERO);
            }
            po.setExpType(fscOrderPayItemBO.getExpLineType());

            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            // Without a supplied should-pay item number, the record's number plus "-01" is used,
            // so "SP001" gives "SP001-01".
            if (StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                po.setShouldPayItemNo(shouldPayMap.get(po.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }
            po.setShouldPayMethod(reqBO.getShouldPayMethod());
            po.setFscBillOrderId(fscOrderPO.getFscOrderId().toString());
            po.setFscBillOrderNo(fscOrderPO.getOrderNo());
            po.setRemark(fscOrderPayItemBO.getRemark());
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());

            // These write-backs change the caller's BOs, which insertCapitalInfo later passes on
            // to the capital plan service.
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemBO.setShouldPayId(po.getShouldPayId());
            fscOrderPayItemPOs.add(po);

            // The running sum replaces any totalAmount the request had with the total of all item
            // pay amounts; BigDecimal.add throws on a null pay amount.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        reqBO.setTotalAmount(totalAmount);
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
    }

    private void insertFinanceInfo(FscFinanceEngineeringPayBillCreateReqBO reqBO, Long fscOrderId) {
        // Copies matching properties from the pay request, then sets the order ID, creator and
        // finance user; the finance user is userName unless workNo is non-empty and userName is 11
        // characters. An insert count other than 1 throws 198888.
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setFscOrderId(fscOrderId);
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserName());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setFinanceUserId(reqBO.getUserName());
        financePO.setFinanceUserName(reqBO.getName());

        financePO.setExt1(reqBO.getSupplierErpNo());
        financePO.setPaySource(1);
        // The exchange rate must be non-null here; it is stored stripped of trailing zeros, so
        // 7.1000 becomes "7.1".
        financePO.setExt4(String.valueOf(financePO.getExchangeRate().stripTrailingZeros()));
        financePO.setFinanceUserId(reqBO.getUserName());
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            financePO.setFinanceUserId(reqBO.getWorkNo());
        }
        int count = fscOrderFinanceMapper.insert(financePO);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入付款财务共享信息失败！");
        }
    }

    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // Does nothing for a null or empty list. Otherwise existing payment attachments of this
        // order are deleted, then one attachment per BO is inserted with a new ID and the PAYMENT
        // type.
        if (CollectionUtils.isEmpty(attachmentBOList)) {
            return;
        }
        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        //删除重复的付款单附件
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            // The delete count must equal the number of attachments found, otherwise 198888 is
            // thrown.
            int count = fscAttachmentMapper.deleteBy(deletePo);
            if (count != fscAttachmentPOS.size()) {
                throw new FscBusinessException("198888", "删除付款单附件失败！");
            }
        }

        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(fscOrderId);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        // The insert count must equal the list size, otherwise 198888 is thrown.
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        if (count != fscAttachmentPOS.size()) {
            throw new FscBusinessException("198888", "插入付款单附件失败！");
        }


    }

    /**
     * Builds one contract should-pay for a pay item: the object is the settlement order and
     * orderId is the item's objectId. To-pay is shouldPayAmount minus paying minus paid, with
     * nulls taken as zero; 1000 due with 300 being paid gives 700. A null shouldPayAmount makes
     * the subtraction throw.
     */
    private FscShouldPayBO assemableShouldPayPO(FscOrderPayItemBO fscOrderPayItemBO, FscFinanceEngineeringPayBillCreateReqBO reqBO, FscOrderPO fscOrderPO) {
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        fscShouldPayBO.setShouldPayType(reqBO.getShouldPayType());

        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.CONTRACT);

        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
        fscShouldPayBO.setOrderId(fscOrderPayItemBO.getObjectId());
        fscShouldPayBO.setPayType(reqBO.getPayType());
        fscShouldPayBO.setShouldPayAmount(fscOrderPayItemBO.getShouldPayAmount());

        fscShouldPayBO.setPayingAmount(fscOrderPayItemBO.getPayAmount());
        fscShouldPayBO.setToPayAmount(fscShouldPayBO.getShouldPayAmount().
                subtract(Optional.ofNullable(fscShouldPayBO.getPayingAmount()).orElse(BigDecimal.ZERO)).
                subtract(Optional.ofNullable(fscShouldPayBO.getPaidAmount()).orElse(BigDecimal.ZERO)));
        fscShouldPayBO.setPayeeId(reqBO.getPayeeId());
        fscShouldPayBO.setPayeeName(reqBO.getPayeeName());
        fscShouldPayBO.setPayerId(reqBO.getPayerId());
        fscShouldPayBO.setPayerName(reqBO.getPayerName());
        fscShouldPayBO.setContractId(reqBO.getContractId());
        fscShouldPayBO.setContractNo(reqBO.getContractNo());
        fscShouldPayBO.setContractName(reqBO.getContractName());
        fscShouldPayBO.setBuyerNo(reqBO.getBuynerNo());
        fscShouldPayBO.setBuyerName(reqBO.getBuynerName());
        fscShouldPayBO.setShouldPayMethod(reqBO.getShouldPayMethod());
        fscShouldPayBO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        fscShouldPayBO.setContractType(reqBO.getContractType());
        fscShouldPayBO.setBusinessType(reqBO.getBusinessType());

        return fscShouldPayBO;
    }

    /**
     * Converts the BOs to POs by JSON round trip, draws one serial per PO, and gives each PO a new
     * ID, creator data, zero penalty and paid amount, TO_PAY status and its serial. Original
     * amount copies the should-pay amount and pay method copies the should-pay method. After the
     * batch insert it returns ID, object ID and order ID for each record.
     */
    private FscPayShouldPayCreateAtomRspBO saveShouldPayInfo(FscPayShouldPayCreateAtomReqBO atomReqBO) {

        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();

        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);

        List<String> serialNoList = null;
        // Only the first PO's should-pay type picks the serial rule, so every record in one call
        // is numbered under it; an unmapped type throws 194311. The list must be non-empty, and
        // updateShouldPay calls this only when it is.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                Long shouldPayId = Sequence.getInstance().nextId();
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(atomReqBO.getUserId());
                fscShouldPayPO.setCreateName(atomReqBO.getName());
                fscShouldPayPO.setCreateAccount(atomReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(atomReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(atomReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(atomReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(atomReqBO.getOrgName());
                //默认设置总惩罚金额是0
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);

                fscShouldPayPO.setToPayAmount(fscShouldPayPO.getToPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getPayingAmount());
                // The ith PO takes the ith serial, so the service must return at least as many
                // serials as there are POs.
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                //应付号自带付款方式
                fscShouldPayPO.setPayMethod(fscShouldPayPO.getShouldPayMethod());
                FscShouldPayRspBO bo = new FscShouldPayRspBO();
                bo.setShouldPayId(shouldPayId);
                bo.setObjectId(fscShouldPayPO.getObjectId());
                bo.setOrderId(fscShouldPayPO.getOrderId());
                fscShouldPayRspBOs.add(bo);
            }
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
            atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
            return atomRspBO;
        } else {
            throw new FscBusinessException("194311", "应付类型没定义枚举");
        }
    }


}

/*
 * Saves edits to an engineering-service payment application in the CANCEL or FINANCE_BACK state
 * and, on submit, starts its approval. When pay items are sent, the amounts the old items held on
 * their payable records are handed back first. Each item then updates an existing payable or gets
 * a new one, and the order's item rows are deleted and reinserted, with the payable ids and
 * numbers written back onto the request items. The order header, attachments and finance-sharing
 * row are updated next, and the capital-plan tables are rebuilt from the request. A submit also
 * opens the approval flow and, for pay type 0, syncs item amounts to the contract module; a bad
 * count or a non-"0000" reply throws FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityReqBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityRspBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementItemBO;
import com.zenronix.contract.ability.enums.ContractObjectTypeEnum;
import com.zenronix.contract.ability.finance.ContractSyncSettlementAbilityService;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceEngineeringPayBillUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceEngineeringPayBillUpdateRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceEngineeringPayBillUpdateBusiService;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-request state: every field is an injected collaborator or a constant, and each call
 * to the public method passes its data only through the request BO and local variables.
 */
@Service
public class FscFinanceEngineeringPayBillUpdateBusiServiceImpl implements FscFinanceEngineeringPayBillUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceEngineeringPayBillUpdateBusiServiceImpl.class);

    /**
     * Bound from the saleOrderTabId property, and 30001 when that property is not configured.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;

    public static final String BUSI_NAME = "支付单删除";
    public static final String BUSI_CODE = "1199";

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private ContractSyncSettlementAbilityService contractSyncSettlementAbilityService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Override
    public FscFinanceEngineeringPayBillUpdateRspBO dealFinanceEngineeringPayBillUpdate(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // Created first so that buildApproveEntrustData can put approval notice data into it on
        // submit, before the id and result code are set at the end.
        FscFinanceEngineeringPayBillUpdateRspBO rspBO = new FscFinanceEngineeringPayBillUpdateRspBO();
        // Holds only the header fields to change. The totals are set only when items are sent, so
        // an edit without items assigns no new totals.
        FscOrderPO set = new FscOrderPO();
        // returnPayAmt must run before updateShouldPay. It reads the stored item rows and hands
        // their amounts back to their payables, and updateShouldPay then puts the new amounts on
        // and deletes those same rows.
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            // 1、单据明细处理
            this.returnPayAmt(reqBO);
            // 2、应付信息处理
            //返回付款总金额
            BigDecimal totalAmount = updateShouldPay(reqBO);
            // Adds up the reductions, with a null reduceAmt counted as zero. Example: items paying
            // 100 and 50 with reductions 10 and null give totalAmount 150 and reduceAmtTotal 10,
            // so totalCharge and toPayAmount both become 160.
            BigDecimal reduceAmtTotal = reqBO.getFscOrderPayItemBOS().stream().map(item -> Optional.ofNullable(item.getReduceAmt()).orElse(BigDecimal.ZERO)).reduce(BigDecimal.ZERO, BigDecimal::add);
            set.setTotalCharge(totalAmount.add(reduceAmtTotal));
            set.setToPayAmount(totalAmount.add(reduceAmtTotal));
        }
        set.setUpdateOperId(reqBO.getUserName());
        set.setUpdateOperName(reqBO.getName());
        set.setUpdateTime(new Date());
        set.setRemark(reqBO.getRemark());
        // The update matches only when the order id exists and its state is CANCEL or
        // FINANCE_BACK. This check runs after the item and payable writes above.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());
        List<Integer> orderStates = new ArrayList<>();
        orderStates.add(FscConstants.FscPayOrderState.CANCEL);
        orderStates.add(FscConstants.FscPayOrderState.FINANCE_BACK);
        where.setOrderStates(orderStates);
        // A count other than exactly one means the order is missing or in another state, and the
        // request fails.
        int count = fscOrderMapper.updateBy(set, where);
        if (count != 1) {
            throw new FscBusinessException("193204", "工程服务付款申请单不存在或状态不是草稿状态");
        }
        //3、附件的修改
        insertAttachment(reqBO.getAttachmentList(), reqBO.getFscOrderId());
        //4、共享信息修改
        updateFinanceInfo(reqBO);


        // Only "1" means save; any other value, null included, is handled as a submit that starts
        // the approval flow.
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            // 5、流程引擎
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeStatusFlow(reqBO);
            // Copies the approval's notice data into the response, using the audit reply just
            // returned.
            this.buildApproveEntrustData(rspBO, reqBO, uacNoTaskAuditCreateRspBO);
        }

        // 插入资金计划信息
        insertCapitalInfo(reqBO);

        // 同步合同结算信息 -- 只有支付类型为合同有效结算才需要同步合同结算信息
        if (!"1".equals(reqBO.getSaveOrSubmit()) && reqBO.getPayType().intValue() == 0 && reqBO.getFscOrderPayItemBOS() != null) {
            // The items already carry the payable ids that updateShouldPay wrote back, though only
            // each item's objectId and payAmount are sent on.
            syncContractInfo(reqBO);
        }

        // Set after all steps succeed; any earlier failure throws instead of returning a code.
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("修改成功");
        return rspBO;
    }

    /**
     * <p>插入资金计划信息</p>
     *
     * @param reqBO
     */
    private void insertCapitalInfo(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // 查询出付款单编号
        FscOrderPO orderPO = new FscOrderPO();
        // The order row is read only for its orderNo, which the capital-info atom stores as the
        // object number.
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);

        // 删除对应相关信息
        fscFinanceCapitalPlanMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinanceDraftInfoMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinanceBankStatementMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinancePayReduceMapper.deleteByFscOrderId(reqBO.getFscOrderId());
        fscFinancePayItemMapper.deleteByFscOrderId(reqBO.getFscOrderId());

        // A JSON round trip copies every same-named property of the request into the atom request.
        // The lines after it then set the object id, number, type and item list explicitly.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(reqBO.getFscOrderId());
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        // When items were sent, these item BOs already carry the orderPayItemId, shouldPayId and
        // shouldPayItemNo that updateShouldPay assigned.
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        // Operation type 1 is passed for a submit and 0 for a save, following the same "1" test as
        // the main method.
        if (!"1".equals(reqBO.getSaveOrSubmit())) {
            atomReqBO.setOperationType(1);
        } else {
            atomReqBO.setOperationType(0);
        }
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        // Any reply code other than "0000" stops the request, with the atom's own code and
        // description in the exception.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }

    }
    /**
     * <p>修改付款共享信息</p>
     * @param reqBO
     */
    private void updateFinanceInfo(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // Spring's copyProperties copies all same-named properties from the request. The update
        // time, user id, order id and ext3 are then set over the copied values.
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setUpdateTime(new Date());
        financePO.setUpdateUserId(reqBO.getUserId() + "");
        financePO.setFscOrderId(reqBO.getFscOrderId());
        // ext3 stores the request's cwOrgId. invokeStatusFlow later reads it back from this row as
        // the ERP org code for the org tree lookup, so this update must come first.
        financePO.setExt3(reqBO.getCwOrgId());
        // Exactly one finance row must match the order id; zero or several updated rows fail the
        // request.
        int count = fscOrderFinanceMapper.updateById(financePO);
        if (count != 1) {
            throw new FscBusinessException("198888", "更新付款共享信息失败！");
        }

    }
    /**
     * <p>根据erp编码查询组织树路径</p>
     */
    private String getUmcEnterpriseOrgQryDetailAbilityRspBO(String cwOrgid){

        // Looks up the organisation by ERP org code and returns its org tree path.
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(cwOrgid);
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService
                .qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        // Two kinds of failure exist: a null reply or a non-"0000" code fails the lookup, and a
        // "0000" reply with no detail or an empty tree path fails too. No case returns null.
        if (!Objects.isNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
            if(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null || StringUtils.isEmpty(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath())){
                throw new FscBusinessException("198888", "根据erp编码查询机构信息不能为空");
            }
            return orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
        }
        throw new FscBusinessException("198888", "根据erp编码查询机构信息失败");
    }
    /**
     * 退回原明细占用的付款中金额
     *
     * @param reqBO
     */
    private void returnPayAmt(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // 查询出原明细列表
        FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
        // Loads the order's stored items together with their payable data, before updateShouldPay
        // deletes and reinserts them.
        orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getListWithShouldPay(orderPayItemPO);
        if (!CollectionUtils.isEmpty(list)) {
            for (FscOrderPayItemPO oldPayItemPO : list) {
                // For each stored item, updatePayingAmt gets the item's payable id and its pay
                // amount plus reduction, with a null reduction counted as zero. Example: an old
                // item paying 80 with reduction 5 passes 85. No stored items means nothing is
                // changed.
                fscShouldPayMapper.updatePayingAmt(oldPayItemPO.getShouldPayId(),
                        oldPayItemPO.getPayAmount().add(Optional.ofNullable(oldPayItemPO.getReduceAmt()).orElse(BigDecimal.ZERO)));
            }
        }
    }

    /**
     * 处理应付付款关系
     *
     * @param reqBO
     */
    private BigDecimal updateShouldPay(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // Working sets for both pay-type branches. Payables to create, item rows to insert and
        // settlement details to insert are collected first and written in batches.
        List<FscShouldPayBO> fscShouldPayBOList = new ArrayList<>();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        List<FscContractSettlementDetailPO> fscContractSettlementDetailPOS = new ArrayList<>();
        List<Long> qryShouldPayIds = new ArrayList<>();
        // Maps an item key to its payable id. Pay type 0 keys by objectId as a string, and other
        // pay types by "objectId-orderId". The item-building loop below reads with the same
        // scheme.
        Map<String, Long> shouldItemPayRelationMap = new HashMap<>();
        // Running sum of item pay amounts only; the caller adds the reductions.
        BigDecimal totalAmount = new BigDecimal(0);
        // Pay type 0 is contract settlement. Here each item's objectId is a settlement detail id,
        // and the detail row records which payable belongs to it.
        if (reqBO.getPayType().intValue() == 0) {
            // 合同结算,需要处理 fsc_contract_settlement_detail 数据
            Map<Long, FscContractSettlementDetailPO> contractSettlementDetailPOMap = new HashMap<>();
            FscContractSettlementDetailPO contractSettlementDetailQry = new FscContractSettlementDetailPO();

            // The item objectIds are used as detail ids, so one query returns the details that
            // already exist for these items.
            contractSettlementDetailQry.setDetailIds(reqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getObjectId).collect(Collectors.toList()));
            List<FscContractSettlementDetailPO> fscContractSettlementDetailPOList = fscContractSettlementDetailMapper.getList(contractSettlementDetailQry);
            if (!CollectionUtils.isEmpty(fscContractSettlementDetailPOList)) {
                // Collectors.toMap throws IllegalStateException on duplicate keys, so duplicate
                // detail ids in the result fail here. The items map below fails the same way on
                // duplicate objectIds in the request.
                contractSettlementDetailPOMap = fscContractSettlementDetailPOList.stream().collect(Collectors.toMap(FscContractSettlementDetailPO::getDetailId, Function.identity()));
                // 在此刷新一下付款方式
                List<FscContractSettlementDetailPO> updateDetailPOList = new ArrayList<>();
                Map<Long, FscOrderPayItemBO> fscOrderPayItemBOMap = reqBO.getFscOrderPayItemBOS().stream().collect(Collectors.toMap(FscOrderPayItemBO::getObjectId, Function.identity()));
                for(FscContractSettlementDetailPO po: fscContractSettlementDetailPOList) {
                    // Ids of existing details' payables are collected here.
                    if (po.getShouldPayId() != null) {
                        qryShouldPayIds.add(po.getShouldPayId());
                    }
                    FscContractSettlementDetailPO updatePO = new FscContractSettlementDetailPO();
                    updatePO.setDetailId(po.getDetailId());
                    // 优先拿用户设置的款项类型，如果没有再按payType（订单主表类型，0预付款 1质保金 2应付款）
                    if(org.springframework.util.StringUtils.isEmpty(fscOrderPayItemBOMap.get(po.getDetailId()).getPaymentType())){
                        if (reqBO.getPayType() == 0) {
                            updatePO.setPaymentType("YUFK");
                        } else if (reqBO.getPayType() == 2) {
                            updatePO.setPaymentType("YINGFK");
                        } else if (reqBO.getPayType() == 1) {
                            updatePO.setPaymentType("ZBJ");
                        }
                    }else{
                        updatePO.setPaymentType(fscOrderPayItemBOMap.get(po.getDetailId()).getPaymentType());
                    }
                    // Every existing detail gets an update row, so each run rewrites its payment
                    // type.
                    updateDetailPOList.add(updatePO);
                }
                if (!CollectionUtils.isEmpty(updateDetailPOList)) {
                    //批量更新
                    fscContractSettlementDetailMapper.updateByDetailIdBatch(updateDetailPOList);
                }
            }
            // Three cases per item: the detail has a payable, which gets its amount updated; the
            // detail exists without one, so a payable is created; or there is no detail, so both
            // are created.
            for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
                if (contractSettlementDetailPOMap.containsKey(fscOrderPayItemBO.getObjectId())) {
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = contractSettlementDetailPOMap.get(fscOrderPayItemBO.getObjectId());
                    if (fscContractSettlementDetailPO.getShouldPayId() != null) {
                        // 如果已存在与付款明细、应付单关联数据，直接更新应付付款金额
                        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                        fscShouldPayPO.setShouldPayId(fscContractSettlementDetailPO.getShouldPayId());
                        // The amount given to updateAmount is pay plus reduction. Example: pay 300
                        // and reduction 20 give 320.
                        fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
                        if (fscOrderPayItemBO.getReduceAmt() != null) {
                            fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().add(fscOrderPayItemBO.getReduceAmt()));
                        }
                        int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
                        // Any count other than one is reported as the pay amount exceeding the
                        // amount still to pay.
                        if (count1 != 1) {
                            throw new FscBusinessException("193204", "付款金额大于待付金额！");
                        }
                        // Keyed by the objectId alone, which equals the detail id in this branch.
                        shouldItemPayRelationMap.put(fscOrderPayItemBO.getObjectId().toString(),
                                fscContractSettlementDetailPO.getShouldPayId());
                    } else {
                        // The detail already exists but has no payable. Its shouldPayId is filled
                        // in after the new payables are created.
                        FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, reqBO, FscConstants.ShouldPayType.ENGINEERING_ADVANCE_PAY);
                        fscShouldPayBOList.add(fscShouldPayBO);
                    }
                } else {
                    // 新增 fsc_contract_settlement_detail 记录
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                    fscContractSettlementDetailPO.setDetailId(fscOrderPayItemBO.getObjectId());
                    fscContractSettlementDetailPO.setContractId(reqBO.getContractId());
                    fscContractSettlementDetailPO.setPayType(reqBO.getPayType());
                    fscContractSettlementDetailPO.setPanelPointCode(fscOrderPayItemBO.getPanelPointCode());
                    fscContractSettlementDetailPO.setPanelPointName(fscOrderPayItemBO.getPanelPointName());
                    fscContractSettlementDetailPO.setDays(fscOrderPayItemBO.getDays());
                    fscContractSettlementDetailPO.setPayPercent(fscOrderPayItemBO.getPayPercent());
                    fscContractSettlementDetailPO.setPlanAmount(fscOrderPayItemBO.getPlanAmount());
                    // 优先拿用户设置的款项类型，如果没有再按payType（订单主表类型，0预付款 1质保金 2应付款）
                    if(org.springframework.util.StringUtils.isEmpty(fscOrderPayItemBO.getPaymentType())){
                        // payType was just copied from the request and is 0 in this branch, so
                        // this fallback sets "YUFK".
                        if (fscContractSettlementDetailPO.getPayType() == 0) {
                            fscContractSettlementDetailPO.setPaymentType("YUFK");
                        } else if (reqBO.getPayType() == 2) {
                            fscContractSettlementDetailPO.setPaymentType("YINGFK");
                        } else if (reqBO.getPayType() == 1) {
                            fscContractSettlementDetailPO.setPaymentType("ZBJ");
                        }
                    }else{
                        fscContractSettlementDetailPO.setPaymentType(fscOrderPayItemBO.getPaymentType());
                    }
                    // New details are only collected here. They are inserted after the payables
                    // exist so they can carry the new payable ids.
                    fscContractSettlementDetailPOS.add(fscContractSettlementDetailPO);

                    // 新增 fsc_should_pay 记录
                    FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, reqBO, FscConstants.ShouldPayType.ENGINEERING_ADVANCE_PAY);
                    fscShouldPayBOList.add(fscShouldPayBO);
                }
            }
            // Payables are only created when at least one item needs one; saveShouldPayInfo needs
            // a non-empty list.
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
                if (!CollectionUtils.isEmpty(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs())) {
                    // Adds the new payable ids under the objectId string key; duplicate objectIds
                    // in the reply would make toMap throw.
                    shouldItemPayRelationMap.putAll(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs().stream().collect(Collectors.toMap(item -> item.getObjectId().toString(), FscShouldPayRspBO::getShouldPayId)));
                }

                // Fills in the payable id of details that existed without one. The map key is the
                // detail id as a string, which matches the objectId key used when the payables
                // were created.
                for (FscContractSettlementDetailPO settlementDetailPO : fscContractSettlementDetailPOList) {
                    if (settlementDetailPO.getShouldPayId() == null) {
                        FscContractSettlementDetailPO record = new FscContractSettlementDetailPO();
                        record.setShouldPayId(shouldItemPayRelationMap.get(String.valueOf(settlementDetailPO.getDetailId())));
                        record.setDetailId(settlementDetailPO.getDetailId());
                        fscContractSettlementDetailMapper.updateShouldPayIdByDetailId(record);
                    }
                }
            }
            // New details get their payable ids from the map before the batch insert.
            if (!CollectionUtils.isEmpty(fscContractSettlementDetailPOS)) {
                fscContractSettlementDetailPOS.forEach(o1 -> o1.setShouldPayId(shouldItemPayRelationMap.get(String.valueOf(o1.getDetailId()))));
                fscContractSettlementDetailMapper.insertBatch(fscContractSettlementDetailPOS);
            }
        } else {
            // For other pay types, the item's own shouldPayId decides whether its payable is
            // updated or a new one is created.
            for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
                if (fscOrderPayItemBO.getShouldPayId() == null) {
                    //新增应付付款信息
                    Integer shouldPayType = null;
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                    // The settlement detail is looked up by the item's orderId, not its objectId.
                    fscContractSettlementDetailPO.setDetailId(fscOrderPayItemBO.getOrderId());
                    fscContractSettlementDetailPO = fscContractSettlementDetailMapper.getModelBy(fscContractSettlementDetailPO);

                    // A found detail with pay type 1 makes the new payable DEPOSIT_SHOULD_PAY.
                    // Otherwise the request's shouldPayType is used, and assemableShouldPayPO also
                    // falls back to that value when it is null.
                    if (fscContractSettlementDetailPO != null && fscContractSettlementDetailPO.getPayType().intValue() == 1) {
                        shouldPayType = FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY;
                    } else {
                        shouldPayType = reqBO.getShouldPayType();
                    }

                    FscShouldPayBO fscShouldPayBO = assemableShouldPayPO(fscOrderPayItemBO, reqBO, shouldPayType);
                    fscShouldPayBOList.add(fscShouldPayBO);
                } else {
                    //修改应付付款信息
                    FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                    fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
                    fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
                    // As in the contract branch, the updated amount is pay plus reduction, with a
                    // null reduction ignored.
                    if (fscOrderPayItemBO.getReduceAmt() != null) {
                        fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().add(fscOrderPayItemBO.getReduceAmt()));
                    }
                    int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
                    if (count1 != 1) {
                        throw new FscBusinessException("193204", "付款金额大于待付金额！");
                    }
                    // Composite key, for example objectId 11 and orderId 22 give "11-22". It must
                    // match the key used when the items are built.
                    shouldItemPayRelationMap.put(fscOrderPayItemBO.getObjectId() + "-" + fscOrderPayItemBO.getOrderId(),
                            fscOrderPayItemBO.getShouldPayId());
                }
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
                if (!CollectionUtils.isEmpty(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs())) {
                    // The new payable ids are keyed by the same "objectId-orderId" scheme taken
                    // from the save reply.
                    shouldItemPayRelationMap.putAll(fscPayShouldPayCreateAtomRspBO.getFscShouldPayRspBOs().stream().collect(Collectors.toMap(item -> item.getObjectId() + "-" + item.getOrderId(), FscShouldPayRspBO::getShouldPayId)));
                }
            }
        }

        // Removes duplicate payable ids, since several items can point at one payable, and loads
        // those rows so their numbers can be used for item numbers.
        List<Long> shouldPayIds = shouldItemPayRelationMap.values().stream().distinct().collect(Collectors.toList());
        FscShouldPayPO qryShouldPO = new FscShouldPayPO();
        qryShouldPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(qryShouldPO);
        Map<Long, FscShouldPayPO> shouldPayMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));

        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            // 创建付款单明细应付信息同关联关系
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(reqBO.getFscOrderId());
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            // isReduce defaults to FscConstants.NO when the item does not set it.
            if (po.getIsReduce() == null) {
                po.setIsReduce(FscConstants.NO);
            }
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            // An item that already has an orderPayItemId keeps it across the delete and reinsert;
            // a new item gets a Sequence id.
            if(fscOrderPayItemBO.getOrderPayItemId() != null){
                po.setOrderPayItemId(fscOrderPayItemBO.getOrderPayItemId());
            }else{
                po.setOrderPayItemId(Sequence.getInstance().nextId());
            }
            // The lookup key follows the same pay-type rule used when the map was filled.
            if (reqBO.getPayType() == 0) {
                po.setShouldPayId(shouldItemPayRelationMap.get(fscOrderPayItemBO.getObjectId().toString()));
            } else {
                po.setShouldPayId(shouldItemPayRelationMap.get(fscOrderPayItemBO.getObjectId() + "-" + fscOrderPayItemBO.getOrderId()));
            }
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setPayAmountLocal(fscOrderPayItemBO.getPayAmountLocal());
            po.setExt3(fscOrderPayItemBO.getExt3());
            po.setContractSegmentCode(fscOrderPayItemBO.getContractSegmentCode());
            po.setContractSegmentName(fscOrderPayItemBO.getContractSegmentName());
            // A null reduction is stored as zero.
            if (fscOrderPayItemBO.getReduceAmt() == null) {
                po.setReduceAmt(BigDecimal.ZERO);
            } else {
                po.setReduceAmt(fscOrderPayItemBO.getReduceAmt());
            }
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());

            // With no item number given, it is built from the payable's number, for example "P100"
            // becomes "P100-01". The payable must have been among the rows loaded above.
            if (org.springframework.util.StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                po.setShouldPayItemNo(shouldPayMap.get(po.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }

            po.setShouldPayMethod(reqBO.getShouldPayMethod());
            po.setFscBillOrderId(fscOrderPayItemBO.getFscBillOrderId());
            po.setFscBillOrderNo(fscOrderPayItemBO.getFscBillOrderNo());
            po.setRemark(fscOrderPayItemBO.getRemark());
            // Writes the item id, item number and payable id back onto the request's item BOs,
            // where insertCapitalInfo and invokeStatusFlow read them later.
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemBO.setShouldPayId(po.getShouldPayId());
            fscOrderPayItemPOs.add(po);
            // Adds only payAmount, so the returned total leaves out reductions.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }

        // 删除旧付款明细
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Deletes every stored item of the order before inserting the new list, so any item left
        // out of the request is dropped. returnPayAmt has already handed its amount back to its
        // payable.
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOs)) {
            // 创建新付款明细
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        }
        return totalAmount;
    }

    private FscShouldPayBO assemableShouldPayPO(FscOrderPayItemBO fscOrderPayItemBO,
                                                FscFinanceEngineeringPayBillUpdateReqBO reqBO,
                                                Integer shouldPayType) {
        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
        // An explicit type wins; with null, the request's shouldPayType is used.
        if (shouldPayType != null) {
            fscShouldPayBO.setShouldPayType(shouldPayType);
        } else {
            fscShouldPayBO.setShouldPayType(reqBO.getShouldPayType());
        }
        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.CONTRACT);
        fscShouldPayBO.setObjectId(fscOrderPayItemBO.getObjectId());
        fscShouldPayBO.setOrderId(fscOrderPayItemBO.getOrderId());
        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PREP);
        fscShouldPayBO.setShouldPayAmount(fscOrderPayItemBO.getShouldPayAmount());
        // The paying amount is pay plus reduction. The amount still to pay is the should-pay
        // amount minus paying minus paid, with nulls counted as zero. Example: should 1000, pay
        // 300, reduction 20 give paying 320 and to-pay 680.
        fscShouldPayBO.setPayingAmount(fscOrderPayItemBO.getPayAmount().add(Optional.ofNullable(fscOrderPayItemBO.getReduceAmt()).orElse(BigDecimal.ZERO)));
        fscShouldPayBO.setToPayAmount(fscShouldPayBO.getShouldPayAmount()
                .subtract(Optional.ofNullable(fscShouldPayBO.getPayingAmount()).orElse(BigDecimal.ZERO))
                .subtract(Optional.ofNullable(fscShouldPayBO.getPaidAmount()).orElse(BigDecimal.ZERO)));
        fscShouldPayBO.setPayeeId(reqBO.getPayeeId());
        fscShouldPayBO.setPayeeName(reqBO.getPayeeName());
        fscShouldPayBO.setPayerId(reqBO.getPayerId());
        fscShouldPayBO.setPayerName(reqBO.getPayerName());
        // Pay type 2 takes the contract from each item; other pay types use the request's
        // contract.
        if (reqBO.getPayType() == 2) {
            fscShouldPayBO.setContractId(fscOrderPayItemBO.getContractId());
            fscShouldPayBO.setContractNo(fscOrderPayItemBO.getContractNo());
            fscShouldPayBO.setContractName(fscOrderPayItemBO.getContractName());
        } else {
            fscShouldPayBO.setContractId(reqBO.getContractId());
            fscShouldPayBO.setContractNo(reqBO.getContractNo());
            fscShouldPayBO.setContractName(reqBO.getContractName());
        }
        // The buyer fields are read from the request's getBuynerNo and getBuynerName getters.
        fscShouldPayBO.setBuyerNo(reqBO.getBuynerNo());
        fscShouldPayBO.setBuyerName(reqBO.getBuynerName());
        fscShouldPayBO.setShouldPayMethod(reqBO.getShouldPayMethod());
        fscShouldPayBO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        fscShouldPayBO.setContractType(2);
        fscShouldPayBO.setBusinessType(reqBO.getBusinessType());
        return fscShouldPayBO;
    }

    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // 删除原付款单的附件
        FscAttachmentPO deletPo = new FscAttachmentPO();
        deletPo.setFscOrderId(fscOrderId);
        deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(deletPo);
        }
        // A null or empty list leaves the order with no PAYMENT attachments, since the old ones
        // were already deleted.
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                // Every attachment gets a new Sequence id on each save, including ones sent again
                // unchanged.
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                // objId defaults to the payment order id when the attachment gives none.
                if (attachmentBO.getObjId() == null) {
                    fscAttachmentPo.setObjId(fscOrderId);
                } else {
                    fscAttachmentPo.setObjId(attachmentBO.getObjId());
                }

                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }
            // 创建新的附件
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    private UacNoTaskAuditCreateRspBO invokeStatusFlow(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        // 状态流
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);

        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(reqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);

        // The approval menu id depends only on whether pay type is 0.
        if (reqBO.getPayType() == 0) {
            uacNoTaskAuditCreateReqBO.setMenuId("M003048");
        } else {
            uacNoTaskAuditCreateReqBO.setMenuId("M003049");
        }
        uacNoTaskAuditCreateReqBO.setOrgId(reqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_PAY_APPLY_ORDER);
        // One approval object is sent, the payment order itself.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("工程服务付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ENGINEERING_PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);

        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // The amount given to the approval flow is the sum of pay amounts only, without
        // reductions. With no items in the request, the stored items that were kept are summed.
        BigDecimal payAmount = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            for (FscOrderPayItemBO payItem : reqBO.getFscOrderPayItemBOS()) {
                payAmount = payAmount.add(payItem.getPayAmount());
            }
        } else {
            FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
            orderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            for (FscOrderPayItemPO payItem : fscOrderPayItemMapper.getListWithShouldPay(orderPayItemPO)) {
                payAmount = payAmount.add(payItem.getPayAmount());
            }
        }
        // Read after updateFinanceInfo, so these values, ext3 among them, are the ones just saved.
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);

        Map<String, Object> variables = new HashMap<>();

        variables.put("payAmount", payAmount);
        //业务类型，为空时按0处理
        if(reqBO.getBusinessType()!= null){
            variables.put("isProject", reqBO.getBusinessType());
        }else {
            variables.put("isProject", 0);
        }
        // The finance fields become flow variables only when the finance row exists.
        if(Objects.nonNull(financePO)){
            variables.put("orgCode", financePO.getFinanceDeptName());
            variables.put("note", financePO.getNote());
            variables.put("businessItemName", financePO.getBusinessItemName());
            variables.put("createName", financePO.getCreateUserName());
        }

        if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            Long shouldPayId = reqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
            FscShouldPayPO fscShouldPayPo =new FscShouldPayPO();
            fscShouldPayPo.setShouldPayId(shouldPayId);
            fscShouldPayMapper.getModelBy(fscShouldPayPo);
        }
        // payType is always sent to the flow as 1, whatever the request's pay type.
        variables.put("payType", 1);
        uacNoTaskAuditCreateReqBO.setVariables(variables);
        //获取机构树id
        String erpTreePath= getUmcEnterpriseOrgQryDetailAbilityRspBO(financePO.getExt3());
        uacNoTaskAuditCreateReqBO.setOrgTreeId(erpTreePath);

        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        // A non-"0000" reply fails the request with the audit service's own description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // After creating the audit, the flag becomes auditFlag. It switches to auditFlag2 only
        // when the audit reports finish true, and notFindFlag true fails the request.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
        }
        if (uacNoTaskAuditCreateRspBO.getFinish() == true) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY);
        fscOrderStatusStartAtomReqBO.setOperId(reqBO.getUserName());
        // Starts the ENGINEERING_SERVICE_PAY status flow for this order with the chosen audit
        // flag; a non-"0000" reply fails the request.
        FscOrderStatusStartAtomRspBO atomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 创建应付付款单<br>
     *
     * @param atomReqBO
     */
    private FscPayShouldPayCreateAtomRspBO saveShouldPayInfo(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        // Converts the payable BOs to POs by a JSON round trip, copying same-named properties.
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);

        List<String> serialNoList = null;
        // The numbering rule is chosen from the first row's payable type only, and every row in
        // the batch is numbered from it. Callers pass only non-empty lists.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // Asks for one serial number per row; row i gets serial number i.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                // Each new payable gets a Sequence id, used both in the inserted row and in the
                // reply.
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
                // A new payable starts with zero penalty and zero paid amount, status TO_PAY, and
                // an original amount equal to its should-pay amount.
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                fscShouldPayPO.setToPayAmount(fscShouldPayPO.getToPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getPayingAmount());
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                // The pay method copies the should-pay method given on the BO.
                fscShouldPayPO.setPayMethod(fscShouldPayPO.getShouldPayMethod());
                // The reply keeps objectId and orderId so the caller can key each new id either
                // way.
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
        }
        // A payable type that FscShouldPayNoEnum does not know fails the request with code 194311.
        throw new FscBusinessException("194311", "应付类型没定义枚举");
    }

    private void syncContractInfo(FscFinanceEngineeringPayBillUpdateReqBO reqBO) {
        ContractSyncSettlementAbilityReqBO contractSyncSettlementAbilityReqBO = new ContractSyncSettlementAbilityReqBO();
        // The settlement is keyed by the payment order id with object type PRE_PAY.
        contractSyncSettlementAbilityReqBO.setObjectId(reqBO.getFscOrderId());

        contractSyncSettlementAbilityReqBO.setObjectType(ContractObjectTypeEnum.PRE_PAY.getCode());
        contractSyncSettlementAbilityReqBO.setUserId(reqBO.getUserId());

        List<ContractSyncSettlementItemBO> contractList = new ArrayList<>();

        reqBO.getFscOrderPayItemBOS().forEach(e -> {
            ContractSyncSettlementItemBO syncSettlementItemBO = new ContractSyncSettlementItemBO();
            syncSettlementItemBO.setPayDetailId(e.getObjectId());
            // Sends payAmount only, without the item's reduction.
            syncSettlementItemBO.setAmt(e.getPayAmount());
            // The only caller runs this for pay type 0, so in practice the request-level contract
            // id is used.
            if (reqBO.getPayType() == 2) {
                syncSettlementItemBO.setContractId(e.getContractId());
            } else {
                syncSettlementItemBO.setContractId(reqBO.getContractId());
            }

            contractList.add(syncSettlementItemBO);
        });

        contractSyncSettlementAbilityReqBO.setAddList(contractList);

        ContractSyncSettlementAbilityRspBO contractSyncSettlementAbilityRspBO = contractSyncSettlementAbilityService.modifySettlement(contractSyncSettlementAbilityReqBO);
        // A null reply is not treated as a failure; only a non-null reply with a code other than
        // "0000" throws.
        if (Objects.nonNull(contractSyncSettlementAbilityRspBO) && !"0000".equals(contractSyncSettlementAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "同步合同模块结算信息失败：" + contractSyncSettlementAbilityRspBO.getRespDesc());
        }
    }

    private void buildApproveEntrustData(FscFinanceEngineeringPayBillUpdateRspBO rspBO, FscFinanceEngineeringPayBillUpdateReqBO reqBO, UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO) {
        // The notice list always holds this one order id, whether or not entrust data follows.
        List<Long> noticeOrderIds = new ArrayList<>(1);
        noticeOrderIds.add(reqBO.getFscOrderId());
        rspBO.setNoticeOrderIds(noticeOrderIds);
        // Entrust data is added only when the audit reply has approvalInNotice entries; they are
        // copied by JSON into FscUacApproveEntrustBO under one notice for this order.
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = new ArrayList<>(1);
            List<FscUacApproveEntrustBO> fscUacApproveEntrustBOList = JSON.parseArray(JSON.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO auditNotice = new FscNoTaskAuditOrderAuditNoticeBO();
            auditNotice.setOrderId(reqBO.getFscOrderId());
            auditNotice.setApprovalInNotice(fscUacApproveEntrustBOList);
            auditNoticeList.add(auditNotice);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
    }
}

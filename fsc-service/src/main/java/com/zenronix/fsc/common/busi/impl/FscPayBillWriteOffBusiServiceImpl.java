/*
 * Marks a set of payment orders as paid and writes them off against bank statement items, all
 * inside one Spring transaction. payBillWriteOff loads the requested bank items and orders,
 * requires one shared payee name and equal totals, then updates each order to paid. It pairs
 * orders with bank items into write-off records, flags the bank items as written off, and stores
 * write-off letter attachments. It builds balance entries whose freeze end comes from
 * getConfiguration, and publishes them as one message after the commit. Because of rollbackFor =
 * Exception.class, a thrown exception rolls back the writes made in the transaction.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.bo.FscAccountAttachmentBO;
import com.zenronix.fsc.common.busi.api.FscCheckWriteOffDateBusiService;
import com.zenronix.fsc.common.busi.api.FscPayBillWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean whose mappers and remote services are injected; payBillWriteOff must run in
 * a transaction so the after-commit hook it registers has a synchronisation to attach to.
 */
@Service
public class FscPayBillWriteOffBusiServiceImpl implements FscPayBillWriteOffBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillWriteOffBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscCheckWriteOffDateBusiService fscCheckWriteOffDateBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Producer bean picked by name; its only use is inside the after-commit callback, so it is
     * never called for a rolled-back write-off.
     */
    @Resource(name = "createFscBalanceProducer")
    private ProxyMessageProducer createFscBalanceProducer;
    /**
     * Topic for balance-creation messages; falls back to the literal CREATE_FSC_BALANCE_TOPIC when
     * the property is absent.
     */
    @Value("${CREATE_FSC_BALANCE_TOPIC:CREATE_FSC_BALANCE_TOPIC}")
    private String CREATE_FSC_BALANCE_TOPIC;
    /**
     * Message tag, defaulting to "*" when no property is set.
     */
    @Value("${CREATE_FSC_BALANCE_TAG:*}")
    private String CREATE_FSC_BALANCE_TAG;
    /**
     * The placeholder has no default, so the application context fails to start if secondOrgId.zd
     * is not configured.
     */
    @Value("${secondOrgId.zd}")
    private Long zdSecondOrgId;

    /**
     * @param reqBO [实体参数]
     * @return com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiRspBO
     * @Description 更改支付单的状态为已支付，并核销流水
     **/
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscPayBillWriteOffBusiRspBO payBillWriteOff(FscPayBillWriteOffBusiReqBO reqBO) {

        // 组织出参
        FscPayBillWriteOffBusiRspBO retBo = new FscPayBillWriteOffBusiRspBO();
        // 获取流水
        FscBankCheckFileItemPO fscBankCheckFileItemPOQry = new FscBankCheckFileItemPO();
        // Looks up the requested bank statement items, limited to the caller's tenant.
        fscBankCheckFileItemPOQry.setBankCheckIdS(reqBO.getBankCheckIds());
        fscBankCheckFileItemPOQry.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO> FscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPOQry);
        // A count mismatch means some requested ids did not come back, so the call is refused
        // before anything is written.
        if (CollectionUtils.isEmpty(FscBankCheckFileItemPOList) || reqBO.getBankCheckIds().size() != FscBankCheckFileItemPOList.size()) {
            throw new FscBusinessException("198888", "未核销状态数量不一致，请刷新界面后再试");
        }

        // 获取付款单
        FscOrderPO fscOrderPOQry = new FscOrderPO();
        // The request carries a list of order ids here; every requested order is loaded for the
        // tenant.
        fscOrderPOQry.setFscOrderIds(reqBO.getFscOrderId());
        fscOrderPOQry.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPOQry);


        String payeeAccount = fscOrderPOList.get(0).getPayeeBankAccount();

        // Payee names, not ids, are compared: the bank items' names and the orders' names are each
        // collapsed into a set, and each set must hold exactly one name.
        Set<String> payeeIds = FscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getPayeeName).collect(Collectors.toSet());
        Set<String> supplierIds = fscOrderPOList.stream().map(FscOrderPO::getPayeeName).collect(Collectors.toSet());
        Set<Integer> orderStateS = fscOrderPOList.stream().map(FscOrderPO::getOrderState).collect(Collectors.toSet());
        // 必须一对一
        if (payeeIds.size() != supplierIds.size() || payeeIds.size() > 1) {
            throw new FscBusinessException("198888", "收款单位必须相同");
        }
        // 收款单位必须相同
        Collection<String> disjunctionList = CollectionUtil.disjunction(payeeIds, supplierIds);
        // With one name on each side, the symmetric difference is empty only when the names match,
        // e.g. {A} vs {A} passes while {A} vs {B} yields {A, B} and is refused.
        if (!ObjectUtils.isEmpty(disjunctionList) && disjunctionList.size() > 0) {
            throw new FscBusinessException("198888", "收款单位必须相同");
        }
        // 核销金额必须一致
        BigDecimal totalTradeAmt = FscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Both totals are summed from zero. The check below uses compareTo, so 100.00 and 100.0
        // count as equal, which BigDecimal.equals would reject.
        BigDecimal totalChange = fscOrderPOList.stream().map(FscOrderPO::getTotalCharge).reduce(BigDecimal.ZERO, BigDecimal::add);
        // 获取付款单已核销的流水，按付款单分组
        Map<Long, List<FscBankCheckFileItemPO>> fscPaidBankCheckFileItemPOListMap = new HashMap<>();
        // Items already written off against any of these orders, grouped by order id, give the
        // amount each order has already had covered.
        FscBankCheckFileItemPO queryFscPaidBankCheckFileItemQry = new FscBankCheckFileItemPO();
        queryFscPaidBankCheckFileItemQry.setFscOrderIds(reqBO.getFscOrderId());
        queryFscPaidBankCheckFileItemQry.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOListWrite = fscBankCheckFileItemMapper.queryPaidBankCheckFileItemList(queryFscPaidBankCheckFileItemQry);
        if (ObjectUtil.isNotEmpty(fscPaidBankCheckFileItemPOListWrite)) {
            fscPaidBankCheckFileItemPOListMap = fscPaidBankCheckFileItemPOListWrite.stream().collect(Collectors.groupingBy(FscBankCheckFileItemPO::getFscOrderId));
        }
        // The new items must exactly cover the orders' total charges; the check runs before any
        // write.
        if (totalTradeAmt.compareTo(totalChange) != 0) {
            throw new FscBusinessException("198888", "核销金额必须一致");
        }
        // Bank ids returned to the caller; an id is appended each time a write-off record is
        // built.
        List<Long> bankCheckIdList = new ArrayList<>();
        // Pending write-off records. A later exact match can remove entries again, so only records
        // that survive both loops are inserted.
        List<FscWriteOffItemPO> fscWriteOffItemPOList = new ArrayList<>();
        //已核销的流水id
        List<Long> writeOffBankId = new ArrayList<>();

        // Each order is set to paid and then paired with bank items. Example with no earlier
        // write-offs: orders A=100 and B=50, items X=50 and Y=100. For A, X (50≠100) yields A-X; Y
        // (100=100) then drops A-X, marks Y matched and yields A-Y. For B, X (50=50) drops
        // nothing, marks X and yields B-X, and Y is then skipped. The records inserted are A-Y and
        // B-X.
        for (FscOrderPO fscOrderPOFor : fscOrderPOList) {
            // 修改付款单状态及付款信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderPOFor.getFscOrderId());
            // The pay operator id is stored as text and left unset when the request has no user
            // id.
            if (null != reqBO.getUserId()) {
                fscOrderPO.setPayOperId(reqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(reqBO.getName());
            fscOrderPO.setPayTime(new Date());
            fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.PAIED);
            // The actual amount is set to the full total charge, whatever bank items end up linked
            // to the order.
            fscOrderPO.setActualAmount(fscOrderPOFor.getTotalCharge());
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.PAIED);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // A count below one means no row matched the id; the exception also rolls back the
            // updates already made for earlier orders.
            int row = fscOrderMapper.updateById(fscOrderPO);
            if (row < 1) {
                // 添加出错信息
                throw new FscBusinessException("198888", "更新支付状态失败,返回值小于1");
            }
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

            // 已核销流水的金额
            BigDecimal writeOffTradeAmt = BigDecimal.ZERO;
            // Remaining charge for the order is its total charge minus items already linked to it,
            // e.g. 100 charged with 30 linked leaves 70 to match.
            if (ObjectUtil.isNotEmpty(fscPaidBankCheckFileItemPOListMap) && ObjectUtil.isNotEmpty(fscPaidBankCheckFileItemPOListMap.get(fscOrderPOFor.getFscOrderId()))) {
                writeOffTradeAmt = fscPaidBankCheckFileItemPOListMap.get(fscOrderPOFor.getFscOrderId()).stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            }

            //付款单是否核销完
            Boolean writeOffFkd = false;
            // 需要新建核销关系
            // 查询付款单已有的核销关系
            FscBankCheckFileItemPO queryFscPaidBankCheckFileItem = new FscBankCheckFileItemPO();
            // A per-order query for linked items; only their bank ids are kept, so that a relation
            // already stored is not inserted again.
            queryFscPaidBankCheckFileItem.setFscOrderId(fscOrderPOFor.getFscOrderId());
            queryFscPaidBankCheckFileItem.setSysTenantId(reqBO.getSysTenantId());
            List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList = fscBankCheckFileItemMapper.queryPaidBankCheckFileItemList(queryFscPaidBankCheckFileItem);
            // 已支付付款单对应的流水id
            List<Long> writeOffBankCheckIdList = fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList());

            // Items matched exactly by an earlier order are skipped, and once this order has an
            // exact match its remaining items are ignored. Until then, each unmatched item is
            // provisionally linked to this order.
            for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor : FscBankCheckFileItemPOList) {
                // 跳过已匹配的流水，付款单核销完后不再处理
                if (!writeOffBankId.contains(fscBankCheckFileItemPOFor.getBankCheckId()) && !writeOffFkd) {
                    // An exact match replaces the provisional links. Records already built for
                    // this item or for this order are dropped, so the order keeps only the
                    // matching item and no other order can claim that item.
                    if ((fscOrderPOFor.getTotalCharge().subtract(writeOffTradeAmt)).compareTo(fscBankCheckFileItemPOFor.getTradeAmt()) == 0) {
                        // 付款单剩余金额与流水金额相等：剔除已生成的同流水或同付款单的核销关系

                        if (ObjectUtil.isNotEmpty(fscWriteOffItemPOList)) {
                            // The filter is collected into a separate list first, so the list is
                            // not modified while it is being streamed.
                            fscWriteOffItemPOList.removeAll(fscWriteOffItemPOList.stream().filter(bo ->
                                    bo.getBankCheckId().equals(fscBankCheckFileItemPOFor.getBankCheckId()) || bo.getFscOrderId().equals(fscOrderPOFor.getFscOrderId())).collect(Collectors.toList()));
                        }
                        // Kept across orders, so a later order cannot match this item again.
                        writeOffBankId.add(fscBankCheckFileItemPOFor.getBankCheckId());
                        // 付款单已匹配到流水
                        writeOffFkd = true;
                    }
                    //如流水已核销，不需要再次插入
                    if (writeOffBankCheckIdList.contains(fscBankCheckFileItemPOFor.getBankCheckId())) {
                        // An item that is already linked still counts for matching above; only the
                        // duplicate record and its id in the returned list are skipped.
                        continue;
                    }
                    //核销备注
                    FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                    // The memo is the request memo, followed by "&原因说明：&" and the new memo when
                    // one is given; e.g. memo M and new memo N give "M&原因说明：&N".
                    String memo = reqBO.getMemo() + (!ObjectUtil.isEmpty(reqBO.getNewMemo()) ? "&原因说明：&" + reqBO.getNewMemo() : "");
                    fscWriteOffItemPO.setMemo(memo);
                    // 新建核销关系
                    fscWriteOffItemPO.setFscOrderId(fscOrderPOFor.getFscOrderId());
                    fscWriteOffItemPO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());
                    // Record ids come from the shared Sequence generator rather than from the
                    // database.
                    fscWriteOffItemPO.setWriteOffItemId(Sequence.getInstance().nextId());
                    fscWriteOffItemPO.setCreateTime(new Date());
                    fscWriteOffItemPO.setCreateOperUserName(reqBO.getUserName());
                    fscWriteOffItemPO.setCreateOperUserId(reqBO.getUserId());
                    fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                    fscWriteOffItemPO.setSysTenantName(reqBO.getSysTenantName());
                    fscWriteOffItemPOList.add(fscWriteOffItemPO);

                    //流水--已核销
                    bankCheckIdList.add(fscWriteOffItemPO.getBankCheckId());
                }

            }


        }


        // 批量新增银行流水核销关系
        if (!CollectionUtils.isEmpty(fscWriteOffItemPOList)) {
            // A single batch insert of the surviving records, skipped when none remain.
            fscWriteOffItemMapper.insertBatch(fscWriteOffItemPOList);
        }

        // 修改流水核销状态
        FscBankCheckFileItemPO itemSet = new FscBankCheckFileItemPO();
        // Flag "2" is written to every requested bank item, including any left with no surviving
        // write-off record.
        itemSet.setWriteOffFlag("2".toString());
        FscBankCheckFileItemPO itemWhere = new FscBankCheckFileItemPO();
        itemWhere.setBankCheckIdS(reqBO.getBankCheckIds());
        itemWhere.setSysTenantId(reqBO.getSysTenantId());
        int rows = fscBankCheckFileItemMapper.updateBy(itemSet, itemWhere);
        // Zero updated rows aborts the call and rolls back the order updates and the inserted
        // records.
        if (rows < 1) {
            throw new FscBusinessException("198888", "更新核销状态失败,返回值小于1");
        }
        // 插入到可用资金管理
        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        // Each bank item gets its own call to the org service, keyed by the item's payee id.
        for (FscBankCheckFileItemPO fscBankCheckFileItemPOFor : FscBankCheckFileItemPOList) {
            //建立可用资金池(如果是运营账号,不用插入到资金池)
            // 不是运营账号才插入到资金池
            UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscBankCheckFileItemPOFor.getPayeeId());
            log.info("查询收款单位是否是运营入参:{}", umcDycEnterpriseOrgQryDetailAbilityReqBO);
            UmcDycEnterpriseOrgQryDetailAbilityRspBO rspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
            log.info("查询收款单位是否是运营出参:{}", rspBO);
            // An entry is built when the org service returns no org, or when isProfessionalOrg is
            // anything other than "0"; items whose org is flagged "0" get no entry.
            if (ObjectUtils.isEmpty(rspBO.getEnterpriseOrgBO()) || (!ObjectUtils.isEmpty(rspBO.getEnterpriseOrgBO()) && !rspBO.getEnterpriseOrgBO().getIsProfessionalOrg().equals("0"))) {
                FscBalancePO fscBalancePO = new FscBalancePO();
                fscBalancePO.setBalanceId(Sequence.getInstance().nextId());
                fscBalancePO.setBankCheckId(fscBankCheckFileItemPOFor.getBankCheckId());//银行流水ID
                fscBalancePO.setOrgId(fscBankCheckFileItemPOFor.getPayeeId());//资金所属单位id
                fscBalancePO.setOrgCode("");//资金所属单位Code
                fscBalancePO.setOrgName(fscBankCheckFileItemPOFor.getPayeeName());//资金所属单位名称
                fscBalancePO.setSubAccountNo(fscBankCheckFileItemPOFor.getPayeeAccountNo());//资金所属单位付款单位收款账号
                // Payer id and name come from the first order for every entry.
                fscBalancePO.setPayerOrgId(fscOrderPOList.get(0).getPayerId());//付款单位id
                fscBalancePO.setPayerOrgName(fscOrderPOList.get(0).getPayerName());//付款单位名称
                fscBalancePO.setPayerOrgCode(null);//付款单位编码
                fscBalancePO.setPayerSubAccountNo(null);//付款单位付款账号
                // The freeze end is computed from the first order's payee id. The remote call is
                // made once per entry and throws on failure, which rolls back the whole write-off.
                fscBalancePO.setFrozenEndTime(getConfiguration(fscOrderPOList.get(0).getPayeeId().toString(), reqBO.getSysTenantId()));//冻结结束时间
                fscBalancePO.setCreateTime(new Date());//创建时间
                fscBalancePO.setPayAmount(fscBankCheckFileItemPOFor.getTradeAmt());//交易金额
                // 冻结截止时间已到则直接可用
                if (fscBalancePO.getFrozenEndTime().compareTo(new Date()) <= 0) {
                    // If the freeze end is at or before now, the whole amount is usable at once
                    // and the thaw time is stamped; otherwise the whole amount starts frozen. With
                    // zero configured days, the end equals the moment getConfiguration ran, which
                    // is already past here, so the funds are usable.
                    fscBalancePO.setFrozenAmount(new BigDecimal(0));//冻结金额
                    fscBalancePO.setUsableAmount(fscBankCheckFileItemPOFor.getTradeAmt());//可用金额
                    fscBalancePO.setThawOperTime(new Date());//解冻操作时间
                } else {
                    fscBalancePO.setFrozenAmount(fscBankCheckFileItemPOFor.getTradeAmt());//冻结金额
                    fscBalancePO.setUsableAmount(new BigDecimal(0));//可用金额
                }

                // Used amount starts at zero, so usable plus frozen equals the pay amount.
                fscBalancePO.setUsedAmount(new BigDecimal(0));//已用金额
                fscBalancePO.setCreateTime(new Date());//创建时间
                fscBalancePO.setSysTenantId(fscBankCheckFileItemPOFor.getSysTenantId());
                fscBalancePOList.add(fscBalancePO);
            }

        }

        // Balances are sent as a message rather than inserted here. The message is sent only after
        // the transaction commits.
        if (!CollectionUtils.isEmpty(fscBalancePOList)) {
            // 发送mq异步落库
            FscCreateFscBalanceBusiReqBO fscBalanceBusiReqBO = new FscCreateFscBalanceBusiReqBO();
            // A JSON round trip converts the PO list into the BO type that the message carries.
            fscBalanceBusiReqBO.setFscBalanceList(JSON.parseArray(JSON.toJSONString(fscBalancePOList), FscBalanceBO.class));
            // Serialised now, inside the transaction, and captured as a final string for the
            // callback.
            final String balanceMsg = JSON.toJSONString(fscBalanceBusiReqBO);
            // Registration needs active transaction synchronisation, which the transactional
            // method provides. On rollback afterCommit is not invoked, so no balance message goes
            // out.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    // Runs after the commit, so a send failure here cannot undo the committed
                    // write-off.
                    createFscBalanceProducer.send(new ProxyMessage(CREATE_FSC_BALANCE_TOPIC, CREATE_FSC_BALANCE_TAG, balanceMsg));
                }
            });
        }
        //附件--核销函
        if (!ObjectUtil.isEmpty(reqBO.getFscAccountAttachmentBOList())) {
            // Every attachment is tied to the first requested bank id and the first order id,
            // however many items and orders the call covers.
            List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
            for (FscAccountAttachmentBO fscAccountAttachmentBO : reqBO.getFscAccountAttachmentBOList()) {
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setObjId(reqBO.getBankCheckIds().get(0));
                fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId().get(0));
                fscAttachmentPO.setObjType(0);
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPO.setAttachmentName(fscAccountAttachmentBO.getAttachmentName());
                fscAttachmentPO.setAttachmentUrl(fscAccountAttachmentBO.getAttachmentUrl());
                fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_FILE);
                fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
                fscAttachmentPO.setSysTenantName(reqBO.getSysTenantName());
                fscAttachmentPOS.add(fscAttachmentPO);
            }
            if (!ObjectUtil.isEmpty(fscAttachmentPOS)) fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }

        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // An id stays in this list even when its record was later dropped; in the worked example
        // the list holds X, Y and X.
        retBo.setBankCheckIdList(bankCheckIdList);
        return retBo;
    }


    /***
     * @desc: 获取计算冻结截止时间
     * @return: 日期
     */
    private Date getConfiguration(String relId, Long sysTenantId) {
        //获取当前时间
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // Looks up parameter code cash_withdrawal for the given relation id; the caller passes the
        // first order's payee id.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("cash_withdrawal");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A response code other than "0000" aborts with code 191014 and the service's own
        // description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        Integer advanceUnfreezeDays = 0;
        Integer paymentDays = 0;
        Integer advanceWarningDays = 0;
        // Missing or empty day counts default to zero; non-numeric text makes parseInt throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays())) {
            advanceUnfreezeDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceUnfreezeDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays())) {
            paymentDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getPaymentDays());
        }
        if (!StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays())) {
            advanceWarningDays = Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getAdvanceWarningDays());
        }
        // Freeze end is now plus paymentDays minus advanceUnfreezeDays, e.g. 7 and 2 give now plus
        // 5 days. An advance value larger than the payment days puts the end in the past, so the
        // funds are usable at once.
        curDate.add(Calendar.DAY_OF_MONTH, paymentDays - advanceUnfreezeDays);
        return curDate.getTime();
    }

    /**
     * @param reqBO [实体参数]
     * @Description 校验支付单和银行流水的核销金额
     **/
    private void  validatePayBillWriteOff(FscPayBillWriteOffBusiReqBO reqBO, List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList) {
        // 获取付款单
        FscOrderPO queryFscOrderPO = new FscOrderPO();
        queryFscOrderPO.setFscOrderIds(reqBO.getFscOrderId());
        queryFscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(queryFscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderPOList)) {
            throw new FscBusinessException("198888", "结算单不存在");
        }

        // 按付款单状态计数
        Map<Integer, Long> orderStateCountMap = fscOrderPOList.stream().collect(
                Collectors.groupingBy(FscOrderPO::getOrderState, Collectors.counting()));
        // 已支付的付款单不能重复核销
        if (FscConstants.WRITE_OFF_DATA_FLAG.PAY.equals(reqBO.getWriteOffDataFlag())) {
            // 所有付款单状态一致时通过
            if (orderStateCountMap.size() == 1 && orderStateCountMap.values().iterator().next() == fscOrderPOList.size()) {
                return;
            } else {
                throw new FscBusinessException("198888", "已付款的付款单不能核销");
            }
        }
        if (FscConstants.WRITE_OFF_DATA_FLAG.NO_PAY_AND_PAY.equals(reqBO.getWriteOffDataFlag())) {
            // 获取已经支付的付款单
            if (ObjectUtil.isNotEmpty(orderStateCountMap.get(FscConstants.FscPayOrderState.PAIED))) {
                List<Long> paidFscOrderIdList = fscOrderPOList.stream().filter(po -> FscConstants.FscPayOrderState.PAIED.equals(po.getOrderState())).map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
                BigDecimal paidTotalCharge = fscOrderPOList.stream().map(FscOrderPO::getTotalCharge).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal writeOffAmount = new BigDecimal("0");
                if (!CollectionUtils.isEmpty(fscPaidBankCheckFileItemPOList)) {
                    writeOffAmount = fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
                // 付款单总金额减去已核销金额
                BigDecimal unWriteOffAmount = paidTotalCharge.subtract(writeOffAmount);
                // 获取未匹配的流水总金额计算
                FscBankCheckFileItemPO queryFscBankCheckFileItem = new FscBankCheckFileItemPO();
                queryFscBankCheckFileItem.setBankCheckIdS(reqBO.getBankCheckIds());
                queryFscBankCheckFileItem.setSysTenantId(reqBO.getSysTenantId());
                List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(queryFscBankCheckFileItem);
                BigDecimal tradeAmtSum = new BigDecimal("0");
                if (!CollectionUtils.isEmpty(fscBankCheckFileItemPOList)) {
                    tradeAmtSum = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                }
                if (unWriteOffAmount.compareTo(tradeAmtSum) < 0) {
                    throw new FscBusinessException("198888", "付款单核销总金额小于银行流水总金额");
                }
            }
        }
    }

}

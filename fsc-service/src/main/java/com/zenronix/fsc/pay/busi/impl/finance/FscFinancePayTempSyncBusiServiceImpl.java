/*
 * Copies everything linked to one settlement order (fscOrderId) into the temp tables under a
 * caller-supplied tempId. dealFinancePayTempSync checks both ids, then runs seven copy steps in a
 * fixed order: order pay items, finance pay items, bank statements, capital plans, drafts,
 * reductions and attachments. Each step reads the order's rows, gives every copy a fresh Sequence
 * id, ties it to tempId and batch-inserts the list. Each step throws FscBusinessException when the
 * insert count differs from the list size. An empty read skips the insert, so an order with no
 * drafts simply yields no draft temp rows.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import org.springframework.util.CollectionUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempSyncRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayTempSyncBusiService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReducePO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 财务付款数据同步临时ID下明细信息
 */

@Service
public class FscFinancePayTempSyncBusiServiceImpl implements FscFinancePayTempSyncBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayTempSyncBusiServiceImpl.class);
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    /**
     * Returns code 0000 only after all seven steps finish; a failed check or short insert is
     * thrown as FscBusinessException rather than reported in the response.
     */
    @Override
    public FscFinancePayTempSyncRspBO dealFinancePayTempSync(FscFinancePayTempSyncReqBO reqBo) {
        // Runs first so that nothing is written when either id is null.
        valid(reqBo);
        saveOrderPayItem(reqBo);
        saveFinancePayItem(reqBo);
        saveBankInfo(reqBo);

        saveCapitalPlan(reqBo);
        saveDraftInfo(reqBo);

        saveReduce(reqBo);
        saveFile(reqBo);


        FscFinancePayTempSyncRspBO rspBO = new FscFinancePayTempSyncRspBO();
        // 0000 marks success; every failure path throws before reaching here.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void saveOrderPayItem(FscFinancePayTempSyncReqBO reqBo){
        // The live-table mapper already returns temp-type rows for the order, so no property copy
        // is needed; only keys and markers are filled in below.
        List<FscOrderPayItemTempPO> orderPayItemPOList = fscOrderPayItemMapper.getOrderPayItemTempListByFscOrderId(reqBo.getFscOrderId());
        // Stays empty unless the order is an engineering-service payment, in which case the
        // containsKey check below never matches and ext4/ext5 keep their queried values.
        Map<Long, FscContractSettlementDetailPO> contractSettleMap = new HashMap<>();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        FscOrderPO fscOrderPOResult = fscOrderMapper.getModelBy(fscOrderPO);
        // The null check comes before reading orderFlow, so an order that is not found is handled
        // like any other flow.
        if (fscOrderPOResult != null && FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPOResult.getOrderFlow())){
            FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
            // Distinct ids keep the lookup short when several pay items point at the same
            // settlement detail.
            fscContractSettlementDetailPO.setDetailIds(orderPayItemPOList.stream().map(o->o.getDetailId()).distinct().collect(Collectors.toList()));
            List<FscContractSettlementDetailPO> fscContractSettlementDetailPOList = fscContractSettlementDetailMapper.getList(fscContractSettlementDetailPO);
            if (!CollectionUtils.isEmpty(fscContractSettlementDetailPOList)){
                // Keyed by detailId; Collectors.toMap throws IllegalStateException if the lookup
                // returns two details with the same detailId.
                contractSettleMap = fscContractSettlementDetailPOList.stream().collect(Collectors.toMap(FscContractSettlementDetailPO::getDetailId, Function.identity()));
            }
        }
        if (!CollectionUtils.isEmpty(orderPayItemPOList)) {
            for (FscOrderPayItemTempPO orderPayItemPO : orderPayItemPOList) {
                orderPayItemPO.setDelFlag(FscConstants.DicDelFlag.NO);
                // Each copy gets a new Sequence id as its temp key instead of keeping a key from
                // the query.
                orderPayItemPO.setOrderPayItemTempId(Sequence.getInstance().nextId());
                orderPayItemPO.setTempId(reqBo.getTempId());
                // ext1 records when the copy was taken, formatted by DateUtil.dateToStrLong.
                orderPayItemPO.setExt1(DateUtil.dateToStrLong(new Date()));
                // Example: a pay item with detailId 7, when detail 7 was found, takes that
                // detail's panel point code into ext4 and its name into ext5. Items without a
                // matching detail are left as read.
                if (contractSettleMap.containsKey(orderPayItemPO.getDetailId())){
                    FscContractSettlementDetailPO contractSettlePO = contractSettleMap.get(orderPayItemPO.getDetailId());
                    orderPayItemPO.setExt4(contractSettlePO.getPanelPointCode());
                    orderPayItemPO.setExt5(contractSettlePO.getPanelPointName());
                }
            }
            // The insert count must equal the list size; with 5 items and 4 rows reported, the
            // step throws code 198888.
            int count=fscOrderPayItemTempMapper.insertBatch(orderPayItemPOList);
            if (count!=orderPayItemPOList.size()) {
                throw new FscBusinessException("198888", "插入付款明细信息失败！");
            }
        }
    }
    private void saveFinancePayItem(FscFinancePayTempSyncReqBO reqBo){
        // These also come back as temp-type rows, so only the not-deleted flag, tempId and a new
        // key are set before the insert.
        List<FscFinancePayItemTempPO> financePayItemPOList=fscFinancePayItemMapper.getFinancePayItemTempListByFscOrderId(reqBo.getFscOrderId());
        if(!CollectionUtils.isEmpty(financePayItemPOList)){
            for (FscFinancePayItemTempPO orderPayItemPO : financePayItemPOList) {
                orderPayItemPO.setDelFlag(FscConstants.DicDelFlag.NO);
                orderPayItemPO.setTempId(reqBo.getTempId());
                orderPayItemPO.setFinancePayItemTempId(Sequence.getInstance().nextId());
            }
            int count=fscFinancePayItemTempMapper.insertBatch(financePayItemPOList);
            if (count!=financePayItemPOList.size()){
                throw new FscBusinessException("198888","插入付款信息失败！");
            }
        }
    }
    private void saveBankInfo(FscFinancePayTempSyncReqBO reqBo){
        FscFinanceBankStatementPO bankStatementPO = new FscFinanceBankStatementPO();
        bankStatementPO.setFscOrderId(reqBo.getFscOrderId());
        // Reads the order's live statements; each one is copied field by field into a new temp
        // object below.
        List<FscFinanceBankStatementPO> statementPOS = fscFinanceBankStatementMapper.getListWithContract(bankStatementPO);
        List<FscFinanceBankStatementTempPO> bankStatementTempList = new ArrayList<>(statementPOS.size());
        for (FscFinanceBankStatementPO statementPO : statementPOS) {
            FscFinanceBankStatementTempPO bankStatementTempPO = new FscFinanceBankStatementTempPO();
            BeanUtils.copyProperties(statementPO,bankStatementTempPO);
            // The flag, key and tempId are set after copyProperties so they replace any same-named
            // values copied from the live row.
            bankStatementTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            bankStatementTempPO.setStatementTempId(Sequence.getInstance().nextId());
            bankStatementTempPO.setTempId(reqBo.getTempId());
            bankStatementTempList.add(bankStatementTempPO);
        }
        if (!CollectionUtils.isEmpty(bankStatementTempList)) {
            int count = fscFinanceBankStatementTempMapper.insertBatch(bankStatementTempList);
            if (count != bankStatementTempList.size()) {
                throw new FscBusinessException("198888", "插入银行流水临时信息失败！");
            }
        }
    }

    /**
     * Follows the same copy-then-override pattern as saveBankInfo for capital plans. Failures here
     * and in the later steps use code 190000 rather than 198888.
     */
    private void saveCapitalPlan(FscFinancePayTempSyncReqBO reqBo){
        FscFinanceCapitalPlanPO capitalPlanPO = new FscFinanceCapitalPlanPO();
        capitalPlanPO.setFscOrderId(reqBo.getFscOrderId());
        List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getListWithContract(capitalPlanPO);
        // Sized to the read list, because exactly one temp row is built per live row.
        List<FscFinanceCapitalPlanTempPO> planTempList = new ArrayList<>(planList.size());
        for (FscFinanceCapitalPlanPO planPO : planList) {
            FscFinanceCapitalPlanTempPO planTempPO = new FscFinanceCapitalPlanTempPO();
            BeanUtils.copyProperties(planPO, planTempPO);
            planTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            planTempPO.setFinanceCapitalPlanTempId(Sequence.getInstance().nextId());
            planTempPO.setTempId(reqBo.getTempId());
            planTempList.add(planTempPO);
        }
        if (!CollectionUtils.isEmpty(planTempList)) {
            int count = fscFinanceCapitalPlanTempMapper.insertBatch(planTempList);
            if (count != planTempList.size()) {
                throw new FscBusinessException("190000", "存储资金计划信息失败！");
            }
        }
    }

    /**
     * Copies the order's drafts into temp rows under tempId, overriding key, tempId and delFlag
     * after the property copy.
     */
    private void saveDraftInfo(FscFinancePayTempSyncReqBO reqBo){
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        draftInfoPO.setFscOrderId(reqBo.getFscOrderId());

        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getListWithContract(draftInfoPO);

        List<FscFinanceDraftInfoTempPO> draftTempList = new ArrayList<>(draftList.size());
        for (FscFinanceDraftInfoPO po : draftList) {
            FscFinanceDraftInfoTempPO draftTempPO = new FscFinanceDraftInfoTempPO();
            BeanUtils.copyProperties(po, draftTempPO);
            draftTempPO.setTempId(reqBo.getTempId());
            draftTempPO.setFinanceDraftTempId(Sequence.getInstance().nextId());
            draftTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            draftTempList.add(draftTempPO);
        }
        if (!CollectionUtils.isEmpty(draftTempList)) {
            int count = fscFinanceDraftInfoTempMapper.insertBatch(draftTempList);
            if (count != draftTempList.size()) {
                throw new FscBusinessException("190000", "存储票据信息失败！");
            }
        }
    }

    /**
     * Copies the order's reduction rows into temp rows under tempId, in the same way as the draft
     * step.
     */
    private void saveReduce(FscFinancePayTempSyncReqBO reqBo){
        FscFinancePayReducePO reducePO = new FscFinancePayReducePO();
        reducePO.setFscOrderId(reqBo.getFscOrderId());
        List<FscFinancePayReducePO> reduceList = fscFinancePayReduceMapper.getListWithContract(reducePO);
        List<FscFinancePayReduceTempPO> reduceTempList = new ArrayList<>(reduceList.size());
        for (FscFinancePayReducePO payReducePO : reduceList) {
            FscFinancePayReduceTempPO reduceTempPO = new FscFinancePayReduceTempPO();
            BeanUtils.copyProperties(payReducePO, reduceTempPO);
            reduceTempPO.setFinancePayReduceTempId(Sequence.getInstance().nextId());
            reduceTempPO.setTempId(reqBo.getTempId());
            reduceTempPO.setDelFlag(FscConstants.DicDelFlag.NO);
            reduceTempList.add(reduceTempPO);
        }
        if (!CollectionUtils.isEmpty(reduceTempList)) {
            int count = fscFinancePayReduceTempMapper.insertBatch(reduceTempList);
            if (count != reduceTempList.size()) {
                throw new FscBusinessException("190000", "存储核减信息失败！");
            }
        }
    }

    /**
     * Copies the order's attachments. The copy's fscOrderId is overwritten with tempId, so temp
     * attachments are found by tempId in that field, which is how the delete service matches them.
     */
    private void saveFile(FscFinancePayTempSyncReqBO reqBo){
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(reqBo.getFscOrderId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
        List<FscAttachmentTempPO> attachmentTempList = new ArrayList<>(attachmentPOList.size());
        for (FscAttachmentPO fscAttachmentPO : attachmentPOList) {
            FscAttachmentTempPO tempPO = new FscAttachmentTempPO();
            BeanUtils.copyProperties(fscAttachmentPO, tempPO);
            tempPO.setFscOrderId(reqBo.getTempId());
            // Unlike the other steps, this one stamps no delete flag; it only replaces the key and
            // the order id.
            tempPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentTempList.add(tempPO);
        }
        if (!CollectionUtils.isEmpty(attachmentTempList)) {
            int count = fscAttachmentTempMapper.insertBatch(attachmentTempList);
            if (count != attachmentTempList.size()) {
                throw new FscBusinessException("190000", "存储附件信息失败！");
            }
        }
    }

    /**
     * tempId is checked before fscOrderId, so when both are null the tempId message is reported;
     * both checks use code 191000.
     */
    private void valid(FscFinancePayTempSyncReqBO reqBO){
        if (Objects.isNull(reqBO.getTempId())) {
            throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
        }
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参结算单ID[fscOrderId]不能为空！");
        }
    }
}

/*
 * Copies everything attached to one refund (refund items, drafts, bank statements, attachments and
 * capital plans) from the live tables into temp tables keyed by the request's tempId, so the
 * refund can be worked on as a temporary copy. The single entry point validates the request and
 * then wipes every temp row already stored under that tempId. Only after that wipe does it re-copy
 * each kind of row from the refund's live data. Each copy step reads live rows by refundId, copies
 * fields with BeanUtils, stamps the tempId and, except for capital plans, a fresh Sequence id. It
 * then batch-inserts the rows and throws FscBusinessException "190000" when the inserted count
 * differs from the list size.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import cn.hutool.core.collection.CollUtil;

import org.springframework.util.CollectionUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePayRefundTempSyncBatchBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePayRefundTempSyncBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePayRefundTempSyncBatchBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemTempMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemTempPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 同步退款单信息到临时表
 */
@Service
public class FscFinancePayRefundTempSyncBatchBusiServiceImpl implements FscFinancePayRefundTempSyncBatchBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayRefundTempSyncBatchBusiServiceImpl.class);
    @Resource
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Resource
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Resource
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Resource
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Resource
    private FscFinanceRefundItemTempMapper fscFinanceRefundItemTempMapper;
    @Resource
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;
    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    @Resource
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Resource
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Resource
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscFinancePayRefundTempSyncBatchBusiRspBO dealFinancePayRefundTempSyncBatch(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        FscFinancePayRefundTempSyncBatchBusiRspBO rspBO = new FscFinancePayRefundTempSyncBatchBusiRspBO();
        // 1.参数校验
        valid(reqBO);

        // 2.删除原有同步保存的临时数据
        deleteAllByContractIdAndTempId(reqBO);

        // 3.存储退款单明细信息
        saveRefundItem(reqBO);
        // 4.存储退款单票据信息
        saveDraftInfo(reqBO);
        // 5.存储退款单流水信息
        saveBankStatement(reqBO);
        // 6.存储退款单附件信息
        saveAttachment(reqBO);
        // 7.存储退款单资金计划信息
        saveCapitalPlan(reqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Each delete passes a probe PO carrying only tempId, or for attachments fscOrderId plus type,
     * which is how the mappers here are driven by example. contractId is never read despite the
     * method name, so all five temp tables are cleared by tempId alone.
     */
    public void deleteAllByContractIdAndTempId(FscFinancePayRefundTempSyncBatchBusiReqBO reqBo) {
        // 删除退款单明细(临时)
        Long tempId = reqBo.getTempId();
        FscFinanceRefundItemTempPO fscFinanceRefundItemTempPO = new FscFinanceRefundItemTempPO();
        fscFinanceRefundItemTempPO.setTempId(tempId);
        fscFinanceRefundItemTempMapper.deleteBy(fscFinanceRefundItemTempPO);

        // 删除票据信息(临时)
        FscFinanceDraftInfoTempPO draftInfoTempPO = new FscFinanceDraftInfoTempPO();
        draftInfoTempPO.setTempId(tempId);
        fscFinanceDraftInfoTempMapper.deleteBy(draftInfoTempPO);

        // 删除流水信息(临时)
        FscFinanceBankStatementTempPO fscFinanceBankStatementTempPO = new FscFinanceBankStatementTempPO();
        fscFinanceBankStatementTempPO.setTempId(tempId);
        fscFinanceBankStatementTempMapper.deleteBy(fscFinanceBankStatementTempPO);

        // 删除附件(临时)
        FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
        // Temp attachments store the tempId in fscOrderId, the same way saveAttachment writes
        // them, so this is how they are matched. The REFUND_PAY type narrows the delete to
        // refund-payment attachments only.
        attachmentTempPO.setFscOrderId(tempId);
        attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        fscAttachmentTempMapper.deleteBy(attachmentTempPO);

        // 删除资金计划(临时)
        FscFinanceCapitalPlanTempPO capitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
        capitalPlanTempPO.setTempId(tempId);
        fscFinanceCapitalPlanTempMapper.deleteBy(capitalPlanTempPO);
    }

    /**
     * Every live refund item of reqBO.refundId becomes one temp row with a new refundItemTempId.
     * An empty query result skips the insert entirely rather than calling insertBatch with an
     * empty list.
     */
    private void saveRefundItem(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        // 1.查询退款明细信息
        FscFinanceRefundItemPO fscFinanceRefundItemPO = new FscFinanceRefundItemPO();
        fscFinanceRefundItemPO.setRefundId(reqBO.getRefundId());
        List<FscFinanceRefundItemPO> list = fscFinanceRefundItemMapper.getList(fscFinanceRefundItemPO);
        // 2.循环转换
        List<FscFinanceRefundItemTempPO> tempList = new ArrayList<>(list.size());
        for (FscFinanceRefundItemPO financeBankStatementPO : list) {
            FscFinanceRefundItemTempPO tempPO = new FscFinanceRefundItemTempPO();
            BeanUtils.copyProperties(financeBankStatementPO, tempPO);
            tempPO.setTempId(reqBO.getTempId());
            tempPO.setRefundItemTempId(Sequence.getInstance().nextId());
            tempList.add(tempPO);
        }

        // 3.批量保存
        if (CollUtil.isNotEmpty(tempList)) {
            int count = fscFinanceRefundItemTempMapper.insertBatch(tempList);
            // Example: 4 items copied but insertBatch reports 3 rows, so the sync aborts with code
            // 190000.
            if (count != tempList.size()) {
                throw new FscBusinessException("190000", "存储退款明细临时信息失败！");
            }
        }
    }

    /**
     * Looks up refund items for the given ids in one query and indexes them by
     * financeRefundItemId, so the draft and statement savers can fill contractId without one query
     * per row. An empty or null id list returns an empty map without touching the database.
     */
    private Map<Long, FscFinanceRefundItemPO> queryContractByFinanceRefundItemIds(List<Long> financePayItemIds) {
        if(CollUtil.isEmpty(financePayItemIds)) {
            return new HashMap<>();
        }
        FscFinanceRefundItemPO fscFinanceRefundItemPO = new FscFinanceRefundItemPO();
        fscFinanceRefundItemPO.setFinanceRefundItemIds(financePayItemIds);
        List<FscFinanceRefundItemPO> fscFinanceRefundItemPOList = fscFinanceRefundItemMapper.getList(fscFinanceRefundItemPO);
        // Collectors.toMap throws IllegalStateException if the query returns two rows with the
        // same financeRefundItemId. Callers already de-duplicate the ids they pass in.
        return fscFinanceRefundItemPOList.stream().collect(Collectors.toMap(FscFinanceRefundItemPO::getFinanceRefundItemId, Function.identity()));
    }

    /**
     * Copies the refund's drafts into the temp table and sets each copy's contractId from the
     * refund item it references.
     */
    private void saveDraftInfo(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        // 1.查询票据信息
        FscFinanceDraftInfoPO fscFinanceDraftInfoPO = new FscFinanceDraftInfoPO();
        fscFinanceDraftInfoPO.setRefundId(reqBO.getRefundId());
        List<FscFinanceDraftInfoPO> list = fscFinanceDraftInfoMapper.getList(fscFinanceDraftInfoPO);
        // 2.查询退款单明细信息
        List<Long> financePayItemIds = list.stream().map(FscFinanceDraftInfoPO::getFinanceRefundItemId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<Long, FscFinanceRefundItemPO> fscFinanceRefundItemPOMap = queryContractByFinanceRefundItemIds(financePayItemIds);
        // 3.循环转换
        List<FscFinanceDraftInfoTempPO> tempList = new ArrayList<>(list.size());
        for (FscFinanceDraftInfoPO financeDraftInfoPO : list) {
            FscFinanceDraftInfoTempPO tempPO = new FscFinanceDraftInfoTempPO();
            BeanUtils.copyProperties(financeDraftInfoPO, tempPO);
            tempPO.setTempId(reqBO.getTempId());
            tempPO.setFinanceDraftTempId(Sequence.getInstance().nextId());
            FscFinanceRefundItemPO financeRefundItemPO = fscFinanceRefundItemPOMap.get(financeDraftInfoPO.getFinanceRefundItemId());
            // Drafts with no item id, or whose item was not found, keep whatever contractId
            // copyProperties put on the temp row.
            if (financeRefundItemPO != null) {
                tempPO.setContractId(financeRefundItemPO.getContractId());
            }
            tempList.add(tempPO);
        }
        // 4.批量保存
        if (CollUtil.isNotEmpty(tempList)) {
            int count = fscFinanceDraftInfoTempMapper.insertBatch(tempList);
            if (count != tempList.size()) {
                throw new FscBusinessException("190000", "存储退款票据临时信息失败！");
            }
        }
    }

    /**
     * Follows the same steps as saveDraftInfo for bank statements, taking contractId from the
     * referenced refund item when one is found.
     */
    private void saveBankStatement(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        // 1.查询流水信息
        FscFinanceBankStatementPO fscFinanceBankStatementPO = new FscFinanceBankStatementPO();
        fscFinanceBankStatementPO.setRefundId(reqBO.getRefundId());
        List<FscFinanceBankStatementPO> list = fscFinanceBankStatementMapper.getList(fscFinanceBankStatementPO);
        // 2.查询退款单明细信息
        List<Long> financePayItemIds = list.stream().map(FscFinanceBankStatementPO::getFinanceRefundItemId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        Map<Long, FscFinanceRefundItemPO> fscFinanceRefundItemPOMap = queryContractByFinanceRefundItemIds(financePayItemIds);
        // 3.循环转换
        List<FscFinanceBankStatementTempPO> tempList = new ArrayList<>(list.size());
        for (FscFinanceBankStatementPO financeBankStatementPO : list) {
            FscFinanceBankStatementTempPO tempPO = new FscFinanceBankStatementTempPO();
            BeanUtils.copyProperties(financeBankStatementPO, tempPO);
            tempPO.setTempId(reqBO.getTempId());
            // refundId is set explicitly from the request after the property copy, so the temp row
            // carries the request's refund id whatever the copied value was.
            tempPO.setRefundId(reqBO.getRefundId());
            tempPO.setStatementTempId(Sequence.getInstance().nextId());
            FscFinanceRefundItemPO fscFinanceRefundItemPO = fscFinanceRefundItemPOMap.get(financeBankStatementPO.getFinanceRefundItemId());
            if (fscFinanceRefundItemPO != null) {
                tempPO.setContractId(fscFinanceRefundItemPO.getContractId());
            }
            tempList.add(tempPO);
        }

        // 4.批量保存
        if (CollUtil.isNotEmpty(tempList)) {
            int count = fscFinanceBankStatementTempMapper.insertBatch(tempList);
            if (count != tempList.size()) {
                throw new FscBusinessException("190000", "存储退款流水临时信息失败！");
            }
        }
    }

    /**
     * Live attachments are matched by fscOrderId equal to refundId. On the copy, fscOrderId is
     * replaced by tempId, which is the key deleteAllByContractIdAndTempId later clears. Each copy
     * also receives a new attachmentId from Sequence.
     */
    private void saveAttachment(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        // 1.查询实际附件信息
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(reqBO.getRefundId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
        List<FscAttachmentTempPO> attachmentTempList = new ArrayList<>(attachmentPOList.size());
        for (FscAttachmentPO fscAttachmentPO : attachmentPOList) {
            FscAttachmentTempPO tempPO = new FscAttachmentTempPO();
            BeanUtils.copyProperties(fscAttachmentPO, tempPO);
            tempPO.setFscOrderId(reqBO.getTempId());
            tempPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentTempList.add(tempPO);
        }

        // 2.存储临时附件表
        if (!CollectionUtils.isEmpty(attachmentTempList)) {
            int count = fscAttachmentTempMapper.insertBatch(attachmentTempList);
            if (count != attachmentTempList.size()) {
                throw new FscBusinessException("190000", "存储附件信息失败！");
            }
        }
    }

    /**
     * Unlike the other savers, no new temp id is generated. Each capital-plan copy keeps the
     * identifiers copied from the live row plus tempId, and is written with insertOrUpdateBatch
     * rather than a plain insert.
     */
    private void saveCapitalPlan(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        // 1.查询实际资金计划信息
        FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO = new FscFinanceCapitalPlanPO();
        fscFinanceCapitalPlanPO.setRefundId(reqBO.getRefundId());
        List<FscFinanceCapitalPlanPO> list = fscFinanceCapitalPlanMapper.getList(fscFinanceCapitalPlanPO);
        // 2.循环转换
        List<FscFinanceCapitalPlanTempPO> capitalPlanTempPOList = new ArrayList<>();
        if (CollUtil.isNotEmpty(list)) {
            for (FscFinanceCapitalPlanPO financeCapitalPlanPO : list) {
                FscFinanceCapitalPlanTempPO capitalPlanTempPO = new FscFinanceCapitalPlanTempPO();
                BeanUtils.copyProperties(financeCapitalPlanPO, capitalPlanTempPO);
                capitalPlanTempPO.setTempId(reqBO.getTempId());
                capitalPlanTempPOList.add(capitalPlanTempPO);
            }
        }

        // 3.批量保存
        if (CollUtil.isNotEmpty(capitalPlanTempPOList)) {
            int count = fscFinanceCapitalPlanTempMapper.insertOrUpdateBatch(capitalPlanTempPOList);
            // The returned count must equal the list size exactly, otherwise the step fails with
            // 190000.
            if (count != capitalPlanTempPOList.size()) {
                throw new FscBusinessException("190000", "存储资金计划信息失败！");
            }
        }
    }

    private void valid(FscFinancePayRefundTempSyncBatchBusiReqBO reqBO) {
        // The null check on reqBO must come first, since the following checks call its getters.
        // Every failure here uses code 191000, and no database work has happened yet.
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (reqBO.getTempId() == null) {
            throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
        }

        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参退票单ID[refundId]不能为空！");
        }
    }
}

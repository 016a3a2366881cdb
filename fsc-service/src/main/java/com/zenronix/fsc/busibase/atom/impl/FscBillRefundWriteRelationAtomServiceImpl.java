/*
 * Builds and reverses records that spread a refund's change amounts over the write-off relations
 * of a settlement order, keeping each relation's refundAmt in step. dealRefundWrite makes one
 * refund-write record per positive relation matched through the change item's preClaimDetailId and
 * passes the allocated amounts to updateRefundAmtBatchById. dealRefundWriteBack passes the negated
 * sums per relation and deletes the records. dealRefundWriteUpdate runs back then write. The
 * public dealRefundWriteRelation only returns a success response. Batch counts are compared with
 * list sizes, and any mismatch throws FscBusinessException "198888".
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscBillRefundWriteRelationAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBillRefundWriteRelationAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBillRefundWriteRelationAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.dao.FscRefundWriteRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.po.FscRefundWriteRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @desc:回退退单核销关系
 *
 */
@Deprecated
@Service
public class FscBillRefundWriteRelationAtomServiceImpl implements FscBillRefundWriteRelationAtomService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscRefundWriteRelationMapper fscRefundWriteRelationMapper;

    @Override
    public FscBillRefundWriteRelationAtomRspBO dealRefundWriteRelation(FscBillRefundWriteRelationAtomReqBO reqBO) {
        FscBillRefundWriteRelationAtomRspBO rspBO = new FscBillRefundWriteRelationAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Does nothing when any refund-write record already exists for this refundId, so repeated
     * calls for one refund write once.
     */
    private void dealRefundWrite(FscOrderRefundPO refundPO, List<FscRefundChangeItemPO> refundChangePOList) {
        //判断该退单是否已回写退单核销关系
        FscRefundWriteRelationPO fscRefundWriteRelationPO = new FscRefundWriteRelationPO();
        fscRefundWriteRelationPO.setRefundId(refundPO.getRefundId());
        List<FscRefundWriteRelationPO> list = fscRefundWriteRelationMapper.getList(fscRefundWriteRelationPO);
        if (!CollectionUtils.isEmpty(list)) {
            return;
        }

        //根据订单id查询核销关系
        FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
        fscOrderWriteRelationPO.setFscOrderId(refundPO.getFscOrderId());
        // Only fscOrderId is set on the query. An empty result throws before anything is written.
        List<FscOrderWriteRelationPO> writeOffList = fscOrderWriteRelationMapper.getRefundList(fscOrderWriteRelationPO);
        if (CollectionUtils.isEmpty(writeOffList)) {
            throw new FscBusinessException("198888", "查询结算单有效核销信息为空!");
        }

        List<FscRefundWriteRelationPO> refundWriteRelationPOS = new ArrayList<>(writeOffList.size());
        List<FscOrderWriteRelationPO> fscOrderWriteRelationPOS = new ArrayList<>(writeOffList.size());
        // Groups relations by claimDetailId so each change item can find its group through
        // preClaimDetailId. A change item with no matching group throws.
        Map<Long, List<FscOrderWriteRelationPO>> relationMap
                = writeOffList.stream().collect(Collectors.groupingBy(FscOrderWriteRelationPO::getClaimDetailId));
        for (FscRefundChangeItemPO changePO : refundChangePOList) {
            List<FscOrderWriteRelationPO> relationPOList = relationMap.get(changePO.getPreClaimDetailId());
            if (CollectionUtils.isEmpty(relationPOList)) {
                throw new FscBusinessException("198888", "查询结算单有效核销集合为空!");
            }
            for (FscOrderWriteRelationPO writePO : relationPOList) {
                //核销金额为0跳出
                if (writePO.getWriteOffAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    break;
                }
                //判断变更项与核销加工成回收核销
                FscRefundWriteRelationPO refundWritePO = new FscRefundWriteRelationPO();
                // Copies the relation's same-named fields. id, refundId, writeOffId, createTime,
                // changeItemId and delFlag are then set explicitly, so the relation's own id is
                // not reused as the new record's key.
                BeanUtils.copyProperties(writePO, refundWritePO);
                //重新初始化id
                refundWritePO.setId(Sequence.getInstance().nextId());
                refundWritePO.setRefundId(refundPO.getRefundId());
                refundWritePO.setWriteOffId(writePO.getId());
                refundWritePO.setCreateTime(new Date());
                refundWritePO.setChangeItemId(changePO.getChangeItemId());
                refundWritePO.setDelFlag(FscConstants.DicDelFlag.NO);
                //判断是否整个退单变更项直接转入一条结算单明细中
                if (changePO.getChangeAmt().compareTo(writePO.getWriteOffAmount()) <= 0) {
                    refundWritePO.setAmount(changePO.getChangeAmt());
                } else
                    //结算单明细不够存储一条退单变更项 多条变一条
                    if (changePO.getChangeAmt().compareTo(writePO.getWriteOffAmount()) > 0) {
                        refundWritePO.setAmount(writePO.getWriteOffAmount());
                    }
                //减去分配的回退金额
                writePO.setWriteOffAmount(writePO.getWriteOffAmount().subtract(refundWritePO.getAmount()));
                refundWriteRelationPOS.add(refundWritePO);
                //保存要更新refundAmt的更新数据
                FscOrderWriteRelationPO orderWriteRelationPO = new FscOrderWriteRelationPO();
                orderWriteRelationPO.setId(writePO.getId());
                orderWriteRelationPO.setRefundAmt(refundWritePO.getAmount());
                // One update row is queued per allocation, so a relation used by two change items
                // appears twice in the batch.
                fscOrderWriteRelationPOS.add(orderWriteRelationPO);
            }
        }
        //保存生成的退单核销关系数据
        int count = fscRefundWriteRelationMapper.insertBatch(refundWriteRelationPOS);
        if (count != refundWriteRelationPOS.size()) {
            throw new FscBusinessException("198888", "存储回退核销数据失败!");
        }
        //更新结算单核销数据
        count = fscOrderWriteRelationMapper.updateRefundAmtBatchById(fscOrderWriteRelationPOS);
        if (count != fscOrderWriteRelationPOS.size()) {
            throw new FscBusinessException("198888", "更新核销行数据信息失败!");
        }
    }

    /**
     * Reverses a refund's allocations and returns quietly when the refund has no records.
     */
    private void dealRefundWriteBack(FscBillRefundWriteRelationAtomReqBO reqBO) {
        //根据退单id查询退单与核销回退数据
        FscRefundWriteRelationPO writeRelationPO = new FscRefundWriteRelationPO();
        writeRelationPO.setRefundId(reqBO.getRefundId());
        List<FscRefundWriteRelationPO> refundWriteRelationPOS = fscRefundWriteRelationMapper.getList(writeRelationPO);
        if (CollectionUtils.isEmpty(refundWriteRelationPOS)) {
            return;
        }

        Map<Long, BigDecimal> writeMap = new HashMap<>();
        for (FscRefundWriteRelationPO refundWriteRelationPO : refundWriteRelationPOS) {
            // Sums amounts per writeOffId. For example, records of 30 and 20 on the same relation
            // give one entry of 50.
            writeMap.merge(refundWriteRelationPO.getWriteOffId(), refundWriteRelationPO.getAmount(), BigDecimal::add);
        }

        //组合更新数据加减数据
        List<FscOrderWriteRelationPO> fscOrderWriteRelationPOS = new ArrayList<>(writeMap.size());
        for (Long id : writeMap.keySet()) {
            FscOrderWriteRelationPO orderWriteRelationPO = new FscOrderWriteRelationPO();
            orderWriteRelationPO.setId(id);
            // Passes the negated sum, mirroring the positive amounts that dealRefundWrite passes
            // to the same batch update.
            orderWriteRelationPO.setRefundAmt(writeMap.get(id).negate());
            fscOrderWriteRelationPOS.add(orderWriteRelationPO);
        }
        //更新结算单核销数据
        int count = fscOrderWriteRelationMapper.updateRefundAmtBatchById(fscOrderWriteRelationPOS);
        if (count != fscOrderWriteRelationPOS.size()) {
            throw new FscBusinessException("198888", "更新核销行数据信息失败!");
        }
        //删除回退核销数据
        count = fscRefundWriteRelationMapper.deleteByRefundId(reqBO.getRefundId());
        if (count != refundWriteRelationPOS.size()) {
            throw new FscBusinessException("198888", "删除回退核销数据失败!");
        }
    }

    /**
     * Order matters here. Existing records are reversed and deleted first; otherwise
     * dealRefundWrite would find them and return without writing.
     */
    private void dealRefundWriteUpdate(FscBillRefundWriteRelationAtomReqBO reqBO, FscOrderRefundPO refundPO,
                                       List<FscRefundChangeItemPO> refundChangePOList) {
        dealRefundWriteBack(reqBO);
        dealRefundWrite(refundPO, refundChangePOList);
    }
}

/*
 * Applies a batch of receipt-claim detail lines pushed from the 业财 system to one stored receipt
 * claim. dealYcRecvClaimDetail validates the request and turns each line into a detail row: a new
 * claim, a new zero-amount row, or a reversal of an existing row. It then rejects repeated pushes
 * and over-claims, writes the detail rows and adjusts the linked push-claim records. Last it
 * recomputes the claim's unclaimed amount, statuses and settlement numbers, and saves the
 * per-claim serial counter. That counter is loaded at the start, shared by every new row in the
 * batch and written back last, so detail numbers continue across calls.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvClaimDetailBO;
import com.zenronix.fsc.common.busi.api.FscSyncYcRecvClaimDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncYcRecvClaimDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcRecvClaimDetailBusiRspBO;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountSerialPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 同步业财收款认领明细busi接口实现
 **/
@Service
public class FscSyncYcRecvClaimDetailBusiServiceImpl implements FscSyncYcRecvClaimDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSyncYcRecvClaimDetailBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;

    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;

    /**
     * Used only by dealContract, whose failures are logged rather than thrown.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Returns code 0000 with idList, which pairs each incoming claimDetailId with the local
     * claimDetailId assigned or reused for it, in request order. Every check that throws
     * FscBusinessException runs before the first write at insertBatch.
     */
    @Override
    public FscSyncYcRecvClaimDetailBusiRspBO dealYcRecvClaimDetail(FscSyncYcRecvClaimDetailBusiReqBO reqBO) {
        //入参校验
        valid(reqBO);
        //根据claim_id查询以前收款信息
        FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPO == null) {
            throw new FscBusinessException("198888", "未查询到收款认领信息！");
        }

        // addDetailList collects rows to insert (new claims and new zero-amount lines);
        // updateDetailList collects reversals of rows that already exist.
        List<FscClaimDetailPO> addDetailList = new ArrayList<>();
        List<FscClaimDetailPO> updateDetailList = new ArrayList<>();
        //认领金额的累计
        BigDecimal claimAmt = BigDecimal.ZERO;
        //根据业财认领类型字典转换
        FscDicDictionaryExernalPO eternalPo = new FscDicDictionaryExernalPO();
        // Maps the 业财 claim-type codes (exernalCode) to local codes (code); a type with no entry
        // leaves claimType null on the row.
        eternalPo.setPCode("FSC_YC_CLAIM_TYPE");
        eternalPo.setTitle("业财");
        Map<String, String> dicMap = this.getDicMap(eternalPo);
        // sb starts with the settlement numbers already stored on the claim, or empty when there
        // are none, so new bill numbers can be appended after them.
        String settleNo = "";
        if (!StringUtils.isEmpty(fscRecvClaimPO.getSettleNo())) {
            settleNo = fscRecvClaimPO.getSettleNo();
        }
        StringBuilder sb = new StringBuilder(settleNo);
        //一起认领时，结算单编号
        List<String> settleNos = new ArrayList<>();
        List<FscSyncYcRecvBO> idList = new ArrayList<>();
        FscAccountSerialPO serialPo = new FscAccountSerialPO();
        serialPo.setClaimNo(fscRecvClaimPO.getClaimNo());
        // The serial row keyed by claimNo holds the last detail suffix used; with no row,
        // numbering starts from 0, so the first new detail becomes claimNo-01.
        serialPo = fscAccountSerialMapper.getModelBy(serialPo);
        Integer serialNumber = 0;
        if (serialPo != null) {
            serialNumber = serialPo.getSerialNumber();
        }
        //校验明细是否已经推送
        List<Long> ycDetailIdList = new ArrayList<>();
        for (FscSyncYcRecvClaimDetailBO ycDetailBO : reqBO.getClaimList()) {
            //明细入参校验
            validItem(ycDetailBO);
            FscSyncYcRecvBO detailBO = new FscSyncYcRecvBO();
            FscClaimDetailPO claimDetailPO = new FscClaimDetailPO();
            claimDetailPO.setYcClaimDetailId(ycDetailBO.getClaimDetailId());
            claimDetailPO.setClaimAmt(ycDetailBO.getClaimAmt());
            claimDetailPO.setClaimDate(ycDetailBO.getClaimDate());
            claimDetailPO.setNoClaimAmt(ycDetailBO.getNoClaimAmt());
            claimDetailPO.setCancelClaimDate(ycDetailBO.getCancelClaimDate());
            claimDetailPO.setFscOrderId(ycDetailBO.getBillId());
            claimDetailPO.setFscOrderNo(ycDetailBO.getBillNo());
            if (!StringUtils.isEmpty(ycDetailBO.getBillNo())) {
                settleNos.add(ycDetailBO.getBillNo());
            }
            claimDetailPO.setOrderCode(ycDetailBO.getContractNo());
            claimDetailPO.setHandleUserId(ycDetailBO.getHandlerUserId());
            claimDetailPO.setHandleUserName(ycDetailBO.getHandlerUserName());
            // handlerDeptId goes through Long.valueOf; validItem has already rejected empty
            // values.
            claimDetailPO.setHandleDeptId(Long.valueOf(ycDetailBO.getHandlerDeptId()));
            claimDetailPO.setHandleDeptName(ycDetailBO.getHandlerDeptName());
            claimDetailPO.setClaimId(reqBO.getClaimId());
            claimDetailPO.setPushStatus(1);
            claimDetailPO.setSysSource(2);
            claimDetailPO.setClaimType(dicMap.get(ycDetailBO.getClaimType()));
            // Status 0 means a claim: the row gets status "1", its amount counts towards claimAmt,
            // and it takes the next serial. For example, with a stored serial of 3, two claims
            // become claimNo-04 and claimNo-05. Only these lines enter the duplicate check.
            if (ycDetailBO.getStatus() == 0) {
                claimDetailPO.setStatus("1");
                claimAmt = claimAmt.add(ycDetailBO.getClaimAmt());
                claimDetailPO.setClaimDetailId(Sequence.getInstance().nextId());
                // %02d pads to at least two digits, so serial 7 gives -07 and serial 123 gives
                // -123.
                String detailNo = fscRecvClaimPO.getClaimNo() + "-" + String.format("%02d", ++serialNumber);
                claimDetailPO.setDetailNo(detailNo);
                addDetailList.add(claimDetailPO);
                ycDetailIdList.add(ycDetailBO.getClaimDetailId());
            }

            if (ycDetailBO.getStatus() != 0) {
                claimDetailPO.setStatus("0");
                // With a local detailId the line reverses that row. Its stored claim amount is
                // read back, subtracted from the running claimAmt and kept as cancelClaimAmt for
                // the push-record update. The row is then updated in place with claimAmt zero.
                if (ycDetailBO.getDetailId() != null) {
                    //反认领
                    BigDecimal cancelAmt = fscClaimDetailMapper.getClaimAmtByDetailId(ycDetailBO.getDetailId());
                    claimDetailPO.setCancelClaimAmt(cancelAmt);
                    if (cancelAmt == null) {
                        throw new FscBusinessException("198888", "未查询到[" + ycDetailBO.getDetailId()+"]认领明细信息！");
                    }
                    claimAmt = claimAmt.subtract(cancelAmt);
                    claimDetailPO.setClaimDetailId(ycDetailBO.getDetailId());
                    claimDetailPO.setClaimAmt(BigDecimal.ZERO);
                    updateDetailList.add(claimDetailPO);
                } else {
                    //如果业财发一个或两个明细一起推送时，还是校验ycClaimDetailId,如果是第二次推送detailId不能为空的话，就是已经存在了，这里就会重复推送了
                    String detailNo = fscRecvClaimPO.getClaimNo() + "-" +  String.format("%02d", ++serialNumber);
                    claimDetailPO.setDetailNo(detailNo);
                    claimDetailPO.setClaimAmt(BigDecimal.ZERO);
                    claimDetailPO.setClaimDetailId(Sequence.getInstance().nextId());
                    addDetailList.add(claimDetailPO);
                }
            }
            // billId in the response carries the incoming claimDetailId, and detailId carries the
            // local row id, new or reused.
            detailBO.setBillId(ycDetailBO.getClaimDetailId());
            detailBO.setDetailId(claimDetailPO.getClaimDetailId());
            idList.add(detailBO);
        }

        // Runs after the whole batch is built, so one already-pushed claim line rejects the entire
        // request before anything is written.
        if (!CollectionUtils.isEmpty(ycDetailIdList)) {
            int count = fscClaimDetailMapper.checkYcDetail(ycDetailIdList);
            if (count > 0) {
                throw new FscBusinessException("198888", "存在明细已推送,请勿重复推送！");
            }
        }
        // claimAmt is the net of claims minus reversals and can be negative. Example: unclaimed
        // 100, claims of 30 and 50 and a reversal of 20 give a net of 60, which is allowed and
        // leaves 40; claims totalling 120 would be rejected.
        if(fscRecvClaimPO.getNoClaimAmt().compareTo(claimAmt)<0){
            throw new FscBusinessException("198888", "认领失败,认领金额[" + claimAmt.toString() + "]"+"不能大于未认领金额[" + fscRecvClaimPO.getNoClaimAmt() + "]");
        }
        //更新收款信息
        fscRecvClaimPO.setNoClaimAmt(fscRecvClaimPO.getNoClaimAmt().subtract(claimAmt));
        // The three checks run in order, and later ones overwrite earlier ones. With recvAmt 1000:
        // 400 left is part-claimed, 0 left is claimed, and 1000 left is not claimed. If recvAmt is
        // itself zero, the last check wins. An unclaimed amount above recvAmt matches none of them
        // and keeps the old statuses.
        if (fscRecvClaimPO.getNoClaimAmt().compareTo(fscRecvClaimPO.getRecvAmt()) < 0) {
            fscRecvClaimPO.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
            fscRecvClaimPO.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        if (fscRecvClaimPO.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            fscRecvClaimPO.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            fscRecvClaimPO.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
        }
        if (fscRecvClaimPO.getNoClaimAmt().compareTo(fscRecvClaimPO.getRecvAmt()) == 0) {
            fscRecvClaimPO.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaimPO.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
        }

        List<FscPushClaimDetailPo> pushList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(addDetailList)) {
            //根据订单Id查询合同上下游Id的信息(直接采购/框采/电子化才存在合同)
            this.dealContract(addDetailList);
            fscClaimDetailMapper.insertBatch(addDetailList);
            // Only order ids of claim rows (status "1") select push records. A zero-amount row
            // therefore touches a push record only if its order also has a claim row in this
            // batch, and then it subtracts zero.
            List<Long> fscOrderIds = addDetailList.stream().filter(e -> "1".equals(e.getStatus()))
                    .map(FscClaimDetailPO::getFscOrderId).collect(Collectors.toList());
            pushList.addAll(buildPushClaimDetail(addDetailList, fscOrderIds));
        }
        if (!CollectionUtils.isEmpty(updateDetailList)) {
            fscClaimDetailMapper.updateBatch(updateDetailList);
            // Every reversal row takes part, and each subtracts its cancelClaimAmt from the push
            // record of its order.
            List<Long> fscOrderIds = updateDetailList.stream().map(FscClaimDetailPO::getFscOrderId).collect(Collectors.toList());
            pushList.addAll(buildPushClaimDetail(updateDetailList, fscOrderIds));
        }
            //更新认领关系表
            if (!CollectionUtils.isEmpty(pushList)) {
                // The add pass and the update pass query push records separately, so an order
                // appearing in both yields two entries in pushList.
                fscPushClaimDetailMapper.updateBatchByFscOrderIds(pushList);
            }
        //保存结算编号
        if (StringUtils.isEmpty(sb.toString()) && !CollectionUtils.isEmpty(settleNos)) {
            fscRecvClaimPO.setSettleNo(String.join(",", settleNos));
        }
        if (!StringUtils.isEmpty(sb.toString()) && !CollectionUtils.isEmpty(settleNos)) {
            sb.append(",").append(String.join(",", settleNos));
            fscRecvClaimPO.setSettleNo(sb.toString());
        }
        // Saves the new unclaimed amount, statuses and settlement numbers in one update.
        fscRecvClaimMapper.update(fscRecvClaimPO);
        //更新认领流水号
        if (serialPo == null) {
            serialPo = new FscAccountSerialPO();
            serialPo.setSerialNumber(serialNumber);
            serialPo.setClaimNo(fscRecvClaimPO.getClaimNo());
            serialPo.setSerialId(Sequence.getInstance().nextId());
            fscAccountSerialMapper.insert(serialPo);
        } else {
            serialPo.setSerialNumber(serialNumber);
            fscAccountSerialMapper.update(serialPo);
        }
        FscSyncYcRecvClaimDetailBusiRspBO rspBO = new FscSyncYcRecvClaimDetailBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setIdList(idList);
        return rspBO;
    }

    /**
     * @description: 构建推送明细关系数据（更新补充金额）
     * @param: [addDetailList, fscOrderIds]
     * @return: java.util.List<com.zenronix.fsc.po.FscPushClaimDetailPo>
     */
    private List<FscPushClaimDetailPo> buildPushClaimDetail(List<FscClaimDetailPO> addDetailList, List<Long> fscOrderIds) {
        // Loads push records with extAgainstFlag "1" for the given order ids and adjusts claimAmt
        // for each detail of that order. Claim rows (status "1") add their claimAmt; other rows
        // subtract cancelClaimAmt, with null counting as zero. Example: a record at 500 becomes
        // 700 after a 200 claim, or 350 after a 150 reversal. Every loaded record is returned,
        // changed or not. An empty id list returns an empty list without querying.
        if (!CollectionUtils.isEmpty(fscOrderIds)) {
            FscPushClaimDetailPo fscPushClaimDetailPo = new FscPushClaimDetailPo();
            fscPushClaimDetailPo.setFscOrderIds(fscOrderIds);
            fscPushClaimDetailPo.setExtAgainstFlag("1"); //补充对账
            List<FscPushClaimDetailPo> pushClaimDetailPos = fscPushClaimDetailMapper.getList(fscPushClaimDetailPo);
            // When several records share an order id, only the first is kept and adjusted.
            Map<Long, FscPushClaimDetailPo> pushClaimDetailPoMap = pushClaimDetailPos.stream().collect(Collectors.toMap(FscPushClaimDetailPo::getFscOrderId, Function.identity(), (e1, e2) -> e1));
            for (FscClaimDetailPO detailPO : addDetailList) {
                if (null != pushClaimDetailPoMap.get(detailPO.getFscOrderId())) {
                    FscPushClaimDetailPo pushClaimDetailPo = pushClaimDetailPoMap.get(detailPO.getFscOrderId());
                    if ("1".equals(detailPO.getStatus())) {
                        pushClaimDetailPo.setClaimAmt(pushClaimDetailPo.getClaimAmt().add(null == detailPO.getClaimAmt() ? BigDecimal.ZERO : detailPO.getClaimAmt()));
                    } else {
                        pushClaimDetailPo.setClaimAmt(pushClaimDetailPo.getClaimAmt().subtract(null == detailPO.getCancelClaimAmt() ? BigDecimal.ZERO : detailPO.getCancelClaimAmt()));
                    }
                }
            }
            return new ArrayList<>(pushClaimDetailPoMap.values());
        }
        return new ArrayList<>();
    }

    /**
     * StringUtils.isEmpty treats null and the empty string as empty, so non-string fields here are
     * only checked for null. claimDate, billId, billNo, contractNo and detailId are not required.
     */
    private void validItem(FscSyncYcRecvClaimDetailBO detailBO) {
        if (StringUtils.isEmpty(detailBO.getClaimDetailId())) {
            throw new FscBusinessException("198888", "入参[claimDetailId]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getClaimAmt())) {
            throw new FscBusinessException("198888", "入参[claimAmt]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getNoClaimAmt())) {
            throw new FscBusinessException("198888", "入参[noClaimAmt]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getStatus())) {
            throw new FscBusinessException("198888", "入参[status]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getClaimType())) {
            throw new FscBusinessException("198888", "入参[claimType]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getHandlerUserId())) {
            throw new FscBusinessException("198888", "入参[handlerUserId]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getHandlerUserName())) {
            throw new FscBusinessException("198888", "入参[handlerUserName]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getHandlerDeptId())) {
            throw new FscBusinessException("198888", "入参[handlerDeptId]不能为空！");
        }
        if (StringUtils.isEmpty(detailBO.getHandlerDeptName())) {
            throw new FscBusinessException("198888", "入参[handlerDeptName]不能为空！");
        }
    }

    /**
     * The request's claimNo, recvAmt and noClaimAmt are only checked for presence; the values used
     * later come from the stored claim record.
     */
    private void valid(FscSyncYcRecvClaimDetailBusiReqBO reqBO) {
        if (reqBO.getClaimId() == null) {
            throw new FscBusinessException("198888", "入参[claimId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getClaimNo())) {
            throw new FscBusinessException("198888", "入参[claimNo]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getRecvAmt())) {
            throw new FscBusinessException("198888", "入参[recvAmt]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getNoClaimAmt())) {
            throw new FscBusinessException("198888", "入参[noClaimAmt]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getClaimList())) {
            throw new FscBusinessException("198888", "入参[claimList]不能为空！");
        }
    }

    /**
     * 查询业财认领类型字典
     *
     * @param eternalPo
     * @return
     */
    private Map<String, String> getDicMap(FscDicDictionaryExernalPO eternalPo) {
        // An empty dictionary fails the whole sync with code 190000.
        List<FscDicDictionaryExernalPO> listByCondition = fscDicDictionaryExernalMapper.getListByCondition(eternalPo);
        if (CollectionUtils.isEmpty(listByCondition)) {
            throw new FscBusinessException("190000", "未查询到结算类型字典！");
        }
        // Collectors.toMap without a merge function throws IllegalStateException on a repeated
        // exernalCode and NullPointerException on a null code.
        return listByCondition.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getExernalCode, FscDicDictionaryExernalPO::getCode));
    }

    /**
     * Looks up contracts for the distinct non-null orderIds of the rows and copies contractId and
     * proContractId onto each row whose order was found. Rows without an orderId or without a
     * match keep their current values.
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            //根据订单Id查询合同上下游Id的信息(直接采购/框采/电子化才存在合同)
            try {
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> (e.getOrderId() != null)).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        // A repeated orderId in the response makes toMap throw. That exception,
                        // and any other (including a null response), is only logged below, so the
                        // rows are then inserted without contract ids.
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscClaimDetailPO po : addClaimDetailList) {
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}

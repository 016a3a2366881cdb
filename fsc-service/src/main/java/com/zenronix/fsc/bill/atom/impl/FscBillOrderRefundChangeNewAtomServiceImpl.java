/*
 * Turns an invoice refund into virtual claim changes and, once the refund is posted, applies them.
 * recordRefundChangeNew collects the claim rows paid or written off against the refund's fsc order
 * and passes them to dealChangeInfo. dealChangeInfo stores one change header per claim, one change
 * item per row and copies of the write relations, numbered through getClaimChangeCode.
 * recordRefundPostStatus later reads these back by refundId and writes claim change records, new
 * claim rows, charges and should-pay reductions. It then updates the order state and the order
 * center. Each change item id is reused as the id of the new claim row and claim change detail.
 */
package com.zenronix.fsc.bill.atom.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeNewAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimChangeOrginalDetailMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.dao.FscRefundChangeMapper;
import com.zenronix.fsc.dao.FscRefundWriteRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimChangeOrginalDetailPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.po.FscRefundChangePO;
import com.zenronix.fsc.po.FscRefundWriteRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.DycUmcRefundChangeCreateCodeAbilityService;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.DycUmcRefundChangeCreateCodeAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocOrderRelUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateReqBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRefundUpdateRspBo;
import com.zenronix.uoc.common.ability.bo.UocOrderRelItemBo;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stateless Spring service. All working data lives in locals, so the two public entry points share
 * only the injected mappers, the remote services and the two configured operation-org values.
 */
@Service
public class FscBillOrderRefundChangeNewAtomServiceImpl implements FscBillOrderRefundChangeNewAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundChangeNewAtomServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscRefundChangeMapper fscRefundChangeMapper;
    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;
    @Autowired
    private DycUmcRefundChangeCreateCodeAbilityService dycUmcRefundChangeCreateCodeAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscRefundWriteRelationMapper fscRefundWriteRelationMapper;
    /**
     * This value goes through Long.valueOf for every change header, so the OPER_ORG_ID property
     * must hold a decimal long or dealChangeInfo throws NumberFormatException. OPER_ORG_NAME is
     * copied as is.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;
    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;
    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscClaimChangeOrginalDetailMapper fscClaimChangeOrginalDetailMapper;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscOrdStateChgLogMapper fscOrdStateChgLogMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private UocOrderRelUpdateAbilityService uocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscPushLogMapper fscPushLogMapper;
    /**
     * Only dealContract uses this service, to fill contract ids on the newly inserted claim rows.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * First phase. refundId is required and must match a stored refund, otherwise
     * FscBusinessException 198888 is thrown before any claim data is read. When no exception
     * escapes, the result is code 0000 whether or not anything was written.
     */
    @Override
    public FscBillOrderRefundChangeAtomRspBO recordRefundChangeNew(FscBillOrderRefundChangeAtomReqBO reqBO) {
        FscBillOrderRefundChangeAtomRspBO rspBO = new FscBillOrderRefundChangeAtomRspBO();
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        // 根据refundId查询退票单数据
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单相关信息！");
        }
        // 准备变动数据
        List<FscClaimDetailPO> detailPOList = new ArrayList<>();
        // 查询已付需支付行，可能存在多条
        FscClaimDetailPO detailPO = new FscClaimDetailPO();
        detailPO.setFscOrderId(refundPO.getFscOrderId());
        // The query filters by fsc order id only. Rows with a null or non-positive claimAmt are
        // dropped below, and each kept row reuses its claimAmt as refundAmt, e.g. a row claimed at
        // 300.00 is reversed for 300.00.
        List<FscClaimDetailPO> payPaidList = fscClaimDetailMapper.getList(detailPO);
        if (!CollectionUtil.isEmpty(payPaidList)) {
            // 认领金额大于0的行按认领金额全额变更
            payPaidList.forEach(x -> {
                if (Objects.nonNull(x.getClaimAmt()) && x.getClaimAmt().compareTo(BigDecimal.ZERO) > 0) {
                    x.setRefundAmt(x.getClaimAmt());
                    detailPOList.add(x);
                }
            });
        }
        // 查询写入关系表，取核销/待核销
        FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
        writeRelationPO.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderWriteRelationPO> writeOffList = fscOrderWriteRelationMapper.getWritteSum(writeRelationPO);
        // The method returns early only when both sources are empty. If only the write-off list is
        // empty, the paid rows still go on to dealChangeInfo with an empty relation list.
        if (CollectionUtils.isEmpty(writeOffList) && CollectionUtils.isEmpty(detailPOList)) {
            // 无需要冲回的明细，直接返回成功
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // 根据写入关系表，把金额冲回到线下
        // claimItemId，冲销金额
        Map<Long, BigDecimal> claimItemIdMap = writeOffList.stream().collect(Collectors.toMap(FscOrderWriteRelationPO::getClaimDetailId, FscOrderWriteRelationPO::getWriteOffAmount));
        List<FscRefundWriteRelationPO> refundWriteRelationPOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(claimItemIdMap)) {
            // 查询冲销的线下需支付行
            FscClaimDetailPO qryVo = new FscClaimDetailPO();
            qryVo.setClaimDetailIds(claimItemIdMap.keySet());
            List<FscClaimDetailPO> claimList = fscClaimDetailMapper.getListNoPage(qryVo);
            // Rows loaded by id get their refundAmt from the map. A detail that is also in the
            // paid list ends up twice in detailPOList and yields two change items.
            claimList.forEach(e -> e.setRefundAmt(claimItemIdMap.get(e.getClaimDetailId())));
            detailPOList.addAll(claimList);
            // 准备冲销写入关系数据
            FscOrderWriteRelationPO writeRelationPO1 = new FscOrderWriteRelationPO();
            writeRelationPO1.setFscOrderId(refundPO.getFscOrderId());
            // The full relation list for the order is copied here, not the summed one: one refund
            // write relation per original relation row. writeOffId keeps the original relation id,
            // so recordRefundPostStatus can write the amount back onto that row.
            List<FscOrderWriteRelationPO> writeList = fscOrderWriteRelationMapper.getList(writeRelationPO1);
            refundWriteRelationPOS.addAll(writeList.stream().map(x -> {
                FscRefundWriteRelationPO refundWritePO = new FscRefundWriteRelationPO();
                BeanUtils.copyProperties(x, refundWritePO);
                refundWritePO.setId(Sequence.getInstance().nextId());
                refundWritePO.setWriteOffId(x.getId());
                refundWritePO.setCreateTime(new Date());
                refundWritePO.setDelFlag(FscConstants.DicDelFlag.NO);
                refundWritePO.setRefundId(reqBO.getRefundId());
                // 原始金额为核销金额
                refundWritePO.setAmount(x.getWriteOffAmount());
                refundWritePO.setWriteOffAmount(BigDecimal.ZERO);
                return refundWritePO;
            }).collect(Collectors.toList()));
        }
        // 存储虚拟变更信息
        dealChangeInfo(refundPO, detailPOList, refundWriteRelationPOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 虚拟变更信息存储逻辑
     *
     * @param refundPO                  退单信息
     * @param updateClaimDetailList     被虚拟变更行
     * @param refundRelationPOList      被虚拟变更冲销信息
     * @return void
     */
    private void dealChangeInfo(FscOrderRefundPO refundPO, List<FscClaimDetailPO> updateClaimDetailList, List<FscRefundWriteRelationPO> refundRelationPOList) {
        // An empty row list writes nothing, not even the relation copies passed in.
        if (CollectionUtils.isEmpty(updateClaimDetailList)) {
            return;
        }
        // 按照claimId组装变更信息,一个claimId对应一条变更单
        Map<Long, List<FscClaimDetailPO>> claimDetailMap = updateClaimDetailList.stream()
                                                                                .collect(Collectors.groupingBy(FscClaimDetailPO::getClaimId));
        // 根据被虚拟变更的认领单获取变更单号
        Map<Long, String> changeCodeMap = new HashMap<>(claimDetailMap.size());
        for (FscClaimDetailPO fscClaimDetailPO : updateClaimDetailList) {
            // 每个claimId只取第一个认领单号
            if (changeCodeMap.containsKey(fscClaimDetailPO.getClaimId())) {
                continue;

            } else {
                changeCodeMap.put(fscClaimDetailPO.getClaimId(), fscClaimDetailPO.getClaimNo());
            }
        }
        // This call must come before the header loop, because setChangeNo reads the replaced
        // values from changeCodeMap. It throws when any number is missing.
        getClaimChangeCode(changeCodeMap);
        List<FscRefundChangePO> changePOList = new ArrayList<>();
        List<FscRefundChangeItemPO> changeItemPOList = new ArrayList<>();
        // Maps claimDetailId to the generated changeItemId and is used at the end to link the
        // refund write relations. If a detail id occurs twice, the later item id wins.
        Map<Long, Long> changeItemMap = new HashMap<>();
        // 获取claimType类型编码映射表[枚举类型的code值作为key，数据库字典编码value]
        Map<String, String> claimTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_VIRTUAL_CHANGE_CLAIM_TYPE_NEW");
        for (Long claimId : claimDetailMap.keySet()) {
            // The loop follows HashMap key order, so header order in changePOList does not follow
            // the input. Header claim fields come from the first row of each group; user and dept
            // come from the refund.
            FscClaimDetailPO fscClaimDetailPO = claimDetailMap.get(claimId).get(0);
            // 虚拟变更表头数据
            FscRefundChangePO fscRefundChangePO = new FscRefundChangePO();
            fscRefundChangePO.setChangeId(Sequence.getInstance().nextId());
            fscRefundChangePO.setRefundId(refundPO.getRefundId());
            fscRefundChangePO.setChangeNo(changeCodeMap.get(fscClaimDetailPO.getClaimId()));
            fscRefundChangePO.setYcUserId(refundPO.getYcUserId());
            fscRefundChangePO.setYcUserName(refundPO.getYcPersonName());
            fscRefundChangePO.setYcDeptId(refundPO.getYcDeptId());
            fscRefundChangePO.setYcDeptName(refundPO.getYcDeptName());
            // The header org is the configured operation org, not one taken from the refund.
            fscRefundChangePO.setYcOrgId(Long.valueOf(operationOrgId));
            fscRefundChangePO.setYcOrgName(operationOrgName);
            fscRefundChangePO.setCreateUserId(refundPO.getOperatorId());
            fscRefundChangePO.setCreateTime(new Date());
            fscRefundChangePO.setClaimId(fscClaimDetailPO.getClaimId());
            fscRefundChangePO.setClaimNo(fscClaimDetailPO.getClaimNo());
            fscRefundChangePO.setDelFlag(FscConstants.DicDelFlag.NO);
            BigDecimal changeAmt = BigDecimal.ZERO;
            // 遍历所有行明细信息，组装虚拟变更行
            for (FscClaimDetailPO claimDetailPO : claimDetailMap.get(claimId)) {
                // 认领类型为7的行objectId不能为空
                if ("7".equals(claimDetailPO.getClaimType()) && Objects.isNull(claimDetailPO.getObjectId())) {
                    // The check runs before any insert, so one type-7 row without an objectId
                    // aborts the whole batch.
                    throw new FscBusinessException("198888", "自营预收认领行objectId不能为空！");
                }
                FscRefundChangeItemPO changeItemPO = new FscRefundChangeItemPO();
                // New id from Sequence. The same value becomes the claimDetailId of the new claim
                // row created at posting time.
                changeItemPO.setChangeItemId(Sequence.getInstance().nextId());
                changeItemMap.put(claimDetailPO.getClaimDetailId(), changeItemPO.getChangeItemId());
                // Integer.valueOf throws NumberFormatException for a non-numeric claimType, so
                // claim types must be numeric strings. preClaimType keeps the raw type; claimType
                // below holds the dictionary-mapped one.
                changeItemPO.setPreClaimType(Integer.valueOf(claimDetailPO.getClaimType()));
                changeItemPO.setRefundId(refundPO.getRefundId());
                // 前认领单相关信息
                changeItemPO.setPreFscOrderId(claimDetailPO.getFscOrderId());
                changeItemPO.setPreFscOrderNo(claimDetailPO.getFscOrderNo());
                changeItemPO.setPreClaimId(claimDetailPO.getClaimId());
                changeItemPO.setPreClaimDetailId(claimDetailPO.getClaimDetailId());
                changeItemPO.setPreHandleUserId(claimDetailPO.getHandleUserId());
                changeItemPO.setPreHandleUserName(claimDetailPO.getHandleUserName());
                changeItemPO.setPreHandleDeptId(claimDetailPO.getHandleDeptId());
                changeItemPO.setPreHandleDeptName(claimDetailPO.getHandleDeptName());
                // changeAmt is the row's refundAmt. That is its claimAmt for paid rows, or its
                // written-off amount for rows found through the write relations.
                changeItemPO.setChangeAmt(claimDetailPO.getRefundAmt());
                // 字典转换
                if (StringUtils.isEmpty(claimTypeMap.get(claimDetailPO.getClaimType()))) {
                    throw new FscBusinessException("198888", "FSC_VIRTUAL_CHANGE_CLAIM_TYPE_NEW:" + claimDetailPO.getClaimType() + "字典转换失败,请联系管理员配置字典！");
                }
                // The mapped dictionary value also goes through Integer.valueOf, so it must be
                // numeric as well.
                changeItemPO.setClaimType(Integer.valueOf(claimTypeMap.get(claimDetailPO.getClaimType())));
                // 变更后相关信息
                changeItemPO.setHandleUserName(refundPO.getYcPersonName());
                // After the change the row is handled by the refund's user and dept, the same
                // values stored on the header.
                changeItemPO.setHandleUserId(refundPO.getYcUserId());
                changeItemPO.setHandleDeptId(refundPO.getYcDeptId());
                changeItemPO.setHandleDeptName(refundPO.getYcDeptName());
                // claimAmt equals changeAmt: the whole reversed amount is claimed again by the
                // refund's handler.
                changeItemPO.setClaimAmt(changeItemPO.getChangeAmt());
                changeItemPO.setDelFlag(FscConstants.DicDelFlag.NO);
                if (claimDetailPO.getOrderId() != null) {
                    // The order id is kept as text in ext1, and only when present.
                    changeItemPO.setExt1(claimDetailPO.getOrderId().toString());
                }
                // 累计变更总金额
                changeAmt = changeAmt.add(claimDetailPO.getRefundAmt());
                changeItemPOList.add(changeItemPO);

            }
            // 变更金额为0时变更单标记为删除
            if (changeAmt.compareTo(BigDecimal.ZERO) == 0) {
                // A zero-sum header is still inserted, only with the delete flag set. Its items
                // are inserted unchanged.
                fscRefundChangePO.setDelFlag(FscConstants.DicDelFlag.YES);
            }
            fscRefundChangePO.setChangeAmt(changeAmt);
            changePOList.add(fscRefundChangePO);
        }
        // 存储虚拟变更头
        int count = fscRefundChangeMapper.insertBatch(changePOList);
        if (count != changePOList.size()) {
            throw new FscBusinessException("198888", "存储虚拟变更头信息失败!");
        }
        // 存储虚拟变更行
        count = fscRefundChangeItemMapper.insertBatch(changeItemPOList);
        if (count != changeItemPOList.size()) {
            throw new FscBusinessException("198888", "存储虚拟变更行信息失败!");
        }
        // 存储虚拟变更冲销明细
        if (!CollectionUtils.isEmpty(refundRelationPOList)) {
            // Links each relation copy to the change item made for its claim detail. A detail with
            // no change item leaves changeItemId null.
            refundRelationPOList.forEach(e -> e.setChangeItemId(changeItemMap.get(e.getClaimDetailId())));
            count = fscRefundWriteRelationMapper.insertBatch(refundRelationPOList);
            if (count != refundRelationPOList.size()) {
                throw new FscBusinessException("198888", "存储冲销核销明细信息失败!");
            }
        }
    }

    /**
     * 获取变更单号
     *
     * @param changeCodeMap 变更单
     * @return void
     */
    private void getClaimChangeCode(Map<Long, String> changeCodeMap) {
        // Sends every claim number, duplicates included, in one call and rewrites changeCodeMap in
        // place. The caller reads the results through that same map.
        List<String> claimNoList = new ArrayList<>();
        //获取认领单号
        claimNoList.addAll(changeCodeMap.values());
        //调用umc生成变更单号
        DycUmcRefundChangeCreateCodeAbilityReqBO abilityReqBO = new DycUmcRefundChangeCreateCodeAbilityReqBO();
        abilityReqBO.setClaimNoList(claimNoList);
        DycUmcRefundChangeCreateCodeAbilityRspBO abilityRspBO = dycUmcRefundChangeCreateCodeAbilityService.createRefundChangeCode(abilityReqBO);
        Map<String, String> claimNoMap = abilityRspBO.getClaimNoMap();
        // An empty response, or one lacking any requested claim number, throws
        // ZTBusinessException. Claims that share a claim number get the same change number.
        if (!CollectionUtils.isEmpty(claimNoMap)) {
            // 存放退票-变更单号，如果生成单号异常则抛异常
            for (Long claimId : changeCodeMap.keySet()) {
                String claimIdCode = changeCodeMap.get(claimId);
                if (claimNoMap.containsKey(claimIdCode)) {
                    changeCodeMap.put(claimId, claimNoMap.get(claimIdCode));
                } else {
                    throw new ZTBusinessException("生成变更单号失败");
                }
            }
        } else {
            throw new ZTBusinessException("生成变更单号失败");
        }

    }

    /**
     * 退票单过账后回写变更、认领及订单信息
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscBillOrderRefundChangeAtomRspBO recordRefundPostStatus(FscBillOrderRefundChangeAtomReqBO reqBO) {
        // Second phase. It answers 0000 unless an exception escapes. For order types other than
        // 15, the stored changes are first turned into claim records. The order-level updates
        // after that block run for every order type.
        FscBillOrderRefundChangeAtomRspBO rspBO = new FscBillOrderRefundChangeAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询退单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        // 订单类型为15的退票单不处理虚拟变更，直接查询订单信息
        if (refundPO.getOrderType() != 15) {
            // Both status checks run before any write, so an unposted or unapproved refund changes
            // nothing.
            if (!FscConstants.FscPostingStatus.POST.equals(refundPO.getPostStatus())) {
                throw new ZTBusinessException("冲销单回写未过账！");
            }
            if (!FscConstants.RefundInvoiceStatus.AUDIT_PASS.equals(refundPO.getRefundStatus())) {
                throw new ZTBusinessException("冲销单回写状态异常！");
            }
            // With no headers, change processing is skipped, but the order-level updates below
            // still run.
            List<FscRefundChangePO> fscRefundChangePOS = fscRefundChangeMapper.queryByRefundId(reqBO.getRefundId());
            // 存在虚拟变更时生成认领变更数据
            if (!CollectionUtils.isEmpty(fscRefundChangePOS)) {
                // 获取虚拟变更行信息
                List<FscRefundChangeItemPO> fscRefundChangeItemPOS = fscRefundChangeItemMapper.queryByRefundId(reqBO.getRefundId());
                // Items are grouped by preClaimId. dealChangeInfo set each header's claimId and
                // its items' preClaimId from the same claim group, so the lookup by header claimId
                // below finds that header's items.
                Map<Long, List<FscRefundChangeItemPO>> changeClaimDetailMap = fscRefundChangeItemPOS.stream().collect(Collectors.groupingBy(FscRefundChangeItemPO::getPreClaimId));
                // 根据变更行获取认领行信息，用于获取虚拟变更需要的认领行信息
                List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.queryItemInfo(fscRefundChangeItemPOS.stream().map(FscRefundChangeItemPO::getPreClaimDetailId).collect(Collectors.toList()));
                // Original claim rows keyed by detail id; a repeated id makes toMap throw
                // IllegalStateException. In the non-listed-type branch these same objects become
                // the base of the new claim rows, so fields not overwritten carry over.
                Map<Long, FscClaimDetailPO> claimDetailMap = fscClaimDetailPOS.stream().collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId, o -> o));
                // 获取认领信息表表头信息
                List<FscRecvClaimPO> fscRecvClaimPOS = fscRecvClaimMapper.queryByIds(fscRefundChangeItemPOS.stream().map(FscRefundChangeItemPO::getPreClaimId).distinct().collect(Collectors.toList()));
                // Claim headers keyed by claimId. Each claim change record is copied from the
                // header matching its change header's claimId.
                Map<Long, FscRecvClaimPO> claimMap = fscRecvClaimPOS.stream().collect(Collectors.toMap(FscRecvClaimPO::getClaimId, o -> o));

                // 获取电子超市充值认领行对应的充值单id
                List<Long> chargeIds = fscClaimDetailPOS.stream()
                    .filter(x -> FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(x.getClaimType()) && Objects.nonNull(x.getObjectId()))
                    .map(FscClaimDetailPO::getObjectId).collect(Collectors.toList());
                // Charges are keyed by chargeId. Numbers for new advance deposits are fetched
                // once, one per charge found.
                Map<Long, FscAccountChargePO> chargeMap = new HashMap<>();
                List<String> advanceDepositNoList = new ArrayList<>();
                // Charges load only when at least one row of the supermarket-save type has an
                // objectId. Otherwise chargeMap stays empty and no numbers are requested.
                if (!CollectionUtils.isEmpty(chargeIds)) {
                    List<FscAccountChargePO> fscAccountChargePOS = fscAccountChargeMapper.queryByIds(chargeIds);
                    chargeMap = fscAccountChargePOS.stream()
                        .collect(Collectors.toMap(FscAccountChargePO::getChargeId, o -> o));
                    if (!chargeMap.isEmpty()) {
                        advanceDepositNoList = getAdvanceDepositNo(chargeMap.size());
                    }
                }
                // 取最近一次推送成功的时间作为推送日期
                Date pushDate = dealPushDate(reqBO.getRefundId());
                // 认领行需要变更信息
                List<FscClaimDetailPO> updateClaimDetailPOS = new ArrayList<>();
                List<FscClaimDetailPO> insertClaimDetailPOS = new ArrayList<>();
                List<FscRecvClaimChangePO> insertClaimChangePOs = new ArrayList<>();
                List<FscClaimDetailChangePO> insertClaimDetailChangePOs = new ArrayList<>();
                List<FscClaimChangeOrginalDetailPO> insertClaimDetailOrginalChangePOs = new ArrayList<>();
                List<FscAccountChargePO> updateChargeList = new ArrayList<>();
                List<FscAccountChargePO> chargeInsertList = new ArrayList<>();
                List<FscShouldPayPO> updateFscShouldPayPOS = new ArrayList<>();
                Date now = new Date();
                // Effectively-final copies, so the lambdas below can read variables that were
                // reassigned above.
                List<String> finalAdvanceDepositNoList = advanceDepositNoList;
                Map<Long, FscAccountChargePO> finalChargeMap = chargeMap;

                // One claim change record per header returned; its items come from
                // changeClaimDetailMap.
                fscRefundChangePOS.forEach(x -> {
                    // 组装认领单变更单信息
                    FscRecvClaimChangePO claimChangePO = JSON.parseObject(JSONObject.toJSONString(claimMap.get(x.getClaimId())), FscRecvClaimChangePO.class);
                    // 认领单变更赋值
                    claimChangePO.setChangeAmt(x.getChangeAmt());
                    claimChangePO.setChangeNo(x.getChangeNo());
                    claimChangePO.setChangeDate(x.getCreateTime());
                    claimChangePO.setChangeDeptId(x.getYcDeptId());
                    claimChangePO.setChangeDeptName(x.getYcDeptName());
                    claimChangePO.setChangeUserId(x.getYcUserId());
                    claimChangePO.setChangeUserName(x.getYcUserName());
                    claimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.SUCCESS);
                    // 默认状态--已确认
                    claimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
                    claimChangePO.setChangeId(x.getChangeId());
                    claimChangePO.setCreateTime(now);
                    claimChangePO.setPostingDate(now);
                    claimChangePO.setPushDate(pushDate);
                    insertClaimChangePOs.add(claimChangePO);
                    List<FscRefundChangeItemPO> changeItem = changeClaimDetailMap.get(x.getClaimId());
                    // Both counters start fresh for each change header. serialNumber numbers order
                    // codes and detail numbers; advanceIndex picks the next advance-deposit
                    // number.
                    AtomicInteger serialNumber = new AtomicInteger();
                    AtomicInteger advanceIndex = new AtomicInteger();
                    changeItem.forEach(y -> {
                        FscClaimDetailPO insertDetailPO = new FscClaimDetailPO();
                        FscClaimDetailPO updateDetailPO = new FscClaimDetailPO();
                        FscAccountChargePO fscAccountChargePO = new FscAccountChargePO();
                        FscClaimDetailChangePO detailChangePO = new FscClaimDetailChangePO();
                        // For the listed pre-claim types, a blank row is filled with balance type
                        // 2 and the original row's write-off is set to zero. Every other type
                        // starts from the original row and records the change amount as its
                        // write-off. It then splits on type 5 into a charge change or a should-pay
                        // reduction.
                        if (y.getPreClaimType() == 1 || y.getPreClaimType() == 11 || y.getPreClaimType() == 17
                            || y.getPreClaimType() == 22 || y.getPreClaimType() == 8 || y.getPreClaimType() == 9
                            || y.getPreClaimType() == 38 || y.getPreClaimType() == 4 || y.getPreClaimType() == 6
                            || y.getPreClaimType() == 34 || y.getPreClaimType() == 61 || y.getPreClaimType() == 62) {
                            // 以上认领类型生成余额类型为2的新认领行
                            insertDetailPO.setBalanceType("2");
                            // serialNumber advances here and again for the detail number below. So
                            // for the first such item of a header, the order code ends "-CWYRL-01"
                            // and the detail number ends "02".
                            insertDetailPO.setOrderCode(x.getClaimNo() + "-CWYRL" + "-" + String.format("%02d", serialNumber.incrementAndGet()));
                            detailChangePO.setChangeBusiType(FscConstants.ChangeBusiType.REFUND);
                            updateDetailPO.setWriteOffAmount(BigDecimal.ZERO);
                        } else {
                            // This is the same object held in claimDetailMap, not a copy.
                            insertDetailPO = claimDetailMap.get(y.getPreClaimDetailId());
                            // 原认领行扣减变更金额对应的核销金额
                            updateDetailPO.setWriteOffAmount(y.getChangeAmt());
                            if (y.getPreClaimType() == 5) {
                                detailChangePO.setChangeBusiType(FscConstants.ChangeBusiType.ADVANCE);
                                // 变更预收款：扣减原预存款金额并生成新的预存款单据
                                fscAccountChargePO = finalChargeMap.get(insertDetailPO.getObjectId());
                                FscAccountChargePO po = new FscAccountChargePO();
                                po.setChargeId(insertDetailPO.getObjectId());
                                // 预存款充值金额扣减虚拟变更金额
                                po.setChargeAmount(fscAccountChargePO.getChargeAmount().subtract(y.getChangeAmt()));
                                updateChargeList.add(po);
                                // 新认领行关联新的预存款单据
                                Long chargeId = Sequence.getInstance().nextId();
                                insertDetailPO.setObjectId(chargeId);
                                // Takes the next unused number in this header's sequence. The list
                                // was requested with as many numbers as chargeMap has entries.
                                insertDetailPO.setObjectNo(finalAdvanceDepositNoList.get(advanceIndex.getAndIncrement()));
                                fscAccountChargePO.setChargeId(chargeId);
                                fscAccountChargePO.setAdvanceDepositNo(insertDetailPO.getObjectNo());
                                // 生成的变更行Id
                                fscAccountChargePO.setClaimDetailId(y.getChangeItemId());
                                fscAccountChargePO.setChargeAmount(y.getChangeAmt());
                                fscAccountChargePO.setUserId(y.getHandleUserId());
                                fscAccountChargePO.setUserName(y.getHandleUserName());
                                fscAccountChargePO.setDeptId(y.getHandleDeptId());
                                fscAccountChargePO.setDeptName(y.getHandleDeptName());
                                fscAccountChargePO.setCreateTime(now);
                                chargeInsertList.add(fscAccountChargePO);
                            } else {
                                // 需要变更应付单，扣减应付单已核销金额
                                detailChangePO.setChangeBusiType(FscConstants.ChangeBusiType.ORDER);
                                FscShouldPayPO bo = new FscShouldPayPO();
                                bo.setShouldPayId(insertDetailPO.getObjectId());
                                // Carries the amount to subtract; updateWriteOffAmountSub applies
                                // the batch after the loops.
                                bo.setWriteOffAmount(y.getChangeAmt());
                                updateFscShouldPayPOS.add(bo);
                            }
                        }
                        // Detail number is the change number plus a two-digit serial, e.g. change
                        // "X" and serial 3 give "X03". %02d pads but never truncates, so serial
                        // 100 gives "X100".
                        insertDetailPO.setDetailNo(x.getChangeNo() + String.format("%02d",
                            serialNumber.incrementAndGet()));
                        // The new claim row takes the change item id as its id. That links it to
                        // the claim detail change and to any new charge.
                        insertDetailPO.setClaimDetailId(y.getChangeItemId());
                        insertDetailPO.setClaimType(y.getClaimType() + "");
                        insertDetailPO.setClaimAmt(y.getChangeAmt());
                        insertDetailPO.setClaimDate(x.getCreateTime());
                        insertDetailPO.setClaimId(y.getPreClaimId());
                        // New rows start with status "1", push status 1, posting status "1", zero
                        // write-off and sysSource 1. claimType holds the dictionary-mapped type as
                        // a string.
                        insertDetailPO.setStatus("1");
                        insertDetailPO.setHandleUserId(y.getHandleUserId());
                        insertDetailPO.setHandleUserName(y.getHandleUserName());
                        insertDetailPO.setHandleDeptId(y.getHandleDeptId());
                        insertDetailPO.setHandleDeptName(y.getHandleDeptName());
                        insertDetailPO.setPushStatus(1);
                        insertDetailPO.setWriteOffAmount(BigDecimal.ZERO);
                        insertDetailPO.setSysSource(1);
                        insertDetailPO.setPostingStatus("1");
                        insertClaimDetailPOS.add(insertDetailPO);

                        // The update row carries the original detail id, the change amount as
                        // claimAmt and the write-off chosen above. updateBatchPostingStatus
                        // applies these after the loops.
                        updateDetailPO.setClaimAmt(y.getChangeAmt());
                        updateDetailPO.setClaimDetailId(y.getPreClaimDetailId());
                        updateClaimDetailPOS.add(updateDetailPO);

                        // 认领单变更操作前原始单据信息
                        FscClaimDetailPO detailPO = claimDetailMap.get(y.getPreClaimDetailId());
                        FscClaimChangeOrginalDetailPO orginalDetailPO = new FscClaimChangeOrginalDetailPO();
                        orginalDetailPO.setId(Sequence.getInstance().nextId());
                        orginalDetailPO.setChangeId(x.getChangeId());
                        orginalDetailPO.setClaimId(x.getClaimId());
                        orginalDetailPO.setClaimDetailId(y.getPreClaimDetailId());
                        orginalDetailPO.setClaimant(detailPO.getHandleUserName());
                        orginalDetailPO.setClaimDept(detailPO.getHandleDeptName());
                        orginalDetailPO.setClaimType(detailPO.getClaimType());
                        orginalDetailPO.setFscOrderNo(detailPO.getFscOrderNo());
                        orginalDetailPO.setRechargeNo(detailPO.getObjectNo());
                        // For REFUND-type items, the original row's claim and write-off amounts
                        // are kept; otherwise claim is the change amount and write-off is zero.
                        // Variable amount is claim minus write-off, e.g. 500.00 claimed with
                        // 200.00 written off gives 300.00. A non-REFUND item of 300.00 also gives
                        // 300.00.
                        orginalDetailPO.setClaimAmt(FscConstants.ChangeBusiType.REFUND.equals(detailChangePO.getChangeBusiType()) ?
                            detailPO.getClaimAmt() : y.getChangeAmt());
                        orginalDetailPO.setWriteOffAmount(FscConstants.ChangeBusiType.REFUND.equals(detailChangePO.getChangeBusiType()) ?
                            detailPO.getWriteOffAmount() : BigDecimal.ZERO);
                        orginalDetailPO.setVariableAmount(orginalDetailPO.getClaimAmt().subtract(orginalDetailPO.getWriteOffAmount()));
                        orginalDetailPO.setChangeAmount(y.getChangeAmt());
                        insertClaimDetailOrginalChangePOs.add(orginalDetailPO);

                        // 组装变更行
                        detailChangePO.setChangeDetailId(y.getChangeItemId());
                        detailChangePO.setChangeId(x.getChangeId());
                        detailChangePO.setClaimId(x.getClaimId());
                        detailChangePO.setChangeDetailNo(insertDetailPO.getDetailNo());
                        detailChangePO.setChangeAmt(y.getChangeAmt());
                        detailChangePO.setConfirmDate(now);
                        detailChangePO.setCreateTime(now);
                        detailChangePO.setConfirmUserId(x.getCreateUserId());
                        detailChangePO.setConfirmUserName(x.getYcUserName());
                        detailChangePO.setCreateUserId(x.getCreateUserId());
                        detailChangePO.setChangeClaimType(y.getClaimType());
                        detailChangePO.setDelFlag(0);
                        detailChangePO.setPostingStatus("1");
                        detailChangePO.setHandleDeptId(y.getHandleDeptId());
                        detailChangePO.setHandleUserId(y.getHandleUserId());
                        detailChangePO.setHandleDeptName(y.getHandleDeptName());
                        detailChangePO.setHandleUserName(y.getHandleUserName());
                        detailChangePO.setRemainingChangeAmt(BigDecimal.ZERO);
                        detailChangePO.setChangeSource(1);

                        // 根据不同变更业务类型，分别赋值
                        if (FscConstants.ChangeBusiType.ORDER.equals(detailChangePO.getChangeBusiType())) {
                            // 原单据信息
                            detailChangePO.setChangeOrderId(detailPO.getOrderId());
                            detailChangePO.setChangeOrderCode(detailPO.getOrderCode());
                            detailChangePO.setChangeShouldPayId(detailPO.getObjectId());
                            detailChangePO.setChangeShouldPayNo(detailPO.getObjectNo());

                            detailChangePO.setPayOrderId(detailPO.getPayOrderId());
                            detailChangePO.setPayOrderNo(detailPO.getPayOrderNo());
                            // 缴费订单ID
                            detailChangePO.setChangePayOrderId(detailPO.getPayOrderId());
                        }
                        // ADVANCE items point at the new charge and take the account and use-dept
                        // from the charge object. changeAccountId drives the account lookup below.
                        if (FscConstants.ChangeBusiType.ADVANCE.equals(detailChangePO.getChangeBusiType())) {
                            // 预存款单信息
                            detailChangePO.setChangeChargeId(insertDetailPO.getObjectId());
                            detailChangePO.setChangeChargeNo(insertDetailPO.getObjectNo());
                            detailChangePO.setChangeAccountId(fscAccountChargePO.getAccountId());
                            // 将充值单中取具体使用部门信息
                            detailChangePO.setOrgCode(fscAccountChargePO.getUseDeptCode());
                            detailChangePO.setOrgName(fscAccountChargePO.getUseDeptName());
                        }

                        insertClaimDetailChangePOs.add(detailChangePO);
                    });
                });

                if (!CollectionUtils.isEmpty(insertClaimDetailChangePOs)) {
                    // Buyer data is loaded in one query. Only ORDER items contribute should-pay
                    // ids.
                    List<Long> shouldPayIds = insertClaimDetailChangePOs.stream().filter(x ->
                        FscConstants.ChangeBusiType.ORDER.equals(x.getChangeBusiType())).map
                        (FscClaimDetailChangePO::getChangeShouldPayId).collect(Collectors.toList());
                    Map<Long, FscShouldPayPO> shouldPayPOMap;
                    if (!CollectionUtils.isEmpty(shouldPayIds)) {
                        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
                        shouldPayPO.setShouldPayIds(shouldPayIds);
                        List<FscShouldPayPO> shouldPayPOs = fscShouldPayMapper.getList(shouldPayPO);
                        // toMap throws if the query returns a shouldPayId twice.
                        shouldPayPOMap = shouldPayPOs.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, e -> e));
                    } else {
                        shouldPayPOMap = new HashMap<>();
                    }

                    // Only ADVANCE items contribute account ids.
                    List<Long> accountIds = insertClaimDetailChangePOs.stream().filter(x ->
                        FscConstants.ChangeBusiType.ADVANCE.equals(x.getChangeBusiType())).map
                        (FscClaimDetailChangePO::getChangeAccountId).collect(Collectors.toList());
                    Map<Long, FscAccountPO> fscAccountPOMap;
                    if (!CollectionUtils.isEmpty(accountIds)) {
                        FscAccountPO accountPO = new FscAccountPO();
                        accountPO.setIds(accountIds);
                        List<FscAccountPO> accountPOS = fscAccountMapper.getList(accountPO);
                        fscAccountPOMap = accountPOS.stream().collect(Collectors.toMap(FscAccountPO::getId, e -> e));
                    } else {
                        fscAccountPOMap = new HashMap<>();
                    }

                    // Items of other business types have null ids, find no map entry, and stay
                    // without buyer or account fields.
                    insertClaimDetailChangePOs.forEach(x -> {
                        if (Objects.nonNull(shouldPayPOMap.get(x.getChangeShouldPayId()))) {
                            x.setBuynerNo(shouldPayPOMap.get(x.getChangeShouldPayId()).getBuyerNo());
                            x.setBuynerName(shouldPayPOMap.get(x.getChangeShouldPayId()).getBuyerName());
                        }
                        if (Objects.nonNull(fscAccountPOMap.get(x.getChangeAccountId()))) {
                            x.setChangeAccountNo(fscAccountPOMap.get(x.getChangeAccountId()).getAccountNo());
                            x.setBankAccount(fscAccountPOMap.get(x.getChangeAccountId()).getBankAccount());
                            x.setAdvanceAmount(fscAccountPOMap.get(x.getChangeAccountId()).getAdvanceAmount());
                            x.setRemainAmount(fscAccountPOMap.get(x.getChangeAccountId()).getRemainAmount());
                        }
                    });
                    // 变更行信息存储
                    fscClaimDetailChangeMapper.insertBatch(insertClaimDetailChangePOs);
                }

                // 变更单操作前原始单据信息存储
                if (!CollectionUtils.isEmpty(insertClaimDetailOrginalChangePOs)) {
                    fscClaimChangeOrginalDetailMapper.insertBatch(insertClaimDetailOrginalChangePOs);
                }

                // 认领单变更写入
                if (!CollectionUtils.isEmpty(insertClaimChangePOs)) {
                    fscRecvClaimChangeMapper.insertBatch(insertClaimChangePOs);
                }
                if (!CollectionUtils.isEmpty(updateClaimDetailPOS)) {
                    // 更新原认领行过账状态及金额
                    fscClaimDetailMapper.updateBatchPostingStatus(updateClaimDetailPOS);
                }
                // 生成新的认领行
                if (!CollectionUtils.isEmpty(insertClaimDetailPOS)) {
                    dealContract(insertClaimDetailPOS);
                    // Contract ids are filled before the insert. dealContract swallows its errors,
                    // so rows may be inserted without them.
                    fscClaimDetailMapper.insertBatch(insertClaimDetailPOS);
                }

                if (!CollectionUtils.isEmpty(updateChargeList)) {
                    // 直接预存款单扣虚拟变更金额
                    fscAccountChargeMapper.updateBathList(updateChargeList);
                }
                if (!CollectionUtils.isEmpty(chargeInsertList)) {
                    // 生成新的预存款单据
                    fscAccountChargeMapper.insertBatch(chargeInsertList);
                }

                if (!CollectionUtils.isEmpty(updateFscShouldPayPOS)) {
                    // 订单生成变更更新应付单。
                    fscShouldPayMapper.updateWriteOffAmountSub(updateFscShouldPayPOS);
                }

                // 冲销明细更新原订单已核销金额
                FscRefundWriteRelationPO writeRelationPO = new FscRefundWriteRelationPO();
                writeRelationPO.setRefundId(reqBO.getRefundId());
                // Relation copies saved by recordRefundChangeNew for this refund.
                List<FscRefundWriteRelationPO> refundWriteRelationPOS = fscRefundWriteRelationMapper.getList(writeRelationPO);
                if (!CollectionUtils.isEmpty(refundWriteRelationPOS)) {
                    // 根据writeOffId更新原写入关系行的核销金额
                    List<FscOrderWriteRelationPO> writeRelationPOSList = refundWriteRelationPOS.stream().map(x -> {
                        FscOrderWriteRelationPO y = new FscOrderWriteRelationPO();
                        y.setId(x.getWriteOffId());
                        y.setWriteOffAmount(x.getAmount());
                        return y;
                    }).collect(Collectors.toList());
                    // Each original relation row, found by writeOffId, receives the saved amount
                    // as its write-off. That is the value it held when the refund's changes were
                    // recorded.
                    fscOrderWriteRelationMapper.updateWriteOffBatchById(writeRelationPOSList);
                }
            }
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(refundPO.getFscOrderId());
        // Runs for every refund, including order type 15.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        Boolean tpSign = false;
        // 当前订单退票总金额等于订单金额时回写订单表状态
        FscOrderRefundPO refundPO1 = new FscOrderRefundPO();
        refundPO1.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderRefundPO> refundPOs = fscOrderRefundMapper.queryAll(refundPO1);
        // Sums all refunds on the order except DELETE and CANCEL ones, the current refund
        // included. E.g. refunds of 600.00 and 400.00 plus a cancelled 200.00 give 1000.00.
        BigDecimal refundAmount = refundPOs.stream().filter(e -> !(FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) || FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus()))).map(FscOrderRefundPO::getRefundAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

        // compareTo ignores scale, so 1000.00 matches 1000. Only an exact match counts as a full
        // refund; it moves the order to REFUND and logs the order's current state as the old
        // state.
        if (refundAmount.compareTo(fscOrderPO.getTotalCharge()) == 0) {
            // 修改订单状态为已退票
            insertState(fscOrderPO.getFscOrderId(), FscConstants.FscInvoiceOrderState.REFUND, fscOrderPO.getOrderState(), "退票单业财过账");
            // 全额退票标志
            tpSign = true;
        }

        // Member fee: the first relation row's orderId is set to UNBILLED, with BILLED logged as
        // its old state, and the order center is not called. The relation list must not be empty.
        if (FscOrderFlowEnum.MEMBER_FEE_INVOICE.getCode().equals(fscOrderPO.getOrderFlow())) {
            // 会员费退票，更新缴费订单开票状态
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getList(relationPO);
            Long memPayId = relationList.get(0).getOrderId();
            insertState(memPayId, FscConstants.FscInvoiceOrderState.UNBILLED,
                FscConstants.FscInvoiceOrderState.BILLED, "会员费退票单业财过账");
        } else if (!FscOrderFlowEnum.TRACFFIC_FEE.getCode().equals(fscOrderPO.getOrderFlow()))  {
            // 通信费只更新fscOrder表中的状态即可，无需更新uoc订单
            // 全额退票dealType为1，部分退票为2
            UocOrderRefundUpdateReqBo uocOrderRelUpdateReqBo = new UocOrderRefundUpdateReqBo();
            uocOrderRelUpdateReqBo.setRelId(fscOrderPO.getFscOrderId());
            uocOrderRelUpdateReqBo.setSettleType(fscOrderPO.getSettleType());
            uocOrderRelUpdateReqBo.setDealType(1);
            // 部分退票时传递退票明细
            if (!tpSign) { 
                // 查询当前退票单下关联的所有明细
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                fscOrderItemPO.setRefundId(reqBO.getRefundId());
                // Items linked to this refund id, mapped one to one into order-center item lines.
                List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
                uocOrderRelUpdateReqBo.setUocOrderRelItemBos(fscOrderItemPOS.stream()
                    .map(x -> {
                        UocOrderRelItemBo y = new UocOrderRelItemBo();
                        y.setOrdItemId(x.getOrdItemId());
                        y.setOrderId(x.getOrderId());
                        y.setNum(x.getNum());
                        y.setAmt(x.getAmt());
                        return y;
                    }).collect(Collectors.toList()));
                uocOrderRelUpdateReqBo.setDealType(2);
            }
            // 调用订单中心回写退票状态
            log.info("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
            UocOrderRefundUpdateRspBo uocOrderRelUpdateRspBo = uocOrderRelUpdateAbilityService.dealUpdateBatch(uocOrderRelUpdateReqBo);
            log.info("调用订单中心出参：{}", JSON.toJSONString(uocOrderRelUpdateRspBo));
            // Any response code other than "0000" throws 194323 with the returned description.
            if (!"0000".equals(uocOrderRelUpdateRspBo.getRespCode())) {
                throw new FscBusinessException("194323", "过账释放订单失败：" + uocOrderRelUpdateRspBo.getRespDesc());
            }
        }

        // The response carries the refund's fsc order id alongside code 0000.
        rspBO.setFscOrderId(refundPO.getFscOrderId());
        return rspBO;
    }

    /**
     * Requests size serial numbers under rule ADVANCE_DEPOSIT_NO in center FSC. It throws 190000
     * on a non-0000 code and otherwise returns the service's list as is.
     */
    private List<String> getAdvanceDepositNo(Integer size) {

        List<String> advanceDepositNoList = new ArrayList<>();
        // 生成预存款编号
        FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
        fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
        fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
        fscEncodedSerialGetPublicAbilityReqBO.setNum(size);
        fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
        FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
        if (!"0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "生成预存款编号异常！");
        }
        advanceDepositNoList = fscEncodedSerialGetPublicAbilityRspBO.getSerialNoList();

        return advanceDepositNoList;
    }

    // 更新订单状态并记录状态变化
    private void insertState(Long fscOrderId, Integer newState, Integer oldState, String desc) {
        // 修改订单表状态
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Updates only the state through updateById with a bare PO, then logs the transition.
        // oldState comes from the caller and is not read back, so the log records whatever the
        // caller passes.
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderState(newState);
        fscOrderMapper.updateById(fscOrderPO);

        // 记录订单状态变化记录
        FscOrdStateChgLogPO fscOrdStateChgLogPO = new FscOrdStateChgLogPO();
        fscOrdStateChgLogPO.setNewState(newState);
        fscOrdStateChgLogPO.setId(Sequence.getInstance().nextId());
        fscOrdStateChgLogPO.setFscOrderId(fscOrderId);
        fscOrdStateChgLogPO.setOldState(oldState);
        fscOrdStateChgLogPO.setChgTime(new Date());
        fscOrdStateChgLogPO.setChgDesc(desc);
        fscOrdStateChgLogMapper.insert(fscOrdStateChgLogPO);
    }

    /**
     * 获取最近一次冲销推送成功的时间
     *
     * @param refundId 退票单id
     * @return java.util.Date
     */
    private Date dealPushDate(Long refundId) {
        // Looks up the latest push log for this refund with status 1 and type
        // SALE_SETTLE_CHARGE_AGAINST. Returns null when there is none.
        FscPushLogPO pushLogPO = new FscPushLogPO();
        pushLogPO.setObjectId(refundId);
        pushLogPO.setStatus(1);
        pushLogPO.setType(FscConstants.FscPushType.SALE_SETTLE_CHARGE_AGAINST);
        FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLog(pushLogPO);
        return Objects.isNull(lastPushLog) ? null : lastPushLog.getCreateTime();
    }

    /**
     * Collects distinct non-null order ids, asks the order center for contracts once, and copies
     * contractId and proContractId onto matching rows. Any exception is logged and dropped,
     * including a duplicate orderId in the response, which makes toMap throw. The rows then keep
     * whatever was set so far.
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        // 根据订单id补充认领行的合同信息
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            try {
                // 获取认领行对应订单id
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> e.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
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

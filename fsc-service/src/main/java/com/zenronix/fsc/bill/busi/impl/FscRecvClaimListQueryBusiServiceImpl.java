/*
 * Serves receivable-and-claim records for listing and for financial pre-claiming. qryRecvClaimList
 * turns the request into mapper criteria and pages the claim records. It then loads their claim
 * details in one batch and looks up use-department codes for electronic-supermarket-save details
 * in charge and charge-detail rows, before building display BOs with status texts, attachments and
 * amounts. updateRecvClaimAndDetail validates up to 20 claim ids, updates their claim status and
 * inserts one pre-claim detail per claim, with contract ids filled by dealContract before the
 * insert. qryClaimDetailList and getListLine are read-only lookups that convert mapper rows to BOs
 * by JSON round trip.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscRecvClaimListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscFinancialPreClaimBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscFinancialPreClaimBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscRecvClaimListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscRecvClaimListQueryBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscUpdateClaimDetailRspBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.bo.FscRecvClaimBO;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimPushStatusEnum;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscRecvTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 应收及认领列表查询业务 实现类
 *
 */
@Service
public class FscRecvClaimListQueryBusiServiceImpl implements FscRecvClaimListQueryBusiService {
    /**
     * Written to only by dealContract, to record a failed contract lookup without failing the
     * pre-claim.
     */
    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimListQueryBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;
    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    /**
     * Order-center contract query, called from dealContract to copy contract and pro-contract ids
     * onto new claim details by order id.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Builds one page of claim rows plus sums over the whole filter. transform runs before
     * transDetailInfo for each row because a non-refund claim's details copy the statusStr that
     * transform sets.
     */
    @Override
    public FscRecvClaimListQueryBusiRspBO qryRecvClaimList(FscRecvClaimListQueryBusiReqBO reqBO) {

        // Page number, total count and total pages in the response are read back from this object
        // after getListPage has used it.
        Page<FscRecvClaimPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
        // The JSON round trip copies every same-named request field into the criteria PO, which
        // replaces the empty PO built on the line above.
        fscRecvClaimPO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscRecvClaimPO.class);
        // 只查询有效的未认领、部分认领数据
        if (reqBO.getWebSource() != null && reqBO.getWebSource() == 1) {
            List<String> claimStatusList = new ArrayList<>();
            claimStatusList.add(FscClaimStatusEnum.NOT_CLAIM.getCode());
            claimStatusList.add(FscClaimStatusEnum.PART_CLAIM.getCode());
            // Both restrictions apply together, so a web-source-1 query returns only effective
            // records whose claim status is unclaimed or partly claimed.
            fscRecvClaimPO.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaimPO.setClaimStatusList(claimStatusList);
        }
        // 排除已删除的数据
        fscRecvClaimPO.setExcludeRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());
        // Claim user and dept have different names on the request, so the JSON copy cannot carry
        // them into the handle user and dept criteria.
        fscRecvClaimPO.setHandleUserId(reqBO.getClaimUserId());
        fscRecvClaimPO.setHandleDeptId(reqBO.getClaimDeptId());
        // 只查询 MEM_FEE_CLAIM 类型认领数据，否则排除该类型
        if (reqBO.getOnlyMemType() != null && reqBO.getOnlyMemType() == 1) {
            fscRecvClaimPO.setClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
        } else {
            fscRecvClaimPO.setExClaimType(FscClaimTypeEnum.MEM_FEE_CLAIM.getCode());
        }
        // 推送状态按 status 查询
        if (!StringUtils.isEmpty(reqBO.getPushStatus())) {
            // The copied pushStatus is cleared and the value is parsed into status instead;
            // Integer.valueOf throws NumberFormatException for non-numeric text such as "a".
            fscRecvClaimPO.setPushStatus(null);
            fscRecvClaimPO.setStatus(Integer.valueOf(reqBO.getPushStatus()));
        }
        // The same criteria PO is reused for the total-amount queries further down.
        List<FscRecvClaimPO> listPage = fscRecvClaimMapper.getListPage(fscRecvClaimPO, page);
        // 查询认领记录 明细
        Map<Long, List<FscClaimDetailPO>> detailPOMap = new HashMap<>();
        List<Long> claimDetailIdList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(listPage)) {
            List<Long> claimIdList = listPage.stream().map(FscRecvClaimPO::getClaimId).collect(Collectors.toList());
            // One query fetches the details of every claim on the page instead of one per row.
            List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.queryByClaimIdList(claimIdList);
            if (CollectionUtils.isNotEmpty(claimDetailList)) {
                // Grouped by claim id so transDetailInfo can look up each row's details directly.
                detailPOMap = claimDetailList.stream().collect(Collectors.groupingBy(FscClaimDetailPO::getClaimId));
                // Only electronic-supermarket-save details need a buyer code, so only their ids
                // are looked up in the charge tables.
                claimDetailIdList = claimDetailList.stream().filter(e ->
                                e.getClaimType() != null && FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(e.getClaimType()))
                        .map(FscClaimDetailPO::getClaimDetailId).collect(Collectors.toList());
            }
        }
        // Maps claim detail id to use-department code. Charge-detail rows are put after charge
        // rows, so if id 7 maps to "A" in charges and "B" in charge details, 7 ends up as "B".
        Map<Long, String> buynerNoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(claimDetailIdList)) {
            List<FscAccountChargePO> fscAccountChargePOList = fscAccountChargeMapper.getByClaimDetailId(claimDetailIdList);
            List<FscAccountChargeDetailPO> fscAccountChargeDetailPOList = fscAccountChargeDetailMapper.getByClaimDetailId(claimDetailIdList);
            if (CollectionUtils.isNotEmpty(fscAccountChargePOList)) {
                for (FscAccountChargePO fscAccountChargePO : fscAccountChargePOList) {
                    buynerNoMap.put(fscAccountChargePO.getClaimDetailId(), fscAccountChargePO.getUseDeptCode());
                }
            }
            if (CollectionUtils.isNotEmpty(fscAccountChargeDetailPOList)) {
                for (FscAccountChargeDetailPO fscAccountChargeDetailPO : fscAccountChargeDetailPOList) {
                    buynerNoMap.put(fscAccountChargeDetailPO.getClaimDetailId(), fscAccountChargeDetailPO.getUseDeptCode());
                }
            }
        }
        List<FscRecvClaimBO> rows = new LinkedList<>();
        for (FscRecvClaimPO recvClaimPo : listPage) {
            FscRecvClaimBO fscRecvClaimBo = new FscRecvClaimBO();
            BeanUtils.copyProperties(recvClaimPo, fscRecvClaimBo);
            // copyProperties copies only matching property names, so failReason is set by hand
            // into the BO's failFeason.
            fscRecvClaimBo.setFailFeason(recvClaimPo.getFailReason());
            transform(fscRecvClaimBo);
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            fscAttachmentPo.setObjId(recvClaimPo.getClaimId());
            // Attachments are loaded with one query per row unless noPic is 1.
            if (reqBO.getNoPic() == null || reqBO.getNoPic() != 1){
                fscRecvClaimBo.setAttachmentList(fscAttachmentMapper.getExtensionList(fscAttachmentPo));
            }
            // Claimed amount is received minus unclaimed: recvAmt 1000 and noClaimAmt 300 give
            // 700. Either value being null throws NullPointerException.
            fscRecvClaimBo.setClaimAmount(fscRecvClaimBo.getRecvAmt().subtract(fscRecvClaimBo.getNoClaimAmt()));
            // 设置明细数据
            transDetailInfo(fscRecvClaimBo, detailPOMap, buynerNoMap);
            rows.add(fscRecvClaimBo);
        }
        FscRecvClaimListQueryBusiRspBO rspBO = new FscRecvClaimListQueryBusiRspBO();
        rspBO.setRows(rows);
        // The sums use the full criteria rather than the page, so they cover all matching records.
        // The member-fee variants are used when the query is limited to that type.
        if (reqBO.getOnlyMemType() != null && reqBO.getOnlyMemType() == 1) {
            rspBO.setRecvAmt(fscRecvClaimMapper.selectMemRecvAmt(fscRecvClaimPO));
            rspBO.setNoClaimAmt(fscRecvClaimMapper.selectMemNoClaimAmt(fscRecvClaimPO));
        } else {
            rspBO.setRecvAmt(fscRecvClaimMapper.selectRecvAmt(fscRecvClaimPO));
            rspBO.setNoClaimAmt(fscRecvClaimMapper.selectNoClaimAmt(fscRecvClaimPO));
        }

        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // "0000" is the success code; the failure paths in the other methods use "190000".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fills display texts from codes. Empty codes keep their texts unset, except posting status,
     * which always gets a text.
     */
    private void transform(FscRecvClaimBO fscRecvClaimBo) {
        if (!StringUtils.isEmpty(fscRecvClaimBo.getRecvType())) {
            fscRecvClaimBo.setRecvTypeStr(FscRecvTypeEnum.getCodeDesc(fscRecvClaimBo.getRecvType()));
        }

        if (!StringUtils.isEmpty(fscRecvClaimBo.getClaimStatus())) {
            fscRecvClaimBo.setClaimStatusStr(FscClaimStatusEnum.getCodeDsc(fscRecvClaimBo.getClaimStatus()));
        }

        if (!StringUtils.isEmpty(fscRecvClaimBo.getRecvStatus())) {
            fscRecvClaimBo.setRecvStatusStr(FscClaimRecvStatusEnum.getCodeDesc(fscRecvClaimBo.getRecvStatus()));
        }

        // Posting status "1" gives check flag 0 and any other value gives 1. A non-null changeId
        // then overrides either to 2, so a posted, changed record ends with flag 2.
        if (!StringUtils.isEmpty(fscRecvClaimBo.getPostingStatus()) && "1".equals(fscRecvClaimBo.getPostingStatus())) {
            fscRecvClaimBo.setPostingStatusStr("已过账");
            fscRecvClaimBo.setCheckFlag(0);
        } else {
            fscRecvClaimBo.setPostingStatusStr("未过账");
            fscRecvClaimBo.setCheckFlag(1);
        }
        if (fscRecvClaimBo.getChangeId() != null) {
            fscRecvClaimBo.setCheckFlag(2);
        }

        // Null or 0 means not pushed, 1 success and 2 failure. Any other status leaves statusStr
        // unset, and non-refund details then inherit that null text.
        if (StringUtils.isEmpty(fscRecvClaimBo.getStatus()) || 0 == fscRecvClaimBo.getStatus()) {
            fscRecvClaimBo.setStatusStr("未推送");
        } else if (1 == fscRecvClaimBo.getStatus()) {
            fscRecvClaimBo.setStatusStr("推送成功");
        } else if (2 == fscRecvClaimBo.getStatus()) {
            fscRecvClaimBo.setStatusStr("推送失败");
        }
    }

    /**
     * Builds the row's visible detail list and its actual received amount from the grouped details
     * and the buyer-code map.
     */
    private void transDetailInfo(FscRecvClaimBO fscRecvClaimBo, Map<Long, List<FscClaimDetailPO>> detailPOMap, Map<Long, String> buynerNoMap) {
        List<FscClaimDetailPO> detailPOList = detailPOMap.get(fscRecvClaimBo.getClaimId());
        List<FscClaimDetailBO> detailBOList = new ArrayList<>();
        // 退款金额
        BigDecimal refundAmt = BigDecimal.ZERO;
        if (CollectionUtils.isNotEmpty(detailPOList)) {
            for (FscClaimDetailPO e : detailPOList) {
                // Details with a null or zero amount are dropped, so they neither appear in the
                // list nor count toward the refund sum.
                if (e.getClaimAmt() == null || e.getClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                BeanUtils.copyProperties(e, fscClaimDetailBO);

                // Refund claims show each detail's own push status. Other claims show the parent's
                // push text on every detail.
                if (FscConstants.IsSup.REFUND.equals(fscRecvClaimBo.getIsSup())) {
                    fscClaimDetailBO.setPushStatusStr(FscClaimPushStatusEnum.getCodeDesc(e.getPushStatus()));
                } else {
                    fscClaimDetailBO.setPushStatusStr(fscRecvClaimBo.getStatusStr());
                }

                fscClaimDetailBO.setSysSourceStr(FscSystemSourceEnum.getCodeDesc(e.getSysSource()));
                FscClaimTypeEnum instance = FscClaimTypeEnum.getInstance(fscClaimDetailBO.getClaimType());
                if (instance != null) {
                    fscClaimDetailBO.setClaimTypeStr(instance.getCodeDesc());
                }
                // Each detail's amount goes into exactly one column: the YC column for YC-sourced
                // details, the YG column for all others.
                if(FscSystemSourceEnum.YC.getCode().equals(fscClaimDetailBO.getSysSource())){
                    fscClaimDetailBO.setClaimAmtForYC(fscClaimDetailBO.getClaimAmt());
                }
                else{
                    fscClaimDetailBO.setClaimAmtForYG(fscClaimDetailBO.getClaimAmt());

                }
                // Only electronic-supermarket-save details were mapped, so other details get a
                // null buyer number.
                fscClaimDetailBO.setBuyerNo(buynerNoMap.get(fscClaimDetailBO.getClaimDetailId()));
                // 有退款类型的明细累计退款金额
                if (e.getRefundType() != null) {
                    // Amounts are summed from detail rows that carry a refund type. This sum is
                    // used only when the claim has no stored refund amount.
                    refundAmt = refundAmt.add(e.getClaimAmt());
                }
                detailBOList.add(fscClaimDetailBO);
            }
        }
        fscRecvClaimBo.setClaimDetailList(detailBOList);
        // 已有退款金额时优先用其计算实收金额
        if (Objects.nonNull(fscRecvClaimBo.getRefundAmt())) {
            // With recvAmt 1000 and stored refundAmt 200 the result is 800. Without a stored
            // amount, refund details of 50 and 30 give 920.
            fscRecvClaimBo.setActualRecvAmt(fscRecvClaimBo.getRecvAmt().subtract(fscRecvClaimBo.getRefundAmt()));
        } else {
            fscRecvClaimBo.setActualRecvAmt(fscRecvClaimBo.getRecvAmt().subtract(refundAmt));
        }
    }

    /**
     * Pre-claims a batch of claims. Validation returns early with code "190000", and nothing is
     * written unless every check passes.
     */
    @Override
    public FscUpdateClaimDetailRspBO updateRecvClaimAndDetail(FscFinancialPreClaimBusiReqBO reqBO) {
        FscUpdateClaimDetailRspBO rspBO = new FscUpdateClaimDetailRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (reqBO == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("财务预认领操作入参不可为空！");
            return rspBO;
        }

        // 更新认领状态，并为每条认领新增一条认领明细
        if (CollectionUtils.isEmpty(reqBO.getClaimIds())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("财务预认领操作入参 认领id集合 不可为空！");
            return rspBO;
        }
        // More than 20 ids are rejected before any database access.
        if (reqBO.getClaimIds().size() > 20) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("财务预认领最多操作 20 条数据！");
            return rspBO;
        }
        List<FscRecvClaimPO> fscRecvClaimPOS = fscRecvClaimMapper.queryByIds(reqBO.getClaimIds());
        if (CollectionUtils.isEmpty(fscRecvClaimPOS)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("财务预认领操作认领数据为空！");
            return rspBO;
        }
        List<String> claimNos = new ArrayList<>();
        // Every record is checked and each conflict overwrites the message, so the response names
        // the last claim found already pre-claimed ("3") or claimed ("2").
        fscRecvClaimPOS.forEach(e -> {
            if ("3".equals(e.getClaimStatus())) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("认领单号：" + e.getClaimNo() + "已被预认领");
            }
            if ("2".equals(e.getClaimStatus())) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("认领单号：" + e.getClaimNo() + "已认领");
            }
            claimNos.add(e.getClaimNo());
        });
        if (!"0000".equals(rspBO.getRespCode())) {
            return rspBO;
        }
        // Returned to the caller as claim id to new claim detail id, one entry per loaded claim.
        Map<Long, Long> map = new HashMap<>();
        List<FscClaimDetailPO> list = new ArrayList<>();
        for (FscRecvClaimPO fscRecvClaimPO : fscRecvClaimPOS) {
            FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
            // The order code is the claim number with the "-CWYRL" suffix, for example claim "R1"
            // gives "R1-CWYRL".
            fscClaimDetailPo.setOrderCode(fscRecvClaimPO.getClaimNo() + "-CWYRL");
            // The id is generated here rather than by the insert, so it can be recorded in the map
            // before the batch is written.
            fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
            // The detail takes the whole unclaimed amount as both claim amount and pro balance:
            // noClaimAmt 500 gives 500 for each.
            fscClaimDetailPo.setClaimAmt(fscRecvClaimPO.getNoClaimAmt());
            fscClaimDetailPo.setClaimDate(new Date());
            fscClaimDetailPo.setClaimId(fscRecvClaimPO.getClaimId());
            fscClaimDetailPo.setClaimType(FscClaimTypeEnum.PER_FEE_CLAIM.getCode());

            fscClaimDetailPo.setHandleDeptId(reqBO.getDeptId());
            fscClaimDetailPo.setHandleDeptName(reqBO.getDeptName());
            fscClaimDetailPo.setHandleUserId(reqBO.getHandleUserId());
            fscClaimDetailPo.setHandleUserName(reqBO.getHandleUserName());
            fscClaimDetailPo.setStatus("1");
            fscClaimDetailPo.setSysSource(1);
            fscClaimDetailPo.setPushStatus(0);
            fscClaimDetailPo.setProBalance(fscRecvClaimPO.getNoClaimAmt());
            fscClaimDetailPo.setBalanceType("2");
            list.add(fscClaimDetailPo);
            map.put(fscRecvClaimPO.getClaimId(), fscClaimDetailPo.getClaimDetailId());
        }
        // dealContract runs before insertBatch so any contract ids it sets are stored with the new
        // details.
        fscRecvClaimMapper.updateClaimStatusByClaimId(reqBO.getClaimIds());
        dealContract(list);
        fscClaimDetailMapper.insertBatch(list);
        rspBO.setMap(map);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Lists the details of one claim, optionally bounded by claim date. Unlike the other methods,
     * it does not set a response code on success.
     */
    @Override
    public FscFinancialPreClaimBusiRspBO qryClaimDetailList(FscFinancialPreClaimBusiReqBO reqBO) {
        FscFinancialPreClaimBusiRspBO rspBO = new FscFinancialPreClaimBusiRspBO();
        if (reqBO == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("查询财务预认领后的操作入参不可为空！");
            return rspBO;
        }
        if (reqBO.getClaimId() == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("查询财务预认领后的操作入参 认领id 不可为空！");
            return rspBO;
        }
        FscClaimDetailPO po = new FscClaimDetailPO();
        BeanUtils.copyProperties(reqBO, po);
        // Date-only strings get a start-of-day or end-of-day time appended, so the range includes
        // both whole boundary days.
        if (reqBO.getClaimDateStar() != null && !"".equals(reqBO.getClaimDateStar())) {
            po.setClaimDateStar(DateUtil.strToDateLong(reqBO.getClaimDateStar() + " 00:0:00"));
        }
        if (reqBO.getClaimDateEnd() != null && !"".equals(reqBO.getClaimDateEnd())) {
            po.setClaimDateEnd(DateUtil.strToDateLong(reqBO.getClaimDateEnd() + " 23:59:59"));
        }
        // Balance type "1" is set as a criterion, unlike the "2" that updateRecvClaimAndDetail
        // writes on its pre-claim details.
        po.setBalanceType("1");
        List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.queryAll(po);
        // JSON round trip converts mapper rows to BOs by matching field names.
        List<FscClaimDetailBO> fscClaimDetailBOS = JSON.parseArray(JSON.toJSONString(fscClaimDetailPOS), FscClaimDetailBO.class);
        if (CollectionUtils.isNotEmpty(fscClaimDetailBOS)) {
            fscClaimDetailBOS.forEach(e -> {
                // Details with a null or empty claim type keep claimTypeStr unset.
                if (e.getClaimType() != null && !"".equals(e.getClaimType())) {
                    e.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(e.getClaimType()));
                }
            });
        }
        rspBO.setList(fscClaimDetailBOS);
        return rspBO;
    }

    /**
     * Unpaged query with the request copied as criteria only. It adds none of the status defaults,
     * display texts or totals that qryRecvClaimList adds.
     */
    @Override
    public FscRecvClaimListQueryBusiRspBO getListLine(FscRecvClaimListQueryBusiReqBO reqBO) {
        FscRecvClaimListQueryBusiRspBO rspBo = new FscRecvClaimListQueryBusiRspBO();
        FscRecvClaimPO fscRecvClaimPO = new FscRecvClaimPO();
        fscRecvClaimPO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscRecvClaimPO.class);
        List<FscRecvClaimPO> listPage = fscRecvClaimMapper.getListLinePage(fscRecvClaimPO);
        List<FscRecvClaimBO> rows = JSON.parseArray(JSON.toJSONString(listPage), FscRecvClaimBO.class);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        rspBo.setRows(rows);
        return rspBo;
    }

    /**
     * Copies contract and pro-contract ids onto the given details in place, matched by order id.
     * Details without an order id, or whose order is not returned, are left unchanged.
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {

        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            try {
                // 查询合同信息并设置
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e1 -> e1.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));

                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        // toMap throws IllegalStateException if the service returns two rows with
                        // the same order id. The catch below then logs it and no detail gets
                        // contract ids.
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap
                                = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));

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

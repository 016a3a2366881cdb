/*
 * Confirms a change to the refund claims attached to one claim record, in two variants:
 * dealRefundPayClaimConfirm works on a pay claim with FscPayClaimDetail rows, and
 * dealOperationRefundPayClaimConfirm works on a receipt claim with FscClaimDetail rows. Each
 * variant first nets the request rows for each existing claim detail id into one claim or cancel
 * delta, through resolvReq or resolvOperationReq, and writes that netted list back into the
 * request. The netted rows are then sorted into detail inserts, detail increments and
 * refund-detail add or subtract batches, while a running net amount and the settlement-number list
 * are kept up to date. The client's remaining amount is checked against that net before the
 * header, the refund details and the claim details are written in a fixed order. The pay variant
 * then replaces the claim's attachments; the receipt variant fills contract ids on new rows,
 * confirms each newly linked refund through the bill service and returns refund ids.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundConfirmBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.busi.api.FscRefundPayClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundPayClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundPayClaimConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscPayClaimDetailPO;
import com.zenronix.fsc.po.FscPayClaimPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stateless Spring bean: apart from the logger, every field is an injected mapper or service, so
 * each call works only on its request object and the rows it reads.
 */
@Service
public class FscRefundPayClaimConfirmBusiServiceImpl implements FscRefundPayClaimConfirmBusiService {

    /**
     * Used for the debug dump of the netted request and for the error when the contract lookup
     * fails.
     */
    private static final Logger log = LoggerFactory.getLogger(FscRefundPayClaimConfirmBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;
    /**
     * Header mapper for the pay variant. It is read once by claimId to get noClaimAmt, payAmt and
     * settleNo, then updated by claimId with the recomputed values.
     */
    @Autowired
    private FscPayClaimMapper fscPayClaimMapper;
    /**
     * Detail mapper for the pay variant: getList supplies the stored claim amounts for netting,
     * updateBatch applies increments to existing details and insertBatch adds new ones.
     */
    @Autowired
    private FscPayClaimDetailMapper fscPayClaimDetailMapper;
    /**
     * Refund-detail mapper shared by both variants. updateClaimAmtBatchSub and
     * updateClaimAmtBatchAdd take rows that hold only an id and an amount, and each returned count
     * is compared with the batch size.
     */
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    /**
     * Header mapper for the receipt variant. Besides noClaimAmt, recvAmt and settleNo, it supplies
     * isSup, which decides whether a refund claim is allowed.
     */
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Detail mapper for the receipt variant. It serves the netting lookup, increments and inserts,
     * and on a full claim it lists every detail under the claim so the refund ids can be
     * collected.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    /**
     * Called by the receipt variant once per entry in refundIdList, after all table writes have
     * been issued.
     */
    @Autowired
    private FscBillPayRefundConfirmBusiService fscBillPayRefundConfirmBusiService;
    /**
     * Used only by the pay variant, which deletes and re-inserts the claim's attachments on every
     * call that gets past the early return.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Queried by dealContract to look up contract ids for the order ids of new receipt-claim
     * detail rows.
     */
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Pay variant. Precondition: reqBO.getClaimDetailList() is not null, because resolvReq streams
     * it directly. The request's detail list is replaced by its netted form, so the caller sees
     * the changed list afterwards. The method returns respCode 0000 with claim set to true only
     * when the remaining amount becomes zero. Every rejected case throws FscBusinessException with
     * code 198888 instead of returning an error code.
     */
    @Override
    public FscRefundPayClaimConfirmBusiRspBO dealRefundPayClaimConfirm(FscRefundPayClaimConfirmBusiReqBO reqBO) {
        // 解析入参生成预占
        reqBO.setClaimDetailList(resolvReq(reqBO));
        // Logged after netting, so the JSON shows the netted rows and not what the client sent.
        log.debug("退款认领确认解析入参：{}", JSON.toJSONString(reqBO));
        // 如果请求BO中没有需要变更的认领明细数据 直接返回交易成功
        if (CollectionUtils.isEmpty(reqBO.getClaimDetailList())) {
            // Reached when netting leaves nothing to do, for example an existing detail whose
            // claims and cancels add up to the same amount, or a list holding only unchanged rows.
            // The header is not read on this path, so an unknown claimId goes undetected and claim
            // is left unset.
            FscRefundPayClaimConfirmBusiRspBO busiRspBO = new FscRefundPayClaimConfirmBusiRspBO();
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            return busiRspBO;
        }
        // 查询收款认领单
        FscPayClaimPO fscPayClaimPo = fscPayClaimMapper.queryById(reqBO.getClaimId());
        // Checked before any write, so an unknown claimId fails without side effects.
        if (fscPayClaimPo == null) {
            throw new FscBusinessException("198888", "查询收款认领单信息为空！");
        }
        // 定义标识对退款申请明细中认领金额的增减
        BigDecimal refundClaimAmt = BigDecimal.ZERO;

        // 定义要更新的认领明细
        List<FscPayClaimDetailPO> updateClaimDetailList = new ArrayList<>();
        // 定义要新增的认领明细
        List<FscPayClaimDetailPO> addClaimDetailList = new ArrayList<>();
        // 定义要更新的退款申请明细
        List<FscPayClaimRefundPO> subPayClaimRefundList = new ArrayList<>();
        // 定义要更新的退款申请明细
        List<FscPayClaimRefundPO> addPayClaimRefundList = new ArrayList<>();

        // 定义结算单号，用于合并结算单号
        List<String> settleNoList = new ArrayList<>();
        // Seeds the list from the stored comma-joined settlement numbers. It is a mutable
        // ArrayList so the loop below can add and remove entries. A null or empty stored value
        // leaves it empty.
        if (!StringUtils.isEmpty(fscPayClaimPo.getSettleNo()) && fscPayClaimPo.getSettleNo().contains(",")) {
            // A stored value "S1,S2" becomes the list [S1, S2]. split keeps any spaces around
            // entries, so those entries later match only request numbers with the same spacing.
            settleNoList = new ArrayList<>(Arrays.asList(fscPayClaimPo.getSettleNo().split(",")));
        } else if (!StringUtils.isEmpty(fscPayClaimPo.getSettleNo())){
            // A single stored number without a comma becomes a one-element list.
            settleNoList.add(fscPayClaimPo.getSettleNo());
        }
        // 遍历传入的认领明细，做新增或删除
        for (FscClaimDetailBO detailBO : reqBO.getClaimDetailList()) {
            // 当前操作类型为未变更，或 已取消且认领明细ID为空，直接跳过
            if (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.UNCHANGE)
                    || (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.CANCEL) && detailBO.getClaimDetailId() == null)) {
                // Skipped rows do not move refundClaimAmt and never reach valid, so they may carry
                // incomplete fields. A CANCEL with no claimDetailId has no stored row to undo.
                continue;
            }
            // 认领明细必填字段校验
            valid(detailBO);
            // 增加认领明细时操作类型的判断
            if (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.CLAIMED)) {
                // 操作类型为"认领"
                refundClaimAmt = refundClaimAmt.add(detailBO.getClaimAmt());
            } else {
                // 操作类型为"取消"
                refundClaimAmt = refundClaimAmt.subtract(detailBO.getCancelAmt());
            }
            // Holds only the refund-detail id and an amount. It serves as the delta row for one of
            // the two refund batches and is never a full record.
            FscPayClaimRefundPO payClaimRefundPO = new FscPayClaimRefundPO();
            // 将认领明细的入参对象转为认领明细数据库字段对象
            FscPayClaimDetailPO claimDetailPO = new FscPayClaimDetailPO();
            // Copies every same-named property of the netted request row, including claimAmt and
            // claimDetailId. The setters below then overwrite the fields the server controls.
            BeanUtils.copyProperties(detailBO,claimDetailPO);

            claimDetailPO.setClaimId(reqBO.getClaimId());
            // Every detail row built here, new or existing, carries NO_PUSH.
            claimDetailPO.setPushStatus(FscConstants.FscPushStatus.NO_PUSH);
            claimDetailPO.setSysSource(FscSystemSourceEnum.YG.getCode());
            claimDetailPO.setRefundType(reqBO.getRefundType());// 处理信息
            // Handler identity comes from the request-level yc fields, not from the row.
            claimDetailPO.setHandleUserId(reqBO.getYcUserId());
            claimDetailPO.setHandleUserName(reqBO.getYcPersonName());
            // handleDeptId is a string column. A null dept id leaves it unset rather than storing
            // the text "null".
            if (reqBO.getYcDeptId() != null) {
                claimDetailPO.setHandleDeptId(String.valueOf(reqBO.getYcDeptId()));
            }
            claimDetailPO.setHandleDeptName(reqBO.getYcDeptName());
            // For source type ONE, the request row already names the refund id and the
            // refund-detail id. Type TWO gets them from a refund-detail lookup, and only for new
            // rows. An existing row of either type keeps whatever the property copy gave it.
            claimDetailPO.setRefundClaimType(detailBO.getRefundSourceType());
            if (FscConstants.RefundSourceType.ONE.equals(detailBO.getRefundSourceType())) {
                // 子退款类型为平台的退款明细
                claimDetailPO.setRefundId(detailBO.getRefundShouldPayId());
                claimDetailPO.setPayClaimRefundId(detailBO.getRefundSourceId());
            }

            // 认领明细默认有效
            claimDetailPO.setStatus(1);

            // 封装查询退款申请参数
            payClaimRefundPO.setId(detailBO.getRefundSourceId());

            // A null claimDetailId marks a new detail. Such a row has passed the skip above, so it
            // is neither UNCHANGE nor CANCEL, and its claimAmt is treated as the full amount to
            // add.
            if (detailBO.getClaimDetailId() == null) {
                // 如果认领明细是新增，生成认领明细Id
                claimDetailPO.setClaimDetailId(Sequence.getInstance().nextId());
                // The stored refund-detail row supplies refundId, and refundSourceId itself is
                // kept as payClaimRefundId.
                if (FscConstants.RefundSourceType.TWO.equals(detailBO.getRefundSourceType())){
                    // 查询退款申请明细数据
                    FscPayClaimRefundPO refundPO = fscPayClaimRefundMapper.queryById(detailBO.getRefundSourceId());
                    claimDetailPO.setRefundId(refundPO.getRefundId());
                    claimDetailPO.setPayClaimRefundId(detailBO.getRefundSourceId());
                }
                // New detail rows are inserted with the id generated above and with their full
                // claimAmt.
                addClaimDetailList.add(claimDetailPO);
                // The same claimAmt is added to the linked refund detail, so the refund-detail
                // total and the claim-detail total move together.
                payClaimRefundPO.setClaimAmt(claimDetailPO.getClaimAmt());
                addPayClaimRefundList.add(payClaimRefundPO);
                // Duplicates in settleNoList are allowed at this point; they are removed by
                // distinct only when the list is joined.
                if (!StringUtils.isEmpty(detailBO.getFscOrderNo())) {
                    // 将结算单号添加到集合中，在下面合并到收款认领单结算单号字段
                    settleNoList.add(detailBO.getFscOrderNo());
                }
            } else {
                // 如果认领明细是已有的
                if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                    // 认领明细是取消认领，原来认领金额字段置空，把取消的金额存入新增认领金额字段
                    claimDetailPO.setClaimAmt(null);
                    // For an existing detail, claimAmt is nulled and the change goes into
                    // addClaimAmt instead, negative for a cancel. The batch update applies this as
                    // an increment, not an overwrite. Status 0 marks the detail as cancelled.
                    claimDetailPO.setAddClaimAmt(detailBO.getCancelAmt().negate());
                    // Status 0 is set for any cancel on an existing detail, whatever cancelAmt is,
                    // for example cancelling 200 of a stored 500.
                    claimDetailPO.setStatus(0);
                } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                    // 认领明细是追加认领，原来认领金额字段置空，把追加的金额存入新增认领金额字段
                    claimDetailPO.setClaimAmt(null);
                    // A top-up adds only the netted difference. For example, a stored 500 with a
                    // requested total of 700 gives addClaimAmt 200.
                    claimDetailPO.setAddClaimAmt(detailBO.getClaimAmt());
                }
                // 将更新认领金额的认领明细对象添加到集合中
                updateClaimDetailList.add(claimDetailPO);
                // Cancel amounts go to the subtract batch as positive values, and
                // updateClaimAmtBatchSub applies the sign. The detail row above carries the
                // negated value instead.
                if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                    payClaimRefundPO.setClaimAmt(detailBO.getCancelAmt());
                    subPayClaimRefundList.add(payClaimRefundPO);
                } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                    // Top-ups of existing details share the add batch with new details.
                    payClaimRefundPO.setClaimAmt(detailBO.getClaimAmt());
                    addPayClaimRefundList.add(payClaimRefundPO);
                }
                // List.remove drops only the first matching entry. If the same number appears
                // twice, for example once stored and once added by a new row in this request, one
                // copy remains and is still written.
                if (!StringUtils.isEmpty(detailBO.getFscOrderNo())) {
                    // 将结算单号在集合中删除，在下面合并到收款认领单结算单号字段
                    settleNoList.remove(detailBO.getFscOrderNo());
                }
            }
        }
        // Checks the client's remaining amount against the server's own arithmetic. Remaining =
        // stored unclaimed amount minus the net claimed delta. For example, stored 1000, one new
        // claim of 300 and one cancel of 100 give a delta of 200, so the request must carry
        // exactly 800. Any mismatch aborts before anything is written.
        if (fscPayClaimPo.getNoClaimAmt().subtract(refundClaimAmt).compareTo(reqBO.getNoClaimAmt()) != 0) {
            // Thrown before any write, so a stale page or a wrong amount leaves all tables
            // untouched.
            throw new FscBusinessException("198888", "未认领金额前后端计算不一致！");
        }
        // 封装要更新的收款认领单待认领金额和认领状态、收款状态
        FscPayClaimPO fscPayClaim = new FscPayClaimPO();
        fscPayClaim.setClaimId(reqBO.getClaimId());
        // The request value is stored directly; after the check above it equals the server's own
        // result.
        fscPayClaim.setNoClaimAmt(reqBO.getNoClaimAmt());

        // 根据传入的未认领金额设置认领状态、收款状态、操作类型
        boolean isClaim = false;
        // Zero remaining means fully claimed, and only this branch sets isClaim. A value above
        // zero but below the paid amount is a partial claim. A value equal to the paid amount is
        // not claimed. A negative value matches no branch and leaves both statuses unset.
        if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            // 未认领金额为0，已全部认领
            fscPayClaim.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            //收款状态
            fscPayClaim.setPayStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
            // 操作类型
            isClaim = true;
        } else if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) > 0 && reqBO.getNoClaimAmt().compareTo(fscPayClaimPo.getPayAmt()) != 0) {
            // Example with payAmt 1000: a remaining 400 sets partial claim and keeps the payment
            // effective.
            fscPayClaim.setPayStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscPayClaim.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        } else if (reqBO.getNoClaimAmt().compareTo(fscPayClaimPo.getPayAmt()) == 0) {
            // A remaining 1000 with payAmt 1000 means every claim has been undone.
            fscPayClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscPayClaim.setPayStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        // 收款结算单号，多个的话以逗号分割
        if (!CollectionUtils.isEmpty(settleNoList)) {
            // 去重
            fscPayClaim.setSettleNo(settleNoList.stream().distinct().collect(Collectors.joining(",")));
        } else {
            // An empty list (every settle number cancelled) clears the stored ones.
            fscPayClaim.setSettleNo("");
        }
        // 根据收款认领单ClaimId更新收款认领单待认领金额和认领状态、收款状态
        fscPayClaimMapper.updateByClaimId(fscPayClaim);
        // Subtractions run before additions, and the update of existing details comes in between.
        // Each batch's row count is checked so that a partial write raises an exception.
        if (!CollectionUtils.isEmpty(subPayClaimRefundList)) {
            // 扣减退款申请明细认领金额
            int count = fscPayClaimRefundMapper.updateClaimAmtBatchSub(subPayClaimRefundList);
            // The affected-row count must match the list size. A shortfall means some refund
            // detail row was not updated, for example because it changed concurrently, so the
            // whole call fails and the client is asked to refresh.
            if (count != subPayClaimRefundList.size()) {
                // The exception stops the remaining steps, but the header update above has already
                // been issued.
                throw new FscBusinessException("198888", "更新退款申请明细认领金额失败！请刷新页面后重试。");
            }
        }
        // 根据认领明细表主键更新认领明细数据
        if (!CollectionUtils.isEmpty(updateClaimDetailList)) {
            // Unlike the refund batches, this call's returned count is not compared with the list
            // size.
            fscPayClaimDetailMapper.updateBatch(updateClaimDetailList);
        }

        // Holds both new details and top-ups of existing ones, so its size can exceed that of
        // addClaimDetailList.
        if (!CollectionUtils.isEmpty(addPayClaimRefundList)) {
            // 增加退款申请明细认领金额
            int count = fscPayClaimRefundMapper.updateClaimAmtBatchAdd(addPayClaimRefundList);
            if (count != addPayClaimRefundList.size()) {
                throw new FscBusinessException("198888", "更新退款申请明细认领金额失败！请刷新页面后重试。");
            }
        }

        // 新增认领明细
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            // Inserted after the refund increments. A shortfall in the count raises the same
            // refresh message.
            int count = fscPayClaimDetailMapper.insertBatch(addClaimDetailList);
            if (count != addClaimDetailList.size()) {
                throw new FscBusinessException("198888", "新增退款申请明细认领金额失败！请刷新页面后重试。");
            }
        }
        // 删除原附件后新增附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // objId is the only field set on the delete filter.
        fscAttachmentPO.setObjId(reqBO.getClaimId());
        // Every attachment on this claim is deleted before the request's files are inserted, so an
        // empty fileList clears all attachments.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                // fscOrderId and objId both hold the claimId.
                attachmentPO.setFscOrderId(reqBO.getClaimId());
                // Each file gets a fresh sequence id, which overwrites any id copied from the
                // request.
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(reqBO.getClaimId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.CLAIM);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.CLAIM);
                // Each file in the batch gets its own new Date at creation.
                attachmentPO.setCreateTime(new Date());
                // The creator comes from reqBO.getName(), not from the yc user fields used for the
                // handler data.
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setFormatType(attachmentBO.getFormatType());
                attachmentPO.setFileSize(attachmentBO.getFileSize());
                attachmentList.add(attachmentPO);
            }
            // The returned count of this insert is not checked.
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        FscRefundPayClaimConfirmBusiRspBO busiRspBO = new FscRefundPayClaimConfirmBusiRspBO();
        // Set to true only by the zero-remaining branch; partial and unclaimed results return
        // false.
        busiRspBO.setClaim(isClaim);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * 解析入参生成预占
     */
    private List<FscClaimDetailBO> resolvReq(FscRefundPayClaimConfirmBusiReqBO reqBO) {
        // 查询前端传入的所有有id的id list
        List<FscClaimDetailBO> haveIdList = reqBO.getClaimDetailList().stream().filter(t -> t.getClaimDetailId() != null).collect(Collectors.toList());
        // 相同认领明细id 分组List
        Map<Long, List<FscClaimDetailBO>> listMap = haveIdList.stream().collect(Collectors.groupingBy(FscClaimDetailBO::getClaimDetailId));
        // 查询需要操作的认领明细的认领明细id
        FscPayClaimDetailPO fscPayClaimDetailPO = new FscPayClaimDetailPO();
        fscPayClaimDetailPO.setClaimDetailIdList(new ArrayList<>(listMap.keySet()));
        // The stored rows are keyed by claimDetailId next, and Collectors.toMap throws
        // IllegalStateException if two returned rows share an id.
        List<FscPayClaimDetailPO> fscPayClaimDetailPOS = fscPayClaimDetailMapper.getList(fscPayClaimDetailPO);
        // 转换MAP
        Map<Long, FscPayClaimDetailPO> claimDetailPOMap = fscPayClaimDetailPOS.stream().collect(Collectors.toMap(FscPayClaimDetailPO::getClaimDetailId, Function.identity()));
        // The result lists the netted existing rows first, in HashMap key order rather than
        // request order, followed by the new rows in request order.
        List<FscClaimDetailBO> rspClaimDetailBOList = new ArrayList<>();
        // 将List中操作类型汇总成一个
        for (Long key : listMap.keySet()) {
            // 当List 存在多个ClaimDetailId时
            if (listMap.get(key).size() > 1) {
                // 缓存认领和取消的操作数据
                BigDecimal claimAmt = BigDecimal.ZERO;
                // Multi-row groups treat every amount as a delta. Claims add to claimAmt, cancels
                // add to cancelAmt, and rows of any other operation type add nothing.
                BigDecimal cancelAmt = BigDecimal.ZERO;
                // 缓存 取消认领日期 和 认领日期
                Date claimDate = null;
                // Each date comes from the last row of its kind: claimDate from the last CANCEL
                // row and cancelClaimDate from the last CLAIMED row. If a group has no rows of a
                // kind, that date stays null.
                Date cancelClaimDate = null;
                for (FscClaimDetailBO detailBO : listMap.get(key)) {
                    if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                        cancelAmt = cancelAmt.add(detailBO.getCancelAmt());
                        // 取消认领日期为 认领日期
                        claimDate = detailBO.getClaimDate();
                    } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                        claimAmt = claimAmt.add(detailBO.getClaimAmt());
                        // 取消认领日期 为认领日期
                        cancelClaimDate = detailBO.getCancelClaimDate();
                    }
                }
                // 仅获取第一行认领明细 做变更
                FscClaimDetailBO claimDetailBO = listMap.get(key).get(0);
                // The group's first row is reused and changed in place; the other rows of the
                // group are dropped.
                claimDetailBO.setClaimDate(claimDate);
                claimDetailBO.setCancelClaimDate(cancelClaimDate);
                // 不为0时变更认领明细
                if (claimAmt.compareTo(cancelAmt) > 0) {
                    // Example: claims of 300 and 100 with a cancel of 50 give one CLAIMED row for
                    // 350 with cancelAmt 0. When claims and cancels are equal, neither branch runs
                    // and the detail drops out.
                    claimDetailBO.setClaimAmt(claimAmt.subtract(cancelAmt));
                    claimDetailBO.setCancelAmt(BigDecimal.ZERO);
                    claimDetailBO.setOperationType(FscConstants.FscClaimOperationType.CLAIMED);
                    rspClaimDetailBOList.add(claimDetailBO);
                } else if (claimAmt.compareTo(cancelAmt) < 0) {
                    claimDetailBO.setClaimAmt(BigDecimal.ZERO);
                    // Example: a claim of 100 with cancels of 150 and 100 gives one CANCEL row for
                    // 150 with claimAmt 0.
                    claimDetailBO.setCancelAmt(cancelAmt.subtract(claimAmt));
                    claimDetailBO.setOperationType(FscConstants.FscClaimOperationType.CANCEL);
                    rspClaimDetailBOList.add(claimDetailBO);
                }
            } else {
                // 仅存在一条数据
                FscClaimDetailBO detailBO = listMap.get(key).get(0);
                // 如果为取消 直接补充至返回明细列表
                if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                    // A lone cancel is passed on as sent, so its cancelAmt is the amount to take
                    // off.
                    rspClaimDetailBOList.add(detailBO);
                } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                    // 如果为认领则需要比较认领明细
                    if (claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt().compareTo(detailBO.getClaimAmt()) > 0) {
                        // 如果数据库数据大于请求数据，应当为取消
                        detailBO.setCancelAmt(claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt().subtract(detailBO.getClaimAmt()));
                        // A lone CLAIMED row carries the new total, not a delta, so cancelAmt was
                        // set above to stored minus requested. For example, a stored 500 with a
                        // requested 300 becomes a CANCEL of 200. The stored row has to be present
                        // in claimDetailPOMap for this comparison.
                        detailBO.setClaimAmt(BigDecimal.ZERO);
                        detailBO.setOperationType(FscConstants.FscClaimOperationType.CANCEL);
                        rspClaimDetailBOList.add(detailBO);
                    } else if (claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt().compareTo(detailBO.getClaimAmt()) < 0) {
                        // 如果数据库数据小于请求数据，应当为认领
                        detailBO.setClaimAmt(detailBO.getClaimAmt().subtract(claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt()));
                        // A stored 500 with a requested 700 gives a CLAIMED delta of 200. An equal
                        // total, or a lone UNCHANGE row, adds nothing to the result.
                        rspClaimDetailBOList.add(detailBO);
                    }
                }
            }
        }
        // Rows without a claim detail id are new claims. They pass through unchanged and are
        // appended after the netted existing rows.
        for (FscClaimDetailBO detailBO : reqBO.getClaimDetailList()) {
            if (detailBO.getClaimDetailId() == null){
                // Their operation types are left as sent, and the confirm loop then skips any that
                // are UNCHANGE or CANCEL.
                rspClaimDetailBOList.add(detailBO);
            }
        }
        return rspClaimDetailBOList;
    }
    /**
     * 认领明细必填字段校验
     */
    private void valid(FscClaimDetailBO detailBO) {
        // Only refundSourceId, orderId, orderCode and claimDate are required. Amounts,
        // operationType and refundSourceType are not checked here, and the first missing field
        // decides the message.
        if (detailBO.getRefundSourceId() == null) {
            throw new FscBusinessException("198888","入参认领明细信息[refundSourceId]不能为空！");
        }
        if (detailBO.getOrderId() == null) {
            throw new FscBusinessException("198888","入参认领明细信息[orderId]不能为空！");
        }
        if (detailBO.getOrderCode() == null) {
            throw new FscBusinessException("198888","入参认领明细信息[orderCode]不能为空！");
        }
        if (detailBO.getClaimDate() == null) {
            throw new FscBusinessException("198888","入参认领明细信息[claimDate]不能为空！");
        }
    }



    /**
     * Receipt-claim variant of the flow above. It rejects receipts already marked with another
     * isSup and sets isSup to REFUND. It skips the handler fields and the attachments, fills
     * contract ids on new rows, confirms new refunds through the bill service and returns refund
     * ids in the response. Precondition: the request's detail list is not null; it is replaced by
     * its netted form.
     */
    @Override
    public FscRefundPayClaimConfirmBusiRspBO dealOperationRefundPayClaimConfirm(FscRefundPayClaimConfirmBusiReqBO reqBO) {
        // 解析入参生成预占
        reqBO.setClaimDetailList(resolvOperationReq(reqBO));
        // Shows the netted rows.
        log.debug("退款认领确认解析入参：{}", JSON.toJSONString(reqBO));
        // 如果请求BO中没有需要变更的认领明细数据 直接返回交易成功
        if (CollectionUtils.isEmpty(reqBO.getClaimDetailList())) {
            // Returns with neither claim nor refundIdList set when netting leaves nothing to
            // change.
            FscRefundPayClaimConfirmBusiRspBO busiRspBO = new FscRefundPayClaimConfirmBusiRspBO();
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("成功");
            return busiRspBO;
        }
        // 查询收款认领单
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        // Checked before any write.
        if (fscRecvClaimPo == null) {
            throw new FscBusinessException("198888", "查询收款认领单信息为空！");
        }

        // A receipt already marked with a different isSup value cannot take a refund claim. A null
        // isSup is allowed, and the update below sets it to REFUND.
        if (fscRecvClaimPo.getIsSup() != null && !FscConstants.IsSup.REFUND.equals(fscRecvClaimPo.getIsSup())) {
            throw new FscBusinessException("198888", "已做收款认领的收款单不能做退款认领！");
        }

        // 定义标识对退款申请明细中认领金额的增减
        BigDecimal refundClaimAmt = BigDecimal.ZERO;

        // 定义要更新的认领明细
        List<FscClaimDetailPO> updateClaimDetailList = new ArrayList<>();
        // 定义要新增的认领明细
        List<FscClaimDetailPO> addClaimDetailList = new ArrayList<>();
        // 定义要更新的退款申请明细
        List<FscPayClaimRefundPO> subPayClaimRefundList = new ArrayList<>();
        // 定义要更新的退款申请明细
        List<FscPayClaimRefundPO> addPayClaimRefundList = new ArrayList<>();

        // 定义结算单号，用于合并结算单号
        List<String> settleNoList = new ArrayList<>();
        // Splits the stored comma-joined settlement numbers into a mutable list; a null or empty
        // value gives an empty list.
        if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo()) && fscRecvClaimPo.getSettleNo().contains(",")) {
            // Example: a stored "S1,S2" becomes the list [S1, S2].
            settleNoList = new ArrayList<>(Arrays.asList(fscRecvClaimPo.getSettleNo().split(",")));
        } else if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo())){
            settleNoList.add(fscRecvClaimPo.getSettleNo());
        }
        // 遍历传入的认领明细，做新增或删除
        List<Long> refundIdList = new ArrayList<>();
        // refundIdList collects refundId only from new detail rows of source type TWO. Two new
        // rows linked to the same refund add it twice, and the confirm loop then calls the bill
        // service once per entry.
        for (FscClaimDetailBO detailBO : reqBO.getClaimDetailList()) {
            // 当前操作类型为未变更，或 已取消且认领明细ID为空，直接跳过
            if (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.UNCHANGE)
                    || (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.CANCEL) && detailBO.getClaimDetailId() == null)) {
                // Skipped rows do not change refundClaimAmt and are not validated.
                continue;
            }
            // 认领明细必填字段校验
            valid(detailBO);
            // 处理认领退款的金额
            if (detailBO.getOperationType().equals(FscConstants.FscClaimOperationType.CLAIMED)) {
                // 操作类型为"认领"
                refundClaimAmt = refundClaimAmt.add(detailBO.getClaimAmt());
            } else {
                // 操作类型为"取消"
                refundClaimAmt = refundClaimAmt.subtract(detailBO.getCancelAmt());
            }
            // Delta row carrying only an id and an amount for one of the refund batches.
            FscPayClaimRefundPO payClaimRefundPO = new FscPayClaimRefundPO();
            // 将认领明细的入参对象转为认领明细数据库字段对象
            FscClaimDetailPO claimDetailPO = new FscClaimDetailPO();
            // The setters come after this copy, so server-set fields win over same-named request
            // properties.
            BeanUtils.copyProperties(detailBO,claimDetailPO);

            // Only claimId and server constants are set here; the handler user and dept fields
            // that the pay variant fills are not set.
            claimDetailPO.setClaimId(reqBO.getClaimId());
            // Uses FscClaimPushStatus.NOT_PUSH, a different constant from the pay variant's.
            claimDetailPO.setPushStatus(FscConstants.FscClaimPushStatus.NOT_PUSH);
            claimDetailPO.setSysSource(FscSystemSourceEnum.YG.getCode());
            // 设置退款类型及退款认领类型
            claimDetailPO.setRefundType(reqBO.getRefundType());
            // Unlike the pay variant, source type ONE rows get no refundId or payClaimRefundId
            // here beyond what the property copy supplies.
            claimDetailPO.setRefundClaimType(detailBO.getRefundSourceType());

            // 认领明细默认有效
            claimDetailPO.setStatus("1");

            // 封装查询退款申请参数
            payClaimRefundPO.setId(detailBO.getRefundSourceId());

            // A null id marks a new row. It has passed the skip above, so it is neither UNCHANGE
            // nor CANCEL.
            if (detailBO.getClaimDetailId() == null) {
                // 如果认领明细是新增，生成认领明细Id
                claimDetailPO.setClaimDetailId(Sequence.getInstance().nextId());
                // Only type TWO triggers a lookup. Its refundId goes onto the new detail and into
                // refundIdList for confirmation.
                if (FscConstants.RefundSourceType.TWO.equals(detailBO.getRefundSourceType())){
                    // 查询退款申请明细数据
                    FscPayClaimRefundPO refundPO = fscPayClaimRefundMapper.queryById(detailBO.getRefundSourceId());
                    refundIdList.add(refundPO.getRefundId());
                    claimDetailPO.setRefundId(refundPO.getRefundId());
                    claimDetailPO.setPayClaimRefundId(detailBO.getRefundSourceId());
                }
                // Inserted later, after dealContract has had a chance to set contract ids.
                addClaimDetailList.add(claimDetailPO);
                // The full claimAmt of the new detail is added to its refund detail.
                payClaimRefundPO.setClaimAmt(claimDetailPO.getClaimAmt());
                addPayClaimRefundList.add(payClaimRefundPO);
                // Duplicates are removed by distinct when the list is joined.
                if (!StringUtils.isEmpty(detailBO.getFscOrderNo())) {
                    // 将结算单号添加到集合中，在下面合并到收款认领单结算单号字段
                    settleNoList.add(detailBO.getFscOrderNo());
                }
            } else {
                // 如果认领明细是已有的
                if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                    // 认领明细是取消认领，原来认领金额字段置空，把取消的金额存入新增认领金额字段
                    claimDetailPO.setClaimAmt(null);
                    // Cancel is stored as a negative increment in addClaimAmt, with claimAmt
                    // nulled and status "0". In this table, status is a string.
                    claimDetailPO.setAddClaimAmt(detailBO.getCancelAmt().negate());
                    claimDetailPO.setStatus("0");
                } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                    // 认领明细是追加认领，原来认领金额字段置空，把追加的金额存入新增认领金额字段
                    claimDetailPO.setClaimAmt(null);
                    // Only the netted top-up is added. For example, a stored 500 with a requested
                    // total of 700 gives 200.
                    claimDetailPO.setAddClaimAmt(detailBO.getClaimAmt());
                }
                // 将更新认领金额的认领明细对象添加到集合中
                updateClaimDetailList.add(claimDetailPO);
                if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                    // Cancel amounts stay positive here, and the subtract batch applies the sign.
                    payClaimRefundPO.setClaimAmt(detailBO.getCancelAmt());
                    subPayClaimRefundList.add(payClaimRefundPO);
                } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                    payClaimRefundPO.setClaimAmt(detailBO.getClaimAmt());
                    addPayClaimRefundList.add(payClaimRefundPO);
                }
                // Only the first matching entry is removed from the list.
                if (!StringUtils.isEmpty(detailBO.getFscOrderNo())) {
                    // 将结算单号在集合中删除，在下面合并到收款认领单结算单号字段
                    settleNoList.remove(detailBO.getFscOrderNo());
                }
            }
        }
        // Same consistency check as the platform path. The stored unclaimed amount minus the net
        // delta of claims and cancels must equal the client's noClaimAmt, or nothing is written.
        if (fscRecvClaimPo.getNoClaimAmt().subtract(refundClaimAmt).compareTo(reqBO.getNoClaimAmt()) != 0) {
            // Thrown before any write. For example, a stored 1000 with claims netting to 250
            // requires a request noClaimAmt of 750.
            throw new FscBusinessException("198888", "未认领金额前后端计算不一致！");
        }
        // 封装要更新的收款认领单待认领金额和认领状态、收款状态
        FscRecvClaimPO fscRecvClaim = new FscRecvClaimPO();
        fscRecvClaim.setClaimId(reqBO.getClaimId());
        fscRecvClaim.setNoClaimAmt(reqBO.getNoClaimAmt());
        // Set on every update that reaches this point, so later calls of this method on the same
        // receipt pass the isSup check above.
        fscRecvClaim.setIsSup(FscConstants.IsSup.REFUND);

        // 根据传入的未认领金额设置认领状态、收款状态、操作类型
        boolean isClaim = false;
        // Same status rules against recvAmt. Zero means claimed/complete, a value strictly between
        // zero and recvAmt means partial, and exactly recvAmt means not claimed. A negative value
        // sets neither status.
        if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            // 未认领金额为0，已全部认领
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            //收款状态
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
            // 操作类型
            isClaim = true;
        } else if (reqBO.getNoClaimAmt().compareTo(BigDecimal.ZERO) > 0 && reqBO.getNoClaimAmt().compareTo(fscRecvClaimPo.getRecvAmt()) != 0) {
            // Example with recvAmt 1000: a remaining 600 gives partial claim and an effective
            // receipt.
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        } else if (reqBO.getNoClaimAmt().compareTo(fscRecvClaimPo.getRecvAmt()) == 0) {
            // A remaining amount equal to recvAmt means nothing is claimed any more.
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        // 收款结算单号，多个的话以逗号分割
        if (!CollectionUtils.isEmpty(settleNoList)) {
            // 去重
            fscRecvClaim.setSettleNo(settleNoList.stream().distinct().collect(Collectors.joining(",")));
        } else {
            // An empty list (every settle number cancelled) clears the stored ones.
            fscRecvClaim.setSettleNo("");
        }
        // 根据收款认领单ClaimId更新收款认领单待认领金额和认领状态、收款状态
        fscRecvClaimMapper.update(fscRecvClaim);
        if (!CollectionUtils.isEmpty(subPayClaimRefundList)) {
            // 扣减退款申请明细认领金额
            int count = fscPayClaimRefundMapper.updateClaimAmtBatchSub(subPayClaimRefundList);
            if (count != subPayClaimRefundList.size()) {
                // Stops the remaining steps, including the bill confirmations, but the header
                // update has already been issued.
                throw new FscBusinessException("198888", "更新退款申请明细认领金额失败！请刷新页面后重试。");
            }
        }
        // 根据认领明细表主键更新认领明细数据
        if (!CollectionUtils.isEmpty(updateClaimDetailList)) {
            // Its returned count is not compared with the list size.
            fscClaimDetailMapper.updateClaimAmountBatch(updateClaimDetailList);
        }

        // Holds new rows and top-ups of existing rows.
        if (!CollectionUtils.isEmpty(addPayClaimRefundList)) {
            // 增加退款申请明细认领金额
            int count = fscPayClaimRefundMapper.updateClaimAmtBatchAdd(addPayClaimRefundList);
            if (count != addPayClaimRefundList.size()) {
                throw new FscBusinessException("198888", "更新退款申请明细认领金额失败！请刷新页面后重试。");
            }
        }

        // 新增认领明细
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            // Fills contract ids on the new rows before insert; a lookup failure here only logs
            // and does not stop the insert.
            dealContract(addClaimDetailList);
            // Inserted with whatever contract ids dealContract managed to set.
            int count = fscClaimDetailMapper.insertBatch(addClaimDetailList);
            if (count != addClaimDetailList.size()) {
                throw new FscBusinessException("198888", "新增退款申请明细认领金额失败！请刷新页面后重试。");
            }
        }
        // The whole request is copied via JSON into the bill service's request type, and only
        // refundId changes per iteration. A non-"0000" response aborts with that response's
        // description.
        FscBillPayRefundConfirmBusiReqBO confirmBusiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillPayRefundConfirmBusiReqBO.class);
        for (Long refundId : refundIdList) {
            confirmBusiReqBO.setRefundId(refundId);
            // Runs after all table writes, so a failure here throws after those writes have been
            // issued.
            FscBillPayRefundConfirmBusiRspBO confirmBusiRspBO = fscBillPayRefundConfirmBusiService.dealPayRefundConfirm(confirmBusiReqBO);
            if (!"0000".equals(confirmBusiRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "退款单确认失败!" + confirmBusiRspBO.getRespDesc());
            }
        }
        FscRefundPayClaimConfirmBusiRspBO busiRspBO = new FscRefundPayClaimConfirmBusiRspBO();
        busiRspBO.setClaim(isClaim);
        // When the claim is fully claimed, the returned list is replaced by every distinct,
        // non-null refundId under this claim, not just the ones confirmed in this call.
        if (isClaim) {
                // 全部认领时返回该认领单下所有明细关联的退款单ID
                FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
                fscClaimDetailPO.setClaimId(reqBO.getClaimId());
                List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getList(fscClaimDetailPO);
                // Example: details referencing refunds 7, 7 and null give [7].
                refundIdList = claimDetailList.stream().map(FscClaimDetailPO::getRefundId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        }
        // On a partial or unclaimed result, this is the list built in the loop, which may hold
        // duplicates or be empty.
        busiRspBO.setRefundIdList(refundIdList);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * 解析入参生成预占
     */
    private List<FscClaimDetailBO> resolvOperationReq(FscRefundPayClaimConfirmBusiReqBO reqBO) {
        // 查询前端传入的所有有id的id list
        List<FscClaimDetailBO> haveIdList = reqBO.getClaimDetailList().stream().filter(t -> t.getClaimDetailId() != null).collect(Collectors.toList());
        // 相同认领明细id 分组List
        Map<Long, List<FscClaimDetailBO>> listMap = haveIdList.stream().collect(Collectors.groupingBy(FscClaimDetailBO::getClaimDetailId));
        // 查询需要操作的认领明细的认领明细id
        FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
        fscClaimDetailPO.setClaimDetailIdList(new ArrayList<>(listMap.keySet()));
        List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.getList(fscClaimDetailPO);
        // 转换MAP
        Map<Long, FscClaimDetailPO> claimDetailPOMap = fscClaimDetailPOS.stream().collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId, Function.identity()));
        List<FscClaimDetailBO> rspClaimDetailBOList = new ArrayList<>();
        // 将List中操作类型汇总成一个
        for (Long key : listMap.keySet()) {
            // 当List 存在多个ClaimDetailId时
            if (listMap.get(key).size() > 1) {
                // 缓存认领和取消的操作数据
                BigDecimal claimAmt = BigDecimal.ZERO;
                BigDecimal cancelAmt = BigDecimal.ZERO;
                // 缓存 取消认领日期 和 认领日期
                Date claimDate = null;
                Date cancelClaimDate = null;
                for (FscClaimDetailBO detailBO : listMap.get(key)) {
                    if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                        cancelAmt = cancelAmt.add(detailBO.getCancelAmt());
                        // 取消认领日期为 认领日期
                        claimDate = detailBO.getClaimDate();
                    } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                        claimAmt = claimAmt.add(detailBO.getClaimAmt());
                        // 取消认领日期 为认领日期
                        cancelClaimDate = detailBO.getCancelClaimDate();
                    }
                }
                // 仅获取第一行认领明细 做变更
                FscClaimDetailBO claimDetailBO = listMap.get(key).get(0);
                claimDetailBO.setClaimDate(claimDate);
                claimDetailBO.setCancelClaimDate(cancelClaimDate);
                // 不为0时变更认领明细
                if (claimAmt.compareTo(cancelAmt) > 0) {
                    claimDetailBO.setClaimAmt(claimAmt.subtract(cancelAmt));
                    claimDetailBO.setCancelAmt(BigDecimal.ZERO);
                    claimDetailBO.setOperationType(FscConstants.FscClaimOperationType.CLAIMED);
                    rspClaimDetailBOList.add(claimDetailBO);
                } else if (claimAmt.compareTo(cancelAmt) < 0) {
                    claimDetailBO.setClaimAmt(BigDecimal.ZERO);
                    claimDetailBO.setCancelAmt(cancelAmt.subtract(claimAmt));
                    claimDetailBO.setOperationType(FscConstants.FscClaimOperationType.CANCEL);
                    rspClaimDetailBOList.add(claimDetailBO);
                }
            } else {
                // 仅存在一条数据
                FscClaimDetailBO detailBO = listMap.get(key).get(0);
                // 如果为取消 直接补充至返回明细列表
                if (FscConstants.FscClaimOperationType.CANCEL.equals(detailBO.getOperationType())) {
                    rspClaimDetailBOList.add(detailBO);
                } else if (FscConstants.FscClaimOperationType.CLAIMED.equals(detailBO.getOperationType())) {
                    // 如果为认领则需要比较认领明细
                    if (claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt().compareTo(detailBO.getClaimAmt()) > 0) {
                        // 如果数据库数据大于请求数据，应当为取消
                        detailBO.setCancelAmt(claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt().subtract(detailBO.getClaimAmt()));
                        detailBO.setClaimAmt(BigDecimal.ZERO);
                        detailBO.setOperationType(FscConstants.FscClaimOperationType.CANCEL);
                        rspClaimDetailBOList.add(detailBO);
                    } else if (claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt().compareTo(detailBO.getClaimAmt()) < 0) {
                        // 如果数据库数据小于请求数据，应当为认领
                        detailBO.setClaimAmt(detailBO.getClaimAmt().subtract(claimDetailPOMap.get(detailBO.getClaimDetailId()).getClaimAmt()));
                        rspClaimDetailBOList.add(detailBO);
                    }
                }
            }
        }
        // New rows with no id bypass netting and are appended last.
        for (FscClaimDetailBO detailBO : reqBO.getClaimDetailList()) {
            if (detailBO.getClaimDetailId() == null){
                rspClaimDetailBOList.add(detailBO);
            }
        }
        return rspClaimDetailBOList;
    }

    /**
     * Best effort. It sets contractId and proContractId from the order-contract query for rows
     * whose orderId is found. Any exception is logged and swallowed, which leaves those fields
     * unset. Duplicate orderIds in the response make toMap throw, and that is swallowed as well.
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            try {
                // Order ids are deduplicated so each order is asked for once, and rows without an
                // orderId are left untouched.
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> e.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    // A null response makes getRows throw, and the catch below absorbs that like
                    // any other failure.
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscClaimDetailPO po : addClaimDetailList) {
                            // Rows whose order is missing from the response keep null contract
                            // fields.
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Only the message is logged, without the stack trace, and the caller goes on to
                // insert.
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}

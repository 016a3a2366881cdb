/*
 * Records changes to a receive claim and write-offs of claimed money against settlement orders. It
 * reads and updates claim, order, should-pay, account and credit data through injected mappers and
 * services. dealCreate checks the requested amounts against each claim detail and loads the linked
 * settlement orders, should-pay records, charges and accounts into maps. It then writes the change
 * header through insertChange and the detail rows through insertChangeDetail, and on commit adds
 * the amounts to claims, accounts, orders and credit limits. dealCreateAdvanceWrite and
 * dealCreateOrderWrite each write a confirmed change header first, turn request lines into
 * write-off records, write relations and confirmed change rows, add per-order totals, and finally
 * overwrite the header's change amount. Helpers share no instance state: lists and maps are passed
 * in and filled in place, so the call order inside each entry point decides what later steps can
 * read.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentExtensionBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.bo.FscClaimDetailChangeBO;
import com.zenronix.fsc.bo.FscOrderWriteDetailBO;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimChangeConfirmBusiService;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBatchBusiService;
import com.zenronix.fsc.common.busi.api.FscRecvClaimChangeCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeConfirmBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscSystemSourceEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimChangePO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service with no mutable fields of its own: every collaborator is an injected mapper or
 * service, and all per-request state lives in locals passed between the private helpers.
 */
@Service
public class FscRecvClaimChangeCreateBusiServiceImpl implements FscRecvClaimChangeCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimChangeCreateBusiServiceImpl.class);

    /**
     * Writes the change header, which insertChange inserts or updates; the two write-off flows
     * update it again at the end with the final change amount.
     */
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    /**
     * Holds the change detail rows: dealCreate deletes a resubmitted change's rows by change id,
     * and every flow adds its rows in one insertBatch call.
     */
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    /**
     * Loads the claim that every entry point starts from; on commit dealCreate adds the change
     * amount to it.
     */
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Loads claim details for checking and write-off, and applies changed and written-off amounts
     * to them in batches.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    /**
     * Loads settlement orders for dealCreate; the write-off flows add per-order write-off totals
     * through it.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Stores and removes the attachments that dealFile links to a change.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Loads accounts by id list or by org code list; on a prepaid commit it adds freeze amounts in
     * one batch.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Finds charges by claim detail id for prepaid claims.
     */
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    /**
     * Finds charge details by claim detail id for prepaid claims.
     */
    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    /**
     * Loads should-pay records for agency details and, on commit, adds claim amounts to the target
     * records.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Receives summed claim amounts for YG settlement targets on commit.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Receives summed claim amounts for target pay orders on commit.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * Hands out advance deposit numbers in a batch whose size is the count of request lines that
     * target an account.
     */
    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;
    /**
     * Receives the merged credit deductions built by deductCredit.
     */
    @Autowired
    private FscCreditDeductBatchBusiService fscCreditDeductBatchBusiService;
    /**
     * Receives summed claim amounts for YC settlement targets on commit.
     */
    @Autowired
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Inserts the write-off records built by the two write-off flows.
     */
    @Autowired
    private FscWriteOffMapper fscWriteOffMapper;
    /**
     * Inserts the order write relations built by the two write-off flows.
     */
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    /**
     * Confirms treasurer change rows right after dealCreate creates them; dealCreate catches its
     * failures.
     */
    @Autowired
    private FscClaimChangeConfirmBusiService fscClaimChangeConfirmBusiService;

    /**
     * Builds one change for one claim in a fixed order: validate, load linked data, write the
     * header, write the detail rows, move balances on commit, save attachments, then try a direct
     * confirm. The response carries 0000 whenever no exception escapes. confirmedList is filled
     * only when the direct confirm runs and returns.
     */
    @Override
    public FscRecvClaimChangeCreateBusiRspBO dealCreate(FscRecvClaimChangeCreateBusiReqBO reqBO) {
        FscRecvClaimChangeCreateBusiRspBO rspBO = new FscRecvClaimChangeCreateBusiRspBO();
        // On resubmission of an existing change the previous detail rows are removed first,
        // because insertChangeDetail always inserts a fresh set with new ids.
        if (reqBO.getChangeId() != null) {
            //删除之前创建的变更明细
            fscClaimDetailChangeMapper.deleteByChangeId(reqBO.getChangeId());
        }
        //查询认领单信息
        FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        // The claim lookup comes after the old detail rows of a resubmitted change were deleted,
        // so a missing claim throws after that delete has already run.
        if (fscRecvClaimPO == null) {
            throw new FscBusinessException("190000", "查询收款认领单不存在!");
        }
        //查询认领明细信息
        List<FscClaimDetailChangeBO> detailChangeList = reqBO.getDetailChangeList();
        // Several change lines may point to one claim detail. The distinct list drives the detail
        // and charge queries, while the line list keeps every line.
        List<Long> claimDetailIdList = detailChangeList.stream().map(FscClaimDetailChangeBO::getClaimDetailId).distinct().collect(Collectors.toList());
        // Returns one enriched row per found detail. The first row of this list decides the claim
        // type tested below and again in updateChangeAmt.
        List<FscClaimDetailBO> claimDetailList = fscClaimDetailMapper.selectClaimInfoListByDetailIds(claimDetailIdList);
        // Collectors.toMap throws on a duplicate key; the ids were deduplicated above, so this
        // only fails if the mapper returns the same detail twice. Ids the mapper does not return
        // are absent and fail later with a null dereference.
        Map<Long, FscClaimDetailBO> claimDetailMap = claimDetailList.stream().collect(Collectors.toMap(FscClaimDetailBO::getClaimDetailId, Function.identity()));
        //校验可用变更金额
        validChangeAmt(detailChangeList, claimDetailMap);
        //查询代缴单信息
        Map<Long, FscShouldPayPO> shouldPayMap = queryOrderInfo(claimDetailList);
        //查询结算单信息
        Map<Long, FscOrderPO> orderMap = queryFscOrderInfo(claimDetailList);
        //查询充值单信息
        Map<Long, FscAccountChargePO> chargePOMap = new HashMap<>();
        // Starts empty so that, for non-prepaid requests, the charge lookups in insertChangeDetail
        // find nothing instead of failing on a null map.
        Map<Long, FscAccountChargeDetailPO> chargeDetailPOMap = new HashMap<>();
        // Stays empty unless the request is prepaid and its charges name accounts; updateChangeAmt
        // then freezes nothing.
        Map<Long, FscAccountPO> fscAccountPOMap = new HashMap<>();
        // Only the first claim detail's type decides whether charge and account data are loaded,
        // so a request is expected to hold details of a single claim type. An empty detail list
        // fails here with an index error.
        if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(claimDetailList.get(0).getClaimType())) {
            // Collects the accounts behind this request's charges and charge details, and is read
            // only after both queries below have run.
            List<Long> accountIds = new ArrayList<>();
            // accountIds is filled as a side effect of both charge queries, so it must be passed
            // in empty and read only after both calls. It can hold the same account twice when
            // both a charge and a charge detail point to it.
            chargePOMap = queryChargeInfo(accountIds, claimDetailIdList);
            chargeDetailPOMap = queryChargeDetailInfo(accountIds, claimDetailIdList);
            // When no charge names an account, nothing is loaded and updateChangeAmt only updates
            // the claim detail amounts.
            if (!CollectionUtils.isEmpty(accountIds)) {
                fscAccountPOMap = queryAccountInfo(accountIds);
            }
        }
        // One timestamp stamps the header and every detail row, so all rows of one call share the
        // same create or update time.
        Date now = new Date();
        //插入变更单据
        FscRecvClaimChangePO fscRecvClaimChangePO = JSON.parseObject(JSONObject.toJSONString(fscRecvClaimPO), FscRecvClaimChangePO.class);
        insertChange(fscRecvClaimChangePO, reqBO, now);
        // Read only after insertChange, which assigns a new sequence id when the request carried
        // none.
        Long changeId = fscRecvClaimChangePO.getChangeId();
        // Detail rows share one confirm status: DRAFT for a save, CONFIRMING for a commit.
        int confirmStatus = FscConstants.ChangeConfirmStatus.DRAFT;
        // Calling equals on the constant keeps a null operation type on DRAFT instead of throwing.
        if (FscConstants.FscOrderOperType.commit.equals(reqBO.getOperationType())) {
            confirmStatus = FscConstants.ChangeConfirmStatus.CONFIRMING;
        }
        //查询创建类型为预存款的账户信息
        List<Long> accountIds = detailChangeList.stream().filter(o -> o.getChangeAccountId() != null).
                map(FscClaimDetailChangeBO::getChangeAccountId).collect(Collectors.toList());
        // The target account ids above are not deduplicated: two lines moving money into one
        // account count twice, matching one advance deposit number per line in insertChangeDetail.
        Map<Long, FscAccountPO> accountMap = new HashMap<>();
        List<String> advanceDepositNoList = new ArrayList<>();
        // With no target account no serial numbers are requested, and advanceDepositNoList stays
        // empty.
        if (!CollectionUtils.isEmpty(accountIds)) {
            FscAccountPO queryPo = new FscAccountPO();
            queryPo.setIds(accountIds);
            // The account query runs with the possibly repeated id list; the result is keyed by id
            // below.
            List<FscAccountPO> accountList = fscAccountMapper.getList(queryPo);
            // insertChangeDetail reads each target account's id and number from this map.
            accountMap = accountList.stream().collect(Collectors.toMap(FscAccountPO::getId, Function.identity()));
            FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
            fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
            fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
            // One serial is requested per line that names a target account, so three such lines
            // ask for three numbers.
            fscEncodedSerialGetPublicAbilityReqBO.setNum(accountIds.size());
            fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
            FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
            // A non-success serial response aborts before any detail row is written, but the
            // change header from insertChange has already been inserted or updated.
            if (!"0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "生成预存款编号异常！");
            }
            // insertChangeDetail takes these numbers by position, one per prepaid target line, in
            // request line order.
            advanceDepositNoList.addAll(fscEncodedSerialGetPublicAbilityRspBO.getSerialNoList());
        }
        // These lists are filled by insertChangeDetail and read afterwards by the commit branch,
        // so the call must come before updateChangeAmt and deductCredit.
        List<FscClaimDetailChangePO> fscClaimDetailChangePOS = new ArrayList<>();
        // insertChangeDetail adds one entry per period-pay line to deductList, and deductCredit
        // merges them later.
        List<FscCreditDeductAbilityReqBO> deductList = new ArrayList<>();
        //新建明细变更明细
        List<Long> changeDetailList = new ArrayList<>();
        // changeDetailList receives the change detail ids of treasurer rows, which are the only
        // rows sent to direct confirmation below.
        insertChangeDetail(changeId, detailChangeList, fscClaimDetailChangePOS, deductList, claimDetailMap, orderMap, shouldPayMap,
                chargePOMap, chargeDetailPOMap, accountMap, reqBO, fscRecvClaimChangePO, confirmStatus, now, advanceDepositNoList, changeDetailList);
        // Claimed, changed and credit amounts are only moved on commit; a save leaves the draft
        // rows without touching any balance.
        if (FscConstants.FscOrderOperType.commit.equals(reqBO.getOperationType())) {
            //更新收款认领单
            fscRecvClaimPO.setChangedAmt(reqBO.getChangeAmt());
            // The mapper adds the change amount to the stored value rather than overwriting it, so
            // repeating a commit for the same change adds it twice.
            int count = fscRecvClaimMapper.updateChangeAmtAdd(fscRecvClaimPO);
            // The claim update must report exactly one row. The amount it adds is the request
            // total set just above, not a sum of the lines.
            if (count != FscConstants.SINGLE_UPDATE_RESULT) {
                throw new FscBusinessException("198888", "更新认领单变更金额失败！");
            }
            //更新认领明细
            updateChangeAmt(fscClaimDetailChangePOS, claimDetailList, fscAccountPOMap, claimDetailIdList);
            //更新易购结算单
            updateFscOrderChangeAmt(detailChangeList);
            //更新代缴单
            updateOrderChangeAmt(detailChangeList);
            // The three adding updates above use the built detail rows, the loaded accounts and
            // the request lines. The credit deduction runs last, and only when insertChangeDetail
            // built period-pay deductions.
            if (!CollectionUtils.isEmpty(deductList)) {
                //扣减信用额度
                deductCredit(deductList);
            }
        }
        //保存附件
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            // Runs for both save and commit. It runs after insertChange, so a new change already
            // has its id in reqBO to use as the attachments' objId.
            dealFile(reqBO);
        }
        //财务预认领变更直接确认
        if (!CollectionUtils.isEmpty(changeDetailList) && 1 == reqBO.getOperationType().intValue()) {
            // Direct confirmation runs only when the operation type is 1 and at least one
            // treasurer row was built. The test calls intValue, so a null operation type throws
            // there. Any exception from the confirm service is caught and printed; the create
            // still answers 0000 and confirmedList stays unset.
            try {
                FscClaimChangeConfirmBusiReqBO reqBO1 = new FscClaimChangeConfirmBusiReqBO();
                reqBO1.setChangeDetailIdList(changeDetailList);
                reqBO1.setConfirmReason("财务预认领变更直接确认");
                FscClaimChangeConfirmBusiRspBO fscClaimChangeConfirmBusiRspBO = fscClaimChangeConfirmBusiService.dealClaimChangeConfirm(reqBO1);
                // confirmedList holds the change id list returned by the confirm service.
                rspBO.setConfirmedList(fscClaimChangeConfirmBusiRspBO.getChangeIdList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These success values are set only after every step above has returned; any business
        // exception thrown earlier replaces this response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * 校验可变更金额
     *
     * @param detailChangeList
     * @param claimDetailMap
     */
    private void validChangeAmt(List<FscClaimDetailChangeBO> detailChangeList, Map<Long, FscClaimDetailBO> claimDetailMap) {
        // Amounts are summed per claim detail first, so several change lines against one detail
        // are checked together against its remaining amount. Example: claimAmt 100 and changedAmt
        // 30 leave 70; lines of 40 and 35 sum to 75, which gives -5 and is rejected.
        Map<Long, BigDecimal> changeAmtMap = new HashMap<>();
        //计算变更金额是否超出可变更金额
        for (FscClaimDetailChangeBO bo : detailChangeList) {
            // The first line for a detail stores its amount and later lines add to it; lines of 40
            // then 35 give 75.
            changeAmtMap.merge(bo.getClaimDetailId(), bo.getChangeAmt(), BigDecimal::add);
        }
        // Each detail is checked once with its summed amount, and the first detail that overdraws
        // stops the method with 193149.
        for (Long claimDetailId : changeAmtMap.keySet()) {
            // Looked up by the same ids that built the map in dealCreate, so every key here comes
            // from a request line.
            FscClaimDetailBO fscClaimDetailBO = claimDetailMap.get(claimDetailId);
            // A null changeAmt on any line, or a detail id missing from claimDetailMap, fails here
            // with a NullPointerException rather than a business error.
            if (fscClaimDetailBO.getClaimAmt().subtract(fscClaimDetailBO.getChangedAmt()).subtract(changeAmtMap.get(claimDetailId)).
                    compareTo(BigDecimal.ZERO) < FscConstants.COMPARE_ZERO) {
                // Type 14 details are reported by id, since the message for other types uses the
                // detail number.
                if ("14".equals(fscClaimDetailBO.getClaimType())) {
                    throw new FscBusinessException("193149", "财务预认领单明细id：" + fscClaimDetailBO.getClaimDetailId() + "变更金额超出认领金额");
                }
                throw new FscBusinessException("193149", "认领明细单号：" + fscClaimDetailBO.getDetailNo() + "变更金额超出认领金额");
            }
        }
    }

    /**
     * 查询代缴单信息
     *
     * @param claimDetailList
     * @return
     */
    private Map<Long, FscShouldPayPO> queryOrderInfo(List<FscClaimDetailBO> claimDetailList) {
        // Starts empty, so a request with only settlement-order details returns an empty map and
        // runs no query.
        Map<Long, FscShouldPayPO> shouldPayMap = new HashMap<>();
        // A detail with no settlement order id is treated as an agency-pay detail, and its
        // objectId is taken as the should-pay id.
        List<Long> shouldPayIdList = claimDetailList.stream().filter(detail -> detail.getFscOrderId() == null).map(FscClaimDetailBO::getObjectId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(shouldPayIdList)) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIdList);
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
            // Keyed by shouldPayId, matching the objectId lookup in the agency branch of
            // insertChangeDetail. A duplicate id in the mapper result makes toMap throw
            // IllegalStateException.
            shouldPayMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));

        }
        return shouldPayMap;
    }

    /**
     * 查询结算单信息
     *
     * @param claimDetailList
     * @return
     */
    private Map<Long, FscOrderPO> queryFscOrderInfo(List<FscClaimDetailBO> claimDetailList) {
        Map<Long, FscOrderPO> orderMap = new HashMap<>();
        // Order ids are not deduplicated, so several details on one order send the same id more
        // than once to the mapper.
        List<Long> fscOrderIdList = claimDetailList.stream().filter(detail -> detail.getFscOrderId() != null).map(FscClaimDetailBO::getFscOrderId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderIdList)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            // Keyed by fscOrderId for the settlement branch of insertChangeDetail and for
            // collecting buyer codes; a repeated order row in the result makes toMap throw.
            orderMap = fscOrderPOList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity()));
        }
        return orderMap;
    }

    /**
     * 查询充值单信息
     *
     * @param accountIds
     * @param claimDetailIdList
     * @return
     */
    private Map<Long, FscAccountChargePO> queryChargeInfo(List<Long> accountIds, List<Long> claimDetailIdList) {
        Map<Long, FscAccountChargePO> chargePOMap = new HashMap<>();
        // Queries all requested detail ids, not only prepaid ones; dealCreate enters here only
        // when the first detail is prepaid.
        List<FscAccountChargePO> chargeList = fscAccountChargeMapper.getByClaimDetailId(claimDetailIdList);
        if (!CollectionUtils.isEmpty(chargeList)) {
            // Appends to the caller's list instead of replacing it, so the charge detail query can
            // add more accounts afterwards.
            accountIds.addAll(chargeList.stream().map(FscAccountChargePO::getAccountId).distinct().collect(Collectors.toList()));
            // Each claim detail is expected to have one charge; two charges for one detail make
            // toMap throw IllegalStateException.
            chargePOMap = chargeList.stream().collect(Collectors.toMap(FscAccountChargePO::getClaimDetailId, Function.identity()));
        }
        return chargePOMap;
    }

    /**
     * 查询充值明细信息
     *
     * @param accountIds
     * @param claimDetailIdList
     * @return
     */
    private Map<Long, FscAccountChargeDetailPO> queryChargeDetailInfo(List<Long> accountIds, List<Long> claimDetailIdList) {
        Map<Long, FscAccountChargeDetailPO> chargeDetailPOMap = new HashMap<>();
        // Runs after queryChargeInfo with the same ids, so a detail may appear in both maps;
        // insertChangeDetail uses the charge row first.
        List<FscAccountChargeDetailPO> chargeDetailPOS = fscAccountChargeDetailMapper.getByClaimDetailId(claimDetailIdList);
        if (!CollectionUtils.isEmpty(chargeDetailPOS)) {
            accountIds.addAll(chargeDetailPOS.stream().map(FscAccountChargeDetailPO::getAccountId).distinct().collect(Collectors.toList()));
            // Follows the same toMap rule as the charge map: one charge detail per claim detail.
            chargeDetailPOMap = chargeDetailPOS.stream().collect(Collectors.toMap(FscAccountChargeDetailPO::getClaimDetailId, Function.identity()));
        }
        return chargeDetailPOMap;
    }

    /**
     * 查询账户信息
     *
     * @param accountIds
     * @return
     */
    private Map<Long, FscAccountPO> queryAccountInfo(List<Long> accountIds) {
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setIds(accountIds);
        // The id list may hold an account twice. The result is keyed by id, so a row the mapper
        // returned twice would make toMap throw.
        List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
        return accountPOList.stream().collect(Collectors.toMap(FscAccountPO::getId, Function.identity()));
    }

    /**
     * 插入变更单据
     *
     * @param fscRecvClaimChangePO
     * @param reqBO
     * @param now
     */
    private void insertChange(FscRecvClaimChangePO fscRecvClaimChangePO, FscRecvClaimChangeCreateBusiReqBO reqBO, Date now) {
        // Request values overwrite the fields copied from the claim, so the header's amount,
        // number, date, remark, department and user all come from the request.
        fscRecvClaimChangePO.setChangeAmt(reqBO.getChangeAmt());
        fscRecvClaimChangePO.setChangeNo(reqBO.getChangeNo());
        fscRecvClaimChangePO.setChangeDate(reqBO.getChangeDate());
        fscRecvClaimChangePO.setRemark(reqBO.getRemark());
        fscRecvClaimChangePO.setChangeDeptId(reqBO.getChangeDeptId());
        fscRecvClaimChangePO.setChangeDeptName(reqBO.getChangeDeptName());
        fscRecvClaimChangePO.setChangeUserId(reqBO.getChangeUserId());
        fscRecvClaimChangePO.setChangeUserName(reqBO.getChangeUserName());
        // Each call, including an update of an existing change, resets the push status to
        // NOT_PUSH.
        fscRecvClaimChangePO.setPushStatus(FscConstants.FscClaimChangePushStatus.NOT_PUSH);
        //单据状态未指定时 保存为草稿，否则为确认中
        if (fscRecvClaimChangePO.getBillStatus() == null) {
            // The save-or-commit choice applies only while no status is set. The write-off flows
            // preset CONFIRMED, and that value survives.
            if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperationType())) {
                fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.DRAFT);
            } else {
                fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMING);
            }
        }
        // A null request id means a new change; any other value updates the header with that id.
        Long changeId = reqBO.getChangeId();
        if (changeId == null) {
            // The new id is also written back into reqBO, where dealFile later reads it as the
            // attachments' objId.
            changeId = Sequence.getInstance().nextId();
            reqBO.setChangeId(changeId);
            //新增变更单
            fscRecvClaimChangePO.setChangeId(changeId);
            fscRecvClaimChangePO.setCreateTime(now);
            fscRecvClaimChangePO.setCreateUserId(reqBO.getUserId());
            // New headers record creator and create time; the update branch records updater and
            // update time instead.
            fscRecvClaimChangeMapper.insert(fscRecvClaimChangePO);
        } else {
            //更新变更单
            fscRecvClaimChangePO.setChangeId(changeId);
            fscRecvClaimChangePO.setUpdateTime(now);
            fscRecvClaimChangePO.setUpdateUserId(reqBO.getUserId());
            fscRecvClaimChangeMapper.update(fscRecvClaimChangePO);
        }
    }

    /**
     * 插入变更明细
     *
     * @param changeId
     * @param detailChangeList
     * @param fscClaimDetailChangePOS
     * @param deductList
     * @param claimDetailMap
     * @param orderMap
     * @param shouldPayMap
     * @param chargePOMap
     * @param chargeDetailPOMap
     * @param accountMap
     * @param reqBO
     * @param fscRecvClaimChangePO
     * @param confirmStatus
     * @param now
     * @param advanceDepositNoList
     * @param changeDetailList
     */
    private void insertChangeDetail(Long changeId, List<FscClaimDetailChangeBO> detailChangeList, List<FscClaimDetailChangePO> fscClaimDetailChangePOS,
                                    List<FscCreditDeductAbilityReqBO> deductList, Map<Long, FscClaimDetailBO> claimDetailMap,
                                    Map<Long, FscOrderPO> orderMap, Map<Long, FscShouldPayPO> shouldPayMap, Map<Long, FscAccountChargePO> chargePOMap,
                                    Map<Long, FscAccountChargeDetailPO> chargeDetailPOMap, Map<Long, FscAccountPO> accountMap, FscRecvClaimChangeCreateBusiReqBO reqBO,
                                    FscRecvClaimChangePO fscRecvClaimChangePO, int confirmStatus, Date now,
                                    List<String> advanceDepositNoList, List<Long> changeDetailList) {
        // serialNumber is pre-incremented before use, so with FscConstants.INDEX as the start the
        // first suffix is INDEX + 1, formatted to at least two digits. advanceIndex walks
        // advanceDepositNoList in the same order that accountIds was built.
        int serialNumber = FscConstants.INDEX;
        // Starting from INDEX, the first deposit number used is advanceDepositNoList.get(INDEX),
        // and each prepaid target moves one position further.
        int advanceIndex = FscConstants.INDEX;
        // Buyer codes from both settlement orders and should-pay records are collected without
        // duplicates, then resolved to org ids in one query. A period-pay line whose buyer is not
        // found throws below.
        List<String> orgCodeList = new ArrayList<>();
        // Buyer codes come from every loaded order and should-pay record, not only period-pay
        // ones, so the single org query covers all of them.
        if (!CollectionUtils.isEmpty(orderMap.keySet())) {
            for (Long key : orderMap.keySet()) {
                if (!orgCodeList.contains(orderMap.get(key).getBuynerNo())) {
                    orgCodeList.add(orderMap.get(key).getBuynerNo());
                }
            }
        }
        if (!CollectionUtils.isEmpty(shouldPayMap.keySet())) {
            for (Long key : shouldPayMap.keySet()) {
                if (!orgCodeList.contains(shouldPayMap.get(key).getBuyerNo())) {
                    orgCodeList.add(shouldPayMap.get(key).getBuyerNo());
                }
            }
        }
        Map<String, Long> orgMap = new HashMap<>();
        // Org ids are read from account rows matched by org code, so a buyer with no account row
        // gets no org id.
        if (!CollectionUtils.isEmpty(orgCodeList)) {
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgCodes(orgCodeList);
            List<FscAccountPO> list = fscAccountMapper.getList(fscAccountPO);
            for (FscAccountPO po : list) {
                // If several accounts share an org code, the last one returned wins.
                orgMap.put(po.getOrgCode(), po.getOrgId());
            }
        }
        // Lines are handled in request order, and the detail numbers and deposit numbers follow
        // that order.
        for (FscClaimDetailChangeBO bo : detailChangeList) {
            // A line whose claim detail was not loaded gives null here, and the next handle-user
            // read throws.
            FscClaimDetailBO detailBO = claimDetailMap.get(bo.getClaimDetailId());
            FscClaimDetailChangePO po = new FscClaimDetailChangePO();
            // Every row gets a fresh sequence id. Treasurer rows pass this id on to direct
            // confirmation through changeDetailList.
            po.setChangeDetailId(Sequence.getInstance().nextId());
            po.setChangeId(changeId);
            po.setClaimDetailId(bo.getClaimDetailId());
            po.setHandleUserId(detailBO.getHandleUserId());
            po.setHandleUserName(detailBO.getHandleUserName());
            po.setHandleDeptId(detailBO.getHandleDeptId());
            po.setHandleDeptName(detailBO.getHandleDeptName());
            po.setClaimId(reqBO.getClaimId());
            // The remaining change amount is taken from the request line as given, not computed
            // here.
            po.setRemainingChangeAmt(bo.getRemainingChangeAmt());
            // The detail number is the change number plus a running suffix, e.g. change C1 gives
            // C1-01, C1-02 and so on.
            String changeDetailNo = fscRecvClaimChangePO.getChangeNo() + "-" + String.format("%02d", ++serialNumber);
            // The two-digit format only pads: a tenth line gives 10 and a hundredth gives 100.
            po.setChangeDetailNo(changeDetailNo);
            // A YG source branches on the detail's own links, checked in order: settlement order
            // first, then agency order, then claim type. A detail matching none of these gets no
            // busiType.
            if (FscSystemSourceEnum.YG.getCode().equals(bo.getSysSource())) {
                if (detailBO.getFscOrderId() != null) {
                    //结算单
                    po.setBusiType(FscConstants.ChangeBusiType.SETTLE);
                    po.setFscOrderId(detailBO.getFscOrderId());
                    po.setFscOrderNo(detailBO.getFscOrderNo());
                    po.setAcceptId(detailBO.getObjectId());
                    po.setAcceptCode(detailBO.getObjectNo());
                    // The order map holds only orders the mapper found, so a settlement detail
                    // pointing at a missing order stops the whole batch with 193149.
                    FscOrderPO fscOrderPO = orderMap.get(detailBO.getFscOrderId());
                    if (fscOrderPO == null) {
                        throw new FscBusinessException("193149", "查询结算单" + detailBO.getFscOrderNo() + "不存在");
                    }
                    // Only period-pay orders produce a credit deduction. Order source 1 maps to
                    // pay business 2 and source 2 to 1; any other source leaves payBusiness unset,
                    // which then joins the merge key as the text "null".
                    if (FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
                        FscCreditDeductAbilityReqBO deductReqBO = new FscCreditDeductAbilityReqBO();
                        // The deduction's supplier is the order's payee.
                        deductReqBO.setSupId(fscOrderPO.getPayeeId());
                        // getOrderSource() must not be null here, or toString throws.
                        if ("1".equals(fscOrderPO.getOrderSource().toString())) {
                            deductReqBO.setPayBusiness("2");
                        } else if ("2".equals(fscOrderPO.getOrderSource().toString())) {
                            deductReqBO.setPayBusiness("1");
                        }
                        // A period-pay order with no buyer number is rejected before any credit
                        // data is taken from it.
                        if (StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
                            throw new FscBusinessException("193149", "查询结算单" + fscOrderPO.getOrderNo() + "买受人为空");
                        }
                        // The credit is charged to the buyer org: its code goes in as
                        // creditOrgCode and the id resolved through orgMap as creditOrgId.
                        deductReqBO.setCreditOrgCode(fscOrderPO.getBuynerNo());
                        Long orgId = orgMap.get(fscOrderPO.getBuynerNo());
                        if (orgId == null) {
                            throw new FscBusinessException("193149", "查询订单" + fscOrderPO.getOrderNo() + "买受人机构为空");
                        }
                        po.setOrgId(orgId);
                        deductReqBO.setCreditOrgId(orgId);
                        // noLog is set to false on every deduction request built in this method.
                        deductReqBO.setNoLog(false);
                        List<String> orderNo = new ArrayList<>();
                        // Reads the order number set on po earlier in this branch, so that
                        // assignment has to stay above this one.
                        orderNo.add(po.getFscOrderNo());
                        deductReqBO.setOrderNo(orderNo);
                        deductReqBO.setAmount(bo.getChangeAmt());
                        deductList.add(deductReqBO);
                    }
                    // Buyer number and name are copied for every settlement line, whether or not
                    // it is period-pay.
                    po.setBuynerNo(fscOrderPO.getBuynerNo());
                    po.setBuynerName(fscOrderPO.getBuynerName());
                } else if (detailBO.getOrderId() != null) {
                    //代缴单
                    po.setBusiType(FscConstants.ChangeBusiType.ORDER);
                    po.setOrderId(detailBO.getOrderId());
                    po.setOrderCode(detailBO.getOrderCode());
                    po.setShouldPayId(detailBO.getObjectId());
                    po.setPayOrderId(detailBO.getPayOrderId());
                    po.setPayOrderNo(detailBO.getPayOrderNo());
                    // shouldPayId is the detail's objectId, the same key queryOrderInfo used, so
                    // this finds the record loaded there.
                    FscShouldPayPO fscShouldPayPO = shouldPayMap.get(detailBO.getObjectId());
                    if (fscShouldPayPO == null) {
                        throw new FscBusinessException("193149", "查询订单" + detailBO.getOrderCode() + "预收认领不存在");
                    }
                    // Buyer data is copied before the pay-type test, so agency lines carry it
                    // whether or not a deduction follows.
                    po.setBuynerNo(fscShouldPayPO.getBuyerNo());
                    po.setBuynerName(fscShouldPayPO.getBuyerName());
                    // Agency-order deductions always use pay business 2. As in the settlement
                    // branch, creditOrgId is set from the buyer's org, since deductCredit merges by it.
                    if (FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(fscShouldPayPO.getPayType())) {
                        FscCreditDeductAbilityReqBO deductReqBO = new FscCreditDeductAbilityReqBO();
                        deductReqBO.setSupId(fscShouldPayPO.getPayeeId());
                        deductReqBO.setPayBusiness("2");
                        if (StringUtils.isEmpty(fscShouldPayPO.getBuyerNo())) {
                            throw new FscBusinessException("193149", "查询订单" + detailBO.getOrderCode() + "买受人为空");
                        }
                        deductReqBO.setCreditOrgCode(fscShouldPayPO.getBuyerNo());
                        Long orgId = orgMap.get(fscShouldPayPO.getBuyerNo());
                        if (orgId == null) {
                            throw new FscBusinessException("193149", "查询订单" + detailBO.getOrderCode() + "买受人机构为空");
                        }
                        po.setOrgId(orgId);
                        deductReqBO.setCreditOrgId(orgId);
                        List<String> orderNo = new ArrayList<>();
                        // Uses the order code set on po at the start of this branch.
                        orderNo.add(po.getOrderCode());
                        deductReqBO.setOrderNo(orderNo);
                        deductReqBO.setNoLog(false);
                        deductReqBO.setAmount(bo.getChangeAmt());
                        deductList.add(deductReqBO);
                    }
                } else if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(detailBO.getClaimType())) {
                    //预存款
                    po.setBusiType(FscConstants.ChangeBusiType.ADVANCE);
                    // Charge data is looked up by the request line's claim detail id, the key of
                    // both charge maps.
                    FscAccountChargePO fscAccountChargePO = chargePOMap.get(bo.getClaimDetailId());
                    if (fscAccountChargePO == null) {
                        // With no charge row, a charge detail row is assumed to exist; if neither
                        // exists this throws a NullPointerException.
                        FscAccountChargeDetailPO fscAccountChargeDetailPO = chargeDetailPOMap.get(bo.getClaimDetailId());
                        po.setChargeId(fscAccountChargeDetailPO.getChargeId());
                        po.setChargeNo(fscAccountChargeDetailPO.getAdvanceDepositNo());
                        po.setChargeDeptId(fscAccountChargeDetailPO.getChargeDeptId());
                        po.setChargeDeptName(fscAccountChargeDetailPO.getChargeDeptName());
                        // The account id set here is what updateChangeAmt groups freeze amounts by
                        // on commit.
                        po.setAccountId(fscAccountChargeDetailPO.getAccountId());
                        po.setAccountNo(fscAccountChargeDetailPO.getAccountNo());
                    } else {
                        po.setChargeId(fscAccountChargePO.getChargeId());
                        po.setChargeNo(fscAccountChargePO.getAdvanceDepositNo());
                        po.setChargeDeptId(fscAccountChargePO.getChargeDeptId());
                        po.setChargeDeptName(fscAccountChargePO.getChargeDeptName());
                        po.setAccountId(fscAccountChargePO.getAccountId());
                        po.setAccountNo(fscAccountChargePO.getAccountNo());
                    }
                } else if (FscClaimTypeEnum.PER_FEE_CLAIM.getCode().equals(detailBO.getClaimType())) {
                    //财务预认领
                    po.setBusiType(FscConstants.ChangeBusiType.TREASURER);
                    // Treasurer rows are the only YG rows collected for direct confirmation in
                    // dealCreate.
                    changeDetailList.add(po.getChangeDetailId());
                }
            } else if (FscSystemSourceEnum.YC.getCode().equals(bo.getSysSource())) {
                // A YC source classifies by the claim type's group code rather than by the
                // detail's links.
                if ("200".equals(FscClaimTypeEnum.getGroup(detailBO.getClaimType()))) {
                    //代缴单
                    po.setBusiType(FscConstants.ChangeBusiType.ORDER);
                    // For YC lines the group code of the claim type picks the busiType: 200 gives
                    // ORDER, 100 SETTLE, 300 ADVANCE and 400 TREASURER, and any other code leaves
                    // it unset. YC lines carry no should-pay, buyer or credit data and never add a
                    // deduction.
                    po.setOrderId(detailBO.getOrderId());
                    po.setOrderCode(detailBO.getOrderCode());
                } else if ("100".equals(FscClaimTypeEnum.getGroup(detailBO.getClaimType()))) {
                    //结算单
                    po.setBusiType(FscConstants.ChangeBusiType.SETTLE);
                    po.setFscOrderId(detailBO.getFscOrderId());
                    po.setFscOrderNo(detailBO.getFscOrderNo());
                } else if ("300".equals(FscClaimTypeEnum.getGroup(detailBO.getClaimType()))) {
                    //预存款
                    po.setBusiType(FscConstants.ChangeBusiType.ADVANCE);
                } else if ("400".equals(FscClaimTypeEnum.getGroup(detailBO.getClaimType()))) {
                    //财务预认领
                    po.setBusiType(FscConstants.ChangeBusiType.TREASURER);
                    // YC treasurer rows also join changeDetailList for direct confirmation.
                    changeDetailList.add(po.getChangeDetailId());
                }
            }
            //目标认领单信息
            if (FscSystemSourceEnum.YG.getCode().equals(bo.getChangeSource())) {
                // The target side depends only on the request line. A YG target checks the
                // settlement order, then the agency order, then the account; a line with none of
                // these gets no changeBusiType.
                if (bo.getChangeFscOrderId() != null) {
                    //结算单
                    po.setChangeBusiType(FscConstants.ChangeBusiType.SETTLE);
                    // Settlement targets record only the accepted id here; the target order id and
                    // number are set for every line further down.
                    po.setChangeAcceptId(bo.getChangeAcceptId());
                } else if (bo.getChangeOrderId() != null) {
                    //代缴单
                    po.setChangeBusiType(FscConstants.ChangeBusiType.ORDER);
                    // Agency targets keep their pay order and should-pay ids, and
                    // updateOrderChangeAmt later reads the same ids from the request line.
                    po.setChangePayOrderId(bo.getChangePayOrderId());
                    po.setChangeShouldPayId(bo.getChangeShouldPayId());
                } else if (bo.getChangeAccountId() != null) {
                    //预存款
                    po.setChangeBusiType(FscConstants.ChangeBusiType.ADVANCE);
                    // The target account must have been loaded from changeAccountId above; a
                    // missing account fails with a NullPointerException.
                    FscAccountPO account = accountMap.get(bo.getChangeAccountId());
                    po.setChangeAccountId(account.getId());
                    // A new charge id and the next deposit number are then drawn for every prepaid
                    // target, on a save as well as on a commit.
                    po.setChangeAccountNo(account.getAccountNo());
                    //生成预存款充值单号
                    po.setChangeChargeId(Sequence.getInstance().nextId());
                    // Each prepaid target takes the next pre-generated number. The count of
                    // numbers matches the count of non-null changeAccountIds in detailChangeList,
                    // so changing which lines reach this branch can run past the end of the list.
                    po.setChangeChargeNo(advanceDepositNoList.get(advanceIndex++));
                }
            } else {
                // Any change source other than YG is recorded with the SETTLE target type.
                po.setChangeBusiType(FscConstants.ChangeBusiType.SETTLE);
            }
            // From here on the fields are the same for every source: the claim amount comes from
            // the stored detail, and the change amount and target order fields come from the
            // request line.
            po.setClaimAmt(detailBO.getClaimAmt());
            po.setChangeAmt(bo.getChangeAmt());
            po.setChangeOrderId(bo.getChangeOrderId());
            po.setChangeOrderCode(bo.getChangeOrderCode());
            po.setChangeFscOrderId(bo.getChangeFscOrderId());
            po.setChangeFscOrderNo(bo.getChangeFscOrderNo());
            po.setSysSource(bo.getSysSource());
            po.setChangeSource(bo.getChangeSource());
            po.setOperationNo(bo.getOperationNo());
            po.setOperationName(bo.getOperationName());
            // Every row of one call shares the save or commit status picked by dealCreate.
            po.setConfirmStatus(confirmStatus);
            po.setCreateTime(now);
            po.setCreateUserId(reqBO.getUserId());
            // The detail's claimType must be a numeric string, or parseInt throws.
            po.setClaimType(Integer.parseInt(detailBO.getClaimType()));
            po.setChangeClaimType(bo.getChangeClaimType());
            po.setClaimCustomer(bo.getClaimCustomer());
            po.setClaimDate(detailBO.getClaimDate());
            // The claim number field takes the request's claimNos value unchanged.
            po.setClaimNo(bo.getClaimNos());
            // Rows are only collected here. The batch insert after the loop writes them all, so a
            // business error on any line leaves none inserted by this call.
            fscClaimDetailChangePOS.add(po);
        }
        //批量插入变更明细
        fscClaimDetailChangeMapper.insertBatch(fscClaimDetailChangePOS);
    }

    /**
     * 批量抵扣信用额度
     *
     * @param deductList
     */
    private void deductCredit(List<FscCreditDeductAbilityReqBO> deductList) {
        // Merges deductions whose org id and pay business match, so the batch service gets one
        // request per pair. Example: org 101 with business 2 on lines of 50 and 30 becomes one
        // request of 80 under key 1012.
        Map<String, FscCreditDeductAbilityReqBO> deductMap = new HashMap<>();
        //按机构和代缴业务合并扣减额度
        for (FscCreditDeductAbilityReqBO reqBO : deductList) {
            // A request with a null creditOrgId throws here; both branches of insertChangeDetail
            // set it before adding a request.
            FscCreditDeductAbilityReqBO map = deductMap.get(reqBO.getCreditOrgId().toString() + reqBO.getPayBusiness());
            if (map == null) {
                map = reqBO;
            } else {
                // The first request for a key is reused, so that request object from deductList is
                // changed in place as amounts are added.
                map.setAmount(map.getAmount().add(reqBO.getAmount()));
            }
            deductMap.put(reqBO.getCreditOrgId().toString() + reqBO.getPayBusiness(), map);
        }
        FscCreditDeductBatchBusiReqBO fscCreditDeductBatchBusiReqBO = new FscCreditDeductBatchBusiReqBO();
        // Only the merged values are sent, and their order follows the HashMap, not deductList.
        fscCreditDeductBatchBusiReqBO.setDeductList(new ArrayList<>(deductMap.values()));
        FscCreditDeductBatchBusiRspBO fscCreditDeductBatchBusiRspBO = fscCreditDeductBatchBusiService.dealAccountDeductBatch(fscCreditDeductBatchBusiReqBO);
        // A non-success response is rethrown with the service's own code and description, not a
        // code defined here.
        if (!"0000".equals(fscCreditDeductBatchBusiRspBO.getRespCode())) {
            throw new FscBusinessException(fscCreditDeductBatchBusiRspBO.getRespCode(), fscCreditDeductBatchBusiRspBO.getRespDesc());
        }
    }

    /**
     * 更新认领明细变更金额
     *
     * @param fscClaimDetailChangePOS
     * @param claimDetailList
     */
    private void updateChangeAmt(List<FscClaimDetailChangePO> fscClaimDetailChangePOS, List<FscClaimDetailBO> claimDetailList,
                                 Map<Long, FscAccountPO> fscAccountPOMap, List<Long> claimDetailIdList) {
        // Holds one update per claim detail carrying the summed change amount, keyed by detail id.
        Map<Long, FscClaimDetailPO> detailMap = new HashMap<>();
        // Uses the same first-detail test as dealCreate, so fscAccountPOMap can only be non-empty
        // when this branch is taken.
        if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode().equals(claimDetailList.get(0).getClaimType())) {
            Map<Long, BigDecimal> accountFreezeMap = new HashMap<>();
            // Sums amounts per claim detail exactly as the other branch does; only YG rows also
            // add to their account's freeze total.
            for (FscClaimDetailChangePO po : fscClaimDetailChangePOS) {
                FscClaimDetailPO fscClaimDetailPO = detailMap.get(po.getClaimDetailId());
                if (fscClaimDetailPO == null) {
                    fscClaimDetailPO = new FscClaimDetailPO();
                    fscClaimDetailPO.setClaimDetailId(po.getClaimDetailId());
                    fscClaimDetailPO.setChangedAmt(po.getChangeAmt());
                } else {
                    fscClaimDetailPO.setChangedAmt(fscClaimDetailPO.getChangedAmt().add(po.getChangeAmt()));
                }
                detailMap.put(po.getClaimDetailId(), fscClaimDetailPO);
                if (FscSystemSourceEnum.YG.getCode().equals(po.getSysSource())) {
                    //按账户累计冻结金额
                    BigDecimal freezeAmt = accountFreezeMap.get(po.getAccountId());
                    // The key is the row's accountId from insertChangeDetail; YC rows change the
                    // detail amount but freeze nothing on any account.
                    if (freezeAmt == null) {
                        freezeAmt = po.getChangeAmt();
                    } else {
                        freezeAmt = freezeAmt.add(po.getChangeAmt());
                    }
                    accountFreezeMap.put(po.getAccountId(), freezeAmt);
                }
            }
            // With no loaded account nothing is frozen, and only the detail amounts below are
            // updated.
            if (!CollectionUtils.isEmpty(fscAccountPOMap.keySet())) {
                for (Long accountId : fscAccountPOMap.keySet()) {
                    FscAccountPO fscAccountPO = fscAccountPOMap.get(accountId);
                    // Available = advance - frozen - used - distributed. Example: 1000 - 200 - 300
                    // - 100 = 400, so a freeze of 450 is rejected.
                    BigDecimal advanceAmount = fscAccountPO.getAdvanceAmount().subtract(fscAccountPO.getFreezeAmount())
                            .subtract(fscAccountPO.getUseAmount()).subtract(fscAccountPO.getDistributeAdvanceAmount());
                    // freezeAmount is null for a loaded account that received no YG line, and
                    // compareTo then throws. orderAmount carries the amount to add in the batch
                    // update.
                    BigDecimal freezeAmount = accountFreezeMap.get(accountId);
                    // A freeze equal to the available amount passes; only a larger freeze is
                    // rejected.
                    if (advanceAmount.compareTo(freezeAmount) < 0) {
                        throw new FscBusinessException("194304", fscAccountPO.getOrgName() + "预存款额度不足，联系运营人员处理！");
                    }
                    fscAccountPO.setOrderAmount(freezeAmount);
                    // All accounts go to the freeze update together after the loop, so an account
                    // failing its check leaves every account unchanged by this call.
                    fscAccountPOMap.put(accountId, fscAccountPO);
                }
                //更新账户冻结金额
                int count = fscAccountMapper.updateFreezeAmtAddBatch(new ArrayList<>(fscAccountPOMap.values()));
                // The batch must report one affected row per account; any shortfall rolls the call
                // back via the exception.
                if (count != fscAccountPOMap.values().size()) {
                    throw new FscBusinessException("198888", "更新账户预存款冻结金额失败！");
                }
            }
        } else {
            // Non-prepaid claims only sum amounts per detail; no account is checked or frozen.
            for (FscClaimDetailChangePO po : fscClaimDetailChangePOS) {
                FscClaimDetailPO fscClaimDetailPO = detailMap.get(po.getClaimDetailId());
                if (fscClaimDetailPO == null) {
                    fscClaimDetailPO = new FscClaimDetailPO();
                    fscClaimDetailPO.setClaimDetailId(po.getClaimDetailId());
                    fscClaimDetailPO.setChangedAmt(po.getChangeAmt());
                } else {
                    fscClaimDetailPO.setChangedAmt(fscClaimDetailPO.getChangedAmt().add(po.getChangeAmt()));
                }
                detailMap.put(po.getClaimDetailId(), fscClaimDetailPO);
            }
        }
        //更新变更金额
        int count = fscClaimDetailMapper.updateChangeAmtAddBatch(new ArrayList<>(detailMap.values()));
        // The batch must report one row per distinct detail: three details need a count of 3.
        if (count != detailMap.values().size()) {
            throw new FscBusinessException("198888", "更新认领明细变更金额失败！");
        }
    }

    /**
     * 更新易购结算单
     *
     * @param detailChangeList
     */
    private void updateFscOrderChangeAmt(List<FscClaimDetailChangeBO> detailChangeList) {
        // Picks lines whose target is a settlement order and whose change source is YG;
        // insertChangeDetail records these lines with the SETTLE target type.
        List<FscClaimDetailChangeBO> fscOrderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeFscOrderId() != null
                && FscSystemSourceEnum.YG.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderChangeList)) {
            // Amounts are summed per order and accepted-order pair, so two lines for the same pair
            // send one entry with their total.
            Map<String, FscOrderRelationPO> relationMap = new HashMap<>();
            for (FscClaimDetailChangeBO bo : fscOrderChangeList) {
                // The key joins the two ids as text with no separator, so e.g. 1 and 23 collide
                // with 12 and 3.
                FscOrderRelationPO fscOrderRelationPO = relationMap.get(bo.getChangeFscOrderId() + bo.getChangeAcceptId() + "");
                if (fscOrderRelationPO == null) {
                    fscOrderRelationPO = new FscOrderRelationPO();
                    fscOrderRelationPO.setFscOrderId(bo.getChangeFscOrderId());
                    fscOrderRelationPO.setAcceptOrderId(bo.getChangeAcceptId());
                    fscOrderRelationPO.setOperationClaimAmt(bo.getChangeAmt());
                } else {
                    fscOrderRelationPO.setOperationClaimAmt(fscOrderRelationPO.getOperationClaimAmt().add(bo.getChangeAmt()));
                }
                relationMap.put(bo.getChangeFscOrderId() + bo.getChangeAcceptId() + "", fscOrderRelationPO);
            }
            //更新操作认领金额
            int count = fscOrderRelationMapper.updateOperationClaimAmtAddBatchCancel(new ArrayList<>(relationMap.values()));
            // Each summed pair must report one affected row; otherwise 198888 is thrown.
            if (count != relationMap.values().size()) {
                throw new FscBusinessException("198888", "更新易购结算单认领金额失败！");
            }
        }
        // YC settlement targets are summed by order id alone and go through the push claim detail
        // mapper.
        fscOrderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeFscOrderId() != null
                && FscSystemSourceEnum.YC.getCode().equals(detail.getChangeSource())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(fscOrderChangeList)) {
            Map<Long, FscPushClaimDetailPo> ycOrderMap = new HashMap<>();
            for (FscClaimDetailChangeBO bo : fscOrderChangeList) {
                FscPushClaimDetailPo fscPushClaimDetailPo = ycOrderMap.get(bo.getChangeFscOrderId());
                if (fscPushClaimDetailPo == null) {
                    fscPushClaimDetailPo = new FscPushClaimDetailPo();
                    fscPushClaimDetailPo.setFscOrderId(bo.getChangeFscOrderId());
                    fscPushClaimDetailPo.setClaimAmt(bo.getChangeAmt());
                } else {
                    fscPushClaimDetailPo.setClaimAmt(fscPushClaimDetailPo.getClaimAmt().add(bo.getChangeAmt()));
                }
                ycOrderMap.put(bo.getChangeFscOrderId(), fscPushClaimDetailPo);
            }
            //更新业财结算单认领金额
            int count = fscPushClaimDetailMapper.updateClaimAmtAddBatch(new ArrayList<>(ycOrderMap.values()));
            // Each YC order likewise needs one affected row.
            if (count != ycOrderMap.values().size()) {
                throw new FscBusinessException("198888", "更新业财结算单认领金额失败！");
            }
        }
    }

    /**
     * 更新代缴单认领金额
     *
     * @param detailChangeList
     */
    private void updateOrderChangeAmt(List<FscClaimDetailChangeBO> detailChangeList) {
        // Filters on the changeBusiType supplied on the request line; a null value there throws
        // when it is unboxed for the comparison.
        List<FscClaimDetailChangeBO> orderChangeList = detailChangeList.stream().filter(detail -> detail.getChangeOrderId() != null
                && detail.getChangeBusiType() == 2).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(orderChangeList)) {
            // Should-pay totals are keyed by target should-pay id and pay order totals by target
            // pay order id; a null should-pay id is still a valid HashMap key and groups those
            // lines together.
            Map<Long, FscShouldPayPO> fscShouldPayMap = new HashMap<>();
            Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
            for (FscClaimDetailChangeBO bo : orderChangeList) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayMap.get(bo.getChangeShouldPayId());
                if (fscShouldPayPO == null) {
                    fscShouldPayPO = new FscShouldPayPO();
                    fscShouldPayPO.setShouldPayId(bo.getChangeShouldPayId());
                    fscShouldPayPO.setClaimAmt(bo.getChangeAmt());
                } else {
                    fscShouldPayPO.setClaimAmt(fscShouldPayPO.getClaimAmt().add(bo.getChangeAmt()));
                }
                fscShouldPayMap.put(bo.getChangeShouldPayId(), fscShouldPayPO);
                // Lines without a pay order still add to the should-pay total but to no pay order.
                if (bo.getChangePayOrderId() != null) {
                    FscOrderPO fscOrderPO = fscOrderMap.get(bo.getChangePayOrderId());
                    if (fscOrderPO == null) {
                        fscOrderPO = new FscOrderPO();
                        fscOrderPO.setFscOrderId(bo.getChangePayOrderId());
                        // Each pay order entry keeps the should-pay id of the first line that
                        // created it.
                        fscOrderPO.setShouldPayId(bo.getChangeShouldPayId());
                        fscOrderPO.setClaimAmount(bo.getChangeAmt());
                    } else {
                        fscOrderPO.setClaimAmount(fscOrderPO.getClaimAmount().add(bo.getChangeAmt()));
                    }
                    fscOrderMap.put(bo.getChangePayOrderId(), fscOrderPO);
                }
            }
            if (!CollectionUtils.isEmpty(fscShouldPayMap.values())) {
                // Every summed should-pay record must report one affected row.
                int count = fscShouldPayMapper.updateClaimAmountAdd(new ArrayList<>(fscShouldPayMap.values()));
                if (count != fscShouldPayMap.values().size()) {
                    throw new FscBusinessException("198888", "更新应付单认领金额失败！");
                }
            }
            if (!CollectionUtils.isEmpty(fscOrderMap.values())) {
                // Pay order totals go through the pay item mapper, again with one affected row
                // each.
                int count = fscOrderPayItemMapper.updateOperationClaimAmountAdd(new ArrayList<>(fscOrderMap.values()));
                if (count != fscOrderMap.values().size()) {
                    throw new FscBusinessException("198888", "更新付款单认领金额失败！");
                }
            }
        }
    }

    /**
     * 保存附件
     *
     * @param reqBO
     */
    private void dealFile(FscRecvClaimChangeCreateBusiReqBO reqBO) {
        // ADD entries are stamped and inserted, DEL entries are deleted by id, and any other
        // operation type is ignored.
        List<AttachmentExtensionBO> extensionAddList = new LinkedList<>();
        List<Long> attachmentIdList = new LinkedList<>();
        for (AttachmentExtensionBO attachmentExtensionBO : reqBO.getAttachmentList()) {
            if (FscConstants.AttachmentOperationType.ADD.equals(attachmentExtensionBO.getOperationType())) {
                // Each added attachment gets a new id and is linked to the change through objId
                // and the CLAIM_CHANGE type.
                attachmentExtensionBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentExtensionBO.setObjId(reqBO.getChangeId());
                attachmentExtensionBO.setAttachmentType(FscConstants.AttachmentType.CLAIM_CHANGE);
                // Each added attachment gets its own timestamp, not the one dealCreate used for
                // the header.
                attachmentExtensionBO.setCreateTime(new Date());
                attachmentExtensionBO.setCreateUser(reqBO.getName());
                attachmentExtensionBO.setCreateUserId(reqBO.getUserId());
                extensionAddList.add(attachmentExtensionBO);
            } else if (FscConstants.AttachmentOperationType.DEL.equals(attachmentExtensionBO.getOperationType())) {
                //删除附件
                attachmentIdList.add(attachmentExtensionBO.getAttachmentId());
            }
        }

        if (!CollectionUtils.isEmpty(extensionAddList)) {
            //新增附件和扩展信息
            int count = fscAttachmentMapper.insertExtensionByBatch(extensionAddList);
            // For additions only, at least one affected row is required, not one per attachment.
            if (count < FscConstants.SINGLE_UPDATE_RESULT) {
                throw new FscBusinessException("190000", "添加附件信息失败！");
            }
        }
        // Deletions are sent by id in one call, and their row count is not checked.
        if (!CollectionUtils.isEmpty(attachmentIdList)) {
            //删除附件和扩展信息
            fscAttachmentMapper.deleteByAttachmentIds(attachmentIdList);
        }
    }

    /**
     * Writes off prepaid claim details against target settlement orders in one confirmed change.
     * Each write detail of each request line becomes one write-off record, one write relation and
     * one confirmed change row. Per-detail and per-order totals are applied afterwards, and the
     * header's change amount is set last. If the query finds no writable detail the method throws
     * 190000 after the header was written.
     */
    @Override
    public FscRecvClaimChangeCreateBusiRspBO dealCreateAdvanceWrite(FscRecvClaimChangeCreateBusiReqBO reqBO) {
        FscRecvClaimChangeCreateBusiRspBO rspBO = new FscRecvClaimChangeCreateBusiRspBO();
        //查询认领单信息
        FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPO == null) {
            throw new FscBusinessException("190000", "查询收款认领单不存在!");
        }
        Date now = new Date();
        //插入变更单据
        FscRecvClaimChangePO fscRecvClaimChangePO = JSON.parseObject(JSONObject.toJSONString(fscRecvClaimPO), FscRecvClaimChangePO.class);
        // Presetting CONFIRMED makes insertChange keep it, because that method only picks a status
        // when none is set.
        fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
        insertChange(fscRecvClaimChangePO, reqBO, now);
        List<FscClaimDetailChangeBO> detailChangeList = reqBO.getDetailChangeList();
        // Lines without write details are dropped, so they produce neither records nor change
        // rows.
        detailChangeList = detailChangeList.stream().filter(e -> !CollectionUtils.isEmpty(e.getWriteDetailList())).collect(Collectors.toList());
        // Each claim detail referenced by any write detail is collected once for the query below.
        Set<Long> claimDetailIdList = new HashSet<>();
        for (FscClaimDetailChangeBO fscClaimDetailChangeBO : detailChangeList) {
            for (FscOrderWriteDetailBO fscOrderWriteDetailBO : fscClaimDetailChangeBO.getWriteDetailList()) {
                claimDetailIdList.add(fscOrderWriteDetailBO.getClaimDetailId());
            }
        }
        FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
        fscClaimDetail.setClaimId(reqBO.getClaimId());
        fscClaimDetail.setClaimDetailIds(claimDetailIdList);
        // The query is limited to this claim and these detail ids; the mapper decides which
        // details count as writable.
        List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getWriteOffAdvanceById(fscClaimDetail);
        if (!CollectionUtils.isEmpty(fscClaimDetailPOList)) {
            Map<Long, FscClaimDetailPO> claimDetailMap = new HashMap<>();
            for (FscClaimDetailPO fscClaimDetailPO : fscClaimDetailPOList) {
                claimDetailMap.put(fscClaimDetailPO.getClaimDetailId(), fscClaimDetailPO);
            }
            List<FscWriteOffPO> orderWriteList = new ArrayList<>();
            List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();
            // Keyed by the line's target settlement order id, so several lines and write details
            // on one order add into one total.
            Map<Long, BigDecimal> fscOrderWriteOffAmountMap = new HashMap<>();
            Date writeOffDate = new Date();
            List<FscClaimDetailChangePO> fscClaimDetailChangePOS = new ArrayList<>();
            // Starts at 0, so the first change row gets suffix 01, as in C1-01.
            int serialNumber = 0;
            BigDecimal changeAmt = BigDecimal.ZERO;
            Set<Long> claimDetailIdSet = new HashSet<>();
            Map<Long, FscClaimDetailPO> claimWriteAmountMap = new HashMap<>();
            for (FscClaimDetailChangeBO fscClaimDetailChangeBO : detailChangeList) {
                if (CollectionUtils.isEmpty(fscClaimDetailChangeBO.getWriteDetailList())) {
                    continue;
                }
                for (FscOrderWriteDetailBO fscOrderWriteDetailBO : fscClaimDetailChangeBO.getWriteDetailList()) {
                    // Read for each write detail, so the running total for the line's order
                    // includes earlier write details of this line and of other lines.
                    BigDecimal fscOrderWriteOffAmount = fscOrderWriteOffAmountMap.get(fscClaimDetailChangeBO.getChangeFscOrderId());
                    if (fscOrderWriteOffAmount == null) {
                        fscOrderWriteOffAmount = BigDecimal.ZERO;
                    }
                    // A write detail whose claim detail the query did not return gives null here,
                    // and the next read throws.
                    FscClaimDetailPO claimDetailPO = claimDetailMap.get(fscOrderWriteDetailBO.getClaimDetailId());
                    // Treating a null write-off amount as zero keeps the remaining-amount check
                    // below working.
                    if (null == claimDetailPO.getWriteOffAmount()) {
                        claimDetailPO.setWriteOffAmount(new BigDecimal(0));
                    }
                    // Fully written-off details are skipped silently, not rejected.
                    BigDecimal noWriteOffAmount = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
                    //未核销金额不大于0时 不核销
                    if (noWriteOffAmount.compareTo(BigDecimal.ZERO) <= 0) {
                        // The skip test sees only the stored write-off amount; amounts written
                        // earlier in this request are counted in the over-claim check further
                        // down, not here.
                        continue;
                    }
                    FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
                    fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                    fscWriteOffPO.setFscOrderId(fscClaimDetailChangeBO.getChangeFscOrderId());
                    fscWriteOffPO.setFscOrderNo(fscClaimDetailChangeBO.getChangeFscOrderNo());
                    fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                    fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                    fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                    fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                    fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                    fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                    fscWriteOffPO.setOrderId(fscClaimDetailChangeBO.getOrderId());
                    fscWriteOffPO.setOrderCode(fscClaimDetailChangeBO.getOrderCode());
                    // getBuynerNo() must not be null, since toString is called on it.
                    fscWriteOffPO.setBuynerNo(fscClaimDetailChangeBO.getBuynerNo().toString());
                    fscWriteOffPO.setBuynerName(fscClaimDetailChangeBO.getBuynerName());
                    fscWriteOffPO.setTotalCharge(fscClaimDetailChangeBO.getTotalCharge());
                    fscWriteOffPO.setOrderAmount(fscClaimDetailChangeBO.getOrderAmount());
                    fscWriteOffPO.setPayerId(fscClaimDetailChangeBO.getPayerId());
                    fscWriteOffPO.setPayerName(fscClaimDetailChangeBO.getPayerName());
                    fscWriteOffPO.setWriteOffDate(writeOffDate);
                    fscWriteOffPO.setStatus(1);
                    // The recorded write-off amount is claim amount minus the remaining amount
                    // from the request. Example: claim 100 with 30 remaining records 70.
                    fscWriteOffPO.setWriteOffAmount(claimDetailPO.getClaimAmt().subtract(fscOrderWriteDetailBO.getRemainingWriteAmt()));
                    BigDecimal thisAmount = fscOrderWriteDetailBO.getThisAmount();
                    // The line's changeAmt is overwritten with each write detail's amount before
                    // the JSON copy, so every change row gets its own amount.
                    fscClaimDetailChangeBO.setChangeAmt(thisAmount);
                    fscWriteOffPO.setThisAmount(thisAmount);
                    fscWriteOffPO.setWriteOffAmount(fscWriteOffPO.getWriteOffAmount());
                    orderWriteList.add(fscWriteOffPO);
                    // Earlier write details of this request on the same claim detail are added to
                    // the stored amount in the check below. Example: claim 100, stored 20, earlier
                    // 50 and this 40 give 110, which throws 191026.
                    FscClaimDetailPO writtenClaimPO = claimWriteAmountMap.get(fscOrderWriteDetailBO.getClaimDetailId());
                    BigDecimal writtenAmount = writtenClaimPO == null ? BigDecimal.ZERO : writtenClaimPO.getWriteOffAmount();
                    //核销金额不能大于认领金额
                    if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount().add(writtenAmount).add(thisAmount)) < 0) {
                        throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
                    }
                    // Only amounts that passed the check reach the order total.
                    fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(thisAmount);
                    fscOrderWriteOffAmountMap.put(fscClaimDetailChangeBO.getChangeFscOrderId(), fscOrderWriteOffAmount);
                    FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                    fscOrderWriteRelationPO.setFscOrderId(fscClaimDetailChangeBO.getChangeFscOrderId());
                    fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                    fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                    fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                    fscOrderWriteRelationPO.setWriteOffAmount(thisAmount);
                    fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                    fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                    fscOrderWriteRelationPO.setOrderId(fscClaimDetailChangeBO.getOrderId());
                    fscOrderWriteRelationPO.setOrderCode(fscClaimDetailChangeBO.getOrderCode());
                    fscOrderWriteRelationPO.setBuynerNo(fscClaimDetailChangeBO.getBuynerNo().toString());
                    fscOrderWriteRelationPO.setBuynerName(fscClaimDetailChangeBO.getBuynerName());
                    // The remaining amount comes from the request's write detail, the same value
                    // the write-off record used to derive its amount.
                    fscOrderWriteRelationPO.setRemainAmount(fscOrderWriteDetailBO.getRemainingWriteAmt());
                    writeRelationList.add(fscOrderWriteRelationPO);
                    // The JSON copy takes every same-named field of the request line; the setters
                    // below overwrite ids, amounts, numbers, status and types.
                    FscClaimDetailChangePO fscClaimDetailChangePO = JSON.parseObject(JSONObject.toJSONString(fscClaimDetailChangeBO), FscClaimDetailChangePO.class);
                    fscClaimDetailChangePO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                    fscClaimDetailChangePO.setClaimId(claimDetailPO.getClaimId());
                    fscClaimDetailChangePO.setChangeId(fscRecvClaimChangePO.getChangeId());
                    fscClaimDetailChangePO.setClaimAmt(claimDetailPO.getClaimAmt());
                    fscClaimDetailChangePO.setChangeAmt(thisAmount);
                    fscClaimDetailChangePO.setChangeDetailId(Sequence.getInstance().nextId());
                    String changeDetailNo = fscRecvClaimChangePO.getChangeNo() + "-" + String.format("%02d", ++serialNumber);
                    fscClaimDetailChangePO.setChangeDetailNo(changeDetailNo);
                    fscClaimDetailChangePO.setConfirmStatus(FscConstants.ChangeConfirmStatus.CONFIRMED);
                    // Claim types are fixed for this flow: the source is the prepaid claim type
                    // and the target the settlement claim type, whatever the line carried.
                    fscClaimDetailChangePO.setClaimType(Integer.parseInt(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode()));
                    fscClaimDetailChangePO.setChangeClaimType(Integer.parseInt(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode()));
                    fscClaimDetailChangePO.setCreateTime(writeOffDate);
                    fscClaimDetailChangePO.setCreateUserId(reqBO.getUserId());
                    fscClaimDetailChangePO.setConfirmDate(writeOffDate);
                    // The settlement order copied from the line is cleared on the change row.
                    fscClaimDetailChangePO.setFscOrderId(null);
                    fscClaimDetailChangePO.setFscOrderNo(null);
                    fscClaimDetailChangePOS.add(fscClaimDetailChangePO);
                    // Also serves as the batch payload: each entry carries the total written off
                    // for that detail in this request.
                    FscClaimDetailPO fscClaimDetailPO = claimWriteAmountMap.get(fscOrderWriteDetailBO.getClaimDetailId());
                    if (fscClaimDetailPO == null) {
                        fscClaimDetailPO = new FscClaimDetailPO();
                        fscClaimDetailPO.setClaimDetailId(fscOrderWriteDetailBO.getClaimDetailId());
                        fscClaimDetailPO.setWriteOffAmount(thisAmount);
                    } else {
                        fscClaimDetailPO.setWriteOffAmount(fscClaimDetailPO.getWriteOffAmount().add(thisAmount));
                    }
                    claimWriteAmountMap.put(fscOrderWriteDetailBO.getClaimDetailId(), fscClaimDetailPO);
                    if (!claimDetailIdSet.contains(claimDetailPO.getClaimDetailId())) {
                        claimDetailIdSet.add(claimDetailPO.getClaimDetailId());
                        // The header change amount adds each distinct detail's full claim amount
                        // once, not the sum written off.
                        changeAmt = changeAmt.add(claimDetailPO.getClaimAmt());
                    }
                }
            }
            if (!CollectionUtils.isEmpty(orderWriteList)) {
                // The inserts and updates run only after the loop has finished, so a failed check
                // leaves none of them written by this call.
                fscWriteOffMapper.insertBatch(orderWriteList);
            }
            if (!CollectionUtils.isEmpty(writeRelationList)) {
                fscOrderWriteRelationMapper.insertBatch(writeRelationList);
            }
            if (!CollectionUtils.isEmpty(claimWriteAmountMap.values())) {
                // Sends one row per claim detail carrying the summed amount of this request.
                fscClaimDetailMapper.updateWriteOffAmountBatchById(new ArrayList<>(claimWriteAmountMap.values()));
            }
            if (!CollectionUtils.isEmpty(fscOrderWriteOffAmountMap.values())) {
                // Each order is updated on its own, with writeOffAmountAdd set to its total; the
                // returned counts are not checked.
                for (Long fscOrderId : fscOrderWriteOffAmountMap.keySet()) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setWriteOffAmountAdd(fscOrderWriteOffAmountMap.get(fscOrderId));
                    fscOrderPO.setFscOrderId(fscOrderId);
                    fscOrderMapper.updateById(fscOrderPO);
                }
            }
            // Change rows are inserted after the write-off data, and the header amount is updated
            // last.
            fscClaimDetailChangeMapper.insertBatch(fscClaimDetailChangePOS);
            Long changeId = fscRecvClaimChangePO.getChangeId();
            // A fresh object is used so the update only sets the change amount and not every
            // copied claim field.
            fscRecvClaimChangePO = new FscRecvClaimChangePO();
            fscRecvClaimChangePO.setChangeId(changeId);
            fscRecvClaimChangePO.setChangeAmt(changeAmt);
            fscRecvClaimChangeMapper.update(fscRecvClaimChangePO);
            // The response lists each settlement order that received a write-off, in HashMap
            // order.
            rspBO.setFscOrderIds(new ArrayList<>(fscOrderWriteOffAmountMap.keySet()));
            rspBO.setChangeId(fscRecvClaimChangePO.getChangeId());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // Reached when the query returns no writable detail; the header from insertChange has
        // already been written by then.
        throw new FscBusinessException("190000", "查询可核销认领明细为空");
    }

    /**
     * Writes off claim details against settlement orders with one write-off per request line,
     * where the advance flow uses one per write detail. The in-memory write-off amount of each
     * claim detail is kept current as lines are processed, so both the skip test and the
     * over-claim check see earlier lines of the same request. Persistence and the final header
     * update follow the same order as in dealCreateAdvanceWrite.
     */
    @Override
    public FscRecvClaimChangeCreateBusiRspBO dealCreateOrderWrite(FscRecvClaimChangeCreateBusiReqBO reqBO) {
        FscRecvClaimChangeCreateBusiRspBO rspBO = new FscRecvClaimChangeCreateBusiRspBO();
        FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPO == null) {
            throw new FscBusinessException("190000", "查询收款认领单不存在!");
        }
        Date now = new Date();
        //插入变更单据
        FscRecvClaimChangePO fscRecvClaimChangePO = JSON.parseObject(JSONObject.toJSONString(fscRecvClaimPO), FscRecvClaimChangePO.class);
        fscRecvClaimChangePO.setBillStatus(FscConstants.ChangeBillStatus.CONFIRMED);
        insertChange(fscRecvClaimChangePO, reqBO, now);
        List<FscClaimDetailChangeBO> detailChangeList = reqBO.getDetailChangeList();
        // Ids are taken straight from the lines, and the Set removes repeats.
        Set<Long> claimDetailIdList = detailChangeList.stream().map(FscClaimDetailChangeBO::getClaimDetailId).collect(Collectors.toSet());
        FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
        fscClaimDetail.setClaimId(reqBO.getClaimId());
        fscClaimDetail.setClaimDetailIds(claimDetailIdList);
        // The mapper selects the writable details for this flow; an empty result ends in 190000 at
        // the bottom.
        List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getWriteOffPayById(fscClaimDetail);
        if (!CollectionUtils.isEmpty(fscClaimDetailPOList)) {
            Map<Long, FscClaimDetailPO> claimDetailMap = new HashMap<>();
            for (FscClaimDetailPO fscClaimDetailPO : fscClaimDetailPOList) {
                claimDetailMap.put(fscClaimDetailPO.getClaimDetailId(), fscClaimDetailPO);
            }
            List<FscWriteOffPO> orderWriteList = new ArrayList<>();
            List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();
            // Holds one update per processed line, not per claim detail, each carrying that line's
            // amount.
            List<FscClaimDetailPO> updateClaimList = new ArrayList<>();
            Map<Long, BigDecimal> fscOrderWriteOffAmountMap = new HashMap<>();
            Date writeOffDate = new Date();
            List<FscClaimDetailChangePO> fscClaimDetailChangePOS = new ArrayList<>();
            int serialNumber = 0;
            BigDecimal changeAmt = BigDecimal.ZERO;
            Set<Long> claimDetailIdSet = new HashSet<>();
            for (FscClaimDetailChangeBO fscClaimDetailChangeBO : detailChangeList) {
                // Keyed by the target settlement order id, as in the advance flow.
                BigDecimal fscOrderWriteOffAmount = fscOrderWriteOffAmountMap.get(fscClaimDetailChangeBO.getChangeFscOrderId());
                if (fscOrderWriteOffAmount == null) {
                    fscOrderWriteOffAmount = BigDecimal.ZERO;
                }
                // A detail id that getWriteOffPayById did not return gives null here and throws.
                FscClaimDetailPO claimDetailPO = claimDetailMap.get(fscClaimDetailChangeBO.getClaimDetailId());
                if (null == claimDetailPO.getWriteOffAmount()) {
                    claimDetailPO.setWriteOffAmount(new BigDecimal(0));
                }
                // claimDetailPO is updated at the end of each iteration, so a later line on a
                // detail that earlier lines fully wrote off is skipped here.
                BigDecimal noWriteOffAmount = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
                //未核销金额不大于0时 不核销
                if (noWriteOffAmount.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
                fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                fscWriteOffPO.setFscOrderId(fscClaimDetailChangeBO.getChangeFscOrderId());
                fscWriteOffPO.setFscOrderNo(fscClaimDetailChangeBO.getChangeFscOrderNo());
                fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                // Order id and code come from the claim detail here; the advance flow took them
                // from the request line.
                fscWriteOffPO.setOrderId(claimDetailPO.getOrderId());
                fscWriteOffPO.setOrderCode(claimDetailPO.getOrderCode());
                fscWriteOffPO.setBuynerNo(fscClaimDetailChangeBO.getBuynerNo().toString());
                fscWriteOffPO.setBuynerName(fscClaimDetailChangeBO.getBuynerName());
                fscWriteOffPO.setTotalCharge(fscClaimDetailChangeBO.getTotalCharge());
                fscWriteOffPO.setOrderAmount(fscClaimDetailChangeBO.getOrderAmount());
                fscWriteOffPO.setPayerId(fscClaimDetailChangeBO.getPayerId());
                fscWriteOffPO.setPayerName(fscClaimDetailChangeBO.getPayerName());
                fscWriteOffPO.setWriteOffDate(writeOffDate);
                fscWriteOffPO.setStatus(1);
                fscWriteOffPO.setWriteOffAmount(fscClaimDetailChangeBO.getWriteOffAmount());
                // The line's changeAmt is the amount this line writes off.
                BigDecimal thisAmount = fscClaimDetailChangeBO.getChangeAmt();
                fscWriteOffPO.setThisAmount(thisAmount);
                // The recorded write-off amount is the request's previous write-off amount plus
                // this amount; a null getWriteOffAmount() on the request throws.
                fscWriteOffPO.setWriteOffAmount(fscWriteOffPO.getWriteOffAmount().add(thisAmount));
                orderWriteList.add(fscWriteOffPO);
                //核销金额不能大于认领金额
                if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount().add(thisAmount)) < 0) {
                    throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
                }
                fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(thisAmount);
                fscOrderWriteOffAmountMap.put(fscClaimDetailChangeBO.getChangeFscOrderId(), fscOrderWriteOffAmount);
                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                fscOrderWriteRelationPO.setFscOrderId(fscClaimDetailChangeBO.getChangeFscOrderId());
                fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                fscOrderWriteRelationPO.setWriteOffAmount(thisAmount);
                fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                fscOrderWriteRelationPO.setOrderId(claimDetailPO.getOrderId());
                fscOrderWriteRelationPO.setOrderCode(claimDetailPO.getOrderCode());
                fscOrderWriteRelationPO.setBuynerNo(fscClaimDetailChangeBO.getBuynerNo().toString());
                fscOrderWriteRelationPO.setBuynerName(fscClaimDetailChangeBO.getBuynerName());
                // Remaining = claim - stored write-off - this amount. Example: 100 - 20 - 30 = 50.
                fscOrderWriteRelationPO.setRemainAmount(claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount()).subtract(thisAmount));
                writeRelationList.add(fscOrderWriteRelationPO);
                // Copies the line as it is; setChangeAmt below stores the same amount that the
                // line already carries.
                FscClaimDetailChangePO fscClaimDetailChangePO = JSON.parseObject(JSONObject.toJSONString(fscClaimDetailChangeBO), FscClaimDetailChangePO.class);
                fscClaimDetailChangePO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                fscClaimDetailChangePO.setClaimId(claimDetailPO.getClaimId());
                fscClaimDetailChangePO.setChangeId(fscRecvClaimChangePO.getChangeId());
                fscClaimDetailChangePO.setClaimAmt(claimDetailPO.getClaimAmt());
                fscClaimDetailChangePO.setChangeAmt(thisAmount);
                fscClaimDetailChangePO.setChangeDetailId(Sequence.getInstance().nextId());
                String changeDetailNo = fscRecvClaimChangePO.getChangeNo() + "-" + String.format("%02d", ++serialNumber);
                fscClaimDetailChangePO.setChangeDetailNo(changeDetailNo);
                fscClaimDetailChangePO.setConfirmStatus(FscConstants.ChangeConfirmStatus.CONFIRMED);
                // Claim types are fixed for this flow: the proprietary receive claim type as
                // source and the proprietary settle claim type as target.
                fscClaimDetailChangePO.setClaimType(Integer.parseInt(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode()));
                fscClaimDetailChangePO.setChangeClaimType(Integer.parseInt(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode()));
                fscClaimDetailChangePO.setCreateTime(writeOffDate);
                fscClaimDetailChangePO.setCreateUserId(reqBO.getUserId());
                fscClaimDetailChangePO.setConfirmDate(writeOffDate);
                fscClaimDetailChangePO.setFscOrderId(null);
                fscClaimDetailChangePO.setFscOrderNo(null);
                fscClaimDetailChangePOS.add(fscClaimDetailChangePO);
                // A separate object carries only this line's amount for the batch update, while the
                // map object keeps the running total so a later line on the same detail sees it.
                FscClaimDetailPO updateClaimPO = new FscClaimDetailPO();
                updateClaimPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                updateClaimPO.setWriteOffAmount(thisAmount);
                updateClaimPO.setWriteOffDate(writeOffDate);
                updateClaimList.add(updateClaimPO);
                claimDetailPO.setWriteOffAmount(claimDetailPO.getWriteOffAmount().add(thisAmount));
                // The header total adds the full claim amount of each distinct detail once, as in
                // the advance flow.
                if (!claimDetailIdSet.contains(claimDetailPO.getClaimDetailId())) {
                    claimDetailIdSet.add(claimDetailPO.getClaimDetailId());
                    changeAmt = changeAmt.add(claimDetailPO.getClaimAmt());
                }
            }
            if (!CollectionUtils.isEmpty(orderWriteList)) {
                fscWriteOffMapper.insertBatch(orderWriteList);
            }
            if (!CollectionUtils.isEmpty(writeRelationList)) {
                fscOrderWriteRelationMapper.insertBatch(writeRelationList);
            }
            if (!CollectionUtils.isEmpty(updateClaimList)) {
                // The mapper receives one row per line, so a detail written by two lines appears
                // twice with separate amounts.
                fscClaimDetailMapper.updateWriteOffAmountBatchById(updateClaimList);
            }
            if (!CollectionUtils.isEmpty(fscOrderWriteOffAmountMap.values())) {
                for (Long fscOrderId : fscOrderWriteOffAmountMap.keySet()) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setWriteOffAmountAdd(fscOrderWriteOffAmountMap.get(fscOrderId));
                    fscOrderPO.setFscOrderId(fscOrderId);
                    // Each order update carries that order's summed amount as writeOffAmountAdd;
                    // the counts are not checked.
                    fscOrderMapper.updateById(fscOrderPO);
                }
            }
            fscClaimDetailChangeMapper.insertBatch(fscClaimDetailChangePOS);
            Long changeId = fscRecvClaimChangePO.getChangeId();
            fscRecvClaimChangePO = new FscRecvClaimChangePO();
            fscRecvClaimChangePO.setChangeId(changeId);
            fscRecvClaimChangePO.setChangeAmt(changeAmt);
            // The header keeps its CONFIRMED status and now carries the summed claim amounts as
            // its change amount.
            fscRecvClaimChangeMapper.update(fscRecvClaimChangePO);
            // The response gives the touched order ids and the change id.
            rspBO.setFscOrderIds(new ArrayList<>(fscOrderWriteOffAmountMap.keySet()));
            rspBO.setChangeId(fscRecvClaimChangePO.getChangeId());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // As in the advance flow, the header has already been written when this is thrown.
        throw new FscBusinessException("190000", "查询可核销认领明细为空");
    }
}

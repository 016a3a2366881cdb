/*
 * Confirms new claim lines and cancels existing ones against a received-payment claim record, all
 * inside one new transaction. recvClaimConfirm checks the requested amounts against the record's
 * unclaimed balance and sorts each detail line into batches: inserts, updates, order-relation
 * amounts, should-pay amounts and pay-item amounts. It writes those batches only after the loop,
 * and checks most batch updates against an expected row count. Should-pay rows missing from the
 * should-pay table are first recreated from the order-claim table with newly issued numbers.
 * Employee-welfare settlement lines then pass through dealDeduct, dealAccountDeduct and writeLog,
 * which return used credit to each buyer organisation's account and log every return.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import com.zenronix.fsc.common.busi.api.FscOrderRecvClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAccountSerialPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayForOrderClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 收款认领单认领确认
 */
@Service
public class FscOrderRecvClaimConfirmBusiServiceImpl implements FscOrderRecvClaimConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderRecvClaimConfirmBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    @Autowired
    private DataSourceTransactionManager dataSourceTransactionManager;

    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Injected from OPERATION_ORG_ID, with a default. It is the payee filter when looking for
     * should-pay rows that already exist, and the supId on every credit-return request built in
     * dealDeduct.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Injected from acceptOrderTabId, with a default. It is sent as the tab id on the
     * inspection-list query in dealAccountDeduct.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * Written as isCredit on every pay-log row that writeLog builds.
     */
    private static final Integer IS_CREDIT = 1;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;

    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Runs in a transaction of its own, separate from any caller's. The exceptions thrown below
     * are unchecked, because the method declares none, so each one rolls back every write made
     * here, including recreated should-pay rows and account credit returns. The response has
     * pushFlag true only when the record ends fully claimed.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    @BigDecimalConvert(2)
    public FscRecvClaimConfirmBusiRspBO recvClaimConfirm(FscRecvClaimConfirmBusiReqBO reqBO) {
        // Starts as 2, which selects should-pay handling. It becomes 1, which selects
        // order-relation handling, only when the first detail line carries an fscOrderNo. Every
        // line in the request is then handled in that one mode, whatever its own fields hold.
        Integer operationClaimType = 2;
        // A missing record fails the request before anything is read or written.
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPo == null) {
            throw new FscBusinessException("190000", "收款认领单不存在！");
        }
        // A record whose unclaimed amount is already zero is rejected outright, even when the
        // request holds only cancellations.
        if (fscRecvClaimPo.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            throw new FscBusinessException("190000", "该认领单已完成认领，请勿重复认领！");
        }
        //本次认领金额计算  有正负的
        BigDecimal claimAmt = BigDecimal.ZERO;
        // Builds a running net amount: operation type 1 adds, type 2 subtracts and other types add
        // nothing. The limit is checked after every line, so line order matters. With 100
        // unclaimed, lines +80, +50, -40 fail at the second line (130 > 100) even though the net
        // of 90 would fit; putting the -40 first passes. A negative net is never rejected.
        for (FscClaimDetailBO fscClaimDetailBO : reqBO.getClaimDetailList()) {
            if (fscClaimDetailBO.getOperationType() == 1) {
                claimAmt = claimAmt.add(fscClaimDetailBO.getClaimAmt());
            } else if (fscClaimDetailBO.getOperationType() == 2) {
                claimAmt = claimAmt.subtract(fscClaimDetailBO.getClaimAmt());
            }
            if (claimAmt.compareTo(fscRecvClaimPo.getNoClaimAmt()) > 0) {
                throw new FscBusinessException("190000", "本次认领金额不能大于认领单未认领金额！");
            }
        }
        // Only the loaded copy changes here; the new balance is written with the status at the
        // end. Example: 100 unclaimed with a net of 90 leaves 10, while a pure cancellation
        // netting -30 raises it to 130.
        fscRecvClaimPo.setNoClaimAmt(fscRecvClaimPo.getNoClaimAmt().subtract(claimAmt));
        //修改认领单中的结算单据字段
        List<String> settleNoList = new ArrayList<>();
        // The stored settleNo is a comma-joined list. It is copied into a resizable list so that
        // confirmations can append order numbers and cancellations can remove them before it is
        // joined again.
        if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo()) && fscRecvClaimPo.getSettleNo().contains(",")) {
            settleNoList = new ArrayList<>(Arrays.asList(fscRecvClaimPo.getSettleNo().split(",")));
        } else if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo())) {
            settleNoList.add(fscRecvClaimPo.getSettleNo());
        }

        // Only the first line is inspected. Later lines are not checked for an fscOrderNo before
        // the mode is fixed.
        if (!CollectionUtils.isEmpty(reqBO.getClaimDetailList()) && !StringUtils.isEmpty(reqBO.getClaimDetailList().get(0).getFscOrderNo())) {
            //第一条明细有fscOrderNo，即为订单关系认领
            operationClaimType = 1;
        }

        FscRecvClaimConfirmBusiRspBO rspBO = new FscRecvClaimConfirmBusiRspBO();
        // Stays false unless the unclaimed amount ends at exactly zero.
        rspBO.setPushFlag(false);
        //认领明细
        List<FscClaimDetailPO> addClaimDetailList = new LinkedList<>();
        List<FscClaimDetailPO> updateClaimDetailList = new LinkedList<>();
        //订单关系集合 增加认领金额
        List<FscOrderRelationPO> relationAddList = new LinkedList<>();
        //订单关系集合 减少认领金额
        List<FscOrderRelationPO> relationSubList = new LinkedList<>();
        List<Long> cacheRedisSettleList = new LinkedList<>();
        List<Long> cacheRedisPreList = new LinkedList<>();
        // Keyed by should-pay id, so several lines on one should-pay merge into a single entry and
        // a single row update. The row-count checks after the loop rely on this.
        Map<Long, FscShouldPayPO> shouldPayAddMap = new HashMap<>();
        Map<Long, FscShouldPayPO> shouldPaySubMap = new HashMap<>();
        //修改fscordepayitem表已认领金额
        List<FscOrderPO> orderPayAddList = new LinkedList<>();
        List<FscOrderPO> orderPaySubList = new LinkedList<>();

        // pushDetailBOList collects confirmed lines, new and existing. cancelList collects cancel
        // notices for lines that already had an id. Both are returned so the caller can push them
        // onward.
        List<FscClaimDetailBO> pushDetailBOList = new LinkedList<>();
        List<FscClaimSendYcCancelBO> cancelList = new ArrayList<>();

        //查询流水单对象，无则用自增长序id
        FscAccountSerialPO serialPo = new FscAccountSerialPO();
        // The serial row for this claim number holds the last detail suffix issued. New lines
        // continue from it, and the final value is saved after the record update. With no row
        // found, numbering starts from 0, so the first new line gets suffix 01.
        serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
        serialPo = fscAccountSerialMapper.getModelBy(serialPo);
        Integer serialNumber = 0;
        if (serialPo != null) {
            serialNumber = serialPo.getSerialNumber();
        }
        List<Long> electronicOrderIds = new ArrayList<>();
        List<FscClaimDetailPO> employeeSettleList = new ArrayList<>();
        List<Long> settleList = new ArrayList<>();
        List<Long> preList = new ArrayList<>();

        // The paid-amount lists get one entry per should-pay line without a payOrderId and are not
        // merged. needCreateShouldPayList holds should-pay rows to be recreated from the
        // order-claim table.
        List<FscShouldPayPO> paidAmtAddList = new ArrayList<>();
        List<FscShouldPayPO> paidAmtSubList = new ArrayList<>();
        List<Long> settleOrderIDs = new ArrayList<>();
        List<FscShouldPayPO> needCreateShouldPayList = new ArrayList<>();
        // Second pass over the same lines. Each line is copied into a persistence object tied to
        // this claim and routed into the batches. Inside the loop, only the should-pay lookups
        // touch the database.
        for (FscClaimDetailBO fscClaimDetailBO : reqBO.getClaimDetailList()) {
            FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
            BeanUtils.copyProperties(fscClaimDetailBO, fscClaimDetailPo);
            fscClaimDetailPo.setClaimId(reqBO.getClaimId());
            // A line with no operation type is skipped entirely and reaches no batch or response
            // list.
            if (fscClaimDetailBO.getOperationType() == null) {
                continue;
            } else if (fscClaimDetailBO.getOperationType() == 1) {
                // A line without a claimDetailId is new: it gets a detail number, a sequence id,
                // status "1" and push status 0. These values are copied back onto the request line
                // so that the pushed list carries them. Example: claim number C100 with serial 3
                // gives C100-04 and leaves serial at 4. The %02d pattern pads to two digits, but
                // serial 100 prints three.
                if (StringUtils.isEmpty(fscClaimDetailPo.getClaimDetailId())) {
                    // 新增自动生成明细编码：认领单编号+流水号自增长
                    String detailNo = fscRecvClaimPo.getClaimNo() + "-" + String.format("%02d", serialNumber += 1);
                    fscClaimDetailPo.setDetailNo(detailNo);
                    fscClaimDetailPo.setStatus("1");
                    fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
                    fscClaimDetailPo.setSysSource(1);
                    fscClaimDetailPo.setPushStatus(0);
                    BeanUtils.copyProperties(fscClaimDetailPo, fscClaimDetailBO);
                    pushDetailBOList.add(fscClaimDetailBO);
                    addClaimDetailList.add(fscClaimDetailPo);
                } else {
                    // An existing confirmed line keeps its id and detail number and is updated
                    // with status "1".
                    fscClaimDetailPo.setStatus("1");
                    pushDetailBOList.add(fscClaimDetailBO);
                    updateClaimDetailList.add(fscClaimDetailPo);
                }
                // The order number is appended even when it is already listed. Duplicates are
                // dropped by distinct() when the list is joined at the end.
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderNo())) {
                    settleNoList.add(fscClaimDetailBO.getFscOrderNo());
                }
                // In order-relation mode, objectId is the accept-order id. The claimed amount is
                // added to the relation row identified by orderRelationId, with one entry per
                // line.
                if (operationClaimType == 1) {
                    FscOrderRelationPO relationPO = new FscOrderRelationPO();
                    relationPO.setAcceptOrderId(fscClaimDetailPo.getObjectId());
                    relationPO.setOperationClaimAmt(fscClaimDetailBO.getClaimAmt());
                    relationPO.setFscOrderId(fscClaimDetailBO.getFscOrderId());
                    relationPO.setId(fscClaimDetailBO.getOrderRelationId());
                    relationAddList.add(relationPO);
                    // Employee-welfare settlement lines are kept for the credit-return step, which
                    // runs after every claim write.
                    if (FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode().equals(fscClaimDetailPo.getClaimType())) {
                        employeeSettleList.add(fscClaimDetailPo);
                    }
                    settleList.add(fscClaimDetailPo.getClaimDetailId());
                } else {
                    // In should-pay mode, objectId is a should-pay id, and amounts for the same id
                    // merge. Example: lines of 30 and 20 on id 7 give one entry of 50 for id 7.
                    FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                    fscShouldPayPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                    fscShouldPayPo.setClaimAmt(fscClaimDetailBO.getClaimAmt());
                    if (shouldPayAddMap.containsKey(fscClaimDetailBO.getObjectId())) {
                        BigDecimal add = shouldPayAddMap.get(fscClaimDetailBO.getObjectId()).getClaimAmt().add(fscClaimDetailBO.getClaimAmt());
                        shouldPayAddMap.get(fscClaimDetailBO.getObjectId()).setClaimAmt(add);
                    } else {
                        shouldPayAddMap.put(fscClaimDetailBO.getObjectId(), fscShouldPayPo);
                    }

                    // With a payOrderId, the amount is added to that order's pay item. Otherwise
                    // it is added to the should-pay paid amount, one unmerged entry per line.
                    if (fscClaimDetailBO.getPayOrderId() != null) {
                        FscOrderPO orderPO = new FscOrderPO();
                        orderPO.setFscOrderId(fscClaimDetailBO.getPayOrderId());
                        orderPO.setShouldPayId(fscClaimDetailBO.getObjectId());
                        orderPO.setClaimAmount(fscClaimDetailBO.getClaimAmt());
                        orderPayAddList.add(orderPO);
                    } else {
                        FscShouldPayPO paidAmtAddPo = new FscShouldPayPO();
                        paidAmtAddPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                        paidAmtAddPo.setClaimAmt(fscClaimDetailBO.getClaimAmt());
                        paidAmtAddList.add(paidAmtAddPo);
                        //如果对应的应付没在fsc_shoud_pay表里，要加进去重新创建

                        FscShouldPayPO getShouldPayPo = new FscShouldPayPO();
                        // When the should-pay id is absent from the should-pay table, it must
                        // exist in the order-claim table, or the request fails. The found row is
                        // queued for insertion, and the line's order id is queued for the
                        // settle-type update.
                        getShouldPayPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(getShouldPayPo);
                        if (modelBy == null) {
                            FscShouldPayForOrderClaimPO getPo = new FscShouldPayForOrderClaimPO();
                            getPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                            FscShouldPayForOrderClaimPO shouldPayForOrderClaimPO = fscShouldPayForOrderClaimMapper.getModeBy(getPo);
                            if (shouldPayForOrderClaimPO == null) {
                                throw new BusinessException("8888", "未查询到应付信息");
                            }
                            settleOrderIDs.add(fscClaimDetailBO.getOrderId());
                            FscShouldPayPO insertShouldPayPo = new FscShouldPayPO();
                            BeanUtils.copyProperties(shouldPayForOrderClaimPO,insertShouldPayPo);
                            needCreateShouldPayList.add(insertShouldPayPo);
                        }

                    }
                    // Uses the line's claimDetailId, which for a new line is the id generated
                    // above.
                    preList.add(fscClaimDetailPo.getClaimDetailId());
                }
                // Only positive order-relation confirmations of the electronic-supermarket settle
                // type are reported back, by order id.
                if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode().equals(fscClaimDetailPo.getClaimType())
                        && operationClaimType == 1 && fscClaimDetailPo.getClaimAmt().compareTo(BigDecimal.ZERO) > 0) {
                    electronicOrderIds.add(fscClaimDetailPo.getOrderId());
                }
            } else if (fscClaimDetailBO.getOperationType() == 2) {
                if (fscClaimDetailPo.getClaimId() == null) {
                    fscClaimDetailPo.setClaimId(Sequence.getInstance().nextId());
                }
                //取消确认：修改原来的明细为已取消状态
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderNo()) && settleNoList.size() > 0) {
                    // Removes the first matching order number from settleNoList. The size check
                    // only skips the removal when the list is empty.
                    settleNoList.remove(fscClaimDetailBO.getFscOrderNo());
                }
                // Cancelled lines are always updated, never inserted. They get status "0", their
                // cancel date and push status 0, and claimAmt is kept as sent.
                fscClaimDetailPo.setStatus("0");
                fscClaimDetailPo.setClaimAmt(fscClaimDetailBO.getClaimAmt());
                fscClaimDetailPo.setCancelClaimDate(fscClaimDetailBO.getCancelClaimDate());
                fscClaimDetailPo.setSysSource(1);
                fscClaimDetailPo.setPushStatus(0);
                // Only a line with an existing claimDetailId yields a cancel notice. The notice
                // carries the cancel date as a year-month-day string and the id as text.
                if (!StringUtils.isEmpty(fscClaimDetailPo.getClaimDetailId())) {
                    FscClaimSendYcCancelBO ycCancelBO = new FscClaimSendYcCancelBO();
                    ycCancelBO.setCANCEL_CLAIM_DATE(DateUtil.dateToStrYYYYMMdd(fscClaimDetailPo.getCancelClaimDate()));
                    ycCancelBO.setCLAIM_TESCO_ID(fscClaimDetailPo.getClaimDetailId().toString());
                    cancelList.add(ycCancelBO);
                }
                updateClaimDetailList.add(fscClaimDetailPo);
                // Balances are reversed with cancelAmt, not claimAmt, and a null cancelAmt
                // reverses zero. A cancelled line without a claimDetailId reverses nothing in
                // either mode.
                if (operationClaimType == 1 && fscClaimDetailPo.getClaimDetailId() != null) {
                    FscOrderRelationPO relationPO = new FscOrderRelationPO();
                    relationPO.setAcceptOrderId(fscClaimDetailPo.getObjectId());
                    relationPO.setFscOrderId(fscClaimDetailPo.getFscOrderId());
                    relationPO.setId(fscClaimDetailBO.getOrderRelationId());
                    if (fscClaimDetailBO.getCancelAmt() == null) {
                        relationPO.setOperationClaimAmt(BigDecimal.ZERO);
                    } else {
                        relationPO.setOperationClaimAmt(fscClaimDetailBO.getCancelAmt());
                    }
                    relationSubList.add(relationPO);
                } else if (fscClaimDetailPo.getClaimDetailId() != null) {
                    FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                    fscShouldPayPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                    if (fscClaimDetailBO.getCancelAmt() == null) {
                        fscShouldPayPo.setClaimAmt(BigDecimal.ZERO);
                    } else {
                        fscShouldPayPo.setClaimAmt(fscClaimDetailBO.getCancelAmt());
                    }
                    // Cancel amounts merge per should-pay id, just as confirmations do. Example:
                    // cancelAmt 10 and a null cancelAmt on id 7 give one entry of 10.
                    if (shouldPaySubMap.containsKey(fscClaimDetailBO.getObjectId())) {
                        BigDecimal sub = shouldPaySubMap.get(fscClaimDetailBO.getObjectId()).getClaimAmt().add(fscShouldPayPo.getClaimAmt());
                        shouldPaySubMap.get(fscClaimDetailBO.getObjectId()).setClaimAmt(sub);
                    } else {
                        shouldPaySubMap.put(fscClaimDetailBO.getObjectId(), fscShouldPayPo);
                    }

                    // Uses the same split as confirmations: pay item when a payOrderId is present,
                    // otherwise the should-pay paid amount.
                    if (fscClaimDetailBO.getPayOrderId() != null) {
                        FscOrderPO orderPO = new FscOrderPO();
                        orderPO.setFscOrderId(fscClaimDetailBO.getPayOrderId());
                        orderPO.setShouldPayId(fscClaimDetailBO.getObjectId());
                        orderPO.setClaimAmount(fscShouldPayPo.getClaimAmt());
                        orderPaySubList.add(orderPO);
                    } else {
                        FscShouldPayPO paidAmtSubPo = new FscShouldPayPO();
                        paidAmtSubPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                        paidAmtSubPo.setClaimAmt(fscShouldPayPo.getClaimAmt());
                        paidAmtSubList.add(paidAmtSubPo);
                    }
                }
                // Copies the cancelled state back onto the request line. Cancelled lines never
                // enter pushDetailBOList; they appear only in cancelList, and only when they had
                // an id.
                BeanUtils.copyProperties(fscClaimDetailPo, fscClaimDetailBO);
            }
        }
        // Recreation runs before the should-pay amount updates further down. Those updates count
        // affected rows, so the recreated rows already exist when they run.
        if (!CollectionUtils.isEmpty(needCreateShouldPayList)) {
            // The check covers should-pay rows for the same orders that are payable to the
            // operation org and not of the payment-grading type. If any are found, the request is
            // refused, naming their distinct non-empty object numbers, or a generic phrase when
            // none has one.
            List<Long> orderIds = needCreateShouldPayList.stream().map(e -> e.getOrderId()).collect(Collectors.toList());
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(orderIds);
            fscShouldPayPOReq.setPayeeId(operationOrgId);
            fscShouldPayPOReq.setShouldPayTypeNot(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            if (!CollectionUtils.isEmpty(payPOList)) {
                String orderNo = payPOList.stream().map(FscShouldPayPO::getObjectNo).filter(objectNo -> !StringUtils.isEmpty(objectNo)).distinct().collect(Collectors.joining(","));
                orderNo = StringUtils.isEmpty(orderNo) ? "所选付款依据编号" : orderNo;
                throw new FscBusinessException("194203", orderNo + "已通过正常付款业务发起付款");
            }

            // Asks the encoding service for one number per row in a single call. The loop below
            // expects the returned list to be at least as long as the rows and in row order.
            List<String> serialNoList = new ArrayList<>();
            int count = needCreateShouldPayList.size();
            if (count > 0) {
                CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
                encodedSerialGetServiceReqBO.setCenter("FSC");
                encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.PAYMENT_FJD_PAY.getDescr());
                encodedSerialGetServiceReqBO.setNum(count);
                encodedSerialGetServiceReqBO.setOrgType("-1");
                CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
                if (!"0000".equals(encodedSerialGetServiceRspBO.getRespCode())) {
                    throw new BusinessException("8888", encodedSerialGetServiceRspBO.getRespDesc());
                }
                serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            }
            // Row i receives number i. Any other response code throws before this point.
            for (int i = 0; i < needCreateShouldPayList.size(); i++) {
                needCreateShouldPayList.get(i).setShouldPayNo(serialNoList.get(i));
            }
            // Runs a batch update keyed by the same order-id filter object before the insert. That
            // list was built from needCreateShouldPayList, so it is non-empty here.
            if (!CollectionUtils.isEmpty(fscShouldPayPOReq.getOrderIds())){
                fscShouldPayMapper.updateByOrderIdList(fscShouldPayPOReq);
            }
            // Only a count below 1 is treated as a failed insert.
            int i = fscShouldPayMapper.insertBatch(needCreateShouldPayList);
            if (i < 1) {
                throw new BusinessException("8888", "新增应付信息失败");
            }
            // Converts the inserted rows into order-claim objects through a JSON round trip, so
            // fields with matching names carry over. It then passes them to updateDisable.
            List<FscShouldPayForOrderClaimPO> fscShouldPayForOrderClaimPOS = JSONObject.parseArray(JSONObject.toJSONString(needCreateShouldPayList), FscShouldPayForOrderClaimPO.class);
            fscShouldPayForOrderClaimMapper.updateDisable(fscShouldPayForOrderClaimPOS);
        }
        // 确认认领后更新认领详情主合同、上游合同字段
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            // Contract ids are filled on the new lines before they are inserted. dealContract
            // catches its own errors, so a failed contract lookup leaves those fields empty rather
            // than failing the claim.
            dealContract(addClaimDetailList);
            fscClaimDetailMapper.insertBatch(addClaimDetailList);
        }
        if (!CollectionUtils.isEmpty(updateClaimDetailList)) {
            fscClaimDetailMapper.updateBatch(updateClaimDetailList);
        }
        // Each relation batch must touch exactly one row per entry. Any other count throws, and
        // the unchecked exception rolls back the whole transaction.
        if (!CollectionUtils.isEmpty(relationAddList)) {
            int count = fscOrderRelationMapper.updateOperationClaimAmtAddBatch(relationAddList);
            if (count != relationAddList.size()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }
        if (!CollectionUtils.isEmpty(relationSubList)) {
            int count = fscOrderRelationMapper.updateOperationClaimAmtSubBatch(relationSubList);
            if (count != relationSubList.size()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }
        // The merged maps hold one entry per distinct should-pay id, so their size is the number
        // of rows expected to change.
        if (shouldPayAddMap.size() > 0) {
            List<FscShouldPayPO> addList = new ArrayList<>(shouldPayAddMap.values());
            int count = fscShouldPayMapper.updateClaimAmountAdd(addList);
            if (count != addList.size()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }
        if (shouldPaySubMap.size() > 0) {
            List<FscShouldPayPO> subList = new ArrayList<>(shouldPaySubMap.values());
            int count = fscShouldPayMapper.updateClaimAmountSub(subList);
            if (count != subList.size()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }
        if (paidAmtAddList.size() > 0) {
            int count = fscShouldPayMapper.updateClaimPaidAmountAdd(paidAmtAddList);
            // one row a should-pay: several detail lines on one should-pay are summed into one update
            if (count != paidAmtAddList.stream().map(FscShouldPayPO::getShouldPayId).distinct().count()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }
        if (paidAmtSubList.size() > 0) {
            int count = fscShouldPayMapper.updateClaimPaidAmountSub(paidAmtSubList);
            // one row a should-pay: several detail lines on one should-pay are summed into one update
            if (count != paidAmtSubList.stream().map(FscShouldPayPO::getShouldPayId).distinct().count()) {
                throw new FscBusinessException("198888", "系统繁忙,请稍后再试！");
            }
        }
        // Unlike the batches above, the pay-item updates do not compare their result with an
        // expected count.
        if (!CollectionUtils.isEmpty(orderPayAddList)) {
            fscOrderPayItemMapper.updateOperationClaimAmountAdd(orderPayAddList);
        }
        if (!CollectionUtils.isEmpty(orderPaySubList)) {
            fscOrderPayItemMapper.updateOperationClaimAmountSub(orderPaySubList);
        }
        // 认领后应付对应的订单，同步执行订单相关的结算类型
        if (!CollectionUtils.isEmpty(settleOrderIDs)) {
            // Orders whose should-pay rows were recreated get the order settle type through the
            // order service. A non-success reply is only logged and does not undo anything.
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            settleReqBO.setUserType(UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.ORDER);
            settleReqBO.setOrderIds(settleOrderIDs);
            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
            }
        }
        //修改认领单状态和未认领金额
        FscRecvClaimPO fscRecvClaim = new FscRecvClaimPO();
        // A fresh object carries only the fields to change, with status reset to 0. Example with
        // 100 received: 0 unclaimed gives claimed/complete and pushFlag true; 40 or 130 give
        // partly claimed/effective; 100 gives not claimed/effective. A negative value matches no
        // branch, so only status, amount and settleNo go out.
        fscRecvClaim.setClaimId(reqBO.getClaimId());
        fscRecvClaim.setStatus(0);
        BigDecimal noClaimAmt = fscRecvClaimPo.getNoClaimAmt();
        fscRecvClaim.setNoClaimAmt(noClaimAmt);
        if (noClaimAmt.compareTo(BigDecimal.ZERO) == 0) {
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
            rspBO.setPushFlag(true);
        } else if (noClaimAmt.compareTo(BigDecimal.ZERO) > 0 && noClaimAmt.compareTo(fscRecvClaimPo.getRecvAmt()) != 0) {
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        } else if (noClaimAmt.compareTo(fscRecvClaimPo.getRecvAmt()) == 0) {
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        // settleNo is set only when the list is non-empty. Otherwise the update object carries no
        // settleNo, for example after cancelling the only order number.
        if (!CollectionUtils.isEmpty(settleNoList)) {
            fscRecvClaim.setSettleNo(settleNoList.stream().distinct().collect(Collectors.joining(",")));
        }

        fscRecvClaimMapper.update(fscRecvClaim);
        // Saves the last suffix issued. The serial row is inserted the first time, so the next
        // confirmation continues the numbering.
        if (serialPo == null) {
            serialPo = new FscAccountSerialPO();
            serialPo.setSerialNumber(serialNumber);
            serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
            serialPo.setSerialId(Sequence.getInstance().nextId());
            fscAccountSerialMapper.insert(serialPo);
        } else {
            serialPo.setSerialNumber(serialNumber);
            fscAccountSerialMapper.update(serialPo);
        }
        // Credit returns run after every claim write, within the same transaction, so a failure
        // there also undoes the claim changes.
        if (!CollectionUtils.isEmpty(employeeSettleList)) {
            dealDeduct(employeeSettleList, reqBO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Order ids of positive electronic-supermarket confirmations, the pushed and cancelled
        // lines, and the claimDetailIds split by mode all go back to the caller.
        rspBO.setElectronicOrderIds(electronicOrderIds);
        //推送中台
        rspBO.setPushDetailBOList(pushDetailBOList);
        rspBO.setCancelList(cancelList);
        rspBO.setPreList(preList);
        rspBO.setSettleList(settleList);
        return rspBO;
    }

    //员工福利结算认领的授信还款处理
    private void dealDeduct(List<FscClaimDetailPO> employeeSettleList, FscRecvClaimConfirmBusiReqBO reqBO) {
        // Lines that already have a welfare-return pay log are dropped, so confirming the same
        // line again does not return credit twice. If no line remains, the method logs and
        // returns.
        List<Long> detailIds = employeeSettleList.stream().map(e -> e.getClaimDetailId()).collect(Collectors.toList());
        FscPayLogPO payLogPo = new FscPayLogPO();
        payLogPo.setObjIds(detailIds);
        payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_RETURN);
        List<Long> objIds = fscPayLogMapper.getPaidObjIds(payLogPo);
        employeeSettleList = employeeSettleList.stream().filter(e -> objIds.contains(e.getClaimDetailId()) == false).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(employeeSettleList)) {
            log.error("重复扣款校验后列表为空");
            return;
        }

        // Loads the settlement orders to read each line's buyer code and order type; with
        // duplicate ids, the later row wins. A line whose order is not found gets an empty order
        // object and is then skipped for lacking a buyer code.
        FscOrderPO reqOrderPo = new FscOrderPO();
        List<Long> fscOrderIds = employeeSettleList.stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());
        reqOrderPo.setFscOrderIds(fscOrderIds);
        List<FscOrderPO> list = fscOrderMapper.getList(reqOrderPo);
        Map<Long, FscOrderPO> fscOrderPOMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(list)) {
            fscOrderPOMap = list.stream().collect(Collectors.toMap(e -> e.getFscOrderId(), Function.identity(), (e1, e2) -> e2));
        }
        //根据买受人编码把授信扣减原子对象集合分好
        Map<String, List<FscCreditDeductAtomBO>> deductMap = new HashMap<>();
        for (FscClaimDetailPO claimDetailPO : employeeSettleList) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            if (fscOrderPOMap.containsKey(claimDetailPO.getFscOrderId())) {
                fscOrderPO = fscOrderPOMap.get(claimDetailPO.getFscOrderId());
            }
            FscCreditDeductAtomBO atomBO = new FscCreditDeductAtomBO();
            atomBO.setAmount(claimDetailPO.getClaimAmt());
            atomBO.setOrderNo(claimDetailPO.getOrderCode());
            atomBO.setObjId(claimDetailPO.getClaimDetailId());
            atomBO.setAcceptOrderId(claimDetailPO.getObjectId());
            atomBO.setOrderType(fscOrderPO.getOrderType());
            atomBO.setOrderId(claimDetailPO.getOrderId());
            // Lines without a buyer code are skipped without a log, so they return no credit.
            if (StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
                continue;
            } else if (deductMap.get(fscOrderPO.getBuynerNo()) == null) {
                List<FscCreditDeductAtomBO> atomList = new ArrayList<>();
                atomList.add(atomBO);
                deductMap.put(fscOrderPO.getBuynerNo(), atomList);
            } else {
                List<FscCreditDeductAtomBO> atomBOS = deductMap.get(fscOrderPO.getBuynerNo());
                atomBOS.add(atomBO);
                deductMap.put(fscOrderPO.getBuynerNo(), atomBOS);
            }
        }
        // Builds one credit-return request per buyer code. The code is resolved to an organisation
        // id through the member-centre service, and a failed or empty reply throws, rolling back
        // everything done so far.
        Set<String> keys = deductMap.keySet();
        for (String key : keys) {
            UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            abilityReqBO.setOrgCode(key);
            log.info("调用会员中心查询买受人所属机构入参：" + JSONObject.toJSONString(abilityReqBO));
            UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
            log.info("调用会员中心查询买受人所属机构出参：" + JSONObject.toJSONString(abilityRspBO));
            if (!abilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
            }
            if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
            }
            FscCreditDeductAtomReqBO atomReqBO = new FscCreditDeductAtomReqBO();
            atomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            atomReqBO.setCreditOrgCode(key);
            atomReqBO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_RETURN);
            // The same payBusiness value is used as busiType to select the account in
            // dealAccountDeduct.
            atomReqBO.setPayBusiness("4");
            atomReqBO.setName(reqBO.getName());
            atomReqBO.setUserId(reqBO.getUserId());
            List<FscCreditDeductAtomBO> atomBOS = deductMap.get(key);
            atomReqBO.setFscCreditDeductAtomBOS(atomBOS);
            atomReqBO.setSupId(operationOrgId);
            dealAccountDeduct(atomReqBO);
        }
    }

    /**
     * Finds the organisation's account for the pay-business type. A missing account, or a missing
     * company or union credit limit, only logs and returns, so those lines get no return and no
     * log rows.
     */
    private void dealAccountDeduct(FscCreditDeductAtomReqBO atomReqBO) {
        //查询账户id
        FscAccountPO fscAccountPo = new FscAccountPO();
        fscAccountPo.setOrgId(atomReqBO.getCreditOrgId());
        fscAccountPo.setBusiType(atomReqBO.getPayBusiness());
        FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPo);
        if (modelBy == null) {
            log.error("orgID:" + fscAccountPo.getOrgId() + " 未查询到账户信息");
            return;
        }
        if (modelBy.getCompanyCreditAmount() == null || modelBy.getUnionCreditAmount() == null) {
            log.error("账户:" + modelBy.getId() + " 授信额度配置为nul");
            return;
        }
        //按员工福利类型分别累计公司、工会还款金额
        BigDecimal companyReturnAmt = BigDecimal.ZERO;

        BigDecimal unionReturnAmt = BigDecimal.ZERO;

        // Looks up every accept order in one query of up to 10000 rows to read its welfare type
        // and codes. A failed or empty reply throws.
        List<Long> acceptIds = atomReqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAcceptOrderId).collect(Collectors.toList());
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
        uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(acceptIds);
        uocInspectionDetailsListPageQueryReqBO.setPageSize(10000);
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        log.info("调用订单中心查询验收单信息入参："+JSONObject.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        log.info("调用订单中心查询验收单信息出参："+JSONObject.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) || CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
            if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                throw new FscBusinessException("194304", uocInspectionDetailsListPageQueryRspBO.getRespDesc());
            } else if (CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                throw new FscBusinessException("194304", "未查询到验收单信息");
            }
        } else {
            // Maps accept-order id, as text, to welfare type, ignoring rows without one. The two
            // code maps are built with HashMap::put instead of toMap because toMap rejects null
            // values, and a missing code must stay allowed.
            Map<String, String> acceptMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().filter(e -> !StringUtils.isEmpty(e.getWelfareType()))
                    .collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getWelfareType, (e1, e2) -> e2));
            Map<String, String> acceptCodeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream()
                    .<Map<String, String>>collect(HashMap::new, (m, e) -> m.put(e.getInspectionVoucherId(), e.getInspectionVoucherCode()), Map::putAll);
            Map<String, String> acceptErpCodeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream()
                    .<Map<String, String>>collect(HashMap::new, (m, e) -> m.put(e.getInspectionVoucherId(), e.getErpInspectionVoucherCode()), Map::putAll);
            // Adds each amount to the company or union total according to its welfare type. A line
            // with any other type, or none, adds to neither and gets no welfare type, so writeLog
            // writes no row for it. Example: lines of 30 company, 20 union and 10 company give 40
            // company and 20 union.
            for (FscCreditDeductAtomBO atomBO : atomReqBO.getFscCreditDeductAtomBOS()) {
                if (acceptMap.containsKey(atomBO.getAcceptOrderId().toString()) && FscConstants.WelfareType.COMPANY.equals(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())))) {
                    companyReturnAmt = companyReturnAmt.add(atomBO.getAmount());
                    atomBO.setWelfareType(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())));
                } else if (acceptMap.containsKey(atomBO.getAcceptOrderId().toString()) && FscConstants.WelfareType.UNION.equals(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())))) {
                    unionReturnAmt = unionReturnAmt.add(atomBO.getAmount());
                    atomBO.setWelfareType(Integer.parseInt(acceptMap.get(atomBO.getAcceptOrderId().toString())));
                }
                atomBO.setAcceptCode(acceptCodeMap.get(atomBO.getAcceptOrderId().toString()));
                atomBO.setErpAcceptCode(acceptErpCodeMap.get(atomBO.getAcceptOrderId().toString()));
            }
        }

        // A return total may not exceed the credit already used, with a null used amount counting
        // as zero. Example: 35 used company credit with a 40 company return throws.
        if (companyReturnAmt.compareTo(modelBy.getCompanyCreditUseAmount() == null ? BigDecimal.ZERO : modelBy.getCompanyCreditUseAmount()) > 0) {
            throw new FscBusinessException("194304", "orgID:" + fscAccountPo.getOrgId() + " 公司还款金额大于已用授信额度");
        }
        if (unionReturnAmt.compareTo(modelBy.getUnionCreditUseAmount() == null ? BigDecimal.ZERO : modelBy.getUnionCreditUseAmount()) > 0) {
            throw new FscBusinessException("194304", "orgID:" + fscAccountPo.getOrgId() + " 工会还款金额大于已用授信额度");
        }
        // Only a positive total is set on the account object and the other is set to null. The
        // account is updated and logged only when at least one total is positive.
        if (companyReturnAmt.compareTo(BigDecimal.ZERO) > 0 || unionReturnAmt.compareTo(BigDecimal.ZERO) > 0) {
            if (companyReturnAmt.compareTo(BigDecimal.ZERO) > 0) {
                modelBy.setCompanyCreditReturnAmount(companyReturnAmt);

            } else {
                modelBy.setCompanyCreditReturnAmount(null);
            }
            if (unionReturnAmt.compareTo(BigDecimal.ZERO) > 0) {
                modelBy.setUnionCreditReturnAmount(unionReturnAmt);
            } else {
                modelBy.setUnionCreditReturnAmount(null);
            }
            int i = fscAccountMapper.updateReturnAmt(modelBy);
            if (i < 0) {
                throw new FscBusinessException("194304", "更新账户表授信还款失败");
            }
            //写入明细日志表
            writeLog(modelBy, atomReqBO, companyReturnAmt, unionReturnAmt);
        }
    }

    /**
     * Writes one pay-log row per line with a company or union welfare type. Before-amounts start
     * at the limit minus used credit and rise with each line, so the rows chain. Example: company
     * limit 100, 60 used, lines of 10 and 5 give rows 40→50 and 50→55.
     */
    private void writeLog(FscAccountPO modelBy, FscCreditDeductAtomReqBO atomReqBO, BigDecimal companyReturnAmt, BigDecimal unionReturnAmt) {
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
        BigDecimal companyBeforeAmt = modelBy.getCompanyCreditAmount().subtract(modelBy.getCompanyCreditUseAmount() == null ? BigDecimal.ZERO : modelBy.getCompanyCreditUseAmount());
        BigDecimal unionBeforeAmtl = modelBy.getUnionCreditAmount().subtract(modelBy.getUnionCreditUseAmount() == null ? BigDecimal.ZERO : modelBy.getUnionCreditUseAmount());
        for (FscCreditDeductAtomBO fscCreditDeductAtomBO : atomReqBO.getFscCreditDeductAtomBOS()) {
            FscPayLogPO fscPayLogPo = new FscPayLogPO();
            long nextId = Sequence.getInstance().nextId();
            fscPayLogPo.setId(nextId);
            fscPayLogPo.setOrgId(atomReqBO.getCreditOrgId());
            fscPayLogPo.setAccountId(modelBy.getId());
            fscPayLogPo.setUserName(atomReqBO.getName());
            fscPayLogPo.setCreateOperId(atomReqBO.getUserId().toString());//创建人id
            fscPayLogPo.setBusiTime(now);
            fscPayLogPo.setPayeeId(atomReqBO.getSupId());
            fscPayLogPo.setBusiOrderType(2);
            fscPayLogPo.setCreateTime(now);
            fscPayLogPo.setPayBusiness(atomReqBO.getPayBusiness());
            fscPayLogPo.setOrderType(atomReqBO.getOrderType());
            fscPayLogPo.setOrgCode(atomReqBO.getCreditOrgCode());
            fscPayLogPo.setTradeMode(atomReqBO.getTradeMode());
            fscPayLogPo.setObjId(fscCreditDeductAtomBO.getObjId());
            fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_RETURN);
            fscPayLogPo.setBusiOrderNo(fscCreditDeductAtomBO.getOrderNo());
            fscPayLogPo.setBusiOrderId(fscCreditDeductAtomBO.getOrderId());
            fscPayLogPo.setIsCredit(IS_CREDIT);
            fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
            fscPayLogPo.setIsBooked(FscConstants.IsBooked.NO);
            fscPayLogPo.setDealType(FscConstants.WelfareDealType.ACCOUNT_RETURN);
            if (fscCreditDeductAtomBO.getAcceptOrderId() != null) {
                fscPayLogPo.setAcceptId(fscCreditDeductAtomBO.getAcceptOrderId().toString());
            }
            fscPayLogPo.setAcceptCode(fscCreditDeductAtomBO.getAcceptCode());
            fscPayLogPo.setErpAcceptCode(fscCreditDeductAtomBO.getErpAcceptCode());
            //公司还款流水
            if (companyReturnAmt.compareTo(BigDecimal.ZERO) > 0 && FscConstants.WelfareType.COMPANY.equals(fscCreditDeductAtomBO.getWelfareType())) {
                // Each row's before-amount is the running company available amount, and the row is
                // copied into a new object before it is added.
                fscPayLogPo.setAccountType(FscConstants.WelfareType.COMPANY);
                fscPayLogPo.setBusiBeforeAmount(companyBeforeAmt);
                fscPayLogPo.setBusiAfterAmount(companyBeforeAmt.add(fscCreditDeductAtomBO.getAmount()));
                fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
                FscPayLogPO companyfscPayLogPo = new FscPayLogPO();
                BeanUtils.copyProperties(fscPayLogPo, companyfscPayLogPo);
                fscPayLogPos.add(companyfscPayLogPo);
                companyBeforeAmt = companyBeforeAmt.add(fscCreditDeductAtomBO.getAmount());
            }
            //工会还款流水
            if (unionReturnAmt.compareTo(BigDecimal.ZERO) > 0 && FscConstants.WelfareType.UNION.equals(fscCreditDeductAtomBO.getWelfareType())) {
                fscPayLogPo.setAccountType(FscConstants.WelfareType.UNION);
                fscPayLogPo.setBusiBeforeAmount(unionBeforeAmtl);
                fscPayLogPo.setBusiAfterAmount(unionBeforeAmtl.add(fscCreditDeductAtomBO.getAmount()));
                fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
                fscPayLogPos.add(fscPayLogPo);
                unionBeforeAmtl = unionBeforeAmtl.add(fscCreditDeductAtomBO.getAmount());
            }
        }
        // At least one row exists here, because writeLog runs only when a total is positive, and a
        // positive total comes only from lines of that welfare type.
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }

    /**
     * 根据订单id 查询合同id 更新到认领明细
     * @param addClaimDetailList 新增的认领明细
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        // Fills contractId and proContractId on the new lines from the order service, querying by
        // distinct non-null order ids. Any exception is logged and swallowed, including duplicate
        // order ids in the reply, which toMap rejects. The lines are then left without contract
        // ids.
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            try {
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e1 -> e1.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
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

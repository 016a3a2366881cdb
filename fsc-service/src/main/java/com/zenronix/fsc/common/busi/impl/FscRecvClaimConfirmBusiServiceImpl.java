/*
 * Applies one batch of receipt-claim detail operations, additions and cancellations, to a receipt
 * claim record inside a fresh transaction. recvClaimConfirm first validates the claim header and
 * the net amount. It then walks the details once, sorting each into in-memory lists and maps for
 * detail rows, order relations, should-pay totals, paid amounts and pay items. Only after that
 * walk does it issue the batched writes, with row-count checks, and then rewrite the header's
 * unclaimed amount, status, settlement numbers and detail serial counter. Employee-welfare
 * settlement lines then go through dealDeduct, dealAccountDeduct and writeLog, which return used
 * credit and log each repayment.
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
import com.zenronix.fsc.common.busi.api.FscRecvClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscPushClaimDetailMapper;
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
import com.zenronix.fsc.po.FscPushClaimDetailPo;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayForOrderClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;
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
import java.util.Objects;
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
 * 收款认领取消认领Busi服务实现
 */
@Service
public class FscRecvClaimConfirmBusiServiceImpl implements FscRecvClaimConfirmBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimConfirmBusiServiceImpl.class);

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
    // 企业中心接口
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    //运维机构ID
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    //运维供应商ID
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Tab id passed to the inspection-detail query in dealAccountDeduct. It is read from the
     * acceptOrderTabId property, with a built-in default when that property is absent.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * Value written as the isCredit flag on every repayment log row built by writeLog.
     */
    private final static Integer IS_CREDIT = 1;//是授信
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
    private FscPushClaimDetailMapper fscPushClaimDetailMapper;

    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Runs in its own transaction (REQUIRES_NEW), suspending any caller transaction.
     * FscBusinessException must be unchecked, since the method declares no throws clause. Each
     * throw below therefore rolls back every write made here, including those made inside
     * dealDeduct. The response carries the detail objects and id lists the caller uses afterwards.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    @BigDecimalConvert(2)
    public FscRecvClaimConfirmBusiRspBO recvClaimConfirm(FscRecvClaimConfirmBusiReqBO reqBO) {
        // Mode for the whole request: 1 routes every detail through the order-relation
        // (settlement) path and 2 through the should-pay path. It is switched to 1 below only when
        // the first detail carries an fscOrderNo, so a mixed list is handled entirely by whatever
        // its first entry implies.
        Integer operationClaimType = 2; //明细带结算单号时为1，否则为2
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryById(reqBO.getClaimId());
        if (fscRecvClaimPo == null) {
            throw new FscBusinessException("190000", "收款认领单不存在！");
        }
        // A header with zero unclaimed amount is rejected outright, so even a request that only
        // cancels lines cannot run once the receipt is fully claimed. Headers in the invalid or
        // cancellation receive status are rejected next.
        if (fscRecvClaimPo.getNoClaimAmt().compareTo(BigDecimal.ZERO) == 0) {
            throw new FscBusinessException("190000", "该认领单已完成认领，请勿重复认领！");
        } else if (FscClaimRecvStatusEnum.INVALID.getCode().equals(fscRecvClaimPo.getRecvStatus()) || FscClaimRecvStatusEnum.CANCELLATION.getCode().equals(fscRecvClaimPo.getRecvStatus())) {
            throw new FscBusinessException("190000", "该认领单已作废，无法认领！");
        }
        // Running net amount: lines with operationType null or 1 add, type 2 subtracts, and the
        // total is checked after every line rather than at the end. Example with 100 unclaimed:
        // lines +80, +30, -20 throw at the second line (110 > 100) although the net would be 90,
        // while listing the -20 first lets the same set pass. A negative claimAmt on any line is
        // refused.
        BigDecimal claimAmt = BigDecimal.ZERO;
        for (FscClaimDetailBO fscClaimDetailBO : reqBO.getClaimDetailList()) {
            if (fscClaimDetailBO.getClaimAmt() != null && fscClaimDetailBO.getClaimAmt().compareTo(BigDecimal.ZERO) < 0) {
                throw new FscBusinessException("190000", "认领金额不能为负数！");
            }
            if (fscClaimDetailBO.getOperationType() == null || fscClaimDetailBO.getOperationType() == 1) {
                claimAmt = claimAmt.add(fscClaimDetailBO.getClaimAmt());
            } else if (fscClaimDetailBO.getOperationType() == 2) {
                claimAmt = claimAmt.subtract(fscClaimDetailBO.getClaimAmt());
            }
            if (claimAmt.compareTo(fscRecvClaimPo.getNoClaimAmt()) > 0) {
                throw new FscBusinessException("190000", "本次认领金额不能大于认领单未认领金额！");
            }
        }

        // New unclaimed amount = old minus net, so net cancellations raise it. Example: 100
        // unclaimed with lines +50 and -20 gives a net of 30 and leaves 70. The value is only held
        // in memory until the header update further down.
        fscRecvClaimPo.setNoClaimAmt(fscRecvClaimPo.getNoClaimAmt().subtract(claimAmt));
        // The header's settleNo is a comma-separated list. It is split into a resizable ArrayList
        // because Arrays.asList is fixed-size and the loop below adds and removes entries. An
        // empty or null value starts an empty list.
        List<String> settleNoList = new ArrayList<>();
        if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo()) && fscRecvClaimPo.getSettleNo().contains(",")) {
            settleNoList = new ArrayList<>(Arrays.asList(fscRecvClaimPo.getSettleNo().split(",")));
        } else if (!StringUtils.isEmpty(fscRecvClaimPo.getSettleNo())) {
            settleNoList.add(fscRecvClaimPo.getSettleNo());
        }
        if (!CollectionUtils.isEmpty(reqBO.getClaimDetailList()) && !StringUtils.isEmpty(reqBO.getClaimDetailList().get(0).getFscOrderNo())) {
            operationClaimType = 1;
        }
        FscRecvClaimConfirmBusiRspBO rspBO = new FscRecvClaimConfirmBusiRspBO();
        // Becomes true only when the header ends up with nothing left to claim.
        rspBO.setPushFlag(false);
        // Collectors for the batched writes. The loop only fills these and no database write
        // happens until it finishes, so the order of the details affects what is written, not the
        // order of the writes.
        List<FscClaimDetailPO> addClaimDetailList = new LinkedList<>();
        List<FscClaimDetailPO> updateClaimDetailList = new LinkedList<>();
        List<FscOrderRelationPO> relationAddList = new LinkedList<>();
        List<FscOrderRelationPO> relationSubList = new LinkedList<>();

        List<FscShouldPayPO> shouldPayAddList = new LinkedList<>();
        List<FscShouldPayPO> shouldPaySubList = new LinkedList<>();
        // Keyed by shouldPayId, so several lines on one should-pay merge into a single row with
        // the summed amount, and the update count check later compares against the map size.
        // Example: lines of 30 and 20 on should-pay 7 become one row of 50.
        Map<Long, FscShouldPayPO> shouldPayAddMap = new HashMap<>();
        Map<Long, FscShouldPayPO> shouldPaySubMap = new HashMap<>();

        List<FscOrderPO> orderPayAddList = new LinkedList<>();
        List<FscOrderPO> orderPaySubList = new LinkedList<>();

        List<FscClaimDetailBO> pushDetailBOList = new LinkedList<>();

        List<FscClaimSendYcCancelBO> cancelList = new ArrayList<>();

        // 获取序号部分
        FscAccountSerialPO serialPo = new FscAccountSerialPO();
        // Serial counter stored per claimNo. New detail numbers continue from the stored value, so
        // they stay unique across calls. It starts at 0 when no row exists yet, and the final
        // value is saved after the header update.
        serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
        serialPo = fscAccountSerialMapper.getModelBy(serialPo);
        Integer serialNumber = 0;
        if (serialPo != null) {
            serialNumber = serialPo.getSerialNumber();
        }
        // 获取电子超市订单Id，用来查询账单
        List<Long> electronicOrderIds = new ArrayList<>();
        //员工福利处理
        List<FscClaimDetailPO> employeeSettleList = new ArrayList<>();
        //对应resp中的settleList
        List<Long> settleList = new ArrayList<>();
        //对应resp中的preList
        List<Long> preList = new ArrayList<>();
        //预付款增加/核减 对账单处理
        List<FscShouldPayPO> paidAmtAddList = new ArrayList<>();
        List<FscShouldPayPO> paidAmtSubList = new ArrayList<>();
        //订单id
        List<Long> settleOrderIDs = new ArrayList<>();
        List<FscShouldPayForOrderClaimPO> deletePos = new ArrayList<>();

        // 遍历认领明细
        for (FscClaimDetailBO fscClaimDetailBO : reqBO.getClaimDetailList()) {
            //操作命令类型 1:新增 2:删除
            FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
            // Copies the request fields into the row, then forces claimId to the request's claimId
            // so every row belongs to the header just checked.
            BeanUtils.copyProperties(fscClaimDetailBO, fscClaimDetailPo);
            fscClaimDetailPo.setClaimId(reqBO.getClaimId());
            // For claim type "6" the row's orderNo is taken from its fscOrderNo.
            if (fscClaimDetailBO.getClaimType() != null && "6".equals(fscClaimDetailBO.getClaimType())) {
                fscClaimDetailPo.setOrderNo(fscClaimDetailPo.getFscOrderNo());
            }
            if (fscClaimDetailBO.getOperationType() == null || fscClaimDetailBO.getOperationType() == 1) {
                // A missing source defaults to 1. In the add path, only source-1 lines adjust
                // order relations or should-pay claim amounts; pay-item, paid-amount and
                // result-list handling ignore the source.
                Integer sysSource = fscClaimDetailBO.getSysSource();
                if (Objects.isNull(sysSource)) {
                    sysSource = 1;
                }
                // 如果之前没有执行过认领取消动作，则ID为空，给认领明细set一个ID
                if (StringUtils.isEmpty(fscClaimDetailPo.getClaimDetailId())) {
                    serialNumber++;
                    //单据序号
                    String detailNo = fscRecvClaimPo.getClaimNo() + "-" + String.format("%02d", serialNumber);
                    //认领明细新增 给明细编号字段赋值

                    fscClaimDetailPo.setDetailNo(detailNo);
                    fscClaimDetailPo.setStatus("1");
                    fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
                    fscClaimDetailPo.setSysSource(sysSource);
                    fscClaimDetailPo.setPushStatus(0);
                    // Copies the generated id, number and defaults back onto the request object,
                    // so the push list and the sysSource filter at the end see the stored values.
                    BeanUtils.copyProperties(fscClaimDetailPo, fscClaimDetailBO);
                    pushDetailBOList.add(fscClaimDetailBO);
                    addClaimDetailList.add(fscClaimDetailPo);
                } else {
                    fscClaimDetailPo.setStatus("1");
                    pushDetailBOList.add(fscClaimDetailBO);
                    updateClaimDetailList.add(fscClaimDetailPo);
                }

                // Adds the settlement number to the header's list; duplicates are dropped by
                // distinct() when the list is joined.
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderNo())) {
                    settleNoList.add(fscClaimDetailBO.getFscOrderNo());
                }
                if (operationClaimType == 1) {
                    //处理接单单
                    if (sysSource == 1) {
                        // Relation row identified by orderRelationId. Its operation claim amount
                        // is raised by this line's claimAmt in updateOperationClaimAmtAddBatch.
                        FscOrderRelationPO relationPO = new FscOrderRelationPO();
                        relationPO.setAcceptOrderId(fscClaimDetailPo.getObjectId());
                        relationPO.setOperationClaimAmt(fscClaimDetailBO.getClaimAmt());
                        relationPO.setFscOrderId(fscClaimDetailBO.getFscOrderId());
                        relationPO.setId(fscClaimDetailBO.getOrderRelationId());
                        relationAddList.add(relationPO);
                    }
                    // Employee-welfare settlement lines are collected for the credit repayment,
                    // which runs after all claim writes.
                    if (FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode().equals(fscClaimDetailPo.getClaimType())) {
                        employeeSettleList.add(fscClaimDetailPo);
                    }
                    // settleList and preList return the detail ids of added lines, split by mode;
                    // for a new line this is the id just generated.
                    settleList.add(fscClaimDetailPo.getClaimDetailId());
                } else {
                    // In mode 2 the line's objectId is the should-pay id.
                    FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                    fscShouldPayPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                    fscShouldPayPo.setClaimAmt(fscClaimDetailBO.getClaimAmt());
                    if (sysSource == 1) {
                        // Merges by shouldPayId: the first line's row object stays in the map and
                        // later lines add their amounts to it.
                        if (shouldPayAddMap.containsKey(fscClaimDetailBO.getObjectId())) {
                            BigDecimal add = shouldPayAddMap.get(fscClaimDetailBO.getObjectId()).getClaimAmt().add(fscClaimDetailBO.getClaimAmt());
                            shouldPayAddMap.get(fscClaimDetailBO.getObjectId()).setClaimAmt(add);
                        } else {
                            shouldPayAddMap.put(fscClaimDetailBO.getObjectId(), fscShouldPayPo);
                        }
                    }
                    // With a payOrderId, the amount goes to the pay-item row of that payment
                    // order. Without one, it is added straight to the should-pay's paid amount and
                    // the line's order joins the settle-type switch below.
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
                        //参数增加orderIds
                        settleOrderIDs.add(fscClaimDetailBO.getOrderId());
                        if (fscClaimDetailBO.getOrderId() != null) {
                            FscShouldPayForOrderClaimPO deletePayPo = new FscShouldPayForOrderClaimPO();
                            deletePayPo.setOrderId(fscClaimDetailBO.getOrderId());
                            deletePos.add(deletePayPo);
                        }
                    }
                    preList.add(fscClaimDetailPo.getClaimDetailId());
                }
                //如果为电子超市结算单认领，则获取orderId，用于获取对账单
                if (FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode().equals(fscClaimDetailPo.getClaimType())
                        && operationClaimType == 1 && fscClaimDetailPo.getClaimAmt().compareTo(BigDecimal.ZERO) > 0) {
                    // Only electronic-supermarket settlement lines in mode 1 with a positive
                    // amount return their orderId, which the caller uses to look up bills.
                    electronicOrderIds.add(fscClaimDetailPo.getOrderId());
                }

            } else if (fscClaimDetailBO.getOperationType() == 2) {
                // 认领单ID为空时生成一个ID
                if (fscClaimDetailPo.getClaimId() == null) {
                    // claimId was already set from the request, so a new id is generated here only
                    // when the request itself has none.
                    fscClaimDetailPo.setClaimId(Sequence.getInstance().nextId());
                }
                // List.remove(Object) drops only the first matching settlement number, so one
                // cancel removes one entry even if the number was added twice.
                if (!StringUtils.isEmpty(fscClaimDetailBO.getFscOrderNo()) && settleNoList.size() > 0) {
                    settleNoList.remove(fscClaimDetailBO.getFscOrderNo());
                }
                //认领明细关闭
                fscClaimDetailPo.setStatus("0");
                // Cancelled lines are closed with status 0, their source forced to 1 and push
                // status reset to 0, and are always added to the update batch. A line without an
                // id is updated as it is and contributes no reversal below.
                fscClaimDetailPo.setClaimAmt(fscClaimDetailBO.getClaimAmt());
                fscClaimDetailPo.setCancelClaimDate(fscClaimDetailBO.getCancelClaimDate());
                fscClaimDetailPo.setSysSource(1);
                fscClaimDetailPo.setPushStatus(0);
                // Only stored lines produce a cancellation record for pushing, carrying the cancel
                // date as a string and the detail id.
                if (!StringUtils.isEmpty(fscClaimDetailPo.getClaimDetailId())) {
                    FscClaimSendYcCancelBO ycCancelBO = new FscClaimSendYcCancelBO();
                    ycCancelBO.setCANCEL_CLAIM_DATE(DateUtil.dateToStr(fscClaimDetailPo.getCancelClaimDate()));
                    ycCancelBO.setCLAIM_TESCO_ID(fscClaimDetailPo.getClaimDetailId().toString());
                    cancelList.add(ycCancelBO);
                }
                updateClaimDetailList.add(fscClaimDetailPo);
                if (operationClaimType == 1) {
                    if (fscClaimDetailPo.getClaimDetailId() != null) {
                        FscOrderRelationPO relationPO = new FscOrderRelationPO();
                        relationPO.setAcceptOrderId(fscClaimDetailPo.getObjectId());
                        relationPO.setFscOrderId(fscClaimDetailPo.getFscOrderId());
                        relationPO.setId(fscClaimDetailBO.getOrderRelationId());
                        // Reversals use cancelAmt, not claimAmt. A missing cancelAmt becomes zero,
                        // so the row still stays in the batch and the row-count check below still
                        // expects it.
                        if (fscClaimDetailBO.getCancelAmt() == null) {
                            relationPO.setOperationClaimAmt(BigDecimal.ZERO);
                        } else {
                            relationPO.setOperationClaimAmt(fscClaimDetailBO.getCancelAmt());
                        }
                        relationSubList.add(relationPO);
                    }
                } else {
                    if (fscClaimDetailPo.getClaimDetailId() != null) {
                        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                        fscShouldPayPo.setShouldPayId(fscClaimDetailBO.getObjectId());
                        if (fscClaimDetailBO.getCancelAmt() == null) {
                            fscShouldPayPo.setClaimAmt(BigDecimal.ZERO);
                        } else {
                            fscShouldPayPo.setClaimAmt(fscClaimDetailBO.getCancelAmt());
                        }
                        // Cancel amounts on the same should-pay are summed into one row, mirroring
                        // the add map. Example: cancels of 10 and 15 on one should-pay give one
                        // subtraction of 25.
                        if (shouldPaySubMap.containsKey(fscClaimDetailBO.getObjectId())) {
                            BigDecimal sub = shouldPaySubMap.get(fscClaimDetailBO.getObjectId()).getClaimAmt().add(fscShouldPayPo.getClaimAmt());
                            shouldPaySubMap.get(fscClaimDetailBO.getObjectId()).setClaimAmt(sub);
                        } else {
                            shouldPaySubMap.put(fscClaimDetailBO.getObjectId(), fscShouldPayPo);
                        }
                        // As in the add path, payOrderId decides between the pay-item row and the
                        // should-pay's paid amount; the amount reversed is the cancel amount
                        // worked out above.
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
                }
                // Copying the closed row back onto the request object sets its sysSource to 1,
                // which keeps cancelled lines out of the source-2 order list built at the end.
                BeanUtils.copyProperties(fscClaimDetailPo, fscClaimDetailBO);
            }
        }
        //订单结算处理
        if (!CollectionUtils.isEmpty(settleOrderIDs)) {
            // Runs before any claim write. If a grading-payment should-pay for payee
            // operationOrgId exists for any of these orders, the request fails, naming the
            // distinct non-empty order codes, or a generic phrase when none has a code. Otherwise
            // the orders' settle type is switched to inspection on the purchaser side. A non-0000
            // reply from that call is only logged and does not stop the claim.
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(settleOrderIDs);
            fscShouldPayPOReq.setPayeeId(operationOrgId);
            fscShouldPayPOReq.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            if (!CollectionUtils.isEmpty(payPOList)) {
                String orderNo = payPOList.stream().map(FscShouldPayPO::getOrderCodeStr).filter(orderCodeStr -> !StringUtils.isEmpty(orderCodeStr)).distinct().collect(Collectors.joining(","));
                orderNo = StringUtils.isEmpty(orderNo) ? "所选订单" : orderNo;
                throw new FscBusinessException("194203", orderNo + "已通过特殊付款业务发起付款");
            }
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            settleReqBO.setUserType(UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
            settleReqBO.setOrderIds(settleOrderIDs);
            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
            }
        }
        // 如果当前存在新增的认领明细，则插入新的认领明细
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            //合同信息 上游合同ID、下游合同ID
            dealContract(addClaimDetailList);
            // Contract ids are filled in first so that they are part of the inserted rows; lookup
            // failures are swallowed inside dealContract.
            fscClaimDetailMapper.insertBatch(addClaimDetailList);
        }
        // Holds both reactivated lines and cancelled lines.
        if (!CollectionUtils.isEmpty(updateClaimDetailList)) {
            // 如果当前存在需要操作的认领明细，则更新已存在的认领明细
            fscClaimDetailMapper.updateBatch(updateClaimDetailList);
        }
        // Each relation row must be hit exactly once. Any other count aborts the transaction with
        // a generic busy message, undoing the detail inserts and updates above.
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
        //应付单认领金额增减
        if (shouldPayAddMap.size() > 0) {
            // One row per distinct should-pay, so the expected count is the map size.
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
        // These lists are not merged, so the count is compared with the number of distinct ids;
        // for example, three lines on should-pays 7, 7 and 9 expect 2 rows.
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
        // Pay-item updates are not count-checked.
        if (!CollectionUtils.isEmpty(orderPayAddList)) {
            fscOrderPayItemMapper.updateOperationClaimAmountAdd(orderPayAddList);
        }
        if (!CollectionUtils.isEmpty(orderPaySubList)) {
            fscOrderPayItemMapper.updateOperationClaimAmountSub(orderPaySubList);
        }
        // 更新收款认领单的协议单的未认领金额
        FscRecvClaimPO fscRecvClaim = new FscRecvClaimPO();
        // A fresh object, so only the fields set here go into the header update; status is reset
        // to 0 on every confirm.
        fscRecvClaim.setClaimId(reqBO.getClaimId());
        fscRecvClaim.setStatus(0);
        BigDecimal noClaimAmt = fscRecvClaimPo.getNoClaimAmt();
        fscRecvClaim.setNoClaimAmt(noClaimAmt);
        // isSup is 1 only when isprofess is the string "2".
        if ("2".equals(reqBO.getIsprofess())) {
            //若为运维供应商，则存1
            fscRecvClaim.setIsSup(1);
        } else {
            fscRecvClaim.setIsSup(0);
        }
        // Status comes from comparing the new unclaimed amount with the received amount. With
        // recvAmt 100: 0 left gives claimed/complete and pushFlag true, 40 left gives
        // part-claimed/effective, and 100 left (for example, everything cancelled) gives
        // not-claimed/effective.
        if (noClaimAmt.compareTo(BigDecimal.ZERO) == 0) {
            // 当未认领金额为0时，收款认领单状态改为已认领（完成认领），并标记需要推送
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
            rspBO.setPushFlag(true);
        } else if (noClaimAmt.compareTo(BigDecimal.ZERO) > 0 && noClaimAmt.compareTo(fscRecvClaimPo.getRecvAmt()) != 0) {
            // 当收款认领单的未认领金额大于0且不等于实收金额时，收款认领单状态改为部分认领
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        } else if (noClaimAmt.compareTo(fscRecvClaimPo.getRecvAmt()) == 0) {
            // 当收款认领单的未认领金额等于实收金额时，收款认领单状态改为未认领
            fscRecvClaim.setClaimStatus(FscClaimStatusEnum.NOT_CLAIM.getCode());
            fscRecvClaim.setRecvStatus(FscClaimRecvStatusEnum.EFFECTIVE.getCode());
        }
        // Distinct numbers are rejoined with commas. When the list is empty, the update object's
        // settleNo is left null.
        if (!CollectionUtils.isEmpty(settleNoList)) {
            fscRecvClaim.setSettleNo(settleNoList.stream().distinct().collect(Collectors.joining(",")));
        }
        fscRecvClaimMapper.update(fscRecvClaim);
        //序号对象的处理
        if (serialPo == null) {
            // Saves the counter as advanced by the new details. The first confirm on a claim
            // number inserts the row and later confirms update it.
            serialPo = new FscAccountSerialPO();
            serialPo.setSerialNumber(serialNumber);
            serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
            serialPo.setSerialId(Sequence.getInstance().nextId());
            fscAccountSerialMapper.insert(serialPo);
        } else {
            serialPo.setSerialNumber(serialNumber);
            fscAccountSerialMapper.update(serialPo);
        }
        // Credit repayment runs last but still in this transaction, so a failure there rolls back
        // all the claim writes above.
        if (!CollectionUtils.isEmpty(employeeSettleList)) {
            dealDeduct(employeeSettleList, reqBO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setElectronicOrderIds(electronicOrderIds);
        rspBO.setPushDetailBOList(pushDetailBOList);
        rspBO.setCancelList(cancelList);
        rspBO.setPreList(preList);
        rspBO.setSettleList(settleList);
        // Request lines from source 2 that have an orderId get their push-claim rows marked with
        // change-occupy state 1. Cancelled lines carry source 1 after the copy-back and so never
        // match; added lines keep the source they were sent with.
        List<Long> ycIds = reqBO.getClaimDetailList().stream().filter(x -> Objects.nonNull(x.getSysSource()) && x.getSysSource() == 2 && Objects.nonNull(x.getOrderId())).map(y -> y.getOrderId()).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(ycIds)) {
            FscPushClaimDetailPo ycPo = new FscPushClaimDetailPo();
            ycPo.setFscOrderIds(ycIds);
            ycPo.setChangeOccupyState(1);
            fscPushClaimDetailMapper.updateByChanges(ycPo);
        }
        return rspBO;
    }

    /**
     * Groups the employee-welfare lines by the buyer number of their settlement order, resolves
     * each buyer number to an organisation id through the enterprise-org service, and runs one
     * account repayment per buyer. Lines that already have a welfare repayment log are skipped
     * first, so repeating a confirm for the same detail ids repays nothing twice.
     */
    private void dealDeduct(List<FscClaimDetailPO> employeeSettleList, FscRecvClaimConfirmBusiReqBO reqBO) {
        List<Long> detailIds = employeeSettleList.stream().map(e -> e.getClaimDetailId()).collect(Collectors.toList());
        FscPayLogPO payLogPo = new FscPayLogPO();
        payLogPo.setObjIds(detailIds);
        payLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_WELFARE_RETURN);
        // Returns the detail ids that already have a repayment log under the welfare-return
        // category.
        List<Long> objIds = fscPayLogMapper.getPaidObjIds(payLogPo);
        // 幂等性校验，认领为员工福利类型，并且已存在过还款日志的，不再给予授信还款
        employeeSettleList = employeeSettleList.stream().filter(e -> !objIds.contains(e.getClaimDetailId())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(employeeSettleList)) {
            log.error("重复扣款校验后列表为空");
            return;
        }
        //查询结算单信息
        FscOrderPO reqOrderPo = new FscOrderPO();
        // Settlement orders keyed by fscOrderId; a duplicate id keeps the later row.
        List<Long> fscOrderIds = employeeSettleList.stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());
        reqOrderPo.setFscOrderIds(fscOrderIds);
        List<FscOrderPO> list = fscOrderMapper.getListMyzq(reqOrderPo);
        Map<Long, FscOrderPO> fscOrderPOMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(list)) {
            fscOrderPOMap = list.stream().collect(Collectors.toMap(e -> e.getFscOrderId(), Function.identity(), (e1, e2) -> e2));
        }
        Map<String, List<FscCreditDeductAtomBO>> deductMap = new HashMap<>();
        for (FscClaimDetailPO claimDetailPO : employeeSettleList) {
            // A line whose settlement order is not found, or whose order has no buyer number,
            // falls back to an empty order and is left out of deductMap, so it is neither repaid
            // nor logged.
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
            // Groups lines by buyer number: the first line creates the list and later lines append
            // to it.
            if (!StringUtils.isEmpty(fscOrderPO.getBuynerNo()) && deductMap.get(fscOrderPO.getBuynerNo()) == null) {
                List<FscCreditDeductAtomBO> atomList = new ArrayList<>();
                atomList.add(atomBO);
                deductMap.put(fscOrderPO.getBuynerNo(), atomList);
            } else if (!StringUtils.isEmpty(fscOrderPO.getBuynerNo())) {
                List<FscCreditDeductAtomBO> atomBOS = deductMap.get(fscOrderPO.getBuynerNo());
                atomBOS.add(atomBO);
                deductMap.put(fscOrderPO.getBuynerNo(), atomBOS);
            }
        }
        Set<String> keys = deductMap.keySet();
        for (String key : keys) {
            UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            abilityReqBO.setOrgCode(key);
            log.info("调用会员中心查询买受人所属机构入参：" + JSONObject.toJSONString(abilityReqBO));
            // A non-0000 reply or a missing org detail aborts the whole confirm.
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
            // Each buyer's request carries the fixed payBusiness "4", which dealAccountDeduct uses
            // as the account busiType, with operationOrgId as payee.
            atomReqBO.setPayBusiness("4");
            atomReqBO.setName(reqBO.getName());
            atomReqBO.setUserId(reqBO.getUserId());
            List<FscCreditDeductAtomBO> atomBOS = deductMap.get(key);
            atomReqBO.setFscCreditDeductAtomBOS(atomBOS);
            atomReqBO.setSupId(operationOrgId);
            //调用授信还款
            dealAccountDeduct(atomReqBO);
        }
    }

    /**
     * Returns used company and union credit on the buyer organisation's account. It sums the line
     * amounts per welfare type, taken from the order centre's inspection records, checks the
     * totals against the used amounts, updates the account and writes the log. A missing account
     * or missing credit limits only log and return without writing a log, so those lines would
     * pass the repaid check in dealDeduct again.
     */
    private void dealAccountDeduct(FscCreditDeductAtomReqBO atomReqBO) {
        FscAccountPO fscAccountPo = new FscAccountPO();
        fscAccountPo.setOrgId(atomReqBO.getCreditOrgId());
        fscAccountPo.setBusiType(atomReqBO.getPayBusiness());
        // The account is found by organisation id together with busiType equal to payBusiness.
        FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPo);
        if (modelBy == null) {
            log.error("orgID:" + fscAccountPo.getOrgId() + " 未查询到账户信息");
            return;
        }
        if (modelBy.getCompanyCreditAmount() == null || modelBy.getUnionCreditAmount() == null) {
            log.error("账户:" + modelBy.getId() + " 授信额度配置为nul");
            return;
        }
        BigDecimal companyReturnAmt = BigDecimal.ZERO;
        BigDecimal unionReturnAmt = BigDecimal.ZERO;
        // One query covers all acceptance ids of this buyer, with a page size of 10000 and
        // after-sales excluded.
        List<Long> acceptIds = atomReqBO.getFscCreditDeductAtomBOS().stream().map(FscCreditDeductAtomBO::getAcceptOrderId).collect(Collectors.toList());
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
        uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(acceptIds);
        uocInspectionDetailsListPageQueryReqBO.setPageSize(10000);
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        log.info("调用订单中心查询验收单信息入参：" + JSONObject.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        log.info("调用订单中心查询验收单信息出参：" + JSONObject.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        // Rows are indexed by inspection voucher id as a string, matching the
        // acceptOrderId.toString() lookups; duplicates keep the later row. Only rows with a
        // non-empty welfare type enter acceptMap, and that type is parsed as an integer.
        if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
            Map<String, String> acceptMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().filter(e -> !StringUtils.isEmpty(e.getWelfareType())).collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getWelfareType, (e1, e2) -> e2));
            Map<String, String> acceptCodeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getInspectionVoucherCode, (e1, e2) -> e2));
            Map<String, String> acceptErpCodeMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, UocInspectionDetailsListBO::getErpInspectionVoucherCode, (e1, e2) -> e2));
            for (FscCreditDeductAtomBO atomBO : atomReqBO.getFscCreditDeductAtomBOS()) {
                //处理公司 和 工会金额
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

        } else if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            // An error reply or an empty result aborts the confirm.
            throw new FscBusinessException("194304", uocInspectionDetailsListPageQueryRspBO.getRespDesc());
        } else if (CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
            throw new FscBusinessException("194304", "未查询到验收单信息");
        }
        // Neither total may exceed the credit already used on its side. Example: with used company
        // credit 300, company lines of 200 and 150 total 350 and fail.
        if (companyReturnAmt.compareTo(modelBy.getCompanyCreditUseAmount()) > 0) {
            throw new FscBusinessException("194304", "orgID:" + fscAccountPo.getOrgId() + " 公司还款金额大于已用授信额度");
        }
        if (unionReturnAmt.compareTo(modelBy.getUnionCreditUseAmount()) > 0) {
            throw new FscBusinessException("194304", "orgID:" + fscAccountPo.getOrgId() + " 工会还款金额大于已用授信额度");
        }
        // When neither total is positive there is nothing to return, so there is no update and no
        // log.
        if (companyReturnAmt.compareTo(BigDecimal.ZERO) <= 0 && unionReturnAmt.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        // A side with nothing to return is passed to updateReturnAmt as null.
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
        //写入还款日志
        writeLog(modelBy, atomReqBO, companyReturnAmt, unionReturnAmt);
    }

    /**
     * Writes one repayment log row per line whose welfare type matched a side with a positive
     * total. Available credit before repayment is the limit minus the used amount, with a null
     * used amount counting as zero, and it advances line by line. Example: limit 1000 and used 600
     * give 400; company lines of 50 then 30 log 400→450 and 450→480. Company and union balances
     * run separately.
     */
    private void writeLog(FscAccountPO modelBy, FscCreditDeductAtomReqBO atomReqBO,
                          BigDecimal companyReturnAmt, BigDecimal unionReturnAmt) {
        Date now = new Date();
        List<FscPayLogPO> fscPayLogPos = new ArrayList<>();
        BigDecimal companyBeforeAmt = modelBy.getCompanyCreditAmount()
                .subtract(modelBy.getCompanyCreditUseAmount() == null ? BigDecimal.ZERO : modelBy.getCompanyCreditUseAmount());
        BigDecimal unionBeforeAmtl = modelBy.getUnionCreditAmount()
                .subtract(modelBy.getUnionCreditUseAmount() == null ? BigDecimal.ZERO : modelBy.getUnionCreditUseAmount());
        for (FscCreditDeductAtomBO fscCreditDeductAtomBO : atomReqBO.getFscCreditDeductAtomBOS()) {
            // Each line has a single welfare type, so it produces at most one row; the company row
            // is stored as a copy of the built object.
            FscPayLogPO fscPayLogPo = new FscPayLogPO();
            long nextId = Sequence.getInstance().nextId();
            fscPayLogPo.setId(nextId);
            fscPayLogPo.setOrgId(atomReqBO.getCreditOrgId());
            fscPayLogPo.setAccountId(modelBy.getId());
            fscPayLogPo.setUserName(atomReqBO.getName());
            // getUserId must not be null here, or toString throws.
            fscPayLogPo.setCreateOperId(atomReqBO.getUserId().toString());
            fscPayLogPo.setBusiTime(now);
            fscPayLogPo.setPayeeId(atomReqBO.getSupId());
            fscPayLogPo.setBusiOrderType(2);
            fscPayLogPo.setCreateTime(now);
            fscPayLogPo.setPayBusiness(atomReqBO.getPayBusiness());
            fscPayLogPo.setOrderType(atomReqBO.getOrderType());
            fscPayLogPo.setOrgCode(atomReqBO.getCreditOrgCode());
            fscPayLogPo.setTradeMode(atomReqBO.getTradeMode());
            //还款对象ID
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

            if (companyReturnAmt.compareTo(BigDecimal.ZERO) > 0 && FscConstants.WelfareType.COMPANY.equals(fscCreditDeductAtomBO.getWelfareType())) {
                fscPayLogPo.setAccountType(FscConstants.WelfareType.COMPANY);
                fscPayLogPo.setBusiBeforeAmount(companyBeforeAmt);
                fscPayLogPo.setBusiAfterAmount(companyBeforeAmt.add(fscCreditDeductAtomBO.getAmount()));
                fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
                FscPayLogPO companyfscPayLogPo = new FscPayLogPO();
                BeanUtils.copyProperties(fscPayLogPo, companyfscPayLogPo);
                fscPayLogPos.add(companyfscPayLogPo);
                companyBeforeAmt = companyBeforeAmt.add(fscCreditDeductAtomBO.getAmount());
            }
            if (unionReturnAmt.compareTo(BigDecimal.ZERO) > 0 && FscConstants.WelfareType.UNION.equals(fscCreditDeductAtomBO.getWelfareType())) {
                fscPayLogPo.setAccountType(FscConstants.WelfareType.UNION);
                fscPayLogPo.setBusiBeforeAmount(unionBeforeAmtl);
                fscPayLogPo.setBusiAfterAmount(unionBeforeAmtl.add(fscCreditDeductAtomBO.getAmount()));
                fscPayLogPo.setBusiAmount(fscCreditDeductAtomBO.getAmount());
                fscPayLogPos.add(fscPayLogPo);
                unionBeforeAmtl = unionBeforeAmtl.add(fscCreditDeductAtomBO.getAmount());
            }
        }
        // All rows go in one batch insert. Their objIds are what the duplicate check in dealDeduct
        // looks for on later confirms.
        fscPayLogMapper.insertBatch(fscPayLogPos);
    }

    /**
     * 根据订单Id查询合同的上下游合同id信息
     * @param addClaimDetailList
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        // Best effort: any exception is logged and swallowed, including the IllegalStateException
        // that toMap throws on a duplicate orderId in the reply. The rows are then still inserted,
        // possibly without contract ids.
        if(!CollectionUtils.isEmpty(addClaimDetailList)){
            try{
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e->e.getOrderId()!=null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)){
                    UocQueryContractInfoAbilityReqBO abilityReqBO=new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO=uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    // Lines whose orderId is null or missing from the reply keep their contract
                    // ids unset.
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())){
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscClaimDetailPO po:addClaimDetailList){
                            if (po.getOrderId()!=null&&orderIdMap.containsKey(po.getOrderId())){
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            }catch (Exception e){
                log.error("根据订单Id查询合同的上下游合同id信息异常"+e.getMessage());
            }

        }
    }
}

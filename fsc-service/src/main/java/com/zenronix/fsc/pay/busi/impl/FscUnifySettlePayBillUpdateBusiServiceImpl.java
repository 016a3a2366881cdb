/*
 * Edits a payment application order and, unless it is only saved, occupies capital plans and
 * starts approval. The entry method validates plan balances (vail), then, when pay items are sent,
 * rebuilds the order's pay items, moves each should-pay record's applied amount and regenerates
 * per-sale-item pay details (updateShouldPay with handlePayDetail), and only then updates the
 * order row under a status guard. Attachments and the extension row follow; on submit, plan
 * relations are rebuilt, funds occupied and the audit flow and status transition started. The
 * request object is shared mutable state across these steps.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.busi.api.FscUnifySettlePayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillUpdateBusiRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscUnifySettlePayBillUpdateBusiServiceImpl implements FscUnifySettlePayBillUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifySettlePayBillUpdateBusiServiceImpl.class);


    /**
     * Tab id sent with the sale order detail query in handlePayDetail; defaults to 30001 when the
     * property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscGetContractCapitalPlanListAbilityService fscGetContractCapitalPlanListAbilityService;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;

    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;


    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    public static final String BUSI_NAME = "支付单删除";

    public static final String BUSI_CODE = "1199";

    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /*
        付款申请单修改
     */
    @Override
    public FscUnifySettlePayBillUpdateBusiRspBO dealUnifySettlePayBillUpdate(FscUnifySettlePayBillUpdateBusiReqBO busiReqBO) {
        //参数校验
        vail(busiReqBO);
        // Only assigned when pay items are sent; otherwise totalCharge and toPayAmount are left
        // unset on the update object.
        BigDecimal totalAmount;
        FscOrderPO set = new FscOrderPO();
        // updateShouldPay rebuilds items and returns the sum of the submitted payAmount values,
        // which becomes both the total charge and the amount still to pay.
        if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            totalAmount = this.updateShouldPay(busiReqBO);
            set.setTotalCharge(totalAmount);
            set.setToPayAmount(totalAmount);
        }
        set.setPayMethod(busiReqBO.getPayMethod());
        set.setPayChannel(busiReqBO.getPayChannel());
        set.setUpdateOperId(busiReqBO.getUserName());
        set.setUpdateOperName(busiReqBO.getName());
        set.setUpdateTime(new Date());
        set.setRemark(busiReqBO.getRemark());


        // The update matches on order id plus an allowed-state list, so the row is only changed
        // while it is in one of those states.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());

        // Whether the docking flag is 1 (possibly set by vail from the org lookup) selects which
        // two states count as editable.
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 1) {
            where.setOrderStates(Arrays.asList(1203, 1204));
        } else {
            where.setOrderStates(Arrays.asList(1099, 1));
        }
        // Rejects a missing order id before the conditional update is issued.
        if (where.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "结算单ID不可为空");
        }

        // Exactly one row must match; zero means the order is absent or in a state outside the
        // list, and the request fails.
        int count = fscOrderMapper.updateBy(set, where);
        if (count != 1) {
            throw new FscBusinessException("193204", "付款申请单不存在或状态不是草稿状态");
        }

        //附件更新
        this.insertAttachment(busiReqBO.getAttachmentList(), busiReqBO.getFscOrderId());

        // 保存下单时间,只更新，不删除
        this.updateExt(busiReqBO);

        FscUnifySettlePayBillUpdateBusiRspBO busiRspBO = new FscUnifySettlePayBillUpdateBusiRspBO();
        // 发起流程
        if (!"1".equals(busiReqBO.getSaveOrSubmit())) {
            // A null or non-"1" paySource gets the full submit path; paySource "1" only occupies
            // funds and starts no audit flow.
            if (Objects.isNull(busiReqBO.getPaySource()) || !"1".equals(busiReqBO.getPaySource())) {
                // 2（统一结算平台，不包含内部统一结算中心）更新资金计划项
                if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2) {
                    if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
                        this.updateContractPlanItem(busiReqBO, 2);
                    }
                }
                // Funds occupation runs before the audit flow, so a failed occupation throws
                // before any approval is created.
                occupyFundsPlan(busiReqBO, busiReqBO.getFscOrderId());
                invokeFscOrderStatusFlow(busiReqBO);
            } else {
                occupyFundsPlan(busiReqBO, busiReqBO.getFscOrderId());
            }
        } else {
            if ((Objects.isNull(busiReqBO.getPaySource()) || !"1".equals(busiReqBO.getPaySource())) &&
                    (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2)) {
                if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
                    this.updateContractPlanItem(busiReqBO, 2);
                }
            }

        }
        // Reached only when no step threw; every failure above surfaces as an exception, not as a
        // response code.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;
    }


    //更新资金计划关联表
    private void updateContractPlanItem(FscUnifySettlePayBillUpdateBusiReqBO busiReqBO, int type) {
        // Replaces this order's capital-plan relation rows: all are deleted, then one row is
        // inserted per plan item of every pay item.
        FscPlanPayItemPo planPayItemPo = new FscPlanPayItemPo();
        planPayItemPo.setFscOrderId(busiReqBO.getFscOrderId());

        // Delete-then-insert keeps the relation table an exact copy of the request; plan items
        // dropped from the request disappear.
        fscPlanPayItemMapper.deleteByFscOrderId(planPayItemPo);

        List<FscPlanPayItemPo> insertList = new ArrayList<>();

        for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
            // Each pay item must carry a non-null planItemBOs list here; vail only requires plan
            // items when the org is docked.
            for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
                fscPlanPayItemPo.setFscOrderId(busiReqBO.getFscOrderId());
                fscPlanPayItemPo.setShouldPayId(itemBO.getShouldPayId());
                fscPlanPayItemPo.setContractCapitalPlanId(planItemBO.getContractCapitalPlanId());
                // contractNum is the value vail copied from the capital plan lookup when docking
                // applied.
                fscPlanPayItemPo.setContractNum(planItemBO.getContractNum());
                fscPlanPayItemPo.setOccAmount(planItemBO.getOccAmount());
                fscPlanPayItemPo.setId(Sequence.getInstance().nextId());
                // Both callers in this class pass 2, so the type column is always set to 2 from
                // here.
                if (type == 2) {
                    fscPlanPayItemPo.setType(type);
                }
                insertList.add(fscPlanPayItemPo);
            }
        }
        // Two pay items with one and two plan items give three rows; if nothing is inserted,
        // including an empty list, the method throws.
        int i = fscPlanPayItemMapper.insertBatch(insertList);
        if (i < 1) {
            throw new BusinessException("8888", "插入资金计划关联表失败");
        }
    }

    /**
     * Writes unify-settlement fields, pay date and equipment flag onto the existing extension row;
     * it never inserts one.
     */
    private void updateExt(FscUnifySettlePayBillUpdateBusiReqBO atomReqBO) {
        FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
        // Unify fields are only filled for platform flag 1 or 2 and when pay items are sent.
        if (atomReqBO.getDockPaySettlePlatFormYn() != null && (atomReqBO.getDockPaySettlePlatFormYn() == 1 || atomReqBO.getDockPaySettlePlatFormYn() == 2)
            && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            // Without a unifyOrgId in the request, the org, department and person are resolved
            // remotely from agentAccount; otherwise they are copied from the request.
            if (atomReqBO.getUnifyOrgId() == null) {
                //获取token并获取结算人员信息
                //1.获取token
                PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
                pebExtUnifySettleTokenQryAbilityReqBO.setUserId(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                log.info("调用订单中心获取token出参:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
                // A null response or empty token data stops the edit before the person lookup.
                if (pebExtUnifySettleTokenQryAbilityRspBO == null || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                    throw new BusinessException("8888", "获取token失败");
                }

                //2.获取统一结算人员信息，并进行更新
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                // The token from the first call authorises the person lookup, so the two calls
                // must run in this order.
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                settlePersonQryAbilityReqBO.setUSER_NAME(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参:" + atomReqBO.getAgentAccount());
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                if (!"0000".equals(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                }
                // Only the first returned row is used, and its SUB_ORG_ID must be present.
                if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                    throw new BusinessException("8888", "未查询到统一结算人员信息");
                }
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                    throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
                }
                fscOrderExtPo.setUnifyOrgId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
                fscOrderExtPo.setUnifyOrgName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_NAME());
                fscOrderExtPo.setUnifyComCode(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getCOM_CODE());
                fscOrderExtPo.setUnifyDeptId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_ID());
                fscOrderExtPo.setUnifyDeptName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_NAME());
                fscOrderExtPo.setUnifyUserId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_ID());
                fscOrderExtPo.setUnifyUserName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_NAME());

                // In this branch ext1 holds the looked-up USER_ID as text; in the other branch it
                // holds the request's handlerUserId.
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID() != null) {
                    fscOrderExtPo.setExt1(String.valueOf(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()));
                }
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
            } else {
                fscOrderExtPo.setUnifyOrgId(atomReqBO.getUnifyOrgId());
                fscOrderExtPo.setUnifyOrgName(atomReqBO.getUnifyOrgName());
                fscOrderExtPo.setUnifyComCode(atomReqBO.getUnifyComCode());
                fscOrderExtPo.setUnifyDeptId(atomReqBO.getUnifyDeptId());
                fscOrderExtPo.setUnifyDeptName(atomReqBO.getUnifyDeptName());
                fscOrderExtPo.setUnifyUserId(atomReqBO.getUnifyUserId());
                fscOrderExtPo.setUnifyUserName(atomReqBO.getUnifyUserName());

                fscOrderExtPo.setExt1(atomReqBO.getHandlerUserId());
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
                fscOrderExtPo.setExt3(atomReqBO.getColmunCode());
                fscOrderExtPo.setExt4(atomReqBO.getColmunName());
                fscOrderExtPo.setFuncAccountId(atomReqBO.getFuncAccountId());
                fscOrderExtPo.setFuncAccountName(atomReqBO.getFuncAccountName());
                // Marks the extension row as sourced from request-supplied unify data.
                fscOrderExtPo.setPaySource("1");
            }
            fscOrderExtPo.setAgentAccount(atomReqBO.getAgentAccount());
        }
        // Nothing is written unless payDate or isEquipPurchase is non-null, so unify fields built
        // above are dropped when both are null; the order id is also only set here.
        if (atomReqBO.getPayDate() != null || atomReqBO.getIsEquipPurchase() != null) {
            fscOrderExtPo.setFscOrderId(atomReqBO.getFscOrderId());
            fscOrderExtPo.setPayDate(atomReqBO.getPayDate());
            fscOrderExtPo.setIsEquipPurchase(atomReqBO.getIsEquipPurchase());
            // At least one row must be updated, so the extension row must already exist for this
            // order.
            int insert = fscOrderExtMapper.updateByFscOrderId(fscOrderExtPo);
            if (insert < 1) {
                throw new BusinessException("8888", "修改信息扩展表失败");
            }
        }
    }

    /**
     * Validates capital plan usage when the user's org is docked, and fills in each plan item's
     * contract number for later use.
     */
    private void vail(FscUnifySettlePayBillUpdateBusiReqBO busiReqBO) {
        //1查询用户机构是否预占，预占为True
        Boolean IsDock = false;
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
        if ("1".equals(busiReqBO.getIsprofess())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(busiReqBO.getOrgId());
            umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            // A non-"0000" code or a missing detail object aborts with an org lookup error.
            if (!"0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) || umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                throw new FscBusinessException("191000", "用户机构查询失败");
            }

            if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() == 1) {
                IsDock = true;
                busiReqBO.setDockPaySettlePlatFormYn(1);
            }
        }
        Boolean finalIsDock = IsDock;
        //当预占时资金计划和计划资金不可为空
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            if (finalIsDock) {
                if (CollectionUtils.isEmpty(fscOrderPayItemBO.getPlanItemBOs())) {
                    throw new FscBusinessException("191000", "资金计划为空");
                }
                for (FscContractPlanItemBO itemBO : fscOrderPayItemBO.getPlanItemBOs()) {
                    if (itemBO.getContractCapitalPlanId() == null) {
                        throw new FscBusinessException("191000", "资金计划ID为空");
                    }
                    if (itemBO.getOccAmount() == null) {
                        throw new FscBusinessException("191000", "资金计划占用金额为空");
                    }
                }
            }
        });

        //当预占时校验资金计划和计划资金
        if (finalIsDock) {
            //1、校验资金计划
            List<Long> contractCapitalPlanIds = new ArrayList<>();
            // Plan ids are gathered across all items; the same id may appear more than once.
            for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
                List<Long> planIds = itemBO.getPlanItemBOs().stream().map(e -> e.getContractCapitalPlanId()).collect(Collectors.toList());
                contractCapitalPlanIds.addAll(planIds);
            }
            //判空
            FscContractCapitalPlanPo contractCapitalPlanQryPo = new FscContractCapitalPlanPo();
            contractCapitalPlanQryPo.setIds(contractCapitalPlanIds);
            // The local table lookup only has to return something; the balance check uses the
            // ability result below.
            List<FscContractCapitalPlanPo> contractCapitalPlanPos = fscContractCapitalPlanMapper.getList(contractCapitalPlanQryPo);

            if (CollectionUtils.isEmpty(contractCapitalPlanPos)) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }

            //调用能力查询资金计划
            FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO = new FscGetContractCapitalPlanListAbilityReqBO();
            fscGetContractCapitalPlanListAbilityReqBO.setContractCapitalPlanIds(contractCapitalPlanIds);
            fscGetContractCapitalPlanListAbilityReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            // Queries plan rows with agentAccount; an empty result is treated as no plan found.
            FscGetContractCapitalPlanListAbilityRspBO contractCapitalPlanList = fscGetContractCapitalPlanListAbilityService.getContractCapitalPlanList(fscGetContractCapitalPlanListAbilityReqBO);
            if (CollectionUtils.isEmpty(contractCapitalPlanList.getRows())) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }

            // toMap throws if the ability returns two rows with the same id.
            Map<Long, FscGetContractCapitalPlanListBo> capitalPlanPoMap = contractCapitalPlanList.getRows().stream().collect(Collectors.toMap(e -> e.getId(), Function.identity()));

            //2、校验资金计划可用余额是否足够用
            Map<Long, BigDecimal> planOccMap = new HashMap<>();

            for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
                for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                    //占用总额
                    if (!capitalPlanPoMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        throw new FscBusinessException("191000", "未查询到资金计划");
                    }
                    // Every referenced plan id must be in the ability result; its contract number
                    // is copied onto the request item for updateContractPlanItem.
                    planItemBO.setContractNum(capitalPlanPoMap.get(planItemBO.getContractCapitalPlanId()).getContractNum());

                    // Sums occupation per plan id: plan 10 used by two items with 300 and 500
                    // totals 800.
                    if (planOccMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        BigDecimal occAmt = planOccMap.get(planItemBO.getContractCapitalPlanId());
                        occAmt = occAmt.add(planItemBO.getOccAmount());
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), occAmt);
                    } else {
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), planItemBO.getOccAmount());
                    }
                }
            }
            // Each returned plan's amount caps its summed occupation; with the 800 above and
            // amount 700, the check throws.
            for (FscGetContractCapitalPlanListBo capitalPlanPo : contractCapitalPlanList.getRows()) {
                if (planOccMap.containsKey(capitalPlanPo.getId())) {
                    if (planOccMap.get(capitalPlanPo.getId()).compareTo(capitalPlanPo.getAmount()) > 0) {
                        throw new FscBusinessException("191000", "资金计划余额不足");
                    }
                }
            }
        }
    }

    /**
     * Rewrites the order's pay items and detail rows from the request and returns the sum of
     * requested pay amounts.
     */
    private BigDecimal updateShouldPay(FscUnifySettlePayBillUpdateBusiReqBO busiReqBO) {
        // Any exception from the assembly step is printed and processing continues with the item
        // rebuild.
        try {
            FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
            assemblyAtomReqBO.setPayOrderId(busiReqBO.getFscOrderId());
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BigDecimal totalAmount = new BigDecimal(0);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
        orderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        // Current items joined with their should-pay rows, keyed by shouldPayId; loaded before any
        // delete below, and toMap throws on a repeated shouldPayId.
        List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getListWithShouldPay(orderPayItemPO);
        Map<Long, FscOrderPayItemPO> map = list.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, fscOrderPayItemPO1 -> fscOrderPayItemPO1));
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            // Captured before handlePayDetail reduces the item's payAmount, so the new pay item
            // row keeps the requested figure.
            BigDecimal currentPayAmount = fscOrderPayItemBO.getPayAmount();
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());

            // Every submitted shouldPayId must already be an item of this order; a missing key
            // leaves this null.
            FscOrderPayItemPO fscOrderPayItemPO = map.get(fscOrderPayItemBO.getShouldPayId());
            //校验完，进行保存
            BigDecimal payAmt = fscOrderPayItemPO.getPayAmount();
            // 修改应付单已经申请付款的金额
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setObjectId(fscOrderPayItemPO.getObjectId());
            fscShouldPayPO.setObjectType(fscOrderPayItemPO.getObjectType());
            // When bill order ids are sent, the object id is cleared and the first bill id becomes
            // the settle id.
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                fscShouldPayPO.setObjectId(null);
                fscShouldPayPO.setSettleId(fscOrderPayItemBO.getFscBillOrderIdList().get(0));
            }
            // shouldPayMethod must be non-null here; method 2 with bills and inspExecution other
            // than "2" forces objectType 8.
            if (busiReqBO.getShouldPayMethod() == 2 && !CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList()) && !"2".equals(fscOrderPayItemPO.getInspExecution())) {
                fscShouldPayPO.setObjectType(8);
            }else if(busiReqBO.getShouldPayMethod() == 2 && fscOrderPayItemPO.getShouldPayType()!= null
                    && fscOrderPayItemPO.getShouldPayType() == 16){
                    // For should-pay type 16, the settle id comes from the order found by orderNo,
                    // keeping the earlier value when none is found.
                    Long fscOrderPO = fscOrderMapper.getOrderIdByNo(busiReqBO.getOrderNo());
                    fscShouldPayPO.setSettleId(Objects.nonNull(fscOrderPO)? fscOrderPO: fscShouldPayPO.getSettleId());
            }
            // Only the change is applied: previously 400, now 600 sends +200; now 300 sends -100.
            if (Objects.nonNull(payAmt)) {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(payAmt));
            } else {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            }
            // Anything but one updated row is reported as the payment exceeding the pending
            // amount.
            int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count1 != 1) {
                throw new FscBusinessException("193204", "付款金额大于待付金额！");
            }

            // With bills, amounts from earlier ORDER details are moved back from paying to to-pay
            // on each settle order before those details are deleted.
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
                fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
                fscOrderPayDetailPO.setSettleType(FscConstants.SettleType.ORDER);
                List<FscOrderPayDetailPO> fscOrderPayDetailPOList = fscOrderPayDetailMapper.queryListWithSettleId(fscOrderPayDetailPO);
                if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                    fscOrderPayDetailPOList.stream().filter(e -> Objects.nonNull(e.getSettleId())).forEach(e -> {
                        FscOrderPO req = new FscOrderPO();
                        req.setFscOrderId(e.getSettleId());
                        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(req);
                        if (Objects.nonNull(fscOrderPO)) {
                            // Example: toPay 1000, paying 200, detail 200 gives toPay 1200 and
                            // paying 0; both amounts on the settle order must be non-null.
                            fscOrderPO.setToPayAmount(fscOrderPO.getToPayAmount().add(e.getPayAmount()));
                            fscOrderPO.setPayingAmount(fscOrderPO.getPayingAmount().subtract(e.getPayAmount()));
                            fscOrderMapper.updateById(fscOrderPO);
                        }
                    });

                }
            }
            //先删除支付明细表中的应付单数据
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            // Old details for this order and should-pay are removed so handlePayDetail can
            // regenerate them without duplicates.
            fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
            fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscOrderPayDetailMapper.deleteByFscOrderId(fscOrderPayDetailPO);
            //根据应付信息 生成支付申请详情支付单组成 以及 支付明细信息
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            // handlePayDetail looks up the should-pay with the criteria built above and consumes
            // the item's payAmount while splitting it.
            this.handlePayDetail(fscShouldPayPO,busiReqBO, fscOrderPayItemBO,po);

            po.setFscOrderId(busiReqBO.getFscOrderId());
            // Every rebuild issues fresh item ids; old item rows are deleted below.
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(currentPayAmount);
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                po.setSettleId(fscOrderPayItemBO.getFscBillOrderIdList().get(0));
            }
            fscOrderPayItemPOs.add(po);
        }
        //删除支付单和规则配置综合支付单明细的关联关系。使用busiReqBO中提供的fscOrderId进行查询即可
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        // All items of the order are deleted after the loop, which relied on the map loaded from
        // them earlier.
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);

        //增加支付单和规则配置综合支付单明细的关联关系
        if(!CollectionUtils.isEmpty(fscOrderPayItemPOs)){
            // An empty list skips the insert, leaving the order with no pay items.
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        }
        return totalAmount;
    }

    /**
     * 支付申请单关联销售单生成支付单
     *
     * @param fscShouldPayPO
     */
    public void handlePayDetail(FscShouldPayPO fscShouldPayPO ,FscUnifySettlePayBillUpdateBusiReqBO busiReqBO,FscOrderPayItemBO fscOrderPayItemBO ,FscOrderPayItemPO po) {
        // Splits a should-pay amount across the sale order items and inserts one detail row per
        // item with an outstanding balance.
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        //组成支付单明细应付单申请金额
        //获取当前应付单的所有信息
        FscShouldPayPO shouldPay = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        //判断当前应付单是否存在订单信息 不存在时记录错误日志（统筹支付无订单信息）
        if (Objects.isNull(shouldPay.getOrderId())) {
            log.error("当前应付单无订单号信息");
        }
        //预付款的情况下去销售单里面去校验，避免重复支付
        if (FscConstants.SettleType.ORDER.equals(busiReqBO.getSettleType())
                && FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
            FscOrderRelationPO fscOrderRelationPO = fscOrderRelationMapper.getByOrderId(shouldPay.getOrderId());
            //预付款金额如果大于（应付-已开票）的金额并抛出异常
            if (shouldPay.getToPayAmount().subtract(fscOrderRelationPO.getSettleAmt()).compareTo(fscOrderPayItemBO.getPayAmount()) < 0) {
                throw new FscBusinessException("194203", shouldPay.getOrderNo() + "订单已提交开票申请，当前选择预付款的付款金额不能超过（订单应付金额-已开票金额）");
            }
        }
        //查询销售单列表信息用作生成支付单条目使用
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // Only the first page of up to 1000 sale rows is read.
        saleDetailsReqBO.setPageSize(1000);
        saleDetailsReqBO.setOrderId(shouldPay.getOrderId());
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A non-"0000" code is rethrown with the remote code and description.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }

        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        //根据应付单关联订单关系 生成支付单
        FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
        fscOrderPayDetailPOReq.setOrderId(shouldPay.getOrderId());
        fscOrderPayDetailPOReq.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
        List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
        // Empty when there are no prior details, so every item then starts with nothing already
        // paid.
        Map<Long, BigDecimal> payDetailMap;
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            payDetailMap = payDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderId
                    , Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            payDetailMap = new HashMap<>();
        }
        shouldPay.setPayAmount(fscOrderPayItemBO.getPayAmount());
        // Walks each item of the first child order of every sale row.
        saleDetailsRspBO.getRows().forEach(e -> e.getChildOrderList().get(0).getOrderItemList().forEach(item -> {
            //待支付金额为空 的情况下跳过
            if (shouldPay.getPayAmount().compareTo(BigDecimal.ZERO)<= 0) {
                return; }
            //校验完，进行保存
            BigDecimal orderAmount;
            // isprofess "0" takes the purchase fee, otherwise the sale fee, converted with new
            // BigDecimal.
            if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())) {
                orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
            } else {
                orderAmount = new BigDecimal(item.getSaleFeeMoney());
            }
            //保留一份销售单的初始金额用作插入orderAmount字段
            BigDecimal initOrderAmt = orderAmount;
            BigDecimal payOrderAmount = BigDecimal.ZERO;
            if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId())))) {
                payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));
            }
            //单个销售单条目校验规则
            orderAmount = orderAmount.subtract(payOrderAmount);
            //单个销售单条目金额为零，不生成对应支付单 逻辑跳过
            if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                return;
            }
            //预付款待支付费用，扣减对应的已开票金额
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
            fscOrderPayDetailPO.setSettleType(busiReqBO.getSettleType());
            fscOrderPayDetailPO.setOrderId(Objects.isNull(e.getOrderId()) ? null : Long.valueOf(e.getOrderId()));
            fscOrderPayDetailPO.setOrderItemId(Objects.isNull(item.getOrderItemId()) ? null : Long.valueOf(item.getOrderItemId()));
            fscOrderPayDetailPO.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
            fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
            fscOrderPayDetailPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
            fscOrderPayDetailPO.setOrderAmount(initOrderAmt);
            fscOrderPayDetailPO.setBeforeLeaveAmount(orderAmount);
            fscOrderPayDetailPO.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
            fscOrderPayDetailPO.setCreateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
            fscOrderPayDetailPO.setCreateTime(new Date());
            fscOrderPayDetailPO.setUpdateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
            fscOrderPayDetailPO.setUpdateTime(new Date());
            //设置应付单的来源id
            if (fscShouldPayPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                //如果应付单object_type是开票类型 settle_id放object_id
                fscOrderPayDetailPO.setSettleId(fscShouldPayPO.getObjectId());
            } else {
                //其余情况 settle_id放应付单目前存的来源id（settle_id）
                fscOrderPayDetailPO.setSettleId(fscShouldPayPO.getSettleId());
            }
            // Greedy split: request 500 over balances 300 and 400 gives rows of 300, then 200,
            // leaving 0.
            if (fscOrderPayItemBO.getPayAmount().compareTo(orderAmount) > 0) {
                fscOrderPayDetailPO.setPayAmount(orderAmount);
                fscOrderPayItemBO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(orderAmount));
            } else {
                fscOrderPayDetailPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
                fscOrderPayItemBO.setPayAmount(BigDecimal.ZERO);
            }
            fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
        }));
        if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
            // A non-empty batch must insert at least one row, otherwise the edit fails.
            int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
            if (count == 0) {
                throw new FscBusinessException("194203", "插入订单支付明细异常");
            }
        }

    }

    /**
     * Creates the approval instance for the order, then advances its status and notifies the to-do
     * service.
     */
    private void invokeFscOrderStatusFlow(FscUnifySettlePayBillUpdateBusiReqBO busiReqBO) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // userId and orgId are converted with toString, so both must be non-null on submit.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // Platform flag 2 replaces the menu id with busiCode as process key, or with menu M001013
        // when busiCode is null.
        uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2) {
            uacNoTaskAuditCreateReqBO.setMenuId(null);
            if (busiReqBO.getBusiCode() != null) {
                uacNoTaskAuditCreateReqBO.setProcDefKey(busiReqBO.getBusiCode());
            } else {
                uacNoTaskAuditCreateReqBO.setMenuId("M001013");
            }

        }
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        //流程相关参数配置
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // One audit object of the pay-apply type whose id is this order.
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(busiReqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(busiReqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);

        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);

        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // Sums each item's current payAmount into the flow variable payAmount.
        BigDecimal payAmount = BigDecimal.ZERO;
        for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
            payAmount = payAmount.add(payItem.getPayAmount());
        }

        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", payAmount);
        // Only the first item's should-pay type decides payType: 1 for advance, arrival,
        // acceptance or payment pre-pay types, else 2.
        Long shouldPayId = busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setShouldPayId(shouldPayId);
        FscShouldPayPO model = fscShouldPayMapper.getModelBy(fscShouldPayPo);
        if (model.getShouldPayType().equals(FscConstants.ShouldPayType.ADVANCE_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
            variables.put("payType", 1);
        } else {
            variables.put("payType", 2);
        }

        uacNoTaskAuditCreateReqBO.setVariables(variables);
        //获取流程信息
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        // A non-"0000" code stops before any status change.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // The status request is copied field by field from the request through JSON.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // Either a found flow or an unfinished audit adds the auditFlag parameter to the status
        // change.
        if (!uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        if (!uacNoTaskAuditCreateRspBO.getFinish()) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        // The status flow gets CANCEL as current status and the order id; a non-"0000" reply
        // aborts.
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }

        //自动同步通知待办消息
        try {
            taskTodoWaitService.syncNotifyPayBillWaitDone(busiReqBO.getFscOrderId());
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e);
        }

    }

    /**
     * Replaces payment attachments for the order; a null or empty list leaves existing ones
     * untouched.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            // Existing rows are only deleted when the query finds some.
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(deletPo);
            }
            fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                // Each attachment gets a new id, and objId and fscOrderId both hold the order id.
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                fscAttachmentPo.setObjId(fscOrderId);
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * Sends a capital-plan occupation for the order's operate-plan rows and logs the push, whether
     * it works or fails.
     */
    private void occupyFundsPlan(FscUnifySettlePayBillUpdateBusiReqBO atomReqBO, Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        // The stored tradeMode is copied onto the request before the guard below reads it.
        atomReqBO.setTradeMode(fscOrder.getTradeMode());
        // Acts only with pay items, platform flag 2 and trade mode 2.
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()) && atomReqBO.getDockPaySettlePlatFormYn() != null && atomReqBO.getDockPaySettlePlatFormYn() == 2 && atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2) {
            List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
            // No operate-plan rows means nothing to occupy and no push log.
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
            // The log starts at status 0 and only becomes 1 after a "0000" reply.
            logReqBO.setPushStatus(0);
            logReqBO.setObjectId(fscOrderId);
            logReqBO.setCreateTime(new Date());
            logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);

            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(fscOrderId);
            // The extension row supplies the fallback orgId when a plan row has none, so it is
            // expected to exist.
            orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
            try {

                QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
                qryUnifySettleTokenReqBO.setUserId(atomReqBO.getAgentAccount());
                QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
                // A token failure throws inside the try, so it is also logged with status 0.
                if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
                }
                logReqBO.setObjectNo(fscOrder.getOrderNo());
                FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                for (FscOperateCapitalPlanPO x : list) {
                    JSONObject bo = new JSONObject();
                    bo.put("period", x.getPeriod());
                    bo.put("itemId", x.getItemId());
                    bo.put("itemName", x.getItemName());
                    bo.put("controlMode", x.getControlMode());
                    bo.put("exeType", "ZY");
                    bo.put("planAmount", x.getPlanAmount());
                    bo.put("amount", x.getUseAmount());
                    bo.put("fromSource", "EBAY");
                    bo.put("contractNum", x.getContractNum());
                    // BILL control mode also carries the order id and number as billId and
                    // billNum.
                    if ("BILL".equals(x.getControlMode())) {
                        bo.put("billId", fscOrderId);
                        bo.put("billNum", fscOrder.getOrderNo());
                    }
                    bo.put("recOrgName", fscOrder.getPayeeName());
                    bo.put("fromBillId", fscOrderId + "");
                    bo.put("fromBillLineId", x.getId());
                    bo.put("deptId", x.getDeptId());
                    bo.put("deptName", x.getDeptName());
                    bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                    // "YFK" passes through for both bill types; any other value maps to HTJS and
                    // FK.
                    bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                    bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                    jsonArray.add(bo);
                }
                jsonObject.put("head", jsonArray);
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.add(jsonObject);
                // The payload sent, an array holding one object whose head is the line array, is
                // also stored as push data.
                logReqBO.setPushData(jsonArray1.toJSONString());
                planReqBO.setJsonObject(jsonArray1);
                planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
                FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
                logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
                logReqBO.setRespData(fundingPlanRspBO.getRespData());
                logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
                // A non-"0000" reply is rethrown in the catch below after the log, still at status
                // 0, is saved.
                if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", "占用/释放资金计划失败：" + fundingPlanRspBO.getRespData());
                }
                logReqBO.setPushStatus(1);
            } catch (Exception e) {
                // Saves the failed push log, then rethrows every failure as an
                // FscBusinessException with the original message.
                fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
                throw new FscBusinessException("190000", e.getMessage());
            }
            // Reached only on success, saving the log with status 1.
            fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
        }
    }
}

/*
 * Edits an existing payment application order and, unless the request is a plain save, pushes it
 * into approval and funds-plan occupation. dealPayBillUpdate drives everything: vail validates and
 * enriches the request, updateShouldPay rebuilds the order's should-pay links and per-order pay
 * details through handlePayDetail, and then the order row is updated under a state filter.
 * Attachments, contract capital plan links and draft bindings are replaced by delete-then-insert
 * or release-then-occupy steps, and the extension row is updated in place. The request object is
 * shared mutable state: vail sets the docking flag and contract numbers, handlePayDetail consumes
 * item pay amounts that updateShouldPay then restores, and occupyFundsPlan overwrites the trade
 * mode. Failures surface as FscBusinessException or BusinessException with a code and message, and
 * where a remote response code is checked, anything other than 0000 is treated as failure.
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
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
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
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountSerialPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.fsc.po.FscDraftInfoPO;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
@Service
public class FscPayBillUpdateBusiServiceImpl implements FscPayBillUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillUpdateBusiServiceImpl.class);

    /**
     * Tab id passed to the sales-detail query in handlePayDetail; the saleOrderTabId property
     * overrides the default 30001.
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
    private FscAccountSerialMapper fscAccountSerialMapper;
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;

    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    /**
     * Business name and code sent with the delete-order status flow that dealCopyFscOrder runs
     * against the source order.
     */
    public static final String BUSI_NAME = "支付单删除";

    public static final String BUSI_CODE = "1199";
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscReleaseFundPlanAbilityService fscReleaseFundPlanAbilityService;

    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Step order matters here. vail must run first, because it may set the docking flag and fills
     * in the contract numbers on plan items that updateContractPlanItem later writes.
     * updateShouldPay must run before the order row update, because it returns the new total. A
     * null FscOrderPayItemBOS list fails inside vail, so callers pass an empty list when there are
     * no items.
     */
    @Override
    public FscPayBillUpdateBusiRspBO dealPayBillUpdate(FscPayBillUpdateBusiReqBO busiReqBO) {

        //1.参数校验
        vail(busiReqBO);

        //2.更新支付申请单主表
        FscOrderPO set = new FscOrderPO();
        // With pay items, totalCharge and toPayAmount are both set to the sum of the requested
        // item amounts, e.g. items of 300 and 200 give 500 for each. With no items, the set object
        // leaves both fields unset.
        if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            BigDecimal totalAmount = updateShouldPay(busiReqBO);
            set.setTotalCharge(totalAmount);
            set.setToPayAmount(totalAmount);
        }

        set.setPayMethod(busiReqBO.getPayMethod());
        set.setPayChannel(busiReqBO.getPayChannel());
        set.setUpdateOperId(busiReqBO.getUserName());
        set.setUpdateOperName(busiReqBO.getName());
        set.setUpdateTime(new Date());
        set.setRemark(busiReqBO.getRemark());
        set.setOrderName(busiReqBO.getOrderName());
        set.setPaymentMethod(busiReqBO.getPaymentMethod());

        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        // The state filter depends on the docking flag. Flag 1 lets the update match orders in
        // state 1203 or 1204; any other value, null included, requires the CANCEL state constant.
        // An existing id whose order is in another state therefore updates nothing.
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 1) {
            where.setOrderStates(Arrays.asList(1203, 1204));
        } else {
            where.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        int count = fscOrderMapper.updateBy(set, where);

        // Zero matched rows, from a wrong id or a wrong state, stop the edit with 193204 before
        // attachments, extension data, plan links or drafts are touched.
        if (count != 1) {
            throw new FscBusinessException("193204", "付款申请单不存在或状态不是草稿状态");
        }

        //更新附件
        insertAttachment(busiReqBO.getAttachmentList(), busiReqBO.getFscOrderId());

        //更新扩展信息
        updateExt(busiReqBO);

        FscPayBillUpdateBusiRspBO busiRspBO = new FscPayBillUpdateBusiRspBO();
        // Any saveOrSubmit value other than "1", null included, takes the submit path: plan links,
        // then an approval or platform status flow, then funds-plan occupation. The value "1" only
        // rewrites the plan links before the shared draft step.
        if (!"1".equals(busiReqBO.getSaveOrSubmit())) {
            //如果是报账平台并且有资金计划list时
            if (null != busiReqBO.getDockPaySettlePlatFormYn() && busiReqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
                // Type 1 links are written before the platform status flow runs. This path also
                // puts the order id on the response, while the approval path below only adds audit
                // notices.
                updateContractPlanItem(busiReqBO, 1);
                //非草稿时调用状态流 审核中
                invokeStatusFlowPlatForm(busiReqBO);
                busiRspBO.setFscOrderId(busiReqBO.getFscOrderId());
            } else {
                // Java gives && precedence over ||, so this reads as (flag 2 and items present) or
                // (isprofess "0" and trade mode 1). The trade mode is whatever the request
                // carries, since occupyFundsPlan replaces it from the stored order only
                // afterwards.
                if ((null != busiReqBO.getDockPaySettlePlatFormYn() && busiReqBO.getDockPaySettlePlatFormYn() == 2) && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())
                        || ("0".equals(busiReqBO.getIsprofess()) && busiReqBO.getTradeMode() != null && busiReqBO.getTradeMode() == 1)) {
                    // When neither case holds, the existing plan links stay as they were and the
                    // approval flow still runs.
                    updateContractPlanItem(busiReqBO, 2);
                }
                //非草稿时调用状态流
                invokeFscOrderStatusFlow(busiReqBO, busiRspBO);

            }
            //提交时做资金计划占用
            occupyFundsPlan(busiReqBO, busiReqBO.getFscOrderId());
        } else {

            //保存时如果是报账平台并且有资金计划list时
            if (null != busiReqBO.getDockPaySettlePlatFormYn() && busiReqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
                // On save, the platform flow with items writes type 1 links and every other case
                // writes type 2 links. The else branch also runs with no pay items, and then
                // updateContractPlanItem only clears the existing links.
                updateContractPlanItem(busiReqBO, 1);
            } else {
                //保存时也要增加资金计划关联表
                updateContractPlanItem(busiReqBO, 2);
            }
        }

        //更新草稿
        updateDraft(busiReqBO);

        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");

        return busiRspBO;

    }

    /**
     * 拷贝支付申请单
     *
     * @param busiReqBO
     * @return
     */
    private Long dealCopyFscOrder(FscPayBillUpdateBusiReqBO busiReqBO) {
        // Creates a child copy of the order named by the request. The child gets a new id, a
        // parentOrderId and an order number built from the parent's number plus a per-parent
        // serial. The extension row, pay items and pay details are copied under the new id. The
        // source order then goes through a delete status flow, and the new child id is returned.
        Long parentOrderId = null;
        String orderNo = "";
        String newOrderNo = "";
        Long fscOrderId = null;
        //子单生成逻辑
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(busiReqBO.getFscOrderId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);
        parentOrderId = modelBy.getFscOrderId();
        orderNo = modelBy.getOrderNo();
        // When the source is itself a child, numbering follows its parent: the copy links to that
        // parent id and takes that parent's number as prefix, so copies of a copy stay one level
        // below the same parent.
        if (modelBy.getParentOrderId() != null) {
            parentOrderId = modelBy.getParentOrderId();
            FscOrderPO parentPO = new FscOrderPO();
            parentPO.setFscOrderId(modelBy.getParentOrderId());
            parentPO = fscOrderMapper.getModelBy(parentPO);
            orderNo = parentPO.getOrderNo();
        }
        //查询序列
        FscAccountSerialPO fscAccountSerialPO = new FscAccountSerialPO();
        // Serial rows are keyed by the prefix order number. Example: prefix P100 with no row yet
        // inserts serial 1 and yields P100-1, while an existing row holding 3 yields P100-3 from
        // the value read before updateSerialNumber is called.
        fscAccountSerialPO.setClaimNo(orderNo);
        fscAccountSerialPO = fscAccountSerialMapper.getModelBy(fscAccountSerialPO);
        if (fscAccountSerialPO == null) {
            FscAccountSerialPO insertSerialPO = new FscAccountSerialPO();
            insertSerialPO.setSerialId(Sequence.getInstance().nextId());
            insertSerialPO.setSerialNumber(1);
            insertSerialPO.setClaimNo(orderNo);
            fscAccountSerialMapper.insert(insertSerialPO);
            newOrderNo = orderNo + "-" + 1;
        } else {
            FscAccountSerialPO updateSerialPO = new FscAccountSerialPO();
            updateSerialPO.setSerialId(fscAccountSerialPO.getSerialId());
            fscAccountSerialMapper.updateSerialNumber(updateSerialPO);
            newOrderNo = orderNo + "-" + fscAccountSerialPO.getSerialNumber();
        }
        // A fastjson serialize-and-parse round trip gives a separate FscOrderPO that carries every
        // serialized field; the id, parent and number are then overwritten.
        FscOrderPO childPO = JSONObject.parseObject(JSON.toJSONString(modelBy), FscOrderPO.class);
        fscOrderId = Sequence.getInstance().nextId();
        childPO.setFscOrderId(fscOrderId);
        childPO.setParentOrderId(parentOrderId);
        childPO.setOrderNo(newOrderNo);
        log.debug("复制fsc_order: {}", JSON.toJSONString(childPO));
        fscOrderMapper.insert(childPO);
        //插入结算业务扩展信息
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(busiReqBO.getFscOrderId());
        // The extension row is copied only if the source has one, and the same PO instance is
        // re-keyed to the child id before the insert.
        fscOrderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if (fscOrderExtPO != null) {
            fscOrderExtPO.setFscOrderId(fscOrderId);
            fscOrderExtMapper.insert(fscOrderExtPO);
        }
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        // Each copied pay item and pay detail gets a fresh sequence id, so the inserts do not
        // collide with the source rows, which remain in place.
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
            for (FscOrderPayItemPO po : fscOrderPayItemPOS) {
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
            }
            log.debug("复制fsc_order_pay_item: {}", JSON.toJSONString(fscOrderPayItemPOS));
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOS);
        }

        //复制fsc_order_pay_detail表
        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
        fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscOrderPayDetailPO> fscOrderPayDetailPOS = fscOrderPayDetailMapper.getList(fscOrderPayDetailPO);
        if (!CollectionUtils.isEmpty(fscOrderPayDetailPOS)) {
            for (FscOrderPayDetailPO po : fscOrderPayDetailPOS) {
                po.setPayDetailId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
            }
            log.debug("复制fsc_order_pay_detail: {}", JSON.toJSONString(fscOrderPayDetailPOS));
            fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOS);
        }

        //删除原单状态流
        Map<String,Object> paramMap = new HashMap<>(4);
        // The delete flag is passed with the source order's current state. A non-0000 reply aborts
        // with 193108, which happens after the child rows have already been inserted.
        paramMap.put("cancelFlag",FscConstants.BillOrderCancelFlag.DELETE_ORDER);
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        flowAtomReqBO.setCurStatus(modelBy.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(paramMap);

        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }
        return fscOrderId;
    }

    /**
     * 调用fscOrderStatusFlow
     *
     * @param busiReqBO 请求入参
     */
    private void invokeStatusFlowPlatForm(FscPayBillUpdateBusiReqBO busiReqBO) {

        //调用状态流
        FscOrderPO orderPO = new FscOrderPO();
        // The current state is read fresh from the stored order rather than taken from the
        // request, and unlike the approval path no paramMap is sent. A non-0000 reply raises
        // 190000.
        orderPO.setFscOrderId(busiReqBO.getFscOrderId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(orderPO);

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(modelBy.getOrderState());
        log.debug("统一结算平台付款单状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        log.debug("统一结算平台付款单状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

    }

    /**
     * 更新资金计划关联表
     *
     * @param busiReqBO
     */
    private void updateContractPlanItem(FscPayBillUpdateBusiReqBO busiReqBO, int type) {
        //删除该支付单下的资金计划关联表
        FscPlanPayItemPo planPayItemPo = new FscPlanPayItemPo();
        // Replaces every plan link of the order: the delete runs first, then one row is built per
        // plan item of each pay item. Example: pay items carrying two plan items and one plan item
        // give three rows, each with its pay item's shouldPayId and a fresh id. The request's item
        // list and each item's planItemBOs must be non-null for the loops.
        planPayItemPo.setFscOrderId(busiReqBO.getFscOrderId());
        fscPlanPayItemMapper.deleteByFscOrderId(planPayItemPo);

        List<FscPlanPayItemPo> insertList = new ArrayList<>();
        for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
            for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
                fscPlanPayItemPo.setFscOrderId(busiReqBO.getFscOrderId());
                fscPlanPayItemPo.setShouldPayId(itemBO.getShouldPayId());
                fscPlanPayItemPo.setContractCapitalPlanId(planItemBO.getContractCapitalPlanId());
                fscPlanPayItemPo.setContractNum(planItemBO.getContractNum());
                fscPlanPayItemPo.setOccAmount(planItemBO.getOccAmount());
                fscPlanPayItemPo.setId(Sequence.getInstance().nextId());
                // Only type 2 is written into the row; type 1 leaves the field unset on the PO.
                if (type ==2) {
                    fscPlanPayItemPo.setType(type);
                }
                insertList.add(fscPlanPayItemPo);
            }
        }
        // An empty request produces an empty batch, which is skipped, so the order keeps no plan
        // links after the delete above.
        if (insertList.isEmpty()) {
            return;
        }
        // A batch that reports fewer than one inserted row raises BusinessException 8888.
        int i = fscPlanPayItemMapper.insertBatch(insertList);
        if (i < 1) {
            throw new BusinessException("8888", "插入资金计划关联表失败");
        }
    }

    /**
     * 更新fsc_order_ext表
     *
     * @param atomReqBO 入参
     */
    private void updateExt(FscPayBillUpdateBusiReqBO atomReqBO) {
        // Fills one extension PO in two stages. First come the unify-settle organisation and
        // person fields, when the docking flag is 1 or 2 and pay items exist; then the pay date
        // and the equipment flag. The single update is issued only if payDate or isEquipPurchase
        // is non-null, so when both are null nothing is written, the unify fields included.
        FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
        if (null != atomReqBO.getDockPaySettlePlatFormYn() && (atomReqBO.getDockPaySettlePlatFormYn() == 1 || atomReqBO.getDockPaySettlePlatFormYn() == 2) && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            //是否手动选择的机构人员
            if (null == atomReqBO.getUnifyOrgId()) {
                // A null unifyOrgId means nothing was picked by hand, so the person is resolved
                // remotely. A token is fetched for the agent account, and the person query then
                // runs with that token and the same account as user name.
                PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
                pebExtUnifySettleTokenQryAbilityReqBO.setUserId(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                // 不记录token本身
                log.info("调用订单中心获取token出参:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
                // A null response or an empty token string stops here with 8888, before the person
                // query.
                if (pebExtUnifySettleTokenQryAbilityRspBO == null || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                    throw new BusinessException("8888", "获取token失败");
                }
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                settlePersonQryAbilityReqBO.setUSER_NAME(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参:USER_NAME=" + atomReqBO.getAgentAccount());
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                if (!"0000".equals(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                }
                // Only the first returned row is used. It must exist and carry a SUB_ORG_ID;
                // otherwise 8888 is raised before any field is set.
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
                // ext1 stores the remote USER_ID as a string only when it is present, while ext2
                // always takes the request's business nature.
                if (null != pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()) {
                    fscOrderExtPo.setExt1(String.valueOf(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()));
                }
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
            } else {
                //保存前端传过来的
                fscOrderExtPo.setUnifyOrgId(atomReqBO.getUnifyOrgId());
                // Hand-picked values are copied as given, with no remote check, and ext1 here
                // takes handlerUserId instead of a remote user id.
                fscOrderExtPo.setUnifyOrgName(atomReqBO.getUnifyOrgName());
                fscOrderExtPo.setUnifyComCode(atomReqBO.getUnifyComCode());
                fscOrderExtPo.setUnifyDeptId(atomReqBO.getUnifyDeptId());
                fscOrderExtPo.setUnifyDeptName(atomReqBO.getUnifyDeptName());
                fscOrderExtPo.setUnifyUserId(atomReqBO.getUnifyUserId());
                fscOrderExtPo.setUnifyUserName(atomReqBO.getUnifyUserName());
                fscOrderExtPo.setExt1(atomReqBO.getHandlerUserId());
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
            }
            fscOrderExtPo.setAgentAccount(atomReqBO.getAgentAccount());
        }
        if (atomReqBO.getPayDate() != null || atomReqBO.getIsEquipPurchase() != null) {
            //更新订单扩展表
            fscOrderExtPo.setFscOrderId(atomReqBO.getFscOrderId());
            fscOrderExtPo.setPayDate(atomReqBO.getPayDate());
            fscOrderExtPo.setIsEquipPurchase(atomReqBO.getIsEquipPurchase());
            // updateByFscOrderId must touch at least one row, so an order without an extension row
            // fails here with 8888.
            int insert = fscOrderExtMapper.updateByFscOrderId(fscOrderExtPo);
            if (insert < 1) {
                throw new BusinessException("8888", "修改信息扩展表失败");
            }
        }
    }

    /**
     * 预校验
     *
     * @param busiReqBO
     */
    private void vail(FscPayBillUpdateBusiReqBO busiReqBO) {
        // Validates and enriches the request before anything is written. The org lookup happens
        // only for isprofess "1". If that org's docking flag is 1, the request flag is forced to 1
        // and the plan checks below apply: every pay item needs plan items with an id and an
        // occupied amount, the plans must exist locally and remotely, and the per-plan sum must
        // fit the remote amount. For other isprofess values, the request's own docking flag is
        // left as sent.
        Boolean IsDock = false;
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
        //只在专业分包时做校验
        if ("1".equals(busiReqBO.getIsprofess())) {
            //获取机构信息
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(busiReqBO.getOrgId());
            umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            // A non-0000 reply or a missing org detail both raise 191000.
            if (!"0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) || umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                throw new FscBusinessException("191000", "用户机构查询失败");
            }

            //如果是对接结算平台的支付单，对于该支付单的资金计划做校验,并将资金计划设置进去
            if (null != umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn()
                    && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() == 1) {
                // IsDock becomes true only here, so a request that arrives with flag 1 but an
                // isprofess other than "1" skips the plan checks below.
                IsDock = true;
                busiReqBO.setDockPaySettlePlatFormYn(1);
            }

        }

        //对资金计划进行校验
        Boolean finalIsDock = IsDock;
        // The item list is iterated unconditionally, so it must be non-null even when no plan
        // checks apply. When docked, the first missing plan list, id or amount throws 191000.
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


        if (finalIsDock) {
            List<Long> contractCapitalPlanIds = new ArrayList<>();
            for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
                // Plan ids are gathered across all items with repeats kept. The local mapper must
                // return at least one plan, and the remote ability supplies the contract numbers
                // and the available amounts.
                List<Long> planIds = itemBO.getPlanItemBOs().stream().map(e -> e.getContractCapitalPlanId()).collect(Collectors.toList());
                contractCapitalPlanIds.addAll(planIds);
            }
            //查询资金计划
            FscContractCapitalPlanPo contractCapitalPlanQryPo = new FscContractCapitalPlanPo();
            contractCapitalPlanQryPo.setIds(contractCapitalPlanIds);
            List<FscContractCapitalPlanPo> contractCapitalPlanPos = fscContractCapitalPlanMapper.getList(contractCapitalPlanQryPo);
            if (CollectionUtils.isEmpty(contractCapitalPlanPos)) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }
            //调用能力获取合同资金计划编号
            FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO = new FscGetContractCapitalPlanListAbilityReqBO();
            fscGetContractCapitalPlanListAbilityReqBO.setContractCapitalPlanIds(contractCapitalPlanIds);
            fscGetContractCapitalPlanListAbilityReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            FscGetContractCapitalPlanListAbilityRspBO fscGetContractCapitalPlanListAbilityRspBO = fscGetContractCapitalPlanListAbilityService.getContractCapitalPlanList(fscGetContractCapitalPlanListAbilityReqBO);
            if (CollectionUtils.isEmpty(fscGetContractCapitalPlanListAbilityRspBO.getRows())) {
                throw new FscBusinessException("191000", "未查询到资金计划");
            }


            // Collectors.toMap throws IllegalStateException if the remote rows repeat an id.
            Map<Long, FscGetContractCapitalPlanListBo> capitalPlanPoMap = fscGetContractCapitalPlanListAbilityRspBO.getRows().stream().collect(Collectors.toMap(e -> e.getId(), Function.identity()));

            Map<Long, BigDecimal> planOccMap = new HashMap<>();
            for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
                for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                    if (!capitalPlanPoMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        throw new FscBusinessException("191000", "未查询到资金计划");
                    }
                    // The remote contract number is written onto the request's plan item, which is
                    // where updateContractPlanItem later reads it from.
                    planItemBO.setContractNum(capitalPlanPoMap.get(planItemBO.getContractCapitalPlanId()).getContractNum());
                    //校验占用余额
                    if (planOccMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        // Occupied amounts are summed per plan id over all pay items. Example:
                        // plan 7 used by two items with 60 and 50 totals 110.
                        BigDecimal occAmt = planOccMap.get(planItemBO.getContractCapitalPlanId());
                        occAmt = occAmt.add(planItemBO.getOccAmount());
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), occAmt);
                    } else {
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), planItemBO.getOccAmount());
                    }
                }
            }

            for (FscGetContractCapitalPlanListBo capitalPlanPo : fscGetContractCapitalPlanListAbilityRspBO.getRows()) {
                if (planOccMap.containsKey(capitalPlanPo.getId())) {
                    // A total above the remote amount fails, and an exact match passes. Continuing
                    // the example, a remote amount of 100 rejects 110, while 110 would be
                    // accepted.
                    if (planOccMap.get(capitalPlanPo.getId()).compareTo(capitalPlanPo.getAmount()) > 0) {
                        throw new FscBusinessException("191000", "资金计划余额不足");
                    }
                }
            }

        }


    }

    /**
     * 更新应付单总金额 入参fscOrderPayItemBOS
     *
     * @param busiReqBO 应付详情
     * @return 总额
     */
    private BigDecimal updateShouldPay(FscPayBillUpdateBusiReqBO busiReqBO) {

        // Rebuilds the order's should-pay links from the request and returns the sum of the
        // requested pay amounts. The assembly atom runs first. Then, for each item, the should-pay
        // is adjusted by the difference from the amount linked before, earlier settle-order
        // allocations are undone, the old pay details are deleted and the amount is re-allocated
        // through handlePayDetail. Finally all pay item rows of the order are deleted and the new
        // set is inserted.
        BigDecimal totalAmount = new BigDecimal(0);

        // A fastjson round trip copies the request into the assembly request, so matching field
        // names carry over; the pay order id is then set explicitly.
        FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
        assemblyAtomReqBO.setPayOrderId(busiReqBO.getFscOrderId());
        FscPayBillDetailAssemblyAtomRspBO assemblyAtomRspBO = fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        if (!"0000".equals(assemblyAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", "订单付款明细插入失败！");
        }

        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();

        // 查询当前订单的关联应付单明细
        FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
        orderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getListWithShouldPay(orderPayItemPO);
        // Existing rows are keyed by shouldPayId, and toMap throws IllegalStateException if two
        // rows share one. Every requested shouldPayId is expected to be among them, since the
        // lookup result is dereferenced directly.
        Map<Long, FscOrderPayItemPO> map = list.stream().collect(Collectors.toMap(
                FscOrderPayItemPO::getShouldPayId,
                fscOrderPayItemPO -> fscOrderPayItemPO));

        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {

            BigDecimal currentPayAmount = fscOrderPayItemBO.getPayAmount();
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
            FscOrderPayItemPO fscOrderPayItemPO = map.get(fscOrderPayItemBO.getShouldPayId());
            BigDecimal payAmt = fscOrderPayItemPO.getPayAmount();
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // 在应付单剔除 原相关付款申请单的金额，增加 当前付款申请单的金额(当前金额-原相关付款申请单的金额)
            fscShouldPayPO.setObjectId(fscOrderPayItemPO.getObjectId());
            fscShouldPayPO.setObjectType(fscOrderPayItemPO.getObjectType());
            // Only the difference is applied. Example: previously linked 80 and now requested 100
            // sends 20, while a should-pay with no previous amount sends the full 100. The object
            // id and type copied from the old row are later read by handlePayDetail.
            if (Objects.nonNull(payAmt)) {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(payAmt));
            } else {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            }
            int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);

            // updateAmount must change exactly one row; any other count is reported as 193204.
            if (count1 != 1) {
                throw new FscBusinessException("193204", "付款金额大于待付金额！");
            }
            //  处理订单待支付额度，在重提付款申请单时回退订单应付金额  上传付款凭证的订单支付明细
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                // For items that name settle orders, the amounts that this order's ORDER-type
                // details took from those settle orders are handed back. Example: a detail of 40
                // on a settle order with toPay 10 and paying 40 leaves toPay at 50 and paying at
                // 0. Details without a settleId, and settle orders that are not found, are
                // skipped.
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
                fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
                fscOrderPayDetailPO.setSettleType(FscConstants.SettleType.ORDER);
                List<FscOrderPayDetailPO> fscOrderPayDetailPOList = fscOrderPayDetailMapper.queryListWithSettleId(fscOrderPayDetailPO);
                if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                    // 回退对应结算单额度
                    fscOrderPayDetailPOList.stream().filter(e -> Objects.nonNull(e.getSettleId())).forEach(e -> {
                        FscOrderPO req = new FscOrderPO();
                        req.setFscOrderId(e.getSettleId());
                        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(req);
                        if (Objects.nonNull(fscOrderPO)) {
                            fscOrderPO.setToPayAmount(fscOrderPO.getToPayAmount().add(e.getPayAmount()));
                            fscOrderPO.setPayingAmount(fscOrderPO.getPayingAmount().subtract(e.getPayAmount()));
                            fscOrderMapper.updateById(fscOrderPO);
                        }

                    });
                }
            }
            //  重提申请时 删除订单关联上传的明细信息
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            // The old details for this order and should-pay are removed only after the hand-back
            // above has read them, so the re-allocation in handlePayDetail starts from restored
            // balances.
            fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
            fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscOrderPayDetailMapper.deleteByFscOrderId(fscOrderPayDetailPO);

            //  处理支付订单关联明细
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            // handlePayDetail may fill po with settle order numbers and ids. In its by-order
            // branch it also uses the item's payAmount as a running remainder and reduces it
            // toward zero.
            handlePayDetail(fscShouldPayPO, busiReqBO, fscOrderPayItemBO, po);
            fscOrderPayItemBO.setPayAmount(currentPayAmount);

            po.setFscOrderId(busiReqBO.getFscOrderId());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(currentPayAmount);
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            fscOrderPayItemPOs.add(po);
        }

        // 删除应付明细关系
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        // Every pay item row of the order is removed, including rows for should-pays not in this
        // request. Only the should-pays named in the request had their amounts adjusted above.
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);

        // 插入本次应付明细关系
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOs)) {
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        }


        return totalAmount;

    }

    /**
     * 处理支付订单关联明细
     *
     * @param fscShouldPayPO
     * @param busiReqBO
     * @param fscOrderPayItemBO
     * @param po
     */
    public void handlePayDetail(FscShouldPayPO fscShouldPayPO, FscPayBillUpdateBusiReqBO busiReqBO, FscOrderPayItemBO fscOrderPayItemBO, FscOrderPayItemPO po) {
        // 按结算单支付
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        // Allocates one pay item's amount to detail rows and inserts them. Settle type ORDER with
        // method SHOULD_PAY spreads the amount across the chosen settle orders, oldest first, and
        // updates their toPay and paying balances. Every other combination spreads it across the
        // sales order's line items, net of what earlier details already paid. The should-pay is
        // reloaded through fscShouldPayPO, whose id, object id and object type updateShouldPay
        // set.
        FscShouldPayPO shouldPay = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        if (FscConstants.SettleType.ORDER.equals(busiReqBO.getSettleType()) && FscPayTypeEnum.SHOULD_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
            if (CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                throw new FscBusinessException("193204", shouldPay.getOrderCodeStr() + "未查询到对应的结算单");
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderPayItemBO.getFscBillOrderIdList());
            // Settle orders are loaded by the listed ids and by receive type (operation for
            // isprofess "0", purchase otherwise) and sorted by creation time, so the oldest is
            // drawn from first.
            fscOrderPO.setReceiveType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscOrderReceiveType.OPERATION : FscConstants.FscOrderReceiveType.PURCHASE);
            fscOrderPO.setOrderBy("create_time asc");
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            // Every loaded settle order must be in the SIGNED_SUCCEED state; any order in another
            // state stops the payment with 193204.
            List<FscOrderPO> transitList = fscOrderPOList.stream().filter(item -> !FscBillStatus.SIGNED_SUCCEED.getCode().equals(item.getOrderState())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(transitList)) {
                throw new FscBusinessException("193204", shouldPay.getOrderCodeStr() + "订单存在开票申请，请将开票申请流程完成后，重新发起付款！");
            }

            // Null toPay amounts are ignored, and the sum starts from zero.
            BigDecimal totalToPayAmount = fscOrderPOList.stream().map(FscOrderPO::getToPayAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (Objects.isNull(totalToPayAmount)) {
                throw new FscBusinessException("194203", "所选结算单均无待支付额度");
            }
            BigDecimal payAmount = fscOrderPayItemBO.getPayAmount();
            // The combined toPay must cover the requested amount. Example: requesting 150 against
            // 100 and 80 passes, while against 100 and 40 it fails with 194203.
            if (totalToPayAmount.compareTo(payAmount) < 0) {
                throw new FscBusinessException("194203", "所选结算单待支付额度之和不得小于当前支付金额");
            }
            List<String> fscOrderNoList = new ArrayList<>();
            List<String> fscOrderIdList = new ArrayList<>();
            // 金额按照订单排序依次扣减
            for (FscOrderPO order : fscOrderPOList) {
                // Numbers and ids are collected only for the orders the loop reaches, so any order
                // after the one that absorbs the rest is left out of the joined strings.
                fscOrderNoList.add(order.getOrderNo());
                fscOrderIdList.add(String.valueOf(order.getFscOrderId()));
                // 生成订单支付明细
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                fscOrderPayDetailPO.setOrderId(fscOrderPayItemBO.getOrderId());
                fscOrderPayDetailPO.setSettleType(busiReqBO.getSettleType());
                fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
                fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
                fscOrderPayDetailPO.setOrderAmount(order.getTotalCharge());
                fscOrderPayDetailPO.setBeforeLeaveAmount(order.getToPayAmount());
                fscOrderPayDetailPO.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                fscOrderPayDetailPO.setCreateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setCreateTime(new Date());
                fscOrderPayDetailPO.setUpdateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setUpdateTime(new Date());
                fscOrderPayDetailPO.setSettleId(order.getFscOrderId());
                // 结算单可用金额小于剩余支付金额（全扣）
                if (order.getToPayAmount().compareTo(payAmount) < 0) {
                    // An order holding less than the remainder is drained. Example: 150 against a
                    // toPay of 100 records 100, moves it to paying and leaves 50 to allocate.
                    fscOrderPayDetailPO.setPayAmount(order.getToPayAmount());
                    payAmount = payAmount.subtract(order.getToPayAmount());
                    order.setPayingAmount(order.getPayingAmount().add(order.getToPayAmount()));
                    order.setToPayAmount(BigDecimal.ZERO);
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                } else {
                    // Otherwise the remainder fits, including an exact match that drops toPay to
                    // zero. Continuing the example, an order with toPay 80 takes 50, keeps 30, and
                    // the loop stops.
                    fscOrderPayDetailPO.setPayAmount(payAmount);
                    order.setPayingAmount(order.getPayingAmount().add(payAmount));
                    order.setToPayAmount(order.getToPayAmount().subtract(payAmount));
                    // 支付金额归0则不再遍历
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    break;
                }
            }
            // The values are joined with commas in settle order sequence, so two orders give two
            // comma-separated numbers and the two matching ids.
            if (!CollectionUtils.isEmpty(fscOrderNoList)) {
                po.setFscBillOrderNo(String.join(",", fscOrderNoList));
                po.setFscBillOrderId(String.join(",", fscOrderIdList));
            }
        } else {
            // 按订单支付
            if (Objects.isNull(shouldPay.getOrderId())) {
                // A missing order id is only logged; the queries below then run with a null order
                // id.
                log.error("当前应付单无订单号信息");
            }
            // 预付款支付最大金额校验（订单应付金额-已开票金额）
            if (FscConstants.SettleType.ORDER.equals(busiReqBO.getSettleType()) && FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
                // Advance payments on ORDER settle type are capped at the should-pay's toPay minus
                // the amount already settled on the order. Example: toPay 1000 with 700 settled
                // allows at most 300. The order relation row must exist, since its settleAmt is
                // read directly.
                FscOrderRelationPO fscOrderRelationPO = fscOrderRelationMapper.getByOrderId(shouldPay.getOrderId());
                if (shouldPay.getToPayAmount().subtract(fscOrderRelationPO.getSettleAmt()).compareTo(fscOrderPayItemBO.getPayAmount()) < 0) {
                    throw new FscBusinessException("194203", shouldPay.getOrderNo() + "订单已提交开票申请，当前选择预付款的付款金额不能超过（订单应付金额-已开票金额）");
                }
            }

            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            saleDetailsReqBO.setPageSize(1000);
            saleDetailsReqBO.setOrderId(shouldPay.getOrderId());
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            saleDetailsReqBO.setIndividually("1");
            log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
            // Up to 1000 sales detail rows are requested for the order. A non-0000 reply raises
            // with the remote code, and an empty result raises 194203.
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);

            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
                throw new FscBusinessException("194203", "未查询到销售单信息");
            }

            FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
            fscOrderPayDetailPOReq.setOrderId(shouldPay.getOrderId());
            fscOrderPayDetailPOReq.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
            // Earlier details for the order and relation type are summed per orderItemId to give
            // what each line was already paid. groupingBy needs every such detail to carry an
            // orderItemId.
            List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
            Map<Long, BigDecimal> payDetailMap;
            if (!CollectionUtils.isEmpty(payDetailPOList)) {
                payDetailMap = payDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderItemId, Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            } else {
                payDetailMap = new HashMap<>();
            }
            // This sets the amount on the loaded should-pay object only; nothing in this method
            // persists it.
            shouldPay.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // Only the first child order of each sales row is walked, and the item's payAmount
            // serves as the amount still to spread across its lines.
            saleDetailsRspBO.getRows().forEach(e -> e.getChildOrderList().get(0).getOrderItemList().forEach(item -> {
                // 剩余支付金额已分摊完则跳过
                if (fscOrderPayItemBO.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    // Once the remainder reaches zero, the remaining lines produce no details.
                    return;
                }
                BigDecimal orderAmount;
                if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())) {
                    // isprofess "0" values a line by its purchase fee money and other values by
                    // its sale fee money; both are strings parsed into BigDecimal.
                    orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                } else {
                    orderAmount = new BigDecimal(item.getSaleFeeMoney());
                }
                BigDecimal initOrderAmt = orderAmount;
                BigDecimal payOrderAmount = BigDecimal.ZERO;
                if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId()))))
                    payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));
                // The line value minus what was already paid; a line with exactly nothing left
                // gets no detail row.
                orderAmount = orderAmount.subtract(payOrderAmount);
                if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                    return;
                }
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

                // settleId is filled only when the should-pay's object type is SIGN_INVOICE_ORDER,
                // and it then points at that object id.
                if (fscShouldPayPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    fscOrderPayDetailPO.setSettleId(fscShouldPayPO.getObjectId());
                }

                // Example: a remainder of 500 against an open line of 300 records 300 and leaves
                // 200. A next line open for 400 then takes 200, leaving 0, so the later lines are
                // skipped.
                if (fscOrderPayItemBO.getPayAmount().compareTo(orderAmount) > 0) {
                    fscOrderPayDetailPO.setPayAmount(orderAmount);
                    fscOrderPayItemBO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(orderAmount));
                } else {
                    fscOrderPayDetailPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
                    fscOrderPayItemBO.setPayAmount(BigDecimal.ZERO);
                }
                fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
            }));
        }

        // 插入订单支付明细表
        if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
            // A batch insert that reports zero rows raises 194203; an empty list skips the insert.
            int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
            if (count == 0) {
                throw new FscBusinessException("194203", "插入订单支付明细异常");
            }
        }
    }


    /**
     * 调用fscOrderStatusFlow
     *
     * @param busiReqBO 请求入参
     */
    private void invokeFscOrderStatusFlow(FscPayBillUpdateBusiReqBO busiReqBO, FscPayBillUpdateBusiRspBO busiRspBO) {

        //调用审批创建原子服务
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // Creates the approval for a submitted order and moves its status. userId and orgId must
        // be non-null, since both are turned into strings. By default the menu id selects the
        // approval process. With docking flag 2, the request's busiCode becomes the process key,
        // or a fixed menu id is used when busiCode is null.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");

        //报账平台按业务编码选择审批流程
        if (null != busiReqBO.getDockPaySettlePlatFormYn() && busiReqBO.getDockPaySettlePlatFormYn() == 2) {
            uacNoTaskAuditCreateReqBO.setMenuId(null);
            if (busiReqBO.getBusiCode() != null) {
                uacNoTaskAuditCreateReqBO.setProcDefKey(busiReqBO.getBusiCode());
            } else {
                uacNoTaskAuditCreateReqBO.setMenuId("M001013");
            }
        }

        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        //构建临时无任务审核单入参
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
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

        //构建BPM请求参数
        //设置付款单的总金额
        BigDecimal payAmount = BigDecimal.ZERO;
        // updateShouldPay restores each item amount after handlePayDetail, so this sums the
        // amounts requested.
        for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
            payAmount = payAmount.add(payItem.getPayAmount());
        }

        // Approval variables: payAmount is the item sum, and payType is 1 when the first item's
        // should-pay type is advance, arrival, acceptance or payment-pre-pay, and 2 otherwise. The
        // item list needs at least one entry for the get(0) lookup.
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", payAmount);
        //设置付款类型
        Long shouldPayId = busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setShouldPayId(shouldPayId);
        FscShouldPayPO model = fscShouldPayMapper.getModelBy(fscShouldPayPo);
        if (model.getShouldPayType().equals(FscConstants.ShouldPayType.ADVANCE_PAY) || model.getShouldPayType().equals(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY)
                || model.getShouldPayType().equals(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY) || model.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
            variables.put("payType", 1);
        } else {
            variables.put("payType", 2);
        }
        uacNoTaskAuditCreateReqBO.setVariables(variables);

        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        //审批流未配置
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            // A reply flagged as having no configured process is refused with 190000, even when
            // its code is 0000.
            throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
        }
        //调用状态流原子服务
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // Past the check above notFindFlag is false here, so auditFlag is always placed in the
        // paramMap on this path.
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

        // The flow request starts as a fastjson copy of the whole request. Its current state is
        // then fixed to the CANCEL constant, the same state the update filter required for
        // non-docked orders.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());

        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }

        // A failed to-do notification is logged and swallowed, so it does not undo the status
        // change.
        try {
            //通知待办
            taskTodoWaitService.syncNotifyPayBillWaitDone(busiReqBO.getFscOrderId());
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e);
        }
        //组装审批通知返回参数
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            // Approval notices are converted by a JSON round trip into FscUacApproveEntrustBO. The
            // response list is created on first use, so notices already on it are kept.
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(busiReqBO.getFscOrderId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
                busiRspBO.setAuditNoticeList(new ArrayList<>());
            }
            busiRspBO.getAuditNoticeList().add(noticeBO);
        }

    }

    /**
     * 插入付款附件
     *
     * @param attachmentBOList 附件list
     * @param fscOrderId       支付单id
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // A null or empty list leaves the current attachments untouched. Otherwise all PAYMENT
        // attachments of the order are replaced. Example: two stored files and one sent file end
        // as one row with a fresh id.
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            //先查附件是否存在
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);

            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                // The delete uses the same order id and object type filter as the lookup.
                fscAttachmentMapper.deleteBy(deletPo);
            }

            fscAttachmentPOS = new ArrayList<>();

            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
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
     * 更新草稿
     *
     * @param busiReqBO
     */
    private void updateDraft(FscPayBillUpdateBusiReqBO busiReqBO) {
        // Rebinds drafts to the order. Existing bindings are deleted and released remotely with
        // type "2", then the sent drafts are inserted and occupied with type "1". The order row
        // supplies ycUserId and the bill number for both calls, so it must exist. One request
        // object serves both calls, and the second overwrites every field the first set.
        FscDraftInfoPO infoPO = new FscDraftInfoPO();
        infoPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscDraftInfoPO> infoPOS = fscDraftInfoMapper.selectList(infoPO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getFscOrderId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
        //删除原有草稿与单据的绑定关系
        FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
        if (!CollectionUtils.isEmpty(infoPOS)) {
            fscDraftInfoMapper.deleteList(infoPO);
            occReqBO.setType("2");
            occReqBO.setYcUserId(modelBy.getYcUserId());
            occReqBO.setDraftList(infoPOS.stream().map(obj -> {
                return obj.getDraftId();
            }).collect(Collectors.toList()));
            occReqBO.setBillNum(modelBy.getOrderNo());
            occReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }
        //添加草稿与单据的绑定关系
        if (!CollectionUtils.isEmpty(busiReqBO.getDraftList())) {
            // Each sent draft is copied by property name into a new row with a fresh id and this
            // order's id.
            List<FscDraftInfoPO> infoPOS1 = busiReqBO.getDraftList().stream().map(obj -> {
                FscDraftInfoPO po = new FscDraftInfoPO();
                BeanUtils.copyProperties(obj, po);
                po.setId(Sequence.getInstance().nextId());
                po.setFscOrderId(busiReqBO.getFscOrderId());
                return po;
            }).collect(Collectors.toList());
            fscDraftInfoMapper.insertBatch(infoPOS1);
            occReqBO.setType("1");
            occReqBO.setYcUserId(modelBy.getYcUserId());
            occReqBO.setDraftList(busiReqBO.getDraftList().stream().map(obj -> {
                return obj.getDraftId();
            }).collect(Collectors.toList()));
            occReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            occReqBO.setBillNum(modelBy.getOrderNo());
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }
    }

    /**
     * 占用资金计划
     *
     * @param atomReqBO
     * @param fscOrderId
     */
    private void occupyFundsPlan(FscPayBillUpdateBusiReqBO atomReqBO, Long fscOrderId) {
        // Pushes this order's operate capital plan lines to the unify-settle service as an
        // occupation and logs the push. The trade mode is first reloaded from the stored order
        // onto the request. Occupation happens in two cases: docking flag 2 with items and trade
        // mode 2, or isprofess "0" with trade mode 1, trade mode 2 with order source 3, or trade
        // mode 2 with order type 4.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        atomReqBO.setTradeMode(fscOrder.getTradeMode());
        //报账平台且有付款明细的单据，或满足贸易模式条件的专业分包单据，才同步占用资金计划
        if ((!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())
                && null != atomReqBO.getDockPaySettlePlatFormYn() && atomReqBO.getDockPaySettlePlatFormYn() == 2 && atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2)
                || ("0".equals(atomReqBO.getIsprofess()) && fscOrder.getTradeMode() != null && (fscOrder.getTradeMode() == 1
                || (fscOrder.getTradeMode() == 2 && Integer.valueOf("3").equals(fscOrder.getOrderSource()))
                || (fscOrder.getTradeMode() == 2 && fscOrder.getOrderType() != null && fscOrder.getOrderType() == 4)))) {
            // Example: isprofess "0", trade mode 2 and order source 3 qualify. Trade mode 2 with
            // source 1 and type 1 does not, unless the docking case holds.
            FscOrderExtPO orderExtPO;
            //1.获取当前支付单关联的资金计划金额
            List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
            // With no plan lines nothing is pushed and no log is written.
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            // The log starts with status 0 and becomes 1 only after a 0000 reply, so a failure is
            // logged with 0.
            FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
            logReqBO.setPushStatus(0);
            logReqBO.setObjectId(fscOrderId);
            logReqBO.setCreateTime(new Date());
            logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
            //查询统一结算用户信息
            orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(fscOrderId);
            // The extension row supplies the fallback orgId for lines that lack their own, so it
            // must exist whenever such a line is present.
            orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
            try {

                // A token failure is thrown inside the try, so it is also logged and rethrown as
                // 190000.
                QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
                qryUnifySettleTokenReqBO.setUserId(atomReqBO.getAgentAccount());
                QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
                if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
                }
                //组装入参
                logReqBO.setObjectNo(fscOrder.getOrderNo());
                //2.传递参数占用资金计划
                FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // Each plan line becomes one entry with fixed exeType and fromSource values. Its
                // period, item, control mode, contract number, department and plan and use amounts
                // are taken from the line.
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
                    // billId and billNum are added only for lines with the BILL control mode.
                    if ("BILL".equals(x.getControlMode())) {
                        bo.put("billId", fscOrderId);
                        bo.put("billNum", fscOrder.getOrderNo());
                    }

                    bo.put("recOrgName", fscOrder.getPayeeName());
                    bo.put("fromBillId", fscOrderId + "");
                    bo.put("fromBillLineId", x.getId());
                    bo.put("deptId", x.getDeptId());
                    bo.put("deptName", x.getDeptName());
                    if (x.getOrgId() != null) {
                        bo.put("orgId", x.getOrgId());
                    } else {
                        bo.put("orgId", orderExtPO.getUnifyOrgId());
                    }
                    // Lines of bill type YFK send YFK in both type fields; any other type is sent
                    // as HTJS and FK.
                    bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                    bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");

                    jsonArray.add(bo);
                }
                // Payload shape: an outer array holding one object, whose head array lists the
                // lines. The same text is stored as both push data and object data in the log.
                jsonObject.put("head", jsonArray);
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.add(jsonObject);
                logReqBO.setPushData(jsonArray1.toJSONString());
                logReqBO.setObjData(jsonArray1.toJSONString());
                planReqBO.setJsonObject(jsonArray1);
                planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
                FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
                logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
                logReqBO.setRespData(fundingPlanRspBO.getRespData());
                logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
                // The response details are copied into the log before the code check, so a failed
                // reply still leaves them in the log.
                if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", "占用/释放资金计划失败：" + fundingPlanRspBO.getRespData());
                }
                logReqBO.setPushStatus(1);

            } catch (Exception e) {
                // Trade mode 1 logs through savePushLog and any other mode through
                // savePurchasePushLog. The branch conditions above guarantee a non-null trade mode
                // here, and the caught message is kept in the 190000 rethrow.
                if (atomReqBO.getTradeMode() == 1) {
                    fscBillAddPushLogAbilityService.savePushLog(logReqBO);
                } else {
                    fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
                }

                throw new FscBusinessException("190000", e.getMessage());
            }
            // On success, the same routing writes the log with status 1.
            if (atomReqBO.getTradeMode() == 1) {
                fscBillAddPushLogAbilityService.savePushLog(logReqBO);
            } else {
                fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
            }
        }
    }

    /**
     * 审批流程、无任务
     *
     * @param busiReqBO
     */
    private void invokeFscOrderStatusFlow(FscPayBillUpdateBusiReqBO busiReqBO) {
        // Creates an approval with the fixed menu id and no process variables. Unlike the
        // two-argument overload, it does not reject a missing process. auditFlag is set when a
        // process was found or the approval is unfinished; otherwise the status flow runs without
        // a paramMap. The current state is forced to the CANCEL constant, as on the other path.
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();

        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        // 只传一个审批对象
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


        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // A fastjson copy of the request gives the flow request its matching fields before the
        // state and id are set.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);

        // 场景1: 找到审批流程
        if (!uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            Map<String, Object> paramMap = new HashMap<>();
            // 设置审批标识
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }

        // 场景2: 审批未结束
        if (!uacNoTaskAuditCreateRspBO.getFinish()) {
            Map<String, Object> paramMap = new HashMap<>();
            // 设置审批标识
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }

        // 修改订单状态
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }
    }

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    /**
     * 流程相关服务
     */
    private void startAuditFlow(Long fscOrderId, String createFscProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO, FscPayBillUpdateBusiRspBO rspBO) {
        //创建流程
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        // Prepares the data for starting a process without calling any service. It sets the key, a
        // partition key and a single business id equal to the order id, plus an auditId variable
        // from the audit create response. Both the data and an isStartAuditFlow of true are placed
        // on the response.
        fscAuditBaseBo.setProcDefKey(createFscProcessKey);
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        // 业务审核单单ID
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }
}

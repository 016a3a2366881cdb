/*
 * Rewrites a payment application order and everything hanging off it: per-should-pay amounts, pay
 * items, pay-detail allocations, attachments, extension info and drafts. dealPayBillWelfareUpdate
 * is the entry point. It calls updateShouldPay, which calls handlePayDetail once per requested
 * item, and only then applies the state-guarded order update. After that it calls insertAttachment
 * and updateExt, may set the state to 1007, and finally calls updateDraft. The other private
 * helpers do separate jobs: copy an order into a numbered child, advance the status flow, open an
 * audit, validate contract capital plans, and push capital-plan occupation to the unified
 * settlement service while saving a push log. Call order matters because later steps reread rows
 * that earlier steps rewrote.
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
import com.zenronix.fsc.pay.busi.api.FscPayBillWelfareUpdateBusiService;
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

@Service
public class FscPayBillWelfareUpdateBusiServiceImpl implements FscPayBillWelfareUpdateBusiService {
    private final static Logger log = LoggerFactory.getLogger(FscPayBillWelfareUpdateBusiServiceImpl.class);

    /**
     * Tab id sent with the sales-order detail query in handlePayDetail; it is 30001 when the
     * property is not configured.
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
     * Business name and code put on the status-flow request in dealCopyFscOrder, together with the
     * delete cancel flag, when the original order is moved on.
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

    @Override
    public FscPayBillUpdateBusiRspBO dealPayBillWelfareUpdate(FscPayBillUpdateBusiReqBO busiReqBO) {
        // `set` holds only the columns to change and `where` holds the filter, so updateBy writes
        // these values to rows matching the order id and the allowed state.
        FscOrderPO set = new FscOrderPO();
        // Totals are recomputed only when items are supplied; with no items, TotalCharge and
        // ToPayAmount keep their stored values. For example, items paying 100 and 50 give 150 for
        // both fields.
        if(!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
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
        set.setPaymentMethod(busiReqBO.getPaymentMethod());
        // The unified settlement platform case (flag 1) accepts an order in state 1203 or 1204;
        // any other flag value requires the CANCEL state.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        // 统一结算平台改单单独处理
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 1) {
            where.setOrderStates(Arrays.asList(1203, 1204));
        } else {
            where.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        // Exactly one row must match. Zero means the id is unknown or the state is not allowed,
        // and the exception is raised after updateShouldPay has already rewritten items and
        // should-pay amounts.
        int count = fscOrderMapper.updateBy(set,where);
        if (count != 1) {
            throw new FscBusinessException("193204","付款申请单不存在或状态不是草稿状态");
        }
        // 插入付单附件
        insertAttachment(busiReqBO.getAttachmentList(),busiReqBO.getFscOrderId());
        // 修改订单扩展信息
        updateExt(busiReqBO);
        FscPayBillUpdateBusiRspBO busiRspBO = new FscPayBillUpdateBusiRspBO();
        // Any saveOrSubmit value other than "1" puts the order id in the response and moves the
        // order to state 1007. With "1" the state stays as it is and the response has no order id.
        if (!"1".equals(busiReqBO.getSaveOrSubmit())) {
            busiRspBO.setFscOrderId(busiReqBO.getFscOrderId());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setOrderState(1007);
            fscOrderPO.setFscOrderId(busiReqBO.getFscOrderId());
            fscOrderMapper.updateById(fscOrderPO);
        }
        // Runs last so that the reread order row supplies the current YcUserId and order number
        // for the draft release and occupy calls.
        updateDraft(busiReqBO);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;
    }

    /**
     * Copies an order into a new child order together with its extension row, pay items and pay
     * details, then moves the original through the status flow with the delete cancel flag, and
     * returns the new id. The child number is the root order's number plus a suffix taken from
     * fsc_account_serial, keyed by that root number. For example, the first copy of root "P100"
     * creates a serial row holding 1 and gets "P100-1".
     */
    private Long dealCopyFscOrder(FscPayBillUpdateBusiReqBO busiReqBO){
        Long parentOrderId=null;
        String orderNo="";
        String newOrderNo="";
        Long fscOrderId = null;
        //复制付款单
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(busiReqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // parentOrderId starts as the order itself. If the order is already a child, its parent is
        // used instead, so every copy hangs off the root and is numbered from the root's number.
        parentOrderId = orderPO.getFscOrderId();
        orderNo = orderPO.getOrderNo();
        if (orderPO.getParentOrderId() != null) {
            parentOrderId = orderPO.getParentOrderId();
            FscOrderPO parentPO = new FscOrderPO();
            parentPO.setFscOrderId(orderPO.getParentOrderId());
            parentPO = fscOrderMapper.getModelBy(parentPO);
            orderNo = parentPO.getOrderNo();
        }
        FscAccountSerialPO fscAccountSerialPO = new FscAccountSerialPO();
        fscAccountSerialPO.setClaimNo(orderNo);
        fscAccountSerialPO = fscAccountSerialMapper.getModelBy(fscAccountSerialPO);
        // The first copy for a claim number inserts a serial row holding 1 and uses suffix "-1".
        if (fscAccountSerialPO == null) {
            // 新增fsc_account_serial表
            FscAccountSerialPO insertSerialPO = new FscAccountSerialPO();
            insertSerialPO.setSerialId(Sequence.getInstance().nextId());
            insertSerialPO.setSerialNumber(1);
            insertSerialPO.setClaimNo(orderNo);
            fscAccountSerialMapper.insert(insertSerialPO);
            newOrderNo=orderNo+"-1";
        }else{
            // 修改fsc_account_serial表
            FscAccountSerialPO updateSerialPO = new FscAccountSerialPO();
            // Later copies use the serial number read before updateSerialNumber is called on that
            // row.
            updateSerialPO.setSerialId(fscAccountSerialPO.getSerialId());
            fscAccountSerialMapper.updateSerialNumber(updateSerialPO);
            newOrderNo=orderNo+"-"+fscAccountSerialPO.getSerialNumber();
        }
        // A JSON round trip builds a separate FscOrderPO, so setting the new id, parent and number
        // leaves orderPO untouched; orderPO's state is later passed as curStatus.
        FscOrderPO childPO = JSONObject.parseObject(JSON.toJSONString(orderPO),FscOrderPO.class);
        fscOrderId = Sequence.getInstance().nextId();
        childPO.setFscOrderId(fscOrderId);
        childPO.setParentOrderId(parentOrderId);
        childPO.setOrderNo(newOrderNo);
        log.debug("复制fsc_order: {}",JSON.toJSONString(childPO));
        fscOrderMapper.insert(childPO);
        // The extension row is read by the original id, its order id is switched to the new id,
        // and it is inserted as a new row; if there is no extension row, nothing is copied.
        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
        if (fscOrderExtPO != null) {
            fscOrderExtPO.setFscOrderId(fscOrderId);
            fscOrderExtMapper.insert(fscOrderExtPO);
        }
        //复制fsc_order_pay_item
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
            // Each copied item gets a fresh sequence id and is pointed at the new order before the
            // batch insert. Pay details are handled the same way below.
            for(FscOrderPayItemPO po : fscOrderPayItemPOS) {
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
            }
            log.debug("复制fsc_order_pay_item: {}",JSON.toJSONString(fscOrderPayItemPOS));
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOS);
        }
        //复制fsc_order_pay_detail
        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
        fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscOrderPayDetailPO> fscOrderPayDetailPOS = fscOrderPayDetailMapper.getList(fscOrderPayDetailPO);
        if (!CollectionUtils.isEmpty(fscOrderPayDetailPOS)) {
            for(FscOrderPayDetailPO po : fscOrderPayDetailPOS) {
                po.setPayDetailId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
            }
            log.debug("复制fsc_order_pay_detail: {}",JSON.toJSONString(fscOrderPayDetailPOS));
            fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOS);
        }
        //订单流程删除
        Map<String, Object> paramMap = new HashMap<>(4);
        // The original order, not the copy, goes through the status flow, using the state read at
        // the start of this method.
        paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.DELETE_ORDER);
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        flowAtomReqBO.setCurStatus(orderPO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // A non-"0000" flow response raises 193108 after the child rows have been inserted.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }
        return fscOrderId;
    }

    /**
     * Reloads the order to get its current state and passes that as curStatus to the status flow,
     * with no param map. A non-"0000" response is rethrown as 190000 carrying the flow's
     * description.
     */
    private void invokeStatusFlowPlatForm(FscPayBillUpdateBusiReqBO busiReqBO) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(busiReqBO.getFscOrderId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(orderPO);
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
        log.debug("统一结算平台付款单状态流转入参：{}",JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        log.debug("统一结算平台付款单状态流转出参：{}",JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
        if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
            throw new FscBusinessException("190000",fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * Replaces the plan-to-pay links for the order: all existing links are deleted, then one row
     * is built for each (pay item, plan item) pair. Every pay item must carry a plan item list.
     */
    private void updateContractPlanItem(FscPayBillUpdateBusiReqBO busiReqBO,int type) {
        FscPlanPayItemPo planPayItemPo = new FscPlanPayItemPo();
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
                // Type is stored only when it equals 2; any other value leaves Type unset on the
                // row.
                if(type == 2){
                    fscPlanPayItemPo.setType(type);
                }
                insertList.add(fscPlanPayItemPo);
            }
        }
        // Fewer than one inserted row raises 8888, after the old links have already been deleted.
        int i = fscPlanPayItemMapper.insertBatch(insertList);
        if (i<1){
            throw new BusinessException("8888", "插入资金计划关联表失败");
        }
    }

    /**
     * Builds an extension update for the order. Unified settlement fields are filled only when the
     * flag is 1 or 2 and items are present. They come either from a remote person lookup or from
     * the request, and the row is written only when a pay date or equipment-purchase flag is
     * supplied.
     */
    private void updateExt(FscPayBillUpdateBusiReqBO atomReqBO) {
        FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
        if (atomReqBO.getDockPaySettlePlatFormYn() != null && ((atomReqBO.getDockPaySettlePlatFormYn() == 1 ||
                atomReqBO.getDockPaySettlePlatFormYn() == 2) && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()))) {
            // With no unifyOrgId in the request, the organisation data is looked up: first a token
            // for the agent account, then the settlement person record for that account using the
            // token.
            if (atomReqBO.getUnifyOrgId() == null) {
                PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
                pebExtUnifySettleTokenQryAbilityReqBO.setUserId(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                // 不记录token内容
                log.info("调用订单中心获取token出参:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
                // A null response or an empty token string stops the update with 8888.
                if (pebExtUnifySettleTokenQryAbilityRspBO == null
                        || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                    throw new BusinessException("8888", "获取token失败");
                }
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                settlePersonQryAbilityReqBO.setUSER_NAME(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参:" + atomReqBO.getAgentAccount());
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                // Only the first returned person row is used, and it must carry a SUB_ORG_ID.
                if (!"0000".equals(pebExtUnifySettleTokenQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                }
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
                // USER_ID is optional; when present it is stored in Ext1 as a string.
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()!=null){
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
            }
            fscOrderExtPo.setAgentAccount(atomReqBO.getAgentAccount());
        }
        // Persisting happens only here. If both payDate and isEquipPurchase are null, nothing is
        // written, including any unified fields gathered above.
        if (atomReqBO.getPayDate() != null || atomReqBO.getIsEquipPurchase() != null) {
            fscOrderExtPo.setFscOrderId(atomReqBO.getFscOrderId());
            fscOrderExtPo.setPayDate(atomReqBO.getPayDate());
            fscOrderExtPo.setIsEquipPurchase(atomReqBO.getIsEquipPurchase());
            // updateByFscOrderId must touch at least one row; otherwise 8888 is raised.
            int insert = fscOrderExtMapper.updateByFscOrderId(fscOrderExtPo);
            if (insert < 1) {
                throw new BusinessException("8888", "修改信息扩展表失败");
            }
        }
    }

    /**
     * Validates capital-plan data. Only when isprofess is "1" is the user's organisation queried.
     * If that organisation has the docking flag 1, the request's dockPaySettlePlatFormYn is set to
     * 1 as a side effect, and every pay item must then carry plan items with an id and an occupied
     * amount.
     */
    private void vail(FscPayBillUpdateBusiReqBO busiReqBO) {
        Boolean IsDock = false;
        //查询用户机构是否对接 统一结算
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
        // For any other isprofess value, IsDock stays false and every plan check in this method is
        // skipped, whatever flag the request already carries.
        if ("1".equals(busiReqBO.getIsprofess())){
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(busiReqBO.getOrgId());
            umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if(!"0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) || umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null){
                throw new FscBusinessException("191000","用户机构查询失败");
            }
            // A failed organisation query or a missing detail object raises 191000.
            if(umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() == 1) {
                IsDock = true;
                busiReqBO.setDockPaySettlePlatFormYn(1);
            }
        }
        //校验付款计划信息是否必填
        Boolean finalIsDock = IsDock;
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            if (finalIsDock) {
                if(CollectionUtils.isEmpty(fscOrderPayItemBO.getPlanItemBOs())){
                    throw new FscBusinessException("191000","资金计划为空");
                }
                for (FscContractPlanItemBO itemBO : fscOrderPayItemBO.getPlanItemBOs()) {
                    if (itemBO.getContractCapitalPlanId() == null) {
                        throw new FscBusinessException("191000","资金计划ID为空");
                    }
                    if(itemBO.getOccAmount() == null){
                        throw new FscBusinessException("191000","资金计划占用金额为空");
                    }
                }
            }
        });
        // Plan ids are collected from all items, duplicates included. They are checked against the
        // local capital plan table and then fetched remotely with the agent account; an empty
        // result from either raises 191000.
        if (finalIsDock) {
            //查询资金计划
            List<Long> contractCapitalPlanIds = new ArrayList<>();
            for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
                List<Long> planIds = itemBO.getPlanItemBOs().stream().map(e -> e.getContractCapitalPlanId()).collect(Collectors.toList());
                contractCapitalPlanIds.addAll(planIds);
            }
            FscContractCapitalPlanPo contractCapitalPlanQryPo = new FscContractCapitalPlanPo();
            contractCapitalPlanQryPo.setIds(contractCapitalPlanIds);
            List<FscContractCapitalPlanPo> contractCapitalPlanPos = fscContractCapitalPlanMapper.getList(contractCapitalPlanQryPo);
            if(CollectionUtils.isEmpty(contractCapitalPlanPos)){
                throw new FscBusinessException("191000","未查询到资金计划");
            }
            FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO = new FscGetContractCapitalPlanListAbilityReqBO();
            fscGetContractCapitalPlanListAbilityReqBO.setContractCapitalPlanIds(contractCapitalPlanIds);
            fscGetContractCapitalPlanListAbilityReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            FscGetContractCapitalPlanListAbilityRspBO contractCapitalPlanList = fscGetContractCapitalPlanListAbilityService.getContractCapitalPlanList(fscGetContractCapitalPlanListAbilityReqBO);
            if(CollectionUtils.isEmpty(contractCapitalPlanList.getRows())){
                throw new FscBusinessException("191000","未查询到资金计划");
            }
            // The remote rows are keyed by id. Duplicate ids in those rows would make
            // Collectors.toMap throw IllegalStateException.
            Map<Long, FscGetContractCapitalPlanListBo> capitalPlanPoMap = contractCapitalPlanList.getRows().stream().collect(Collectors.toMap(e -> e.getId(), Function.identity()));
            // Occupied amounts are summed per plan id across all items, and each plan item also
            // gets its ContractNum from the remote row.
            Map<Long,BigDecimal> planOccMap = new HashMap<>();
            for (FscOrderPayItemBO itemBO : busiReqBO.getFscOrderPayItemBOS()) {
                for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                    if(!capitalPlanPoMap.containsKey(planItemBO.getContractCapitalPlanId())){
                        throw new FscBusinessException("191000","未查询到资金计划");
                    }
                    planItemBO.setContractNum(capitalPlanPoMap.get(planItemBO.getContractCapitalPlanId()).getContractNum());
                    if (planOccMap.containsKey(planItemBO.getContractCapitalPlanId())) {
                        BigDecimal occAmt = planOccMap.get(planItemBO.getContractCapitalPlanId());
                        occAmt = occAmt.add(planItemBO.getOccAmount());
                        planOccMap.put(planItemBO.getContractCapitalPlanId(), occAmt);
                    } else {
                        planOccMap.put(planItemBO.getContractCapitalPlanId(),planItemBO.getOccAmount());
                    }
                }
            }
            // Each plan's summed occupation must not exceed its amount. For example, two items
            // taking 60 and 50 from a plan with amount 100 sum to 110 and fail with an
            // insufficient-balance error; a sum of exactly 100 passes.
            for (FscGetContractCapitalPlanListBo capitalPlanPo : contractCapitalPlanList.getRows()) {
                if(planOccMap.containsKey(capitalPlanPo.getId()) &&
                        planOccMap.get(capitalPlanPo.getId()).compareTo(capitalPlanPo.getAmount()) > 0){
                    throw new FscBusinessException("191000","资金计划余额不足");
                }
            }
        }
    }

    /**
     * Recomputes what the order pays per should-pay and returns the total requested amount. It
     * first runs the detail assembly service. Then, for each requested item, it adjusts the
     * should-pay by the change in amount, reverses earlier settlement allocations, rebuilds pay
     * details through handlePayDetail, and finally replaces all pay items of the order.
     */
    private BigDecimal updateShouldPay(FscPayBillUpdateBusiReqBO busiReqBO) {
        BigDecimal totalAmount = new BigDecimal(0);
        // The assembly request is a JSON copy of the whole update request, with the order id
        // placed in PayOrderId; any non-"0000" response raises 194203.
        FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
        assemblyAtomReqBO.setPayOrderId(busiReqBO.getFscOrderId());
        FscPayBillDetailAssemblyAtomRspBO assemblyAtomRspBO = fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        if (!"0000".equals(assemblyAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", "订单付款明细插入失败！");
        }
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        FscOrderPayItemPO orderPayItemPO = new FscOrderPayItemPO();
        orderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        // Existing pay items, read before they are deleted below, give each should-pay's
        // previously paid amount. Duplicate should-pay ids among them would make toMap throw, and
        // every requested should-pay id must already be among them.
        List<FscOrderPayItemPO> list = fscOrderPayItemMapper.getListWithShouldPay(orderPayItemPO);
        Map<Long, FscOrderPayItemPO> map = list.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, fscOrderPayItemPO1 -> fscOrderPayItemPO1));
        for(FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()){
            // The requested amount is captured before handlePayDetail, because the sales-line
            // branch there lowers fscOrderPayItemBO's payAmount as it allocates. The stored pay
            // item and the total use this original value.
            BigDecimal currentPayAmount = fscOrderPayItemBO.getPayAmount();
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
            FscOrderPayItemPO fscOrderPayItemPO = map.get(fscOrderPayItemBO.getShouldPayId());
            BigDecimal payAmt = fscOrderPayItemPO.getPayAmount();
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setObjectId(fscOrderPayItemPO.getObjectId());
            fscShouldPayPO.setObjectType(fscOrderPayItemPO.getObjectType());
            // Only the change is passed to updateAmount. If 80 was paid and 100 is now requested,
            // 20 is sent; if 50 is requested, -30 is sent. With no earlier amount, the full 100 is
            // sent.
            if (Objects.nonNull(payAmt)){
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount().subtract(payAmt));
            } else {
                fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            }
            // updateAmount must match exactly one should-pay row; otherwise the request is treated
            // as exceeding the outstanding amount.
            int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count1 != 1){
                throw new FscBusinessException("193204","付款金额大于待付金额！");
            }
            //订单关联
            if (!CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())){
                // When settlement orders are named, each earlier ORDER-type detail that has a
                // settle id is reversed on its settlement order. For example, a 30 detail on an
                // order with toPay 0 and paying 30 leaves toPay 30 and paying 0.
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
                            fscOrderPO.setToPayAmount(fscOrderPO.getToPayAmount().add(e.getPayAmount()));
                            fscOrderPO.setPayingAmount(fscOrderPO.getPayingAmount().subtract(e.getPayAmount()));
                            fscOrderMapper.updateById(fscOrderPO);
                        }
                    });
                }
            }
            // Old details for this order and should-pay are deleted only after the reversal has
            // read them, and before handlePayDetail inserts the new allocation.
            FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
            fscOrderPayDetailPO.setFscOrderId(busiReqBO.getFscOrderId());
            fscOrderPayDetailPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscOrderPayDetailMapper.deleteByFscOrderId(fscOrderPayDetailPO);
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            // handlePayDetail also fills the item's settlement order numbers and ids when it
            // allocates across settlement orders.
            handlePayDetail(fscShouldPayPO, busiReqBO, fscOrderPayItemBO, po);
            po.setFscOrderId(busiReqBO.getFscOrderId());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(currentPayAmount);
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            fscOrderPayItemPOs.add(po);
        }
        // Every pay item of the order is deleted and replaced by the rebuilt list, so items whose
        // should-pay is not in the request are removed as well.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);
        if(!CollectionUtils.isEmpty(fscOrderPayItemPOs)){
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        }
        return totalAmount;
    }

    /**
     * Builds and inserts pay-detail rows for one requested item. With settle type ORDER and
     * should-pay method SHOULD_PAY, the amount is spread over the chosen settlement orders. In
     * every other case it is spread over the sales order lines linked to the should-pay. The
     * settlement-order branch updates those orders' toPay and paying amounts as it goes.
     */
    public void handlePayDetail(FscShouldPayPO fscShouldPayPO, FscPayBillUpdateBusiReqBO busiReqBO, FscOrderPayItemBO fscOrderPayItemBO, FscOrderPayItemPO po) {
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        FscShouldPayPO shouldPay = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        if (FscConstants.SettleType.ORDER.equals(busiReqBO.getSettleType()) && FscPayTypeEnum.SHOULD_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
            if (CollectionUtils.isEmpty(fscOrderPayItemBO.getFscBillOrderIdList())) {
                throw new FscBusinessException("193204", shouldPay.getOrderCodeStr() + "未查询到对应的结算单");
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderPayItemBO.getFscBillOrderIdList());
            // isprofess "0" selects the operation receive type and any other value the purchase
            // type. Orders are read oldest first, which fixes the allocation order.
            fscOrderPO.setReceiveType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscOrderReceiveType.OPERATION : FscConstants.FscOrderReceiveType.PURCHASE);
            fscOrderPO.setOrderBy("create_time asc");
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            // Every chosen settlement order must be in SIGNED_SUCCEED state; any other state means
            // an invoice application is still in progress and the payment is refused.
            List<FscOrderPO> transitList = fscOrderPOList.stream().filter(item -> !FscBillStatus.SIGNED_SUCCEED.getCode().equals(item.getOrderState())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(transitList)) {
                throw new FscBusinessException("193204", shouldPay.getOrderCodeStr() + "订单存在开票申请，请将开票申请流程完成后，重新发起付款！");
            }
            // Null toPay amounts count as zero, and the sum must be at least the requested amount.
            BigDecimal totalToPayAmount = fscOrderPOList.stream().map(FscOrderPO::getToPayAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (Objects.isNull(totalToPayAmount)) {
                throw new FscBusinessException("194203", "所选结算单均无待支付额度");
            }
            BigDecimal payAmount = fscOrderPayItemBO.getPayAmount();
            if (totalToPayAmount.compareTo(payAmount) < 0) {
                throw new FscBusinessException("194203", "所选结算单待支付额度之和不得小于当前支付金额");
            }
            List<String> fscOrderNoList = new ArrayList<>();
            List<String> fscOrderIdList = new ArrayList<>();
            // Greedy allocation in creation order. For example, with toPay values 40 and 70 and a
            // payment of 100, the first order gets 40 (toPay 0, paying +40, 60 left) and the
            // second gets 60 (toPay 10), then the loop stops.
            for (FscOrderPO order : fscOrderPOList) {
                fscOrderNoList.add(order.getOrderNo());
                fscOrderIdList.add(String.valueOf(order.getFscOrderId()));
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
                // Only a toPay strictly below the remaining amount is used up whole; an equal
                // toPay falls to the else branch and ends the loop there.
                if (order.getToPayAmount().compareTo(payAmount) < 0) {
                    fscOrderPayDetailPO.setPayAmount(order.getToPayAmount());
                    payAmount = payAmount.subtract(order.getToPayAmount());
                    order.setPayingAmount(order.getPayingAmount().add(order.getToPayAmount()));
                    order.setToPayAmount(BigDecimal.ZERO);
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                } else {
                    fscOrderPayDetailPO.setPayAmount(payAmount);
                    order.setPayingAmount(order.getPayingAmount().add(payAmount));
                    order.setToPayAmount(order.getToPayAmount().subtract(payAmount));
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    break;
                }
            }
            // Numbers and ids are collected before the break, so the joined lists name exactly the
            // orders that received part of the payment.
            if (!CollectionUtils.isEmpty(fscOrderNoList)) {
                po.setFscBillOrderNo(String.join(",", fscOrderNoList));
                po.setFscBillOrderId(String.join(",", fscOrderIdList));
            }
        } else {
            // A should-pay without an order id is only logged; processing continues with a null
            // order id.
            if (Objects.isNull(shouldPay.getOrderId())) {
                log.error("当前应付单无订单号信息");
            }

            // For advance payment against settle type ORDER, the payment may not exceed the
            // should-pay's toPay minus the amount already invoiced on the order relation. For
            // example, toPay 500 and 300 invoiced allow at most 200.
            if (FscConstants.SettleType.ORDER.equals(busiReqBO.getSettleType()) && FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())){
                FscOrderRelationPO fscOrderRelationPO = fscOrderRelationMapper.getByOrderId(shouldPay.getOrderId());
                if(shouldPay.getToPayAmount().subtract(fscOrderRelationPO.getSettleAmt()).compareTo(fscOrderPayItemBO.getPayAmount()) < 0){
                    throw new FscBusinessException("194203", shouldPay.getOrderNo() + "订单已提交开票申请，当前选择预付款的付款金额不能超过（订单应付金额-已开票金额）");
                }
            }
            // Sales lines come from one query with page size 1000. Only the first child order of
            // each returned row is walked.
            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            saleDetailsReqBO.setPageSize(1000);
            saleDetailsReqBO.setOrderId(shouldPay.getOrderId());
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            saleDetailsReqBO.setIndividually("1");
            log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
                throw new FscBusinessException("194203", "未查询到销售单信息");
            }
            // Earlier payments are summed per order item id over every pay detail of the sales
            // order with the same relation type.
            FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
            fscOrderPayDetailPOReq.setOrderId(shouldPay.getOrderId());
            fscOrderPayDetailPOReq.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
            List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
            Map<Long, BigDecimal> payDetailMap;
            if (!CollectionUtils.isEmpty(payDetailPOList)) {
                payDetailMap = payDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderItemId, Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
            } else {
                payDetailMap = new HashMap<>();
            }
            // Because the should-pay's pay amount is set to the requested value, a requested
            // amount of zero or less makes every line skip.
            shouldPay.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // Inside the lambda, return only skips the current line.
            saleDetailsRspBO.getRows().forEach(e -> e.getChildOrderList().get(0).getOrderItemList().forEach(item -> {
                if (shouldPay.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    return;
                }
                BigDecimal orderAmount;
                // isprofess "0" uses the line's purchase fee, and anything else uses the sale fee.
                // The string is parsed into a BigDecimal.
                if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())){
                    orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                }else{
                    orderAmount = new BigDecimal(item.getSaleFeeMoney());
                }
                BigDecimal initOrderAmt = orderAmount;
                BigDecimal payOrderAmount = BigDecimal.ZERO;
                if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId())))) {
                    payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));
                }
                // The remaining amount is the line fee minus what was already paid on that line.
                // Only an exact zero is skipped.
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
                // The settle id is set only when the should-pay's object type is
                // SIGN_INVOICE_ORDER; it takes the object id copied from the existing pay item in
                // updateShouldPay.
                if(fscShouldPayPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)){
                    fscOrderPayDetailPO.setSettleId(fscShouldPayPO.getObjectId());
                }
                // Each line takes the smaller of its remaining amount and the amount still to
                // allocate. For example, with 100 to allocate and lines with 30 and 120 remaining,
                // the lines get 30 and then 70, and the item's payAmount drops to 0.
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
        // An insert that reports zero rows raises 194203; an empty list inserts nothing.
        if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
            int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
            if (count == 0) {
                throw new FscBusinessException("194203", "插入订单支付明细异常");
            }
        }
    }

    /**
     * Opens an approval for the payment order and then moves it on from CANCEL through the status
     * flow. userId and orgId must be non-null, and at least one pay item must be present.
     */
    private void invokeFscOrderStatusFlow(FscPayBillUpdateBusiReqBO busiReqBO) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // The default menu is fscPayApplyOrder. With flag 2, the menu is cleared and the request's
        // busiCode is used as the process definition key, or menu M001013 is used when busiCode is
        // null.
        uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
        if(busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2){
            uacNoTaskAuditCreateReqBO.setMenuId(null);
            if(busiReqBO.getBusiCode() != null){
                uacNoTaskAuditCreateReqBO.setProcDefKey(busiReqBO.getBusiCode());
            }else {
                uacNoTaskAuditCreateReqBO.setMenuId("M001013");
            }
        }
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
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
        // payAmount is the sum of all item amounts and goes into the approval's process variables.
        BigDecimal payAmount = BigDecimal.ZERO;
        for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
            payAmount = payAmount.add(payItem.getPayAmount());
        }
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", payAmount);
        // payType comes only from the first item's should-pay. It is 1 for advance, arrival,
        // acceptance or payment pre-pay types, and 2 for any other type.
        Long shouldPayId = busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPo  = new FscShouldPayPO();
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
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        //订单状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // The auditFlag parameter is added when the audit reports notFindFlag false, or finish
        // false; either condition sets the same map.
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
        // The flow request is a JSON copy of the whole update request, with curStatus forced to
        // CANCEL and the order id set explicitly.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }
        //付款申请单 - 待发起 -通知待办
        try {
            // A failure in the to-do notification is only logged, so it never undoes the approval
            // or the state change.
            taskTodoWaitService.syncNotifyPayBillWaitDone(busiReqBO.getFscOrderId());
        } catch (Exception e) {
            log.error("dealPayBillCreate -通知待办失败- error:{}", e);
        }
    }

    /**
     * With an empty or null list, existing attachments stay as they are. Otherwise every PAYMENT
     * attachment of the order is deleted and the new list is inserted with fresh ids.
     */
    private void insertAttachment
            (List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        if(!CollectionUtils.isEmpty(attachmentBOList)){
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(deletPo);
            }
            fscAttachmentPOS = new ArrayList<>();
            for(AttachmentBO attachmentBO : attachmentBOList){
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
     * Reconciles drafts with the request. Any drafts currently stored are deleted and released
     * remotely (type "2"), and drafts in the request are inserted and occupied (type "1"). A draft
     * present in both is therefore released and then occupied again, and an empty request list
     * just releases everything.
     */
    private void updateDraft(FscPayBillUpdateBusiReqBO busiReqBO){
        FscDraftInfoPO infoPO = new FscDraftInfoPO();
        infoPO.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscDraftInfoPO> infoPOS = fscDraftInfoMapper.selectList(infoPO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getFscOrderId());
        // The order row is reread for YcUserId and order number, which both remote calls send as
        // the bill number.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
        if(!CollectionUtils.isEmpty(infoPOS)){
            //删除汇票信息
            fscDraftInfoMapper.deleteList(infoPO);
            //汇票释放
            occReqBO.setType("2");
            // The same request object serves both calls; the occupy call sets every field again
            // before it is sent.
            occReqBO.setYcUserId(fscOrderPO.getYcUserId());
            occReqBO.setDraftList(infoPOS.stream().map(obj->obj.getDraftId()).collect(Collectors.toList()));
            occReqBO.setBillNum(fscOrderPO.getOrderNo());
            occReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }
        if(!CollectionUtils.isEmpty(busiReqBO.getDraftList())){
            // Each request draft is copied field by field with BeanUtils, then given a new id and
            // the order id.
            List<FscDraftInfoPO> infoPOS1 = busiReqBO.getDraftList().stream().map(obj->{
                FscDraftInfoPO po = new FscDraftInfoPO();
                BeanUtils.copyProperties(obj,po);
                po.setId(Sequence.getInstance().nextId());
                po.setFscOrderId(busiReqBO.getFscOrderId());
                return po;
            }).collect(Collectors.toList());
            fscDraftInfoMapper.insertBatch(infoPOS1);
            //汇票占用插入
            occReqBO.setType("1");
            occReqBO.setYcUserId(fscOrderPO.getYcUserId());
            occReqBO.setDraftList(busiReqBO.getDraftList().stream().map(obj->obj.getDraftId()).collect(Collectors.toList()));
            occReqBO.setAgentAccount(busiReqBO.getAgentAccount());
            occReqBO.setBillNum(fscOrderPO.getOrderNo());
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }
    }

    /**
     * Pushes capital-plan occupation for an order to the unified settlement service and records
     * the attempt in a push log. The request's trade mode is first overwritten with the stored
     * order's. The push runs when items are present, the flag is 2 and the trade mode is 2; or
     * when isprofess is "0" and the trade mode is 1, or 2 with order source 3.
     */
    private void occupyFundsPlan(FscPayBillUpdateBusiReqBO atomReqBO, Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        atomReqBO.setTradeMode(fscOrder.getTradeMode());
        if((!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()) &&
                atomReqBO.getDockPaySettlePlatFormYn() != null &&
                atomReqBO.getDockPaySettlePlatFormYn() == 2 &&
                atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() ==2)
                || ("0".equals(atomReqBO.getIsprofess())
                    && fscOrder.getTradeMode() != null && (fscOrder.getTradeMode() == 1 ||
                    (fscOrder.getTradeMode() == 2 && Integer.valueOf("3").equals(fscOrder.getOrderSource()))))
        ){
            // An order with no operate capital plan rows returns without pushing or logging.
            List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
            if(CollectionUtils.isEmpty(list)){
                return;
            }
            // The log starts with push status 0 and is set to 1 only after the remote call returns
            // "0000".
            FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
            logReqBO.setPushStatus(0);
            logReqBO.setObjectId(fscOrderId);
            logReqBO.setCreateTime(new Date());
            logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(fscOrderId);
            orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
            try {
                //获取Token
                QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
                qryUnifySettleTokenReqBO.setUserId(atomReqBO.getAgentAccount());
                // A token for the agent account is required; a failure goes to the catch below,
                // which saves the log and rethrows.
                QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
                if(!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")){
                    throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
                }
                // ObjectNo is set only once the token call has succeeded, so a token failure is
                // logged without an order number.
                logReqBO.setObjectNo(fscOrder.getOrderNo());
                //占用资金计划
                FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // Each plan row becomes one line with execution type "ZY". billId and billNum are
                // sent only for BILL control mode. orgId falls back to the extension row's unified
                // org id, and any bill type other than YFK is sent as HTJS with source type FK.
                for(FscOperateCapitalPlanPO x : list){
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
                    if("BILL".equals(x.getControlMode())){
                        // 只有单据控制时才传递
                        bo.put("billId", fscOrderId);
                        bo.put("billNum", fscOrder.getOrderNo());
                    }
                    bo.put("recOrgName",fscOrder.getPayeeName());
                    bo.put("fromBillId", fscOrderId+"");
                    bo.put("fromBillLineId", x.getId());
                    bo.put("deptId", x.getDeptId());
                    bo.put("deptName", x.getDeptName());
                    bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                    bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                    bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                    jsonArray.add(bo);
                }
                // The payload is an array holding a single object whose "head" is the line array.
                // The same string is stored as both push data and object data in the log.
                jsonObject.put("head", jsonArray);
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.add(jsonObject);
                logReqBO.setPushData(jsonArray1.toJSONString());
                logReqBO.setObjData(jsonArray1.toJSONString());
                planReqBO.setJsonObject(jsonArray1);
                planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
                // The response's parsed and raw data are copied into the log before the response
                // code is checked, so a failed call still records them.
                FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
                logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
                logReqBO.setRespData(fundingPlanRspBO.getRespData());
                logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
                if(!"0000".equals(fundingPlanRspBO.getRespCode())){
                    throw new FscBusinessException("190000", "占用/释放资金计划失败：" + fundingPlanRspBO.getRespData());
                }
                logReqBO.setPushStatus(1);
            } catch(Exception e){
                // Any exception saves the log with status 0. Trade mode 1 goes to savePushLog and
                // any other mode to savePurchasePushLog, and the error is rethrown as 190000 with
                // the original message.
                if (atomReqBO.getTradeMode() == 1) {
                    fscBillAddPushLogAbilityService.savePushLog(logReqBO);
                } else {
                    fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
                }
                throw new FscBusinessException("190000", e.getMessage());
            }
            // On success the log is saved with status 1, routed by trade mode in the same way.
            if (atomReqBO.getTradeMode() == 1) {
                fscBillAddPushLogAbilityService.savePushLog(logReqBO);
            } else {
                fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
            }
        }
    }
}

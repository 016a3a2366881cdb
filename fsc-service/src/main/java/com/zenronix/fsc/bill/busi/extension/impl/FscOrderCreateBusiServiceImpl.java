/*
 * Turns one request into one or more stored billing orders, one per entry of the request's
 * split-order list, and then starts each new order's status. For every split order it builds
 * records for the main order, its extension, relations, items, invoices, an invoice rule and
 * receive info, collecting each kind in its own list across all split orders. Records are built in
 * one of two ways, chosen by the request's order source ("2" or anything else). Nothing is written
 * until every list has been built and checked as non-empty; then each list is batch-inserted.
 * Status start runs only after all inserts, once per new order id.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.busi.extension.api.FscOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscOrderCreateBusiServiceRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.bo.BkFscOrderInfoBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscInvoiceRuleMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderReceiveMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationExtMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscInvoiceRulePO;
import com.zenronix.fsc.extension.po.BkFscOrderExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderReceivePO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationExtPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose only public entry point is dealOrderCreate; all work happens in that one
 * call, and apart from injected beans and configuration it keeps no state between calls.
 */
@Service
public class FscOrderCreateBusiServiceImpl implements FscOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;

    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;

    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;

    @Autowired
    private BkFscInvoiceRuleMapper bkFscInvoiceRuleMapper;

    @Autowired
    private BkFscOrderExtMapper bkFscOrderExtMapper;

    @Autowired
    private BkFscOrderRelationExtMapper bkFscOrderRelationExtMapper;

    @Autowired
    private BkFscOrderItemExtMapper bkFscOrderItemExtMapper;

    @Autowired
    private BkFscOrderReceiveMapper bkFscOrderReceiveMapper;

    /**
     * Supplier id compared with the request's supplier id to choose between the two invoice-code
     * mappings used for source "2". The two mappings give the same results for codes "1" to "4"
     * and differ only for "5" and "6".
     */
    private static final Long JD_ID = 100055L;
    @Value("${FSC_ORDER_ADUIT_FLOW_KEY:FSC_ORDER_ADUIT}")
    private String fscOrderAduitFlowKey;

    @Value("${process.sysCode:BEWG}")
    private String processSysCode;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Order number i of reqBO.getOrderNos() goes to split order i. Every record built for a split
     * order carries that order's generated fscOrderId. The response returns the ids in split-list
     * order together with the main-order records that were built, not rows read back from the
     * database.
     */
    @Override
    public FscOrderCreateBusiServiceRspBO dealOrderCreate(FscOrderCreateBusiServiceReqBO reqBO) {
        // These lists gather records from every split order so that each table gets a single
        // insertBatch call after the loop.
        List<BkFscOrderPO> fscOrderPOS = new ArrayList<>();
        List<BkFscOrderExtPO> fscOrderExtPOS = new ArrayList<>();
        List<BkFscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<BkFscOrderRelationExtPO> fscOrderRelationExtPOS = new ArrayList<>();
        List<BkFscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<BkFscOrderItemExtPO> fscOrderItemExtPOS = new ArrayList<>();
        List<BkFscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<BkFscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<BkFscOrderReceivePO> fscOrderReceivePOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        // Nothing below reassigns this value, so every invoice rule built here gets the same
        // electronic flag.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        //订单编号下标
        int num = 0;
        // Each split order becomes exactly one main order. getOrderNos() must hold at least as
        // many entries as there are split orders, or get(num) throws IndexOutOfBoundsException.
        for (BkFscSplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            //主单
            BkFscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscOrderPO.class);
            // This id is the foreign key placed on every child record of this split order and is
            // also collected in fscOrderIds.
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // Rounding mode 4 is BigDecimal's ROUND_HALF_UP, so an amount of 12.345 is stored as
            // 12.35 and 12.344 as 12.34.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, 4));
            // num is only incremented further down, so this read uses the index of the current
            // split order.
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            // An explicit build action from the request wins; when it is absent the order is
            // marked HAND.
            if (null != reqBO.getBuildAction()){
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }else{
                fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            }

            //订单扩展表
            BkFscOrderExtPO fscOrderExtPO = JSONObject.parseObject(JSON.toJSONString(reqBO), BkFscOrderExtPO.class);
            fscOrderExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
            //计算账期回款时间
            if (reqBO.getBillDay() != null) {
                // The due date is the create time set above plus billDay calendar days. When
                // billDay is null, the repayment time stays whatever the JSON copy produced.
                fscOrderExtPO.setRepaymentTime(caculateRepaymentTime(reqBO.getBillDay(), fscOrderPo));
            }
            //判断流程开关 如果开启 审批状态为待审批
            if (reqBO.getIsApproval()) {
                fscOrderExtPO.setApprovalState(FscExtConstants.ApprovalState.WAIT_APPROVAL);
            }

            // Incremented after the order number is read, so the next split order takes the next
            // entry of getOrderNos().
            num += 1;

            //主单入Pos
            fscOrderPOS.add(fscOrderPo);
            fscOrderExtPOS.add(fscOrderExtPO);
            fscOrderIds.add(fscOrderPo.getFscOrderId());

            //遍历子单组装数据
            for (BkRelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {

                //判断单据来源 如果是外部模式
                if ("2".equals(reqBO.getOrderSource())) {
                    // A missing key gives null here, and the next call then throws
                    // NullPointerException, so the map must cover every acceptOrderId in the split
                    // order.
                    BkFscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrdInfoMap().get(relOrderBO.getAcceptOrderId());
                    fscOrderInfoBO.getFscItemInfos().forEach(fscOrderItemBO -> {
                        //关系表 relation
                        BkFscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), BkFscOrderRelationPO.class);
                        fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                        fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());

                        fscOrderRelationPOS.add(fscOrderRelationPO);

                        //扩展关系表 ext 数据
                        BkFscOrderRelationExtPO fscOrderRelationExtPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), BkFscOrderRelationExtPO.class);
                        fscOrderRelationExtPO.setId(Sequence.getInstance().nextId());
                        // Links the extension to the relation built just above. This is why the
                        // relation id must be assigned first.
                        fscOrderRelationExtPO.setRelationId(fscOrderRelationPO.getId());
                        fscOrderRelationExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
                        // Item-level values override the order-level copy, so each relation
                        // extension points at its own item and project.
                        fscOrderRelationExtPO.setOrderItemId(fscOrderItemBO.getOrderItemId());
                        fscOrderRelationExtPO.setProjectId(fscOrderItemBO.getProjectId());
                        fscOrderRelationExtPO.setProjectName(fscOrderItemBO.getProjectName());

                        fscOrderRelationExtPOS.add(fscOrderRelationExtPO);

                        //订单商品表
                        BkFscOrderItemPO fscOrderItemPO = JSONObject.parseObject(JSON.toJSONString(fscOrderItemBO), BkFscOrderItemPO.class);
                        fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                        fscOrderItemPO.setId(Sequence.getInstance().nextId());
                        fscOrderItemPOS.add(fscOrderItemPO);

                        //扩展订单商品表
                        BkFscOrderItemExtPO bkFscOrderItemExtPO = JSONObject.parseObject(JSON.toJSONString(fscOrderItemBO), BkFscOrderItemExtPO.class);
                        bkFscOrderItemExtPO.setId(Sequence.getInstance().nextId());
                        // The item extension refers to its item through fscItemId, which therefore
                        // must be generated before this line.
                        bkFscOrderItemExtPO.setFscItemId(fscOrderItemPO.getId());
                        // Every item extension created by this method starts with pay and refund
                        // flags set to "1", in both source branches.
                        bkFscOrderItemExtPO.setPayFlag("1");
                        bkFscOrderItemExtPO.setRefundFlag("1");
                        bkFscOrderItemExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
                        fscOrderItemExtPOS.add(bkFscOrderItemExtPO);


                    });
                } else {
                    //单据 来源为中台时
                    BkFscItemInvoiceBO fscItemInvoiceBO = reqBO.getFscOrdItemInfoMap().get(relOrderBO.getOrderItemId());

                    //关系表 relation
                    BkFscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscItemInvoiceBO), BkFscOrderRelationPO.class);
                    fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                    fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());

                    fscOrderRelationPOS.add(fscOrderRelationPO);

                    //扩展关系表 ext 数据
                    BkFscOrderRelationExtPO fscOrderRelationExtPO = JSONObject.parseObject(JSON.toJSONString(fscItemInvoiceBO), BkFscOrderRelationExtPO.class);
                    fscOrderRelationExtPO.setId(Sequence.getInstance().nextId());
                    fscOrderRelationExtPO.setRelationId(fscOrderRelationPO.getId());
                    fscOrderRelationExtPO.setFscOrderId(fscOrderPo.getFscOrderId());

                    fscOrderRelationExtPOS.add(fscOrderRelationExtPO);

                    //订单商品表
                    BkFscOrderItemPO bkFscOrderItemPO = JSONObject.parseObject(JSON.toJSONString(fscItemInvoiceBO), BkFscOrderItemPO.class);
                    bkFscOrderItemPO.setId(Sequence.getInstance().nextId());
                    bkFscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    fscOrderItemPOS.add(bkFscOrderItemPO);

                    //扩展订单商品表
                    BkFscOrderItemExtPO bkFscOrderItemExtPO = JSONObject.parseObject(JSON.toJSONString(fscItemInvoiceBO), BkFscOrderItemExtPO.class);
                    bkFscOrderItemExtPO.setId(Sequence.getInstance().nextId());
                    bkFscOrderItemExtPO.setFscItemId(bkFscOrderItemPO.getId());
                    bkFscOrderItemExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    bkFscOrderItemExtPO.setPayFlag("1");
                    bkFscOrderItemExtPO.setRefundFlag("1");
                    fscOrderItemExtPOS.add(bkFscOrderItemExtPO);
                    BkFscOrderInvoicePO bkFscOrderInvoicePO;
                    // For the OPERATION receive type, all items share the request's invoice
                    // details, each stamped with its own order id and order item id. Otherwise the
                    // invoice is copied from the item and its codes are remapped.
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        //开票信息表
                        bkFscOrderInvoicePO = JSONObject.parseObject(JSON.toJSONString(reqBO.getBkFscOrderInvoiceBO()), BkFscOrderInvoicePO.class);
                        bkFscOrderInvoicePO.setOrderId(fscItemInvoiceBO.getOrderId());
                        bkFscOrderInvoicePO.setOrderItemId(fscItemInvoiceBO.getOrderItemId());
                    } else {
                        bkFscOrderInvoicePO = JSONObject.parseObject(JSON.toJSONString(fscItemInvoiceBO), BkFscOrderInvoicePO.class);
                        //转换发票类型
                        if ("1".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                            bkFscOrderInvoicePO.setInvoiceType("01");
                        } else if ("2".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                            bkFscOrderInvoicePO.setInvoiceType("00");
                        } else if ("3".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                            bkFscOrderInvoicePO.setInvoiceType("02");
                        } else if ("4".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                            bkFscOrderInvoicePO.setInvoiceType("03");
                        } else if ("5".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                            bkFscOrderInvoicePO.setInvoiceType("04");
                        } else if ("6".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                            bkFscOrderInvoicePO.setInvoiceType("05");
                        }
                        // A category of 1 becomes ELECTRON, and every other value becomes PAPER.
                        // The comparison unboxes the value, so the item must carry a category.
                        if (bkFscOrderInvoicePO.getInvoiceCategory() == 1) {
                            bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                        } else {
                            bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                        }
                    }
                    // Set after either branch, so every invoice row of this source belongs to the
                    // current main order.
                    bkFscOrderInvoicePO.setFscOrderId(fscOrderPo.getFscOrderId());
                    fscOrderInvoicePOS.add(bkFscOrderInvoicePO);
                }
            }
            //新增开票信息
            if ("2".equals(reqBO.getOrderSource())) {
                BkFscOrderInfoBO bkFscOrderInfoBO = reqBO.getFscOrdInfoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId());
                //发票信息表
                BkFscOrderInvoicePO bkFscOrderInvoicePO = JSONObject.parseObject(JSON.toJSONString(bkFscOrderInfoBO.getFscItemInfos().get(0)), BkFscOrderInvoicePO.class);
                bkFscOrderInvoicePO.setFscOrderId(fscOrderPo.getFscOrderId());
                // The billing operator is recorded only when a user id is present. Otherwise both
                // operator fields keep their copied values.
                if (reqBO.getUserId() != null) {
                    bkFscOrderInvoicePO.setBillOperId(reqBO.getUserId().toString());
                    bkFscOrderInvoicePO.setBillOperName(reqBO.getName());
                }
                //京东供应商单独转换开票方式
                if (JD_ID.equals(reqBO.getSupplierId())) {
                    if ("1".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("01");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                    } else if ("2".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("00");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    } else if ("3".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("02");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    } else if ("4".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("03");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                    } else if ("5".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("04");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    } else if ("6".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("05");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                    }
                } else {
                    // Same code mapping as the branch above. For "1" to "4" it sets the same
                    // categories, but "5" and "6" take their category from FscElecInvoiceType
                    // instead of InvoiceCategory.
                    if ("1".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("01");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                    } else if ("2".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("00");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    } else if ("3".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("02");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                    } else if ("4".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("03");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                    } else if ("5".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("04");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.FscElecInvoiceType.DIG_SPE);
                    } else if ("6".equals(bkFscOrderInvoicePO.getInvoiceType())) {
                        bkFscOrderInvoicePO.setInvoiceType("05");
                        bkFscOrderInvoicePO.setInvoiceCategory(FscConstants.FscElecInvoiceType.DIG_ORD);
                    }
                }

                //开票信息表
                fscOrderInvoicePOS.add(bkFscOrderInvoicePO);
            }

            //新增开票规则
            BkFscInvoiceRulePO fscInvoiceRulePO = new BkFscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
            //收货信息
            BkFscOrderReceivePO fscOrderReceivePO = JSONObject.parseObject(JSON.toJSONString(reqBO.getReceiveInfo()), BkFscOrderReceivePO.class);
            fscOrderReceivePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscOrderReceivePOS.add(fscOrderReceivePO);
        }
        // All nine lists must be non-empty before anything is written. For example, an empty
        // split-order list, or a non-"2" split order whose related-order list is empty, leaves the
        // relation list empty and raises this exception before any insert.
        if (CollectionUtils.isEmpty(fscOrderPOS)
                || CollectionUtils.isEmpty(fscOrderExtPOS)
                || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderRelationExtPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS)
                || CollectionUtils.isEmpty(fscOrderItemExtPOS)
                || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS)
                || CollectionUtils.isEmpty(fscOrderReceivePOS)) {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
        //主单表
        bkFscOrderMapper.insertBatch(fscOrderPOS);
        //扩展主单表
        bkFscOrderExtMapper.insertBatch(fscOrderExtPOS);

        //关系表
        bkFscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        bkFscOrderRelationExtMapper.insertBatch(fscOrderRelationExtPOS);
        //开票信息
        bkFscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        //订单商品表
        bkFscOrderItemMapper.insertBatch(fscOrderItemPOS);
        bkFscOrderItemExtMapper.insertBatch(fscOrderItemExtPOS);
        //开票规则表
        bkFscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        //收货信息表
        bkFscOrderReceiveMapper.insertBatch(fscOrderReceivePOS);

        //调用开始原子服务，初始化订单状态
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        for (Long fscOrderId : fscOrderIds) {
            fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
            FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
            // Any response code other than "0000" stops the loop with the service's own
            // description. Orders earlier in the list have already been started, and this method
            // does not remove the rows inserted above.
            if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
            }
        }
        // The success response carries the new ids and the in-memory main-order records built in
        // the loop.
        FscOrderCreateBusiServiceRspBO rspBO = new FscOrderCreateBusiServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setFscOrderIds(fscOrderIds);
        rspBO.setBkFscOrderPoList(fscOrderPOS);
        return rspBO;
    }

    //计算账期回款时间
    private Date caculateRepaymentTime(Integer day, BkFscOrderPO fscOrderPo) {
        // The calendar uses the default time zone and locale. The create time must already be set
        // on the order, which dealOrderCreate does before calling this method.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fscOrderPo.getCreateTime());
        calendar.add(Calendar.DAY_OF_YEAR, day);
        return calendar.getTime();
    }
}

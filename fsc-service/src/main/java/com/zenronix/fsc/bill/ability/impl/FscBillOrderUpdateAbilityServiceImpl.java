/*
 * Handles two HTTP-exposed operations on settlement orders. dealUpdate loads the stored order and
 * checks its state against the isprofess flag. It rebuilds every submitted invoice line with
 * recomputed tax and untaxed amounts and checks changed quantities and amounts against what other
 * settlement orders already claim. It then hands the enriched request to the business service,
 * sends the sale and entrust notices that service returns, triggers the index sync and the order
 * relation update, and adds a to-do only for orders that were in roll-back state.
 * changeApprovalOrderType resolves financial type codes to names in one lookup before passing the
 * items to the business service.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillOrderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderUpdateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.util.ObjectUtil;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeMapAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInfoBusiBO;
/**
 * 功能描述：调整
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderUpdateAbilityService")
public class FscBillOrderUpdateAbilityServiceImpl implements FscBillOrderUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderUpdateAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderUpdateBusiService fscBillOrderUpdateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    /**
     * Passed as the deal type to the order relation update in syncOrderStatus.
     */
    private static final Integer DEALTYPE = 2;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * 调整
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealUpdate")
    public FscBillOrderUpdateAbilityRspBO dealUpdate(@RequestBody FscBillOrderUpdateAbilityReqBO reqBO) {
        // Early exits return this object carrying an error code; on the normal path it is replaced
        // by the converted business result.
        FscBillOrderUpdateAbilityRspBO rspBO = new FscBillOrderUpdateAbilityRspBO();
        // 1、参数校验
        val(reqBO);
        // 根据id查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Looks up by id only; a missing order returns 198888 as a response code instead of
        // throwing like the checks in val.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("未找到该结算单");
            return rspBO;
        }
        // 只能修改草稿、运营退回或审批驳回状态的数据
        if (!FscConstants.FscInvoiceOrderState.DRAFT.equals(fscOrderPO.getOrderState())) {
            // Drafts always pass. A non-draft order needs roll-back state when isprofess is "1"
            // and approval-reject state when it is "0"; any other isprofess value passes this
            // check in every state.
            if ("1".equals(reqBO.getIsprofess()) &&
                    !FscConstants.FscInvoiceOrderState.ROLL_BACK.equals(fscOrderPO.getOrderState())) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("只有运营退回状态可以修改");
                return rspBO;
            }
            if ("0".equals(reqBO.getIsprofess()) &&
                    !FscConstants.FscInvoiceOrderState.APPROVAL_REJECT.equals(fscOrderPO.getOrderState())) {
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("只有审批驳回状态可以修改");
                return rspBO;
            }
        }

        // 2、组装业务入参
        FscBillOrderUpdateBusiReqBO fscBillOrderUpdateBusiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillOrderUpdateBusiReqBO.class);
        //处理校验与对象体转换
        dealInvoiceCheck(reqBO, fscBillOrderUpdateBusiReqBO);
        // These stored values override anything the JSON copy may have taken from the request, so
        // the business service gets the order's persisted state, flow, source and types.
        fscBillOrderUpdateBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillOrderUpdateBusiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
        fscBillOrderUpdateBusiReqBO.setOrderSource(fscOrderPO.getOrderSource().toString());
        fscBillOrderUpdateBusiReqBO.setMakeType(fscOrderPO.getMakeType());
        fscBillOrderUpdateBusiReqBO.setReceiveType(fscOrderPO.getReceiveType());
        fscBillOrderUpdateBusiReqBO.setOrderType(fscOrderPO.getOrderType());
        fscBillOrderUpdateBusiReqBO.setPayType(fscOrderPO.getPayType());
        fscBillOrderUpdateBusiReqBO.setSettleType(fscOrderPO.getSettleType());

        // dealInvoiceCheck runs first so the item list, accept order ids and total charge are
        // already on the request; its validation failures throw before this call is reached.
        FscBillOrderUpdateBusiRspBO fscBillOrderUpdateBusiRspBO = fscBillOrderUpdateBusiService.dealUpdate(fscBillOrderUpdateBusiReqBO);
        // 推送消息给销售
        if (!CollectionUtils.isEmpty(fscBillOrderUpdateBusiRspBO.getNoticeOrderIds())) {
            // One sale-wait-audit notification goes out per order id returned by the business
            // service, each carrying the requesting user's id.
            for (Long noticeOrderId : fscBillOrderUpdateBusiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setUserId(reqBO.getUserId());
                // 待审批
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }
        // All audit notices are sent in a single call rather than one per entry.
        if (!CollectionUtils.isEmpty(fscBillOrderUpdateBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(1);
            abilityReqBO.setAuditNoticeList(fscBillOrderUpdateBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
        // 3、发送mq通知es同步
        sendMq(reqBO);
        // 4、更新订单关联单据表中的订单状态
        syncOrderStatus(reqBO);
        // 5、组装出参
        rspBO = JSON.parseObject(JSONObject.toJSONString(fscBillOrderUpdateBusiRspBO), FscBillOrderUpdateAbilityRspBO.class);
        // 6、运营退回状态下推送待办
        if ("0000".equals(fscBillOrderUpdateBusiRspBO.getRespCode())) {
            // The notifications, index sync and relation update above run whatever code the
            // business service returned; only the to-do depends on "0000". A to-do failure is
            // logged and swallowed so the update result is still returned.
            try {
                // The state tested is the one read before the update, so this reacts to orders
                // that were in roll-back when the request arrived.
                if (FscConstants.FscInvoiceOrderState.ROLL_BACK.equals(fscOrderPO.getOrderState())) {
                    addWaitDone(reqBO);
                }
            } catch (Exception e) {
                log.error("修改推送待办失败", e);
            }
        }
        return rspBO;
    }

    /**
     * 修改推送待办
     *
     * @param reqBO
     */
    private void addWaitDone(FscBillOrderUpdateAbilityReqBO reqBO) {
        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // The order is read again by id. Order type 0 maps to business code 1034 and type 2 to
        // 1035; any other type leaves the code unset.
        if ("0".equals(fscOrderPO.getOrderType().toString())) {
            fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1034");
        } else if ("2".equals(fscOrderPO.getOrderType().toString())) {
            fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1035");
        }
        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(fscOrderPO.getFscOrderId()));
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
        fscTodoBusinessWaitDoneAddReqBo.setUserId(reqBO.getUserId());
        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
    }

    /**
     * 更新订单关联单据表中的订单状态
     *
     * @param reqBO
     */
    private void syncOrderStatus(FscBillOrderUpdateAbilityReqBO reqBO) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomReqBO.setDealType(DEALTYPE);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * 处理校验与对象体转换
     *
     * @param reqBO
     * @param busiReqBO
     */
    private void dealInvoiceCheck(FscBillOrderUpdateAbilityReqBO reqBO, FscBillOrderUpdateBusiReqBO busiReqBO) {
        // fscOrderItemList gets every submitted line. itemMap and orderItemIdList hold only lines
        // that carry a num, keyed by inspection item id. acceptOrderIds gets one entry per related
        // order that has at least one such line.
        List<FscOrderItemPO> fscOrderItemList = new ArrayList<>();
        Set<Long> orderItemIdList = new HashSet<>();
        Map<Long, FscOrderItemPO> itemMap = new HashMap<>();
        List<FscOrderItemReqBO> fscOrderItemReqBOList = new ArrayList<>();
        List<Long> acceptOrderIds = new ArrayList<>();
        // Walks split orders, then their related orders, then invoice lines; each line becomes a
        // new item tied to this settlement order, with the inspection item id stored as its order
        // item id.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // Reset per related order, so acceptOrderIds can hold the same accept order id
                // twice if two related orders share it.
                boolean needUpdateAmt = false;
                for (FscOrderItemReqBO fscOrderItemReqBO : relOrderBO.getFscOrderItemBOList()) {
                    FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                    BeanUtils.copyProperties(fscOrderItemReqBO, fscOrderItemPO);
                    fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderItemPO.setOrderItemId(fscOrderItemReqBO.getInspectionItemId());
                    fscOrderItemPO.setAcceptOrderId(relOrderBO.getAcceptOrderId());
                    fscOrderItemPO.setOrderId(relOrderBO.getOrderId());
                    // 重新计算税金与未含税金额
                    if (fscOrderItemPO.getTaxRate() == null) {
                        // A missing tax rate aborts the whole update before anything reaches the
                        // business service.
                        throw new FscBusinessException("198888", "入参税率[taxRate]不能为空！");
                    }
                    // The rate arrives as a percentage and is divided by 100, so 13 is passed as
                    // 0.13. The untaxed amount is then the line amount minus that tax; for
                    // example, an amount of 113 with a tax of 13 leaves 100.
                    fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate().divide(new BigDecimal(100))));
                    fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));
                    fscOrderItemList.add(fscOrderItemPO);
                    if (fscOrderItemReqBO.getNum() != null) {
                        needUpdateAmt = true;
                        // If two lines share an inspection item id, the later one replaces the
                        // earlier in itemMap, so only it is checked below; both stay in the item
                        // list.
                        itemMap.put(fscOrderItemReqBO.getInspectionItemId(), fscOrderItemPO);
                        orderItemIdList.add(fscOrderItemReqBO.getInspectionItemId());
                    }
                    // 按销售单位换算结算数量
                    if (fscOrderItemReqBO.getSalesUnitRate() != null && fscOrderItemPO.getNum() != null) {
                        // The settlement quantity is num multiplied by the sales unit rate; for
                        // example, 3 units at rate 12 give 12 × 3 = 36. Lines without num keep
                        // no settlement quantity.
                        fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum().multiply(fscOrderItemPO.getSalesUnitRate()));
                    }
                }
                // 有数量变动，记录验收单ID
                if (needUpdateAmt) {
                    acceptOrderIds.add(relOrderBO.getAcceptOrderId());
                }
            }
        }
        // Set before the early return, so the rebuilt lines and accept order ids are passed on
        // even when no line changed its quantity.
        busiReqBO.setFscOrderItemPoList(fscOrderItemList);
        busiReqBO.setAcceptOrderIds(acceptOrderIds);
        // 代表没有修改
        if (CollectionUtils.isEmpty(itemMap)) {
            // No line carried a num, so there is nothing to check and total charge stays as copied
            // from the request.
            return;
        }
        // Total charge comes from the first split order only; an empty split list never fills
        // itemMap and so returns above.
        BigDecimal totalCharge = reqBO.getSplitOrderList().get(0).getAmount();
        busiReqBO.setTotalCharge(totalCharge);
        // 根据订单明细ID查询订单明细信息
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setOrderItemIdSets(orderItemIdList);
        // 排除当前结算单
        orderItemPO.setExceptFscOrderId(reqBO.getFscOrderId());
        // Each returned row is a line from another settlement order for one of the changed order
        // items, with the num and amt already claimed there.
        List<FscOrderItemPO> checkList = fscOrderItemMapper.getCheckList(orderItemPO);
        for (FscOrderItemPO itemPO : checkList) {
            //比例数量校验
            FscOrderItemPO fscOrderItemPO = itemMap.get(itemPO.getOrderItemId());
            // Every returned row must match a submitted line by order item id, otherwise the
            // update fails.
            if (fscOrderItemPO == null) {
                throw new FscBusinessException("198888", "无匹配结算明细信息！");
            }
            // The remaining quantity is the total minus what other settlement orders hold: a total
            // of 10 with 6 claimed leaves 4, so a request for 5 throws and a request for 4 passes.
            if (fscOrderItemPO.getTotalNum().subtract(itemPO.getNum()).compareTo(fscOrderItemPO.getNum()) < 0) {
                throw new FscBusinessException("198888", "订单明细行[" + itemPO.getOrderItemId() + "]本次提票数量超过可提票数量！");
            }
            // The same rule applies to amounts: a total of 1000 with 700 claimed elsewhere allows
            // at most 300 on this line.
            if (fscOrderItemPO.getTotalAmt().subtract(itemPO.getAmt()).compareTo(fscOrderItemPO.getAmt()) < 0) {
                throw new FscBusinessException("198888", "订单明细行[" + itemPO.getOrderItemId() + "]本次提票数量超过可提票数量！");
            }
        }
    }

    /**
     * 校验
     *
     * @param reqBO
     */
    private void val(FscBillOrderUpdateAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // Runs before any lookup, so a bad operType fails as an exception with 191000 rather than
        // as a response code.
        if (null == reqBO.getOperType() || (reqBO.getOperType() != 0 && reqBO.getOperType() != 1)) {
            throw new FscBusinessException("191000", "入参[operType]操作类型只能为0或1");
        }
    }

    /**
     * mq异步同步es：新增/更新
     *
     * @param reqBO
     */
    private void sendMq(FscBillOrderUpdateAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    @Autowired
    private CfcQryFinancialTypeMapAbilityService cfcQryFinancialTypeMapAbilityService;

    /**
     * An empty item list is rejected with 190000 before any lookup or update.
     */
    @PostMapping("changeApprovalOrderType")
    public FscBillOrderUpdateRspBO changeApprovalOrderType(@RequestBody FscBillOrderUpdateReqBO reqBO) {
        log.info("审批时更新入参:{}",reqBO);
        if (ObjectUtil.isEmpty(reqBO.getBillOrderInfoBOS())) {
            log.info("更新参数为空");
            FscBillOrderUpdateRspBO fscBillOrderUpdateRspBO = new FscBillOrderUpdateRspBO();
            fscBillOrderUpdateRspBO.setRespCode("190000");
            fscBillOrderUpdateRspBO.setRespDesc("失败");
            return fscBillOrderUpdateRspBO;
        }
        //赋值
        FscBillOrderUpdateBusiReqBO fscBillOrderUpdateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderUpdateBusiReqBO.class);

        // Collects the distinct codes from both business type fields, so the financial type lookup
        // runs once for the whole batch.
        Set<String> financialTypeCodes = new HashSet<>();
        for (FscBillOrderInfoBusiBO item : fscBillOrderUpdateBusiReqBO.getBillOrderInfoBOS()) {
            // One item lacking either id fails the whole request before the lookup and the update.
            if (ObjectUtil.isEmpty(item.getFscOrderId()) || ObjectUtil.isEmpty(item.getAcceptOrderId())) {
                log.info("结算单id,验收单id为空：{}", item);
                FscBillOrderUpdateRspBO fscBillOrderUpdateRspBO = new FscBillOrderUpdateRspBO();
                fscBillOrderUpdateRspBO.setRespCode("190000");
                fscBillOrderUpdateRspBO.setRespDesc("失败");
                return fscBillOrderUpdateRspBO;
            }
            if (!ObjectUtil.isEmpty(item.getOrderBusiType())) {
                financialTypeCodes.add(item.getOrderBusiType());
            }
            if (!ObjectUtil.isEmpty(item.getInspectionBusiType())) {
                financialTypeCodes.add(item.getInspectionBusiType());
            }
        }
        CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO = new CfcQryFinancialTypeMapAbilityReqBO();
        cfcQryFinancialTypeMapAbilityReqBO.setFinancialTypeCodes(new ArrayList<>(financialTypeCodes));
        CfcQryFinancialTypeMapAbilityRspBO financialTypeMapAbilityRspBO = cfcQryFinancialTypeMapAbilityService.qryFinancialTypeMap(cfcQryFinancialTypeMapAbilityReqBO);
        //判断调用是否成功
        if(!"0000".equals(financialTypeMapAbilityRspBO.getRespCode())){
            // A failed lookup throws with the lookup's own description instead of returning a
            // response code.
            throw new ZTBusinessException(financialTypeMapAbilityRspBO.getRespDesc());
        }
        Map<String, String> financialTypeMapAbilityRspBOReturnMap = financialTypeMapAbilityRspBO.getReturnMap();
        log.info("财务类型：{}",financialTypeMapAbilityRspBOReturnMap);
        // A code that is absent from the returned map, or empty on the item, gets a null name.
        for (FscBillOrderInfoBusiBO item : fscBillOrderUpdateBusiReqBO.getBillOrderInfoBOS()) {
            item.setOrderBusiTypeName(financialTypeMapAbilityRspBOReturnMap.get(item.getOrderBusiType()));
            item.setInspectionBusiTypeName(financialTypeMapAbilityRspBOReturnMap.get(item.getInspectionBusiType()));
        }
        log.info("更新订单费用类型入参;{}", fscBillOrderUpdateBusiReqBO);
        FscBillOrderUpdateBusiRspBO fscBillOrderUpdateBusiRspBO = fscBillOrderUpdateBusiService.changeApprovalOrderType(fscBillOrderUpdateBusiReqBO);
        //转化返回报文
        return JSON.parseObject(JSON.toJSONString(fscBillOrderUpdateBusiRspBO), FscBillOrderUpdateRspBO.class);
    }
}

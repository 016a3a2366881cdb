/*
 * Pushes a settlement order's relation state to the order centre through one outbound ability call
 * per target. dealRelUpdate first runs val, then loads the settlement order by ID and tenant and
 * returns early for platform service fee orders. For the FSC_ORDER operation type it reads the
 * order's relation rows and builds one centre request per row. Each request's status comes from
 * the request or from getRelStatus, its object and relation type from the order's flow, receive
 * type and make type, and its type fields from the matching settlement items. For the ORDER
 * operation type it sends the caller's own BOs instead, enriched only with item types, tenant and
 * cancel flag. A failed centre call either throws, when the retry flag is YES, or is handled
 * without stopping the remaining calls.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Stateless Spring bean: apart from the static logger, every field is an injected collaborator, so
 * concurrent calls share no mutable state of this class.
 */
@Service
public class FscUocOrderRelUpdateAtomServiceImpl implements FscUocOrderRelUpdateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscUocOrderRelUpdateAtomServiceImpl.class);
    /**
     * Outbound client to the order centre; both branches treat a respCode of "0000" as success and
     * anything else as failure.
     */
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    /**
     * Supplies the relation rows that each become one centre call in the FSC_ORDER branch.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Used once per call to load the settlement order whose flow, state, receive type and make
     * type steer every request built below.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Only the FSC_ORDER branch uses this, to record a failed sync for later resend when the retry
     * flag is not YES.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;
    /**
     * The FSC_ORDER branch reads a list of items per relation, while the ORDER branch reads a
     * single item per BO.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    public FscUocOrderRelUpdateAtomRspBO dealRelUpdate(FscUocOrderRelUpdateAtomReqBO reqBO) {
        // Validation runs before any lookup, so a rejected request reaches neither the database
        // nor the order centre.
        val(reqBO);

        // Only ID and tenant are set on the probe, so the lookup is scoped to the request's
        // tenant.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Both operation types look the order up by request ID and tenant, so a missing order
        // aborts before anything is synced.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) throw new FscBusinessException("194313", "查询结算单为空");

        // 平台服务费不需要同步中心
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // Platform service fee orders return an empty response and push nothing to the order
            // centre.
            return new FscUocOrderRelUpdateAtomRspBO();
        }

        //查询关联的订单
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {

            // Relations are matched by settlement order ID and tenant, the same key used for the
            // order itself.
            FscOrderRelationPO fscOrderRelation = new FscOrderRelationPO();
            fscOrderRelation.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelation.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelation);

            //关联订单同步
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                // The lambda needs an effectively final copy because fscOrderPO was reassigned by
                // the lookup above.
                FscOrderPO finalFscOrderPO = fscOrderPO;
                // Each relation row is sent as its own call, so one order can produce several
                // updates.
                fscOrderRelationPOS.forEach(fscOrderRelationPO -> {
                    // A fresh request per relation keeps fields set for one relation from carrying
                    // over into the next call.
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    // The relation's acceptance order ID is sent as the inspection voucher ID,
                    // while the settlement order's own ID and number become relId and relNo.
                    fscUocOrderRelUpdateReqBO.setInspectionVoucherId(fscOrderRelationPO.getAcceptOrderId());
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    fscUocOrderRelUpdateReqBO.setRelId(reqBO.getFscOrderId());
                    fscUocOrderRelUpdateReqBO.setRelNo(finalFscOrderPO.getOrderNo());
                    // This copies the request's relState even when it is null; the null case is
                    // replaced a few lines below.
                    fscUocOrderRelUpdateReqBO.setRelState(reqBO.getRelState());
                    // Pay state is copied only when non-empty, while pay time is always copied,
                    // null or not.
                    if (!StringUtils.isEmpty(reqBO.getPayState())) {
                        fscUocOrderRelUpdateReqBO.setPayState(reqBO.getPayState());
                    }
                    fscUocOrderRelUpdateReqBO.setPayTime(reqBO.getPayTime());
                    // An explicit relState in the request wins; otherwise it is derived from the
                    // order's current state.
                    if (null == reqBO.getRelState()) {
                        // For example, an order whose state equals the SIGNED_SUCCEED code is sent
                        // as SIGN, while a state matching none of the three mapped codes is sent
                        // as COMMITTED.
                        fscUocOrderRelUpdateReqBO.setRelState(getRelStatus(finalFscOrderPO.getOrderState()));
                    }

                    //年度订单、月度订单 服务费结算回调中心处理
                    if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())
                            || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())
                            || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(finalFscOrderPO.getOrderFlow())) {
                        // Service fee flows pick the target object by whether an acceptance order
                        // exists.
                        fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);

                        // 无验收单时按销售单处理
                        if (null == fscOrderRelationPO.getAcceptOrderId()) {
                            // Example: a relation with orderId 10 and no acceptance order yields
                            // objId 10 with the SALE object type.
                            fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getOrderId());
                            fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.SALE);

                        } else {
                            // With an acceptance order present, its ID replaces the sale order ID
                            // as the target object.
                            fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                            fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                        }
                    }

                    //取值发票开具单
                    if (FscConstants.OrderFlow.INVOICE.equals(finalFscOrderPO.getOrderFlow())) {
                        // Invoice flows always target the acceptance order, even when its ID is
                        // null.
                        fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                        // If the receive type is neither OPERATION nor PURCHASE, none of the
                        // checks below fires and relType stays unset for an invoice flow.
                        fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);

                        //配外包
                        if (FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())) {
                            // The two PURCHASE checks split on whether makeType is OPERTION, so a
                            // PURCHASE order gets exactly one of TRADE_INVOICE or MATCH_INVOICE.
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        //电商协议  电子超市订单
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                                FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        //电商协议  电子订单、财务SAP订单、验收单生单
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                                !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        }
                    }

                    //审批 取值发票审批单
                    if (FscConstants.OrderFlow.INVOICE_APPROVAL.equals(finalFscOrderPO.getOrderFlow())) {
                        // Approval flows follow the same relType rules as invoice flows but mark
                        // the target as an APPROVE object.
                        fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                        fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.APPROVE);

                        //配外包
                        if (FscConstants.FscOrderReceiveType.OPERATION.equals(finalFscOrderPO.getReceiveType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                        }
                        //电商协议  电子超市审批单
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                                FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
                        }
                        //电商协议  电子订单和SAP订单审批单
                        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType()) &&
                                !FscConstants.FscOrderMakeType.OPERTION.equals(finalFscOrderPO.getMakeType())) {
                            fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                        }
                    }

                    // 设置最后付款日期
                    fscUocOrderRelUpdateReqBO.setAccountDayEndTime(finalFscOrderPO.getLastPayDate());

                    // 获取结算单明细中的订单类型和物资类型
                    FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                    // The item filter includes the relation's acceptance order ID, so relations of
                    // the same settlement order can read different items.
                    fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderItemPo.setAcceptOrderId(fscOrderRelationPO.getAcceptOrderId());
                    fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
                    // Items are filtered by order, acceptance order and tenant, so the type fields
                    // come from this relation's items only.
                    List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPo);
                    log.info("获取取订单类型:{},结算单号：{}", fscOrderItemPOS, reqBO.getFscOrderId());
                    // Type fields are filled only for PURCHASE receive type with at least one
                    // item, and only the first item is read. The branch is chosen by the request's
                    // make type, not the order's.
                    if (!CollectionUtils.isEmpty(fscOrderItemPOS) && FscConstants.FscOrderReceiveType.PURCHASE.equals(finalFscOrderPO.getReceiveType())) {
                        //电商协议  电子目录/财务SAP
                        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                            // This branch fills only the order type fields, leaving the inspection
                            // type fields unset.
                            fscUocOrderRelUpdateReqBO.setOrderType(fscOrderItemPOS.get(0).getOrderBusiType());
                            fscUocOrderRelUpdateReqBO.setOrderTypeStr(fscOrderItemPOS.get(0).getOrderBusiTypeName());
                        }
                        // 外部单据-----非电子订单，SAP，电子目录，寻源
                        else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                            //物资类型
                            fscUocOrderRelUpdateReqBO.setInspType(fscOrderItemPOS.get(0).getInspectionBusiType());
                            fscUocOrderRelUpdateReqBO.setInspTypeStr(fscOrderItemPOS.get(0).getInspectionBusiTypeName());
                            //订单类型
                            fscUocOrderRelUpdateReqBO.setOrderType(fscOrderItemPOS.get(0).getOrderBusiType());
                            fscUocOrderRelUpdateReqBO.setOrderTypeStr(fscOrderItemPOS.get(0).getOrderBusiTypeName());
                        }// ------电子订单、协议、商城（ebk）
                        else {
                            // The default branch is used for any make type other than
                            // ELECTRONIC_COMMERCE and SUPPLIER, null included.
                            fscUocOrderRelUpdateReqBO.setInspType(fscOrderItemPOS.get(0).getInspectionBusiType());
                            fscUocOrderRelUpdateReqBO.setInspTypeStr(fscOrderItemPOS.get(0).getInspectionBusiTypeName());

                            //ebk  order_busi_type  为空
                            fscUocOrderRelUpdateReqBO.setOrderType(ObjectUtils.isEmpty(fscOrderItemPOS.get(0).getOrderBusiType()) ? "" : fscOrderItemPOS.get(0).getOrderBusiType());
                            // Null or empty item values are sent as "" here rather than null; for
                            // instance, a null orderBusiTypeName becomes an empty orderTypeStr.
                            fscUocOrderRelUpdateReqBO.setOrderTypeStr(ObjectUtils.isEmpty(fscOrderItemPOS.get(0).getOrderBusiTypeName()) ? "" : fscOrderItemPOS.get(0).getOrderBusiTypeName());
                        }
                    }
                    //是否为取消状态判断
                    if (1099 == finalFscOrderPO.getOrderState().intValue()) {
                        // The cancel flag is only ever set to "1" for that state and is otherwise
                        // left unset.
                        fscUocOrderRelUpdateReqBO.setCancelFlag("1");
                    }
                    // The relation's own order tenant is used when present; otherwise the request
                    // tenant applies.
                    fscUocOrderRelUpdateReqBO.setSysTenantId(ObjectUtils.isEmpty(fscOrderRelationPO.getOrderSysTenantId()) ? reqBO.getSysTenantId() :
                            fscOrderRelationPO.getOrderSysTenantId());
                    // Besides the order source type, the order's lastPayDate is carried as
                    // accountDayEndTime, so each relation's request inherits order-level dates.
                    fscUocOrderRelUpdateReqBO.setOrderCreateSourceType(finalFscOrderPO.getOrderCreateSourceType());
                    log.info("订单同步入参:{}", fscUocOrderRelUpdateReqBO);
                    // Calls are made one at a time inside forEach, so an exception thrown below
                    // stops the remaining relations while earlier calls have already been sent and
                    // are not undone here.
                    FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                    //处理失败重试
                    if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                        // The full failure response is serialised only when debug logging is on.
                        if (log.isDebugEnabled()) {
                            log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        }
                        //失败是否需要重试
                        if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                            // With the retry flag YES the whole failure response becomes the
                            // exception message, leaving retry to the caller.
                            throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                        } else {//insert表,定时来重发
                            // Without the retry flag the failure is stored and the loop continues
                            // with the next relation.
                            FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
                            // The failure log key is the order ID, not the relation, so a resend
                            // covers the whole order.
                            fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
                            fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ORD);
                            fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
                            // The log row's tenant comes from the loaded order, not from the
                            // request.
                            fscOrderFailLogUpdateAtomReqBO.setSysTenantId(finalFscOrderPO.getSysTenantId());
                            fscOrderFailLogUpdateAtomReqBO.setSysTenantName(finalFscOrderPO.getSysTenantName());
                            fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
                        }
                    }
                });
            }
        }
        /**随订单动作变化，不关联结算单信息同步订单
        适用于：无关联单，电商订单不受关联结算单影响处理 。 即电商订单预估退还，异议退还，免审时调用*/
        if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            // A separate effectively final copy is needed because this lambda is defined in a
            // different block from the one above.
            FscOrderPO finalFscOrderPO = fscOrderPO;
            // val has already ensured this list is non-empty for the ORDER operation type.
            reqBO.getFscOrderRelUpdateBOS().forEach(fscOrderRelUpdateBO -> {
                // A JSON round trip copies every field with a matching name from the BO into the
                // centre request.
                FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = JSON.parseObject(JSON.toJSONString(fscOrderRelUpdateBO), FscUocOrderRelUpdateReqBO.class);

                FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
                // The item is looked up by the BO's inspection voucher ID as acceptance order.
                fscOrderItemPo.setAcceptOrderId(fscOrderRelUpdateBO.getInspectionVoucherId());
                fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
                // The probe variable is replaced by the lookup result, which may be null when no
                // item matches.
                fscOrderItemPo = fscOrderItemMapper.getModelBy(fscOrderItemPo);

                log.info("获取取订单类型:{},结算单号：{}", fscOrderItemPo, reqBO.getFscOrderId());
                // Tenant always comes from the request here, with no per-order override.
                fscUocOrderRelUpdateReqBO.setSysTenantId(reqBO.getSysTenantId());
                // 无明细时不设置订单类型和物资类型
                if (null == fscOrderItemPo) {
                    // A missing item only skips the type fields; the request is still sent to the
                    // order centre.
                    log.info("未查到结算单明细,结算单号：{}", reqBO.getFscOrderId());
                }
                //电商协议  电子目录/财务SAP
                else if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                    // As in the relation branch, this make type fills only the order type fields.
                    fscUocOrderRelUpdateReqBO.setOrderType(fscOrderItemPo.getOrderBusiType());
                    fscUocOrderRelUpdateReqBO.setOrderTypeStr(fscOrderItemPo.getOrderBusiTypeName());
                }
                // 外部单据-----非电子订单，SAP，电子目录，寻源
                else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                    //物资类型
                    fscUocOrderRelUpdateReqBO.setInspType(fscOrderItemPo.getInspectionBusiType());
                    fscUocOrderRelUpdateReqBO.setInspTypeStr(fscOrderItemPo.getInspectionBusiTypeName());
                    //订单类型
                    fscUocOrderRelUpdateReqBO.setOrderType(fscOrderItemPo.getOrderBusiType());
                    fscUocOrderRelUpdateReqBO.setOrderTypeStr(fscOrderItemPo.getOrderBusiTypeName());
                }// ------电子订单、协议、商城（ebk）
                else {
                    // Unlike the relation branch, this default case sets no order type fields,
                    // only the inspection type.
                    fscUocOrderRelUpdateReqBO.setInspType(fscOrderItemPo.getInspectionBusiType());
                    fscUocOrderRelUpdateReqBO.setInspTypeStr(fscOrderItemPo.getInspectionBusiTypeName());
                }

                // The same cancel rule as the relation branch applies: state 1099 sets the flag
                // "1".
                if (1099 == finalFscOrderPO.getOrderState().intValue()) {
                    // The cancel state is read from the settlement order, not from the caller's
                    // BO.
                    fscUocOrderRelUpdateReqBO.setCancelFlag("1");
                }
                log.info("订单同步入参:{}", fscUocOrderRelUpdateReqBO);
                // Each BO triggers its own synchronous call, and a thrown failure stops the
                // remaining BOs.
                FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                //处理失败重试
                if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                    if (log.isDebugEnabled()) {
                        log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                    //失败是否需要重试
                    if (FscConstants.FscOrderFailRetansFlag.YES.equals(reqBO.getSyncOrderFlag())) {
                        // Without the retry flag, a failure here is only logged at debug level and
                        // no failure log row is written, so the loop simply moves on.
                        throw new FscBusinessException("194313", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
                    }
                }
            });
        }
        // The response carries no fields; success is signalled by returning without an exception,
        // including the platform service fee early exit.
        return new FscUocOrderRelUpdateAtomRspBO();
    }

    /**
     * Both operation types need a non-null request and operType. FSC_ORDER also needs fscOrderId,
     * and ORDER needs a non-empty BO list. Any other operType is rejected with code 191000.
     */
    private void val(FscUocOrderRelUpdateAtomReqBO reqBO) {
        if (null == reqBO) throw new FscBusinessException("191000", "更新订单状态原子服务入参对象为空");
        if (null == reqBO.getOperType())
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型为空");
        if (FscConstants.FscRelUpdateAtomOperType.FSC_ORDER.equals(reqBO.getOperType())) {
            if (null == reqBO.getFscOrderId())
                throw new FscBusinessException("191000", "更新订单状态原子服务入参结算单ID为空");

        } else if (FscConstants.FscRelUpdateAtomOperType.ORDER.equals(reqBO.getOperType())) {
            // CollectionUtils.isEmpty treats a null list and an empty list alike, so both are
            // rejected.
            if (CollectionUtils.isEmpty(reqBO.getFscOrderRelUpdateBOS()))
                throw new FscBusinessException("191000", "更新订单状态原子服务入参订单对象为空");
        } else {
            throw new FscBusinessException("191000", "更新订单状态原子服务入参操作类型未定义");
        }
    }

    /**
     * This maps an order state to a relation status: signed gives SIGN, invoiced gives BILLED and
     * main order cancellation gives UNCOMMITTED. Any other state, null included, falls through to
     * COMMITTED.
     */
    private Integer getRelStatus(Integer orderState) {
        // Checks are independent ifs in a fixed order, and the first match returns; the final
        // COMMITTED return also covers a null state.
        if (FscBillStatus.SIGNED_SUCCEED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.SIGN;
        }
        if (FscBillStatus.INVOICED.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.BILLED;
        }
        if (FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(orderState)) {
            return FscConstants.FscRelStatus.UNCOMMITTED;
        }
        return FscConstants.FscRelStatus.COMMITTED;
    }
}

/*
 * Builds the settlement-status callback sent to the order center after a settlement event, and
 * records a fail-log row when that sync is rejected. dealRelUpdate checks the request through val
 * and then, for every callback type except occupy and restore, loads the settlement order header.
 * The header's id and number go onto each callback line. The lines come from a different source
 * for each callback type, and all of them go to the order center in one call. A response code
 * other than "0000" either throws or is written to the fail-log service, depending on excepFlag.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkUocFscPayItemCallBackBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocOrderSyncSettleStatusService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.dao.BkFscPayInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPayItemMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveItemMapper;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscPayInfoPO;
import com.zenronix.fsc.extension.po.BkFscPayItemPO;
import com.zenronix.fsc.extension.po.BkFscReceiveInfoPO;
import com.zenronix.fsc.extension.po.BkFscReceiveItemPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BkFscUocOrderRelUpdateAtomServiceImpl implements BkFscUocOrderRelUpdateAtomService {

    private static final Logger log = LoggerFactory.getLogger(BkFscUocOrderRelUpdateAtomServiceImpl.class);

    /**
     * Remote order-center sync service; the respCode it returns decides whether the call succeeds,
     * throws or writes a fail-log row.
     */
    @Autowired
    private BkFscUocOrderSyncSettleStatusService fscUocOrderSyncSettleStatusService;
    @Autowired
    private BkFscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private BkFscOrderMapper fscOrderMapper;
    /**
     * Writes a row for a rejected sync, keyed by settlement order id, that holds the serialized
     * request.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Autowired
    private BkFscPayItemMapper bkFscPayItemMapper;

    @Autowired
    private BkFscReceiveItemMapper bkFscReceiveItemMapper;

    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;

    @Autowired
    private BkFscReceiveInfoMapper bkFscReceiveInfoMapper;

    @Autowired
    private BkFscPayInfoMapper bkFscPayInfoMapper;

    @Override
    public BkFscUocOrderRelUpdateAtomRspBO dealRelUpdate(BkFscUocOrderRelUpdateAtomReqBO reqBO) {
        //校验
        val(reqBO);
        BkFscOrderPO fscOrderPO = null;
        // Occupy and restore lines carry only order item ids, so those types skip the header
        // lookup. Every other type, including one that matches no branch below, needs the header
        // and fails with 194313 when none is found.
        if (!FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_OCCUPY.equals(reqBO.getCallBackType()) && !FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_RESTORE.equals(reqBO.getCallBackType())){
            fscOrderPO = new BkFscOrderPO();
            //查询订单主数据
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (null == fscOrderPO){
                throw new FscBusinessException("194313", "查询结算单为空");
            }
        }
        // A callback type that matches none of the branches still reaches the order center, with
        // this list left empty.
        List<BkUocFscPayItemCallBackBO> bkUocFscPayItemCallBackBOS = new ArrayList<>();

        //封装数据
        if (FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_CREATE.equals(reqBO.getCallBackType())){
            //新增,只回调更新本次结算字段
            BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
            bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<BkFscOrderItemPO> bkFscOrderItemPOS = bkFscOrderItemMapper.getList(bkFscOrderItemPO);
            if (!CollectionUtils.isEmpty(bkFscOrderItemPOS)){
                // Each item of the settlement order becomes one line. For example, an item with id
                // 7 and order item id 42 is sent with fscItemId 7 and fscPayItemId 42, plus its
                // return count.
                for (BkFscOrderItemPO itemPO : bkFscOrderItemPOS){
                    BkUocFscPayItemCallBackBO bo = new BkUocFscPayItemCallBackBO();
                    // fscOrderPO is non-null here because the create type always passes through
                    // the header lookup above.
                    bo.setFscOrderId(fscOrderPO.getFscOrderId());
                    bo.setFscOrderNo(fscOrderPO.getOrderNo());
                    bo.setSaleOrderId(itemPO.getOrderId());
                    bo.setFscPayItemId(itemPO.getOrderItemId());
                    bo.setFscItemId(itemPO.getId());
                    bo.setReturnCount(itemPO.getReturnCount());
                    bkUocFscPayItemCallBackBOS.add(bo);
                }
            }
        }else if (FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_PAY.equals(reqBO.getCallBackType())){
            //付款    //需要字段 fscOrderId、fscPayItemIds、saleOrderIds、payTime
            BkFscPayInfoPO bkFscPayInfoPo = new BkFscPayInfoPO();
            bkFscPayInfoPo.setId(reqBO.getPayId());
            // Only the first payment record is used, and its settle date becomes the pay time of
            // every line.
            List<BkFscPayInfoPO> list = bkFscPayInfoMapper.getList(bkFscPayInfoPo);
            if(CollectionUtils.isEmpty(list)) {
                throw new FscBusinessException("190000","付款回调查询付款主体信息为空！");
            }

            // The item filter carries the settlement order id, the request's settlement item ids
            // and the payment id.
            BkFscPayItemPO bkFscPayItemPO = new BkFscPayItemPO();
            bkFscPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            bkFscPayItemPO.setFscItemIds(reqBO.getFscItemIds());
            bkFscPayItemPO.setPayId(reqBO.getPayId());
            List<BkFscPayItemPO> bkFscPayItemPOS = bkFscPayItemMapper.getOrdItemPayList(bkFscPayItemPO);
            if (!CollectionUtils.isEmpty(bkFscPayItemPOS)){
                for (BkFscPayItemPO po : bkFscPayItemPOS){
                    BkUocFscPayItemCallBackBO bo = new BkUocFscPayItemCallBackBO();
                    bo.setFscOrderId(fscOrderPO.getFscOrderId());
                    bo.setFscOrderNo(fscOrderPO.getOrderNo());
                    bo.setFscPayItemId(po.getOrderItemId());
                    bo.setSaleOrderId(po.getOrderId());
                    // The debit local amount is reported to the order center as the paid money.
                    bo.setPaidMoney(po.getLocalMoneyDe());
                    bo.setPayTime(list.get(0).getSettledate());
                    bkUocFscPayItemCallBackBOS.add(bo);
                }
            }
        }else if (FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_REFUND.equals(reqBO.getCallBackType())){
            //退款  //需要字段 fscOrderId、fscPayItemIds、saleOrderIds、refundPayTime
            BkFscReceiveInfoPO bkFscReceiveInfoPo = new BkFscReceiveInfoPO();
            bkFscReceiveInfoPo.setId(reqBO.getReceiveId());
            // As with payments, only the first receive record is read, and its settle date becomes
            // the refund time of every line.
            List<BkFscReceiveInfoPO> list = bkFscReceiveInfoMapper.getList(bkFscReceiveInfoPo);
            if(CollectionUtils.isEmpty(list)) {
                throw new FscBusinessException("190000","退款回调查询退款主体信息为空！");
            }

            // The filter narrows receive items by settlement order, the requested settlement item
            // ids and this receive record.
            BkFscReceiveItemPO bkFscReceiveItemPO = new BkFscReceiveItemPO();
            bkFscReceiveItemPO.setFscOrderId(reqBO.getFscOrderId());
            bkFscReceiveItemPO.setFscItemIds(reqBO.getFscItemIds());
            bkFscReceiveItemPO.setReceiveId(reqBO.getReceiveId());
            List<BkFscReceiveItemPO> bkFscReceiveItemPOS = bkFscReceiveItemMapper.getOrdItemReceiveList(bkFscReceiveItemPO);
            if (!CollectionUtils.isEmpty(bkFscReceiveItemPOS)){
                for (BkFscReceiveItemPO po : bkFscReceiveItemPOS){
                    BkUocFscPayItemCallBackBO bo = new BkUocFscPayItemCallBackBO();
                    bo.setFscOrderId(fscOrderPO.getFscOrderId());
                    bo.setFscOrderNo(fscOrderPO.getOrderNo());
                    bo.setFscPayItemId(po.getOrderItemId());
                    bo.setSaleOrderId(po.getOrderId());
                    // The credit local amount becomes the returned money, and the item's return
                    // pay item id is passed on with it.
                    bo.setReturnMoney(po.getLocalMoneyCr());
                    bo.setFscReturnPayItemId(po.getReturnPayItemId());
                    bo.setRefundPayTime(list.get(0).getSettledate());
                    bkUocFscPayItemCallBackBOS.add(bo);
                }
            }
        }else if (FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_RESTORE.equals(reqBO.getCallBackType()) || FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_OCCUPY.equals(reqBO.getCallBackType())||FscExtConstants.FSC_SYNC_ORD_TYPE.CHANNEL.equals(reqBO.getCallBackType())){
            //恢复、占用、渠道，只传订单明细ID
            if (!CollectionUtils.isEmpty(reqBO.getOrdItemIds())){
                // Each given order item id becomes a line with only fscPayItemId set; a null or
                // empty list sends no lines.
                for (Long ordItemId : reqBO.getOrdItemIds()){
                    BkUocFscPayItemCallBackBO bo = new BkUocFscPayItemCallBackBO();
                    bo.setFscPayItemId(ordItemId);
                    bkUocFscPayItemCallBackBOS.add(bo);
                }
            }
        }
        //组装入参
        BkFscUocOrderSyncSettleStatusServiceReqBO fscUocOrderRelUpdateReqBO = new BkFscUocOrderSyncSettleStatusServiceReqBO();
        fscUocOrderRelUpdateReqBO.setCallBackType(reqBO.getCallBackType());
        fscUocOrderRelUpdateReqBO.setBkUocFscPayItemCallBackBOs(bkUocFscPayItemCallBackBOS);
        log.info("调用订单中心回调服务入参：{}", JSON.toJSONString(fscUocOrderRelUpdateReqBO));
        //先过同步订单中心
        BkFscUocOrderSyncSettleStatusServiceRspBO fscUocOrderRelUpdateRspBO = fscUocOrderSyncSettleStatusService.dealOrderSettleSync(fscUocOrderRelUpdateReqBO);
        log.info("调用订单中心回调服务返回：{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
        // Only the exact code "0000" counts as success.
        if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
            //异常标识为0时直接抛出异常
            if ("0".equals(reqBO.getExcepFlag())) {
                throw new FscBusinessException(fscUocOrderRelUpdateRspBO.getRespCode(), fscUocOrderRelUpdateRspBO.getRespDesc());
            }
            if (log.isDebugEnabled()){
                log.debug("同步订单中心失败:{}", JSON.toJSONString(fscUocOrderRelUpdateRspBO));
            }
            //入失败单表
            FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
            // The row pairs the settlement order id with the center's description and the full
            // request JSON that was sent.
            fscOrderFailLogUpdateAtomReqBO.setObjId(reqBO.getFscOrderId());
            fscOrderFailLogUpdateAtomReqBO.setBusiType(FscExtConstants.FscOrderFailRetansBusiType.FSC_SYNC_ORDER_FSC_ITEM_FAIL);
            fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(fscUocOrderRelUpdateRspBO.getRespDesc());
            fscOrderFailLogUpdateAtomReqBO.setBusiFailReq(JSON.toJSONString(fscUocOrderRelUpdateReqBO));
            fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        }
        // No fields are set on the response; a normal return is the only sign of success.
        BkFscUocOrderRelUpdateAtomRspBO rspBO = new BkFscUocOrderRelUpdateAtomRspBO();
        return rspBO;
    }

    /**
     * Only the request and its callback type are required here; ids that individual branches read
     * are not checked.
     */
    private void val(BkFscUocOrderRelUpdateAtomReqBO reqBO){
        if (null == reqBO){
            throw new FscBusinessException("191000", "更新订单状态原子服务入参对象为空");
        }
        if (null == reqBO.getCallBackType()){
            throw new FscBusinessException("191000", "更新订单状态原子服务入参回调类型为空");
        }
    }
}

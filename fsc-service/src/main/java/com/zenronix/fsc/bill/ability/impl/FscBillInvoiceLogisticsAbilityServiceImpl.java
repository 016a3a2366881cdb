/*
 * Answers an invoice logistics query for one settlement order by combining the receiver details
 * stored on the order with shipment data from a source-specific service. qryBillInvoiceLogistics
 * loads the order and assembles the receiver block into a FscBillInvoiceLogisticsInfoBO. It passes
 * that same object to the handler chosen by the order source, which adds carrier, waybill, state
 * and time fields to it. Market-sourced orders go to the e-commerce invoice post query;
 * area-sourced orders go to the supplier's recorded shipment plus a logistics map lookup. Any
 * other source, a missing order or a missing supplier shipment record raises FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceLogisticsAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceExpressTrackInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceLogisticsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceLogisticsAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceLogisticsInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceLogisticsItemBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomQueryInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceLogisticsBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostTrackBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsMapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsMapBusiRspBO;
import com.zenronix.fsc.constants.ExpressKuaidi100StateEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceSupPostMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceSupPostPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceLogisticsAbilityService")
public class FscBillInvoiceLogisticsAbilityServiceImpl implements FscBillInvoiceLogisticsAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceLogisticsAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceSupPostMapper fscInvoiceSupPostMapper;

    @Autowired
    private FscBillInvoiceLogisticsBusiService fscBillInvoiceLogisticsBusiService;

    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;

    private final static String JD_SUP_ID = "JD_SUP_ID";

    @Autowired
    private Environment prop;

    /**
     * 发票物流查询
     *
     * @param reqBo 请求入参的接收对象
     */
    @Override
    @PostMapping("qryBillInvoiceLogistics")
    public FscBillInvoiceLogisticsAbilityRspBO qryBillInvoiceLogistics(@RequestBody FscBillInvoiceLogisticsAbilityReqBO reqBo) {
        // 1.根据传入的结算单ID在数据库中查询结算单信息，判断查询出来的结算单是否为空
        ValUtil.isEmptyParam("结算单ID不能为空").exception(reqBo.getFscOrderId());
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderId(reqBo.getFscOrderId());
        // The returned row supplies the receiver name, address parts, phone and email copied into
        // infoBo below.
        fscOrder = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrder);
        if (null == fscOrder){
            throw new FscBusinessException("191144","查询结算主单为空");
        }
        FscBillInvoiceLogisticsInfoBO infoBo = new FscBillInvoiceLogisticsInfoBO();
        infoBo.setReceiveName(fscOrder.getReceiveName());
        // Address parts are joined with no separator, and null or blank parts are skipped:
        // province "P", empty city, area "A", null town and street "S" give "PAS".
        StringBuilder receiveAddress = new StringBuilder();
        if (StringUtils.hasText(fscOrder.getProvince())) {
            receiveAddress.append(fscOrder.getProvince());
        }
        if (StringUtils.hasText(fscOrder.getCity())) {
            receiveAddress.append(fscOrder.getCity());
        }
        if (StringUtils.hasText(fscOrder.getArea())) {
            receiveAddress.append(fscOrder.getArea());
        }
        if (StringUtils.hasText(fscOrder.getTown())) {
            receiveAddress.append(fscOrder.getTown());
        }
        if (StringUtils.hasText(fscOrder.getReceiveAddr())) {
            receiveAddress.append(fscOrder.getReceiveAddr());
        }
        infoBo.setReceiveAddress(receiveAddress.toString());
        infoBo.setReceivePhone(fscOrder.getPhone());
        infoBo.setReceiveEmail(fscOrder.getReceiveEmail());
        // 2.根据结算单来源判断查询物流服务
        if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(fscOrder.getOrderSource())){
            return getMarketBillInvoiceLogistics(fscOrder, infoBo);
        } else if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrder.getOrderSource())) {
            return getAgrBillInvoiceLogisticsMap(fscOrder, infoBo);
        }
        // Any source other than the two handled ones, including a null source, ends here because
        // both equals checks return false.
        throw new FscBusinessException("191144","订单来源未知");
    }

    /**
     * Shipment data comes from the supplier post record for the order; a missing record and a
     * record without a waybill number raise the same error.
     */
    private FscBillInvoiceLogisticsAbilityRspBO getAgrBillInvoiceLogisticsMap(FscOrderPO fscOrder, FscBillInvoiceLogisticsInfoBO infoBo) {
        FscBillInvoiceLogisticsAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillInvoiceLogisticsAbilityRspBO.class);
        FscInvoiceSupPostPO fscInvoiceSupPost = new FscInvoiceSupPostPO();
        fscInvoiceSupPost.setFscOrderId(fscOrder.getFscOrderId());
        fscInvoiceSupPost = fscInvoiceSupPostMapper.getModelBy(fscInvoiceSupPost);
        if (fscInvoiceSupPost == null){
            throw new FscBusinessException("191144","供应商未填写发运单信息");
        }
        if (!StringUtils.hasText(fscInvoiceSupPost.getSendNo())){
            throw new FscBusinessException("191144","供应商未填写发运单信息");
        }
        infoBo.setDeliveryCompany(fscInvoiceSupPost.getSendCompany());
        infoBo.setWaybillNo(fscInvoiceSupPost.getSendNo());
        // The delivery time is the supplier-entered send date formatted as a string, not a time
        // reported by the carrier.
        infoBo.setDeliveryTime(DateUtil.dateToStrLong(fscInvoiceSupPost.getSendDate()));
        // 查看物流地图实现
        FscBillInvoiceLogisticsMapBusiReqBO mapBusiReqBo = new FscBillInvoiceLogisticsMapBusiReqBO();
        mapBusiReqBo.setNum(fscInvoiceSupPost.getSendNo());
        mapBusiReqBo.setPhone(fscInvoiceSupPost.getSendPhone());
        mapBusiReqBo.setFrom(fscInvoiceSupPost.getSendAreaName());
        // The map request's destination is the concatenated receiver address built by the caller,
        // and its origin is the supplier's send area name.
        mapBusiReqBo.setTo(infoBo.getReceiveAddress());
        log.info("查看物流地图入参 : {}",JSON.toJSONString(mapBusiReqBo));
        FscBillInvoiceLogisticsMapBusiRspBO mapBusiRspBo = fscBillInvoiceLogisticsBusiService.getBillInvoiceLogisticsMap(mapBusiReqBo);
        log.info("查看物流地图入参 : {}",JSON.toJSONString(mapBusiRspBo));
        // A failed map lookup throws UocProBusinessException rather than the FscBusinessException
        // used elsewhere in this class.
        if (FscRspUtil.isFailed(mapBusiRspBo.getRespCode())){
            throw new UocProBusinessException("191144","查询物流地图信息服务失败!");
        }
        FscBillInvoiceExpressTrackInfoBO trackInfo = mapBusiRspBo.getTrackInfo();
        // The JSON round trip puts a new object of the same type into the response; a null
        // trackInfo leaves the response's track info unset.
        rspBo.setTrackInfo(JSON.parseObject(JSON.toJSONString(trackInfo), FscBillInvoiceExpressTrackInfoBO.class));
        if (trackInfo != null){
            infoBo.setDeliveryState(trackInfo.getState());
            // A state the enum does not recognise leaves the state text unset, while the raw state
            // is still returned.
            ExpressKuaidi100StateEnum stateEnum = ExpressKuaidi100StateEnum.getInstance(trackInfo.getState());
            if (stateEnum != null){
                infoBo.setDeliveryStateStr(stateEnum.getDescr());
            }
        }
        rspBo.setLogisticsInfo(infoBo);
        log.info("查看地址出参 :{}",JSON.toJSONString(rspBo));
        return rspBo;
    }

    /**
     * 按发运单号查询物流轨迹
     */
    private FscBillInvoiceLogisticsAbilityRspBO getAgrBillInvoiceLogistics(FscOrderPO fscOrder, FscBillInvoiceLogisticsInfoBO infoBo) {
        FscInvoiceSupPostPO fscInvoiceSupPost = new FscInvoiceSupPostPO();
        fscInvoiceSupPost.setFscOrderId(fscOrder.getFscOrderId());
        fscInvoiceSupPost = fscInvoiceSupPostMapper.getModelBy(fscInvoiceSupPost);
        if (fscInvoiceSupPost == null){
            throw new FscBusinessException("191144","供应商未填写发运单信息");
        }
        if (!StringUtils.hasText(fscInvoiceSupPost.getSendNo())){
            throw new FscBusinessException("191144","供应商未填写发运单信息");
        }
        FscBillInvoiceLogisticsBusiReqBO reqBo = new FscBillInvoiceLogisticsBusiReqBO();
        reqBo.setNum(fscInvoiceSupPost.getSendNo());
        reqBo.setPhone(fscInvoiceSupPost.getSendPhone());
        FscBillInvoiceLogisticsBusiRspBO logisticsBusiRspBo = fscBillInvoiceLogisticsBusiService.getBillInvoiceLogistics(reqBo);
        // It starts as a success response, but its code and description are overwritten from the
        // business response at the end.
        FscBillInvoiceLogisticsAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillInvoiceLogisticsAbilityRspBO.class);
        if (FscRspUtil.isSuccess(logisticsBusiRspBo.getRespCode())){
            List<FscBillInvoiceLogisticsItemBO> details = new ArrayList<>();
            if (!CollectionUtils.isEmpty(logisticsBusiRspBo.getRows())){
                for (FscBillInvoiceLogisticsBO row : logisticsBusiRspBo.getRows()) {
                    // While infoBo has no delivery time, the first row's ftime is taken; later
                    // rows leave it unchanged.
                    if (infoBo.getDeliveryTime() == null){
                        infoBo.setDeliveryTime(row.getFtime());
                    }
                    FscBillInvoiceLogisticsItemBO item = new FscBillInvoiceLogisticsItemBO();
                    item.setProcessTime(row.getFtime());
                    item.setProcessContent(row.getContext());
                    item.setProcessName("");
                    item.setNodeCode(row.getStatusCode());
                    // The row's status code is looked up in the enum; an unknown code leaves the
                    // node content empty.
                    ExpressKuaidi100StateEnum stateEnum = ExpressKuaidi100StateEnum.getInstance(row.getStatusCode());
                    if (stateEnum != null){
                        item.setNodeContent(stateEnum.getDescr());
                    }
                    details.add(item);
                }
            }
            rspBo.setDetails(details);
            infoBo.setDeliveryCompany(logisticsBusiRspBo.getComName());
            infoBo.setDeliveryState(logisticsBusiRspBo.getState());
            // The state and its text both receive the raw state string from the carrier response;
            // no enum lookup is done for them here.
            infoBo.setDeliveryStateStr(logisticsBusiRspBo.getState());
            infoBo.setWaybillNo(fscInvoiceSupPost.getSendNo());
        }
        rspBo.setLogisticsInfo(infoBo);
        rspBo.setRespCode(logisticsBusiRspBo.getRespCode());
        rspBo.setRespDesc(logisticsBusiRspBo.getRespDesc());
        return rspBo;
    }

    /**
     * 电商物流实现
     */
    private FscBillInvoiceLogisticsAbilityRspBO getMarketBillInvoiceLogistics(FscOrderPO fscOrder, FscBillInvoiceLogisticsInfoBO infoBo) {
        FscBillInvoiceLogisticsAbilityRspBO rspBo = com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBillInvoiceLogisticsAbilityRspBO.class);
        FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
        // The order id and supplier id are passed as strings, so both must be non-null on the
        // order before the e-commerce query is called.
        fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(fscOrder.getFscOrderId().toString());
        fscBillEcomQueryInvoicePostBusiReqBO.setSupplierId(fscOrder.getSupplierId().toString());
        FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBo = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
        // The success flag, result code and message are copied straight from the e-commerce
        // response, and a failure there does not throw.
        rspBo.setSuccess(fscBillEcomQueryInvoicePostBusiRspBo.getSuccess());
        rspBo.setResultCode(fscBillEcomQueryInvoicePostBusiRspBo.getResultCode());
        rspBo.setResultMessage(fscBillEcomQueryInvoicePostBusiRspBo.getResultMessage());
        if (!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBo.getResult())) {
            // Each result item overwrites the same infoBo fields, so with several items the last
            // one's carrier, state, waybill and time are what the caller sees.
            for (FscBillEcomQueryInvoicePostBO item : fscBillEcomQueryInvoicePostBusiRspBo.getResult()) {
                infoBo.setDeliveryCompany(item.getPostCompany());
                infoBo.setDeliveryState(item.getState());
                infoBo.setWaybillNo(item.getDeliveryId());
                // State "1" reads as mailed and "2" as cancelled; anything else gives empty text,
                // which the next check turns into mailed when a waybill exists. For example, state
                // "0" with waybill "W1" ends as 已邮寄.
                infoBo.setDeliveryStateStr("1".equals(item.getState()) ? "已邮寄" : ("2".equals(item.getState()) ? "已取消" : ""));
                if(!StringUtils.hasText(infoBo.getDeliveryStateStr()) && StringUtils.hasText(infoBo.getWaybillNo())){
                    log.debug("手动设置已邮寄");
                    infoBo.setDeliveryStateStr("已邮寄");
                }
                // When the post time is null, the first track entry's message time fills the
                // delivery time in the loop below.
                infoBo.setDeliveryTime(item.getPostTime());
                if (!CollectionUtils.isEmpty(item.getOrderTrack())) {
                    List<FscBillInvoiceLogisticsItemBO> details = new ArrayList<>();
                    for (FscBillEcomQueryInvoicePostTrackBO row : item.getOrderTrack()) {
                        FscBillInvoiceLogisticsItemBO itemDetail = new FscBillInvoiceLogisticsItemBO();
                        itemDetail.setProcessTime(row.getMsgTime());
                        itemDetail.setProcessContent(row.getContent());
                        itemDetail.setProcessName(row.getOperator());
                        if (infoBo.getDeliveryTime() == null) {
                            infoBo.setDeliveryTime(row.getMsgTime());
                        }
                        details.add(itemDetail);
                    }
                    // details is replaced for each item that has tracks, so the response holds
                    // only the tracks of the last such item; items without tracks keep the
                    // previous list.
                    rspBo.setDetails(details);
                }
            }
        }
        // The receiver fields filled by qryBillInvoiceLogistics are returned even when the query
        // found no items.
        rspBo.setLogisticsInfo(infoBo);
        return rspBo;
    }
}

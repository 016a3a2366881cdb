/*
 * Serves settlement-order alerts. It finds orders past a day threshold for one of three alert
 * types, handles single or expired alerts through the alert business service, lists pending alert
 * messages and counts alerts per type. Alert records are read and updated through the alert-info
 * mapper, and candidate orders come from the order mapper. dealFscOrderAlert and dealExpAlertOrder
 * then push the affected order ids to the common order sync service through sendMq, one call per
 * id.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.api.FscDealOrderAlertQryListService;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertQryListReqBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertQryListRspBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertReqBO;
import com.zenronix.fsc.bill.ability.bo.FscDealOrderAlertRspBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderAlertInfoBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderAlertInfoRspBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryAlertStatisticsReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryAlertStatisticsRspBO;
import com.zenronix.fsc.bill.busi.api.FscDealOrderAlertBusiService;
import com.zenronix.fsc.bill.busi.api.FscDealOrderAlertQryListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertQryListBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertQryListBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.JnFscAlertInfoMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.JnFscAlertInfoPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: FscDealOrderAlertQryListService
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscDealOrderAlertQryListService")
public class FscDealOrderAlertQryListServiceImpl implements FscDealOrderAlertQryListService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private JnFscAlertInfoMapper jnFscAlertInfoMapper;

    @Autowired
    private FscDealOrderAlertQryListBusiService fscDealOrderAlertQryListBusiService;

    @Autowired
    private FscDealOrderAlertBusiService fscDealOrderAlertBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    /**
     * 查询预警单
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("qryAlertOrderList")
    public FscDealOrderAlertQryListRspBO qryAlertOrderList(@RequestBody FscDealOrderAlertQryListReqBO reqBO){
        // alertType, dayNum and orderSource are all required, and any null one is rejected before
        // a query is built.
        if(reqBO.getAlertType() == null){
            throw new ZTBusinessException("预警类型不能为空");
        }
        if(reqBO.getDayNum() == null){
            throw new ZTBusinessException("预警天数不能为空");
        }
        if(reqBO.getOrderSource() == null){
            throw new ZTBusinessException("结算单来源不能为空");
        }

        FscDealOrderAlertQryListRspBO rspBO = new FscDealOrderAlertQryListRspBO();
        //查询条件封装
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Filter shared by the order mapper queries: source and day threshold always, plus a
        // single id and an id list only when given, so an empty list adds no id restriction.
        fscOrderPO.setOrderSource(reqBO.getOrderSource());
        fscOrderPO.setDayNum(reqBO.getDayNum());
        if(reqBO.getFscOrderId() != null){
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        }
        if(!CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());
        }
        //调用业务服务查询预警单
        FscDealOrderAlertQryListBusiReqBO fscDealOrderAlertQryListBusiReqBO = new FscDealOrderAlertQryListBusiReqBO();
        fscDealOrderAlertQryListBusiReqBO.setAlertType(reqBO.getAlertType());
        // The business call receives only the alert type. Its response is used only to stop with
        // its description on a non-0000 code, and that check happens before any order query runs.
        FscDealOrderAlertQryListBusiRspBO fscDealOrderAlertQryListBusiRspBO = fscDealOrderAlertQryListBusiService.dealEcOrderAlertList(fscDealOrderAlertQryListBusiReqBO);
        if (!"0000".equals(fscDealOrderAlertQryListBusiRspBO.getRespCode())) {
            throw new ZTBusinessException(fscDealOrderAlertQryListBusiRspBO.getRespDesc());
        }
        // Stays null when alertType matches none of the three known types, so the response then
        // carries a null id list rather than an empty one.
        List<Long> fscOrderIds = null;
        //按预警类型查询
        //电商需要开票超天数
        if(FscConstants.FSC_ALERT_TYPE.EC_UNINVOICE.equals(reqBO.getAlertType())){
            fscOrderIds = fscOrderMapper.qryEcUnInvoiceList(fscOrderPO);
        }else if(FscConstants.FSC_ALERT_TYPE.AGR_UNCHECK.equals(reqBO.getAlertType())){
            fscOrderIds = fscOrderMapper.qryAgrUnCheckList(fscOrderPO);
        }else if(FscConstants.FSC_ALERT_TYPE.AGR_UNINVOICE.equals(reqBO.getAlertType())){
            fscOrderIds = fscOrderMapper.qryAgrUnInvoiceList(fscOrderPO);
        }

        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    /**
     * 处理预警单
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("dealFscOrderAlert")
    public FscDealOrderAlertRspBO dealFscOrderAlert(@RequestBody FscDealOrderAlertReqBO reqBO){
        FscDealOrderAlertBusiReqBO fscDealOrderAlertBusiReqBO = new FscDealOrderAlertBusiReqBO();
        // Copies same-named properties from the request into the business request; fields the
        // business class lacks are dropped.
        BeanUtils.copyProperties(reqBO, fscDealOrderAlertBusiReqBO);
        FscDealOrderAlertBusiRspBO fscDealOrderAlertBusiRspBO = fscDealOrderAlertBusiService.dealFscOrderAlert(fscDealOrderAlertBusiReqBO);
        if(!"0000".equals(fscDealOrderAlertBusiRspBO.getRespCode())){
            throw new ZTBusinessException(fscDealOrderAlertBusiRspBO.getRespDesc());
        }
        // Only the request's single fscOrderId is synced, and only after the business service
        // returned 0000.
        sendMq(reqBO.getFscOrderId());
        return new FscDealOrderAlertRspBO();
    }

    /**
     * 处理过期的预警单
     *
     * @param reqBO alertType-预警类型
     * @return
     */
    @Override
    @PostMapping("dealExpAlertOrder")
    public FscRspBaseBO dealExpAlertOrder(@RequestBody FscDealOrderAlertReqBO reqBO){
        // Selects alert records of the given type and state; when none match, nothing is handed to
        // the business service and nothing is synced.
        JnFscAlertInfoPO jnFscAlertInfoPO = new JnFscAlertInfoPO();
        jnFscAlertInfoPO.setAlertType(reqBO.getAlertType());
        jnFscAlertInfoPO.setAlertState(reqBO.getAlertState());

        List<JnFscAlertInfoPO> jnFscAlertInfoPOS = jnFscAlertInfoMapper.selectByCondition(jnFscAlertInfoPO);
        if (!CollectionUtils.isEmpty(jnFscAlertInfoPOS)) {
            FscDealOrderAlertBusiReqBO fscDealOrderAlertBusiReqBO = new FscDealOrderAlertBusiReqBO();
            fscDealOrderAlertBusiReqBO.setAlertState(reqBO.getAlertState());
            fscDealOrderAlertBusiReqBO.setAlertType(reqBO.getAlertType());
            // The business call gets only type and state, and its response is not read, so the
            // syncs below run whatever it returns.
            fscDealOrderAlertBusiService.dealExpAlertOrder(fscDealOrderAlertBusiReqBO);

            //插入es
            List<Long> fscOrderIds = jnFscAlertInfoPOS.stream().map(JnFscAlertInfoPO::getObjId).collect(Collectors.toList());
            fscOrderIds.forEach(fscOrderId -> {
                sendMq(fscOrderId);
            });
        }
        return new FscRspBaseBO();
    }

    /**
     * 消息列表
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("qryFscAlertInfo")
    public FscOrderAlertInfoRspBO qryFscAlertInfo(@RequestBody FscDealOrderAlertReqBO reqBO) {
        FscOrderAlertInfoRspBO rspBO = new FscOrderAlertInfoRspBO();
        List<FscOrderAlertInfoBO> fscOrderAlertInfoBOS = new ArrayList<>();
        //查询条件
        JnFscAlertInfoPO jnFscAlertInfoPO = new JnFscAlertInfoPO();
        jnFscAlertInfoPO.setAlertType(reqBO.getAlertType());
        // Only unhandled alerts of the requested type are listed.
        jnFscAlertInfoPO.setAlertState(FscConstants.ALERT_STATE.UN_DEAL);

        //查询未处理的数据
        List<JnFscAlertInfoPO> jnFscAlertInfoPOS = jnFscAlertInfoMapper.selectByCondition(jnFscAlertInfoPO);
        if (!CollectionUtils.isEmpty(jnFscAlertInfoPOS)) {
            //更新isSend=1
            for (JnFscAlertInfoPO po : jnFscAlertInfoPOS) {
                // With onceFlag set, alerts already marked as sent are skipped; without it, every
                // unhandled alert is returned again. Either way each returned alert is marked sent
                // first. For example, three alerts with isSend 1, 0, 0 give two results when
                // onceFlag is true and three when it is false.
                if (reqBO.getOnceFlag()) {
                    if (1 == po.getIsSend()) {
                        continue;
                    }
                    updateInfoSend(po);
                    fscOrderAlertInfoBOS.add(JUtil.js(po, FscOrderAlertInfoBO.class));
                } else {
                    updateInfoSend(po);
                    fscOrderAlertInfoBOS.add(JUtil.js(po, FscOrderAlertInfoBO.class));
                }
            }
        }
        rspBO.setFscOrderAlertInfoBOList(fscOrderAlertInfoBOS);
        return rspBO;
    }

    /**
     * 预警数量统计
     *
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("qryAlertStatistics")
    public FscQueryAlertStatisticsRspBO qryAlertStatistics(@RequestBody FscQueryAlertStatisticsReqBO reqBO) {
        FscQueryAlertStatisticsRspBO rspBO = new FscQueryAlertStatisticsRspBO();
        // Each returned row pairs an alert type with its count.
        List<JnFscAlertInfoPO> jnFscAlertInfoPOS = jnFscAlertInfoMapper.qryActAlertInfoCountList();
        // An empty result still answers 0000, with a description saying the result is empty, and
        // leaves all three counts unset.
        if(CollectionUtils.isEmpty(jnFscAlertInfoPOS)){
            //没有数据
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("查询结果为空");
            return rspBO;
        }else{
            //有数据就封装
            for(JnFscAlertInfoPO alertInfoPO : jnFscAlertInfoPOS){
                // Rows of other types are ignored. If one type appears in several rows the last
                // row's count is kept, and a type with no row leaves its count unset.
                if(FscConstants.FSC_ALERT_TYPE.EC_UNINVOICE.equals(alertInfoPO.getAlertType())){
                    //电商开票超时预警单数量
                    rspBO.setEcSupplierTimeoutUninvoicedWarningCount(alertInfoPO.getAlertCount());
                }else if(FscConstants.FSC_ALERT_TYPE.AGR_UNCHECK.equals(alertInfoPO.getAlertType())){
                    //协议供应商对账超时预警单数量
                    rspBO.setAgrSupplierTimeoutUnreconciledWarningCount(alertInfoPO.getAlertCount());
                }else if(FscConstants.FSC_ALERT_TYPE.AGR_UNINVOICE.equals(alertInfoPO.getAlertType())){
                    //协议供应商开票超时预警单数量
                    rspBO.setAgrSupplierTimeoutUninvoicedWarningCount(alertInfoPO.getAlertCount());
                }
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds an update object holding only id, objId, alertType, the current time and isSend set
     * to 1, so the mapper update gets no other fields from the alert.
     */
    private void updateInfoSend(JnFscAlertInfoPO po) {
        JnFscAlertInfoPO updatePO = new JnFscAlertInfoPO();
        updatePO.setId(po.getId());
        updatePO.setObjId(po.getObjId());
        updatePO.setAlertType(po.getAlertType());
        updatePO.setUpdateTime(new Date());
        updatePO.setIsSend(1);
        jnFscAlertInfoMapper.update(updatePO);
    }

    // 插入ES
    private void sendMq(Long orderId) {
        // Same sync request as elsewhere: order id, current time and this object's runtime class
        // name as sender.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}

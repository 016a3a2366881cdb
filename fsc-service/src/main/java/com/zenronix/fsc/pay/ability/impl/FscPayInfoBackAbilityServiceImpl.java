/*
 * Records a payment result against a settlement order and marks the order paid once enough has
 * been paid. dealPayInfoBack requires busiOrderId, loads the order with that ID, and passes the
 * request with the order's number to the pay-info-back business service. It stops with an
 * exception on a missing order or a non-"0000" reply. It then sums the pay log amounts for the
 * order; when the sum reaches the order's total charge, it sets the paid state and publishes the
 * linked acceptance order IDs, 100 per message, to the MQ topic.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateInspPayStatusReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayInfoBackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayInfoBackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayInfoBackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayInfoBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayInfoBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayInfoBackBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款结果回写接口服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayInfoBackAbilityService")
public class FscPayInfoBackAbilityServiceImpl implements FscPayInfoBackAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayInfoBackAbilityServiceImpl.class);

    @Autowired
    private FscPayInfoBackBusiService fscPayInfoBackBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource(name = "fscInspOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscInspOrderPayStatusSyncServiceProvider;

    /**
     * Defaults to "*" when the property is unset.
     */
    @Value("${FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_TAG:*}")
    private String fscInspOrderPayStatusSyncOrderTag;

    @Value("${FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_INSP_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscInspOrderPayStatusSyncOrderTopic;

    /**
     * 1、校验入参
     * 2、根据入参查询结算单信息
     * 3、调用付款信息回写业务
     * 4、根据累计付款金额更新结算单付款状态，并同步验收单付款状态
     */
    @Override
    @PostMapping("dealPayInfoBack")
    public FscPayInfoBackAbilityRspBO dealPayInfoBack(@RequestBody FscPayInfoBackAbilityReqBO reqBO) {
        // 1、校验入参
        check(reqBO);
        // 2、根据入参查询结算单信息
        FscOrderPO fscOrder = getFscOrder(reqBO);
        // A missing order is reported with its own code before the business service is called.
        if(ObjectUtil.isNull(fscOrder)){
            throw new FscBusinessException("191037", "未查询到对应的结算单信息");
        }
        // 3、根据组装后的入参查询接口返回
        FscPayInfoBackBusiReqBO fscPayInfoBackBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayInfoBackBusiReqBO.class);
        // The order number is taken from the stored order, replacing any value the copied request
        // carried.
        fscPayInfoBackBusiReqBO.setBusiOrderNo(fscOrder.getOrderNo());
        FscPayInfoBackBusiRspBO fscPayInfoBackBusiRspBO = fscPayInfoBackBusiService.dealPayInfoBack(fscPayInfoBackBusiReqBO);
        if (!"0000".equals(fscPayInfoBackBusiRspBO.getRespCode())) {
            throw new FscBusinessException(fscPayInfoBackBusiRspBO.getRespCode(), fscPayInfoBackBusiRspBO.getRespDesc());
        }
        // 4、更新付款状态
        updatePayState(fscOrder, reqBO);

        return JSON.parseObject(JSON.toJSONString(fscPayInfoBackBusiRspBO),FscPayInfoBackAbilityRspBO.class);
    }

    private void check(FscPayInfoBackAbilityReqBO reqBO){
        if(ObjectUtil.isNull(reqBO.getBusiOrderId())){
            throw new FscBusinessException("191000","入参对象属性[busiOrderId]不能为空");
        }
    }

    /**
     * Compares the summed pay log amount with the order's total charge. A total of 1000 with logs
     * of 400 and 600 sums to 1000, compareTo returns 0, and the order becomes paid, while a sum of
     * 900 leaves it as is; a sum above the total also counts as paid.
     */
    private void updatePayState(FscOrderPO fscOrder,FscPayInfoBackAbilityReqBO reqBO){
        FscPayLogPO fscPayLogPO = new FscPayLogPO();

            // The pay log is filtered by the settlement order ID, stored in its busiOrderId field.
            fscPayLogPO.setBusiOrderId(fscOrder.getFscOrderId());

        fscPayLogPO = fscPayLogMapper.getSumBusiAmount(fscPayLogPO);
        // No matching log rows, or a null sum, only logs an error; the order state is not changed
        // and no message is sent.
        if(null == fscPayLogPO || null == fscPayLogPO.getBusiAmount()){
            // 付款记录表无数据时记录日志
            log.error("付款记录表无付款成功记录，本次同步信息:{}",JSON.toJSONString(reqBO));
            return ;
        }
        if(fscPayLogPO.getBusiAmount().compareTo(fscOrder.getTotalCharge()) >= 0){
            FscOrderPO fscOrderSet = new FscOrderPO();
            fscOrderSet.setPayState(FscConstants.FscPayOrderState.PAIED);

                FscOrderPO fscOrderWhere = new FscOrderPO();
                fscOrderWhere.setFscOrderId(fscOrder.getFscOrderId());
                // Only payState is set on fscOrderSet, and the where object matches by order ID
                // alone.
                fscOrderMapper.updateBy(fscOrderSet,fscOrderWhere);

                updateInspStatus(fscOrder);

            }
        }

        /**
         * Pages through the order's relations 100 at a time ordered by id and sends one message
         * per page. The total page count is read from the page object after getListPage, which
         * must fill it in. With 230 relations that gives 3 pages and messages of 100, 100 and 30
         * IDs. No relations means no message, and an empty later page ends the loop early.
         */
        private void updateInspStatus(FscOrderPO fscOrder){
        /**
         *
         * 更新验收单付款状态
         */
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(fscOrder.getFscOrderId());
            fscOrderRelationPO.setOrderBy("id");
            Page<FscOrderRelationPO> fscOrderRelationPOPage = new Page<>(1,100);
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListPage(fscOrderRelationPO,fscOrderRelationPOPage);
            if(CollectionUtils.isEmpty(fscOrderRelationPOList)){
                return ;
            }
            sendMqSyncInspPayStatus(fscOrderRelationPOList);
            if(fscOrderRelationPOPage.getTotalPages() > 1) {
                // 分页
                for(int i = 2; i <= fscOrderRelationPOPage.getTotalPages(); i++ ){
                    FscOrderRelationPO pageOrderRelationPo = new FscOrderRelationPO();
                    pageOrderRelationPo.setFscOrderId(fscOrder.getFscOrderId());
                    pageOrderRelationPo.setOrderBy("id");
                    // Each later page uses a fresh query object and page, so paging state from the
                    // first query is not reused.
                    Page<FscOrderRelationPO> pagePo = new Page<>(i,100);
                    fscOrderRelationPOList = fscOrderRelationMapper.getListPage(pageOrderRelationPo,pagePo);
                    if(CollectionUtils.isEmpty(fscOrderRelationPOList)){
                        return ;
                    }
                    sendMqSyncInspPayStatus(fscOrderRelationPOList);
                }
            }
    }

    /**
     * 验收单付款完成同步
     */
    private void sendMqSyncInspPayStatus(List<FscOrderRelationPO> fscOrderRelationPOList){
        FscUocUpdateInspPayStatusReqBo fscUocUpdateInspPayStatusReqBo = new FscUocUpdateInspPayStatusReqBo();
        // The message body is the request BO with only its inspection list set, holding this
        // page's acceptance order IDs in the order returned.
        List<Long> inspIds = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).
                collect(Collectors.toList());
        fscUocUpdateInspPayStatusReqBo.setInspList(inspIds);
        fscInspOrderPayStatusSyncServiceProvider.send(new ProxyMessage(fscInspOrderPayStatusSyncOrderTopic,fscInspOrderPayStatusSyncOrderTag,JSON.toJSONString(fscUocUpdateInspPayStatusReqBo)));
    }

    /**
     * Looks up by ID alone; the caller treats a null return as no matching order.
     */
    private FscOrderPO getFscOrder(FscPayInfoBackAbilityReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getBusiOrderId());
        return fscOrderMapper.getModelBy(fscOrderPo);
    }
}

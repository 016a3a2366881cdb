/*
 * Pushes the invoice numbers of settlement orders to ERP. It first looks up the invoice items of
 * each order, then asks the order service for each item's transaction id. Next it groups items by
 * transaction, joins each item's invoice numbers with commas and sends one ERP call per
 * transaction-and-item pair. Lookup and push failures are written to the fail log and appended to
 * a running description. Orders are processed independently. The final response is 0000 when
 * nothing failed and 193146 with the collected text otherwise.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushInvoiceToErpReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushInvoiceToErpRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushInvoiceToErpService;
import com.zenronix.fsc.common.ability.api.FscOrderInvoicePushToErpAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoicePushToErpAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.uoc.common.ability.api.UocOrdRhItemQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhItemQueryRspBO;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 结算单发票信息推送ERP服务
 */
@Service
public class FscOrderInvoicePushToErpAbilityServiceImpl implements FscOrderInvoicePushToErpAbilityService {
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private UocOrdRhItemQueryAbilityService uocOrdRhItemQueryAbilityService;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscPushInvoiceToErpService fscPushInvoiceToErpService;

    @Override
    public FscOrderInvoicePushToErpAbilityRspBO pushInvoiceToErp(FscOrderInvoicePushToErpAbilityReqBO reqBO) {
        FscOrderInvoicePushToErpAbilityRspBO rspBO=new FscOrderInvoicePushToErpAbilityRspBO();
        StringBuilder respDesc = new StringBuilder();

        // CollectionUtils.isEmpty covers both null and an empty list, and either one aborts the
        // whole call with 191000.
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("191000","入参[fscOrderIds]不能为空");
        }

        for(Long fscOrderId:reqBO.getFscOrderIds()){

            //查询发票信息
            FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
            fscInvoiceItemPO.setFscOrderId(fscOrderId);
            // The invoice items are looked up by settlement order id alone. An order with none is
            // logged and skipped.
            List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getListWithNo(fscInvoiceItemPO);
            if(CollectionUtils.isEmpty(fscInvoiceItemPOList)){
                //写调用失败日志
                writeFailLog(fscOrderId,null,"查询发票信息为空", FscConstants.FscOrderFailRetansBusiType.FSC_QEURY_ERP_INVOICE_FAIL);
                respDesc.append("结算单").append(fscOrderId).append("查询发票信息为空");
                continue;
            }

            //查询事务id
            List<Long> ordItemIdList = fscInvoiceItemPOList.stream().map(FscInvoiceItemPO::getOrderItemId).collect(Collectors.toList());
            UocOrdRhItemQueryReqBO queryReqBO = new UocOrdRhItemQueryReqBO();
            queryReqBO.setItemIdList(ordItemIdList);
            UocOrdRhItemQueryRspBO queryRspBO = uocOrdRhItemQueryAbilityService.getOrdRhItem(queryReqBO);
            // A non-0000 code and an empty item list are treated alike, and the order is skipped
            // after logging.
            if(!"0000".equals(queryRspBO.getRespCode()) || CollectionUtils.isEmpty(queryRspBO.getItemList())){
                //写调用失败日志
                writeFailLog(fscOrderId,null,"查询订单明细事务信息为空", FscConstants.FscOrderFailRetansBusiType.FSC_QEURY_ERP_INVOICE_FAIL);
                respDesc.append("结算单").append(fscOrderId).append("查询订单明细事务信息为空");
                continue;
            }

            //组装事务id和明细id的映射关系
            Map<Long,Set<Long>> transactionMap = new HashMap<>();
            for(UocOrdRhItemBO bo:queryRspBO.getItemList()){
                if(transactionMap.get(bo.getTransactionId())!=null){
                    transactionMap.get(bo.getTransactionId()).add(bo.getOrdItemId());
                }else{
                    Set<Long> ordItemIdSet = new HashSet<>();
                    ordItemIdSet.add(bo.getOrdItemId());
                    transactionMap.put(bo.getTransactionId(),ordItemIdSet);
                }
            }

            //组装明细和发票号码的映射关系
            Map<Long,StringBuilder> invoiceMap = new HashMap<>();
            for(FscInvoiceItemPO po:fscInvoiceItemPOList){
                if(invoiceMap.get(po.getOrderItemId())!=null){
                    invoiceMap.get(po.getOrderItemId()).append(",").append(po.getInvoiceNo());
                }else {
                    invoiceMap.put(po.getOrderItemId(),new StringBuilder(po.getInvoiceNo()));
                }
            }

            //推送发票信息到erp
            for (Long key:transactionMap.keySet()){
                Set<Long> ordItemIdSet = transactionMap.get(key);
                for(Long ordItemId:ordItemIdSet){
                    FscPushInvoiceToErpReqBO fscPushInvoiceToErpReqBO = new FscPushInvoiceToErpReqBO();
                    fscPushInvoiceToErpReqBO.setP_TRANSACTION_ID(key.toString());
                    fscPushInvoiceToErpReqBO.setP_INVOICE_STR(invoiceMap.get(ordItemId).toString());
                    FscPushInvoiceToErpRspBO fscPushInvoiceToErpRspBO = fscPushInvoiceToErpService.pushInvoiceToErp(fscPushInvoiceToErpReqBO);
                    if(!"0000".equals(fscPushInvoiceToErpRspBO.getRespCode())){
                        //写推送失败日志
                        writeFailLog(ordItemId,JSONObject.toJSONString(fscPushInvoiceToErpReqBO),fscPushInvoiceToErpRspBO.getMessage(),FscConstants.FscOrderFailRetansBusiType.FSC_PUSH_ERP_INVOICE_FAIL);
                        respDesc.append("订单明细").append(ordItemId).append(fscPushInvoiceToErpRspBO.getMessage());
                    }
                }
            }
        }

        // An empty respDesc means every lookup and every push for every order succeeded.
        if (StringUtils.isEmpty(respDesc.toString())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("193146");
            rspBO.setRespDesc(respDesc.toString());
        }
        return rspBO;
    }

    /**
     * 写失败日志
     * @param fscOrderId
     * @param data
     * @param failDesc
     * @param busiType
     */
    private void writeFailLog(Long fscOrderId,String data,String failDesc,Integer busiType){
        // The order id is stored as objId, the raw request, which may be null, as busiFailReq, and
        // the reason and type as given. Each call inserts one fail-log row.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailReq(data);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(failDesc);
        fscOrderFailLogUpdateBusiReqBO.setBusiType(busiType);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}

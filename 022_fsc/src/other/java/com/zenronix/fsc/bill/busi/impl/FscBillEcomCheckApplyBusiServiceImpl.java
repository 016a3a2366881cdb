/*
 * Records an e-commerce reconciliation request against stored check results and returns the
 * accept-order ids to send onward as messages. dealEcomCheckApply queries stored rows by the
 * request's accept-order ids. It inserts rows for ids not yet stored. It routes stored rows by
 * status to equalsUpdate or notEqualsUpdate. All helpers write through one mapper and throw
 * FscBusinessException when a write affects any count other than one row.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillEcomCheckApplyBusiServiceImpl implements FscBillEcomCheckApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Override
    public FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // These ids are the query filter, so only stored rows for orders in this request are
        // considered below.
        List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderIds(acceptIdList);
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
        FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
        List<Long> sendMqOrderIdList = new ArrayList<>();
        // With no stored rows, every order in the request is inserted as not checked and all of
        // its ids are queued.
        if(CollectionUtils.isEmpty(fscCheckResultPos)){
            //未存在，直接新增
            insert(relOrderList, reqBO);
            sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
        }else{
            //存在，新增不存在的数据
            List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Keeps only orders whose id matches no stored row; for example, request ids 1, 2 and
            // 3 with stored row 2 insert rows for 1 and 3.
            List<RelOrderBO> insertRelOrders = relOrderList.stream().filter((relOrder) -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(insertRelOrders)){
                // The newly inserted rows start as NOT_CHECK, so their ids are queued just like
                // stored not-checked rows.
                insert(insertRelOrders, reqBO);
                sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //1未对账
            List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter((fscCheck) -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
            // Stored rows still marked as not checked are not written here, but their ids are
            // queued so they get checked.
            if(!CollectionUtils.isEmpty(notCheckList)){
                sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //2对账一致
            List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter((fscCheck) -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(equalsList)){
                // Rows already reconciled as equal only get their operator fields refreshed, and
                // their ids are not queued unless the flag below is set.
                equalsUpdate(equalsList, reqBO);
            }
            //3不一致
            List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter((fscCheck) -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(notEqualsList)){
                // Mismatched rows take the request's amounts and are reset to NOT_CHECK, so they
                // are queued for another check.
                notEqualsUpdate(relOrderList, notEqualsList, reqBO);
                sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //4对账情况发现是否一致都调用
            if(Boolean.TRUE.equals(reqBO.getCheckEqualsFlag()) && CollectionUtil.isNotEmpty(equalsList)){
                // Equal rows are queued again only when checkEqualsFlag is exactly TRUE; a null or
                // false flag leaves them out.
                sendMqOrderIdList.addAll(equalsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
        }
        // Drops null ids from any of the sources before they reach the response.
        sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());
        rspBO.setSendMqOrderIds(sendMqOrderIdList);
        return rspBO;
    }

    private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Collectors.toMap throws IllegalStateException if two request orders share an
        // accept-order id, so request ids must be distinct here.
        Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, (relOrderBO -> relOrderBO)));
        notEqualsList.forEach((checkResult) -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            // The amounts and otherNo come from the request order with the same accept-order id as
            // the stored row.
            fscCheckResult.setAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getMyAmount());
            fscCheckResult.setSaleAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getSaleAmount());
            fscCheckResult.setOtherNo(relOrderBoMap.get(checkResult.getAcceptOrderId()).getOtherNo());
            // An empty request operSn keeps the stored one; for example, a blank request value
            // with stored "A" writes "A".
            fscCheckResult.setOperSn(ObjectUtil.isEmpty(reqBO.getOperSn()) ? checkResult.getOperSn() : reqBO.getOperSn());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            // Resetting to NOT_CHECK lets the new amounts be reconciled again.
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            if(log.isDebugEnabled()){
                log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // The update object carries only the fields set above, keyed by accept-order id.
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            // Any count other than one aborts the whole request, so rows written earlier in the
            // loop stay as the mapper left them.
            if(i != 1){
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }

    /**
     * 一致修改
     * @param fscCheckResultPoList
     * @param reqBO
     */
    private void equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Unlike notEqualsUpdate, no status or amount is set, so only the operator sequence, id
        // and name are sent.
        fscCheckResultPoList.forEach((checkResult) -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            // Uses the same operSn fallback as notEqualsUpdate.
            fscCheckResult.setOperSn(ObjectUtil.isEmpty(reqBO.getOperSn()) ? checkResult.getOperSn() : reqBO.getOperSn());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            if(log.isDebugEnabled()){
                log.debug("修改对账一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if(i != 1){
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }
    /**
     * 保存
     * @param relOrderList
     * @param reqBO
     */
    private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        relOrderList.forEach((relOrderBO) -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            // A supplier id on the order takes precedence; the request-level supplier id is used
            // only when the order has none.
            if (relOrderBO.getSupId() != null){
                fscCheckResult.setSupplierId(relOrderBO.getSupId());
            }else {
                fscCheckResult.setSupplierId(reqBO.getSupplierId());
            }
            fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
            fscCheckResult.setOrderId(relOrderBO.getOrderId());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
            fscCheckResult.setAmount(relOrderBO.getMyAmount());
            fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
            // Every new row starts unchecked, which is why the caller queues each inserted id.
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            // Unlike the update paths, operSn is copied from the request even when it is empty,
            // since there is no stored value to keep.
            fscCheckResult.setOperSn(reqBO.getOperSn());
            if(log.isDebugEnabled()){
                log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int insert = fscCheckResultMapper.insert(fscCheckResult);
            // Uses the same error code as the update paths, so callers cannot tell a failed insert
            // from a failed update by code.
            if(insert != 1){
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }
}

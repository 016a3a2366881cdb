/*
 * Deletes a settlement order by marking it DEL rather than removing the row, and undoes what it
 * held. delFscOrder checks the id, loads the order and allows only rollback, approval-rejected and
 * draft orders. It then records the updater, returns the frozen payables of the order's acceptance
 * orders to the to-pay state, resets the reopen flag of the linked refund, and resets the relation
 * state through syncOrderStatus. delOrderEs builds an Elasticsearch delete-by-query for the
 * order's documents.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscComOrderDelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderDelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderDelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscComOrderDelBusiServiceImpl implements FscComOrderDelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderDelBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscEsConfig fscEsConfig;

    @Autowired
    private FscElasticsearchUtil fscElasticsearchUtil;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Override
    public FscComOrderDelBusiRspBO delFscOrder(FscComOrderDelBusiReqBO reqBO) {
        // Spring's StringUtils.isEmpty accepts any object, so for this id it rejects null as well
        // as an empty string.
        if (StringUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(orderPO);
        if (fscOrderPo == null){
            throw new FscBusinessException("190000","未查询到结算单相关信息！");
        }
        // Any other state is refused before anything is written.
        if (!fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.ROLL_BACK) &&
                !FscConstants.FscInvoiceOrderState.APPROVAL_REJECT.equals(fscOrderPo.getOrderState()) &&
                !FscConstants.FscInvoiceOrderState.DRAFT.equals(fscOrderPo.getOrderState())){
            throw new FscBusinessException("198888","只有运营回退、审批驳回和草稿状态的结算单可以删除！");
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        // The loaded order is reused for the update, so its state becomes DEL along with the
        // updater id, name and time; userId must be present since it is dereferenced.
        fscOrderPo.setOrderState(FscConstants.FscInvoiceOrderState.DEL);
        fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
        fscOrderPo.setUpdateOperName(reqBO.getName());
        fscOrderPo.setUpdateTime(new Date());
        fscOrderMapper.updateById(fscOrderPo);
        // 删除结算单后要释放待付结算单应付单
        FscOrderItemPO itemQueryVo = new FscOrderItemPO();
        itemQueryVo.setFscOrderId(fscOrderPo.getFscOrderId());
        List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getList(itemQueryVo);
        // Same release as on cancel: frozen payables whose inspection id matches an item's
        // acceptOrderId are set to TO_PAY in one batch, skipped when none match.
        List<Long> inspectionIdList = orderItemPOList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
        FscShouldPayPO shouldPayQueryVo = new FscShouldPayPO();
        shouldPayQueryVo.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);
        shouldPayQueryVo.setInspectionIdList(inspectionIdList);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(shouldPayQueryVo);
        for (FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
        }
        if (!CollectionUtils.isEmpty(shouldPayPOList)) {
            fscShouldPayMapper.updateStatusByBatch(shouldPayPOList);
        }
        // 更新原单再开标识 待提交状态
        if (null != fscOrderPo.getRefundId()) {
            // The refund id is taken from the stored order, not the request, and is also echoed
            // back in the response.
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(fscOrderPo.getRefundId());
            fscOrderRefundPO.setReopenFlag(FscConstants.ReopenFlag.NO);
            fscOrderRefundMapper.updateById(fscOrderRefundPO);
        }
        syncOrderStatus(reqBO.getFscOrderId());
        FscComOrderDelBusiRspBO busiRspBO = new FscComOrderDelBusiRspBO();
        busiRspBO.setRefundId(fscOrderPo.getRefundId());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Sends {"query":{"term":{"fscOrderId":id}}} to /index/type/_delete_by_query, with index name
     * and type read from FscEsConfig; a false result is only logged at debug level.
     */
    private void delOrderEs(Long fscOrderId){
        String endPoint = "/"+fscEsConfig.getInvoiceIndexName()+"/"+fscEsConfig.getInvoiceIndexType()+"/_delete_by_query";
        JSONObject deleteConditionJson = new JSONObject();
        deleteConditionJson.put("fscOrderId",fscOrderId);
        JSONObject termJson = new JSONObject();
        termJson.put("term",deleteConditionJson);
        JSONObject qryJson = new JSONObject();
        qryJson.put("query",termJson);
        Boolean aBoolean = fscElasticsearchUtil.deleteDataByCondition(endPoint, qryJson);
        if (!aBoolean){
            log.debug("---------------删除失败---------------");
        }
    }

    /**
     * Resets the relation state to UNCOMMITTED with operation type FSC_ORDER; the atom's reply is
     * not inspected.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

}

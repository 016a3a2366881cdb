/*
 * Records or withdraws the link between a payment application and its item when a payment callback
 * arrives, then reports which payment needs belong to that application. A "SUCCESS" pay state
 * inserts a live RelPayItem row unless one already exists. Any other state soft-deletes the live
 * row, if there is one. Both paths then read the live payment-need relations for the same
 * applyPayId and return their needPayIds with code "0000".
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.LianDongDealRelPayCallBackApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.LianDongDealRelPayCallBackApplyBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.LianDongDealRelPayCallBackApplyBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.RelPayItemMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.po.RelPayItemPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LianDongDealRelPayCallBackApplyBusiServiceImpl implements LianDongDealRelPayCallBackApplyBusiService {

    @Autowired
    private RelPayItemMapper relPayItemMapper;

    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @Override
    public LianDongDealRelPayCallBackApplyBusiRspBo dealRelPayCallBackApply(LianDongDealRelPayCallBackApplyBusiReqBo busiReqBo) {
        // Only the exact, case-sensitive string "SUCCESS" counts as success; every other state,
        // null included, takes the removal branch.
        if ("SUCCESS".equals(busiReqBo.getPayState())){
            //新增付款单与项目关联中间表记录
            RelPayItemPO relPayItemPo = new RelPayItemPO();
            relPayItemPo.setApplyPayId(busiReqBo.getApplyPayId());
            relPayItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            // Matching on applyPayId plus the not-deleted flag means a repeated success callback
            // finds the live row and inserts no duplicate.
            RelPayItemPO modelBy = relPayItemMapper.getModelBy(relPayItemPo);
            if (modelBy == null){
                // Round-tripping the request through JSON copies each property whose name matches
                // a RelPayItemPO field, so the new row takes applyPayId and any other shared
                // fields from the request.
                RelPayItemPO relPayItemPoInsert = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo), RelPayItemPO.class);
                // The id, delFlag and createTime are set after the copy, so they override any
                // same-named values that came from the request.
                relPayItemPoInsert.setRelPayItemId(Sequence.getInstance().nextId());
                relPayItemPoInsert.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
                relPayItemPoInsert.setCreateTime(new Date());
                relPayItemMapper.insert(relPayItemPoInsert);
            }
        }else {
            //付款失败删除
            RelPayItemPO relPayItemPo = new RelPayItemPO();
            relPayItemPo.setApplyPayId(busiReqBo.getApplyPayId());
            relPayItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            RelPayItemPO modelBy = relPayItemMapper.getModelBy(relPayItemPo);
            // With no live link there is nothing to withdraw, and the row table is left unchanged.
            if (modelBy != null ){
                // This is a soft delete: the where-object selects only by relPayItemId, and the
                // set-object changes only delFlag, so the row stays in the table.
                RelPayItemPO relPayItemPoWhere = new RelPayItemPO();
                relPayItemPoWhere.setRelPayItemId(modelBy.getRelPayItemId());
                RelPayItemPO relPayItemPoSet = new RelPayItemPO();
                relPayItemPoSet.setDelFlag(FscConstants.DELETE_TAG.DELETED);
                relPayItemMapper.updateBy(relPayItemPoSet,relPayItemPoWhere);
            }
        }
        //查询付款单与付款需求关联的数据
        RelPayNeedRelationPO relPayNeedRelationPo = new RelPayNeedRelationPO();
        relPayNeedRelationPo.setApplyPayId(busiReqBo.getApplyPayId());
        relPayNeedRelationPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        // This runs after either branch, so needPayIds are returned whether the payment succeeded
        // or failed.
        List<RelPayNeedRelationPO> list = relPayNeedRelationMapper.getList(relPayNeedRelationPo);
        // When no relation matches, the response carries this empty list rather than null.
        List<Long> needPayIdList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)){
            List<Long> collect = list.stream().map(RelPayNeedRelationPO::getNeedPayId).collect(Collectors.toList());
            needPayIdList.addAll(collect);
        }
        //组装返回参数
        LianDongDealRelPayCallBackApplyBusiRspBo fscLianDongDealRelPayCallBackBusiRspBo = new LianDongDealRelPayCallBackApplyBusiRspBo();
        fscLianDongDealRelPayCallBackBusiRspBo.setNeedPayIdList(needPayIdList);
        fscLianDongDealRelPayCallBackBusiRspBo.setRespCode("0000");
        fscLianDongDealRelPayCallBackBusiRspBo.setRespDesc("成功");
        return fscLianDongDealRelPayCallBackBusiRspBo;
    }
}

/*
 * Stores goods-deduction summary records and then updates their detail item rows in one call.
 * insertBatchGoodsRecord requires both the record list and the item list to be non-empty. It
 * converts the records to POs through a JSON round trip, stamps tenant fields and a supplier short
 * name on each, and batch-inserts them. The items are then stamped with the tenant and
 * batch-updated, and the call fails when the updated-row count differs from the number of items
 * submitted.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscGoodsRecordSumBusiService;
import com.zenronix.fsc.bill.busi.bo.FscGoodsRecordSumBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGoodsRecordSumBusiRspBO;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordItemMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionRecordItemPO;
import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscGoodsRecordSumBusiServiceImpl implements FscGoodsRecordSumBusiService {

    @Autowired
    private FscGoodsDeductionRecordItemMapper fscGoodsDeductionRecordItemMapper;
    @Autowired
    private FscGoodsDeductionRecordMapper fscGoodsDeductionRecordMapper;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Override
    public FscGoodsRecordSumBusiRspBO insertBatchGoodsRecord(FscGoodsRecordSumBusiReqBO reqBO) {
        // A null or empty value in either list throws code 198888 before anything is written.
        if (ObjectUtil.isEmpty(reqBO.getFscGoodsDeductionRecordBOList()) || ObjectUtil.isEmpty(reqBO.getFscGoodsDeductionRecordItemBOList())) {
            //商品扣减汇总入参信息为空
            throw new FscBusinessException("198888","入参信息为空");
        }
        List<FscGoodsDeductionRecordPO> list = JSONObject.parseArray(JSONObject.toJSONString(reqBO.getFscGoodsDeductionRecordBOList()), FscGoodsDeductionRecordPO.class);
        // One organization lookup runs per record, and an empty organization or alias yields an
        // empty short name.
        list.forEach(item -> {
            item.setSysTenantId(reqBO.getSysTenantId());
            item.setSysTenantName(reqBO.getSysTenantName());
            UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            supShorNameReqBO.setOrgIdWeb(item.getSupplierId());
            UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
            if(!ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO())){
                item.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias()) == true ? "" : supShorNameRspBO.getEnterpriseOrgBO().getAlias());
            }else {
                item.setShorName("");
            }
        });
        fscGoodsDeductionRecordMapper.insertBatch(list);
        //更新明细表记录
        reqBO.getFscGoodsDeductionRecordItemBOList().forEach(itemBo -> itemBo.setSysTenantId(reqBO.getSysTenantId()));
        int updateCount = fscGoodsDeductionRecordItemMapper.updateBatch(JSONObject.parseArray(
                JSONObject.toJSONString(reqBO.getFscGoodsDeductionRecordItemBOList()),
                FscGoodsDeductionRecordItemPO.class));
        // For example 5 items with only 4 rows updated throws 198888, whose message treats the
        // mismatch as data that changed since submission; the record insert above has already run
        // by then.
        if (updateCount != reqBO.getFscGoodsDeductionRecordItemBOList().size()) {
            throw new FscBusinessException("198888","更新的数据可能发生变化，请重新提交");
        }
        return new FscGoodsRecordSumBusiRspBO();
    }
}

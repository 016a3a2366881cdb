/*
 * Stores one imported WeChat reconciliation batch: order rows, import rows and a single
 * reconciliation-order record. Import rows that share a WeChat order number (taken from each
 * import item's ext1) are deleted first, then all three inserts run in sequence. Each insert's row
 * count is checked, and a FscBusinessException with code 198888 stops the sequence at the first
 * shortfall.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationReqBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationRspBO;
import com.zenronix.fsc.bill.busi.api.FscWxReconciliationBusiService;
import com.zenronix.fsc.dao.FscWxReconciliationImportMapper;
import com.zenronix.fsc.dao.FscWxReconciliationMapper;
import com.zenronix.fsc.dao.FscWxReconciliationOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWxReconciliationOrderPO;
import com.zenronix.fsc.po.FscWxReconciliationPO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscWxReconciliationBusiServiceImpl implements FscWxReconciliationBusiService {

    @Autowired
    private FscWxReconciliationMapper fscWxReconciliationMapper;
    @Autowired
    private FscWxReconciliationImportMapper fscWxReconciliationImportMapper;
    @Autowired
    private FscWxReconciliationOrderMapper fscWxReconciliationOrderMapper;

    @Override
    public FscWxReconciliationRspBO dealCreate(FscWxReconciliationReqBO reqBO) {
        // importInfo must be non-null here; the ext1 of every import item is gathered as the list
        // of WeChat order numbers whose import rows are cleared.
        FscWxReconciliationPO importPo = new FscWxReconciliationPO();
        importPo.setWxOrder(reqBO.getImportInfo().stream().map(FscWxReconciliationBO::getExt1).collect(Collectors.toList()));
        fscWxReconciliationImportMapper.deleteByWechatOrderNumber(importPo);
        // Both lists and the single order BO are converted to their PO types through a JSON round
        // trip, which copies fields by matching name.
        List<FscWxReconciliationPO> order = JSONArray.parseArray(JSONArray.toJSONString(reqBO.getOrder()), FscWxReconciliationPO.class);
        List<FscWxReconciliationPO> importInfo = JSONArray.parseArray(JSONArray.toJSONString(reqBO.getImportInfo()), FscWxReconciliationPO.class);
        FscWxReconciliationOrderPO orderPO = JSONObject.parseObject(JSONArray.toJSONString(reqBO.getFscWxReconciliationOrderBO()), FscWxReconciliationOrderPO.class);
        int o = fscWxReconciliationMapper.insertBatch(order);
        // For example, five order POs with a reported count of four throw here. An empty list
        // gives 0 < 0, which does not throw.
        if (o < order.size()) {
            throw new FscBusinessException("198888", "插入数据失败");
        }
        int i = fscWxReconciliationImportMapper.insertBatch(importInfo);
        if (i < importInfo.size()) {
            throw new FscBusinessException("198888", "插入导入数据失败");
        }
        // This record is a single object, so it only fails when the insert reports zero rows.
        int j = fscWxReconciliationOrderMapper.insert(orderPO);
        if (j == 0) {
            throw new FscBusinessException("198888", "插入数据失败");
        }
        FscWxReconciliationRspBO rspBO = new FscWxReconciliationRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}

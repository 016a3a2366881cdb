/*
 * Returns, for one settlement order id, a page of external payment documents together with their
 * payment records. The endpoint pages through the relation mapper and converts the rows to
 * write-off BOs with FscRu.jsl. It then overwrites every document's and every record's state label
 * with the same paid text.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscOutPayRecordQryWriteOffBO;
import com.zenronix.fsc.bo.FscQryOutPayInfoWriteOffBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscQryOutPayInfoDO;
import com.zenronix.fsc.dao.FscOutPayRelationMapper;
import com.zenronix.fsc.pay.ability.api.FscPayQueryInvocePayRecordListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryInvocePayRecordListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryInvocePayRecordListAbilityRspBO;
import com.zenronix.fsc.po.FscOutPayRelationPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 应付中心执行API：查询外部付款单对应的付款记录列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryInvocePayRecordListAbilityService")
public class FscPayQueryInvocePayRecordListAbilityServiceImpl implements FscPayQueryInvocePayRecordListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayQueryInvocePayRecordListAbilityServiceImpl.class);
    @Autowired
    private FscOutPayRelationMapper fscOutPayRelationMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * 查询外部付款单对应的付款记录列表
     */
    @BigDecimalConvert(2)
    @PostMapping("qryInvocePayRecordList")
    public FscPayQueryInvocePayRecordListAbilityRspBO qryInvocePayRecordList(@RequestBody FscPayQueryInvocePayRecordListAbilityReqBO abilityReqBO) {
        FscPayQueryInvocePayRecordListAbilityRspBO repBO = new FscPayQueryInvocePayRecordListAbilityRspBO();
        repBO.setRespCode("0000");
        repBO.setRespDesc("查询成功");
        // A missing order id is not treated as an error. The caller gets a success code with no
        // rows and no paging fields.
        if(null == abilityReqBO.getFscOrderId()){
            return repBO;
        }
        // The page is passed into the mapper call, and its total count and page count are read
        // back only after that call.
        Page page = new Page(abilityReqBO.getPageNo(),abilityReqBO.getPageSize());
        FscOutPayRelationPO fscOutPayRelationPo = new FscOutPayRelationPO();
        fscOutPayRelationPo.setFscOrderId(abilityReqBO.getFscOrderId());
        List<FscQryOutPayInfoDO> outPayInfoDOList = fscOutPayRelationMapper.getFkdInvocePayList(fscOutPayRelationPo, page);
        // The paging fields are set only when rows are found, so an empty result returns a success
        // code with those fields unset.
        if(ObjectUtil.isNotEmpty(outPayInfoDOList)){
            repBO.setRows(FscRu.jsl(outPayInfoDOList, FscQryOutPayInfoWriteOffBO.class));
            repBO.setPageNo(page.getPageNo());
            repBO.setRecordsTotal(page.getTotalCount());
            repBO.setTotal(page.getTotalPages());
        }
        // 付款单及其付款记录的状态统一展示为已付款
        if (ObjectUtil.isNotEmpty(repBO.getRows())) {
            // The label is fixed for every row and every nested record. It does not read any
            // stored state.
            for (FscQryOutPayInfoWriteOffBO row : repBO.getRows()) {
                for (FscOutPayRecordQryWriteOffBO fscOutPayRecordQryWriteOffBO : row.getRecordList()) {
                    fscOutPayRecordQryWriteOffBO.setRecordPayStateStr("已付款");
                }
                row.setOutPayStateStr("已付款");
            }
        }
        return repBO;
    }
}

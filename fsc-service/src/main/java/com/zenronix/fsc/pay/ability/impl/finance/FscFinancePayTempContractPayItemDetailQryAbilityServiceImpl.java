/*
 * Serves a paged query of temporary order pay-item rows for one contract and temp ID. valid runs
 * first, then contractId and tempId become a mapper filter and the request paging becomes a Page.
 * The mapper rows are turned into response items with a fastjson round trip, and the page number
 * and totals are read back from that Page once the query has run.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempContractPayItemDetailQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayItemDetailQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayItemDetailQryRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 根据临时ID查询临时数据合同详情付款明细
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempContractPayItemDetailQryAbilityService")
public class FscFinancePayTempContractPayItemDetailQryAbilityServiceImpl implements FscFinancePayTempContractPayItemDetailQryAbilityService {
    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    @Override
    @PostMapping("qryFinancePayTempContractPayItemDetail")
    public FscFinancePayTempContractPayItemDetailQryRspBO qryFinancePayTempContractPayItemDetail(@RequestBody FscFinancePayTempContractPayItemDetailQryReqBO reqBo) {
        // Returned only on success; a failed check in valid throws before this object is filled.
        FscFinancePayTempContractPayItemDetailQryRspBO rspBo = new FscFinancePayTempContractPayItemDetailQryRspBO();
        //1校验入参
        valid(reqBo);

        FscOrderPayItemTempPO reqPo = new FscOrderPayItemTempPO();
        reqPo.setContractId(reqBo.getContractId());
        reqPo.setTempId(reqBo.getTempId());
        Page<FscOrderPayItemTempPO> page = new Page();
        page.setPageNo(reqBo.getPageNo());
        page.setPageSize(reqBo.getPageSize());
        // The Page travels into the mapper call, so the getters used below are meaningful only
        // after this line.
        List<FscOrderPayItemTempPO> listPage = fscOrderPayItemTempMapper.getListPage(reqPo, page);
        // The JSON round trip maps each persistence row onto the response item type by property
        // name; unmatched properties are dropped or left null.
        List<FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList> orderPayItemList = JSON.parseArray(JSON.toJSONString(listPage), FscFinancePayTempContractPayItemDetailQryRspBOOrderPayItemList.class);
        rspBo.setOrderPayItemList(orderPayItemList);
        rspBo.setPageNo(page.getPageNo());
        rspBo.setRecordsTotal(page.getTotalCount());
        // total is the page count and recordsTotal the row count, mirroring the Page getters.
        rspBo.setTotal(page.getTotalPages());

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Checks run in order: null request, then contractId, then tempId, each raising
     * FscBusinessException with code 191000 at the first failure.
     */
    private void valid(FscFinancePayTempContractPayItemDetailQryReqBO reqBo) {
        // For a missing tempId this yields 入参临时数据合同详情付款明细-临时编号[tempId]不能为空.
        String errMsg = "入参临时数据合同详情付款明细-%s[%s]不能为空";
        if (reqBo == null) {
            throw new FscBusinessException("191000", "入参临时数据合同详情付款明细不能为空");
        }
        if (reqBo.getContractId() == null) {
            throw new FscBusinessException("191000", String.format(errMsg, "合同编号", "contractId"));
        }
        if (reqBo.getTempId() == null) {
            throw new FscBusinessException("191000", String.format(errMsg, "临时编号", "tempId"));
        }
    }
}

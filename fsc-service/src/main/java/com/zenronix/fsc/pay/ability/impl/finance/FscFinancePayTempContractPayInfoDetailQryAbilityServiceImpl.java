/*
 * Serves a paged query of temporary finance pay-item rows for one contract and one temp ID. The
 * request is checked by valid and then copied into a mapper filter plus a Page. The rows that come
 * back are converted into response items through a fastjson round trip, and the paging figures are
 * read back from the same Page object.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempContractPayInfoDetailQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayInfoDetailQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayInfoDetailQryRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 根据临时ID查询临时数据合同详情付款信息
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempContractPayInfoDetailQryAbilityService")
public class FscFinancePayTempContractPayInfoDetailQryAbilityServiceImpl implements FscFinancePayTempContractPayInfoDetailQryAbilityService {
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;

    @Override
    @PostMapping("qryFinancePayTempContractPayInfoDetail")
    public FscFinancePayTempContractPayInfoDetailQryRspBO qryFinancePayTempContractPayInfoDetail(@RequestBody FscFinancePayTempContractPayInfoDetailQryReqBO reqBo) {
        // Built before validation but only filled and returned once valid has passed, because
        // valid throws on bad input.
        FscFinancePayTempContractPayInfoDetailQryRspBO rspBo = new FscFinancePayTempContractPayInfoDetailQryRspBO();
        //1校验入参
        valid(reqBo);

        //2.查询临时数据付款明细
        FscFinancePayItemTempPO reqPo = new FscFinancePayItemTempPO();
        reqPo.setContractId(reqBo.getContractId());
        reqPo.setTempId(reqBo.getTempId());
        // The raw Page is typed by assignment; pageNo and pageSize come straight from the request
        // without defaults.
        Page<FscFinancePayItemTempPO> page = new Page();
        page.setPageNo(reqBo.getPageNo());
        page.setPageSize(reqBo.getPageSize());
        // The Page is handed to the mapper together with the filter, and its counts are read only
        // after this call, so the totals below must stay after the query.
        List<FscFinancePayItemTempPO> listPage = fscFinancePayItemTempMapper.getListPage(reqPo, page);
        // Serializing to JSON and parsing back copies values between the persistence class and the
        // response class by matching property names; a response property with no same-named source
        // stays unset.
        List<FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList> financePayItemList = JSON.parseArray(JSON.toJSONString(listPage), FscFinancePayTempContractPayInfoDetailQryRspBOFinancePayItemList.class);
        rspBo.setFinancePayItemList(financePayItemList);
        rspBo.setPageNo(page.getPageNo());
        // recordsTotal receives the row count and total receives the page count, both taken from
        // the Page.
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());

        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Rejects a null request, then a null contractId, then a null tempId, each with business code
     * 191000, so only the first missing item is reported.
     */
    private void valid(FscFinancePayTempContractPayInfoDetailQryReqBO reqBo) {
        // Filled as label then field name, for example a missing contract ID gives
        // 入参临时数据合同详情付款信息-合同编号[contractId]不能为空.
        String errMsg = "入参临时数据合同详情付款信息-%s[%s]不能为空";
        if (reqBo == null) {
            throw new FscBusinessException("191000", "入参临时数据合同详情付款信息不能为空");
        }
        if (reqBo.getContractId() == null) {
            throw new FscBusinessException("191000", String.format(errMsg, "合同编号", "contractId"));
        }
        if (reqBo.getTempId() == null) {
            throw new FscBusinessException("191000", String.format(errMsg, "临时编号", "tempId"));
        }
    }
}

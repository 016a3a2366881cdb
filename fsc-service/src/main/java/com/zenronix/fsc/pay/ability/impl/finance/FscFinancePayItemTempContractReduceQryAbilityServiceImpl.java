/*
 * Serves a POST query that returns one page of reduction rows kept as temporary data for one
 * contract and one temp record. The valid check runs first and throws before any database access
 * if the body, contractId or tempId is null. The two ids then become the filter object, and the
 * page number and size go into a Page. The mapper fills the list from that filter and Page. The
 * rows are copied into response items, and the paging figures are read back from the same Page
 * after the query.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempContractReduceQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempContractReduceQryReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempContractReduceQryRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务功能描述： 临时数据合同详情核减明细
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempContractReduceQryAbilityService")
public class FscFinancePayItemTempContractReduceQryAbilityServiceImpl implements FscFinancePayItemTempContractReduceQryAbilityService {


    /**
     * Runs the paged query. The response totals are read from the Page handed to it and are not
     * computed in this class.
     */
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;

    /**
     * 方法描述: 临时数据合同详情核减明细
     * @param reqBo
     * @return com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempContractReduceQryRspBO
     * @exception FscBusinessException
     */
    @Override
    @PostMapping("qryFinancePayTempContractReduceDetail")
    public FscFinancePayItemTempContractReduceQryRspBO qryFinancePayTempContractReduceDetail(@RequestBody FscFinancePayItemTempContractReduceQryReqBO reqBo) {
        FscFinancePayItemTempContractReduceQryRspBO rspBo = new FscFinancePayItemTempContractReduceQryRspBO();
        // Validation comes before any request field is read, so a null body fails with code 191000
        // instead of a NullPointerException on getContractId.
        this.valid(reqBo);
        FscFinancePayReduceTempPO reqPo = new FscFinancePayReduceTempPO();
        reqPo.setContractId(reqBo.getContractId());
        reqPo.setTempId(reqBo.getTempId());
        Page<FscFinancePayReduceTempPO> page = new Page<>();
        page.setPageNo(reqBo.getPageNo());
        page.setPageSize(reqBo.getPageSize());
        List<FscFinancePayReduceTempPO> listPage = fscFinancePayReduceTempMapper.getListPage(reqPo, page);
        // The fastjson round trip copies each field whose name matches between the row and the
        // response item. Row fields with no counterpart in the item are dropped.
        List<FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList> payReduceTempList = JSON.parseArray(JSON.toJSONString(listPage), FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList.class);
        rspBo.setPayReduceTempList(payReduceTempList);
        // pageNo, recordsTotal and total are taken from the Page after getListPage. recordsTotal
        // is the row count and total is the page count, so they carry whatever the query recorded
        // on the Page.
        rspBo.setPageNo(page.getPageNo());
        rspBo.setRecordsTotal(page.getTotalCount());
        rspBo.setTotal(page.getTotalPages());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private void valid(FscFinancePayItemTempContractReduceQryReqBO reqBo) {
        // Template filled with a label and a field name. For example, a null contractId yields
        // 入参临时数据合同详情核减明细-合同编号[contractId]不能为空.
        String errMsg = "入参临时数据合同详情核减明细-%s[%s]不能为空";
        if (reqBo == null) {
            throw new FscBusinessException("191000", "入参临时数据合同详情核减明细不能为空");
        }
        // All checks share code 191000 and run in order: body, then contractId, then tempId. Only
        // the first missing value is reported.
        if (reqBo.getContractId() == null) {
            throw new FscBusinessException("191000", String.format(errMsg, "合同编号", "contractId"));
        }
        if (reqBo.getTempId() == null) {
            throw new FscBusinessException("191000", String.format(errMsg, "临时编号", "tempId"));
        }
    }

}

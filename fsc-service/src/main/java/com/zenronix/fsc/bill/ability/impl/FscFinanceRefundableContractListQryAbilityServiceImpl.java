/*
 * Lists, for an HTTP POST, the contracts or agreements tied to a finance order through its
 * relation rows. It loads the relation rows through FscOrderRelationMapper, collects their
 * contract ids and drops any ids the caller asks to filter out. The remaining ids go to the
 * agreement query service or to the contract query service, depending on contractSource. The
 * chosen service's page of rows is re-mapped into the local row type by a JSON round trip, and its
 * paging counts and response code are passed back unchanged.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.agreement.ability.api.AgrFinanceSelectAgreementAbilityService;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementReqBo;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementRspBo;
import com.zenronix.contract.ability.FscFinanceSelectContractAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractReqBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBo;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscFinanceRefundableContractListQryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceRefundableContractListQryReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceRefundableContractListQryRspBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceRefundableContractListQryRspBOData;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @see com.zenronix.fsc.bill.ability.api.FscFinanceRefundableContractListQryAbilityService
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceRefundableContractListQryAbilityService")
public class FscFinanceRefundableContractListQryAbilityServiceImpl implements FscFinanceRefundableContractListQryAbilityService {

    /**
     * Source of the relation rows whose contractId values drive the whole lookup.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Queried whenever contractSource is anything other than "2", including null.
     */
    @Autowired
    private FscFinanceSelectContractAbilityService fscFinanceSelectContractAbilityService;

    /**
     * Queried only when contractSource equals "2"; the relation ids are then used as agreement
     * ids.
     */
    @Autowired
    private AgrFinanceSelectAgreementAbilityService agrFinanceSelectAgreementAbilityService;

    @Override
    @PostMapping("qryRefundableContractList")
    public FscFinanceRefundableContractListQryRspBO qryRefundableContractList(@RequestBody FscFinanceRefundableContractListQryReqBO reqBo) {
        // This default success response is returned as is when no relation rows are found, so its
        // rows stay unset in that case.
        FscFinanceRefundableContractListQryRspBO rspBO = new FscFinanceRefundableContractListQryRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // Only fscOrderId is mandatory; refundId is not checked and is copied onto the lookup
        // object even when null.
        if (null == reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "请求参数[fscOrderId]不能为空");
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setRefundId(reqBo.getRefundId());
        fscOrderRelationPo.setFscOrderId(reqBo.getFscOrderId());
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (CollectionUtil.isEmpty(list)) {
            // 未查询到结果，直接返回
            return rspBO;
        }
        // One id per relation row, so an id appears more than once if several rows share a
        // contract.
        List<Long> contractIdList = list.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList());
        // 去除需要过滤的合同
        if (CollectionUtil.isNotEmpty(reqBo.getFilterContractIds())) {
            // removeAll drops every occurrence of each filtered id, e.g. ids [5, 7, 5] with filter
            // [5] leave [7].
            contractIdList.removeAll(reqBo.getFilterContractIds());
        }
        FscFinanceRefundableContractListQryRspBO qryRspBO = new FscFinanceRefundableContractListQryRspBO();
        // 去除过滤后，合同信息为空
        if (CollectionUtil.isEmpty(contractIdList)) {
            // This exit returns an explicit empty row list with code 0000 and no description,
            // unlike the earlier exit, which leaves rows unset and carries the success
            // description.
            qryRspBO.setRespCode("0000");
            qryRspBO.setRows(new ArrayList<>());
            return qryRspBO;
        }
        // 合同来源为2时查询协议，否则查询合同
        if ("2".equals(reqBo.getContractSource())) {
            // The agreement request starts from the caller's request, then its agreement id list
            // is set to the remaining ids.
            AgrFinanceSelectAgreementReqBo queryReq = JUtil.js(reqBo, AgrFinanceSelectAgreementReqBo.class);
            queryReq.setAgreementIds(contractIdList);
            AgrFinanceSelectAgreementRspBo agreementRspBo = agrFinanceSelectAgreementAbilityService.selectAgreementPage(queryReq);
            // Rows are serialised to JSON and parsed into the local row type, so only properties
            // whose names match carry over.
            qryRspBO.setRows(JSON.parseArray(JSON.toJSONString(agreementRspBo.getRows()),
                    FscFinanceRefundableContractListQryRspBOData.class));
            qryRspBO.setTotal(agreementRspBo.getTotal());
            qryRspBO.setPageNo(agreementRspBo.getPageNo());
            qryRspBO.setRecordsTotal(agreementRspBo.getRecordsTotal());
            // Code and description come from the downstream service, so a downstream failure code
            // reaches the caller as is.
            qryRspBO.setRespCode(agreementRspBo.getRespCode());
            qryRspBO.setRespDesc(agreementRspBo.getRespDesc());
        } else {
            // Same flow as the agreement branch, but the ids go into contractList of the contract
            // query request.
            FscFinanceSelectContractReqBo queryReq = JUtil.js(reqBo, FscFinanceSelectContractReqBo.class);
            queryReq.setContractList(contractIdList);
            FscFinanceSelectContractRspBo fscFinanceSelectContractRspBo = fscFinanceSelectContractAbilityService.selectContractPage(queryReq);
            qryRspBO.setRows(JSON.parseArray(JSON.toJSONString(fscFinanceSelectContractRspBo.getRows()),
                    FscFinanceRefundableContractListQryRspBOData.class));
            qryRspBO.setTotal(fscFinanceSelectContractRspBo.getTotal());
            qryRspBO.setPageNo(fscFinanceSelectContractRspBo.getPageNo());
            qryRspBO.setRecordsTotal(fscFinanceSelectContractRspBo.getRecordsTotal());
            qryRspBO.setRespCode(fscFinanceSelectContractRspBo.getRespCode());
            qryRspBO.setRespDesc(fscFinanceSelectContractRspBo.getRespDesc());
        }
        return qryRspBO;
    }
}

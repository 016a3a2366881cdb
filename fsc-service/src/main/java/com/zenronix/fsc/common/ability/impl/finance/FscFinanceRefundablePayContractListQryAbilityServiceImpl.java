/*
 * Serves a POST endpoint that pages the order-relation rows recorded for one refund, turns them
 * into response rows, and overlays each row with contract details fetched from a remote service.
 * The local page comes from fscOrderRelationMapper, and buildBo maps it into response rows with
 * dictionary labels for the contract type. The contract ids of that page are then sent in one
 * call, either to the agreement service (contractType "2") or to the contract service (any other
 * value). Remote fields are matched back by contractId, and the paging totals are read from the
 * Page object that was handed to the local query, so they describe the local page rather than the
 * remote one.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.agreement.ability.api.AgrFinanceSelectAgreementAbilityService;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementReqBo;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementRspBo;
import com.zenronix.agreement.ability.bo.AgrFinanceSelectAgreementRspBoDate;
import com.zenronix.contract.ability.FscFinanceSelectContractAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractReqBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBoList;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundablePayContractListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundablePayContractListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundablePayContractListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundablePayContractListQryRspListBO;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询可退款的付款合同列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundablePayContractListQryAbilityService")
public class FscFinanceRefundablePayContractListQryAbilityServiceImpl implements FscFinanceRefundablePayContractListQryAbilityService {

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Remote contract lookup, used when the request's contractType is anything other than "2",
     * including null.
     */
    @Autowired
    private FscFinanceSelectContractAbilityService fscFinanceSelectContractAbilityService;

    /**
     * Remote agreement lookup, used only when the request's contractType is exactly "2".
     */
    @Autowired
    private AgrFinanceSelectAgreementAbilityService agrFinanceSelectAgreementAbilityService;

    /**
     * Supplies the code-to-label map for engineering contract types that buildBo uses.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Requires refundId. pageNo and pageSize go straight into the Page, and filterContractIds,
     * when it is non-empty, becomes an exclusion list on the relation query.
     */
    @Override
    @PostMapping("qryRefundablePayContractList")
    public FscFinanceRefundablePayContractListQryRspBO qryRefundablePayContractList(@RequestBody FscFinanceRefundablePayContractListQryReqBO reqBo) {
        FscFinanceRefundablePayContractListQryRspBO rspBO = new FscFinanceRefundablePayContractListQryRspBO();
        // The check runs before any query, so a missing refundId fails with code 191000 and never
        // reaches the database.
        if (null == reqBo.getRefundId()) {
            throw new FscBusinessException("191000", "请求参数[refundId]不能为空");
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setRefundId(reqBo.getRefundId());
        // A null or empty filter list leaves excludeContractIds unset, so no contract is excluded.
        if (CollUtil.isNotEmpty(reqBo.getFilterContractIds())) {
            fscOrderRelationPo.setExcludeContractIds(reqBo.getFilterContractIds());
        }

        // This Page is passed to the mapper, and its pageNo, page count and row count are read
        // back for the response at the end.
        Page<FscOrderRelationPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getListPage(fscOrderRelationPo, page);
        // An empty page returns a success response with no rows.
        if (CollUtil.isEmpty(list)) {
            rspBO.setRespCode("0000");
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // Rows are built from local data first, so every relation row on the page appears in the
        // response even when the remote service returns nothing for its contract.
        List<FscFinanceRefundablePayContractListQryRspListBO> rspListBOList = buildBo(list);
        // The ids keep the order of list, and a relation row with a null contractId still adds a
        // null entry.
        List<Long> contractIdList = list.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList());

        // 远程查询合同信息
        if (CollUtil.isEmpty(contractIdList)) {
            rspBO.setRespCode("0000");
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        } else {
            // The remote query gets reqBo's filters and page size, but the first page, since the ids
            // already are this page's.
            FscFinanceRefundablePayContractListQryReqBO firstPageReq = JUtil.js(reqBo, FscFinanceRefundablePayContractListQryReqBO.class);
            firstPageReq.setPageNo(1);
            // 2：协议类
            if ("2".equals(reqBo.getContractType())) {
                // The request is copied field by field, so filter fields of reqBo also pass to the
                // agreement query along with the ids.
                AgrFinanceSelectAgreementReqBo queryReq = JUtil.js(firstPageReq, AgrFinanceSelectAgreementReqBo.class);
                queryReq.setAgreementIds(contractIdList);
                AgrFinanceSelectAgreementRspBo agreementRspBo = agrFinanceSelectAgreementAbilityService.selectAgreementPage(queryReq);
                List<AgrFinanceSelectAgreementRspBoDate> rows = agreementRspBo.getRows();
                if (CollUtil.isNotEmpty(rows)) {
                    // Collectors.toMap throws IllegalStateException if two remote rows share a
                    // contractId, so the remote service must return each id at most once.
                    Map<Long, AgrFinanceSelectAgreementRspBoDate> map = rows.stream().collect(Collectors.toMap(AgrFinanceSelectAgreementRspBoDate::getContractId, Function.identity()));
                    for (FscFinanceRefundablePayContractListQryRspListBO bo : rspListBOList) {
                        // A contractId missing from the remote rows keeps its local values; a null
                        // amount leaves the amount unset.
                        AgrFinanceSelectAgreementRspBoDate boDate = map.get(bo.getContractId());
                        if (boDate == null) {
                            continue;
                        }
                        // Only these five fields are overwritten. Name, type, segment, supplier
                        // and buyer keep the values read from the relation table.
                        bo.setContractCode(boDate.getContractCode());
                        bo.setContractAmount(boDate.getContractAmount() == null ? null : new BigDecimal(boDate.getContractAmount()));
                        bo.setContractSignDate(boDate.getContractSignDate());
                        bo.setProjectSegment(boDate.getProjectSegment());
                        bo.setProjectSegmentName(boDate.getProjectSegmentName());
                    }
                }
                rspBO.setRows(JSON.parseArray(JSON.toJSONString(agreementRspBo.getRows()), FscFinanceRefundablePayContractListQryRspListBO.class));

            } else {
                // Every contractType other than "2" takes this branch, and the page's ids are sent
                // as contractList.
                FscFinanceSelectContractReqBo queryReq = JUtil.js(firstPageReq, FscFinanceSelectContractReqBo.class);
                queryReq.setContractList(contractIdList);
                FscFinanceSelectContractRspBo fscFinanceSelectContractRspBo = fscFinanceSelectContractAbilityService.selectContractPage(queryReq);
                List<FscFinanceSelectContractRspBoList> rows = fscFinanceSelectContractRspBo.getRows();
                if (CollUtil.isNotEmpty(rows)) {
                    // The matching is the same as in the agreement branch: duplicate remote
                    // contractIds make toMap throw, and local rows with no remote match keep their
                    // buildBo values.
                    Map<Long, FscFinanceSelectContractRspBoList> map = rows.stream().collect(Collectors.toMap(FscFinanceSelectContractRspBoList::getContractId, Function.identity()));
                    for (FscFinanceRefundablePayContractListQryRspListBO bo : rspListBOList) {
                        FscFinanceSelectContractRspBoList boDate = map.get(bo.getContractId());
                        if (boDate == null) {
                            continue;
                        }
                        bo.setContractCode(boDate.getContractCode());
                        bo.setContractAmount(boDate.getContractAmount() == null ? null : new BigDecimal(boDate.getContractAmount()));
                        bo.setContractSignDate(boDate.getContractSignDate());
                        bo.setProjectSegment(boDate.getProjectSegment());
                        bo.setProjectSegmentName(boDate.getProjectSegmentName());
                    }
                }
            }
        }
        // total is the number of pages and recordsTotal the number of rows, both as computed by
        // the Page from the local relation query.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The enriched local rows become the response rows. The early empty-result returns above
        // leave pageNo, totals and respDesc unset.
        rspBO.setRows(rspListBOList);

        return rspBO;
    }

    /**
     * Maps each relation row to a response row in the same order. The engineering contract type
     * dictionary is read once per call, not once per row. contractNo seeds contractCode and the
     * amount starts as null. The sign date and project fields start as empty strings, so a row
     * with no remote match still has non-null text in those fields.
     */
    private List<FscFinanceRefundablePayContractListQryRspListBO> buildBo(
            List<FscOrderRelationPO> list) {
        List<FscFinanceRefundablePayContractListQryRspListBO> rspListBOList
                = new ArrayList<>(list.size());
        // 从数据字典查询工程付款合同类型
        Map<String, String> engContractTypeMap =
                fscDictionaryBusiService.queryBypCodeBackMap("FINANCE_ENGINEERING_CONTRACT_TYPE");

        for (FscOrderRelationPO fscOrderRelationPO : list) {
            FscFinanceRefundablePayContractListQryRspListBO bo =
                    new FscFinanceRefundablePayContractListQryRspListBO();
            bo.setContractId(fscOrderRelationPO.getContractId());
            bo.setContractName(fscOrderRelationPO.getContractName());
            bo.setContractType(fscOrderRelationPO.getContractType());
            // A blank contractType skips the lookup and leaves contractTypeStr unset. A type
            // missing from the dictionary sets contractTypeStr to null.
            if (StrUtil.isNotBlank(fscOrderRelationPO.getContractType())) {
                bo.setContractTypeStr(engContractTypeMap.get(fscOrderRelationPO.getContractType()));
            }
            bo.setContractCode(fscOrderRelationPO.getContractNo());
            bo.setContractAmount(null);
            bo.setContractSignDate("");
            bo.setContractSegment(fscOrderRelationPO.getContractSegmentCode());
            bo.setContractSegmentName(fscOrderRelationPO.getContractSegmentName());
            bo.setProjectSegment("");
            bo.setProjectSegmentName("");
            bo.setProjectName("");
            bo.setSupplierName(fscOrderRelationPO.getSupplierName());
            bo.setConBuyerName(fscOrderRelationPO.getBuynerName());

            rspListBOList.add(bo);
        }
        return rspListBOList;
    }
}

/*
 * Serves two HTTP POST endpoints over sub-subject segment records: a paged lookup filtered by code
 * and name, and a bulk sync that stores incoming records and reports a status for each. The query
 * path builds a filter object and a Page, passes both to the mapper, maps each returned record to
 * a code/name pair and copies the page totals into the response. The sync path validates the
 * request envelope with checkReq, deduplicates records by CODE, converts them to persistence
 * objects and hands the whole batch to the add-segment business service in one call. Sync outcomes
 * are reported through RESULT "S" or "E" with a DESC text in the envelope rather than by throwing.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceSubSubjectSegmentListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubSubjectSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubSubjectSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubSubjectSegmentListQryRspBOSegmentList;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceSubSubjectSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfoRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfosRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentEsbRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealAddSegmentDataBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.dao.FscFinanceSubSubjectSegmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceSubSubjectSegmentPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSubSubjectSegmentListQryAbilityService")
public class FscFinanceSubSubjectSegmentListQryAbilityServiceImpl implements FscFinanceSubSubjectSegmentListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceSubSubjectSegmentListQryAbilityServiceImpl.class);

    @Autowired
    private FscFinanceSubSubjectSegmentMapper fscFinanceSubSubjectSegmentMapper;

    @Autowired
    private FscFinanceDealAddSegmentDataBusiService fscFinanceDealAddSegmentDataBusiService;

    /**
     * Precondition: pageNo and pageSize must be non-null, since both are unboxed with intValue. An
     * empty result still yields an empty rows list with code 0000.
     */
    @Override
    @PostMapping("qryFinanceSubSubjectSegmentList")
    public FscFinanceSubSubjectSegmentListQryRspBO qryFinanceSubSubjectSegmentList(@RequestBody FscFinanceSubSubjectSegmentListQryReqBO reqBo) {
        FscFinanceSubSubjectSegmentListQryRspBO rsp = new FscFinanceSubSubjectSegmentListQryRspBO();
        FscFinanceSubSubjectSegmentPO po = new FscFinanceSubSubjectSegmentPO();
        // A null code or name is passed through as is; the mapper's query decides how each filter
        // is applied.
        po.setCODE(reqBo.getSubSubjectSegmentCode());
        po.setDESC1(reqBo.getSubSubjectSegmentName());
        Page<FscFinanceSubSubjectSegmentPO> page = new Page<>(reqBo.getPageNo().intValue(), reqBo.getPageSize().intValue());
        List<FscFinanceSubSubjectSegmentPO> listPage = fscFinanceSubSubjectSegmentMapper.getListPage(po, page);
        List<FscFinanceSubSubjectSegmentListQryRspBOSegmentList> row = listPage.stream().map(l -> {
            FscFinanceSubSubjectSegmentListQryRspBOSegmentList segmentList = new FscFinanceSubSubjectSegmentListQryRspBOSegmentList();
            segmentList.setSubSubjectSegmentCode(l.getCODE());
            segmentList.setSubSubjectSegmentName(l.getDESC1());
            return segmentList;
        }).collect(Collectors.toList());
        rsp.setRows(row);
        // Totals are read back from the same Page object handed to getListPage, after that call;
        // total is the page count and recordsTotal the record count.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }

    /**
     * Validation and storage failures are returned in the envelope as RESULT "E" with a DESC
     * message instead of being thrown; success returns "S" with the batch identifiers and
     * per-record statuses.
     */
    @Override
    @PostMapping("addFinanceSegmentData")
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceSubSubjectSegmentDataInfoReqBO> reqBO) {
        FscSegmentRspBO rspBO = new FscSegmentRspBO();
        FscSyncSegmentEsbRspBO fscSyncSegmentEsbRspBO = new FscSyncSegmentEsbRspBO();
        // Starts at "S"; each failure branch below overwrites it with "E".
        fscSyncSegmentEsbRspBO.setRESULT("S");
        // An empty message means the request passed; on failure the response carries only RESULT
        // and DESC, with no DATA block.
        String errMsg = checkReq(reqBO);
        if (!StringUtils.isEmpty(errMsg)) {
            fscSyncSegmentEsbRspBO.setDESC(errMsg);
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
        }
        fscSyncSegmentEsbRspBO.setDESC("成功");
        List<FscFinanceSubSubjectSegmentPO> poList = new ArrayList<>();
        List<FscSyncSegmentDataInfoRspBO> fscSyncSegmentDataInfoRspBOS = new ArrayList<>();
        try {
            // Records sharing a CODE collapse to the first one seen, e.g. three records with codes
            // A, B, A yield two entries, the first A and B. The list is built from the map's
            // values, so its order need not match the input order, and dropped duplicates get no
            // status entry in the response.
            List<FscFinanceSubSubjectSegmentDataInfoReqBO> dataInfo = reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().stream()
                    .collect(Collectors.collectingAndThen(
                            Collectors.toMap(FscFinanceSubSubjectSegmentDataInfoReqBO::getCODE, Function.identity(),
                                    (existing, replacement) -> existing), // 遇到重复键时保留第一个
                            map -> new ArrayList<>(map.values())));

            dataInfo.forEach(e -> {
                // 入库
                FscFinanceSubSubjectSegmentPO segmentPO = new FscFinanceSubSubjectSegmentPO();
                // Copies same-named readable and writable properties from the request record; id,
                // audit users and times are then set explicitly.
                BeanUtils.copyProperties(e, segmentPO);
                // Each stored record gets a fresh id from Sequence rather than reusing the
                // request's UUID.
                segmentPO.setId(Sequence.getInstance().nextId());
                // DESC10 from the request is used as both creator and updater.
                segmentPO.setCreateUser(e.getDESC10());
                segmentPO.setCreateTime(new Date());
                segmentPO.setUpdateUser(e.getDESC10());
                segmentPO.setUpdateTime(new Date());
                poList.add(segmentPO);
                // 返回信息
                FscSyncSegmentDataInfoRspBO fscSyncSegmentDataInfoRspBO = new FscSyncSegmentDataInfoRspBO();
                fscSyncSegmentDataInfoRspBO.setCODE(e.getCODE());
                // Status "0" with 成功 is set for every record before storage; if storage then
                // fails, the catch returns without these statuses.
                fscSyncSegmentDataInfoRspBO.setSYNSTATUS("0");
                fscSyncSegmentDataInfoRspBO.setUUID(e.getUUID());
                fscSyncSegmentDataInfoRspBO.setSYNRESULT("成功");
                fscSyncSegmentDataInfoRspBOS.add(fscSyncSegmentDataInfoRspBO);
            });
            //落库
            if (!CollectionUtils.isEmpty(poList)) {
                FscFinanceDealAddSegmentDataBusiRspBO segmentDataBusiRspBo = fscFinanceDealAddSegmentDataBusiService.addSubSubjectSegment(poList);
                if (!segmentDataBusiRspBo.getRespCode().equals("0000")) {
                    throw new FscBusinessException(segmentDataBusiRspBo.getRespCode(), segmentDataBusiRspBo.getRespDesc());
                }
            }
        } catch (Exception ex) {
            log.error("同步项目段异常：" + ex);
            fscSyncSegmentEsbRspBO.setDESC(ex.getMessage());
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
        }
        FscSyncSegmentDataRspBO fscSyncSegmentDataRspBO = new FscSyncSegmentDataRspBO();
        FscSyncSegmentDataInfosRspBO fscSyncSegmentDataInfosRspBO = new FscSyncSegmentDataInfosRspBO();
        // PUUID and SYNCODE are echoed from the request; checkReq has already confirmed every
        // object on this path is non-null.
        fscSyncSegmentDataInfosRspBO.setPUUID(reqBO.getESB().getDATA().getDATAINFOS().getPUUID());
        fscSyncSegmentDataInfosRspBO.setSYNCODE(reqBO.getESB().getDATA().getDATAINFOS().getSYNCODE());
        fscSyncSegmentDataInfosRspBO.setDATAINFO(fscSyncSegmentDataInfoRspBOS);
        fscSyncSegmentDataRspBO.setDATAINFOS(fscSyncSegmentDataInfosRspBO);
        fscSyncSegmentEsbRspBO.setDATA(fscSyncSegmentDataRspBO);
        rspBO.setESB(fscSyncSegmentEsbRspBO);
        return rspBO;
    }

    /**
     * Returns an empty string when the request is valid, otherwise an error text. A null ESB, DATA
     * or DATAINFOS, or an empty DATAINFO list, all give the same 未获取到入参信息 message. The checks do
     * not return early, so a batch over 1000 records that also holds a record with an empty CODE,
     * DESC1 or UUID reports 入参信息错误, the last failing check. StringUtils.isEmpty treats a
     * whitespace-only value as present.
     */
    private String checkReq(FscSyncContractSegmentAbilityReqBO<FscFinanceSubSubjectSegmentDataInfoReqBO> reqBO) {
        String errMsg = "";
        if (reqBO.getESB() == null) {
            errMsg = "未获取到入参信息";
        } else if (reqBO.getESB().getDATA() == null) {
            errMsg = "未获取到入参信息";
        } else if (reqBO.getESB().getDATA().getDATAINFOS() == null) {
            errMsg = "未获取到入参信息";
        } else if (CollectionUtils.isEmpty(reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO())) {
            errMsg = "未获取到入参信息";
        } else {
            if (reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().size() > 1000) {
                errMsg = "每次同步数据不能大于1000条";
            }
            for (FscFinanceSubSubjectSegmentDataInfoReqBO dataInfoReqBO : reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO()) {
                if (StringUtils.isEmpty(dataInfoReqBO.getCODE())
                        || StringUtils.isEmpty(dataInfoReqBO.getDESC1())
                        || StringUtils.isEmpty(dataInfoReqBO.getUUID())) {
                    errMsg = "入参信息错误";
                }
            }
        }
        return errMsg;
    }
}

/*
 * Serves two endpoints for major subject segments: a paged lookup over stored segments and a batch
 * sync that stores incoming segments and answers in an ESB-shaped envelope. The lookup copies the
 * code and name filters into a PO, runs the mapper with a page, and maps each row back to code and
 * name. The sync runs checkReq first, removes records with a repeated CODE, and builds a PO and a
 * per-record success entry for each remaining record. It then hands all POs to the busi service in
 * one call. Any failure sets RESULT to E and returns the envelope without its DATA block instead
 * of throwing.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceMajorSubjectSegmentListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMajorSubjectSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMajorSubjectSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceMajorSubjectSegmentListQryRspBOSegmentList;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceMajorSubjectSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfoRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfosRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentEsbRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealAddSegmentDataBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.dao.FscFinanceMajorSubjectSegmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceMajorSubjectSegmentPO;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceMajorSubjectSegmentListQryAbilityService")
public class FscFinanceMajorSubjectSegmentListQryAbilityServiceImpl implements FscFinanceMajorSubjectSegmentListQryAbilityService {
    private final static Logger log = LoggerFactory.getLogger(FscFinanceMajorSubjectSegmentListQryAbilityServiceImpl.class);

    @Autowired
    private FscFinanceMajorSubjectSegmentMapper fscFinanceMajorSubjectSegmentMapper;

    @Autowired
    private FscFinanceDealAddSegmentDataBusiService fscFinanceDealAddSegmentDataBusiService;

    @Override
    @PostMapping("qryFinanceMajorSubjectSegmentList")
    public FscFinanceMajorSubjectSegmentListQryRspBO qryFinanceMajorSubjectSegmentList(@RequestBody FscFinanceMajorSubjectSegmentListQryReqBO reqBo) {
        FscFinanceMajorSubjectSegmentListQryRspBO rsp = new FscFinanceMajorSubjectSegmentListQryRspBO();
        FscFinanceMajorSubjectSegmentPO po = new FscFinanceMajorSubjectSegmentPO();
        // Code and name are taken straight from the request; how null or empty filters affect the
        // query is decided inside the mapper.
        po.setCODE(reqBo.getMajorSubjectSegmentCode());
        po.setDESC1(reqBo.getMajorSubjectSegmentName());
        Page<FscFinanceMajorSubjectSegmentPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<FscFinanceMajorSubjectSegmentPO> listPage = fscFinanceMajorSubjectSegmentMapper.getListPage(po, page);
        List<FscFinanceMajorSubjectSegmentListQryRspBOSegmentList> row = listPage.stream().map(segmentPO -> {
            FscFinanceMajorSubjectSegmentListQryRspBOSegmentList segmentList = new FscFinanceMajorSubjectSegmentListQryRspBOSegmentList();
            segmentList.setMajorSubjectSegmentCode(segmentPO.getCODE());
            segmentList.setMajorSubjectSegmentName(segmentPO.getDESC1());
            return segmentList;
        }).collect(Collectors.toList());
        // The totals below are read from the same Page object that was passed to getListPage, so
        // they are read only after that call.
        rsp.setRows(row);
        //总页数
        rsp.setTotal(page.getTotalPages());
        //总条数
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }

    @PostMapping("addFinanceSegmentData")
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceMajorSubjectSegmentDataInfoReqBO> reqBO) {
        FscSegmentRspBO rspBO = new FscSegmentRspBO();
        FscSyncSegmentEsbRspBO fscSyncSegmentEsbRspBO = new FscSyncSegmentEsbRspBO();
        // RESULT starts as S and is switched to E on a validation error or any exception, so
        // callers learn the outcome from this envelope rather than from a thrown error.
        fscSyncSegmentEsbRspBO.setRESULT("S");
        // checkReq returns an empty string when the request passes; any other text becomes the
        // DESC of an E response that has no DATA block.
        String errMsg = checkReq(reqBO);
        if (!StringUtils.isEmpty(errMsg)) {
            fscSyncSegmentEsbRspBO.setDESC(errMsg);
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
        }
        fscSyncSegmentEsbRspBO.setDESC("成功");
        List<FscFinanceMajorSubjectSegmentPO> poList = new ArrayList<>();
        List<FscSyncSegmentDataInfoRspBO> fscSyncSegmentDataInfoRspBOS = new ArrayList<>();
        // toMap keeps the first record for a repeated CODE, so two records with CODE A give one
        // stored row and one response entry. The list is built from a HashMap's values, so its
        // order need not match the input order.
        try {
            // 按CODE去重，保留首次出现的记录
            List<FscFinanceMajorSubjectSegmentDataInfoReqBO> dataInfo = reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().stream()
                    .collect(Collectors.collectingAndThen(Collectors.toMap(FscFinanceMajorSubjectSegmentDataInfoReqBO::getCODE, Function.identity(), (existing, replacement) -> existing), map -> new ArrayList<>(map.values())));
            dataInfo.forEach(e -> {
                FscFinanceMajorSubjectSegmentPO segmentPO = new FscFinanceMajorSubjectSegmentPO();
                // Fields are copied by matching property names. The id, audit users and timestamps
                // are then set by hand, with DESC13 used as both creator and updater.
                BeanUtils.copyProperties(e, segmentPO);
                segmentPO.setId(Sequence.getInstance().nextId());
                segmentPO.setCreateUser(e.getDESC13());
                segmentPO.setCreateTime(new Date());
                segmentPO.setUpdateUser(e.getDESC13());
                segmentPO.setUpdateTime(new Date());
                poList.add(segmentPO);
                // Each entry echoes the record's CODE and UUID so the sender can match results to
                // what it sent. The entries are built before the insert, so they are returned only
                // if the insert succeeds.
                FscSyncSegmentDataInfoRspBO fscSyncSegmentDataInfoRspBO = new FscSyncSegmentDataInfoRspBO();
                fscSyncSegmentDataInfoRspBO.setCODE(e.getCODE());
                fscSyncSegmentDataInfoRspBO.setSYNSTATUS("0");//同步成功
                fscSyncSegmentDataInfoRspBO.setUUID(e.getUUID());
                fscSyncSegmentDataInfoRspBO.setSYNRESULT("成功");
                fscSyncSegmentDataInfoRspBOS.add(fscSyncSegmentDataInfoRspBO);
            });
            if (!CollectionUtils.isEmpty(poList)) {
                FscFinanceDealAddSegmentDataBusiRspBO segmentDataBusiRspBo = fscFinanceDealAddSegmentDataBusiService.addMajorSubjectSegment(poList);
                // A non-0000 code from the busi service is turned into an exception, so the catch
                // below reports it as an E result with the service's description.
                if (!segmentDataBusiRspBo.getRespCode().equals("0000")) {
                    throw new FscBusinessException(segmentDataBusiRspBo.getRespCode(), segmentDataBusiRspBo.getRespDesc());
                }
            }
        } catch (Exception ex) {
            log.error("同步主科目段异常：" + ex);
            // The exception message becomes DESC. The per-record entries already built are
            // dropped, so on failure the caller gets no per-record status.
            fscSyncSegmentEsbRspBO.setDESC(ex.getMessage());
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
        }
        FscSyncSegmentDataRspBO fscSyncSegmentDataRspBO = new FscSyncSegmentDataRspBO();
        FscSyncSegmentDataInfosRspBO fscSyncSegmentDataInfosRspBO = new FscSyncSegmentDataInfosRspBO();
        // PUUID and SYNCODE are copied back from the request so the response batch can be tied to
        // the request batch.
        fscSyncSegmentDataInfosRspBO.setPUUID(reqBO.getESB().getDATA().getDATAINFOS().getPUUID());
        fscSyncSegmentDataInfosRspBO.setSYNCODE(reqBO.getESB().getDATA().getDATAINFOS().getSYNCODE());
        fscSyncSegmentDataInfosRspBO.setDATAINFO(fscSyncSegmentDataInfoRspBOS);
        fscSyncSegmentDataRspBO.setDATAINFOS(fscSyncSegmentDataInfosRspBO);
        fscSyncSegmentEsbRspBO.setDATA(fscSyncSegmentDataRspBO);
        rspBO.setESB(fscSyncSegmentEsbRspBO);
        return rspBO;
    }

    /**
     * The checks run from the outside in: a missing ESB, DATA or DATAINFOS, or an empty DATAINFO
     * list, each give the same message. After that, the list size is checked, then every record is
     * checked for CODE, DESC1 and UUID. The record check overwrites the size message, so 1001
     * records with one missing UUID return the field error, not the size error.
     */
    private String checkReq(FscSyncContractSegmentAbilityReqBO<FscFinanceMajorSubjectSegmentDataInfoReqBO> reqBO) {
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
            for (FscFinanceMajorSubjectSegmentDataInfoReqBO dataInfoReqBO : reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO()) {
                if (StringUtils.isEmpty(dataInfoReqBO.getCODE()) || StringUtils.isEmpty(dataInfoReqBO.getDESC1()) || StringUtils.isEmpty(dataInfoReqBO.getUUID())) {
                    errMsg = "入参信息错误";
                }
            }
        }
        return errMsg;
    }
}

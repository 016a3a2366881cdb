/*
 * Serves two POST endpoints for product segment data: a paged list query and a batch intake of
 * segment records. The query checks the buyer ERP code, builds a filter that also pins DESC6 to
 * "Y", and maps each mapper row to a code and name plus page totals. The intake checks the nested
 * ESB/DATA/DATAINFOS envelope with checkReq, collapses records that share a CODE, and turns each
 * record into a persistence object with a generated id. It hands the batch to addProductSegment
 * and reports validation or persistence failures as an ESB reply with RESULT "E" and a
 * description.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceProductSegmentListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductSegmentListQryRspBOSegmentList;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceProductSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfoRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfosRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentEsbRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealAddSegmentDataBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.dao.FscFinanceProductSegmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceProductSegmentPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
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

/**
 * @Description 财务核算-查询项目段列表信息服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceProductSegmentListQryAbilityService")
public class FscFinanceProductSegmentListQryAbilityServiceImpl implements FscFinanceProductSegmentListQryAbilityService {

    /**
     * Used only by the intake's catch block to record the exception that turned the reply into
     * RESULT "E".
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinanceProductSegmentListQryAbilityServiceImpl.class);

    /**
     * Runs the paged segment query; the query endpoint reads page totals from the Page object it
     * passes here.
     */
    @Autowired
    private FscFinanceProductSegmentMapper fscFinanceProductSegmentMapper;
    /**
     * Persists the deduplicated batch; its reply code decides whether the intake reports success.
     */
    @Autowired
    private FscFinanceDealAddSegmentDataBusiService fscFinanceDealAddSegmentDataBusiService ;

    /**
     * @Description 查询列表
     * @param [reqBo]
     * @return com.zenronix.fsc.common.ability.bo.finance.FscFinanceProductSegmentListQryRspBO
     **/
    @PostMapping("qryFinanceProductSegmentList")
    @Override
    public FscFinanceProductSegmentListQryRspBO qryFinanceProductSegmentList(@RequestBody FscFinanceProductSegmentListQryReqBO reqBo) {
        // Throws FscBusinessException before any query work, so a null request or a blank buyer
        // ERP code never reaches the mapper.
        checkInput(reqBo);
        FscFinanceProductSegmentListQryRspBO rsp = new FscFinanceProductSegmentListQryRspBO();
        // Code, name and buyer ERP code go into the filter exactly as received, so how null or
        // partial values narrow the search is decided by the mapper's SQL.
        FscFinanceProductSegmentPO po = new FscFinanceProductSegmentPO();
        po.setCODE(reqBo.getProductSegmentCode());
        po.setDESC1(reqBo.getProductSegmentName());
        po.setSUBMITCORP(reqBo.getBuynerErpNo());
        // Every query is pinned to DESC6 = "Y"; the request has no way to lift this filter.
        po.setDESC6("Y");
        // Page number and size come from the request as given; no defaults are applied here.
        Page<FscFinanceProductSegmentPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<FscFinanceProductSegmentPO> listPage = fscFinanceProductSegmentMapper.getListPage(po, page);

        // Only CODE and DESC1 leave the service, as code and name; the other columns of each row
        // are dropped.
        List<FscFinanceProductSegmentListQryRspBOSegmentList> row = listPage.stream().map(l -> {
            FscFinanceProductSegmentListQryRspBOSegmentList segmentList = new FscFinanceProductSegmentListQryRspBOSegmentList();
            segmentList.setProductSegmentCode(l.getCODE());
            segmentList.setProductSegmentName(l.getDESC1());
            return segmentList;
        }).collect(Collectors.toList());
        rsp.setRows(row);
        // Totals are read from the Page after the mapper call, so they hold whatever the mapper
        // set on it during the query.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());

        // A successful query always answers "0000"; input errors surface as exceptions, not as a
        // response code.
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }

    /**
     * @Description 新增产品段数据
     * @param [reqBO]
     * @return com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO
     **/
    @PostMapping("addFinanceSegmentData")
    @Override
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody FscSyncContractSegmentAbilityReqBO<FscFinanceProductSegmentDataInfoReqBO> reqBO) {
        // The reply wraps an ESB block whose RESULT is "S" or "E" and whose DESC explains it; DATA
        // is filled only when every step succeeds.
        FscSegmentRspBO rspBO = new FscSegmentRspBO();
        FscSyncSegmentEsbRspBO fscSyncSegmentEsbRspBO = new FscSyncSegmentEsbRspBO();
        fscSyncSegmentEsbRspBO.setRESULT("S");
        // A non-empty message means the envelope or a record is invalid; nothing is persisted and
        // the message becomes DESC.
        String s = checkReq(reqBO);
        if (!StringUtils.isEmpty(s)){
            fscSyncSegmentEsbRspBO.setDESC(s);
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
        }
        fscSyncSegmentEsbRspBO.setDESC("成功");
        List<FscFinanceProductSegmentPO> poList = new ArrayList<>();
        List<FscSyncSegmentDataInfoRspBO> fscSyncSegmentDataInfoRspBOS = new ArrayList<>() ;
        // Everything from deduplication to the business-service call runs inside this try, so any
        // exception, including the one raised for a non-"0000" reply, ends in an "E" reply without
        // DATA.
        try{
            // 按CODE去重，重复时保留首条
            List<FscFinanceProductSegmentDataInfoReqBO> dataInfo = reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().stream()
                    .collect(Collectors.collectingAndThen(Collectors.toMap(FscFinanceProductSegmentDataInfoReqBO::getCODE, Function.identity(), (existing, replacement) -> existing),
                            map -> new ArrayList<>(map.values())));
            // Example: records with CODE A, B, A become two entries, and the first A wins; the
            // response then lists two records, not three. The list is built from map values, so
            // its order need not match the request.
            dataInfo.forEach(e ->{
                FscFinanceProductSegmentPO segmentPO = new FscFinanceProductSegmentPO();
                // Copies properties whose names and types match; the id and audit fields are set
                // afterwards, so any values copied into them are overwritten.
                BeanUtils.copyProperties(e, segmentPO);
                // Each record gets a fresh id from the shared sequence, even when a CODE was sent
                // in an earlier batch.
                segmentPO.setId(Sequence.getInstance().nextId());
                // DESC7 from the request fills both creator and updater; both timestamps are taken
                // at conversion time.
                segmentPO.setCreateUser(e.getDESC7());
                segmentPO.setCreateTime(new Date());
                segmentPO.setUpdateUser(e.getDESC7());
                segmentPO.setUpdateTime(new Date());
                poList.add(segmentPO) ;
                FscSyncSegmentDataInfoRspBO fscSyncSegmentDataInfoRspBO = new FscSyncSegmentDataInfoRspBO() ;
                fscSyncSegmentDataInfoRspBO.setCODE(e.getCODE());
                // Status "0" and result "成功" are set before saving; if saving fails, the catch
                // returns without DATA and these entries are never sent.
                fscSyncSegmentDataInfoRspBO.setSYNSTATUS("0");
                fscSyncSegmentDataInfoRspBO.setUUID(e.getUUID());
                fscSyncSegmentDataInfoRspBO.setSYNRESULT("成功");
                fscSyncSegmentDataInfoRspBOS.add(fscSyncSegmentDataInfoRspBO) ;
            });
            if(!CollectionUtils.isEmpty(poList)){
                FscFinanceDealAddSegmentDataBusiRspBO segmentDataBusiRspBo = fscFinanceDealAddSegmentDataBusiService.addProductSegment(poList);
                // Any code other than "0000" is rethrown, so the catch below turns the service's
                // description into the ESB DESC.
                if (!segmentDataBusiRspBo.getRespCode().equals("0000")) {
                    throw new FscBusinessException(segmentDataBusiRspBo.getRespCode(),segmentDataBusiRspBo.getRespDesc());
                }
            }
        }catch (Exception ex){
            log.error("同步项目段异常："+ex);
            // DESC takes the exception message, which may be null for exceptions created without
            // one.
            fscSyncSegmentEsbRspBO.setDESC(ex.getMessage());
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO ;
        }
        FscSyncSegmentDataRspBO fscSyncSegmentDataRspBO = new FscSyncSegmentDataRspBO() ;
        FscSyncSegmentDataInfosRspBO fscSyncSegmentDataInfosRspBO = new FscSyncSegmentDataInfosRspBO() ;
        // PUUID and SYNCODE are echoed from the request so the caller can match this reply to its
        // batch.
        fscSyncSegmentDataInfosRspBO.setPUUID(reqBO.getESB().getDATA().getDATAINFOS().getPUUID());
        fscSyncSegmentDataInfosRspBO.setSYNCODE(reqBO.getESB().getDATA().getDATAINFOS().getSYNCODE());
        fscSyncSegmentDataInfosRspBO.setDATAINFO(fscSyncSegmentDataInfoRspBOS);
        fscSyncSegmentDataRspBO.setDATAINFOS(fscSyncSegmentDataInfosRspBO);
        fscSyncSegmentEsbRspBO.setDATA(fscSyncSegmentDataRspBO);
        rspBO.setESB(fscSyncSegmentEsbRspBO);
        return rspBO;
    }

    /**
     * @Description 入参校验
     * @param [reqBO]
     * @return void
     **/
    private void checkInput(FscFinanceProductSegmentListQryReqBO reqBO) {
        // Both input errors use code 191000; only the message differs.
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空");
        }
        // isBlank rejects null, empty and whitespace-only codes.
        if (StringUtils.isBlank(reqBO.getBuynerErpNo())) {
            throw new FscBusinessException("191000", "入参买受人ERP编码不能为空");
        }

    }

    /**
     * Returns an empty string when the request is acceptable, otherwise a message. The checks go
     * from the outer envelope inward and stop at the first missing level, and each missing level
     * reports the same message.
     */
    private String checkReq(FscSyncContractSegmentAbilityReqBO<FscFinanceProductSegmentDataInfoReqBO> reqBO){
        String s = "";
        if(reqBO.getESB() == null){
            s = "未获取到入参信息" ;
        }else if(reqBO.getESB().getDATA() == null){
            s = "未获取到入参信息" ;
        }else if(reqBO.getESB().getDATA().getDATAINFOS() == null){
            s = "未获取到入参信息" ;
        }else if(CollectionUtils.isEmpty(reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO())){
            s = "未获取到入参信息" ;
        }else {
            // The size limit does not end the checks: the record loop still runs and can replace
            // this message, so 1001 records with one missing UUID report "入参信息错误".
            if(reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().size() > 1000){
                s = "每次同步数据不能大于1000条" ;
            }
            for(FscFinanceProductSegmentDataInfoReqBO dataInfoReqBO : reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO()){
                // isEmpty rejects a null or empty CODE, DESC1 or UUID but lets whitespace-only
                // values through; one bad record rejects the whole batch.
                if(StringUtils.isEmpty(dataInfoReqBO.getCODE()) || StringUtils.isEmpty(dataInfoReqBO.getDESC1()) || StringUtils.isEmpty(dataInfoReqBO.getUUID())){
                    s = "入参信息错误" ;
                }
            }
        }
        return s ;
    }
}

/*
 * Serves two HTTP POST operations over cost center segment records. The list operation validates
 * the request and builds a filter from code, name and buyer ERP number, with DESC10 fixed to "Y".
 * It runs the mapper's paged query and maps each record to a code/name pair. The sync operation
 * receives a batch of segments inside a nested ESB envelope and validates it with checkReq. It
 * drops repeated CODE values, builds one new record per item with a generated id and audit fields,
 * and inserts them through the business service, reporting success or failure in the ESB RESULT
 * and DESC fields instead of throwing.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceCostCenterSegmentListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCostCenterSegmentListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCostCenterSegmentListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCostCenterSegmentListQryRspBOSegmentList;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscFinanceCostCenterSegmentDataInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSegmentRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncContractSegmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfoRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataInfosRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentDataRspBO;
import com.zenronix.fsc.common.ability.bo.finance.segment.FscSyncSegmentEsbRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealAddSegmentDataBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.dao.FscFinanceCostCenterSegmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceCostCenterSegmentPO;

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
 * @description: 成本中心段列表查询及同步服务
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCostCenterSegmentListQryAbilityService")
public class FscFinanceCostCenterSegmentListQryAbilityServiceImpl implements FscFinanceCostCenterSegmentListQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceCostCenterSegmentListQryAbilityServiceImpl.class);

    @Autowired
    private FscFinanceCostCenterSegmentMapper fscFinanceCostCenterSegmentMapper;

    @Autowired
    private FscFinanceDealAddSegmentDataBusiService fscFinanceDealAddSegmentDataBusiService;

    @PostMapping("qryFinanceCostCenterSegmentList")
    @Override
    public FscFinanceCostCenterSegmentListQryRspBO qryFinanceCostCenterSegmentList(@RequestBody FscFinanceCostCenterSegmentListQryReqBO reqBo) {
        // checkInput throws FscBusinessException with code 191000 for a null request or a blank
        // buynerErpNo, so no query is built without a buyer ERP number.
        checkInput(reqBo);
        FscFinanceCostCenterSegmentListQryRspBO rsp = new FscFinanceCostCenterSegmentListQryRspBO();
        FscFinanceCostCenterSegmentPO po = new FscFinanceCostCenterSegmentPO();
        // Code, name and submitting company come straight from the request and are passed as
        // filter fields together with DESC10 = "Y".
        po.setCODE(reqBo.getCostCenterSegmentCode());
        po.setDESC1(reqBo.getCostCenterSegmentName());
        po.setSUBMITCORP(reqBo.getBuynerErpNo());
        po.setDESC10("Y");
        if(StringUtils.isEmpty(reqBo.getBuynerErpNo())){
            FscFinanceCostCenterSegmentListQryRspBO rspBO = new FscFinanceCostCenterSegmentListQryRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("入参[buynerErpNo]为空！直接返回。");
            rsp.setTotal(0);
            rsp.setRecordsTotal(0);
            rsp.setPageNo(reqBo.getPageNo());
            return rspBO;
        }
        // The response's paging figures are read from this Page after the query, not from the
        // request.
        Page<FscFinanceCostCenterSegmentPO> page = new Page<>(-1,-1);
        po.setDESC10("Y");
        List<FscFinanceCostCenterSegmentPO> listPage = fscFinanceCostCenterSegmentMapper.getListPage(po, page);
        // Only CODE and DESC1 reach the caller, as segment code and name; an empty query result
        // gives an empty row list.
        List<FscFinanceCostCenterSegmentListQryRspBOSegmentList> row = listPage.stream().map(l->{
            FscFinanceCostCenterSegmentListQryRspBOSegmentList segmentList = new FscFinanceCostCenterSegmentListQryRspBOSegmentList();
            segmentList.setCostCenterSegmentCode(l.getCODE());
            segmentList.setCostCenterSegmentName(l.getDESC1());
            return segmentList;
        }).collect(Collectors.toList());
        rsp.setRows(row);
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setPageNo(page.getPageNo());
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        return rsp;
    }

    @PostMapping("addFinanceSegmentData")
    @Override
    public FscSegmentRspBO addFinanceSegmentData(@RequestBody  FscSyncContractSegmentAbilityReqBO<FscFinanceCostCenterSegmentDataInfoReqBO> reqBO) {
        FscSegmentRspBO rspBO = new FscSegmentRspBO();
        FscSyncSegmentEsbRspBO fscSyncSegmentEsbRspBO = new FscSyncSegmentEsbRspBO();
        // RESULT starts as "S" and is switched to "E" either on a validation message or on any
        // exception below, with DESC carrying the reason.
        fscSyncSegmentEsbRspBO.setRESULT("S");
        // checkReq returns an empty string when the envelope is complete, so any non-empty text
        // rejects the batch before anything is built or saved.
        String s = checkReq(reqBO);
        if(!StringUtils.isEmpty(s)){
            fscSyncSegmentEsbRspBO.setDESC(s);
            fscSyncSegmentEsbRspBO.setRESULT("E");
            rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
        }
        fscSyncSegmentEsbRspBO.setDESC("成功");
        List<FscFinanceCostCenterSegmentPO> poList = new ArrayList<>();
        List<FscSyncSegmentDataInfoRspBO> fscSyncSegmentDataInfoRspBOS = new ArrayList<>();
       // Everything from deduplication to the insert runs in one try. A failure anywhere,
       // including a non-"0000" answer from the business service, returns RESULT "E" with the
       // exception message and no DATA section.
       try {
           // 去重处理
           List<FscFinanceCostCenterSegmentDataInfoReqBO> dataInfo = reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO()
                   .stream()
                   .collect(Collectors.collectingAndThen(
                           Collectors.toMap(
                                   FscFinanceCostCenterSegmentDataInfoReqBO::getCODE,  // 使用 CODE 作为唯一 key
                                   Function.identity(),  // 对象本身作为 value
                                   (existing, replacement) -> existing  // 如果有重复的key，保留已存在的对象
                           ),
                           map -> new ArrayList<>(map.values())
                   ));

        // Items are unique by CODE here, with the first occurrence kept: codes A, B, A give two
        // records and two DATAINFO entries. Collectors.toMap gives no ordering guarantee, so
        // output order may differ from input order.
        dataInfo.forEach(e->{
            FscFinanceCostCenterSegmentPO segmentPO = new FscFinanceCostCenterSegmentPO();
            // copyProperties fills the record from the request item by matching property names;
            // the id, creator and updater (both taken from DESC13) and both timestamps are then
            // set explicitly.
            BeanUtils.copyProperties(e,segmentPO);
            segmentPO.setId(Sequence.getInstance().nextId());
            segmentPO.setCreateUser(e.getDESC13());
            segmentPO.setCreateTime(new Date());
            segmentPO.setUpdateUser(e.getDESC13());
            segmentPO.setUpdateTime(new Date());
            poList.add(segmentPO);

            // Each item's status is recorded as "0"/"成功" before the insert runs; these entries are
            // returned only if the insert succeeds, because the catch block returns without them.
            FscSyncSegmentDataInfoRspBO fscSyncSegmentDataInfoRspBO = new FscSyncSegmentDataInfoRspBO();
            fscSyncSegmentDataInfoRspBO.setCODE(e.getCODE());
            fscSyncSegmentDataInfoRspBO.setSYNSTATUS("0");
            fscSyncSegmentDataInfoRspBO.setUUID(e.getUUID());
            fscSyncSegmentDataInfoRspBO.setSYNRESULT("成功");
            fscSyncSegmentDataInfoRspBOS.add(fscSyncSegmentDataInfoRspBO);
        });
        // poList holds at least one record whenever validation passed, since checkReq rejects an
        // empty DATAINFO list; the whole batch goes to addCostCenterSegment in a single call.
        if(!CollectionUtils.isEmpty(poList)){
            FscFinanceDealAddSegmentDataBusiRspBO segmentDataBusiRspBo = fscFinanceDealAddSegmentDataBusiService.addCostCenterSegment(poList);
            // A response code other than "0000" becomes an exception, so the catch below reports
            // it like any other failure.
            if(!segmentDataBusiRspBo.getRespCode().equals("0000")){
                throw new FscBusinessException(segmentDataBusiRspBo.getRespCode(),segmentDataBusiRspBo.getRespDesc());
            }
        }

       }catch (Exception ex){
           log.error("同步成本中心段异常："+ex);
           fscSyncSegmentEsbRspBO.setDESC(ex.getMessage());
           fscSyncSegmentEsbRspBO.setRESULT("E");
           rspBO.setESB(fscSyncSegmentEsbRspBO);
            return rspBO;
       }

        // On success the reply echoes PUUID and SYNCODE from the request's DATAINFOS and lists one
        // status entry per distinct CODE.
        FscSyncSegmentDataRspBO fscSyncSegmentDataRspBO = new FscSyncSegmentDataRspBO();
        FscSyncSegmentDataInfosRspBO fscSyncSegmentDataInfosRspBO = new FscSyncSegmentDataInfosRspBO();
        fscSyncSegmentDataInfosRspBO.setPUUID(reqBO.getESB().getDATA().getDATAINFOS().getPUUID());
        fscSyncSegmentDataInfosRspBO.setSYNCODE(reqBO.getESB().getDATA().getDATAINFOS().getSYNCODE());
        fscSyncSegmentDataInfosRspBO.setDATAINFO(fscSyncSegmentDataInfoRspBOS);
        fscSyncSegmentDataRspBO.setDATAINFOS(fscSyncSegmentDataInfosRspBO);
        fscSyncSegmentEsbRspBO.setDATA(fscSyncSegmentDataRspBO);
        rspBO.setESB(fscSyncSegmentEsbRspBO);
        return rspBO;
    }

    /**
     * Throws instead of returning a message; a buyer number made only of whitespace counts as
     * missing.
     */
    private void checkInput(FscFinanceCostCenterSegmentListQryReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (StringUtils.isBlank(reqBO.getBuynerErpNo())) {
            throw new FscBusinessException("191000", "入参买受人ERP编码不能为空");
        }
    }
    /**
     * Checks ESB, DATA, DATAINFOS and the DATAINFO list in that order, so each deeper level is
     * read only after the one above exists; a null or empty list gives the same message. Returns
     * "" when the batch is valid.
     */
    private String checkReq(FscSyncContractSegmentAbilityReqBO<FscFinanceCostCenterSegmentDataInfoReqBO>reqBO){
        String s = "";
        if(reqBO.getESB()==null){
            s = "未获取到入参信息";
        }else if(reqBO.getESB().getDATA()==null){
            s = "未获取到入参信息";
        }else if(reqBO.getESB().getDATA().getDATAINFOS()==null){
            s = "未获取到入参信息";
        }else if(CollectionUtils.isEmpty(reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO())){
            s = "未获取到入参信息";
        }else {
            // A batch of 1001 or more items gets the size message; exactly 1000 passes.
            if(reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO().size()>1000){
                s = "每次同步数据不能大于1000条";
            }
            // Every item needs a non-empty CODE, DESC1 and UUID. One bad item marks the whole
            // batch with the same message, which replaces a size message set just before.
            for (FscFinanceCostCenterSegmentDataInfoReqBO fscFinanceCostCenterSegmentDataInfoReqBO:reqBO.getESB().getDATA().getDATAINFOS().getDATAINFO()) {
                if (StringUtils.isEmpty(fscFinanceCostCenterSegmentDataInfoReqBO.getCODE()) || StringUtils.isEmpty(fscFinanceCostCenterSegmentDataInfoReqBO.getDESC1()) || StringUtils.isEmpty(fscFinanceCostCenterSegmentDataInfoReqBO.getUUID())) {
                    s="入参信息错误";
                }
            }
        }
        return s;
    }
}

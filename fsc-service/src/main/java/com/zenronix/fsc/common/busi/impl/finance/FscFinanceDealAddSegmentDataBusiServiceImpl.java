/*
 * Stores incoming finance segment records of eight kinds (contract, product, cost center,
 * production link, sub subject, project, major subject and company) as an upsert keyed by the CODE
 * field, each kind through its own mapper. Every method takes the same path: it collects the
 * distinct codes of the input, asks the mapper which of them are already stored, updates each
 * stored one by code, and inserts the rest in one batch. Besides the injected mappers, no state is
 * shared between calls. Errors never leave a method: any exception becomes a response with code
 * 198888 and the exception message, and success returns 0000.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealAddSegmentDataBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealAddSegmentDataBusiRspBO;
import com.zenronix.fsc.dao.FscFinanceCompanySegmentMapper;
import com.zenronix.fsc.dao.FscFinanceContractSegmentMapper;
import com.zenronix.fsc.dao.FscFinanceCostCenterSegmentMapper;
import com.zenronix.fsc.dao.FscFinanceMajorSubjectSegmentMapper;
import com.zenronix.fsc.dao.FscFinanceProductSegmentMapper;
import com.zenronix.fsc.dao.FscFinanceProductionLinkSegmentMapper;
import com.zenronix.fsc.dao.FscFinanceProjectSegmentMapper;
import com.zenronix.fsc.dao.FscFinanceSubSubjectSegmentMapper;
import com.zenronix.fsc.po.FscFinanceCompanySegmentPO;
import com.zenronix.fsc.po.FscFinanceContractSegmentPO;
import com.zenronix.fsc.po.FscFinanceCostCenterSegmentPO;
import com.zenronix.fsc.po.FscFinanceMajorSubjectSegmentPO;
import com.zenronix.fsc.po.FscFinanceProductSegmentPO;
import com.zenronix.fsc.po.FscFinanceProductionLinkSegmentPO;
import com.zenronix.fsc.po.FscFinanceProjectSegmentPO;
import com.zenronix.fsc.po.FscFinanceSubSubjectSegmentPO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscFinanceDealAddSegmentDataBusiServiceImpl implements FscFinanceDealAddSegmentDataBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceDealAddSegmentDataBusiServiceImpl.class);

    /**
     * There is one mapper per segment kind, and each add method below uses only the mapper that
     * matches its record type.
     */
    @Autowired
    private FscFinanceContractSegmentMapper fscFinanceContractSegmentMapper;
    @Autowired
    private FscFinanceProductSegmentMapper fscFinanceProductSegmentMapper;
    @Autowired
    private FscFinanceCostCenterSegmentMapper fscFinanceCostCenterSegmentMapper;
    @Autowired
    private FscFinanceProductionLinkSegmentMapper fscFinanceProductionLinkSegmentMapper;
    @Autowired
    private FscFinanceSubSubjectSegmentMapper fscFinanceSubSubjectSegmentMapper;
    @Autowired
    private FscFinanceProjectSegmentMapper fscFinanceProjectSegmentMapper;
    @Autowired
    private FscFinanceMajorSubjectSegmentMapper fscFinanceMajorSubjectSegmentMapper;
    @Autowired
    private FscFinanceCompanySegmentMapper fscFinanceCompanySegmentMapper;

    /**
     * 新增合同段
     */
    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addContractSegment(List<FscFinanceContractSegmentPO> segmentPOList) {
        // The response object is created before the try so the catch block can write the failure
        // code onto the same object.
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try{
            // Codes are de-duplicated only for the lookup, and the loop below still walks every
            // input record, so a code that appears twice is handled twice. A null list throws here
            // and ends in the catch block as code 198888.
            List<String> segmentCodeList = segmentPOList.stream().map(o-> o.getCODE()).distinct().collect(Collectors.toList());
            // The rows this returns decide which input records count as already stored, and only
            // their CODE values are used.
            List<FscFinanceContractSegmentPO> codeSegmentPOList = fscFinanceContractSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o-> o.getCODE()).collect(Collectors.toList());
            // The list is sized to the input because at most every record can be new.
            List<FscFinanceContractSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceContractSegmentPO po : segmentPOList) {
                // Worked case: input codes A, B, A with only A stored gives the lookup [A, B] and
                // the existing list [A]. Both A records are updated one after the other, so the
                // later one's values are applied last, and only B is queued for insert.
                if (existsCodePoList.contains(po.getCODE())) {
                    // The caller's record is changed in place: its id, creation time and creation
                    // user are cleared before it is passed as the update values, so the update is
                    // not given the caller's values for these three fields.
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    // The condition object has only CODE set, so the update is matched by code
                    // alone.
                    FscFinanceContractSegmentPO where = new FscFinanceContractSegmentPO();
                    where.setCODE(po.getCODE());
                    fscFinanceContractSegmentMapper.updateBy(po, where);
                    // continue keeps an updated record out of the insert list.
                    continue;
                }
                // Codes not returned by the lookup are all queued, including repeats, so two new
                // records with the same code are both passed to insertBatch.
                notExistsPoList.add(po);
            }
            // The batch insert is skipped when every record was an update or the input was empty.
            if (!notExistsPoList.isEmpty()) {
                fscFinanceContractSegmentMapper.insertBatch(notExistsPoList);
            }

            // This is reached only when every update and the insert ran without throwing.
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        } catch (Exception e) {
            // Any exception, whether from a mapper or from null input, is caught and turned into
            // code 198888 with its message, so the caller never sees an exception. This method
            // does not revert updates that already ran before the failure.
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }

    // 产品段

    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addProductSegment(List<FscFinanceProductSegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try{
            // This is the same code-keyed upsert as the contract segment: look up the distinct
            // input codes, update the matches, and batch-insert the rest.
            List<String> segmentCodeList = segmentPOList.stream().map(o-> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceProductSegmentPO> codeSegmentPOList = fscFinanceProductSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o-> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceProductSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceProductSegmentPO po : segmentPOList) {
                // Membership is tested against the stored codes returned by this one lookup, not
                // against codes inserted earlier in the same call.
                if (existsCodePoList.contains(po.getCODE())) {
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    FscFinanceProductSegmentPO where = new FscFinanceProductSegmentPO();
                    where.setCODE(po.getCODE());
                    // Each matching product record issues its own update call, keyed only by its
                    // code.
                    fscFinanceProductSegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                fscFinanceProductSegmentMapper.insertBatch(notExistsPoList);
            }

            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            // The failure is reported rather than thrown, and the response description carries the
            // exception message.
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }

    //成本中心

    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addCostCenterSegment(List<FscFinanceCostCenterSegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try {
            // The record CODE is the only key for the cost center upsert. A record with a null
            // CODE counts as existing only if the lookup returns a row with a null CODE.
            List<String> segmentCodeList = segmentPOList.stream().map(o -> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceCostCenterSegmentPO> codeSegmentPOList = fscFinanceCostCenterSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o -> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceCostCenterSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceCostCenterSegmentPO po : segmentPOList) {
                if (existsCodePoList.contains(po.getCODE())) {
                    // Clearing these three fields modifies the elements of the caller's list, and
                    // they stay modified after the method returns.
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    FscFinanceCostCenterSegmentPO where = new FscFinanceCostCenterSegmentPO();
                    where.setCODE(po.getCODE());
                    fscFinanceCostCenterSegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                // New cost center records go in one batch call after all updates have run.
                fscFinanceCostCenterSegmentMapper.insertBatch(notExistsPoList);
            }

            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }

    //生产环节段

    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addProductionLinkSegment(List<FscFinanceProductionLinkSegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try {
            // The lookup list holds each code once, so input codes P1, P1, P2 give [P1, P2].
            List<String> segmentCodeList = segmentPOList.stream().map(o -> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceProductionLinkSegmentPO> codeSegmentPOList = fscFinanceProductionLinkSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o -> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceProductionLinkSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceProductionLinkSegmentPO po : segmentPOList) {
                if (existsCodePoList.contains(po.getCODE())) {
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    FscFinanceProductionLinkSegmentPO where = new FscFinanceProductionLinkSegmentPO();
                    where.setCODE(po.getCODE());
                    // There is one update call per matching record, so n existing records cost n
                    // update calls plus the single lookup.
                    fscFinanceProductionLinkSegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                // This is skipped when nothing new remains, so an all-existing input makes no
                // insert call.
                fscFinanceProductionLinkSegmentMapper.insertBatch(notExistsPoList);
            }

            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }

    // 二级往来户做
    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addSubSubjectSegment(List<FscFinanceSubSubjectSegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try {
            // This is the same flow as the other segment kinds, applied to sub subject records and
            // their mapper.
            List<String> segmentCodeList = segmentPOList.stream().map(o -> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceSubSubjectSegmentPO> codeSegmentPOList = fscFinanceSubSubjectSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o -> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceSubSubjectSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceSubSubjectSegmentPO po : segmentPOList) {
                if (existsCodePoList.contains(po.getCODE())) {
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    // The update condition is a fresh record with only CODE set.
                    FscFinanceSubSubjectSegmentPO where = new FscFinanceSubSubjectSegmentPO();
                    where.setCODE(po.getCODE());
                    fscFinanceSubSubjectSegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                fscFinanceSubSubjectSegmentMapper.insertBatch(notExistsPoList);
            }

            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            // A failure in any update or in the batch insert ends here with code 198888.
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }

    //项目段

    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addProjectSegment(List<FscFinanceProjectSegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try {
            // Project records follow the same rule: a code that is already stored is updated, and
            // any other code is inserted.
            List<String> segmentCodeList = segmentPOList.stream().map(o -> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceProjectSegmentPO> codeSegmentPOList = fscFinanceProjectSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o -> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceProjectSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceProjectSegmentPO po : segmentPOList) {
                if (existsCodePoList.contains(po.getCODE())) {
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    FscFinanceProjectSegmentPO where = new FscFinanceProjectSegmentPO();
                    where.setCODE(po.getCODE());
                    // The condition is keyed by code, and the values are the input record with id,
                    // creation time and creation user cleared.
                    fscFinanceProjectSegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                fscFinanceProjectSegmentMapper.insertBatch(notExistsPoList);
            }

            // Code 0000 means every project record was either updated or inserted without an
            // exception.
            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }


    //一级科目

    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addMajorSubjectSegment(List<FscFinanceMajorSubjectSegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try {
            // Major subject codes go through one lookup for the whole input.
            List<String> segmentCodeList = segmentPOList.stream().map(o -> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceMajorSubjectSegmentPO> codeSegmentPOList = fscFinanceMajorSubjectSegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o -> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceMajorSubjectSegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceMajorSubjectSegmentPO po : segmentPOList) {
                if (existsCodePoList.contains(po.getCODE())) {
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    FscFinanceMajorSubjectSegmentPO where = new FscFinanceMajorSubjectSegmentPO();
                    where.setCODE(po.getCODE());
                    // Existing major subject records are updated one at a time in input order,
                    // before any insert.
                    fscFinanceMajorSubjectSegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                // All new major subject records are inserted together in one batch.
                fscFinanceMajorSubjectSegmentMapper.insertBatch(notExistsPoList);
            }

            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            // The exception message becomes the response description, with code 198888.
            rspBo.setRespCode("198888");
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }


    //公司段


    @Override
    public FscFinanceDealAddSegmentDataBusiRspBO addCompanySegment(List<FscFinanceCompanySegmentPO> segmentPOList) {
        FscFinanceDealAddSegmentDataBusiRspBO rspBo = new FscFinanceDealAddSegmentDataBusiRspBO();
        try {
            // Company segment records use the same code-keyed upsert as every other kind here.
            List<String> segmentCodeList = segmentPOList.stream().map(o -> o.getCODE()).distinct().collect(Collectors.toList());
            List<FscFinanceCompanySegmentPO> codeSegmentPOList = fscFinanceCompanySegmentMapper.listByCode(segmentCodeList);
            List<String> existsCodePoList = codeSegmentPOList.stream().map(o -> o.getCODE()).collect(Collectors.toList());
            List<FscFinanceCompanySegmentPO> notExistsPoList = new ArrayList<>(segmentPOList.size());
            for (FscFinanceCompanySegmentPO po : segmentPOList) {
                if (existsCodePoList.contains(po.getCODE())) {
                    po.setId(null);
                    po.setCreateTime(null);
                    po.setCreateUser(null);
                    FscFinanceCompanySegmentPO where = new FscFinanceCompanySegmentPO();
                    where.setCODE(po.getCODE());
                    // Updates for existing company codes run inside the loop, before the batch
                    // insert below.
                    fscFinanceCompanySegmentMapper.updateBy(po, where);
                    continue;
                }
                notExistsPoList.add(po);
            }
            if (!notExistsPoList.isEmpty()) {
                // Only records whose code was absent from the lookup result reach this insert.
                fscFinanceCompanySegmentMapper.insertBatch(notExistsPoList);
            }

            rspBo.setRespCode("0000");
            rspBo.setRespDesc("成功");
        }catch (Exception e){
            rspBo.setRespCode("198888");
            // Failures are returned as code 198888 rather than thrown, the same as in the other
            // seven methods.
            rspBo.setRespDesc(e.getMessage());
        }
        return rspBo;
    }
}

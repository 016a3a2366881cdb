/*
 * Answers one page of workflow approval rows for a user, either items still waiting on them or
 * items already handled or archived, chosen by the request's audit flag. queryAuditList validates
 * the request, turns the bill type into workflow business codes, builds a filter object and a
 * Page, and hands all of them to the matching WorkFlowDataMapper query. Each returned row then
 * goes through dealResult, which looks up the bill behind it to fill in an amount and an
 * organisation name. It also looks up dictionary labels for the bill type, status and financial
 * status. Paging counters are read back from the same Page object after the query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.busi.api.FscWfQueryAuditListBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscWfQueryAuditListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscWfQueryAuditListBusiRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryApprListRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.ApplyPayInfoMapper;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.EntryTotalInfoMapper;
import com.zenronix.fsc.settle.dao.OutstockTotalMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.WorkFlowParamMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.ApplyPayInfoPO;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.EntryTotalInfoPO;
import com.zenronix.fsc.settle.dao.po.OutstockTotal;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.dao.po.WorkFlowParamInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.EntryTotalInfoVO;
import com.zenronix.fsc.settle.dao.vo.WorkFlowDataInfoVO;
import com.zenronix.fsc.settle.enums.WFBillType;
import com.zenronix.fsc.settle.utils.FscCommonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 查询待办、已办审批列表
 */
@Service("fscWFQueryAuditListBusiService")
public class FscWfQueryAuditListBusiServiceImpl implements FscWfQueryAuditListBusiService {
    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfQueryAuditListBusiServiceImpl.class);
    /**
     * Collaborators are injected once through the constructor and only read afterwards; the
     * mappers and services below serve the per-row lookups in dealResult.
     */
    private WorkFlowDataMapper workFlowDataMapper;
    private WorkFlowParamMapper workFlowParamMapper;
    private RecAmtConfirmMapper recAmtConfirmMapper;
    private EntryTotalInfoMapper entryTotalInfoMapper;
    private ApplyPayInfoMapper applyPayInfoMapper;
    private OrganizationInfoService organizationInfoService;
    private OutstockTotalMapper outstockTotalMapper;
    private BillApplyInfoMapper billApplyInfoMapper;
    private AdvanceReceiveMapper advanceReceiveMapper;
    private DictionaryAtomService dictionaryAtomService;
    private UserInfoService userInfoService;

    @Autowired
    private FscWfQueryAuditListBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper, WorkFlowParamMapper workFlowParamMapper,
                                               RecAmtConfirmMapper recAmtConfirmMapper, EntryTotalInfoMapper entryTotalInfoMapper,
                                               ApplyPayInfoMapper applyPayInfoMapper, OrganizationInfoService organizationInfoService,
                                               OutstockTotalMapper outstockTotalMapper, BillApplyInfoMapper billApplyInfoMapper,
                                               AdvanceReceiveMapper advanceReceiveMapper,DictionaryAtomService dictionaryAtomService
            ,UserInfoService userInfoService){
        this.workFlowDataMapper = workFlowDataMapper;
        this.workFlowParamMapper = workFlowParamMapper;
        this.recAmtConfirmMapper = recAmtConfirmMapper;
        this.entryTotalInfoMapper = entryTotalInfoMapper;
        this.applyPayInfoMapper = applyPayInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.outstockTotalMapper = outstockTotalMapper;
        this.billApplyInfoMapper = billApplyInfoMapper;
        this.advanceReceiveMapper = advanceReceiveMapper;
        this.dictionaryAtomService = dictionaryAtomService;
        this.userInfoService = userInfoService;
    }

    /**
     * Results go back in the response body rather than as exceptions: "0001" with a message when
     * validation fails or the audit flag is unknown, and "0000" with rows and paging data on
     * success.
     */
    @Override
    public FscWfQueryAuditListBusiRspBO queryAuditList(FscWfQueryAuditListBusiReqBO reqBO) {
        FscWfQueryAuditListBusiRspBO rspBO = new FscWfQueryAuditListBusiRspBO();

        // validateArg returns null or an empty result when the request is acceptable, so any text
        // here is the reason for rejection.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        List<String> busiCodeList = getBusiCodeList(reqBO);
        // Page number and size are clamped: a request with pageNo 0 and pageSize -5 becomes page 1
        // of size 10, while pageNo 3 with pageSize 20 passes through unchanged.
        Page<WorkFlowDataInfo> page = new Page<>(reqBO.getPageNo() < 1 ? 1 : reqBO.getPageNo(), reqBO.getPageSize() < 1 ? 10 : reqBO.getPageSize());
        WorkFlowDataInfoVO workFlowDataInfoVO = new WorkFlowDataInfoVO();
        workFlowDataInfoVO.setBillType(reqBO.getBillType());
        // The last-operator filter is parsed as a long only when it has text. A non-numeric value
        // such as "abc" makes Long.valueOf throw NumberFormatException before any query runs.
        workFlowDataInfoVO.setLastOperator(StringUtils.hasText(reqBO.getLastOperator()) ? Long.valueOf(reqBO.getLastOperator()) : null);
        workFlowDataInfoVO.setStatus(reqBO.getStatus());
        workFlowDataInfoVO.setFinancialStatus(reqBO.getFinancialStatus());
        workFlowDataInfoVO.setBillNo(reqBO.getBillNo());
        workFlowDataInfoVO.setSortName(reqBO.getSortName());
        workFlowDataInfoVO.setSortOrder(reqBO.getSortOrder());
        List<QueryApprListRspBO> apprListRspBOList;
        // auditFlag is an object type that is unboxed here; validateArg has already rejected null,
        // so only an unexpected number reaches the default branch.
        switch (reqBO.getAuditFlag()) {
            case 0:
                // 待办业务列表查询
                apprListRspBOList = qryTodoList(reqBO, workFlowDataInfoVO, busiCodeList, page);
                break;
            case 1:
                // 已办、归档业务信息查询
                apprListRspBOList = qryApprovedAndArchivedList(reqBO, workFlowDataInfoVO, busiCodeList, page);
                break;
            default:
                rspBO.setRespCode("0001");
                rspBO.setRespDesc("未知的查询类型");
                return rspBO;
        }
        // Total count and total pages are taken from the Page object the mapper query received, so
        // they describe the whole result set rather than just the rows in this list.
        rspBO.setRows(apprListRspBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批列表信息查询成功");
        return rspBO;
    }

    /**
     * 根据单据类型获取业务代码列表
     */
    private List<String> getBusiCodeList(FscWfQueryAuditListBusiReqBO reqBO) {
        // Returns an empty list when no bill type is given, so the mapper queries receive no
        // business-code restriction from here. Otherwise the list holds one or two codes.
        List<String> busiCodeList = new ArrayList<>();

        if (StringUtils.hasText(reqBO.getBillType())) {
            WorkFlowParamInfo workFlowParamInfo = new WorkFlowParamInfo();
            workFlowParamInfo.setBillType(reqBO.getBillType());
            // The parameter row is looked up by bill type alone. When none is found, the list
            // stays without that code and only an info log records it.
            WorkFlowParamInfo paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
            if (null != paramInfo) {
                busiCodeList.add(paramInfo.getBusinessType());
            } else {
                LOGGER.info("获取单据类型" + reqBO.getBillType() + "的业务类型为空");
            }
            // 供应商收入计算及冲减单据类型同时查询收款确认的业务类型
            if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(reqBO.getBillType()) || WFBillType.SUPPLIER_PAY_INCOME_RED_CALC.getCode().equals(reqBO.getBillType())) {
                // The same query object is reused with its bill type switched to collection
                // confirmation. For a supplier income calculation request, the list can therefore
                // end up with two codes: the income one and the collection-confirmation one.
                workFlowParamInfo.setBillType(WFBillType.COLLECTION_CONFIRMATION.getCode());
                paramInfo = workFlowParamMapper.getModelBy(workFlowParamInfo);
                if (null != paramInfo) {
                    busiCodeList.add(paramInfo.getBusinessType());
                }
            }
        }
        return busiCodeList;
    }

    /**
     * 待办业务列表查询
     */
    private List<QueryApprListRspBO> qryTodoList(FscWfQueryAuditListBusiReqBO reqBO, WorkFlowDataInfoVO obj, List<String> busiCodeList, Page<WorkFlowDataInfo> page) {
        // The numeric user id is passed to the mapper as a string, together with the filter
        // object, the business codes and the page.
        List<WorkFlowDataInfo> todoApprovalList = workFlowDataMapper.qryTodoApprovalList(FscCommonUtils.long2String(reqBO.getUserId()),obj, busiCodeList, page);
        return dealResult(reqBO, todoApprovalList);
    }

    /**
     * 已办、归档业务信息查询
     */
    private List<QueryApprListRspBO> qryApprovedAndArchivedList(FscWfQueryAuditListBusiReqBO reqBO, WorkFlowDataInfoVO obj, List<String> busiCodeList, Page<WorkFlowDataInfo> page) {
        // Unlike the to-do query, this one also passes the request's searchType, which the mapper
        // uses to choose among the handled and archived records.
        List<WorkFlowDataInfo> archivedApprovalList = workFlowDataMapper.qryApprovedAndArchivedList(FscCommonUtils.long2String(reqBO.getUserId()),
                reqBO.getSearchType(), obj, busiCodeList, page);
        return dealResult(reqBO, archivedApprovalList);
    }

    /**
     * Builds one response row per non-null workflow record and skips null entries, so the output
     * can be shorter than the input. Each row costs a user-name lookup, up to one bill lookup and
     * one organisation lookup depending on bill type, and three dictionary lookups. If the bill
     * type matches no branch, or the bill is not found, money and company name stay unset while
     * the common fields are still filled.
     */
    private List<QueryApprListRspBO> dealResult(FscWfQueryAuditListBusiReqBO reqBO, List<WorkFlowDataInfo> workFlowDatas) {
        List<QueryApprListRspBO> list = new ArrayList<>();
        for (WorkFlowDataInfo workFlowData : workFlowDatas) {
            QueryApprListRspBO listbo = new QueryApprListRspBO();
            if (workFlowData != null) {
                String name =  userInfoService.queryUserNameByUserId(workFlowData.getLastOperator());
                listbo.setLastOperator(name);
                if (WFBillType.COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    // For this type the bill number must be a decimal long; Long.parseLong throws
                    // NumberFormatException otherwise, and that aborts the whole list.
                    RecAmtConfirm rac = recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        String orgName = organizationInfoService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该收款确认单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.PAY_APPLICATION.getCode().equals(workFlowData.getBillType())) {
                    ApplyPayInfoPO applyPayInfoPO = applyPayInfoMapper.getModelById(Long.parseLong(workFlowData.getBillNo()));
                    if (null != applyPayInfoPO) {
                        listbo.setMoney(applyPayInfoPO.getPayAmt());
                        String orgName = organizationInfoService.queryOrgName(applyPayInfoPO.getCompanyId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该付款申请单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.PURCHASE_STORAGE.getCode().equals(workFlowData.getBillType())) {
                    EntryTotalInfoVO vo = new EntryTotalInfoVO();
                    vo.setApplyNo(workFlowData.getBillNo());
                    // Purchase storage totals are located by the bill number set as applyNo on a
                    // query object, not by a numeric key, and the amount shown is the
                    // tax-exclusive one.
                    EntryTotalInfoPO entryTotalInfoPO = entryTotalInfoMapper.getModelById(vo);
                    if (null != entryTotalInfoPO) {
                        listbo.setMoney(entryTotalInfoPO.getNotTaxAmt());
                        String orgName = organizationInfoService.queryOrgName(entryTotalInfoPO.getCompanyId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该物资汇总单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(workFlowData.getBillType())) {
                    // Outbound summaries use the bill number string directly as the key, so no
                    // number parsing happens on this branch.
                    OutstockTotal outstockTotal = outstockTotalMapper.selectByPrimaryKey(workFlowData.getBillNo());
                    if(outstockTotal != null) {
                        // The amount shown is tax-exclusive plus tax, so an untaxed amount of
                        // 100.00 with tax of 13.00 is displayed as 113.00.
                        listbo.setMoney(outstockTotal.getUntaxAmt().add(outstockTotal.getTaxAmt()));
                        String orgName = organizationInfoService.queryOrgName(outstockTotal.getOrgId());
                        listbo.setCompanyName(orgName);
                    } else {
                        LOGGER.info("未找到该库存汇总单据编号" + workFlowData.getBillNo() + "的信息");
                    }
                } else if (WFBillType.SUPPLIER_PAY_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    // 收款确认单信息
                    RecAmtConfirm rac = recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        String orgName = organizationInfoService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(workFlowData.getBillType())) {
                    // 开票申请单
                    if (workFlowData.getBillNo().startsWith("KPSQ")) {
                        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(workFlowData.getBillNo());
                        if (null != billApplyInfo) {
                            listbo.setMoney(billApplyInfo.getAmt());
                            String orgName = organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo());
                            listbo.setCompanyName(orgName);
                        }
                        // 收入计算单汇总金额
                    } else if (workFlowData.getBillNo().startsWith("SRJS")) {
                        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
                        billApplyInfoVO.setBillNo(workFlowData.getBillNo());
                        List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
                        // Sums every application linked to the bill number: amounts 30.00, 45.50
                        // and 24.50 give 100.00, and an empty list gives zero.
                        BigDecimal applyAmt = BigDecimal.ZERO;
                        for (BillApplyInfo billApply : billApplyInfoList) {
                            applyAmt = applyAmt.add(billApply.getAmt());
                        }
                        listbo.setMoney(applyAmt);
                        // The organisation name comes from the requesting user's orgId rather than
                        // from the bill, since the summed applications are not read for an
                        // organisation.
                        String orgName = organizationInfoService.queryOrgName(reqBO.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.DISTRIBUTE_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
                    // 分销商收款确认单
                    RecAmtConfirm rac = recAmtConfirmMapper.selectByPrimaryKey(Long.parseLong(workFlowData.getBillNo()));
                    if (null != rac) {
                        listbo.setMoney(rac.getSumAmt());
                        String orgName = organizationInfoService.queryOrgName(rac.getOrgId());
                        listbo.setCompanyName(orgName);
                    }
                } else if (WFBillType.SUPPLIER_PAY_INCOME_RED_CALC.getCode().equals(workFlowData.getBillType())) {
                    // 冲减开票申请单
                    BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
                    billApplyInfoVO.setBillNo(workFlowData.getBillNo());
                    List<BillApplyInfo> billApplyInfoList = billApplyInfoMapper.getList(billApplyInfoVO);
                    BigDecimal applyAmt = BigDecimal.ZERO;
                    for (BillApplyInfo billApply : billApplyInfoList) {
                        applyAmt = applyAmt.add(billApply.getAmt());
                    }
                    listbo.setMoney(applyAmt);
                    String orgName = organizationInfoService.queryOrgName(reqBO.getOrgId());
                    listbo.setCompanyName(orgName);
                } else if (WFBillType.HANDMADE_COLLECTION.getCode().equals(workFlowData.getBillType())) {
                    // Manual collection records are keyed by a long parsed from the bill number; a
                    // non-numeric number throws NumberFormatException from Long.valueOf.
                    AdvanceReceive selectByPrimaryKey = advanceReceiveMapper.selectByPrimaryKey(Long.valueOf(workFlowData.getBillNo()));
                    if (null != selectByPrimaryKey) {
                        listbo.setMoney(selectByPrimaryKey.getTranAmt());
                        String orgName = organizationInfoService.queryOrgName(selectByPrimaryKey.getRecOrgId());
                        listbo.setCompanyName(orgName);
                    }
                }
                // These fields are copied straight from the workflow record for every non-null
                // row, whether or not the bill lookup above found anything.
                listbo.setBillNo(workFlowData.getBillNo());
                listbo.setReceiveDate(workFlowData.getReceiveDate());
                listbo.setStatus(workFlowData.getStatus());
                listbo.setProcinstId(workFlowData.getProcInstId());
                listbo.setBillType(workFlowData.getBillType());
                // Each description resolves the raw code through a separate dictionary group, so a
                // code with no entry yields an empty or null label rather than an error.
                listbo.setBillTypeDescr(getTrans("WF_BILL_TYPE", workFlowData.getBillType()));
                listbo.setApplyDate(workFlowData.getApplyDate());
                listbo.setStatusDescr(getTrans("D_WORKFLOW_DATA_STATUS", workFlowData.getStatus()));
                listbo.setFinancialStatusDescr(getTrans("D_WORKFLOW_DATA_FINANCIAL_STATUS", workFlowData.getFinancialStatus()));
                listbo.setFinancialStatus(workFlowData.getFinancialStatus());
                listbo.setResultdesc(workFlowData.getResultdesc());
                list.add(listbo);
            }
        }
        return list;
    }

    /**
     * 字典代码转名称
     */
    private String getTrans(String pcode, String code) {
        // A blank code returns an empty string without calling the dictionary service. Otherwise
        // the label is read from the returned map under the same code, which gives null when the
        // map lacks that key.
        if (StringUtils.hasText(code)) {
            DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
            dictionaryAtomReqBo.setpCode(pcode);
            dictionaryAtomReqBo.setCode(code);
            DictionaryAtomRspBo dictionaryAtomRspBo = dictionaryAtomService.qryDic(dictionaryAtomReqBo);
            if (null != dictionaryAtomRspBo && null != dictionaryAtomRspBo.getData()) {
                return dictionaryAtomRspBo.getData().get(code);
            }
        }
        return "";
    }

    /**
     * 校验入参
     */
    private String validateArg(FscWfQueryAuditListBusiReqBO reqBO) {
        // Checks run in a fixed order and return the first failing message, so a request missing
        // both auditFlag and userId reports only the auditFlag problem.
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        if (null == reqBO.getAuditFlag()) {
            return "查询类型[auditFlag]不能为空";
        }
        if (null == reqBO.getUserId()) {
            return "当前用户[userId]不能为空";
        }
        // A null result means the request passed every check and queryAuditList goes on to run the
        // query.
        return null;
    }

}

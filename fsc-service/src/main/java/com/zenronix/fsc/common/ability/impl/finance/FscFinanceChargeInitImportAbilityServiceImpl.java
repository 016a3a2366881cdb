/*
 * Turns an uploaded spreadsheet of charge records into charge requests, one per unique identifier,
 * and sends each one to the account charge service. dealChargeInitImport parses the file into row
 * beans and groups them by identifier. buildChargeParam then turns each group into one request,
 * using the user, organisation and serial-number services. A failure in one group is recorded and
 * the loop moves on to the next group, so one request can create some charges and fail others.
 * Every serial number is fetched one at a time, so each request makes several remote calls.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.common.ability.api.FscAccountChargeAbilityService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.api.FscFinancePayItemNoQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayItemNoQryAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceChargeInitImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeBatchAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscFinancePayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscFinancePayItemNoQryRspBo;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryRspBo;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeInitImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeInitImportAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeInitImportBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.BatchImportUtils;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a POST endpoint under a path built from the service interface's name. All
 * collaborators are injected, and the only state shared between calls is the configured operation
 * organisation code.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceChargeInitImportAbilityService")
public class FscFinanceChargeInitImportAbilityServiceImpl implements FscFinanceChargeInitImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceChargeInitImportAbilityServiceImpl.class);

    @Autowired
    private FscAccountChargeAbilityService fscAccountChargeAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscPayItemNoQryAbilityService fscPayItemNoQryAbilityService;
    @Autowired
    private FscFinancePayItemNoQryAbilityService fscFinancePayItemNoQryAbilityService;
    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    /**
     * Read from the OPER_ORG_CODE property, falling back to the shown default when it is not set.
     * It is written as the receiving department code on every charge request.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;

    @PostMapping("dealChargeInitImport")
    public FscFinanceChargeInitImportAbilityRspBO dealChargeInitImport(@RequestBody FscFinanceChargeInitImportAbilityReqBO reqBO) {
        // A blank or null file URL is rejected with an exception, not with an error response, so
        // this case reaches the caller differently from parse failures.
        if (StringUtils.isEmpty(reqBO.getFileUrl())) {
            throw new FscBusinessException("198888", "入参[fileUrl]不能为空！");
        }
        FscFinanceChargeInitImportAbilityRspBO rspBO = new FscFinanceChargeInitImportAbilityRspBO();
        // 获取表头列表
        List<String> title = new ArrayList<>();
        // The header names are passed to the import utility together with the target row class.
        // Any edit here (adding, removing or renaming a column) changes what the utility is given
        // to match against the file.
        title.add("唯一标识");
        title.add("充值人账号");
        title.add("充值单位编码");
        title.add("充值单位名称");
        title.add("合同编号");
        title.add("合同名称");
        title.add("充值金额");
        title.add("币种");
        title.add("汇率");
        title.add("是否代付");
        title.add("代付公司名称");
        title.add("代付公司编码");
        title.add("业务事项编码");
        title.add("业务事项名称");
        title.add("业务归口部门编码");
        title.add("业务归口部门名称");
        title.add("业务板块名称");
        title.add("业务板块编码");
        title.add("独立核算成本中心编码");
        title.add("独立核算成本中心名称");
        title.add("公司段名称");
        title.add("公司段编码");
        title.add("供应商地址简称id");
        title.add("供应商地址简称名称");
        title.add("业务类型编码");
        title.add("业务类型名称");
        title.add("组织机构id");
        title.add("组织机构名称");
        title.add("经办部门id");
        title.add("经办部门名称");
        title.add("资金组织编码");
        title.add("资金组织名称");
        title.add("单据申请部门ERP编码");
        //付款信息
        title.add("收款方银行账号");
        title.add("付款方开户行名称");
        title.add("付款方开户行联行号");
        title.add("付款方银行账号");
        title.add("付款方账户名称");
        title.add("开票抬头");
        title.add("事由");
        title.add("预计到期日");
        //预算信息
        title.add("资金月预算项编码");
        title.add("资金月预算项名称");
        title.add("资金计划余额");
        title.add("资金计划项编码");
        title.add("资金计划项名称");
        title.add("资金计划期间");
        title.add("本次占用金额");
        title.add("预算类型");


        // 进行导入
        List<List<String>> data = new ArrayList<>();
        // Parse errors and empty results both return code 8888 straight away. Nothing is charged
        // in either case.
        List<Map<String, Object>> importDataMap;
        try {
            BatchImportUtils<FscFinanceChargeInitImportBO> batchImportUtils = new BatchImportUtils<>(title, data, FscFinanceChargeInitImportBO.class);
            // The numeric and delimiter arguments are passed to the utility unchanged. Their
            // meaning is defined by BatchImportUtils, not here.
            batchImportUtils.batchImport(reqBO.getFileUrl(), 0, 1, -1, "`");
            importDataMap = batchImportUtils.getImportDataMaps();
        } catch (Exception e) {
            log.error("导入解析文件数据失败:{}", e);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(e.toString());
            return rspBO;
        }
        // An empty or null result list stops the import before any grouping or remote call is
        // made.
        if (CollectionUtils.isEmpty(importDataMap)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("导入内容为空！");
            return rspBO;
        }

        // The parsed maps are turned into beans by a fastjson round trip: each map is serialised
        // to JSON and read back as FscFinanceChargeInitImportBO. Only keys that match that bean's
        // property names carry over; any other key is dropped without error.
        List<FscFinanceChargeInitImportBO> importDataList = JSONArray.parseArray(JSONObject.toJSONString(importDataMap), FscFinanceChargeInitImportBO.class);
        StringBuilder sb = new StringBuilder();
        // 按唯一标识分组处理
        Map<String, List<FscFinanceChargeInitImportBO>> groupDataMap = importDataList.stream().collect(Collectors.groupingBy(FscFinanceChargeInitImportBO::getSerialNumber));

        // Collectors.groupingBy returns a HashMap by default, so the order in which groups are
        // charged is not the order of the file. Each key becomes one charge request, and its rows
        // become that request's pay items.
        for (String key : groupDataMap.keySet()) {
            FscAccountChargeBatchAbilityReqBO chargeReqBO;
            try {
                // Any exception from building the request, such as a failed user, organisation or
                // serial lookup, is turned into a per-key error line. That group is skipped, and
                // the other groups still go ahead.
                chargeReqBO = buildChargeParam(groupDataMap.get(key));
            } catch (Exception e) {
                log.error("构建充值单数据失败{}", e);
                sb.append(key).append("导入失败：").append(e.getMessage()).append("\n");
                continue;
            }
            // A response code other than 0000 is recorded as a failure for this key, with the
            // response description as the reason. Exceptions thrown by this call are not caught
            // here, so one would end the whole import.
            FscAccountChargeAbilityRspBO chargeRspBO = fscAccountChargeAbilityService.dealAccountChargeBatch(chargeReqBO);
            if (!"0000".equals(chargeRspBO.getRespCode())) {
                sb.append(key).append("导入失败：").append(chargeRspBO.getRespDesc()).append("\n");
            }
        }
        // The result is all or nothing in its code only: 0000 when no group failed, otherwise
        // 198888. The description then lists one line per failed key, while the groups that
        // succeeded stay charged.
        if (StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespDesc("成功");
            rspBO.setRespCode("0000");
        } else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("存在导入失败数据：" + sb);
        }

        return rspBO;
    }

    /**
     * 构造充值单参数
     */
    private FscAccountChargeBatchAbilityReqBO buildChargeParam(List<FscFinanceChargeInitImportBO> initImportBOList) {
        // Fields shared by the group (account, department, amount, invoice title) are taken from
        // the first row only. The list is never empty, because groupingBy only makes groups that
        // hold at least one row. For example, a key with three rows gives one charge request with
        // one use-account entry and three pay items.
        FscAccountChargeBatchAbilityReqBO chargeReqBO = new FscAccountChargeBatchAbilityReqBO();
        // 导入时数据相同的取一行
        BeanUtils.copyProperties(initImportBOList.get(0), chargeReqBO);
        // 业务类型
        chargeReqBO.setBusiType(1);
        // 充值金额
        chargeReqBO.setChargeAmount(initImportBOList.get(0).getChargeAmount());
        // 根据登录账号查询用户信息
        UmcDycMemberBO umcDycMemberBO = qryUserInfo(initImportBOList.get(0).getChargeUserAccount());
        // 充值人账号
        String chargeUserAccount = initImportBOList.get(0).getChargeUserAccount();
        // The user name is set to the login account from the file, while the display name comes
        // from the member record.
        chargeReqBO.setUserId(umcDycMemberBO.getUserId());
        chargeReqBO.setUserName(chargeUserAccount);
        chargeReqBO.setName(umcDycMemberBO.getName());
        // 查询机构信息
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryRspBO = qryEnterpriseOrgDetail(initImportBOList.get(0).getChargeDeptCode());
        // qryEnterpriseOrgDetail has already checked that the detail object is present, so this
        // lookup of the organisation id is guarded.
        chargeReqBO.setChargeDeptId(orgQryRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        chargeReqBO.setChargeDeptCode(initImportBOList.get(0).getChargeDeptCode());
        chargeReqBO.setChargeDeptName(initImportBOList.get(0).getChargeDeptName());
        // 生成充值单号
        chargeReqBO.setAdvanceDepositNo(getChargeNo());
        // 操作类型及收款单位信息
        chargeReqBO.setOperationType(1);
        // Every request gets the same receiving department. The code comes from configuration,
        // while the name is a fixed literal.
        chargeReqBO.setRecvDeptCode(operationOrgCode);
        chargeReqBO.setRecvDeptName("示例收款单位");
        // 费用申请单信息
        List<FscUseAccountBO> useAccountBOList = new ArrayList<>();
        FscUseAccountBO useAccountBO = new FscUseAccountBO();
        // Exactly one use-account entry is built per group. It takes its amount, title and
        // department from the first row and the department id resolved above.
        useAccountBO.setChargeAmount(initImportBOList.get(0).getChargeAmount());
        useAccountBO.setInvoiceTitle(initImportBOList.get(0).getInvoiceTitle());
        useAccountBO.setUseDeptCode(initImportBOList.get(0).getChargeDeptCode());
        useAccountBO.setUseDeptName(initImportBOList.get(0).getChargeDeptName());
        useAccountBO.setUseDeptId(chargeReqBO.getChargeDeptId());
        // Only one item number is fetched per group. It is then copied into every pay item below,
        // which ties all the rows of a group to this single use-account entry.
        useAccountBO.setItemNo(qryItemNo());
        useAccountBOList.add(useAccountBO);
        chargeReqBO.setUseAccountBOList(useAccountBOList);
        // 付款信息
        List<FscFinancePayItemBO> financeItemList = new ArrayList<>(initImportBOList.size());
        // Each row of the group becomes its own pay item, so rows can carry different payer bank
        // details and budget lines.
        for (FscFinanceChargeInitImportBO initImportBO : initImportBOList) {
            FscFinancePayItemBO payItemBO = new FscFinancePayItemBO();
            payItemBO.setFinancePayMethod("FKFS0001"); // 银行付款
            payItemBO.setItemNo(useAccountBO.getItemNo());
            // A new pay-item number is fetched for each row, which makes one remote call per row.
            // Each pay item gets its own number, while they all share the group's item number.
            payItemBO.setPayItemNo(getPayItemNo());
            payItemBO.setPayStatus(1007);
            payItemBO.setPayerAccountName(initImportBO.getPayerAccountName());
            payItemBO.setPayerBankAccountNum(initImportBO.getPayerBankAccountNum());
            payItemBO.setPayerBankName(initImportBO.getPayerBankName());
            payItemBO.setPayerLinkBankCode(initImportBO.getPayerLinkBankCode());
            // 资金计划
            FscFinancePlanItemBO planItemBO = new FscFinancePlanItemBO();

            planItemBO.setBalAmount(initImportBO.getBalAmount());
            planItemBO.setExt1(initImportBO.getBudgetType());
            planItemBO.setFundBudgetItemCode(initImportBO.getFundBudgetItemCode());
            planItemBO.setFundBudgetItemName(initImportBO.getFundBudgetItemName());
            planItemBO.setOccAmount(initImportBO.getOccAmount());
            // Each plan item reuses its pay item's number and payment method, which links the
            // budget line to its payment.
            planItemBO.setPayItemNo(payItemBO.getPayItemNo());
            planItemBO.setPayMethodCode(payItemBO.getFinancePayMethod());
            planItemBO.setPayMethodName("银行付款");
            planItemBO.setPeriod(initImportBO.getPeriod());
            planItemBO.setPlanItemCode(initImportBO.getPlanItemCode());
            planItemBO.setPlanItemName(initImportBO.getPlanItemName());
            // Collections.singletonList gives each pay item exactly one plan item, and that list
            // cannot be modified.
            payItemBO.setPlanList(Collections.singletonList(planItemBO));
            financeItemList.add(payItemBO);
        }
        // The pay items hang off the use-account entry, not off the charge request directly. The
        // entry was already added to the request, so setting the list here still reaches it.
        useAccountBO.setFinanceItemList(financeItemList);
        return chargeReqBO;
    }

    /**
     * 获取充值单号
     */
    private String getChargeNo() {
        // Asks for a single serial number under the ADVANCE_DEPOSIT_NO rule in the FSC center.
        // Only the first entry of the returned list is used.
        FscEncodedSerialGetPublicAbilityReqBO serialReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
        serialReqBO.setCenter("FSC");
        serialReqBO.setNum(1);
        serialReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
        FscEncodedSerialGetPublicAbilityRspBO serialRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(serialReqBO);
        // An empty or null list is turned into an exception. The caller's loop catches it and
        // records it against the current key.
        if (CollectionUtils.isEmpty(serialRspBO.getSerialNoList())) {
            throw new FscBusinessException("198888", "获取充值单号异常：" + serialRspBO.getRespDesc());
        }
        return serialRspBO.getSerialNoList().get(0);
    }

    /**
     * 获取付款信息编号
     */
    private String getPayItemNo() {
        // Asks for one pay-item number. An empty reply throws, and the response description is
        // appended to the message.
        FscFinancePayItemNoQryReqBo payItemNoQryReqBo = new FscFinancePayItemNoQryReqBo();
        payItemNoQryReqBo.setCount(1);
        FscFinancePayItemNoQryRspBo payItemNoQryRspBo = fscFinancePayItemNoQryAbilityService.qryFinancePayItemNo(payItemNoQryReqBo);
        if (CollectionUtils.isEmpty(payItemNoQryRspBo.getSerialNoList())) {
            throw new FscBusinessException("198888", "获取付款信息编号异常" + payItemNoQryRspBo.getRespDesc());
        }
        return payItemNoQryRspBo.getSerialNoList().get(0);
    }

    /**
     * 获取付款行序列号
     */
    private String qryItemNo() {
        // Same pattern as getPayItemNo, but served by a separate service, so item numbers and
        // pay-item numbers come from different sequences.
        FscPayItemNoQryReqBo itemNoQryReqBo = new FscPayItemNoQryReqBo();
        itemNoQryReqBo.setCount(1);
        FscPayItemNoQryRspBo itemNoQryRspBo = fscPayItemNoQryAbilityService.qryPayItemNo(itemNoQryReqBo);
        if (CollectionUtils.isEmpty(itemNoQryRspBo.getSerialNoList())) {
            throw new FscBusinessException("198888", "获取付款行序列号异常" + itemNoQryRspBo.getRespDesc());
        }
        return itemNoQryRspBo.getSerialNoList().get(0);
    }

    /**
     * 查询机构详情
     */
    private UmcEnterpriseOrgQryDetailAbilityRspBO qryEnterpriseOrgDetail(String chargeDeptCode) {
        // Looks up the organisation by the charge department code taken from the file.
        UmcEnterpriseOrgQryDetailAbilityReqBO orgQryReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        orgQryReqBO.setOrgCode(chargeDeptCode);
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(orgQryReqBO);
        // A failing response code is passed on as the exception's code, unlike the other lookups,
        // which always use 198888.
        if (!"0000".equals(orgQryRspBO.getRespCode())) {
            throw new FscBusinessException(orgQryRspBO.getRespCode(), chargeDeptCode + "查询机构信息异常" + orgQryRspBO.getRespDesc());
        }
        // A successful call that returns no organisation detail is still treated as an error,
        // which keeps the later getOrgId call from failing on a missing object.
        if (ObjectUtils.isEmpty(orgQryRspBO.getUmcEnterpriseOrgDetailBO())) {
            throw new FscBusinessException("198888", chargeDeptCode + "未查询到机构详情信息！");
        }
        return orgQryRspBO;
    }

    /**
     * 查询用户信息
     */
    private UmcDycMemberBO qryUserInfo(String userAccount) {
        // Looks up the member by login name, using the charge user account from the file.
        UmcDycMemberQryDetailAbilityReqBO memberReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        memberReqBO.setLoginName(userAccount);
        UmcDycMemberQryDetailAbilityRspBO memberRspBO = umcDycMemberQryDetailAbilityService.getMemberDetail(memberReqBO);
        if (!"0000".equals(memberRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用会员查询用户详情接口异常：" + memberRspBO.getRespDesc());
        }
        // A successful call with an empty member is rejected, and the account is named in the
        // message.
        if (ObjectUtils.isEmpty(memberRspBO.getMemberBO())) {
            throw new FscBusinessException("198888", userAccount + "未查询到用户信息！");
        }
        // The member object is converted to UmcDycMemberBO with a fastjson round trip. The caller
        // gets a new instance whose fields are filled by matching property names.
        return JSONObject.parseObject(JSONObject.toJSONString(memberRspBO.getMemberBO()), UmcDycMemberBO.class);
    }
}

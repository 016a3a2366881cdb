/*
 * Serves two REST endpoints that look up finance personnel through an external person-info service
 * and return them as response rows. Each call first passes val, then builds a downstream request
 * whose PERSON_NUM is settled in a fixed order: virtual-account mapping, then the parsed userName,
 * then cleared by limitType "1", then overridden by an explicit personNum. A downstream answer
 * that is not "0000", or that has no rows, becomes an FscBusinessException. Otherwise rows whose
 * user and department pair appears in the blocking table are dropped; getPersonInfo also keeps
 * only rows in the departments filterDept derives from the request's orders, while getPersonInfo1
 * skips that step.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetYcPersonInfoService;
import com.zenronix.fsc.dao.FscBlockingDeptMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBlockingDeptPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Injected fields are only read, never assigned, by the methods here, so all per-request state
 * lives in locals.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService")
public class FscBillGetYcPersonInfoAbilityServiceImpl implements FscBillGetYcPersonInfoAbilityService {

    @Autowired
    private FscBillGetYcPersonInfoService fscBillGetYcPersonInfoService;

    @Autowired
    private FscBlockingDeptMapper fscBlockingDeptMapper;

    /**
     * Parsed with Long.valueOf on every call, so it must hold a decimal number; it becomes ORG_ID
     * on every downstream request whatever the caller sends.
     */
    @Value("${OPER_ORG_ID}")
    private String operationOrgId;

    /**
     * Comma-separated list; each entry is compared exactly, without trimming, against userName,
     * and an empty value skips the mapping altogether.
     */
    @Value("${fsc.virtually.account:13000000000}") //虚拟科员账号
    private String VIRTUALLY_ACCOUNT;
    /**
     * Sent as PERSON_NUM in place of the parsed userName when userName matches an entry of the
     * list above.
     */
    @Value("${fsc.virtually.mapping.name:10312625}") //虚拟科员账号映射名
    private Long VIRTUALLY_MAPPING_NAME;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    /**
     * When false, filterDept always returns an empty list, so getPersonInfo puts no department
     * restriction on the rows.
     */
    @Value("${unified.handling.department:false}")
    private Boolean departmentFlag;
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long orgId;

    /**
     * @description: 财务 获取人员信息接口
     */
    @Override
    @PostMapping("getPersonInfo")
    public FscBillGetYcPersonInfoAbilityRspBO getPersonInfo(@RequestBody FscBillGetYcPersonInfoAbilityReqBO reqBO) {
        // The result is built only after every check passes; every failure path throws instead of
        // returning a non-success code.
        FscBillGetYcPersonInfoAbilityRspBO rspBO = new FscBillGetYcPersonInfoAbilityRspBO();
        val(reqBO);
        FscBillGetYcPersonInfoReqBO fscBillGetYcPersonInfoReqBO = new FscBillGetYcPersonInfoReqBO();
        // The loop does not break, but every match sets the same value, so duplicates in the list
        // change nothing.
        if (!StringUtils.isEmpty(VIRTUALLY_ACCOUNT)) {//虚拟部门科员转换
            String[] arr = VIRTUALLY_ACCOUNT.split(",");
            for (String str : arr) {
                if (Objects.nonNull(str) && str.equals(reqBO.getUserName())) {
                    fscBillGetYcPersonInfoReqBO.setPERSON_NUM(VIRTUALLY_MAPPING_NAME);
                }
            }
        }
        // Reached only when no virtual entry matched; an empty or non-numeric userName throws
        // NumberFormatException here, even if limitType "1" or personNum would replace the value
        // afterwards.
        if (Objects.isNull(fscBillGetYcPersonInfoReqBO.getPERSON_NUM())) {
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(Long.parseLong(reqBO.getUserName()));
        }
        // 限制类型为1时不按员工号过滤
        if (reqBO.getLimitType() != null && "1".equals(reqBO.getLimitType())) {
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(null);
        }
        // An explicit personNum is applied last and wins over everything above; for example
        // userName "123", limitType "1", personNum 55 sends 55, while the same request with
        // personNum null sends no PERSON_NUM.
        if (reqBO.getPersonNum() != null) {
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(reqBO.getPersonNum());
        }
        // Agent account and person name are forwarded unchanged, possibly null.
        fscBillGetYcPersonInfoReqBO.setORG_ID(Long.valueOf(operationOrgId));
        fscBillGetYcPersonInfoReqBO.setAgentAccount(reqBO.getAgentAccount());
        fscBillGetYcPersonInfoReqBO.setPERSON_NAME(reqBO.getPersonName());
        FscBillGetYcPersonInfoRspBO fscBillGetYcPersonInfoRspBO = fscBillGetYcPersonInfoService.getPersonInfo(fscBillGetYcPersonInfoReqBO);
        // Only the exact code "0000" counts as success; any other code is rethrown as 191019
        // carrying the downstream description.
        if (!"0000".equals(fscBillGetYcPersonInfoRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscBillGetYcPersonInfoRspBO.getRespDesc());
        }
        List<FscBillGetYcPersonInfoAbilityBO> rows = new ArrayList<>();
        // An empty downstream row list is treated as an error, not as an empty result, so a
        // zero-row success can only come from the filtering below.
        if (CollectionUtils.isEmpty(fscBillGetYcPersonInfoRspBO.getRows())) {
            throw new FscBusinessException("194317", "向业财获取人员信息接口下发系统响应报文为空");
        }
        //查询需屏蔽的组织列表
        List<FscBlockingDeptPO> fscBlockingDeptPOS = fscBlockingDeptMapper.qryBlockIngDeptList();
        // Computed once before the loop; an empty list means no department restriction, not that
        // every department is excluded.
        List<Long> deptIdList = filterDept(reqBO);
        for (FscBillGetYcPersonInfoBO fscBillGetYcPersonInfoBO : fscBillGetYcPersonInfoRspBO.getRows()) {
            // With no blocking records every row skips this inner scan.
            if (!CollectionUtils.isEmpty(fscBlockingDeptPOS)) {
                //存在需要屏蔽的人员ID即部门ID，则不进行返回
                boolean blockingTemp = false;
                for (FscBlockingDeptPO fscBlockingDeptPO : fscBlockingDeptPOS) {
                    // A row is blocked only when one record matches both its USER_ID and DEPT_ID;
                    // a null on either side never matches, so rows lacking either id are never
                    // blocked here.
                    if (Objects.nonNull(fscBlockingDeptPO.getUserId()) && Objects.nonNull(fscBillGetYcPersonInfoBO.getUSER_ID())
                            && Objects.nonNull(fscBlockingDeptPO.getDeptId()) && Objects.nonNull(fscBillGetYcPersonInfoBO.getDEPT_ID())
                            && fscBlockingDeptPO.getUserId().equals(fscBillGetYcPersonInfoBO.getUSER_ID())
                            && fscBlockingDeptPO.getDeptId().equals(fscBillGetYcPersonInfoBO.getDEPT_ID())) {
                        blockingTemp = true;
                        break;
                    }
                }
                if (blockingTemp) {
                    continue;
                }
            }
            // When a department list exists, a row whose DEPT_ID is null or absent from it is
            // dropped; for example deptIdList [7, 9] keeps a row in department 9 and drops one in
            // department 4.
            if (!CollectionUtils.isEmpty(deptIdList) && !deptIdList.contains(fscBillGetYcPersonInfoBO.getDEPT_ID())) {
                continue;
            }
            // Field mapping is one to one, except that SUB_ORG becomes org and LEDGER becomes
            // account.
            FscBillGetYcPersonInfoAbilityBO fscBillGetYcPersonInfoAbilityBO = new FscBillGetYcPersonInfoAbilityBO();
            fscBillGetYcPersonInfoAbilityBO.setUserId(fscBillGetYcPersonInfoBO.getUSER_ID());
            fscBillGetYcPersonInfoAbilityBO.setDeptId(fscBillGetYcPersonInfoBO.getDEPT_ID());
            fscBillGetYcPersonInfoAbilityBO.setDeptName(fscBillGetYcPersonInfoBO.getDEPT_NAME());
            fscBillGetYcPersonInfoAbilityBO.setPersonName(fscBillGetYcPersonInfoBO.getPERSON_NAME());
            fscBillGetYcPersonInfoAbilityBO.setPersonNum(fscBillGetYcPersonInfoBO.getPERSON_NUM());
            fscBillGetYcPersonInfoAbilityBO.setPersonId(fscBillGetYcPersonInfoBO.getPERSON_ID());
            fscBillGetYcPersonInfoAbilityBO.setOrgId(fscBillGetYcPersonInfoBO.getSUB_ORG_ID());
            fscBillGetYcPersonInfoAbilityBO.setOrgName(fscBillGetYcPersonInfoBO.getSUB_ORG_NAME());
            fscBillGetYcPersonInfoAbilityBO.setComCode(fscBillGetYcPersonInfoBO.getCOM_CODE());
            fscBillGetYcPersonInfoAbilityBO.setAccountId(fscBillGetYcPersonInfoBO.getLEDGER_ID());
            fscBillGetYcPersonInfoAbilityBO.setAccountName(fscBillGetYcPersonInfoBO.getLEDGER_NAME());
            rows.add(fscBillGetYcPersonInfoAbilityBO);
        }
        // Rows may be empty here when every downstream row was blocked or filtered out, and the
        // call still reports success.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(rows);
        return rspBO;
    }

    /**
     * Same request building, checks and blocking filter as getPersonInfo, but it calls the
     * downstream getPersonInfo1 and applies no department restriction, so departmentFlag and the
     * order fields of the request have no effect.
     */
    @PostMapping("getPersonInfo1")
    public FscBillGetYcPersonInfoAbilityRspBO getPersonInfo1(@RequestBody FscBillGetYcPersonInfoAbilityReqBO reqBO) {
        FscBillGetYcPersonInfoAbilityRspBO rspBO = new FscBillGetYcPersonInfoAbilityRspBO();
        val(reqBO);
        FscBillGetYcPersonInfoReqBO fscBillGetYcPersonInfoReqBO = new FscBillGetYcPersonInfoReqBO();
        if (!StringUtils.isEmpty(VIRTUALLY_ACCOUNT)) {//虚拟部门科员转换
            String[] arr = VIRTUALLY_ACCOUNT.split(",");
            for (String str : arr) {
                if (Objects.nonNull(str) && str.equals(reqBO.getUserName())) {
                    fscBillGetYcPersonInfoReqBO.setPERSON_NUM(VIRTUALLY_MAPPING_NAME);
                }
            }
        }
        if (Objects.isNull(fscBillGetYcPersonInfoReqBO.getPERSON_NUM())) {
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(Long.parseLong(reqBO.getUserName()));
        }
        // 限制类型为1时不按员工号过滤
        if (reqBO.getLimitType() != null && "1".equals(reqBO.getLimitType())) {
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(null);
        }
        if (reqBO.getPersonNum() != null) {
            fscBillGetYcPersonInfoReqBO.setPERSON_NUM(reqBO.getPersonNum());
        }
        fscBillGetYcPersonInfoReqBO.setORG_ID(Long.valueOf(operationOrgId));
        fscBillGetYcPersonInfoReqBO.setAgentAccount(reqBO.getAgentAccount());
        fscBillGetYcPersonInfoReqBO.setPERSON_NAME(reqBO.getPersonName());
        // The request sent here is built exactly as in getPersonInfo, including the PERSON_NUM
        // precedence.
        FscBillGetYcPersonInfoRspBO fscBillGetYcPersonInfoRspBO = fscBillGetYcPersonInfoService.getPersonInfo1(fscBillGetYcPersonInfoReqBO);//现将返回结果接进来
        if (!"0000".equals(fscBillGetYcPersonInfoRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscBillGetYcPersonInfoRspBO.getRespDesc());
        }
        List<FscBillGetYcPersonInfoAbilityBO> rows = new ArrayList<>();
        if (CollectionUtils.isEmpty(fscBillGetYcPersonInfoRspBO.getRows())) {
            throw new FscBusinessException("194317", "向业财获取人员信息接口下发系统响应报文为空");
        }
        //查询需屏蔽的组织列表
        List<FscBlockingDeptPO> fscBlockingDeptPOS = fscBlockingDeptMapper.qryBlockIngDeptList();
        // Without filterDept every row that survives the blocking check is returned.
        for (FscBillGetYcPersonInfoBO fscBillGetYcPersonInfoBO : fscBillGetYcPersonInfoRspBO.getRows()) {
            if (!CollectionUtils.isEmpty(fscBlockingDeptPOS)) {
                //存在需要屏蔽的人员ID即部门ID，则不进行返回
                boolean blockingTemp = false;
                for (FscBlockingDeptPO fscBlockingDeptPO : fscBlockingDeptPOS) {
                    if (Objects.nonNull(fscBlockingDeptPO.getUserId()) && Objects.nonNull(fscBillGetYcPersonInfoBO.getUSER_ID())
                            && Objects.nonNull(fscBlockingDeptPO.getDeptId()) && Objects.nonNull(fscBillGetYcPersonInfoBO.getDEPT_ID())
                            && fscBlockingDeptPO.getUserId().equals(fscBillGetYcPersonInfoBO.getUSER_ID())
                            && fscBlockingDeptPO.getDeptId().equals(fscBillGetYcPersonInfoBO.getDEPT_ID())) {
                        blockingTemp = true;
                        break;
                    }
                }
                if (blockingTemp) {
                    continue;
                }
            }
            FscBillGetYcPersonInfoAbilityBO fscBillGetYcPersonInfoAbilityBO = new FscBillGetYcPersonInfoAbilityBO();
            fscBillGetYcPersonInfoAbilityBO.setUserId(fscBillGetYcPersonInfoBO.getUSER_ID());
            fscBillGetYcPersonInfoAbilityBO.setDeptId(fscBillGetYcPersonInfoBO.getDEPT_ID());
            fscBillGetYcPersonInfoAbilityBO.setDeptName(fscBillGetYcPersonInfoBO.getDEPT_NAME());
            fscBillGetYcPersonInfoAbilityBO.setPersonName(fscBillGetYcPersonInfoBO.getPERSON_NAME());
            fscBillGetYcPersonInfoAbilityBO.setPersonNum(fscBillGetYcPersonInfoBO.getPERSON_NUM());
            fscBillGetYcPersonInfoAbilityBO.setPersonId(fscBillGetYcPersonInfoBO.getPERSON_ID());
            fscBillGetYcPersonInfoAbilityBO.setOrgId(fscBillGetYcPersonInfoBO.getSUB_ORG_ID());
            fscBillGetYcPersonInfoAbilityBO.setOrgName(fscBillGetYcPersonInfoBO.getSUB_ORG_NAME());
            fscBillGetYcPersonInfoAbilityBO.setComCode(fscBillGetYcPersonInfoBO.getCOM_CODE());
            fscBillGetYcPersonInfoAbilityBO.setAccountId(fscBillGetYcPersonInfoBO.getLEDGER_ID());
            fscBillGetYcPersonInfoAbilityBO.setAccountName(fscBillGetYcPersonInfoBO.getLEDGER_NAME());
            rows.add(fscBillGetYcPersonInfoAbilityBO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(rows);//将它返回
        return rspBO;
    }

    /**
     * 人员信息入参校验
     *
     * @param reqBO
     */
    private void val(FscBillGetYcPersonInfoAbilityReqBO reqBO) {
        // Only presence is checked; userName content is validated later by Long.parseLong unless
        // it matches a virtual account.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getUserName()) {
            throw new FscBusinessException("191000", "入参userName为空");
        }
    }

    /**
     * 调取统一版本的处理部门
     *
     * @param reqBO
     * @return
     */
    private List<Long> filterDept(FscBillGetYcPersonInfoAbilityReqBO reqBO) {
        // 类型为空或为3、4、5，无订单，或未开启统一处理部门时不按部门过滤
        if (Objects.isNull(reqBO.getType()) || reqBO.getType() == 3 || reqBO.getType() == 4 || reqBO.getType() == 5 || (CollectionUtils.isEmpty(reqBO.getOrderIds()) && reqBO.getOrderId() == null) || !departmentFlag) {
            // Each of these cases returns an empty list, which callers read as "do not filter by
            // department".
            return new ArrayList<>();
        }
        // deptList collects department ids; list collects the order ids that are resolved into
        // those departments.
        Set<Long> deptList = new HashSet<>();
        Set<Long> list = new HashSet<>();
        // Type 1, and type 2 with a single orderId, resolve that id through the relation table by
        // fscOrderId and collect the linked order ids.
        if (reqBO.getType() == 1 || (reqBO.getType() == 2 && reqBO.getOrderId() != null)) {
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderRelationPO> listNoPage = fscOrderRelationMapper.getListNoPage(fscOrderRelationPO);
            if (!CollectionUtils.isEmpty(listNoPage)) {
                list.addAll(listNoPage.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toSet()));
            }
        } else if (reqBO.getType() == 3) {
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderIds(reqBO.getOrderIds());
            List<FscOrderRelationPO> listNoPage = fscOrderRelationMapper.getListNoPage(fscOrderRelationPO);
            if (!CollectionUtils.isEmpty(listNoPage)) {
                list.addAll(listNoPage.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toSet()));
            }
        } else {
            // Remaining cases, such as type 2 without orderId, take orderIds as they are; the set
            // removes duplicates.
            list.addAll(new HashSet<>(reqBO.getOrderIds()));
        }
        // No related order ids means no departments, which again disables department filtering in
        // the caller.
        if (CollectionUtils.isEmpty(list)) {//没有关联订单时返回空部门列表
            return new ArrayList<>(deptList);
        }
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(new ArrayList<>(list));
        // Maps the collected order ids back to order ids in the form getOrderSendTempList and
        // getOrderSignTempList take as fscOrderIds.
        List<Long> orderIdByOrderIds = fscOrderRelationMapper.getOrderIdByOrderIds(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(orderIdByOrderIds)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(orderIdByOrderIds);
            List<String> orderSendTempList = fscOrderMapper.getOrderSendTempList(fscOrderPO);
            if (!CollectionUtils.isEmpty(orderSendTempList)) {
                // Blank entries are skipped; any non-blank value that is not a number throws
                // NumberFormatException and fails the whole lookup.
                deptList.addAll(orderSendTempList.stream().filter(org.apache.commons.lang3.StringUtils::isNotBlank).map(Long::parseLong).collect(Collectors.toSet()));
            }
            // Departments from both lists are merged, so a row matching either one is kept; for
            // example send values ["12"] and sign values ["12", "30"] give departments {12, 30}.
            List<String> orderSignTempList = fscOrderMapper.getOrderSignTempList(fscOrderPO);
            if (!CollectionUtils.isEmpty(orderSignTempList)) {
                deptList.addAll(orderSignTempList.stream().filter(org.apache.commons.lang3.StringUtils::isNotBlank).map(Long::parseLong).collect(Collectors.toSet()));
            }
        }
        // The list comes from a HashSet, so its order is unspecified; callers only use it for
        // membership checks.
        return new ArrayList<>(deptList);
    }
}

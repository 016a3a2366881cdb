/*
 * Serves a paged query of withdrawal log records over HTTP POST and prepares each row for display.
 * The request is copied into a mapper query object, the mapper returns one page of stored records,
 * and a JSON round trip copies those rows into response objects. Each row's amount is rounded to
 * two places. Its status and account type codes are translated through two tenant-scoped
 * dictionary maps loaded before the query. Paging figures are read back from the same Page object
 * that was passed to the mapper.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscWithdrawalLogReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComWithdrawalLogListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscWithdrawalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWithdrawalLogPO;

import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComWithdrawalLogListQueryAbilityService")
public class FscComWithdrawalLogListQueryAbilityServiceImpl implements FscComWithdrawalLogListQueryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComWithdrawalLogListQueryAbilityServiceImpl.class);

    @Autowired
    private FscWithdrawalLogMapper fscWithdrawalLogMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Override
    @PostMapping(value = "qryWithdrawalLogList")
    public FscComWithdrawalLogListQueryAbilityRspBO qryWithdrawalLogList(@RequestBody FscComWithdrawalLogListQueryAbilityReqBO reqBO) {
        // A null body is rejected with code 198888 before anything else, since every later step
        // reads from the request.
        if (reqBO==null){
            throw new FscBusinessException("198888","入参不能为空");
        }
        log.debug("提现记录查询入参req:{}",reqBO);
        Page<FscWithdrawalLogPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        log.debug("分页信息对象为:{}",page);
        FscWithdrawalLogReqBO fscWithdrawalLogReqBO = new FscWithdrawalLogReqBO();
        // Properties are copied at this point, so the isSelfOrg default set below is applied only
        // to the request and is read by the query branch.
        BeanUtils.copyProperties(reqBO,fscWithdrawalLogReqBO);
        log.debug("查询入参对象fscWithdrawalLogReqBO为:{}",fscWithdrawalLogReqBO);
        String isprofess = reqBO.getIsprofess();
        log.debug("是否运营单位:{}",isprofess);
        // An empty isSelfOrg counts as true, so without an explicit false the organisation id
        // copied from the request stays in the query.
        if (ObjectUtils.isEmpty(reqBO.getIsSelfOrg())) {
            //默认查本机构的
            reqBO.setIsSelfOrg(true);
        }
        // 提现记录状态对照关系
        Map<String, String> statusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_WITHDRAWAL_LOG_STATE",reqBO.getSysTenantId());
        // 账户类型对照关系
        Map<String, String> accountNoTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ACCOUNT_NO_TYPE",reqBO.getSysTenantId());
        List<FscWithdrawalLogPO> listPage;
        // The copied organisation id is cleared only when isprofess is "0" and isSelfOrg is false;
        // both branches run the same mapper query and differ only in that field.
        if ("0".equals(isprofess) && !reqBO.getIsSelfOrg()) {
            fscWithdrawalLogReqBO.setOrgId(null);
            listPage = fscWithdrawalLogMapper.getListPage(fscWithdrawalLogReqBO, page);
        } else {
            listPage = fscWithdrawalLogMapper.getListPage(fscWithdrawalLogReqBO, page);
        }
        log.debug("数据库查询结果listPage:{}",listPage);
        // Serialising the records to JSON and parsing them back copies fields by matching name
        // into the response type.
        List<FscComWithdrawalLogBO> returnPage = JSON.parseArray(JSON.toJSONString(listPage),FscComWithdrawalLogBO.class);
        log.debug("返回分页数据复制情况returnPage:{}",returnPage);
        if (!CollectionUtils.isEmpty(returnPage)) {
            for (FscComWithdrawalLogBO x : returnPage) {
                // Rounds half up to two places, e.g. 12.345 becomes 12.35 and 12.344 becomes
                // 12.34.
                x.setUsedAmount(x.getUsedAmount().setScale(2, RoundingMode.HALF_UP));
                // 提现记录状态
                String status = ObjectUtils.isEmpty(x.getStatus()) ? null : statusMap.getOrDefault(x.getStatus().toString(), null);
                x.setStatusStr(status);
                // 账户类型
                String accountType = ObjectUtils.isEmpty(x.getAccountNoType()) ? null : accountNoTypeMap.getOrDefault(x.getAccountNoType().toString(), null);
                x.setAccountNoTypeStr(accountType);
            }
        }
        FscComWithdrawalLogListQueryAbilityRspBO rspBO = new FscComWithdrawalLogListQueryAbilityRspBO();
        rspBO.setRows(returnPage);
        rspBO.setPageNo(page.getPageNo());
        // Total pages and total count are read from the page object after the mapper call rather
        // than computed here.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功!");
        return  rspBO;
    }
}
